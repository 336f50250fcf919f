/*
 * Shows the episodes of the series whose id arrives as the "series_id" intent extra, in a grid
 * with one more column than PlayerHelper.getGridColumnCount. The episodes come from StreamCache
 * when Constants.counter equals this id, Constants.favoritesLoaded is true and the cache holds
 * streams. Otherwise ContentApi loads the series info and reports back through this activity's
 * VodCallback methods. Those callbacks update the two shared Constants fields before drawing.
 * showEpisodes wraps the list adapter in an animation adapter chosen from the stored animation
 * name.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieSubCategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.ContentApi;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.StreamCache;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.VodCallback;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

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
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Context context;
    /**
     * Replaced with a new instance on each non-empty showEpisodes call.
     */
    MovieSubCategoryAdapter adapter;
    /**
     * Is 0 when the intent has no "series_id" extra. In that case the cache check compares
     * Constants.counter against 0.
     */
    private int seriesId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(EpisodeActivity.this);

        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = EpisodeActivity.this;

        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Episodes");

        seriesId = getIntent().getIntExtra("series_id",0);
        int gridColumnCount = PlayerHelper.getGridColumnCount(context);
        // One column is added to the helper's count: a count of 3 gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, gridColumnCount+1));

        // Requires all three conditions, so after an error or a message, favoritesLoaded is false
        // and a reload is forced even for the same series. This class reads StreamCache here but
        // never writes to it.
        if(Constants.counter == seriesId && Constants.favoritesLoaded && StreamCache.getInstance().getStreams() != null) {
            showEpisodes(StreamCache.getInstance().getStreams());
        } else{
            loadEpisodes();
        }
    }

    public void loadEpisodes() {
        // Only the progress view stays visible until one of the callbacks replaces it.
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // The result comes back through onResult, onError or onMessage on this activity.
        new ContentApi(context,this).loadSeriesInfo(seriesId,null);
    }

    @Override
    public void onError(String message) {
        Constants.favoritesLoaded = false;
        showEmptyState();
    }

    @Override
    public void onResult(ArrayList<MovieInfo> subCategoryList) {
        Constants.favoritesLoaded = true;
        // Records which series the loaded flag belongs to, so reopening the same id can take the
        // cache path in onCreate.
        Constants.counter = seriesId;
        showEpisodes(subCategoryList);
    }

    /**
     * Shows the "no episode" text and hides both the list and the progress view. It is used for
     * errors and for empty results.
     */
    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String message) {
        PlayerHelper.showToast(context ,message);
        Constants.favoritesLoaded = false;
        // After the toast, the screen is left instead of showing an empty state.
        onBackPressed();
    }

    public void showEpisodes(ArrayList<MovieInfo> list) {
        // A null or empty list goes to the empty state instead.
        if(list != null && list.size() > 0) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            adapter = new MovieSubCategoryAdapter(list, context);

            // The stored name picks the item animation: the left and right names pick slide-ins,
            // and any other name, such as "SlideInBottomAnimationAdapter", picks scale-in. Each
            // wrapper runs 1000 ms with setFirstOnly(false), so items animate on every bind and
            // not only on their first appearance. An outer AlphaInAnimationAdapter adds a fade on
            // top.
            String animation = UserPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            // Called on the inner adapter after the wrapped chain has been set on the
            // RecyclerView.
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }
}
