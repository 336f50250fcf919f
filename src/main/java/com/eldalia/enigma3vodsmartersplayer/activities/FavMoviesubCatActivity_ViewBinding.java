/*
 * Connects FavMoviesubCatActivity's annotated fields to views in its layout and wires click
 * listeners to the seven clickable views. The constructor fills every field from the source view.
 * unbind later clears those fields and removes the listeners, and it can be called only once per
 * binding.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavMoviesubCatActivity_ViewBinding implements Unbinder {
    private FavMoviesubCatActivity target;

    /**
     * Each required lookup throws if the id is missing from the layout or has the wrong type. The
     * quoted description names the field in that error.
     */
    @UiThread
    public FavMoviesubCatActivity_ViewBinding(FavMoviesubCatActivity target, View source) {
        this.target = target;

        View view;
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // For clickable views, the plain View is fetched first and then cast, so the same object
        // can keep its listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        // Kept so unbind can later remove this view's listener.
        optionView = view;
        // Each clickable view gets its own listener object, which holds both this binding and the
        // target activity.
        view.setOnClickListener(new FavMoviesubCatClickAction1(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new FavMoviesubCatClickAction2(this, target));
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        movieView = view;
        view.setOnClickListener(new FavMoviesubCatClickAction3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        favouritesView = view;
        view.setOnClickListener(new FavMoviesubCatClickAction4(this, target));
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        playlistView = view;
        view.setOnClickListener(new FavMoviesubCatClickAction5(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        seriesView = view;
        view.setOnClickListener(new FavMoviesubCatClickAction6(this, target));
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        homeView = view;
        view.setOnClickListener(new FavMoviesubCatClickAction7(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * These seven views hold this binding's listeners. They exist only so unbind can detach them.
     */
    private View optionView;
    private View backView;
    private View movieView;
    private View favouritesView;
    private View playlistView;
    private View seriesView;
    private View homeView;

    @Override
    public void unbind() {
        FavMoviesubCatActivity target = this.target;
        // A second call throws instead of failing silently, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated call hits the check above.
        this.target = null;

        target.tv_no_fav_found = null;
        target.recyclerView = null;
        target.tv_title = null;
        target.iv_option = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
        target.iv_back = null;
        target.iv_search = null;
        target.ll_movie = null;
        target.ll_favourites = null;
        target.ll_playlist = null;
        target.ll_series = null;
        target.tv_playlist = null;
        target.tv_movie = null;
        target.tv_favourites = null;
        target.tv_series = null;
        target.iv_series = null;
        target.iv_favourite = null;
        target.iv_playlist = null;
        target.iv_movie = null;
        target.ll_home = null;
        target.iv_home = null;
        target.tv_home = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners stops the views from keeping the listener objects, and through
        // them the activity, reachable after unbind.
        optionView.setOnClickListener(null);
        optionView = null;
        backView.setOnClickListener(null);
        backView = null;
        movieView.setOnClickListener(null);
        movieView = null;
        favouritesView.setOnClickListener(null);
        favouritesView = null;
        playlistView.setOnClickListener(null);
        playlistView = null;
        seriesView.setOnClickListener(null);
        seriesView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
