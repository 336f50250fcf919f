/*
 * Connects NewDashboardActivity's view fields to the views under a given root, attaches click
 * listeners to the clickable ones, and undoes all of it in unbind. The constructor finds each view
 * by its resource id, casts it to the field's type and stores it on the activity. For the
 * seventeen clickable views it also keeps its own reference and sets a listener built from this
 * binding and the activity. unbind may run only once after construction: it clears the activity's
 * fields, then detaches every listener through the kept references.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.annotation.CallSuper;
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
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewDashboardActivity target;

  /**
   * Each View field below holds a clickable view found in the constructor. It is kept apart from
   * the activity's own field so unbind can still remove its listener after the activity fields are
   * nulled.
   */
  private View ivMenuView;

  private View llMovieView;

  private View llFavouritesView;

  private View llPlaylistView;

  private View llSeriesView;

  private View llMenuView;

  private View llSortView;

  private View tvLogoutView;

  private View tvRefreshMovieView;

  private View tvAccountInfoView;

  private View tvSettingView;

  private View tvNavSeriesView;

  private View tvNavMovieView;

  private View llHomeView;

  private View llMainSearchView;

  private View tvNavHomeView;

  private View ivSortView;

  @UiThread
  public NewDashboardActivity_ViewBinding(final NewDashboardActivity target, View source) {
    this.target = target;

    // Views with no click handling are found and cast in one call. The binding keeps no reference
    // of its own to them because there is no listener to detach later.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, saved to the matching binding field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // The listener is constructed with both this binding and the activity, so it keeps them
    // reachable until unbind removes it from the view.
    view.setOnClickListener(new DashboardViewClickListener1(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    // nav_view is cast to the library's ShapedNavigationView, so the layout must declare that type
    // at this id or the cast throws.
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    llMovieView = view;
    view.setOnClickListener(new DashboardViewClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    llFavouritesView = view;
    view.setOnClickListener(new DashboardViewClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    llPlaylistView = view;
    view.setOnClickListener(new DashboardViewClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    llSeriesView = view;
    view.setOnClickListener(new DashboardViewClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    llMenuView = view;
    view.setOnClickListener(new DashboardViewClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new DashboardViewClickListener15(this, target));
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DashboardViewClickListener16(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    tvRefreshMovieView = view;
    view.setOnClickListener(new DashboardViewClickListener17(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    tvAccountInfoView = view;
    view.setOnClickListener(new DashboardViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DashboardViewClickListener3(this, target));
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
    target.tv_nav_series = Utils.castView(view, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
    tvNavSeriesView = view;
    view.setOnClickListener(new DashboardViewClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
    target.tv_nav_movie = Utils.castView(view, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
    tvNavMovieView = view;
    view.setOnClickListener(new DashboardViewClickListener5(this, target));
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DashboardViewClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
    target.ll_main_search = Utils.castView(view, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
    llMainSearchView = view;
    view.setOnClickListener(new DashboardViewClickListener7(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
    target.tv_nav_home = Utils.castView(view, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
    tvNavHomeView = view;
    view.setOnClickListener(new DashboardViewClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    ivSortView = view;
    view.setOnClickListener(new DashboardViewClickListener9(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local first so its fields can still be cleared after this.target
    // is nulled. Nulling this.target first makes any second unbind call hit the exception.
    NewDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views once its layout is gone.
    // From then on, any access to them through the activity sees null.
    target.drawer = null;
    target.iv_menu = null;
    target.tv_title = null;
    target.ll_bottom_navigation = null;
    target.tv_playlist = null;
    target.tv_movie = null;
    target.tv_favourites = null;
    target.nav_view = null;
    target.ll_movie = null;
    target.ll_favourites = null;
    target.ll_playlist = null;
    target.ll_series = null;
    target.ll_menu = null;
    target.ll_sort = null;
    target.tv_series = null;
    target.tv_logout = null;
    target.tv_refesh_movie = null;
    target.tv_account_info = null;
    target.tv_setting = null;
    target.tv_appname = null;
    target.tv_nav_series = null;
    target.tv_nav_movie = null;
    target.iv_movie = null;
    target.iv_series = null;
    target.iv_favourite = null;
    target.iv_playlist = null;
    target.ll_home = null;
    target.ll_main_search = null;
    target.iv_home = null;
    target.tv_home = null;
    target.tv_nav_home = null;
    target.iv_sort = null;

    // Listeners are removed through the binding's own references, since the activity fields were
    // just cleared. Each view is then dropped so the binding no longer reaches it either. Every
    // one of these fields is non-null here, because the constructor either sets all of them or
    // throws.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llMovieView.setOnClickListener(null);
    llMovieView = null;
    llFavouritesView.setOnClickListener(null);
    llFavouritesView = null;
    llPlaylistView.setOnClickListener(null);
    llPlaylistView = null;
    llSeriesView.setOnClickListener(null);
    llSeriesView = null;
    llMenuView.setOnClickListener(null);
    llMenuView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvRefreshMovieView.setOnClickListener(null);
    tvRefreshMovieView = null;
    tvAccountInfoView.setOnClickListener(null);
    tvAccountInfoView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvNavSeriesView.setOnClickListener(null);
    tvNavSeriesView = null;
    tvNavMovieView.setOnClickListener(null);
    tvNavMovieView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llMainSearchView.setOnClickListener(null);
    llMainSearchView = null;
    tvNavHomeView.setOnClickListener(null);
    tvNavHomeView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
  }
}
