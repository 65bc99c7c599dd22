/*
 * Tests the reward video: a preloaded ad shows at once, the game hears "doComplete Video" and
 * another ad is loaded; with none cached a show waits for the load; a load error and a failed show
 * both reach the game through doFail.
 */
package com.velsavex.ad.xm;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdLoader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class VideoTest extends AppTest {
    private static final String LOADED = "MMAdRewardVideo loaded reward-video-pos-0000";

    @Test
    public void rewardVideoShowsThePreloadedAdCreditsTheGameAndPreloadsTheNext() {
        launch();
        assertEquals(1, count(MMAdLoader.TAG, LOADED));
        // The completion is heard before any idle, since the preloaded ad needs no load.
        ad().showVideo();
        assertEquals(1, count("Game", "doComplete Video"));
        idle(0);
        assertEquals(2, count(MMAdLoader.TAG, LOADED));
    }

    @Test
    public void rewardVideoWithNoneCachedLoadsThenShows() {
        launch();
        ad().showVideo();
        // The second call finds no ad cached, so its completion only comes after the next idle.
        ad().showVideo();
        assertEquals(1, count("Game", "doComplete Video"));
        idle(0);
        assertEquals(2, count("Game", "doComplete Video"));
    }

    @Test
    public void rewardVideoLoadErrorReachesTheGame() throws Exception {
        setLocal("video_pos_id", null);
        launch();
        ad().showVideo();
        idle(0);
        // Both the launch preload and the show's own load fail, so the game hears the error twice.
        assertEquals(2, count("Game", "doFail 2 视频广告错误！"));
        assertEquals(0, count("Game", "doComplete Video"));
    }

    @Test
    public void rewardVideoThatFailsToShowIsLoadedAnewForTheNextShow() {
        Activity activity = launch();
        // A finished activity makes the show fail; the next show then loads a new ad instead of
        // reusing it.
        activity.finish();
        ad().showVideo();
        assertEquals(1, count("Game", "doFail Video 视频广告错误！"));
        ad().showVideo();
        idle(0);
        assertEquals(2, count(MMAdLoader.TAG, LOADED));
        assertEquals(0, count("Game", "doComplete Video"));
    }
}
