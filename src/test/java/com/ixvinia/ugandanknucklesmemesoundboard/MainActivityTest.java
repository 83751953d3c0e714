/*
 * Checks the soundboard's main screen under Robolectric. Each test launches the activity through
 * its launcher intent, with the shadowed media player reporting every clip as 1000 ms long and
 * recording the data sources it is given. The tests check that the image starts hidden, and that
 * each button click plays a sound and shows a running animation inside the scroll area. They also
 * check that the image is hidden and moved off screen once playback completes.
 */
package com.ixvinia.ugandanknucklesmemesoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A set, so a clip played twice counts once, and the count checked in the click test is the
     * number of distinct sounds.
     */
    private final Set<DataSource> played = new HashSet<>();
    private MainActivity activity;
    private Button fly;
    private ViewGroup buttons;

    @Before
    public void launch() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Duration 1000 ms with no preparation delay, so completion is due one second after
            // playback starts.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixvinia.ugandanknucklesmemesoundboard");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        fly = activity.knucklesFlyingImg;
        // The first child of the scroll view is the group whose children are all clicked as
        // buttons.
        buttons = (ViewGroup) activity.scroll.getChildAt(0);
    }

    @Test
    public void launchHidesTheImage() {
        assertNotNull(activity.findViewById(R.id.adView));
        assertEquals(0, fly.getAlpha(), 0);
    }

    @Test
    public void everyButtonPlaysItsSoundAndShowsTheImage() {
        for (int i = 0; i < buttons.getChildCount(); i++) {
            assertTrue(buttons.getChildAt(i).performClick());
            assertEquals(1, fly.getAlpha(), 0);
            assertTrue(fly.getX() >= 100 && fly.getX() < activity.scroll.getWidth());
            assertTrue(fly.getY() >= 100 && fly.getY() < activity.scroll.getHeight());
            assertTrue(((AnimationDrawable) fly.getBackground()).isRunning());
        }
        assertEquals(36, played.size());
    }

    @Test
    public void soundEndHidesTheImage() {
        buttons.getChildAt(0).performClick();
        // Advancing 1100 ms passes the 1000 ms duration set in launch, letting the completion
        // callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(0, fly.getAlpha(), 0);
        assertEquals(-4000, fly.getX(), 0);
        assertEquals(-4000, fly.getY(), 0);
    }
}
