/*
 * Forwards clicks on a NewEpisodeDetailActivity view to that activity, and its Butter Knife
 * debounce base ignores taps that arrive before clicks are re-enabled.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListener extends DebouncingOnClickListener {
  final NewEpisodeDetailActivity_ViewBinding binding;
  final NewEpisodeDetailActivity target;

  EpisodeDetailClickListener(NewEpisodeDetailActivity_ViewBinding newEpisodeDetailActivity_ViewBinding, NewEpisodeDetailActivity newEpisodeDetailActivity) {
    this.binding = newEpisodeDetailActivity_ViewBinding;
    this.target = newEpisodeDetailActivity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes to the activity's shared onclick handler.
    this.target.onclick(view);
  }
}
