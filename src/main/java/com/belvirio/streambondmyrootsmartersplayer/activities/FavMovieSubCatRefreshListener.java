/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to FavMoviesubCatActivity, whose
 * showRefreshDialog runs each time the layout reports a refresh.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavMovieSubCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final FavMoviesubCatActivity activity;

   FavMovieSubCatRefreshListener(FavMoviesubCatActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      this.activity.showRefreshDialog();
   }
}
