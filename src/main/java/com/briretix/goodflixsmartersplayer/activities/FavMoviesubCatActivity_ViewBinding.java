/*
 * Connects FavMoviesubCatActivity's view fields to an inflated layout and wires its clickable
 * views, then undoes both in unbind. The constructor looks up every view by id inside the given
 * source view and writes it into the activity's package-visible fields, so it can only run once
 * the layout exists. Seven views also receive click listener objects built from this binding and
 * the target. unbind nulls the same fields, detaches those listeners, and may run only once.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.annotation.CallSuper;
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
    /**
     * Cleared by unbind; a null value here is how a second unbind call is detected.
     */
    private FavMoviesubCatActivity target;
    /**
     * The seven clickable views are kept apart from the target's fields so that unbind can still
     * reach them to detach listeners after those fields have been nulled.
     */
    private View ivOptionView;
    private View ivBackView;
    private View llFavouritesView;
    private View llMovieView;
    private View llPlaylistView;
    private View llSeriesView;
    private View llHomeView;

    /**
     * findRequiredViewAsType throws IllegalStateException when the id is missing from source or
     * the view has another type, and the quoted description appears in that message. For clickable
     * views, findRequiredView and castView split the same work so that the raw view can also be
     * kept. A layout missing any of these ids therefore fails during binding rather than later.
     */
    @UiThread
    public FavMoviesubCatActivity_ViewBinding(FavMoviesubCatActivity target, View source) {
        this.target = target;
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The listener objects receive this binding and the target, and each view gets its own:
        // option uses 5, back 1, movie 4, favourites 2, playlist 6, series 7 and home 3.
        View view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.ivOptionView = view;
        view.setOnClickListener(new ViewBindingClickListener5(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view2, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = view2;
        view2.setOnClickListener(new ViewBindingClickListener(this, target));
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view3, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovieView = view3;
        view3.setOnClickListener(new ViewBindingClickListener4(this, target));
        View view4 = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view4, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavouritesView = view4;
        view4.setOnClickListener(new ViewBindingClickListener2(this, target));
        View view5 = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view5, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylistView = view5;
        view5.setOnClickListener(new ViewBindingClickListener6(this, target));
        View view6 = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view6, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeriesView = view6;
        view6.setOnClickListener(new ViewBindingClickListener7(this, target));
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        View view7 = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view7, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHomeView = view7;
        view7.setOnClickListener(new ViewBindingClickListener3(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavMoviesubCatActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        // Removing each listener drops its reference to the activity, and nulling the stored view
        // drops this binding's own hold on it.
        this.ivOptionView.setOnClickListener(null);
        this.ivOptionView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.llMovieView.setOnClickListener(null);
        this.llMovieView = null;
        this.llFavouritesView.setOnClickListener(null);
        this.llFavouritesView = null;
        this.llPlaylistView.setOnClickListener(null);
        this.llPlaylistView = null;
        this.llSeriesView.setOnClickListener(null);
        this.llSeriesView = null;
        this.llHomeView.setOnClickListener(null);
        this.llHomeView = null;
    }
}
