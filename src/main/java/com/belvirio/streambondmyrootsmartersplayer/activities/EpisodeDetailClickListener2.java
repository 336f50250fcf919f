/*
 * Debounced click listener for NewEpisodeDetailActivity: ButterKnife's base class drops repeat
 * clicks arriving in quick succession, and each accepted click passes its view to the activity's
 * onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListener2 extends DebouncingOnClickListener {
  final NewEpisodeDetailActivity_ViewBinding binding;

  final NewEpisodeDetailActivity activity;

  EpisodeDetailClickListener2(NewEpisodeDetailActivity_ViewBinding binding,
      NewEpisodeDetailActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
