/*
 * Receives the splash view on success, plus separate failure and finish notices.
 */
package com.sdk.a3rd.proxy;

import android.view.View;

public interface SplashAdProxy {
    void adSplashSuccessCallFunc(View adView);

    void adSplashFailFunc();

    void adSplashFinishCallFunc();
}
