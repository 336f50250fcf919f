/*
 * Binds a NewDashboardActivity's fields, including a DrawerLayout and a ShapedNavigationView, to
 * an inflated layout and releases them again. The constructor resolves every required id, writes
 * the typed view into the activity, and for the seventeen clickable views keeps a private
 * reference and attaches a listener built from this binding and the activity. unbind() must come
 * after the constructor and only once: it nulls the activity's fields, then clears the seventeen
 * listeners, and a repeated call throws. The constructor and unbind() share the stored activity
 * and those seventeen view fields.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import norrolio.naseemali.ShapedNavigationView;

/**
 * Butter Knife's Unbinder for the dashboard screen; the object that created the binding must call
 * unbind() exactly once.
 */
public class NewDashboardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind(); the null afterwards is what makes a
     * second unbind() throw.
     */
    private NewDashboardActivity target;
    /**
     * Views below are the ones that received a click listener. They are stored only so unbind()
     * can detach it, and they are null until the constructor completes.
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
     * Runs on the UI thread against an inflated source containing every id used below. A missing
     * id or a view of another type makes Butter Knife's Utils throw IllegalStateException with the
     * quoted field name, so layout changes surface as a failure at bind time.
     */
    @UiThread
    public NewDashboardActivity_ViewBinding(NewDashboardActivity target, View source) {
        this.target = target;

        View view;
        // The resource id drawerlayout differs from the field name drawer; the description string
        // quotes the field, so an error message names drawer, not the id.
        target.drawer = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
        // Clickable views are looked up untyped, then cast into the field, so one reference serves
        // the field, the saved copy and the listener. The description notes the view is also tied
        // to the activity's onclick method.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.ivMenuView = view;
        // Every listener object is built with this binding and the activity. Suffix numbers do not
        // follow id order, for example iv_menu takes 1 while ll_movie takes 10, so pair listeners
        // with views by this code.
        view.setOnClickListener(new NewDashboardButtonClick1(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        // nav_view must be declared in the layout as ShapedNavigationView or a subclass of it; any
        // other navigation view type fails the cast inside findRequiredViewAsType.
        target.nav_view = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovieView = view;
        // The ll_ layouts for movie, favourites, playlist and series take clicks, while their tv_
        // labels and iv_ icons are bound without listeners.
        view.setOnClickListener(new NewDashboardButtonClick10(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavouritesView = view;
        view.setOnClickListener(new NewDashboardButtonClick11(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylistView = view;
        view.setOnClickListener(new NewDashboardButtonClick12(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeriesView = view;
        view.setOnClickListener(new NewDashboardButtonClick13(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_menu, "field 'll_menu' and method 'onclick'");
        target.ll_menu = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
        this.llMenuView = view;
        view.setOnClickListener(new NewDashboardButtonClick14(this, target));
        // Both ll_sort here and iv_sort at the end get their own listener, so a click on either
        // view reaches a handler.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_sort, "field 'll_sort' and method 'onclick'");
        target.ll_sort = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        this.llSortView = view;
        view.setOnClickListener(new NewDashboardButtonClick15(this, target));
        target.tv_series = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_series, "field 'tv_series'", TextView.class);
        // These TextViews act as click targets themselves, with the view cast to TextView rather
        // than a layout.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
        target.tv_logout = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_logout, "field 'tv_logout'", TextView.class);
        this.tvLogoutView = view;
        view.setOnClickListener(new NewDashboardButtonClick16(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
        target.tv_refesh_movie = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
        this.tvRefeshMovieView = view;
        view.setOnClickListener(new NewDashboardButtonClick17(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
        target.tv_account_info = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
        this.tvAccountInfoView = view;
        view.setOnClickListener(new NewDashboardButtonClick2(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
        target.tv_setting = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_setting, "field 'tv_setting'", TextView.class);
        this.tvSettingView = view;
        view.setOnClickListener(new NewDashboardButtonClick3(this, target));
        // tv_appname, like the other plain lookups, is only assigned and later nulled; nothing
        // else in this class touches it.
        target.tv_appname = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_appname, "field 'tv_appname'", TextView.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
        target.tv_nav_series = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
        this.tvNavSeriesView = view;
        view.setOnClickListener(new NewDashboardButtonClick4(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
        target.tv_nav_movie = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
        this.tvNavMovieView = view;
        view.setOnClickListener(new NewDashboardButtonClick5(this, target));
        target.iv_movie = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        // ll_home, ll_main_search and tv_nav_home continue the listener sequence at 6, 7 and 8.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHomeView = view;
        view.setOnClickListener(new NewDashboardButtonClick6(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
        target.ll_main_search = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
        this.llMainSearchView = view;
        view.setOnClickListener(new NewDashboardButtonClick7(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_home, "field 'tv_home'", TextView.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
        target.tv_nav_home = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
        this.tvNavHomeView = view;
        view.setOnClickListener(new NewDashboardButtonClick8(this, target));
        // The last clickable view; ivSortView is the final field filled, so it is non-null only
        // after the whole constructor has run.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
        target.iv_sort = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        this.ivSortView = view;
        view.setOnClickListener(new NewDashboardButtonClick9(this, target));
    }

    /**
     * Releases the dashboard's view references and the listeners attached in the constructor.
     */
    @Override
    public void unbind() {
        NewDashboardActivity target = this.target;
        // target is null only after an earlier unbind(), so a repeated call stops here instead of
        // dereferencing already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding reads as released even if a later line throws.
        this.target = null;
        // Every field assigned in the constructor is nulled in this block. A new binding needs a
        // matching line here, or the activity keeps holding the view.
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
        // Detaching each listener drops the view's reference to the listener, which holds this
        // binding and the activity. These calls need all seventeen fields filled by a completed
        // constructor.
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
        tvRefeshMovieView.setOnClickListener(null);
        tvRefeshMovieView = null;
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
