package com.cd.zhiai_zone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as the tests run it (Robolectric takes it for ZhiaiApplication by its name). After each
 * test it closes the screens the test left open and stops the requests still running, so that
 * nothing they started on other threads (responses, countdown ticks) lays out a screen during the
 * next test's setup.
 */
public class TestZhiaiApplication extends ZhiaiApplication implements TestLifecycleApplication {
    private final List<Activity> screens = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Tracks every activity created and not yet destroyed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { screens.add(activity); }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) { screens.remove(activity); }
        });
    }

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        // Iterates a copy because each destroy removes the screen from the list through the
        // callback above.
        for (Activity screen : new ArrayList<>(screens)) {
            ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(screen), "controller")).destroy();
        }
        try {
            // Requests are dropped after the screens close; afterTest cannot throw checked
            // exceptions, so failures are rethrown unchecked.
            TestBackend.freshRequests();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs what the destroys and cancels posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
