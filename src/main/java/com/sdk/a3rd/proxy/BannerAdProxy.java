/*
 * Receives the banner view on success, or a failure notice without one.
 */
package com.sdk.a3rd.proxy;

import android.view.View;

public interface BannerAdProxy {
    void bannerShowSuccessFunc(View bannerView);

    void bannerShowFailFunc();
}
