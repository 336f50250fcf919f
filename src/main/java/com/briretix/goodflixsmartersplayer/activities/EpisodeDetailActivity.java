/*
 * Shows one episode's details and a grid of the other episodes from the shared channel list.
 * onCreate reads the episode fields from intent extras, and populateDetails writes rating, release
 * date, plot and image into the views. loadData then builds the series address and copies the list
 * held by ChannelListHolder. showRelatedVideos drops the current episode from that copy and fills
 * the grid. setEpisodeInfo repeats the same two steps for a new episode on the live screen, so
 * both paths rely on the views already being bound. Tapping the title toggles the detail panel.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.adapters.EpisodeAdapter;
import com.briretix.goodflixsmartersplayer.e.VodItem;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {


    final long DELAY_MILLIS = 3000;
    private static int screenWidth;
    private static int screenHeight;
    final long TIMEOUT_MILLIS = 3000;
    String placeholder = "";
    Context context;
    /**
     * Tracks whether the detail panel under the title is open; onclick flips it and onBackPressed
     * clears it.
     */
    Boolean detailsExpanded = false;
    Boolean menuOpen = false;
    Boolean favourite = false;
    int retryCount = 0;
    int pageIndex = 0;
    String genreText = "";
    String sessionText = "";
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
    private String categoryId = "";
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
     * The shared list as returned by ChannelListHolder; showRelatedVideos copies it rather than
     * changing it.
     */
    private ArrayList<VodItem> allEpisodes;
    private ArrayList<VodItem> relatedEpisodes;
    /**
     * Position the current episode had in that list before it was removed; it keeps its last value
     * when no id matches.
     */
    private int selectedIndex = 0;

    public void loadData() {
        // The account's base address, username and password are joined with series/ and slashes in
        // that order, giving base + series/user/pass/, and the result then passes through
        // encodeSpaces.
        seriesUrl = AccountStore.getUrl(context) + "series/" + AccountStore.getUsername(context) + "/" + AccountStore.getPassword(context) + "/";
        seriesUrl = PlaylistDialogs.encodeSpaces(seriesUrl);
        // A null or empty episode name leaves the title text as the layout set it.
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }

        allEpisodes = ChannelListHolder.getInstance().getItems();

        showRelatedVideos();
        onLoadComplete();
    }

    private void showRelatedVideos() {

        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A copy of the holder's list, so the removal below leaves the list held by
        // ChannelListHolder whole.
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;

        // Leave the current episode out of the related list
        for(int i = 0; relatedEpisodes != null && i < relatedEpisodes.size(); i++) {
            // Only the first item whose id equals episodeId is removed. With ids [a, b, c] and
            // episodeId b, selectedIndex becomes 1 and the grid shows [a, c]. A null episodeId
            // never matches, so nothing is removed.
            if(relatedEpisodes.get(i).getVodId().equals(episodeId)) {
                selectedIndex = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }

        // A null list, like an empty one, reaches the empty branch.
        if (relatedEpisodes != null && relatedEpisodes.size()>0) {

            int columns = PlaylistDialogs.calculateGridColumns(context);
            // The grid uses one column more than calculateGridColumns returns, so a result of 3
            // gives 4 columns.
            recyclerView.setLayoutManager(
                    new GridLayoutManager(this, columns+1));

            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);

            // The adapter gets the filtered copy, not allEpisodes, so the current episode does not
            // appear among its cells.
            EpisodeAdapter adapter = new EpisodeAdapter(context, relatedEpisodes, this,categoryId);
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();

        } else {

            // With no other episodes, the heading and grid are hidden and the not-found text takes
            // their place.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }

    public void onLoadComplete() {

    }

    /**
     * Replaces the displayed episode's fields and reloads the related list. It calls
     * populateDetails, so rating, date, plot and image show the new episode.
     */
    public void setEpisodeInfo(String episodeId, String name, String episodeName, String plot,
                               String episodeImage, String duration, String containerExtension,
                               String rating, String releaseDate){
        // episodeId is set before loadData runs, because showRelatedVideos filters the related
        // list on it.
        this.episodeId = episodeId;
        this.seriesName = name;
        this.plot = plot;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;
        populateDetails();
        loadData();
    }

    private void populateDetails() {

        // A rating such as 7.5 is shown as 7.5/10; null or empty shows the n_a string instead.
        // Release date and plot below follow the same rule.
        if (rating != null && !rating.equalsIgnoreCase(""))
            tv_rating.setText(rating + "/10");
        else
            tv_rating.setText(getResources().getString(R.string.n_a));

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

        // Picasso shows the placeholder while the image loads and again if loading fails. With no
        // address, the placeholder is set as the view's background instead.
        if (episodeImage != null && !episodeImage.equalsIgnoreCase(""))
            Picasso.with(context).load(episodeImage)
                    .placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        else
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        // The detail block is revealed and the spinner hidden whichever branches ran above.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it applies is in place when the layout is
        // inflated.
        PlaylistDialogs.applyTheme(this);

        setContentView(R.layout.activity_episode_detail);

        // context is set before populateDetails and loadData, which pass it to Picasso,
        // AccountStore, PlaylistDialogs and the adapter. ButterKnife.bind follows setContentView
        // because the bound views must already exist.
        context = this;
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // getStringExtra returns null for any missing extra. The null checks in populateDetails
        // and loadData turn those into the n_a text or leave the view as it was.
        episodeId = intent.getStringExtra("episode_id");
        seriesName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");

        populateDetails();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_movie_name})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_movie_name:
                // Each tap flips the panel: when closed it is shown with an up arrow at the end of
                // the title, and when open it is hidden with a down arrow.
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

    @Override
    public void onBackPressed() {
        // Both flags are cleared before the default back handling closes the screen.
        detailsExpanded = false;
        menuOpen = false;
        super.onBackPressed();
    }
}
