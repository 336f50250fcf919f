package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

/**
 * Butter Knife binding; debounced clicks are forwarded to the episode screen's single onclick
 * handler.
 */
class NewEpisodeDetailClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final NewEpisodeDetailActivity_ViewBinding binding;

  final NewEpisodeDetailActivity activity;

  NewEpisodeDetailClickListener2(NewEpisodeDetailActivity_ViewBinding binding,
      NewEpisodeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
