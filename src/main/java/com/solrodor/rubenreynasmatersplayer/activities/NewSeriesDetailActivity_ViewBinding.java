/*
 * Connects a NewSeriesDetailActivity to the views of an already inflated layout. The constructor
 * looks up each view by resource id under source, casts it to the declared widget type and stores
 * it in the activity's field. For eighteen of those views it also installs a click listener that
 * forwards to the activity's onclick(View), and keeps the view in this object's own fields. unbind
 * is the reverse step and can succeed only once: it nulls every activity field the constructor
 * set, then uses the kept views to detach their listeners. The constructor needs a layout that
 * contains every id used here, because a single missing id fails the whole binding.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
     * unbind call is detected.
     */
    private NewSeriesDetailActivity target;
    /**
     * The clickable views are also kept here because unbind nulls the activity's fields before it
     * clears listeners, and it still needs the views at that point. Each of these eighteen fields
     * matches one listener set in the constructor.
     */
    private View viewTvSeasonTitle;
    private View viewTvSeriesName;
    private View viewLlSeasonTitle;
    private View viewTvFavourite;
    private View viewViewPager;
    private View viewIvDown;
    private View viewRlVideolayout;
    private View viewIvBack;
    private View viewIvPlay;
    private View viewLlSeasonFocus;
    private View viewLlHeartFavourite;
    private View viewLlMovie;
    private View viewLlFavourites;
    private View viewLlAddPlaylist;
    private View viewLlSeries;
    private View viewLlPlaylist;
    private View viewLlWatchTailler;
    private View viewLlHome;

    @UiThread
    public NewSeriesDetailActivity_ViewBinding(final NewSeriesDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same steps: find it, cast it into the activity field,
        // remember it in this object, then attach a listener. The description mentions both the
        // field and the method, so an error message shows which binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
        target.tv_season_title = Utils.castView(view, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
        this.viewTvSeasonTitle = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from a
        // listener of this kind is still being handled, so a quick double tap reaches onclick
        // once. Every handler here calls the same onclick method, which receives the tapped view
        // and has to tell the views apart from it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter. The view therefore
                // keeps the activity reachable until unbind removes this listener.
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
        target.tv_series_name = Utils.castView(view, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
        this.viewTvSeriesName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
        target.ll_season_title = Utils.castView(view, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
        this.viewLlSeasonTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        this.viewTvFavourite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Views without a handler are found and cast in one call and are not kept in this object.
        // For them, unbind only has to null the activity field.
        target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
        target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        // The ViewPager gets a click listener like the other clickable views. It is therefore both
        // assigned to the activity and stored in viewViewPager for unbind.
        view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onclick'");
        target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        this.viewViewPager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The order of these statements affects only which missing or mistyped view is reported
        // first. Each lookup is independent of the ones before it.
        target.nested_other_data = Utils.findRequiredViewAsType(source, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onclick'");
        target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
        this.viewIvDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        this.viewRlVideolayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
        target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        target.ll_plot = Utils.findRequiredViewAsType(source, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
        target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        this.viewIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
        target.ll_season_focus = Utils.castView(view, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
        this.viewLlSeasonFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.rl_new_series_outer = Utils.findRequiredViewAsType(source, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
        target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        // The activity field is ll_heart_favouritel while the resource id is ll_heart_favourite,
        // and the two are written separately. Renaming either one means updating this lookup, the
        // castView call and the matching line in unbind.
        view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
        target.ll_heart_favouritel = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
        this.viewLlHeartFavourite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // This and the next items are wired exactly like the earlier clickable views. Each adds a
        // kept view field, and that field needs its own clearing pair in unbind.
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.viewLlMovie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.viewLlFavourites = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        this.viewLlAddPlaylist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.viewLlSeries = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These text and icon views are bound without listeners. Only the views given a listener
        // in this constructor pass taps on to onclick.
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.viewLlPlaylist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        this.viewLlWatchTailler = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // ll_option_fav_pl_wt is bound for the activity's use only and gets no handler, so it has
        // no stored view field here.
        target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.viewLlHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Binding ends with iv_home and tv_home. If any earlier lookup throws, the constructor
        // stops at that point, and the fields and listeners set before it stay in place on the
        // activity.
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        NewSeriesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so the binding counts as spent even if a later
        // line throws.
        this.target = null;

        // Nulling the activity's fields stops them from holding the view tree after unbind. Any
        // later use of these fields by the activity fails with a NullPointerException.
        target.tv_season_title = null;
        target.tv_series_name = null;
        target.ll_season_title = null;
        target.tv_favourite = null;
        target.ll_movie_detail = null;
        target.tv_director = null;
        target.ll_inner_movie_detail = null;
        target.ll_other_data = null;
        target.tv_release_date = null;
        target.tv_rating = null;
        target.tv_genre = null;
        target.tv_cast = null;
        target.tv_plot = null;
        target.recyclerView = null;
        target.tv_playlist = null;
        target.viewPager = null;
        target.nested_other_data = null;
        target.iv_down = null;
        target.rl_videolayout = null;
        target.ll_director = null;
        target.ll_rating = null;
        target.ll_genre = null;
        target.ll_cast = null;
        target.ll_plot = null;
        target.ll_release_date = null;
        target.iv_back = null;
        target.ll_progress = null;
        target.iv_play = null;
        target.ll_season_focus = null;
        target.rl_new_series_outer = null;
        target.iv_favourite_heart = null;
        target.ll_heart_favouritel = null;
        target.ll_movie = null;
        target.ll_favourites = null;
        target.ll_add_playlist = null;
        target.ll_series = null;
        target.tv_movie = null;
        target.tv_favourites = null;
        target.tv_series = null;
        target.iv_series = null;
        target.iv_favourite = null;
        target.iv_playlist = null;
        target.iv_movie = null;
        target.ll_playlist = null;
        target.ll_watch_tailler = null;
        target.ll_option_fav_pl_wt = null;
        target.ll_home = null;
        target.iv_home = null;
        target.tv_home = null;

        // Listeners are detached through the kept views because the activity fields were already
        // nulled above. This removes the anonymous listeners, which hold the activity, from the
        // views. Each kept field is non-null here only because the constructor finished after
        // assigning all eighteen.
        this.viewTvSeasonTitle.setOnClickListener(null);
        this.viewTvSeasonTitle = null;
        this.viewTvSeriesName.setOnClickListener(null);
        this.viewTvSeriesName = null;
        this.viewLlSeasonTitle.setOnClickListener(null);
        this.viewLlSeasonTitle = null;
        this.viewTvFavourite.setOnClickListener(null);
        this.viewTvFavourite = null;
        this.viewViewPager.setOnClickListener(null);
        this.viewViewPager = null;
        this.viewIvDown.setOnClickListener(null);
        this.viewIvDown = null;
        this.viewRlVideolayout.setOnClickListener(null);
        this.viewRlVideolayout = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvPlay.setOnClickListener(null);
        this.viewIvPlay = null;
        this.viewLlSeasonFocus.setOnClickListener(null);
        this.viewLlSeasonFocus = null;
        this.viewLlHeartFavourite.setOnClickListener(null);
        this.viewLlHeartFavourite = null;
        this.viewLlMovie.setOnClickListener(null);
        this.viewLlMovie = null;
        this.viewLlFavourites.setOnClickListener(null);
        this.viewLlFavourites = null;
        this.viewLlAddPlaylist.setOnClickListener(null);
        this.viewLlAddPlaylist = null;
        this.viewLlSeries.setOnClickListener(null);
        this.viewLlSeries = null;
        this.viewLlPlaylist.setOnClickListener(null);
        this.viewLlPlaylist = null;
        this.viewLlWatchTailler.setOnClickListener(null);
        this.viewLlWatchTailler = null;
        // ll_home is the last pair. A clickable view added to the constructor needs a matching
        // setOnClickListener(null) and null assignment here, or its listener keeps pointing at the
        // activity.
        this.viewLlHome.setOnClickListener(null);
        this.viewLlHome = null;
    }
}
