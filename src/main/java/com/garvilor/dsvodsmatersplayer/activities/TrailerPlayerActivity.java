/*
 * Trailer screen: onCreate inflates a custom control overlay into the player view, then
 * setupPlayer reads the trailer value from the intent, configures the player and registers a
 * TrailerPlayerListener. When that listener is called, it stores the player in playerApi and loads
 * the trailer from the start. The play and pause buttons act through playerApi and swap which of
 * the two is visible and focused. The overlay controls appear two seconds after setup.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

public class TrailerPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    Context context;
    String trailerUrl = "";
    private boolean playbackStarted = false;
    private boolean playbackReady = false;
    /**
     * Stays null until TrailerPlayerListener sets it; the play and pause buttons do nothing before
     * then.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.i playerApi;
    Handler handler;
    AppCompatImageView  pauseButton, playButton;

    RelativeLayout controlsLayout;
    YouTubePlayerView playerView;


    /**
     * Must run after onCreate has found playerView and controlsLayout, since it uses both.
     */
    private void setupPlayer() {

        context = this;

        handler = new Handler();
        Intent intent = getIntent();
        if (intent != null) {
            // Stays "" when there is no intent; a missing extra leaves it null.
            trailerUrl = intent.getStringExtra("you_tube_trailer");
        }

        playerView.c().d(false);

        // The mask keeps only the size bits of screenLayout: large screens pass false here, and
        // all other sizes pass true.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            playerView.c().b(false);
        } else {
            playerView.c().b(true);
        }

        playerView.c().c(false);
        playerView.c().a(true);
        getLifecycle().addObserver(playerView);
        playerView.a(new TrailerPlayerListener(this), true);
        // Drops any pending posts, so only this one delayed show of the controls is queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ShowControlsRunnable(this), 2000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);
        playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        View wrapperView = getLayoutInflater().inflate(R.layout.youtubecustonui, null);
        playerView.addView(wrapperView);
        playButton = wrapperView.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);
        pauseButton = wrapperView.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);
        controlsLayout = wrapperView.findViewById(R.id.controls);
        // Called last, after the overlay views are found.
        setupPlayer();
    }

    @Override
    public void onClick(View view) {
        // Each button hands focus to the other before hiding, so keyboard or remote focus stays on
        // the visible button.
        switch (view.getId()) {
            case R.id.exo_play:
                if (playerApi != null) {
                    playerApi.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
            case R.id.exo_pause:
                if (playerApi != null) {
                    playerApi.b();
                    pauseButton.setVisibility(View.INVISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.clearFocus();
                    playButton.requestFocus();
                }
                break;
        }
    }




}
