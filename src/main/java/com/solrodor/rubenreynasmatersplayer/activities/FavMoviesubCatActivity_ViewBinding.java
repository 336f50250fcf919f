/*
 * Connects the views of the activity's layout to FavMoviesubCatActivity's fields and attaches its
 * click listeners; ButterKnife.bind in the activity finds this class by its _ViewBinding name. The
 * constructor looks up each id in the source view, checks and casts it to the field's type, and
 * assigns it. For the seven clickable ids it also keeps the view and attaches a listener object
 * that is given this binding and the activity. unbind reverses all of this, nulling every field it
 * set and removing those listeners, and it can run only once.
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

public class FavMoviesubCatActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind call uses this to detect that the bindings are
     * already gone.
     */
    private FavMoviesubCatActivity target;

    /**
     * The seven clickable views are kept here so that unbind can detach their listeners, because
     * the activity's own fields are already null by that point.
     */
    private View viewIvBack;

    private View viewLlFavourites;

    private View viewLlMovie;

    private View viewLlHome;

    private View viewIvOption;

    private View viewLlPlaylist;

    private View viewLlSeries;

    /**
     * Every findRequired call throws an IllegalStateException when the id is missing from source,
     * naming the field through the quoted description; a view of the wrong type also fails the
     * cast. The layout must therefore contain all 24 ids, or binding fails inside the activity's
     * onCreate.
     */
    @UiThread
    public FavMoviesubCatActivity_ViewBinding(final FavMoviesubCatActivity target, View source) {
        this.target = target;

        target.tv_no_fav_found = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);

        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        // Clickable ids are looked up untyped first, because the same instance is cast into the
        // field, kept for unbind, and given the listener.
        View view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = (ImageView) Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.viewIvOption = view;
        // Listener classes are numbered in binding order: iv_option 1, iv_back 2, ll_movie 3,
        // ll_favourites 4, ll_playlist 5, ll_series 6, ll_home 7.
        view.setOnClickListener(new FavMovieButtonClickListener1(this, target));

        target.ll_no_data_found = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = (ImageView) Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = view;
        view.setOnClickListener(new FavMovieButtonClickListener2(this, target));

        target.iv_search = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = (LinearLayout) Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.viewLlMovie = view;
        view.setOnClickListener(new FavMovieButtonClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = (LinearLayout) Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.viewLlFavourites = view;
        view.setOnClickListener(new FavMovieButtonClickListener4(this, target));

        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = (LinearLayout) Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.viewLlPlaylist = view;
        view.setOnClickListener(new FavMovieButtonClickListener5(this, target));

        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = (LinearLayout) Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.viewLlSeries = view;
        view.setOnClickListener(new FavMovieButtonClickListener6(this, target));

        target.tv_playlist = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = (LinearLayout) Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.viewLlHome = view;
        view.setOnClickListener(new FavMovieButtonClickListener7(this, target));

        target.iv_home = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // swipeRefreshLayout is bound last, and it is required like every other field.
        target.swipeRefreshLayout = (SwipeRefreshLayout) Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * this.target is cleared first, so any later call sees null and throws "Bindings already
     * cleared.". Then all 24 activity fields are nulled, and each saved view has its click
     * listener removed and is dropped. Activity code that reads these fields afterwards gets null.
     */
    public void unbind() {
        FavMoviesubCatActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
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
            this.viewIvOption.setOnClickListener((View.OnClickListener) null);
            this.viewIvOption = null;
            this.viewIvBack.setOnClickListener((View.OnClickListener) null);
            this.viewIvBack = null;
            this.viewLlMovie.setOnClickListener((View.OnClickListener) null);
            this.viewLlMovie = null;
            this.viewLlFavourites.setOnClickListener((View.OnClickListener) null);
            this.viewLlFavourites = null;
            this.viewLlPlaylist.setOnClickListener((View.OnClickListener) null);
            this.viewLlPlaylist = null;
            this.viewLlSeries.setOnClickListener((View.OnClickListener) null);
            this.viewLlSeries = null;
            this.viewLlHome.setOnClickListener((View.OnClickListener) null);
            this.viewLlHome = null;
        }
    }
}
