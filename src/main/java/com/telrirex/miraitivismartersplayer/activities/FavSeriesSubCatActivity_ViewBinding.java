/*
 * Finds each view of FavSeriesSubCatActivity by id in the source view and stores it in the
 * activity's package-visible fields. It then gives the six clickable views listeners that are
 * built with this binding and the activity. The constructor must run after the layout is inflated.
 * unbind reverses it, clearing the activity's fields and the listeners, and may be called only
 * once.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

/**
 * Binds the favourite series screen's views and routes clicks on the option, back and tab views
 * to onclick.
 */
public class FavSeriesSubCatActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind sees null and throws.
     */
    private FavSeriesSubCatActivity target;
    /**
     * The clickable views are kept so that unbind can remove their listeners after it has cleared
     * the activity's own fields.
     */
    private View optionView, backView, movieView, favouritesView, playlistView, seriesView;

    @UiThread
    public FavSeriesSubCatActivity_ViewBinding(FavSeriesSubCatActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has a different type, so a layout that drops one of these ids breaks the
        // screen at creation.
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // For a clickable view, the view is found once, cast into the activity field and given the
        // listener, so the field and the click target are always the same object.
        optionView = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(optionView, R.id.iv_option, "field 'iv_option'", ImageView.class);
        // Each listener is given both this binding and the target activity, so it holds a
        // reference to the activity until unbind removes it.
        optionView.setOnClickListener(new FavSeriesSubCatClickFirst(this, target));
        backView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(backView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView.setOnClickListener(new FavSeriesSubCatClickSecond(this, target));
        movieView = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(movieView, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        movieView.setOnClickListener(new FavSeriesSubCatClickThird(this, target));
        favouritesView = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(favouritesView, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        favouritesView.setOnClickListener(new FavSeriesSubCatClickFourth(this, target));
        playlistView = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(playlistView, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        playlistView.setOnClickListener(new FavSeriesSubCatClickFifth(this, target));
        seriesView = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(seriesView, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        seriesView.setOnClickListener(new FavSeriesSubCatClickSixth(this, target));
    }

    @Override
    public void unbind() {
        FavSeriesSubCatActivity target = this.target;
        // Checking and nulling target first makes a second unbind fail at once instead of running
        // on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_no_fav_found = null;
        target.recyclerView = null;
        target.tv_title = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
        target.iv_search = null;
        target.swipeRefreshLayout = null;
        target.iv_option = null;
        target.iv_back = null;
        target.ll_movie = null;
        target.ll_favourites = null;
        target.ll_playlist = null;
        target.ll_series = null;
        // Removing the listeners means the views no longer hold listener objects that point at the
        // activity.
        for (View v : new View[]{optionView, backView, movieView, favouritesView, playlistView, seriesView}) {
            v.setOnClickListener(null);
        }
        // Dropping these references lets the views be collected along with the activity's layout.
        optionView = backView = movieView = favouritesView = playlistView = seriesView = null;
    }
}
