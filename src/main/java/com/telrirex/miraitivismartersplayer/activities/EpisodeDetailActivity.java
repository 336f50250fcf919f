/*
 * Shows one episode's details beside a grid of the other episodes in the same list. onCreate reads
 * the episode's fields from intent extras and then runs two steps. bindDetails writes rating,
 * release date, plot and image into the views, falling back to the n_a string or a placeholder.
 * loadEpisode sets the title, takes the episode list from StreamCache and hands it to
 * populateRelatedVideos, which shows the list without the current episode. setEpisodeData repeats
 * both steps for another episode without recreating the activity. Tapping the title toggles a
 * detail panel. ButterKnife.bind has to run before either step, because both steps write to bound
 * views.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.squareup.picasso.Picasso;
import com.telrirex.miraitivismartersplayer.adapters.EpisodeAdapter;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.e.VodStream;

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

    String movieId = "";
    Context context;
    /**
     * Records whether ll_movie_detail is shown; onclick flips it and onBackPressed resets it.
     */
    Boolean detailsExpanded = false;
    Boolean backPressed = false;
    Boolean extraFlag = false;
    static private int retryCount;
    static private int pendingCount;
    final long timeoutMillis = 3000;
    final long delayMillis = 3000;
    int rawIntFlag = 0;
    int rawIntCounter = 0;
    String rawStringFirst = "";
    String rawStringSecond = "";

    /**
     * Bound to the title view only, so the switch has a single case. Each tap toggles the detail
     * panel and swaps the title's end icon between the up and down arrows.
     */
    @OnClick(R.id.tv_movie_name)
    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.tv_movie_name:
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

    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    /**
     * Shared list taken from StreamCache; this class only reads it and copies it.
     */
    private ArrayList<VodStream> allEpisodes;
    /**
     * allEpisodes minus the current episode; this is the list handed to the adapter.
     */
    private ArrayList<VodStream> relatedEpisodes;
    private String token = "";
    /**
     * Position of the current episode in allEpisodes, set by populateRelatedVideos. It keeps its
     * previous value when the episode is not found.
     */
    private int selectedIndex = 0;
    /**
     * Shows the spinner first, then either the grid or the no-related message; both branches hide
     * the spinner again.
     */
    private void populateRelatedVideos() {
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // A copy of the list the cache handed out, so removing the current episode below leaves
        // allEpisodes and the cache whole.
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;
        // Matches with getVodId().equals(episodeId) and removes only the first match before
        // stopping. For ids [a, b, c] and episodeId b, selectedIndex becomes 1 and the related
        // list becomes [a, c]. A null episodeId matches nothing, so the whole list stays.
        for(int i = 0 ; relatedEpisodes != null && i < relatedEpisodes.size() ; i++)
        {
            if(relatedEpisodes.get(i).getVodId().equals(episodeId))
            {
                selectedIndex = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }
        // A null list, an empty list, or one holding only the current episode, shows the "no
        // related" message.
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {

            // The grid uses one column more than the helper's span count; a span count of 3 gives
            // a 4-column grid.
            int gridColumnCount = PlaylistDialogHelper.getSpanCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, gridColumnCount + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            // Each call builds a new adapter over the fresh copy, replacing any adapter set by an
            // earlier call.
            EpisodeAdapter episodeAdapter = new EpisodeAdapter(context, relatedEpisodes, this, token);
            recyclerView.setAdapter(episodeAdapter);
            episodeAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }


    }

    String seriesUrl = "";
    String episodeId = "", seriesName = "";
    String episodeName = "";
    String plot = "";
    String imageUrl = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";

    /**
     * Rating, release date and plot each fall back to the n_a string when null or empty. A rating
     * has "/10" appended, so "7.5" shows as "7.5/10".
     */
    private void bindDetails() {
        String release_date = getResources().getString(R.string.n_a);
        String rate = getResources().getString(R.string.n_a);
        if (rating != null && !rating.equalsIgnoreCase("")) {
            rate = rating + "/10";
        }
        tv_rating.setText(rate);
        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            release_date = releaseDate;
        }
        tv_release_date.setText(release_date);

        String plot_data = getResources().getString(R.string.n_a);
        if (plot != null && !plot.equalsIgnoreCase("")) {
            plot_data = plot;
        }
        tv_plot.setText(plot_data);

        // With a URL, Picasso shows the placeholder while loading and again on error. Without a
        // URL, the placeholder is set as the view's background instead.
        if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The detail block is revealed and the loading spinner hidden only after all fields are
        // filled.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);

    }
    public void onDataLoaded() {

    }
    public void loadEpisode() {
        // Built as the stored base URL followed by "series/", username, "/", password and "/";
        // spaces are then encoded by the helper.
        seriesUrl = AccountPrefs.getUrl(context)
                +"series/"+AccountPrefs.getUsername(context)+"/"+AccountPrefs.getPassword(context)+"/";
        
        seriesUrl = PlaylistDialogHelper.encodeSpacesForUrl(seriesUrl);
        
        // The title is left unchanged when episodeName is null or empty, so a call to
        // setEpisodeData without a name keeps the previous title.
        if(episodeName!=null && !episodeName.equalsIgnoreCase("")){
            tv_movie_name.setText(episodeName);
        }
        // The episode list comes from the shared stream cache rather than the intent.
        allEpisodes = StreamCache.getInstance().getItems();
        populateRelatedVideos();
        onDataLoaded();

    }
    /**
     * Replaces the shown episode and reloads the list. It also calls bindDetails, so the
     * rating, date, plot and image on screen show the new episode's values.
     */
    public void setEpisodeData(
            final String epsisodeId,
            final String seriesName,
            final String episodeName,
            final String plot_,
            final String imageUrl_,
            final String duration_,
            final String container_extension_,
            final String rating_,
            final String release_date_
    )
    {
        this.episodeId = epsisodeId;
        this.seriesName = seriesName;
        this.plot = plot_;
        this.episodeName = episodeName;
        this.imageUrl = imageUrl_;
        this.duration = duration_;
        this.containerExtension = container_extension_;
        this.rating = rating_;
        this.releaseDate = release_date_;
        // bindDetails runs before loadEpisode, so the new details are on screen before the related
        // grid is rebuilt. loadEpisode relies on episodeId already holding the new value in order
        // to drop the right entry.
        bindDetails();
        loadEpisode();
    }

    @Override
    public void onBackPressed() {
        // Resets the toggle state before the default back handling finishes the activity.
        detailsExpanded = false;
        backPressed = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks it up.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode_detail);
        context = this;
        // Binding has to happen before bindDetails and loadEpisode below, because both of them
        // write to the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra comes back as null; bindDetails and loadEpisode treat null the same as
        // an empty string.
        episodeId = intent.getStringExtra("episode_id");
        seriesName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        imageUrl = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        bindDetails();
        loadEpisode();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
