/*
 * A GridView for use inside a ScrollView that measures itself tall enough for all its rows, with
 * getColumnWidth also working below API level 16.
 */
package com.cd.zhiai_zone.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import java.lang.reflect.Field;

/**
 * 嵌套在ScrollView内的GridView
 * 
 */
public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("NewApi")
	@Override
	public int getColumnWidth() {
		int columnWidth;
		// From API 16 GridView exposes getColumnWidth; below that the value is read from the
		// private mColumnWidth field by reflection, and a missing or inaccessible field surfaces
		// as a RuntimeException.
		if (Build.VERSION.SDK_INT >= 16) {
			columnWidth = super.getColumnWidth();
		} else {
			try {
				Field field = GridView.class
						.getDeclaredField("mColumnWidth");
				field.setAccessible(true);
				Integer value = (Integer) field.get(this);
				field.setAccessible(false);
				columnWidth = value.intValue();
			} catch (NoSuchFieldException e) {
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return columnWidth;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Same very large AT_MOST height as InnerListview, so every row is measured.
		super.onMeasure(
				widthMeasureSpec,
				View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));

	}

}
