package s2;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point; there is nothing to initialise here.
 */
public class o_2 {
    public static void m(Context context) {
    }
}
