/*
 * Shows a series' episodes in a grid. onCreate reads series_id from the intent and either reuses
 * the items in ChannelListHolder or calls loadEpisodes, which shows the progress layout and asks
 * ContentFetcher for the series info with this activity as its callback. The MovieCallback methods
 * then draw the list, show an empty state, or show a message and leave the screen.
 * Constants.loadedCount and favoritesLoaded record which series was last loaded and whether that
 * load succeeded, and the reuse check in onCreate tests both.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.adapters.MovieSubCategoryAdapter;
import com.briretix.goodflixsmartersplayer.api.ContentFetcher;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.d.a.MovieCallback;
import com.briretix.goodflixsmartersplayer.e.VodItem;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements MovieCallback {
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
    /**
     * Stays 0 when the intent carries no series_id extra.
     */
    private int seriesId = 0;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Records this series as loaded before drawing, so a later onCreate for the same id can skip
     * the fetch.
     */
    @Override
    public void showVodItems(ArrayList<VodItem> arrayList) {
        Constants.favoritesLoaded = true;
        Constants.loadedCount = this.seriesId;
        showEpisodes(arrayList);
    }

    @Override
    public void showFailure(String message) {
        PlaylistDialogs.showMessage(this.context, message);
        Constants.favoritesLoaded = false;
        onBackPressed();
    }

    @Override
    public void showError(String message) {
        Constants.favoritesLoaded = false;
        showNoEpisodes();
    }

    /**
     * One of three states is shown at a time (empty text, list or progress), and each path sets
     * all three views.
     */
    public void showNoEpisodes() {
        this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.ll_progress.setVisibility(View.GONE);
    }

    public void loadEpisodes() {
        this.ll_progress.setVisibility(View.VISIBLE);
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        // The fetch answers through the callback methods above.
        new ContentFetcher(this.context, this).loadSeriesInfo(this.seriesId, null);
    }

    public void showEpisodes(ArrayList<VodItem> arrayList) {
        String movieCatAnimation;
        // A null or empty list shows the empty state and leaves the current adapter in place.
        if (arrayList == null || arrayList.size() <= 0) {
            showNoEpisodes();
            return;
        }
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.ll_progress.setVisibility(View.GONE);
        this.adapter = new MovieSubCategoryAdapter(arrayList, this.context);
        movieCatAnimation = AppSettingsStore.getMovieCatAnimation(this.context);
        // Worked case: "SlideInBottomAnimationAdapter" matches neither name and gets the scale-in
        // adapter. Each wrapper animates over 1000 ms, setFirstOnly(false) replays the animation
        // whenever items are bound again and not only the first time, and AlphaInAnimationAdapter
        // adds a fade around it.
        if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(this.adapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
        } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(this.adapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
        } else {
            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(this.adapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
        }

        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;
        this.iv_back.setVisibility(View.VISIBLE);
        this.tv_title.setText("Episodes");
        this.seriesId = getIntent().getIntExtra("series_id", 0);
        // One column more than calculateGridColumns returns, e.g. 3 becomes 4 columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistDialogs.calculateGridColumns(this.context) + 1));
        // Reuse needs all three: the same series id as the last load, a successful last load and
        // non-null holder items; otherwise the episodes are fetched again.
        if (Constants.loadedCount != this.seriesId || !Constants.favoritesLoaded || ChannelListHolder.getInstance().getItems() == null) {
            loadEpisodes();
        } else {
            showEpisodes(ChannelListHolder.getInstance().getItems());
        }
    }
}
