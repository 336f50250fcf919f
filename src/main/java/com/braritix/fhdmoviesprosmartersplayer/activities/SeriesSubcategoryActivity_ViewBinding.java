/*
 * Connects the views of the series subcategory layout to the matching fields of a
 * SeriesSubcategoryActivity and attaches a click listener to each clickable view, then undoes all
 * of it in unbind. The constructor looks up each view by id in the source view using ButterKnife's
 * Utils helpers and casts it into the activity field. For a clickable view it also keeps the view
 * in a private field of this binding and gives it a listener built from this binding and the
 * activity. unbind is meant to run once after construction: it nulls the activity fields, removes
 * every listener and forgets the kept views, and a second call throws.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
 * Holds the activity plus the fifteen views that received listeners, because unbind needs the
 * views themselves to detach those listeners after the activity fields have been cleared.
 */
public class SeriesSubcategoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private SeriesSubcategoryActivity target;

    /**
     * Each kept view below is the same object as the activity field it was cast into, except
     * searchIconLayoutView, which has no activity field.
     */
    private View menuView;
    private View searchView;
    private View cancelView;
    private View searchIconView;
    private View optionView;
    private View backView;
    private View movieView;
    private View favouritesView;
    private View playlistView;
    private View seriesView;
    private View searchLayoutView;
    private View optionLayoutView;
    private View backLayoutView;
    private View homeLayoutView;
    private View searchIconLayoutView;

    /**
     * Must run on the main thread. A missing id makes Utils throw IllegalStateException whose
     * message includes the quoted description, and a view of the wrong class fails the same way in
     * the cast step, so the layout must contain every id below.
     */
    @UiThread
    public SeriesSubcategoryActivity_ViewBinding(SeriesSubcategoryActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One local is reused for each clickable view: it is found once, cast into the activity
        // field, kept in this binding, and then given its listener.
        View view;
        // The description names both the field and the 'onclick' method, so an error message shows
        // that the view is needed for a field and for a click target.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        menuView = view;
        // The listener object receives this binding and the activity. The handler number does not
        // follow the order of the views, for example ll_series gets handler 2.
        view.setOnClickListener(new SeriesSubcategoryClickHandler1(this, target));
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler8(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler9(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
        target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        searchIconView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler10(this, target));
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        optionView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler11(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler12(this, target));
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        movieView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler13(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        favouritesView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler14(this, target));
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        playlistView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler15(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        seriesView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler2(this, target));
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        searchLayoutView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
        target.ll_option = Utils.castView(view, R.id.ll_option, "field 'll_option'", LinearLayout.class);
        optionLayoutView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler4(this, target));
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        backLayoutView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler5(this, target));
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        homeLayoutView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler6(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // ll_searchicon is looked up only for its listener: no activity field receives it, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_searchicon, "method 'onclick'");
        searchIconLayoutView = view;
        view.setOnClickListener(new SeriesSubcategoryClickHandler7(this, target));
    }

    /**
     * Clears the activity's view fields first and then the listeners, so the activity no longer
     * holds views from this layout afterwards.
     */
    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before any other work, so a
        // second call throws "Bindings already cleared." instead of touching fields that are
        // already null.
        SeriesSubcategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each line here matches one assignment in the constructor; a field added there has to be
        // nulled here too.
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
        target.ll_no_data_found = null;
        target.ll_search = null;
        target.ll_option = null;
        target.ll_back = null;
        target.ll_home = null;
        target.iv_home = null;
        target.tv_home = null;

        // Setting the listener to null drops the handler object, which holds references to both
        // this binding and the activity.
        menuView.setOnClickListener(null);
        menuView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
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
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        optionLayoutView.setOnClickListener(null);
        optionLayoutView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        homeLayoutView.setOnClickListener(null);
        homeLayoutView = null;
        // This is the only cleanup for ll_searchicon, because it has no activity field to null.
        searchIconLayoutView.setOnClickListener(null);
        searchIconLayoutView = null;
    }
}
