/*
 * Connects FavSeriesSubCatActivity's bound fields to the views of its layout and routes clicks to
 * its onclick method through the ButterKnife library. The constructor looks up each view by ID,
 * casts it to the field's type and stores it in the activity. The six clickable views each get a
 * DebouncingOnClickListener and are also kept in this object's fields. unbind then clears the
 * activity's fields, removes those listeners and drops the references, and it may run only once
 * per binding.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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

public class FavSeriesSubCatActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private FavSeriesSubCatActivity target;

    /**
     * Kept only so unbind can detach the click listeners; iv_back has no field on the activity and
     * is held only here.
     */
    private View ivBackView;
    private View ivOptionView;
    private View llMovieView;
    private View llFavouritesView;
    private View llSeriesView;
    private View llPlaylistView;

    @UiThread
    public FavSeriesSubCatActivity_ViewBinding(final FavSeriesSubCatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the layout
        // lacks the ID or the view has another type. A layout change that drops one of these views
        // therefore fails at bind time rather than later.
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Views that are both a field and a click target are found once, cast, then given a
        // listener; the description string names both uses so a missing view reports each.
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        ivOptionView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled, then forwards the view to onclick, which switches on its ID.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick(View v) { target.onclick(v); } });
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        llMovieView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick(View v) { target.onclick(v); } });
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        llFavouritesView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick(View v) { target.onclick(v); } });
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        llPlaylistView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick(View v) { target.onclick(v); } });
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        llSeriesView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick(View v) { target.onclick(v); } });
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // iv_back is only a click target, so it is found but never stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        ivBackView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() { @Override public void doClick(View v) { target.onclick(v); } });
    }

    @Override
    public void unbind() {
        FavSeriesSubCatActivity target = this.target;
        // A second unbind call throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity no longer holds the views.
        target.tv_no_fav_found = null;
        target.recyclerView = null;
        target.tv_title = null;
        target.iv_option = null;
        target.ll_search = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
        target.swipeRefreshLayout = null;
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

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        ivOptionView.setOnClickListener(null);
        ivOptionView = null;
        llMovieView.setOnClickListener(null);
        llMovieView = null;
        llFavouritesView.setOnClickListener(null);
        llFavouritesView = null;
        llPlaylistView.setOnClickListener(null);
        llPlaylistView = null;
        llSeriesView.setOnClickListener(null);
        llSeriesView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
