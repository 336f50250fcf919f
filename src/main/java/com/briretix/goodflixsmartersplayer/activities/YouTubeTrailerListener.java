package com.briretix.goodflixsmartersplayer.activities;

/**
 * Listener handed to the player view during setup: it keeps the ready player for the trailer
 * activity's play and pause buttons and loads the trailer.
 */
class YouTubeTrailerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
  final YouTubeTrailerActivity activity;

  YouTubeTrailerListener(YouTubeTrailerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.pierfrancescosoffritti.youtubeplayer.player.i youTubePlayer) {
    activity.playerControl = youTubePlayer;
    youTubePlayer.a(activity.trailerId, 0f);
  }
}
