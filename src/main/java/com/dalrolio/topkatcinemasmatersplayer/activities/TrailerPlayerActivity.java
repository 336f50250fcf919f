/*
 * Hosts an embedded YouTube player view for the trailer URL named in the intent. A custom overlay
 * with play and pause buttons sits over the player. onCreate adds the overlay, and initPlayer
 * configures the view and registers a TrailerPlayerListener, which fills the player field once it
 * receives the player. The overlay buttons act on that field and swap which button shows. A task
 * posted 2000 ms after setup reveals the controls layout.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

    YouTubePlayerView playerView;
    private boolean autoPlay = false;
    private boolean fullScreenMode = false;
    /**
     * Null until the listener receives the player; the click handlers check it, so taps made
     * before then do nothing.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.i player;
    /**
     * Overwritten by the intent extra whenever an intent exists, and null if that extra is
     * missing.
     */
    String trailerUrl = "";
    AppCompatImageView playButton;
    AppCompatImageView pauseButton;
    RelativeLayout controlsLayout;
    Handler handler;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);
        playerView=(YouTubePlayerView)findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);

        View customLayout=getLayoutInflater().inflate(R.layout.youtubecustonui,null);
        playerView.addView(customLayout);

        playButton=customLayout.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);
        pauseButton=customLayout.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);
        controlsLayout=customLayout.findViewById(R.id.controls);

        initPlayer();
    }

    private void initPlayer() {
        context=this;
        handler= new Handler();
        Intent caller=getIntent();
        if(caller != null) {
            trailerUrl=caller.getStringExtra("you_tube_trailer");
        }
        playerView.c().d(false);

        // Masks the size class out of screenLayout. Only LARGE screens get b(false); every other
        // size, XLARGE included, gets b(true).
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        if ( screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE){
            playerView.c().b(false);


        } else {
            playerView.c().b(true);

        }
        playerView.c().c(false);
        playerView.c().a(true);
        getLifecycle().addObserver(playerView);
        playerView.a(new TrailerPlayerListener(this),true);

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ShowControlsRunnable(this),2000);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each branch hides the tapped button, shows the other one and moves focus to it, so
            // focus always stays on a visible control.
            case R.id.exo_pause:
                if (player != null) {
                    player.b();
                    pauseButton.setVisibility(View.INVISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.clearFocus();
                    playButton.requestFocus();
                }
                break;
            case R.id.exo_play:
                if (player != null) {
                    player.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
        }
    }
}
