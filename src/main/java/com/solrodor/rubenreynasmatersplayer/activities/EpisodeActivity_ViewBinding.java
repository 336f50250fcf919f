/*
 * Binds the twelve views that EpisodeActivity declares with @BindView to its fields after the
 * layout is inflated, and clears them on unbind. Every lookup is required, so a layout lacking any
 * one of these ids fails during binding rather than leaving a null field for later code. No
 * listeners are attached here.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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

public class EpisodeActivity_ViewBinding implements Unbinder {
    private EpisodeActivity target;

    @UiThread
    public EpisodeActivity_ViewBinding(EpisodeActivity episodeActivity, View view) {
        // target is kept only so unbind knows which activity's fields to clear.
        this.target = episodeActivity;
        // findRequiredViewAsType both finds the view and checks its class. A wrong widget type in
        // the layout fails here with the field named in the message.
        episodeActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        episodeActivity.tv_no_epsiode_found = Utils.findRequiredViewAsType(view, R.id.tv_no_epsiode_found, "field 'tv_no_epsiode_found'", TextView.class);
        episodeActivity.ll_search_appbar = Utils.findRequiredViewAsType(view, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        episodeActivity.iv_search = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        episodeActivity.iv_cancel = Utils.findRequiredViewAsType(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        episodeActivity.et_searchText = Utils.findRequiredViewAsType(view, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        episodeActivity.iv_searchicon = Utils.findRequiredViewAsType(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        episodeActivity.rl_appbar = Utils.findRequiredViewAsType(view, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        episodeActivity.iv_option = Utils.findRequiredViewAsType(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        episodeActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        episodeActivity.ll_progress = Utils.findRequiredViewAsType(view, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        episodeActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    public void unbind() {
        EpisodeActivity episodeActivity = this.target;
        // A second unbind throws, because the first one cleared target.
        if (episodeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the activity's references to the view tree, so code that uses
        // these fields after unbind sees null.
        episodeActivity.recyclerView = null;
        episodeActivity.tv_no_epsiode_found = null;
        episodeActivity.ll_search_appbar = null;
        episodeActivity.iv_search = null;
        episodeActivity.iv_cancel = null;
        episodeActivity.et_searchText = null;
        episodeActivity.iv_searchicon = null;
        episodeActivity.rl_appbar = null;
        episodeActivity.iv_option = null;
        episodeActivity.iv_back = null;
        episodeActivity.ll_progress = null;
        episodeActivity.tv_title = null;
    }
}
