package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the consent SDK's consent information. The status lasts in SharedPreferences. An
 * update fails without a connected network, as the SDK's request would, and is otherwise answered
 * with the stored status. Nothing here can locate the user, so every user counts as in the EEA or
 * unknown.
 */
public class ConsentInformation {
    private final Context context;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** The consent information of this app. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /** Stores the status, set by the app. */
    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).putString("source", "programmatic")
                .apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onFailedToUpdateConsentInfo("No network");
            return;
        }
        listener.onConsentInfoUpdated(
                ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name())));
    }
}
