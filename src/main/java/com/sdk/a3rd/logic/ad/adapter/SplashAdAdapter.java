/*
 * Loads one splash ad for a fixed code id with a load timeout and reports to a SplashAdProxy. A
 * load error and a timeout both go to adSplashFailFunc. On load, an interaction listener is
 * attached first and the splash View then goes to adSplashSuccessCallFunc. Later, either a skip or
 * the end of the splash's own countdown is reported as adSplashFinishCallFunc, so the proxy does
 * not learn which ending happened.
 */
package com.sdk.a3rd.logic.ad.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sdk.a3rd.proxy.SplashAdProxy;

/*
 * 开屏广告，结果转给 SplashAdProxy
 */
public class SplashAdAdapter {
    private static final String CODE_ID = "887000001";
    /**
     * Passed to loadSplashAd as the load timeout in milliseconds; a value of zero or less would
     * report onTimeout without loading.
     */
    private static final int TIMEOUT_MILLIS = 3500;

    private static SplashAdAdapter _instance = null;

    public static SplashAdAdapter Instance() {
        if (_instance == null) {
            _instance = new SplashAdAdapter();
        }

        return _instance;
    }

    /**
     * The loaded splash's View goes to the proxy; a skip or the end of its time finishes it.
     */
    public void playSplashAd(Context context, final SplashAdProxy proxy) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                proxy.adSplashFailFunc();
            }

            @Override
            public void onTimeout() {
                proxy.adSplashFailFunc();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // The listener is attached before the View is handed over, so a skip or time-over
                // that happens once the View is on screen already has a receiver.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        proxy.adSplashFinishCallFunc();
                    }

                    @Override
                    public void onAdTimeOver() {
                        proxy.adSplashFinishCallFunc();
                    }
                });
                proxy.adSplashSuccessCallFunc(ad.getSplashView());
            }
        }, TIMEOUT_MILLIS);
    }
}
