package com.garvilor.dsvodsmatersplayer.activities;

/**
 * Posted with zero delay from onError(), so the backdrop change runs on the next loop pass.
 */
class MovieDetailLoadRunnable implements Runnable {
   final MovieDetailVideoLoadListener listener;
   MovieDetailLoadRunnable(MovieDetailVideoLoadListener movieDetailVideoLoadListener) {
      this.listener = movieDetailVideoLoadListener;
   }

   public void run() {
      this.listener.activity.showRandomBackdrop();
   }
}
