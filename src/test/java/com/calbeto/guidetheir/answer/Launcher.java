/*
 * Starts the app the way the launcher would. It resolves the manifest's MAIN/LAUNCHER activity for
 * this package, builds it through create, start and resume, and then advances the paused main
 * looper by 300 steps of 16 ms. It then prints the visible texts and content descriptions of the
 * screen's view tree and of any showing dialog. Finally it draws both into one bitmap, with the
 * dialog centered, and saves it as a PNG.
 */
package com.calbeto.guidetheir.answer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start, not a test: Android starts MyApplication, then the manifest's
 * launcher activity. It lets the main looper run for five seconds, prints the texts that the screen
 * and any dialog on it show, and writes target/main-screen.png. Run: mvn test -Dtest=Launcher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTest {
    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // setPackage limits resolution to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app);
        ActivityInfo main = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        Activity activity = Robolectric.buildActivity(
                Class.forName(main.name).asSubclass(Activity.class), launch).setup().get();
        // Frames come only as the clock moves, because AppTest pauses the choreographer; 300 steps
        // of 16 ms is 4.8 seconds.
        for (int frame = 0; frame < 300; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }

        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view, which has been laid out by now.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("Screen " + main.name + ":");
        print(screen);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            print(window);
            // Shifts by half the size difference to center the dialog; for example, a 480-wide
            // screen and a 400-wide dialog give a shift of 40.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, since the recursion below is
        // never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with empty text falls through to its content description, so image buttons print
        // as [description].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
