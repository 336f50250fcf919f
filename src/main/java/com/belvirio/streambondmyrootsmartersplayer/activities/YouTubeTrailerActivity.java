/*
 * Trailer player screen. onCreate inflates a custom play and pause overlay into the YouTube player
 * view. initYouTubePlayer then reads the trailer id, sets player options, registers the ready
 * listener and schedules the controls to appear. The player object exists only after that listener
 * stores it in the player field, so play and pause clicks do nothing before then.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class YouTubeTrailerActivity extends AppCompatActivity implements View.OnClickListener {
  RelativeLayout controlsLayout;
  
  Context context;
  
  private boolean controlsHidden = false;
  
  private boolean fullscreen = false;
  
  Handler handler;
  
  /**
   * Set by the player-ready callback and null until then, which onClick checks before each call.
   */
  com.pierfrancescosoffritti.youtubeplayer.player.i player;
  
  AppCompatImageView pauseButton;
  
  AppCompatImageView playButton;
  
  YouTubePlayerView playerView;
  
  /**
   * Passed to the player once it is ready. It is replaced by the intent's "you_tube_trailer"
   * extra, which is null when that extra is absent.
   */
  String trailerId = "";
  
  /**
   * Must run after onCreate has found playerView, since every option call goes through that view.
   */
  private void initYouTubePlayer() {
    this.context = this;
    this.handler = new Handler();
    Intent intent = getIntent();
    if (intent != null)
      this.trailerId = intent.getStringExtra("you_tube_trailer"); 
    this.playerView.c().d(false);
    // Screen size class 3 is "large"
    if (((getResources().getConfiguration()).screenLayout & 0xf) == 3) {
      this.playerView.c().b(false);
    } else {
      this.playerView.c().b(true);
    } 
    this.playerView.c().c(false);
    this.playerView.c().a(true);
    getLifecycle().addObserver(this.playerView);
    this.playerView.a(new YouTubeTrailerPlayerListener(this), true);
    // Pending posts are cleared first, so the controls appear once, 2000 ms after this setup.
    this.handler.removeCallbacksAndMessages(null);
    this.handler.postDelayed(new ShowControlsRunnable(this), 2000L);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_you_tube_player);
    this.playerView = (YouTubePlayerView)findViewById(R.id.youtube_player_view);
    getLifecycle().addObserver(this.playerView);
    View view = getLayoutInflater().inflate(R.layout.youtubecustonui, null);
    // The overlay is inflated without a parent and then added to the player view, so its buttons
    // sit over the video.
    this.playerView.addView(view);
    this.playButton = (AppCompatImageView)view.findViewById(R.id.exo_play);
    this.playButton.setOnClickListener(this);
    this.pauseButton = (AppCompatImageView)view.findViewById(R.id.exo_pause);
    this.pauseButton.setOnClickListener(this);
    this.controlsLayout = (RelativeLayout)view.findViewById(R.id.controls);
    initYouTubePlayer();
  }

  @Override
  public void onClick(View view){
    // Each branch acts only when the player is set. It then hides the pressed button, shows the
    // other one and moves focus there, since the pressed button is now invisible.
    switch (view.getId()) {
      case R.id.exo_pause:
        if (this.player != null) {
          this.player.b();
          this.pauseButton.setVisibility(View.INVISIBLE);
          this.playButton.setVisibility(View.VISIBLE);
          this.pauseButton.clearFocus();
          this.playButton.requestFocus();
        }
        break;
      case R.id.exo_play:
        if (this.player != null) {
          this.player.a();
          this.playButton.setVisibility(View.INVISIBLE);
          this.pauseButton.setVisibility(View.VISIBLE);
          this.playButton.clearFocus();
          this.pauseButton.requestFocus();
        }
        break;
    }
  }
}
