/*
 * Moves ActivityContent forward one page: it updates the interstitial click counter, plays the
 * click sound, sets the navigation buttons and then loads the new page.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;

public class NextClickListener implements View.OnClickListener {
    public final ActivityContent content;

    public NextClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // every third click shows an interstitial
        if (content.clickCount < 2) {
            ++content.clickCount;
        } else {
            content.clickCount = 0;
            content.showInterstitial();
        }
        ++content.currentPage;
        ActivityContent.playClickSound(content);
        // If currentPage now exceeds lastPage, only the next button is disabled and no page loads.
        if (content.lastPage < content.currentPage) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
            return;
        }
        ActivityContent.setButtonEnabled(content, content.previousButton, true);
        // On reaching exactly lastPage, for example page 5 of 5, next is disabled while that page
        // still loads.
        if (content.currentPage == content.lastPage) {
            ActivityContent.setButtonEnabled(content, content.previousButton, true);
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        }
        content.loadPage(content.currentPage);
    }
}
