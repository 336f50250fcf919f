/*
 * Connects the views of NewDashboardActivity's layout, including the drawer and navigation view,
 * to the activity's fields, and sends clicks on seventeen of them to the activity's onclick(View).
 * The constructor finds and casts each view under the given root. It writes the activity field
 * and, for clickable views, also keeps the view and attaches a debounced listener. unbind sets
 * every one of those fields to null, removes all seventeen listeners and clears target, so a
 * second unbind throws. The layout has to hold every ID used here with a matching view class, or
 * construction fails.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.annotation.CallSuper;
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
 * Acts as the Unbinder for one NewDashboardActivity instance. It stays valid from construction
 * until its single unbind.
 */
public class NewDashboardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. A null value here is what makes a second unbind throw.
     */
    private NewDashboardActivity target;
    /**
     * These seventeen fields keep the clickable views so unbind can detach their listeners after
     * the activity's own fields have been cleared.
     */
    private View ivMenuView;
    private View llMovieView;
    private View llFavouritesView;
    private View llPlaylistView;
    private View llSeriesView;
    private View llMenuView;
    private View llSortView;
    private View tvLogoutView;
    private View tvRefeshMovieView;
    private View tvAccountInfoView;
    private View tvSettingView;
    private View tvNavSeriesView;
    private View tvNavMovieView;
    private View llHomeView;
    private View llMainSearchView;
    private View tvNavHomeView;
    private View ivSortView;

    /**
     * Each Utils lookup is required. A missing ID, or a view that is not of the stated class,
     * throws IllegalStateException whose message quotes the description string. Because of this,
     * renaming or retyping a view in the layout shows up as soon as the activity binds.
     */
    @UiThread
    public NewDashboardActivity_ViewBinding(NewDashboardActivity newDashboardActivity, View view) {
        this.target = newDashboardActivity;
        // The field is called drawer but the layout ID is drawerlayout. The lookup uses the ID,
        // and the description names the field, so an error message points at the field.
        newDashboardActivity.drawer = Utils.findRequiredViewAsType(view, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
        // A clickable view is found untyped, then cast for the activity field. The untyped
        // reference is stored here for unbind.
        View ivMenuView = Utils.findRequiredView(view, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        newDashboardActivity.iv_menu = Utils.castView(ivMenuView, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.ivMenuView = ivMenuView;
        // The debouncing listener ignores further clicks until a runnable posted to the view turns
        // it back on. Its flag is shared by all debounced listeners, so two quick taps, even on
        // different views, reach onclick once.
        ivMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is passed on, and onclick tells the seventeen sources apart by
                // its ID.
                newDashboardActivity.onclick(view2);
            }
        });
        newDashboardActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        newDashboardActivity.ll_bottom_navigation = Utils.findRequiredViewAsType(view, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        newDashboardActivity.tv_playlist = Utils.findRequiredViewAsType(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        newDashboardActivity.tv_movie = Utils.findRequiredViewAsType(view, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        newDashboardActivity.tv_favourites = Utils.findRequiredViewAsType(view, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        // nav_view must be a ShapedNavigationView in the layout. A plain navigation view under
        // this ID would fail the cast check.
        newDashboardActivity.nav_view = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
        View llMovieView = Utils.findRequiredView(view, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        newDashboardActivity.ll_movie = Utils.castView(llMovieView, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovieView = llMovieView;
        llMovieView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View llFavouritesView = Utils.findRequiredView(view, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        newDashboardActivity.ll_favourites = Utils.castView(llFavouritesView, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavouritesView = llFavouritesView;
        llFavouritesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View llPlaylistView = Utils.findRequiredView(view, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        newDashboardActivity.ll_playlist = Utils.castView(llPlaylistView, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylistView = llPlaylistView;
        llPlaylistView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View llSeriesView = Utils.findRequiredView(view, R.id.ll_series, "field 'll_series' and method 'onclick'");
        newDashboardActivity.ll_series = Utils.castView(llSeriesView, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeriesView = llSeriesView;
        llSeriesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        // ll_menu and iv_menu are separate views with separate listeners. Both call the same
        // onclick, which decides by ID what each does.
        View llMenuView = Utils.findRequiredView(view, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
        newDashboardActivity.ll_menu = Utils.castView(llMenuView, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
        this.llMenuView = llMenuView;
        llMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View llSortView = Utils.findRequiredView(view, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
        newDashboardActivity.ll_sort = Utils.castView(llSortView, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        this.llSortView = llSortView;
        llSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        // tv_series has a field only. Clicks in that row go to ll_series.
        newDashboardActivity.tv_series = Utils.findRequiredViewAsType(view, R.id.tv_series, "field 'tv_series'", TextView.class);
        View tvLogoutView = Utils.findRequiredView(view, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
        newDashboardActivity.tv_logout = Utils.castView(tvLogoutView, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        this.tvLogoutView = tvLogoutView;
        tvLogoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        // tv_refesh_movie is spelled this way in both the layout ID and the field. Renaming one
        // without the other breaks the lookup.
        View tvRefeshMovieView = Utils.findRequiredView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
        newDashboardActivity.tv_refesh_movie = Utils.castView(tvRefeshMovieView, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
        this.tvRefeshMovieView = tvRefeshMovieView;
        tvRefeshMovieView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View tvAccountInfoView = Utils.findRequiredView(view, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
        newDashboardActivity.tv_account_info = Utils.castView(tvAccountInfoView, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
        this.tvAccountInfoView = tvAccountInfoView;
        tvAccountInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View tvSettingView = Utils.findRequiredView(view, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
        newDashboardActivity.tv_setting = Utils.castView(tvSettingView, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        this.tvSettingView = tvSettingView;
        tvSettingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        // tv_appname has no listener. Only entries whose description names method 'onclick' are
        // wired.
        newDashboardActivity.tv_appname = Utils.findRequiredViewAsType(view, R.id.tv_appname, "field 'tv_appname'", TextView.class);
        View tvNavSeriesView = Utils.findRequiredView(view, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
        newDashboardActivity.tv_nav_series = Utils.castView(tvNavSeriesView, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
        this.tvNavSeriesView = tvNavSeriesView;
        tvNavSeriesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View tvNavMovieView = Utils.findRequiredView(view, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
        newDashboardActivity.tv_nav_movie = Utils.castView(tvNavMovieView, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
        this.tvNavMovieView = tvNavMovieView;
        tvNavMovieView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        // These icons are plain fields. Their clicks are not routed by this binding.
        newDashboardActivity.iv_movie = Utils.findRequiredViewAsType(view, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        newDashboardActivity.iv_series = Utils.findRequiredViewAsType(view, R.id.iv_series, "field 'iv_series'", ImageView.class);
        newDashboardActivity.iv_favourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        newDashboardActivity.iv_playlist = Utils.findRequiredViewAsType(view, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        View llHomeView = Utils.findRequiredView(view, R.id.ll_home, "field 'll_home' and method 'onclick'");
        newDashboardActivity.ll_home = Utils.castView(llHomeView, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHomeView = llHomeView;
        llHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        View llMainSearchView = Utils.findRequiredView(view, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
        newDashboardActivity.ll_main_search = Utils.castView(llMainSearchView, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
        this.llMainSearchView = llMainSearchView;
        llMainSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        newDashboardActivity.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        newDashboardActivity.tv_home = Utils.findRequiredViewAsType(view, R.id.tv_home, "field 'tv_home'", TextView.class);
        View tvNavHomeView = Utils.findRequiredView(view, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
        newDashboardActivity.tv_nav_home = Utils.castView(tvNavHomeView, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
        this.tvNavHomeView = tvNavHomeView;
        tvNavHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
        // iv_sort and ll_sort both have listeners that call the same onclick.
        View ivSortView = Utils.findRequiredView(view, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
        newDashboardActivity.iv_sort = Utils.castView(ivSortView, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        this.ivSortView = ivSortView;
        ivSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newDashboardActivity.onclick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDashboardActivity newDashboardActivity = this.target;
        if (newDashboardActivity != null) {
            // Clearing target first is what makes a repeated call fail at the throw below instead
            // of running again.
            this.target = null;
            // Setting the activity's fields to null drops its references to the layout's views.
            // Activity code that reads one after unbind gets null.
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
            newDashboardActivity.iv_sort = null;
            // Listeners are removed in a different order from the one they were added in. Each of
            // the seventeen kept views is still cleared exactly once, so adding a clickable view
            // means adding it both in the constructor and here.
            this.ivMenuView.setOnClickListener(null);
            this.ivMenuView = null;
            this.tvAccountInfoView.setOnClickListener(null);
            this.tvAccountInfoView = null;
            this.tvSettingView.setOnClickListener(null);
            this.tvSettingView = null;
            this.tvNavSeriesView.setOnClickListener(null);
            this.tvNavSeriesView = null;
            this.tvNavMovieView.setOnClickListener(null);
            this.tvNavMovieView = null;
            this.llHomeView.setOnClickListener(null);
            this.llHomeView = null;
            this.llMainSearchView.setOnClickListener(null);
            this.llMainSearchView = null;
            this.tvNavHomeView.setOnClickListener(null);
            this.tvNavHomeView = null;
            this.ivSortView.setOnClickListener(null);
            this.ivSortView = null;
            // Each anonymous listener captures the activity. Detaching it means the view no longer
            // keeps the activity reachable.
            this.llMovieView.setOnClickListener(null);
            this.llMovieView = null;
            this.llFavouritesView.setOnClickListener(null);
            this.llFavouritesView = null;
            this.llPlaylistView.setOnClickListener(null);
            this.llPlaylistView = null;
            this.llSeriesView.setOnClickListener(null);
            this.llSeriesView = null;
            this.llMenuView.setOnClickListener(null);
            this.llMenuView = null;
            this.llSortView.setOnClickListener(null);
            this.llSortView = null;
            this.tvLogoutView.setOnClickListener(null);
            this.tvLogoutView = null;
            this.tvRefeshMovieView.setOnClickListener(null);
            this.tvRefeshMovieView = null;
            return;
        }
        // Reached only after an earlier unbind has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
