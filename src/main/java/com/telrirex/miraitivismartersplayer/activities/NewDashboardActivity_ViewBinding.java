/*
 * Binds the dashboard layout's views onto fields of a NewDashboardActivity. The bound views
 * include a DrawerLayout, a ShapedNavigationView, bottom-navigation items and navigation-menu text
 * items. The constructor finds each view by resource ID under the root view, checks its type and
 * assigns it to the activity. For the seventeen clickable views it attaches a listener and keeps
 * its own reference. unbind must be called only once. It nulls every bound field on the activity
 * and then detaches each listener through those saved references. All lookups are required, so a
 * layout missing any of these IDs fails during construction rather than on first use.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
   * Activity whose fields are filled. Setting it to null in unbind is what marks the binding as
   * released.
   */
  private NewDashboardActivity target;

  /**
   * The View fields below mirror the clickable activity fields. They exist so unbind can still
   * reach the views after the activity's own fields have been nulled.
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

  /**
   * Runs on the UI thread after the layout is inflated. Views are bound in the order written, and
   * the first missing or mistyped view throws, leaving earlier fields already set on the target.
   */
  @UiThread
  public NewDashboardActivity_ViewBinding(final NewDashboardActivity target, View source) {
    this.target = target;

    View view;
    // The resource ID is drawerlayout while the field is drawer. The description string names the
    // field so a failed lookup reports which activity field could not be bound.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // A new listener is created for each clickable view and given this binding and the target. The
    // numbering of the NewDashboardClickListener classes does not follow the order of the views.
    view.setOnClickListener(new NewDashboardClickListener1(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    // The type check requires a ShapedNavigationView at R.id.nav_view. A plain navigation view
    // with that ID would fail the cast.
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    llMovieView = view;
    // ll_movie is wired to NewDashboardClickListener10, while later views such as tv_account_info
    // get numbers 2 and up. Check this mapping before editing a listener class.
    view.setOnClickListener(new NewDashboardClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    llFavouritesView = view;
    view.setOnClickListener(new NewDashboardClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    llPlaylistView = view;
    view.setOnClickListener(new NewDashboardClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    llSeriesView = view;
    view.setOnClickListener(new NewDashboardClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    llMenuView = view;
    view.setOnClickListener(new NewDashboardClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new NewDashboardClickListener15(this, target));
    // tv_series is display-only here. Its clickable container is ll_series above.
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    this.tvLogoutView = view;
    view.setOnClickListener(new NewDashboardClickListener16(this, target));
    // The ID and activity field are spelled tv_refesh_movie, but the saved reference is named
    // tvRefreshMovieView. A rename in the layout has to keep the ID and both this lookup and the
    // activity field in step.
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    this.tvRefreshMovieView = view;
    view.setOnClickListener(new NewDashboardClickListener17(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    this.tvAccountInfoView = view;
    view.setOnClickListener(new NewDashboardClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    this.tvSettingView = view;
    view.setOnClickListener(new NewDashboardClickListener3(this, target));
    // tv_appname gets no listener and so has no saved View field.
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
    target.tv_nav_series = Utils.castView(view, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
    this.tvNavSeriesView = view;
    view.setOnClickListener(new NewDashboardClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
    target.tv_nav_movie = Utils.castView(view, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
    this.tvNavMovieView = view;
    view.setOnClickListener(new NewDashboardClickListener5(this, target));
    // These icons sit inside the clickable ll_* items and are only bound for display.
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    this.llHomeView = view;
    // ll_home gets NewDashboardClickListener6, and ll_main_search below gets 7.
    view.setOnClickListener(new NewDashboardClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
    target.ll_main_search = Utils.castView(view, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
    this.llMainSearchView = view;
    view.setOnClickListener(new NewDashboardClickListener7(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
    target.tv_nav_home = Utils.castView(view, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
    this.tvNavHomeView = view;
    view.setOnClickListener(new NewDashboardClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    this.ivSortView = view;
    // iv_sort has its own listener separate from ll_sort's, so both the icon and its container
    // react to clicks independently.
    view.setOnClickListener(new NewDashboardClickListener9(this, target));
  }

  /**
   * Releases all view references held by the activity and this binding. A second call throws an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewDashboardActivity target = this.target;
    // A null target means unbind already ran, so the call stops here rather than touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Each activity field bound in the constructor is nulled here, including display-only ones
    // such as tv_appname.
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

    // Listeners are removed via the saved fields, since the activity fields were just cleared.
    // After this no view holds a listener that still references the activity.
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
