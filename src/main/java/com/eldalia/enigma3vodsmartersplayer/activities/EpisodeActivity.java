/*
 * Shows the episodes of one series in an animated grid. onCreate reads "series_id" from the
 * intent. It either reuses the list in CategoryListCache or calls loadEpisodes, which asks VodApi
 * for the series info. VodApi reports back through the VodCallback methods. Success records the id
 * in ApiConstants.loadCount, sets favLoaded and shows the list; an error clears favLoaded and
 * shows the empty message. displayEpisodes wraps the adapter in an animation adapter picked from
 * the stored animation name.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import com.eldalia.enigma3vodsmartersplayer.adapters.MovieSubCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.VodApi;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryListCache;
import com.eldalia.enigma3vodsmartersplayer.api.callback.VodCallback;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements VodCallback {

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

    @BindView(R.id.tv_title) TextView tv_title;

    MovieSubCategoryAdapter adapter;
    private Context context;
    /**
     * Stays 0 when the intent has no "series_id" extra, and 0 is then the id sent to VodApi.
     */
    private int seriesId = 0;

    /**
     * Shows only the progress bar while the request runs. The three views are switched again by
     * displayEpisodes or showEmptyState once VodApi calls back.
     */
    public void loadEpisodes() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        VodApi vodApi = new VodApi(context, this);
        vodApi.loadSeriesInfo(seriesId, null);
    }

    @Override public void onVodsError(String result) {
        ApiConstants.favLoaded = false;
        showEmptyState();
    }

    /**
     * For example, loading series 42 stores 42 in loadCount. Reopening series 42 while favLoaded
     * is true and the cache holds a list then skips the request.
     */
    @Override public void onVodItemsLoaded(ArrayList<VodItem> result) {
        ApiConstants.favLoaded = true;
        ApiConstants.loadCount = seriesId;
        displayEpisodes(result);
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * A status message is shown as a toast, and the screen then closes through onBackPressed.
     */
    @Override public void onVodsStatus(String status) {
            PlaylistDialogs.showToast(context, status);
            ApiConstants.favLoaded = false;
            onBackPressed();
    }

    public void displayEpisodes(ArrayList<VodItem> episodeList) {
        // A null or empty list shows the "no episode" message instead of the grid.
        if (episodeList != null && episodeList.size() > 0) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            adapter = new MovieSubCategoryAdapter(episodeList, context);

            String current = PlayerSettings.getMovieCatAnimation(context);
            AlphaInAnimationAdapter wrapper;
            // Each branch replays its animation every time a row is bound (setFirstOnly(false))
            // and lasts 1000 ms. Any name other than the two slide names gets a scale-in, and
            // every choice is then wrapped in an alpha fade.
            if (current.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideLeft = new SlideInLeftAnimationAdapter(adapter);
                slideLeft.setDuration(1000);
                slideLeft.setFirstOnly(false);
                wrapper = new AlphaInAnimationAdapter(slideLeft);
            } else if (current.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideRight = new SlideInRightAnimationAdapter(adapter);
                slideRight.setDuration(1000);
                slideRight.setFirstOnly(false);
                wrapper = new AlphaInAnimationAdapter(slideRight);
            } else {
                ScaleInAnimationAdapter slideDown = new ScaleInAnimationAdapter(adapter);
                slideDown.setDuration(1000);
                slideDown.setFirstOnly(false);
                wrapper = new AlphaInAnimationAdapter(slideDown);
            }
            recyclerView.setAdapter(wrapper);
            // Notifies the inner adapter. The change reaches the RecyclerView through the
            // animation wrappers around it.
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;
        iv_back.setVisibility(View.VISIBLE);

        tv_title.setText("Episodes");
        seriesId = getIntent().getIntExtra("series_id", 0);

        int spanCount = PlaylistDialogs.calculateSpanCount(context);
        // One column more than calculateSpanCount returns; for example, 3 gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, (spanCount + 1)));

        // All three conditions must hold to skip the request: the last successful load was this
        // series, favLoaded is still true and the cache holds a list.
        if (ApiConstants.loadCount == seriesId &&
                ApiConstants.favLoaded &&
                CategoryListCache.getInstance().getItems() != null) {
            displayEpisodes(CategoryListCache.getInstance().getItems());
        } else {
            loadEpisodes();
        }
    }
}
