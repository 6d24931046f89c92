/*
 * Drives the ad jobs through AdSdk on a Robolectric Activity and checks which proxy callbacks each
 * job reaches, by the ordered events a recording proxy collects. Loads here call back before
 * returning, so most assertions follow the play call directly; only the splash countdown needs the
 * main looper advanced. Six of the seven tests init and start the SDK first, while the failure
 * test inits without starting.
 */
package com.sdk.a3rd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.sdk.a3rd.manager.AdSdk;
import com.sdk.a3rd.proxy.BannerAdProxy;
import com.sdk.a3rd.proxy.FeedAdProxy;
import com.sdk.a3rd.proxy.RewardVideoAdProxy;
import com.sdk.a3rd.proxy.SplashAdProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad jobs through AdSdk, with a plain Activity as the host app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private Activity host;
    /**
     * One Recorder serves as all four proxy types, so a test can check the order of events across
     * several jobs in a single list.
     */
    private final Recorder proxy = new Recorder();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs init and start through AdSdk on every call. Start is what lets loads succeed, as the
     * test without start shows.
     */
    private AdSdk started() {
        AdSdk.Instance().init(host);
        AdSdk.Instance().start();
        return AdSdk.Instance();
    }

    @Test
    public void splashHandsAViewAndFinishesAfterItsCountdown() {
        started().playSplashAd(host, proxy);
        assertEquals(List.of("splashSuccess"), proxy.events);
        assertNotNull(proxy.view);
        // Five seconds is past the splash's 3 second countdown, so its time-over fires and the
        // finish call arrives; before idling, only the success event exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("splashSuccess", "splashFinish"), proxy.events);
    }

    @Test
    public void bannerHandsAView() {
        started().playBannerAd(host, proxy);
        assertEquals(List.of("bannerSuccess"), proxy.events);
        assertNotNull(proxy.view);
    }

    @Test
    public void feedHandsAView() {
        started().showFeedAd(proxy);
        assertEquals(List.of("feedSuccess"), proxy.events);
        // The feed View is expected to be built with the host Activity as its Context, even though
        // showFeedAd takes no context argument.
        assertEquals(host, proxy.view.getContext());
    }

    @Test
    public void rewardVideoLoadsPlaysAndCloses() {
        started().playRewardVideoAd(host, host, proxy);
        assertEquals(List.of("rewardLoadSuccess", "rewardPlaySuccess", "rewardClose"), proxy.events);
    }

    @Test
    public void playsWithoutAStartedSdkReachEachFailCallback() {
        AdSdk.Instance().init(host);
        AdSdk.Instance().playSplashAd(host, proxy);
        AdSdk.Instance().playBannerAd(host, proxy);
        AdSdk.Instance().showFeedAd(proxy);
        AdSdk.Instance().playRewardVideoAd(host, host, proxy);
        // Without start, each load is refused with an error, so each job reaches its fail callback
        // in call order. The reward video stops at load failure and never tries to play.
        assertEquals(List.of("splashFail", "bannerFail", "feedFail", "rewardLoadFail"), proxy.events);
    }

    @Test
    public void aPreloadedRewardVideoIsPlayedOnceThenAnotherIsLoaded() {
        started().loadRewardVideoAd();
        AdSdk.Instance().playRewardVideoAd(host, host, proxy);
        // The first play uses the preloaded ad, so no load-success event appears. Because the ad
        // was taken out, the second play loads anew and reports rewardLoadSuccess first.
        assertEquals(List.of("rewardPlaySuccess", "rewardClose"), proxy.events);
        proxy.events.clear();
        AdSdk.Instance().playRewardVideoAd(host, host, proxy);
        assertEquals(List.of("rewardLoadSuccess", "rewardPlaySuccess", "rewardClose"), proxy.events);
    }

    @Test
    public void aRewardVideoWithNoActivityFailsToPlayAndNullProxiesAreIgnored() {
        started().playRewardVideoAd(null, host, proxy);
        // With a null Activity the fresh ad still loads, but showing it reports a video error,
        // which the adapter maps to rewardPlayFail; no close event follows.
        assertEquals(List.of("rewardLoadSuccess", "rewardPlayFail"), proxy.events);
        AdSdk.Instance().playSplashAd(host, null);
        AdSdk.Instance().playBannerAd(host, null);
        AdSdk.Instance().showFeedAd(null);
        AdSdk.Instance().playRewardVideoAd(host, host, null);
        // No assertion follows. The test passes as long as the null-proxy calls, and any splash
        // time-over they scheduled, raise no exception.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Records what each proxy call reports, in order. */
    private static class Recorder implements SplashAdProxy, BannerAdProxy, FeedAdProxy, RewardVideoAdProxy {
        /**
         * Events in the order the proxies were called; a test may clear it to compare a later
         * round alone.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The View from the latest success callback of any ad type.
         */
        View view;

        public void adSplashSuccessCallFunc(View adView) { view = adView; events.add("splashSuccess"); }
        public void adSplashFailFunc() { events.add("splashFail"); }
        public void adSplashFinishCallFunc() { events.add("splashFinish"); }
        public void bannerShowSuccessFunc(View bannerView) { view = bannerView; events.add("bannerSuccess"); }
        public void bannerShowFailFunc() { events.add("bannerFail"); }
        public void feedShowSuccessFunc(View feedView) { view = feedView; events.add("feedSuccess"); }
        public void feedShowFailFunc() { events.add("feedFail"); }
        public void rewardVideoCloseFunc() { events.add("rewardClose"); }
        public void rewardVideoLoadSuccessCallFunc() { events.add("rewardLoadSuccess"); }
        public void rewardVideoLoadFailCallFunc() { events.add("rewardLoadFail"); }
        public void rewardVideoPlaySuccessFunc() { events.add("rewardPlaySuccess"); }
        public void rewardVideoPlayFailFunc() { events.add("rewardPlayFail"); }
        public void rewardVideoSkipCallFunc() { events.add("rewardSkip"); }
    }
}
