/*
 * Tap handler for the second settings option: it marks that option selected through
 * ActivitySetting, then shows secondOption, the same way the first-option handler does.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivitySetting;

public class SecondOptionClickListener implements View.OnClickListener {
    public final ActivitySetting settingActivity;

    public SecondOptionClickListener(ActivitySetting setting) {
        settingActivity = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.selectSecondOption(this.settingActivity);
        ActivitySetting.showOption(this.settingActivity, this.settingActivity.secondOption);
    }
}
