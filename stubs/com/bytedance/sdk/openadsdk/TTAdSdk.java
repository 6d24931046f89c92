/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Entry point: init with a config, then start. Ads load only once both have run; a new init
 * needs a new start.
 */
public class TTAdSdk {

    public static final int ERROR_NOT_INITIALISED = 1001;

    private static TTAdConfig config = null;
    private static boolean started = false;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        started = false;
    }

    public static void start(Callback callback) {
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            callback.fail(ERROR_NOT_INITIALISED, "init with an app id before start");
            return;
        }
        started = true;
        callback.success();
    }

    static boolean isStarted() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
