package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's interstitial: showing uses the ad up and reports it closed.
 */
public class InterstitialAd implements Ad {
    private LoadAdConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        config.load(this, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        InterstitialAdListener listener = (InterstitialAdListener) config.listener;
        listener.onInterstitialDisplayed(this);
        // Reported at once here; the real SDK waits until the user closes it.
        listener.onInterstitialDismissed(this);
    }
}
