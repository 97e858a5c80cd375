/*
 * Plays a generated one-second WAV file through VideoPlayerActivity and checks playback and its
 * lifecycle. The activity is created first, so a listener can be attached to its ExoPlayer, found
 * through the StyledPlayerView, before start and resume begin playback. The listener logs state
 * and playing changes as strings, since Robolectric's audio output passes through the states too
 * fast to observe afterwards. The second test then pauses, stops and destroys the activity through
 * the same controller and checks that the player is released.
 */
package weldetro.netpoint.weldetro.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Kept across the helper and the test so a test can move the same activity through pause, stop
     * and destroy.
     */
    private ActivityController<VideoPlayerActivity> controller;
    private ExoPlayer player;
    /**
     * Entries such as "state3" (STATE_READY) and "playingtrue", in the order the player reported
     * them.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        TestSupport.clearApiUtility();
    }

    // Opens the activity on 1 s of silent 8 kHz 16-bit mono WAV; runs the clock until it plays.
    private String openAndPlay() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        File wav = new File(context.getCacheDir(), "silence.wav");
        // 44 header bytes plus 16000 data bytes: 8000 samples per second × 2 bytes × 1 channel
        // gives exactly one second of sound.
        ByteBuffer b = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // Standard RIFF/WAVE header: chunk size 36 + data, fmt size 16, format 1 (PCM), 1 channel,
        // 8000 Hz, byte rate 16000, block align 2, 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
        Files.write(wav.toPath(), b.array());
        // Only create() here, so the listener is in place before start() and resume() can begin
        // playback.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.CreateIntent(context, wav.getPath())).create();
        player = (ExoPlayer) ((StyledPlayerView) controller.get().findViewById(R.id.videoview)).getPlayer();
        // Robolectric's AudioTrack plays at once, so READY passes in one step: keep a log.
        player.addListener(new Player.Listener() {
            @Override public void onPlaybackStateChanged(int state) { events.add("state" + state); }
            @Override public void onIsPlayingChanged(boolean playing) { events.add("playing" + playing); }
        });
        controller.start().resume().visible();
        long deadline = System.currentTimeMillis() + 10_000;
        // Advances the main looper clock in 10 ms steps until playing starts or 10 s of real time
        // pass; a timeout does not fail here but leaves the tests' assertions to fail.
        while (!events.contains("playingtrue") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return wav.getPath();
    }

    // The activity plays the file named in its intent.
    @Test
    public void playsTheGivenFile() throws Exception {
        String path = openAndPlay();
        assertEquals(path, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The log is the message, so a failure shows which events did arrive.
        assertTrue(events.toString(), events.containsAll(List.of("state3", "playingtrue")));
    }

    // Pausing the activity stops playback; destroying it releases the player and its thread.
    @Test
    public void pauseHaltsAndDestroyReleases() throws Exception {
        openAndPlay();
        // Taken before release, since the player no longer offers its thread once it is released.
        Thread playback = player.getPlaybackLooper().getThread();
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        assertTrue(playback.isAlive());
        controller.stop().destroy();
        // Release ends the playback thread on that thread, so this waits up to 5 s for it before
        // checking.
        playback.join(5_000);
        assertFalse(playback.isAlive());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
