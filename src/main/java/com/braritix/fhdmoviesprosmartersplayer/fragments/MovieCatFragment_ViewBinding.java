/*
 * Fills MovieCatFragment's view fields from the inflated layout and attaches click listeners, then
 * clears both again in unbind. The constructor looks up each view by id and casts it to its field
 * type. The four clickable views each get a MovieCatOnClick listener that holds this binding and
 * the fragment, and are also kept in private fields so unbind can detach those listeners. unbind
 * can run only once: a second call throws IllegalStateException because target is already null.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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

import com.braritix.fhdmoviesprosmartersplayer.R;

public class MovieCatFragment_ViewBinding implements Unbinder {
  private MovieCatFragment target;

  @UiThread
  public MovieCatFragment_ViewBinding(MovieCatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name appears in that message.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_movie_cat_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
    target.ll_search_appbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    // The view is looked up once as a plain View and then cast, so the same object serves as both
    // the field value and the listener's host.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = butterknife.internal.Utils.castView(view,R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new MovieCatOnClick1(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = butterknife.internal.Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new MovieCatOnClick2(this, target));
    target.et_searchText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    target.rl_appbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = butterknife.internal.Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewOption = view;
    view.setOnClickListener(new MovieCatOnClick3(this, target));
    target.ll_no_data_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    // iv_searchicon has no field on the fragment, so viewSearchIcon is the only reference through
    // which its listener can later be removed.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
    viewSearchIcon = view;
    view.setOnClickListener(new MovieCatOnClick4(this, target));
  }

  /**
   * These hold the clickable views on their own, because unbind nulls the fragment's fields before
   * it detaches the listeners.
   */
  private View viewSearch;

  private View viewCancel;

  private View viewSearchIcon;

  private View viewOption;

  @CallSuper
  public void unbind() {
    MovieCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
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

    // Removing each listener drops the listener object, which holds references to both this
    // binding and the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSearchIcon.setOnClickListener(null);
    viewSearchIcon = null;
    viewOption.setOnClickListener(null);
    viewOption = null;
  }
}
