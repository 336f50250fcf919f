/*
 * Shows the detail screen for one movie stream and its related titles. onCreate reads the stream's
 * identity from the launching intent, and loadMovie sets the favourite state, starts an
 * asynchronous info fetch through ContentLoader and fills the related grid from a local source
 * chosen by the intent action. The fetch result comes back through onVodInfoLoaded or
 * onVodInfoError, which fill or hide the detail area. The fields streamId, movieName,
 * containerExtension, categoryId and imageUrl are shared by the play, favourite, playlist and
 * download handlers, and setMovie replaces them and reruns loadMovie. Downloading runs in a fixed
 * chain: confirmation dialog, storage permission request, prepareDownloadDir, then startDownload.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import android.text.Spannable;
import android.text.SpannableString;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.RelatedMoviesAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.MovieLoadCallback;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.ContentLoader;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.MovieCache;
import com.squareup.picasso.Picasso;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class MovieDetailActivity extends AppCompatActivity implements MovieLoadCallback {

    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    /**
     * Set to this activity in onCreate, and used for Picasso, toasts, the database helpers and the
     * download service.
     */
    Context context;
    /**
     * Holds the comma-separated backdrop entries from the movie info, and showRandomBackdrop picks
     * one of them.
     */
    private ArrayList<String> backdropUrls;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;

    @BindView(R.id.tv_download)
    TextView tv_download;

    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;


    /**
     * Filled only when the loaded info carries a YouTube trailer; the trailer click handler checks
     * it before opening the player.
     */
    String trailerUrl = "";
    String downloadUrl = "";
    /**
     * Tracks whether the extra detail panel is open; the info and title clicks toggle it and back
     * navigation resets it.
     */
    Boolean descriptionVisible = false;
    /**
     * Mirrors whether streamId is in the favourites database: loadMovie sets it and the heart
     * click flips it only after a database change succeeds.
     */
    Boolean isFavourite = false;

    private MoviesDatabase localMovieDb;
    private FavouritesDatabaseHelper favouriteDb;
    private PlaylistMoviesSeriesDbHelper playlistDb;
    Menu menu;
    Boolean pendingFlag = false;
    String unusedText = "";
    int unusedIndex = 0;
    File downloadDir;
    private ArrayList<MovieInfo> movieInfoList;
    private ArrayList<StreamItem> playlistMovies;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * The "mp4" default is replaced in onCreate by the intent extra, which is null when the extra
     * is absent.
     */
    String containerExtension = "mp4";
    /**
     * Stays empty until prepareDownloadDir picks a folder, and startDownload uses it as the parent
     * directory of the saved file.
     */
    String downloadPath = "";
    String unusedPath = "";
    /**
     * The list handed to MovieCache in the non-playlist paths; in the playlist path it is the list
     * shown in the grid.
     */
    private ArrayList<MovieItem> relatedList = new ArrayList<>();
    /**
     * The list shown in the grid in the non-playlist paths, with the current stream removed from
     * it.
     */
    private ArrayList<MovieItem> relatedMovies;
    /**
     * The launching intent's action, which picks the related-movies source: "playlist", "favlist",
     * "backdrop" or, for anything else, the stream's category. It is also passed on to the adapter
     * and to playback.
     */
    private String action = "";
    /**
     * Index at which the current stream was found in the related list before it was removed.
     */
    private int relatedIndex = 0;

    /**
     * Uses only the first MovieInfo in the list; the caller guarantees the list is non-empty. Each
     * info row is made visible first and hidden again only when its value is empty, so a second
     * load through setMovie does not keep rows hidden by the earlier movie.
     */
    private void showMovieInfo(ArrayList<MovieInfo> movieInfo) {
        ll_director.setVisibility(View.VISIBLE);
        ll_duration.setVisibility(View.VISIBLE);
        ll_release_date.setVisibility(View.VISIBLE);
        ll_genre.setVisibility(View.VISIBLE);
        ll_cast.setVisibility(View.VISIBLE);

        // A row is filled only when its value is non-null and not an empty string, and the leading
        // space separates the value from the row's label.
        if (movieInfo.get(0).getDirector() != null && !movieInfo.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + movieInfo.get(0).getDirector());
        } else {
            ll_director.setVisibility(View.GONE);
        }
        if (movieInfo.get(0).getDuration() != null && !movieInfo.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + movieInfo.get(0).getDuration());
        } else {
            ll_duration.setVisibility(View.GONE);
        }

        if (movieInfo.get(0).getReleaseDate() != null && !movieInfo.get(0).getReleaseDate().equalsIgnoreCase(""))
            tv_release_date.setText(" " + movieInfo.get(0).getReleaseDate());
        else {
            ll_release_date.setVisibility(View.GONE);


        }
        if (movieInfo.get(0).getGenre() != null && !movieInfo.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + movieInfo.get(0).getGenre());
        } else {
            ll_genre.setVisibility(View.GONE);

        }
        if (movieInfo.get(0).getCast() != null && !movieInfo.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + movieInfo.get(0).getCast());
        } else {
            ll_cast.setVisibility(View.GONE);

        }
        // With a trailer the option bar's weight sum is 6, and without one it is 4, so the
        // remaining option buttons share the width left by the hidden trailer button.
        if (movieInfo.get(0).getYoutubeTrailer() != null && !movieInfo.get(0).getYoutubeTrailer().isEmpty()) {

            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6f);
            trailerUrl = movieInfo.get(0).getYoutubeTrailer();
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4f);
        }
        // A non-null plot is chosen even when it is empty, and the description is then never
        // tried; in that case the whole description section is hidden.
        String movieDescription = null;
        if (movieInfo.get(0).getPlot() != null) {
            movieDescription = movieInfo.get(0).getPlot();
        } else if (movieInfo.get(0).getDescription() != null && !movieInfo.get(0).getDescription().isEmpty()) {
            movieDescription = movieInfo.get(0).getDescription();
        }
        if (movieDescription != null && !movieDescription.isEmpty()) {
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(movieDescription);
            // Text longer than 160 characters becomes 160 characters, then "...", then "view
            // more", 172 characters in all. For example, a 300-character plot shows its first 160
            // characters followed by the link.
            if (movieDescription.length() > 160) {
                String viewMore = "...";
                viewMore = movieDescription.substring(0, 160) + viewMore;
                String viewMoreText = "view more";
                viewMore = viewMore + viewMoreText;
                SpannableString spannableString = new SpannableString(viewMore);

                // The clickable span is given the full description and the shortened spannable
                // text, so it can swap between the two.
                ExpandDescriptionSpan clickableSpan = new ExpandDescriptionSpan(MovieDetailActivity.this, movieDescription, spannableString);
                int color;
                // On Lollipop and later the link colour is resolved from the theme's accent
                // attribute; older versions fall back to a fixed colour resource.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                    color = typedValue.data;
                } else {
                    color = getResources().getColor(R.color.colorAccentRed);
                }

                // "view more" follows the 160 shortened characters and the three dots
                spannableString.setSpan(clickableSpan, 163, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(color), 163, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(spannableString);
                // Without LinkMovementMethod the TextView does not deliver taps to the clickable
                // span, so "view more" would do nothing.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(movieDescription);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }

        String backdropPath = null;
        if (movieInfo.get(0).getBackdropPath() != null && !movieInfo.get(0).getBackdropPath().isEmpty()) {
            backdropPath = movieInfo.get(0).getBackdropPath();

        }

        if (backdropPath != null && !backdropPath.isEmpty()) {
            // The backdrop value is split on commas into a list of URLs. For example,
            // "a.jpg,b.jpg" gives two entries, and one of them is chosen at random.
            String[] backdropPathArray = backdropPath.split(",");
            backdropUrls = new ArrayList<>(Arrays.asList(backdropPathArray));

            showRandomBackdrop();

        } else if (movieInfo.get(0).getMovieImage() != null && !movieInfo.get(0).getMovieImage().equalsIgnoreCase("")) {

            // With no backdrop, the poster image is loaded into the still image view instead of
            // the moving Ken Burns view.
            Picasso.with(context).load(movieInfo.get(0).getMovieImage()).into(iv_videoimage, new MovieVideoLoadListener(this));

        } else {
            // With neither a backdrop nor a poster, the image area shows a translucent grey
            // background.
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }

        // The detail area is revealed and the spinner hidden here as well as in onVodInfoLoaded.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);

    }

    /**
     * Chooses the related-movies source from action and fills the grid synchronously from local
     * databases, while the info fetch is still running.
     */
    private void loadRelatedMovies() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        relatedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Playlist entries for this category, filtered to the movie type, are converted into
        // MovieItems by showPlaylistRelatedMovies.
        if (action != null && action.equalsIgnoreCase("playlist")) {
            playlistMovies = playlistDb.getMovieSeries(categoryId, AppConstants.movieType);
            showPlaylistRelatedMovies();
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            // relatedMovies is a copy of the favourites list, so removing the current stream from
            // it leaves relatedList, which goes to MovieCache, complete.
            relatedList = favouriteDb.getFavourites();
            relatedMovies.addAll(relatedList);
            showRelatedMovies();
        } else {
            if (action != null && action.equalsIgnoreCase("backdrop")) {
                relatedList = localMovieDb.getRecentStreams();
                relatedMovies.addAll(relatedList);
            } else {
                // Here the grid shows the category's featured streams, while the cache receives
                // every stream in the category; the two lists come from separate queries.
                relatedMovies = localMovieDb.getFeaturedStreams(categoryId);
                relatedList = localMovieDb.getStreamsForCategory(categoryId);
            }
            showRelatedMovies();
        }
    }

    /**
     * Picks the download folder, then starts the download. The public Downloads path is the first
     * choice, and it is replaced by "FHD Movies Pro/Downloads" under the external storage root
     * when that folder exists or can be created. For example, on a first run the top folder is
     * created and downloadPath ends at its Downloads subfolder. If the top folder cannot be
     * created, downloadPath keeps the public Downloads path.
     */
    private void prepareDownloadDir() {
        File downloadDirNew = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());

        if (downloadDirNew.exists()) {
            downloadPath = downloadDirNew.getAbsolutePath();
        }
        downloadDirNew = new File(Environment.getExternalStorageDirectory(), "FHD Movies Pro");

        if (!downloadDirNew.exists()) {
            if (downloadDirNew.mkdirs()) {
                downloadPath = downloadDirNew.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/FHD Movies Pro", "Downloads");
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = downloadDirNew.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/FHD Movies Pro", "Downloads");
            if (downloadDir.exists() || downloadDir.mkdirs()) {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }

        // startDownload runs even when no folder was found; downloadPath then keeps its previous
        // value.
        startDownload();
    }

    /**
     * Each dashboard opener writes a tab code to AppConstants.defaultLimit, which
     * updateNavigationSelection reads: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home.
     * NEW_TASK with CLEAR_TASK clears the existing task, so the dashboard becomes the only screen,
     * and finish ends this one.
     */
    private void openSeriesDashboard() {
        AppConstants.defaultLimit = 2;
        Intent dashboardActivity = new Intent(MovieDetailActivity.this,
                NewDashboardActivity.class);
        dashboardActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardActivity);
        finish();
    }

    /**
     * Tab code 4 selects the playlist tab.
     */
    private void openPlaylistDashboard() {
        AppConstants.defaultLimit = 4;
        Intent dashboardActivity = new Intent(MovieDetailActivity.this,
                NewDashboardActivity.class);
        dashboardActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardActivity);
        finish();
    }

    /**
     * Tab code 1 selects the movies tab.
     */
    private void openMoviesDashboard() {
        AppConstants.defaultLimit = 1;
        Intent dashboardActivity = new Intent(MovieDetailActivity.this,
                NewDashboardActivity.class);
        dashboardActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardActivity);
        finish();
    }

    /**
     * Tab code 3 selects the favourites tab.
     */
    private void openFavouritesDashboard() {
        AppConstants.defaultLimit = 3;
        Intent dashboardActivity = new Intent(MovieDetailActivity.this,
                NewDashboardActivity.class);
        dashboardActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardActivity);
        finish();
    }

    /**
     * Tab code 5 selects the home tab.
     */
    private void openHomeDashboard() {
        AppConstants.defaultLimit = 5;
        Intent dashboardActivity = new Intent(MovieDetailActivity.this,
                NewDashboardActivity.class);
        dashboardActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardActivity);
        finish();
    }

    /**
     * Resets the screen for the current fields, in this order: focus, title, favourite state,
     * loading state, placeholder image. It then starts the asynchronous info fetch, updates the
     * navigation highlight and loads related movies. The detail area stays hidden until a callback
     * shows it or shows the no-detail message.
     */
    public void loadMovie() {
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }
        Boolean isEmpty = false;
        // The heart icon and its label are set from the database, not from an earlier isFavourite
        // value, so a reloaded movie shows its own state.
        if (favouriteDb.isFavourite(streamId)) {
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
        iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);
        // The loader reports back through this activity's MovieLoadCallback methods.
        new ContentLoader(context, this).loadVodInfo(streamId, null);
        updateNavigationSelection();
        loadRelatedMovies();

    }

    /**
     * Switches this screen to another stream without starting a new activity. action is not
     * changed, so the related-movies source stays the same.
     */
    public void setMovie(int streamId, String streamName, String streamType, String containerExtenstion, String streamImage, String categoryId) {

        this.streamId = streamId;
        this.movieName = streamName;
        this.streamType = streamType;
        this.containerExtension = containerExtenstion;
        this.categoryId = categoryId;
        this.imageUrl = streamImage;

        loadMovie();
    }


    @Override
    public void onVodInfoError(String message) {

        showNoDetailFound();
    }

    /**
     * Any null or empty result shows the no-detail message instead of calling showMovieInfo, which
     * reads element 0.
     */
    @Override
    public void onVodInfoLoaded(ArrayList<MovieInfo> movieInfo) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (movieInfoList != null)
            movieInfoList = new ArrayList<>();
        if (movieInfo != null && movieInfo.size() > 0) {
            this.movieInfoList = movieInfo;
            showMovieInfo(movieInfo);
        } else {
            showNoDetailFound();
        }
    }

    /**
     * Publishes relatedList to MovieCache, then removes the first entry with the current streamId
     * from the displayed list, recording its position in relatedIndex.
     */
    public void showRelatedMovies() {
        // Show related Movies here
        MovieCache.getInstance().setMovies(relatedList);
        for (int i = 0; i < relatedMovies.size(); i++) {
            if (relatedMovies.get(i).getStreamId() == streamId) {

                relatedIndex = i;
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }
        if (relatedMovies != null && relatedMovies.size() > 0) {
            // The grid gets one more column than AppUtils reports. For example, a count of 3 gives
            // a 4-column grid.
            int a = AppUtils.getColumnCount(context);

            GridLayoutManager layoutManager = new GridLayoutManager(this, (a) + 1);
            recyclerView.setLayoutManager(layoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            RelatedMoviesAdapter adapterLiveStreams = new RelatedMoviesAdapter(context, relatedMovies, this, action);
            recyclerView.setAdapter(adapterLiveStreams);
            adapterLiveStreams.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }


    /**
     * Converts playlist StreamItems into MovieItems: movieSeriesId becomes streamId and
     * playlistCatId fills both the category and the playlist category. Both lists receive the same
     * items, but the cache gets the full relatedMovies while the grid shows relatedList with the
     * current stream removed.
     */
    public void showPlaylistRelatedMovies() {
        // Show related Movies here
        if (playlistMovies != null && playlistMovies.size() > 0) {

            relatedList = new ArrayList<>();
            for (int i = 0; i < playlistMovies.size(); i++) {
                MovieItem movie = new MovieItem();
                movie.setName(playlistMovies.get(i).getName());
                movie.setStreamType(playlistMovies.get(i).getStreamType());
                movie.setStreamId(playlistMovies.get(i).getMovieSeriesId());
                movie.setStreamIcon(playlistMovies.get(i).getMovieSeriesImage());
                movie.setContainerExtension(playlistMovies.get(i).getContainerExtension());
                movie.setCategoryId(playlistMovies.get(i).getPlaylistCatId());
                movie.setPlaylistCatId(playlistMovies.get(i).getPlaylistCatId());
                relatedList.add(movie);
                relatedMovies.add(movie);
            }
            MovieCache.getInstance().setMovies(relatedMovies);

            for (int i = 0; i < relatedList.size(); i++) {
                if (relatedList.get(i).getStreamId() == streamId) {

                    relatedIndex = i;
                    relatedList.remove(relatedList.get(i));
                    break;
                }
            }
            // Reached only when the playlist had entries; the list can still be empty if its only
            // entry was the current stream.
            if (relatedList != null && relatedList.size() > 0) {

                int a = AppUtils.getColumnCount(context);


                GridLayoutManager layoutManager = new GridLayoutManager(this, (a) + 1);
                recyclerView.setLayoutManager(layoutManager);
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                RelatedMoviesAdapter adapterLiveStreams = new RelatedMoviesAdapter(context, relatedList, this, action);
                recyclerView.setAdapter(adapterLiveStreams);

            } else {
                tv_related_movies.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                tv_no_related_movies_found.setVisibility(View.VISIBLE);
            }
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);

        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Builds the stream URL from the account's base URL, username, password, streamId and
     * extension. For example, streamId 42 with extension "mkv" ends in
     * "movie/<user>/<pass>/42.mkv". The file is named after the trimmed movieName with the same
     * extension inside downloadPath. Any exception, such as a null name, ends in an error toast
     * instead of a queued download.
     */
    public void startDownload() {


        String fileDownloadUrl = AccountPreferences.getUrl(context)
                + "movie/"
                + AccountPreferences.getUsername(context)
                + "/"
                + AccountPreferences.getPassword(context)
                + "/"
                + streamId
                + "."
                + containerExtension;
        String fileName = movieName;
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(fileDownloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // The system download notification stays visible while downloading and after
            // completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, fileName.trim() + "." + containerExtension)));
            assert downloadManager != null;
            downloadManager.enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Only the MENU key is handled here; every other key goes to the default dispatch. The local
     * action shadows the field. Action 0 is ACTION_DOWN, so a press goes to onKeyDown and a
     * release to onKeyUp, after focus has moved to the movies tab.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        int i = action == 0 ? 1 : 0;

        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(event);
        }
        ll_movie.requestFocus();
        ll_movie.requestFocusFromTouch();
        if (i != 0) {
            return onKeyDown(keyCode, event);
        }
        return onKeyUp(keyCode, event);
    }

    /**
     * Used both when the fetch fails and when it returns no entries, so the spinner is always
     * cleared.
     */
    public void showNoDetailFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Codes 1 to 4 each highlight one tab and then fall through to grey out home, code 5
     * highlights home and returns early, and any other value leaves every icon unchanged.
     */
    public void updateNavigationSelection() {
        if (AppConstants.defaultLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.defaultLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (AppConstants.defaultLimit == 5) {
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
     * The dialog's buttons delegate to listener classes that receive this activity; confirming is
     * the first step of the download chain.
     */
    public void showDownloadDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new MovieCloseDialogListener(this))
                .setPositiveButton("yes", new MovieReloadDialogListener(this))
                .show();
    }

    /**
     * On Marshmallow and later this asks for both storage permissions with request code 101, whose
     * answer arrives in onRequestPermissionsResult; otherwise it goes straight to
     * prepareDownloadDir.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        + Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    101);
        } else {
            prepareDownloadDir();
        }
    }


    /**
     * Chooses a uniformly random backdrop; with 3 URLs the index is 0, 1 or 2. It does nothing
     * when the list is null or empty.
     */
    public void showRandomBackdrop() {

        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random r = new Random();
            int position = r.nextInt(backdropUrls.size());
            String url = backdropUrls.get(position);
            Picasso.with(context).load(url).into(iv_videoimage_motion, new DelayedVideoLoadListener(this));
        }
    }


    /**
     * A result carrying request code 101 restarts the permission check, so the download continues
     * once storage access has been granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            requestStoragePermission();
        }
    }

    /**
     * Clears the panel and favourite flags before the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        descriptionVisible = false;
        isFavourite = false;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The fullscreen flag is set before super.onCreate, the theme is applied before setContentView
     * so the layout inflates with it, and binding needs the inflated layout. The intent extras
     * must be read before loadMovie, which uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(MovieDetailActivity.this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        ButterKnife.bind(MovieDetailActivity.this);

        localMovieDb = new MoviesDatabase(context);
        favouriteDb = new FavouritesDatabaseHelper(context);
        playlistDb = new PlaylistMoviesSeriesDbHelper(context);
        Intent mainIntent = getIntent();
        // action may be null; every comparison in loadRelatedMovies checks for null first.
        action = mainIntent.getAction();

        streamId = mainIntent.getIntExtra("streamId", 0);
        movieName = mainIntent.getStringExtra("MovieName");
        streamType = mainIntent.getStringExtra("stream_type");
        containerExtension = mainIntent.getStringExtra("ContainerExtension");
        imageUrl = mainIntent.getStringExtra("ImageUrl");
        categoryId = mainIntent.getStringExtra("catid");
        loadMovie();
    }

    /**
     * Consumes the MENU key release and moves focus to the movies tab; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Only the first grant result is checked. When access was refused and the system will not show
     * a rationale, as after "don't ask again", a dialog offers to grant the permission through its
     * listener classes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    prepareDownloadDir();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        new AlertDialog.Builder(this)
                                .setCancelable(true)
                                .setTitle("Download")
                                .setMessage("Do you want to download " + movieName + "  movie")
                                .setNegativeButton("cancel", new MovieCancelDialogListener(this))
                                .setPositiveButton("Grant", new MoviePermissionSettingsListener(this)).show();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Focus returns to the back button on each resume, so D-pad navigation has a starting point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * A single handler for every bound click, split by view id.
     */
    @OnClick({R.id.ll_info, R.id.rl_movie_name, R.id.iv_play, R.id.ll_play, R.id.ll_add_playlist, R.id.ll_download, R.id.iv_videoimage, R.id.ll_favourites, R.id.ll_watch_tailler, R.id.ll_heart_favourite, R.id.ll_playlist, R.id.ll_series, R.id.ll_movie, R.id.ll_home, R.id.iv_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_heart_favourite:


                // A successful add returns early so the selected heart stays set; a failed add
                // falls through and shows the unselected heart. A successful delete also falls
                // through to show the unselected heart, while a failed delete returns with the
                // selected heart restored.
                if (!isFavourite) {
                    long id = favouriteDb.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (id > 0) {
                        isFavourite = true;
                        // The held favourites list is dropped after each successful change.
                        FavoriteListHolder.getInstance().setFavorites(null);
                        AppUtils.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);

                        return;
                    } else {
                        isFavourite = false;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    if (favouriteDb.deleteFavourite(streamId) > 0) {
                        isFavourite = false;
                        AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteListHolder.getInstance().setFavorites(null);
                    } else {
                        isFavourite = true;
                        AppUtils.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));

                        return;
                    }
                }
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);


                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_watch_tailler:
                if (trailerUrl != null && !trailerUrl.isEmpty()) {

                    Intent playerActivity = new Intent(MovieDetailActivity.this,
                            YouTubePlayerActivity.class);
                    playerActivity.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(playerActivity);
                } else {
                    AppUtils.showToast(context, "No Trailer Available");
                }
                break;

            case R.id.iv_play:
            case R.id.ll_play:
            case R.id.iv_videoimage:
                // The three play targets share one path, which is passed the stream details,
                // action and movie type.
                AppUtils.playVodOrExternal(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, AppConstants.movieType);
                break;

            case R.id.rl_movie_name:
            case R.id.ll_info:
                if (!descriptionVisible) {
                    descriptionVisible = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    descriptionVisible = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_add_playlist:
                // Opens the playlist popup for this movie; the trailing empty strings fill
                // parameters a movie does not use.
                AppUtils.showPlaylistPopup(context, streamId, movieName, "movie", imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.ll_download:
                showDownloadDialog();
                break;
            case R.id.ll_favourites:
                openFavouritesDashboard();
                break;
            case R.id.ll_playlist:
                openPlaylistDashboard();
                break;
            case R.id.ll_series:
                openSeriesDashboard();
                break;
            case R.id.ll_movie:
                openMoviesDashboard();
                break;
            case R.id.ll_home:
                openHomeDashboard();
                break;
        }

    }

}
