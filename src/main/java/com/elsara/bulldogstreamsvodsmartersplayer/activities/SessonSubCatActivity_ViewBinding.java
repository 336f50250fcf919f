/*
 * Binds the same twelve ids as the season-list binder, here into SessonSubCatActivity's fields,
 * with required typed lookups and no listeners. unbind() nulls them all again.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

public class SessonSubCatActivity_ViewBinding implements Unbinder {
    private SessonSubCatActivity target;

    /**
     * Runs on the UI thread. A missing id or a wrong view type makes the lookup throw with the
     * quoted field name, so activity_episode must contain all twelve views, including ll_progress
     * and tv_no_epsiode_found, which setListVisible changes.
     */
    @UiThread
    public SessonSubCatActivity_ViewBinding(SessonSubCatActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_epsiode_found = Utils.findRequiredViewAsType(source, R.id.tv_no_epsiode_found, "field 'tv_no_epsiode_found'", TextView.class);
        target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        target.iv_searchicon = Utils.findRequiredViewAsType(source, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    /**
     * Nulls target first, so a second call throws IllegalStateException instead of clearing again.
     * After it runs, the activity's view fields are null, and setListVisible or showEpisodes would
     * throw a NullPointerException if called.
     */
    @Override
    public void unbind() {
        SessonSubCatActivity boundTarget = this.target;
        if (boundTarget != null) {
            this.target = null;
            boundTarget.recyclerView = null;
            boundTarget.tv_no_epsiode_found = null;
            boundTarget.ll_search_appbar = null;
            boundTarget.iv_search = null;
            boundTarget.iv_cancel = null;
            boundTarget.et_searchText = null;
            boundTarget.iv_searchicon = null;
            boundTarget.rl_appbar = null;
            boundTarget.iv_option = null;
            boundTarget.iv_back = null;
            boundTarget.ll_progress = null;
            boundTarget.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
