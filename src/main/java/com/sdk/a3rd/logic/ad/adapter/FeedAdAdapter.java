/*
 * Requests native express (feed) ads for a fixed code id through the TT ad SDK and reports to a
 * FeedAdProxy. The shared ExpressAdListener renders only the first ad loaded, and its View goes to
 * feedShowSuccessFunc. A load error or a render failure goes to feedShowFailFunc, so the proxy
 * learns of either outcome.
 */
package com.sdk.a3rd.logic.ad.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sdk.a3rd.proxy.FeedAdProxy;

/*
 * 信息流广告，结果转给 FeedAdProxy
 */
public class FeedAdAdapter {
    private static final String CODE_ID = "947000001";

    private static FeedAdAdapter _instance = null;

    public static FeedAdAdapter Instance() {
        if (_instance == null) {
            _instance = new FeedAdAdapter();
        }

        return _instance;
    }

    public void showFeedAd(Context context, final FeedAdProxy proxy) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                proxy.feedShowFailFunc();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                proxy.feedShowSuccessFunc(view);
            }
        });
    }
}
