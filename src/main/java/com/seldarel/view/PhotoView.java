/*
 * ImageView fixed to FIT_CENTER in code, which overrides any scaleType set in XML attributes.
 */
package com.seldarel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片浏览页中显示一张图片，按比例缩放居中显示
 */
public class PhotoView extends ImageView
{
	public PhotoView(Context context)
	{
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}
}
