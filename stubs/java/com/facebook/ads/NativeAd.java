package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's native ad; NativeAdView renders it.
 */
public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this, () -> {
        });
    }
}
