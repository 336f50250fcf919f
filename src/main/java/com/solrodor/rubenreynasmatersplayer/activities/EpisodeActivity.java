/*
 * Shows the episodes of one series in a grid. onCreate reads the series id from the launching
 * intent. It then either reuses the episodes held by CategoryStore or calls loadEpisodes, which
 * asks ContentService for them with this activity as callback. The callbacks record in
 * ApiConstants.lastError and ApiConstants.favLoaded which series last loaded successfully, and the
 * next onCreate checks that record before reusing the store. showEpisodes wraps the list adapter
 * in the entrance animation chosen on the animation screen.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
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
import com.solrodor.rubenreynasmatersplayer.adapters.SubCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.listeners.VodCallback;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.ContentService;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class EpisodeActivity extends AppCompatActivity implements VodCallback {
    SubCategoryAdapter adapter;
    private Context context;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Defaults to 0 when the intent carries no series_id extra.
     */
    private int seriesId = 0;

    public void loadEpisodes() {
        // Progress is shown, and both the list and the empty message are hidden, until one of the
        // callbacks replaces this state.
        this.ll_progress.setVisibility(View.VISIBLE);
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        new ContentService(this.context, this).loadSeriesEpisodes(this.seriesId, (String) null);
    }

    @Override
    public void onVodError(String error) {
        // Clearing the flag makes the next onCreate fetch again instead of reusing the store.
        ApiConstants.favLoaded = false;
        showEmptyState();
    }

    @Override
    public void onVodLoaded(ArrayList<Movie2> arrayList) {
        ApiConstants.favLoaded = true;
        // The series id is stored in lastError as the marker of the loaded series. For example,
        // after series 42 loads, reopening 42 with store items present skips the fetch, while
        // opening 7 fetches.
        ApiConstants.lastError = this.seriesId;
        showEpisodes(arrayList);
    }

    public void showEmptyState() {
        this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onVodInfoError(String message) {
        PlaylistHelper.showToast(this.context, message);
        ApiConstants.favLoaded = false;
        // Unlike onVodError, which stays on an empty screen, this leaves the activity after the
        // toast.
        onBackPressed();
    }

    public void showEpisodes(ArrayList<Movie2> arrayList) {
        // A null or empty list gets the same empty state as a failed load.
        if (arrayList == null || arrayList.size() <= 0) {
            showEmptyState();
            return;
        }
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.ll_progress.setVisibility(View.GONE);
        this.adapter = new SubCategoryAdapter(arrayList, this.context);
        String movieCatAnimation = AppPreferences.getMovieCatAnimation(this.context);
        AnimatorAdapterWrapper animatorAdapterWrapper = null;
        if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(this.adapter);
            // Each option animates for 1000 ms. setFirstOnly(false) repeats the animation whenever
            // an item is bound again, such as while scrolling, not only on its first appearance.
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter);
        } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(this.adapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AnimatorAdapterWrapper(slideInRightAnimatorAdapter);
        } else {
            ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(this.adapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
        }
        this.recyclerView.setAdapter(animatorAdapterWrapper);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;
        this.iv_back.setVisibility(View.VISIBLE);
        this.tv_title.setText("Episodes");
        this.seriesId = getIntent().getIntExtra("series_id", 0);
        // The grid has one more column than PlaylistHelper.getColumnCount reports, so a count of 3
        // gives four columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistHelper.getColumnCount(this.context) + 1));
        // Reuse the cached episodes when they belong to this series.
        if (ApiConstants.lastError != this.seriesId || !ApiConstants.favLoaded || CategoryStore.getInstance().getItems() == null) {
            // Fetches when another series was loaded last, when the last fetch failed or nothing
            // was loaded yet, or when the store holds no list.
            loadEpisodes();
        } else {
            // Reuses the stored list without a request; showEpisodes still applies the current
            // animation choice.
            showEpisodes(CategoryStore.getInstance().getItems());
        }
    }
}
