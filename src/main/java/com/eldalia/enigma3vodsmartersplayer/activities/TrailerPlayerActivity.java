/*
 * Full-screen trailer player. onCreate adds a custom control overlay to the YouTube player view,
 * then initPlayer reads the trailer id from the intent, sets the view's options and starts it with
 * TrailerPlayerInitListener. That listener stores the player in the player field and loads the
 * trailer. The play and pause buttons call that stored player and swap which button is shown, and
 * ShowControlsRunnable reveals the overlay two seconds after setup.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

/**
 * Plays the YouTube trailer passed in the intent
 */
public class TrailerPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    YouTubePlayerView playerView;

    AppCompatImageView pauseButton;
    AppCompatImageView playButton;
    Handler            handler;
    Context            context;
    RelativeLayout     controlsLayout;
    /**
     * Stays null until TrailerPlayerInitListener receives the player, so button clicks before then
     * do nothing.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.i player;
    private boolean isPlayerReady = false, isFullscreen = false;
    /**
     * Stays empty when the activity has no intent.
     */
    String  trailerUrl = "";

    /**
     * Set up the youtube player and its controls
     */
    private void initPlayer() {
        this.context = TrailerPlayerActivity.this;
        this.handler = new Handler();

        final Intent intent = getIntent();
        if (intent != null) {
            trailerUrl = intent.getStringExtra("you_tube_trailer");
        }

        // The mask keeps only the screen size bits, so only exactly LARGE takes the false branch
        // of b(); XLARGE and smaller sizes get true.
        playerView.c().d(false);
        // Is this a large screen?
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            playerView.c().b(false);
        } else {
            playerView.c().b(true);
        }
        playerView.c().c(false);
        playerView.c().a(true);

        getLifecycle().addObserver(playerView);
        // The listener stores the player and calls its a() with trailerUrl and 0f.
        playerView.a(new TrailerPlayerInitListener(this), true);

        // Clearing pending callbacks first leaves only one show-controls runnable waiting.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new ShowControlsRunnable(this), 2000);
    }

    /**
     * Handle play/pause button clicks
     */
    @Override public void onClick(final View v) {
        // Each branch shows the other button and moves focus to it, so a remote or keyboard stays
        // on a visible control.
        switch (v.getId()) {
            case R.id.exo_pause:
                if (player != null) {
                    player.b();
                    this.pauseButton.setVisibility(View.INVISIBLE);
                    this.playButton.setVisibility(View.VISIBLE);
                    this.pauseButton.clearFocus();
                    this.playButton.requestFocus();
                }
                break;
            case R.id.exo_play:
                if (player != null) {
                    player.a();
                    this.playButton.setVisibility(View.INVISIBLE);
                    this.pauseButton.setVisibility(View.VISIBLE);
                    this.playButton.clearFocus();
                    this.pauseButton.requestFocus();
                }
                break;
        }
    }

    /**
     * Set up the player view and its custom controls
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before any findViewById, because the player view and overlay come from
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);

        View customView;

        playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        // The overlay is inflated with no parent and then added as a child of the player view.
        customView = this.getLayoutInflater().inflate(R.layout.youtubecustonui, null);
        playerView.addView(customView);

        this.playButton = customView.findViewById(R.id.exo_play);
        this.playButton.setOnClickListener(this);
        this.pauseButton = customView.findViewById(R.id.exo_pause);
        this.pauseButton.setOnClickListener(this);
        this.controlsLayout = customView.findViewById(R.id.controls);

        // Called last, because the runnable it posts uses controlsLayout, which must already be
        // found.
        initPlayer();
    }

}
