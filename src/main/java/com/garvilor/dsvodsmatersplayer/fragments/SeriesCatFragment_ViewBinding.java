/*
 * Binds SeriesCatFragment's views by id and attaches click listeners to the search, cancel, option
 * and search-icon views. It keeps each of those views so that unbind can detach the listener. Each
 * listener is a separate class built with both this binding and the fragment. The constructor
 * throws if a required id is missing or has the wrong view type.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

public class SeriesCatFragment_ViewBinding implements Unbinder {
    private SeriesCatFragment target;
    /**
     * Plain View references to the four clickable views, separate from the fragment's fields,
     * which unbind nulls first.
     */
    private View ivSearchView;
    private View ivCancelView;
    private View ivOptionView;
    private View searchIconView;

    @UiThread
    public SeriesCatFragment_ViewBinding(SeriesCatFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_cat_found, "field 'tv_no_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // Found as a plain View first and then cast for the field, so one object serves as both
        // the field and the listener host.
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        ivSearchView.setOnClickListener(new SeriesCatClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        ivCancelView = view;
        ivCancelView.setOnClickListener(new SeriesCatClickListener2(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        // The fragment looks this view up again by id in onCreateView, after this binding has run.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        ivOptionView = view;
        ivOptionView.setOnClickListener(new SeriesCatClickListener3(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        // No field receives this view; the search icon is bound only as a click source.
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        searchIconView = view;
        searchIconView.setOnClickListener(new SeriesCatClickListener4(this, target));
    }

    @Override
    public void unbind() {
        SeriesCatFragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.tv_no_cat_found = null;
        target.ll_search_appbar = null;
        target.iv_search = null;
        target.iv_cancel = null;
        target.et_searchText = null;
        target.rl_appbar = null;
        target.swipeRefreshLayout = null;
        target.tv_title = null;
        target.iv_option = null;
        target.ll_no_data_found = null;
        target.ll_progress = null;
        // Listeners are removed from the kept views, so those views no longer carry the listener
        // objects built with this binding and the fragment. The stored views are then nulled.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        ivOptionView.setOnClickListener(null);
        ivOptionView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
