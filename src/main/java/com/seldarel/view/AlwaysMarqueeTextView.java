/*
 * A TextView that always claims to have focus, so a marquee set through ellipsize keeps scrolling
 * even while another view holds the real focus.
 */
package com.seldarel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
	 * 使文字在布局时，以字幕的形式在水平方向从右到左移动
	 */
public class AlwaysMarqueeTextView extends TextView  
{  
  
	public AlwaysMarqueeTextView(Context context)  
    {
		super(context);
	}
      
    public AlwaysMarqueeTextView(Context context, AttributeSet attrs)  
    {
		super(context, attrs);
	}

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs,  
            int defStyle)  
    {
		super(context, attrs, defStyle);
	}

	@Override  
    public boolean isFocused()  
    {
    	// Only this getter is overridden, and the view's actual focus handling is unchanged.
    	return true;  
    }  
  
}
