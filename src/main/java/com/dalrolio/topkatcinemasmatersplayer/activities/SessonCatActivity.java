/*
 * Shows the distinct seasons of one series as a list of labels, using the series id from the
 * launching intent. onCreate picks a grid or list layout, then reuses the items in the shared
 * FavoriteMovieHolder when ApiConstants marks them as loaded for this same id. Otherwise it clears
 * the holder and asks ContentApiClient to fetch the series info. The client answers through the
 * VodListener callbacks: data goes to showSessons, an error to the empty state, and a status
 * message closes the screen. ApiConstants.currentPage and favoritesLoaded are shared state that
 * decide whether the next visit fetches again.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.SeasonListAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.ContentApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;
import com.dalrolio.topkatcinemasmatersplayer.callback.VodListener;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class SessonCatActivity extends AppCompatActivity implements VodListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    SeasonListAdapter adapter;

    /**
     * Set to the activity itself in onCreate; used as the context for the client, the adapter,
     * toasts and settings lookups.
     */
    private Context context;
    /**
     * Series id from the "series_id" intent extra; it stays 0 when the extra is absent.
     */
    private int seriesId = 0;

    /**
     * Shows only the progress view and empties the shared holder so items from another series
     * cannot be reused. It then starts the fetch with this activity as listener; the answer
     * arrives later through onVodLoaded, onError or onStatus.
     */
    public void loadSessons() {
        this.ll_progress.setVisibility(View.VISIBLE);
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        FavoriteMovieHolder.getInstance().setItems(null);
        ContentApiClient favoriteRepository = new ContentApiClient(this.context, this);
        favoriteRepository.loadSeriesInfo(this.seriesId, null);
    }

    /**
     * Clearing the flag makes the next onCreate fetch again instead of reading the holder.
     */
    @Override
    public void onError(String message) {
        ApiConstants.favoritesLoaded = false;
        this.showEmptyState();
    }

    /**
     * Records that data for this series id is loaded, which lets a later onCreate for the same id
     * skip the fetch if the holder also has items. The holder itself is not written here.
     */
    @Override
    public void onVodLoaded(ArrayList<Movie2> streams) {
        ApiConstants.favoritesLoaded = true;
        ApiConstants.currentPage = this.seriesId;
        this.showSessons(streams);
    }

    public void showEmptyState() {
        this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.ll_progress.setVisibility(View.GONE);
    }

    /**
     * Clears the flag before leaving through onBackPressed, so returning to this series fetches
     * again.
     */
    @Override
    public void onStatus(String status) {
        PlaylistDialogs.showToast(this.context, status);
        ApiConstants.favoritesLoaded = false;
        this.onBackPressed();
    }

    /**
     * Builds one label per distinct season value, in ascending order; a null or empty list shows
     * the empty state instead.
     */
    public void showSessons(ArrayList<Movie2> streams) {
        if (streams != null && streams.size() > 0) {
            ArrayList sessonList = new ArrayList();
            HashSet uniqueSessonList = new HashSet();

            int i;
            // The HashSet drops duplicate season numbers: seasons 2, 1, 2 leave the set holding 1
            // and 2.
            for(i = 0; i < streams.size(); ++i) {
                Movie2 smovie = (Movie2)streams.get(i);
                uniqueSessonList.add(smovie.getSeason());
            }

            uniqueSessonList.addAll(sessonList);
            sessonList.addAll(uniqueSessonList);
            // The sort works on the boxed season numbers, so 10 comes after 9 rather than after 1.
            Collections.sort(sessonList);
            ArrayList sessonArrayList = new ArrayList();

            for(i = 0; i < sessonList.size(); ++i) {
                // SessonSubCatActivity later strips "Sesson" from this label and parses the rest
                // as a number, so the two formats must change together.
                sessonArrayList.add("Sesson " + sessonList.get(i));
            }

            this.tv_no_epsiode_found.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_progress.setVisibility(View.GONE);
            adapter = new SeasonListAdapter(sessonArrayList, this.context);
            String categoryAnimation = AppSettings.getMovieCatAnimation(context);
            // The setting is compared case-insensitively, and any value other than the two slide
            // names falls back to a scale-in animation. Each choice runs for 1000 ms, animates
            // items every time they appear rather than only the first time, and is wrapped in a
            // fade-in adapter.
            if (categoryAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

            } else if (categoryAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

            }

            adapter.notifyDataSetChanged();

        } else {
            this.showEmptyState();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        this.setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;

        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Sessons");
        this.seriesId = this.getIntent().getIntExtra("series_id", 0);
        // Masking with 15 keeps the screen-size bits. Only screens that are exactly large get a
        // two-column grid; every other size, extra large included, gets a vertical list.
        if ((this.getResources().getConfiguration().screenLayout & 15) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            this.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            this.recyclerView.setLayoutManager(linearLayoutManager);
        }
        // All three conditions must hold to reuse the holder's items; if any fails, loadSessons
        // fetches them again.
        if (ApiConstants.currentPage == this.seriesId && ApiConstants.favoritesLoaded && FavoriteMovieHolder.getInstance().getItems() != null) {
            this.showSessons(FavoriteMovieHolder.getInstance().getItems());
        } else {
            this.loadSessons();
        }

    }
}
