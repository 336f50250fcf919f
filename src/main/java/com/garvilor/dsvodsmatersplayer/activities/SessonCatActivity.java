/*
 * Lists the seasons of the series named by the "series_id" intent extra. onCreate binds views and
 * chooses a layout. It then shows episodes already held in the shared MovieListStore when
 * Constants records that this series was the last one loaded; otherwise it calls requestSessons.
 * requestSessons clears the store and asks ContentApi for the series info, with this activity as
 * the VodCallback. The result arrives in onSuccess, onError or onFailure. displaySessons reduces
 * the episodes to sorted, distinct season numbers and shows them as labels.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.SeasonListAdapter;
import com.garvilor.dsvodsmatersplayer.api.ContentApi;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.garvilor.dsvodsmatersplayer.network.callback.VodCallback;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SessonCatActivity extends AppCompatActivity implements VodCallback {

    /**
     * Bound fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;

    /**
     * Set to this in onCreate and passed to the API, the adapter and the preference lookup.
     */
    private Context context;
    /**
     * Series id from the intent, 0 when the extra is absent. onSuccess copies it into
     * Constants.loadCount.
     */
    private int seriesId = 0;

    /**
     * Shows only the progress view while loading. Emptying the store first means the cache check
     * in onCreate cannot match until items are stored again.
     */
    public void requestSessons() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        MovieListStore.getInstance().setItems(null);
        ContentApi cApi = new ContentApi(context, this);
        cApi.loadSeriesInfo(seriesId, null);

    }

    /**
     * Clears the cache flag and shows the empty message but keeps the screen open, unlike
     * onFailure.
     */
    @Override
    public void onError(String message) {
        Constants.favLoaded = false;
        showEmptyState();
    }

    /**
     * Records which series the cached data belongs to. For example, a success for series 42 sets
     * loadCount to 42, so reopening this screen for 42 with a non-null store skips the request.
     */
    @Override
    public void onSuccess(ArrayList<MovieItem> movies) {
        Constants.favLoaded = true;
        Constants.loadCount = seriesId;
        displaySessons(movies);
    }

    /**
     * Shows the "no episode" text and hides the list and the progress view.
     */
    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the message as a toast, clears the cache flag and leaves the screen through
     * onBackPressed.
     */
    @Override
    public void onFailure(String message) {
        DialogHelper.showToast(context, message);
        Constants.favLoaded = false;
        onBackPressed();
    }

    /**
     * Null or empty input goes to the empty state. Otherwise, episodes with seasons 2, 1, 2, 3
     * collapse in the set to {1, 2, 3}, sort to [1, 2, 3] and become the labels "Sesson 1",
     * "Sesson 2" and "Sesson 3".
     */
    public void displaySessons(ArrayList<MovieItem> episodes) {
        if (episodes != null && episodes.size() > 0) {
            ArrayList<Integer> sessonsList = new ArrayList<>();

            // distinct season numbers, sorted ascending
            Set<Integer> set = new HashSet<Integer>();
            for (int c = 0; c < episodes.size(); c++) {
                Integer season = episodes.get(c).getSeason();
                set.add(season);
            }
            set.addAll(sessonsList);
            sessonsList.addAll(set);
            // A HashSet has no defined order, so the sort is what makes the labels ascend.
            Collections.sort(sessonsList);
            ArrayList<String> temp = new ArrayList<>();

            for (int c = 0; c < sessonsList.size(); c++) {
                // This prefix is the text that SessonSubCatActivity.filterEpisodes strips from its
                // title before parsing the season number.
                temp.add("Sesson " + sessonsList.get(c));
            }

            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            adapter = new SeasonListAdapter(temp, context);

            // Preference names are matched case-insensitively, and any other value falls to the
            // scale-in branch. Each branch animates every bind (setFirstOnly(false)) over 1000 ms
            // and is wrapped in an alpha fade.
            String animation = AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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

            // Notifies the inner adapter, which the animation wrappers sit around.
            adapter.notifyDataSetChanged();

        } else {
            showEmptyState();
        }
    }

    /**
     * Replaced by a new instance on every call to displaySessons.
     */
    SeasonListAdapter adapter;

    /**
     * The theme is applied before setContentView, and binding must come after it so the views
     * exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);

        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Sessons");
        seriesId = getIntent().getIntExtra("series_id", 0);

        // Masking screenLayout gives the size class. Only LARGE gets a two-column grid; small,
        // normal and xlarge screens get a vertical list.
        int screenSize =
                getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }


        // reuse the cached episodes when they belong to this series
        if (Constants.loadCount == seriesId && Constants.favLoaded && MovieListStore.getInstance().getItems() != null) {
            // All three conditions must hold. Data from another series, a failed load or an
            // emptied store forces a new request.
            displaySessons(MovieListStore.getInstance().getItems());
        } else {
            requestSessons();
        }

    }
}
