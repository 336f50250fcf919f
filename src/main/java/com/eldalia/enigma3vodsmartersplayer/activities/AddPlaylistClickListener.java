/*
 * Forwards clicks on a NewSeriesDetailActivity view to that activity, and its Butter Knife
 * debounce base ignores taps that arrive before the previous click has been re-enabled.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPlaylistClickListener extends DebouncingOnClickListener {
  final NewSeriesDetailActivity_ViewBinding binding;
  final NewSeriesDetailActivity target;

  AddPlaylistClickListener(NewSeriesDetailActivity_ViewBinding newSeriesDetailActivity_ViewBinding, NewSeriesDetailActivity newSeriesDetailActivity) {
    this.binding = newSeriesDetailActivity_ViewBinding;
    this.target = newSeriesDetailActivity;
  }

  @Override
  public void doClick(View view) {
    // The same onclick handler receives the tapped view.
    this.target.onclick(view);
  }
}
