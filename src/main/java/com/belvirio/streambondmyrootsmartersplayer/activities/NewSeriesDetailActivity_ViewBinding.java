/*
 * Connects a series-detail screen to its inflated layout. The constructor looks up each required
 * child of a root view by resource id, casts it to the widget type the activity field expects, and
 * stores it on the activity. For eighteen of these views it also keeps the raw view here and
 * attaches a click listener built from this binding and the activity. unbind reverses all of it:
 * it nulls the activity's fields, then detaches and drops each kept view. The constructor must
 * finish before the activity reads any bound field, and unbind may run only once per binding.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Implements Butter Knife's Unbinder so the owner can release every reference taken in the
 * constructor with one unbind call. The object is single-use: after unbind its activity reference
 * is null, and a second call throws.
 */
public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields get filled. Null means the bindings were already cleared,
     * which unbind checks before doing anything else.
     */
    private NewSeriesDetailActivity activity;
    /**
     * Each View field from here down keeps one clickable child exactly as found, typed only as
     * View, so unbind can remove its listener without recasting. These are the same objects placed
     * on the activity's typed fields.
     */
    private View seasonTitleView;
    private View seasonTitleLayoutView;
    private View favouriteView;
    private View seriesNameView;
    private View viewPagerView;
    private View downView;
    private View videoLayoutView;
    private View backView;
    private View playView;
    private View seasonFocusView;
    private View heartFavouriteView;
    private View movieView;
    private View favouritesView;
    private View addPlaylistView;
    private View seriesView;
    private View playlistView;
    private View watchTrailerView;
    private View homeView;

    /**
     * Must run on the main thread, because it reads the view tree and sets listeners. If an id is
     * missing from the layout, or the found view has another type, the Utils call throws and the
     * constructor stops partway. Fields assigned before the failure stay set on the activity, and
     * no binding object exists to clear them.
     */
    @UiThread
    public NewSeriesDetailActivity_ViewBinding(final NewSeriesDetailActivity activity, View view) {
        this.activity = activity;
        // Each clickable view follows three steps: find the untyped view, cast it for the activity
        // field, then keep the untyped reference and attach the listener. The description string
        // goes into the exception message if the lookup fails, so the error names both the field
        // and the handler.
        View view2 = Utils.findRequiredView(view, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
        // castView checks the found view against TextView. On a mismatch it reports the shorter
        // field-only description, since the lookup itself already succeeded.
        activity.tv_season_title = Utils.castView(view2, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
        this.seasonTitleView = view2;
        // Each listener is built from both this binding and the activity. The listener class for
        // each view is fixed on this line and its counterparts below, so changing which listener a
        // view gets means editing that line.
        seasonTitleView.setOnClickListener(new SeriesClickListener1(this, activity));
        view2 = Utils.findRequiredView(view, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
        activity.tv_series_name = Utils.castView(view2, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
        this.seriesNameView = view2;
        seriesNameView.setOnClickListener(new SeriesClickListener2(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
        activity.ll_season_title = Utils.castView(view2, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
        this.seasonTitleLayoutView = view2;
        seasonTitleLayoutView.setOnClickListener(new SeriesClickListener3(this, activity));
        view2 = Utils.findRequiredView(view, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        activity.tv_favourite = Utils.castView(view2, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        this.favouriteView = view2;
        favouriteView.setOnClickListener(new SeriesClickListener4(this, activity));
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call. They get no listener and are not kept here, so unbind only has to null the
        // activity field.
        activity.ll_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        activity.tv_director = Utils.findRequiredViewAsType(view, R.id.tv_director, "field 'tv_director'", TextView.class);
        activity.ll_inner_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        activity.ll_other_data = Utils.findRequiredViewAsType(view, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        activity.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        activity.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        activity.tv_genre = Utils.findRequiredViewAsType(view, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        activity.tv_cast = Utils.findRequiredViewAsType(view, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        activity.tv_plot = Utils.findRequiredViewAsType(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        // Only the reference is stored; this binding sets no adapter or layout manager, so the
        // activity has to supply those before any items can appear.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tv_playlist = Utils.findRequiredViewAsType(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        // The pager gets a click listener just like the buttons. It is looked up as an untyped
        // view first so that the same object can be kept in viewPagerView.
        view2 = Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager' and method 'onclick'");
        activity.viewPager = Utils.castView(view2, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        this.viewPagerView = view2;
        viewPagerView.setOnClickListener(new SeriesClickListener5(this, activity));
        activity.nested_other_data = Utils.findRequiredViewAsType(view, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
        view2 = Utils.findRequiredView(view, R.id.iv_down, "field 'iv_down' and method 'onclick'");
        activity.iv_down = Utils.castView(view2, R.id.iv_down, "field 'iv_down'", ImageView.class);
        this.downView = view2;
        downView.setOnClickListener(new SeriesClickListener6(this, activity));
        view2 = Utils.findRequiredView(view, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        activity.rl_videolayout = Utils.castView(view2, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        this.videoLayoutView = view2;
        videoLayoutView.setOnClickListener(new SeriesClickListener7(this, activity));
        activity.ll_director = Utils.findRequiredViewAsType(view, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        activity.ll_rating = Utils.findRequiredViewAsType(view, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
        activity.ll_genre = Utils.findRequiredViewAsType(view, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        activity.ll_cast = Utils.findRequiredViewAsType(view, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        activity.ll_plot = Utils.findRequiredViewAsType(view, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
        activity.ll_release_date = Utils.findRequiredViewAsType(view, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        view2 = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        activity.iv_back = Utils.castView(view2, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.backView = view2;
        backView.setOnClickListener(new SeriesClickListener8(this, activity));
        activity.ll_progress = Utils.findRequiredViewAsType(view, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        view2 = Utils.findRequiredView(view, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        activity.iv_play = Utils.castView(view2, R.id.iv_play, "field 'iv_play'", ImageView.class);
        this.playView = view2;
        playView.setOnClickListener(new SeriesClickListener9(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
        activity.ll_season_focus = Utils.castView(view2, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
        this.seasonFocusView = view2;
        seasonFocusView.setOnClickListener(new SeriesClickListener10(this, activity));
        activity.rl_new_series_outer = Utils.findRequiredViewAsType(view, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
        activity.iv_favourite_heart = Utils.findRequiredViewAsType(view, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        // The resource id is ll_heart_favourite, but the activity field and the description use
        // ll_heart_favouritel. This line alone pairs them, so renaming either one means updating
        // it here.
        view2 = Utils.findRequiredView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
        activity.ll_heart_favouritel = Utils.castView(view2, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
        this.heartFavouriteView = view2;
        heartFavouriteView.setOnClickListener(new SeriesClickListener11(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        activity.ll_movie = Utils.castView(view2, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.movieView = view2;
        movieView.setOnClickListener(new SeriesClickListener12(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        activity.ll_favourites = Utils.castView(view2, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.favouritesView = view2;
        favouritesView.setOnClickListener(new SeriesClickListener13(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        activity.ll_add_playlist = Utils.castView(view2, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        this.addPlaylistView = view2;
        addPlaylistView.setOnClickListener(new SeriesClickListener14(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_series, "field 'll_series' and method 'onclick'");
        activity.ll_series = Utils.castView(view2, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.seriesView = view2;
        seriesView.setOnClickListener(new SeriesClickListener15(this, activity));
        activity.tv_movie = Utils.findRequiredViewAsType(view, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        activity.tv_favourites = Utils.findRequiredViewAsType(view, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        activity.tv_series = Utils.findRequiredViewAsType(view, R.id.tv_series, "field 'tv_series'", TextView.class);
        activity.iv_series = Utils.findRequiredViewAsType(view, R.id.iv_series, "field 'iv_series'", ImageView.class);
        activity.iv_favourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        activity.iv_playlist = Utils.findRequiredViewAsType(view, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        activity.iv_movie = Utils.findRequiredViewAsType(view, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        // Listener numbers do not follow lookup order here: ll_playlist gets
        // SeriesClickListener18, while the trailer and home views below get 16 and 17.
        view2 = Utils.findRequiredView(view, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        activity.ll_playlist = Utils.castView(view2, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.playlistView = view2;
        playlistView.setOnClickListener(new SeriesClickListener18(this, activity));
        view2 = Utils.findRequiredView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        activity.ll_watch_tailler = Utils.castView(view2, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        this.watchTrailerView = view2;
        watchTrailerView.setOnClickListener(new SeriesClickListener16(this, activity));
        activity.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(view, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        view2 = Utils.findRequiredView(view, R.id.ll_home, "field 'll_home' and method 'onclick'");
        activity.ll_home = Utils.castView(view2, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.homeView = view2;
        homeView.setOnClickListener(new SeriesClickListener17(this, activity));
        // The home icon and label are bound without listeners; of the home views, only ll_home
        // receives a click listener from this binding.
        activity.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        activity.tv_home = Utils.findRequiredViewAsType(view, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the field can be cleared while the local is still used
        // to null the activity's fields below.
        NewSeriesDetailActivity activity = this.activity;
        // A null activity means unbind has already run. A second call then fails immediately
        // instead of touching the fields twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so even if a later step throws, the binding is already
        // marked as released and cannot be unbound again.
        this.activity = null;
        // Every field assigned in the constructor is nulled here, so the activity stops holding
        // these views after unbinding. A field added to the constructor must be added here too, or
        // the activity keeps its view.
        activity.tv_season_title = null;
        activity.tv_series_name = null;
        activity.ll_season_title = null;
        activity.tv_favourite = null;
        activity.ll_movie_detail = null;
        activity.tv_director = null;
        activity.ll_inner_movie_detail = null;
        activity.ll_other_data = null;
        activity.tv_release_date = null;
        activity.tv_rating = null;
        activity.tv_genre = null;
        activity.tv_cast = null;
        activity.tv_plot = null;
        activity.recyclerView = null;
        activity.tv_playlist = null;
        activity.viewPager = null;
        activity.nested_other_data = null;
        activity.iv_down = null;
        activity.rl_videolayout = null;
        activity.ll_director = null;
        activity.ll_rating = null;
        activity.ll_genre = null;
        activity.ll_cast = null;
        activity.ll_plot = null;
        activity.ll_release_date = null;
        activity.iv_back = null;
        activity.ll_progress = null;
        activity.iv_play = null;
        activity.ll_season_focus = null;
        activity.rl_new_series_outer = null;
        activity.iv_favourite_heart = null;
        activity.ll_heart_favouritel = null;
        activity.ll_movie = null;
        activity.ll_favourites = null;
        activity.ll_add_playlist = null;
        activity.ll_series = null;
        activity.tv_movie = null;
        activity.tv_favourites = null;
        activity.tv_series = null;
        activity.iv_series = null;
        activity.iv_favourite = null;
        activity.iv_playlist = null;
        activity.iv_movie = null;
        activity.ll_playlist = null;
        activity.ll_watch_tailler = null;
        activity.ll_option_fav_pl_wt = null;
        activity.ll_home = null;
        activity.iv_home = null;
        activity.tv_home = null;
        // Each kept view's listener is set to null before its reference is dropped. Clicks on a
        // view that outlives this binding then no longer reach the listeners created in the
        // constructor.
        seasonTitleView.setOnClickListener(null);
        seasonTitleView = null;
        seriesNameView.setOnClickListener(null);
        seriesNameView = null;
        seasonTitleLayoutView.setOnClickListener(null);
        seasonTitleLayoutView = null;
        favouriteView.setOnClickListener(null);
        favouriteView = null;
        viewPagerView.setOnClickListener(null);
        viewPagerView = null;
        downView.setOnClickListener(null);
        downView = null;
        videoLayoutView.setOnClickListener(null);
        videoLayoutView = null;
        backView.setOnClickListener(null);
        backView = null;
        playView.setOnClickListener(null);
        playView = null;
        seasonFocusView.setOnClickListener(null);
        seasonFocusView = null;
        heartFavouriteView.setOnClickListener(null);
        heartFavouriteView = null;
        movieView.setOnClickListener(null);
        movieView = null;
        favouritesView.setOnClickListener(null);
        favouritesView = null;
        addPlaylistView.setOnClickListener(null);
        addPlaylistView = null;
        seriesView.setOnClickListener(null);
        seriesView = null;
        playlistView.setOnClickListener(null);
        playlistView = null;
        watchTrailerView.setOnClickListener(null);
        watchTrailerView = null;
        // Home is the last of the eighteen kept views. The order of these pairs does not matter,
        // but within each pair the listener must be detached before the field is nulled, because
        // the call dereferences that field.
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
