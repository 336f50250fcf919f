/*
 * Connects a NewDashboardActivity to the views of its inflated layout, on the UI thread, by id
 * lookup under source. Each view is cast to the activity field's type and assigned directly. The
 * constructor pairs the clickable views, from the bottom bar, the drawer's text items and the sort
 * and search controls, with seventeen OnClickListener objects that each take this binding and the
 * target. Any absent id or mismatched class throws during construction. unbind clears the target
 * reference and rejects a repeat call.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. It is non-null from construction until unbind, and null afterwards is the
   * sign that unbinding already happened.
   */
  private NewDashboardActivity target;

  /**
   * Keeps the exact View given a listener for iv_menu. The other viewXxx fields follow the same
   * one-to-one rule for their ids.
   */
  private View viewIvMenu;

  private View viewLlMovie;

  private View viewLlFavourites;

  private View viewLlPlaylist;

  private View viewLlSeries;

  private View viewLlMenu;

  private View viewLlSort;

  private View viewTvLogout;

  private View viewTvRefeshMovie;

  private View viewTvAccountInfo;

  private View viewTvSetting;

  private View viewTvNavSeries;

  private View viewTvNavMovie;

  private View viewLlHome;

  private View viewLlMainSearch;

  private View viewTvNavHome;

  private View viewIvSort;

  /**
   * Every id below must exist under source. A single missing one throws IllegalStateException and
   * leaves the remaining fields unassigned.
   */
  @UiThread
  public NewDashboardActivity_ViewBinding(final NewDashboardActivity target, View source) {
    this.target = target;

    View view;
    // The field name drawer differs from the resource id drawerlayout. Renaming either side must
    // keep this mapping, or the lookup fails at runtime.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    viewIvMenu = view;
    // Listener class numbers don't follow binding order. iv_menu uses 1, ll_movie uses 10 and
    // tv_account_info uses 2, so locate a view's listener by this line.
    view.setOnClickListener(new NewDashboardClickListener1(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    // nav_view is cast to ShapedNavigationView. If the layout declares this id with a different
    // view class, castView throws instead of returning a wrong type.
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewLlMovie = view;
    view.setOnClickListener(new NewDashboardClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewLlFavourites = view;
    view.setOnClickListener(new NewDashboardClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewLlPlaylist = view;
    view.setOnClickListener(new NewDashboardClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewLlSeries = view;
    view.setOnClickListener(new NewDashboardClickListener13(this, target));
    // ll_menu gets its own listener alongside iv_menu, so both the icon and its container are
    // independent click targets.
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    viewLlMenu = view;
    view.setOnClickListener(new NewDashboardClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    viewLlSort = view;
    view.setOnClickListener(new NewDashboardClickListener15(this, target));
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    // Drawer entries like tv_logout are TextViews used as click targets. They are cast to TextView
    // so the activity can both change their text and receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new NewDashboardClickListener16(this, target));
    // The id and the field must match the resource name exactly, including its spelling, or
    // findRequiredView fails.
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    viewTvRefeshMovie = view;
    view.setOnClickListener(new NewDashboardClickListener17(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    viewTvAccountInfo = view;
    view.setOnClickListener(new NewDashboardClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new NewDashboardClickListener3(this, target));
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
    target.tv_nav_series = Utils.castView(view, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
    viewTvNavSeries = view;
    view.setOnClickListener(new NewDashboardClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
    target.tv_nav_movie = Utils.castView(view, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
    viewTvNavMovie = view;
    view.setOnClickListener(new NewDashboardClickListener5(this, target));
    // The icon views iv_movie through iv_playlist are bound without listeners. Clicks on the
    // bottom bar reach the activity through the surrounding ll_ containers.
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    viewLlHome = view;
    view.setOnClickListener(new NewDashboardClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
    target.ll_main_search = Utils.castView(view, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
    viewLlMainSearch = view;
    view.setOnClickListener(new NewDashboardClickListener7(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
    target.tv_nav_home = Utils.castView(view, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
    viewTvNavHome = view;
    view.setOnClickListener(new NewDashboardClickListener8(this, target));
    // iv_sort is the last binding and gets its own listener, separate from the ll_sort container
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    viewIvSort = view;
    view.setOnClickListener(new NewDashboardClickListener9(this, target));
  }

  @Override
  public void unbind() {
    NewDashboardActivity target = this.target;
    // A null target here means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
