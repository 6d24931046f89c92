/*
 * Callbacks for a reward video's load result, its play result, a skip and a close.
 */
package com.sdk.a3rd.proxy;

public interface RewardVideoAdProxy {
    void rewardVideoCloseFunc();

    void rewardVideoLoadSuccessCallFunc();

    void rewardVideoLoadFailCallFunc();

    void rewardVideoPlaySuccessFunc();

    void rewardVideoPlayFailFunc();

    void rewardVideoSkipCallFunc();
}
