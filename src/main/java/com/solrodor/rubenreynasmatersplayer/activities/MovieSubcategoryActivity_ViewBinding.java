/*
 * Binds a MovieSubcategoryActivity's view fields to an inflated layout and later releases them.
 * The constructor looks up each required view by resource id and stores it on the activity. For
 * the fifteen clickable views it also keeps the view in a private field here and attaches a
 * listener object that receives both this binding and the activity. unbind() must follow the
 * constructor and may run once: it nulls every activity field, then detaches and forgets each
 * stored listener view, and a second call throws. The two methods share only the stored activity
 * and those fifteen view fields.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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

/**
 * Implements Butter Knife's Unbinder contract, so whoever created the binding releases the views
 * by calling unbind() once.
 */
public class MovieSubcategoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets this to null, and that null is how a
     * repeated unbind() is detected.
     */
    private MovieSubcategoryActivity target;
    /**
     * Each view field below received a click listener in the constructor. They are kept only so
     * unbind() can remove that listener again, and they stay null until the constructor has run.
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
     * Must run on the UI thread after a layout holding every referenced id has been inflated into
     * source. Butter Knife's Utils throws IllegalStateException, quoting the description string,
     * when an id is absent or a view has another type. A layout edit that drops or retypes one of
     * these views therefore fails here at bind time rather than at first use.
     */
    @UiThread
    public MovieSubcategoryActivity_ViewBinding(MovieSubcategoryActivity target, View source) {
        this.target = target;

        View view;
        // A plain typed lookup like this one only fills the activity field: no listener is
        // attached and no copy is kept, so unbind() just nulls it.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Clickable views are fetched untyped first so the same reference can be cast into the
        // activity field, saved for unbind(), and given a listener. The description records that
        // the view is tied both to the field and to the activity's onclick method.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.ivMenuView = view;
        // Each listener object is constructed with this binding and the activity. Its class name
        // does not follow the id order, so match a listener to its view by reading this wiring,
        // not by the numeric suffix.
        view.setOnClickListener(new SubcategoryClickAction1(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_no_movie_found = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick5(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.ivCancelView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick6(this, target));
        // The search text field is bound without a listener; only the surrounding icons and
        // layouts get click handlers.
        target.et_searchText = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.et_searchText, "field 'et_searchText'", EditText.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.ivSearchiconView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick7(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.ivOptionView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick8(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick9(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_option, "field 'll_option' and method 'onclick'");
        target.ll_option = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_option, "field 'll_option'", LinearLayout.class);
        this.llOptionView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick10(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_back, "field 'll_back' and method 'onclick'");
        target.ll_back = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.llBackView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick11(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_search, "field 'll_search' and method 'onclick'");
        target.ll_search = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_search, "field 'll_search'", LinearLayout.class);
        this.llSearchView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick12(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_searchicon, "field 'll_searchicon' and method 'onclick'");
        target.ll_searchicon = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_searchicon, "field 'll_searchicon'", LinearLayout.class);
        this.llSearchiconView = view;
        // ll_searchicon, ll_movie and iv_menu use the SubcategoryClickAction classes while every
        // other clickable view here uses a MovieSubcategoryButtonClick class. Adding a clickable
        // view needs a new listener, a new private field, and a matching removal in unbind().
        view.setOnClickListener(new SubcategoryClickAction2(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovieView = view;
        view.setOnClickListener(new SubcategoryClickAction3(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavouritesView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick1(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylistView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick2(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeriesView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick3(this, target));
        // These labels and icons for playlist, movie, favourites and series are bound read-only.
        // Clicks are attached only to the ll_ layouts bound above.
        target.tv_playlist = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        // ll_home is the last clickable view and takes MovieSubcategoryButtonClick4, though it
        // appears after the listeners numbered 1 to 3.
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHomeView = view;
        view.setOnClickListener(new MovieSubcategoryButtonClick4(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    /**
     * Releases the activity's references to the views and the views' references to the listeners,
     * so neither side keeps the other reachable after the layout is gone.
     */
    @Override
    public void unbind() {
        MovieSubcategoryActivity target = this.target;
        // The first call nulled target, so a repeated call throws here instead of calling
        // setOnClickListener on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked unbound before any clearing, so if a later step throws, the
        // binding still counts as released.
        this.target = null;
        // Each field set in the constructor is nulled here. A field added to the constructor needs
        // a matching line here, or the activity keeps holding that view.
        target.recyclerView = null;
        target.iv_menu = null;
        target.tv_title = null;
        target.tv_no_movie_found = null;
        target.ll_search_appbar = null;
        target.iv_search = null;
        target.iv_cancel = null;
        target.et_searchText = null;
        target.iv_searchicon = null;
        target.rl_appbar = null;
        target.iv_option = null;
        target.iv_back = null;
        target.ll_option = null;
        target.ll_back = null;
        target.ll_search = null;
        target.ll_searchicon = null;
        target.ll_no_data_found = null;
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
        // A view's listener holds this binding and the activity, so it is removed before the
        // reference is dropped. These calls assume the constructor finished and filled all fifteen
        // view fields.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        ivSearchiconView.setOnClickListener(null);
        ivSearchiconView = null;
        ivOptionView.setOnClickListener(null);
        ivOptionView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llOptionView.setOnClickListener(null);
        llOptionView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        llSearchiconView.setOnClickListener(null);
        llSearchiconView = null;
        llMovieView.setOnClickListener(null);
        llMovieView = null;
        llFavouritesView.setOnClickListener(null);
        llFavouritesView = null;
        llPlaylistView.setOnClickListener(null);
        llPlaylistView = null;
        llSeriesView.setOnClickListener(null);
        llSeriesView = null;
        llHomeView.setOnClickListener(null);
        llHomeView = null;
    }
}
