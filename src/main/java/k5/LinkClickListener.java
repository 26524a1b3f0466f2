/*
 * Opens a content item's link when tapped, after playing the click sound. A link starting with
 * "http" or "www" opens in any app that handles a view intent. Any other link is treated as a
 * package name and is launched with a store URI when that package is installed. When neither can
 * be opened, an interstitial is shown along with a short toast.
 */
package k5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;

import p5.LinkInfo;

public class LinkClickListener implements View.OnClickListener {
    public final ActivityContent content;
    public final LinkInfo linkInfo;

    public LinkClickListener(ActivityContent content, LinkInfo linkInfo) {
        this.content = content;
        this.linkInfo = linkInfo;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.playClickSound(this.content);
        // Compared as a case-sensitive string, so only exactly "true" enables the link; "TRUE" or
        // "yes" leave the tap with no effect beyond the sound.
        if (linkInfo.enabled.equals("true")) {
            ActivityContent activity = this.content;
            String link = linkInfo.link;
            if (link.startsWith("http") || link.startsWith("www")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // Checking for a matching activity first avoids the ActivityNotFoundException that
                // startActivity would throw.
                if (activity.getPackageManager()
                        .queryIntentActivities(i,
                                PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    activity.startActivity(i);
                } else {
                    activity.showInterstitial();
                    Toast.makeText(activity.getApplicationContext(),
                            "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            } else {
                boolean isGameInstalled = true;
                PackageManager pm = activity.getPackageManager();
                try {
                    // Only whether this lookup throws NameNotFoundException matters; the returned
                    // package info is discarded.
                    pm.getPackageInfo(link, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isGameInstalled = false;
                }
                if (isGameInstalled) {
                    Intent launchIntent =
                            activity.getPackageManager().getLaunchIntentForPackage(link);
                    // Puts the store URI on the app's launch intent, or on a view intent when the
                    // app has no launcher. If no activity accepts it, the Play Store web page opens
                    // instead.
                    if (launchIntent == null) {
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                    }
                    launchIntent.setData(Uri.parse("market://details?id=" + link));
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        activity.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse("http://play.google.com/store/apps/details?id=" + link)));
                    }
                } else {
                    activity.showInterstitial();
                    Toast.makeText(activity.getApplicationContext()
                            , "The Game not installed"
                            , Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
