/*
 * Receives the feed view on success, or a failure notice without one.
 */
package com.sdk.a3rd.proxy;

import android.view.View;

public interface FeedAdProxy {
    void feedShowSuccessFunc(View feedView);

    void feedShowFailFunc();
}
