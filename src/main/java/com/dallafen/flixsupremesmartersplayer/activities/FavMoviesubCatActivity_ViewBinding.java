/*
 * Connects the views of a FavMoviesubCatActivity layout to that activity's fields and attaches
 * click listeners to the seven views that lead to its onclick handler. The constructor looks up
 * each required view in source and stores it on target, and it keeps its own reference to every
 * clicked view. unbind then uses those references to detach the listeners and clears all the
 * fields. unbind can be called once per binding; a second call throws.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private FavMoviesubCatActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's fields are nulled
     * separately.
     */
    private View optionView, backView, movieView, favouritesView, playlistView, seriesView,homeView;

    /**
     * Each lookup is a required one, so a layout without any of these ids, or with a view of the
     * wrong type, fails here rather than later. The description string is used in that error
     * message.
     */
    @UiThread
    public FavMoviesubCatActivity_ViewBinding(FavMoviesubCatActivity target, View source) {
        this.target = target;

        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView , "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title , "field 'tv_title'", TextView.class);
        // Clickable views are first found as plain View, then cast, so the same View can also take
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        // The listener is attached to the View stored here, and unbind detaches it through this
        // same reference.
        optionView = view;
        view.setOnClickListener(new FavMovieClickActionO(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found , "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress , "field 'll_progress'", LinearLayout.class);
        
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new FavMovieClickActionP(this, target));
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        movieView = view;
        view.setOnClickListener(new FavMovieClickActionQ(this, target));

        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        favouritesView = view;
        view.setOnClickListener(new FavMovieClickActionR(this, target));

        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        playlistView = view;
        view.setOnClickListener(new FavMovieClickActionS(this, target));

        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        seriesView = view;
        view.setOnClickListener(new FavMovieClickActionT(this, target));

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
        view.setOnClickListener(new FavMovieClickActionU(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);

        // Bound last; the activity reads it in onCreate, so binding must finish before onCreate
        // configures refresh.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    // Releases the bound views and click listeners
    @Override
    public void unbind() {
        // Copies the field into a local so it can be checked and cleared before the views are
        // released.
        FavMoviesubCatActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call reaches the exception above instead
        // of clearing again.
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

        // Listeners are removed from the stored views, not through the activity fields, which were
        // nulled just above.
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
