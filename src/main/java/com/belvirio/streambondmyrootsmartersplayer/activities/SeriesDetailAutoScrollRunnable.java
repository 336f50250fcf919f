package com.belvirio.streambondmyrootsmartersplayer.activities;

/**
 * Advances the pager one page per run, restarting at the first page.
 */
class SeriesDetailAutoScrollRunnable implements Runnable {
   final SeriesDetailActivity activity;

   SeriesDetailAutoScrollRunnable(SeriesDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // When the index moves past the last page (reaches unusedIntTwo), reset to 0 so the move
      // wraps.
      if(SeriesDetailActivity.unusedIntOne == SeriesDetailActivity.unusedIntTwo) {
         SeriesDetailActivity.unusedIntOne = 0;
      }

      // Post-increment: shows the current index, then stores the next one for the following run.
      this.activity.viewPager.setCurrentItem(SeriesDetailActivity.unusedIntOne++, true);
   }
}
