/*
 * Binds MovieCatFragment's view fields to views in its inflated layout, attaches click listeners
 * to four clickable views, and undoes both in unbind. Each lookup passes a description string that
 * goes into the error message when a required view is missing or has the wrong type. The clickable
 * views are also kept in fields here so unbind can detach their listeners. iv_searchicon has no
 * field in the fragment and is held only for that purpose.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
     * unbind reads this into a local before nulling it, so the fragment's fields can still be
     * cleared.
     */
    private MovieCatFragment target;


    private View ivSearchView;

    private View ivCancelView;

    private View ivOptionView;
    private View searchIconView;

    @UiThread
    public MovieCatFragment_ViewBinding(final MovieCatFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // The view is found once and reused both for the typed field and for the listener, so the
        // field and the listener refer to the same instance.
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchView = view;

        // The listener receives this binding and the fragment. The same pattern repeats for
        // iv_cancel, iv_option and iv_searchicon, each with its own listener class.
        view.setOnClickListener(new MovieCatFirstClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.ivCancelView = view;

        view.setOnClickListener(new MovieCatSecondClickListener(this, target));

        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);


        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.ivOptionView = view;

        view.setOnClickListener(new MovieCatThirdClickListener(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        // Only a click is bound for this view, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        this.searchIconView = view;
        view.setOnClickListener(new MovieCatFourthClickListener(this, target));
    }




    /**
     * Drops the fragment reference, then nulls every bound field on it. Each listener is removed
     * before the view holding it is forgotten, because afterwards no reference remains to remove
     * it with.
     */
    @CallSuper
    public void unbind() {
        MovieCatFragment target = this.target;

        this.target = null;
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
        this.ivSearchView.setOnClickListener(null);
        this.ivSearchView = null;
        this.ivCancelView.setOnClickListener(null);
        this.ivCancelView = null;
        this.ivOptionView.setOnClickListener(null);
        this.ivOptionView = null;
        this.searchIconView.setOnClickListener(null);
        this.searchIconView = null;
    }
}
