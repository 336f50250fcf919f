/*
 * Plays one trailer in an embedded YouTubePlayerView with a custom play and pause overlay.
 * onCreate inflates the layout, adds the overlay, wires both buttons to this activity's onClick
 * and then calls setupPlayer. setupPlayer reads the trailer id from the intent, configures the
 * view, starts it with PlayerInitListener and posts ShowControlsRunnable. PlayerInitListener
 * stores the ready player in player and passes trailerId to it, and onClick acts only once player
 * is set, swapping which button is visible.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.pierfrancescosoffritti.youtubeplayer.player.i;

public class YouTubePlayerActivity extends AppCompatActivity
        implements View.OnClickListener
{
    AppCompatImageView pauseButton;
    AppCompatImageView playButton;
    RelativeLayout controlsLayout;

    YouTubePlayerView playerView;
    i player;
    private boolean isReady = false;
    Context context;

    private boolean isStarted = false;

    private void setupPlayer()
    {
        context = this;
        handler = new Handler();

        Intent vi = getIntent();
        if(vi!=null) {
            // getStringExtra returns null when the extra is absent, replacing the empty default.
            trailerId = vi.getStringExtra("you_tube_trailer");
        }

        playerView.c().d(false);

        // Masks screenLayout down to its size bits. The value 3 equals
        // Configuration.SCREENLAYOUT_SIZE_LARGE, so large screens pass false and every other size
        // passes true.
        int screenLayoutSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayoutSize == 3) {
            playerView.c().b(false);
        } else
        {
            playerView.c().b(true);
        }
        playerView.c().c(false);

        playerView.c().a(true);

        getLifecycle().addObserver(playerView);

        playerView.a(new PlayerInitListener(this), true);

        // show the custom controls after a short delay
        handler.removeCallbacksAndMessages(null);
        // The controls stay hidden until ShowControlsRunnable runs 2000 ms later;
        // removeCallbacksAndMessages(null) first drops anything still queued on this handler.
        handler.postDelayed(new ShowControlsRunnable(this), 2000);

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.exo_play:
                // player stays null until PlayerInitListener fires, so taps made before
                // initialization change nothing.
                if (player != null) {
                    player.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);

                    // Focus moves to the button that just became visible, so the focused control
                    // is never the hidden one.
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);

        playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);


        View customPlayerUi = getLayoutInflater().inflate(R.layout.youtubecustonui, null);
        playerView.addView(customPlayerUi);


        playButton = customPlayerUi.findViewById(R.id.exo_play);
        playButton.setOnClickListener(YouTubePlayerActivity.this);
        pauseButton = customPlayerUi.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(YouTubePlayerActivity.this);
        controlsLayout =  customPlayerUi.findViewById(R.id.controls);

        // Must run after the views above are found, because setupPlayer uses playerView and the
        // posted runnable reads controlsLayout.
        setupPlayer();
    }

    String trailerId = "";

    Handler handler;

}
