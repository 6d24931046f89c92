/*
 * Loads one express banner ad for a fixed code id through the TT ad SDK and passes the outcome to
 * a BannerAdProxy. The shared ExpressAdListener renders the first loaded ad before success can be
 * reported. A rendered View goes to bannerShowSuccessFunc, and a load error or a render failure
 * goes to bannerShowFailFunc.
 */
package com.sdk.a3rd.logic.ad.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sdk.a3rd.proxy.BannerAdProxy;

/*
 * Banner 广告，结果转给 BannerAdProxy
 */
public class BannerAdAdapter {
    private static final String CODE_ID = "946000001";

    private static BannerAdAdapter _instance = null;

    public static BannerAdAdapter Instance() {
        if (_instance == null) {
            _instance = new BannerAdAdapter();
        }

        return _instance;
    }

    public void playBannerAd(Context context, final BannerAdProxy proxy) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, new ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                proxy.bannerShowFailFunc();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The width and height from the render are dropped, so the proxy gets only the
                // View and must size it from its layout params.
                proxy.bannerShowSuccessFunc(view);
            }
        });
    }
}
