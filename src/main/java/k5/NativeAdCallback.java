/*
 * Audience Network native-ad listener that, once loading finishes, hands the NativeAd it was built
 * with to ActivityContent.showNativeAd to be placed in the given FrameLayout. It uses its stored
 * ad rather than the callback's parameter. Errors, clicks, impressions and media downloads are
 * ignored, and any exception while showing is swallowed.
 */
package k5;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calbeto.guidetheir.answer.Activities.ActivityContent;

public class NativeAdCallback implements NativeAdListener {
    public final ActivityContent content;
    public final FrameLayout layout;
    public final NativeAd ad;

    public NativeAdCallback(ActivityContent content, FrameLayout layout, NativeAd ad) {
        this.content = content;
        this.layout = layout;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            ActivityContent.showNativeAd(content, layout, this.ad);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
