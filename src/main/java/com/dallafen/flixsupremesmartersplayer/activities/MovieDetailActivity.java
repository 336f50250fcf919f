/*
 * Shows the details of one movie: its name, favourite state, metadata, backdrop and a grid of
 * related movies, with actions to play, add to a playlist, favourite, watch a trailer or download
 * the file. Intent extras from onCreate, or values from setMovieArgs, fill the movie fields, and
 * loadMovie then starts an asynchronous info request whose answer comes back through onLoaded or
 * onError. The related grid is built from one of four sources chosen by the intent action.
 * Downloading runs as a chain: dialog, then storage permission, then folder setup, then a
 * DownloadManager request. The bottom tabs read and write the shared AppConstants.DEFAULT_LIMIT
 * value.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;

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
import com.dallafen.flixsupremesmartersplayer.adapters.RelatedMoviesAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.ContentLoader;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ListCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.api.callback.VodInfoCallback;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.model.VodInfo;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * The activity passes itself to ContentLoader as the VodInfoCallback, so detail results arrive on
 * onLoaded or onError. Its fields hold the movie currently shown and are overwritten, not
 * recreated, when setMovieArgs switches movies.
 */
public class MovieDetailActivity extends AppCompatActivity implements VodInfoCallback {

    /**
     * Assigned to this in onCreate. Every helper and toast in the activity receives it as its
     * context.
     */
    Context context;
    /**
     * Holds the trailer link for the ll_watch_tailler click. Only bindMovieDetails sets it, and
     * only when the loaded info has a non-empty trailer.
     */
    String trailerUrl = "";
    String streamUrl = "";
    /**
     * True while the ll_movie_detail panel is open. The click on the name row or info row flips
     * it, and onBackPressed clears it.
     */
    Boolean expanded = false;
    /**
     * Mirrors whether streamId is stored in the favourites table. loadMovie sets it from the
     * database, and the heart click keeps it in step with each insert or delete result.
     */
    Boolean favourite = false;
    Boolean loaded = false;
    String posterUrl = "";
    int sortIndex = 0;
    String categoryId = "";

    String movieName = "";
    String streamType = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * The default is replaced in onCreate by the ContainerExtension extra, so it becomes null when
     * that extra is absent. The value is used in the download URL, in the file name and in the
     * play and playlist calls.
     */
    String extension = "mp4";
    /**
     * The folder that startDownload writes into. prepareDownloadDir fills it and always runs
     * before startDownload in the shown chain.
     */
    String downloadPath = "";
    String downloadName = "";
    Menu optionsMenu;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;

    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;

    @BindView(R.id.iv_down)
    ImageView iv_down;

    @BindView(R.id.rl_movie_name)
    RelativeLayout rl_movie_name;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;

    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;

    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;

    @BindView(R.id.iv_videoimage_motion)
    KenBurnsView iv_videoimage_motion;

    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;

    @BindView(R.id.tv_genre)
    TextView tv_genre;

    @BindView(R.id.ll_description)
    LinearLayout ll_description;

    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;

    @BindView(R.id.tv_cast)
    TextView tv_cast;

    @BindView(R.id.ll_director)
    LinearLayout ll_director;

