/*
 * Connects the twelve @BindView fields of SeriesCatFragment to views in its layout. It attaches
 * click listeners to four views: iv_search, iv_cancel, iv_option and iv_searchicon. Each listener
 * receives both this binding and the target fragment, and the four clicked views are also kept in
 * fields here. unbind clears the twelve fragment fields and detaches this binding from its target.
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

public class SeriesCatFragment_ViewBinding implements Unbinder {
    private SeriesCatFragment target;

    /**
     * These keep the four clickable views apart from the fragment's fields. iv_searchicon has no
     * field in the fragment, so searchIconView is the only reference to it held here.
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
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        View view;
        // findRequiredView and then castView let one lookup serve both the field and the click
        // listener. The description names both, so a missing view reports which field and method
        // needed it.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new SeriesCatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
        target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new SeriesCatSecondClickListener(this, target));
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        // swipeRefreshLayout is bound here and is also looked up again by id in onCreateView.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        optionView = view;
        view.setOnClickListener(new SeriesCatThirdClickListener(this, target));
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        // iv_searchicon must be present in the layout even though the fragment keeps no field for
        // it; binding fails without it.
        view = Utils.findRequiredView(source, R.id.iv_searchicon, "method 'onclick'");
        searchIconView = view;
        view.setOnClickListener(new SeriesCatFourthClickListener(this, target));
    }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above instead of clearing the fields
    // again.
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
  }
}
