/*
 * Tests the privacy dialog shown at launch. Agreeing closes it, stores "false" under ysxy and
 * leads to a game-center login 500 ms later; a launch after agreeing shows no new dialog but
 * passes the agreement on again. Declining finishes the activity and the next launch asks again,
 * and the policy link opens WebActivity on the page shipped in assets.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velsavex.Local.LocalTools;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyTest extends AppTest {
    @Test
    public void agreeClosesTheDialogLogsInAndIsRemembered() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        // LocalTools keeps this value across launches, which is what the second launch depends on.
        assertEquals("false", LocalTools.getLocalDataStr("ysxy"));
        assertTrue(logs(MiCommplatform.TAG).contains("onUserAgreed"));
        // The login is not immediate; it appears only after 500 ms of main-thread time.
        assertFalse(logs(MiCommplatform.TAG).contains("miLogin: not signed in"));
        idle(500);
        assertTrue(logs(MiCommplatform.TAG).contains("miLogin: not signed in"));

        launch();
        // The latest dialog is still the first one, so the remembered agreement shows no new
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The agreement is still handed to the game center at each launch.
        assertEquals(2, count(MiCommplatform.TAG, "onUserAgreed"));
        idle(500);
        assertEquals(2, count(MiCommplatform.TAG, "miLogin: not signed in"));
    }

    @Test
    public void declineFinishesTheGameAndTheNextLaunchAsksAgain() {
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_no).performClick();
        assertTrue(activity.isFinishing());

        launch();
        // Declining stores nothing, so the second launch builds a new dialog.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void policyLinkOpensTheShippedPolicyPage() throws Exception {
        Activity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.text5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(view).getLastLoadedUrl());
        // Opening the asset checks that the page ships with the app; a missing file throws.
        web.getAssets().open("privacy_policy.html").close();
    }
}
