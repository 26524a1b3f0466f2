package q5;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.calbeto.guidetheir.answer.UI.ImageViews;

/**
 * Darkens the image while a finger is down and restores it when the finger lifts or the touch is
 * cancelled. It never consumes the event, so the click still goes through.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public final ImageViews image;

    public ImageTouchListener(ImageViews image) {
        this.image = image;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                image.setColorFilter(Color.argb(100, 0, 0, 0));
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                image.clearColorFilter();
                break;
        }
        return false;
    }
}
