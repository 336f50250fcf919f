/*
 * Binds NewDashboardActivity to its layout with ButterKnife. The constructor finds every required
 * view under source, including a DrawerLayout and a ShapedNavigationView, and stores each one on
 * the activity. Seventeen of these views also get a debouncing click listener that calls the
 * activity's onclick(View). Those seventeen are kept in private fields, so unbind() can first null
 * the activity's thirty-two view fields and then detach each listener. The constructor must run
 * before unbind(), and unbind() throws if it is called a second time.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

import norrolio.naseemali.ShapedNavigationView;

/**
 * Implements Unbinder; one instance belongs to one activity and becomes unusable after unbind().
 */
public class NewDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; unbind() sets this to null, and that null makes any repeat
   * unbind() fail.
   */
  private NewDashboardActivity target;

  /**
   * Copy of the view behind target.iv_menu, used only so unbind() can clear its listener once the
   * activity field is null.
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

  /**
   * The seventeenth and last listener-holding view; every viewXxx field here pairs one listener
   * set in the constructor with one removal in unbind().
   */
  private View viewIvSort;

  /**
   * Runs on the main thread. A missing id, or a view whose class does not match the field type,
   * throws IllegalStateException from Utils; any fields already assigned at that point stay
   * assigned.
   */
  @UiThread
  public NewDashboardActivity_ViewBinding(NewDashboardActivity target, View source) {
    this.target = target;

    // Scratch reference: a clickable view is found as a plain View, cast into the field, copied
    // into its viewXxx field and then given its listener.
    View view;
    // The field is named drawer but the id is drawerlayout. The message text names the Java field,
    // so a lookup failure points at drawer rather than at the id.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    viewIvMenu = view;
    // The debouncing listener ignores a click that comes in while an earlier debounced click is
    // still pending on the main thread. All seventeen listeners end in the same onclick, so that
    // method must tell the views apart from the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_title through nav_view are plain lookups: stored on the activity, but no click is routed
    // from them here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    // The cast checks the view's class, so the layout element at nav_view has to be a
    // ShapedNavigationView or a subclass of it.
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
    // ll_movie, ll_favourites, ll_playlist and ll_series are clickable, while tv_movie,
    // tv_favourites, tv_playlist and tv_series are only looked up.
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewLlMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewLlFavourites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewLlPlaylist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewLlSeries = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_menu and iv_menu both forward to onclick, so the handler is reached from either view.
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    viewLlMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_sort pairs with iv_sort near the end in the same way: both views report to onclick.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
    target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    viewLlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_series is bound here, apart from the other tv_ labels, with no listener.
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    // tv_logout, tv_refesh_movie, tv_account_info and tv_setting are TextViews that act as click
    // targets; each has its own listener and its own viewXxx copy.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
    target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
    viewTvRefeshMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
    target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
    viewTvAccountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_appname is display-only in this binding.
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
    // tv_nav_series, tv_nav_movie and tv_nav_home further down are clickable TextViews, separate
    // from the ll_ views with similar names.
    view = Utils.findRequiredView(source, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
    target.tv_nav_series = Utils.castView(view, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
    viewTvNavSeries = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
    target.tv_nav_movie = Utils.castView(view, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
    viewTvNavMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The four iv_ images for movie, series, favourite and playlist have no listeners.
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    viewLlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // ll_main_search is clickable, while iv_home and tv_home that follow are plain lookups.
    view = Utils.findRequiredView(source, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
    target.ll_main_search = Utils.castView(view, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
    viewLlMainSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
    target.tv_nav_home = Utils.castView(view, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
    viewTvNavHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // iv_sort is the last view bound and the last listener added.
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
    target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    viewIvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field; a null target means the binding was
    // already released, so the call throws instead of running twice.
    NewDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-two activity fields, in the same order the constructor set them, so the
    // activity stops holding references to the layout's views.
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

    // Listeners are cleared through the private copies because the activity fields are already
    // null. Each anonymous listener captures the activity, so a listener left on a view would keep
    // the activity reachable.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewLlMovie.setOnClickListener(null);
    viewLlMovie = null;
    viewLlFavourites.setOnClickListener(null);
    viewLlFavourites = null;
    viewLlPlaylist.setOnClickListener(null);
    viewLlPlaylist = null;
    viewLlSeries.setOnClickListener(null);
    viewLlSeries = null;
    viewLlMenu.setOnClickListener(null);
    viewLlMenu = null;
    viewLlSort.setOnClickListener(null);
    viewLlSort = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewTvRefeshMovie.setOnClickListener(null);
    viewTvRefeshMovie = null;
    viewTvAccountInfo.setOnClickListener(null);
    viewTvAccountInfo = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvNavSeries.setOnClickListener(null);
    viewTvNavSeries = null;
    viewTvNavMovie.setOnClickListener(null);
    viewTvNavMovie = null;
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlMainSearch.setOnClickListener(null);
    viewLlMainSearch = null;
    viewTvNavHome.setOnClickListener(null);
    viewTvNavHome = null;
    // Matches the last listener set in the constructor. A listener added there needs a matching
    // removal here.
    viewIvSort.setOnClickListener(null);
    viewIvSort = null;
  }
}
