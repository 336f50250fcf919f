/*
 * Plays a trailer whose id arrives as the "you_tube_trailer" intent extra, with custom play and
 * pause buttons layered over the player view. onCreate inflates those controls and wires both
 * buttons to onClick, then calls initPlayer. initPlayer configures the view and registers
 * YouTubeInitListener, which fills playbackControl. Until then, play and pause clicks do nothing.
 * Both ShowControlsTask and the init listener make controlsLayout visible.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class YouTubePlayerActivity extends AppCompatActivity implements View.OnClickListener {
    AppCompatImageView playButton;
    AppCompatImageView pauseButton;
    YouTubePlayerView playerView;
    Handler handler;
    RelativeLayout controlsLayout;

    /**
     * Stays null until YouTubeInitListener sets it.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.i playbackControl;
    Context context;
    /**
     * YouTubeInitListener reads these flags to decide whether to start the trailer and show the
     * controls.
     */
    boolean isStarted = false;
    boolean isLoaded = false;
    String trailerId = "";

    private void initPlayer() {
        context = this;
        handler = new Handler();

        Intent intent = getIntent();

        if (intent != null) {
            // trailerId keeps its empty default only when there is no intent. An intent without
            // the extra sets it to null.
            trailerId = intent.getStringExtra("you_tube_trailer");
        }

        playerView.c().d(false);
        // This is true only for the LARGE size class. SMALL, NORMAL and XLARGE all take the else
        // branch.
        boolean isLargeScreen = (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE;

        if (isLargeScreen) {
            playerView.c().b(false);
        } else {
            playerView.c().b(true);
        }
        playerView.c().c(false);
        playerView.c().a(true);
        getLifecycle().addObserver(playerView);
        playerView.a(new YouTubeInitListener(this), true);
        // Any pending posts are dropped first, so only one ShowControlsTask is queued, and it runs
        // 2000 ms later.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ShowControlsTask(this), 2000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exo_play:
                if (playbackControl != null) {
                    // Each branch swaps visibility and moves focus to the button just shown, so
                    // remote or keyboard focus never stays on a hidden view.
                    playbackControl.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
            case R.id.exo_pause:
                if (playbackControl != null) {
                    playbackControl.b();
                    pauseButton.setVisibility(View.INVISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.clearFocus();
                    playButton.requestFocus();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);
        playerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        LayoutInflater inflater = getLayoutInflater();
        View playbackControlsView = inflater.inflate(R.layout.youtubecustonui, null);
        playerView.addView(playbackControlsView);
        playButton = (AppCompatImageView) playbackControlsView.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);

        pauseButton = (AppCompatImageView) playbackControlsView.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);
        controlsLayout = (RelativeLayout) playbackControlsView.findViewById(R.id.controls);
        // initPlayer is called last because the listener and the task it sets up use playButton
        // and controlsLayout, which must already be found.
        initPlayer();
    }
}
