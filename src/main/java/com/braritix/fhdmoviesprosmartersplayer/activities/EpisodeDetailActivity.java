/*
 * Shows one series episode: it reads the episode's details from the launching Intent, fills the
 * rating, date, plot and image views, and lists the other episodes of the shared stream list in a
 * grid below. onCreate binds the views, then showDetails fills the text and image, then
 * loadEpisodeData builds the series URL, takes the episode list from StreamListHolder and calls
 * showRelatedVideos before the empty onDataReady hook. setEpisodeInfo runs the same two steps for
 * new values. Tapping the title opens or closes the extra detail panel.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.EpisodeAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {
    String searchText = "";
    Context context;
    /**
     * Whether the extra detail panel under the title is open; onclick flips it and onBackPressed
     * resets it to false.
     */
    Boolean detailsExpanded = false;
    Boolean favourite = false;
    Boolean trailerShown = false;
    int loadCount = 0;
    int retryCount = 0;
    String lastStatus = "";
    String lastMessage = "";

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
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
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.progress)
    ProgressBar progress;
    final long delayMillis = 3000L; // 3 seconds
    final long timeoutMillis = 3000L; // 3 seconds
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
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
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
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
     * The list StreamListHolder returns, held as is; the removal in showRelatedVideos works on a
     * copy, not on this list.
     */
    private ArrayList<SeriesEpisode> allEpisodes;
    /**
     * allEpisodes minus the first entry whose id matches episodeId; null when allEpisodes is null.
     */
    private ArrayList<SeriesEpisode> relatedEpisodes;
    private String seriesType = "";
    /**
     * Position of the current episode, set by showRelatedVideos; it stays 0, or keeps an earlier
     * value, when no id matches.
     */
    private int selectedIndex = 0;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;


    /**
     * Builds the related-episodes grid. The spinner shows while the list is prepared and is hidden
     * again in both branches below. Because the copy keeps allEpisodes' order, the index found in
     * the loop is also the episode's index in allEpisodes.
     */
    private void showRelatedVideos() {
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A copy, so the removal below leaves allEpisodes and the holder's list whole.
        relatedEpisodes = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;
        // Drop the current episode from the related list
        for (int i = 0; relatedEpisodes != null && i < relatedEpisodes.size(); i++) {
            // Only the first match is removed, and the break stops the loop right after the
            // removal shifts the list. If episodeId is null or no id matches, the grid shows every
            // episode, the current one included.
            if (relatedEpisodes.get(i).getMovieId().equals(episodeId)) {
                selectedIndex = i;
                relatedEpisodes.remove(relatedEpisodes.get(i));
                break;
            }
        }
        if (relatedEpisodes != null && relatedEpisodes.size() > 0) {
            // The grid gets one column more than AppUtils returns: if getColumnCount gives 3, each
            // row holds 4 episodes.
            int columnCount = AppUtils.getColumnCount(context);
            GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount + 1);
            recyclerView.setLayoutManager(layoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            // A new adapter is built on every call, so a later setEpisodeInfo replaces the grid's
            // contents instead of adding to them.
            EpisodeAdapter episodeAdapter = new EpisodeAdapter(context, relatedEpisodes, this, seriesType);
            recyclerView.setAdapter(episodeAdapter);
            episodeAdapter.notifyDataSetChanged();
        } else {
            // For an empty or null list, the header and grid are hidden and the no-related text is
            // shown instead.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the detail views from the fields, showing the n_a string for a null or empty value.
     * The inner detail block is revealed and the progress bar hidden only at the end, after every
     * view has its value.
     */
    private void showDetails() {
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of 7.5 displays as 7.5/10.
            tv_rating.setText(rating + "/10");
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
            // The placeholder shows while Picasso loads the image and stays if the load fails.
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            // With no image URL, the placeholder is set as the view's background, not as its
            // image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }


    /**
     * Builds seriesUrl from the stored account values as url + "series/" + username + "/" +
     * password + "/", then AppUtils encodes its spaces. The title is set only for a non-empty
     * name, so a blank name leaves the text already shown.
     */
    public void loadEpisodeData() {
        seriesUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        seriesUrl = AppUtils.encodeSpaces(seriesUrl);
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }
        // The list is read from the shared holder on each call, so the grid follows whatever list
        // the holder has at that moment.
        allEpisodes = StreamListHolder.getInstance().getStreams();
        showRelatedVideos();
        onDataReady();
    }

    /**
     * Empty hook; it runs last in loadEpisodeData, after allEpisodes and relatedEpisodes are set.
     */
    public void onDataReady() {

    }

    /**
     * This overwrites every episode field, then reloads the list and the related grid. It also
     * calls showDetails, so the rating, date, plot and image views show the new values.
     */
    public void setEpisodeInfo(String episodeId, String seriesName, String episodeName, String plot, String episodeImage, String duration, String containerExtension, String rating, String releaseDate) {

        // Every field is assigned before showDetails and loadEpisodeData run, because both read
        // the fields, not the arguments.
        this.episodeId = episodeId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;

        showDetails();
        loadEpisodeData();
    }

    @Override
    public void onBackPressed() {
        // Clears the toggle flags before super closes the activity.
        detailsExpanded = false;
        favourite = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views use it.
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode_detail);
        // context must be set before showDetails and loadEpisodeData, which pass it to Picasso,
        // AppUtils and AccountPreferences.
        context = this;
        // Binding must come before the first view access below; until then every view field is
        // null.
        ButterKnife.bind(this);
        Intent i = getIntent();
        // A missing extra yields null. showDetails then shows n_a for a null rating, date or plot,
        // and the placeholder for a null image.
        episodeId = i.getStringExtra("episode_id");
        seriesName = i.getStringExtra("name");
        episodeName = i.getStringExtra("episode_name");
        plot = i.getStringExtra("plot");
        episodeImage = i.getStringExtra("episode_image");
        duration = i.getStringExtra("duration");
        containerExtension = i.getStringExtra("container_extension");
        rating = i.getStringExtra("rating");
        releaseDate = i.getStringExtra("release_date");
        showDetails();
        loadEpisodeData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_movie_name)
    public void onclick(View view) {
        // Each tap flips detailsExpanded and sets the arrow and panel to match: open shows ic_up
        // and the panel, closed shows ic_down and hides the panel.
        switch (view.getId()) {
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
            default:
                break;
        }
    }
}
