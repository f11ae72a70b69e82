// Stand-in for the TimesSquare calendar library (com.squareup.timessquare): only the members the app calls.
package com.squareup.timessquare;

import java.util.Date;

public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
