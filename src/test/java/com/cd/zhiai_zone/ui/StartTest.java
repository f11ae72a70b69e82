/*
 * Drives the app's start-up screens under Robolectric and checks which screen each one starts
 * next. Each test first calls TestBackend.server() so network calls have a backend, then builds
 * every following activity from the intent the previous screen recorded, read back one at a time
 * with nextStarted. Idling the main looper runs posted and delayed work. TestBackend.await polls
 * for results that arrive off the main thread. visibleFragment idles pending fragment transactions
 * and asserts that MainActivity shows at most one fragment at a time.
 */
package com.cd.zhiai_zone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.ui.zhiai.CartWebFragment;
import com.cd.zhiai_zone.ui.zhiai.HomeWebFragment;
import com.cd.zhiai_zone.util.CityDataLoader;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

/** The start: launcher, splash or preload, the main screen's tabs and the web tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Pops the oldest activity start the application has recorded and not yet returned, or null
     * when none is queued. Each call consumes one, so calls must follow the order in which screens
     * were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsSplashThenMainWhichWritesIsfirst() {
        TestBackend.server();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent splash = nextStarted();
        // On a run with no "isfirst" preference stored, the launcher routes to the splash screen.
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // Moves the main looper's clock forward two seconds so the splash's delayed start runs;
        // without it no start would be queued and main would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The preference reads "yes" once MainActivity has been set up, and that value sends later
        // launches down the preload path tested next.
        assertEquals("yes", PrefsHelper.getString(RuntimeEnvironment.getApplication(), "isfirst"));
    }

    @Test
    public void laterLaunchPreloadsTheCitiesThenOpensMain() {
        TestBackend.server();
        // The city list is static and shared across tests, so clearing it makes the later await
        // prove that this launch filled it.
        CityDataLoader.cities.clear();
        // Marking the run as not the first makes the launcher skip the splash.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "isfirst", "yes");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // A one-element array lets the lambda store the intent it reads, since a lambda can only
        // capture effectively final locals.
        Intent[] main = new Intent[1];
        // The start follows asynchronous work, so this polls instead of reading once.
        assertTrue(TestBackend.await(() -> (main[0] = nextStarted()) != null));
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertTrue(TestBackend.await(() -> !CityDataLoader.cities.isEmpty()));
        assertEquals("510100", CityDataLoader.findCityByName("成都").getCode());
    }

    @Test
    public void tabsKeepEachFragmentWhileHidden() {
        TestBackend.server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The home tab is the one shown right after setup.
        Fragment home = visibleFragment(main);
        assertTrue(home instanceof HomeFragment);
        main.findViewById(R.id.tab_zhiai_home).performClick();
        Fragment webHome = visibleFragment(main);
        assertTrue(webHome instanceof HomeWebFragment);
        main.findViewById(R.id.tab_zhiai_cart).performClick();
        assertTrue(visibleFragment(main) instanceof CartWebFragment);
        main.findViewById(R.id.tab_category).performClick();
        assertTrue(visibleFragment(main) instanceof PersonalCenterFragment);
        main.findViewById(R.id.tab_zhiai_home).performClick();
        // Returning to a tab shows the very same instance, so switching tabs hides fragments
        // rather than replacing them.
        assertSame(webHome, visibleFragment(main));
        main.findViewById(R.id.tab_home).performClick();
        assertSame(home, visibleFragment(main));
        // Four tabs were visited and four fragments are held; repeat clicks added none.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        // made again, as on rotation: the home tab alone shows
        controller.recreate();
        assertTrue(visibleFragment(controller.get()) instanceof HomeFragment);
    }

    @Test
    public void webTabLoadsItsPageHandsOverTheTokenAndGoesBack() {
        // The server URL is kept to build the page addresses the web tab is expected to load.
        String server = TestBackend.server().url();
        // The token must be stored before MainActivity starts, because the web tab reads it to
        // pass to the page.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "token", "t-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_zhiai_cart).performClick();
        // Idling commits the tab's fragment transaction and runs the page load, so the WebView
        // exists and has a URL.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(visibleFragment(main).getView());
        ShadowWebView web = shadowOf(webView);
        assertEquals(server + "/zhiai/cart.html", web.getLastLoadedUrl());
        // Robolectric's WebView does not call its client on its own, so the test fires
        // onPageFinished itself. The fragment answers by loading a javascript: URL that carries
        // the stored token.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:javacalljswith('t-1')", web.getLastLoadedUrl());

        // With two history entries, the WebView can go back, so the first back press is routed to
        // the page rather than the activity.
        web.pushEntryToHistory(server + "/zhiai/cart.html");
        web.pushEntryToHistory(server + "/pay/page");
        main.onBackPressed();
        // Exactly one goBack call shows that the activity passed the press to the WebView and
        // stayed on the cart tab.
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(visibleFragment(main) instanceof CartWebFragment);
        // The test expects this second press to reach the activity, which switches to the home tab
        // instead of finishing.
        main.onBackPressed();
        assertTrue(visibleFragment(main) instanceof HomeFragment);
    }

    /**
     * Depth-first search that returns the first WebView met in child order, or null when the
     * subtree holds none. A null root also gives null, since instanceof is false for null.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment visibleFragment(MainActivity main) {
        // Idling first applies any fragment transactions a click has posted; without it, the old
        // tab could still count as shown.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // A fragment counts as shown only when it is both added and not hidden. If none
            // qualifies, the result is null.
            if (fragment.isAdded() && !fragment.isHidden()) {
                assertTrue("two fragments shown at once", shown == null);
                shown = fragment;
            }
        }
        return shown;
    }
}
