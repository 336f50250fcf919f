/*
 * Shows the episodes of one series in a grid. onCreate reads the series id from the intent, then
 * either reuses the items in ChannelCache or asks ContentLoader to fetch them, and the result
 * comes back through this activity's VodListCallback methods. onLoaded records the series id in
 * AppConstants.loadCount and sets FAVORITES_LOADED, which lets a later visit to the same series
 * skip the fetch; onError and onEmpty clear the flag. displayEpisodes wraps the list adapter in
 * the animation chosen on the animation screen.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.adapters.MovieCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.api.callback.VodListCallback;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.ContentLoader;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements VodListCallback {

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
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Context context;
    /**
     * Stays zero when the intent carries no "series_id" extra. This value is sent to the loader
     * and is also compared with AppConstants.loadCount to decide whether to reuse the cache.
     */
    private int seriesId = 0;
    MovieCategoryAdapter adapter;

    /**
     * Only the progress view is visible while the request is outstanding. One of the callbacks
     * below then replaces it with the list or the empty message.
     */
    public void loadEpisodes() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        new ContentLoader(context, this).loadSeriesEpisodes(seriesId, null);
    }

    @Override
    public void onLoaded(ArrayList<VodItem> videoList) {
        AppConstants.FAVORITES_LOADED = true;
        // Together with the flag, this marks which series was loaded. Reopening series 42 after a
        // load of 42 takes the cached branch in onCreate, while opening series 43 starts a new
        // load.
        AppConstants.loadCount = seriesId;
        displayEpisodes(videoList);
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        AppConstants.FAVORITES_LOADED = false;
        showEmptyState();
    }

    @Override
    public void onEmpty(String message) {
        // Unlike onError, an empty result shows the loader's message and leaves the screen instead
        // of showing the empty-state text.
        DialogHelper.showToast(context, message);
        AppConstants.FAVORITES_LOADED = false;
        EpisodeActivity.this.onBackPressed();
    }

    public void displayEpisodes(ArrayList<VodItem> videoList) {
        // A null or zero-size list goes to the empty-state view instead of installing an adapter.
        if (videoList != null && videoList.size() > 0) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            adapter = new MovieCategoryAdapter(videoList, context);

            String stringAnimation = AppPreferences.getMovieCatAnimation(context);
            if (stringAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                // Each item animates over 1000 ms. setFirstOnly(false) makes the library animate
                // items every time they are bound while scrolling, not only on the first pass.
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                // The outer AlphaInAnimationAdapter adds a fade on top of the slide, so each item
                // fades and moves at the same time.
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (stringAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                // Any stored name other than the two slide-in ones, including the bottom choice
                // from the animation screen, gets the scale-in animation.
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }

            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Episodes");
        seriesId = getIntent().getIntExtra("series_id", 0);
        int screenColumns = DialogHelper.getScreenColumns(context);
        // Uses one column more than DialogHelper reports, so a value of 3 gives a grid of 4
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, screenColumns+1));
        // Reuse the cached episodes when they belong to the same series
        if (AppConstants.loadCount == seriesId && AppConstants.FAVORITES_LOADED && ChannelCache.getInstance().getItems() != null) {
            displayEpisodes(ChannelCache.getInstance().getItems());
        } else {
            // Runs on the first visit, for a different series, after a failed or empty load has
            // cleared the flag, or when the cache holds no list.
            loadEpisodes();
        }
    }
}
