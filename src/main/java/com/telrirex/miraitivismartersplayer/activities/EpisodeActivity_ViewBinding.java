/*
 * Fills the view fields of an EpisodeActivity from its layout and later clears them. The
 * constructor looks up twelve views by resource id and casts each one to its expected widget type.
 * unbind then sets the same twelve fields back to null. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a view is absent or of another type and names the
 * field in its message, so a layout mismatch shows up at bind time. unbind may be called only once
 * per binding.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
    /**
     * Holds the bound activity between construction and unbind; null marks the bindings as already
     * cleared.
     */
    private EpisodeActivity activity;

    /**
     * Must run on the UI thread after the activity's layout is in place, because every field is
     * found by searching view for its id.
     */
    @UiThread
    public EpisodeActivity_ViewBinding(EpisodeActivity activity, View view) {
        this.activity = activity;
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tv_no_epsiode_found = Utils.findRequiredViewAsType(view, R.id.tv_no_epsiode_found, "field 'tv_no_epsiode_found'", TextView.class);
        activity.ll_search_appbar = Utils.findRequiredViewAsType(view, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
        activity.iv_search = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        activity.iv_cancel = Utils.findRequiredViewAsType(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
        activity.et_searchText = Utils.findRequiredViewAsType(view, R.id.et_searchText, "field 'et_searchText'", EditText.class);
        activity.iv_searchicon = Utils.findRequiredViewAsType(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
        activity.rl_appbar = Utils.findRequiredViewAsType(view, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
        activity.iv_option = Utils.findRequiredViewAsType(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        activity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        activity.ll_progress = Utils.findRequiredViewAsType(view, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        EpisodeActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference before the fields means a second unbind hits the check above and
        // throws, instead of silently nulling the fields again.
        this.activity = null;

        // After this point the activity must not use any of these twelve fields, since each one is
        // now null.
        target.recyclerView = null;
        target.tv_no_epsiode_found = null;
        target.ll_search_appbar = null;
        target.iv_search = null;
        target.iv_cancel = null;
        target.et_searchText = null;
        target.iv_searchicon = null;
        target.rl_appbar = null;
        target.iv_option = null;
        target.iv_back = null;
        target.ll_progress = null;
        target.tv_title = null;
    }
}
