/*
 * Plays the click sound and reloads ActivityContent's current page without changing the page
 * number, the click counter or the navigation buttons.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;

public class ReloadClickListener implements View.OnClickListener {
    public final ActivityContent content;


    public ReloadClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.playClickSound(this.content);
        this.content.loadPage(this.content.currentPage);
    }
}
