/*
 * Binds the views in MovieSubcategoryActivity's layout to that activity's fields and attaches
 * click listeners to the clickable ones, in the form ButterKnife's binders use. The constructor
 * looks up each id under the given root, casts the view and stores it in the activity's field. For
 * each clickable view it also keeps its own reference and sets a listener built from this binding
 * and the activity. unbind reverses this: it nulls the activity's fields, then uses its own
 * references to detach every listener, and it rejects a second call. The constructor needs a root
 * in which every listed id has already been inflated, and unbind is meant to run once when the
 * views are no longer used.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps a single handle that releases every
 * binding made in the constructor.
 */
public class MovieSubcategoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled first in unbind, so a
     * non-null value means the bindings are still live; unbind relies on this to detect a repeat
     * call.
     */
    private MovieSubcategoryActivity target;

    /**
     * This field and the ones below hold the binding's own reference to each view that got a click
     * listener. They are separate from the activity's fields because unbind nulls those fields
     * first and still needs the views afterwards to remove the listeners.
     */
    private View ivMenu;

    private View ivSearch;

    private View ivCancel;

    private View ivSearchIcon;

    private View llOption;

    private View llBack;

    private View ivOption;

    private View ivBack;

    private View llSearch;

    private View llSearchIcon;

    private View llMovie;

    private View llFavourites;

    private View llPlaylist;

    private View llSeries;

    private View llHome;

    /**
     * Must run on the UI thread because it reads and changes views. Each lookup goes through
     * ButterKnife's Utils, which throws IllegalStateException naming the field in the quoted text
     * when an id is missing under source or the view has the wrong class. If that happens partway
     * through, the fields and listeners set before the failure stay in place and no binding object
     * is returned.
     */
    @UiThread
    public MovieSubcategoryActivity_ViewBinding(MovieSubcategoryActivity target, View source) {
        this.target = target;
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call and keeps no extra reference in this binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A clickable view is fetched as a plain View and stored here before it is cast for the
        // activity's typed field, and only then is its listener set. The quoted text names both
        // the field and the onclick method, so a failed lookup reports which binding needed the
        // view.
        View menuView = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(menuView, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        this.ivMenu = menuView;
        // The listener receives both this binding and the activity. What a click does is defined
        // in the listener's own class, not here.
        menuView.setOnClickListener(new SubcategoryClickListener(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        // ll_search_appbar is bound with no listener, so unbind only has to null the activity's
        // field for it.
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        View searchView = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(searchView, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearch = searchView;
        searchView.setOnClickListener(new MovieSubcategoryClickListener7(this, target));
        View cancelView = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(cancelView, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.ivCancel = cancelView;
        cancelView.setOnClickListener(new MovieSubcategoryClickListener8(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        View searchIconView = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(searchIconView, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        this.ivSearchIcon = searchIconView;
        searchIconView.setOnClickListener(new MovieSubcategoryClickListener9(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        View optionView = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(optionView, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.ivOption = optionView;
        optionView.setOnClickListener(new MovieSubcategoryClickListener10(this, target));
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(backView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBack = backView;
        backView.setOnClickListener(new MovieSubcategoryClickListener11(this, target));
        View optionLayout = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
        target.ll_option = Utils.castView(optionLayout, R.id.ll_option, "field 'll_option'", LinearLayout.class);
        this.llOption = optionLayout;
        optionLayout.setOnClickListener(new MovieSubcategoryClickListener12(this, target));
        // From here on, one local variable is reused for each remaining clickable view. Each value
        // is copied into its own field before the next lookup overwrites it, and that copy is what
        // lets unbind reach every one of these views later.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.llBack = view;
        view.setOnClickListener(new MovieSubcategoryClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        this.llSearch = view;
        view.setOnClickListener(new MovieSubcategoryClickListener14(this, target));
        view = Utils.findRequiredView(source, R.id.ll_searchicon, "field 'll_searchicon' and method 'onclick'");
        target.ll_searchicon = Utils.castView(view, R.id.ll_searchicon, "field 'll_searchicon'", LinearLayout.class);
        this.llSearchIcon = view;
        view.setOnClickListener(new MovieSubcategoryClickListener1(this, target));
        // Bound with no listener. It is placed between the clickable views, but lookups are
        // independent of each other, so the order only decides which error surfaces first when the
        // layout is missing ids.
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovie = view;
        view.setOnClickListener(new MovieSubcategoryClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavourites = view;
        view.setOnClickListener(new MovieSubcategoryClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylist = view;
        view.setOnClickListener(new MovieSubcategoryClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeries = view;
        view.setOnClickListener(new MovieSubcategoryClickListener5(this, target));
        // The bottom-bar labels and icons are bound as plain fields so the activity can restyle
        // them. They are not clickable here; the click targets are their ll_ containers.
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        // ll_home is the last clickable view bound. It follows the same pattern: keep the raw
        // view, cast it for the activity's field, then set the listener.
        View homeView = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(homeView, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHome = homeView;
        homeView.setOnClickListener(new MovieSubcategoryClickListener6(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    /**
     * CallSuper means a subclass that overrides unbind must call this version. A second call
     * throws IllegalStateException because target is already null, so the owner should call it
     * exactly once per binding.
     */
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for the nulling below after the field itself
        // has been cleared.
        MovieSubcategoryActivity movieSubcategoryActivity = this.target;
        if (movieSubcategoryActivity != null) {
            // target is cleared before anything else, so any later call to unbind takes the
            // throwing path.
            this.target = null;
            // Dropping the activity's view fields releases its hold on the view tree. After this
            // point, the activity must not read these fields unless a new binding fills them
            // again.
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
            // Each listener is set to null and then the binding's own reference is cleared. This
            // removes the view's link to a listener that was created with both the binding and the
            // activity.
            this.ivMenu.setOnClickListener(null);
            this.ivMenu = null;
            this.ivSearch.setOnClickListener(null);
            this.ivSearch = null;
            this.ivCancel.setOnClickListener(null);
            this.ivCancel = null;
            this.ivSearchIcon.setOnClickListener(null);
            this.ivSearchIcon = null;
            this.ivOption.setOnClickListener(null);
            this.ivOption = null;
            this.ivBack.setOnClickListener(null);
            this.ivBack = null;
            this.llOption.setOnClickListener(null);
            this.llOption = null;
            this.llBack.setOnClickListener(null);
            this.llBack = null;
            this.llSearch.setOnClickListener(null);
            this.llSearch = null;
            this.llSearchIcon.setOnClickListener(null);
            this.llSearchIcon = null;
            this.llMovie.setOnClickListener(null);
            this.llMovie = null;
            this.llFavourites.setOnClickListener(null);
            this.llFavourites = null;
            this.llPlaylist.setOnClickListener(null);
            this.llPlaylist = null;
            this.llSeries.setOnClickListener(null);
            this.llSeries = null;
            this.llHome.setOnClickListener(null);
            this.llHome = null;
            return;
        }
        // Reached only when target is already null, which happens only after an earlier unbind has
        // completed its first step.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
