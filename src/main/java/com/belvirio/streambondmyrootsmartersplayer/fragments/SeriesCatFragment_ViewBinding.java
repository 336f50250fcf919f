/*
 * ButterKnife-style binding for SeriesCatFragment. The constructor looks up each view by id in the
 * inflated layout, writes it into the fragment's fields and attaches four debounced listeners for
 * the search, cancel, option and search-icon views. unbind undoes all of it.
 * Utils.findRequiredView throws when an id is missing from the layout, using the quoted
 * description in its message, so the layout must contain every id used here.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
     * These four views are kept only so that unbind can detach their listeners.
     */
    private View searchView;
    private View cancelView;
    private View optionView;
    private View searchIconView;

    @UiThread
    public SeriesCatFragment_ViewBinding(SeriesCatFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_cat_found, "field 'tv_no_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'",
                LinearLayout.class);
        // Looked up as a plain View and cast separately, because the same view fills a field and
        // also receives a click listener.
        View searchButton = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(searchButton, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchView = searchButton;
        searchView.setOnClickListener(new SeriesCatClickOne(this, target));
        View cancelButton = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(cancelButton, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        cancelView = cancelButton;
        cancelView.setOnClickListener(new SeriesCatClickTwo(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View optionButton = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(optionButton, R.id.iv_option, "field 'iv_option'", ImageView.class);
        optionView = optionButton;
        optionView.setOnClickListener(new SeriesCatClickThree(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'",
                LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        // The search icon has no field in the fragment; it is looked up only to receive a
        // listener.
        searchIconView = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        searchIconView.setOnClickListener(new SeriesCatClickFour(this, target));
    }

    @Override
    public void unbind() {
        SeriesCatFragment target = this.target;
        // A second call to unbind returns here, because the first call clears target.
        if (target == null) {
            return;
        }
        // Cleared before the fields are reset, so that a repeated unbind does nothing.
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

        // Removing the listeners drops their references to the fragment and to this binding.
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        optionView.setOnClickListener(null);
        optionView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
