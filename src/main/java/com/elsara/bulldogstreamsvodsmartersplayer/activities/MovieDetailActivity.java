/*
 * Shows the details screen for one movie and lets the user play it, watch its trailer, add it to a
 * favourites or playlist store, download it, or jump to another dashboard tab. onCreate reads the
 * movie's id, name, type, container extension, image and category from the launching intent, then
 * showMovie starts two flows. The first is an asynchronous detail request whose result returns
 * through onLoaded or onError and fills the info block. The second is a synchronous read from a
 * local store that fills the related-movies grid. The shared static Constants.maxRetries holds the
 * selected navigation tab as a number from 1 to 5; the dashboard buttons write it, and
 * updateNavigationIcons reads it to highlight the matching icon.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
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

import com.squareup.picasso.Picasso;
import com.elsara.bulldogstreamsvodsmartersplayer.adapters.MovieAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.ContentRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.PlaylistRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.ChannelCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.MovieDetails;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.BuildConfig;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Implements ChannelCallback so that the ContentRepository created in showMovie can deliver the
 * detail result back to this screen through onLoaded or onError.
 */
public class MovieDetailActivity extends AppCompatActivity implements ChannelCallback {

    //region Fields
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_description)
    TextView tv_description;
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
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    /**
     * Holds the trailer reference from the first details record; bindMovieDetails sets it only
     * when that value is non-empty, and the trailer button reads it.
     */
    String trailerUrl = "";
    String pendingText = "";
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    /**
     * True while the collapsible movie info block is open; the info and title clicks toggle it,
     * and onBackPressed resets it.
     */
    Boolean infoExpanded = false;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    /**
     * Mirrors whether streamId is currently in the favourites store; showMovie sets it and the
     * heart button reads and flips it, so it decides whether the next tap adds or removes.
     */
    Boolean isFavourite = false;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    Menu menu;
    Boolean pendingFlag = false;
    /**
     * The app's Downloads subfolder, set only by createDownloadFolder.
     */
    File downloadsDirectory;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    String fallbackText = "";
    Context context;
    private MovieDatabaseHelper movieStore;
    private FavouritesDatabase favouriteStore;
    private PlaylistDatabase playlistStore;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    int pendingCount = 0;
    /**
     * The category id from the intent extra "catid"; the default related-list branch filters by
     * it, and the playlist branch uses it as the playlist key.
     */
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    /**
     * The movie being shown; it is the key for favourites, the detail request, the download URL
     * and the removal of this movie from the related grid.
     */
    int streamId = 0;
    String imageUrl = "";
    /**
     * The default "mp4" is replaced in onCreate by the intent extra, and getStringExtra returns
     * null when that extra is absent.
     */
    String containerExtension = "mp4";
    /**
     * The folder the download is written to, chosen by createDownloadFolder just before
     * downloadMovie reads it; it stays empty if no folder is found or created.
     */
    String downloadPath = "";
    String downloadUrl = "";
    /**
     * The list the related grid is built from, except in playlist mode, where it holds the full
     * converted playlist instead and goes to PlaylistRepository.
     */
    private ArrayList<StreamItem> relatedMovies;
    /**
     * The list handed to PlaylistRepository in showRelatedMovies; in playlist mode the roles swap
     * and this becomes the grid list, with the current movie removed.
     */
    private ArrayList<StreamItem> displayedMovies = new ArrayList<>();
    private ArrayList<PlaylistEntry> playlistItems;
    private ArrayList<String> backdropUrls;
    private ArrayList<MovieDetails> movieDetailsList;
    /**
     * The intent action. "playlist", "favlist" and "backdrop" (matched ignoring case) choose the
     * related-list source, and any other value, including null, uses the category lists.
     */
    private String action = "";
    /**
     * The position the current movie had in its list just before it was removed from the grid.
     */
    private int relatedIndex = 0;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.tv_ldt_relatedVideos)
    TextView tv_related_movies;
    @BindView(R.id.ll_heart_playlist_watch_layout)
    LinearLayout ll_option_fav_pl_wt;
    //endregion

    //region Lifecycle Methods
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Prepare movie screen and load selected movie & related movies
     *
     * @param savedInstanceState App saved instance
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // created without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks up the
        // chosen theme attributes.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        // Must follow setContentView; until this call every @BindView field is null.
        ButterKnife.bind(this);
        // The three stores are created before showMovie, because showMovie reads the favourites
        // store right away and loadRelatedVideos reads the others.
        movieStore = new MovieDatabaseHelper(context);
        favouriteStore = new FavouritesDatabase(context);
        playlistStore = new PlaylistDatabase(context);
        Intent iin = getIntent();
        // The action can be null; every later check tests for null before comparing.
        action = iin.getAction();

        streamId = iin.getIntExtra("streamId", 0);
        movieName = iin.getStringExtra("MovieName");
        streamType = iin.getStringExtra("stream_type");
        containerExtension = iin.getStringExtra("ContainerExtension");
        imageUrl = iin.getStringExtra("ImageUrl");
        categoryId = iin.getStringExtra("catid");

        // showMovie runs only after every field above is filled, because it reads streamId,
        // movieName and categoryId.
        showMovie();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On the menu key, moves focus to the movies navigation item and consumes the event, so
        // the activity's own menu handling does not run.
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

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            // Sends the menu key straight to onKeyDown or onKeyUp, based on whether this is the
            // press or the release, after moving focus to the movies item.
            return down ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        } else return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Clears the info-expanded and favourite flags before the activity is closed.
        infoExpanded = false;
        isFavourite = false;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, focus goes to the back button, which gives
        // D-pad navigation a fixed starting point.
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
    }
    //endregion

    //region Movie Detail loading

    @Override
    public void onLoaded(ArrayList<MovieDetails> stations) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (movieDetailsList != null) {
            movieDetailsList = new ArrayList<>();
        }
        // A null or empty result is treated the same as a request error.
        if (stations != null && stations.size() > 0) {
            movieDetailsList = stations;
            bindMovieDetails(stations);
        } else {
            showNoDetailsFound();
        }
    }

    @Override
    public void onError(String error) {
        showNoDetailsFound();
    }

    /**
     * Displays the descriptions of selected movie
     * if movie description not available hides description block
     * if movie genre not available hides genre block
     */

    private void bindMovieDetails(ArrayList<MovieDetails> stream) {
        if (stream.get(0).getDirector() != null && !stream.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + stream.get(0).getDirector());
            ll_director.setVisibility(View.VISIBLE);
        } else {
            ll_director.setVisibility(View.GONE);
        }

        if (stream.get(0).getDuration() != null && !stream.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + stream.get(0).getDuration());
            ll_duration.setVisibility(View.VISIBLE);
        } else {
            ll_duration.setVisibility(View.GONE);
        }

        if (stream.get(0).getReleaseDate() != null && !stream.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + stream.get(0).getReleaseDate());
            ll_release_date.setVisibility(View.VISIBLE);
        } else {
            ll_release_date.setVisibility(View.GONE);
        }
        if (stream.get(0).getGenre() != null && !stream.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + stream.get(0).getGenre());
            ll_genre.setVisibility(View.VISIBLE);
        } else {
            ll_genre.setVisibility(View.GONE);
        }

        if (stream.get(0).getCast() != null && !stream.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + stream.get(0).getCast());
            ll_cast.setVisibility(View.VISIBLE);
        } else {
            ll_cast.setVisibility(View.GONE);
        }


        // When a trailer exists, the options row gets a weight sum of 6 instead of 4, which makes
        // room for the extra trailer button next to the favourite and playlist buttons.
        if (stream.get(0).getYoutubeTrailer() != null && !stream.get(0).getYoutubeTrailer().isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
            trailerUrl = stream.get(0).getYoutubeTrailer();
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }
        // The plot is preferred, and the description is used only when the plot is null. An empty
        // plot is still non-null, so in that case the description is skipped and the whole section
        // is hidden.
        String mPlot = null;
        if (stream.get(0).getPlot() != null) {
            mPlot = stream.get(0).getPlot();
        }
        if (mPlot == null) {
            String intplot = stream.get(0).getDescription();
            if (intplot != null && !intplot.isEmpty()) {
                mPlot = intplot;
            }
        }
        if (mPlot != null && !mPlot.isEmpty()) {
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(mPlot);
            // A long plot is cut to 160 characters plus "..." and "view more". For example, a
            // 200-character plot gives a 163-character prefix, and "view more" covers positions
            // 163 to 172.
            if (mPlot.length() > 160) {
                String readMore = "...";
                String plotTest = mPlot.substring(0, 160) + readMore;
                SpannableString readMoreSpan = new SpannableString(plotTest + "view more");
                ShowLessSpan clickableSpan = new ShowLessSpan(this, mPlot, readMoreSpan);

                TypedValue typedValue = new TypedValue();
                int color;
                // On Lollipop and newer, the accent colour is resolved from the current theme, so
                // the link colour follows the theme chosen at startup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    color = typedValue.data;
                } else {
                    color = R.color.colorAccentRed;
                }


                // Both spans cover exactly the 9 characters of "view more", so only that tail is
                // clickable and coloured.
                readMoreSpan.setSpan(clickableSpan, plotTest.length(), plotTest.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                readMoreSpan.setSpan(new ForegroundColorSpan(color), plotTest.length(), plotTest.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(readMoreSpan);
                // Without LinkMovementMethod, the TextView would not send taps to the clickable
                // span.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(mPlot);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }

        // The backdrop field is a comma-separated list. For example, "a.jpg,b.jpg" becomes two
        // URLs, and loadBackdropImage picks one of them at random.
        String backdropPath = stream.get(0).getBackdropPath();
        if (backdropPath != null && !backdropPath.isEmpty()) {
            List<String> myList = new ArrayList<String>(Arrays.asList(backdropPath.split(",")));
            backdropUrls = (ArrayList<String>) myList;
            loadBackdropImage();
        } else {
            // With no backdrop, the movie image is loaded into the static image view instead; with
            // neither, that view gets a translucent grey background.
            if (stream.get(0).getMovieImage() != null && !stream.get(0).getMovieImage().equalsIgnoreCase("")) {
                Picasso.with(context).load(stream.get(0).getMovieImage()).into(iv_videoimage, new VideoLoadCallback(this));

            } else {
                iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
            }
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Fills the related grid from a source chosen by the action. Playlist mode goes through
     * showPlaylistItems and returns early; every other mode fills relatedMovies and
     * displayedMovies and then calls showRelatedMovies.
     */
    private void loadRelatedVideos() {
        // Focus goes to the back button while the grid is rebuilt.
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        relatedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off so the grid scrolls together with the outer detail
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action != null && action.equalsIgnoreCase("playlist")) {
            this.playlistItems = playlistStore.getStreamItems(categoryId, Constants.movieType);
            showPlaylistItems();
            return;
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            // In the favourites and backdrop modes, the grid and the repository start from the
            // same list contents; the grid copy later loses the current movie.
            this.displayedMovies = favouriteStore.getFavourites();
            relatedMovies.addAll(displayedMovies);
        } else if (action != null && action.equalsIgnoreCase("backdrop")) {
            this.displayedMovies = movieStore.getLatestStreams();
            relatedMovies.addAll(displayedMovies);
        } else {
            // In the default mode, the grid uses the short category list, while the repository
            // gets the full, unlimited category list.
            relatedMovies = movieStore.getShortStreamList(categoryId);
            displayedMovies = movieStore.getStreamsByCategoryNoLimit(categoryId);
        }
        showRelatedMovies();
    }
    //endregion

    public void setMovieParams(int streamId, String movieName, String streamType,
                               String containerExtension, String imgUrl, String catId) {
        this.streamId = streamId;
        this.movieName = movieName;
        this.streamType = streamType;
        this.containerExtension = containerExtension;
        this.categoryId = catId;
        this.imageUrl = imgUrl;
        showMovie();
    }

    /**
     * Chooses downloadPath and then starts the download. The public Downloads folder is used first
     * if it exists. After that, an app folder at the storage root is used if it exists or can be
     * created, and then its Downloads subfolder if that exists or can be created. Each later
     * success overwrites the path, so the deepest folder available wins. If nothing exists and
     * nothing can be created, downloadPath keeps its previous value.
     */
    private void createDownloadFolder() {
        File downloadsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (downloadsFolder.exists()) {
            downloadPath = downloadsFolder.getAbsolutePath();
        }
        File appFolder = new File(Environment.getExternalStorageDirectory(), "Example Player");
        // When the app folder is missing and mkdirs fails, downloadPath keeps the public Downloads
        // value, if there was one.
        if (!appFolder.exists()) {
            if (appFolder.mkdirs()) {
                downloadPath = appFolder.getAbsolutePath();
                downloadsDirectory = new File(Environment.getExternalStorageDirectory() + "/Example Player", "Downloads");
                if (downloadsDirectory.exists() || downloadsDirectory.mkdirs()) {
                    downloadPath = downloadsDirectory.getAbsolutePath();
                }
            }
        }else {
            downloadPath = appFolder.getAbsolutePath();
            downloadsDirectory = new File(Environment.getExternalStorageDirectory() + "/Example Player", "Downloads");
            if (downloadsDirectory.exists() || downloadsDirectory.mkdirs()) {
                downloadPath = downloadsDirectory.getAbsolutePath();
            }
        }

        // Runs only after downloadPath is decided; downloadMovie uses whatever value is set at
        // this point.
        downloadMovie();
    }

    //region Menu Click Events
    private void openSeriesDashboard() {
        // Sets the shared tab number to 2 before the dashboard starts, so the dashboard and later
        // detail screens know that the series tab was picked.
        Constants.maxRetries = 2;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything below it from the
        // back stack; the call to finish then closes this instance as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistDashboard() {
        // Tab number 4 matches the playlist branch of updateNavigationIcons.
        Constants.maxRetries = 4;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMoviesDashboard() {
        // Tab number 1 matches the movies branch of updateNavigationIcons.
        Constants.maxRetries = 1;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesDashboard() {
        // Tab number 3 matches the favourites branch of updateNavigationIcons.
        Constants.maxRetries = 3;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHomeDashboard() {
        // Tab number 5 matches the home branch of updateNavigationIcons.
        Constants.maxRetries = 5;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    //endregion

    /**
     * Shows the selected movie's name and favourite state, then loads its details and related movies
     */
    public void showMovie() {
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        // The title is left unchanged when the name is null or empty, so a reload without a name
        // keeps the previous title.
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }

        Boolean isFavourite = false;
        if (favouriteStore.isFavourite(streamId)) {
            // The field is set through this., and it is the field that the heart click handler
            // reads.
            this.isFavourite = true;
            // The label names the action the next tap will take: a movie that is already a
            // favourite shows "unfavorite" and the unselected heart.
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            tv_favourite.setText(getResources().getString(R.string.unfavorite));
        } else {
            this.isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_white_selected);
            tv_favourite.setText(getResources().getString(R.string.favorite));
        }
        progress.setVisibility(View.VISIBLE);
        tv_no_Detail_found.setVisibility(View.GONE);
        tv_no_related_movies_found.setVisibility(View.GONE);
        // The info block stays hidden until onLoaded or showNoDetailsFound runs.
        ll_inner_movie_detail.setVisibility(View.GONE);

        iv_videoimage_motion.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
        ContentRepository contentRepository = new ContentRepository(context, this);
        // Passing this as the callback means the result comes back through onLoaded or onError.
        contentRepository.loadVodInfo(streamId, null);

        updateNavigationIcons();
        loadRelatedVideos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 101 is the code used by requestStoragePermission. Only the first
        // permission's result decides whether the download goes ahead.
        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createDownloadFolder();
                } else {
                    // On Marshmallow and newer, a false rationale answer after a denial means the
                    // system will not show the prompt again. In that case a dialog is shown whose
                    // Grant button opens this app's settings page, where the user can allow
                    // storage access by hand.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0
                            && !shouldShowRequestPermissionRationale(
                            permissions[0])) {

                        new android.app.AlertDialog.Builder(MovieDetailActivity.this).setCancelable(true).setTitle("Download").setMessage("Do you want to download " + this.movieName + "  movie").setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The package URI is built from the build's application id, so the
                                // settings page opens for this app.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + BuildConfig.APPLICATION_ID));
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).show();

                    }

                }
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 runs the storage permission check again, which either starts the
        // download or asks again.
        switch (requestCode) {
            case 101:
                requestStoragePermission();
                break;
        }
    }

    /**
     * Gives displayedMovies to PlaylistRepository, then takes the current movie out of the grid
     * list so it does not show up as related to itself.
     */
    public void showRelatedMovies() {
        PlaylistRepository.getInstance().setItems(displayedMovies);
        for (int i = 0; i < relatedMovies.size(); i++) {
            // Only the first match is removed; the break also stops the loop from reading indexes
            // that shifted after the removal.
            if (relatedMovies.get(i).getStreamId() == streamId) {
                relatedIndex = i;
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }

        if (relatedMovies != null && relatedMovies.size() > 0) {
            int cols = PlaylistHelper.calculateGridColumns(context);
            // The grid uses one more column than PlaylistHelper suggests. For example, a computed
            // value of 3 gives 4 columns.
            recyclerView.setLayoutManager(new GridLayoutManager(this, cols + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            final MovieAdapter movieAdapter = new MovieAdapter(context, relatedMovies, this, action);
            recyclerView.setAdapter(movieAdapter);
            movieAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }

        // The spinner is hidden on both the grid path and the empty path.
        progress_relatedVideos.setVisibility(View.GONE);


    }

    /**
     * Converts the playlist entries into stream items and shows them, without the current movie
     */
    public void showPlaylistItems() {

        if (playlistItems != null && playlistItems.size() > 0) {
            displayedMovies = new ArrayList<>();
            for (int i = 0; i < playlistItems.size(); i++) {
                StreamItem item = new StreamItem();
                item.setName(playlistItems.get(i).getName());
                // Items are numbered from 1, so the first entry gets num 1.
                item.setNum(i + 1);
                item.setStreamType(playlistItems.get(i).getStreamType());
                item.setStreamId(playlistItems.get(i).getMovieSeriesId());
                item.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                item.setContainerExtension(playlistItems.get(i).getContainerExtension());
                item.setContainerExtension(playlistItems.get(i).getContainerExtension());
                displayedMovies.add(item);
                relatedMovies.add(item);
            }
            // The repository gets the full converted playlist, including the current movie; only
            // the grid copy below has it removed.
            PlaylistRepository.getInstance().setItems(relatedMovies);
            for (int i = 0; i < displayedMovies.size(); i++) {
                if (displayedMovies.get(i).getStreamId() == streamId) {
                    relatedIndex = i;
                    displayedMovies.remove(displayedMovies.get(i));
                    break;
                }
            }
            // If the playlist held only the current movie, the grid list is empty after the
            // removal, and the no-related message is shown.
            if (displayedMovies != null && displayedMovies.size() > 0) {
                int cols = PlaylistHelper.calculateGridColumns(context);
                recyclerView.setLayoutManager(new GridLayoutManager(this, cols + 1));
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                final MovieAdapter movieAdapter = new MovieAdapter(context, displayedMovies, this, action);
                recyclerView.setAdapter(movieAdapter);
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

    @OnClick({R.id.iv_videoimage, R.id.iv_play, R.id.iv_back, R.id.ll_play,
            R.id.rl_movie_name, R.id.ll_info, R.id.ll_movie, R.id.ll_series, R.id.ll_heart_favourite,
            R.id.ll_favourites, R.id.ll_playlist, R.id.ll_watch_tailler, R.id.ll_download, R.id.ll_home, R.id.ll_add_playlist})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_download:
                showDownloadDialog();
                break;
            case R.id.iv_play:
            case R.id.ll_play:
            case R.id.iv_videoimage:
                // The play icon, the play row and the poster image all open the player with the
                // same movie, category and action.
                PlaylistHelper.openStreamActivity(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, Constants.movieType);
                break;
            case R.id.rl_movie_name:
            case R.id.ll_info:
                // Toggles the info block and swaps the icon between its two states.
                if (infoExpanded == false) {
                    infoExpanded = true;
                    iv_down.setImageResource(R.drawable.ic_user_info);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    infoExpanded = false;
                    iv_down.setImageResource(R.drawable.ic_download);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_movie:
                openMoviesDashboard();
                break;
            case R.id.ll_home:
                openHomeDashboard();
                break;
            case R.id.ll_series:
                openSeriesDashboard();
                break;
            case R.id.ll_favourites:
                openFavouritesDashboard();
                break;
            case R.id.ll_playlist:
                openPlaylistDashboard();
                break;
            case R.id.ll_watch_tailler:
                // The trailer activity opens only when a trailer was found; otherwise a toast is
                // shown.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(MovieDetailActivity.this, TrailerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);

                } else {
                    PlaylistHelper.showToast(context, "No Trailer Available");
                }

                break;
            case R.id.ll_add_playlist:
                // The empty strings fill the parameters that only apply to series.
                PlaylistHelper.showAddToPlaylistDialog(context, streamId, movieName, "movie", imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.ll_heart_favourite:
                // The heart icon depends on which path exits early. A successful add breaks before
                // the last line, so the icon stays unselected, and a failed remove also breaks and
                // keeps it. A failed add or a successful remove falls through to the last line,
                // which sets the white selected icon.
                if (isFavourite == false) {
                    long result = favouriteStore.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (result > 0) {
                        isFavourite = true;
                        // Setting the cached favourite list to null after a change makes its users
                        // reload the list instead of showing stale data.
                        FavoriteListStore.getInstance().setItems(null);
                        PlaylistHelper.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        break;
                    } else {
                        isFavourite = false;
                        PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    int result = favouriteStore.removeByStreamId(streamId);
                    if (result > 0) {
                        isFavourite = false;
                        PlaylistHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteListStore.getInstance().setItems(null);
                    } else {
                        isFavourite = true;
                        PlaylistHelper.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }
                }
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_white_selected);
                break;
        }
    }

    /**
     * Asks for confirmation; "yes" runs the permission check, which leads to the folder setup and
     * the download.
     */
    public void showDownloadDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Download").setMessage("Do you want to download " + this.movieName + "  movie").setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                requestStoragePermission();
                dialog.dismiss();

            }
        }).show();
    }

    public void requestStoragePermission() {
        // Below Marshmallow, permissions are granted at install time, so this goes straight to
        // folder setup; otherwise it asks for both storage permissions under request code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE + Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        } else {
            createDownloadFolder();
        }


    }

    /**
     * Builds the stream URL from the saved server URL, username, password, stream id and
     * extension. For example, id 42 with "mkv" ends in ".../42.mkv". The URL is queued with
     * DownloadManager, which shows a notification while the download runs and after it completes.
     */
    public void downloadMovie() {
        String downloadUrl = LoginPrefs.getUrl(context) + "movie/" + LoginPrefs.getUsername(context) + "/" + LoginPrefs.getPassword(context) + "/" + this.streamId + "." + this.containerExtension;
        try {

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(downloadUrl);
            DownloadManager.Request request1 = new DownloadManager.Request(downloadUri);
            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named after the trimmed movie name plus the extension, inside
            // downloadPath. A null name throws here, and the catch block below turns that into a
            // toast.
            request1.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));
            assert downloadManager != null;
            downloadManager.enqueue(request1);
        } catch (Exception ex) {
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Highlights the navigation icon and label that match the shared tab number: 1 movies, 2
     * series, 3 favourites, 4 playlist, 5 home. Any other value leaves the icons as they are in
     * the layout.
     */
    public void updateNavigationIcons() {
        if (Constants.maxRetries == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies_nav);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            iv_home.setImageResource(R.drawable.ic_information);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            iv_home.setImageResource(R.drawable.ic_information);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 3) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_home);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            iv_home.setImageResource(R.drawable.ic_information);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 4) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_information);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 5) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }


    /**
     * Shared by the error path and the empty-result path. It shows the message and hides both the
     * details and the spinner.
     */
    public void showNoDetailsFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Picks one backdrop at random each time the details load, so a movie with several backdrops
     * can show a different one on each visit.
     */
    public void loadBackdropImage() {
        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random random = new Random();
            // nextInt has an exclusive upper bound, so the index is always inside the list. With
            // two URLs it is 0 or 1.
            int idx = random.nextInt(backdropUrls.size());
            String selectedUrl = backdropUrls.get(idx);
            Picasso.with(context).load(selectedUrl).into(iv_videoimage_motion, new DelayedPlaybackCallback(this));
        }
    }
}
