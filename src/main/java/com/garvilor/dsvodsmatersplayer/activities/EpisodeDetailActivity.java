/*
 * Shows one episode's details and a grid of the other episodes from the same list. onCreate binds
 * the views, reads the episode fields from the launching Intent, fills the detail views with
 * populateDetails, then calls refresh. refresh builds the series URL, sets the title, takes the
 * episode list from the shared MovieListStore and rebuilds the related grid. setEpisode swaps in
 * another episode and repeats populateDetails and refresh. All of it runs on the UI thread.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.EpisodeAdapter;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class EpisodeDetailActivity extends AppCompatActivity {
    private static int screenWidth;
    private static int screenHeight;
    final long timeoutMillis = 3000L;
    final long retryDelayMillis = 3000L;
    /**
     * Each value starts empty but is overwritten in onCreate by getStringExtra, which returns null
     * for a missing extra, so readers must allow null.
     */
    String seriesUrl = "", episode_id = "", name = "", episode_name = "", plot = "", episode_image = "", duration = "", container_extension = "", rating = "", release_date = "";
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    String label = "";
    /**
     * Tracks whether the detail panel under the title is open. onclick flips it and onBackPressed
     * resets it.
     */
    Boolean detailsExpanded = false;
    Boolean loading = false;
    Boolean isFavourite = false;
    int sortOrder = 0;
    int pageIndex = 0;
    String sessionId = "";
    String downloadUrl = "";
    Context context;
    @Override
    public void onBackPressed() {


        // The flags are reset before the activity closes, so this instance no longer reports the
        // panel as open.
        detailsExpanded = false;
        loading = false;

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks it up.
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_episode_detail);

        context = this;

        // Binding must come before populateDetails and refresh, because both write to the bound
        // views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        episode_id = intent.getStringExtra("episode_id");
        name = intent.getStringExtra("name");
        episode_name = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episode_image = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        container_extension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        release_date = intent.getStringExtra("release_date");

        populateDetails();
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.tv_movie_name)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_movie_name:
                // Each tap toggles the panel. When closed, it opens and the arrow points up. When
                // open, it collapses to GONE and the arrow points down.
                if (!detailsExpanded) {
                    detailsExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    detailsExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
        }

    }

    private String baseUrl = "";

    private ArrayList<MovieItem> relatedVideos;
    private int selectedIndex = 0;

    /**
     * Expects allEpisodes to have been set by refresh first. If it is null, relatedVideos stays
     * null and the empty-state branch runs.
     */
    private void loadRelatedVideos() {
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A copy of allEpisodes, so the removal below leaves the store's list whole.
        relatedVideos = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;

        // leave the episode being shown out of the related list
        for (int i = 0; relatedVideos != null && i < relatedVideos.size(); i++) {
            if (relatedVideos.get(i).getItemId().equals(episode_id)) {
                // Records where the shown episode sat in the full list before it is removed.
                selectedIndex = i;
                // The break right after the removal keeps the loop from reading indices that
                // shifted. Only the first match is removed.
                relatedVideos.remove(relatedVideos.get(i));
                break;
            }
        }
        if(relatedVideos!=null&&relatedVideos.size()>0){

            int totalColumn = DialogHelper.getColumnCount(context);
            // The grid gets one column more than getColumnCount returns. For example, a count of 3
            // gives a 4-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(EpisodeDetailActivity.this, totalColumn + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            // The adapter receives this activity and baseUrl, which this class never changes from
            // the empty string.
            EpisodeAdapter adapter = new EpisodeAdapter(context, relatedVideos,  this, baseUrl);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }


    }


    private ArrayList<MovieItem> allEpisodes;

    /**
     * Each text field falls back to the n_a string when its value is null or empty.
     */
    private void populateDetails() {
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5" is shown as "7.5/10".
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }
        if (release_date != null && !release_date.equalsIgnoreCase("")) {
            tv_release_date.setText(release_date);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }
        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }
        if (episode_image != null && !episode_image.equalsIgnoreCase("")) {
            // The placeholder shows while the image loads, and the same drawable replaces it if
            // loading fails.
            Picasso.with(context).load(episode_image).placeholder(R.drawable.movie_sub_cat_background).error(R.drawable.movie_sub_cat_background).into(iv_videoimage);
        } else {
           // With no image URL, the drawable is set as the view background rather than its image.
           iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }
        // The detail block is shown and the spinner hidden only after every field has been filled.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }


    public void refresh() {
        // The URL is the saved server URL, then "series/", then the saved username and password,
        // each followed by "/".
        seriesUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        seriesUrl = DialogHelper.encodeSpaces(seriesUrl);
        if (episode_name != null && !episode_name.equalsIgnoreCase("")) {
            tv_movie_name.setText(episode_name);
        }
        // The list is read from the store on each refresh, so it reflects the store at that
        // moment. It must be set before loadRelatedVideos, which copies it.
        allEpisodes=MovieListStore.getInstance().getItems();
        loadRelatedVideos();
        // Called last, after the details and related grid are built.
        onEpisodeLoaded();
    }

    /**
     * Replaces the shown episode, redraws its details and calls refresh(), which also rebuilds the
     * related list without the new episode.
     */
    public void setEpisode(String episode_id, String name, String episode_name, String plot, String episode_image, String duration, String container_extension, String rating, String release_date) {
        // Each argument overwrites its field before the redraw, so populateDetails and refresh see
        // the new episode together.
        this.episode_id = episode_id;
        this.name = name;
        this.plot = plot;
        this.episode_name = episode_name;
        this.episode_image = episode_image;
        this.duration = duration;
        this.container_extension = container_extension;
        this.rating = rating;
        this.release_date = release_date;
        populateDetails();
        refresh();
    }

    public void onEpisodeLoaded() {
    }

}
