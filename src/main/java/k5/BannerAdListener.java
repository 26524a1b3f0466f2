package k5;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;

import s2.c_2;

/**
 * Listener tied to an ActivityContent. Its only override, s, does nothing.
 */
public class BannerAdListener extends c_2 {
    public final ActivityContent content;

    public BannerAdListener(ActivityContent content) {
        super();
        this.content = content;
    }

    @Override
    public void s(int error) {
    }


}
