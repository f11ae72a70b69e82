// Stand-in for the TimesSquare calendar library (com.squareup.timessquare): a day's place in the chosen range.
package com.squareup.timessquare;

public enum RangeState {
    NONE, FIRST, MIDDLE, LAST
}
