/*
 * Shows the details screen for one movie stream and its related titles, and lets the user play it,
 * download it, favourite it, add it to a playlist or jump to a dashboard tab. onCreate reads the
 * stream fields from the launching Intent and calls loadMovie. loadMovie asks ContentApi for the
 * movie info, with this activity as the CategoryCallback, and then picks a related-movies source
 * from the Intent action. The detail reply ends in showMovieDetails or showNoDetails. Downloads
 * pass through checkStoragePermission, prepareDownloadFolder and downloadMovie, and every tab
 * shortcut writes the shared static Constants.pageSize that updateNavigationTabs reads.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.RelatedMoviesAdapter;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.CategoryCallback;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesInfo;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.ContentApi;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.RelatedMovieCache;

import com.squareup.picasso.Picasso;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Implements CategoryCallback so the ContentApi detail request can report back through
 * onCategoriesLoaded and onError.
 */
public class MovieDetailActivity extends AppCompatActivity implements CategoryCallback {
    /**
     * Set only when the info reply has a non-empty trailer; the trailer click checks it again
     * before launching the trailer screen.
     */
    String trailerUrl = "";
    String movieDescription = "";
    /**
     * Tracks whether the extra detail panel is open; the info and title clicks toggle it and back
     * press resets it.
     */
    Boolean isExpanded = Boolean.valueOf(false);
    /**
     * Mirrors the favourites database for streamId; loadMovie sets it and the heart click flips it
     * only when the database call reports success.
     */
    Boolean isFavourite = Boolean.valueOf(false);
    Boolean isDownloading = Boolean.valueOf(false);
    Context context;
    String sortOrder = "";
    int pageIndex = 0;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * Default extension, but onCreate replaces it with the Intent extra, and setMovieParams
     * replaces it with its argument.
     */
    String containerExtension = "mp4";
    /**
     * Target folder for downloads, built by prepareDownloadFolder; it starts empty and keeps its
     * last value across calls.
     */
    String downloadPath = "";
    String saveDirectory = "";
    File downloadDir;
    /**
     * Full list behind the related grid; showRelatedMovies puts it in RelatedMovieCache, while the
     * playlist path uses it as the list handed to the adapter.
     */
    private ArrayList<LiveStream> currentMovies = new ArrayList<>();
    private String action = "";
    private MovieDatabase movieStore;
    private FavouritesDbHelper favouriteStore;
    private PlaylistMoviesSeriesDb playlistStore;
    /**
     * List shown in the related grid, minus the current movie; the playlist path instead fills it
     * with every entry and caches it.
     */
    private ArrayList<LiveStream> relatedMovies;
    /**
     * Holds the detail reply; showMovieDetails reads only element 0.
     */
    private ArrayList<SeriesInfo> movieDetails;
    private ArrayList<SeriesItem> playlistEntries;
    /**
     * Backdrop URLs split from the comma-separated backdrop path; showBackdropImage picks one at
     * random.
     */
    private ArrayList<String> backdropUrls;
    /**
     * Position the current movie had in the list it was removed from before the grid was built.
     */
    private int selectedIndex = 0;
    Menu menu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    /**
     * Reads only the first SeriesInfo, so the caller must pass a non-empty list, as
     * onCategoriesLoaded ensures. Each optional row (director, duration, release date, genre,
     * cast) is shown with a leading space when its value is non-null and non-empty, and hidden
     * otherwise.
     */
    private void showMovieDetails(ArrayList<SeriesInfo> movieDetails) {
        if (movieDetails.get(0).getDirector() != null && !movieDetails.get(0).getDirector().equalsIgnoreCase("")) {
            this.tv_director.setText(" " + movieDetails.get(0).getDirector());
            this.ll_director.setVisibility(View.VISIBLE);
        } else {
            this.ll_director.setVisibility(View.GONE);
        }
        if (movieDetails.get(0).getDuration() != null && !movieDetails.get(0).getDuration().equalsIgnoreCase("")) {
            this.tv_duration.setText(" " + movieDetails.get(0).getDuration());
            this.ll_duration.setVisibility(View.VISIBLE);
        } else {
            this.ll_duration.setVisibility(View.GONE);
        }
        if (movieDetails.get(0).getReleaseDate() != null && !movieDetails.get(0).getReleaseDate().equalsIgnoreCase("")) {
            this.tv_release_date.setText(" " + movieDetails.get(0).getReleaseDate());
            this.ll_release_date.setVisibility(View.VISIBLE);
        } else {
            this.ll_release_date.setVisibility(View.GONE);
        }
        if (movieDetails.get(0).getGenre() != null && !movieDetails.get(0).getGenre().equalsIgnoreCase("")) {
            this.tv_genre.setText(" " + movieDetails.get(0).getGenre());
            this.ll_genre.setVisibility(View.VISIBLE);
        } else {
            this.ll_genre.setVisibility(View.GONE);
        }
        if (movieDetails.get(0).getCast() != null && !movieDetails.get(0).getCast().equalsIgnoreCase("")) {
            this.tv_cast.setText(" " + movieDetails.get(0).getCast());
            this.ll_cast.setVisibility(View.VISIBLE);
        } else {
            this.ll_cast.setVisibility(View.GONE);
        }
        // Plot is used only when description is null; an empty description is not replaced and
        // ends up hiding the description row.
        String description = movieDetails.get(0).getDescription();
        if (description == null) {
            description = movieDetails.get(0).getPlot();
            if (description == null || description.isEmpty()) {
                description = null;
            }
        }
        String trailer = movieDetails.get(0).getYoutubeTrailer();
        // With no trailer the trailer button is hidden and the option row's weight sum drops from
        // 6 to 4, so the row's layout is recomputed without it.
        if (trailer == null || trailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4.0f);
        } else {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6.0f);
            trailerUrl = movieDetails.get(0).getYoutubeTrailer();
        }
        if (description == null || description.isEmpty()) {
            ll_description.setVisibility(View.GONE);
        } else {
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);
            // Descriptions over 160 characters are cut and get a clickable "view more" that
            // expands them. For example, a 250-character text becomes 160 characters plus "..."
            // plus "view more", 172 characters in all.
            if (description.length() > 160) {
                String modifiedDesc = description.substring(0, 160) + "...";
                boolean readMore = true;
                SpannableString styledResults = new SpannableString(modifiedDesc + "view more");
                // The span keeps the full text and the shortened SpannableString so it can switch
                // between them when clicked.
                final ExpandDescriptionSpan expandSpan = new ExpandDescriptionSpan(this, description, styledResults);
                int spanColor = getResources().getColor(R.color.colorAccentRed);
                TypedValue typedValue = new TypedValue();
                // From Lollipop on, the link colour comes from the theme's colorAccent instead of
                // the colorAccentRed resource; readMore is passed as the resolveRefs flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, readMore);
                    spanColor = typedValue.data;
                }
                // "view more" follows the 160 characters and the "..." suffix
                styledResults.setSpan(expandSpan, 163, 172, 33);
                // Indices 163 to 172 cover exactly the nine characters of "view more"; both spans
                // must keep the same range.
                styledResults.setSpan(new ForegroundColorSpan(spanColor), 163, 172, 33);
                tv_description.setText(styledResults);
                // LinkMovementMethod is needed or the clickable span never receives the tap.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(description);
            }
        }
        // Image choice by priority: a random backdrop if any backdrop path exists, else the movie
        // image loaded with a playback listener, else a plain fixed background colour.
        String backdropUrl = movieDetails.get(0).getBackdropPath();
        if (backdropUrl != null && !backdropUrl.isEmpty()) {
            this.backdropUrls = new ArrayList<>(Arrays.asList(backdropUrl.split(",")));
            showBackdropImage();
        } else if (movieDetails.get(0).getMovieImage() == null || movieDetails.get(0).getMovieImage().equalsIgnoreCase("")) {
            this.iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        } else {
            Picasso.with(context).load(movieDetails.get(0).getMovieImage()).into(iv_videoimage, new VideoPlaybackListener(MovieDetailActivity.this));
        }
        // Shows the details and hides the spinner once every row has been filled in.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Chooses the related list from the Intent action: "playlist" reads playlist items for
     * categoryId, "favlist" reads all favourites, "backdrop" reads recent movies, and any other
     * action, or none, reads the category preview plus its full list. Focus goes to the back
     * button first so a remote has a starting point.
     */
    private void loadRelatedMovies() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        // Must be a new list before the playlist branch, because showPlaylistRelated adds to it
        // rather than replacing it.
        relatedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action != null && action.equalsIgnoreCase("playlist")) {
            playlistEntries = playlistStore.getPlaylistItemsByType(categoryId, Constants.movieType);
            showPlaylistRelated();
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            currentMovies = favouriteStore.getAll();
            // In the favourites and recent branches the grid list is a separate copy, so removing
            // the current movie from it leaves currentMovies whole for the cache.
            relatedMovies.addAll(currentMovies);
            showRelatedMovies();
        } else if (action == null || !action.equalsIgnoreCase("backdrop")) {
            relatedMovies = movieStore.getMoviesPreview(categoryId);
            currentMovies = movieStore.getMoviesByCategoryUnlimited(categoryId);
            showRelatedMovies();
        } else {
            currentMovies = movieStore.getRecentMovies();
            relatedMovies.addAll(currentMovies);
            showRelatedMovies();
        }
    }

    /**
     * Starts with the public Downloads folder if it exists, then prefers a named folder at the
     * external storage root and its Downloads subfolder, each used only if it exists or mkdirs
     * succeeds. If the root folder is missing and cannot be created, downloadPath keeps the public
     * Downloads path. The download is queued only after the path is set.
     */
    private void prepareDownloadFolder() {
        File datadir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (datadir.exists()) {
            downloadPath = datadir.getAbsolutePath();
        }
        File datadir2 = new File(Environment.getExternalStorageDirectory(), "STREAMBOND MyRoot");
        if (!datadir2.exists()) {
            if (datadir2.mkdirs()) {
                downloadPath = datadir2.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/STREAMBOND MyRoot", "Downloads");
                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = datadir2.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/STREAMBOND MyRoot", "Downloads");
            if (downloadDir.exists() || downloadDir.mkdirs()) {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }
        downloadMovie();
    }

    /**
     * Each dashboard shortcut stores a tab number in the shared Constants.pageSize before
     * launching: 1 is movies, 2 series, 3 favourites, 4 playlist and 5 home. The flags are
     * FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the dashboard opens on a fresh task,
     * and this screen then finishes.
     */
    private void openSeriesDashboard() {
        Constants.pageSize = 2;
        Intent dashboard = new Intent(this, NewDashboardActivity.class);
        dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboard);
        this.finish();
    }

    /**
     * Same pattern as openSeriesDashboard, selecting the playlist tab.
     */
    private void openPlaylistDashboard() {
        Constants.pageSize = 4;
        Intent dashboard = new Intent(this, NewDashboardActivity.class);
        dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboard);
        this.finish();
    }

    /**
     * Same pattern, selecting the movies tab.
     */
    private void openMoviesDashboard() {
        Constants.pageSize = 1;
        Intent dashboard = new Intent(this, NewDashboardActivity.class);
        dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboard);
        this.finish();
    }

    /**
     * Same pattern, selecting the favourites tab.
     */
    private void openFavouritesDashboard() {
        Constants.pageSize = 3;
        Intent dashboard = new Intent(this, NewDashboardActivity.class);
        dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboard);
        this.finish();
    }

    /**
     * Same pattern, selecting the home tab.
     */
    private void openHomeDashboard() {
        Constants.pageSize = 5;
        Intent dashboard = new Intent(this, NewDashboardActivity.class);
        dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboard);
        this.finish();
    }

    /**
     * Resets the screen for the current stream fields: it sets focus, shows the title only when
     * non-empty, syncs the heart and label with the favourites database, and shows the spinner
     * while hiding the detail and error views. It then sends the info request, updates the tabs
     * and loads related titles. Any caller must set streamId, categoryId and the other fields
     * first.
     */
    public void loadMovie() {
        this.iv_back.requestFocus();
        this.iv_play.setFocusable(true);
        this.iv_play.requestFocus();
        this.iv_play.requestFocusFromTouch();
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            this.tv_movie_name.setText(movieName);
        }
        Boolean favourite = Boolean.valueOf(favouriteStore.isFavourite(streamId));
        if (favourite.booleanValue()) {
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
        this.iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);
        // The reply arrives in onCategoriesLoaded or onError, which end the spinner.
        new ContentApi(context, this).loadVodInfo(streamId, null);
        updateNavigationTabs();
        loadRelatedMovies();
    }

    /**
     * Replaces every stream field and reruns loadMovie, so this same screen can switch to another
     * movie without starting a new activity.
     */
    public void setMovieParams(int streamId2, String movieName2, String streamType2, String containerExtension2, String imageurl, String categoryId2) {
        streamId = streamId2;
        movieName = movieName2;
        streamType = streamType2;
        containerExtension = containerExtension2;
        categoryId = categoryId2;
        imageUrl = imageurl;
        loadMovie();
    }

    @Override
    public void onError(String error) {
        showNoDetails();
    }

    @Override
    public void onCategoriesLoaded(ArrayList<SeriesInfo> categories) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (this.movieDetails != null) {
            this.movieDetails = new ArrayList<>();
        }
        if (categories == null || categories.size() <= 0) {
            showNoDetails();
            return;
        }
        this.movieDetails = categories;
        showMovieDetails(this.movieDetails);
    }

    /**
     * Caches the full list first, then removes only the first entry whose stream id matches
     * streamId from the grid list and records its index. For example, with a preview of [7, 42, 9]
     * and streamId 42, selectedIndex becomes 1 and the grid shows 7 and 9.
     */
    public void showRelatedMovies() {
        RelatedMovieCache.getInstance().setMovies(currentMovies);
        for (int i = 0; i < relatedMovies.size(); i++) {
            if (relatedMovies.get(i).getStreamId().intValue() == streamId) {
                selectedIndex = i;
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }
        if (relatedMovies == null || relatedMovies.size() <= 0) {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        } else {
            // One column more than PlayerHelper suggests; a count of 3 gives a four-column grid.
            int columns = PlayerHelper.getGridColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter relatedMoviesAdapter = new RelatedMoviesAdapter(context, relatedMovies, this, action);
            recyclerView.setAdapter(relatedMoviesAdapter);
            relatedMoviesAdapter.notifyDataSetChanged();
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Copies each playlist entry into a LiveStream, using the playlist category id as both
     * category id and name, and adds it to both lists. The roles here are swapped compared with
     * showRelatedMovies: relatedMovies, with every entry, goes to RelatedMovieCache, while
     * currentMovies loses the current movie and feeds the adapter.
     */
    public void showPlaylistRelated() {
        int i = 0;
        if (playlistEntries == null || playlistEntries.size() <= 0) {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        } else {
            this.currentMovies = new ArrayList<>();
            int nextIndex = 0;
            while (true) {
                int index = nextIndex;
                if (index >= playlistEntries.size()) {
                    break;
                }
                LiveStream liveStream = new LiveStream();
                liveStream.setName(playlistEntries.get(index).getName());
                liveStream.setNum(playlistEntries.get(index).getNum());
                liveStream.setStreamType(playlistEntries.get(index).getStreamType());
                liveStream.setStreamId(playlistEntries.get(index).getMovieSeriesId());
                liveStream.setStreamIcon(playlistEntries.get(index).getMovieSeriesImage());
                liveStream.setContainerExtension(playlistEntries.get(index).getContainerExtension());
                liveStream.setCategoryId(playlistEntries.get(index).getPlaylistCatId());
                liveStream.setCategoryName(playlistEntries.get(index).getPlaylistCatId());
                this.currentMovies.add(liveStream);
                this.relatedMovies.add(liveStream);
                nextIndex = index + 1;
            }
            RelatedMovieCache.getInstance().setMovies(this.relatedMovies);
            // Finds the first entry matching streamId, records its index and removes it; if there
            // is no match the list stays whole.
            while (true) {
                if (i < this.currentMovies.size()) {
                    if (this.currentMovies.get(i).getStreamId().intValue() == streamId) {
                        this.selectedIndex = i;
                        this.currentMovies.remove(this.currentMovies.get(i));
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (this.currentMovies == null || this.currentMovies.size() <= 0) {
                this.tv_related_movies.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.GONE);
                this.tv_no_related_movies_found.setVisibility(View.VISIBLE);
            } else {
                int columns = PlayerHelper.getGridColumnCount(this.context);
                this.recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
                this.tv_related_movies.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.VISIBLE);
                this.recyclerView.setAdapter(new RelatedMoviesAdapter(this.context, this.currentMovies, this, this.action));
            }
        }
        this.progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Builds the file URL as server URL + "movie/" + username + "/" + password + "/" + streamId +
     * "." + extension. For example, stream 42 with extension mkv ends in ".../42.mkv". The file is
     * saved in downloadPath under the trimmed movie name and the same extension. Any exception
     * while queueing the download shows a toast instead of propagating.
     */
    public void downloadMovie() {
        String videoUrl = LoginPreferences.getUrl(context) + "movie/" + LoginPreferences.getUsername(context) + "/" + LoginPreferences.getPassword(context) + "/" + streamId + "." + containerExtension;
        try {
            DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
            request.setNotificationVisibility(1);
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));
            assert downloadmanager != null;
            downloadmanager.enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            this.ll_movie.requestFocus();
            this.ll_movie.requestFocusFromTouch();
            if (isDown) {
                return onKeyDown(keyCode, event);
            }
            return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Swaps the detail panel for the "no detail" message and stops the spinner; onError and empty
     * replies end here.
     */
    public void showNoDetails() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Highlights the tab matching Constants.pageSize. Values 1 to 4 fall through to the final
     * lines, which reset the home tab to unselected. Value 5 selects home and returns early, and
     * any other value leaves every tab unchanged.
     */
    public void updateNavigationTabs() {
        if (Constants.pageSize == 1) {
            this.iv_movie.setImageResource(R.drawable.ic_movies);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 2) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_selected);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.pageSize == 3) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 4) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 5) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            this.iv_home.setImageResource(R.drawable.ic_home_selected);
            this.tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        this.iv_home.setImageResource(R.drawable.ic_home_unselected);
        this.tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Asks the user to confirm the download; the yes and no handlers are the dialog listener
     * classes passed here.
     */
    public void showDownloadDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Download").setMessage("Do you want to download " + movieName + "  movie").setNegativeButton("No", new DismissClickListener(this)).setPositiveButton("yes", new ConfirmDismissClickListener(this)).show();
    }

    /**
     * Below Marshmallow the folder step runs at once; otherwise it runs only if the check reports
     * granted, and if not it requests both storage permissions with code 101, which
     * onRequestPermissionsResult and onActivityResult both match.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGEandroid.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            prepareDownloadFolder();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 101);
        }
    }

    /**
     * Does nothing when the list is null or empty; otherwise it loads one random entry into the
     * motion view with a delayed playback listener.
     */
    public void showBackdropImage() {
        if (backdropUrls != null && backdropUrls.size() > 0) {
            String backdropPath = backdropUrls.get(new Random().nextInt(backdropUrls.size()));
            Picasso.with(context).load(backdropPath).into(iv_videoimage_motion, new DelayedPlaybackListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with code 101 reruns the permission check, so the download continues if access
        // was granted meanwhile.
        if (requestCode == 101) {
            checkStoragePermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the expand and favourite flags before the normal back handling.
        this.isExpanded = Boolean.valueOf(false);
        this.isFavourite = Boolean.valueOf(false);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is set before super.onCreate and setContentView so the window starts without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        this.context = this;
        // ButterKnife must bind before loadMovie, because loadMovie touches the bound views at
        // once.
        ButterKnife.bind(this);
        this.movieStore = new MovieDatabase(this.context);
        this.favouriteStore = new FavouritesDbHelper(this.context);
        this.playlistStore = new PlaylistMoviesSeriesDb(this.context);
        Intent intent = getIntent();
        // The action string selects the related-movies source in loadRelatedMovies and is also
        // passed to the adapter and the player.
        this.action = intent.getAction();
        this.streamId = intent.getIntExtra("streamId", 0);
        this.movieName = intent.getStringExtra("MovieName");
        this.streamType = intent.getStringExtra("stream_type");
        this.containerExtension = intent.getStringExtra("ContainerExtension");
        this.imageUrl = intent.getStringExtra("ImageUrl");
        this.categoryId = intent.getStringExtra("catid");
        loadMovie();
    }

    @Override
    public boolean onKeyUp(int keycode, KeyEvent e) {
        switch (keycode) {
            case KeyEvent.KEYCODE_MENU:
                break;
            default:
                return super.onKeyUp(keycode, e);
        }
        if (this.menu != null) {
            this.ll_movie.setFocusable(true);
        }
        this.ll_movie.requestFocus();
        this.ll_movie.requestFocusFromTouch();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                // Only the first result is checked; a grant continues to the folder and download
                // steps.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareDownloadFolder();
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    new AlertDialog.Builder(this).setCancelable(true).setTitle("Download").setMessage("Do you want to download " + this.movieName + "  movie").setNegativeButton("cancel", new CancelClickListener(this)).setPositiveButton("Grant", new PermissionSettingsClickListener(this)).show();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.iv_back.setFocusable(true);
        this.iv_back.requestFocus();
        this.iv_back.requestFocusFromTouch();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.iv_back, R.id.iv_play, R.id.iv_videoimage, R.id.ll_play, R.id.ll_add_playlist, R.id.ll_download, R.id.ll_favourites, R.id.ll_heart_favourite, R.id.ll_home, R.id.ll_info, R.id.rl_movie_name, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series, R.id.ll_watch_tailler})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_play:
            case R.id.ll_play:
            case R.id.iv_videoimage:
                PlayerHelper.openPlayerForStream(this.context, this.streamId, this.containerExtension, this.categoryId, this.imageUrl, this.movieName, this.action, Constants.movieType);
                return;
            case R.id.ll_add_playlist:
                // Passes the movie fields followed by empty strings for the remaining parameters
                // of this helper.
                PlayerHelper.showPlaylistPopup(this.context, this.streamId, this.movieName, "movie", this.imageUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                return;
            case R.id.ll_download:
                showDownloadDialog();
                return;
            case R.id.ll_favourites:
                openFavouritesDashboard();
                return;
            case R.id.ll_heart_favourite:
                int id;
                // The state changes only when the database call returns a positive count. A
                // successful remove falls through to the shared icon update below. A failed remove
                // keeps the selected look and returns. A successful add updates the icon itself
                // and returns, and a failed add falls through to show the unselected heart.
                if (this.isFavourite.booleanValue()) {
                    if (this.favouriteStore.removeByStreamId(this.streamId) > 0) {
                        this.isFavourite = Boolean.valueOf(false);
                        PlayerHelper.showToast(this.context, this.context.getString(R.string.remove_from_fav));
                        this.tv_favourite.setText(getResources().getString(R.string.favorite));
                        // Setting the MovieCache list to null after a favourite change means a
                        // cached movie list no longer matches the database.
                        MovieCache.getInstance().setMovies(null);
                    } else {
                        this.isFavourite = Boolean.valueOf(true);
                        PlayerHelper.showToast(this.context, "Error on remove from favorite");
                        this.iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        this.tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }
                } else if (this.favouriteStore.addFavourite(this.movieName, this.streamType, this.streamId, this.imageUrl, this.containerExtension) > 0) {
                    this.isFavourite = Boolean.valueOf(true);
                    MovieCache.getInstance().setMovies(null);
                    PlayerHelper.showToast(this.context, "Added  To Favorite");
                    this.tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    this.iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    return;
                } else {
                    this.isFavourite = Boolean.valueOf(false);
                    PlayerHelper.showToast(this.context, this.context.getResources().getString(R.string.error_on_adding_fav));
                    this.tv_favourite.setText(getResources().getString(R.string.favorite));
                }
                // Reached only after a successful remove or a failed add, and in both cases
                // isFavourite is false here.
                ImageView imageView = this.iv_favourite_heart;
                if (this.isFavourite.booleanValue()) {
                    id = R.drawable.ic_heart_selected;
                } else {
                    id = R.drawable.ic_heart_unselected;
                }
                imageView.setImageResource(id);
                return;
            case R.id.ll_home:
                openHomeDashboard();
                return;
            case R.id.ll_info:
            case R.id.rl_movie_name:
                // Each tap flips the panel, with the arrow icon showing the next action.
                if (this.isExpanded.booleanValue()) {
                    this.isExpanded = Boolean.valueOf(false);
                    this.iv_down.setImageResource(R.drawable.ic_down);
                    this.ll_movie_detail.setVisibility(View.GONE);
                    return;
                }
                this.isExpanded = Boolean.valueOf(true);
                this.iv_down.setImageResource(R.drawable.ic_up);
                this.ll_movie_detail.setVisibility(View.VISIBLE);
                return;
            case R.id.ll_movie:
                openMoviesDashboard();
                return;
            case R.id.ll_playlist:
                openPlaylistDashboard();
                return;
            case R.id.ll_series:
                openSeriesDashboard();
                return;
            case R.id.ll_watch_tailler:
                // Guards against an empty trailer URL even though the button is hidden in that
                // case.
                if (this.trailerUrl == null || this.trailerUrl.isEmpty()) {
                    PlayerHelper.showToast(this.context, "No Trailer Available");
                    return;
                }
                Intent intent = new Intent(this, YouTubeTrailerActivity.class);
                intent.putExtra("you_tube_trailer", this.trailerUrl);
                startActivity(intent);
                return;
            default:
                return;
        }
    }
}
