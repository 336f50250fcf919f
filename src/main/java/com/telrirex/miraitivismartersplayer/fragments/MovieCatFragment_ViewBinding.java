/*
 * Connects MovieCatFragment's annotated fields to views in its inflated layout and attaches click
 * listeners to the four clickable views. The constructor finds each id with Utils.findRequiredView
 * or findRequiredViewAsType, which throw if the view is missing or of the wrong type. It assigns
 * the fragment fields and keeps the clickable views so unbind can later detach their listeners.
 * unbind nulls every bound field and listener, and a second call throws IllegalStateException.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MovieCatFragment target;

  /**
   * The four View fields keep the clickable views only so unbind can remove their listeners.
   */
  private View cancelButton;

  private View searchButton;

  private View optionButton;

  private View searchIconButton;

  @UiThread
  public MovieCatFragment_ViewBinding(final MovieCatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    // Views that also receive a listener are fetched as a plain View first, then cast for the
    // field, so the same reference can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchButton = view;
    view.setOnClickListener(new MovieCatClickActionOne(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    cancelButton = view;
    view.setOnClickListener(new MovieCatClickActionTwo(this, target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    optionButton = view;
    view.setOnClickListener(new MovieCatClickActionThree(this, target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    // iv_searchicon has no field in the fragment; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    searchIconButton = view;
    view.setOnClickListener(new MovieCatBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieCatFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views
    // already set to null.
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

    // Removing the listeners drops the references from the views back to this binding and the
    // fragment.
    searchButton.setOnClickListener(null);
    searchButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    optionButton.setOnClickListener(null);
    optionButton = null;
    searchIconButton.setOnClickListener(null);
    searchIconButton = null;
  }
}
