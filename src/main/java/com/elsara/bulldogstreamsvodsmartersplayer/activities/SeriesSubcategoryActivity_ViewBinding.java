/*
 * Connects a SeriesSubcategoryActivity to its layout. The constructor finds each bound view inside
 * the given root view, stores it in the activity's fields, and attaches debouncing click listeners
 * that all forward to the activity's single onclick(View) method. Each clickable view is also kept
 * in a private field so that unbind() can later remove its listener. unbind() reverses the work:
 * it nulls the activity's view fields, removes every listener and drops the retained views. The
 * constructor must run before the activity uses those fields, and unbind() belongs after the views
 * are no longer used.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release its views
 * through the common unbind() call.
 */
public class SeriesSubcategoryActivity_ViewBinding implements Unbinder {
    /**
     * Each binder serves one activity instance. This is its only link back to that activity, and
     * it becomes null once unbind() has run, which is how a repeated unbind() call is recognised.
     */
    private SeriesSubcategoryActivity target;
    /**
     * The fifteen fields from here down hold each view that received a click listener. They
     * include ll_searchicon, which has no matching field on the activity. They exist so unbind()
     * can call setOnClickListener(null) on exactly the objects that got listeners.
     */
    private View viewIvMenu;
    private View viewIvSearch;
    private View viewIvCancel;
    private View viewIvSearchicon;
    private View viewIvOption;
    private View viewIvBack;
    private View viewLlMovie;
    private View viewLlFavourites;
    private View viewLlPlaylist;
    private View viewLlSeries;
    private View viewLlSearch;
    private View viewLlOption;
    private View viewLlBack;
    private View viewLlHome;
    private View viewLlSearchicon;

