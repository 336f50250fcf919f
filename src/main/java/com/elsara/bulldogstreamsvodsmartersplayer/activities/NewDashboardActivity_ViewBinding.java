/*
 * Binds the dashboard layout onto a NewDashboardActivity and attaches a click listener to each
 * view whose description names method 'onclick'. The bound views are the drawer, the navigation
 * view, the bottom navigation bar and its section views, and a set of menu, sort and text entries.
 * The constructor walks the source view once. Each lookup throws IllegalStateException with its
 * description if the id is missing or the view has the wrong class, so the layout must contain
 * every id listed here. Each click target is also kept in a private field, and its listener is
 * built from this binding and the target. unbind releases the activity and may run only once.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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
     * Non-null from construction until unbind, which treats null as already unbound.
     */
    private NewDashboardActivity target;

    @UiThread
    public NewDashboardActivity_ViewBinding(NewDashboardActivity target, View source) {
        this.target = target;

        // The DrawerLayout is bound first, from id drawerlayout into a field named drawer. Field
        // and id names differ here, so the description quotes the field.
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawer'", DrawerLayout.class);
        // iv_menu is looked up as a plain View so the same object can be cast into the field, kept
        // in menuView and given a listener. A missing id throws before any of the three happen.
        View view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.menuView = view;
        view.setOnClickListener(new DashboardViewClickListener1(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // ll_bottom_navigation is bound only as a field. The section layouts ll_movie through
        // ll_series are bound separately below, each with a listener.
        target.ll_bottom_navigation = Utils.findRequiredViewAsType(source, R.id.ll_bottom_navigation, "field 'll_bottom_navigation'", LinearLayout.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        // The navigation view is a ShapedNavigationView from the norrolio library. A plain
        // NavigationView in the layout would fail the type check.
        target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", ShapedNavigationView.class);
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.movieLayout = view;
        // Listener numbers do not follow binding order. iv_menu took 1, the targets from ll_movie
        // to tv_refesh_movie take 10 to 17, and tv_account_info onward restart at 2 and run to 9
        // with iv_sort.
        view.setOnClickListener(new DashboardViewClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.favouritesLayout = view;
        view.setOnClickListener(new DashboardViewClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.playlistLayout = view;
        view.setOnClickListener(new DashboardViewClickListener12(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.seriesLayout = view;
        view.setOnClickListener(new DashboardViewClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onclick'");
        target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
        this.menuLayout = view;
        view.setOnClickListener(new DashboardViewClickListener14(this, target));
        // Sorting has two click targets, ll_sort here and iv_sort at the end, each with its own
        // listener class; the layout must contain both ids.
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'll_sort' and method 'onclick'");
        target.ll_sort = Utils.castView(view, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        this.sortLayout = view;
        view.setOnClickListener(new DashboardViewClickListener15(this, target));
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onclick'");
        target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        this.logoutView = view;
        view.setOnClickListener(new DashboardViewClickListener16(this, target));
        // R.id.tv_refesh_movie must match the layout id exactly as written, and the activity field
        // must carry the same name, or this does not compile.
        view = Utils.findRequiredView(source, R.id.tv_refesh_movie, "field 'tv_refesh_movie' and method 'onclick'");
        target.tv_refesh_movie = Utils.castView(view, R.id.tv_refesh_movie, "field 'tv_refesh_movie'", TextView.class);
        this.refreshMovieView = view;
        view.setOnClickListener(new DashboardViewClickListener17(this, target));
        view = Utils.findRequiredView(source, R.id.tv_account_info, "field 'tv_account_info' and method 'onclick'");
        target.tv_account_info = Utils.castView(view, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
        this.accountInfoView = view;
        view.setOnClickListener(new DashboardViewClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onclick'");
        target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        this.settingView = view;
        view.setOnClickListener(new DashboardViewClickListener3(this, target));
        // tv_appname is bound as a plain TextView without a listener, between text entries that do
        // get one.
        target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
        // The tv_nav_ entries for series, movie and home each get their own listener, separate
        // from the listeners on the ll_series, ll_movie and ll_home layouts.
        view = Utils.findRequiredView(source, R.id.tv_nav_series, "field 'tv_nav_series' and method 'onclick'");
        target.tv_nav_series = Utils.castView(view, R.id.tv_nav_series, "field 'tv_nav_series'", TextView.class);
        this.navSeriesView = view;
        view.setOnClickListener(new DashboardViewClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_nav_movie, "field 'tv_nav_movie' and method 'onclick'");
        target.tv_nav_movie = Utils.castView(view, R.id.tv_nav_movie, "field 'tv_nav_movie'", TextView.class);
        this.navMovieView = view;
        view.setOnClickListener(new DashboardViewClickListener5(this, target));
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.homeLayout = view;
        view.setOnClickListener(new DashboardViewClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.ll_main_search, "field 'll_main_search' and method 'onclick'");
        target.ll_main_search = Utils.castView(view, R.id.ll_main_search, "field 'll_main_search'", LinearLayout.class);
        this.mainSearchLayout = view;
        view.setOnClickListener(new DashboardViewClickListener7(this, target));
        // iv_home and tv_home are bound after ll_home and ll_main_search, so a missing id among
        // those throws before these fields are set.
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_nav_home, "field 'tv_nav_home' and method 'onclick'");
        target.tv_nav_home = Utils.castView(view, R.id.tv_nav_home, "field 'tv_nav_home'", TextView.class);
        this.navHomeView = view;
        view.setOnClickListener(new DashboardViewClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.iv_sort, "field 'iv_sort' and method 'onclick'");
        target.iv_sort = Utils.castView(view, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        this.sortView = view;
        view.setOnClickListener(new DashboardViewClickListener9(this, target));
    }

    /**
     * Each of these holds one click target, written only in the constructor, one per listener
     * attached there.
     */
    private View menuView;

    private View movieLayout;

    private View favouritesLayout;

    private View playlistLayout;

    private View seriesLayout;

    private View menuLayout;

    private View sortLayout;

    private View logoutView;

    private View refreshMovieView;

    private View accountInfoView;

    private View settingView;

    private View navSeriesView;

    private View navMovieView;

    private View homeLayout;

    private View mainSearchLayout;

    private View navHomeView;

    private View sortView;

    @Override
    public void unbind() {
        // target doubles as the bound flag: a second unbind sees null and throws
        // IllegalStateException. Only the activity reference is dropped.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
