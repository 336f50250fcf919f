/*
 * Shows the episodes of one series in a grid; the series comes from the "series_id" intent extra.
 * It either reuses cached items or asks CatalogApi for the series details, passing itself as the
 * VodCallback, and the callbacks then set what the screen shows. Constants.loadCount and
 * Constants.favoritesLoaded are shared static state. A successful load records the series id and
 * sets the flag, and an error or warning clears the flag. displayEpisodes wraps the list adapter
 * in animation adapters chosen from the stored animation name.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.MovieSubCategoryAdapter;
import com.telrirex.miraitivismartersplayer.api.CatalogApi;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;
import com.telrirex.miraitivismartersplayer.d.a.VodCallback;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.e.VodStream;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements VodCallback {
    MovieSubCategoryAdapter adapter;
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
     * Stays 0 when the intent carries no "series_id".
     */
    private int seriesId = 0;

    /**
     * Leaves only the progress view showing until a callback replaces it. The second argument is
     * passed as null.
     */
    public void loadEpisodes() {
        this.ll_progress.setVisibility(View.VISIBLE);
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        new CatalogApi(this.context, this).loadSeriesDetails(this.seriesId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;
        this.iv_back.setVisibility(View.VISIBLE);
        this.tv_title.setText("Episodes");
        this.seriesId = getIntent().getIntExtra("series_id", 0);
        // Uses one column more than the helper's span count, so a span count of 4 gives 5 columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistDialogHelper.getSpanCount(this.context) + 1));
        // Reuse the cached episodes when they belong to this series
        if (Constants.loadCount == this.seriesId && Constants.favoritesLoaded && StreamCache.getInstance().getItems() != null) {
            displayEpisodes(StreamCache.getInstance().getItems());
        } else {
            loadEpisodes();
        }
    }

    @Override
    public void onError(String msg) {
        // Clearing the flag makes the next opening of any series fetch again.
        Constants.favoritesLoaded = false;
        showEmptyState();
    }

    @Override
    public void onVodsLoaded(ArrayList<VodStream> list) {
        Constants.favoritesLoaded = true;
        // Records which series the flag refers to, for the cache check in onCreate.
        Constants.loadCount = this.seriesId;
        displayEpisodes(list);
    }

    @Override
    public void onWarning(String msg) {
        PlaylistDialogHelper.showToast(this.context, msg);
        Constants.favoritesLoaded = false;
        // Leaves the screen after the toast instead of showing the empty state.
        onBackPressed();
    }

    public void showEmptyState() {
        this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.ll_progress.setVisibility(View.GONE);
    }

    public void displayEpisodes(ArrayList<VodStream> arrayList) {
        // This local shadows the field, and each branch assigns the field to it.
        RecyclerView recyclerView;
        AlphaInAnimationAdapter animatorAdapterWrapper;
        // A null list and an empty list both show the empty state, and the current adapter stays
        // in place.
        if (arrayList == null || arrayList.size() <= 0) {
            showEmptyState();
            return;
        }
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.ll_progress.setVisibility(View.GONE);
        // A new adapter is built on every call, so no state from an earlier list carries over.
        this.adapter = new MovieSubCategoryAdapter(arrayList, this.context);
        // Any name other than the two slide names, including the bottom one, falls through to the
        // scale-in branch.
        String MovieCatAnimation = AppPrefs.getMovieCatAnimation(this.context);
        if (MovieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(this.adapter);
            // Each inner adapter animates over 1000 ms. setFirstOnly(false) replays the animation
            // whenever an item is bound again, not only the first time it is shown.
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            recyclerView = this.recyclerView;
            // The outer alpha adapter adds a fade on top of the inner slide or scale.
            animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
        } else if (MovieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(this.adapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            recyclerView = this.recyclerView;
            animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
        } else {
            ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(this.adapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            recyclerView = this.recyclerView;
            animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
        }
        recyclerView.setAdapter(animatorAdapterWrapper);
        this.adapter.notifyDataSetChanged();
    }
}
