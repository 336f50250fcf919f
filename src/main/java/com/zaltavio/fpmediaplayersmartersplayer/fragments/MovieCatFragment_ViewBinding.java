/*
 * Connects MovieCatFragment's views and click handling to the inflated layout and undoes both on
 * unbind. Plain views are looked up and stored in fields. The search, cancel and option buttons
 * are stored too and each gets its own click listener, while the search icon gets a listener
 * without a field. References to the four clickable views are kept only so unbind can remove their
 * listeners, clear the fragment's fields and then drop its own references.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
    /**
     * These four views are held only so unbind can clear their click listeners afterwards.
     */
    private View ivSearchClickListenerView;
    private View ivCancelClickListenerView;
    private View ivOptionClickListenerView;
    private View searchIconClickListenerView;

    @UiThread
    public MovieCatFragment_ViewBinding(MovieCatFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_movie_cat_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_cat_found, "field 'tv_no_movie_cat_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        // findRequiredView fails with an exception quoting this description when the id is absent.
        // castView then checks the type, so one lookup serves as both the field and the click
        // target.
        View v = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(v, R.id.iv_search, "field 'iv_search'", ImageView.class);
        this.ivSearchClickListenerView = v;
        v.setOnClickListener(new MovieCatClickListener1(this, target));
        v = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(v, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        this.ivCancelClickListenerView = v;
        v.setOnClickListener(new MovieCatClickListener2(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        v = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(v, R.id.iv_option, "field 'iv_option'", ImageView.class);
        this.ivOptionClickListenerView = v;
        v.setOnClickListener(new MovieCatClickListener3(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        // The search icon is only a click target, so no fragment field is set for it.
        v = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        this.searchIconClickListenerView = v;
        v.setOnClickListener(new MovieCatClickListener4(this, target));
    }

    public void unbind() {
        MovieCatFragment f = this.target;
        if (f == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw at the check above.
        this.target = null;
        f.recyclerView = null;
        f.tv_no_movie_cat_found = null;
        f.ll_search_appbar = null;
        f.iv_search = null;
        f.iv_cancel = null;
        f.et_searchText = null;
        f.rl_appbar = null;
        f.swipeRefreshLayout = null;
        f.tv_title = null;
        f.iv_option = null;
        f.ll_no_data_found = null;
        // Each listener is removed before its view reference is dropped. This stops the views from
        // keeping the listener objects, which were constructed with this binding and the fragment.
        this.ivSearchClickListenerView.setOnClickListener(null);
        this.ivSearchClickListenerView = null;
        this.ivCancelClickListenerView.setOnClickListener(null);
        this.ivCancelClickListenerView = null;
        this.ivOptionClickListenerView.setOnClickListener(null);
        this.ivOptionClickListenerView = null;
        this.searchIconClickListenerView.setOnClickListener(null);
        this.searchIconClickListenerView = null;
    }
}
