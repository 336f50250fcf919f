/*
 * Shows the details screen for one movie. It reads the movie's id, name, type, extension, image
 * and category from the launching intent, and sets the favourite heart from the local favourites
 * store. It then asks ContentApiClient for the full details and fills a grid of related movies,
 * with the source of that grid chosen by the intent's action. Detail results come back through the
 * SeriesListener callbacks onDetailsLoaded and onError, which either bind the fields through
 * bindMovieDetails or show the not-found message. The bottom tabs use ApiConstants.maxRetries as
 * the selected-tab number: the tab methods set it before restarting the dashboard, and
 * updateNavigationTabs reads it. A download goes through the storage permission check, then the
 * folder choice, then a DownloadManager request.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.dalrolio.topkatcinemasmatersplayer.adapters.RelatedMoviesAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.ContentApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.favorites.MovieListCache;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.callback.SeriesListener;
import com.dalrolio.topkatcinemasmatersplayer.model.MovieInfo;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Implements SeriesListener so that the ContentApiClient built in loadMovie, which is given this
 * activity, can hand detail results back to onDetailsLoaded or onError. The annotated view fields
 * are filled by ButterKnife.bind in onCreate and stay null before that call.
 */
public class MovieDetailActivity extends AppCompatActivity implements SeriesListener {


    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    /**
     * Holds the trailer link from the last loaded details. It is only overwritten when the details
     * carry a trailer, and the trailer click shows a toast instead of opening the player while it
     * is empty.
     */
    String trailerUrl = "";
    Menu menu;
    Context context;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.iv_video)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    String unusedText = "";
    /**
     * Tracks whether the ll_movie_detail panel is open. The rl_movie_name and ll_info clicks flip
     * it together with the arrow icon, and onBackPressed resets it.
     */
    Boolean isDescriptionExpanded = false;
    /**
     * Mirrors whether streamId is in the favourites store. loadMovie sets it, and so does every
     * add or delete attempt. The heart click reads it to choose between adding and removing.
     */
    Boolean isFavourite = false;
    Boolean isLoaded = false;
    String pendingTitle = "";
    int loopIndex = 0;
    /**
     * Category of the current movie, taken from the intent or from setMovie. It picks which stored
     * streams form the related grid and is passed on to the player call.
     */
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * This default is replaced in onCreate by the ContainerExtension extra, which getStringExtra
     * returns as null when the extra is absent. The value ends both the download URL and the saved
     * file name.
     */
    String containerExtension = "mp4";
    /**
     * Folder that downloadMovie writes into. prepareDownloadFolder sets it right before each
     * download.
     */
    String downloadPath = "";
    String storageRoot = "";
    File downloadDir;
    private MovieDatabaseHelper movieRepository;
    /**
     * Details from the last load that returned a non-empty list.
     */
    private ArrayList<MovieInfo> detailsList;
    /**
     * In the favlist, backdrop and category paths, this is the list shown in the related grid,
     * with the current movie removed. In the playlist path it holds every playlist item and is the
     * list handed to MovieListCache.
     */
    private ArrayList<StreamItem> relatedMovieList;
    /**
     * Backdrop links split from the details' comma-separated backdrop path. loadRandomBackdrop
     * picks one of them.
     */
    private ArrayList<String> backdropUrls;
    private FavouritesDbHelper favouritesRepository;
    private ArrayList<SeriesItem> playlistMovies;
    private PlaylistMoviesDbHelper playlistRepository;

    /**
     * In the favlist, backdrop and category paths, this is the full related list handed to
     * MovieListCache. In the playlist path it becomes the shown list, with the current movie
     * removed.
     */
    private ArrayList<StreamItem> relatedMovies = new ArrayList<>();
    /**
     * Intent action that selects the related-movies source: playlist, favlist, backdrop, or any
     * other value (null included) for the movie's own category. It is also passed to the adapter
     * and to the player call.
     */
    private String action = "";
    /**
     * Position the current movie had in its related list before it was removed from that list.
     */
    private int selectedIndex = 0;


    @Override
    public void onBackPressed() {
        // Resets both view flags, then lets the default back handling close the screen.
        isDescriptionExpanded = false;
        isFavourite = false;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is put on the window before super.onCreate and before the layout is
        // inflated, so the screen opens without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it runs before any of the layout's views are inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        // Binding has to follow setContentView because it looks up the annotated views in the
        // inflated layout. Every later call that touches a view field depends on it.
        ButterKnife.bind(this);
        movieRepository = new MovieDatabaseHelper(context);
        favouritesRepository = new FavouritesDbHelper(context);
        playlistRepository = new PlaylistMoviesDbHelper(context);

        Intent intent = getIntent();
        action = intent.getAction();
        // Missing extras fall back to 0 for streamId and to null for the strings. loadMovie skips
        // setting the title when the name is null or empty.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        // Runs only after all intent fields are read, because it uses streamId, categoryId and
        // action.
        loadMovie();

    }

    public void loadMovie() {
        // Requests focus on iv_back and then on iv_play. loadRelatedMovies, called at the end of
        // this method, requests it on iv_back again, and that is the last focus request made
        // during a load.
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }
        Boolean isExistFav = false;
        // check if movie exist in favourites
        if (favouritesRepository.isFavourite(streamId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            tv_favourite.setText(getResources().getString(R.string.unfavorite));

        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            tv_favourite.setText(getResources().getString(R.string.favorite));
        }

        // Shows the spinner and hides the detail body and both not-found messages. The details
        // callbacks later decide which of these to show.
        progress.setVisibility(View.VISIBLE);
        tv_no_Detail_found.setVisibility(View.GONE);
        tv_no_related_movies_found.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        // The motion image shows a placeholder until a backdrop is loaded into it by
        // loadRandomBackdrop.
        iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);
        // The client gets this activity as its listener, so onDetailsLoaded or onError below
        // receive the outcome of the request.
        ContentApiClient liveStreamRepository = new ContentApiClient(context, this);
        liveStreamRepository.loadVodInfo(streamId, null);
        // Tab highlighting depends on the shared ApiConstants.maxRetries value, not on this movie.
        updateNavigationTabs();
        // Related movies come from local stores, separately from the details request started
        // above.
        loadRelatedMovies();
    }

    private void loadRelatedMovies() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        // A fresh list is made on every load. The playlist, favlist and backdrop paths add into
        // it, while the category path replaces it with its own query result.
        relatedMovieList = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action != null && action.equalsIgnoreCase("playlist")) {


            // Playlist items of the movie type under categoryId are read here.
            // showPlaylistRelatedMovies converts them into StreamItem objects.
            playlistMovies = playlistRepository.getItemsByCategoryAndType(categoryId, ApiConstants.movieType);

            showPlaylistRelatedMovies();

        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            // The whole favourites list goes to the cache while a separate list is shown. Removing
            // the current movie from the shown list therefore leaves the cached list complete.
            relatedMovies = favouritesRepository.getAll();
            relatedMovieList.addAll(relatedMovies);
            showRelatedMovies();

        } else if (action != null && action.equalsIgnoreCase("backdrop")) {

            // The backdrop action reads the streams stored under category id "-1". As in the
            // favlist path, the shown list is a separate list from the cached one.
            relatedMovies = movieRepository.getStreamsForCategory("-1");
            relatedMovieList.addAll(relatedMovies);
            showRelatedMovies();

        } else {
            // Two separate queries fill the lists here: the preview query feeds the grid and the
            // full category query feeds the cache.
            relatedMovieList = movieRepository.getStreamsPreview(categoryId);
            relatedMovies = movieRepository.getStreamsForCategory(categoryId);
            showRelatedMovies();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is put back on the back button each time the screen returns to the foreground.
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
    }

    // pick the download folder, then start the download
    private void prepareDownloadFolder() {

        // The public Downloads folder is the first choice, and it is kept only if it exists.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (file.exists()) {
            downloadPath = file.getAbsolutePath();

        }
        // A "Stream Box" folder under the external storage root is preferred over the first
        // choice, and its Downloads subfolder over that folder. For example, when neither folder
        // exists and both mkdirs calls succeed, downloadPath ends as the Stream Box Downloads
        // folder. When Stream Box cannot be made, the path stays at the public Downloads folder,
        // or at its earlier value if that folder is also missing.
        file = new File(Environment.getExternalStorageDirectory(), "Stream Box");
        if (!file.exists()) {
            if (file.mkdirs()) {
                downloadPath = file.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/Stream Box", "Downloads");
                if (!downloadDir.exists()) {
                    if (downloadDir.mkdirs()) {
                        downloadPath = downloadDir.getAbsolutePath();
                    }
                } else {
                    downloadPath = downloadDir.getAbsolutePath();
                }


            }
        } else {
            // Stream Box already exists, so it becomes the path, and its Downloads subfolder
            // replaces it if that subfolder exists or can be made.
            downloadPath = file.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/Stream Box", "Downloads");
            if (!downloadDir.exists()) {
                if (downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            } else {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }
        // The download is started with whichever folder was chosen, including when no mkdirs call
        // succeeded.
        downloadMovie();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void openSeries() {
        // Stores 2, the value updateNavigationTabs treats as the series tab, in the shared field
        // before the dashboard task is restarted.
        ApiConstants.maxRetries = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is passed with FLAG_ACTIVITY_NEW_TASK, and finish() then closes
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylists() {
        // Stores 4, the value updateNavigationTabs treats as the playlist tab.
        ApiConstants.maxRetries = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies() {
        // Stores 1, the value updateNavigationTabs treats as the movies tab.
        ApiConstants.maxRetries = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        // Stores 3, the value updateNavigationTabs treats as the favourites tab.
        ApiConstants.maxRetries = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHome() {
        // Stores 5, the value updateNavigationTabs treats as the home tab, which also greys the
        // other four tabs.
        ApiConstants.maxRetries = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shows another movie on this same screen. It replaces the movie fields and reruns loadMovie,
     * which resets the favourite state, requests new details and rebuilds the related grid. The
     * action field is kept, so the related list comes from the same source as before.
     */
    public void setMovie(int streamId, String movieName, String streamType, String containerExtension, String imageUrl, String catid) {
        this.streamId = streamId;
        this.movieName = movieName;
        this.streamType = streamType;
        this.containerExtension = containerExtension;
        categoryId = catid;
        this.imageUrl = imageUrl;
        loadMovie();
    }

    @Override
    public void onError(String error) {
        // Any error from the details request ends in the not-found state. The related grid is
        // filled separately and is not affected.
        showDetailNotFound();
    }

    @Override
    public void onDetailsLoaded(ArrayList<MovieInfo> vodDetailList) {
        // The spinner is hidden and the body shown first. The empty branch below hides the body
        // again.
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (detailsList != null) {
            detailsList = new ArrayList<>();
        }
        // Only a non-empty list is stored and bound, and bindMovieDetails reads only its first
        // element. A null or empty list shows the not-found message instead.
        if (vodDetailList != null && vodDetailList.size() > 0) {
            detailsList = vodDetailList;
            bindMovieDetails(vodDetailList);
        } else {
            showDetailNotFound();
        }
    }


    /**
     * Shows the not-found text in place of the detail body and stops the spinner. Both onError and
     * an empty details result use it.
     */
    public void showDetailNotFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Maps the shared ApiConstants.maxRetries value to a highlighted bottom tab: 1 movies, 2
     * series, 3 favourites, 4 playlist, 5 home. Values 1 to 4 fall through to grey the home tab.
     * Value 5 greys the other four tabs, highlights home and returns. Any other value returns
     * without changing the tab icons.
     */
    public void updateNavigationTabs() {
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
        // Reached only for values 1 to 4, each of which highlights a tab other than home, so the
        // home tab is greyed here.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    private void bindMovieDetails(ArrayList<MovieInfo> vodDetailList) {
        // Rows hidden for an earlier movie are shown again; each is hidden below when empty.
        ll_director.setVisibility(View.VISIBLE);
        ll_duration.setVisibility(View.VISIBLE);
        ll_release_date.setVisibility(View.VISIBLE);
        ll_genre.setVisibility(View.VISIBLE);
        ll_cast.setVisibility(View.VISIBLE);
        ll_description.setVisibility(View.VISIBLE);
        // Each text row gets a leading space before its value and is hidden when the value is null
        // or empty. Only the first detail entry is used.
        if (vodDetailList.get(0).getDirector() != null && !vodDetailList.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + vodDetailList.get(0).getDirector());
        } else {
            ll_director.setVisibility(View.GONE);
        }
        if (vodDetailList.get(0).getDuration() != null && !vodDetailList.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + vodDetailList.get(0).getDuration());
        } else {
            ll_duration.setVisibility(View.GONE);
        }
        if (vodDetailList.get(0).getReleaseDate() != null && !vodDetailList.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + vodDetailList.get(0).getReleaseDate());
        } else {
            ll_release_date.setVisibility(View.GONE);
        }
        if (vodDetailList.get(0).getGenre() != null && !vodDetailList.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + vodDetailList.get(0).getGenre());
        } else {
            ll_genre.setVisibility(View.GONE);
        }
        if (vodDetailList.get(0).getCast() != null && !vodDetailList.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + vodDetailList.get(0).getCast());
        } else {
            ll_cast.setVisibility(View.GONE);
        }
        // The trailer button appears only when the trailer value is non-empty, and the link is
        // then kept in trailerUrl for the click handler.
        String youTubeTrailer = vodDetailList.get(0).getYoutubeTrailer();
        if (youTubeTrailer != null && !youTubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            // The option row's weight sum is set to 6 when the trailer button is shown and to 4
            // when it is hidden, so the remaining buttons fill the row.
            ll_option_fav_pl_wt.setWeightSum(6f);
            trailerUrl = vodDetailList.get(0).getYoutubeTrailer();
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4f);
        }
        // fall back to the plot when there is no description
        String desciption = vodDetailList.get(0).getDescription();
        // The plot is used only when the description is null. An empty description does not fall
        // back to the plot and ends with the description row hidden.
        if (desciption == null) {
            String plot = vodDetailList.get(0).getPlot();
            if (plot != null && !plot.isEmpty()) {
                desciption = plot;
            }
        }

        if (desciption != null && !desciption.isEmpty()) {
            tv_description.setText(desciption);
            // Text longer than 160 characters is cut to its first 160 characters plus "...", and
            // "view more" is appended. For a 300-character description, the shown string is 172
            // characters long, and the full text is handed to the span for expanding.
            if (desciption.length() > 160) {
                String shorTtext = desciption.substring(0, 160) + "...";
                SpannableString spannable = new SpannableString(shorTtext + "view more");
                ExpandDescriptionSpan clickableSpan = new ExpandDescriptionSpan(MovieDetailActivity.this, desciption, spannable);
                int color = 0;
                TypedValue value = new TypedValue();
                // On Lollipop and later, the link color comes from the theme's accent attribute.
                // Earlier versions use a fixed color resource.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, value, true);
                    color = value.data;
                } else {
                    color = getResources().getColor(R.color.colorAccentRed);
                }

                // Positions 163 to 172 cover exactly "view more": the cut text plus "..." fills
                // positions 0 to 162, and the appended word is 9 characters long. Changing the cut
                // length or the suffix requires changing both span ranges.
                spannable.setSpan(clickableSpan, 163, 172, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(color), 163, 172,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(spannable);
                // A LinkMovementMethod is needed for the TextView to pass taps to the clickable
                // span.
                tv_description.setMovementMethod(LinkMovementMethod
                        .getInstance());

            } else {
                tv_description.setText(desciption);
            }

        } else {
            ll_description.setVisibility(View.GONE);
        }

        // A backdrop is preferred over the big cover. The backdrop goes into the panning motion
        // view, while the cover goes into the plain image view. With neither available, the plain
        // view only gets a fixed background color.
        if (vodDetailList.get(0).getBackdropPath() != null && !vodDetailList.get(0).getBackdropPath().isEmpty()) {
            String backDropUrl = vodDetailList.get(0).getBackdropPath();
            // The backdrop value is split on commas. For example, "a.jpg,b.jpg" gives two
            // candidate links.
            backdropUrls = new ArrayList<>(Arrays.asList(backDropUrl.split(",")));
            loadRandomBackdrop();

        } else if (vodDetailList.get(0).getCoverBig() != null && !vodDetailList.get(0).getCoverBig().equalsIgnoreCase("")) {
            Picasso.with(context).load(vodDetailList.get(0).getCoverBig()).into(iv_videoimage, new VideoLoadListener(MovieDetailActivity.this));

        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }

        // Makes the body visible and stops the spinner again, matching what onDetailsLoaded
        // already did.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    public void showRelatedMovies() {
        // The cache receives the full related list before the current movie is removed from the
        // shown list.
        MovieListCache.getInstance()
                .setMovieList(relatedMovies);
        // The loop removes only the first entry whose stream id matches the current movie and
        // stops right after. Stopping means the loop never continues over the shifted indexes.
        for (int i = 0; i < relatedMovieList.size(); i++) {
            if (relatedMovieList.get(i).getStreamId().intValue() == streamId) {
                selectedIndex = i;
                relatedMovieList.remove(relatedMovieList.get(i));
                break;
            }
        }
        if (relatedMovieList != null && relatedMovieList.size() > 0) {
            int numberOfColumns = PlaylistDialogs.getColumnCount(context);
            // The grid uses one column more than PlaylistDialogs.getColumnCount returns. For
            // example, a count of 3 gives a 4-column grid.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(MovieDetailActivity.this, numberOfColumns + 1);
            recyclerView.setLayoutManager(mLayoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built for every load, so a movie opened through setMovie replaces
            // the previous grid.
            RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, relatedMovieList, this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            // An empty shown list, including one left empty after removing the current movie,
            // shows the no-related message.
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    public void showPlaylistRelatedMovies() {
        if (playlistMovies != null && playlistMovies.size() > 0) {
            // Each playlist item is converted into a StreamItem, and the same object is added to
            // both lists.
            relatedMovies = new ArrayList<>();
            for (int i = 0; i < playlistMovies.size(); i++) {
                StreamItem streamItem = new StreamItem();
                streamItem.setContainerExtension(playlistMovies.get(i).getContainerExtension());
                streamItem.setName(playlistMovies.get(i).getName());
                // The playlist item's movie/series id is the stream id, and the playlist category
                // id fills both category fields.
                streamItem.setStreamId(playlistMovies.get(i).getMovieSeriesId());
                streamItem.setRating(playlistMovies.get(i).getRating());
                streamItem.setStreamIcon(playlistMovies.get(i).getMovieSeriesImage());
                streamItem.setCategoryId(playlistMovies.get(i).getPlaylistCatId());
                streamItem.setPlaylistCatId(playlistMovies.get(i).getPlaylistCatId());
                relatedMovies.add(streamItem);
                relatedMovieList.add(streamItem);
            }
            // The full converted list is cached here before the current movie is removed.
            MovieListCache.getInstance()
                    .setMovieList(relatedMovieList);
            // The current movie is removed from the shown list only. The cached list keeps it, and
            // selectedIndex records where it was.
            for (int i = 0; i < relatedMovies.size(); i++) {
                if (relatedMovies.get(i).getStreamId().intValue() == streamId) {
                    selectedIndex = i;
                    relatedMovies.remove(relatedMovies.get(i));
                    break;
                }
            }
            if (relatedMovies != null && relatedMovies.size() > 0) {
                int numberOfColumns = PlaylistDialogs.getColumnCount(context);
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(MovieDetailActivity.this, numberOfColumns + 1);
                recyclerView.setLayoutManager(mLayoutManager);
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, relatedMovies, this, action);
                recyclerView.setAdapter(adapter);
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

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // MENU key events move focus to the movies tab and are then sent straight to onKeyDown or
        // onKeyUp, depending on whether the key went down or up. All other keys take the normal
        // dispatch path.
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The movies tab is made focusable only when menu is set, but focus is requested either
        // way. Returning true consumes the MENU release.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            //Code for MENU Key
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void downloadMovie() {
        // The source URL joins the account's server URL, "movie/", the username, the password, the
        // stream id and the extension. For example, stream 42 with extension mkv gives a URL
        // ending in 42.mkv.
        String downloadMoviePath = AccountSettings.getUrl(context) + "movie/" + AccountSettings.getUsername(context) + "/" + AccountSettings.getPassword(context) + "/" + streamId + "." + containerExtension;
        DownloadManager downloadManager;
        try {
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(downloadMoviePath);
            DownloadManager.Request request = new DownloadManager.Request(uri);  // Creating request for downloading
            // The system download notification stays visible while the download runs and after it
            // finishes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named from the trimmed movie name plus the container extension, inside
            // downloadPath, an absolute folder.
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));
            assert downloadManager != null;
            downloadManager.enqueue(request); // Pass the request to the system's download manager
        } catch (Exception ex) {
            // Any exception in building or enqueuing the request ends in this toast; for example,
            // a null movie name fails at trim.
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    public void showDownloadDialog() {
        // Asks the user to confirm before downloading. The positive and negative buttons are
        // handled by the listener classes given this activity.
        new AlertDialog.Builder(MovieDetailActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new DismissDialogListener(MovieDetailActivity.this))
                .setPositiveButton("yes", new ConfirmActionListener(MovieDetailActivity.this))
                .show();
    }

    public void requestStoragePermission() {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later, a failed permission check asks for both storage
            // permissions under request code 101, and a passed check goes straight to the folder
            // choice. Older versions always go straight to the folder choice.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE + Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this, permission, 101);
            } else {
                prepareDownloadFolder();
            }
        } else {
            prepareDownloadFolder();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                // Only the first result is checked. A grant continues to the folder choice and the
                // download.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareDownloadFolder();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // On a refusal, the dialog offering a Grant button is shown only when
                        // shouldShowRequestPermissionRationale returns false for the first
                        // permission. An empty permissions array counts as showing a rationale, so
                        // no dialog appears in that case.
                        boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                        if (!showRationale) {
                            new AlertDialog.Builder(this)
                                    .setCancelable(true)
                                    .setTitle("Download")
                                    .setMessage("Do you want to download " + movieName + "  movie")
                                    .setNegativeButton("cancel", new CloseDialogListener(this))
                                    .setPositiveButton("Grant", new OpenAppSettingsListener(this))
                                    .show();
                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result carrying request code 101, the same code as the permission request, runs the
        // permission check again.
        switch (requestCode) {
            case 101:
                requestStoragePermission();
        }
    }

    void loadRandomBackdrop() {

        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random random = new Random();
            // nextInt returns an index from 0 up to one less than the list size. For example, with
            // two links it picks index 0 or 1.
            int index = random.nextInt(backdropUrls.size());
            final String randomItem = backdropUrls.get(index);


            Picasso.with(context).load(randomItem).into(iv_videoimage_motion, new VideoPlaybackListener(MovieDetailActivity.this));
        }

    }

    /**
     * All click targets share this one handler, which routes them by view id.
     */
    @OnClick
    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_add_playlist:
                // Opens the playlist popup for this movie with type "movie" and empty strings for
                // the remaining arguments.
                PlaylistDialogs.showPlaylistPopup(context, streamId, movieName, "movie",
                        imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.ll_download:
                showDownloadDialog();
                break;
            case R.id.ll_watch_tailler:
                // The trailer player is started only when a trailer link was loaded. Otherwise a
                // toast is shown.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                } else {
                    PlaylistDialogs.showToast(context, "No Trailer Available");
                }
                break;


            case R.id.ll_home:
                openHome();

                break;
            case R.id.ll_favourites:
                openFavourites();
                break;

            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_series:
                openSeries();
                break;

            case R.id.ll_playlist:
                openPlaylists();
                break;
            case R.id.iv_videoimage:
            case R.id.iv_play:
            case R.id.ll_play:
                // The image, the play icon and the play row all pass the same movie fields, action
                // and type to PlaylistDialogs.openPlayerOrDetails.
                PlaylistDialogs.openPlayerOrDetails(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, ApiConstants.movieType);
                break;
            case R.id.rl_movie_name:
            case R.id.ll_info:
                // The detail panel is toggled between visible and gone, and the arrow icon changes
                // with it.
                if (isDescriptionExpanded == false) {
                    isDescriptionExpanded = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    isDescriptionExpanded = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_heart_favourite:
                if (!isFavourite) {
                    // The add call returns an id, and a value above 0 counts as success. On
                    // success the held favourite items are set to null, the label and icon switch
                    // to the remove state, and the break skips the unselected icon below.
                    long id = favouritesRepository
                            .addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (id > 0) {
                        isFavourite = true;
                        FavoriteCategoryHolder.getInstance().setItems(null);
                        PlaylistDialogs.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));

                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        break;
                    } else {
                        // A failed add keeps the add label and falls through to set the unselected
                        // heart below.
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));

                    }

                } else {

                    // The delete call returns a count, and a value above 0 counts as success. On
                    // success the flow falls through to set the unselected heart below.
                    int id = favouritesRepository.deleteByStreamId(streamId);
                    if (id > 0) {
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteCategoryHolder.getInstance().setItems(null);

                    } else {
                        // A failed delete keeps the remove state, and the break skips the
                        // unselected icon below.
                        isFavourite = true;
                        PlaylistDialogs.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }
                }
                // Reached after a failed add or a successful delete, both of which leave the movie
                // out of favourites.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                break;
        }
    }
}
