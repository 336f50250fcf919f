/*
 * Connects the views of a series detail screen to fields of NewSeriesDetailActivity, puts click
 * handling on eighteen of them, and later undoes that wiring on request. The constructor looks up
 * each view by resource ID under the given source view, casts it to the declared widget type and
 * assigns it to the activity's field. For clickable views it also keeps its own reference and
 * attaches a listener built from this binding and the activity. unbind() may be called once: it
 * clears the activity's view fields, then detaches every listener and drops the binding's own
 * references.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
     * Implements the ButterKnife Unbinder contract so the activity can release its views through
     * unbind(). One instance is tied to one target activity from construction until unbind().
     */
    public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
        /**
         * Activity whose fields are filled in. unbind() sets it to null, which is how a second
         * unbind() call is detected.
         */
        private NewSeriesDetailActivity target;
        /**
         * Views that carry click listeners, kept here apart from the activity's fields so unbind()
         * can still reach them after those fields are set to null. The constructor sets all
         * eighteen, and unbind() clears them.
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

        /**
         * Binds everything in one pass on the UI thread. Every lookup is required:
         * findRequiredView throws an IllegalStateException naming the field from the description
         * string when the ID is absent under source. castView and findRequiredViewAsType throw
         * when the view is not of the declared class. A layout missing any of these IDs therefore
         * fails here instead of leaving a null field in the activity.
         */
        @UiThread
        public NewSeriesDetailActivity_ViewBinding(NewSeriesDetailActivity target, View source) {
            this.target = target;

            // The single local variable is reused for every clickable lookup, so each result is
            // copied into its own field before the next lookup overwrites it.
            View view = Utils.findRequiredView(source, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
            // The description passed to castView names only the field, not the method, so a
            // type-mismatch error points straight at tv_season_title.
            target.tv_season_title = Utils.castView(view, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
            viewTvSeasonTitle = view;
            // Each clickable view gets its own listener instance, built from this binding and the
            // activity. The listener stays attached until unbind() replaces it with null.
            viewTvSeasonTitle.setOnClickListener(new SeasonTitleClickListener(this, target));

            view = Utils.findRequiredView(source, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
            target.tv_series_name = Utils.castView(view, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
            viewTvSeriesName = view;
            viewTvSeriesName.setOnClickListener(new SeriesNameClickListener(this, target));
            // Same sequence of find, cast, store and attach, here for the season title container.
            // It gets a listener separate from the one on tv_season_title.
            view = Utils.findRequiredView(source, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
            target.ll_season_title = Utils.castView(view, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
            viewLlSeasonTitle = view;
            viewLlSeasonTitle.setOnClickListener(new SeasonTitleLayoutClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
            target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
            viewTvFavourite = view;
            viewTvFavourite.setOnClickListener(new FavouriteClickListener(this, target));
            // Display-only views: findRequiredViewAsType does the lookup and the cast in one call.
            // The binding keeps no reference to them, since it has no listener to detach later.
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
            // The ViewPager is also bound as a clickable view. As with the others, the cast throws
            // if the view under this ID is not a ViewPager.
            view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onclick'");
            target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
            viewViewPager = view;
            viewViewPager.setOnClickListener(new ViewPagerClickListener(this, target));
            target.nested_other_data = Utils.findRequiredViewAsType(source, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
            view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onclick'");
            target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
            viewIvDown = view;
            viewIvDown.setOnClickListener(new DownClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
            target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
            viewRlVideolayout = view;
            viewRlVideolayout.setOnClickListener(new VideoLayoutClickListener(this, target));
            target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
            target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
            target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
            target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
            target.ll_plot = Utils.findRequiredViewAsType(source, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
            target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
            target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
            viewIvBack = view;
            viewIvBack.setOnClickListener(new BackClickListener(this, target));

            target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
            target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
            viewIvPlay = view;
            viewIvPlay.setOnClickListener(new PlayClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
            target.ll_season_focus = Utils.castView(view, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
            viewLlSeasonFocus = view;
            viewLlSeasonFocus.setOnClickListener(new SeasonFocusClickListener(this, target));
            target.rl_new_series_outer = Utils.findRequiredViewAsType(source, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
            target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
            // The resource ID is ll_heart_favourite but the field is ll_heart_favouritel. The
            // description strings use the field name, so any error raised here reports
            // ll_heart_favouritel.
            view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
            target.ll_heart_favouritel = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
            viewLlHeartFavourite = view;
            viewLlHeartFavourite.setOnClickListener(new HeartFavouriteClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
            target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
            viewLlMovie = view;
            viewLlMovie.setOnClickListener(new MovieClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
            target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
            viewLlFavourites = view;
            viewLlFavourites.setOnClickListener(new FavouritesClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
            target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
            viewLlAddPlaylist = view;
            viewLlAddPlaylist.setOnClickListener(new AddPlaylistClickListener(this, target));
            view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
            target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
            viewLlSeries = view;
            viewLlSeries.setOnClickListener(new SeriesClickListener(this, target));
            target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
            target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
            target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
            target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
            target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
            target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
            target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
            view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
            target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
            viewLlPlaylist = view;
            // The playlist container uses PlaylistClickListener2 and, like the rest, receives this
            // binding and the activity.
            viewLlPlaylist.setOnClickListener(new PlaylistClickListener2(this, target));
            view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
            target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
            viewLlWatchTailler = view;
            viewLlWatchTailler.setOnClickListener(new WatchTrailerClickListener(this, target));
            target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
            target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
            viewLlHome = view;
            // Last clickable view. After this the constructor only assigns iv_home and tv_home, so
            // a constructor that completes leaves all eighteen listener fields non-null, which
            // unbind() depends on.
            viewLlHome.setOnClickListener(new HomeClickListener(this, target));
            target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
            // Final lookup. If any earlier lookup threw, the constructor never returns, so no
            // half-built binding reaches a caller that could unbind it.
            target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        }

        /**
         * Releases the bindings once, and the order matters. First the target reference is read
         * and cleared so that a repeat call fails fast. Next the activity's view fields are
         * nulled. Last the listeners are removed through the binding's own view references, which
         * stay valid after the activity fields are gone.
         */
        @Override
        public void unbind() {
            // The local copy keeps the activity reachable for the field clearing below after
            // this.target has been set to null.
            NewSeriesDetailActivity target = this.target;
            // Guards against a second unbind(). The first call leaves target null, so calling
            // again throws IllegalStateException instead of calling setOnClickListener on the null
            // view fields below.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before any other work, so unbind() cannot run twice even if a later step
            // throws.
            this.target = null;

            // Every field assigned in the constructor is nulled here, so the activity no longer
            // holds these views after unbinding. For the display-only views this is their only
            // reference from the bound objects.
            target.tv_season_title = null;

            target.tv_series_name = null;
            target.ll_season_title = null;

            target.tv_favourite = null;

            // Detail text views and their containers are cleared in the order they were bound.
            // These are independent field writes, so the order carries no dependency.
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

            // Detach the click listeners so the bound views no longer reference this binding
            viewTvSeasonTitle.setOnClickListener(null);
            // The binding drops its reference only after detaching the listener, because setting
            // the field first would lose the view needed for that call.
            viewTvSeasonTitle = null;
            viewTvSeriesName.setOnClickListener(null);
            viewTvSeriesName = null;
            viewLlSeasonTitle.setOnClickListener(null);
            viewLlSeasonTitle = null;
            viewTvFavourite.setOnClickListener(null);
            viewTvFavourite = null;
            viewViewPager.setOnClickListener(null);
            viewViewPager = null;
            viewIvDown.setOnClickListener(null);
            viewIvDown = null;
            viewRlVideolayout.setOnClickListener(null);
            viewRlVideolayout = null;
            viewIvBack.setOnClickListener(null);
            viewIvBack = null;
            viewIvPlay.setOnClickListener(null);
            viewIvPlay = null;
            viewLlSeasonFocus.setOnClickListener(null);
            viewLlSeasonFocus = null;
            viewLlHeartFavourite.setOnClickListener(null);
            viewLlHeartFavourite = null;
            viewLlMovie.setOnClickListener(null);
            viewLlMovie = null;
            viewLlFavourites.setOnClickListener(null);
            viewLlFavourites = null;
            viewLlAddPlaylist.setOnClickListener(null);
            viewLlAddPlaylist = null;
            viewLlSeries.setOnClickListener(null);
            viewLlSeries = null;
            viewLlPlaylist.setOnClickListener(null);
            viewLlPlaylist = null;
            viewLlWatchTailler.setOnClickListener(null);
            viewLlWatchTailler = null;
            // Final pair. Afterwards the activity's view fields and the binding's view fields are
            // all null, and the instance cannot be reused because target stays null.
            viewLlHome.setOnClickListener(null);
            viewLlHome = null;
        }
    }
