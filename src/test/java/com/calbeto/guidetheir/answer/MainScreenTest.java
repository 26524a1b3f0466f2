/*
 * Tests the launcher screen: the consent flow and how its outcome gates the main button, the
 * targets of the two buttons, the pressed look of ImageViews and the motion of Particles.
 */
package com.calbeto.guidetheir.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivityContent;
import com.calbeto.guidetheir.answer.Activities.ActivitySetting;
import com.calbeto.guidetheir.answer.Activities.MainActivity;
import com.calbeto.guidetheir.answer.UI.ImageViews;
import com.calbeto.guidetheir.answer.UI.Particles;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTest {
    @Test
    public void firstStartAsksConsentAndAcceptIsRemembered() {
        // A first start with no stored consent shows the dialog and keeps the main button hidden.
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, first.mainButton.getVisibility());

        // Accepting closes the dialog and reveals the main button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, first.mainButton.getVisibility());

        // The stored PERSONALIZED answers the next start's update, which goes straight in.
        ShadowDialog.reset();
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, second.mainButton.getVisibility());
    }

    @Test
    public void failedUpdateGoesStraightIn() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the update fails, and the screen lets the user in without a
        // dialog.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.mainButton.getVisibility());
    }

    @Test
    public void nonPersonalizedConsentGoesStraightIn() {
        // A stored NON_PERSONALIZED status also skips the dialog.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.mainButton.getVisibility());
    }

    @Test
    public void buttonsOpenContentAndSettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.mainButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each click's start is read in
        // turn.
        assertEquals(ActivityContent.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.setting_button).performClick();
        assertEquals(ActivitySetting.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imageLooksPressedWhileTouched() {
        ImageViews image = new ImageViews(RuntimeEnvironment.getApplication(), null);
        // Both ways a touch can end must clear the filter set on ACTION_DOWN.
        for (int release : new int[]{MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
            image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertNotNull(image.getColorFilter());
            image.dispatchTouchEvent(MotionEvent.obtain(0, 0, release, 1, 1, 0));
            assertNull(image.getColorFilter());
        }
    }

    @Test
    public void particlesRiseBySpeedAndRespawnBelow() {
        Particles particles = new Particles(RuntimeEnvironment.getApplication(), null);
        // Gives the view a 400 px height, the bottom edge at which spent particles respawn.
        particles.layout(0, 0, 100, 400);
        Particles.Particle rising = particles.particles[0];
        rising.y = 200;
        rising.speed = 300;
        Particles.Particle gone = particles.particles[1];
        gone.y = -100;

        // 16 ms at a speed of 300 per second moves 300 × 0.016 = 4.8, so y goes from 200 to 195.2,
        // since rising means decreasing y.
        Particles.updateParticles(particles, 16);

        assertEquals(195.2f, rising.y, 0.001f);
        // A particle above the top, at y -100, respawns at or below the 400 px bottom.
        assertTrue(gone.y >= 400);
    }
}
