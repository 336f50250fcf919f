/*
 * Shows the distinct season numbers of one series, given by the "series_id" extra, as a list.
 * onCreate reuses the episodes held by ChannelCache when AppConstants records that the last
 * successful load was for this same series. Otherwise it calls loadSessons, which passes the
 * activity itself as the VodListCallback to ContentLoader. onLoaded marks the series as loaded and
 * passes the episodes to showSessons, which turns them into sorted season labels; onError shows an
 * empty state, and onEmpty leaves the screen.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.adapters.CategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.ContentLoader;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.api.callback.VodListCallback;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/** Lists the seasons of a selected series. */
public class SessonCatActivity extends AppCompatActivity implements VodListCallback {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tv_no_epsiode_found) TextView tv_no_epsiode_found;
  @BindView(R.id.ll_search_appbar) LinearLayout ll_search_appbar;
  @BindView(R.id.iv_search) ImageView iv_search;
  @BindView(R.id.iv_cancel) ImageView iv_cancel;
  @BindView(R.id.et_searchText) EditText et_searchText;
  @BindView(R.id.iv_searchicon) ImageView iv_searchicon;
  @BindView(R.id.rl_appbar) RelativeLayout rl_appbar;
  @BindView(R.id.iv_option) ImageView iv_option;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.ll_progress) LinearLayout ll_progress;
  @BindView(R.id.tv_title) TextView tv_title;
  /**
   * Stays 0 when the intent carries no "series_id" extra, and that 0 is then both requested and
   * compared against AppConstants.loadCount.
   */
  private int seriesId = 0;
  CategoryAdapter adapter;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DialogHelper.applyTheme(this);
    setContentView(R.layout.activity_episode);
    ButterKnife.bind(this);
    context = this;
    iv_back.setVisibility(View.VISIBLE);
    tv_title.setText("Sessons");
    seriesId = getIntent().getIntExtra("series_id", 0);
    // Large screens get a two-column grid; all other sizes get a single vertical list.
    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        == Configuration.SCREENLAYOUT_SIZE_LARGE)
      recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    else recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // Reuse the cached episodes when they were already loaded for this series.
    if (AppConstants.loadCount == seriesId
        && AppConstants.FAVORITES_LOADED
        && ChannelCache.getInstance().getItems() != null) {
      showSessons(ChannelCache.getInstance().getItems());
    } else {
      loadSessons();
    }
  }

  /**
   * Shows the progress panel and hides the list and the empty message until a callback arrives;
   * the cache is emptied first, so the reuse check in onCreate cannot match until the cache holds
   * items again.
   */
  public void loadSessons() {
    ll_progress.setVisibility(View.VISIBLE);
    tv_no_epsiode_found.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    ChannelCache.getInstance().setItems(null);
    new ContentLoader(context, this).loadSeriesEpisodes(seriesId, null);
  }

  /**
   * The flag and loadCount together record which series the current episodes belong to, which is
   * what the reuse check in onCreate compares.
   */
  @Override
  public void onLoaded(ArrayList<VodItem> items) {
    AppConstants.FAVORITES_LOADED = true;
    AppConstants.loadCount = seriesId;
    showSessons(items);
  }

  @Override
  public void onError(String message) {
    AppConstants.FAVORITES_LOADED = false;
    showEmptyState();
  }

  public void showEmptyState() {
    tv_no_epsiode_found.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
    ll_progress.setVisibility(View.GONE);
  }

  /**
   * An empty result shows the message as a toast and closes the screen instead of showing the
   * empty state.
   */
  @Override
  public void onEmpty(String message) {
    DialogHelper.showToast(context, message);
    AppConstants.FAVORITES_LOADED = false;
    onBackPressed();
  }

  /**
   * Builds one label per distinct season: episodes with seasons 2, 1, 2 and 3 collapse in the
   * HashSet to {1, 2, 3}, are sorted to [1, 2, 3] because a HashSet has no order, and become
   * "Sesson 1", "Sesson 2" and "Sesson 3".
   */
  public void showSessons(ArrayList<VodItem> items) {
    if (items != null && items.size() > 0) {
      ArrayList<Integer> sessons = new ArrayList<>();
      HashSet<Integer> hashSet = new HashSet<>();
      for (int i = 0; i < items.size(); i++) {
        hashSet.add(items.get(i).getSeason());
      }
      hashSet.addAll(sessons);
      sessons.addAll(hashSet);
      Collections.sort(sessons);
      ArrayList<String> sessonStrings = new ArrayList<>();
      for (int i = 0; i < sessons.size(); i++) {
        // SessonSubCatActivity reads the season back by removing the "Sesson" prefix from this
        // label, so the two formats must stay in step.
        sessonStrings.add("Sesson " + sessons.get(i));
      }
      tv_no_epsiode_found.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      ll_progress.setVisibility(View.GONE);
      adapter = new CategoryAdapter(sessonStrings, context);
      // The animation preference is compared case-insensitively; any value other than the two
      // slide names falls through to the scale animation.
      String animation = AppPreferences.getMovieCatAnimation(context);
      if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
        jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
        // Each item animates over 1000 milliseconds, and with first-only off the animation repeats
        // whenever an item is bound again while scrolling.
        animatorAdapter.setDuration(1000);
        animatorAdapter.setFirstOnly(false);
        // The slide or scale adapter is wrapped once more in a fade-in adapter, so both effects
        // play together.
        recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
      } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
        jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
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
      showEmptyState();
    }
  }
}