    @BindView(R.id.tv_director)
    TextView tv_director;

    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;

    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favourite;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.ll_play)
    LinearLayout ll_play;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    @BindView(R.id.ll_download)
    LinearLayout ll_download;

    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;

    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;

    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;

    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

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

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;

    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;

    @BindView(R.id.tv_download)
    TextView tv_download;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;

    private ArrayList<VodInfo> movieInfos;
    private MovieDatabaseHelper movieDb;
    private FavouritesDbHelper favouriteDb;
    private MoviePlaylistDatabase playlistDb;
    /**
     * The list handed to the grid on non-playlist paths, with the current movie taken out. In the
     * default path it is a category preview, not the full category.
     */
    private ArrayList<StreamItem> relatedList;
    /**
     * The full related list stored in ListCache on non-playlist paths. On the playlist path it
     * becomes the displayed list instead, again with the current movie removed.
     */
    private ArrayList<StreamItem> relatedMovies = new ArrayList<>();
    private ArrayList<SeriesItem> playlistItems;
    /**
     * Backdrop links split from the info's comma-separated backdrop path. showRandomBackdrop picks
     * one of them.
     */
    private ArrayList<String> backdropUrls;
    /**
     * The intent action, which may be null. "playlist", "favlist" and "backdrop" choose the source
     * of the related list, and any other value uses the category. The same value is passed on to
     * playback and to the related adapter.
     */
    private String action = "";
    /**
     * Records the position the current movie had in its related list before it was removed from
     * that list.
     */
    private int selectedIndex = 0;
    File downloadDir;

    /**
     * One handler serves every bound click, branching on the view id. Navigation targets finish
     * this screen, while the favourite, trailer and info toggles only change this screen's state
     * and views.
     */
    @OnClick({R.id.iv_back, R.id.iv_play, R.id.iv_videoimage, R.id.ll_play, R.id.ll_add_playlist,
            R.id.ll_download, R.id.ll_favourites, R.id.ll_heart_favourite, R.id.ll_home, R.id.ll_info,
            R.id.rl_movie_name, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series, R.id.ll_watch_tailler})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_movie_name:
            case R.id.ll_info:
                // Each tap toggles the panel: closed → open with the up arrow, open → closed with
                // the down arrow.
                if (!expanded) {
                    expanded = true;
                    iv_down.setImageResource(R.drawable.ic_up);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    expanded = false;
                    iv_down.setImageResource(R.drawable.ic_down);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_watch_tailler:
                // Both an empty trailer link and a null one give the toast rather than an activity
                // launch. The link is passed to TrailerPlayerActivity under the key
                // "you_tube_trailer".
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent trIntent = new Intent(MovieDetailActivity.this, TrailerPlayerActivity.class);
                    trIntent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(trIntent);
                } else {
                    DialogHelper.showToast(context, "No Trailer Available");
                }
                break;
            case R.id.iv_back:
                MovieDetailActivity.this.onBackPressed();
                break;
            case R.id.ll_home:
                goToHome();
                break;
            case R.id.ll_movie:
                goToMovies();
                break;
            case R.id.ll_series:
                goToSeries();
                break;
            case R.id.ll_favourites:
                goToFavourites();
                break;
            case R.id.ll_playlist:
                goToPlaylist();
                break;
            case R.id.ll_download:
                showDownloadDialog();
                break;
            case R.id.ll_heart_favourite:
                // Four outcomes. A successful add shows the selected heart and breaks out. A
                // failed add falls through to the unselected heart. A successful remove also falls
                // through to the unselected heart. A failed remove shows the selected heart and
                // breaks out.
                if (!favourite) {
                    long insertID = favouriteDb.insertFavourite(movieName, streamType, streamId, imageUrl, extension);
                    // The insert counts as successful only when the returned id is positive. On
                    // zero or a negative id the flag stays false.
                    if (insertID > 0) {
                        favourite = true;
                        // SeriesCache items are cleared after each successful favourite change, on
                        // both the add and the remove branch.
                        SeriesCache.getInstance().setItems(null);
                        DialogHelper.showToast(context, "Added  To Favorite");
                        (tv_favourite).setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        // This break skips the shared line below, which would otherwise reset the
                        // heart to unselected right after it was selected.
                        break;
                    } else {
                        favourite = false;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        (tv_favourite).setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // Success is judged by a positive count of deleted rows. With zero rows the
                    // movie is still treated as a favourite.
                    int action = favouriteDb.deleteByStreamId(streamId);
                    if (action > 0) {
                        favourite = false;
                        DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        (tv_favourite).setText(getResources().getString(R.string.favorite));
                        SeriesCache.getInstance().setItems(null);
                    } else {
                        favourite = true;
                        DialogHelper.showToast(context, "Error on remove from favorite");
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        (tv_favourite).setText(getResources().getString(R.string.unfavorite));
                        // Leaves early so the selected heart set just above is kept.
                        break;
                    }
                }
                // Reached only after a failed add or a successful remove, and in both cases the
                // movie is not a favourite.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                break;
            case R.id.ll_play:
            case R.id.iv_play:
            case R.id.iv_videoimage:
                // The play button, the play row and the poster image all start playback with the
                // same arguments, including action and the movie type constant.
                DialogHelper.playStreamWithDetails(context, streamId, extension, categoryId, imageUrl, movieName, action, AppConstants.MOVIE_TYPE);
                break;
            case R.id.ll_add_playlist:
                // Passes "movie" as the type and fills the remaining series-related arguments with
                // empty strings.
                DialogHelper.showPlaylistPopup(context, streamId, movieName, "movie", imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
        }
    }

    /**
     * Sets up the window, views and the three database helpers, reads the movie from the intent,
     * and then hands over to loadMovie.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before the activity's own setup and before any
        // content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that the inflated layout uses the chosen theme.
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        context = this;
        // Must follow setContentView, because ButterKnife looks the bound views up in the inflated
        // layout. Any view field used before this line would still be null.
        ButterKnife.bind(MovieDetailActivity.this);
        movieDb = new MovieDatabaseHelper(context);
        favouriteDb = new FavouritesDbHelper(context);
        playlistDb = new MoviePlaylistDatabase(context);

        Intent in = getIntent();
        // A launch with no action leaves this null. Every action comparison in loadRelatedMovies
        // checks for null first.
        action = in.getAction();
        streamId = in.getIntExtra("streamId", 0);
        movieName = in.getStringExtra("MovieName");
        streamType = in.getStringExtra("stream_type");
        extension = in.getStringExtra("ContainerExtension");
        imageUrl = in.getStringExtra("ImageUrl");
        categoryId = in.getStringExtra("catid");
        // Called after all the movie fields are read, because loadMovie depends on streamId,
        // movieName and categoryId.
        loadMovie();
    }

    /**
     * Resets the screen for the current movie fields and starts both loads: the remote info load,
     * which finishes in onLoaded or onError, and the local related list. It is shared by onCreate
     * and setMovieArgs.
     */
    public void loadMovie() {

        // Focus moves to the play button here. loadRelatedMovies, called at the end, then requests
        // focus on the back button again, so that request comes last.
        iv_back.requestFocus();
        iv_play.setFocusable(true);
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        // Leaves the previous title in place when the name is null or empty.
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }
        // Reads the favourite state fresh for each movie, so the heart and label match the table
        // rather than an earlier movie.
        if (favouriteDb.isFavourite(streamId)) {
            favourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
            (tv_favourite).setText(getResources().getString(R.string.unfavorite));
        } else {
            favourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
            (tv_favourite).setText(getResources().getString(R.string.favorite));
        }

        // The progress bar is shown and the detail block is hidden until the callback arrives.
        // Stale "not found" messages and the backdrop image are reset as well.
        progress.setVisibility(View.VISIBLE);
        tv_no_Detail_found.setVisibility(View.GONE);
        tv_no_related_movies_found.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        iv_videoimage_motion.setImageResource(R.drawable.movie_placeholder);
        // No category argument is passed. The result comes back asynchronously to this activity
        // through its VodInfoCallback methods.
        new ContentLoader(context, MovieDetailActivity.this).loadMovieInfo(streamId, null);
        // Tab colours follow the shared DEFAULT_LIMIT value, which the navigation methods set.
        updateTabHighlight();
        loadRelatedMovies();
    }

    /**
     * Switches the screen to another movie without starting a new activity. It overwrites the
     * movie fields and reruns loadMovie, while action stays as it was.
     */
    public void setMovieArgs(int streamId, String movieName, String streamType, String extension, String imageUrl, String categoryId) {
        this.streamId = streamId;
        this.movieName = movieName;
        this.streamType = streamType;
        this.extension = extension;
        this.categoryId = categoryId;
        this.imageUrl = imageUrl;
        loadMovie();
    }

    /**
     * The message is not shown. Any load error produces the same "no detail" state.
     */
    @Override
    public void onError(String message) {
        showNoDetailFound();
    }

    /**
     * Hides the spinner and shows the detail block before checking the data. A null or empty list
     * then switches to the "no detail" state instead.
     */
    @Override
    public void onLoaded(ArrayList<VodInfo> infos) {
        progress.setVisibility(View.GONE);
        ll_inner_movie_detail.setVisibility(View.VISIBLE);

        if (movieInfos != null) {
            movieInfos = new ArrayList<>();
        }

        if (infos != null && infos.size() > 0) {
            movieInfos = infos;
            bindMovieDetails(infos);
        } else {
            showNoDetailFound();
        }
    }

    /**
     * Only the first VodInfo in the list is read. Each text row is filled with a leading space, or
     * hidden when its value is null or empty, ignoring case.
     */
    private void bindMovieDetails(ArrayList<VodInfo> infos) {
        // Rows hidden for an earlier movie are shown again; each is hidden below when empty.
        ll_director.setVisibility(View.VISIBLE);
        ll_duration.setVisibility(View.VISIBLE);
        ll_release_date.setVisibility(View.VISIBLE);
        ll_genre.setVisibility(View.VISIBLE);
        ll_cast.setVisibility(View.VISIBLE);
        ll_description.setVisibility(View.VISIBLE);
        if (infos.get(0).getDirector() != null && !infos.get(0).getDirector().equalsIgnoreCase("")) {
            tv_director.setText(" " + infos.get(0).getDirector());
        } else {
            ll_director.setVisibility(View.GONE);
        }
        if (infos.get(0).getDuration() != null && !infos.get(0).getDuration().equalsIgnoreCase("")) {
            tv_duration.setText(" " + infos.get(0).getDuration());
        } else {
            ll_duration.setVisibility(View.GONE);
        }
        if (infos.get(0).getReleaseDate() != null && !infos.get(0).getReleaseDate().equalsIgnoreCase("")) {
            tv_release_date.setText(" " + infos.get(0).getReleaseDate());
        } else {
            ll_release_date.setVisibility(View.GONE);
        }
        if (infos.get(0).getGenre() != null && !infos.get(0).getGenre().equalsIgnoreCase("")) {
            tv_genre.setText(" " + infos.get(0).getGenre());
        } else {
            ll_genre.setVisibility(View.GONE);
        }
        if (infos.get(0).getCast() != null && !infos.get(0).getCast().equalsIgnoreCase("")) {
            tv_cast.setText(" " + infos.get(0).getCast());
        } else {
            ll_cast.setVisibility(View.GONE);
        }

        // With a trailer, the option row's weight sum grows from 4 to 6 to make room for the extra
        // visible button.
        String trailerUrl = infos.get(0).getYoutubeTrailer();
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
            this.trailerUrl = infos.get(0).getYoutubeTrailer();
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        // The plot is used only when the description is null. An empty description does not fall
        // back to the plot and hides the description row below.
        String desc = infos.get(0).getDescription();
        if (desc == null) {
            desc = infos.get(0).getPlot();
            if (desc != null && !desc.isEmpty()) {
                desc = infos.get(0).getPlot();

            }
        }

        if (desc != null && !desc.isEmpty()) {
            tv_description.setText(desc);
            // Worked example: a 200-character text keeps its first 160 characters plus "..." (163
            // characters), then "view more" follows, for 172 in total.
            if (desc.length() > 160) {
                // Truncated text followed by a clickable "view more" link
                String intro = desc.substring(0, 160) + "...";
                String styledDesc = intro + "view more";
                SpannableString ss = new SpannableString(styledDesc);
                DescriptionSpanHolder spanner = new DescriptionSpanHolder(MovieDetailActivity.this, desc, ss);
                // On Lollipop and later the link colour comes from the theme's colorAccent
                // attribute. Older versions use the fixed colorAccentRed resource.
                int selectedColor = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                    selectedColor = typedValue.data;
                } else {
                    selectedColor = getResources().getColor(R.color.colorAccentRed);
                }
                // Both spans cover only the range from the end of the intro to the end of the
                // text, which is the "view more" part. The full description goes to
                // DescriptionSpanHolder.
                ss.setSpan(spanner, intro.length(), styledDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(selectedColor), intro.length(), styledDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_description.setText(ss);
                // LinkMovementMethod is what lets a clickable span inside a TextView react to
                // taps.
                tv_description.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_description.setText(desc);
            }

        } else {
            ll_description.setVisibility(View.GONE);
        }

        // The image source is chosen in order. A non-empty backdrop path goes to the animated
        // view, otherwise a non-empty movie image goes to iv_videoimage, and with neither the
        // image gets a fixed background colour.
        String backdropUrl = infos.get(0).getBackdropPath();
        if (backdropUrl != null && !backdropUrl.isEmpty()) {
            // "a,b,c" becomes three entries. The pieces are not trimmed.
            backdropUrls = new ArrayList<>(Arrays.asList(backdropUrl.split(",")));
            showRandomBackdrop();
        } else if (infos.get(0).getMovieImage() != null && !infos.get(0).getMovieImage().equalsIgnoreCase("")) {
            Picasso.with(context).load(infos.get(0).getMovieImage()).into(iv_videoimage, new VideoProgressListener(this));
        } else {
            iv_videoimage.setBackgroundColor(Color.parseColor("#748b8b8b"));
        }

        // Shows the detail block and hides the spinner again, so the screen is right even when
        // this method is reached without onLoaded having done so.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Builds the related grid from local data only. "playlist" reads the playlist table and has
     * its own display path. "favlist" uses the favourites, "backdrop" the recent movies, and
     * anything else the movie's category.
     */
    private void loadRelatedMovies() {
        iv_back.setFocusable(true);
        iv_back.requestFocus();
        iv_back.requestFocusFromTouch();

        // relatedList is recreated on every call, so items from a previous movie are not carried
        // over.
        relatedList = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off so the grid scrolls together with the surrounding page
        // rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        if (action != null && action.equalsIgnoreCase("playlist")) {
            playlistItems = playlistDb.getItemsByCategoryAndStreamType(categoryId, AppConstants.MOVIE_TYPE);
            showPlaylistRelated();
            return;
        } else {
            if (action != null && action.equalsIgnoreCase("favlist")) {
                relatedMovies = favouriteDb.loadFavourites();
                relatedList.addAll(relatedMovies);
            } else {
                if (action != null && action.equalsIgnoreCase("backdrop"))
                {
                    relatedMovies = movieDb.getRecentMovies();
                    relatedList.addAll(relatedMovies);
                }
                else {
                    // Two different queries are used here: the grid shows the category preview,
                    // and ListCache receives the full category list.
                    relatedList = movieDb.getMoviesByCategoryPreview(categoryId);
                    relatedMovies = movieDb.loadAllMoviesByCategory(categoryId);
                }
            }
            showRelatedMovies();
        }
    }

    /**
     * Publishes relatedMovies to ListCache, then drops the current movie from relatedList so it
     * does not appear among its own related items. A non-empty remainder is shown in a grid and an
     * empty one shows the "no related" text.
     */
    public void showRelatedMovies() {
        // The cached list is stored before the removal below. On the favourites and recent paths,
        // where both lists start with the same items, the cache therefore still contains the
        // current movie.
        ListCache.getInstance().setList(relatedMovies);
        // Only the first match is removed. For example, with ids [5, 9, 9] and streamId 9, index 1
        // is removed, selectedIndex becomes 1, and [5, 9] remains.
        for (int i = 0; i < relatedList.size(); i++) {
            if ((relatedList.get(i).getStreamId()) == streamId) {
                selectedIndex = i;
                relatedList.remove(relatedList.get(i));
                break;
            }
        }

        if (relatedList != null && relatedList.size() > 0) {
            // The grid uses one column more than the helper's screen column count.
            int cols = DialogHelper.getScreenColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(MovieDetailActivity.this, cols+1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, relatedList, MovieDetailActivity.this, action);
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
     * Converts playlist rows into StreamItem objects and shows them like the other related lists.
     * Here the displayed list is relatedMovies, and ListCache receives relatedList.
     */
    public void showPlaylistRelated() {

        if (playlistItems != null && playlistItems.size() > 0) {
            relatedMovies = new ArrayList<>();
            // The playlist's movie/series id becomes the stream id, and the playlist category id
            // is used both as the category and as the playlist category.
            for (int i = 0; i < playlistItems.size(); i++) {
                StreamItem streamItem = new StreamItem();
                streamItem.setContainerExtension(playlistItems.get(i).getContainerExtension());
                streamItem.setName(playlistItems.get(i).getName());
                streamItem.setStreamId(playlistItems.get(i).getMovieSeriesId());
                streamItem.setRating(playlistItems.get(i).getRating());
                streamItem.setStreamIcon(playlistItems.get(i).getMovieSeriesImage());
                streamItem.setCategoryId(playlistItems.get(i).getPlaylistCatId());
                streamItem.setPlaylistCatId(playlistItems.get(i).getPlaylistCatId());
                relatedMovies.add(streamItem);
                relatedList.add(streamItem);
            }
            // relatedList still holds every converted item, including the current movie, when it
            // is cached.
            ListCache.getInstance().setList(relatedList);
            // The same first-match removal as in showRelatedMovies, applied here to the displayed
            // list.
            for (int i = 0; i < relatedMovies.size(); i++) {
                if ((relatedMovies.get(i).getStreamId()) == streamId) {
                    selectedIndex = i;
                    relatedMovies.remove(relatedMovies.get(i));
                    break;
                }
            }
            if (relatedMovies != null && relatedMovies.size() > 0) {
                int cols = DialogHelper.getScreenColumns(context);
                recyclerView.setLayoutManager(new GridLayoutManager(MovieDetailActivity.this, cols+1));
                tv_related_movies.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(context, relatedMovies, MovieDetailActivity.this, action);
                // Unlike showRelatedMovies, no extra notifyDataSetChanged call follows setting the
                // adapter.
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
     * Picks downloadPath in stages and then starts the download. The public Downloads folder is
     * used first if it exists. It is then replaced by VIDEOVAULT, and then by VIDEOVAULT/Downloads
     * whenever those folders exist or can be created.
     */
    private void prepareDownloadDir() {
        File internalMem = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        if (internalMem.exists()) {
            downloadPath = internalMem.getAbsolutePath();
        }
        // If VIDEOVAULT does not exist and mkdirs fails, downloadPath keeps the earlier value and
        // downloadDir stays unset.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "VIDEOVAULT");
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                downloadPath = dir.getAbsolutePath();
                downloadDir = new File(android.os.Environment.getExternalStorageDirectory() + "/VIDEOVAULT", "Downloads");
                if (!downloadDir.exists()) {
                    if (downloadDir.mkdirs())
                        downloadPath = downloadDir.getAbsolutePath();
                } else {
                    downloadPath = downloadDir.getAbsolutePath();
                }
            }
        } else {
            downloadPath = dir.getAbsolutePath();
            downloadDir = new File(android.os.Environment.getExternalStorageDirectory() + "/VIDEOVAULT", "Downloads");
            if (!downloadDir.exists()) {
                // If creating the subfolder fails, downloadPath stays on the VIDEOVAULT folder
                // itself.
                if (downloadDir.mkdirs())
                    downloadPath = downloadDir.getAbsolutePath();
            } else {
                downloadPath = downloadDir.getAbsolutePath();
            }
        }
        // The download starts whichever folder was chosen, including an empty path when no folder
        // step succeeded.
        startDownload();
    }

    /**
     * Builds the stream URL from the stored account values and hands one request to the system
     * DownloadManager. Any exception during building or enqueueing ends in a toast rather than a
     * crash.
     */
    public void startDownload() {
        // Shape: base URL + "movie/" + username + "/" + password + "/" + id + "." + extension. For
        // example, id 42 with "mkv" ends in ".../42.mkv".
        String url = AccountPreferences.getUrl(context) + "movie/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/" + streamId + "." + extension;
        try {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(
                    downloadUri);
            // The system notification stays visible during the download and after it completes.
            request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is named after the trimmed movie title plus the container extension, and it
            // is written under downloadPath, an absolute folder.
            request.setDestinationUri(Uri.fromFile(new File(downloadPath, movieName.trim() + "." + extension)));
            assert downloadManager != null;
            downloadManager.enqueue(request);
        } catch (Exception ex) {
            // The toast covers every failure here, including a bad URI, a null name and a rejected
            // destination.
            Toast.makeText(context, "Error : Sorry we can't Download this video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each navigation method writes a tab code to the shared DEFAULT_LIMIT and restarts the
     * dashboard in a fresh task. The codes are 1 movies, 2 series, 3 favourites, 4 playlist and 5
     * home, and updateTabHighlight reads the same numbers.
     */
    private void goToSeries() {
        AppConstants.DEFAULT_LIMIT = 2;
        Intent in = new Intent(context, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task before the dashboard starts, and this
        // screen is finished as well.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        MovieDetailActivity.this.finish();
    }

    private void goToHome() {
        AppConstants.DEFAULT_LIMIT = 5;
        Intent in = new Intent(context, NewDashboardActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        MovieDetailActivity.this.finish();
    }

    private void goToMovies() {
        AppConstants.DEFAULT_LIMIT = 1;
        Intent in = new Intent(context, NewDashboardActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        MovieDetailActivity.this.finish();
    }

    private void goToFavourites() {
        AppConstants.DEFAULT_LIMIT = 3;
        Intent in = new Intent(context, NewDashboardActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        MovieDetailActivity.this.finish();
    }

    private void goToPlaylist() {
        AppConstants.DEFAULT_LIMIT = 4;
        Intent in = new Intent(context, NewDashboardActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        MovieDetailActivity.this.finish();
    }

    /**
     * Only the menu key is intercepted. Focus moves to the movies tab and the event goes straight
     * to onKeyDown or onKeyUp by its action, skipping the default dispatch. Every other key
     * follows the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isKeyDown = false;
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            isKeyDown = true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the "no detail" text and hides both the detail block and the spinner. onError and an
     * empty onLoaded both end here.
     */
    public void showNoDetailFound() {
        tv_no_Detail_found.setVisibility(View.VISIBLE);
        ll_inner_movie_detail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Highlights one tab from DEFAULT_LIMIT. Codes 1–4 each select their tab and then fall to the
     * end, which unselects home. Code 5 selects home and returns early. Any other value returns
     * without changing a view.
     */
    public void updateTabHighlight() {
        if (AppConstants.DEFAULT_LIMIT == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 5) {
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
        // Reached only for codes 1–4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Asks for confirmation first. The negative and positive buttons hand control to the dismiss
     * and OK listener classes, which get this activity.
     */
    public void showDownloadDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Download")
                .setMessage("Do you want to download " + movieName + "  movie")
                .setNegativeButton("No", new MovieDetailDialogDismissListener(MovieDetailActivity.this))
                .setPositiveButton("yes", new MovieDetailDialogOkListener(MovieDetailActivity.this)).show();
    }

    /**
     * Below API 23, permissions are granted at install, so the folder setup runs at once. From API
     * 23, a check that does not report granted triggers a request for both storage permissions
     * with code 101, answered in onRequestPermissionsResult.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE + "" + Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            } else {
                prepareDownloadDir();
            }
        } else {
            prepareDownloadDir();
        }
    }

    /**
     * Loads one randomly chosen backdrop into the animated view. Nothing happens when the list is
     * null or empty.
     */
    public void showRandomBackdrop() {
        if (backdropUrls != null && backdropUrls.size() > 0) {
            int min = 0;
            int max = backdropUrls.size();
            Random r = new Random();
            // With min 0, nextInt(max) yields an index from 0 to size − 1. Three links give 0, 1
            // or 2.
            int randomIndex = r.nextInt(max - min);
            String url = backdropUrls.get(randomIndex);
            Picasso.with(context).load(url).into(iv_videoimage_motion, new VideoPlaybackDelayListener(this));
        }
    }


    /**
     * Returning with request code 101 runs the permission check again, so the download continues
     * if storage access is now granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            requestStoragePermission();
        }
    }

    /**
     * The panel and favourite flags are cleared before the default back handling closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        expanded = false;
        favourite = false;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The menu key release always ends with focus on the movies tab and is consumed by returning
     * true. Focusability is set first only when optionsMenu is non-null.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (optionsMenu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Answers the storage request (code 101). If the first result is granted, the folder setup and
     * download start. Otherwise, from API 23, when no rationale should be shown for the first
     * permission, a dialog offers a Grant button through PermissionSettingsClickListener.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {


        switch (requestCode) {
            case 101: {
                // Only the first result is checked, although two permissions were requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareDownloadDir();
                } else {
                    if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0
                            && !shouldShowRequestPermissionRationale(permissions[0])) {
                        new AlertDialog.Builder(this)
                                .setCancelable(true)
                                .setTitle("Download")
                                .setMessage("Do you want to download " + movieName + "  movie")
                                .setNegativeButton("cancel", new MovieDetailDialogCancelListener(MovieDetailActivity.this))
                                .setPositiveButton("Grant", new PermissionSettingsClickListener(MovieDetailActivity.this)).show();
                    }
                }
                return;
            }
        }
    }

    /**
     * Each time the screen returns to the foreground, focus goes back to the back button.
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
