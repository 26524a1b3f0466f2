package k5;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calbeto.guidetheir.answer.Activities.MainActivity;

/**
 * Decides after a consent update whether to ask the user or go on. A failed update goes on without
 * asking.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        MainActivity.continueToApp(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // Ordinal 0 shows the dialog only when isRequestLocationInEeaOrUnknown is set. Ordinal 1
        // goes on. Ordinal 2 stores PERSONALIZED.
        switch (consentStatus.ordinal()) {
            case 0:
                if (ConsentInformation
                        .c(activity.getBaseContext())
                        .f().isRequestLocationInEeaOrUnknown) {
                    MainActivity.showConsentDialog(activity);
                    break;
                }
                MainActivity.continueToApp(activity);
                break;

            case 1:
                MainActivity.continueToApp(activity);
                break;

            case 2:
                ConsentInformation.c(activity.getApplicationContext())
                        .h(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.continueToApp(activity);
                break;
        }
    }
}
