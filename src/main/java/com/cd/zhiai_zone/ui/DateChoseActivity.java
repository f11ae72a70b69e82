/*
 * Shows a range-selection calendar from today to three months ahead. It returns the stay under
 * "date" as a two-element ArrayList of Dates: the first and the last selected day. If fewer than
 * two dates are selected, a toast asks for both and nothing is returned.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.DateCellBinder;
import com.cd.zhiai_zone.util.ToastUtil;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Calendar for the stay: returns "date" = [check-in, check-out].
 */
public class DateChoseActivity extends Activity {
    private CalendarPickerView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_chose);
        calendarView = (CalendarPickerView) findViewById(R.id.calendar_view);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 3);
        calendarView.setDecorators(Collections.<CalendarCellDecorator>singletonList(new DateCellBinder()));
        calendarView.init(new Date(), end.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        findViewById(R.id.btn_date_chose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Date> dates = calendarView.getSelectedDates();
                // In RANGE mode the selected list holds every day of the range, so the first and
                // last entries give check-in and check-out. For example, a stay from day 10 to day
                // 13 yields four dates, and indexes 0 and 3 are returned.
                if (dates.size() < 2) {
                    ToastUtil.showToast(DateChoseActivity.this, R.string.date_chose_need_two);
                    return;
                }
                ArrayList<Date> stay = new ArrayList<>();
                stay.add(dates.get(0));
                stay.add(dates.get(dates.size() - 1));
                Intent intent = new Intent();
                intent.putExtra("date", stay);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
