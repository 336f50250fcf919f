/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout, and
 * later undoes that connection. The constructor looks up each required view by id in source, casts
 * it to the field's type and stores it on target. ButterKnife's Utils throws if a view is missing
 * or has the wrong type, quoting the description string in its message. The seven clickable views
 * are also kept in this object's own fields and given a listener, so unbind can detach them.
 * unbind must run at most once: it clears every target field and listener, and a second call
 * throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavMoviesubCatActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private FavMoviesubCatActivity target;

    /**
     * This and the other six View fields hold the clickable views only so that unbind can remove
     * their listeners.
     */
    private View optionView;

    private View backView;

    private View movieView;

    private View favouritesView;

    private View playlistView;

    private View seriesView;

    private View homeView;

    /**
     * Runs on the UI thread. Each lookup is independent of the others, so the order of the
     * statements below has no effect on the result.
     */
    @UiThread
    public FavMoviesubCatActivity_ViewBinding(FavMoviesubCatActivity target, View source) {
        this.target = target;

        target.tv_no_fav_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);

        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        // Views that have a click handler are fetched first as plain Views and then cast. The same
        // object can then be stored on target, kept here and given a listener.
        View savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = butterknife.internal.Utils.castView(savedItem, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.optionView = savedItem;
        // The listener is built with this binding and the target; unbind later replaces it with
        // null.
        savedItem.setOnClickListener(new FavSubCatClickBinding1(this, target));

        target.ll_no_data_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);

        target.ll_progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);

        savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = butterknife.internal.Utils.castView(savedItem, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.backView = savedItem;

        // Same pattern as iv_option: the back arrow is stored on target, kept in backView and
        // given its listener.
        savedItem.setOnClickListener(new FavSubCatClickBinding2(this, target));

        target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);

        savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = butterknife.internal.Utils.castView(savedItem, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.movieView = savedItem;
        savedItem.setOnClickListener(new FavSubCatClickBinding3(this, target));

        savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = butterknife.internal.Utils.castView(savedItem, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.favouritesView = savedItem;
        savedItem.setOnClickListener(new FavSubCatClickBinding4(this, target));

        savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = butterknife.internal.Utils.castView(savedItem, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.playlistView = savedItem;
        savedItem.setOnClickListener(new FavSubCatClickBinding5(this, target));

        savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = butterknife.internal.Utils.castView(savedItem, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.seriesView = savedItem;
        savedItem.setOnClickListener(new FavSubCatClickBinding6(this, target));
        target.tv_playlist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        savedItem = butterknife.internal.Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = butterknife.internal.Utils.castView(savedItem, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.homeView = savedItem;
        savedItem.setOnClickListener(new FavSubCatClickBinding7(this, target));
        target.iv_home = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavMoviesubCatActivity target = this.target;
        // Rejects a second call, because target is set to null just below on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references once it is no longer
        // bound.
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

        // Removing each listener drops the view's reference to a listener built with the target,
        // and each field is nulled afterwards.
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
