/*
 * Plays one trailer whose id comes from the "you_tube_trailer" intent extra. The player view
 * carries a custom overlay with play and pause buttons and a controls container. onCreate inflates
 * that overlay and wires both buttons to onClick, then setupPlayer configures the view and
 * registers YouTubeTrailerListener, which later stores the ready player in playerControl and
 * passes it the trailer id. setupPlayer also schedules the controls to appear after two seconds.
 * Play and pause do nothing until playerControl is set; after that each swaps which button is
 * visible and which has focus.
 */
package com.briretix.goodflixsmartersplayer.activities;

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

public class YouTubeTrailerActivity extends AppCompatActivity
    implements View.OnClickListener {
  Context context;

  RelativeLayout controlsLayout;

  Handler handler;

  AppCompatImageView pauseButton;
  AppCompatImageView playButton;
  /**
   * Null until YouTubeTrailerListener receives the player, so taps before then are ignored by
   * onClick's null checks.
   */
  com.pierfrancescosoffritti.youtubeplayer.player.i playerControl;
  YouTubePlayerView playerView;
  private boolean isPaused = false;
  private boolean isStarted = false;
  /**
   * getStringExtra gives null if the extra is absent, so this can hold null after setupPlayer.
   */
  String trailerId = "";

  private void setupPlayer() {
    this.context = this;
    this.handler = new Handler();

    Intent intent = getIntent();
    if (intent != null) {
      this.trailerId = intent.getStringExtra("you_tube_trailer");
    }
    this.playerView.c().d(false);

    // Large screens use a different controller setting
    if ((getResources().getConfiguration().screenLayout & 0xF) == 3) {
      this.playerView.c().b(false);
    } else {
      this.playerView.c().b(true);
    }
    this.playerView.c().c(false);
    this.playerView.c().a(true);
    getLifecycle().addObserver(this.playerView);
    this.playerView.a(
        new YouTubeTrailerListener(
        this), true);

    // Clears anything already queued on this handler, so only one reveal is pending.
    this.handler.removeCallbacksAndMessages(null);
    // The delay is 2000 ms. controlsLayout must be assigned before this fires, which onCreate
    // ensures.
    this.handler.postDelayed(new TrailerRevealRunnable(this), 2000L);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.exo_play:
        if (this.playerControl != null) {
          this.playerControl.a();

          // Focus moves to the button that is now shown, so D-pad or keyboard focus does not stay
          // on the hidden one.
          this.playButton.setVisibility(View.INVISIBLE);
          this.pauseButton.setVisibility(View.VISIBLE);
          this.playButton.clearFocus();
          this.pauseButton.requestFocus();
        }
        break;

      case R.id.exo_pause:
        if (this.playerControl != null) {
          this.playerControl.b();
          // Mirrors the play branch: show play, hide pause and move focus to play.
          this.pauseButton.setVisibility(View.INVISIBLE);
          this.playButton.setVisibility(View.VISIBLE);
          this.pauseButton.clearFocus();
          this.playButton.requestFocus();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_you_tube_player);

    this.playerView = ((YouTubePlayerView) findViewById(R.id.youtube_player_view));
    getLifecycle().addObserver(this.playerView);
    View view = getLayoutInflater().inflate(R.layout.youtubecustonui, null);
    // The overlay is added inside the player view, so its buttons and controls are drawn over the
    // video.
    this.playerView.addView(view);

    this.playButton = ((AppCompatImageView) view.findViewById(R.id.exo_play));

    this.playButton.setOnClickListener(this);
    this.pauseButton = ((AppCompatImageView) view.findViewById(R.id.exo_pause));

    this.pauseButton.setOnClickListener(this);
    this.controlsLayout = ((RelativeLayout) view.findViewById(R.id.controls));

    // Runs last because setupPlayer uses playerView, and its delayed runnable uses controlsLayout,
    // both assigned above.
    setupPlayer();
  }
}
