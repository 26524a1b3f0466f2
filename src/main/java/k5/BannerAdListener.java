package k5;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;
import com.google.android.gms.ads.AdListener;

/**
 * Listener tied to an ActivityContent. Its only override, onAdFailedToLoad, does nothing.
 */
public class BannerAdListener extends AdListener {
    public final ActivityContent content;

    public BannerAdListener(ActivityContent content) {
        super();
        this.content = content;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }


}
