/*
 * Shows one episode's details, read from the launching Intent's extras, plus a grid of the other
 * episodes from the shared CategoryStore list. onCreate binds the views and copies the extras into
 * string fields. It then calls populateDetails to fill the rating, release date, plot and image,
 * and refreshContent to set the title, build the series URL and call loadRelatedVideos.
 * setEpisodeDetails overwrites the same nine fields and reruns those two steps, redrawing the
 * screen for another episode in place. Tapping the title expands or collapses the detail panel,
 * and isDetailShown tracks which state it is in.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.github.ybq.android.spinkit.SpinKitView;
import com.solrodor.rubenreynasmatersplayer.adapters.EpisodeListAdapter;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {
    @BindView(R.id.tv_movie_name) TextView tv_movie_name;
    @BindView(R.id.tv_favourite) TextView tv_favourite;
    @BindView(R.id.ll_movie_detail) LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage) ImageView iv_videoimage;
    @BindView(R.id.tv_director) TextView tv_director;
    @BindView(R.id.ll_inner_movie_detail) LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_release_date) TextView tv_release_date;
    @BindView(R.id.tv_rating) TextView tv_rating;
    @BindView(R.id.tv_genre) TextView tv_genre;
    @BindView(R.id.tv_cast) TextView tv_cast;
    @BindView(R.id.tv_no_Detail_found) TextView tv_no_Detail_found;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.rl_videolayout) RelativeLayout rl_videolayout;
    @BindView(R.id.tv_download) TextView tv_download;
    @BindView(R.id.tv_plot) TextView tv_plot;
    @BindView(R.id.ll_relatedVideos) LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos) SpinKitView progress_relatedVideos;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_related_movies) TextView tv_related_movies;
    @BindView(R.id.tv_playlist) TextView tv_playlist;
    @BindView(R.id.tv_no_related_movies_found) TextView tv_no_related_movies_found;
    @BindView(R.id.tv_episode) TextView tv_episode;
    @BindView(R.id.tv_session) TextView tv_session;
    @BindView(R.id.tv_youtube_trailer) TextView tv_youtube_trailer;

    String placeholderText = "";
    /**
     * True while ll_movie_detail is expanded; onclick flips it and onBackPressed clears it.
     */
    Boolean isDetailShown = false;
    Boolean isPlayerOpen = false;
    Boolean isLoading = false;
    int viewMode = 0;
    int retryCount = 0;
    String searchText = "";
    String sortOrder = "";
    private String streamType = "";
    private int selectedIndex = 0;

    final long autoHideDelay = 3000L;
    final long retryDelay = 3000L;

    Context context;

    // Global Variables
    private ArrayList<Movie2> allEpisodes;
    private ArrayList<Movie2> relatedEpisodes;

    private static int lastLoadedCount;
    private static int lastRequestedIndex;

    //Movie Detail
    String seriesUrl = "";
    String episodeId = "";
    String itemName = "";
    String episodeName = "";
    String plot  = "";
    String episodeImage  = "";
    String duration  = "";
    String containerExtension  = "";
    String rating = "";
    String releaseDate = "";

    @Override
    public void onBackPressed(){
        // Both flags are reset before the default back handling runs.
        isDetailShown = false;
        isPlayerOpen = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that any theme it sets is already in place when the layout
        // inflates.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_episode_detail);
        this.context=this;
        // Must follow setContentView, because binding looks up the views in the inflated layout;
        // every @BindView field is null until this runs.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // getStringExtra returns null for a missing key. populateDetails treats null and "" alike
        // as N/A, and a null episodeId matches no entry in loadRelatedVideos, so nothing is
        // removed from the related list.
        episodeId = intent.getStringExtra("episode_id");
        itemName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");

        // Details are drawn first, then refreshContent sets the title and builds the related grid.
        populateDetails();
        refreshContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Load related episodes
    private void loadRelatedVideos() {
        // The spinner is shown on entry and hidden again in both branches below.
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A copy, so the removal below leaves allEpisodes and the store's list whole.
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;

        // Removing the current episode from the list shown as related episodes
        for (int i = 0; relatedEpisodes != null && i < relatedEpisodes.size(); i++) {
            // Only the first matching id is removed. selectedIndex records its position in the
            // full list and keeps its old value when nothing matches. Example: ids [a, b, c] with
            // episodeId b gives selectedIndex 1 and related [a, c].
            if (relatedEpisodes.get(i).getId().equals(episodeId)) {
                selectedIndex = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }


        // The list is null when the store had no list, and empty when the current episode was its
        // only entry.
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            int numberOfColumns = PlaylistHelper.getColumnCount(context);
            // The grid uses one column more than the helper returns, e.g. 3 becomes 4.
            int numberOfColumns1 = numberOfColumns + 1;

            recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);

            EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter(context, relatedEpisodes, this, streamType);
            recyclerView.setAdapter(episodeListAdapter);
            episodeListAdapter.notifyDataSetChanged();
        } else {
            // The else branch hides the heading and grid and shows the "no related" message
            // instead.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }


    private void populateDetails() {
        // Rating, release date and plot each fall back to the n_a string when null or empty. A
        // rating of "7.5" shows as "7.5/10".
        if ((rating != null) && (!rating.equalsIgnoreCase(""))) {
            tv_rating.setText(rating + "/10");
        } else{
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if ((releaseDate != null) && (!releaseDate.equalsIgnoreCase(""))) {
            tv_release_date.setText(releaseDate);
        } else{
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if ((plot != null) && (!plot.equalsIgnoreCase(""))) {
            tv_plot.setText(plot);
        } else{
            tv_plot.setText(getResources().getString(R.string.n_a));
        }

        if ((episodeImage != null) && (!episodeImage.equalsIgnoreCase(""))) {
            // Picasso shows the placeholder while loading and again if the load fails.
            Picasso
                    .with(context)
                    .load(episodeImage)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        } else{
            // With no URL, the placeholder is set as the view's background rather than as its
            // image content.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The detail block is revealed and the progress bar hidden whichever fields were present.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);

    }

    /**
     * Only tv_movie_name is bound to this handler, so the switch has a single case. Each tap
     * alternates between showing the panel with the ic_up arrow and hiding it with ic_down.
     */
    @OnClick(R.id.tv_movie_name)
    public void onclick(View view){
        switch (view.getId()){
            case R.id.tv_movie_name:
                if(!isDetailShown){
                    isDetailShown = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_up,0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                }else{
                    isDetailShown = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_down,0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Builds the series URL and loads the related episodes
    public void refreshContent() {
        // The URL takes the form <url>series/<username>/<password>/ and is then passed through
        // formatUrl.
        seriesUrl = UserPreferences.getUrl(context) + "series/" + UserPreferences.getUsername(context) + "/" + UserPreferences.getPassword(context) + "/";
        seriesUrl = PlaylistHelper.formatUrl(seriesUrl);

        // Setting Episode Name
        if ((episodeName != null) && (!episodeName.equalsIgnoreCase(""))) {
            tv_movie_name.setText(episodeName);
        }

        // The shared list is read again on every call, so the grid reflects the store's current
        // contents; loadRelatedVideos works on a copy.
        allEpisodes = CategoryStore.getInstance().getItems();
        loadRelatedVideos();
        // This hook has an empty body here and runs after the related grid is set up.
        onContentLoaded();
    }

    public void onContentLoaded() {

    }



    /**
     * name goes to itemName and episodeName is the third argument. All nine fields are
     * overwritten, nulls included, before the screen is redrawn.
     */
    public void setEpisodeDetails(String episodeId, String name, String episodeName, String plot, String episodeImage, String duration, String containerExtension, String rating, String releaseDate) {
        this.episodeId = episodeId;
        this.itemName = name;
        this.plot = plot;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;
        // populateDetails redraws the rating, plot and image views; refreshContent rebuilds the
        // title and related list.
        populateDetails();
        refreshContent();
    }

}
