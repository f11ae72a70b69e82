package com.cd.zhiai_zone.views;

/**
 * Told by a WheelView while it is dragged (the item at its centre) and when it comes to rest.
 */
public interface OnWheelScrollListener {
	/**
	 * The index is clamped into the list, and neither method is called while the wheel is empty.
	 */
	void onItemSelected(int selectedIndex, String item);

	void onItemScrolling(int selectedIndex, String item);
}
