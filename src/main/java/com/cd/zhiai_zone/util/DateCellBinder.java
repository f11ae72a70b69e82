/*
 * Calendar cell decorator that rewrites each cell's day text. The first cell of a selected range
 * and the last cell get fixed string resources, and every other cell shows its plain day of the
 * month.
 */
package com.cd.zhiai_zone.util;

import com.cd.zhiai_zone.R;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.MonthCellDescriptor;
import com.squareup.timessquare.RangeState;

import java.util.Calendar;
import java.util.Date;

public class DateCellBinder implements CalendarCellDecorator {

	@Override
	public void decorate(CalendarCellView cell, Date date) {
		// The cast depends on the calendar having stored a MonthCellDescriptor as the cell's tag
		// before calling decorate.
		MonthCellDescriptor descriptor = (MonthCellDescriptor) cell.getTag();

		if (descriptor.getRangeState() == RangeState.FIRST) {// 入住日期
			cell.getDayOfMonthTextView().setText(R.string.in_calendar_first);
		} else if (descriptor.getRangeState() == RangeState.LAST) {// 离店日期
			cell.getDayOfMonthTextView().setText(R.string.out_calendar_last);
		} else {// 普通日期，显示几日
			Calendar calendar = Calendar.getInstance();

			calendar.setTime(date);

			// Concatenating with "" turns the int into text, so a date on the 9th shows "9";
			// passing the bare int would make setText treat it as a resource id.
			cell.getDayOfMonthTextView().setText("" + calendar.get(Calendar.DAY_OF_MONTH));
		}
	}

}
