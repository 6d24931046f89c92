/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 * Loads answer at once; a loaded ad's View is a solid-colour placeholder.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    public static final int ERROR_NOT_STARTED = 2001;
    public static final int ERROR_EMPTY_CODE_ID = 2002;

    private static final int SPLASH_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int BANNER_COLOR = Color.rgb(0xFB, 0x8C, 0x00);
    private static final int FEED_COLOR = Color.rgb(0x43, 0xA0, 0x47);

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Unlike the TT SDK, which fetches a reward video over the network and calls the listener
     * later, this stub calls onRewardVideoAdLoad before returning, with a fresh ad that holds no
     * video.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!refused(adSlot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        }
    }

    /**
     * A timeout of zero or less leaves no time to load: it reports onTimeout.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (timeout <= 0) {
            listener.onTimeout();
        } else if (!refused(adSlot, listener)) {
            listener.onSplashAdLoad(new TTSplashAd(placeholder(SPLASH_COLOR, ViewGroup.LayoutParams.MATCH_PARENT)));
        }
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (!refused(adSlot, listener)) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(placeholder(BANNER_COLOR, 60))));
        }
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (!refused(adSlot, listener)) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(placeholder(FEED_COLOR, 200))));
        }
    }

    private static boolean refused(AdSlot adSlot, CommonListener listener) {
        if (!TTAdSdk.isStarted()) {
            listener.onError(ERROR_NOT_STARTED, "the sdk was not initialised and started");
        } else if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(ERROR_EMPTY_CODE_ID, "the ad slot has no code id");
        } else {
            return false;
        }
        return true;
    }

    /**
     * A full-width solid-colour View, heightDp tall (or MATCH_PARENT).
     */
    private View placeholder(int color, int heightDp) {
        View view = new View(context);
        view.setBackgroundColor(color);
        int height = heightDp < 0 ? heightDp
                : (int) (heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
