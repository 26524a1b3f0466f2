package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size; BANNER is 320 × 50.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int widthDp;
    public final int heightDp;

    AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
