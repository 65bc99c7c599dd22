package com.velsavex.youmeng.statistics;

import com.umeng.commonsdk.UMConfigure;
import com.velsavex.ad.xm.MainActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UMTest {
    /**
     * Keeps the messages in the order ShadowLog recorded them, so a test can compare the whole
     * sequence.
     */
    private static List<String> statistics() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UMConfigure.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void statisticsStartWithTheConfiguredChannelAndTrackTheActivity() {
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertEquals(List.of("init appKey=000000000000000000000000 channel=xiaomi deviceType=1",
                "page mode MANUAL", "onResume MainActivity", "onPause MainActivity"), statistics());
    }

    @Test
    public void toutiaoChannelFallsBackToToutiaoWhenThePackageHasNone() {
        // Set before the activity is built, because the init line is already in the log once
        // setup() has run; only that first line is checked here.
        JNIHelper.getSdkConfig().channel = "toutiao";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("init appKey=000000000000000000000000 channel=toutiao deviceType=1", statistics().get(0));
    }
}
