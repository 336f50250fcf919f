/*
 * Binds NewDashboardActivity's layout views to the activity's fields and attaches click listeners
 * to every clickable view. The bound views include the DrawerLayout, a ShapedNavigationView, the
 * drawer's text items and the bottom-bar tabs. The constructor looks each id up under the given
 * root, casts it and stores it in the activity. For clickable views it also keeps the raw view in
 * one of its own fields and sets a listener built from this binding and the activity. unbind nulls
 * the activity's fields, detaches the listeners through those saved views, and throws if the
 * bindings were already cleared.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

/**
 * Implements ButterKnife's Unbinder so the owner can release everything the constructor attached
 * through a single call.
 */
public class NewDashboardActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only between the constructor and the first unbind. unbind uses this field as its
     * guard against running twice.
     */
    private NewDashboardActivity target;

    /**
     * This field and the View fields below keep the binding's own reference to every view that got
     * a listener. unbind nulls the activity's copies first, so these are what it uses to remove
     * the listeners.
     */
    private View ivMenu;

    private View ivSort;

    private View tvLogout;

    private View tvRefeshMovie;

    private View tvAccountInfo;

    private View tvSetting;

    private View tvNavSeries;

    private View tvNavMovie;

    private View llMovie;

    private View llFavourites;

    private View llPlaylist;

    private View llSeries;

    private View llMenu;

    private View llSort;

    private View llHome;

    private View llMainSearch;

    private View tvNavHome;

    /**
     * Annotated for the UI thread because it modifies views. ButterKnife's Utils throws
     * IllegalStateException, quoting the field description, if an id is missing under source or
     * the view has the wrong class. In that case the bindings made before the failure remain and
     * the constructor does not complete.
     */
    @UiThread
    public NewDashboardActivity_ViewBinding(NewDashboardActivity target, View source) {
        this.target = target;
        // The layout id drawerlayout is stored in a field named drawer. The quoted text uses the
        // field name, so an error message points to the Java field rather than the id.
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
        // The menu icon is the first clickable view. It is kept as a raw View here before the
        // cast, so unbind can reach it after the activity's iv_menu field is nulled.
        View menuView = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(menuView, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.ivMenu = menuView;
        // Each listener is built with this binding and the activity. The click behaviour lives in
        // the listener class, not in this file.
        menuView.setOnClickListener(new NewDashboardClickListener1(this, target));

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // ll_bottom_navigation is bound only as a field. It gets no listener here; its child tabs
        // are the click targets.
        target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        // The navigation view uses the ShapedNavigationView class, so the layout must declare that
        // class at this id, or the typed lookup throws.
        target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
        // tabView is reused for ll_favourites. Because each view is copied into its own field
        // before the reuse, both listeners can still be removed in unbind.
        View tabView = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(tabView, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovie = tabView;
        tabView.setOnClickListener(new NewDashboardClickListener10(this, target));
        tabView = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(tabView, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavourites = tabView;
        tabView.setOnClickListener(new NewDashboardClickListener11(this, target));
        View playlistView = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(playlistView, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylist = playlistView;
        playlistView.setOnClickListener(new NewDashboardClickListener12(this, target));
        View seriesView = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(seriesView, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeries = seriesView;
        seriesView.setOnClickListener(new NewDashboardClickListener13(this, target));
        // actionView is reused later for ll_main_search, tv_nav_home and iv_sort. Each assignment
        // is saved to a separate field before the variable is overwritten.
        View actionView = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
        target.ll_menu = Utils.castView(actionView, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
        this.llMenu = actionView;
        actionView.setOnClickListener(new NewDashboardClickListener14(this, target));
        // ll_sort and iv_sort each get their own listener, so either the container or the icon can
        // receive the tap.
        View sortView = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
        target.ll_sort = Utils.castView(sortView, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        this.llSort = sortView;
        sortView.setOnClickListener(new NewDashboardClickListener15(this, target));

        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        // The drawer items logout, tv_refesh_movie, account info and settings share one local
        // variable. Each one still gets its own listener object and its own field.
        View drawerItem = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
        target.tv_logout = Utils.castView(drawerItem, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        this.tvLogout = drawerItem;
        drawerItem.setOnClickListener(new DashboardClickListener(this, target));
        drawerItem = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
        target.tv_refesh_movie = Utils.castView(drawerItem, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
        this.tvRefeshMovie = drawerItem;
        drawerItem.setOnClickListener(new DashboardClickListener2(this, target));
        drawerItem = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
        target.tv_account_info = Utils.castView(drawerItem, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
        this.tvAccountInfo = drawerItem;
        drawerItem.setOnClickListener(new NewDashboardClickListener2(this, target));
        drawerItem = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
        target.tv_setting = Utils.castView(drawerItem, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        this.tvSetting = drawerItem;
        drawerItem.setOnClickListener(new NewDashboardClickListener3(this, target));
        // tv_appname is bound as a plain TextView with no click handling.
        target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
        // The navigation drawer entries for series and movie are clickable text views. They are
        // bound separately from the bottom-bar ll_series and ll_movie containers, which have
        // listeners of their own.
        View navItem = Utils.findRequiredView(source, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
        target.tv_nav_series = Utils.castView(navItem, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
        this.tvNavSeries = navItem;
        navItem.setOnClickListener(new NewDashboardClickListener4(this, target));
        navItem = Utils.findRequiredView(source, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
        target.tv_nav_movie = Utils.castView(navItem, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
        this.tvNavMovie = navItem;
        navItem.setOnClickListener(new NewDashboardClickListener5(this, target));
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        // ll_home gets its own local variable. It is not linked to ll_main_search, which is bound
        // next through the reused actionView.
        View homeView = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(homeView, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHome = homeView;
        homeView.setOnClickListener(new NewDashboardClickListener6(this, target));
        actionView = Utils.findRequiredView(source, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
        target.ll_main_search = Utils.castView(actionView, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
        this.llMainSearch = actionView;
        actionView.setOnClickListener(new NewDashboardClickListener7(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // tv_nav_home is the drawer entry for home, distinct from the ll_home container in the
        // bottom bar.
        actionView = Utils.findRequiredView(source, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
        target.tv_nav_home = Utils.castView(actionView, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
        this.tvNavHome = actionView;
        actionView.setOnClickListener(new NewDashboardClickListener8(this, target));
        // iv_sort is the last lookup. Lookups run in sequence on source, so with a broken layout
        // the earliest missing id in this order is the one that gets reported.
        actionView = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
        target.iv_sort = Utils.castView(actionView, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        this.ivSort = actionView;
        actionView.setOnClickListener(new NewDashboardClickListener9(this, target));
    }

    /**
     * Subclasses overriding this must call it, as CallSuper requires. A second call finds target
     * null and throws IllegalStateException, so the owner should release each binding only once.
     */
    @CallSuper
    public void unbind() {
        NewDashboardActivity newDashboardActivity = this.target;
        if (newDashboardActivity != null) {
            // Cleared before the other steps; the local copy above is what the following lines
            // use.
            this.target = null;
            // Nulling the activity's view fields, including drawer and nav_view, drops its
            // references into the view tree. The activity must not use these fields again until it
            // is re-bound.
            newDashboardActivity.drawer = null;
            newDashboardActivity.iv_menu = null;
            newDashboardActivity.tv_title = null;
            newDashboardActivity.ll_bottom_navigation = null;
            newDashboardActivity.tv_playlist = null;
            newDashboardActivity.tv_movie = null;
            newDashboardActivity.tv_favourites = null;
            newDashboardActivity.nav_view = null;
            newDashboardActivity.ll_movie = null;
            newDashboardActivity.ll_favourites = null;
            newDashboardActivity.ll_playlist = null;
            newDashboardActivity.ll_series = null;
            newDashboardActivity.ll_menu = null;
            newDashboardActivity.ll_sort = null;
            newDashboardActivity.tv_series = null;
            newDashboardActivity.tv_logout = null;
            newDashboardActivity.tv_refesh_movie = null;
            newDashboardActivity.tv_account_info = null;
            newDashboardActivity.tv_setting = null;
            newDashboardActivity.tv_appname = null;
            newDashboardActivity.tv_nav_series = null;
            newDashboardActivity.tv_nav_movie = null;
            newDashboardActivity.iv_movie = null;
            newDashboardActivity.iv_series = null;
            newDashboardActivity.iv_favourite = null;
            newDashboardActivity.iv_playlist = null;
            newDashboardActivity.ll_home = null;
            newDashboardActivity.ll_main_search = null;
            newDashboardActivity.iv_home = null;
            newDashboardActivity.tv_home = null;
            newDashboardActivity.tv_nav_home = null;
            // Each saved view has its listener removed and is then forgotten. This relies on the
            // constructor having filled every one of these fields, which holds whenever the
            // constructor returned normally.
            this.ivMenu.setOnClickListener(null);
            this.ivMenu = null;
            this.ivSort.setOnClickListener(null);
            this.ivSort = null;
            this.tvLogout.setOnClickListener(null);
            this.tvLogout = null;
            this.tvRefeshMovie.setOnClickListener(null);
            this.tvRefeshMovie = null;
            this.tvAccountInfo.setOnClickListener(null);
            this.tvAccountInfo = null;
            this.tvSetting.setOnClickListener(null);
            this.tvSetting = null;
            this.tvNavSeries.setOnClickListener(null);
            this.tvNavSeries = null;
            this.tvNavMovie.setOnClickListener(null);
            this.tvNavMovie = null;
            this.llMovie.setOnClickListener(null);
            this.llMovie = null;
            this.llFavourites.setOnClickListener(null);
            this.llFavourites = null;
            this.llPlaylist.setOnClickListener(null);
            this.llPlaylist = null;
            this.llSeries.setOnClickListener(null);
            this.llSeries = null;
            this.llMenu.setOnClickListener(null);
            this.llMenu = null;
            this.llSort.setOnClickListener(null);
            this.llSort = null;
            this.llHome.setOnClickListener(null);
            this.llHome = null;
            this.llMainSearch.setOnClickListener(null);
            this.llMainSearch = null;
            this.tvNavHome.setOnClickListener(null);
            this.tvNavHome = null;
            return;
        }
        // Thrown when target is already null, meaning an earlier unbind has run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
