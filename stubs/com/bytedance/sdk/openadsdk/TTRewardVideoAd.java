/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 * Showing plays nothing: it reports show, completion, reward and close at once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);

        void onSkippedVideo();

        void onVideoError();

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * With no activity to show in, the video reports an error.
     */
    public void showRewardVideoAd(Activity activity) {
        if (activity == null) {
            listener.onVideoError();
            return;
        }
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true);
        listener.onAdClose();
    }
}
