/*
 * Turns background music off from the settings screen. The off button's enabled state acts as a
 * guard: the handler runs only while that button is enabled, then swaps the two buttons so a
 * second tap does nothing. It saves musicPref as false, which syncMusicState reads on later
 * activity resumes to keep the music paused, and it pauses the track at once.
 */
package k5;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivitySetting;
import com.calbeto.guidetheir.answer.Applications.MyApplication;

public class MusicOffClickListener implements View.OnClickListener {
    public final ActivitySetting settingActivity;

    public MusicOffClickListener(ActivitySetting setting) {
        settingActivity = setting;
    }

    @Override
    public void onClick(View v) {
        if (ActivitySetting.isButtonEnabled(this.settingActivity, this.settingActivity.musicOffButton)) {
            ActivitySetting.setButtonEnabled(this.settingActivity, this.settingActivity.musicOnButton, true);
            ActivitySetting.setButtonEnabled(this.settingActivity, this.settingActivity.musicOffButton, false);
            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(this.settingActivity
                            .getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("musicPref", false);
            editor.apply();
            MyApplication.pauseMusic();
        }
    }
}
