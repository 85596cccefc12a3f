/*
 * Draws a ring progress indicator. The constructor reads progress, max, stroke width, text size
 * and colours from styled attributes, falling back to defaults. setProgress clamps the value and
 * snapshots the shared static inProgress into this ring's showPercent. onDraw fits the ring inside
 * the padding and picks the centre text from that snapshot, so changing inProgress later does not
 * alter a ring until its next setProgress.
 */
package com.seldarel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.seldarel.R;

/**
 * 圆环进度条：灰色底环上画出已完成的弧，中间显示"N%"或状态文字
 */
public class DonutProgress extends View
{
	/**
	 * 下一次setProgress时读取：true表示可投标，中间显示百分比；false表示中间显示状态文字。
	 * 所有圆环共用，调用方在每次setProgress之前设置
	 */
	public static boolean	inProgress	= true;

	/**
	 * Only setProgress clamps this to 0..max; the attribute value read in the constructor is
	 * stored as given.
	 */
	private int				progress;
	private int				max;
	/**
	 * Null makes onDraw fall back to the percentage text even when showPercent is false.
	 */
	private String			statusMessage;
	/** 本圆环上次setProgress时的inProgress */
	private boolean			showPercent	= true;

	private final Paint		unfinishedPaint	= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint		finishedPaint	= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint		textPaint		= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF		ringRect		= new RectF();

	public DonutProgress(Context context)
	{
		this(context, null);
	}

	public DonutProgress(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public DonutProgress(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// Scales the default stroke of 4dp, for example 8px at density 2.
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.DonutProgress, defStyle, 0);
		progress = a.getInt(R.styleable.DonutProgress_donut_progress, 0);
		max = a.getInt(R.styleable.DonutProgress_donut_max, 100);
		float strokeWidth = a.getDimension(R.styleable.DonutProgress_donut_finished_stroke_width, 4 * density);
		float textSize = a.getDimension(R.styleable.DonutProgress_donut_text_size,
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
						getResources().getDisplayMetrics()));
		unfinishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_unfinished_color,
				Color.rgb(0xdd, 0xdd, 0xdd)));
		finishedPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_finished_color,
				Color.rgb(0xff, 0x68, 0x01)));
		textPaint.setColor(a.getColor(R.styleable.DonutProgress_donut_text_color,
				Color.rgb(0xff, 0x68, 0x01)));
		// All attribute values are read before recycle, because the TypedArray must not be used
		// afterwards.
		a.recycle();

		unfinishedPaint.setStyle(Paint.Style.STROKE);
		unfinishedPaint.setStrokeWidth(strokeWidth);
		finishedPaint.setStyle(Paint.Style.STROKE);
		finishedPaint.setStrokeWidth(strokeWidth);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/** 设置进度（0~max），同时记下当前的inProgress */
	public void setProgress(int progress)
	{
		// With max 100, 150 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(progress, max));
		showPercent = inProgress;
		invalidate();
	}

	/** 不可投标时圆环中间显示的文字 */
	public void setStatusMessage(String statusMessage)
	{
		this.statusMessage = statusMessage;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float stroke = finishedPaint.getStrokeWidth();
		float w = getWidth() - getPaddingLeft() - getPaddingRight();
		float h = getHeight() - getPaddingTop() - getPaddingBottom();
		// The full stroke width is subtracted because a stroke straddles its path. For example,
		// 100px of content with an 8px stroke gives radius 46, so the outer edge lands at 50.
		float radius = (Math.min(w, h) - stroke) / 2;
		float cx = getPaddingLeft() + w / 2;
		float cy = getPaddingTop() + h / 2;
		ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

		// 从12点方向顺时针画已完成部分，剩下的是未完成部分
		float sweep = max > 0 ? progress * 360f / max : 0;
		// With progress 25 of 100 the sweep is 90 degrees. The grey arc starts where the finished
		// arc ends and covers the remaining 270, so the two never overlap. A max of 0 leaves a
		// full grey ring.
		canvas.drawArc(ringRect, -90 + sweep, 360 - sweep, false, unfinishedPaint);
		canvas.drawArc(ringRect, -90, sweep, false, finishedPaint);

		String text = (showPercent || statusMessage == null) ? progress + "%" : statusMessage;
		// Ascent is negative and descent positive, so this centres the glyph box on cy. For
		// example, ascent -11 and descent 3 put the baseline at cy+4.
		float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
		canvas.drawText(text, cx, baseline, textPaint);
	}
}
