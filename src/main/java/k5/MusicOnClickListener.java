/*
 * Mirrors the music-off handler. Only while the on button is enabled, it disables that button,
 * enables off, stores musicPref as true and calls resumeMusic. resumeMusic still checks the
 * network, so with no connection the preference is saved but the track normally stays paused.
 */
package k5;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivitySetting;
import com.calbeto.guidetheir.answer.Applications.MyApplication;

public class MusicOnClickListener implements View.OnClickListener {
    public final ActivitySetting settingActivity;

    public MusicOnClickListener(ActivitySetting setting) {
        settingActivity = setting;
    }

    @Override
    public void onClick(View v) {
        if (ActivitySetting.isButtonEnabled(this.settingActivity, this.settingActivity.musicOnButton)) {
            ActivitySetting.setButtonEnabled(this.settingActivity, this.settingActivity.musicOnButton, false);
            ActivitySetting.setButtonEnabled(this.settingActivity, this.settingActivity.musicOffButton, true);
            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(this.settingActivity
                            .getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("musicPref", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next syncMusicState already sees true.
            editor.apply();
            MyApplication.resumeMusic();
        }
    }
}
