/*
 * Shows the details of one series episode and a grid of the other episodes held by
 * FavoriteMovieHolder. onCreate reads the episode fields from the launching Intent, and
 * setEpisodeInfo lets the same screen switch to another episode. In both cases bindDetails fills
 * in the rating, date, plot and image, and then loadEpisode sets the title, builds streamUrl from
 * the saved account settings and calls showRelatedVideos. The views are bound by
 * EpisodeDetailActivity_ViewBinding, so they can be used only after ButterKnife.bind has run in
 * onCreate. Tapping the title opens or closes the extra detail panel.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.adapters.EpisodeAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;

public class EpisodeDetailActivity extends AppCompatActivity {
    Context context;
    String language = "";
    /**
     * Whether ll_movie_detail is open; onclick flips it when the title is tapped, and
     * onBackPressed sets it back to false.
     */
    Boolean isExpanded = false;
    Boolean isBackPressed = false;
    Boolean isLoaded = false;
    int relatedCount = 0;
    int selectedIndex = 0;
    String sourceTag = "";
    String seriesTitle = "";
    private static int pageWidth;
    private static int pageHeight;
    private String categoryId = "";
    /**
     * Position of the current episode in the holder's list, set by showRelatedVideos; if no item
     * matches, it keeps its earlier value (0 at start).
     */
    private int currentIndex = 0;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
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

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    /**
     * Copy of the holder's list without the current episode; this is the list the grid adapter
     * shows.
     */
    private ArrayList<Movie2> remainingVideos;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    private ArrayList<Movie2> relatedVideos;
    final long fadeDuration = 3000;
    final long delayDuration = 3000;

    /**
     * Built by loadEpisode from the stored account URL, username and password.
     */
    String streamUrl = "";
    String episodeId = "";
    String name = "";
    String episodeName = "";
    String plot = "";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";

    @Override
    public void onBackPressed() {
        // Clears the panel and back flags, then lets the default handling finish the activity.
        isExpanded = false;
        isBackPressed = false;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView inflates the layout.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode_detail);
        context = this;
        // Binding must come after setContentView, because the generated binder looks up each view
        // in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Any extra that was not put on the Intent comes back as null, and bindDetails and
        // loadEpisode treat null the same as an empty string.
        episodeId = intent.getStringExtra("episode_id");
        name = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");

        // Details first, then the title and related list; both steps write to views, so they must
        // run after ButterKnife.bind.
        bindDetails();
        loadEpisode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setEpisodeInfo(String episodeId, String name, String episodeName, String plot, String episodeImage, String duration, String containerExtension, String rating, String releaseDate) {
        this.episodeId = episodeId;
        this.name = name;
        this.plot = plot;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.duration = duration;
        this.containerExtension = containerExtension;
        this.rating = rating;
        this.releaseDate = releaseDate;

        // This rebinds rating, date, plot and image, then reloads the title and related list.
        bindDetails();
        loadEpisode();
    }

    private void bindDetails() {
        // A rating of "7.5" shows as "7.5/10", and null or empty shows the n_a string. The date
        // and plot below follow the same null-or-empty rule.
        if (rating != null && !rating.equalsIgnoreCase("")) {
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

            Picasso.with(context).load(episodeImage)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        } else {
            // With no image URL, the placeholder is set as the view's background instead of going
            // through Picasso.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // Shows the detail block and hides the loading bar once the fields are filled.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @OnClick
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_movie_name:
                // Only the title view is wired to this handler. Each tap flips the panel between
                // shown with an up arrow and hidden with a down arrow.
                if (!isExpanded) {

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

    public void loadEpisode() {

        // The form is <url>series/<username>/<password>/, and the result then goes through
        // PlaylistDialogs.encodeSpaces.
        streamUrl = AccountSettings.getUrl(context) + "series/" + AccountSettings.getUsername(context) + "/" + AccountSettings.getPassword(context) + "/";

        streamUrl = PlaylistDialogs.encodeSpaces(streamUrl);

        // A null or empty episode name leaves the title text as it was.
        if (episodeName != null && !episodeName.equalsIgnoreCase("")) {
            tv_movie_name.setText(episodeName);
        }
        // Each call takes the holder's current list again. showRelatedVideos removes only from
        // its own copy, so the holder's list stays whole.
        relatedVideos = FavoriteMovieHolder.getInstance().getItems();

        showRelatedVideos();
        onLoadComplete();
    }

    public void onLoadComplete() {
    }

    private void showRelatedVideos() {

        // The spinner is shown first and hidden again in both branches below.
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        // A copy of the holder's list, so the remove below does not drop the episode from
        // FavoriteMovieHolder for later readers.
        remainingVideos = relatedVideos != null ? new ArrayList<>(relatedVideos) : null;

        // Leave the current episode out of the related list
        for (int i = 0; remainingVideos != null && i < remainingVideos.size(); i++) {
            if (remainingVideos.get(i).getId().equals(episodeId)) {
                // Example: holder ids [a, b, c] with episodeId b give currentIndex 1 and a grid of
                // [a, c].
                currentIndex = i;
                remainingVideos.remove(remainingVideos.get(i));
                // Stops after the first match, so a later item with the same id stays in the grid.
                break;
            }
        }

        // A null list, an empty list, or one whose only item was the current episode shows the
        // "no related" text.
        if (remainingVideos != null && remainingVideos.size() > 0) {
            int columns = PlaylistDialogs.getColumnCount(context);
            // One more column than getColumnCount returns; if it returns 2, the grid has 3
            // columns.
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
            // The adapter receives this activity and categoryId, which nothing in this class
            // changes from empty.
            EpisodeAdapter adapter = new EpisodeAdapter(context, remainingVideos, EpisodeDetailActivity.this, categoryId);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Hides the heading and grid and shows the no-related text instead.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
            progress_relatedVideos.setVisibility(View.GONE);
        }

    }
}
