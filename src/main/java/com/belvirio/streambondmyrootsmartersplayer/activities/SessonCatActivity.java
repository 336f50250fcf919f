/*
 * Shows one series' seasons as a sorted list of names built from its episodes. onCreate reuses the
 * cached episodes when the static Constants.counter and favoritesLoaded show that this series id
 * was the last successful load; otherwise it shows the progress panel and asks ContentApi for the
 * series info. The VodCallback methods then set or clear that cache marker, and they either show
 * the seasons, show the empty state, or show a toast and leave.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.CategoryAdapter2;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.ContentApi;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.VodCallback;
import com.belvirio.streambondmyrootsmartersplayer.cache.StreamCache;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Lists the seasons of one series ("Season 1", "Season 2", ...), taken from the episodes that
 * get_series_info returns. The episodes are kept in StreamCache, as EpisodeActivity does, so the
 * season screen reads them from there.
 */
public class SessonCatActivity extends AppCompatActivity implements VodCallback {

    RecyclerView recyclerView;
    TextView tv_no_epsiode_found;
    LinearLayout ll_progress;
    private Context context;
    CategoryAdapter2 adapter;
    /**
     * Defaults to 0 when the intent has no "series_id" extra, and is written to Constants.counter
     * after a successful load.
     */
    private int seriesId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_episode);
        context = this;
        recyclerView = findViewById(R.id.recyclerView);
        tv_no_epsiode_found = findViewById(R.id.tv_no_epsiode_found);
        ll_progress = findViewById(R.id.ll_progress);
        ((ImageView) findViewById(R.id.iv_back)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("Seasons");

        seriesId = getIntent().getIntExtra("series_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // All three conditions must hold: the last load was for this id, it succeeded, and the
        // cache holds a list; otherwise the data is fetched again.
        if (Constants.counter == seriesId && Constants.favoritesLoaded && StreamCache.getInstance().getStreams() != null) {
            showSeasons(StreamCache.getInstance().getStreams());
        } else {
            ll_progress.setVisibility(View.VISIBLE);
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            new ContentApi(context, this).loadSeriesInfo(seriesId, null);
        }
    }

    @Override
    public void onResult(ArrayList<MovieInfo> episodes) {
        // Marks the cache as valid for this series before drawing, so reopening the same series
        // takes the cached path.
        Constants.favoritesLoaded = true;
        Constants.counter = seriesId;
        showSeasons(episodes);
    }

    @Override
    public void onError(String error) {
        // Clearing the flag forces a fresh request next time, even for the same series.
        Constants.favoritesLoaded = false;
        showEmptyState();
    }

    @Override
    public void onMessage(String message) {
        PlayerHelper.showToast(context, message);
        Constants.favoritesLoaded = false;
        // A server message closes this screen after the toast instead of showing an empty list.
        onBackPressed();
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    public void showSeasons(ArrayList<MovieInfo> episodes) {
        if (episodes == null || episodes.isEmpty()) {
            showEmptyState();
            return;
        }
        // The TreeSet sorts the seasons and removes repeats; for example, episodes in seasons 2, 1
        // and 2 give "Season 1" and "Season 2".
        TreeSet<Integer> seasons = new TreeSet<>();
        for (MovieInfo episode : episodes) {
            // Episodes with no season number are left out of the list.
            if (episode.getSeason() != null)
                seasons.add(episode.getSeason());
        }
        ArrayList<String> names = new ArrayList<>();
        for (Integer season : seasons)
            names.add("Season " + season);
        tv_no_epsiode_found.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new CategoryAdapter2(names, context);
        recyclerView.setAdapter(adapter);
    }
}
