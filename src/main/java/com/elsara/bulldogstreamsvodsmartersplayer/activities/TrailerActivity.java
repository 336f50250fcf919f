/*
 * Plays a YouTube trailer with custom play and pause buttons laid over the player view. onCreate
 * inflates that overlay and then calls initPlayer, which reads the trailer from the intent extra
 * "you_tube_trailer", sets the player view's options and registers PlayerStateListener. That
 * listener stores the ready player in the player field and loads trailerUrl, so play and pause
 * clicks do nothing until it has run. ShowControlsTask shows the overlay controls two seconds
 * after setup.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

public class TrailerActivity extends AppCompatActivity implements View.OnClickListener
{
    Context context;
    Handler handler;
    YouTubePlayerView playerView;
    /**
     * Null until PlayerStateListener receives the ready player.
     */
    com.pierfrancescosoffritti.youtubeplayer.player.i player;

    AppCompatImageView playButton;
    AppCompatImageView pauseButton;
    RelativeLayout     controlsLayout;

    private boolean isReady            = false;
    private boolean isDisposed         = false;
    /**
     * Stays "" without an intent; otherwise it takes the extra's value, which is null if the extra
     * is absent.
     */
    String  trailerUrl         = "";






    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);

        playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.youtubecustonui, null);
        // The overlay becomes a child of the player view so its buttons sit over the video.
        playerView.addView(view);


        playButton = view.findViewById(R.id.exo_play);
        playButton.setOnClickListener(this);

        pauseButton = view.findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(this);

        controlsLayout = view.findViewById(R.id.controls);

        initPlayer();
    }






    @Override
    public void onClick( View view )
    {
        // Each branch swaps which button is visible and moves focus to the one now shown, so the
        // next press toggles back.
        switch( view.getId() )
        {
            case R.id.exo_play :
                // Clicks before the player is ready are ignored and the buttons keep their state.
                if( player != null )
                {
                    player.a();
                    playButton.setVisibility(View.INVISIBLE);
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.clearFocus();
                    pauseButton.requestFocus();
                }
                break;
            case R.id.exo_pause :
                if( player != null )
                {
                    player.b();
                    pauseButton.setVisibility(View.INVISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                    pauseButton.clearFocus();
                    playButton.requestFocus();
                }
                break;
        }
    }






    private void initPlayer()
    {
        context = this;
        handler = new Handler();

        Intent intent = getIntent();
        if( intent != null )
        {
            trailerUrl = intent.getStringExtra("you_tube_trailer");
        }

        playerView.c().d(false);
        // Only screens sized exactly SCREENLAYOUT_SIZE_LARGE pass false to b; every other size,
        // xlarge included, passes true.
        if( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE )
        {
            playerView.c().b(false);
        }
        else
        {
            playerView.c().b(true);

        }
        playerView.c().c(false);
        playerView.c().a(true);
        getLifecycle().addObserver(playerView);

        PlayerStateListener playerStateListener = new PlayerStateListener (this);
        playerView.a(playerStateListener, true);

        handler.removeCallbacksAndMessages(null);
        // Clearing the handler first leaves a single show-controls task queued, run after 2000 ms.
        handler.postDelayed(new ShowControlsTask (this), 2000);

    }







}
