/*
 * Shows one series episode's details and a grid of the other episodes from the shared stream list,
 * leaving out the episode on screen. onCreate reads the episode's fields from the launching
 * Intent. bindDetailFields then fills rating, date, plot and image, and loadEpisode builds the
 * series URL, sets the title and calls showRelatedVideos with the store's list. setEpisode runs
 * the same two steps with new values, so one instance can switch episodes in place. Tapping the
 * title toggles the extra detail panel, tracked by detailsExpanded, which onBackPressed resets.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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
import com.elsara.bulldogstreamsvodsmartersplayer.adapters.RelatedEpisodesAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {

    private static int savedPosition;
    private static int savedOffset;

    String posterUrl = "";
    Boolean detailsExpanded = false;
    Boolean trailerShown = false;
    Boolean isLoading = false;
    int currentPage = 0;
    int pageSize = 0;
    String seriesUrl = "";
    String seriesTitle = "";
    String seasonNumber = "";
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
     * Read from StreamListStore on every load; relatedEpisodes is a copy, so removing the current
     * episode touches only the copy and not this list.
     */
    private ArrayList<VodItem> allEpisodes;
    private ArrayList<VodItem> relatedEpisodes;
    Context context;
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

    /**
     * Passed unchanged to each RelatedEpisodesAdapter this activity creates.
     */
    private String sessionToken = "";
    /**
     * Position of the current episode in allEpisodes, set by showRelatedVideos. It keeps its
     * previous value (0 at start) when the episode is not in the list.
     */
    private int selectedIndex = 0;

    final long timeoutMillis = 3000;
    final long refreshInterval = 3000;

    /**
     * Fills the related grid from a copy of allEpisodes minus the current episode; a null
     * allEpisodes shows the "no related" text.
     */
    private void showRelatedVideos() {

        // The spinner shows while the list is prepared and is hidden again in both branches below.
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // drop the current episode from the related list
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;


        // Only the first item whose stream id equals episodeId is removed, and then the loop
        // stops. For stream ids [101, 102, 103] and episodeId "102", selectedIndex becomes 1 and
        // the grid gets [101, 103]. A null episodeId matches nothing, since equals(null) is false.
        for (int i = 0; relatedEpisodes != null && i < relatedEpisodes.size(); i++) {
            if (relatedEpisodes.get(i).getStreamId().equals(this.episodeId)) {
                this.selectedIndex = i;
                this.relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }

        // A null list, an empty list, or one whose only item was the current
        // episode, shows the "no related" text.
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            // The grid uses one column more than the helper computes; if the helper returns 3, the
            // grid has 4 columns.
            int columns = PlaylistHelper.calculateGridColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            // The adapter receives this activity together with the filtered list and sessionToken.
            RelatedEpisodesAdapter rv_movies_adapter = new RelatedEpisodesAdapter(context, relatedEpisodes, this, sessionToken);
            recyclerView.setAdapter(rv_movies_adapter);
            rv_movies_adapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }

    /**
     * Null and empty values both fall back to the n_a string, so missing Intent extras still put
     * text in the rating, date and plot views.
     */
    private void bindDetailFields() {
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // For a rating of "7.5" the view shows "7.5/10".
            this.tv_rating.setText(this.rating + "/10");
        } else {
            this.tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            this.tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            this.tv_plot.setText(plot);
        } else {
            this.tv_plot.setText(getResources().getString(R.string.n_a));
        }

        // Picasso loads the image asynchronously and shows the placeholder drawable meanwhile, and
        // the same drawable if loading fails. With no URL, that drawable is set as the view's
        // background instead.
        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            Picasso.with(context).load(episodeImage).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));
        }
        // The detail block is revealed, in place of the progress bar, only after every field above
        // is filled.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    public void loadEpisode() {
        // Concatenates the base URL from LoginPrefs, then "series/", the username, "/", the
        // password and "/", and then encodes spaces in the result.
        seriesUrl = LoginPrefs.getUrl(context) + "series/" + LoginPrefs.getUsername(context) + "/" + LoginPrefs.getPassword(context) + "/";
        seriesUrl = PlaylistHelper.encodeSpaces(seriesUrl);
        // With no episode name the title keeps whatever text it had, so a setEpisode call without
        // a name leaves the previous title showing.
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }
        // Must be assigned before showRelatedVideos, which copies and filters this list. It is
        // read again on every call, so each load uses the store's current items.
        allEpisodes = StreamListStore.getInstance().getItems();
        showRelatedVideos();
        // Runs after the grid is set up; its body is empty here.
        onLoadFinished();
    }

    /**
     * Replaces the shown episode's fields and reloads. It calls bindDetailFields, so rating,
     * date, plot and image views show the new episode.
     */
    public void setEpisode(String episodeId,String seriesName, String episodeName, String plot, String episodeImage, String duration, String containerExtension, String rating, String releaseDate){
        // All fields are assigned before the two calls below, because both read them. episodeId in
        // particular decides which item showRelatedVideos leaves out.
        this.episodeId = episodeId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;
        bindDetailFields();
        loadEpisode();
    }

    public void onLoadFinished()
    {
    }
    @Override
    public void onBackPressed() {
        // Both flags return to false before the activity finishes.
        detailsExpanded = false;
        trailerShown = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode_detail);
        // context must be set before bindDetailFields and loadEpisode, which pass it to Picasso,
        // LoginPrefs, the grid helper and the adapter.
        context = this;
        // Binding fills the @BindView fields; every view access below depends on it.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null for an absent key, and bindDetailFields shows n_a for those
        // fields.
        episodeId = intent.getStringExtra("episode_id");
        seriesName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        bindDetailFields();
        loadEpisode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_movie_name})
    public void onclick(View view) {


        switch (view.getId()) {
            case R.id.tv_movie_name:
                // detailsExpanded starts false, so the first tap shows ll_movie_detail and sets
                // the end drawable to ic_user_info. The next tap hides the panel and switches the
                // drawable to ic_download.
                if (!detailsExpanded) {
                    detailsExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_user_info, 0);
                    this.ll_movie_detail.setVisibility(View.VISIBLE);

                } else {
                    detailsExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_download, 0);
                    this.ll_movie_detail.setVisibility(View.GONE);
                }
                break;
        }

    }

}
