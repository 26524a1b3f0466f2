package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's load configuration and its builder, one class for every ad
 * here. No ad is fetched: a load reports "loaded" later on the main looper, as the SDK answers.
 */
public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void load(Ad ad, Runnable markLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            markLoaded.run();
            listener.onAdLoaded(ad);
        });
    }
}
