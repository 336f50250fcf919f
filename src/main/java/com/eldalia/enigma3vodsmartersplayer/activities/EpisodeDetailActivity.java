/*
 * Shows the details of one series episode and a grid of the other episodes from the cached
 * category list. onCreate copies the episode's fields from intent extras. showEpisodeDetails then
 * fills rating, release date, plot and image, and loadEpisode builds the account's series URL,
 * sets the title and calls showRelatedVideos. setEpisodeData runs the same two steps with new
 * values, so another episode can be shown without starting a new activity. The string fields are
 * shared state read by both show methods, so they must be assigned before either runs. Tapping the
 * title opens or closes the description panel, tracked in descriptionVisible.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.adapters.EpisodeAdapter;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class EpisodeDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_download)
    TextView tv_download;

    String categoryId = "";
    /**
     * True while the description panel under the title is open; onclick flips it and onBackPressed
     * resets it.
     */
    Boolean descriptionVisible = false;
    Boolean bindingReady = false;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    Boolean trailerEnabled = false;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;

    Context context;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;

    int currentSeasonIndex = 0;
    int currentEpisodeIndex = 0;

    String streamUrl = "";
    String imageUrl = "";
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;

    private static int sSpanCount;
    private static int sLayoutColumns;
    private String streamBaseUrl = "";
    private int relatedPosition =0 ;
    final long timeoutMillis = 3000;
    final long retryDelayMillis = 3000;

    /**
     * Rebuilt on each loadEpisode from the stored account as url + "series/" + username + "/" +
     * password + "/", then passed through PlaylistDialogs.encodeSpaces.
     */
    String seriesUrl = "";
    String episodeId = "";
    String seriesName = "";
    String episodeName = "";
    String plot = "";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";

    /**
     * Fills the related-episodes grid from a copy of allEpisodes, minus the episode on screen. A
     * null allEpisodes shows the "no related" text.
     */
    private void showRelatedVideos() {
        // The spinner is shown first and hidden again in both branches below.
        progress_relatedVideos.setVisibility(View.VISIBLE);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

    // relatedEpisodes is a copy of allEpisodes, so removing the current episode below leaves the
    // cached list whole.
    relatedEpisodes =    this.allEpisodes != null ? new ArrayList<>(this.allEpisodes) : null;
        // Drop the episode being shown from the related list
        for (int j = 0; relatedEpisodes != null && j < relatedEpisodes.size(); j++) {
            // Only the first match is removed, and the break also stops the loop from reading
            // indexes shifted by the removal. With five episodes and the current one at index 2,
            // relatedPosition becomes 2 and four episodes remain. A null episodeId never matches,
            // so nothing is dropped.
            if (relatedEpisodes.get(j).getVodId().equals(episodeId)) {
                relatedPosition= j;
                relatedEpisodes.remove(relatedEpisodes.get(j));
                break;
            }
        }


        // The empty case covers a cache that held only the current episode, since that episode was
        // removed above.
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            int spanCount = PlaylistDialogs.calculateSpanCount(context);

            // Uses one column more than calculateSpanCount gives, so a result of 3 lays the grid
            // out in 4 columns.
            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount + 1);
            recyclerView.setLayoutManager(layoutManager);

            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);

            // A new adapter is built on each call, so a later setEpisodeData replaces the grid
            // with the new related list.
            EpisodeAdapter moviesAdapter = new EpisodeAdapter(context, relatedEpisodes, EpisodeDetailActivity.this, streamBaseUrl);
            recyclerView.setAdapter(moviesAdapter);
            moviesAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }
    private ArrayList<VodItem> allEpisodes;

    private ArrayList<VodItem> relatedEpisodes;

    /**
     * Each text field falls back to the n_a string when null or empty, and a rating of "7.5" shows
     * as "7.5/10". The details panel is revealed and the spinner hidden only after every field is
     * set.
     */
    private void showEpisodeDetails() {
        if (rating != null && !rating.equalsIgnoreCase("")) {
            tv_rating.setText(rating+"/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }

        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {

            // Picasso shows the placeholder while loading and again if the load fails.
            Picasso.with(context).load(episodeImage).placeholder
                    (R.drawable.movie_placeholder).error
                    (R.drawable.movie_placeholder).into(iv_videoimage);

        } else {
            // With no image URL, the placeholder is set as the view's background rather than its
            // image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }

        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);

    }

    @OnClick
    public void onclick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_movie_name:
                // The arrow on the title points up while the panel is open and down while it is
                // closed.
                if (!descriptionVisible) {
                    descriptionVisible = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    descriptionVisible = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }


                break;
        }
    }

    public void onDetailsLoaded() {
    }

    @Override
    public void onBackPressed() {
        // Both flags are cleared before the default back handling finishes the activity.
        descriptionVisible = false;
        bindingReady = false;
        super.onBackPressed();
    }
    /**
     * Replaces the episode fields and reloads the details panel, the title and the related list.
     */
    public void setEpisodeData(String episode_id, String name, String episode_name, String plot, String episode_image, String duration, String container_extension, String rating, String releaseDate){
        this.episodeId = episode_id;
        this.seriesName = name;
        this.plot = plot;
        this.episodeName = episode_name;
        this.episodeImage = episode_image;
        this.duration = duration;
        this.containerExtension = container_extension;
        this.rating = rating;
        this.releaseDate = releaseDate;
        // Details come first, then loadEpisode uses the new episodeId to leave this episode out of
        // the related list.
        showEpisodeDetails();
        loadEpisode();
    }
    public void loadEpisode(){
        // Read from UserAccount on each call, so an account change shows up in the next load.
        seriesUrl =UserAccount.getUrl(context)+"series/"+UserAccount.getUsername(context)+"/"+UserAccount.getPassword(context)+"/";
        seriesUrl=PlaylistDialogs.encodeSpaces(seriesUrl);
        // A null or empty name keeps whatever title the view already shows.
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }
        // This is the cache's own list, and showRelatedVideos copies it before removing anything.
        allEpisodes=CategoryListCache.getInstance().getItems();
        showRelatedVideos();
        onDetailsLoaded();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView to affect the inflated layout.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode_detail);
        // context is set before loadEpisode, which passes it to UserAccount and PlaylistDialogs.
        context = this;
        // Binds after setContentView so the annotated fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra yields null, which the show methods treat like an empty value.
        episodeId = intent.getStringExtra("episode_id");
        seriesName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");

        showEpisodeDetails();
        loadEpisode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
