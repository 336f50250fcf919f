/*
 * Binds MovieCatFragment's views: the constructor looks up each id in the inflated root, stores
 * the view in the fragment's field and attaches click listeners to the four clickable views. The
 * views that carry listeners are also kept in private fields so that unbind can detach the
 * listeners, after it has nulled every view field on the fragment.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
    private MovieCatFragment target;

    @UiThread
    public MovieCatFragment_ViewBinding(MovieCatFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        // Each clickable view is kept in a private field so unbind can remove its listener;
        // MovieCatClickOne to Four each get this binding and the target.
        view2 = view;
        view2.setOnClickListener(new MovieCatClickOne(this, target));
        View iv_canelview = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(iv_canelview, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        viewSource22 = iv_canelview;
        viewSource22.setOnClickListener(new MovieCatClickTwo(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View IV_option = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(IV_option, R.id.iv_option, "field 'iv_option'", ImageView.class);
        viewicon = IV_option;
        viewicon.setOnClickListener(new MovieCatClickThree(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        // iv_searchicon has no field on the fragment, so only its listener is set up and the view
        // is held here.
        View iv_search_icon = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        ivSearchIconSource = iv_search_icon;
        ivSearchIconSource.setOnClickListener(new MovieCatClickFour(this, target));
    }

    private View ivSearchIconSource;
    private View viewicon;
    private View view2;
    private View viewSource22;

    @Override
    @CallSuper
    public void unbind() {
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

        view2.setOnClickListener(null);
        view2 = null;
        viewSource22.setOnClickListener(null);
        viewSource22 = null;
        viewicon.setOnClickListener(null);
        viewicon = null;
        ivSearchIconSource.setOnClickListener(null);
        ivSearchIconSource = null;
    }
}
