/*
 * Binds SeriesCatFragment's views from an inflated layout, in the form ButterKnife generates. The
 * constructor finds each required id in source, casts the view to the field's type and assigns it
 * to target. Four views (search, cancel, option and search icon) also get debounced click
 * listeners that all call target.onclick with the clicked view. A missing id or wrong view type
 * throws during construction. unbind only clears the target reference, and a second call throws.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.braritix.fhdmoviesprosmartersplayer.R;

public class SeriesCatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already cleared.
   */
  private SeriesCatFragment target;

  private View viewSearch;

  private View viewCancel;

  private View viewOption;

  private View viewSearchIcon;

  /**
   * Must run on the main thread because it reads views and attaches listeners.
   */
  @UiThread
  public SeriesCatFragment_ViewBinding(final SeriesCatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_cat_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_cat_found, "field 'tv_no_cat_found'", TextView.class);
    target.ll_search_appbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    // findRequiredView followed by castView keeps the raw View so a listener can be attached; the
    // description string is used in the exception message when the id is missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = butterknife.internal.Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewSearch = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in the same main-thread
    // cycle, so a fast double tap reaches onclick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = butterknife.internal.Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        // One onclick method receives every bound view, so it has to tell them apart by the view's
        // id.
        target.onclick(p0);
      }
    });
    target.et_searchText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = butterknife.internal.Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewOption = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ll_no_data_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // Bound only for its click: no target field is assigned for this id, so no cast is needed.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    viewSearchIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
