/*
 * Implements a 3x3 pattern lock. onSizeChanged lays out nine cell centres, onTouchEvent adds the
 * cells the finger enters to selected, and onDraw paints the circles, dots and connecting lines.
 * On lift, the visit order goes to the listener as a digit string. verifyPassword and savePassword
 * compare against and store that string in a private preferences file, which also holds the
 * remaining-attempts counter that verify mode decrements.
 */
package com.seldarel.view;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 九宫格手势密码。手指依次经过的格子下标(0-8)连成字符串作为密码，
 * 松手后交给GestureInputListener。密码和剩余可输入次数保存在本控件自己的SharedPreferences里。
 */
public class LocusPassWordView extends View
{
	/** 验证手势密码 */
	private static final int		TYPE_VERIFY		= 1;
	/** 连续输错的上限 */
	private static final int		MAX_PASS_COUNT	= 5;

	private static final String		PREFS_NAME		= "gesture_password";
	private static final String		KEY_PASSWORD	= "password";
	private static final String		KEY_PASS_COUNT	= "passCount";

	/**
	 * Any value other than TYPE_VERIFY leaves the attempt counter untouched in verifyPassword.
	 */
	private int						type			= TYPE_VERIFY;
	private GestureInputListener	listener;

	/** 已经过的格子，按经过的顺序 */
	private final List<Integer>		selected		= new ArrayList<Integer>();
	/**
	 * Cell centres are indexed 0-8 row by row and filled in onSizeChanged.
	 */
	private final float[]			centerX			= new float[9];
	private final float[]			centerY			= new float[9];
	private float					radius;
	/** 手指当前位置，画最后一个格子到手指的连线 */
	private float					touchX;
	private float					touchY;
	private boolean					touching;

	private final Paint				circlePaint		= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint				selectedPaint	= new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint				linePaint		= new Paint(Paint.ANTI_ALIAS_FLAG);

	public LocusPassWordView(Context context)
	{
		this(context, null);
	}

	public LocusPassWordView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public LocusPassWordView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		float density = getResources().getDisplayMetrics().density;
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(2 * density);
		circlePaint.setColor(Color.rgb(0xcc, 0xcc, 0xcc));
		selectedPaint.setStyle(Paint.Style.FILL);
		selectedPaint.setColor(Color.rgb(0xff, 0x68, 0x01));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(4 * density);
		linePaint.setColor(Color.rgb(0xff, 0x68, 0x01));
	}

	/** 1：验证（输错会减少剩余次数），2：设置 */
	public void setType(int type)
	{
		this.type = type;
	}

	public void setOnCompleteListener(GestureInputListener listener)
	{
		this.listener = listener;
	}

	/** 剩余可输入次数 */
	public int getPassCount()
	{
		// Returns MAX_PASS_COUNT until a count has been stored.
		return prefs().getInt(KEY_PASS_COUNT, MAX_PASS_COUNT);
	}

	public void setPassCount(int count)
	{
		// commit writes synchronously; its boolean result is ignored.
		prefs().edit().putInt(KEY_PASS_COUNT, count).commit();
	}

	/** 清除已画的手势 */
	public void clearPattern()
	{
		selected.clear();
		touching = false;
		invalidate();
	}

	/** 重绘 */
	public void refreshView()
	{
		invalidate();
	}

	/**
	 * 与保存的手势密码比较。验证模式下输对后剩余次数恢复，输错则减一
	 */
	public boolean verifyPassword(String password)
	{
		String saved = prefs().getString(KEY_PASSWORD, null);
		// A missing saved pattern never matches any input.
		boolean ok = saved != null && saved.equals(password);
		if (type == TYPE_VERIFY)
		{
			// For example, a count of 2 and a wrong pattern leave 1, a count of 0 stays at 0, and
			// any correct entry resets it to 5.
			setPassCount(ok ? MAX_PASS_COUNT : Math.max(0, getPassCount() - 1));
		}
		return ok;
	}

	/** 保存手势密码 */
	public void savePassword(String password)
	{
		prefs().edit().putString(KEY_PASSWORD, password).commit();
	}

	private SharedPreferences prefs()
	{
		// The file name is fixed, so every instance of this view in the app shares the same
		// password and counter.
		return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// 九宫格放在居中的正方形里
		float cell = Math.min(w, h) / 3f;
		float left = (w - cell * 3) / 2;
		float top = (h - cell * 3) / 2;
		for(int i=0; i<9; ++i)
		{
			centerX[i] = left + cell * (i % 3) + cell / 2;
			centerY[i] = top + cell * (i / 3) + cell / 2;
		}
		// addCellAt uses this same radius, so only the drawn circles count as hits and the gaps
		// between them do not.
		radius = cell * 0.3f;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		for(int i=0; i<9; ++i)
		{
			canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
		}
		for(int i=0; i<selected.size(); ++i)
		{
			int cell = selected.get(i);
			// Selected cells get a filled dot of half the ring radius.
			canvas.drawCircle(centerX[cell], centerY[cell], radius / 2, selectedPaint);
			if (i > 0)
			{
				int prev = selected.get(i - 1);
				canvas.drawLine(centerX[prev], centerY[prev], centerX[cell], centerY[cell], linePaint);
			}
		}
		// The rubber-band line to the finger is drawn only while the finger is down.
		if (touching && !selected.isEmpty())
		{
			int last = selected.get(selected.size() - 1);
			canvas.drawLine(centerX[last], centerY[last], touchX, touchY, linePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		touchX = event.getX();
		touchY = event.getY();
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// A new press discards the previous pattern.
				selected.clear();
				touching = true;
				addCellAt(touchX, touchY);
				break;
			case MotionEvent.ACTION_MOVE:
				addCellAt(touchX, touchY);
				break;
			case MotionEvent.ACTION_UP:
				touching = false;
				invalidate();
				// A gesture that hit no cell reports nothing. The drawn pattern stays visible
				// until clearPattern or the next press.
				if (!selected.isEmpty() && listener != null)
				{
					listener.onGestureInput(patternString());
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				clearPattern();
				return true;
		}
		// DOWN and MOVE end here to redraw; returning true keeps the rest of the gesture coming to
		// this view.
		invalidate();
		return true;
	}

	/** 手指落在某个未经过的格子上时记下它 */
	private void addCellAt(float x, float y)
	{
		for(int i=0; i<9; ++i)
		{
			float dx = x - centerX[i];
			float dy = y - centerY[i];
			// Only the current touch point is tested, so a fast move that jumps over a cell
			// between events does not add it. The first unvisited cell in range is taken.
			if (dx * dx + dy * dy <= radius * radius && !selected.contains(i))
			{
				selected.add(i);
				return;
			}
		}
	}

	private String patternString()
	{
		StringBuilder sb = new StringBuilder();
		// Each index is a single digit because it never exceeds 8, so cells 0, 4, 8 give "048".
		for(int cell : selected)
		{
			sb.append(cell);
		}
		return sb.toString();
	}
}
