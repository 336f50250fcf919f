package com.briretix.goodflixsmartersplayer.activities;

/**
 * Listener handed to the player view during setup; it keeps a reference to the trailer activity.
 */
class YouTubeTrailerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
  final YouTubeTrailerActivity activity;

  YouTubeTrailerListener(YouTubeTrailerActivity activity) {
    this.activity = activity;
  }
}
