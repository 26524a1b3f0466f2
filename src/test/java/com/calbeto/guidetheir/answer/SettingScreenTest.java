/*
 * Tests the settings screen: tab switching, the music buttons and the saved musicPref, and
 * closing. preferences() reads the default shared preferences that the screen reads musicPref
 * from, and the music checks read the application's static musicPlayer.
 */
package com.calbeto.guidetheir.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.calbeto.guidetheir.answer.Activities.ActivitySetting;
import com.calbeto.guidetheir.answer.Activities.MainActivity;
import com.calbeto.guidetheir.answer.Applications.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingScreenTest extends AppTest {
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tabsSwitchThePanels() {
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        // The screen opens on the first panel.
        assertEquals(View.VISIBLE, setting.firstOption.getVisibility());
        assertEquals(View.GONE, setting.secondOption.getVisibility());

        // A tab click moves both the selection and the panel visibility.
        setting.secondOptionTab.performClick();
        assertTrue(setting.secondOptionTab.isSelected());
        assertFalse(setting.firstOptionTab.isSelected());
        assertEquals(View.GONE, setting.firstOption.getVisibility());
        assertEquals(View.VISIBLE, setting.secondOption.getVisibility());

        setting.firstOptionTab.performClick();
        assertTrue(setting.firstOptionTab.isSelected());
        assertEquals(View.VISIBLE, setting.firstOption.getVisibility());
        assertEquals(View.GONE, setting.secondOption.getVisibility());
    }

    @Test
    public void musicButtonsSaveTheChoiceAndSwap() {
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        // With nothing saved, music defaults to on, so the player is playing and the on button is
        // disabled.
        assertTrue(MyApplication.musicPlayer.isPlaying());
        assertFalse(setting.musicOnButton.isEnabled());

        // Turning music off saves false, pauses the player and swaps which button is enabled.
        setting.musicOffButton.performClick();
        assertFalse(preferences().getBoolean("musicPref", true));
        assertFalse(MyApplication.musicPlayer.isPlaying());
        assertTrue(setting.musicOnButton.isEnabled());
        assertFalse(setting.musicOffButton.isEnabled());

        // A tap on the disabled button does nothing: the music started here keeps playing.
        MyApplication.musicPlayer.start();
        setting.musicOffButton.performClick();
        assertTrue(MyApplication.musicPlayer.isPlaying());
        MyApplication.musicPlayer.pause();

        // Turning music back on saves true, restarts the player and swaps the buttons again.
        setting.musicOnButton.performClick();
        assertTrue(preferences().getBoolean("musicPref", false));
        assertTrue(MyApplication.musicPlayer.isPlaying());
        assertTrue(setting.musicOffButton.isEnabled());
        assertFalse(setting.musicOnButton.isEnabled());
    }

    @Test
    public void savedOffKeepsTheMusicPausedOnEveryScreen() {
        // commit writes synchronously, so the value is in place before the activities read it.
        preferences().edit().putBoolean("musicPref", false).commit();
        // The saved off is honored already on the launcher screen, and then again on the settings
        // screen.
        Robolectric.setupActivity(MainActivity.class);
        assertFalse(MyApplication.musicPlayer.isPlaying());
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        assertFalse(MyApplication.musicPlayer.isPlaying());
        assertTrue(setting.musicOnButton.isEnabled());
        assertFalse(setting.musicOffButton.isEnabled());
    }

    @Test
    public void closeFinishesTheScreen() {
        ActivitySetting setting = Robolectric.setupActivity(ActivitySetting.class);
        // Close finishes the activity, so isFinishing is true right after the click.
        setting.findViewById(R.id.close_button).performClick();
        assertTrue(setting.isFinishing());
    }
}
