/*
 * Shows one movie's details screen. On creation it reads the stream identity from the launching
 * intent, then loadMovie sets the favourite state, asks PlayerApiClient for VOD info with this
 * activity as the MovieInfoCallback, and fills the related-movies grid from a local database
 * chosen by the intent action. The info callback feeds bindMovieDetails, which fills or hides each
 * detail row and loads a backdrop or cover image. Clicks go through one ButterKnife handler for
 * playing, playlists, favourites, the trailer, the details toggle and the bottom tabs, which set
 * AppConstants.pageSize and restart the dashboard. A download runs through a dialog, the storage
 * permission, the folder choice and then a DownloadManager request.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.adapters.RelatedMoviesAdapter;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache2;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.dialogs.PlayerApiClient;
import com.calvatec.flixpremieresmatersplayer.model.MovieInfo;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieInfoCallback;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Keeps the current movie in plain fields: streamId, movieName, containerExtension, categoryId,
 * imageUrl and action. The click, download and related-list code all read these fields.
 * setMovieAndLoad switches to another movie in place by rewriting them and calling loadMovie
 * again.
 */
public class MovieDetailActivity extends AppCompatActivity implements MovieInfoCallback {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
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
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.tv_relatedVideos)
    TextView tv_related_movies;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_series)
    TextView tv_series;

    Menu menu;
    /**
     * On the category, favourites and recent paths this is the grid list, with the current movie
     * removed. On the playlist path it instead keeps the full converted list that goes to
     * MovieListCache2.
     */
    private ArrayList<StreamItem> displayedMovies;
    /**
     * On the category, favourites and recent paths this is the full list stored in
     * MovieListCache2. On the playlist path it becomes the grid list, with the current movie
     * removed. On the favourites and recent paths it is the same object the database returned,
     * while displayedMovies is a separate copy, so removing the current movie from the grid leaves
     * this list whole.
     */
    private ArrayList<StreamItem> relatedMovies = new ArrayList<>();
    //db
    private MovieDatabase movieDatabase;
    /**
     * The three local stores are opened in onCreate and read directly on the UI thread by
     * loadMovie and loadRelatedMovies.
     */
    private FavouritesDatabaseHelper favouriteDatabase;
    private MoviesSeriesPlaylistDatabase playlistDatabase;
    private ArrayList<MovieSeriesItem> playlistItems;
    //flags
    private Boolean detailsExpanded = false;
    //data
    private ArrayList<MovieInfo> movieDetails;
    //vars
    int position = 0;
    /**
     * This is 0 when the intent has no streamId extra. It is the key for the favourite lookup, the
     * VOD info request, removing the current movie from the related list, and the download URL.
     */
    int streamId = 0;
    /**
     * Records the position the current movie held in its list before it was removed. It is left
     * unchanged when the movie is not in the list.
     */
    private int relatedIndex = 0;
    String movieName = "";
    String streamType = "";
    /**
     * onCreate replaces the mp4 default with the ContainerExtension extra, which is null when that
     * extra is missing.
     */
    String containerExtension = "mp4";
    String imageUrl = "";
    String categoryId = "";
    String playbackUrl = "";
    String trailerUrl = "";
    String placeholderText = "";
    String streamUrl = "";
    /**
     * Mirrors whether streamId is in the favourites table. loadMovie sets it from the database,
     * and the heart click changes it only after the database call reports success.
     */
    Boolean isFavourite = false;
    Boolean pendingDownload = false;
    /**
     * Holds the backdrop image URLs, split from the comma-separated backdrop path of the first
     * info entry.
     */
    private ArrayList<String> backdropUrls;
    File downloadDir;
    /**
     * Holds the directory chosen by prepareDownloadFolder. It starts empty and keeps its last
     * value if no folder check succeeds.
     */
    String downloadPath = "";
    Context context;
    /**
     * Holds the launch intent's action, or null when there is none; all three comparisons check
     * for null. It is compared case-insensitively with playlist, favlist and backdrop to pick the
     * related-movies source, and is also passed to the player and the related adapter.
     */
    private String action = "";

    /**
     * One ButterKnife handler serves every bound click target and branches on the view id. The
     * play row, the video image and the play icon all start the same stream, and the info row and
     * the title bar both toggle the details panel.
     */
    @OnClick({R.id.ll_play, R.id.iv_videoimage, R.id.iv_play, R.id.ll_info, R.id.ll_add_playlist, R.id.ll_download, R.id.iv_back, R.id.ll_watch_tailler, R.id.ll_heart_favourite, R.id.rl_movie_name,R.id.ll_movie,R.id.ll_series,R.id.ll_playlist,R.id.ll_home,R.id.ll_favourites})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_play:
            case R.id.iv_videoimage:
            case R.id.iv_play:
                // Reads the current field values, so after setMovieAndLoad this plays the newly
                // selected movie.
                AppUtils.playStream(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, AppConstants.movieType);
                break;
            case R.id.ll_add_playlist:
                // Sends the movie fields with the literal type movie. The trailing empty strings
                // fill the remaining parameters of the shared popup call.
                AppUtils.showPlaylistPopup(context, streamId, movieName, "movie", imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.ll_download:
                showDownloadDialog();
                break;
            case R.id.ll_heart_favourite: {
                // The heart changes only when the database agrees: adding needs a return above 0,
                // and removing needs a deleted count above 0. Each success sets the
                // FavoriteListHolder items to null, so that holder no longer carries the old list.
                if (!isFavourite) {
                    long favouriteResponse = favouriteDatabase.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (favouriteResponse > 0) {
                        isFavourite = true;
                        FavoriteListHolder.getInstance().setItems(null);
                        AppUtils.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        // Breaks here so the selected heart is not overwritten by the shared
                        // unselected-heart line after the branches.
                        break;
                    } else {
                        isFavourite = false;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // A result above 0 counts as removed. Otherwise the selected state and the
                    // unfavorite label are restored.
                    int favouriteResponse = favouriteDatabase.deleteByStreamId(streamId);
                    if (favouriteResponse > 0) {
                        isFavourite = false;
                        AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteListHolder.getInstance().setItems(null);
                    } else {
                        isFavourite = true;
                        AppUtils.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        // Breaks for the same reason as the add branch. The unselected heart below
                        // is reached only after a failed add or a successful removal.
                        break;
                    }
                }
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                break;
            }
            case R.id.rl_movie_name:
            case R.id.ll_info:
                // detailsExpanded tracks the panel, and the arrow icon points up while the panel
                // is open. onBackPressed resets the flag.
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
            case R.id.ll_watch_tailler: {
                // Only bindMovieDetails sets trailerUrl, and only when the info has a trailer.
                // Otherwise it stays empty, and a toast is shown instead of opening the player
                // activity.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent i = new Intent(this, YouTubePlayerActivity.class);
                    i.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(i);
                } else AppUtils.showToast(context, "No Trailer Available");
            }
            break;

            // Each bottom tab leaves this screen for the dashboard, after setting the page number
            // the dashboard should open on.
            case R.id.ll_movie:
                openMovies();
                break;

            case R.id.ll_series:
                openSeries();
                break;

            case R.id.ll_playlist:
                openPlaylist();
                break;

            case R.id.ll_favourites:
                openFavourites();
                break;

            case R.id.ll_home:
                openHome();
                break;
        }
    }

    /**
     * Fills the detail panel from the first MovieInfo only; onMovieInfoLoaded calls it only with a
     * non-empty list. Each text row is shown with a leading space when its value is non-null and
     * non-empty, and hidden otherwise, so a blank director or cast never leaves an empty label.
     */
    private void bindMovieDetails(ArrayList<MovieInfo> moviedetails) {
        String trailer;
        String plot;
        String description;
        String backdrop;
        backdrop = moviedetails.get(0).getBackdropPath();

        if (moviedetails.get(0).getDirector() != null && !moviedetails.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + moviedetails.get(0).getDirector());
            ll_director.setVisibility(View.VISIBLE);
        } else {
            ll_director.setVisibility(View.GONE);
        }
        if (moviedetails.get(0).getDuration() != null && !moviedetails.get(0).getDuration().equalsIgnoreCase("")) {

            tv_duration.setText(" " + moviedetails.get(0).getDuration());
            ll_duration.setVisibility(View.VISIBLE);
        } else {
            ll_duration.setVisibility(View.GONE);
        }
        if (moviedetails.get(0).getReleaseDate() != null && !moviedetails.get(0).getReleaseDate().equalsIgnoreCase("")) {

            tv_release_date.setText(" " + moviedetails.get(0).getReleaseDate());
            ll_release_date.setVisibility(View.VISIBLE);
        } else {
            ll_release_date.setVisibility(View.GONE);
        }
        if (moviedetails.get(0).getGenre() != null && !moviedetails.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + moviedetails.get(0).getGenre());
            ll_genre.setVisibility(View.VISIBLE);
        } else {
            ll_genre.setVisibility(View.GONE);
        }
        if (moviedetails.get(0).getCast() != null && !moviedetails.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + moviedetails.get(0).getCast());
            ll_cast.setVisibility(View.VISIBLE);
        } else {
            ll_cast.setVisibility(View.GONE);
        }

        // Trailer logic
        trailer = moviedetails.get(0).getYoutubeTrailer();
        // With no trailer, the options bar hides the trailer button and its weight sum drops from
        // 6 to 4, so the remaining buttons share the freed space.
        if (trailer == null || trailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        } else {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
            trailerUrl = moviedetails.get(0).getYoutubeTrailer();
        }
        // The plot is used only when the description is null. An empty description string is kept
        // as it is and then hides the row.
        description = moviedetails.get(0).getDescription();
        if (description == null) {
            plot = moviedetails.get(0).getPlot();
            if (plot != null && !plot.isEmpty()) {
                description = plot;
            }
        }
        if (description != null && !description.isEmpty()) {
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);
            // A description over 160 characters is cut and followed by a tinted, clickable view
            // more link. For a 200-character description, txt is 160 characters plus "..." for
            // 163, so the span covers 163 to 172, the 9 characters of view more. ShowLessSpan is
            // given the full description and the spannable.
            if (description.length() > 160) {
                String show_less = "...";
                String txt = description.substring(0, 160) + show_less;
                SpannableString ss = new SpannableString(txt + "view more");
                int mainColor;
                ShowLessSpan span = new ShowLessSpan(this, description, ss);
                int startIndex = txt.toString().length();
                int endIndex = startIndex + 9;
                final TypedValue typedValue = new TypedValue();
                // On Lollipop and later the link colour is the theme's colorAccent. Older versions
                // use the colorAccentRed resource.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    mainColor = typedValue.data;
                } else {
                    mainColor = getResources().getColor(R.color.colorAccentRed);
                }

                ss.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(mainColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(ss);
                // LinkMovementMethod is what lets the click span inside the TextView receive taps.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(description);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }

        // Image order: backdrop URLs first, then the big cover, then a translucent grey background
        // when neither exists.
        if (backdrop != null && !backdrop.isEmpty()) {
            // Splits on commas only, without trimming. For example, a,b,c yields three URLs, but
            // a, b keeps the leading space in the second one.
            backdropUrls = new ArrayList<>(Arrays.asList(backdrop.split(",")));
            startBackdropSlideshow();
        } else {
            if (moviedetails.get(0).getCoverBig() != null && !moviedetails.get(0).getCoverBig().equalsIgnoreCase("")) {
                Picasso
                        .with(context)
                        .load(moviedetails.get(0).getCoverBig())
                        .into(iv_videoimage, new VideoLoadCallback(this));
            } else {

                iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
            }
        }
        // The panel is also shown here, so it is visible once binding completes, whatever the
        // caller did before.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Picks the related-movies source from action. The choices are the playlist rows of
     * categoryId, all favourites, or recent streams. By default it takes the top streams of
     * categoryId for the grid and all streams of that category as the full list. The playlist path
     * goes on to setupPlaylistRelated, and every other path to setupRelatedMovies.
     */
    private void loadRelatedMovies() {
        // Puts focus on the back button. This runs at the end of loadMovie, so it replaces the
        // focus loadMovie had just given to the play icon.
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        // Resets the list on every load so the playlist path, which appends to it, starts empty.
        displayedMovies = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        ArrayList<StreamItem> items;
        if (action != null && action.equalsIgnoreCase("playlist")) {
            playlistItems = playlistDatabase.getMovies(categoryId, AppConstants.movieType);
            setupPlaylistRelated();
        } else {
            if (action != null && action.equalsIgnoreCase("favlist")) {
                items = favouriteDatabase.getAllFavourites();
                relatedMovies = items;
                displayedMovies.addAll(items);
            } else {
                if (action != null && action.equalsIgnoreCase("backdrop")) {
                    items = movieDatabase.getRecentStreams();
                    relatedMovies = items;
                    displayedMovies.addAll(items);
                } else {
                    displayedMovies = movieDatabase.getTopStreamsByCategory(categoryId);
                    relatedMovies = movieDatabase.getAllStreamsByCategory(categoryId);
                }
            }
            setupRelatedMovies();
        }

    }

    /**
     * Switches the screen to another movie without starting a new activity: it overwrites the
     * identity fields and reruns loadMovie. action and the other fields keep their earlier values.
     */
    public void setMovieAndLoad(int streamid, String moviename, String streamtype, String containerextension, String imageurl, String catid) {
        streamId = streamid;
        movieName = moviename;
        streamType = streamtype;
        containerExtension = containerextension;
        categoryId = catid;
        imageUrl = imageurl;
        loadMovie();
    }

    /**
     * Picks the download directory, then starts the download. The public Downloads folder is taken
     * first if it exists. A Stream Vault folder on external storage replaces it when that folder
     * exists or can be created, and its Downloads subfolder replaces that in turn when it exists
     * or can be created. If Stream Vault cannot be made, the earlier choice stands.
     */
    private void prepareDownloadFolder() {
        File folderDownload = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (folderDownload.exists()) {
            downloadPath = folderDownload.getAbsolutePath();
        }

        File folder = new File(Environment.getExternalStorageDirectory(),
                "Stream Vault");
        // Both branches run the same subfolder step; they differ only in whether Stream Vault had
        // to be created first.
        if (!folder.exists()) {
            boolean success = folder.mkdirs();
            if (success) {
                downloadPath = folder.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/Stream Vault", "Downloads");

                if (downloadDir.exists() || downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = folder.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/Stream Vault", "Downloads");

            if (downloadDir.exists() || downloadDir.mkdirs()) {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }

        // Runs even when no folder check succeeded, with downloadPath left at its previous value.
        startDownload();
    }

    /**
     * Page 2 is the series tab in updateSectionTabs. The dashboard is restarted as the only task
     * in a new task, and this screen finishes.
     */
    private void openSeries() {
        AppConstants.pageSize = 2;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
        // setFlags replaces all flags with these two.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Page 4 selects the playlist tab in updateSectionTabs.
     */
    private void openPlaylist() {
        AppConstants.pageSize = 4;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Page 1 selects the movies tab in updateSectionTabs.
     */
    private void openMovies() {
        AppConstants.pageSize = 1;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Page 3 selects the favourites tab in updateSectionTabs.
     */
    private void openFavourites() {
        AppConstants.pageSize = 3;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Page 5 is the only value for which updateSectionTabs selects the home icon.
     */
    private void openHome() {
        AppConstants.pageSize = 5;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Reads the launch intent into the identity fields and loads the movie. Fullscreen is set on
     * the window before super.onCreate. ButterKnife.bind comes after setContentView because it
     * looks up views in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        // context is set before the database helpers are built, since each helper is constructed
        // from it.
        context = this;
        ButterKnife.bind(this);
        movieDatabase = new MovieDatabase(context);
        favouriteDatabase = new FavouritesDatabaseHelper(context);
        playlistDatabase = new MoviesSeriesPlaylistDatabase(context);
        Intent mIntent = getIntent();

        action = mIntent.getAction();
        // A missing extra gives 0 for streamId and null for each string field.
        streamId = mIntent.getIntExtra("streamId", 0);
        movieName = mIntent.getStringExtra("MovieName");
        streamType = mIntent.getStringExtra("stream_type");
        containerExtension = mIntent.getStringExtra("ContainerExtension");
        imageUrl = mIntent.getStringExtra("ImageUrl");
        categoryId = mIntent.getStringExtra("catid");
        loadMovie();
    }

    /**
     * Resets the screen for the current fields and starts both loads. It sets the favourite heart
     * from the database and shows the progress bar while the detail panel and empty messages are
     * hidden. It then sends the server info request, colours the tabs, and builds the related list
     * from the local databases.
     */
    public void loadMovie() {
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (movieName != null && !movieName.equalsIgnoreCase("")) {

            tv_movie_name.setText(movieName);
        }
        Boolean f = false;
        // Reads the database on every load, so the heart matches the new movie rather than the
        // flag left by a previous one.
        if (favouriteDatabase.isFavourite(streamId)) {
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
        // The result arrives in this activity's onMovieInfoLoaded or onError, and the progress bar
        // stays visible until then.
        new PlayerApiClient(context, this).loadVodInfo(streamId, null);
        updateSectionTabs();
        // Runs without waiting for the info request, so the related grid may fill before or after
        // the details do.
        loadRelatedMovies();
    }

    /**
     * Callback for the info request. A non-empty list is stored and bound; a null or empty list
     * shows the no-detail message.
     */
    @Override
    public void onMovieInfoLoaded(ArrayList<MovieInfo> movieDetails) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (this.movieDetails != null) {
            this.movieDetails = new ArrayList<>();
        }

        if (movieDetails != null && movieDetails.size() > 0) {
            this.movieDetails = movieDetails;
            bindMovieDetails(movieDetails);
        } else {
            showNoDetailFound();
        }
    }

    /**
     * Every error from the info request ends in the no-detail message; the error text itself is
     * not shown.
     */
    @Override
    public void onError(String error) {
        showNoDetailFound();
    }

    /**
     * Stores the full relatedMovies list in MovieListCache2 before the current movie is removed,
     * so the cache still contains it while the grid does not. Only the first entry with a matching
     * stream id is removed. The grid gets one column more than AppUtils.calculateGridColumns
     * returns, and an empty list shows the no-related message instead.
     */
    public void setupRelatedMovies() {
        MovieListCache2.getInstance().setItems(relatedMovies);
        // leave the current movie out of the related list
        for (int i = 0; i < displayedMovies.size(); i++) {
            if (displayedMovies.get(i).getStreamId() == streamId) {
                relatedIndex = i;
                displayedMovies.remove(displayedMovies.get(i));
                break;
            }
        }
        if (displayedMovies != null && displayedMovies.size() > 0) {
            int column_size = AppUtils.calculateGridColumns(context);
            // For example, 4 computed columns give a 5-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, column_size + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, displayedMovies, this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        // The related spinner is hidden whether or not anything was found.
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Builds a StreamItem for each playlist row and adds it to both relatedMovies and
     * displayedMovies. The roles of the two lists are swapped compared with setupRelatedMovies:
     * displayedMovies goes whole to MovieListCache2, and relatedMovies, minus the current movie,
     * feeds the grid. With no playlist rows the no-related message is shown.
     */
    public void setupPlaylistRelated() {
        if (playlistItems != null && playlistItems.size() > 0) {
            relatedMovies = new ArrayList<>();
            StreamItem streamItem;

            for (int i = 0; i < playlistItems.size(); i++) {
                streamItem = new StreamItem();
                streamItem.setContainerExtension(playlistItems.get(i).getContainerExtension());
                streamItem.setName(playlistItems.get(i).getName());
                // The movie/series id from the playlist row is the stream id the match below uses.
                streamItem.setStreamId(playlistItems.get(i).getMovieSeriesId());
                streamItem.setRating(playlistItems.get(i).getRating());
                streamItem.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                // Both the category id and the playlist category id are taken from the playlist
                // row.
                streamItem.setCategoryId(playlistItems.get(i).getPlaylistCatId());
                streamItem.setPlaylistCatId(playlistItems.get(i).getPlaylistCatId());

                relatedMovies.add(streamItem);
                displayedMovies.add(streamItem);
            }
            MovieListCache2.getInstance().setItems(displayedMovies);

            // leave the current movie out of the related list
            for (int i = 0; i < relatedMovies.size(); i++) {
                // For example, with playlist ids 5, 7 and 9 and a streamId of 7, relatedIndex
                // becomes 1 and the grid shows 5 and 9.
                if (relatedMovies.get(i).getStreamId() == streamId) {
                    relatedIndex = i;
                    relatedMovies.remove(relatedMovies.get(i));
                    break;
                }
            }
            if (relatedMovies != null && relatedMovies.size() > 0) {
                int column_size = AppUtils.calculateGridColumns(context);
                recyclerView.setLayoutManager(new GridLayoutManager(this, column_size + 1));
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

    /**
     * Builds the file URL from the stored account server address, username, password, the movie
     * path, the stream id and the extension, in the shape base + movie/user/pass/1234.mkv. It then
     * enqueues the request with the system DownloadManager, and the notification stays visible
     * after completion.
     */
    public void startDownload() {
        String url;
        url = AccountPreferences.getUrl(context) + "movie/"
                + AccountPreferences.getUsername(context) + "/"
                + AccountPreferences.getPassword(context) + "/" + streamId + "." + containerExtension;
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // downloadPath is an absolute directory, so the destination is set as a file URI
            // inside it. The file is named from the trimmed movie title plus the container
            // extension.
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));

            assert downloadManager != null;
            downloadManager.enqueue(request);
        } catch (Exception e) {
            // Any failure while building or enqueuing the request, including a null movieName at
            // trim, ends in this toast, and nothing is queued.
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the Menu key itself: focus moves to the movies tab, and the event goes to onKeyDown
     * or onKeyUp according to its action instead of through the normal dispatch. All other keys
     * take the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return down ? this.onKeyDown(keyCode, event) : this.onKeyUp(keyCode, event);
        } else
            return super.dispatchKeyEvent(event);
    }

    /**
     * Shared by the empty-result case and the error case: it hides the panel and the progress bar
     * and shows the message.
     */
    public void showNoDetailFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    // highlights the bottom tab of the current section
    public void updateSectionTabs(){
        // pageSize is the shared AppConstants value that the tab methods set before restarting the
        // dashboard. Values 1 to 4 select one tab and then fall through to unselecting home below.
        // Value 5 selects home and returns early, and any other value returns with the tabs left
        // as laid out.
        if (AppConstants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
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
     * Consumes the release of the Menu key by focusing the movies tab. setFocusable runs only when
     * the menu field is non-null.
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
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Asks before downloading, with MovieDetailOkListener and MovieDetailDismissListener handling
     * the two buttons. Because the dialog is cancelable, the back key can close it without calling
     * either listener.
     */
    public void showDownloadDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new MovieDetailDismissListener(this))
                .setPositiveButton("yes", new MovieDetailOkListener(this))
                .show();
    }

    /**
     * From Android 6.0 on, when the permission check does not report granted, both storage
     * permissions are requested under code 101, the code that onRequestPermissionsResult and
     * onActivityResult look for. On earlier versions it goes straight to the folder setup.
     */
    public void requestStoragePermission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE + Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 101);
        } else {
            prepareDownloadFolder();
        }
    }

    /**
     * Loads one randomly chosen backdrop into the Ken Burns view on each call; a null or empty
     * list does nothing. For three URLs, nextInt(3) gives index 0, 1 or 2.
     */
    public void startBackdropSlideshow() {
        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random rand = new Random();
            int selected = rand.nextInt(backdropUrls.size());
            final String backdrop = backdropUrls.get(selected);
            Picasso
                    .with(context)
                    .load(backdrop)
                    .into(iv_videoimage_motion, new VideoStateCallback(this));
        }
    }

    /**
     * A return from any screen started with request code 101 reruns the permission step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            requestStoragePermission();
        }
    }


    /**
     * Clears the expanded and favourite flags before the default back handling runs.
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
     * For code 101, only the first grant result is checked. A grant leads to the folder setup and
     * the download. A refusal where the system will no longer show a rationale opens a dialog
     * offering cancel or Grant, through MovieDetailCancelListener and PermissionSettingsListener.
     * A refusal that can still be asked again does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareDownloadFolder();
                } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && permissions.length > 0 && (!shouldShowRequestPermissionRationale(permissions[0]))) {
                    new AlertDialog.Builder(this)
                            .setCancelable(true)
                            .setTitle("Download")
                            .setMessage("Do you want to download " + movieName + "  movie")
                            .setNegativeButton("cancel", new MovieDetailCancelListener(this))
                            .setPositiveButton("Grant", new PermissionSettingsListener(this))
                            .show();
                }
        }
    }

    /**
     * Each return to the screen puts focus on the back button; requestFocusFromTouch lets it take
     * focus even in touch mode.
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
