package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Audience Network's native ad template: the same placeholder block as a banner.
 */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new AdView(context, null, AdSize.RECTANGLE_HEIGHT_250);
    }
}
