/*
 * Draws a vertical list of strings around a fixed centre band and turns it with vertical drags.
 * The selection index and a pixel offset together place every item. A drag only changes the
 * offset, and a release folds the offset into a new selection and sets the offset back to zero.
 * The listener hears the centre item during moves and the settled item on release.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A vertical wheel of text items; the item between the two lines is the selected one. Dragging
 * turns it, and on release it settles on the item nearest the centre and tells the listener.
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 5;
	private ArrayList<String> items = new ArrayList<String>();
	private int selection;
	/** How far the items are dragged from the selection, in pixels. */
	private float offset;
	private float lastY;
	private final int itemHeight;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnWheelScrollListener listener;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// At density 2, items are 72 px apart and the text is 32 px.
		itemHeight = (int) (36 * density);
		paint.setTextSize(16 * density);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
		selection = 0;
		offset = 0;
		invalidate();
	}

	/**
	 * There is no range check here: index must lie in 0..items.size()-1 for getSelectedItem and
	 * onDraw to agree.
	 */
	public void setSelection(int index) {
		selection = index;
		offset = 0;
		invalidate();
	}

	public String getSelectedItem() {
		return items.isEmpty() ? "" : items.get(selection);
	}

	public int getItemCount() {
		return items.size();
	}

	public void setOnWheelScrollListener(OnWheelScrollListener listener) {
		this.listener = listener;
	}

	/** The item now at the centre, taking the drag into account. */
	private int centreIndex() {
		// A positive offset, from dragging down, brings earlier items to the centre. With
		// itemHeight 36, selection 3 and offset 50, round(1.39) = 1, so the index is 2. The clamp
		// keeps drags past either end on the first or last item.
		int index = selection - Math.round(offset / itemHeight);
		return Math.max(0, Math.min(items.size() - 1, index));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centreY = getHeight() / 2f;
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, centreY - itemHeight / 2f, getWidth(), centreY - itemHeight / 2f, paint);
		canvas.drawLine(0, centreY + itemHeight / 2f, getWidth(), centreY + itemHeight / 2f, paint);
		int centre = centreIndex();
		// Ascent is negative, so subtracting this half-sum from y centres the glyphs on y instead
		// of sitting them on it.
		float baseline = (paint.descent() + paint.ascent()) / 2;
		for (int i = 0; i < items.size(); i++) {
			float y = centreY + (i - selection) * itemHeight + offset;
			// Items lying more than one row outside the view are skipped.
			if (y > -itemHeight && y < getHeight() + itemHeight) {
				paint.setColor(i == centre ? Color.BLACK : Color.GRAY);
				canvas.drawText(items.get(i), getWidth() / 2f, y - baseline, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (items.isEmpty()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			// Keeps a scrolling parent from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			offset += event.getY() - lastY;
			lastY = event.getY();
			invalidate();
			if (listener != null) {
				listener.onItemScrolling(centreIndex(), items.get(centreIndex()));
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Snaps to the item nearest the centre; a cancel is treated like a release.
			selection = centreIndex();
			offset = 0;
			invalidate();
			if (listener != null) {
				listener.onItemSelected(selection, items.get(selection));
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
