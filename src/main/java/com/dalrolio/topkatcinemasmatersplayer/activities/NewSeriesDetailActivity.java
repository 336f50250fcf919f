/*
 * Shows the detail screen of one TV series: it reads the series metadata from the launching
 * Intent, fills the text rows and a backdrop image pager, and gets the episode list from
 * ContentApiClient, which answers through the VodListener callbacks onVodLoaded, onStatus and
 * onError. onCreate binds the views and calls loadSeriesDetails, which either reuses episodes
 * already held in FavoriteMovieHolder or calls fetchSeasons. In both cases populateSeasons builds
 * the sorted season list, and selectSeason filters one season's episodes into showEpisodes.
 * Switching seasons goes through a full-screen popup built by showSeasonPopup. State is shared
 * through static fields of ApiConstants (favoritesLoaded, currentPage, and maxRetries, which here
 * picks the highlighted bottom tab) and through the two holder singletons.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.EpisodeAdapter2;
import com.dalrolio.topkatcinemasmatersplayer.adapters.ImagePagerAdapter;
import com.dalrolio.topkatcinemasmatersplayer.adapters.SeasonAdapter;
import com.dalrolio.topkatcinemasmatersplayer.callback.VodListener;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistSeriesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.ContentApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteSeriesHolder;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.DepthPageTransformer;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements VodListener so it can pass itself as the listener to ContentApiClient in
 * fetchSeasons; those callbacks drive the rest of the loading flow.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements VodListener {


    Menu optionsMenu;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.ll_movie)
            LinearLayout ll_movie;
    @BindView(R.id.ll_series)
            LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
            LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
            LinearLayout ll_playlist;
    @BindView(R.id.ll_home)
            LinearLayout ll_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id. tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.ll_heart_favouritel)
            LinearLayout ll_heart_favouritel;

    @BindView(R.id.iv_down)
    ImageView iv_down;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;

    @BindView(R.id.tv_favourite)
    TextView tv_favourite;



    private int savedState = 0;
     private String intentAction = "";
     private Context activityContext;
     static int vlcUiVisibility;
     private SeriesDatabaseHelper settingsHelper;
     private ImagePagerAdapter adAdapter;
     private PlaylistSeriesDbHelper playlistHelper;
     /**
      * Series favourites table: loadSeriesDetails queries it for the initial heart state, and the
      * heart click adds or deletes rows by seriesId.
      */
     private SeriesFavouritesDbHelper favouriteDb;
     /**
      * Kept in a field so selectSeason and onBackPressed can dismiss it; it stays null until the
      * season picker opens for the first time.
      */
     PopupWindow seasonPopup;
     /**
      * Key for favourites, the episode fetch and the episode cache check; it is 0 when the Intent
      * carries no series_id extra.
      */
     int seriesId;
     String seriesName;
     String coverUrl;
     String plot;
     String cast;
     String director;
     String genre;
     String releaseDate;
     String rating;
     String categoryId;
    /**
     * Comma-separated list of backdrop image URLs, one pager page per entry.
     */
    String backDrop;
    String trailerUrl;
    /**
     * Mirrors whether the series is in the favourites table. loadSeriesDetails sets it from the
     * database, and it flips only after a successful add or delete, so the heart click can tell
     * whether to add or remove.
     */
    Boolean isFavourite = false;

    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;

    Boolean isFocusLocked = false;



    /**
     * One ButterKnife click handler for all the listed views, dispatched on view id. Ids that
     * share a case behave the same: the four season views all open the picker, and the three
     * video-area views all play the first episode.
     */
    @OnClick({R.id.iv_back, R.id.ll_home,   R.id.ll_movie, R.id.ll_series,
            R.id.ll_favourites, R.id.ll_playlist, R.id.ll_heart_favourite,
            R.id.ll_watch_tailler, R.id.ll_add_playlist, R.id.ll_season_title, R.id.ll_season_focus, R.id.iv_down, R.id.iv_play,
            R.id.rl_videolayout,
            R.id.viewPager,
            R.id.tv_season_title,
            R.id.tv_series_name})
    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.ll_season_title:
            case R.id.iv_down:
            case R.id.ll_season_focus:
            case R.id.tv_season_title:
                // Focus is cleared from the season row before the popup opens, because the popup
                // then requests focus for its cancel button and list.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;

            case R.id.tv_series_name:
                break;
            case R.id.iv_back:
                onBackPressed();

                break;

            case R.id.ll_movie:
                openMovieTab();
                break;

            case R.id.ll_series:
                openSeriesTab();
                break;

            case R.id.ll_playlist:
                openPlaylistTab();
                break;

            case R.id.ll_home:
                openHomeTab();
                break;

            case R.id.ll_favourites:
                openFavouritesTab();
                break;

            case R.id.ll_heart_favourite:
                // When adding, the helper's return value is treated as a row id, and any value
                // above 0 counts as success and switches the label to unfavorite. Otherwise the UI
                // is reset to the unfavourited state and the method returns before the selected
                // heart below is drawn.
                if (!isFavourite) {
                    long id = favouriteDb.addSeriesFavourite(seriesId, seriesName, coverUrl, plot, cast, director, genre, releaseDate, "", rating, backDrop, trailerUrl);
                    if (id > 0) {
                        isFavourite = true;
                        PlaylistDialogs.showToast(activityContext, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;
                        PlaylistDialogs.showToast(activityContext, activityContext.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        return;
                    }
                } else {
                    // When removing, the return value is treated as a count of deleted rows. Both
                    // outcomes return early, so the selected-heart line after this block runs only
                    // after a successful add.
                    int d = favouriteDb.deleteBySeriesId(seriesId);
                        if (d > 0) {
                            tv_favourite.setText(getResources().getString(R.string.favorite));
                            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

                            isFavourite = false;
                            PlaylistDialogs.showToast(activityContext, activityContext.getString(R.string.remove_from_fav));
                            return;
                        } else {
                            isFavourite = true;
                            PlaylistDialogs.showToast(activityContext, activityContext.getResources().getString(R.string.error_on_remove_tofav));
                            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                            return;
                        }
                }

                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);

                break;

            case R.id.rl_videolayout:

            case R.id.iv_play:
            case R.id.viewPager:
                // Plays the first episode of the season now on screen, as recorded by
                // showEpisodes; these fields stay empty strings until a season with episodes has
                // been shown.
                PlaylistDialogs.openEpisodePlayer(activityContext, firstEpisodeId, firstEpisodeName, firstEpisodeImage, "", ApiConstants.seriesType);
                break;

            case R.id.ll_add_playlist:

                // Passes every series field to the shared playlist popup, with the content type
                // fixed to series.
                PlaylistDialogs.showPlaylistPopup(activityContext, seriesId, seriesName, "series", coverUrl, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, trailerUrl);
                break;

            case R.id.ll_watch_tailler:
                // A null or empty trailer shows a toast instead of starting the player; the URL is
                // sent under the you_tube_trailer extra.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {

                    Intent intent = new Intent(NewSeriesDetailActivity.this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);

                } else {
                    PlaylistDialogs.showToast(activityContext, "No Trailler Available");
                }
                break;
            default:
                break;
        }
    }

    ArrayList<String> backdropUrls;

    /**
     * Splits backDrop on commas into one page per URL, so "a.jpg,b.jpg" gives two pages. It is
     * called only when backDrop is non-empty, and any exception while building the adapter is
     * caught, which leaves the pager as it was.
     */
    private void setupBackdropPager() {
        try {

            DepthPageTransformer adDownTransformer = new DepthPageTransformer();

            backdropUrls = new ArrayList<>(Arrays.asList(backDrop.split(",")));

            adAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(adAdapter);
            viewPager.setPageTransformer(true, adDownTransformer);
            viewPager.setOnPageChangeListener(new SeriesPagerChangeListener(this));
        } catch (Exception e) {

        }
    }

    /**
     * Filled by populateSeasons with "Season N" strings in ascending N order and read by
     * showSeasonPopup; it is null until episodes have been populated.
     */
    ArrayList<String> seasonTitles;

    /**
     * Failure path of the episode fetch. It clears the cache flag so the next visit fetches again,
     * closes the loading dialog and leaves the screen; if the season popup is showing at that
     * moment, onBackPressed only dismisses the popup.
     */
    @Override
    public void onError(String error) {
        PlaylistDialogs.showToast(activityContext, error);
        ApiConstants.favoritesLoaded = false;
        PlaylistDialogs.forceDismissLoading();
        onBackPressed();
    }


    /**
     * Builds a new full-screen popup on every call. It lists seasonTitles and passes the current
     * season title to SeasonAdapter as the selected entry.
     */
    private void showSeasonPopup() {

        LinearLayout parent = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View popupView = inflater.inflate(R.layout.show_season_alert_pop, parent);

        seasonPopup = new PopupWindow(activityContext);
        seasonPopup.setContentView(popupView);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        // Making the popup focusable lets remote and back keys go to the popup rather than to the
        // activity behind it.
        seasonPopup.setFocusable(true);
        final RecyclerView rv_season = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        final ImageView btn_cancel = (ImageView) popupView.findViewById(R.id.btn_cancel);
        btn_cancel.setFocusable(true);
        btn_cancel.requestFocus();
        btn_cancel.requestFocusFromTouch();
        rv_season.setFocusable(true);
        rv_season.requestFocus();
        rv_season.setFocusableInTouchMode(true);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seasonPopup.dismiss();
                // After cancel, focus returns to the play button unless populateSeasons marked the
                // series as having no season.
                if (!tv_season_title.getText().equals("No Season")) {

                    iv_play.requestFocus();
                    iv_play.requestFocusFromTouch();
                }
            }
        });

        String selected = "";
        if (tv_season_title != null) {
            selected = tv_season_title.getText().toString();
        }

        rv_season.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SeasonAdapter seasonSelectorAdapter = new SeasonAdapter(seasonTitles, activityContext, this, selected);

        // The popup is shown before its adapter is set, so the list fills in with the animation
        // chosen below.
        seasonPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        // The animation name comes from the movie-category setting, and any name other than the
        // two slide names falls back to scale-in. Every choice is wrapped in a fade-in adapter
        // with a 1000 ms duration and setFirstOnly(false), so rows animate on every bind, not only
        // the first time.
        String anim = AppSettings.getMovieCatAnimation(activityContext);
        if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(seasonSelectorAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            rv_season.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

        } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(seasonSelectorAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            rv_season.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        } else {
            ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(seasonSelectorAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            rv_season.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        }
    }

    int retryCount = 0;

    /**
     * Highlights the bottom-bar tab stored in ApiConstants.maxRetries: 1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home, matching the values the open*Tab methods store. Values 1 to
     * 4 reach the unselected home icon at the end, 5 highlights home and returns early, and any
     * other value changes nothing.
     */
    public void updateTabIcons() {

        if (ApiConstants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (ApiConstants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));

        } else if (ApiConstants.maxRetries == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * Each open*Tab method stores its tab number in ApiConstants.maxRetries, restarts the
     * dashboard in a fresh task and finishes this activity. NEW_TASK together with CLEAR_TASK
     * removes this screen and everything beneath it from the back stack.
     */
    private void openSeriesTab() {
        ApiConstants.maxRetries = 2;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistTab() {
        ApiConstants.maxRetries = 4;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovieTab() {
        ApiConstants.maxRetries = 1;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesTab() {
        ApiConstants.maxRetries = 3;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHomeTab() {
        ApiConstants.maxRetries = 5;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Fills each metadata row from the Intent fields. A non-empty value is shown; a null or empty
     * one gets the n_a text and its row is hidden with GONE.
     */
    private void bindDetailViews() {
        if (director != null && !director.equalsIgnoreCase("")) {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        }

        if (rating != null && !rating.equalsIgnoreCase("")) {
            // The rating is shown out of ten, so "7.5" becomes " 7.5/10".
            tv_rating.setText(" " + rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_rating.setVisibility(View.GONE);
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
            ll_release_date.setVisibility(View.GONE);
        }

        if (genre != null && !genre.equalsIgnoreCase("")) {
            ll_genre.setVisibility(View.VISIBLE);
            tv_genre.setText(" " + genre);
        } else {
            tv_genre.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }

        if (cast != null && !cast.equalsIgnoreCase("")) {
            ll_cast.setVisibility(View.VISIBLE);
            tv_cast.setText(" " + cast);
        } else {
            tv_cast.setText(getResources().getString(R.string.n_a));
            ll_cast.setVisibility(View.GONE);
        }

        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            // The options bar's weight sum follows the trailer button: 6 when it is shown and 4
            // when it is gone, so the remaining buttons' weights are measured against the smaller
            // total.
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }


        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            String finalPlot = plot;
            // A plot longer than 150 characters is cut to its first 150, followed by "..." and a
            // clickable, accent-coloured "view more" whose ShowMoreSpan holds the full plot. A
            // plot of exactly 150 characters is shown whole.
            if (finalPlot.length() > 150) {

                tv_plot.setFocusable(true);
                String finalPlotText = finalPlot.substring(0, 150) + "...";
                SpannableString spannableTxt = new SpannableString(finalPlotText + "view more");

                ShowMoreSpan clickableSpan = new ShowMoreSpan(NewSeriesDetailActivity.this, plot, spannableTxt);

                // The accent colour comes from the current theme, which PlaylistDialogs.applyTheme
                // set in onCreate before the layout was inflated.
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = getTheme();
                theme.resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                @ColorInt int color = typedValue.data;

                // "view more" occupies characters 153..162 of the shortened text
                spannableTxt.setSpan(clickableSpan, 153, 162, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableTxt.setSpan(
                        new ForegroundColorSpan(color), 153, 162, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_plot.setText(spannableTxt);
                // Without LinkMovementMethod the TextView does not pass clicks to spans in its
                // text.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(finalPlot);
            }

        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }
    }

    String streamUrl = "";
    String videoExtension = "mp4";

    /**
     * Reused list of the selected season's episodes. selectSeason clears and refills it on each
     * call, and showEpisodes hands this same instance to FavoriteSeriesHolder and the adapter.
     */
    ArrayList<Movie2> seasonEpisodes = new ArrayList<>();

    /**
     * Points at the list held by FavoriteMovieHolder and is reassigned in selectSeason.
     */
    ArrayList<Movie2> allEpisodes;

    /**
     * Status callback from the fetch. It clears the cache flag, hides the season row and closes
     * the loading dialog, but unlike onError it stays on the screen.
     */
    @Override
    public void onStatus(String s) {
        ApiConstants.favoritesLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistDialogs.showToast(activityContext, s);
        PlaylistDialogs.forceDismissLoading();
    }

    String posterUrl = "";

    final long shortDelayMs = 500;
    final long longDelayMs = 3000;
    Boolean isLoaded = false;

    /**
     * Called from onCreate after the Intent extras are read. That order matters, because
     * bindDetailViews and the favourite check read those fields.
     */
    public void loadSeriesDetails() {
        updateTabIcons();
        // Only a non-empty backDrop builds the pager, since a null value would fail on the split
        // in setupBackdropPager.
        if ((backDrop == null || backDrop.isEmpty() || backDrop.equalsIgnoreCase("")) == false) {
            setupBackdropPager();
        }

        bindDetailViews();

        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();


        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }


        Boolean isAlreadyFavourite = false;
        isAlreadyFavourite = favouriteDb.isSeriesFavourite(seriesId);
        if (isAlreadyFavourite) {

            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }

        // reuse the already loaded episodes when coming back to the same series
        if (ApiConstants.currentPage == seriesId && ApiConstants.favoritesLoaded && FavoriteMovieHolder.getInstance().getItems() != null) {
            // The cached list is used only when all three conditions hold: the last successful
            // fetch was for this seriesId, no error or status callback has cleared favoritesLoaded
            // since, and the holder has items. Otherwise fetchSeasons is called.
            populateSeasons(FavoriteMovieHolder.getInstance().getItems());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            fetchSeasons();
        }


    }


    /**
     * Success callback. It records which series the cached episodes belong to, so
     * loadSeriesDetails can reuse them on the next visit, then builds the season list.
     */
    @Override
    public void onVodLoaded(ArrayList<Movie2> result) {
        ApiConstants.favoritesLoaded = true;
        ApiConstants.currentPage = seriesId;
        populateSeasons(result);
    }

    /**
     * Shows the progress dialog and starts the series-info request with this activity as listener;
     * the result arrives in onVodLoaded, onStatus or onError.
     */
    public void fetchSeasons() {

        PlaylistDialogs.showProgressBar(NewSeriesDetailActivity.this);

        ContentApiClient xtream = new ContentApiClient(activityContext, this);
        xtream.loadSeriesInfo(seriesId, null);
    }


    /**
     * Collects the distinct season numbers through a set, sorts them ascending and turns them into
     * titles, so episodes in seasons 2, 1, 2, 3 give Season 1, Season 2, Season 3. It then opens
     * the first title through selectSeason, which reads episodes from FavoriteMovieHolder rather
     * than from result, so both are expected to hold the same list. A null or empty result only
     * hides the progress views.
     */
    public void populateSeasons(ArrayList<Movie2> result) {
        ll_progress.setVisibility(View.GONE);
        PlaylistDialogs.forceDismissLoading();


        if (result != null && result.size() > 0) {

            List<Integer> seasonNos = new ArrayList<Integer>();
            Set<Integer> igTypes = new HashSet<Integer>();
            for (int k = 0; k < result.size(); k++) {
                igTypes.add(result.get(k).getSeason());
            }
            igTypes.addAll(seasonNos);
            seasonNos.addAll(igTypes);
            Collections.sort(seasonNos);


            seasonTitles = new ArrayList<>();
            for (int s = 0; s < seasonNos.size(); s++) {
                seasonTitles.add("Season " + seasonNos.get(s));
            }

            if (seasonTitles != null && seasonNos.size() > 0) {
                tv_season_title.setText(seasonTitles.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }

            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            // With exactly one season the picker is disabled and its arrow hidden, since there is
            // nothing to switch to; with more seasons the picker is enabled and shown.
            if (seasonTitles != null && seasonTitles.size() == 1) {
                ll_season_focus.setClickable(false);
                iv_down.setClickable(false);
                ll_season_title.setClickable(false);
                iv_down.setVisibility(View.INVISIBLE);

            } else if (seasonTitles != null && seasonTitles.size() > 0) {
                ll_season_focus.setClickable(true);
                iv_down.setClickable(true);
                ll_season_title.setClickable(true);
                iv_down.setVisibility(View.VISIBLE);
                ll_season_focus.setVisibility(View.VISIBLE);

            } else {
                ll_season_focus.setVisibility(View.GONE);
                return;
            }

            // Passing "yes" moves focus to the play button once the first season has loaded.
            selectSeason(seasonTitles.get(0), "yes");

        }

    }


    /**
     * Dismisses the picker if it is open, shows the chosen title and filters the cached episodes
     * to that season. For example, "Season 3" is stripped to "3", converted with toIntOrZero, and
     * only episodes whose getSeason() equals 3 go to showEpisodes. The second argument picks
     * focus: "yes" in any case focuses play, and anything else, including null, returns focus to
     * the season row.
     */
    public void selectSeason(String seasonTitle, String shoulFocusPlay) {
        // Exceptions from dismissing the popup or moving focus are caught, so the season still
        // loads.
        try {
            if (seasonPopup != null && seasonPopup.isShowing()  )   seasonPopup.dismiss();
                ll_season_focus.requestFocus();

        } catch (Exception e) {

        }


        tv_season_title.setText(seasonTitle);
        // A null or empty title skips filtering and leaves the episode list on screen unchanged;
        // focus is still set below.
        if (seasonTitle != null && !seasonTitle.isEmpty()) {
            allEpisodes = new ArrayList<>();
            allEpisodes = FavoriteMovieHolder.getInstance().getItems();

            String seasonNo = seasonTitle.replace("Season ", "");
            if (seasonNo != null && !seasonNo.isEmpty()) {
                seasonNo.trim();
            }

            int se_index = PlaylistDialogs.toIntOrZero(seasonNo);
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {

                if (allEpisodes.get(i).getSeason() == se_index) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }


            showEpisodes(seasonEpisodes);
        }


        if(shoulFocusPlay!=null && shoulFocusPlay.equalsIgnoreCase("yes")){
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        }else{
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }

    }

    /**
     * firstEpisodeId, firstEpisodeName and firstEpisodeImage are set by showEpisodes from the
     * first episode of the season on screen and are passed to the player by the play click.
     */
    String firstEpisodeId = "";
    String firstEpisodeImage = "";
    String firstEpImage = "";
    String firstEpPlaylist = "";
    String firstEpPlProgramme = "";
    String firstEpisodeName = "";


    /**
     * Publishes the season's episodes to FavoriteSeriesHolder, wraps an EpisodeAdapter2 in the
     * same animation adapters as the season popup and records the first episode for the play
     * button. A null or empty list leaves the previous adapter and first-episode fields in place;
     * only the layout manager is replaced, and focus moves to play.
     */
    public void showEpisodes(ArrayList<Movie2> eMovies) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (eMovies != null && eMovies.size() > 0) {

            FavoriteSeriesHolder.getInstance().setItems(eMovies);
            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(eMovies, activityContext);

            firstEpisodeId = eMovies.get(0).getId();
            firstEpisodeName = eMovies.get(0).getContainerExtension();
            firstEpisodeImage = eMovies.get(0).getTitle();

            String anim = AppSettings.getMovieCatAnimation(activityContext);

            if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            } else {
                ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            }


            episodeAdapter.notifyDataSetChanged();
        }


        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

    }


    /**
     * Runs after onCreate, so this request for the back button comes after the play-button focus
     * requests made during onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (iv_back != null) {
            iv_back.requestFocus();
            iv_back.requestFocusFromTouch();
        }
    }

    /**
     * Back first closes the season picker if it is open; only a further press leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (seasonPopup != null && seasonPopup.isShowing()) {
            seasonPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private static int sharedFlags;


    /**
     * Releasing the menu key moves focus to the movie tab and consumes the event; other keys get
     * the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Catches the menu key before normal dispatch. It focuses the movie tab on both key down and
     * key up, then routes the event to onKeyDown or onKeyUp by its action; all other keys are
     * dispatched normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        boolean keyDown;
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            keyDown = true;
        else
            keyDown = false;
        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:

                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();

                if (keyDown)
                    return onKeyDown(keyCode, event);
                else
                    return onKeyUp(keyCode, event);


            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * The steps run in a fixed order. The fullscreen flag is set before the window content exists,
     * the theme is applied before setContentView so the layout inflates with it, ButterKnife binds
     * the views before any field is used, and the extras are read before loadSeriesDetails needs
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        PlaylistDialogs.applyTheme(this);

        setContentView(R.layout.activity_new_series_detail);

        ButterKnife.bind(this);


        activityContext = this;
        settingsHelper = new SeriesDatabaseHelper(this);


        playlistHelper = new PlaylistSeriesDbHelper(this);
        favouriteDb = new SeriesFavouritesDbHelper(activityContext);

        Intent i = getIntent();

        intentAction = i.getAction();
        // Missing extras leave seriesId at 0 and the strings null; the later null and empty checks
        // hide the matching rows.
        seriesId = i.getIntExtra("series_id", 0);
        seriesName = i.getStringExtra("seriesname");
        plot = i.getStringExtra("plot");
        genre = i.getStringExtra("genre");
        coverUrl = i.getStringExtra("cover");
        cast = i.getStringExtra("cast");
        director = i.getStringExtra("director");
        rating = i.getStringExtra("rating");
        categoryId = i.getStringExtra("catid");
        releaseDate = i.getStringExtra("release_date");
        backDrop = i.getStringExtra("back_drop");
        trailerUrl = i.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        loadSeriesDetails();

    }



}
