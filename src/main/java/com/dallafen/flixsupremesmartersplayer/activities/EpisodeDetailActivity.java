/*
 * Shows one series episode's details and a grid of the other episodes from the same cached list.
 * onCreate reads the episode fields from the launching Intent's extras. bindDetails then fills the
 * rating, date, plot and image. loadData builds the series base URL from the stored account
 * values, sets the title and fills the related grid from ChannelCache's current items.
 * setEpisodeInfo replaces those fields and runs the same two steps again, so the shown episode can
 * change without a new activity. Tapping the title toggles the detail panel, and detailsExpanded
 * records whether it is open.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;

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
import com.dallafen.flixsupremesmartersplayer.adapters.EpisodeSubCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {
    Context context;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_download)
    TextView tv_download;
    String vid_description = "";
    Boolean detailsExpanded = false;
    Boolean menuOpened = false;
    Boolean isLandscape = false;
    int mDefaultColor, mColoredColor;
    String mVideoUrl = "";
    String mainVideoUrl = "";
    private static int mPosition, mCatId;
    private ArrayList<VodItem> relatedMovies;
    private ArrayList<VodItem> allEpisodes;
    private String adapterTag = "";
    /**
     * Set in loadRelatedEpisodes to the cache position of the shown episode before it is removed.
     * It keeps its previous value (0 at start) when no item matches.
     */
    private int current_movie_index = 0;
    final long SPLASH_DISPLAY_LENGTH = 3000;
    final long retryDelay = 3000;

    /**
     * Fields of the episode on screen. They start as empty strings, but an extra missing from the
     * Intent makes one null, so every reader checks for both null and empty.
     */
    String seriesBaseUrl = "",episodeId = "", seriesName = "", episodeName = "", plot = "", episodeImageUrl = "", duration = "", containerExtension = "" , rating = "", releaseDate = "";

    /**
     * Shows the spinner, then builds the related list without the current episode and shows either
     * the grid or the "none found" text. Example: a cache list of 5 with the current episode at
     * index 2 sets current_movie_index to 2 and shows 4 items. A list holding only the current
     * episode ends empty and takes the else branch.
     */
    private void loadRelatedEpisodes(){
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A copy, so the remove below leaves the shared cache list whole; a null cache list
        // shows the "none found" text.
        relatedMovies = allEpisodes != null ? new ArrayList<>(allEpisodes) : null;
        // Leave the episode being shown out of the related list
        for (int i = 0;  relatedMovies != null && i < relatedMovies.size(); i++){
            // Item ids must be non-null, because equals is called on them. A null episodeId
            // matches nothing. The break removes only the first matching item.
            if(relatedMovies.get(i).getId().equals(episodeId)){
                current_movie_index = i;
                relatedMovies.remove(relatedMovies.get(i));
                break;
            }
        }
        if (relatedMovies != null && relatedMovies.size() > 0) {
            // Uses one column more than DialogHelper reports, so a reported 3 gives a 4-column
            // grid.
            int column_count = DialogHelper.getNumberOfColumns(context) + 1;
            recyclerView.setLayoutManager(new GridLayoutManager(this, column_count));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            // The adapter gets this activity and adapterTag, which stays "" in this class.
            EpisodeSubCategoryAdapter mAdapter = new EpisodeSubCategoryAdapter(context, relatedMovies, this, adapterTag);
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }
    }

    private void bindDetails(){
        // A rating of "7.5" shows as "7.5/10". A null or empty value shows the n_a string instead,
        // and the date and plot follow the same rule.
        tv_rating.setText((rating!=null && !rating.equalsIgnoreCase("") ? rating + "/10" : getResources().getString(R.string.n_a)));
        tv_release_date.setText((releaseDate!=null && !releaseDate.equalsIgnoreCase("") ? releaseDate : getResources().getString(R.string.n_a)));
        tv_plot.setText((plot!=null && !plot.equalsIgnoreCase("") ? plot : getResources().getString(R.string.n_a)));

        if (episodeImageUrl != null && !episodeImageUrl.equalsIgnoreCase("")) {
            // Picasso loads the image asynchronously, showing the placeholder while it loads and
            // again if the load fails.
            Picasso.with(context).load(episodeImageUrl).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);

        } else {
            // With no URL, the placeholder is set as the view's background rather than its image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));

        }
        // Reveals the details block and hides the main spinner once every field has been bound.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    public void loadData() {
        // Joins the stored URL, "series/", the username and the password with slashes, for example
        // <url>series/<user>/<pass>/, before formatUrl adjusts it.
        seriesBaseUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";

        seriesBaseUrl = DialogHelper.formatUrl(seriesBaseUrl);
            // The title is only replaced when a name is present, so a missing name leaves the
            // earlier text in place.
            if(episodeName!=null && !episodeName.equalsIgnoreCase("")){
                tv_movie_name.setText(episodeName);
            }
            // Reads the cache on every call, so the grid reflects whatever ChannelCache holds at
            // that moment.
            allEpisodes = ChannelCache.getInstance().getItems();
            loadRelatedEpisodes();
        onDataLoaded();
    }

    /**
     * Replaces every episode field, binds the details and then reloads, so rating, date, plot and
     * image show the new values.
     */
    public void setEpisodeInfo(String episodeId, String seriesName,String episodeName, String plot, String episodeImageUrl, String duration, String containerExtension, String rating, String releaseDate){
        this.episodeId = episodeId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.episodeName = episodeName;
        this.episodeImageUrl = episodeImageUrl;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;
        bindDetails();
        loadData();
    }

    /**
     * Empty and called at the end of loadData. It is public and non-final, so a subclass may
     * override it to run after the related list is built.
     */
    public void onDataLoaded(){

    }

    @Override
    public void onBackPressed() {
        // Clears both flags before the default back handling finishes or pops the activity.
        detailsExpanded = false;
        menuOpened = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.setupActivity(this);
        setContentView(R.layout.activity_episode_detail);
        context = this;
        // Must follow setContentView, so that the ids looked up here already exist in the inflated
        // layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // getStringExtra returns null for any extra the caller did not put.
        episodeId = intent.getStringExtra("episode_id");
        seriesName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImageUrl = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");

        // bindDetails runs before loadData here and in setEpisodeInfo, so the details appear
        // before the related grid is built.
        bindDetails();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Only the title view is routed here, so the switch has a single case. Each tap flips
     * detailsExpanded, swaps the arrow icon between up and down and shows or hides
     * ll_movie_detail.
     */
    @OnClick(R.id.tv_movie_name)
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_movie_name:
                if (!detailsExpanded) {
                    detailsExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    detailsExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
        }
    }


}
