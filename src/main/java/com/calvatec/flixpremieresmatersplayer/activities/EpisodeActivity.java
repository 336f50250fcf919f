/*
 * Lists the episodes of one series in a grid. onCreate reads series_id from the intent and either
 * shows the list held in MovieListHolder or asks PlayerApiClient to load the series info, with
 * this activity as the MovieCallback. Whether the held list is reused depends on
 * AppConstants.retryCount holding the last loaded series id and on vodLoaded being true.
 * onMoviesLoaded sets both, and onError and onNotice clear vodLoaded. showEpisodes either shows
 * the empty state or builds a SubCategoryAdapter wrapped in the animation saved by
 * AnimationActivity.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.adapters.SubCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieCallback;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.dialogs.PlayerApiClient;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements MovieCallback{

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
    SubCategoryAdapter adapter;
    /**
     * Stays 0 when the intent carries no series_id extra.
     */
    private int seriesId = 0;
    private Context context;

    /**
     * Shows only the progress view until a result arrives through onMoviesLoaded, onError or
     * onNotice on this activity.
     */
    public void loadEpisodes(){
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        PlayerApiClient playerApiClient = new PlayerApiClient(context, this);
        playerApiClient.loadSeriesInfo(seriesId, null);
    }

    @Override
    public void onError(String message) {
        // Clearing vodLoaded makes the next visit to this screen load again, whatever the series.
        AppConstants.vodLoaded = false;
        showEmptyState();
    }

    @Override
    public void onMoviesLoaded(ArrayList<Movie2> items) {

        AppConstants.vodLoaded = true;
        // Stores the series id so onCreate can tell whether the held list belongs to the series
        // being opened. For example, after series 42 loads, reopening 42 reuses the list, while
        // opening 7 loads again.
        AppConstants.retryCount = seriesId;

        showEpisodes(items);

    }

    public void showEmptyState(){
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onNotice(String notice) {
        AppUtils.showToast(context, notice);
        AppConstants.vodLoaded = false;
        // Unlike onError, this shows the notice and then leaves the screen instead of showing the
        // empty state.
        onBackPressed();
    }

    public void showEpisodes(ArrayList<Movie2> arrayList){

        // A null or empty list goes to the empty state and returns before any adapter is built.
        if (arrayList!=null && arrayList.size()>0){
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
        } else {
            showEmptyState();
            return;
        }


        adapter = new SubCategoryAdapter(arrayList, context);


        // The name is the one AnimationActivity.onclick saves, and it is compared without case.
        // Anything other than the left or right name, including the bottom option, gets the
        // scale-in wrapper.
        String animation= SettingsPreferences.getMovieCatAnimation(context);

        // Wrap the adapter in the animation chosen in the settings
        if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter") ){
            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
            // Each row animates over 1000 ms. setFirstOnly(false) replays the animation every time
            // a row is bound again while scrolling, not only the first time, and the outer
            // AlphaInAnimationAdapter adds a fade.
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
        }
        else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter") ){
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
        }

        else {
            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
        }


        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);

        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Episodes");

        seriesId = getIntent().getIntExtra("series_id", 0);

        // One column more than the computed count is used; for example, a computed 4 gives a
        // 5-column grid.
        int columns = AppUtils.calculateGridColumns(context);
        recyclerView.setLayoutManager(new GridLayoutManager(EpisodeActivity.this, columns + 1));

        // Loads from the network when the last loaded series is different, the last load failed,
        // or the holder has no list. Otherwise it shows the held list without a request.
        if (AppConstants.retryCount!=seriesId || !AppConstants.vodLoaded || MovieListHolder.getInstance().getItems()==null){
            loadEpisodes();
        }else {
            ArrayList<Movie2> movies = MovieListHolder.getInstance().getItems();
            showEpisodes(movies);
        }
    }
}
