/*
 * ButterKnife binding for FavoriteMovieFragment. The constructor looks up each view in the
 * inflated layout, fails if a required id is missing or has the wrong type, assigns it to the
 * fragment's field, and sets a click listener on the four icon views. It keeps those four views so
 * unbind can remove their listeners; unbind clears every field it set and may run only once.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

/** Binds the views of a FavoriteMovieFragment and attaches its four click listeners; unbind() undoes both. */
public class FavoriteMovieFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private FavoriteMovieFragment target;
    private View optionView;
    private View searchView;
    private View cancelView;
    private View searchIconView;

    @UiThread
    public FavoriteMovieFragment_ViewBinding(FavoriteMovieFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, if the id is not found or the view is not of the given class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // Looked up as a plain View so the same reference can carry the listener and be cleared in
        // unbind; castView then gives the typed field.
        optionView = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(optionView, R.id.iv_option, "field 'iv_option'", ImageView.class);
        // Each listener gets both the binding and the fragment, one listener class per icon.
        optionView.setOnClickListener(new FavoriteMovieClickListener(this, target));
        searchView = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(searchView, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchView.setOnClickListener(new FavoriteMovieSecondClickListener(this, target));
        cancelView = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(cancelView, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        cancelView.setOnClickListener(new FavoriteMovieThirdClickListener(this, target));
        // iv_searchicon has no field in the fragment; the binding keeps it only to hold and later
        // remove its listener.
        searchIconView = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        searchIconView.setOnClickListener(new FavoriteMovieFourthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FavoriteMovieFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above rejects any later call.
        this.target = null;
        // Nulling the fragment's fields lets the old view tree be collected; the fragment must not
        // use them until it is bound again.
        target.recyclerView = null;
        target.tv_no_fav_found = null;
        target.tv_title = null;
        target.et_searchText = null;
        target.rl_appbar = null;
        target.ll_search_appbar = null;
        target.ll_no_data_found = null;
        target.swipeRefreshLayout = null;
        target.iv_option = null;
        target.iv_search = null;
        target.iv_cancel = null;
        // Removing listeners stops a click on a still-attached view from reaching the fragment
        // after unbind.
        optionView.setOnClickListener(null);
        optionView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
