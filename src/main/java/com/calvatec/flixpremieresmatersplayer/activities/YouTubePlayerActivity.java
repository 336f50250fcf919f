/*
 * Trailer screen that plays a YouTube video named by the "you_tube_trailer" intent extra, using a
 * custom overlay with play and pause buttons. onCreate inflates that overlay into the player view
 * and then runs initPlayer, which configures the view and registers YouTubePlayerInitListener;
 * that listener later stores the ready player in playerController and passes it the trailer id.
 * Until then playerController is null and the buttons do nothing, and the controls layout appears
 * through a task posted two seconds after setup.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

/*******************************************************************************
 * <h1>YouTubePlayerActivity</h1>
 *
 * YouTubePlayerActivity activity for YouTube trailer
 ******************************************************************************/
public class YouTubePlayerActivity extends AppCompatActivity implements View.OnClickListener {
    YouTubePlayerView youTubePlayerView;
    Context context;
    Handler handler;
    String youTubeTrailerId = "";
    AppCompatImageView playButton;
    AppCompatImageView pauseButton;
    RelativeLayout controlsLayout;
    /**
     * Assigned only by YouTubePlayerInitListener once the player is ready; null before that.
     */
    i playerController;
    private boolean playbackStarted = false;
    private boolean trailerLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);

        youTubePlayerView = findViewById(R.id.youtube_player_view); // initializing youtube player view

        getLifecycle().addObserver(youTubePlayerView);

        View customPlayerUi = getLayoutInflater().inflate(R.layout.youtubecustonui, null);

        youTubePlayerView.addView(customPlayerUi);

         playButton = customPlayerUi.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);
        pauseButton = customPlayerUi.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);
        controlsLayout = customPlayerUi.findViewById(R.id.controls);
        initPlayer();
    }

    private void initPlayer() {
        context = this;
        handler = new Handler();

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, getStringExtra returns null, and that null replaces the
            // empty default.
            youTubeTrailerId = intent.getStringExtra("you_tube_trailer");
        }

        youTubePlayerView.c().d(false);

        // Only a screen whose size class is exactly LARGE takes the false branch; small, normal
        // and xlarge screens all pass true.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE){
            youTubePlayerView.c().b(false);
        }else{
            youTubePlayerView.c().b(true);
        }

        youTubePlayerView.c().c(false);
        youTubePlayerView.c().a(true);
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.a(new YouTubePlayerInitListener(YouTubePlayerActivity.this), true); // setting player init listener
        // Clearing pending messages first means only one controls-reveal task is queued on this
        // handler, due 2000 ms after setup.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ShowControlsRunnable(YouTubePlayerActivity.this), 2000);
    }

    @Override
    public void onClick(View v) {
        // Each branch swaps which of the two buttons is visible and moves focus to the one just
        // shown, so keyboard or D-pad focus stays on a visible control; clicks before the player
        // is ready are ignored.
        switch (v.getId()){
            case R.id.exo_pause:
                if (playerController != null){
                    playerController.b();
                    pauseButton.setVisibility(View.INVISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.clearFocus();
                    playButton.requestFocus();
                }
                break;
            case R.id.exo_play:
                if (playerController != null){
                    playerController.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
        }
    }
}
