/*
 * Shows one series episode's details from values passed in the launching Intent, and shows the
 * other episodes held in the shared ChannelCache as a grid below them. onCreate copies the extras
 * into string fields. populateDetails then fills the rating, release date, plot and artwork.
 * loadData builds the series base URL, sets the title and calls setupRelatedVideos, which hands
 * the cached list, minus the current episode, to an EpisodeAdapter2. setEpisodeData runs the same
 * populate-then-load sequence with new values. Tapping the title shows or hides the detail
 * section, and detailExpanded tracks which state it is in.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.EpisodeAdapter2;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.ChannelCache;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;

    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_cast)
    TextView tv_cast;

    @BindView(R.id.tv_director)
    TextView tv_director;

    @BindView(R.id.tv_genre)
    TextView tv_genre;

    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;

    @BindView(R.id.tv_download)
    TextView tv_download;

    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_episode)
    TextView tv_episode;

    @BindView(R.id.tv_session)
    TextView tv_session;

    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;

    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;

    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;

    @BindView(R.id.tv_plot)
    TextView tv_plot;

    /**
     * Set to this in onCreate and passed to Picasso, AccountPrefs, PlaylistDialogs and the
     * adapter.
     */
    Context context;
    String title = "";
    /**
     * True while ll_movie_detail is visible; onclick flips it on each title tap and onBackPressed
     * clears it.
     */
    Boolean detailExpanded = false;
    Boolean detailLoaded = false;
    Boolean optionEnabled=false;
    int selectedIndex=0;
    int count=0;
    String extraText = "";
    String extraInfo = "";

    private String seriesId = "";
    /**
     * Holds the list returned by ChannelCache as is; each loadData call replaces it with whatever
     * the cache holds at that moment.
     */
    private ArrayList<Movie2> episodes;
    private ArrayList<Movie2> relatedEpisodes;
    /**
     * Index the current episode had in the copied list before it was removed; it stays at its
     * previous value (0 at first) when no id matches.
     */
    private int currentPosition = 0;

    final long timeoutMillis = 3000;
    final long delayMillis = 3000;   // 3 seconds
    private static int unusedCounterA = 0;
    private static int unusedCounterB = 0;
    // Data loaded from previous activity
    String episodeId = "", name = "", episodeName = "", plot = "";
    String imageUrl = "", duration = "", containerExtension = "";
    String rating = "", releaseDate = "";
    String baseUrl = "";


    /**
     * Builds the related grid from the cached episodes, leaving out the one whose id equals
     * episodeId, or shows the no-related message when nothing is left.
     */
    private void setupRelatedVideos() {
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // A copy, so removing the current episode below leaves the list held by ChannelCache
        // whole.
        relatedEpisodes = episodes != null ? new ArrayList<>(episodes) : null;

        // Only the first match is removed, and the loop stops there because removal shifts later
        // indices; for ids [a, b, c] and episodeId b, currentPosition becomes 1 and the list
        // becomes [a, c].
        for (int i = 0; relatedEpisodes != null && i < relatedEpisodes.size(); i++) {
            if (relatedEpisodes.get(i).getId().equals(episodeId)) {
                currentPosition = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }

        // A null cache, or one holding only the current episode, leads to the empty branch below.
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            int columns = PlaylistDialogs.calculateGridColumns(context);
            // One column more than PlaylistDialogs suggests, so a value of 3 gives a 4-column
            // grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);

            EpisodeAdapter2 adapter = new EpisodeAdapter2(context, relatedEpisodes, EpisodeDetailActivity.this, seriesId);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }

    /**
     * Each text field falls back to the n_a string when its value is null or empty; a rating of
     * "7.5" is shown as "7.5/10".
     */
    private void populateDetails() {
        // Rating
        if (rating != null && !rating.equalsIgnoreCase("")) {
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        // Release Date
        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        // Plot
        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }

        // Image
        if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
            Picasso.with(context).load(imageUrl)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        } else {
            // With no URL, the placeholder is set as the view background rather than its image, so
            // Picasso is not called.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The detail block is revealed and its spinner hidden only after every field above has
        // been set.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * The base URL is the account URL followed by "series/", the username, "/", the password and
     * "/", in that order, with spaces then encoded by PlaylistDialogs.encodeSpaces.
     */
    public void loadData() {
        // Base URL construction
        baseUrl = AccountPrefs.getUrl(context) + "series/" + AccountPrefs.getUsername(context) + "/" + AccountPrefs.getPassword(context) + "/";
        baseUrl = PlaylistDialogs.encodeSpaces(baseUrl);

        // Episode name
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            // An empty or null name leaves whatever text the title view already has.
            tv_movie_name.setText(episodeName);
        }

        // Get items from the shared cache
        episodes = ChannelCache.getInstance().getItems();
        // Setup related videos
        setupRelatedVideos();
        // Runs after the related grid is built.
        onDataLoaded();
    }
    /**
     * Overwrites all episode fields, calls populateDetails and then reloads, so rating, date,
     * plot and image show the new values.
     */
    public void setEpisodeData(String episodeId, String name, String episodeName,
                               String plot, String imageUrl, String duration,
                               String containerExtension, String rating, String releaseDate) {
        this.episodeId = episodeId;
        this.name = name;
        this.plot = plot;
        this.episodeName = episodeName;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;

        populateDetails();
        // Reloading rereads the cache and rebuilds the grid, so the newly set episode is the one
        // left out.
        loadData();
    }

    /**
     * Empty hook; loadData calls it once the related grid is set up.
     */
    public void onDataLoaded() {
    }

    @Override
    public void onBackPressed() {
        detailExpanded = false;
        detailLoaded = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the theme is in place when the layout is inflated.
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_episode_detail);
        context = this;
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Intent i= getIntent();
        episodeId=i.getStringExtra("episode_id");
        name =i.getStringExtra("name");
        episodeName=i.getStringExtra("episode_name");
        plot=i.getStringExtra("plot");
        imageUrl=i.getStringExtra("episode_image");
        duration=i.getStringExtra("duration");
        containerExtension=i.getStringExtra("container_extension");
        rating=i.getStringExtra("rating");
        releaseDate=i.getStringExtra("release_date");

        // populateDetails runs before loadData, so the details appear even when the related list
        // is empty.
        populateDetails();
        // calling load data function
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_movie_name)
    public void onclick(View view) {
        // Only the title id is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_movie_name:
                if (!detailExpanded) {
                    detailExpanded = true;
                    // The end-side arrow points up while the details are open and down while they
                    // are hidden.
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    detailExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;

        }
    }
}
