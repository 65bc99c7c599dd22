/*
 * Checks the first start in one pass: both SDKs log their init with the configured ids, the splash
 * covers the content for 3 s, phone state and fine location permissions are requested, a reward
 * video is preloaded and the privacy dialog is showing.
 */
package com.velsavex.ad.xm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdLoader;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the launcher activity as Android would, with the app's log on the console.
 */
public class StartTest extends AppTest {
    @Test
    public void appStartShowsSplashAsksPermissionsPreloadsVideoAndShowsPrivacyDialog() {
        // Echoes Android's log to standard output for the rest of the run.
        ShadowLog.stream = System.out;
        Activity activity = launch();

        assertTrue(logs(MMAdLoader.TAG).contains("MiMoNewSdk init 2882303761500000000 小游戏 debug=false staging=false"));
        assertTrue(logs(MiCommplatform.TAG).contains("Init 2882303761500000000 5000000000000"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // At first the splash is the only child of the content root.
        assertEquals(1, content.getChildCount());
        // 3000 ms of main-thread time lets the splash's delayed removal run.
        idle(3000);
        assertEquals(0, content.getChildCount());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)));
        assertTrue(logs(MMAdLoader.TAG).contains("MMAdRewardVideo loaded reward-video-pos-0000"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.dialog_yes) != null);
    }
}
