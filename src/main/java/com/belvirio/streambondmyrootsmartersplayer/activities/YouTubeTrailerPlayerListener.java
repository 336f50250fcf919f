package com.belvirio.streambondmyrootsmartersplayer.activities;

/**
 * Player callback holding the activity: once the player is ready it is handed to the activity,
 * whose play and pause buttons drive it, and the trailer is loaded.
 */
class YouTubeTrailerPlayerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
  final YouTubeTrailerActivity activity;

  YouTubeTrailerPlayerListener(YouTubeTrailerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.pierfrancescosoffritti.youtubeplayer.player.i youTubePlayer) {
    activity.player = youTubePlayer;
    youTubePlayer.a(activity.trailerId, 0f);
  }
}
