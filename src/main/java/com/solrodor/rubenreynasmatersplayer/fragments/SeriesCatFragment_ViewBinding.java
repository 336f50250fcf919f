/*
 * Binds SeriesCatFragment's twelve view fields from the inflated layout and attaches click
 * listeners to four ids: iv_search, iv_cancel, iv_option and iv_searchicon. Each clickable view is
 * kept in its own field of this binding so unbind can detach its listener. iv_searchicon gets a
 * listener but no fragment field. The required Butter Knife helpers throw when a view is missing
 * or, for typed lookups, has the wrong class. unbind nulls every fragment field, then clears and
 * forgets the four listeners, and it may run only once.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
   * Kept only so unbind can remove this view's click listener. The three fields below serve the
   * same purpose.
   */
  private View searchIconButton;

  private View searchButton;

  private View cancelButton;

  private View optionButton;

  @UiThread
  public SeriesCatFragment_ViewBinding(final SeriesCatFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_cat_found, "field 'tv_no_cat_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    // Where a view needs both a field and a listener, the untyped view is found first. It then
    // receives the listener, and its cast fills the fragment field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchButton = view;
    view.setOnClickListener(new SeriesCatFirstClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    cancelButton = view;
    view.setOnClickListener(new SeriesCatSecondClickListener(this,target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    optionButton = view;
    view.setOnClickListener(new SeriesCatThirdClickListener(this,target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // iv_searchicon receives only a listener, so no cast is done and the fragment holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    searchIconButton = view;
    view.setOnClickListener(new SeriesCatFourthClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCatFragment target = this.target;
    // A repeat call throws here, before any field or listener is touched, because target was
    // already cleared.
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

    // Listeners are removed as well as references dropped, so the views stop holding objects that
    // refer to this binding and the fragment.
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
