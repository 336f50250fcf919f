/*
 * Lists the episodes of one series in a grid. onCreate reads the series id from the intent. If
 * Constants records that this same series loaded successfully, it shows the items already held in
 * MovieListStore. Otherwise it calls loadEpisodes, which shows the progress view and asks
 * ContentApi for the series info with this activity as the VodCallback. The callbacks keep
 * Constants.favLoaded and Constants.loadCount in step with the result: success marks the series as
 * loaded and displays the list, an error shows the empty message, and a failure shows a toast and
 * leaves the screen.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.SubCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.network.callback.VodCallback;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.ContentApi;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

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

    /**
     * Read from the "series_id" extra in onCreate, and 0 when the extra is absent.
     */
    private int seriesId = 0;

    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;

    @BindView(R.id.tv_title)
    TextView tv_title;

    public void loadEpisodes() {
        this.ll_progress.setVisibility(View.VISIBLE);
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        // The second argument is passed as null, and the result comes back through onSuccess,
        // onError or onFailure on this activity.
        new ContentApi(this.context, this).loadSeriesInfo(this.seriesId, null);
    }

    @Override
    public void onError(String error) {
        Constants.favLoaded = false;
        showEmptyState();
    }

    @Override
    public void onSuccess(ArrayList<MovieItem> episodes) {
        Constants.favLoaded = true;
        // Recording the id lets onCreate reuse the stored list: after series 42 loads, loadCount
        // is 42 and favLoaded is true, so reopening series 42 skips the request while series 43
        // still fetches.
        Constants.loadCount = this.seriesId;
        showEpisodes(episodes);
    }

    public void showEmptyState() {
        this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String errorMsg) {
        DialogHelper.showToast(this.context, errorMsg);
        Constants.favLoaded = false;
        // Leaves the screen instead of showing the empty state, after clearing favLoaded so that
        // the next open fetches again.
        onBackPressed();
    }

    public void showEpisodes(ArrayList<MovieItem> episodes) {
        // null and an empty list both fall through to showEmptyState.
        if (episodes != null && episodes.size() > 0) {
            this.tv_no_epsiode_found.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_progress.setVisibility(View.GONE);
            this.adapter = new SubCategoryAdapter(episodes, this.context);
            String animation = AppPreferences.getMovieCatAnimation(this.context);

            // The preference string chosen in AnimationActivity selects the item animation. Each
            // choice is wrapped once more in AlphaInAnimationAdapter with a 1000 ms duration, and
            // setFirstOnly(false) makes items animate each time they are bound, not only on first
            // appearance. Any unrecognised value gets the scale-in animation.
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(this.adapter);
                slideInLeftAnimatorAdapter.setDuration((int) 1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(this.adapter);
                slideInRightAnimatorAdapter.setDuration((int) 1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

            } else {

                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(this.adapter);
                defaultAnimatorAdapter.setDuration((int) 1000);
                defaultAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimatorAdapter));
            }


            this.adapter.notifyDataSetChanged();
            return;
        }
        showEmptyState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;
        this.iv_back.setVisibility(View.VISIBLE);
        this.tv_title.setText("Episodes");
        this.seriesId = getIntent().getIntExtra("series_id", 0);
        // One more column than getColumnCount returns, so a count of 3 gives a 4-column grid.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, DialogHelper.getColumnCount(this.context) + 1));
        // loadCount keeps its value after an error, so favLoaded is what rules out a failed load
        // for the same id, and the null check covers an empty store.
        if (Constants.loadCount == this.seriesId && Constants.favLoaded && MovieListStore.getInstance().getItems() != null) {
            showEpisodes(MovieListStore.getInstance().getItems());
        } else {
            loadEpisodes();
        }
    }
}
