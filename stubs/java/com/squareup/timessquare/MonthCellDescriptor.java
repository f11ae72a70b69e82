// Stand-in for the TimesSquare calendar library (com.squareup.timessquare): the state of one day cell, kept as the cell's tag.
package com.squareup.timessquare;

import java.util.Date;

public class MonthCellDescriptor {
    final Date date;
    RangeState rangeState = RangeState.NONE;

    MonthCellDescriptor(Date date) {
        this.date = date;
    }

    public RangeState getRangeState() {
        return rangeState;
    }
}
