package com.belvirio.streambondmyrootsmartersplayer.activities;

/**
 * Player callback holding the activity; it declares no behaviour of its own here.
 */
class YouTubeTrailerPlayerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
  final YouTubeTrailerActivity activity;

  YouTubeTrailerPlayerListener(YouTubeTrailerActivity paramYouTubeTrailerActivity) {
    this.activity = paramYouTubeTrailerActivity;
  }
}
