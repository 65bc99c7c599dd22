package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;


import com.velsavex.jni.JNIHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Launches the app as Android would and runs the plug-in from its activity. What the ad and
 * game-center stand-ins do and what the game hears is read from Android's log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void clearStaticBannerContainer() throws Exception {
        // XiaomiAd keeps the banner container of the first activity of the process.
        for (String name : new String[]{"rootContainer", "bannerContainerView"}) {
            staticField(name).set(null, null);
        }
    }

    static Field staticField(String name) throws Exception {
        Field field = XiaomiAd.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Changes the shipped config's "local" key; null takes the key out. */
    static void setLocal(String key, Object value) throws Exception {
        Field field = JNIHelper.class.getDeclaredField("local");
        field.setAccessible(true);
        ((JSONObject) field.get(null)).put(key, value);
    }

    static Activity launch() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static XiaomiAd ad() {
        return (XiaomiAd) ((MainApplication) RuntimeEnvironment.getApplication()).ad;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs what is due on the main thread, at most 100 tasks; true when that settles it. */
    static boolean settles() {
        for (int i = 0; i < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static long count(String tag, String message) {
        return logs(tag).stream().filter(message::equals).count();
    }

    static RelativeLayout bannerContainer() throws Exception {
        return (RelativeLayout) staticField("bannerContainerView").get(null);
    }
}