    /**
     * Runs on the UI thread, as the annotation declares, because it reads and changes views. Every
     * lookup is required: if an id is missing from source, or the view has a different type from
     * the one named, ButterKnife throws an exception whose text includes the quoted field and
     * method description. Removing one of these ids from the layout therefore breaks binding at
     * once instead of leaving a null field.
     */
    @UiThread
    public SeriesSubcategoryActivity_ViewBinding(SeriesSubcategoryActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one step, for views that only
        // need a field and no listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A view that also needs a click handler is first found as a plain View and then cast into
        // the typed field, so the same object can also be kept in the private field for unbinding.
        View ivMenu = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(ivMenu, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.viewIvMenu = ivMenu;
        // The anonymous listener captures target, so while it is set the activity stays reachable
        // from its views; this is why unbind() removes it. DebouncingOnClickListener ignores
        // further clicks until the reset it posts after an accepted click has run. doClick passes
        // the clicked view on, so onclick must tell the fifteen sources apart by the view it
        // receives.
        ivMenu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These three views are only looked up; no listener is attached to them.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        View ivSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(ivSearch, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.viewIvSearch = ivSearch;
        ivSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View ivCancel = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(ivCancel, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.viewIvCancel = ivCancel;
        ivCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        View ivSearchicon = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(ivSearchicon, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.viewIvSearchicon = ivSearchicon;
        ivSearchicon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        View ivOption = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(ivOption, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.viewIvOption = ivOption;
        ivOption.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(ivBack, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llMovie = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(llMovie, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.viewLlMovie = llMovie;
        llMovie.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llFavourites = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(llFavourites, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.viewLlFavourites = llFavourites;
        llFavourites.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llPlaylist = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(llPlaylist, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.viewLlPlaylist = llPlaylist;
        llPlaylist.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llSeries = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(llSeries, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.viewLlSeries = llSeries;
        llSeries.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The label and icon views for the movie, favourites, playlist and series entries get no
        // listener of their own. Only the ll_ layouts bound above forward clicks to onclick.
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        // The no-data container is bound for display only.
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        View llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
        target.ll_search = Utils.castView(llSearch, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        this.viewLlSearch = llSearch;
        llSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llOption = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
        target.ll_option = Utils.castView(llOption, R.id.ll_option, "field 'll_option'", LinearLayout.class);
        this.viewLlOption = llOption;
        llOption.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llBack = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
        target.ll_back = Utils.castView(llBack, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.viewLlBack = llBack;
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View llHome = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(llHome, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.viewLlHome = llHome;
        llHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // iv_home and tv_home are display-only; the click for the home entry is registered on
        // ll_home just above.
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // This is the one clickable view with no activity field, since its description names only
        // the method. The view is kept solely in viewLlSearchicon for unbinding, and the activity
        // cannot reach it through a field.
        View llSearchicon = Utils.findRequiredView(source, R.id.ll_searchicon, "method 'onclick'");
        this.viewLlSearchicon = llSearchicon;
        llSearchicon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    /**
     * Reads target once and nulls it first, so a second call finds null and returns without doing
     * anything; no exception is thrown here. Every activity field set in the constructor then goes
     * back to null, and each retained clickable view loses its listener before its reference is
     * dropped. After this, neither the binder nor the views keep the activity alive, and the
     * activity's view fields must not be used.
     */
    @Override
    public void unbind() {
        SeriesSubcategoryActivity boundTarget = this.target;
        if (boundTarget != null) {
            this.target = null;
            boundTarget.recyclerView = null;
            boundTarget.iv_menu = null;
            boundTarget.tv_title = null;
            boundTarget.tv_no_movie_found = null;
            boundTarget.ll_search_appbar = null;
            boundTarget.iv_search = null;
            boundTarget.iv_cancel = null;
            boundTarget.et_searchText = null;
            boundTarget.iv_searchicon = null;
            boundTarget.rl_appbar = null;
            boundTarget.iv_option = null;
            boundTarget.iv_back = null;
            boundTarget.ll_movie = null;
            boundTarget.ll_favourites = null;
            boundTarget.ll_playlist = null;
            boundTarget.ll_series = null;
            boundTarget.tv_playlist = null;
            boundTarget.tv_movie = null;
            boundTarget.tv_favourites = null;
            boundTarget.tv_series = null;
            boundTarget.iv_series = null;
            boundTarget.iv_favourite = null;
            boundTarget.iv_playlist = null;
            boundTarget.iv_movie = null;
            boundTarget.ll_no_data_found = null;
            boundTarget.ll_search = null;
            boundTarget.ll_option = null;
            boundTarget.ll_back = null;
            boundTarget.ll_home = null;
            boundTarget.iv_home = null;
            boundTarget.tv_home = null;
            // Listeners are removed through the views kept by the constructor, not through the
            // activity's fields, which are already null at this point. This is also the only way
            // to reach ll_searchicon.
            this.viewIvMenu.setOnClickListener(null);
            this.viewIvMenu = null;
            this.viewIvSearch.setOnClickListener(null);
            this.viewIvSearch = null;
            this.viewIvCancel.setOnClickListener(null);
            this.viewIvCancel = null;
            this.viewIvSearchicon.setOnClickListener(null);
            this.viewIvSearchicon = null;
            this.viewIvOption.setOnClickListener(null);
            this.viewIvOption = null;
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewLlMovie.setOnClickListener(null);
            this.viewLlMovie = null;
            this.viewLlFavourites.setOnClickListener(null);
            this.viewLlFavourites = null;
            this.viewLlPlaylist.setOnClickListener(null);
            this.viewLlPlaylist = null;
            this.viewLlSeries.setOnClickListener(null);
            this.viewLlSeries = null;
            this.viewLlSearch.setOnClickListener(null);
            this.viewLlSearch = null;
            this.viewLlOption.setOnClickListener(null);
            this.viewLlOption = null;
            this.viewLlBack.setOnClickListener(null);
            this.viewLlBack = null;
            this.viewLlHome.setOnClickListener(null);
            this.viewLlHome = null;
            this.viewLlSearchicon.setOnClickListener(null);
            this.viewLlSearchicon = null;
        }
    }
}
