/*
 * Shows the detail screen for one movie. It reads the movie's stream id, name, type, extension,
 * image and category from the launching intent, asks the VOD API for full metadata, and fills the
 * info rows, trailer button, description excerpt and backdrop when the callback arrives. At the
 * same time it builds a grid of related movies, leaving out the movie being shown; the intent
 * action picks whether they come from playlist entries, favourites, all streams or the category.
 * Buttons play the stream, open the trailer, toggle the favourite, add to a playlist, or download
 * the file after a storage permission check and folder setup. The static ApiConstants.retryCount
 * is shared with the dashboard: it picks the highlighted bottom tab here and is set before the
 * dashboard restarts.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.RelatedMoviesAdapter;
import com.eldalia.enigma3vodsmartersplayer.api.callback.VodInfoCallback;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.VodApi;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.MovieListCacheHolder;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.eldalia.enigma3vodsmartersplayer.model.VodInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import com.squareup.picasso.Picasso;

/**
 * Receives metadata through VodInfoCallback: loadMovie hands this activity to VodApi, which later
 * calls onVodInfoLoaded or onVodInfoError.
 */
public class MovieDetailActivity extends AppCompatActivity implements VodInfoCallback {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    /**
     * Set by bindDetails only when the metadata has a trailer, and read when the trailer button is
     * clicked, which checks it again for null or empty.
     */
    String trailerUrl = "";
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    String streamUrl = "";
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    Context context;
    /**
     * True while the extra detail panel is open. The info row and the title toggle it, and back
     * resets it.
     */
    Boolean isDetailsExpanded = false;
    private MovieDatabase movieRepository;
    private FavouritesDatabase favouriteRepository;
    private PlaylistMoviesSeriesDb playlistRepository;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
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
    Menu menu;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    /**
     * Mirrors whether streamId is stored in the favourites database. loadMovie sets it from the
     * database, and the heart button flips it only after the database change reports success.
     */
    Boolean isFavourite = false;
    Boolean isReturning = false;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.tv_download)
    TextView tv_download;
    String extraText = "";
    /**
     * Holds the last non-empty metadata list from the API; bindDetails reads only the first entry
     * of the list it is given.
     */
    private ArrayList<VodInfo> movieInfoList;
    /**
     * Backdrop URLs split from the comma-separated metadata field; showRandomBackdrop picks one of
     * them on each bind.
     */
    private ArrayList<String> backdropUrls;
    int index = 0;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * Starts as mp4, but onCreate overwrites it with the intent extra, which is null when that
     * extra is absent.
     */
    String containerExtension = "mp4";
    /**
     * Folder chosen by prepareDownloadFolder. startDownload writes the file into it, so the folder
     * setup must run before a download is queued.
     */
    String downloadPath = "";
    String subtitle = "";
    File downloadDir;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    /**
     * Grid contents for the category, favourites and backdrop sources. The current movie is
     * removed from this list before display.
     */
    private ArrayList<ChannelItem> relatedMovies;
    /**
     * In those three paths, the full source list handed to MovieListCacheHolder. In the playlist
     * path it is instead the converted list that the grid shows.
     */
    private ArrayList<ChannelItem> relatedList = new ArrayList<>();
    private ArrayList<SeriesInfo> playlistItems;
    /**
     * The launching intent's action. "playlist", "favlist" or "backdrop" (any case) choose where
     * related movies come from; any other value, including null, uses the category.
     */
    private String listType = "";
    /**
     * Index the current movie had in the list it was removed from. It stays 0 if the movie was not
     * found.
     */
    private int selectedPosition = 0;

    /**
     * Clears the expanded and favourite flags before the default back handling runs.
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
     * Fullscreen flags are set before super.onCreate and the theme before setContentView, so both
     * apply when the layout inflates. ButterKnife.bind must follow setContentView so the bound
     * views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        ButterKnife.bind(this);
        // The databases must exist before loadMovie, which queries favourites and related lists
        // straight away.
        movieRepository = new MovieDatabase(context);
        favouriteRepository = new FavouritesDatabase(context);
        playlistRepository = new PlaylistMoviesSeriesDb(context);
        Intent intent = getIntent();
        // The action picks the related-movie source in loadRelated and is also passed to the
        // player launcher and the grid adapter.
        listType = intent.getAction();
        // streamId falls back to 0 when missing, and each string extra becomes null when missing;
        // loadMovie skips the title for a null or empty name.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        loadMovie();

    }

    /**
     * Consumes the release of the menu key by moving focus to the movies tab; every other key gets
     * the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // The movies tab is made focusable only when the menu field holds a menu, but
                // focus is requested either way.
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Resets the screen for the current fields and starts loading. Metadata arrives later through
     * the callbacks, while related movies are read from the local databases inside this call.
     */
    public void loadMovie() {
        // Focus goes to play here, but loadRelated at the end requests focus on the back button,
        // so the back button ends up focused.
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }
        Boolean isFavourite = false;
        // The heart icon and label follow the database, not the previous field value, so a reload
        // through setMovie shows the new movie's state.
        if (favouriteRepository.isFavourite(streamId)) {
            this.isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            tv_favourite.setText(getResources().getString(R.string.unfavorite));
        } else {
            this.isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            tv_favourite.setText(getResources().getString(R.string.favorite));
        }
        // The spinner shows and the panel hides until onVodInfoLoaded or showNoDetailsFound swaps
        // them. The placeholder covers the animated backdrop in the meantime.
        progress.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);
        // A new VodApi per load reports back to this activity; the second argument is passed as
        // null.
        VodApi api = new VodApi(context, this);
        api.loadMovieInfo(streamId, null);
        highlightNavigation();
        loadRelated();
    }

    /**
     * Replaces every identity field and reruns loadMovie, so this activity shows another movie in
     * place. listType is kept, so the related list comes from the same source.
     */
    public void setMovie(int streamId, String name, String streamType, String extension, String imageUrl, String catId) {

        this.streamId = streamId;
        this.movieName = name;
        this.streamType = streamType;
        this.containerExtension = extension;
        this.categoryId = catId;
        this.imageUrl = imageUrl;
        loadMovie();
    }

    /**
     * An API error shows the same empty state as an empty result.
     */
    @Override
    public void onVodInfoError(String error) {
        showNoDetailsFound();

    }

    /**
     * Hides the spinner for both outcomes. A null or empty list falls through to the no-details
     * message, which hides the panel again.
     */
    @Override
    public void onVodInfoLoaded(ArrayList<VodInfo> list) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);

        if (movieInfoList != null) {
            movieInfoList = new ArrayList<>();
        }

        if (list != null && list.size() > 0) {
            movieInfoList = list;
            bindDetails(list);

        } else {
            showNoDetailsFound();
        }
    }

    /**
     * Each optional field hides its whole row when it is null or empty. A leading space separates
     * the value from the row's label. Rows hidden here are made visible again on a later bind that
     * has the field.
     */
    private void bindDetails(ArrayList<VodInfo> list) {
        if (list.get(0).getDirector() != null && !list.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + list.get(0).getDirector());
            ll_director.setVisibility(View.VISIBLE);
        } else {
            ll_director.setVisibility(View.GONE);
        }

        if (list.get(0).getDuration() != null && !list.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + list.get(0).getDuration());
            ll_duration.setVisibility(View.VISIBLE);
        } else {
            ll_duration.setVisibility(View.GONE);
        }

        if (list.get(0).getReleaseDate() != null && !list.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + list.get(0).getReleaseDate());
            ll_release_date.setVisibility(View.VISIBLE);
        } else {
            ll_release_date.setVisibility(View.GONE);
        }
        if (list.get(0).getGenre() != null && !list.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + list.get(0).getGenre());
            ll_genre.setVisibility(View.VISIBLE);
        } else {
            ll_genre.setVisibility(View.GONE);
        }

        if (list.get(0).getCast() != null && !list.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + list.get(0).getCast());
            ll_cast.setVisibility(View.VISIBLE);
        } else {
            ll_cast.setVisibility(View.GONE);
        }
        // The options row's weight sum is 6 with the trailer button shown and 4 with it gone, so
        // the visible buttons share the row's width.
        String trailerUrl = list.get(0).getYoutubeTrailer();
        if ((trailerUrl != null && !trailerUrl.isEmpty())) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6f);
            this.trailerUrl = list.get(0).getYoutubeTrailer();
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4f);
        }
        // Plot is preferred. Description is used only when plot is null, so an empty but non-null
        // plot hides the row instead of falling back.
        String description = list.get(0).getPlot();
        if (description == null) {
            description = list.get(0).getDescription();
            if (description != null && !description.isEmpty()) description = description;
        }
        if (description != null && !description.isEmpty()) {
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);
            // Longer texts become a 160-character excerpt plus a clickable link. For a
            // 300-character text the spanned string is 160 + 3 + 9 = 172 characters, and
            // ExpandDescriptionSpan receives the full 300.
            if (description.length() > 160) {
                String firstPart = description.substring(0, 160);
                String wordsToSpan = firstPart + "...";

                SpannableString ss = new SpannableString(wordsToSpan + "view more");
                String expandedText = description;
                ExpandDescriptionSpan mySpannable = new ExpandDescriptionSpan(this, expandedText, ss);

                // The link colour comes from the theme's accent attribute on API 21 and later.
                // Older versions use the value R.color.colorAccentRed directly.
                int Color = 0;
                TypedValue typedValue = new TypedValue();
                if (Build.VERSION.SDK_INT >= 21) {
                    this.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    Color = typedValue.data;
                } else {
                    Color = R.color.colorAccentRed;
                }

                // the "view more" link spans the characters after the 160-char excerpt and "..."
                ss.setSpan(mySpannable, 163, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color), 163, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(ss);
                // LinkMovementMethod lets the clickable span receive taps inside the TextView.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(description);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }
        // A backdrop list, when present, wins and one entry goes into the animated view. Otherwise
        // the poster loads into the still image view, and with neither the still view gets a
        // translucent grey background.
        String multipleImages = list.get(0).getBackdropPath();
        if (multipleImages != null && !multipleImages.isEmpty()) {
            // Example: "a.jpg,b.jpg" splits into two URLs. Entries are not trimmed, so any space
            // after a comma stays in the URL.
            String[] imagesUrls = multipleImages.split(",");
            backdropUrls = new ArrayList<>(Arrays.asList(imagesUrls));
            showRandomBackdrop();
        } else if (list.get(0).getMovieImage() != null && !list.get(0).getMovieImage().equalsIgnoreCase("")) {
            Picasso.with(context).load(list.get(0).getMovieImage()).into(iv_videoimage, new VideoLoadListener(this));
        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }
        // Repeats what onVodInfoLoaded already did, so bindDetails leaves the screen in its loaded
        // state on its own.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);

        progress.setVisibility(View.GONE);
    }

    /**
     * Picks the related source by listType. The playlist path converts and shows its entries
     * itself and returns; the other three paths end in showRelatedMovies.
     */
    private void loadRelated() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        // A fresh list on each call, so repeated loads through setMovie do not pile up entries.
        relatedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (listType != null && listType.equalsIgnoreCase("playlist")) {
            // categoryId is used here as the playlist's id, with ApiConstants.typeMovie as the
            // type.
            playlistItems = playlistRepository.getEntries(categoryId, ApiConstants.typeMovie);
            showPlaylistRelated();
            return;
        } else if  (listType != null && listType.equalsIgnoreCase("favlist")) {
            // Copying into relatedMovies means that removing the current movie from the grid list
            // leaves relatedList, which goes to the cache, whole.
            relatedList = favouriteRepository.getAll();
            relatedMovies.addAll(relatedList);
        } else if (listType != null && listType.equalsIgnoreCase("backdrop")) {
            // The backdrop source loads streams with the category value "-1".
            relatedList = movieRepository.loadAllStreams("-1");
            relatedMovies.addAll(relatedList);
        } else {
            // The grid uses loadStreamPreview's result, while the cache gets loadAllStreams for
            // the same category.
            relatedMovies = movieRepository.loadStreamPreview(categoryId);
            relatedList = movieRepository.loadAllStreams(categoryId);

        }

        showRelatedMovies();

    }

    /**
     * Picks the most specific folder that exists or can be created: first the public Downloads
     * folder, then a fixed app folder at the external storage root, then that folder's Downloads
     * subfolder. Example: if the app folder cannot be created, downloadPath stays the public
     * Downloads path, or keeps its earlier value if that folder is missing too.
     */
    private void prepareDownloadFolder() {
        File downloadedFolder = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (downloadedFolder.exists()) {
            downloadPath = downloadedFolder.getAbsolutePath();
        }
        downloadedFolder = new File(android.os.Environment.getExternalStorageDirectory(), "Enigma3 VOD");
        // Both branches lead to the same paths. The only difference is that a missing app folder
        // must first be created successfully.
        if (!downloadedFolder.exists()) { //If File or Folder does not exist
            if (downloadedFolder.mkdirs()) {
                downloadPath = downloadedFolder.getAbsolutePath();
                downloadDir = new File(android.os.Environment.getExternalStorageDirectory() + "/Enigma3 VOD",
                        "Downloads");
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = downloadedFolder.getAbsolutePath();
            downloadDir = new File(android.os.Environment.getExternalStorageDirectory() + "/Enigma3 VOD",
                    "Downloads");
            if (downloadDir.exists() || downloadDir.mkdirs()) {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }

        // Runs whatever the folder steps achieved.
        startDownload();
    }

    /**
     * Each navigate method stores a tab code in ApiConstants.retryCount (1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home), restarts NewDashboardActivity and finishes this screen.
     * highlightNavigation reads the same code.
     */
    private void navigateToSeries() {
        ApiConstants.retryCount = 2;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so the dashboard
        // starts fresh and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        MovieDetailActivity.this.finish();
    }

    private void navigateToPlaylist() {
        ApiConstants.retryCount = 4;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        MovieDetailActivity.this.finish();
    }

    private void navigateToMovies() {
        ApiConstants.retryCount = 1;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        MovieDetailActivity.this.finish();
    }

    private void navigateToFavourites() {
        ApiConstants.retryCount = 3;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        MovieDetailActivity.this.finish();
    }

    private void navigateToHome() {
        ApiConstants.retryCount = 5;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        MovieDetailActivity.this.finish();
    }

    /**
     * One handler for all buttons, dispatched by view id.
     */
    @OnClick
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_home:
                navigateToHome();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_movie:
                navigateToMovies();
                break;

            case R.id.ll_favourites:
                navigateToFavourites();
                break;

            // The info row and the title toggle the same panel and arrow icon, with the state kept
            // in isDetailsExpanded.
            case R.id.ll_info:
            case R.id.rl_movie_name:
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
            case R.id.ll_play:
            case R.id.iv_play:
            case R.id.iv_videoimage:
                // All three play targets pass the current movie's fields and listType to
                // PlaylistDialogs.startPlayerOrDetails with the movie type.
                PlaylistDialogs.startPlayerOrDetails(context, streamId, containerExtension, categoryId, imageUrl, movieName, listType, ApiConstants.typeMovie);
                break;
            case R.id.ll_watch_tailler:

                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent trailerIntent = new Intent(this, TrailerPlayerActivity.class);
                    trailerIntent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(trailerIntent);
                } else {
                    PlaylistDialogs.showToast(context, "No Trailer Available");
                }

                break;
            case R.id.ll_heart_favourite:


                // addFavourite returns a positive id on success. Only then does the state flip and
                // ItemListCache get cleared by setting its items to null.
                if (!isFavourite) {
                    long seriesId = favouriteRepository.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (seriesId > 0) {
                        isFavourite = true;
                        ItemListCache.getInstance().setItems(null);
                        PlaylistDialogs.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        break;
                    } else {
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }

                } else {
                    // removeFavourite returns a count; a positive count means a row was removed.
                    int result = favouriteRepository.removeFavourite(streamId);
                    if (result > 0) {
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        ItemListCache.getInstance().setItems(null);
                    } else {

                        isFavourite = true;
                        PlaylistDialogs.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }

                }
                // Reached only after a failed add or a successful remove, since the other two
                // paths break early. Both leave the heart unselected.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                break;


            case R.id.ll_download:

                // A download first goes through the confirmation dialog built in
                // showDownloadDialog.
                showDownloadDialog();

                break;

            case R.id.ll_add_playlist:

                // Passes the movie's id, name, the type "movie", the image and the extension, with
                // empty strings for the remaining parameters.
                PlaylistDialogs.showPlaylistPopup(context, streamId, movieName, "movie", imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");

                break;

        }
    }

    /**
     * Caches relatedList before any removal, then drops the first grid entry matching streamId and
     * records its index. Example: with ids [5, 9, 12] and streamId 9, selectedPosition becomes 1
     * and the grid shows 5 and 12.
     */
    public void showRelatedMovies() {
        MovieListCacheHolder.getInstance().setMovies(relatedList);
        for (int i = 0; i < relatedMovies.size(); i++) {
            if (relatedMovies.get(i).getStreamId() == streamId) {
                selectedPosition = i;
                // The loop breaks right after the removal, so the shifted indexes are never walked
                // and at most one match is removed.
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }

        // Empty at this point when the source held only the current movie, or nothing at all.
        if (relatedMovies != null && relatedMovies.size() > 0) {

            // The grid uses one column more than calculateSpanCount returns.
            int spanCount = PlaylistDialogs.calculateSpanCount(context);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, spanCount + 1);
            recyclerView.setLayoutManager(mLayoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter movieSubCategoryAdapter = new RelatedMoviesAdapter(context, relatedMovies, this,listType);
            recyclerView.setAdapter(movieSubCategoryAdapter);

            movieSubCategoryAdapter.notifyDataSetChanged();

        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        // The related-list spinner hides in every outcome.
        progress_relatedVideos.setVisibility(View.GONE);

    }

    /**
     * Converts each playlist entry to a ChannelItem and adds it to both lists. The cache gets the
     * full list including the current movie, while the grid shows relatedList after the current
     * movie is removed.
     */
    public void showPlaylistRelated() {
        if (playlistItems != null && playlistItems.size() > 0) {
            relatedList = new ArrayList<>();
            for (int i = 0; i < playlistItems.size(); i++) {
                ChannelItem channelItem = new ChannelItem();
                channelItem.setName(playlistItems.get(i).getName());
                // Numbers are 1-based playlist positions, so the third entry gets 3. The playlist
                // category is used as both category and parent id.
                channelItem.setNum(i + 1);
                channelItem.setStreamType(playlistItems.get(i).getStreamType());
                channelItem.setStreamId(playlistItems.get(i).getMovieSeriesId());
                channelItem.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                channelItem.setContainerExtension(playlistItems.get(i).getContainerExtension());
                channelItem.setCategoryId(playlistItems.get(i).getPlaylistCatId());
                channelItem.setParentId(playlistItems.get(i).getPlaylistCatId());
                relatedList.add(channelItem);
                relatedMovies.add(channelItem);
            }
            MovieListCacheHolder.getInstance().setMovies(relatedMovies);
            for (int i = 0; i < relatedList.size(); i++) {
                if (relatedList.get(i).getStreamId() == streamId) {
                    selectedPosition = i;
                    relatedList.remove(relatedList.get(i));
                    break;
                }
            }
            // This size check catches a playlist that held only the current movie.
            if (relatedList != null && relatedList.size() > 0) {

                int spanCount = PlaylistDialogs.calculateSpanCount(context);
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, spanCount + 1);
                recyclerView.setLayoutManager(mLayoutManager);
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter movieSubCategoryAdapter = new RelatedMoviesAdapter(context, relatedList, this,listType);
                recyclerView.setAdapter(movieSubCategoryAdapter);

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
     * Queues the current movie's stream file with the system DownloadManager, saving it into
     * downloadPath.
     */
    public void startDownload() {
        // The URL joins the account's base URL, "movie/", username, password, stream id and
        // extension. Example: for id 42 and extension mkv it ends in "/42.mkv".
        String url = UserAccount.getUrl(context) + "movie/" + UserAccount.getUsername(context) + "/" + UserAccount.getPassword(context) + "/" + streamId + "." + containerExtension;
        String fileUrl = url;
        try {
            DownloadManager downloadmanager = (DownloadManager) getSystemService(
                    Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(fileUrl);
            DownloadManager.Request request = new DownloadManager.Request(
                    uri);
            // The notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named from the trimmed movie name plus the extension.
            request.setDestinationUri(Uri.fromFile(new File(downloadPath,
                    movieName.trim() + "." + containerExtension)));
            assert downloadmanager != null;
            downloadmanager.enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Intercepts the menu key before normal dispatch, moves focus to the movies tab, and routes
     * the press to onKeyDown and the release to onKeyUp. Every other key goes through the default
     * path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        final boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:

                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (down)
                    return this.onKeyDown(keyCode, event);
                return this.onKeyUp(keyCode, event);
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Empty state for both API errors and empty results: the message shows and the panel and
     * spinner hide.
     */
    public void showNoDetailsFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Styles the bottom bar from ApiConstants.retryCount. Codes 1 to 4 highlight one tab and then
     * reset home to unselected; code 5 selects home and returns early; any other value keeps the
     * layout's default styling.
     */
    public void highlightNavigation() {
        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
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
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 5) {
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
        // Reached only by codes 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The dialog is cancelable, so the back key closes it without either button. The yes and no
     * buttons get listeners bound to this activity.
     */
    public void showDownloadDialog() {
        AlertDialog dialog = new AlertDialog.Builder(MovieDetailActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + this.movieName + "  movie")
                .setNegativeButton("No", new DismissClickListener(MovieDetailActivity.this))
                .setPositiveButton("yes", new ConfirmDismissClickListener(MovieDetailActivity.this)).show();

    }

    /**
     * On API 23 and later a missing grant triggers a request with code 101, and the folder setup
     * waits for onRequestPermissionsResult. Older versions grant at install time and go straight
     * to prepareDownloadFolder.
     */
    public void checkStoragePermission() {

        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE + Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        } else {
            prepareDownloadFolder();
        }

    }

    /**
     * Picks one URL uniformly at random: with three URLs, nextInt(3) yields 0, 1 or 2. Does
     * nothing when the list is null or empty.
     */
    public void showRandomBackdrop() {
        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random random = new Random();
            int index = random.nextInt(backdropUrls.size());
            String url = backdropUrls.get(index);
            Picasso.with(context).load(url).into(iv_videoimage_motion, new PlaybackLoadListener(this));
        }
    }

    /**
     * When an activity started with request code 101 returns, the permission check runs again, so
     * a grant made there continues the download.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                checkStoragePermission();
                break;
        }
    }

    /**
     * Handles the code-101 request. A grant continues to the folder setup. A denial shows a dialog
     * only when shouldShowRequestPermissionRationale is false for the first permission, meaning
     * the system will not show the request again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101: {


                // grantResults can be empty when the request is interrupted, so its length is
                // checked first.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareDownloadFolder();
                } else {
                    if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {

                        // Reuses the download dialog's title and message, but with a cancel button
                        // and a Grant button handled by PermissionSettingsClickListener.
                        new AlertDialog.Builder(this)
                                .setCancelable(true)
                                .setTitle("Download")
                                .setMessage("Do you want to download " + this.movieName + "  movie")
                                .setNegativeButton("cancel", new CancelClickListener(this))
                                .setPositiveButton("Grant", new PermissionSettingsClickListener(this)).show();
                    }

                }
            }
        }
    }

    /**
     * Each return to the screen puts focus back on the back button.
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


}
