/*
 * Looks up the views this series-detail screen needs inside a given root view, stores each one in
 * a field of NewSeriesDetailActivity, and attaches a click listener to eighteen of them. unbind
 * later reverses all of it. The constructor does all the work up front. A view that needs clicks
 * goes through findRequiredView, a cast, a saved View field and setOnClickListener. A display-only
 * view is fetched and cast in one findRequiredViewAsType call. Each listener is built from this
 * binding and the activity, and the saved View fields plus the activity reference are the state
 * unbind needs. unbind can succeed only once.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
 * Holds the activity and the eighteen clickable views between binding and unbinding, so the
 * activity's view references and click listeners can be released in one unbind call.
 */
public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind. unbind treats null as proof that the bindings
     * were already cleared, and throws.
     */
    private NewSeriesDetailActivity activity;
    /**
     * Each View field below keeps the raw view that received a click listener, only so unbind can
     * detach that listener. Display-only views have no field here because unbind only needs to
     * null them on the activity.
     */
    private View seasonTitleView;
    private View seriesNameView;
    private View seasonTitleLayout;
    private View favouriteView;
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
    private View trailerView;
    private View homeView;

    @UiThread
    public NewSeriesDetailActivity_ViewBinding(NewSeriesDetailActivity activity, View view) {
        this.activity = activity;
        // The description names both the field and the onclick method, so a missing-view error
        // says which binding failed. castView then checks the type separately and throws if the
        // view is not a TextView.
        View seasonTitleTarget = Utils.findRequiredView(view, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
        activity.tv_season_title = Utils.castView(seasonTitleTarget, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
        // The uncast View is saved so unbind can clear its listener without going through the
        // activity field. unbind nulls that activity field before it reaches the listeners.
        seasonTitleView = seasonTitleTarget;
        // Each listener receives this binding and the activity. The numbers run from 1 to 18 in
        // binding order, so only this constructor shows which number belongs to which view.
        seasonTitleView.setOnClickListener(new NewSeriesDetailClickListener1(this, activity));
        View seriesNameTarget = Utils.findRequiredView(view, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
        activity.tv_series_name = Utils.castView(seriesNameTarget, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
        seriesNameView = seriesNameTarget;
        seriesNameView.setOnClickListener(new NewSeriesDetailClickListener2(this, activity));
        View seasonTitleLayoutTarget = Utils.findRequiredView(view, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
        activity.ll_season_title = Utils.castView(seasonTitleLayoutTarget, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
        seasonTitleLayout = seasonTitleLayoutTarget;
        seasonTitleLayout.setOnClickListener(new NewSeriesDetailClickListener3(this, activity));
        View favouriteTarget = Utils.findRequiredView(view, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        activity.tv_favourite = Utils.castView(favouriteTarget, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        favouriteView = favouriteTarget;
        favouriteView.setOnClickListener(new NewSeriesDetailClickListener4(this, activity));
        // Display-only views use findRequiredViewAsType, which finds and casts in one step. No
        // local is kept, because unbind only has to null the activity field.
        activity.ll_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        activity.tv_director = Utils.findRequiredViewAsType(view, R.id.tv_director, "field 'tv_director'", TextView.class);
        activity.ll_inner_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        activity.ll_other_data = Utils.findRequiredViewAsType(view, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        activity.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        activity.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        activity.tv_genre = Utils.findRequiredViewAsType(view, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        activity.tv_cast = Utils.findRequiredViewAsType(view, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        activity.tv_plot = Utils.findRequiredViewAsType(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tv_playlist = Utils.findRequiredViewAsType(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        // The ViewPager is treated like the other clickable views: it is cast to ViewPager and
        // given its own listener, so unbind must detach it too.
        View viewPagerTarget = Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager' and method 'onclick'");
        activity.viewPager = Utils.castView(viewPagerTarget, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        viewPagerView = viewPagerTarget;
        viewPagerView.setOnClickListener(new NewSeriesDetailClickListener5(this, activity));
        activity.nested_other_data = Utils.findRequiredViewAsType(view, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
        View downTarget = Utils.findRequiredView(view, R.id.iv_down, "field 'iv_down' and method 'onclick'");
        activity.iv_down = Utils.castView(downTarget, R.id.iv_down, "field 'iv_down'", ImageView.class);
        downView = downTarget;
        downView.setOnClickListener(new NewSeriesDetailClickListener6(this, activity));
        View videoLayoutTarget = Utils.findRequiredView(view, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        activity.rl_videolayout = Utils.castView(videoLayoutTarget, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        videoLayoutView = videoLayoutTarget;
        videoLayoutView.setOnClickListener(new NewSeriesDetailClickListener7(this, activity));
        activity.ll_director = Utils.findRequiredViewAsType(view, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        activity.ll_rating = Utils.findRequiredViewAsType(view, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
        activity.ll_genre = Utils.findRequiredViewAsType(view, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        activity.ll_cast = Utils.findRequiredViewAsType(view, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        activity.ll_plot = Utils.findRequiredViewAsType(view, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
        activity.ll_release_date = Utils.findRequiredViewAsType(view, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        View backTarget = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        activity.iv_back = Utils.castView(backTarget, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = backTarget;
        backView.setOnClickListener(new NewSeriesDetailClickListener8(this, activity));
        activity.ll_progress = Utils.findRequiredViewAsType(view, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        View playTarget = Utils.findRequiredView(view, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        activity.iv_play = Utils.castView(playTarget, R.id.iv_play, "field 'iv_play'", ImageView.class);
        playView = playTarget;
        playView.setOnClickListener(new NewSeriesDetailClickListener9(this, activity));
        View seasonFocusTarget = Utils.findRequiredView(view, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
        activity.ll_season_focus = Utils.castView(seasonFocusTarget, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
        seasonFocusView = seasonFocusTarget;
        seasonFocusView.setOnClickListener(new NewSeriesDetailClickListener10(this, activity));
        activity.rl_new_series_outer = Utils.findRequiredViewAsType(view, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
        // The heart image gets no listener of its own; only ll_heart_favourite, bound next, takes
        // clicks.
        activity.iv_favourite_heart = Utils.findRequiredViewAsType(view, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        // The activity field is ll_heart_favouritel while the id is ll_heart_favourite. The
        // description strings follow the field name, so an error here reports ll_heart_favouritel.
        View heartFavouriteTarget = Utils.findRequiredView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
        activity.ll_heart_favouritel = Utils.castView(heartFavouriteTarget, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
        heartFavouriteView = heartFavouriteTarget;
        heartFavouriteView.setOnClickListener(new NewSeriesDetailClickListener11(this, activity));
        View movieTarget = Utils.findRequiredView(view, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        activity.ll_movie = Utils.castView(movieTarget, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        movieView = movieTarget;
        movieView.setOnClickListener(new NewSeriesDetailClickListener12(this, activity));
        View favouritesTarget = Utils.findRequiredView(view, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        activity.ll_favourites = Utils.castView(favouritesTarget, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        favouritesView = favouritesTarget;
        favouritesView.setOnClickListener(new NewSeriesDetailClickListener13(this, activity));
        View addPlaylistTarget = Utils.findRequiredView(view, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        activity.ll_add_playlist = Utils.castView(addPlaylistTarget, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        addPlaylistView = addPlaylistTarget;
        addPlaylistView.setOnClickListener(new NewSeriesDetailClickListener14(this, activity));
        View seriesTarget = Utils.findRequiredView(view, R.id.ll_series, "field 'll_series' and method 'onclick'");
        activity.ll_series = Utils.castView(seriesTarget, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        seriesView = seriesTarget;
        seriesView.setOnClickListener(new NewSeriesDetailClickListener15(this, activity));
        // These text and icon views get no listeners. Clicks for the movie, favourites, series and
        // playlist entries are wired on the matching ll_ layouts instead.
        activity.tv_movie = Utils.findRequiredViewAsType(view, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        activity.tv_favourites = Utils.findRequiredViewAsType(view, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        activity.tv_series = Utils.findRequiredViewAsType(view, R.id.tv_series, "field 'tv_series'", TextView.class);
        activity.iv_series = Utils.findRequiredViewAsType(view, R.id.iv_series, "field 'iv_series'", ImageView.class);
        activity.iv_favourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        activity.iv_playlist = Utils.findRequiredViewAsType(view, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        activity.iv_movie = Utils.findRequiredViewAsType(view, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        View playlistTarget = Utils.findRequiredView(view, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        activity.ll_playlist = Utils.castView(playlistTarget, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        playlistView = playlistTarget;
        playlistView.setOnClickListener(new NewSeriesDetailClickListener16(this, activity));
        View trailerTarget = Utils.findRequiredView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        activity.ll_watch_tailler = Utils.castView(trailerTarget, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        trailerView = trailerTarget;
        trailerView.setOnClickListener(new NewSeriesDetailClickListener17(this, activity));
        activity.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(view, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        // ll_home is the last clickable view bound, and its listener is number 18. Its icon and
        // text, bound just after, stay display-only.
        View homeTarget = Utils.findRequiredView(view, R.id.ll_home, "field 'll_home' and method 'onclick'");
        activity.ll_home = Utils.castView(homeTarget, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        homeView = homeTarget;
        homeView.setOnClickListener(new NewSeriesDetailClickListener18(this, activity));
        // Order among these lookups does not change the result when every id exists. It only
        // decides which missing id is reported first. For example, if both iv_home and tv_home
        // were absent, the error would name iv_home and tv_home would never be searched.
        activity.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        activity.tv_home = Utils.findRequiredViewAsType(view, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    /**
     * Releases everything the constructor set up, in three steps: guard against a repeat call,
     * null the activity's fields, then detach and drop each saved view's listener. A second call
     * throws IllegalStateException because the activity reference is already null.
     */
    @Override
    public void unbind() {
        // The activity is read into a local so its fields can still be cleared after the binding's
        // own reference is dropped.
        NewSeriesDetailActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call is rejected even if a later line in this
        // method threw.
        this.activity = null;

        // Nulling the activity's fields lets the views be released while the activity object may
        // still be alive. Every field the constructor assigned is cleared here, in the same order.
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

        // The saved views are used here, not the activity fields just nulled. Each listener holds
        // this binding and the activity, so leaving it set would keep both reachable from the
        // view. These views are non-null because a constructor that returned normally set all
        // eighteen.
        seasonTitleView.setOnClickListener(null);
        seasonTitleView = null;
        seriesNameView.setOnClickListener(null);
        seriesNameView = null;
        seasonTitleLayout.setOnClickListener(null);
        seasonTitleLayout = null;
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
        trailerView.setOnClickListener(null);
        trailerView = null;
        // ll_home was bound last, so its listener is detached last. After this line the binding
        // holds no views and no activity.
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
