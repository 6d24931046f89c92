/*
 * Plays a reward video and reports each stage to a RewardVideoAdProxy. playRewardVideo prefers an
 * ad preloaded by TTAdRewardVideo; without one, it loads a fresh ad with the given context and
 * reports the load result before playing. show attaches the interaction listener and then shows
 * the ad in the given Activity. Show, skip, video error and close reach the proxy, while
 * completion and reward verification are not forwarded.
 */
package com.sdk.a3rd.logic.ad.adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.a3rd.logic.ad.tt.ad.TTAdRewardVideo;
import com.sdk.a3rd.proxy.RewardVideoAdProxy;

/*
 * 激励视频播放，结果转给 RewardVideoAdProxy
 */
public class RewardVideoAdAdapter {
    private static RewardVideoAdAdapter _instance = null;

    public static RewardVideoAdAdapter Instance() {
        if (_instance == null) {
            _instance = new RewardVideoAdAdapter();
        }

        return _instance;
    }

    /**
     * Plays the preloaded ad if one is kept; otherwise loads one with the context, reports the
     * load, then plays it.
     */
    public void playRewardVideo(final Activity activity, Context context, final RewardVideoAdProxy proxy) {
        // Taking the ad also clears it in TTAdRewardVideo, so two calls in a row play the kept ad
        // and then load a fresh one. A kept ad reports no load success, only play events.
        TTRewardVideoAd keptAd = TTAdRewardVideo.Instance().takeRewardVideo();
        if (keptAd != null) {
            show(activity, keptAd, proxy);
            return;
        }
        TTAdRewardVideo.Instance().loadRewardVideo(context, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                proxy.rewardVideoLoadFailCallFunc();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                proxy.rewardVideoLoadSuccessCallFunc();
                // Load success is reported before show, so the proxy sees
                // rewardVideoLoadSuccessCallFunc ahead of any play event.
                show(activity, ad, proxy);
            }
        });
    }

    private void show(Activity activity, TTRewardVideoAd ad, final RewardVideoAdProxy proxy) {
        // The listener is set before showRewardVideoAd so that the events the ad reports while
        // showing reach this proxy.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                proxy.rewardVideoPlaySuccessFunc();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
            }

            @Override
            public void onSkippedVideo() {
                proxy.rewardVideoSkipCallFunc();
            }

            @Override
            public void onVideoError() {
                proxy.rewardVideoPlayFailFunc();
            }

            @Override
            public void onAdClose() {
                proxy.rewardVideoCloseFunc();
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
