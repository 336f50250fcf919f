/*
 * Shows one series episode and a grid of the other episodes. onCreate reads the episode fields
 * from the intent extras, then populateDetails fills the rating, date, plot and image views.
 * loadSeriesDetails then builds the series URL, sets the title and takes the stream cache's list.
 * It passes that list to loadRelatedVideos, which copies it, drops the current episode and shows
 * either the rest or a "none" message. setEpisodeInfo repeats both steps with new values in the
 * same activity, and tapping the title expands or collapses the detail panel.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.github.ybq.android.spinkit.SpinKitView;
import com.belvirio.streambondmyrootsmartersplayer.adapters.EpisodeAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.StreamCache;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {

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
    String ownerName = "";
    /**
     * True while ll_movie_detail is shown; onclick flips it and onBackPressed sets it back to
     * false.
     */
    Boolean detailExpanded = false;
    Boolean loadingFlag = false;
    Boolean actionPending = false;
    int position = 0;
    int offset = 0;
    String label = "";
    String extraInfo = "";

    private String sourceTag = "";
    // Index the current episode had in the list before it was removed
    private int currentIndex = 0;
    final long delayMillis = 3000L;
    final long intervalMillis = 3000L;

    String seriesUrl = "";
    String episodeId = "";
    String episodeTitle = "";
    String episodeName = "";
    String plot = "";
    String imageUrl = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";
    /**
     * Holds what the stream cache returned at the last loadSeriesDetails call; it may be null,
     * which loadRelatedVideos allows for.
     */
    private ArrayList<MovieInfo> allEpisodes;
    private ArrayList<MovieInfo> relatedEpisodes;
    private static int savedColumnCount;
    private static int savedSpanSize;
    /**
     * Set to this in onCreate before any view or preference work, since Picasso and the login
     * lookups read it.
     */
    Context context;

    /**
     * Writes to bound views, so it must run after ButterKnife.bind; seriesUrl comes out as base
     * URL + "series/" + username + "/" + password + "/" with its spaces encoded.
     */
    public void loadSeriesDetails() {
        seriesUrl = LoginPreferences.getUrl(context) + "series/" + LoginPreferences.getUsername(context) + "/" + LoginPreferences.getPassword(context) + "/";
        seriesUrl = PlayerHelper.encodeSpacesForUrl(seriesUrl);

        // Only a non-empty name replaces the title, so a missing or blank extra leaves the text
        // the view already has.
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }

        // Load all episodes from cache
        allEpisodes = StreamCache.getInstance().getStreams();

        // Load related videos
        loadRelatedVideos();
        onDataLoaded();
    }

    public void onDataLoaded(){
        // Hook called after the episode data is loaded; does nothing here
    }

    /**
     * The spinner is hidden in both outcomes. Each call builds a new layout manager and adapter,
     * so a second call replaces the earlier grid.
     */
    private void loadRelatedVideos() {
        progress_relatedVideos.setVisibility(View.VISIBLE);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // A copy of the cache's list, so the removal below leaves the cached list whole.
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;

        // Remove current episode from related list
        for (int i = 0; relatedEpisodes != null && i < relatedEpisodes.size(); i++) {
            // Only the first entry whose id equals episodeId is dropped, and the break stops the
            // loop before it can step past an index the removal just shifted. A null episodeId
            // matches nothing, so the whole list stays and currentIndex keeps its old value.
            if (relatedEpisodes.get(i).getId().equals(episodeId)) {
                currentIndex = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }
        // A null list, like an empty one, shows the "no related" text.
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            // One column more than the helper reports: a reported count of 3 gives a 4-column
            // grid.
            int span = PlayerHelper.getGridColumnCount(context) + 1;

            recyclerView.setLayoutManager(new GridLayoutManager(this, span));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            EpisodeAdapter adapter = new EpisodeAdapter(context, relatedEpisodes, this, sourceTag);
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
     * Every null or empty text value shows the n_a string instead. It ends by showing the inner
     * detail block and hiding the progress bar, so it needs bound views.
     */
    private void populateDetails() {
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5" is shown as "7.5/10"; the value is not checked to be numeric.
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(this.releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (this.plot != null && !this.plot.equalsIgnoreCase("")) {
            tv_plot.setText(this.plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }

        // Picasso shows the placeholder while loading and again if the load fails; with no URL,
        // the placeholder is set as the view's background, not its image.
        if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }
    /**
     * This replaces every episode field and then reloads the series details, which filters the
     * cached list again by the new id. It also calls populateDetails, so the rating, date, plot
     * and image views show the new values.
     */
    public void setEpisodeInfo(String id,String name,String epname,String plt,String img,String duration,String containerExtension,String rating,String release_date){
        this.episodeId = id;
        this.episodeTitle = name;
        this.plot = plt;
        this.episodeName = epname;
        this.imageUrl = img;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = release_date;
        populateDetails();
        loadSeriesDetails();
    }



    @Override
    public void onBackPressed() {
        detailExpanded = false;
        loadingFlag = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any theme it sets applies to the views the layout
        // inflates.
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_episode_detail);
        context = this;
        // Binding must follow setContentView, since it looks up views in the inflated layout, and
        // precede populateDetails and loadSeriesDetails, which write to them.
        ButterKnife.bind(this);
        
        // A missing extra arrives as null, which populateDetails turns into n_a text and which
        // leaves the title unchanged.
        Intent intent = getIntent();
        episodeId = intent.getStringExtra("episode_id");
        episodeTitle = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        imageUrl = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        
        populateDetails();
        loadSeriesDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_movie_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_movie_name:
                // Collapsing hides the panel and puts the down arrow at the title's end; expanding
                // shows it with the up arrow.
                if (detailExpanded) {
                    detailExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                } else {
                    detailExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
