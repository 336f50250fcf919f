package com.garvilor.dsvodsmatersplayer.activities;

/**
 * Runs 8 seconds after onSuccess() to show a random backdrop.
 */
class MovieDetailDelayedLoadRunnable implements Runnable {
   final MovieDetailVideoLoadListener listener;

   MovieDetailDelayedLoadRunnable(MovieDetailVideoLoadListener movieDetailVideoLoadListener) {
      this.listener = movieDetailVideoLoadListener;
   }

   public void run() {
      this.listener.activity.showRandomBackdrop();
   }
}
