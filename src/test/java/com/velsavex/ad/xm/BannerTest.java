/*
 * Tests the banner paths: the default banner inside the static bottom container, the native banner
 * added as a text bar over the content, refreshing a native banner under is_native_refresh, and
 * the hand-on from failing slots. Local keys are changed before launch or between calls to steer
 * which kind and which slots are used.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdLoader;

import org.json.JSONArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BannerTest extends AppTest {
    @Test
    public void sdkBannerGoesIntoTheBottomContainerAndHideTakesItOff() throws Exception {
        launch();
        ad().showBanner("main");
        // Gives queued main-thread work 500 ms to run before the container is checked.
        idle(500);
        assertEquals(1, bannerContainer().getChildCount());
        ad().hideBanner("main");
        assertEquals(0, bannerContainer().getChildCount());
        // A show after hide must put a banner back, not leave the container empty.
        ad().showBanner("main");
        idle(500);
        assertEquals(1, bannerContainer().getChildCount());
    }

    @Test
    public void nativeBannerShowsAtTheBottomAndHideTakesItOff() throws Exception {
        setLocal("banner_first_ad", "native");
        Activity activity = launch();
        ad().showBanner("main");
        idle(0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The native bar is the last child added to the content root.
        TextView banner = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("广告 native-banner-pos-0000", banner.getText().toString());
        // 200 is the pixel size the plug-in hands to NativeBannerAd.
        assertEquals(200, banner.getLayoutParams().height);
        assertFalse(ad().isBanner);
        ad().hideBanner("main");
        assertNull(banner.getParent());
        assertTrue(ad().isBanner);
    }

    @Test
    public void shownNativeBannerIsRefreshedOnlyWhereConfigured() throws Exception {
        setLocal("banner_first_ad", "native");
        // With is_native_refresh unset, a second show while the native banner is up must not show
        // another ad.
        setLocal("hidden_banner", false);
        launch();
        ad().showBanner("main");
        idle(0);
        ad().showBanner("main");
        idle(0);
        assertEquals(1, count(MMAdLoader.TAG, "MMNativeAd shown native-banner-pos-0000"));
        // Turning the key on makes the next show load and show the same slot again, so the count
        // becomes 2.
        setLocal("is_native_refresh", true);
        ad().showBanner("main");
        idle(0);
        assertEquals(2, count(MMAdLoader.TAG, "MMNativeAd shown native-banner-pos-0000"));
    }

    @Test
    public void failingBannersHandOnAndTheFallbackEnds() throws Exception {
        setLocal("banner_first_ad", "native");
        // The first native slot fails to load, so index + 1 is asked for and the second slot is
        // shown.
        setLocal("native_banner_pos_id", new JSONArray("[\"\", \"native-banner-pos-0001\"]"));
        launch();
        ad().showBanner("main");
        idle(0);
        assertEquals(1, count(MMAdLoader.TAG, "MMNativeAd shown native-banner-pos-0001"));

        setLocal("banner_first_ad", "default");
        setLocal("banner_pos_id", null);
        setLocal("native_banner_pos_id", new JSONArray("[\"\"]"));
        // initNativeBanner runs again so the new one-entry native list is taken up.
        ad().initNativeBanner();
        ad().showBanner("main");
        // settles stops after 100 tasks, so a hand-on that never ended would fail here instead of
        // hanging the run.
        assertTrue(settles());
        // With every slot failing, each kind fails four times and then the fallback stops.
        assertEquals(4, count(MMAdLoader.TAG, "MMAdBanner load error: no slot id"));
        assertEquals(4, count(MMAdLoader.TAG, "MMAdNative load error: no slot id"));
    }
}
