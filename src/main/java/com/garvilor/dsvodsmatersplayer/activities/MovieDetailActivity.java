/*
 * Shows the detail screen for one movie stream. It takes the stream id, name, type, extension,
 * image and category from the launching intent, asks ContentApi for the VOD info, and fills the
 * info rows, description, trailer button and backdrop from the first MovieDetail it gets back
 * through the DetailCallback methods. Alongside that request it builds a grid of related movies
 * from a local database chosen by the intent action, minus the current stream. The screen also
 * toggles a favourite row, opens the player, trailer or playlist popup, and runs a download that
 * goes dialog, storage permission, directory choice, then DownloadManager. Bottom tab buttons set
 * Constants.retryLimit and restart NewDashboardActivity, and updateNavigationTabs reads the same
 * value to highlight a tab.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garvilor.dsvodsmatersplayer.adapters.RelatedMoviesAdapter;
import com.garvilor.dsvodsmatersplayer.api.ContentApi;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.MovieListCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.model.MovieDetail;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.network.callback.DetailCallback;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Implements DetailCallback so that the ContentApi created in loadMovieDetails can report back
 * through onLoaded or onError. All view fields are injected by ButterKnife.bind in onCreate and
 * are null before that call.
 */
public class MovieDetailActivity extends AppCompatActivity implements DetailCallback {
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.autoplay_progress_bar)
    ProgressBar progress;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;

    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;

    @BindView(R.id.ll_director)
    LinearLayout ll_director;

    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;

    @BindView(R.id.ll_description)
    LinearLayout ll_description;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    @BindView(R.id.tv_download)
    TextView tv_download;

    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;

    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;

    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;

    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;

    @BindView(R.id.tv_cast)
    TextView tv_cast;

    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.tv_genre)
    TextView tv_genre;

    @BindView(R.id.tv_director)
    TextView tv_director;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_heart_favourite)
    ImageView iv_favourite_heart;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    /**
     * Set to this activity in onCreate and passed to the helpers, databases and Picasso as their
     * Context.
     */
    Context context;
    /**
     * Filled by showMovieInfo only when the detail has a non-empty YouTube trailer value. The
     * trailer click checks for null and empty before using it.
     */
    String trailerUrl = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Menu menu;
    String emptyText = "";
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    /**
     * Tracks whether the extra detail panel is open, so the info row and the title row toggle the
     * panel and the arrow icon together.
     */
    Boolean isDetailsExpanded = false;
    /**
     * Mirrors whether streamId has a row in the favourites table. loadMovieDetails sets it, and
     * the heart click flips it only after the database call succeeds.
     */
    Boolean isFavourite = false;
    Boolean isReady = false;
    String fallbackText = "";
    int lastIndex = 0;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * Replaced in onCreate by the "ContainerExtension" extra, which can be null if the extra is
     * missing. It is used in the player launch, the favourite row, the download URL and the file
     * name.
     */
    String containerExtension = "mp4";
    /**
     * Holds the directory that prepareDownloadDirectory picked last. downloadMovie writes the file
     * into it.
     */
    String downloadPath = "";
    String extraPath = "";

    private FavouritesDatabaseHelper favouritesDatabase;
    private PlaylistStreamDbHelper playlistDatabase;
    private MovieDatabase movieDatabase;
    /**
     * The list shown in the related grid for every action except "playlist". The current stream is
     * removed from it before display.
     */
    private ArrayList<StreamItem> relatedMovies;
    /**
     * The list handed to MovieListCache in showRelatedMovies. In the playlist case it is instead
     * the grid's list, with the current stream removed.
     */
    private ArrayList<StreamItem> displayedMovies = new ArrayList<>();
    private ArrayList<MovieDetail> movieInfos;
    private ArrayList<String> backdropUrls;
    private ArrayList<SeriesItem> playlistItems;


    /**
     * The launching intent's action, which can be null. It picks the related-movies source and is
     * passed on to the player and to RelatedMoviesAdapter.
     */
    private String action = "";
    /**
     * Index the current stream had in the related list just before it was removed from that list.
     */
    private int selectedIndex = 0;

    /**
     * Single click handler that routes on the clicked view's id. Views whose ids are not listed
     * here are ignored.
     */
    @OnClick
    public void onclick(final View view) {
        switch (view.getId()) {

            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_series:
                openSeriesTab();
                break;
            case R.id.ll_home:
                openHomeTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.ll_play:
            case R.id.iv_play:
            case R.id.iv_videoimage:
                // Play button, play icon and preview image all start playback of the current
                // stream with the same fields, tagged with the intent action and
                // Constants.movieType.
                DialogHelper.launchStreamPlayer(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, Constants.movieType);
                break;
            case R.id.ll_heart_favourite:
                // Adding counts as successful only when addFavourite returns a positive value.
                // Removing counts as successful only when deleteFavourite reports at least one
                // deleted row. After a successful change the SeriesListStore items are set to
                // null. After a failed change the flag, label and heart icon are put back to the
                // state they had before the click.
                if (!isFavourite) {
                    long addedFavorite = favouritesDatabase.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (addedFavorite > 0) {
                        isFavourite = true;
                        SeriesListStore.getInstance().setItems(null);
                        DialogHelper.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    } else {
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    }
                } else {
                    int deleteFavourite = favouritesDatabase.deleteFavourite(streamId);
                    if (deleteFavourite > 0) {
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        SeriesListStore.getInstance().setItems(null);
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    } else {
                        isFavourite = true;
                        DialogHelper.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    }
                }
                break;
            case R.id.ll_watch_tailler:
                // The trailer screen receives the URL under the "you_tube_trailer" key. If no
                // trailer was found, the user only gets a toast.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    this.startActivity(intent);
                } else {
                    DialogHelper.showToast(context, "No Trailer Available");

                }
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.ll_info:
            case R.id.rl_movie_name:
                // The info row and the movie-name row both toggle the detail panel. The arrow icon
                // switches between up and down together with the panel's visibility.
                if (!isDetailsExpanded) {
                    isDetailsExpanded = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    isDetailsExpanded = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_download:

                showDownloadDialog();
                break;

            case R.id.ll_add_playlist:
                // Opens the add-to-playlist popup with the "movie" type and blank strings for
                // every field this screen has no value for.
                DialogHelper.showPlaylistPopup(context, streamId, movieName, "movie", imageUrl, containerExtension,
                        "", "", "", "", "", "", "", "",
                        "");
                break;
        }
    }

    /**
     * Each of the five tab methods sets Constants.retryLimit first, because updateNavigationTabs
     * maps the values 1 movies, 2 series, 3 favourites, 4 playlist and 5 home to the highlighted
     * tab. Each then restarts the dashboard as a fresh task and finishes this screen.
     */
    private void openSeriesTab() {
        Constants.retryLimit = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);

        // CLEAR_TASK is set with NEW_TASK, so the task is cleared and the dashboard becomes its
        // root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Playlist tab: value 4, then the same dashboard restart as the other tabs.
     */
    private void openPlaylistTab() {
        Constants.retryLimit = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Movies tab: value 1, then the same dashboard restart as the other tabs.
     */
    private void openMoviesTab() {
        Constants.retryLimit = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Favourites tab: value 3, then the same dashboard restart as the other tabs.
     */
    private void openFavouritesTab() {
        Constants.retryLimit = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Home tab: value 5, then the same dashboard restart as the other tabs.
     */
    private void openHomeTab() {
        Constants.retryLimit = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Resets the screen for the current streamId and starts all of its loading. It needs the views
     * to be bound and the databases to be created, which onCreate does before calling it. The
     * detail block stays hidden behind the progress bar until onLoaded or onError answers.
     */
    public void loadMovieDetails() {

        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        // A null or empty name leaves whatever title the view already shows.
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }

        Boolean isFav = false;
        // The heart icon and its label come from the favourites table, not from any earlier state,
        // so a reload by setMovieParams shows the right value.
        if (favouritesDatabase.isFavourite(streamId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            tv_favourite.setText(getResources().getString(R.string.unfavorite));
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            tv_favourite.setText(getResources().getString(R.string.favorite));
        }

        progress.setVisibility(View.VISIBLE);
        tv_no_Detail_found.setVisibility(View.GONE);
        tv_no_related_movies_found.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        // A local placeholder stays in the Ken Burns view until showRandomBackdrop loads a
        // backdrop from the detail response.
        iv_videoimage_motion.setImageResource(R.drawable.movie_sub_cat_background);
        // A new ContentApi is made for each load with this activity as the callback, so the result
        // lands in onLoaded or onError.
        new ContentApi(context, this).loadVodInfo(streamId, null);
        updateNavigationTabs();
        loadRelatedMovies();
    }

    /**
     * Switches the screen to another stream and reloads details, favourite state and related
     * movies. The action field is left unchanged, so the related source stays the same kind.
     */
    public void setMovieParams(int stream_id, String movie_name, String stream_type, String container_extension, String image_url, String cat_id) {


        this.streamId = stream_id;
        this.movieName = movie_name;
        this.streamType = stream_type;
        this.containerExtension = container_extension;
        this.categoryId = cat_id;
        this.imageUrl = image_url;
        loadMovieDetails();

    }

    /**
     * Picks the related-movies source from the action, ignoring case. A null action or an unknown
     * one falls to the category branch. In the favlist and backdrop branches relatedMovies is a
     * separate copy, so removing the current stream from it leaves displayedMovies complete.
     */
    private void loadRelatedMovies() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        relatedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        if (action != null && action.equalsIgnoreCase("playlist")) {
            // Playlist entries are loaded by categoryId and the movie type, then converted to
            // StreamItems in showPlaylistRelated.
            playlistItems = playlistDatabase.getStreams(categoryId, Constants.movieType);
            showPlaylistRelated();
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            displayedMovies = favouritesDatabase.getFavourites();
            relatedMovies.addAll(displayedMovies);
            showRelatedMovies();
        } else if (action != null && action.equalsIgnoreCase("backdrop")) {
            displayedMovies = movieDatabase.getRecentMovies();
            relatedMovies.addAll(displayedMovies);
            showRelatedMovies();
        } else {
            // The category branch shows the preview list in the grid but caches the full category
            // list.
            relatedMovies = movieDatabase.getPreviewMovies(categoryId);
            displayedMovies = movieDatabase.getCategoryMovies(categoryId);
            showRelatedMovies();
        }


    }

    /**
     * Only the menu key is handled here. It moves focus to the movies tab and then routes the down
     * or up event to onKeyDown or onKeyUp. The local action variable is the key action and shadows
     * the field of the same name.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (action == KeyEvent.ACTION_DOWN) {
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Reads only the first element, so the list must not be empty. onLoaded calls it only after
     * checking size. Each text row appears with a leading space when its value is non-null and
     * non-empty, and is hidden otherwise.
     */
    public void showMovieInfo(ArrayList<MovieDetail> infos) {
        if (infos.get(0).getDirector() != null && !infos.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + infos.get(0).getDirector());
            ll_director.setVisibility(View.VISIBLE);
        } else {
            ll_director.setVisibility(View.GONE);
        }

        if (infos.get(0).getDuration() != null && !infos.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + infos.get(0).getDuration());
            ll_duration.setVisibility(View.VISIBLE);
        } else {
            ll_duration.setVisibility(View.GONE);
        }

        if (infos.get(0).getReleaseDate() != null && !infos.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + infos.get(0).getReleaseDate());
            ll_release_date.setVisibility(View.VISIBLE);
        } else {
            ll_release_date.setVisibility(View.GONE);
        }

        if (infos.get(0).getGenre() != null && !infos.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + infos.get(0).getGenre());
            ll_genre.setVisibility(View.VISIBLE);
        } else {
            ll_genre.setVisibility(View.GONE);
        }


        if (infos.get(0).getCast() != null && !infos.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + infos.get(0).getCast());
            ll_cast.setVisibility(View.VISIBLE);
        } else {
            ll_cast.setVisibility(View.GONE);
        }

        // When the trailer button is shown, the option row's weight sum grows from 4 to 6, so the
        // other buttons share the row with it.
        if (infos.get(0).getYoutubeTrailer() != null && !infos.get(0).getYoutubeTrailer().isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
            trailerUrl = infos.get(0).getYoutubeTrailer();

        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        // The plot is used only when the description is null. An empty description is not
        // replaced, so in that case the description section is hidden.
        String description = infos.get(0).getDescription();
        if (description == null) {
            String description2 = infos.get(0).getPlot();
            if (description2 != null && !description2.isEmpty()) {
                description = description2;
            }
        }

        if (description != null && !description.isEmpty()) {

            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);

            // Long text is cut to 160 characters plus "..." and a "view more" link. For example, a
            // 200-character description becomes 160 + 3 + 9 = 172 characters, with the link
            // spanning 163 to 172. ExpandDescriptionSpan gets the full text so it can expand the
            // view.
            if (description.length() > 160) {
                String text = description.substring(0, 160) + "...";
                final String actionName = "view more";
                text += actionName;
                SpannableString ss = new SpannableString(text);
                ExpandDescriptionSpan clickableSpan = new ExpandDescriptionSpan(this, description, ss);
                TypedValue typedValue = new TypedValue();
                int colorAccent = R.color.colorAccentRed;
                // From API 21 the theme's colorAccent attribute is resolved to a color value for
                // the link text.
                if (Build.VERSION.SDK_INT >= 21) {
                    getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    colorAccent = typedValue.data;
                }

                // the link text follows the 160 shown characters and "..."
                int start = 163;
                int end = start + actionName.length();
                ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(colorAccent), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(ss);
                // LinkMovementMethod is what passes taps on the TextView to the clickable span.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(description);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }

        // The backdrop field can hold several comma-separated URLs, and one is picked at random.
        // Without a backdrop the big cover goes into the preview image. With neither, the preview
        // image gets a flat grey background.
        String backdrop = infos.get(0).getBackdropPath();
        if (backdrop != null && !backdrop.isEmpty()) {
            backdropUrls = new ArrayList<String>(Arrays.asList(backdrop.split(",")));
            showRandomBackdrop();

        } else if (infos.get(0).getCoverBig() != null && !infos.get(0).getCoverBig().equalsIgnoreCase("")) {

            Picasso.with(context).load(infos.get(0).getCoverBig()).into(iv_videoimage, new VideoPlaybackListener(this));

        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }
        // The detail block is shown and the progress bar hidden only after all rows are set, so
        // partial content is never visible.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Loads one randomly chosen URL from backdropUrls into the Ken Burns view. The random index
     * lies in [0, size), so with 3 URLs it is 0, 1 or 2. With a null or empty list nothing
     * changes.
     */
    public void showRandomBackdrop() {

        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random random = new Random();
            int randomIndex = random.nextInt(backdropUrls.size());
            String randomBackDrop = backdropUrls.get(randomIndex);

            Picasso.with(context).load(randomBackDrop).into(iv_videoimage_motion, new MovieDetailVideoLoadListener(this));

        }

    }

    /**
     * Caches displayedMovies for other screens, then removes only the first entry whose stream id
     * equals the current one and records its index. The grid uses getColumnCount plus one columns,
     * so a count of 4 gives 5 columns. If removal leaves the list empty, the "no related movies"
     * text is shown instead of the grid.
     */
    public void showRelatedMovies() {
        MovieListCache.getInstance().setMovies(displayedMovies);

        for (int i = 0; i < relatedMovies.size(); i++) {
            if (relatedMovies.get(i).getStreamId().intValue() == streamId) {
                selectedIndex = i;
                // Removal happens inside the loop, so the loop must break at once, or the next
                // index would skip an element.
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }

        if (relatedMovies != null && relatedMovies.size() > 0) {
            int maxSize = DialogHelper.getColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, maxSize + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter movieAdapter2 = new RelatedMoviesAdapter(context, relatedMovies, this, action);

            recyclerView.setAdapter(movieAdapter2);
            // The spinner is hidden in both branches because the data has already been read from
            // the database.
            movieAdapter2.notifyDataSetChanged();


        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);

    }

    /**
     * Converts each playlist SeriesItem into a StreamItem, using the playlist category id as both
     * category and playlist category. The same objects go into both lists. The cache gets
     * relatedMovies with the current stream still in it, while the grid gets displayedMovies with
     * the current stream removed.
     */
    public void showPlaylistRelated() {
        if (playlistItems != null && playlistItems.size() > 0) {

            displayedMovies = new ArrayList<>();
            for (int i = 0; i < playlistItems.size(); i++) {
                StreamItem tmpstream = new StreamItem();
                tmpstream.setContainerExtension(playlistItems.get(i).getContainerExtension());
                tmpstream.setName(playlistItems.get(i).getName());
                tmpstream.setRating(playlistItems.get(i).getRating());
                tmpstream.setStreamId(playlistItems.get(i).getMovieSeriesId());
                tmpstream.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                tmpstream.setCategoryId(playlistItems.get(i).getPlaylistCatId());
                tmpstream.setPlaylistCatId(playlistItems.get(i).getPlaylistCatId());
                displayedMovies.add(tmpstream);
                relatedMovies.add(tmpstream);
            }
            MovieListCache.getInstance().setMovies(relatedMovies);

            // Same first-match removal as showRelatedMovies, here applied to the grid's list.
            for (int i = 0; i < displayedMovies.size(); i++) {
                if (displayedMovies.get(i).getStreamId().intValue() == streamId) {
                    selectedIndex = i;
                    displayedMovies.remove(displayedMovies.get(i));
                    break;
                }
            }
            if (displayedMovies != null && displayedMovies.size() > 0) {
                int maxSize = DialogHelper.getColumnCount(context);
                recyclerView.setLayoutManager(new GridLayoutManager(this, maxSize + 1));
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter movieAdapter2 = new RelatedMoviesAdapter(context, displayedMovies, this, action);
                recyclerView.setAdapter(movieAdapter2);

            } else {
                tv_related_movies.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_no_related_movies_found.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty playlist shows the "no related movies" text right away.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);

    }

    /**
     * Each step that succeeds overrides downloadPath. First comes the public Downloads folder if
     * it exists, then a StreamBox folder at the external storage root, created if missing, then
     * its Downloads subfolder. The result is the deepest folder that exists. If StreamBox cannot
     * be created, the public folder or the earlier value stays. It expects storage permission
     * already granted and always ends by starting the download.
     */
    public void prepareDownloadDirectory() {

        File dMoviesFolder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (dMoviesFolder.exists()) {
            downloadPath = dMoviesFolder.getAbsolutePath();
        }

        File direct = new File(Environment.getExternalStorageDirectory(), "StreamBox");
        if (!direct.exists()) {
            boolean isCreated = direct.mkdirs();
            if (isCreated) {
                downloadPath = direct.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory()
                        + "/StreamBox", "Downloads");
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = direct.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory()
                    + "/StreamBox", "Downloads");
            if (downloadDir.exists() || downloadDir.mkdirs()) {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }
        downloadMovie();

    }

    /**
     * The StreamBox Downloads subfolder, set only when prepareDownloadDirectory reaches that step.
     */
    File downloadDir;


    /**
     * Any load error from ContentApi shows the "no details" message and hides the detail block.
     */
    @Override
    public void onError(String errorMessage) {
        showNoDetailFound();
    }

    /**
     * A null or empty result is handled like an error. Otherwise the list is kept in movieInfos
     * and drawn by showMovieInfo.
     */
    @Override
    public void onLoaded(ArrayList<MovieDetail> detailsDetails) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (movieInfos != null) {
            movieInfos = new ArrayList<>();
        }
        if (detailsDetails != null && detailsDetails.size() > 0) {
            this.movieInfos = detailsDetails;
            showMovieInfo(detailsDetails);
        } else {
            showNoDetailFound();
        }

    }

    /**
     * Hides the spinner too, so neither failure path leaves the screen loading.
     */
    public void showNoDetailFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * The fullscreen flag is set before setContentView. ButterKnife.bind and the three database
     * helpers must come before loadMovieDetails, which touches views and queries favourites.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        ButterKnife.bind(this);
        movieDatabase = new MovieDatabase(context);
        favouritesDatabase = new FavouritesDatabaseHelper(context);
        playlistDatabase = new PlaylistStreamDbHelper(context);
        Intent intent = getIntent();
        // The action can be null when the launching intent sets none. The branches that read it
        // check for null.
        action = intent.getAction();

        // streamId defaults to 0 when the extra is missing. The string extras default to null.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        loadMovieDetails();
    }


    /**
     * Asks before downloading. The yes and no buttons are handled by listener classes that receive
     * this activity.
     */
    public void showDownloadDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new MovieDetailCancelListener(this))
                .setPositiveButton("yes", new MovieDetailConfirmListener(this))
                .show();
    }

    /**
     * Builds the stream URL from the stored account settings as base URL + "movie/" + username +
     * "/" + password + "/" + streamId + "." + extension. For example, stream 42 with "mkv" ends in
     * "/42.mkv". DownloadManager keeps the notification visible during the download and after it
     * completes. Any exception in building or enqueueing the request shows one error toast.
     */
    public void downloadMovie() {
        String url = AccountPreferences.getUrl(context) + "movie/"
                + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context)
                + "/" + streamId + "." + containerExtension;
        try {
            DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named after the trimmed movie name plus the container extension, inside
            // the absolute downloadPath; a null movie name throws here and ends in the error toast.
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));
            assert downloadManager != null;
            downloadManager.enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Permissions are checked at runtime only from API 23. Older versions go straight to choosing
     * the directory. A missing permission is requested with code 101, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE + Manifest.permission.READ_EXTERNAL_STORAGE;
            if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        101);
            } else {
                prepareDownloadDirectory();
            }
        } else {
            prepareDownloadDirectory();
        }
    }

    /**
     * Only grantResults[0], the write permission, decides success. On denial, where the system
     * will no longer show its own prompt, a dialog offers Grant or cancel through listener classes
     * that receive this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    prepareDownloadDirectory();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !this.shouldShowRequestPermissionRationale(permissions[0])) {
                            new AlertDialog.Builder(this)
                                    .setCancelable(true)
                                    .setTitle("Download")
                                    .setMessage("Do you want to download " + movieName + "  movie")
                                    .setNegativeButton("cancel", new MovieDetailCloseListener(this))
                                    .setPositiveButton("Grant", new MovieDetailPermissionListener(this))
                                    .show();
                        }
                    }
                }
        }
    }

    /**
     * A result carrying code 101 runs the permission check again, so the download can continue
     * once the user comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            requestStoragePermission();
        }
    }


    /**
     * Sets icons and text colours so that only the tab matching Constants.retryLimit looks
     * selected. A value outside 1 to 5 leaves the tab bar as it is.
     */
    public void updateNavigationTabs() {


        if (Constants.retryLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 5) {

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
        }

    }

    /**
     * Clears the expand and favourite flags before the normal back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        isDetailsExpanded = false;
        isFavourite = false;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Moves focus to the back button each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
    }

    /**
     * The menu key release moves focus to the movies tab and is consumed. Every other key falls
     * through to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }



}
