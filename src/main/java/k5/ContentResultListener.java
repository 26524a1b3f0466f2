/*
 * Connects a ContentLoader request to ActivityContent's screen. Loading is shown when the request
 * starts. On completion, a status of "done" in any letter case shows the contents and then hides
 * loading, while any other status shows the load error instead.
 */
package k5;

import android.content.Context;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;

import java.util.List;

import m5.ContentLoader;

public class ContentResultListener extends ContentLoader {
    public final ActivityContent content;

    public ContentResultListener(ActivityContent content, Context context, String url) {
        super(context, url);
        this.content = content;
    }


    @Override
    public void onStart() {
        ActivityContent.showLoading(this.content, true);
    }

    @Override
    public void onDone(String requestUrl, List<Object> contents, String status) {
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.showContents(this.content, contents);
            ActivityContent.showLoading(this.content, false);
        } else {
            ActivityContent.showLoadError(this.content);
        }
    }
}
