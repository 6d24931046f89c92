/*
 * Single entry point for the host app's ad calls: one lazily created instance plus a static
 * context, with each request forwarded to a per-format adapter singleton or to TTAdManager and
 * TTAdRewardVideo. init stores the context and initialises TTAdManager, and start then starts it.
 * Loading a reward video and showing a feed ad reuse the stored context instead of taking one.
 */
package com.sdk.a3rd.manager;

import android.app.Activity;
import android.content.Context;

import com.sdk.a3rd.logic.ad.adapter.BannerAdAdapter;
import com.sdk.a3rd.logic.ad.adapter.FeedAdAdapter;
import com.sdk.a3rd.logic.ad.adapter.RewardVideoAdAdapter;
import com.sdk.a3rd.logic.ad.adapter.SplashAdAdapter;
import com.sdk.a3rd.logic.ad.tt.TTAdManager;
import com.sdk.a3rd.logic.ad.tt.ad.TTAdRewardVideo;
import com.sdk.a3rd.proxy.BannerAdProxy;
import com.sdk.a3rd.proxy.FeedAdProxy;
import com.sdk.a3rd.proxy.RewardVideoAdProxy;
import com.sdk.a3rd.proxy.SplashAdProxy;

/*
 * 广告管理入口
 */
public class AdSdk {
    private static AdSdk _instance = null;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AdSdk Instance() {
        if (_instance == null) {
            _instance = new AdSdk();
        }

        return _instance;
    }

    /**
     * Static, so it is shared by every caller; it stays null until init() runs.
     */
    private static Context _context = null;

    /**
     * Must run before loadRewardVideoAd() and showFeedAd(), which load with the context stored here.
     */
    public void init(Context context) {
        _context = context;
        TTAdManager.Instance().init(context);
    }

    public void start() {
        TTAdManager.Instance().start();
    }

    public void loadRewardVideoAd() {
        TTAdRewardVideo.Instance().loadRewardVideo(_context);
    }

    /**
     * With a null proxy nothing is requested, because there would be no proxy to hand to the
     * adapter.
     */
    public void playSplashAd(Context context, SplashAdProxy proxy) {
        if (proxy != null) {
            SplashAdAdapter.Instance().playSplashAd(context, proxy);
        }
    }

    public void playRewardVideoAd(Activity activity, Context context, RewardVideoAdProxy proxy) {
        if (proxy != null) {
            RewardVideoAdAdapter.Instance().playRewardVideo(activity, context, proxy);
        }
    }

    public void playBannerAd(Context context, BannerAdProxy proxy) {
        if (proxy != null) {
            BannerAdAdapter.Instance().playBannerAd(context, proxy);
        }
    }

    /**
     * Loads with the context stored by init().
     */
    public void showFeedAd(FeedAdProxy proxy) {
        if (proxy != null) {
            FeedAdAdapter.Instance().showFeedAd(_context, proxy);
        }
    }
}
