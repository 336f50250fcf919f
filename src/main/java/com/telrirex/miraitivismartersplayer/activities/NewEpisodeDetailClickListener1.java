/*
 * Forwards clicks from a view bound by NewEpisodeDetailActivity_ViewBinding to
 * NewEpisodeDetailActivity.onclick with the clicked view. ButterKnife's debouncing superclass
 * drops rapid repeat clicks.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class NewEpisodeDetailClickListener1 extends butterknife.internal.DebouncingOnClickListener {
  final NewEpisodeDetailActivity_ViewBinding binding;

  final NewEpisodeDetailActivity activity;

  NewEpisodeDetailClickListener1(NewEpisodeDetailActivity_ViewBinding binding, NewEpisodeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
