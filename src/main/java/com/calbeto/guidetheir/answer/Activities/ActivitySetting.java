/*
 * Settings screen with two tabbed panels, a pair of music buttons and a close button. onCreate
 * wires each control to a listener that holds this activity. It then sets the music buttons from
 * the saved musicPref boolean and opens on the first tab. The static helpers are what the tab and
 * panel logic rests on: selecting a tab, showing a panel, and enabling or dimming a button.
 */
package com.calbeto.guidetheir.answer.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.calbeto.guidetheir.answer.R;

import k5.CloseClickListener;
import k5.FirstOptionClickListener;
import k5.MusicOffClickListener;
import k5.MusicOnClickListener;
import k5.SecondOptionClickListener;

/**
 * Settings: a music tab with the music buttons and an about tab. While music is on, only the off
 * button is enabled, and the other way round.
 */
public class ActivitySetting extends Activity {
    /**
     * Panel views switched by showOption; only one is VISIBLE at a time.
     */
    public View firstOption;
    public View secondOption;
    public Button firstOptionTab;
    public Button secondOptionTab;
    public Button musicOnButton;
    public Button musicOffButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        firstOption = findViewById(R.id.first_option);
        secondOption = findViewById(R.id.second_option);
        firstOptionTab = findViewById(R.id.first_option_tab);
        firstOptionTab.setOnClickListener(new FirstOptionClickListener(this));
        secondOptionTab = findViewById(R.id.second_option_tab);
        secondOptionTab.setOnClickListener(new SecondOptionClickListener(this));
        musicOnButton = findViewById(R.id.music_on_button);
        musicOnButton.setOnClickListener(new MusicOnClickListener(this));
        musicOffButton = findViewById(R.id.music_off_button);
        musicOffButton.setOnClickListener(new MusicOffClickListener(this));
        findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));

        // Defaults to true when nothing is saved, so a first start has music on, with the on
        // button disabled and the off button enabled.
        boolean music = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("musicPref", true);
        // The two buttons are set to opposite states, so exactly one of them can be tapped.
        setButtonEnabled(this, musicOnButton, !music);
        setButtonEnabled(this, musicOffButton, music);
        // Tab selection and panel visibility are separate calls and must be kept in step; on
        // opening, both point at the first option.
        selectFirstOption(this);
        showOption(this, firstOption);
    }

    public static void selectFirstOption(ActivitySetting setting) {
        setting.firstOptionTab.setSelected(true);
        setting.secondOptionTab.setSelected(false);
    }

    public static void selectSecondOption(ActivitySetting setting) {
        setting.firstOptionTab.setSelected(false);
        setting.secondOptionTab.setSelected(true);
    }

    /** Shows panel, one of firstOption and secondOption, and hides the other. */
    public static void showOption(ActivitySetting setting, View panel) {
        // The comparison is by reference, so panel must be one of the two fields itself; any other
        // view hides both panels.
        setting.firstOption.setVisibility(panel == setting.firstOption ? View.VISIBLE : View.GONE);
        setting.secondOption.setVisibility(panel == setting.secondOption ? View.VISIBLE : View.GONE);
    }

    public static boolean isButtonEnabled(ActivitySetting setting, View button) {
        // Reads the view's enabled flag, which setButtonEnabled writes, not its alpha.
        return button.isEnabled();
    }

    public static void setButtonEnabled(ActivitySetting setting, View button, boolean enabled) {
        // Same look as on the content screen: 0.4 alpha when disabled.
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }
}
