/*
 * Exercises the coin, invitation, join-application and settings screens against the stubserver
 * backend, with every test starting logged in. setUp registers a fresh phone and stores its token
 * in preferences before any screen is built. Screens opened by a click are followed with next,
 * which takes the intent the previous activity started, checks its target class and builds that
 * activity. A click must therefore come before each next call. Form and click helpers are shared
 * from AccountJobsTest.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import static com.cd.zhiai_zone.ui.personal_center_ui.AccountJobsTest.click;
import static com.cd.zhiai_zone.ui.personal_center_ui.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.TestBackend;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Coins and the daily sign-in, invitations, the join application and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabPart2JobsTest {
    private BackendServer server;
    /**
     * Kept so the join form can be filled with the same number the account was registered under.
     */
    private String phone;

    @Before
    public void setUp() {
        server = TestBackend.server();
        phone = TestBackend.newPhone();
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "token",
                server.loginAs(phone).get("token").getAsString());
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Consumes the started intent, so each started activity can be taken only once; if nothing
        // was started the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void coinsAreSignedForOnceADayAndListedInTheDetails() {
        ZhiaiCoinActivity coins = Robolectric.setupActivity(ZhiaiCoinActivity.class);
        // A fresh account starts at a score of "0"; the exchangeEnabled field must also be set
        // before the button is pressed.
        assertTrue(TestBackend.await(() -> coins.exchangeEnabled && "0".equals(text(coins, R.id.tv_zhiai_coin_current_score))));
        click(coins, R.id.btn_zhiai_coin_exchange);
        // After one sign-in the score reads "5".
        assertTrue(TestBackend.await(() -> "5".equals(text(coins, R.id.tv_zhiai_coin_current_score))));
        assertEquals(coins.getString(R.string.t73_coin_exchange_done), ShadowToast.getTextOfLatestToast());
        click(coins, R.id.tv_zhiai_coin_rules);
        ZhiaiCoinRuleActivity rules = next(coins, ZhiaiCoinRuleActivity.class);
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        // Collects every view whose text contains the rule content; exactly one must be showing
        // it.
        rules.getWindow().getDecorView().findViewsWithText(shown, rules.getString(R.string.zhiai_coin_rule_content1), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());

        ZhiaiCoinActivity again = Robolectric.setupActivity(ZhiaiCoinActivity.class);
        // A second coin screen on the same day must have the button disabled and both detail lists
        // loaded before the details are opened.
        assertTrue(TestBackend.await(() -> !again.exchangeButton.isEnabled() && again.incomeDetail != null && again.spendDetail != null));
        click(again, R.id.rl_zhiai_coin_details_trigger);
        ZhiaiCoinDetailActivity details = next(again, ZhiaiCoinDetailActivity.class);
        assertEquals("5", text(details, R.id.tv_zhiai_coin_total_score));
        Fragment income = details.getSupportFragmentManager().getFragments().get(0);
        // The first fragment holds the income list, whose single entry is the sign-in made above.
        assertEquals(1, ((ListView) income.getView()).getAdapter().getCount());
    }

    @Test
    public void coinDetailsOpenBeforeTheIncomeHasCome() {
        // Points zhiai.server away from the stub backend, so the screen cannot load its data
        // before details are opened.
        System.setProperty("zhiai.server", "http://127.0.0.1:1");
        ZhiaiCoinActivity coins = Robolectric.setupActivity(ZhiaiCoinActivity.class);
        click(coins, R.id.rl_zhiai_coin_details_trigger);
        // The detail screen must open and stay open even with no income data passed to it.
        assertFalse(next(coins, ZhiaiCoinDetailActivity.class).isFinishing());
    }

    @Test
    public void invitationShowsRevenueAndQrCodeThenTheSpreadList() {
        InvitationCodeActivity invite = Robolectric.setupActivity(InvitationCodeActivity.class);
        assertTrue(TestBackend.await(() -> invite.findViewById(R.id.invite_share_button).getVisibility() == View.VISIBLE));
        // A new account has earned nothing, so the wallet line is formatted with "0".
        assertEquals(invite.getString(R.string.share_code_wallet_info, "0"), text(invite, R.id.share_code_wallet_info_text));
        click(invite, R.id.my_spread_btn);
        SpreadActivity spread = next(invite, SpreadActivity.class);
        assertEquals(spread.getString(R.string.promote_number, "0"), text(spread, R.id.tv_promote_number));
    }

    @Test
    public void joinApplicationNeedsTheWholeFormThenShowsItsProgress() {
        // The controller is kept so this same screen can be paused and resumed later.
        ActivityController<QuickJoinActivity> join = Robolectric.buildActivity(QuickJoinActivity.class).setup();
        assertTrue(TestBackend.await(() -> join.get().findViewById(R.id.apply_btn).getVisibility() == View.VISIBLE));
        click(join.get(), R.id.apply_btn);
        JoinApplyActivity apply = next(join.get(), JoinApplyActivity.class);
        type(apply, R.id.name_field, "王五");
        click(apply, R.id.submit_button);
        // With only the name filled the form is refused with the incomplete-input toast.
        assertEquals(apply.getString(R.string.join_zhiai_apply_inputnot_completed), ShadowToast.getTextOfLatestToast());
        type(apply, R.id.tel_field, phone);
        type(apply, R.id.email_field, "wang@example.com");
        type(apply, R.id.message_field, "想加盟");
        click(apply, R.id.submit_button);
        assertTrue(TestBackend.await(apply::isFinishing));

        // Pause and resume make the screen run its resume path again, after which progress_btn
        // must become visible.
        join.pause().resume();
        assertTrue(TestBackend.await(() -> join.get().findViewById(R.id.progress_btn).getVisibility() == View.VISIBLE));
        click(join.get(), R.id.progress_btn);
        JoinProgressActivity progress = next(join.get(), JoinProgressActivity.class);
        assertTrue(TestBackend.await(() -> text(progress, R.id.status_msg_text).contains("审核")));
    }

    @Test
    public void settingsTogglePushClearTheCacheAndShowTheVersion() {
        MoreSettingsActivity settings = Robolectric.setupActivity(MoreSettingsActivity.class);
        assertEquals(settings.getString(R.string.push_off), text(settings, R.id.push_status_text));
        // Clicking the status text toggles push from its off label to its on label.
        click(settings, R.id.push_status_text);
        assertEquals("c", cn.jpush.android.api.d.last);
        assertEquals(settings.getString(R.string.push_on), text(settings, R.id.push_status_text));
        click(settings, R.id.clear_cache_row);
        assertEquals(settings.getString(R.string.cache_clear_success), ShadowToast.getTextOfLatestToast());
        click(settings, R.id.about_row);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        // The about screen formats the version string with "1.0".
        assertEquals(about.getString(R.string.about_version, "1.0"), text(about, R.id.tv_cur_version));
        assertFalse(about.isFinishing());
    }
}
