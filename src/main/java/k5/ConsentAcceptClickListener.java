/*
 * Handles acceptance in the consent dialog. It closes the dialog first, records PERSONALIZED
 * consent through ConsentInformation on the application context, and only then lets MainActivity
 * continue into the app, so the stored status is in place before the app proceeds.
 */
package k5;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calbeto.guidetheir.answer.Activities.MainActivity;

public class ConsentAcceptClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext())
                .setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity.continueToApp(activity);
    }
}
