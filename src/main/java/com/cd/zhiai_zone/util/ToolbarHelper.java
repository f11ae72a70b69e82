/*
 * Sets an activity's title view from a string resource or literal text and makes the back image
 * finish the activity. Both methods look up R.id._title and R.id.topbarBack in the current layout.
 * They must run after setContentView with a layout that holds both views; otherwise a null lookup
 * makes the call throw.
 */
package com.cd.zhiai_zone.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;

public class ToolbarHelper {
    public static void bindTitleRes(final Activity activity, int titleRes) {
        ((TextView) activity.findViewById(R.id._title)).setText(titleRes);
        ImageView backButton = (ImageView) activity.findViewById(R.id.topbarBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public static void bindTitle(final Activity activity, String title) {
        ((TextView) activity.findViewById(R.id._title)).setText(title);
        ImageView backButton = (ImageView) activity.findViewById(R.id.topbarBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
