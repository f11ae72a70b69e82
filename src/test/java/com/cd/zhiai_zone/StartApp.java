/*
 * Runs the app from the launcher against the replacement backend until the main screen is up, then
 * reports what that screen shows. Each activity that a screen starts is built by hand from its
 * intent, because Robolectric records starts without running them. Once the main screen has had
 * three seconds to settle, its visible texts are printed and the screen is drawn to
 * target/start-screen.png.
 */
package com.cd.zhiai_zone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cd.zhiai_zone.ui.LauncherActivity;
import com.cd.zhiai_zone.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The start command: the launcher against the replacement server, run to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + TestBackend.server().url());
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (!(activity instanceof MainActivity)) {
            // Advancing the paused main looper 100 ms at a time lets delayed posts, such as
            // timers, fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The next activity is built with its own intent, so its extras reach it.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        long settled = System.currentTimeMillis() + 3000;
        // Used only as a wait: the condition turns true after three seconds, within await's
        // ten-second limit.
        TestBackend.await(() -> System.currentTimeMillis() > settled);
        View screen = activity.getWindow().getDecorView();
        System.out.println("showing: " + activity.getClass().getName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this call draw real pixels.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start-screen.png");
    }

    private static void printTexts(View view) {
        // A TextView is printed only if it is shown and not empty; other leaf views print nothing.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
