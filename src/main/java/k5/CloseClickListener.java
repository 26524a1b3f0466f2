/*
 * Click handler that finishes the ActivitySetting it was built with, closing that screen when the
 * bound view is tapped.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivitySetting;

public class CloseClickListener implements View.OnClickListener {

    public final ActivitySetting settingActivity;

    public CloseClickListener(ActivitySetting setting) {
        settingActivity = setting;
    }

    @Override
    public void onClick(View v) {
        settingActivity.finish();
    }
}
