/*
 * Stand-in for the TT ad SDK (served by no registry here): only what this library calls.
 * The splash ends by itself when its countdown is over.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {

    public static final long COUNTDOWN_MILLIS = 3000;

    private final View splashView;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View splashView) {
        this.splashView = splashView;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            }
        }, COUNTDOWN_MILLIS);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
