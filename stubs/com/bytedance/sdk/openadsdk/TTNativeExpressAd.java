/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 * Rendering always succeeds with the placeholder View.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {

    private final View expressView;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    TTNativeExpressAd(View expressView) {
        this.expressView = expressView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        listener.onRenderSuccess(expressView, expressView.getLayoutParams().width, expressView.getLayoutParams().height);
    }
}
