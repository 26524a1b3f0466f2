/*
 * Moves ActivityContent back one page with the same interstitial counter, click sound and button
 * updates as the forward handler, then loads that page. Pages count from 1: moving to page 1
 * disables previous, and a result of 0 or below only disables previous without loading anything.
 */
package k5;

import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;

public class PreviousClickListener implements View.OnClickListener {
    public final ActivityContent content;

    public PreviousClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        // every third click shows an interstitial
        if (this.content.clickCount < 2) {
            ++this.content.clickCount;
        } else {
            this.content.clickCount = 0;
            this.content.showInterstitial();
        }
        --this.content.currentPage;
        ActivityContent.playClickSound(this.content);
        if (this.content.currentPage > 0) {
            ActivityContent.setButtonEnabled(this.content, this.content.nextButton, true);
            this.content.loadPage(this.content.currentPage);
            // For example, going from page 2 to page 1 loads the page, disables previous and
            // enables next.
            if (this.content.currentPage == 1) {
                ActivityContent.setButtonEnabled(this.content, this.content.previousButton, false);
                ActivityContent.setButtonEnabled(this.content, this.content.nextButton, true);
            }
        } else {
            ActivityContent.setButtonEnabled(this.content, this.content.previousButton, false);
        }
    }
}
