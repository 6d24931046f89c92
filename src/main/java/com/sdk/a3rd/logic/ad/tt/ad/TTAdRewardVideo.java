/*
 * Loads reward video ads for a fixed code id and keeps at most one preloaded ad in a field that
 * the play path reads. The one-argument loadRewardVideo stores a loaded ad and only logs errors.
 * The two-argument form passes the result straight to the caller's listener without keeping it.
 * takeRewardVideo hands the kept ad out once and clears the field.
 */
package com.sdk.a3rd.logic.ad.tt.ad;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/*
 * 激励视频的加载，预加载的广告保存到播放时取走
 */
public class TTAdRewardVideo {
    private static final String TAG = "TTAdRewardVideo";
    private static final String CODE_ID = "945000001";

    private static TTAdRewardVideo _instance = null;

    public static TTAdRewardVideo Instance() {
        if (_instance == null) {
            _instance = new TTAdRewardVideo();
        }

        return _instance;
    }

    private TTRewardVideoAd rewardVideoAd = null;

    /**
     * Preloads a reward video and keeps it for the next play.
     */
    public void loadRewardVideo(Context context) {
        loadRewardVideo(context, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "reward video load failed: " + code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A newer preload overwrites any ad still kept, so only the latest one survives
                // until it is taken.
                rewardVideoAd = ad;
            }
        });
    }

    public void loadRewardVideo(Context context, TTAdNative.RewardVideoAdListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot, listener);
    }

    /**
     * Hands out the kept ad, or null; a handed-out ad is no longer kept.
     */
    public TTRewardVideoAd takeRewardVideo() {
        TTRewardVideoAd ad = rewardVideoAd;
        rewardVideoAd = null;
        return ad;
    }
}
