/*
 * Shows the detail screen for one movie and lets the user play it, watch its trailer, favourite
 * it, add it to a playlist or download it. onCreate reads the stream id, name, extension, image,
 * category and action from the launching Intent, then calls loadMovieDetail. loadMovieDetail sets
 * the favourite state from the local favourites database and asks ContentApi for VOD info, which
 * comes back through onSeriesLoaded or onError. It also fills a related-movies grid whose source
 * depends on the Intent action. A download runs through checkStoragePermission, prepareDownloadDir
 * and downloadMovie in that order. The tab buttons store a section number in the shared
 * Constants.pageSize and restart the dashboard in a cleared task.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.RelatedMoviesAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesInfo;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.SeriesCallback;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.ContentApi;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.LiveStreamCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Registers itself as the SeriesCallback passed to ContentApi, so VOD info results arrive in
 * onSeriesLoaded and failures in onError on this activity.
 */
public class MovieDetailActivity extends AppCompatActivity
        implements SeriesCallback {
    /**
     * Set to the activity itself in onCreate and used for Picasso, the database helpers, toasts
     * and PlaylistDialogs, so it must be assigned before loadMovieDetail runs.
     */
    Context context;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;
    /**
     * Filled only when the VOD info carries a trailer; while it stays empty, the trailer button
     * shows a toast instead of opening the player.
     */
    String trailerUrl = "";
    String movieUrl = "";
    /**
     * Tracks whether the info panel ll_movie_detail is open; the info and title clicks flip it,
     * and back navigation resets it.
     */
    Boolean isDescriptionExpanded = false;
    /**
     * Mirrors whether a favourites row exists for streamId; loadMovieDetail sets it from the
     * database and the heart click updates it only after the database call reports success.
     */
    Boolean isFavourite = false;
    Boolean isDownloading = false;
    String subtitle = "";
    int selectedSection = 0;
    /**
     * Drives the default related-movies query and is forwarded when playback or details are
     * opened; onCreate overwrites it with the "catid" extra, which is null when that extra is
     * absent.
     */
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    /**
     * Keys the favourites lookup, the VOD request, the download URL and the removal of the current
     * movie from the related list; it is 0 when the Intent has no "streamId" extra.
     */
    int streamId = 0;
    String imageUrl = "";
    /**
     * Starts as "mp4", but onCreate replaces it with the "ContainerExtension" extra, so a missing
     * extra leaves it null and that null ends up in the download URL and file name.
     */
    String containerExtension = "mp4";
    /**
     * Empty until prepareDownloadDir runs; downloadMovie builds the destination file inside
     * whatever directory this holds at that point.
     */
    String downloadPath = "";
    String description = "";
    /**
     * Holds the last non-empty VOD info list delivered to onSeriesLoaded; bindMovieInfo reads only
     * its first element.
     */
    private ArrayList<SeriesInfo> vodInfoList;
    private FavouritesDbHelper favouriteDb;
    private MoviesSeriesPlaylistDb playlistDb;
    private MovieDatabaseHelper movieDb;
    /**
     * The list handed to the related-movies grid; loadRelatedMovies creates it fresh each time,
     * and the current movie is removed from it before display.
     */
    private ArrayList<StreamItem> relatedMovies;
    private ArrayList<SeriesItem> playlistItems;
    /**
     * The full list stored in LiveStreamCache; in the playlist path it becomes the grid list
     * instead, with the current movie removed.
     */
    private ArrayList<StreamItem> movies = new ArrayList<>();
    /**
     * Comma-separated backdrop URLs from the VOD info split into a list; showRandomBackdrop picks
     * one of them each time it is called.
     */
    private ArrayList<String> backdropUrls;
    /**
     * The Intent action, which selects the related-list source in loadRelatedMovies ("playlist",
     * "favlist", "backdrop" or anything else) and is passed on to the adapter and the playback
     * helper; it can be null, so each comparison checks for null first.
     */
    private String action = "";
    /**
     * Index the current movie held in its list just before it was removed, recorded by both
     * related-list builders.
     */
    private int selectedIndex = 0;
    File downloadDir;
    Menu menu;

    /**
     * Copies the first VOD info entry into the detail views. Each optional row (director,
     * duration, release date, genre, cast) is shown only when its value is non-null and non-empty;
     * otherwise it is set to GONE so it takes no space. The same pass chooses the trailer button
     * layout, the description text and the header image.
     */
    private void bindMovieInfo(final ArrayList<SeriesInfo> vodInfoList) {

        // Values are prefixed with a space so they sit apart from the label already in the layout
        // row.
        if (vodInfoList.get(0).getDirector() != null && !vodInfoList.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + vodInfoList.get(0).getDirector());
            ll_director.setVisibility(View.VISIBLE);
        } else {
            ll_director.setVisibility(View.GONE);
        }
        if (vodInfoList.get(0).getDuration() != null && !vodInfoList.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + vodInfoList.get(0).getDuration());
            ll_duration.setVisibility(View.VISIBLE);
        } else {
            ll_duration.setVisibility(View.GONE);
        }
        if (vodInfoList.get(0).getReleaseDate() != null && !vodInfoList.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + vodInfoList.get(0).getReleaseDate());
            ll_release_date.setVisibility(View.VISIBLE);
        } else {
            ll_release_date.setVisibility(View.GONE);
        }
        if (vodInfoList.get(0).getGenre() != null && !vodInfoList.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + vodInfoList.get(0).getGenre());
            ll_genre.setVisibility(View.VISIBLE);
        } else {
            ll_genre.setVisibility(View.GONE);
        }
        if (vodInfoList.get(0).getCast() != null && !vodInfoList.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + vodInfoList.get(0).getCast());
            ll_cast.setVisibility(View.VISIBLE);
        } else {
            ll_cast.setVisibility(View.GONE);
        }

        // With a trailer, the option bar gets weight sum 6 to make room for the trailer button;
        // without one the button is hidden and the sum drops to 4.
        String trailer = vodInfoList.get(0).getYoutubeTrailer();
        if (trailer != null && !trailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
            trailerUrl = vodInfoList.get(0).getYoutubeTrailer();
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        // The plot is preferred, and the description is used only when the plot is null; an empty
        // plot does not fall back, so it hides the whole description block.
        String description = vodInfoList.get(0).getPlot();
        if (description == null) {
            description = vodInfoList.get(0).getDescription();
        }
        if (description != null && !description.isEmpty()) {
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);

            // For example, a 200-character plot is cut to its first 160 characters, then "..." and
            // "view more" are appended, giving 172 characters; a text of exactly 160 characters is
            // shown whole.
            if (description.length() > 160) {
                String shortdescription = description.substring(0, 160)
                        + "...";
                String more = shortdescription + "view more";

                SpannableString ss = new SpannableString(more);

                // "view more" occupies characters 163 to 172 of the shortened text
                ShowLessSpan showLessSpan = new ShowLessSpan(this, description, ss);
                // On Lollipop and later the link colour is the theme's accent colour, resolved
                // through the context theme; older versions use a fixed red colour resource.
                TypedValue typedValue = new TypedValue();
                int color = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    context.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    color = typedValue.data;
                } else {
                    color = getResources().getColor(R.color.colorAccentRed);
                }
                // Both spans use the same offsets, which depend on the 160-character cut and the
                // three-character ellipsis, so changing either one means changing these numbers
                // too.
                ss.setSpan(showLessSpan, 163, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(color), 163, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(ss);
                // Without LinkMovementMethod, the ShowLessSpan attached above would never receive
                // taps on the "view more" text.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(description);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }


        // Backdrops take priority over the large cover. For a value such as "a,b,c", the split
        // gives three URLs and one is chosen at random; when there are no backdrops or cover, the
        // image view just gets a fixed background colour.
        String backdrops = vodInfoList.get(0).getBackdropPath();
        if (backdrops != null && !backdrops.isEmpty()) {
            backdropUrls = new ArrayList<>(Arrays.asList(backdrops.split(",")));
            showRandomBackdrop();

        } else if (vodInfoList.get(0).getCoverBig() != null && !vodInfoList.get(0).getCoverBig().equalsIgnoreCase("")) {

            // The listener is given the activity so it can react when Picasso finishes or fails
            // loading the cover.
            Picasso.with(context)
                    .load(vodInfoList.get(0)
                            .getCoverBig())
                    .into(iv_videoimage,
                            new MovieDetailVideoListener(this));

        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }
        // Reveals the detail block and hides the spinner, repeating what onSeriesLoaded does, so
        // the method leaves the same screen state even when called on its own.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Fills the related-movies grid from local storage, choosing the source by action. Playlist
     * items come from the playlist database and are converted in showPlaylistRelated. Favourites
     * and the "backdrop" action copy their list into relatedMovies, so removing the current movie
     * does not change the cached list. The default path runs two separate queries for the given
     * category.
     */
    private void loadRelatedMovies() {
        // Focus is placed on the back button so D-pad navigation starts from a known view while
        // the grid is rebuilt.
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();

        // A new empty list is required here because showPlaylistRelated appends to relatedMovies
        // instead of replacing it.
        relatedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        if (action != null && action.equalsIgnoreCase("playlist")) {
            playlistItems = playlistDb.getStreams(categoryId, Constants.typeMovie);
            showPlaylistRelated();
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            movies = favouriteDb.getFavourites();
            relatedMovies.addAll(movies);
            showRelatedMovies();
        } else if (action != null && action.equalsIgnoreCase("backdrop")) {
            // This branch passes the fixed category value "-1" to the unlimited query.
            movies = movieDb.getMoviesUnlimited("-1");
            relatedMovies.addAll(movies);
            showRelatedMovies();

        } else {
            relatedMovies = movieDb.getMovies(categoryId);
            movies = movieDb.getMoviesUnlimited(categoryId);
            showRelatedMovies();
        }
    }

    /**
     * Chooses the download directory, then starts the download. The path starts at the public
     * Downloads directory if it exists. Each later step that finds or creates a folder replaces
     * it: first a named folder at the external storage root, then its "Downloads" subfolder. For
     * example, on a first run where both mkdirs calls succeed, the path ends at the subfolder. If
     * the root folder cannot be created, the path stays at public Downloads, or stays empty when
     * that directory is missing.
     */
    private void prepareDownloadDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath());
        if (dir.exists()) {
            downloadPath = dir.getAbsolutePath();
        }

        File filesDir = new File(Environment.getExternalStorageDirectory(), "FP MEDIA PLAYER");
        if (!filesDir.exists()) {
            if (filesDir.mkdirs()) {
                downloadPath = filesDir.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/FP MEDIA PLAYER", "Downloads");
                if (!downloadDir.exists()) {
                    if (downloadDir.mkdirs()) {
                        downloadPath = downloadDir.getAbsolutePath();
                    }
                } else {
                    downloadPath = downloadDir.getAbsolutePath();

                }
            }
        } else {
            downloadPath = filesDir.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/FP MEDIA PLAYER", "Downloads");
            if (!downloadDir.exists()) {
                if (downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            } else {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }
        // Called unconditionally, so the download is enqueued even when none of the directories
        // could be found or created.
        downloadMovie();
    }


    /**
     * Each tab method stores a section number in the static Constants.pageSize before restarting
     * NewDashboardActivity (1 movies, 2 series, 3 favourites, 4 playlist, 5 home);
     * updateSectionTabs reads the same numbers to highlight a tab.
     */
    private void openSeries() {
        Constants.pageSize = 2;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect when combined with FLAG_ACTIVITY_NEW_TASK,
        // which is set with it here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish removes this screen as well, although the cleared task already drops the
        // activities behind it.
        finish();
    }

    private void openPlaylist() {
        Constants.pageSize = 4;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies() {
        Constants.pageSize = 1;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        Constants.pageSize = 3;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHome() {
        Constants.pageSize = 5;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Resets the screen for the movie held in the fields. It focuses the play button, shows the
     * title and favourite state, switches to the loading state and asks ContentApi for VOD info,
     * which arrives later through onSeriesLoaded or onError. Then it highlights the current tab
     * and builds the related grid from local data. The stream fields must already be set, which is
     * why onCreate and setMovieData assign them first.
     */
    public void loadMovieDetail() {
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }
        // This local variable hides the field; the field is updated explicitly in both branches so
        // the heart click later sees the database state.
        Boolean isFavourite = false;
        isFavourite = favouriteDb.isFavourite(streamId);
        if (isFavourite) {
            this.isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            tv_favourite.setText(getResources().getString(R.string.unfavorite));
        } else {
            this.isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            tv_favourite.setText(getResources().getString(R.string.favorite));

        }

        progress.setVisibility(View.VISIBLE);
        tv_no_Detail_found.setVisibility(View.GONE);
        tv_no_related_movies_found.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        // The placeholder is shown in the motion view until showRandomBackdrop replaces it with a
        // backdrop image.
        iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);


        ContentApi contentApi = new ContentApi(context, this);
        contentApi.loadVodInfo(streamId, null);
        updateSectionTabs();
        loadRelatedMovies();
    }


    /**
     * Switches the screen to another movie without recreating the activity; action is not changed,
     * so the related list keeps using the same source.
     */
    public void setMovieData(int streamId, String MovieName, String streamType, String ContainerExtension, String ImageUrl, String catId) {
        this.streamId = streamId;
        this.movieName = MovieName;
        this.streamType = streamType;
        this.containerExtension = ContainerExtension;
        this.categoryId = catId;
        this.imageUrl = ImageUrl;
        this.loadMovieDetail();
    }

    @Override
    public void onError(final String error) {
        showNoDetailFound();
    }

    @Override
    public void onSeriesLoaded(final ArrayList<SeriesInfo> vodInfoList) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);

        if (this.vodInfoList != null) {
            this.vodInfoList = new ArrayList<>();
        }

        if (vodInfoList != null && vodInfoList.size() > 0) {
            this.vodInfoList = vodInfoList;
            bindMovieInfo(vodInfoList);

        } else {
            showNoDetailFound();
        }
    }

    /**
     * Pushes the full movie list into the LiveStreamCache singleton, then removes the first entry
     * matching streamId from relatedMovies. In the favourites and backdrop paths relatedMovies is
     * a copy, so the cached list still holds the current movie. The grid gets one more column than
     * calculateGridColumns reports; for example, 4 gives 5 columns.
     */
    public void showRelatedMovies() {
        LiveStreamCache.getInstance().setItems(movies);

        // Only the first match is removed, and the loop stops right after the removal, so shifting
        // indexes cannot skip an element.
        for (int i = 0; i < relatedMovies.size(); i++) {
            if (relatedMovies.get(i).getStreamId() == streamId) {
                selectedIndex = i;
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }

        // When the list is empty after removal, for example a category holding only this movie,
        // the "no related movies" message replaces the grid.
        if (relatedMovies != null && relatedMovies.size() > 0) {
            int spanCount = PlaylistDialogs.calculateGridColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, relatedMovies, this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }

        progress_relatedVideos.setVisibility(View.GONE);
    }


    /**
     * Converts each playlist entry into a StreamItem, using the playlist's category id as the
     * category, and appends it to both movies and relatedMovies. The roles here are reversed from
     * showRelatedMovies: relatedMovies, which still includes the current movie, goes to the cache,
     * while movies, with the current movie removed, feeds the grid.
     */
    public void showPlaylistRelated() {

        if (playlistItems != null && playlistItems.size() > 0) {
            movies = new ArrayList<>();
            for (int i = 0; i < playlistItems.size(); i++) {

                StreamItem current = new StreamItem();
                current.setContainerExtension(playlistItems.get(i).getContainerExtension());
                current.setName(playlistItems.get(i).getName());
                current.setStreamId(playlistItems.get(i).getMovieSeriesId());
                current.setRating(playlistItems.get(i).getRating());
                current.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                current.setCategoryId(playlistItems.get(i).getPlaylistCatId());
                current.setPlaylistCatId(playlistItems.get(i).getPlaylistCatId());
                movies.add(current);
                relatedMovies.add(current);
            }
            // The cached list is relatedMovies, so it keeps the current movie even though the grid
            // below does not show it.
            LiveStreamCache.getInstance().setItems(relatedMovies);
            for (int i = 0; i < movies.size(); i++) {
                if (movies.get(i).getStreamId() == streamId) {
                    selectedIndex = i;
                    movies.remove(movies.get(i));
                    break;
                }
            }

            if (movies != null && movies.size() > 0) {
                int spanCount = PlaylistDialogs.calculateGridColumns(context);
                recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount + 1));
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, movies, this, action);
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

    /**
     * Builds the stream URL from the stored account base URL, username, password, stream id and
     * extension, for example base + "movie/" + user + "/" + pass + "/42.mkv" for id 42 with
     * extension mkv. It then asks the system DownloadManager to save the file as the trimmed movie
     * name plus the extension inside downloadPath. Any exception, such as a null movie name, ends
     * in an error toast instead of a crash.
     */
    public void downloadMovie() {
        String url = AccountPrefs.getUrl(context) + "movie/"
                + AccountPrefs.getUsername(context) + "/"
                + AccountPrefs.getPassword(context) + "/" + streamId
                + "." + containerExtension;

        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The system shows a notification while the download runs and keeps it after
            // completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));

            assert downloadManager != null;
            downloadManager.enqueue(request);

        } catch (Exception e) {
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only the menu key is handled here; every other key goes through the default dispatch. A menu
     * press is consumed: the down event goes to onKeyDown and the up event goes to this class's
     * onKeyUp, which returns true.
     */
    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {

        final int keyCode = event.getKeyCode();
        // Both the menu key's down and up events are
        // routed to the handlers here, and the movie tab is focused first.
        final boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (down) {
                return this.onKeyDown(keyCode, event);
            }
            return this.onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * Used for both a failed request and an empty result; it also hides the spinner so the screen
     * does not stay in the loading state.
     */
    public void showNoDetailFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Highlights the tab that matches Constants.pageSize and greys the others. Movies, favourites
     * and playlist use textColorPrimary for their selected label, while series and home use white.
     * Any value outside 1 to 5 leaves the icons and colours unchanged.
     */
    public void updateSectionTabs() {

        if (Constants.pageSize == 1) {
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

        } else if (Constants.pageSize == 2) {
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
        } else if (Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 4) {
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
        } else if (Constants.pageSize == 5) {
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
     * The yes and no buttons are handled by separate listener classes that receive this activity;
     * the dialog can also be dismissed by tapping outside it.
     */
    public void showDownloadDialog() {
        AlertDialog alertDialog = new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new MovieDetailCancelListener(this))
                .setPositiveButton("yes", new MovieDetailConfirmListener(this))
                .show();
    }

    /**
     * On API 23 and later, if either the write or the read storage permission is missing, both are
     * requested under code 101 and the answer arrives in onRequestPermissionsResult. On older
     * versions, or when both are already granted, it goes straight to prepareDownloadDir.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23
                && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 101);
        } else {
            prepareDownloadDir();
        }
    }

    /**
     * Draws a uniform random index over the backdrop list, so three URLs give an index from 0 to
     * 2. The chosen image is loaded into the motion view, and the callback gets the activity so it
     * can react to the load.
     */
    public void showRandomBackdrop() {

        if (backdropUrls != null && backdropUrls.size() > 0) {
            int index = new Random().nextInt(backdropUrls.size());
            String currUrl = backdropUrls.get(index);

            Picasso.with(context).load(currUrl).into(iv_videoimage_motion,
                    new MovieDetailPlaybackCallback(this));
        }
    }

    /**
     * A result coming back under code 101 runs the permission check again, so a permission granted
     * in the meantime continues straight into the download.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            checkStoragePermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Both flags are cleared so a reused instance does not keep an open panel or a stale
        // favourite state.
        isDescriptionExpanded = false;
        isFavourite = false;

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The fullscreen flag is set before super.onCreate and the theme is applied before
     * setContentView so the inflated views use both. ButterKnife.bind must follow setContentView
     * or the bound views would be missing. The three database helpers are created before
     * loadMovieDetail, which reads from them right away.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_movie_detail);
        this.context = (Context) this;
        ButterKnife.bind(this);
        movieDb = new MovieDatabaseHelper(context);
        favouriteDb = new FavouritesDbHelper(context);
        playlistDb = new MoviesSeriesPlaylistDb(context);

        Intent intent = this.getIntent();
        action = intent.getAction();
        // A missing "streamId" extra gives 0, and the string extras come back null when absent.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        loadMovieDetail();

    }

    /**
     * The menu key moves focus to the movies tab and is consumed. The focusable flag is set only
     * when menu is non-null, while focus is requested either way.
     */
    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {

        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();

                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String permissions[], @NonNull final int[] grantResults) {
        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    prepareDownloadDir();

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AlertDialog alertDialog = new android.app.AlertDialog.Builder(this)
                                    .setCancelable(true)
                                    .setTitle("Download")
                                    .setMessage("Do you want to download " + movieName + "  movie")
                                    .setNegativeButton("cancel", new MovieDetailDismissListener(this))
                                    .setPositiveButton("Grant", new PermissionSettingsListener(this))
                                    .show();
                        }
                    }

                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Focus returns to the back button each time the screen resumes, so D-pad navigation has a
        // defined starting point.
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * One handler for all bound clicks. Play and the cover image open the stream or details
     * through PlaylistDialogs. The tab buttons restart the dashboard, and the remaining cases
     * handle the trailer, playlist, download, favourite and info actions.
     */
    @OnClick({R.id.iv_play, R.id.iv_videoimage, R.id.ll_watch_tailler, R.id.ll_add_playlist, R.id.ll_download, R.id.ll_home, R.id.ll_heart_favourite, R.id.iv_back, R.id.ll_movie, R.id.ll_series, R.id.ll_favourites, R.id.ll_play, R.id.ll_playlist, R.id.rl_movie_name, R.id.ll_info})
    public void onclick(final View v) {

        switch (v.getId()) {

            case R.id.iv_play:
            case R.id.ll_play:
            case R.id.iv_videoimage:
                PlaylistDialogs.openStreamOrDetails(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, Constants.typeMovie);

                break;
            case R.id.ll_watch_tailler:

                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(MovieDetailActivity.this, YouTubePlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                } else {
                    PlaylistDialogs.showToast(context, "No Trailer Available");
                }
                break;


            case R.id.ll_home:
                openHome();
                break;

            case R.id.ll_add_playlist:
                // The trailing blank strings fill parameters that this movie entry has no values
                // for.
                PlaylistDialogs.showAddToPlaylistDialog(context, streamId, movieName, "movie", imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            case R.id.ll_download:
                showDownloadDialog();
                break;

            case R.id.iv_back:
                onBackPressed();

                break;

            case R.id.ll_movie:
                openMovies();
                break;

            case R.id.ll_series:
                openSeries();
                break;

            case R.id.ll_favourites:
                openFavourites();
                break;

            case R.id.ll_playlist:
                openPlaylist();
                break;

            // Toggles the favourite state and checks the database result. A successful add marks
            // the heart selected, clears SeriesCache and breaks. A failed add and a successful
            // remove both fall through to the line that shows the unselected heart. A failed
            // remove restores the selected heart and breaks.
            case R.id.ll_heart_favourite:
                if (!isFavourite) {
                    long id = favouriteDb.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);

                    if (id > 0) {
                        isFavourite = true;
                        // SeriesCache is cleared after every successful change so the next reader
                        // has to reload its items.
                        SeriesCache.getInstance().setItems(null);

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
                    int removed = favouriteDb.deleteByStreamId(streamId);
                    if (removed > 0) {
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        SeriesCache.getInstance().setItems(null);

                    } else {
                        isFavourite = true;
                        PlaylistDialogs.showToast(context, "Error on remove from favorite");

                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }
                }

                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

                break;

            case R.id.ll_info:
            case R.id.rl_movie_name:

                // The same toggle serves both the info button and the title bar; it flips the
                // arrow icon and shows or hides the info panel.
                if (!isDescriptionExpanded) {
                    isDescriptionExpanded = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    isDescriptionExpanded = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
        }

    }
}
