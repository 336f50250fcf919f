/*
 * Shows the list of seasons for one series. onCreate reads series_id, picks a layout manager, and
 * then either reuses episodes already in StreamCache or calls loadSessons, which clears the cache
 * and asks CatalogApi for the series with this activity as the VodCallback. onVodsLoaded records
 * the series id and a loaded flag in static Constants fields and passes the episodes to
 * displaySessons, which reduces them to sorted distinct season labels. onError shows the empty
 * state, and onWarning shows a toast and leaves the screen.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.telrirex.miraitivismartersplayer.adapters.CategoryAdapter2;
import com.telrirex.miraitivismartersplayer.d.a.VodCallback;
import com.telrirex.miraitivismartersplayer.e.VodStream;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.CatalogApi;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

public class SessonCatActivity extends AppCompatActivity implements VodCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    CategoryAdapter2 adapter;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Stays 0 when the intent lacks a series_id extra, and that 0 is then compared with
     * Constants.loadCount like any other id.
     */
    private int seriesId = 0;
    private Context context;

    /**
     * Switches to the loading state (progress shown, list and empty text hidden) and starts the
     * request; the result arrives later through a callback, not as a return value.
     */
    public void loadSessons() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

          // Emptying the cache first means a stale list cannot pass the non-null check in onCreate
          // while this request is pending.
          StreamCache.getInstance().setItems(null);

        CatalogApi catalogApi = new CatalogApi(context, this);

        catalogApi.loadSeriesDetails(seriesId, null);
    }

    @Override
    public void onError(String message) {
        // Clearing the flag makes the next onCreate fetch again instead of reusing the cache.
        Constants.favoritesLoaded = false;
        showEmptyState();
    }

    @Override
    public void onVodsLoaded(ArrayList<VodStream> streamList) {
        Constants.favoritesLoaded = true;
        // Storing seriesId pairs the cached episodes with this series; onCreate reuses them only
        // when both this id and the flag match.
        Constants.loadCount = seriesId;
        displaySessons(streamList);
    }
    /**
     * Serves both a failed load and an empty or null list, and hides the progress view so the
     * screen does not stay in the loading state.
     */
    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Unlike onError, a warning also closes the screen through onBackPressed after the toast.
     */
    @Override
    public void onWarning(String message) {
        PlaylistDialogHelper.showToast(context, message);
        Constants.favoritesLoaded = false;
        onBackPressed();
    }


    public void displaySessons(ArrayList<VodStream> episodeList) {
        if (episodeList != null && episodeList.size() > 0) {

            // Distinct season numbers, sorted ascending
            ArrayList<Integer>sessonsNo=new ArrayList<>();
            // The set drops repeated seasons: seasons 2, 1, 2, 3 leave {1, 2, 3} in hash order,
            // and the sort below makes the order ascending.
            Set<Integer> hash = new HashSet<>();
            for (int i=0;i<episodeList.size();i++)
            {
                hash.add(episodeList.get(i).getSeason());
            }
            hash.addAll(sessonsNo);
            sessonsNo.addAll(hash);
            Collections.sort(sessonsNo);



            // Each label is the literal prefix plus the number, so season 2 becomes "Sesson 2";
            // SessonSubCatActivity strips this exact prefix to find the season, so both places
            // must change together.
            ArrayList<String>sessons=new ArrayList<>();
            for (int i=0;i<sessonsNo.size();i++)
            {
                sessons.add("Sesson "+sessonsNo.get(i));
            }

            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            adapter = new CategoryAdapter2(sessons, context);
            // The comparisons ignore case, and any value other than the two slide names uses the
            // scale-in branch.
            String animation = AppPrefs.getMovieCatAnimation(context);


            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                // Every branch animates for 1000 ms, setFirstOnly(false) animates an item each
                // time it is bound rather than only on first appearance, and the outer
                // AlphaInAnimationAdapter adds a fade.
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);

                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
                scaleInAnimationAdapter.setDuration(1000);
                scaleInAnimationAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimationAdapter));
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView so the inflated views use it, and
        // ButterKnife.bind must run before iv_back or tv_title is touched.
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);

        ButterKnife.bind(this);
        context = SessonCatActivity.this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Sessons");

        Intent intent = getIntent();
        seriesId = intent.getIntExtra("series_id", 0);


        // Only the exact LARGE size class gets the two-column grid; SMALL, NORMAL and XLARGE all
        // get the single-column list.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

        // Reuse the cached episodes when they belong to this series
        if (Constants.loadCount == seriesId && Constants.favoritesLoaded && StreamCache.getInstance().getItems() != null) {
            // Reached only when the id matches the last successful load, the flag is set, and the
            // cache is non-null.
            displaySessons(StreamCache.getInstance().getItems());
        } else {
            loadSessons();
        }
    }

}
