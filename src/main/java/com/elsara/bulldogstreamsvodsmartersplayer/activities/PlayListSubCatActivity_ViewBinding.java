/*
 * Looks up every view the activity needs in the source view and assigns each one to its field.
 * Clickable views are also recorded and given their own click listener. unbind reverses this: it
 * forgets the target, nulls every field and removes the click listeners. It may be called only
 * once.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Binds the views of PlayListSubCatActivity into its fields and routes the clickable ones to its
 * onclick(View) handler through the debouncing listeners.
 */
public class PlayListSubCatActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null afterwards marks the binding as released.
     */
    private PlayListSubCatActivity target;
    /**
     * Views that received a click listener, kept so unbind can detach them all in one pass.
     */
    private final ArrayList<View> clickViews = new ArrayList<>();

    @UiThread
    public PlayListSubCatActivity_ViewBinding(PlayListSubCatActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws, using the given description, if the layout lacks the id, so a
        // missing view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        // castView checks the view's type and reports the field description if it does not match.
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        clickViews.add(view);
        // Each clickable view gets its own listener class, built from this binding and the target.
        view.setOnClickListener(new BackClickListener(this, target));
        // Views that need only a field use findRequiredViewAsType, which looks up and casts in one
        // call.
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
        target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
        clickViews.add(view);
        view.setOnClickListener(new OptionClickListener(this, target));
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_sort_big, "field 'iv_sort_big' and method 'onclick'");
        target.iv_sort_big = Utils.castView(view, R.id.iv_sort_big, "field 'iv_sort_big'", ImageView.class);
        clickViews.add(view);
        view.setOnClickListener(new SortClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        clickViews.add(view);
        view.setOnClickListener(new FavouritesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        clickViews.add(view);
        view.setOnClickListener(new HomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        clickViews.add(view);
        view.setOnClickListener(new MovieClickListener(this, target));
        // ll_no_data_found has no click handler; the activity only toggles its visibility.
        target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        clickViews.add(view);
        view.setOnClickListener(new PlaylistClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        clickViews.add(view);
        view.setOnClickListener(new SeriesClickListener(this, target));
        // The activity gives recyclerView its layout manager and adapter after binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        // The tv_ fields are plain lookups; of these only tv_title is set by the activity's
        // onCreate.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayListSubCatActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding stops referring to the activity.
        this.target = null;
        // Nulling the fields lets the views be collected with the layout while the activity lives
        // on.
        target.iv_back = null;
        target.iv_favourite = null;
        target.iv_home = null;
        target.iv_movie = null;
        target.iv_option = null;
        target.iv_playlist = null;
        target.iv_series = null;
        target.iv_sort_big = null;
        target.ll_favourites = null;
        target.ll_home = null;
        target.ll_movie = null;
        target.ll_no_data_found = null;
        target.ll_playlist = null;
        target.ll_series = null;
        target.recyclerView = null;
        target.tv_favourites = null;
        target.tv_home = null;
        target.tv_movie = null;
        target.tv_no_movie_found = null;
        target.tv_playlist = null;
        target.tv_series = null;
        target.tv_title = null;
        // Null listeners detach the listener objects, which hold this binding and the activity.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Emptied so a released binding keeps no views.
        clickViews.clear();
    }
}
