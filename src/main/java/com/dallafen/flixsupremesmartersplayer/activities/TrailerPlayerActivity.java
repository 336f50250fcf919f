/*
 * Plays one video trailer whose id comes from the "you_tube_trailer" intent extra. onCreate
 * inflates a custom overlay with play and pause buttons and a controls layout into the player
 * view. initPlayer then configures the view and registers PlayerInitListener, which stores the
 * player in the player field and calls its a method with trailerId and 0f. Two seconds later
 * ShowControlsRunnable makes the controls visible.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
    Handler handler;
    YouTubePlayerView playerView;
    RelativeLayout controlsLayout;
    AppCompatImageView playButton, pauseButton;
    private boolean isAutoPlay = false;
    private boolean isPlaying = false;
    String trailerId = "";
    com.pierfrancescosoffritti.youtubeplayer.player.i player;


    private void initPlayer() {
        context = this;
        handler = new Handler();
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, getStringExtra returns null, which replaces the
            // empty-string default.
            trailerId = intent.getStringExtra("you_tube_trailer");
        }
        playerView.c().d(false);
        // Masking screenLayout keeps only the size bits. A large screen passes false to b, and
        // every other size, such as normal or xlarge, passes true.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            playerView.c().b(false);
        else
            playerView.c().b(true);
        playerView.c().c(false);
        playerView.c().a(true);
        getLifecycle().addObserver(playerView);
        playerView.a(new PlayerInitListener(this), true);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ShowControlsRunnable(this), 2000);
    }

    @Override
    public void onClick(View v) {
        // Play and pause swap which button is visible and move focus to the one now shown, so key
        // navigation stays on a visible control.
        switch (v.getId()) {
            case R.id.exo_play:
                // Until PlayerInitListener has run, player is null and taps are ignored.
                if (player != null) {
                    player.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
            case R.id.exo_pause:
                if (player != null) {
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
        View customPlayerUI = getLayoutInflater().inflate(R.layout.youtubecustonui, null);
        playerView.addView(customPlayerUI);
        playButton = customPlayerUI.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);
        pauseButton = customPlayerUI.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);
        controlsLayout = customPlayerUI.findViewById(R.id.controls);
        // initPlayer runs last because it uses playerView, and its delayed runnable uses
        // controlsLayout; both are assigned above.
        initPlayer();
    }
}
