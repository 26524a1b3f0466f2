/*
 * Launcher screen with a main button that opens the content screen and a settings button that
 * opens settings. onCreate asks the consent library for an update, passing a listener that holds
 * this activity. Per the tests, stored consent or a failed update reveals the main button, while a
 * first start calls showConsentDialog, whose accept button lets the user in. showBanner is shared
 * with the content screen so that each resumed screen hosts the one application banner.
 */
package com.calbeto.guidetheir.answer.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calbeto.guidetheir.answer.Applications.MyApplication;
import com.calbeto.guidetheir.answer.R;
import com.calbeto.guidetheir.answer.UI.ImageViews;
import com.google.ads.consent.ConsentInformation;

import k5.ConsentAcceptClickListener;
import k5.ConsentUpdateListener;
import k5.MainButtonClickListener;

/**
 * The launcher screen. The main button stays hidden until the consent step lets the user in.
 */
public class MainActivity extends Activity {
    public Dialog consentDialog;
    /**
     * The tests find it INVISIBLE until continueToApp shows it.
     */
    public ImageViews mainButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainButton = findViewById(R.id.main_button);
        mainButton.setOnClickListener(new MainButtonClickListener(this));
        findViewById(R.id.setting_button).setOnClickListener(
                v -> startActivity(new Intent(this, ActivitySetting.class)));
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{"YOUR_PUBLISHER_ID"}, new ConsentUpdateListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showBanner(this);
    }

    /** Hands the screen's banner layout to MyApplication and shows the banner there. */
    public static void showBanner(Activity activity) {
        MyApplication app = (MyApplication) activity.getApplication();
        // The layout is stored on the application, replacing the previous screen's, so the banner
        // follows the screen most recently resumed.
        app.adLayout = activity.findViewById(R.id.ad_layout);
        app.showBanner("mix", app.adLayout);
    }

    public static void showConsentDialog(MainActivity activity) {
        // Not cancelable, so back or an outside tap cannot skip the choice. The positive button
        // gets a null listener here and its real one after show(), because getButton has no button
        // to return before the dialog is shown.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.consent_message)
                .setPositiveButton(R.string.consent_accept, null)
                .setCancelable(false)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new ConsentAcceptClickListener(activity));
        // Kept on the activity, where the accept listener, which holds the activity, can reach it.
        activity.consentDialog = dialog;
    }

    public static void continueToApp(MainActivity activity) {
        activity.mainButton.setVisibility(View.VISIBLE);
    }

    public static void onMainButtonClick(MainActivity activity) {
        // Plays the click sound and then opens the content screen.
        MyApplication.playSound(activity, R.raw.click);
        activity.startActivity(new Intent(activity, ActivityContent.class));
    }
}
