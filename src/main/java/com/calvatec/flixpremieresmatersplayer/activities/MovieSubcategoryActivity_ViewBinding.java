/*
 * Connects the views in MovieSubcategoryActivity's layout to the activity's fields and sends
 * clicks on fifteen of them to the activity's one onclick(View) method. The constructor finds each
 * ID under the root view it is given and casts the view. It writes the matching activity field,
 * and for each clickable view it also keeps the view here. unbind later uses those kept views to
 * detach their listeners, and it clears every field the constructor set. The null target that
 * unbind leaves behind marks the binding as used up, so unbind may run only once per constructed
 * binding.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding can later release the view
 * references it gave the activity.
 */
public class MovieSubcategoryActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind. unbind checks it to tell a first
     * call from a repeated one.
     */
    private MovieSubcategoryActivity target;
    /**
     * Each View field here is the same object as one activity field. It is kept so unbind can
     * still remove that view's click listener after the activity field has been set to null.
     */
    private View ivMenuView;
    private View ivSearchView;
    private View ivCancelView;
    private View ivSearchiconView;
    private View ivOptionView;
    private View ivBackView;
    private View llOptionView;
    private View llBackView;
    private View llSearchView;
    private View llSearchiconView;
    private View llMovieView;
    private View llFavouritesView;
    private View llPlaylistView;
    private View llSeriesView;
    private View llHomeView;

    /**
     * Every lookup is required. If the layout lacks an ID, or the view there is not of the
     * requested class, ButterKnife's Utils throws IllegalStateException with the quoted
     * description, for example field 'iv_menu' and method 'onclick'. So a layout change that
     * renames or retypes one of these views fails at bind time instead of leaving a null field.
     * Lookups search only inside the view passed in.
     */
    @UiThread
    public MovieSubcategoryActivity_ViewBinding(MovieSubcategoryActivity movieSubcategoryActivity, View view) {
        this.target = movieSubcategoryActivity;
        // findRequiredViewAsType finds and casts in one call. It is used for views that only need
        // a field and no listener.
        movieSubcategoryActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A clickable view is first found as a plain View and then cast separately, because the
        // untyped reference is what gets stored below and later used to remove the listener.
        View ivMenuView = Utils.findRequiredView(view, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        movieSubcategoryActivity.iv_menu = Utils.castView(ivMenuView, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.ivMenuView = ivMenuView;
        // DebouncingOnClickListener ignores clicks until a runnable it posts to the view turns it
        // back on. A double tap inside that window therefore calls onclick once. The on/off flag
        // is shared by all such listeners, so a second click on another debounced view in the same
        // window is also dropped.
        ivMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every listener passes the clicked view, so onclick has to tell its fifteen
                // sources apart by view ID.
                movieSubcategoryActivity.onclick(view2);
            }
        });
        movieSubcategoryActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        movieSubcategoryActivity.tv_no_movie_found = Utils.findRequiredViewAsType(view, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        movieSubcategoryActivity.ll_search_appbar = Utils.findRequiredViewAsType(view, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        View ivSearchView = Utils.findRequiredView(view, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        movieSubcategoryActivity.iv_search = Utils.castView(ivSearchView, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchView = ivSearchView;
        ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View ivCancelView = Utils.findRequiredView(view, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        movieSubcategoryActivity.iv_cancel = Utils.castView(ivCancelView, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.ivCancelView = ivCancelView;
        ivCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        // The search text field is bound without a listener. Only views whose description names
        // method 'onclick' get one.
        movieSubcategoryActivity.et_searchText = Utils.findRequiredViewAsType(view, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        View ivSearchiconView = Utils.findRequiredView(view, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        movieSubcategoryActivity.iv_searchicon = Utils.castView(ivSearchiconView, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.ivSearchiconView = ivSearchiconView;
        ivSearchiconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        // Binding order only decides which missing or mistyped ID gets reported first. The first
        // failure stops the whole constructor.
        movieSubcategoryActivity.rl_appbar = Utils.findRequiredViewAsType(view, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        View ivOptionView = Utils.findRequiredView(view, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        movieSubcategoryActivity.iv_option = Utils.castView(ivOptionView, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.ivOptionView = ivOptionView;
        ivOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View ivBackView = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        movieSubcategoryActivity.iv_back = Utils.castView(ivBackView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llOptionView = Utils.findRequiredView(view, R.id.ll_option, "field 'll_option' and method 'onclick'");
        movieSubcategoryActivity.ll_option = Utils.castView(llOptionView, R.id.ll_option, "field 'll_option'", LinearLayout.class);
        this.llOptionView = llOptionView;
        llOptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llBackView = Utils.findRequiredView(view, R.id.ll_back, "field 'll_back' and method 'onclick'");
        movieSubcategoryActivity.ll_back = Utils.castView(llBackView, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.llBackView = llBackView;
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llSearchView = Utils.findRequiredView(view, R.id.ll_search, "field 'll_search' and method 'onclick'");
        movieSubcategoryActivity.ll_search = Utils.castView(llSearchView, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        this.llSearchView = llSearchView;
        llSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llSearchiconView = Utils.findRequiredView(view, R.id.ll_searchicon, "field 'll_searchicon' and method 'onclick'");
        movieSubcategoryActivity.ll_searchicon = Utils.castView(llSearchiconView, R.id.ll_searchicon, "field 'll_searchicon'", LinearLayout.class);
        this.llSearchiconView = llSearchiconView;
        llSearchiconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        // ll_no_data_found only gets a field. A click on it reaches no listener set by this
        // binding.
        movieSubcategoryActivity.ll_no_data_found = Utils.findRequiredViewAsType(view, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        View llMovieView = Utils.findRequiredView(view, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        movieSubcategoryActivity.ll_movie = Utils.castView(llMovieView, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovieView = llMovieView;
        llMovieView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llFavouritesView = Utils.findRequiredView(view, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        movieSubcategoryActivity.ll_favourites = Utils.castView(llFavouritesView, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavouritesView = llFavouritesView;
        llFavouritesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llPlaylistView = Utils.findRequiredView(view, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        movieSubcategoryActivity.ll_playlist = Utils.castView(llPlaylistView, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylistView = llPlaylistView;
        llPlaylistView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        View llSeriesView = Utils.findRequiredView(view, R.id.ll_series, "field 'll_series' and method 'onclick'");
        movieSubcategoryActivity.ll_series = Utils.castView(llSeriesView, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeriesView = llSeriesView;
        llSeriesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        // These labels and icons are bound as fields only. Clicks go to the ll_ views bound above,
        // not to these.
        movieSubcategoryActivity.tv_playlist = Utils.findRequiredViewAsType(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        movieSubcategoryActivity.tv_movie = Utils.findRequiredViewAsType(view, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        movieSubcategoryActivity.tv_favourites = Utils.findRequiredViewAsType(view, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        movieSubcategoryActivity.tv_series = Utils.findRequiredViewAsType(view, R.id.tv_series, "field 'tv_series'", TextView.class);
        movieSubcategoryActivity.iv_series = Utils.findRequiredViewAsType(view, R.id.iv_series, "field 'iv_series'", ImageView.class);
        movieSubcategoryActivity.iv_favourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        movieSubcategoryActivity.iv_playlist = Utils.findRequiredViewAsType(view, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        movieSubcategoryActivity.iv_movie = Utils.findRequiredViewAsType(view, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        View llHomeView = Utils.findRequiredView(view, R.id.ll_home, "field 'll_home' and method 'onclick'");
        movieSubcategoryActivity.ll_home = Utils.castView(llHomeView, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHomeView = llHomeView;
        llHomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                movieSubcategoryActivity.onclick(view2);
            }
        });
        movieSubcategoryActivity.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        // When the constructor returns, all thirty-two activity fields listed in unbind are set,
        // and the fifteen clickable views each carry a listener that refers to the activity.
        movieSubcategoryActivity.tv_home = Utils.findRequiredViewAsType(view, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieSubcategoryActivity movieSubcategoryActivity = this.target;
        if (movieSubcategoryActivity != null) {
            // target is cleared before anything else, so a repeated call finds null and reaches
            // the throw at the end.
            this.target = null;
            // Setting the activity fields to null drops the activity's references to the layout's
            // views. Activity code that uses one of these fields after unbind gets null.
            movieSubcategoryActivity.recyclerView = null;
            movieSubcategoryActivity.iv_menu = null;
            movieSubcategoryActivity.tv_title = null;
            movieSubcategoryActivity.tv_no_movie_found = null;
            movieSubcategoryActivity.ll_search_appbar = null;
            movieSubcategoryActivity.iv_search = null;
            movieSubcategoryActivity.iv_cancel = null;
            movieSubcategoryActivity.et_searchText = null;
            movieSubcategoryActivity.iv_searchicon = null;
            movieSubcategoryActivity.rl_appbar = null;
            movieSubcategoryActivity.iv_option = null;
            movieSubcategoryActivity.iv_back = null;
            movieSubcategoryActivity.ll_option = null;
            movieSubcategoryActivity.ll_back = null;
            movieSubcategoryActivity.ll_search = null;
            movieSubcategoryActivity.ll_searchicon = null;
            movieSubcategoryActivity.ll_no_data_found = null;
            movieSubcategoryActivity.ll_movie = null;
            movieSubcategoryActivity.ll_favourites = null;
            movieSubcategoryActivity.ll_playlist = null;
            movieSubcategoryActivity.ll_series = null;
            movieSubcategoryActivity.tv_playlist = null;
            movieSubcategoryActivity.tv_movie = null;
            movieSubcategoryActivity.tv_favourites = null;
            movieSubcategoryActivity.tv_series = null;
            movieSubcategoryActivity.iv_series = null;
            movieSubcategoryActivity.iv_favourite = null;
            movieSubcategoryActivity.iv_playlist = null;
            movieSubcategoryActivity.iv_movie = null;
            movieSubcategoryActivity.ll_home = null;
            movieSubcategoryActivity.iv_home = null;
            movieSubcategoryActivity.tv_home = null;
            // Each listener is an anonymous class that captures the activity. Removing it means
            // the view no longer keeps the activity reachable, and the kept reference is then
            // dropped too.
            this.ivMenuView.setOnClickListener(null);
            this.ivMenuView = null;
            this.ivSearchView.setOnClickListener(null);
            this.ivSearchView = null;
            this.ivCancelView.setOnClickListener(null);
            this.ivCancelView = null;
            this.ivSearchiconView.setOnClickListener(null);
            this.ivSearchiconView = null;
            this.ivOptionView.setOnClickListener(null);
            this.ivOptionView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.llOptionView.setOnClickListener(null);
            this.llOptionView = null;
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            this.llSearchView.setOnClickListener(null);
            this.llSearchView = null;
            this.llSearchiconView.setOnClickListener(null);
            this.llSearchiconView = null;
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
            return;
        }
        // Reached only when target was already null, which means an earlier unbind has run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
