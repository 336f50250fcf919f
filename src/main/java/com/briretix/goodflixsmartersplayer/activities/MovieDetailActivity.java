/*
 * Runs a movie's detail screen. onCreate passes the launch extras to loadMovie, and openMovie
 * calls it too when a related movie is tapped, so one activity instance shows movie after movie.
 * loadMovie resets the fields, shows the poster and favourite state, starts the remote info
 * request and fills the related row from the local movie database. The info answer comes back
 * through showVodInfo or showError. onclick dispatches every tappable view by id and acts on
 * whatever the last load and info response left in the fields.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.RelatedMoviesAdapter;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.ContentFetcher;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.d.a.MovieInfoCallback;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.VodInfo;
import com.briretix.goodflixsmartersplayer.model.StreamItem;
import com.briretix.goodflixsmartersplayer.store.StreamRepository;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Random;

/**
 * A movie's detail screen: its info from the panel (get_vod_info), play, favourite, add to a
 * playlist, trailer, the movies of the same category, and the bottom navigation tabs. Started with
 * the extras streamId, MovieName, stream_type, ContainerExtension, ImageUrl and catid.
 */
public class MovieDetailActivity extends AppCompatActivity implements MovieInfoCallback {
    /**
     * View references of the detail screen; the methods below use them without null checks, so
     * each must refer to an inflated view before loadMovie first runs.
     */
    TextView tv_movie_name;
    TextView tv_favourite;
    LinearLayout ll_movie_detail;
    TextView tv_director;
    LinearLayout ll_inner_movie_detail;
    TextView tv_release_date;
    TextView tv_duration;
    TextView tv_genre;
    TextView tv_cast;
    TextView tv_no_Detail_found;
    ProgressBar progress;
    RelativeLayout rl_videolayout;
    TextView tv_download;
    TextView tv_description;
    LinearLayout ll_relatedVideos;
    SpinKitView progress_relatedVideos;
    RecyclerView recyclerView;
    TextView tv_related_movies;
    TextView tv_no_related_movies_found;
    ImageView iv_play;
    ImageView iv_videoimage;
    ProgressBar video_progrssbar;
    ImageView iv_favourite_heart;
    ImageView iv_back;
    LinearLayout ll_heart_favourite;
    LinearLayout ll_download;
    LinearLayout ll_add_playlist;
    ImageView iv_down;
    RelativeLayout rl_movie_name;
    LinearLayout ll_description;
    LinearLayout ll_director;
    LinearLayout ll_release_date;
    LinearLayout ll_duration;
    LinearLayout ll_genre;
    LinearLayout ll_cast;
    LinearLayout ll_info;
    LinearLayout ll_play;
    LinearLayout ll_movie;
    LinearLayout ll_favourites;
    LinearLayout ll_playlist;
    LinearLayout ll_series;
    TextView tv_playlist;
    TextView tv_movie;
    TextView tv_favourites;
    TextView tv_series;
    ImageView iv_series;
    ImageView iv_favourite;
    ImageView iv_playlist;
    ImageView iv_movie;
    LinearLayout ll_watch_tailler;
    LinearLayout ll_option_fav_pl_wt;
    LinearLayout ll_home;
    ImageView iv_home;
    TextView tv_home;
    KenBurnsView iv_videoimage_motion;

