/*
 * Shows the episodes of one season as a grid, taken from the episodes already held by ChannelCache
 * rather than loaded here. The season label arrives as the "sesson_name" extra and becomes the
 * title. Its number is parsed back out so that loadEpisodes can keep only the cached episodes of
 * that season and pass them to showEpisodes. showEpisodes sets up an animated adapter when there
 * is anything to show, and otherwise switches to the empty message through setListVisible.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Context;
import android.content.res.Configuration;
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
import com.dallafen.flixsupremesmartersplayer.adapters.MovieCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;

import java.util.ArrayList;

public class SessonSubCatActivity extends AppCompatActivity {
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
   * Overwritten in onCreate by the intent extra, which is null when the extra is absent.
   */
  private String sessonName = "";
  MovieCategoryAdapter adapter;
  private Context context;
  /**
   * Whatever ChannelCache.getItems returned when loadEpisodes ran, possibly null.
   */
  ArrayList<VodItem> cachedEpisodes;
  /**
   * Filled by loadEpisodes with the matching episodes and handed to the adapter.
   */
  ArrayList<VodItem> filteredEpisodes = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DialogHelper.applyTheme(this);
    setContentView(R.layout.activity_episode);
    ButterKnife.bind(this);
    context = this;
    iv_back.setVisibility(View.VISIBLE);
    sessonName = getIntent().getStringExtra("sesson_name");
    if (sessonName != null && !sessonName.isEmpty()) {
      tv_title.setText(sessonName);
    } else {
      tv_title.setText("Episodes");
    }
    // Large screens take their column count from DialogHelper; all other sizes use a fixed
    // three-column grid.
    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        == Configuration.SCREENLAYOUT_SIZE_LARGE) {
      int columns = DialogHelper.getScreenColumns(context);
      recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
    } else {
      recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }
    loadEpisodes();
  }

  /**
   * Without a season name nothing runs, so the list, the empty message and the progress panel keep
   * whatever visibility the layout gives them.
   */
  public void loadEpisodes() {
    if (sessonName != null && !sessonName.isEmpty()) {
      // A cache that has not been filled leaves the episode list empty.
      cachedEpisodes = ChannelCache.getInstance().getItems();
      // The season number is parsed back from a title such as "Sesson 2".
      int season = DialogHelper.parseIntOrZero(sessonName.replace("Sesson", "").trim());
      // The null check sits in the loop condition, so a cache that was never filled simply yields
      // no matches.
      for (int i = 0; cachedEpisodes != null && i < cachedEpisodes.size(); i++) {
        // For "Sesson 2" the parsed season is 2, and only episodes whose season is 2 are kept, in
        // cache order.
        if (cachedEpisodes.get(i).getSeason().intValue() == season) {
          filteredEpisodes.add(cachedEpisodes.get(i));
        }
      }
      showEpisodes(filteredEpisodes);
    }
  }

  /**
   * Switches between the list and the empty message; the progress panel is hidden in both cases,
   * since either state means loading is over.
   */
  public void setListVisible(Boolean isVisible) {
    if (isVisible) {
      tv_no_epsiode_found.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      tv_no_epsiode_found.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
    ll_progress.setVisibility(View.GONE);
  }

  /**
   * Sets up the adapter the same way as the season list: the preference picks slide-left,
   * slide-right or, for any other value, scale, each wrapped in a fade-in with 1000-millisecond
   * items.
   */
  public void showEpisodes(ArrayList<VodItem> episodesList) {
    if (episodesList != null && episodesList.size() > 0) {
      setListVisible(true);
      adapter = new MovieCategoryAdapter(episodesList, context);
      String animation = AppPreferences.getMovieCatAnimation(context);
      if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
        jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
        animatorAdapter.setDuration(1000);
        animatorAdapter.setFirstOnly(false);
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
      // Reached for a null or empty list, including a season with no cached episodes.
      setListVisible(false);
    }
  }
}
