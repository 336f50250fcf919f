/*
 * Shows one series episode's details, read from the launching Intent, under a grid of the other
 * episodes from MovieListHolder. onCreate reads the extras, then bindDetailViews fills the rating,
 * date, plot and image views. loadEpisode then builds seriesUrl from stored account values and
 * calls populateRelatedVideos to fill the grid. setEpisode repeats the same pair of calls with new
 * values, so a caller can swap in another episode in place. Tapping the title toggles the extra
 * detail panel, tracked by isExpanded, and every view field must be bound by ButterKnife before
 * any of these run.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.EpisodeAdapter;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {
    final long delayMillis = 3000;
    final long animationDelayMillis = 3000;
    /**
     * These start empty, but onCreate overwrites them with getStringExtra, which gives null for a
     * missing extra, so each reader checks for both null and empty.
     */
    String seriesUrl = "",label="",episodeId="",seriesName="",episodeName="",plot="",imageUrl= "",duration="",containerExtension="",rating="",releaseDate="";
    Context context;
    /**
     * Boxed Booleans. isExpanded follows the title toggle in onclick, and onBackPressed resets
     * both it and isLoading.
     */
    Boolean isExpanded = false,isLoading = false,isTrailerShown=false;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_director)
    TextView tv_director;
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

    /**
     * allEpisodes holds the list returned by MovieListHolder, and relatedEpisodes holds the
     * filtered copy handed to the adapter.
     */
    private ArrayList<Movie2> allEpisodes,relatedEpisodes;
    private static int spanCountCache;
    int scrollPosition = 0;
    int loadCount = 0;
    String trailerUrl ="",downloadUrl = "";
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;

    private static int screenWidth;

    private String sessionId = "";
    /**
     * Position of the shown episode in the full list. It is only updated when a match is found and
     * otherwise keeps its previous value.
     */
    private int selectedIndex = 0;

    /**
     * Fills the related-episodes grid from a copy of allEpisodes; a null allEpisodes shows the
     * "none found" text. It shows either the grid or that text, hiding the spinner on both paths.
     */
    private void populateRelatedVideos() {
        // The spinner is shown first and hidden again on both branches below.
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A copy, so the removal below leaves allEpisodes and the shared list returned by
        // MovieListHolder whole.
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;
        // Leave the episode being shown out of the related list
        for(int i=0;relatedEpisodes != null && i<relatedEpisodes.size();i++) {
            // getMovieId() must be non-null for every item, or this throws. An episodeId of null
            // matches nothing and removes nothing.
            if(relatedEpisodes.get(i).getMovieId().equals(episodeId)) {
                // i is also the index in allEpisodes, because the loop stops at the first match
                // before any item has shifted.
                this.selectedIndex = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                // Stopping here matters, because items after i have shifted down by one and
                // carrying on would skip the next item.
                break;
            }
        }
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            int columns = AppUtils.calculateGridColumns(context);
            // One column more than AppUtils suggests. For example, a result of 3 gives a 4-column
            // grid.
            GridLayoutManager layoutManager = new GridLayoutManager(this, columns+1);

            recyclerView.setLayoutManager(layoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);

            // A fresh adapter is built on each call, over the filtered copy rather than
            // allEpisodes.
            EpisodeAdapter adapter = new EpisodeAdapter(context, relatedEpisodes, this, sessionId);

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
     * Shows each detail value, or the n_a string when the value is null or empty. It then reveals
     * the inner panel and hides the main progress bar, so it is the step that ends the loading
     * state.
     */
    private void bindDetailViews() {
        if(rating != null && !rating.equalsIgnoreCase("")) {
            // For example, "7.5" is shown as "7.5/10".
            tv_rating.setText(rating+"/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if(releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if(plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }

        if(imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
            // Picasso shows the placeholder while loading and again if the load fails.
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        } else {
            // With no URL, no network load is started, and the placeholder is set as the view's
            // background.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Only the title view is wired. The switch leaves room for more ids.
     */
    @OnClick({
            R.id.tv_movie_name,
    })
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_movie_name:
                // From collapsed, the panel is shown and the end-side arrow points up. From
                // expanded, the panel is hidden and the arrow points down.
                if(!isExpanded) {
                    isExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    isExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Called at the end of every loadEpisode. Its body does nothing.
     */
    public void onLoadComplete() {

    }

    /**
     * Rebuilds seriesUrl from the stored account values, then lists related episodes. Calling it
     * again, for example through setEpisode, leaves out the new episode from the whole shared
     * list.
     */
    public void loadEpisode() {
        // The URL takes the form base + "series/" + username + "/" + password + "/". For example,
        // username "u" and password "p" give "<base>series/u/p/".
        seriesUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/"
                + AccountPreferences.getPassword(context) + "/";
        seriesUrl = AppUtils.encodeSpaces(seriesUrl);
        // A null or empty name leaves the title text as it was.
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }
        // This is the shared list itself. populateRelatedVideos copies it before removing
        // anything.
        allEpisodes =  MovieListHolder.getInstance().getItems();
        populateRelatedVideos();
        onLoadComplete();
    }

    /**
     * Replaces the shown episode and reloads the related list. bindDetailViews is called here,
     * so rating, date, plot and image show the new values on screen.
     */
    public void setEpisode(String episodeId,String seriesName, String episodeName, String plot, String imageUrl, String duration, String containerExtension, String rating,String releaseDate) {
        this.episodeId = episodeId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.episodeName = episodeName;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;
        bindDetailViews();
        loadEpisode();
    }

    @Override
    public void onBackPressed() {
        isExpanded = false;
        isLoading = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_episode_detail);

        // Must be set before bindDetailViews and loadEpisode, which pass it to Picasso,
        // AccountPreferences and AppUtils.
        context = this;
        // Fills every @BindView field and wires the title click. Every later step reads these
        // fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        seriesName = intent.getStringExtra("name");
        episodeId = intent.getStringExtra("episode_id");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        imageUrl = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        // Details are bound before the related list is loaded, as setEpisode also does.
        bindDetailViews();
        loadEpisode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
