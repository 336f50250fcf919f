/*
 * Shows the episodes of one season in a grid. It turns the season title from the intent into a
 * number, keeps the cached episodes whose season equals that number, and shows either the grid or
 * the no-episode text. Nothing is fetched here, so an empty cache gives the empty state.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieSubCategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.StreamCache;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;

/**
 * The episodes of one season ("sesson_name", e.g. "Season 2"), taken from the episodes that
 * SessonCatActivity left in StreamCache.
 */
public class SessonSubCatActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView tv_no_epsiode_found;
    MovieSubCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_episode);
        recyclerView = findViewById(R.id.recyclerView);
        tv_no_epsiode_found = findViewById(R.id.tv_no_epsiode_found);
        // The progress panel is hidden at once because the data is already in memory.
        findViewById(R.id.ll_progress).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.iv_back)).setVisibility(View.VISIBLE);

        String seasonName = getIntent().getStringExtra("sesson_name");
        ((TextView) findViewById(R.id.tv_title)).setText(seasonName);
        // Every non-digit is stripped before parsing, so "Season 12" becomes "12" and then 12; a
        // null extra is parsed as an empty string.
        int season = PlayerHelper.parseIntOrMinusOne(seasonName == null ? "" : seasonName.replaceAll("\\D", ""));

        ArrayList<MovieInfo> episodes = new ArrayList<>();
        ArrayList<MovieInfo> all = StreamCache.getInstance().getStreams();
        if (all != null) {
            for (MovieInfo episode : all) {
                // The null check comes first because comparing the Integer to an int unboxes it,
                // which would throw on null.
                if (episode.getSeason() != null && episode.getSeason() == season)
                    episodes.add(episode);
            }
        }
        if (episodes.isEmpty()) {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tv_no_epsiode_found.setVisibility(View.GONE);
            // The layout manager is set only on the non-empty branch, and the grid is one column
            // wider than the helper's count.
            recyclerView.setLayoutManager(new GridLayoutManager(this, PlayerHelper.getGridColumnCount(this) + 1));
            adapter = new MovieSubCategoryAdapter(episodes, this);
            recyclerView.setAdapter(adapter);
        }
    }
}
