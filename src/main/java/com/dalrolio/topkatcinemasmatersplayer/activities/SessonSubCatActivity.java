/*
 * Lists the episodes of one season of a series, named by the "sesson_name" intent extra. onCreate
 * sets the title and a grid layout, then filterEpisodes reads the episode list in the shared
 * FavoriteMovieHolder. It keeps the episodes whose season equals the number parsed from the name
 * and passes them to showEpisodes. showEpisodes either installs an animated MovieListAdapter or
 * shows the no-episode message through setEmptyState. No request is made here, so the screen shows
 * only what the holder contains when it opens.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.MovieListAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

import java.util.ArrayList;

public class SessonSubCatActivity extends AppCompatActivity {

    /**
     * The activity itself, assigned in onCreate before filterEpisodes runs; the adapter and
     * settings lookups need it.
     */
    private Context context;

    ArrayList<Movie2> sessonEpisodes;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    MovieListAdapter episodeAdapter;

    /**
     * Holds the intent extra; getStringExtra returns null when the extra is missing, which both
     * onCreate and filterEpisodes check.
     */
    private String sessonName = "";

    /**
     * Matches are appended and the list is never cleared, so it holds the result of the one
     * filterEpisodes call made in onCreate.
     */
    ArrayList<Movie2> filteredEpisodes = new ArrayList<>();


    /**
     * With a null or empty name nothing here runs, so neither the list nor the empty message is
     * switched on.
     */
    public void filterEpisodes() {

        if (sessonName != null && !sessonName.isEmpty()) {

            // Reads the shared cached list that SessonCatActivity fills; a cache that has not
            // been filled leaves the episode list empty.
            sessonEpisodes = FavoriteMovieHolder.getInstance().getItems();
            // Example: "Sesson 3" becomes "3" after the prefix is removed and the rest trimmed,
            // and is then parsed to 3.
            int seson = PlaylistDialogs.toIntOrZero(sessonName.replace("Sesson", "").trim());

            // The null check sits in the loop condition, so a holder with no items leaves the list
            // empty, and showEpisodes then shows the empty message.
            for (int i = 0; sessonEpisodes != null && i < sessonEpisodes.size(); i++) {

                // A season is compared as a number, so only episodes whose getSeason equals the
                // parsed value, such as 3, are kept.
                if (sessonEpisodes.get(i).getSeason() == seson) {
                    filteredEpisodes.add(sessonEpisodes.get(i));
                }

            }

            showEpisodes(filteredEpisodes);
        }
    }

    /**
     * Passing true shows the list and hides the message; false does the reverse. The progress view
     * is hidden in both cases.
     */
    public void setEmptyState(Boolean show) {
        if (show) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * A null or empty list ends in setEmptyState(false); otherwise a new adapter replaces any
     * earlier one.
     */
    public void showEpisodes(ArrayList<Movie2> streams) {
        if (streams != null && streams.size() > 0) {
            setEmptyState(true);
            episodeAdapter = new MovieListAdapter(streams, this.context);
            String categoryAnimation = AppSettings.getMovieCatAnimation(context);
            // Same choice as the season list: left or right slide by setting name, compared
            // case-insensitively, else scale-in. Each runs 1000 ms on every appearance and is
            // wrapped in a fade-in.
            if (categoryAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

            } else if (categoryAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

            }

            episodeAdapter.notifyDataSetChanged();
        } else {
            setEmptyState(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;

        iv_back.setVisibility(View.VISIBLE);

        sessonName = getIntent().getStringExtra("sesson_name");

        if (sessonName != null && !sessonName.isEmpty()) {
            tv_title.setText(sessonName);
        } else {
            tv_title.setText("Episodes");
        }

        // Only exactly large screens take their column count from PlaylistDialogs.getColumnCount;
        // every other size, extra large included, uses three columns.
        if ((this.getResources().getConfiguration().screenLayout & 15) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int numberOfColumns = PlaylistDialogs.getColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));

        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }


        // Runs last because showEpisodes needs the bound views, the context and the layout manager
        // already in place.
        filterEpisodes();

    }
}
