package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's entry point; there is nothing to initialise here.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
