/*
 * Tests how intersititial_first_ad picks the interstitial kind (default, native dialog,
 * full-screen video), how failing native slots hand on to the next one, and the direct full-screen
 * video call.
 */
package com.velsavex.ad.xm;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.xiaomi.ad.mediation.MMAdLoader;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InterstitialTest extends AppTest {
    @Test
    public void interstitialTypeChoosesTheAd() throws Exception {
        launch();
        ad().showInterstitial();
        idle(0);
        assertEquals(1, count(MMAdLoader.TAG, "MMInterstitialAd shown interstitial-pos-0000"));

        // Switching the kind between calls takes effect on the next showInterstitial without a
        // relaunch.
        setLocal("intersititial_first_ad", "native");
        ad().showInterstitial();
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("广告 native-interstitial-pos-0000", shadowOf(dialog).getTitle().toString());
        // The negative button closes the native dialog without a listener of its own.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());

        setLocal("intersititial_first_ad", "video");
        ad().showInterstitial();
        idle(0);
        assertEquals(1, count(MMAdLoader.TAG, "MMFullScreenInterstitialAd shown fullscreen-video-pos-0000"));
        // The default interstitial count stays at 1, so the video kind shows only the video.
        assertEquals(1, count(MMAdLoader.TAG, "MMInterstitialAd shown interstitial-pos-0000"));
    }

    @Test
    public void failingInterstitialsHandOnAndStopAfterFourDefaultRequests() throws Exception {
        setLocal("intersititial_first_ad", "native");
        // The first native slot fails, so the second one is shown.
        setLocal("native_intersititial_pos_id", new JSONArray("[\"\", \"native-interstitial-pos-0001\"]"));
        launch();
        ad().showInterstitial();
        idle(0);
        assertEquals(1, count(MMAdLoader.TAG, "MMNativeAd shown native-interstitial-pos-0001"));

        setLocal("intersititia_pos_id", null);
        setLocal("native_intersititial_pos_id", new JSONArray("[\"\"]"));
        // initNativeInterstitial runs again so the one-entry native list is taken up.
        ad().initNativeInterstitial();
        ad().showInterstitial();
        assertTrue(settles());
        assertEquals(4, count(MMAdLoader.TAG, "MMAdInterstitial load error: no slot id"));
        // Counts cover the whole test, so the native total includes the first slot that failed in
        // the first part.
        assertEquals(5, count(MMAdLoader.TAG, "MMAdNative load error: no slot id"));
    }

    @Test
    public void fullScreenVideoLoadsAndShows() {
        launch();
        ad().showFullScreenVideo();
        idle(0);
        assertEquals(1, count(MMAdLoader.TAG, "MMFullScreenInterstitialAd shown fullscreen-video-pos-0000"));
    }
}
