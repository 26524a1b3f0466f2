/*
 * Tap handler for the first settings option: it marks that option selected through
 * ActivitySetting, then shows the screen's firstOption.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivitySetting;

public class FirstOptionClickListener implements View.OnClickListener {
    public final ActivitySetting settingActivity;

    public FirstOptionClickListener(ActivitySetting setting) {
        settingActivity = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.selectFirstOption(this.settingActivity);
        ActivitySetting.showOption(this.settingActivity, this.settingActivity.firstOption);
    }
}
