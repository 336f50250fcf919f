/*
 * Binds twelve view fields of a SeriesCatFragment and wires its four clickable icons to listener
 * objects, and undoes both on unbind. Each clickable view is kept in a private field because
 * unbind has to reach it after the fragment's own fields are cleared. Each listener class receives
 * both this binder and the target fragment.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
  private SeriesCatFragment target;

  /**
   * Kept only so unbind can detach the click listener; set in the constructor and nulled in
   * unbind.
   */
  private View searchView;

  private View cancelView;

  private View optionView;

  private View searchIconView;

  @UiThread
  public SeriesCatFragment_ViewBinding(final SeriesCatFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_cat_found, "field 'tv_no_cat_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    View view;
    // A single lookup serves both the field and the click handler; castView then checks the type,
    // and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new SeriesCatClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new SeriesCatClickTwo(this, target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    optionView = view;
    view.setOnClickListener(new SeriesCatClickThree(this, target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // This icon has no field on the fragment; it is looked up only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    searchIconView = view;
    view.setOnClickListener(new SeriesCatClickFour(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws above, before any listener is touched, so the kept views are never
    // cleared twice.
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

    // Listeners are detached before the views are dropped, so a view that outlives the binding no
    // longer calls into the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    optionView.setOnClickListener(null);
    optionView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
