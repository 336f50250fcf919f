/*
 * Binds the views of the movie subcategory layout onto a MovieSubcategoryActivity and attaches a
 * click listener to each view whose description names method 'onclick'. The constructor does all
 * the work in one pass over the source view. Plain views are looked up and cast in one call. Click
 * targets are looked up, cast into the activity field, kept in a private field of this binding,
 * and given a listener built from this binding and the target. unbind releases the activity and
 * may run only once.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.annotation.UiThread;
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

public class MovieSubcategoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its already-unbound marker.
     */
    private MovieSubcategoryActivity target;

    @UiThread
    public MovieSubcategoryActivity_ViewBinding(MovieSubcategoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException quoting the description string if
        // the id is absent from the source or the view is not of the given class. Fields are
        // assigned one by one, so a failure here or later leaves the fields already set in place.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Click targets are fetched as a plain View first so the same object can be cast into the
        // activity field and also kept here. The description names both the field and the
        // 'onclick' method, so an error message points at either binding.
        View view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        // castView checks the type only: if iv_menu were laid out as a TextView, for example, this
        // throws naming field 'iv_menu'.
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.menuView = view;
        // Each listener is given both this binding and the target activity.
        view.setOnClickListener(new MovieSubcategoryClickAction1(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.searchView = view;
        view.setOnClickListener(new MovieSubcategoryClickAction8(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.cancelView = view;
        view.setOnClickListener(new MovieSubcategoryClickAction9(this, target));
        // The search text field gets no listener here. Among the search views, only iv_search,
        // iv_cancel, iv_searchicon, ll_search and ll_searchicon receive one.
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.searchIconView = view;
        view.setOnClickListener(new MovieSubcategoryClickAction10(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.optionView = view;
        view.setOnClickListener(new MovieSubcategoryClickAction11(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.backView = view;
        view.setOnClickListener(new MovieSubcategoryClickAction12(this, target));
        view = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
        target.ll_option = Utils.castView(view, R.id.ll_option, "field 'll_option'", LinearLayout.class);
        this.optionLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction13(this, target));
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.backLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction14(this, target));
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        this.searchLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction15(this, target));
        view = Utils.findRequiredView(source, R.id.ll_searchicon, "field 'll_searchicon' and method 'onclick'");
        target.ll_searchicon = Utils.castView(view, R.id.ll_searchicon, "field 'll_searchicon'", LinearLayout.class);
        this.searchIconLayout = view;
        // The listener number drops back to 2 here, so the suffix does not track binding order.
        // iv_menu took 1, iv_search through ll_search took 8 to 15, and ll_movie through ll_home
        // continue with 3 to 7.
        view.setOnClickListener(new MovieSubcategoryClickAction2(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.movieLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.favouritesLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction4(this, target));
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.playlistLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction5(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.seriesLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction6(this, target));
        // These text and icon views get no listener from this binding; only the ll_ layouts of the
        // same names carry one.
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        // ll_home is looked up after the other section views, so a layout missing any of iv_movie
        // to iv_playlist throws before ll_home gets its listener.
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.homeLayout = view;
        view.setOnClickListener(new MovieSubcategoryClickAction7(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    /**
     * Each of these holds one click target, written once in the constructor next to the listener
     * attached to it.
     */
    private View menuView;

    private View searchView;

    private View cancelView;

    private View searchIconView;

    private View optionView;

    private View backView;

    private View optionLayout;

    private View backLayout;

    private View searchLayout;

    private View searchIconLayout;

    private View movieLayout;

    private View favouritesLayout;

    private View playlistLayout;

    private View seriesLayout;

    private View homeLayout;

    @Override
    public void unbind() {
        // A second call finds target null and throws, so each binding can be unbound once. Only
        // the activity reference is released here.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
