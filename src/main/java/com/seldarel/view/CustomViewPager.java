/*
 * A ViewPager that takes the whole gesture only when a touch lies in a fixed 400 by 400 pixel
 * square at its top-left corner, and otherwise leaves events to its children.
 */
package com.seldarel.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// 仅在左上角热区内拦截触摸事件的ViewPager
public class CustomViewPager extends ViewPager
{
	private boolean isInsideHotArea(MotionEvent ev)
	{
		Rect hotArea = new Rect();
		hotArea.set(0, 0, 400, 400);
        int paddingTop = 0;
        int paddingLeft = 0;
		return hotArea.contains((int) ev.getX() - paddingLeft, (int) ev.getY() - paddingTop);  
	}  
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		boolean ret = true;	// 默认拦截请求
        boolean isIn = isInsideHotArea(ev);
        // 判断是否在拦截区域内
		if(isIn)
        {
			requestDisallowInterceptTouchEvent(false);
        }
        else
        {
			// Outside the square it also asks this view and its ancestors to stop intercepting for
			// the rest of the gesture; the next down event clears that request.
			requestDisallowInterceptTouchEvent(true);
        	ret = false;
        }
		return ret;
	}

	public CustomViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
