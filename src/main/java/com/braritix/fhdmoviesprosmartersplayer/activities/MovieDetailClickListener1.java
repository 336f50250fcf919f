/*
 * Forwards clicks on a movie detail view to MovieDetailActivity.onclick, after the superclass has
 * filtered out quick repeated taps.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickListener1 extends DebouncingOnClickListener {
  final MovieDetailActivity_ViewBinding binding;
  final MovieDetailActivity activity;

  MovieDetailClickListener1(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on unchanged as the only argument.
    activity.onclick(view);
  }
}
