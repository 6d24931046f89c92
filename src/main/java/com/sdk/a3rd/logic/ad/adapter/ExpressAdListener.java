package com.sdk.a3rd.logic.ad.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Shared by the banner and feed adapters: renders the first loaded express ad; a render failure
 * is reported like a load error.
 */
abstract class ExpressAdListener implements TTAdNative.NativeExpressAdListener,
        TTNativeExpressAd.ExpressAdInteractionListener {

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(this);
        ad.render();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        onError(code, msg);
    }
}
