/*
 * Plays a single video, given as a path or URI string in an intent extra, with ExoPlayer: the
 * player is built and started in onCreate, paused in onPause and released in onDestroy.
 */
package weldetro.netpoint.weldetro.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import weldetro.netpoint.weldetro.WeldeTroApplication;
import weldetro.netpoint.weldetro.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends AppCompatActivity {
    public static final String VIDEO_PATH_KEY = "VideoPath";

    private ActivityVideoPlayerBinding binding;
    private ExoPlayer player;

    private String videoPath;


    /**
     * Callers should build the launch intent here so the extra uses the same key that onCreate
     * reads.
     */
    public static Intent CreateIntent(Context parent, String videoPath) {
        Intent intent = new Intent(parent, VideoPlayerActivity.class);
        intent.putExtra(VIDEO_PATH_KEY, videoPath);
        return intent;
    }

    @Override
    protected synchronized void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WeldeTroApplication application = (WeldeTroApplication) this.getApplication();
        application.getApplicationComponent().inject(this);

        Intent intent = getIntent();
        videoPath = intent.getStringExtra(VIDEO_PATH_KEY);
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(videoPath))
                .build();
        // DefaultDataSource reads local files, content URIs and http(s) alike, and the progressive
        // source suits single-file formats such as MP4.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                .createMediaSource(mediaItem);

        player = new ExoPlayer.Builder(this).build();
        binding.videoview.setPlayer(player);
        player.setMediaSource(mediaSource);
        player.prepare();
        // Playback starts on its own as soon as enough has buffered after prepare.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only pauses; the player and its position are kept until onDestroy.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and buffers; the player must not be used after this call.
        player.release();

        super.onDestroy();
    }
}
