/*
 * Initialises the TT ad SDK with a fixed app id and then starts it, logging whether the start
 * succeeded. init must run before start, and ads load only after both have run. The start outcome
 * reaches callers only through the log, not through a return value or callback, so a failed start
 * shows up later as load errors.
 */
package com.sdk.a3rd.logic.ad.tt;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/*
 * 穿山甲(TT)广告 SDK 的初始化与启动
 */
public class TTAdManager {
    private static final String TAG = "TTAdManager";
    private static final String APP_ID = "5000001";

    private static TTAdManager _instance = null;

    public static TTAdManager Instance() {
        if (_instance == null) {
            _instance = new TTAdManager();
        }

        return _instance;
    }

    public void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(APP_ID).build());
    }

    /**
     * Ads load only after init and a successful start.
     */
    public void start() {
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "TT ad sdk started");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "TT ad sdk start failed: " + code + " " + msg);
            }
        });
    }
}
