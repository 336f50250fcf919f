/*
 * Shows a list of the distinct season numbers of one series, whose id arrives in the "series_id"
 * intent extra. onCreate picks a layout manager and then either reuses the episodes in the
 * StreamListHolder singleton, when the static AppConstants.streamId equals this series and
 * AppConstants.pendingFlag is set, or calls loadSessons. loadSessons asks ContentLoader for the
 * series info, with this activity as the EpisodeCallback. The callbacks set or clear pendingFlag
 * and then show either the season list or an empty or error state. showSessons turns the episode
 * list into sorted "Sesson N" labels for a CategoryListAdapter, wrapped in the animation adapter
 * chosen in preferences.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.CategoryListAdapter;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.EpisodeCallback;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.ContentLoader;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.StreamListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * As an EpisodeCallback, ContentLoader reports back through onMoviesLoaded, onMoviesError and
 * onCategoriesError.
 */
public class SessonCatActivity extends AppCompatActivity implements EpisodeCallback {
    /**
     * A new adapter replaces this one each time showSessons gets a non-empty list.
     */
    CategoryListAdapter adapter;

    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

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

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Stays 0 when the intent carries no "series_id" extra, and that 0 is still used for the cache
     * check and the load request.
     */
    private int seriesId=0;

    /**
     * Shows the progress view and hides the list and the empty message. It also empties the shared
     * holder first, so episodes of another series cannot pass the cache check in onCreate while
     * this request is running.
     */
    public void loadSessons() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        StreamListHolder.getInstance().setStreams(null);
        new ContentLoader(context, this).loadSeriesInfo(seriesId, null);
    }

    /**
     * Clearing pendingFlag means a later onCreate will fetch again instead of reusing the holder.
     */
    @Override
    public void onMoviesError(String error) {
        AppConstants.pendingFlag = false;
        showEmptyState();
    }

    /**
     * Records this series as the one the cached episodes belong to. A later onCreate with the same
     * series id, while the holder is non-null, then skips the network load.
     */
    @Override
    public void onMoviesLoaded(ArrayList<SeriesEpisode> streams) {
        AppConstants.pendingFlag = true;
        AppConstants.streamId = seriesId;
        showSessons(streams);
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }


    /**
     * Shows the error text as a toast, clears the cache flag and leaves the screen through
     * onBackPressed.
     */
    @Override
    public void onCategoriesError(String error) {

        AppUtils.showToast(context, error);
        AppConstants.pendingFlag = false;
        onBackPressed();
    }
    /**
     * A null or empty list goes straight to the empty state. For example, episodes whose seasons
     * are 2, 1, 2 and 3 give the set {1, 2, 3}, sorted to [1, 2, 3], and the labels "Sesson 1",
     * "Sesson 2" and "Sesson 3".
     */
    public void showSessons(ArrayList<SeriesEpisode> list) {
        if (list != null && list.size() > 0) {
            // Collect the distinct season numbers in ascending order
            List<Integer> sessons = new ArrayList<>();
            Set<Integer> sessonSet = new HashSet<>();
            for (int i = 0; i <list.size(); i++) {
                sessonSet.add(list.get(i).getSeason());
            }


            sessonSet.addAll(sessons);
            // A HashSet has no defined order, so the sort is what puts the seasons in ascending
            // order.
            sessons.addAll(sessonSet);
            Collections.sort(sessons);

            ArrayList<String> sessonNumbers = new ArrayList<>();
            for (int i = 0; i < sessons.size(); i++) {
                // SessonSubCatActivity reads a season number back out of text in this form by
                // removing the "Sesson" prefix, so the two formats must change together.
                sessonNumbers.add("Sesson "+sessons.get(i));
            }

            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            adapter = new CategoryListAdapter(sessonNumbers, context);

            // The preference is compared without regard to case. Any value other than the two
            // slide names, including an unknown one, gets the scale-in animation, and every choice
            // is wrapped in an alpha fade.
            String catAnim = AppPreferences.getMovieCatAnimation(context);
            if (catAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                // Each item animates for 1000 ms, and setFirstOnly(false) makes items animate
                // every time they appear, not only on the first pass.
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (catAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }
    /**
     * The theme is applied before setContentView so the inflated views use it, and
     * ButterKnife.bind must follow setContentView because it looks up views that only exist after
     * inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);


        context = this;


        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Sessons");

        // Read before the cache check below, because that check compares this id with
        // AppConstants.streamId.
        seriesId = getIntent().getIntExtra("series_id", 0);

        // Large screens show a two-column grid
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        else {
            // On any screen size other than large, the seasons are shown as a single vertical
            // list.
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager1);
        }

        // Reuse the cached episodes when they belong to this series
        if(AppConstants.streamId==seriesId && AppConstants.pendingFlag && StreamListHolder.getInstance().getStreams()!=null) {
            showSessons(StreamListHolder.getInstance().getStreams());
        }
        else
        loadSessons();

    }


}
