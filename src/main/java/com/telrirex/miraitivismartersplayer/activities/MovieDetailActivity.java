/*
 * Shows the detail screen for one movie. onCreate seeds the movie fields from the launching
 * intent, then loadMovie reads the favourite state, asks CatalogApi for the VOD info and builds
 * the related-movies grid. CatalogApi reports back through the SeriesCallback methods:
 * onSeriesLoaded fills the info rows, description, trailer button and backdrop, and onError shows
 * the "no detail" text. The related list comes from the playlist, favourites or movie databases,
 * chosen by the intent action, and is also handed to MovieCacheManager. One click handler drives
 * play, trailer, favourite toggling, the playlist popup, the download chain (confirm, permission,
 * folder choice, DownloadManager) and the bottom navigation, which stores the chosen tab in
 * Constants.maxRetries before restarting the dashboard.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.telrirex.miraitivismartersplayer.adapters.RelatedMoviesAdapter;
import com.telrirex.miraitivismartersplayer.api.CatalogApi;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.api.cache.MovieCacheManager;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.d.a.SeriesCallback;
import com.telrirex.miraitivismartersplayer.e.MovieInfo;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class MovieDetailActivity extends AppCompatActivity implements SeriesCallback {

    //region Views defination
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;

    /**
     * Receives the randomly chosen backdrop from showRandomBackdrop; loadMovie puts the
     * placeholder drawable here first.
     */
    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Arrow that flips between the up and down icons as ll_movie_detail is shown or hidden by the
     * name row or info click.
     */
    @BindView(R.id.iv_down)
    ImageView iv_down;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;

    @BindView(R.id.tv_director)
    TextView tv_director;

    @BindView(R.id.tv_genre)
    TextView tv_genre;

    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.tv_cast)
    TextView tv_cast;

    /**
     * Label that alternates between the favorite and unfavorite strings, kept in step with
     * flagForFavorite.
     */
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;

    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;

    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;

    @BindView(R.id.ll_director)
    LinearLayout ll_director;

    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;

    @BindView(R.id.ll_description)
    LinearLayout ll_description;

    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;

    /**
     * Made visible only by showNoDetail; loadMovie hides it again before each request.
     */
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;

    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;

    @BindView(R.id.ll_play)
    LinearLayout ll_play;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;


    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Visible only when populateDetails finds a trailer; its presence also changes the weight sum
     * of ll_option_fav_pl_wt.
     */
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;

    /**
     * Row of action buttons. Its weight sum is 6 with the trailer button and 4 without, so the
     * remaining buttons fill the row.
     */
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;


    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    /**
     * Read only in setupRelated, when the intent action is "playlist".
     */
    private MoviesSeriesPlaylistDbHelper playlistDbHelper;
    /**
     * Holds the last non-empty list delivered to onSeriesLoaded; populateDetails reads only its
     * first element.
     */
    private ArrayList<MovieInfo> movieInfos;
    /**
     * Playlist rows for categoryId, converted into StreamItem objects by loadPlaylistRelated.
     */
    private ArrayList<PlaylistItem> playlistItems;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    /**
     * List shown in the grid for every action except "playlist". setupRelated replaces it with a
     * new list on each loadMovie, so items from an earlier movie do not carry over.
     */
    private ArrayList<StreamItem> relatedItems;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;


    //endregion

    //variables
    String trailerUrl = "";
    String defaultText = "";
    /**
     * True while the extra detail panel is open; the info click toggles it and onBackPressed
     * resets it.
     */
    Boolean flagForDisplay = false;
    /**
     * Tracks whether streamId is stored as a favourite. loadMovie sets it from the database and
     * the heart click updates it after each add or remove, so the click knows which of the two to
     * run.
     */
    Boolean flagForFavorite = false;
    Boolean flag = false;
    String textA = "";
    int integer = 0;
    /**
     * This field and the movie fields below describe the current movie. onCreate overwrites them
     * from the intent extras, and the six-argument loadMovie overwrites them again.
     */
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * The default "mp4" lasts only until onCreate, which replaces it with the "ContainerExtension"
     * extra.
     */
    String containerExtension = "mp4";
    /**
     * Filled by setupDownloadDir; it stays empty if none of the candidate folders exists or can be
     * created.
     */
    String downloadPath = "";
    File downloadDir;


    /**
     * Full related list that is handed to MovieCacheManager. Unlike relatedItems, it keeps the
     * current movie in every branch except "playlist".
     */
    private ArrayList<StreamItem> relatedStreams = new ArrayList<StreamItem>();
    Menu optionsMenu;
    private MovieDatabase movieDatabase;
    private FavouritesDatabaseHelper favouritesDatabase;
    String textB = "";
    /**
     * Intent action such as "playlist", "favlist" or "backdrop". It picks the related-movie source
     * and is passed on to the player and the adapter.
     */
    private String action = "";
    /**
     * Position the current movie held in the related list before showRelated or
     * loadPlaylistRelated removed it.
     */
    private int relatedIndex = 0;
    /**
     * Backdrop URLs split on commas from the movie info; showRandomBackdrop picks one of them.
     */
    private ArrayList<String> backdropUrls;


    /**
     * Used by onError and by onSeriesLoaded when the list is null or empty. It hides the spinner
     * together with the detail panel so the screen does not keep loading.
     */
    public void showNoDetail() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }


    /**
     * Single click handler for the screen, which branches on the clicked view's id.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_movie:
                navigateToMovies();
                break;
            case R.id.ll_series:
                navigateToSeries();

                break;
            case R.id.ll_home:
                navigateToHome();

                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();

                break;
            case R.id.ll_download:
                confirmDownload();
                break;
            case R.id.ll_heart_favourite:
                // Adding a favourite counts as success only when the insert returns a positive row
                // id. On success the items held by MovieCache are dropped.
                if (!flagForFavorite) {
                    long id = favouritesDatabase.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
                    if (id > 0) {
                        flagForFavorite = true;
                        MovieCache.getInstance().setItems(null);
                        PlaylistDialogHelper.showToast(context, "Added  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        // Returning here skips the unselected-heart line after the if block, so
                        // the selected heart stays.
                        return;

                    } else {
                        // A failed add falls through to the unselected heart below, leaving the
                        // screen showing "not a favourite".
                        flagForFavorite = false;
                        PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));

                    }

                } else {
                    // removeFavourite returns a count, and any value above zero means the row was
                    // deleted.
                    int favouriteDeleted = favouritesDatabase.removeFavourite(streamId);
                    if (favouriteDeleted > 0) {
                        flagForFavorite = false;
                        PlaylistDialogHelper.showToast(context, context.getString(R.string.remove_from_fav));

                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        MovieCache.getInstance().setItems(null);

                    } else {
                        // A failed removal keeps the movie marked as favourite and returns early,
                        // so the heart icon is not reset.
                        flagForFavorite = true;
                        PlaylistDialogHelper.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }
                }
                // Reached only after a failed add or a successful removal. In both cases the movie
                // is not a favourite.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

                break;

            // The movie name row and the info row both toggle the same detail panel.
            case R.id.rl_movie_name:
            case R.id.ll_info:
                if (!flagForDisplay) {
                    flagForDisplay = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                }
                else {
                    flagForDisplay = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);


                }

                break;

            // The image, the play icon and the play row all open the player with the same
            // arguments, including action and Constants.movieType.
            case R.id.iv_videoimage:
            case R.id.iv_play:

            case R.id.ll_play:
                PlaylistDialogHelper.openStreamWithPlayer(context, streamId, containerExtension, categoryId, imageUrl, movieName, action, Constants.movieType);
                break;

            case R.id.ll_watch_tailler:



                // trailerUrl is set only by populateDetails, so a click before the details arrive,
                // or for a movie without a trailer, shows the toast instead.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                } else {
                    PlaylistDialogHelper.showToast(context,"No Trailer Available");

                }
                break;

            case R.id.ll_add_playlist:

                // Opens the playlist popup for this movie with type "movie" and empty strings for
                // every series-related parameter.
                PlaylistDialogHelper.showPlaylistPopup(context,streamId,movieName,"movie",imageUrl,containerExtension,"","","","","","","","","");
                break;
        }
    }


    /**
     * Set to this in onCreate and used as the Context for helpers, Picasso and the databases.
     */
    Context context;

    /**
     * Called from onSeriesLoaded only with a non-empty list, and reads only element 0. Each
     * optional row is shown only when its value is neither null nor empty. The value is shown with
     * one leading space after its label.
     */
    private void populateDetails(ArrayList<MovieInfo> movieInfos) {

        if (movieInfos.get(0).getDirector() != null && !movieInfos.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + movieInfos.get(0).getDirector());
            ll_director.setVisibility(View.VISIBLE);
        } else {
            ll_director.setVisibility(View.GONE);
        }

        if (movieInfos.get(0).getDuration() != null && !movieInfos.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + movieInfos.get(0).getDuration());
            ll_duration.setVisibility(View.VISIBLE);

        } else {
            ll_duration.setVisibility(View.GONE);

        }

        if (movieInfos.get(0).getReleaseDate() != null && !movieInfos.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + movieInfos.get(0).getReleaseDate());
            ll_release_date.setVisibility(View.VISIBLE);
        } else {
            ll_release_date.setVisibility(View.GONE);
        }

        if (movieInfos.get(0).getGenre() != null && !movieInfos.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + movieInfos.get(0).getGenre());
            ll_genre.setVisibility(View.VISIBLE);
        } else {
            ll_genre.setVisibility(View.GONE);

        }

        if (movieInfos.get(0).getCast() != null && !movieInfos.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + movieInfos.get(0).getCast());
            ll_cast.setVisibility(View.VISIBLE);
        } else {
            ll_cast.setVisibility(View.GONE);

        }


        // A non-empty trailer shows the trailer button and keeps the URL for the click handler.
        if (movieInfos.get(0).getYoutubeTrailer() != null && !movieInfos.get(0).getYoutubeTrailer().isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
            this.trailerUrl = movieInfos.get(0).getYoutubeTrailer();

        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }


        // fall back to the plot when no description is given
        String description = movieInfos.get(0).getDescription();
        // The plot is used only when the description is null. An empty description is not
        // replaced, so a description of "" with any plot hides the description row.
        if (description == null) {
            description = movieInfos.get(0).getPlot();
            if (description != null && !description.isEmpty()) {
            } else {
                description = null;
            }
        }

        if (description != null && !description.isEmpty()) {
            String sampleOfLongText = description;
            ll_description.setVisibility(View.VISIBLE);
            tv_description.setText(description);
            // Long text is cut to 160 characters. For a 200-character description, normaTxt is 160
            // characters plus "..." (163 in total), "view more" adds 9 more for a length of 172,
            // and the spans below cover characters 163 to 172. ToggleDescriptionSpan gets the full
            // text and this spannable.
            if (sampleOfLongText.length() > 160) {
                String normaTxt = sampleOfLongText.substring(0, 160) + "...";
                SpannableString spanString = new SpannableString(normaTxt + "view more");
                ToggleDescriptionSpan clickableSpan = new ToggleDescriptionSpan(this, sampleOfLongText, spanString);
                TypedValue typedValue = new TypedValue();
                int color = 0;
                // On Lollipop and later the accent colour is resolved from the current theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    color = typedValue.data;
                } else {
                    color = R.color.colorAccentRed;
                }
                // the trailing "view more" is clickable and shown in the accent colour
                spanString.setSpan(clickableSpan, normaTxt.length(), spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new ForegroundColorSpan(color), normaTxt.length(), spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(spanString);
                // LinkMovementMethod lets the clickable span receive taps; without it "view more"
                // would be plain coloured text.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(sampleOfLongText);
            }
        } else {
            ll_description.setVisibility(View.GONE);
        }


        // The backdrop list is preferred over the movie image, and the grey background is used
        // only when neither is available.
        String backdropPath = movieInfos.get(0).getBackdropPath();

        if (backdropPath != null && !backdropPath.isEmpty()) {
            backdropUrls = new ArrayList<>(Arrays.asList(backdropPath.split(",")));
            showRandomBackdrop();
        } else if (movieInfos.get(0).getMovieImage() != null && !movieInfos.get(0).getMovieImage().equalsIgnoreCase("")) {
            // Picasso loads the poster asynchronously and reports to VideoPlaybackListener when it
            // finishes.
            Picasso.with(context).load(movieInfos.get(0).getMovieImage())
                    .into(iv_videoimage, new VideoPlaybackListener(this));
        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }

        // Reveals the filled panel and hides the spinner, as onSeriesLoaded already did; this
        // matters when this method is reached by another path.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);


    }

    /**
     * Gives focus to the back button, then fills relatedItems and relatedStreams from the source
     * chosen by action, and finally builds the grid through showRelated.
     */
    private void setupRelated() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();
        relatedItems = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // The playlist branch returns early because loadPlaylistRelated builds both lists and the
        // grid on its own.
        if (action != null && action.equalsIgnoreCase("playlist")) {
            playlistItems = playlistDbHelper.getStreamsByCategory(categoryId, Constants.movieType);
            loadPlaylistRelated();
            return;

        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            // relatedItems gets copies of the favourites' references, so removing the current
            // movie from it later does not remove it from relatedStreams.
            relatedStreams = favouritesDatabase.getFavourites();
            relatedItems.addAll(relatedStreams);
        } else if (action != null && action.equalsIgnoreCase("backdrop")) {
            // The "backdrop" action lists every stream returned by getAllStreams for category "-1"
            // rather than for categoryId.
            relatedStreams = movieDatabase.getAllStreams("-1");
            relatedItems.addAll(relatedStreams);

        } else {

            // By default the grid shows the category preview while the cache receives the full
            // category list.
            relatedItems = movieDatabase.getStreamPreview(categoryId);
            relatedStreams = movieDatabase.getAllStreams(categoryId);
        }

        showRelated();
    }


    /**
     * Each navigate method stores a tab number in Constants.maxRetries before restarting the
     * dashboard: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home. updateNavHighlight reads
     * the same numbers.
     */
    private void navigateToSeries() {
        Constants.maxRetries = 2;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        // The intent carries FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, and finish() then
        // closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToPlaylist() {
        // 4 selects the playlist tab.
        Constants.maxRetries = 4;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToMovies() {
        // 1 selects the movies tab.
        Constants.maxRetries = 1;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToFavourites() {
        // 3 selects the favourites tab.
        Constants.maxRetries = 3;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToHome() {
        // 5 selects the home tab.
        Constants.maxRetries = 5;
        Intent intent = new Intent(MovieDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Tries folders in order, and each later success overwrites downloadPath. The public Downloads
     * folder comes first, then "mediacenter" on external storage, then its "Downloads" subfolder,
     * so the deepest folder that exists or can be made wins. If "mediacenter" cannot be created,
     * the public folder (or an empty path) remains. startDownload runs in every case.
     */
    private void setupDownloadDir() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (file.exists()) {
            downloadPath = file.getAbsolutePath();
        }
        file = new File(Environment.getExternalStorageDirectory(), "mediacenter");
        if (!file.exists()) {
            if (file.mkdirs()) {
                downloadPath = file.getAbsolutePath();
                downloadDir = new File(Environment.getExternalStorageDirectory() + "/mediacenter", "Downloads");
                if (downloadDir.exists()) {
                    downloadPath = downloadDir.getAbsolutePath();
                } else {
                    if (downloadDir.mkdirs()) {
                        downloadPath = downloadDir.getAbsolutePath();
                    }
                }
            }
        } else {
            downloadPath = file.getAbsolutePath();
            downloadDir = new File(Environment.getExternalStorageDirectory() + "/mediacenter", "Downloads");
            if (downloadDir.exists()) {
                downloadPath = downloadDir.getAbsolutePath();
            } else {
                if (downloadDir.mkdirs()) {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        }
        startDownload();
    }


    /**
     * Runs on every movie load. It sets the title and the favourite state, shows the spinner,
     * hides the old detail and the empty-state texts, resets the backdrop, requests the details,
     * updates the tab highlight and rebuilds the related list. The details arrive later through
     * the callback, while the related list is built right away from local databases.
     */
    public void loadMovie() {
        iv_back.requestFocus();;
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }

        Boolean favExist = false;
        // The favourite state comes from the database on each load, so the heart is correct even
        // when switching movies in place.
        if (favouritesDatabase.isFavourite(streamId)) {
            flagForFavorite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            tv_favourite.setText(getResources().getString(R.string.unfavorite));
        } else {
            flagForFavorite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            tv_favourite.setText(getResources().getString(R.string.favorite));
        }


        progress.setVisibility(View.VISIBLE);
        tv_no_Detail_found.setVisibility(View.GONE);
        tv_no_related_movies_found.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.GONE);


        iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);

        // This activity is passed as the callback, so the answer arrives in onSeriesLoaded or
        // onError.
        CatalogApi catalogApi = new CatalogApi(context, this);
        catalogApi.loadVodInfo(streamId, null);
        updateNavHighlight();
        // setupRelated moves focus to the back button, so the play-button focus requested above
        // does not last.
        setupRelated();

    }

    /**
     * Replaces the current movie's fields and reloads the whole screen through loadMovie without
     * starting a new activity.
     */
    public void loadMovie(int streamId, String movieName, String streamType, String containerExtension, String imageUrl, String categoryId) {
        this.streamId = streamId;
        this.movieName = movieName;
        this.streamType = streamType;
        this.containerExtension = containerExtension;
        this.categoryId = categoryId;
        this.imageUrl = imageUrl;
        loadMovie();


    }

    @Override
    public void onError(String error) {
        showNoDetail();
    }

    @Override
    public void onSeriesLoaded(ArrayList<MovieInfo> movieInfos) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        if (this.movieInfos != null) {
            this.movieInfos = new ArrayList<>();
        }
        if (movieInfos != null && movieInfos.size() > 0) {
            this.movieInfos = movieInfos;
            populateDetails(movieInfos);
        } else
            showNoDetail();
    }

    /**
     * The cache receives the full list. Only the first entry whose stream id matches the current
     * movie is removed from the displayed list, and relatedIndex records where it was.
     */
    public void showRelated() {
        MovieCacheManager.getInstance().setItems(relatedStreams);
        // the current movie is not listed among its related movies
        for (int i = 0; i < relatedItems.size(); i++) {
            if (relatedItems.get(i).getStreamId() == streamId) {
                relatedIndex = i;
                relatedItems.remove(relatedItems.get(i));
                break;
            }
        }

        if (relatedItems != null && relatedItems.size() > 0) {
            int columns = PlaylistDialogHelper.getSpanCount(context);
            // One column more than the helper's span count; a span count of 4 gives a 5-column
            // grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));

            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter movieAdapter = new RelatedMoviesAdapter(context, relatedItems, this,
                    action);
            recyclerView.setAdapter(movieAdapter);
            movieAdapter.notifyDataSetChanged();

        } else {
            // With nothing left to show, for example when the only related item was the current
            // movie, the "no related movies" text replaces the grid.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }

        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Converts each playlist row to a StreamItem. The movie/series id becomes the stream id, and
     * the playlist category id fills both category fields. Both lists get the same objects.
     */
    public void loadPlaylistRelated() {
        if (playlistItems != null && playlistItems.size() > 0) {
            relatedStreams = new ArrayList<>();
            for (int i = 0; i < playlistItems.size(); i++) {
                StreamItem streamItem = new StreamItem();
                streamItem.setContainerExtension(playlistItems.get(i).getContainerExtension());
                streamItem.setName(playlistItems.get(i).getName());
                streamItem.setStreamId(playlistItems.get(i).getMovieSeriesId());
                streamItem.setRating(playlistItems.get(i).getRating());
                streamItem.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                streamItem.setCategoryId(playlistItems.get(i).getPlaylistCatId());
                streamItem.setPlaylistCatId(playlistItems.get(i).getPlaylistCatId());
                relatedStreams.add(streamItem);
                relatedItems.add(streamItem);
            }


            // The cache receives relatedItems, which still includes the current movie, while the
            // grid below shows relatedStreams with the current movie removed.
            MovieCacheManager.getInstance().setItems(relatedItems);
            for (int i = 0; i < relatedStreams.size(); i++) {
                if (relatedStreams.get(i).getStreamId() == streamId) {
                    relatedIndex = i;
                    relatedStreams.remove(relatedStreams.get(i));
                    break;
                }
            }

            if (relatedStreams != null && relatedStreams.size() > 0) {
                int columns = PlaylistDialogHelper.getSpanCount(context);
                recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));

                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter movieAdapter = new RelatedMoviesAdapter(context, relatedStreams, this, action);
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
        // Hidden on every path so the related spinner never stays visible.
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Builds the stream path from the account URL, username, password, stream id and extension;
     * for id 42 and "mkv" it ends in "/42.mkv". The file is saved in downloadPath as the trimmed
     * movie name plus the extension. Any exception, including a null movie name, ends in the error
     * toast.
     */
    public void startDownload() {
        String sUrl = AccountPrefs.getUrl(context) + "movie/" +
                AccountPrefs.getUsername(context) + "/" +
                AccountPrefs.getPassword(context) + "/" +
                streamId + "." + containerExtension;

        try {

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(sUrl);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            // Keeps the download notification visible while it runs and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + containerExtension)));
            assert downloadManager != null;
            long id = downloadManager.enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, "Error : " + "Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The menu key moves focus to the movies tab and is routed directly to onKeyDown or onKeyUp
     * depending on its action, instead of through the default dispatch. All other keys use the
     * normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }


    // Constants.maxRetries holds the dashboard tab that is highlighted
    public void updateNavHighlight() {

        // Tabs 1 to 4 each highlight one icon and label, then fall through to reset the home entry
        // below. Tab 5 highlights home and returns. Any other value returns without changing
        // anything.
        if (Constants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxRetries == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 5) {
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

        // Reached only for tabs 1 to 4, so home shows as unselected whenever another tab is
        // highlighted.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));


    }

    /**
     * Confirmation dialog; MovieDetailCancelListener and MovieDetailOkListener, both built with
     * this activity, handle its buttons.
     */
    public void confirmDownload() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(true).setTitle("Download").setMessage("Do you want to download " + movieName + "  movie").setNegativeButton("No", new MovieDetailCancelListener(this)).setPositiveButton("yes", new MovieDetailOkListener(this)).show();

    }

    /**
     * On Marshmallow and later, storage access is requested with code 101 unless the check passes,
     * and the answer arrives in onRequestPermissionsResult. On older versions it goes straight to
     * setupDownloadDir.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE + Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        101
                );
            } else {
                setupDownloadDir();
            }
        } else {
            setupDownloadDir();
        }

    }


    /**
     * Picks a uniformly random URL on every call. With three URLs, nextInt(3) returns 0, 1 or 2.
     * The image loads into the moving view with VideoLoadCallback.
     */
    public void showRandomBackdrop() {


        if (backdropUrls != null && backdropUrls.size() > 0) {
            Random r = new Random();
            int backDropIndex = r.nextInt(backdropUrls.size());
            String currentUrl = backdropUrls.get(backDropIndex);
            Picasso.with(context).load(currentUrl)
                    .into(iv_videoimage_motion, new VideoLoadCallback(this));
        }
    }

    /**
     * Any result carrying request code 101 reruns the permission check, so returning here with
     * that code continues the download chain if access is now granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            checkStoragePermission();
        }
    }

    /**
     * Clears the panel and favourite flags before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        flagForDisplay = false;
        flagForFavorite = false;
        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Setup order matters: fullscreen is set before super, the theme is applied before the layout
     * is inflated, views are bound before use, and the databases exist before loadMovie reads
     * them. A missing "streamId" extra gives 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        ButterKnife.bind(this);
        movieDatabase = new MovieDatabase(context);
        favouritesDatabase = new FavouritesDatabaseHelper(context);
        playlistDbHelper = new MoviesSeriesPlaylistDbHelper(context);
        Intent intent = getIntent();
        action = intent.getAction();
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        loadMovie();
    }


    /**
     * Consumes the menu key and moves focus to the movies tab. The tab is made focusable only when
     * optionsMenu is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_MENU)
            return super.onKeyUp(keyCode, event);
        if (optionsMenu != null)
            ll_movie.setFocusable(true);

        ll_movie.requestFocus();
        ll_movie.requestFocusFromTouch();


        return true;
    }

    /**
     * For code 101, a grant of the first permission continues to setupDownloadDir. A denial where
     * the system will no longer show a rationale for the first permission opens a dialog whose
     * "Grant" button uses PermissionSettingsListener. Other denials end quietly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case 101: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupDownloadDir();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setCancelable(true).setTitle("Download").setMessage("Do you want to download " + movieName + "  movie").setNegativeButton("cancel", new MovieDetailDismissListener(this)).setPositiveButton("Grant", new PermissionSettingsListener(this)).show();
                        }
                    }


                }
                return;
            }

        }
    }

    /**
     * Puts focus on the back button each time the screen resumes, as setupRelated also does on
     * each load.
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
