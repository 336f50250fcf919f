/*
 * Binds SeriesCatFragment's views by id and type, and sets click listeners on its search, cancel,
 * option and search-icon views. It keeps those four views so that unbind can detach their
 * listeners. Each listener receives both this binding and the final target fragment. The search
 * icon has no field in the fragment and is held only here. unbind nulls the twelve view fields,
 * removes each listener and drops the references, and it throws if called twice.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class SeriesCatFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the first check in unbind reads it.
   */
  private SeriesCatFragment target;

  /**
   * Kept so unbind can clear this view's click listener; the same holds for the three fields
   * below.
   */
  private View viewIvSearch;

  private View viewIvCancel;

  private View viewIvOption;

  private View viewIvSearchicon;

  @UiThread
  public SeriesCatFragment_ViewBinding(final SeriesCatFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found as a plain View, stored, then cast into
    // the fragment field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_cat_found, "field 'tv_no_cat_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    // findRequiredView throws when the id is absent; the description names both the field and the
    // onclick method the view feeds.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    // castView throws if the found view is not an ImageView.
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new SeriesCatBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    viewIvCancel = view;
    view.setOnClickListener(new SeriesCatPressClickListener(this, target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewIvOption = view;
    view.setOnClickListener(new SeriesCatTapClickListener(this, target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // Only a listener is attached here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    viewIvSearchicon = view;
    view.setOnClickListener(new SeriesCatViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_no_cat_found = null;
    target.ll_search_appbar = null;
    target.iv_search = null;
    target.iv_cancel = null;
    target.et_searchText = null;
    target.rl_appbar = null;
    target.swipeRefreshLayout = null;
    target.tv_title = null;
    target.iv_option = null;
    target.ll_no_data_found = null;
    target.ll_progress = null;

    // Removing the listeners stops the views from holding listener objects that reference the
    // fragment once the binding is gone.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewIvOption.setOnClickListener(null);
    viewIvOption = null;
    viewIvSearchicon.setOnClickListener(null);
    viewIvSearchicon = null;
  }
}
