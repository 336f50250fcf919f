/*
 * Binds four views from an inflated layout onto fields of a FavMovieSeriesCatFragment and clears
 * them again. The constructor runs on the UI thread once the layout exists. unbind may run only
 * once, and after it the fragment's view fields are null.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavMovieSeriesCatFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the bindings as already cleared; the check in
   * unbind depends on this.
   */
  private FavMovieSeriesCatFragment target;

  @UiThread
  public FavMovieSeriesCatFragment_ViewBinding(FavMovieSeriesCatFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavMovieSeriesCatFragment target = this.target;
    // A second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data_found = null;
    target.recyclerView = null;
    target.ll_progress = null;
    target.ll_no_data_found = null;
  }
}
