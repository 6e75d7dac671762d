/*
 * Robolectric tests of the spin wheel in DrariVelActivity and of the premium it can award. Every
 * test first runs start(): a fresh TestHost.newPhone, a full LaunchStartActivity set-up given 6000
 * ms, then an emptied started-activity queue. The win test spins until a reward dialog appears and
 * claims it. It then checks what the claim wrote to SHARED_PREF and the restart it asks for, and
 * runs start() again so the premium check sees the new values. wheelEntriesShow checks that the
 * settings animation and the widgets card agree on whether the wheel is offered.
 */
package com.jaltefen.ios16.launcher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.jaltefen.ios16.launcher.R;
import com.jaltefen.ios16.launcher.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdState;
import spinwheel.library.SpinWheelView;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("SHARED_PREF", 0);
        TestHost.newPhone(app);
        start();
    }

    /** The app's start: consent, ad set-up and the premium expiry check. */
    private void start() {
        Robolectric.buildActivity(LaunchStartActivity.class).setup();
        TestHost.settle(6000);
        // Emptied so the screen the launch opened is not the first intent a test polls.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void aWonSlotMakesThePremiumThatHidesTheWheel() {
        // Before any win the flag is false and both wheel entries show; after the win both flip.
        assertFalse(AdState.adsEnabled);
        assertTrue(wheelEntriesShow());
        DrariVelActivity wheel = Robolectric.buildActivity(DrariVelActivity.class).setup().get();
        View spin = wheel.findViewById(R.id.btnSpin);
        SpinWheelView view = wheel.findViewById(R.id.spinWheelView);
        Dialog reward = null;
        // Up to 30 spins; the loop stops as soon as a reward dialog is taken.
        for (int tries = 0; tries < 30 && reward == null; tries++) {
            spin.performClick();
            // While a spin runs, its button is off and the progress dialog shows; 5000 ms later
            // the button is back on.
            assertFalse(spin.isEnabled());
            assertTrue(AdState.progressDialog.isShowing());
            assertEquals("Ad Showing....", shadowOf(AdState.progressDialog).getMessage().toString());
            TestHost.settle(5000);
            assertTrue(spin.isEnabled());
            // A spin ending on 1 gives a toast and no dialog, as the losing-slot test shows, so
            // only other results take the latest dialog as the reward.
            if (view.i.m != 1) {
                reward = ShadowDialog.getLatestDialog();
            }
        }
        int slot = view.i.m;
        assertTrue(reward.isShowing());
        // spinItems counts from 0 and the result from 1: result 3 reads spinItems.get(2).
        String text = wheel.spinItems.get(slot - 1).text;
        assertTrue(((TextView) reward.findViewById(R.id.txtDialogMessage)).getText().toString().contains(text));

        TestHost.refuseProcessExit();
        // Taken just before the click, so a stored time at or after it was written by the claim.
        long before = System.currentTimeMillis();
        reward.findViewById(R.id.btnClaim).performClick();
        assertFalse(reward.isShowing());
        assertTrue(prefs.getBoolean("IS_PREMIUM_USER", false));
        assertTrue(prefs.getLong("LAST_PREMIUM_WON_TIME", 0) >= before);
        long validTime = wheel.spinItems.get(slot - 1).validTime;
        assertEquals(validTime, prefs.getLong("SPIN_PREMIUM_VALID_TIME", 0));
        Intent restart = shadowOf(wheel).getNextStartedActivity();
        assertEquals(LaunchStartActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Run again so the premium check reads the values the claim wrote.
        start();
        assertTrue(AdState.adsEnabled);
        assertFalse(wheelEntriesShow());
    }

    @Test
    public void offlineSpinSaysAdsAreNotAvailableAndCanBePressedAgain() {
        DrariVelActivity wheel = Robolectric.buildActivity(DrariVelActivity.class).setup().get();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network makes the spin fail at once: a toast, the button still on, no
        // progress dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View spin = wheel.findViewById(R.id.btnSpin);
        spin.performClick();
        TestHost.settle(500);
        assertEquals(app.getString(R.string.ads_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(spin.isEnabled());
        assertNull(AdState.progressDialog);
        assertFalse(((SpinWheelView) wheel.findViewById(R.id.spinWheelView)).i.o);
        wheel.findViewById(R.id.txtPrivacyPolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(wheel).getNextStartedActivity().getAction());
        wheel.findViewById(R.id.btnBack).performClick();
        assertTrue(wheel.isFinishing());
    }

    @Test
    public void theLosingSlotShowsAToastAndNoRewardDialog() {
        DrariVelActivity wheel = Robolectric.buildActivity(DrariVelActivity.class).setup().get();
        // Kept so assertSame below proves the losing result showed no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        ((SpinWheelView) wheel.findViewById(R.id.spinWheelView)).i.a(1);
        TestHost.settle(5000);
        assertEquals("Oops, Better luck next Time !!!.", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(wheel.findViewById(R.id.btnSpin).isEnabled());
    }

    /** The settings action-bar animation shows and the widgets card opens the wheel. */
    private boolean wheelEntriesShow() {
        // The settings screen is built first; the visibility of its action-bar animation is the
        // answer the card must match.
        MainSettingsActivity settings = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        TestHost.settle(500);
        boolean animation = settings.findViewById(R.id.loutSpinWheelAnimation).getVisibility() == View.VISIBLE;
        SimpleHomeMainActivity home = Robolectric.buildActivity(SimpleHomeMainActivity.class).setup().get();
        TestHost.settle(1000);
        // Page 0 holds the widgets card; false jumps there without a scroll animation.
        home.binding.mainViewPager.setCurrentItem(0, false);
        TestHost.settle(500);
        // Emptied so the intent polled after the click can only be the card's.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.cardSpinTheWheel).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A click that starts nothing, or starts another screen, counts as the card not offering
        // the wheel.
        boolean card = opened != null && opened.getComponent().getClassName().equals(DrariVelActivity.class.getName());
        assertEquals(animation, card);
        return animation;
    }
}