    Context context;
    /**
     * The movie currently shown; loadMovie overwrites these, and onclick and showRelated read
     * them, so after a related-movie tap every action targets the new movie.
     */
    int streamId;
    String movieName = "";
    String streamType = "";
    String containerExtension = "";
    String imageUrl = "";
    String categoryId = "";
    /**
     * Filled only by showVodInfo; before the first info response the trailer button reports none
     * and showRandomBackdrop returns at once.
     */
    String trailerUrl = "";
    String[] backdrops = new String[0];
    /**
     * Cached copy of the favourites-table state for streamId: loadMovie reads it, and the heart
     * click changes it only when the insert or delete reports a positive result.
     */
    boolean isFavourite;
    FavouritesDatabaseHelper favouritesDb;
    MovieDatabase movieDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_movie_detail);
        ButterKnife.bind(this);
        context = this;
        favouritesDb = new FavouritesDatabaseHelper(this);
        movieDb = new MovieDatabase(this);
        // A missing streamId extra yields -1 and missing strings yield null; loadMovie replaces
        // each null with an empty string or the movie tag.
        Intent intent = getIntent();
        loadMovie(intent.getIntExtra("streamId", -1), intent.getStringExtra("MovieName"), intent.getStringExtra("stream_type"),
                intent.getStringExtra("catid"), intent.getStringExtra("ImageUrl"), intent.getStringExtra("ContainerExtension"));
        iv_play.requestFocus();
    }

    /** Shows another movie (from the related list) on this screen. */
    public void openMovie(int streamId, String name, String streamType, String categoryId, String imageUrl, String containerExtension) {
        // Loads in place rather than starting a new activity, so Back leaves the detail screen
        // instead of returning to the previous movie.
        loadMovie(streamId, name, streamType, categoryId, imageUrl, containerExtension);
    }

    void loadMovie(int streamId, String name, String streamType, String categoryId, String imageUrl, String containerExtension) {
        this.streamId = streamId;
        this.movieName = name == null ? "" : name;
        // A null stream type becomes Constants.movieTag; the value is later handed to the related
        // adapter, favourites and playlists.
        this.streamType = streamType == null ? Constants.movieTag : streamType;
        this.categoryId = categoryId == null ? "" : categoryId;
        this.imageUrl = imageUrl == null ? "" : imageUrl;
        this.containerExtension = containerExtension == null ? "" : containerExtension;
        tv_movie_name.setText(movieName);
        // An empty URL skips the load, and the view keeps its current image.
        if (!this.imageUrl.isEmpty()) {
            Picasso.with(context).load(this.imageUrl).placeholder(R.drawable.movie_placeholder).into(iv_videoimage, new VideoLoadCallback(this));
        }
        // Read synchronously from the local table before the network request, so the heart is
        // right straight away.
        isFavourite = favouritesDb.isFavourite(streamId);
        showFavourite();
        progress.setVisibility(View.VISIBLE);
        ll_movie_detail.setVisibility(View.GONE);
        tv_no_Detail_found.setVisibility(View.GONE);
        new ContentFetcher(context, this).loadVodInfo(streamId, null);
        // Related movies come from the local database, not the request, so this row fills at once,
        // even while the info loads or when it fails.
        showRelated();
    }

    @Override
    public void showError(String error) {
        // Whatever the error text, the result is the same: spinner and details hidden, not-found
        // message shown.
        progress.setVisibility(View.GONE);
        ll_movie_detail.setVisibility(View.GONE);
        tv_no_Detail_found.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVodInfo(ArrayList<VodInfo> infos) {
        progress.setVisibility(View.GONE);
        // Null or empty responses reuse showError, so the not-found state has one code path.
        if (infos == null || infos.isEmpty()) {
            showError("");
            return;
        }
        VodInfo info = infos.get(0);
        ll_movie_detail.setVisibility(View.VISIBLE);
        showLine(ll_director, tv_director, info.getDirector());
        showLine(ll_release_date, tv_release_date, info.getReleaseDate());
        showLine(ll_duration, tv_duration, info.getDuration());
        showLine(ll_genre, tv_genre, info.getGenre());
        // cast wins whenever it is non-null, even when empty, in which case showLine hides the row
        // instead of falling back to actors; plot and description work the same way.
        showLine(ll_cast, tv_cast, info.getCast() != null ? info.getCast() : info.getActors());
        showLine(ll_description, tv_description, info.getPlot() != null ? info.getPlot() : info.getDescription());
        trailerUrl = info.getYoutubeTrailer() == null ? "" : info.getYoutubeTrailer();
        // Backdrops arrive as one comma-separated string: "a.jpg,b.jpg" gives two entries, while
        // null or empty gives an empty array, so showRandomBackdrop does nothing.
        backdrops = info.getBackdropPath() == null || info.getBackdropPath().isEmpty() ? new String[0] : info.getBackdropPath().split(",");
    }

    /**
     * Hides the whole row rather than just its text when the value is null or empty, so no row
     * appears half filled.
     */
    private void showLine(LinearLayout line, TextView text, String value) {
        if (value == null || value.isEmpty()) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            text.setText(value);
        }
    }

    /** The other movies of this movie's category, without this one. */
    void showRelated() {
        ArrayList<LiveStream> related = new ArrayList<>();
        for (LiveStream stream : movieDb.getMovieStreams(categoryId)) {
            // A null id cannot match and is kept; otherwise the id is unboxed and compared with
            // streamId, dropping only the current movie.
            if (stream.getStreamId() == null || stream.getStreamId() != streamId) {
                related.add(stream);
            }
        }
        progress_relatedVideos.setVisibility(View.GONE);
        if (related.isEmpty()) {
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        tv_no_related_movies_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RelatedMoviesAdapter(context, related, this, streamType));
    }

    private void showFavourite() {
        // The label names the action a tap would take: unfavorite while the movie is a favourite.
        iv_favourite_heart.setImageResource(isFavourite ? R.drawable.ic_heart_selected : R.drawable.ic_heart_unselected);
        tv_favourite.setText(getResources().getString(isFavourite ? R.string.unfavorite : R.string.favorite));
    }

    /**
     * One handler for every clickable view, chosen by view id; an id not listed falls to default
     * and does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_videolayout:
            case R.id.iv_videoimage:
            case R.id.iv_play:
            case R.id.ll_play:
                // Queues every movie of the category in database order and stores the queue in
                // StreamRepository before the player opens.
                ArrayList<StreamItem> streams = new ArrayList<>();
                boolean listed = false;
                for (LiveStream stream : movieDb.getMovieStreams(categoryId)) {
                    streams.add(new StreamItem(stream.getStreamId() == null ? -1 : stream.getStreamId(), stream.getName(),
                            stream.getStreamType(), stream.getContainerExtension()));
                    // Turns true at the first entry carrying the current streamId and then stays
                    // true.
                    listed = listed || streams.get(streams.size() - 1).getStreamId() == streamId;
                }
                // A movie missing from the category is appended last; when the lookup returns no
                // rows, the queue is just this one movie.
                if (!listed) {
                    streams.add(new StreamItem(streamId, movieName, streamType, containerExtension));
                }
                StreamRepository.getInstance().setStreams(streams);
                PlaylistDialogs.openVodOrPlayer(context, streamId, containerExtension, categoryId, imageUrl, movieName, "", Constants.movieTag);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_heart_favourite:
                if (!isFavourite) {
                    // The flag flips only on a positive insert result, so a failed insert leaves
                    // the heart unchanged and shows no message.
                    if (favouritesDb.insertFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
                        isFavourite = true;
                        PlaylistDialogs.showMessage(context, getString(R.string.add_to_fav));
                    }
                } else if (favouritesDb.deleteByStreamId(streamId) > 0) {
                    isFavourite = false;
                    PlaylistDialogs.showMessage(context, getString(R.string.remove_from_fav));
                }
                showFavourite();
                break;
            case R.id.ll_add_playlist:
                PlaylistDialogs.showPlaylistPopup(context, streamId, movieName, streamType, imageUrl, containerExtension,
                        "", "", "", "", "", "", "", "", "");
                break;
            case R.id.ll_download:
                // Nothing downloads here: the dialog's yes and no actions are the listener
                // classes, each given this activity.
                new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(movieName)
                        .setMessage(getString(R.string.grant_the_permission))
                        .setPositiveButton("yes", new MovieDetailConfirmListener(this))
                        .setNegativeButton("No", new MovieDetailDismissListener(this)).show();
                break;
            case R.id.ll_watch_tailler:
                // trailerUrl holds the last showVodInfo result, so the trailer opens only once the
                // info has arrived with a non-empty value.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    startActivity(new Intent(this, YouTubeTrailerActivity.class).putExtra("you_tube_trailer", trailerUrl));
                } else {
                    PlaylistDialogs.showMessage(context, "No Trailler Available");
                }
                break;
            case R.id.ll_movie:
                openTab(1);
                break;
            case R.id.ll_series:
                openTab(2);
                break;
            case R.id.ll_favourites:
                openTab(3);
                break;
            case R.id.ll_playlist:
                openTab(4);
                break;
            case R.id.ll_home:
                openTab(5);
                break;
            default:
                break;
        }
    }

    /** Tabs as the dashboard reads them: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home. */
    private void openTab(int tab) {
        // The tab travels through the static Constants.maxItems, not an intent extra, so it must
        // be set before startActivity.
        Constants.maxItems = tab;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK discards the whole existing task, leaving the dashboard as the
        // only screen; finish() then closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Asks for the storage permission a download needs; the settings screen if it was refused. */
    public void checkStoragePermission() {
        // Below Android 6 (M) storage permission comes with the install, and when it is already
        // granted nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // No rationale is wanted on the first request or after never-ask-again, so the system
            // prompt with request code 101 is shown; after an ordinary refusal the custom dialog
            // appears instead.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                new AlertDialog.Builder(this, R.style.AlertDialogCustom).setMessage(getString(R.string.grant_the_permission))
                        .setPositiveButton("yes", new PermissionSettingsListener(this))
                        .setNegativeButton("No", new MovieDetailCloseListener(this)).show();
            }
        }
    }

    /** Shows one of the movie's backdrops, picked at random, once the poster has loaded. */
    public void showRandomBackdrop() {
        // Empty before the first showVodInfo and when the info had no backdrops.
        if (backdrops.length == 0) {
            return;
        }
        // nextInt(length) gives an index from 0 to length-1: three backdrops give 0, 1 or 2.
        String url = backdrops[new Random().nextInt(backdrops.length)];
        // The static poster gives way to the KenBurnsView, which pans and zooms the backdrop once
        // Picasso fills it.
        iv_videoimage.setVisibility(View.GONE);
        iv_videoimage_motion.setVisibility(View.VISIBLE);
        Picasso.with(context).load(url).into(iv_videoimage_motion);
    }
}
