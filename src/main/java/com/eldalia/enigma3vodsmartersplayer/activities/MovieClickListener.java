/*
 * Forwards clicks on a NewSeriesDetailActivity view to that activity, and the Butter Knife
 * debounce it extends ignores taps that arrive too quickly.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieClickListener extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;
  final NewSeriesDetailActivity target;

  MovieClickListener(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
    this.binding = newSeriesDetailActivity_ViewBinding;
    this.target = newSeriesDetailActivity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes to the activity's shared onclick.
    this.target.onclick(view);
  }
}
