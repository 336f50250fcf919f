/*
 * Shows the details page for one video-on-demand movie. The intent extras, or setMovieData, fill
 * the stream id, name, extension and category. loadMovie then resets the detail panels, asks
 * ContentService for the movie info, and fills the related-movies grid from a local database
 * chosen by the intent action. The info comes back through the SeriesInfoCallback methods:
 * onSeriesLoaded hands the list to bindMovieDetails, and onSeriesError shows the no-details text.
 * A download runs confirmDownload, requestStoragePermission, createDownloadFolder and
 * downloadMovie, with request code 101 tying the permission callbacks together, while the bottom
 * bar stores a tab number in the static ApiConstants.retryCount that updateNavigationHighlight
 * reads back.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.adapters.RelatedMoviesAdapter;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.listeners.SeriesInfoCallback;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesInfo;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.ContentService;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.ContentRepository;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Activity that is also the SeriesInfoCallback for the info request it starts in loadMovie, so the
 * loaded details come back into this same instance.
 */
public class MovieDetailActivity extends AppCompatActivity implements SeriesInfoCallback {
    /**
     * Backdrop image addresses split on commas from the loaded info; showRandomBackdrop picks one
     * of them, and the field stays null when the info has no backdrop.
     */
    private ArrayList<String> backdropUrls;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_movie_cover)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    /**
     * Trailer reference copied from the info by bindMovieDetails; the trailer button checks it for
     * empty before starting YouTubePlayerActivity, so it stays "" when no trailer exists.
     */
    String trailerUrl = "";
    String coverUrl = "";
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_cink)
    TextView tv_release_date;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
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
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.ll_movie_detail_inner)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_no_details_found)
    TextView tv_no_Detail_found;
    private FavouritesDatabase favouriteStore;
    private MoviePlaylistDatabase playlistStore;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.iv_heart_favourite)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_msg_progress)
    ProgressBar progress;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    /**
     * Open or closed state of the collapsible detail section, flipped by taps on the title row or
     * the info button and reset by onBackPressed.
     */
    Boolean detailsExpanded = false;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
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

    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_option_favouriteplaylistwatch_trailer)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    Menu menu;
    /**
     * Set by createDownloadFolder to the Downloads subfolder of the "Media Vault" folder on
     * external storage, only once the parent folder is known to exist or was just made.
     */
    File downloadDir = null;

    /**
     * Mirrors whether streamId is in the favourites database; loadMovie sets it from the database,
     * and the heart button reads it to choose between adding and removing.
     */
    Boolean isFavourite = false;
    Boolean downloadRequested = false;
    String subtitle = "";


    int pageIndex = 0;


    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * Defaults to mp4, but onCreate overwrites it with the intent extra, which is null when that
     * extra is missing.
     */
    String containerExtension = "mp4";
    Context context;

    /**
     * Folder the download is written to; createDownloadFolder overwrites it in stages so the
     * deepest folder that exists or could be made wins, and it stays "" when none does.
     */
    String downloadPath = "";
    String savedUrl = "";

    private MovieDatabase movieStore;
    /**
     * Items shown in the related grid outside playlist mode; showRelatedMovies removes the current
     * movie from it before display.
     */
    ArrayList<LiveStream> relatedMovies;
    /**
     * Full list for the current source, which showRelatedMovies publishes to ContentRepository; in
     * playlist mode it is instead the list the grid shows.
     */
    private ArrayList<LiveStream> movieList = new ArrayList<LiveStream>();

    /**
     * Intent action naming the source of the page ("playlist", "favlist", "backdrop", anything
     * else means a category); it picks where related movies come from and is passed on to the
     * adapter and to playback.
     */
    private String action = "";
    /**
     * Index at which the current movie was found in the related list just before it was removed.
     */
    private int relatedPosition = 0;

    /**
     * Info list received by the last non-empty onSeriesLoaded.
     */
    private ArrayList<SeriesInfo> movieDetails;

    /**
     * Playlist rows read for categoryId in playlist mode, which loadPlaylistRelated converts into
     * LiveStream objects.
     */
    private ArrayList<SeriesItem> playlistItems;



    /**
     * Fills the panel from element 0 only, so the caller must pass a non-empty list. Each present
     * field is shown after its label with a leading space, and its row is hidden when the value is
     * null or empty. Because rows are only hidden here and never re-shown, loadMovie makes every
     * row visible again before each new load.
     */
    private void bindMovieDetails(ArrayList<SeriesInfo> movieDetails) {

        if (movieDetails.get(0).getDirector() != null && !movieDetails.get(0).getDirector().equalsIgnoreCase("")) {

            tv_director.setText(" " + movieDetails.get(0).getDirector());
        } else {
            ll_director.setVisibility(View.GONE);
        }
        if (movieDetails.get(0).getDuration() != null && !movieDetails.get(0).getDuration().equalsIgnoreCase("")) {


            tv_duration.setText(" " + movieDetails.get(0).getDuration());
        } else {
            ll_duration.setVisibility(View.GONE);

        }
        if (movieDetails.get(0).getReleaseDate() != null && !movieDetails.get(0).getReleaseDate().equalsIgnoreCase("")) {

            tv_release_date.setText(" " + movieDetails.get(0).getReleaseDate());
        } else {
            ll_release_date.setVisibility(View.GONE);

        }
        if (movieDetails.get(0).getGenre() != null && !movieDetails.get(0).getGenre().equalsIgnoreCase("")) {

            tv_genre.setText(" " + movieDetails.get(0).getGenre());
        } else {
            ll_genre.setVisibility(View.GONE);

        }
        if (movieDetails.get(0).getCast() != null && !movieDetails.get(0).getCast().equalsIgnoreCase("")) {

            tv_cast.setText(" " + movieDetails.get(0).getCast());
        } else {
            ll_cast.setVisibility(View.GONE);

        }
        // The trailer option changes the weight sum of the button row, 6 when it is shown and 4
        // when it is hidden, so the remaining buttons stretch to fill the row.
        String youtubeTrailer = movieDetails.get(0).getYoutubeTrailer();
        if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {

            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);

            trailerUrl =movieDetails.get(0).getYoutubeTrailer();


        } else {

            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }
        // Falls back to the plot only when the description is null; an empty description counts as
        // missing below but does not trigger the fallback.
        String description= movieDetails.get(0).getDescription();
        if (description == null) {
            String plot= movieDetails.get(0).getPlot();
            if (plot != null && !plot.isEmpty()) {
                description = plot;
            }
        }
        if (description != null && !description.isEmpty()) {

            tv_description.setText( description);
            SpannableString spanTxt;

            // Long text is cut to 160 characters plus "..." and a clickable "view more". For
            // example, a 400-character description shows 172 characters, and the full text goes to
            // ToggleDescriptionSpan so it can be restored. LinkMovementMethod is needed for the
            // span to receive clicks.
            if (description.length() > 160) {

                 String shortdescription = description.substring(0, 160) + "...";
                spanTxt = new SpannableString(shortdescription + "view more");
                // Offsets 163 to 172 cover exactly the "view more" suffix: 160 kept characters
                // plus the 3-character "..." end at 163, and "view more" is 9 characters long.
                // Changing the 160 cut or the ellipsis means moving both spans.
                spanTxt.setSpan(new ToggleDescriptionSpan(this,description, spanTxt), 163, 172, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Starts from the red accent resource and, on API 21 and above, replaces it with
                // the theme's colorAccent so the link matches the current theme.
                TypedValue typedValue = new TypedValue();
                int color = getResources().getColor(R.color.colorAccentRed);
                if (Build.VERSION.SDK_INT >= 21) {
                    getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);

                    color = typedValue.data;
                }
                spanTxt.setSpan(new ForegroundColorSpan(color), 163, 172, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(spanTxt);
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            }else {
                tv_description.setText( description);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }
        // Image priority: a random backdrop in the KenBurnsView first, then the big cover in the
        // static image view, otherwise a fixed background colour on that view.
        String backdropPath= movieDetails.get(0).getBackdropPath();
        if (backdropPath != null && !backdropPath.isEmpty()) {

            String backdrops = backdropPath;

            backdropUrls = new ArrayList(Arrays.asList(backdrops.split(",")));
            showRandomBackdrop();

        }else if (movieDetails.get(0).getCoverBig() != null && !movieDetails.get(0).getCoverBig().equalsIgnoreCase("")) {
            Picasso.with(context).load(movieDetails.get(0).getCoverBig()).into(iv_videoimage, new VideoStateCallback(MovieDetailActivity.this));
        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }
        // Shows the panel and hides the spinner only after every row has been set.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Chooses related movies by action. Playlist rows are converted in loadPlaylistRelated;
     * favourites and recent streams are shown whole; a category shows its preview list while its
     * full list goes to ContentRepository. Focus moves to the back button first so remote
     * navigation starts there. relatedMovies is recreated on each call so items from an earlier
     * movie do not carry over.
     */
    private void loadRelatedMovies() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        relatedMovies = new ArrayList<LiveStream>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        // Nested scrolling is switched off so the grid scrolls with the surrounding page instead
        // of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action != null && action.equalsIgnoreCase("playlist")) {

            playlistItems = playlistStore.getItems(categoryId, ApiConstants.movieType);

            // Playlist mode renders the grid itself and does not go through showRelatedMovies.
            loadPlaylistRelated();

        } else {

            if (action != null && action.equalsIgnoreCase("favlist")) {

                movieList = favouriteStore.getFavourites();
                relatedMovies.addAll(movieList);

            } else if (action != null && action.equalsIgnoreCase("backdrop")) {

                movieList = movieStore.loadRecentStreams();
                relatedMovies.addAll(movieList);
            } else {

                // relatedMovies gets only the preview subset for display, while movieList holds
                // the whole category for ContentRepository.
                relatedMovies = movieStore.loadCategoryStreamsPreview(categoryId);
                movieList= movieStore.loadCategoryStreams(categoryId);
            }

            showRelatedMovies();
        }
    }


    /**
     * Resolves a folder and then starts the download, so it should run only after storage
     * permission is in place. The path is set in stages: the public Downloads directory if it
     * exists, then "Media Vault" if it exists or was made, then its Downloads subfolder if that
     * exists or was made; the last stage that succeeds wins.
     */
    private void createDownloadFolder() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (dir.exists()) {
            downloadPath = dir.getAbsolutePath();
        }
        File appFolder = new File(Environment.getExternalStorageDirectory(), "Media Vault");
        if (!appFolder.exists()) {
            if (appFolder.mkdirs()) {
                downloadPath = appFolder.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/Media Vault", "Downloads");
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = appFolder.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/Media Vault", "Downloads");
            if (downloadDir.exists() || downloadDir.mkdirs()) {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }

        this.downloadMovie();
    }

    /**
     * Each navigation handler stores its tab number in ApiConstants.retryCount, restarts the
     * dashboard as a new task that clears the back stack, and finishes this activity. 2 is the
     * number updateNavigationHighlight shows as the series tab.
     */
    private void openSeriesDashboard() {
        ApiConstants.retryCount = 2;
        Intent i = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Tab number 4, which updateNavigationHighlight shows as the playlist tab.
     */
    private void openPlaylistDashboard() {
        ApiConstants.retryCount = 4;
        startActivity(new Intent(MovieDetailActivity.this, NewDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Tab number 1, which updateNavigationHighlight shows as the movies tab.
     */
    private void openMoviesDashboard() {
        ApiConstants.retryCount = 1;
        startActivity(new Intent(MovieDetailActivity.this, NewDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Tab number 3, which updateNavigationHighlight shows as the favourites tab.
     */
    private void openFavouritesDashboard() {
        ApiConstants.retryCount = 3;
        startActivity(new Intent(MovieDetailActivity.this, NewDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Tab number 5, the only value that makes updateNavigationHighlight select the home tab.
     */
    private void openHomeDashboard() {
        ApiConstants.retryCount = 5;
        startActivity(new Intent(MovieDetailActivity.this, NewDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }



    /**
     * Resets the screen for the current fields and starts loading; onCreate and setMovieData call
     * it, so every movie field must already be set. The info request answers through
     * onSeriesLoaded or onSeriesError, while the related grid is filled from local databases
     * within this call.
     */
    public void loadMovie() {
        iv_back.requestFocus();
        this.iv_play.setFocusable(true);
        this.iv_play.requestFocus();
        this.iv_play.requestFocusFromTouch();
        if (this.movieName != null && !this.movieName.equalsIgnoreCase("")) {
            this.tv_movie_name.setText(this.movieName);
        }
        Boolean isFavourite = Boolean.valueOf(false);
        // Sets the field this.isFavourite from the database, so the heart button later knows
        // whether a tap should add or remove.
        if (favouriteStore.isFavourite(this.streamId)) {
            this.isFavourite = Boolean.valueOf(true);
            this.iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            this.tv_favourite.setText(getResources().getString(R.string.unfavorite));
        } else {
            this.isFavourite = Boolean.valueOf(false);
            this.iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            this.tv_favourite.setText(getResources().getString(R.string.favorite));
        }
        // Shows the spinner and re-shows every optional row, undoing any hiding done by
        // bindMovieDetails for an earlier movie.
        this.progress.setVisibility(View.VISIBLE);
        this.ll_inner_movie_detail.setVisibility(View.GONE);
        this.tv_no_Detail_found.setVisibility(View.GONE);
        this.ll_director.setVisibility(View.VISIBLE);
        this.ll_duration.setVisibility(View.VISIBLE);
        this.ll_release_date.setVisibility(View.VISIBLE);
        this.ll_genre.setVisibility(View.VISIBLE);
        this.ll_cast.setVisibility(View.VISIBLE);
        this.ll_description.setVisibility(View.VISIBLE);
        this.iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);
        // Passing this as the callback routes the result to onSeriesLoaded or onSeriesError.
        new ContentService(this.context, this).loadVodInfo(this.streamId, null);
        updateNavigationHighlight();
        loadRelatedMovies();
    }
    /**
     * Switches the page to another movie in place and reloads everything; the intent action is
     * kept, so related movies still come from the same source.
     */
    public void setMovieData(int streamId, String movieName, String streamType, String containerExtension, String imageUrl, String categoryId) {
        this.streamId = streamId;
        this.movieName = movieName;
        this.streamType = streamType;
        this.containerExtension = containerExtension;
        this.categoryId = categoryId;
        this.imageUrl = imageUrl;
        loadMovie();
    }

    @Override
    public void onSeriesError(String s) {
        showNoDetailsFound();
    }

    /**
     * The list must be non-empty because bindMovieDetails reads index 0; a null or empty result
     * shows the no-details text instead.
     */
    @Override
    public void onSeriesLoaded(ArrayList<SeriesInfo> seriesInfo) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);

        if (this.movieDetails != null) {
            movieDetails = new ArrayList<>();
        }
        if (seriesInfo != null && seriesInfo.size() > 0) {
            movieDetails = seriesInfo;
            bindMovieDetails(movieDetails);
        }else {
            showNoDetailsFound();
        }
    }

    /**
     * Publishes movieList to ContentRepository, then removes the current movie from the displayed
     * list by stream id so a movie is not offered as related to itself; only the first match is
     * removed. If nothing remains, the grid is hidden and the no-related text is shown.
     */
    public void showRelatedMovies() {
        ContentRepository.getInstance().setStreams(movieList);


        for (int i = 0; i < relatedMovies.size(); i++) {
            if (relatedMovies.get(i).getStreamId().intValue() == streamId) {

                relatedPosition = i;
                int pos = i;
                this.relatedMovies.remove(relatedMovies.get(pos));
                break;
            }
        }
        if (relatedMovies != null && relatedMovies.size() > 0) {

            int numColumns = PlaylistHelper.getColumnCount(this.context);
            // The grid uses one more column than PlaylistHelper reports; for example, a count of 3
            // gives a 4-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, numColumns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.VISIBLE);

            RelatedMoviesAdapter adapter= new RelatedMoviesAdapter(this.context, this.relatedMovies,
                    this, this.action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Copies each playlist row into a LiveStream, using the movie/series id as the stream id and
     * the playlist category id for both category fields. Unlike showRelatedMovies, here the full
     * converted list goes to ContentRepository, and the current movie is removed from movieList,
     * which is the list the grid shows.
     */
    public void loadPlaylistRelated() {
        if (playlistItems != null && playlistItems.size() > 0) {
            movieList = new ArrayList<>();
            for (int itemCounter = 0; itemCounter < playlistItems.size(); itemCounter++) {
                LiveStream playlistSeries = new LiveStream();
                playlistSeries.setContainerExtension(playlistItems.get(itemCounter).getContainerExtension());
                playlistSeries.setName(playlistItems.get(itemCounter).getName());
                playlistSeries.setStreamId(playlistItems.get(itemCounter).getMovieSeriesId());
                playlistSeries.setRating(playlistItems.get(itemCounter).getRating());
                playlistSeries.setStreamIcon(playlistItems.get(itemCounter).getMovieSeriesImage());
                playlistSeries.setCategoryId(playlistItems.get(itemCounter).getPlaylistCatId());
                playlistSeries.setPlaylistCatId(playlistItems.get(itemCounter).getPlaylistCatId());
                movieList.add(playlistSeries);
                relatedMovies.add(playlistSeries);
            }
            ContentRepository.getInstance().setStreams(relatedMovies);
            for (int i = 0; i < this.movieList.size(); i++) {
                if (this.movieList.get(i).getStreamId().intValue() == this.streamId) {
                    this.relatedPosition = i;
                    this.movieList.remove(this.movieList.get(i));
                    break;
                }
            }
            if (this.movieList == null || this.movieList.size() <= 0) {
                this.tv_related_movies.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.GONE);
                this.tv_no_related_movies_found.setVisibility(View.VISIBLE);
            } else {
                int numColumns = PlaylistHelper.getColumnCount(this.context);
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, numColumns + 1));
                this.tv_related_movies.setVisibility(View.VISIBLE);

                this.recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(this.context, this.movieList, this, this.action);
                this.recyclerView.setAdapter(adapter);
            }
        } else {
            this.tv_related_movies.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        this.progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Builds the address as server url + "movie/" + username + "/" + password + "/" + id + "." +
     * extension. For example, id 42 with mkv ends in "/42.mkv", and the file is saved in
     * downloadPath as the trimmed movie name plus the same extension. DownloadManager shows a
     * notification while the download runs and after it completes.
     */
    public void downloadMovie() {
        String link = UserPreferences.getUrl(this.context) + "movie/" + UserPreferences.getUsername(this.context)
                + "/" + UserPreferences.getPassword(this.context) + "/" + this.streamId + "." + this.containerExtension;
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Uri Download_Uri = Uri.parse(link);
            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(Uri.fromFile(new File(this.downloadPath, this.movieName.trim() + "." + this.containerExtension)));
            assert downloadManager != null;
            downloadManager.enqueue(request);
        } catch (Exception ex) {
            Toast.makeText(this.context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Menu key is intercepted: focus first moves to the movie tab, and the event then
        // goes straight to onKeyDown or onKeyUp instead of normal dispatch.
        int keyCode = event.getKeyCode();
        // Everything other than ACTION_DOWN is routed to onKeyUp.
        boolean keyAction = event.getAction() == KeyEvent.ACTION_DOWN;
        // Every key other than KEYCODE_MENU is handled normally.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(event);
        }
        this.ll_movie.requestFocus();
        this.ll_movie.requestFocusFromTouch();
        if (keyAction) {
            return onKeyDown(keyCode, event);
        }
        return onKeyUp(keyCode, event);
    }


    /**
     * Used for both an info error and an empty result; it hides the panel and the spinner so only
     * the message remains.
     */
    public void showNoDetailsFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Returns focus to the back button every time the screen comes back, so D-pad navigation
     * starts from a known place.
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
     * Colours the bottom bar from ApiConstants.retryCount: 1 movies, 2 series, 3 favourites, 4
     * playlist, 5 home, each with its selected icon while the other tabs are greyed. Values 1 to 4
     * continue to the end and reset the home tab to unselected. 5 selects home and returns early.
     * Any other value returns without changing the bar.
     */
    public void updateNavigationHighlight() {
        int retryCount = ApiConstants.retryCount;
        int i = R.color.textColorPrimary;
        int heartIcon = R.drawable.ic_heart_grey_unselected;
        if (retryCount == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(heartIcon);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(heartIcon);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(i));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 4) {


            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(heartIcon);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(i));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 5) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(heartIcon);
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
     * First step of the download flow, before the permission check; the dialog is cancelable, so
     * tapping outside closes it without either listener running.
     */
    public void confirmDownload() {
        new AlertDialog.Builder(MovieDetailActivity.this, R.style.AlertDialogCustom)

                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new MovieDetailDismissListener(MovieDetailActivity.this))
                .setPositiveButton("yes", new MovieDetailConfirmClickListener(MovieDetailActivity.this))
                .show();

    }


    /**
     * Below API 23 permissions are granted at install, so the folder step starts at once. On 23
     * and above, a failed check shows the system prompt with code 101, whose answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestStoragePermission() {

        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE +
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        101);


            } else {
                this.createDownloadFolder();
            }
        } else {
            this.createDownloadFolder();
        }

    }

    /**
     * Picks a random index in the range 0 to size minus one (3 backdrops give 0, 1 or 2), so
     * repeat visits can show different images; the load result goes to VideoPlaybackCallback.
     */
    public void showRandomBackdrop() {
        if (backdropUrls != null && backdropUrls.size() > 0) {
            int index = new Random().nextInt(backdropUrls.size());
            String imageUrl = backdropUrls.get(index);
            Picasso.with(context).load(imageUrl).into(iv_videoimage_motion
                    , new VideoPlaybackCallback(MovieDetailActivity.this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carrying code 101 runs the permission check again, so a grant made in the
        // meantime continues on to the download.
        if (requestCode == 101) {
            this.requestStoragePermission();
        }
    }

    /**
     * Clears the expand and favourite flags before the default back behaviour finishes the screen.
     */
    @Override
    public void onBackPressed() {
        detailsExpanded = false;
        isFavourite = false;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The fullscreen flag is set before super.onCreate, and the theme is applied before
     * setContentView so the inflated layout uses it. ButterKnife.bind must follow setContentView
     * so the views exist. The three databases are created before loadMovie because it reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        ButterKnife.bind(this);

        movieStore = new MovieDatabase(context);
        favouriteStore = new FavouritesDatabase(context);
        playlistStore = new MoviePlaylistDatabase(context);


        // Missing extras give streamId 0 and null for the strings, and loadMovie runs with those
        // values.
        Intent i = getIntent();
        action = i.getAction();
        streamId = i.getIntExtra("streamId", 0);
        movieName = i.getStringExtra("MovieName");
        streamType = i.getStringExtra("stream_type");
        containerExtension = i.getStringExtra("ContainerExtension");
        imageUrl = i.getStringExtra("ImageUrl");
        categoryId = i.getStringExtra("catid");
        loadMovie();


    }

    /**
     * A Menu key release is consumed and focus is put back on the movie tab; every other key goes
     * to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyUp(keyCode, event);
        }
        if (this.menu != null) {
            this.ll_movie.setFocusable(true);

        }
        this.ll_movie.requestFocus();
        this.ll_movie.requestFocusFromTouch();
        return true;
    }
    /**
     * Only the first grant result is checked; a grant goes straight to createDownloadFolder. After
     * a denial on API 23 and above, if the system will not show a rationale for the first
     * permission, a dialog offers a Grant button handled by PermissionSettingsClickListener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    this.createDownloadFolder();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            new AlertDialog.Builder(MovieDetailActivity.this)
                                    .setCancelable(true)
                                    .setTitle("Download")
                                    .setMessage("Do you want to download " + movieName + "  movie")
                                    .setNegativeButton("cancel", new MovieDetailCancelListener(MovieDetailActivity.this))
                                    .setPositiveButton("Grant", new PermissionSettingsClickListener(MovieDetailActivity.this))
                                    .show();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Single click handler for every bound view. The play icon, the cover image and the play row
     * share one action, which passes the intent action and the movie type to PlaylistHelper.
     */
    @OnClick({R.id.iv_play, R.id.iv_back, R.id.iv_videoimage, R.id.ll_play,
            R.id.ll_watch_tailler, R.id.rl_movie_name, R.id.ll_home, R.id.ll_favourites,
            R.id.ll_series, R.id.ll_playlist, R.id.ll_download,
            R.id.ll_movie, R.id.ll_heart_favourite, R.id.ll_add_playlist,
            R.id.ll_info})
    public void onclick(View v) {

        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_play:
            case R.id.iv_videoimage:
            case R.id.ll_play:

                //Playing Movie

                PlaylistHelper.launchStreamOrDetails(context,streamId,containerExtension,categoryId,imageUrl,movieName,action, ApiConstants.movieType);

                break;

            case R.id.ll_watch_tailler:

                //Launching The Trailer

                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent i = new Intent(this, YouTubePlayerActivity.class);
                    i.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(i);
                } else {
                    PlaylistHelper.showToast(this.context, "No Trailer Available");
                }

                break;
            case R.id.ll_movie:
                openMoviesDashboard();
                break;
            case R.id.ll_series:

                openSeriesDashboard();
                break;

            case R.id.ll_playlist:

                openPlaylistDashboard();
                break;
            case R.id.ll_favourites:

                openFavouritesDashboard();
                break;
            case R.id.ll_home:

                openHomeDashboard();
                break;
            // The database calls report success as a count above 0, and after any successful
            // change StreamStore's items are set to null. A successful add and a failed remove
            // break early with the selected heart. A failed add and a successful remove fall
            // through to the unselected heart below.
            case R.id.ll_heart_favourite:

                if (!isFavourite) {
                    if (favouriteStore.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
                        isFavourite = true;
                        StreamStore.getInstance().setItems(null);
                        PlaylistHelper.showToast(this.context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        break;
                    } else {
                        isFavourite = false;
                        PlaylistHelper.showToast(this.context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    if (favouriteStore.removeFavourite(streamId) > 0) {
                        isFavourite = false;
                        PlaylistHelper.showToast(this.context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        StreamStore.getInstance().setItems(null);
                    } else {
                        isFavourite = true;
                        PlaylistHelper.showToast(this.context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }
                }
                // Reached only after a failed add or a successful remove, both of which leave the
                // item out of favourites.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                break;
            case R.id.ll_download:

                confirmDownload();
                break;

            case R.id.ll_add_playlist:
                // A movie passes "movie" as its type and empty strings for all remaining
                // arguments.
                PlaylistHelper.showPlaylistPopup(context,streamId,movieName,"movie",imageUrl,containerExtension,"","","","","","","","","");
                break;



            // The title row and the info button both toggle the collapsible section, along with
            // its arrow icon.
            case R.id.rl_movie_name:
            case R.id.ll_info:

                if (!detailsExpanded) {
                    detailsExpanded = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);

                } else {
                    detailsExpanded = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);
                }

                break;



        }
    }
}
