package com.dalrolio.topkatcinemasmatersplayer.activities;

/**
 * Player listener bound to the trailer activity: once the player is ready, the activity keeps it
 * (its play and pause buttons drive it) and the trailer from the intent starts from the beginning.
 */
class TrailerPlayerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
  final TrailerPlayerActivity activity;

  TrailerPlayerListener(TrailerPlayerActivity trailerPlayerActivity) {
    activity = trailerPlayerActivity;
  }

  @Override
  public void a(com.pierfrancescosoffritti.youtubeplayer.player.i youTubePlayer) {
    activity.player = youTubePlayer;
    youTubePlayer.a(activity.trailerUrl, 0f);
  }
}
