/*
 * Receives the result of a consent-info update for MainActivity and decides whether to ask the
 * user or go on. Each handled status ends in either showConsentDialog or continueToApp, never
 * both, because the UNKNOWN case breaks right after showing the dialog. A status value that
 * matches no case does nothing.
 */
package k5;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calbeto.guidetheir.answer.Activities.MainActivity;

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
        // UNKNOWN shows the dialog only when isRequestLocationInEeaOrUnknown is set.
        // NON_PERSONALIZED goes on. PERSONALIZED is stored again.
        switch (consentStatus) {
            case UNKNOWN:
                if (ConsentInformation
                        .getInstance(activity.getBaseContext())
                        .isRequestLocationInEeaOrUnknown()) {
                    MainActivity.showConsentDialog(activity);
                    break;
                }
                MainActivity.continueToApp(activity);
                break;

            case NON_PERSONALIZED:
                MainActivity.continueToApp(activity);
                break;

            case PERSONALIZED:
                ConsentInformation.getInstance(activity.getApplicationContext())
                        .setConsentStatus(ConsentStatus.PERSONALIZED);
                MainActivity.continueToApp(activity);
                break;
        }
    }
}
