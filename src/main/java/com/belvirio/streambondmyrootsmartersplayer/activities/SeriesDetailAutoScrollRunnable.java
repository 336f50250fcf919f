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
      // When the index reaches the last page (unusedIntTwo - 1), reset to 0 so the next move
      // wraps.
      if(SeriesDetailActivity.unusedIntOne == SeriesDetailActivity.unusedIntTwo - 1) {
         SeriesDetailActivity.unusedIntOne = 0;
      }

      // Post-increment: shows the current index, then stores the next one for the following run.
      this.activity.viewPager.setCurrentItem(SeriesDetailActivity.unusedIntOne++, true);
   }
}
