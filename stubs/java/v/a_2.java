package v;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's context helpers.
 */
public class a_2 {
    /** The drawable with this resource id. */
    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}
