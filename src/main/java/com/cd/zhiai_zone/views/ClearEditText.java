/*
 * An EditText that shows a clear icon at its right end only while it has focus and holds text, and
 * empties the field when a touch is released over that icon. Focus and text-change callbacks set
 * visibility through setClearIconVisible, and onTouchEvent treats the icon as present whenever a
 * right compound drawable is set.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cd.zhiai_zone.R;

/**
 * 自定义的EditText，当输入的时候出现一个清楚按钮，点击按钮清楚文本
 */
public class ClearEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {
	/** 清除文本按钮显示的图片 */
	private Drawable clearDrawable;
	/**
	 * Latest focus state, so onTextChanged toggles the icon only while the field is focused.
	 */
	private boolean hasFocus;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// getCompoundDrawables()方法 按照左上右下的顺序获取四个位置的Drawable，如果没有则返回null；
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources()
					.getDrawable(R.drawable.delete_icon);
		}
		// Bounds must be set here because setCompoundDrawables draws with the bounds as given;
		// they are 15 px smaller than the intrinsic size in each direction.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth() - 15,
				clearDrawable.getIntrinsicHeight() - 15);
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置文本变化的监听
		addTextChangedListener(this);
	}

	/**
	 * 设置清除图标是否显示.
	 * 
	 * @param visible
	 *            判别是否可见
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		// Keeps the left, top and bottom drawables and swaps only the right slot.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	// 当输入框的内容改变时候调用
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}

	// 点击清除按钮所在位置时清空文本
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP
				&& getCompoundDrawables()[2] != null) {
			// The icon column runs from where the total right padding begins to where the plain
			// right padding begins. Example: width 300, total right padding 60 and right padding
			// 10 make x between 240 and 290 clear the text.
			boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
					&& (event.getX() < ((getWidth() - getPaddingRight())));

			if (touchable) {
				this.setText("");
			}
		}
		// The event still reaches EditText after clearing, so normal touch handling such as cursor
		// placement continues.
		return super.onTouchEvent(event);
	}

}
