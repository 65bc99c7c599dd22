/*
 * Tests the back button's exit flow and the two store links. Back brings up a dialog; exit_ad
 * picks the ad shown with it (1 the full-screen video, 2 the interstitial, none when unset), the
 * positive button finishes the activity and kills the process, and the negative one keeps the
 * game. The store links must start view intents and must not end the game when no app can open
 * them.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import com.xiaomi.ad.mediation.MMAdLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitTest extends AppTest {
    private static final String VIDEO = "MMFullScreenInterstitialAd shown fullscreen-video-pos-0000";
    private static final String INTERSTITIAL = "MMInterstitialAd shown interstitial-pos-0000";

    /**
     * Presses back, runs the queued work, answers the newest dialog, which here is the exit
     * dialog, with the given button, then runs the queued work again so the answer takes effect.
     */
    private static void pressBackAndAnswer(Activity activity, int button) {
        activity.onBackPressed();
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void backShowsTheExitAdThenConfirmsAndExitEndsTheGame() throws Exception {
        setLocal("exit_ad", 1);
        Activity activity = launch();
        pressBackAndAnswer(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, count(MMAdLoader.TAG, VIDEO));
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill instead of ending the test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitAdFollowsTheConfigAndStayKeepsTheGame() throws Exception {
        setLocal("exit_ad", 2);
        Activity activity = launch();
        pressBackAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, count(MMAdLoader.TAG, INTERSTITIAL));
        assertFalse(activity.isFinishing());

        // With exit_ad removed the second back shows no ad, so both counts stay where they were.
        setLocal("exit_ad", null);
        pressBackAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, count(MMAdLoader.TAG, INTERSTITIAL));
        assertEquals(0, count(MMAdLoader.TAG, VIDEO));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void storeLinksOpenTheirPages() {
        Activity activity = launch();
        ad().gotoYSIntent();
        // getNextStartedActivity hands back the started intent without any app having to resolve
        // it.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter", market.getDataString());
        ad().gotoMiniGameIntent();
        Intent hap = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, hap.getAction());
        assertEquals("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter", hap.getDataString());
    }

    @Test
    public void storeLinksWithNoAppToOpenThemKeepTheGameRunning() {
        Activity activity = launch();
        // checkActivities(true) makes startActivity throw when nothing resolves the intent; the
        // activity is still expected to run afterwards.
        shadowOf(activity.getApplication()).checkActivities(true);
        ad().gotoYSIntent();
        ad().gotoMiniGameIntent();
        assertFalse(activity.isFinishing());
    }
}
