/*
 * Shows the seasons of one series as a list of labels such as "Sesson 2", built from that series'
 * episodes. onCreate reads the series id from the intent, picks a grid or list layout, and then
 * either reuses the shared MovieListHolder episode list or calls loadSessons. loadSessons clears
 * the holder and asks PlayerApiClient for the series info, with this activity as the
 * MovieCallback. The callbacks record in AppConstants whether a load succeeded and for which
 * series. showSessons turns the episodes into sorted, distinct season labels inside an animated
 * adapter.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.SeasonListAdapter;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.dialogs.PlayerApiClient;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SessonCatActivity extends AppCompatActivity implements MovieCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SeasonListAdapter adapter;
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

    /**
     * Series id taken from the "series_id" intent extra, or 0 when the extra is absent. On success
     * it is copied into AppConstants.retryCount so that onCreate can tell which series the
     * holder's list belongs to.
     */
    private int seriesId = 0;
    private Context context;

    /**
     * Only the progress view stays visible while the load runs. The holder is set to null first,
     * so the reuse test in onCreate fails until something stores a new list. Results arrive
     * through onMoviesLoaded, onError or onNotice.
     */
    public void loadSessons() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        MovieListHolder.getInstance().setItems(null);
        PlayerApiClient apiClient = new PlayerApiClient(context, this);
        apiClient.loadSeriesInfo(seriesId, null);
    }

    /**
     * vodLoaded and retryCount together mark the list as loaded for seriesId, which is exactly the
     * pair that onCreate tests before skipping a reload.
     */
    @Override
    public void onMoviesLoaded(ArrayList<Movie2> movieList) {
        AppConstants.vodLoaded = true;
        AppConstants.retryCount = seriesId;
        showSessons(movieList);
    }

    /**
     * Clearing vodLoaded forces the next onCreate to load again instead of reusing the holder.
     */
    @Override
    public void onError(String error) {
        AppConstants.vodLoaded = false;
        showEmptyState();
    }

    /**
     * A notice ends this screen. After the toast, vodLoaded is cleared and onBackPressed, which
     * this class does not override, leaves the activity.
     */
    @Override
    public void onNotice(String message) {
        AppUtils.showToast(context, message);
        AppConstants.vodLoaded = false;
        onBackPressed();
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Collects the distinct season numbers through a HashSet, sorts them in ascending order and
     * labels each one "Sesson " plus the number. For episodes in seasons 2, 1, 2 the list is
     * "Sesson 1", "Sesson 2". A null or empty list shows the empty state instead.
     */
    public void showSessons(ArrayList<Movie2> movieList) {
        if (movieList != null && movieList.size() > 0) {
            ArrayList<Integer> seasons = new ArrayList<>();
            Set<Integer> hashSet = new HashSet<>();
            for (int i = 0; i < movieList.size(); i++) {
                hashSet.add(movieList.get(i).getSeason());
            }
            hashSet.addAll(seasons);
            seasons.addAll(hashSet);
            Collections.sort(seasons);

            ArrayList<String> sessonList = new ArrayList<>();
            for (int i = 0; i < seasons.size(); i++) {
                String name = "Sesson " + seasons.get(i);
                sessonList.add(name);
            }
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            adapter = new SeasonListAdapter(sessonList,context);
            RecyclerView.Adapter wrapperAdapter = null;
            // The preference is matched without regard to case, and any other value falls through
            // to scale-in. Every choice is wrapped again in AlphaInAnimationAdapter, so rows fade
            // in while they slide or scale, over 1000 ms. setFirstOnly(false) replays the
            // animation each time a row is bound, not just on its first appearance.
            String animation = SettingsPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
            }
            else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
            }else {
                ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
            }
            recyclerView.setAdapter(wrapperAdapter);

            adapter.notifyDataSetChanged();

        } else {
            showEmptyState();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_episode);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the inflated
        // layout, and every later step in this method uses the bound fields.
        ButterKnife.bind(this);
        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Sessons");

        seriesId = getIntent().getIntExtra("series_id", 0);

        // The mask keeps only the screen-size bits, so only a size of exactly LARGE gets the
        // two-column grid. XLARGE and all smaller sizes use the vertical list.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

        // Reuse the cached episode list when it was loaded for this series
        if (AppConstants.retryCount == seriesId && AppConstants.vodLoaded && MovieListHolder.getInstance().getItems() != null) {
            showSessons(MovieListHolder.getInstance().getItems());
        } else {
            loadSessons();
        }



    }
}
