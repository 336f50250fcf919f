/*
 * Plays a YouTube trailer in a player view overlaid with custom play and pause buttons. onCreate
 * inflates the overlay into the player view, wires both buttons to this activity and then calls
 * setupPlayer. setupPlayer reads the trailer id from the intent, sets the player view's options,
 * attaches a listener built from this activity and posts a task for two seconds later. The buttons
 * do nothing while the player field is null; otherwise each swaps which button is visible and
 * focused.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
 * This class is the youtube trailer player activity
 */
public class YouTubePlayerActivity extends AppCompatActivity implements View.OnClickListener {
    AppCompatImageView playButton, pauseButton;
    RelativeLayout controlsLayout;
    Handler handler;
    Context context;

    /**
     * Youtube Player view object
     */
    YouTubePlayerView playerView;
    /**
     * Null until set; both button branches check it before calling it.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.i player;
    private boolean isTrailerMuted = false, isLoading = false;
    /**
     * Overwritten in setupPlayer, where getStringExtra returns null if the extra is absent.
     */
    String trailerId = "";

    /**
     * Function call to setup the youtube player
     */
    private void setupPlayer() {
        context = this;
        handler = new Handler();
        Intent getIntentData = getIntent();
        if (getIntentData != null) {
            trailerId = getIntentData.getStringExtra("you_tube_trailer");
        }
        playerView.c().d(false);
        // large screen layouts get a different control setting
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            playerView.c().b(false);
        } else {
            playerView.c().b(true);
        }
        playerView.c().c(false);
        playerView.c().a(true);
        getLifecycle().addObserver(playerView);

        playerView.a(new YouTubePlayerActivityListener(this), true);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new YouTubeShowViewTask(this), 2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exo_play:
                if (player != null) {
                    player.a();
                    // After play, pause becomes the visible button and takes focus, so focus
                    // follows the shown control.
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
            case R.id.exo_pause:
                if (player != null) {
                    // Mirror of the play branch: pause hides itself and hands visibility and focus
                    // to play.
                    player.b();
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
        playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        // Inflated with a null parent, so the root's layout attributes are ignored before addView
        // attaches it.
        View customView = getLayoutInflater().inflate(R.layout.youtubecustonui, null);
        playerView.addView(customView);
        playButton = customView.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);
        pauseButton = customView.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);
        controlsLayout = customView.findViewById(R.id.controls);
        // Runs last because it needs playerView already found.
        setupPlayer();
    }

}
