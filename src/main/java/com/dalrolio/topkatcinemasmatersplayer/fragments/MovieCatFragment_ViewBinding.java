/*
 * Fills MovieCatFragment's view fields from the inflated layout and attaches the click listeners
 * that lead to its onclick method. The constructor looks up each required view by id.
 * ButterKnife's Utils throws an IllegalStateException when a view is missing or has the wrong
 * type, so a layout change can break binding. The four clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls every bound field on the fragment, and it
 * may run only once.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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

public class MovieCatFragment_ViewBinding implements Unbinder {
  private MovieCatFragment target;
  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View viewIvSearch;
  private View viewIvCancel;
  private View viewIvOption;
  private View viewIvSearchicon;

  @UiThread
  public MovieCatFragment_ViewBinding(MovieCatFragment target, View source) {
    this.target = target;

    // Each required lookup names the field in its message, which appears in the exception when the
    // id is absent from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    View view;
    // Clickable views are found first and then cast, so the same view both fills the field and
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    // Each listener gets both the binding and the fragment.
    viewIvSearch.setOnClickListener(new MovieCatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    viewIvCancel = view;
    viewIvCancel.setOnClickListener(new MovieCatClickListener2(this, target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewIvOption = view;
    viewIvOption.setOnClickListener(new MovieCatClickListener3(this, target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    // No fragment field is bound for iv_searchicon; only its click listener is attached.
    viewIvSearchicon = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    viewIvSearchicon.setOnClickListener(new MovieCatClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieCatFragment target = this.target;
    // A second call finds target already null and throws, which makes unbind a one-shot operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_no_movie_cat_found = null;
    target.ll_search_appbar = null;
    target.iv_search = null;
    target.iv_cancel = null;
    target.et_searchText = null;
    target.rl_appbar = null;
    target.swipeRefreshLayout = null;
    target.tv_title = null;
    target.iv_option = null;
    target.ll_no_data_found = null;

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
