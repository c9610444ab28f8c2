/*
 * Robolectric tests that drive a DelegatingHandler as a media player on a PlayerController:
 * preparing and playing a URL whose media info is registered with the shadow player, passing rate,
 * seek, completion and error events to the controller, reporting a live stream's missing duration,
 * and taking and releasing a wake lock according to a permission and two flags. A shadow subclass
 * supplies the playback params the stock shadow lacks.
 */
package app.audio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.os.PowerManager;

import app.audiocontext.AudioSettings;
import app.dispatch.DelegatingHandler;
import app.sources.PlayerSource;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerTest.SpeedShadow.class)
public class PlayerTest {
    /** Robolectric's shadow lacks playback params; on Android a non-zero speed starts playback. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        /**
         * Starts as default params and keeps the last ones set, so getPlaybackParams reads back
         * what the code under test applied.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
            if (p.getSpeed() != 0) start();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The wake lock permission, denied and then granted in the last test.
     */
    private static final String WAKE = "android.permission.WAKE_LOCK";

    private static DelegatingHandler player(String url, int duration, PlayerController c) {
        // Registers the URL's duration with no preparation delay, so prepare completes as soon as
        // the main looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(duration, 0));
        DelegatingHandler h = new DelegatingHandler(c);
        h.setDataSource(new PlayerSource(url));
        h.prepare();
        // Idling runs the prepared callback, so the controller has seen it before any test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    private static PlayerController controller(Application context) {
        // A null context here gives a controller without one, which the live-source test uses for
        // the failure path.
        PlayerController c = new PlayerController(new PlayerController.Plugin(), new AudioSettings(1, 2, true));
        c.plugin.context = context;
        return c;
    }

    @Test
    public void playsASourceAndHandsItsEventsToTheController() {
        PlayerController c = controller(app);
        // Set before start, so start must carry the rate into the player's playback params.
        c.rate = 1.5f;
        DelegatingHandler h = player("http://host/a.mp3", 1000, c);
        // The handler's second field holds the MediaPlayer it drives.
        MediaPlayer mp = (MediaPlayer) h.second;
        assertTrue(c.prepared);
        assertEquals(Integer.valueOf(1000), h.getDuration());
        h.start();
        assertEquals(1.5f, mp.getPlaybackParams().getSpeed(), 0);
        h.seekTo(900);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.seekCompleted);
        assertEquals(Integer.valueOf(900), h.getCurrentPosition());
        assertFalse(c.completed);
        // With a 1000 ms track at position 900, another 100 ms of playback reaches the end, which
        // fires completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(c.completed);
        h.stop();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(mp).getState());
        // The what and extra codes must reach the controller unchanged.
        shadowOf(mp).invokeErrorListener(1, -1004);
        assertEquals(1, c.errorWhat);
        assertEquals(-1004, c.errorExtra);
    }

    @Test
    public void liveSourceHasNoDurationAndStayAwakeNeedsAContext() {
        DelegatingHandler h = player("http://host/live", -1, controller(app));
        // The live URL was registered with a duration of -1, which the handler reports as null.
        assertNull(h.getDuration());
        assertTrue(h.hasNoDuration());
        h.setAudioAttributes(new AudioSettings(1, 2, true));
        // With a context, setting audio attributes creates a wake lock; with no context the same
        // call throws IllegalStateException.
        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        DelegatingHandler bare = player("http://host/b.mp3", 10, controller(null));
        assertThrows(IllegalStateException.class, () -> bare.setAudioAttributes(new AudioSettings(1, 2, true)));
    }

    @Test
    public void wakeLockIsTakenOnlyWithThePermission() {
        DelegatingHandler m = new DelegatingHandler(app, 3);
        shadowOf(app).denyPermissions(WAKE);
        // With the permission denied, no lock is made, m.second stays null, and a message is
        // logged under the WakeLockManager tag.
        DelegatingHandler.updateWakeLock(m, true, true);
        assertNull(m.second);
        assertNull(ShadowPowerManager.getLatestWakeLock());
        assertFalse(ShadowLog.getLogsForTag("WakeLockManager").isEmpty());
        shadowOf(app).grantPermissions(WAKE);
        DelegatingHandler.updateWakeLock(m, true, true);
        PowerManager.WakeLock lock = (PowerManager.WakeLock) m.second;
        assertTrue(lock.isHeld());
        // Taken together, these steps show the lock is held only while both flags are true;
        // clearing either flag releases it, and setting both again reuses the same lock.
        DelegatingHandler.updateWakeLock(m, true, false);
        assertFalse(lock.isHeld());
        DelegatingHandler.updateWakeLock(m, true, true);
        assertSame(lock, m.second);
        assertTrue(lock.isHeld());
        DelegatingHandler.updateWakeLock(m, false, true);
        assertFalse(lock.isHeld());
    }
}
