// Stand-in for the TimesSquare calendar library (com.squareup.timessquare): a scrolling list of months whose
// days are picked by tapping (one day, or a first and a last day in RANGE mode); decorators redraw every cell.
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CalendarPickerView extends ScrollView {
    public enum SelectionMode { SINGLE, RANGE }

    private final LinearLayout months;
    private final List<CalendarCellView> cells = new ArrayList<>();
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private SelectionMode mode = SelectionMode.SINGLE;
    private Date first;
    private Date last;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        refresh();
    }

    /** Shows the days from minDate (inclusive) to maxDate (exclusive). */
    public FluentInitializer init(Date minDate, Date maxDate) {
        months.removeAllViews();
        cells.clear();
        first = null;
        last = null;
        Calendar day = Calendar.getInstance();
        day.setTime(minDate);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        LinearLayout week = null;
        int month = -1;
        while (day.getTime().before(maxDate)) {
            if (day.get(Calendar.MONTH) != month) {
                month = day.get(Calendar.MONTH);
                TextView title = new TextView(getContext());
                // Month titles are a fixed year-年-month-月 text in this stub, whereas TimesSquare
                // formats them for the locale.
                title.setText(day.get(Calendar.YEAR) + "年" + (month + 1) + "月");
                title.setPadding(16, 24, 16, 8);
                months.addView(title);
                // Weeks here always begin on Sunday: a month's first row is padded with
                // DAY_OF_WEEK - 1 blanks, and each Sunday opens a new row. TimesSquare starts
                // weeks on the locale's first day of the week.
                week = newWeek(day.get(Calendar.DAY_OF_WEEK) - 1);
            } else if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                week = newWeek(0);
            }
            final CalendarCellView cell = new CalendarCellView(getContext());
            cell.setTag(new MonthCellDescriptor(day.getTime()));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(((MonthCellDescriptor) cell.getTag()).date);
                }
            });
            week.addView(cell, new LinearLayout.LayoutParams(0, 96, 1));
            cells.add(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (week != null) {
            for (int i = week.getChildCount(); i < 7; i++) {
                week.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 96, 1));
            }
        }
        refresh();
        return new FluentInitializer();
    }

    private LinearLayout newWeek(int blanks) {
        LinearLayout week = new LinearLayout(getContext());
        months.addView(week);
        for (int i = 0; i < blanks; i++) {
            week.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 96, 1));
        }
        return week;
    }

    /** Every chosen day from the first to the last, in order. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        for (CalendarCellView cell : cells) {
            if (((MonthCellDescriptor) cell.getTag()).rangeState != RangeState.NONE) {
                dates.add(((MonthCellDescriptor) cell.getTag()).date);
            }
        }
        return dates;
    }

    private void select(Date date) {
        if (mode == SelectionMode.RANGE && first != null && last == null && date.after(first)) {
            last = date;
        } else {
            first = date;
            last = null;
        }
        refresh();
    }

    private void refresh() {
        for (CalendarCellView cell : cells) {
            MonthCellDescriptor descriptor = (MonthCellDescriptor) cell.getTag();
            Date date = descriptor.date;
            if (date.equals(first)) {
                descriptor.rangeState = RangeState.FIRST;
            } else if (date.equals(last)) {
                descriptor.rangeState = RangeState.LAST;
            } else if (last != null && date.after(first) && date.before(last)) {
                descriptor.rangeState = RangeState.MIDDLE;
            } else {
                descriptor.rangeState = RangeState.NONE;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            cell.getDayOfMonthTextView().setText("" + calendar.get(Calendar.DAY_OF_MONTH));
            cell.setBackgroundColor(descriptor.rangeState == RangeState.NONE ? Color.TRANSPARENT
                    : descriptor.rangeState == RangeState.MIDDLE ? 0xFFFBE3DC : 0xFFE8593A);
            for (CalendarCellDecorator decorator : decorators) {
                decorator.decorate(cell, date);
            }
        }
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            return this;
        }
    }
}
