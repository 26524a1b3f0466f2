/*
 * Forwards a tap on the bound view to MainActivity.onMainButtonClick for the activity it was built
 * with; it holds no other state.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.MainActivity;

public class MainButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.onMainButtonClick(this.activity);
    }
}
