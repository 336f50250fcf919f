/*
 * Connects MovieCatFragment's fields to the views in its inflated layout and routes clicks on four
 * of those views to the fragment's onclick method. The constructor looks each view up by id and
 * fails when a required view is missing or has the wrong type. It keeps the clickable views in its
 * own fields so unbind can reach them. unbind sets the fragment's view fields back to null and
 * drops the fragment, so a second call does nothing.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class MovieCatFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the binding is already
     * released.
     */
    private MovieCatFragment target;
    private View iv_search;
    private View iv_cancel;
    private View iv_option;
    /**
     * Bound only for its click; the fragment has no field for this view.
     */
    private View iv_searchicon;

    @UiThread
    public MovieCatFragment_ViewBinding(MovieCatFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // The description names both the field and the method, so a failed lookup reports
        // everything that needed this view.
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.iv_search = view;
        // DebouncingOnClickListener ignores a second click that comes before its reset has run on
        // the main thread, so a double tap calls onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view2, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.iv_cancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view3, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.iv_option = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        // The first local variable is reused here for the search icon view, which is never stored
        // in the fragment.
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        this.iv_searchicon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MovieCatFragment target;
        target = this.target;
        // Does nothing when the binding has already been released.
        if (target == null) {

        } else {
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
            // Removes the search icon's listener so the view no longer calls into the fragment.
            iv_searchicon.setOnClickListener(null);
            iv_searchicon = null;
        }
    }
}
