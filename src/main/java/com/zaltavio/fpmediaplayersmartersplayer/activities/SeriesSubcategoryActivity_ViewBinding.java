/*
 * Binds the series subcategory layout: the constructor looks up each view under the given source
 * root and stores it in the activity's package-visible field, then finds the ten clickable views
 * and gives each one its own listener object holding this binding and the activity. unbind()
 * undoes both steps and may run only once; after it the binding holds nothing. The click listener
 * classes are the only path from a tap to the activity, and this class keeps the clickable views
 * only so it can detach them later.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Binds the views of the series subcategory layout into the activity's fields and wires the
 * clickable views of its @OnClick list to the activity's onclick(View).
 */
public class SeriesSubcategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null means the bindings were already cleared.
   */
  private SeriesSubcategoryActivity target;
  /**
   * The ten views that got click listeners, in wiring order, so unbind() detaches exactly those.
   */
  private View[] clickViews;

  /**
   * Must run on the main thread, because it reads views and sets listeners.
   */
  @UiThread
  public SeriesSubcategoryActivity_ViewBinding(SeriesSubcategoryActivity target, View source) {
    this.target = target;
    // Each required lookup throws, naming the quoted field, when the id is missing under source or
    // the view has another type, so a layout change fails here rather than as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.ll_movie = Utils.findRequiredViewAsType(source, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.ll_series = Utils.findRequiredViewAsType(source, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.ll_favourites = Utils.findRequiredViewAsType(source, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.ll_playlist = Utils.findRequiredViewAsType(source, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.iv_searchicon = Utils.findRequiredViewAsType(source, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    // rl_appbar is the only field bound as a RelativeLayout; any other view type under that id
    // fails this lookup.
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    // Sized for exactly ten click targets; adding an eleventh means growing this array, or the
    // store below throws ArrayIndexOutOfBoundsException.
    clickViews = new View[10];
    // Click targets are looked up again by id instead of reusing the fields, and the description
    // names method 'onclick' so a failed lookup points at the click binding.
    clickViews[0] = Utils.findRequiredView(source, R.id.ll_search, "method 'onclick'");
    // Each view gets a separate listener instance holding both the binding and the target; which
    // action runs is decided in that listener's class.
    clickViews[0].setOnClickListener(new SeriesSubcatClickListener1(this, target));
    clickViews[1] = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    clickViews[1].setOnClickListener(new SeriesSubcatClickListener2(this, target));
    clickViews[2] = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onclick'");
    clickViews[2].setOnClickListener(new SeriesSubcatClickListener3(this, target));
    // ll_searchicon is bound only for clicks and has no field, unlike iv_searchicon above.
    clickViews[3] = Utils.findRequiredView(source, R.id.ll_searchicon, "method 'onclick'");
    clickViews[3].setOnClickListener(new SeriesSubcatClickListener4(this, target));
    clickViews[4] = Utils.findRequiredView(source, R.id.ll_option, "method 'onclick'");
    clickViews[4].setOnClickListener(new SeriesSubcatClickListener5(this, target));
    clickViews[5] = Utils.findRequiredView(source, R.id.ll_home, "method 'onclick'");
    clickViews[5].setOnClickListener(new SeriesSubcatClickListener6(this, target));
    clickViews[6] = Utils.findRequiredView(source, R.id.ll_movie, "method 'onclick'");
    clickViews[6].setOnClickListener(new SeriesSubcatClickListener7(this, target));
    clickViews[7] = Utils.findRequiredView(source, R.id.ll_series, "method 'onclick'");
    clickViews[7].setOnClickListener(new SeriesSubcatClickListener8(this, target));
    clickViews[8] = Utils.findRequiredView(source, R.id.ll_playlist, "method 'onclick'");
    clickViews[8].setOnClickListener(new SeriesSubcatClickListener9(this, target));
    // The favourites row uses a listener class whose name differs in pattern from the other nine.
    clickViews[9] = Utils.findRequiredView(source, R.id.ll_favourites, "method 'onclick'");
    clickViews[9].setOnClickListener(new SeriesSubcategoryClickListener1(this, target));
  }

  /**
   * Call once, when the activity's views go away; a second call throws.
   */
  @Override
  public void unbind() {
    // The field is read into a local so it can be cleared first while the old target stays
    // reachable for the nulling below.
    SeriesSubcategoryActivity target = this.target;
    // A repeated unbind() fails at once instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling every field drops the activity's references into the view tree.
    target.recyclerView = null;
    target.tv_no_movie_found = null;
    target.ll_no_data_found = null;
    target.et_searchText = null;
    target.tv_title = null;
    target.iv_back = null;
    target.ll_back = null;
    target.iv_search = null;
    target.ll_search = null;
    target.iv_option = null;
    target.ll_option = null;
    target.iv_menu = null;
    target.tv_movie = null;
    target.ll_movie = null;
    target.iv_movie = null;
    target.tv_series = null;
    target.ll_series = null;
    target.iv_series = null;
    target.tv_favourites = null;
    target.ll_favourites = null;
    target.iv_favourite = null;
    target.tv_playlist = null;
    target.ll_playlist = null;
    target.iv_playlist = null;
    target.iv_home = null;
    target.tv_home = null;
    target.ll_home = null;
    target.iv_searchicon = null;
    target.iv_cancel = null;
    target.ll_search_appbar = null;
    target.rl_appbar = null;
    // Each listener holds the target, so removing them cuts the path from the views back to the
    // activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array finishes the teardown; the binding now holds no views and no activity.
    clickViews = null;
  }
}
