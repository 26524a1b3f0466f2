package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial: no ad is fetched. A load reports
 * "loaded" later on the main looper; showing uses the ad up and reports it closed.
 */
public class l_2 {
    public String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public l_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.C();
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; the user closes it at once here. */
    public void f() {
        loaded = false;
        if (listener != null) {
            listener.q();
        }
    }
}
