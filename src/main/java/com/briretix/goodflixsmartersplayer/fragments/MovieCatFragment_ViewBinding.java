/*
 * Fills MovieCatFragment's view fields from its inflated layout and attaches the click listeners
 * for its onclick method; unbind undoes both. ButterKnife.bind in the fragment looks this class up
 * by name and builds it with the fragment and the root view.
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

public class MovieCatFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, where it marks the binding as already cleared.
     */
    private MovieCatFragment target;
    /**
     * The four clickable views are kept so unbind can detach their listeners.
     */
    private View searchClickView;
    private View cancelClickView;
    private View optionClickView;
    private View searchIconClickView;

    @UiThread
    public MovieCatFragment_ViewBinding(MovieCatFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.searchClickView = view;
        // Each click listener is given both this binding and the fragment.
        view.setOnClickListener(new MovieCatClick1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.cancelClickView = view;
        view.setOnClickListener(new MovieCatClick2(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.optionClickView = view;
        view.setOnClickListener(new MovieCatClick3(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        // iv_searchicon has no field in the fragment, so only the view is looked up and kept for
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        this.searchIconClickView = view;
        view.setOnClickListener(new MovieCatClickListener(this, target));
    }

    @CallSuper
    public void unbind() {
        // A second call finds target null and throws, so each binding can be cleared only once.
        MovieCatFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the fragment's references to these views.
        target.recyclerView = null;
        target.tv_no_movie_cat_found = null;
        target.ll_search_appbar = null;
        target.iv_search = null;
        target.iv_cancel = null;
        target.et_searchText = null;
        target.rl_appbar = null;
        target.swipeRefreshLayout = null;
        target.tv_title = null;
        target.iv_option = null;
        target.ll_no_data_found = null;
        // Listeners are removed before the references are dropped, so the views no longer point
        // back at this binding or the fragment.
        this.searchClickView.setOnClickListener(null);
        this.searchClickView = null;
        this.cancelClickView.setOnClickListener(null);
        this.cancelClickView = null;
        this.optionClickView.setOnClickListener(null);
        this.optionClickView = null;
        this.searchIconClickView.setOnClickListener(null);
        this.searchIconClickView = null;
    }
}
