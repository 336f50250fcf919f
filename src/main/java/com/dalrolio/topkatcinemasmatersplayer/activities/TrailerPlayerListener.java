package com.dalrolio.topkatcinemasmatersplayer.activities;

/**
 * Player listener bound to the trailer activity; it adds no members of its own.
 */
class TrailerPlayerListener implements com.pierfrancescosoffritti.youtubeplayer.player.l {
  final TrailerPlayerActivity activity;

  TrailerPlayerListener(TrailerPlayerActivity trailerPlayerActivity) {
    activity = trailerPlayerActivity;
  }


}
