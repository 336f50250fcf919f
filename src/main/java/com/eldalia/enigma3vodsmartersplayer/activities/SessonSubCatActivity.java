/*
 * Shows the episodes of one season, named by the "sesson_name" intent extra. onCreate sets the
 * title and the grid, then calls filterBySeason. That method reads the full item list from the
 * shared CategoryListCache, keeps the items whose season matches the number in the name, and
 * passes them to showItems. showItems either builds a MovieSubCategoryAdapter or shows the empty
 * message. No network request is made here, so the screen depends on the cache being filled
 * beforehand.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalia.enigma3vodsmartersplayer.adapters.MovieSubCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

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
  private Context context;
  /**
   * Replaced in onCreate by the intent extra, which can be null, so both places that read it check
   * for null and empty.
   */
  private String sessonName = "";
  ArrayList<VodItem> items;
  MovieSubCategoryAdapter adapter;
  /**
   * Receives the items filterBySeason keeps; this list is what reaches the adapter.
   */
  ArrayList<VodItem> filteredItems = new ArrayList<>();

  /**
   * Does nothing when the name is null or empty, leaving the views as the layout inflated them.
   * For example, "Sesson 3" becomes " 3", then "3", then season 3, and only items whose
   * getSeason() equals 3 are kept.
   */
  public void filterBySeason(){
    if(sessonName != null && !sessonName.isEmpty()){
      // Reads the shared cache; a cache the previous screen has not filled leaves the list empty.
      items = CategoryListCache.getInstance().getItems();
      // season number taken from the "Sesson N" title
      String session = sessonName.replace("Sesson","").trim();
      int intSession = PlaylistDialogs.parseIntOrZero(session);
      // The null check in the loop condition turns a missing cache into zero passes, so showItems
      // then gets an empty list and shows the message.
      for(int j = 0; items != null && j < items.size();j++){
        if(items.get(j).getSeason() == intSession){
          filteredItems.add(items.get(j));
        }
      }

      showItems(filteredItems);
    }
  }

  /**
   * Both branches end with the progress bar hidden; isVisible only chooses between the list and
   * the no-episode message.
   */
  public void setContentVisible(Boolean isVisible) {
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
   * Uses the same animation choice as the season list: the two slide names matched without regard
   * to case, scale-in for anything else, each wrapped in a 1000 ms fade that animates on every
   * bind. A null or empty list shows the message instead.
   */
  public void showItems(ArrayList<VodItem> items){
    if(items != null && items.size() > 0){
      setContentVisible(true);
      adapter = new MovieSubCategoryAdapter(items, context);
      String animation = PlayerSettings.getMovieCatAnimation(context);
      if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
        SlideInLeftAnimationAdapter SlideLefAnim = new SlideInLeftAnimationAdapter(adapter);
        SlideLefAnim.setDuration(1000);
        SlideLefAnim.setFirstOnly(false);
        recyclerView.setAdapter(new AlphaInAnimationAdapter(SlideLefAnim));
      } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
        SlideInRightAnimationAdapter SlideRightAnim = new SlideInRightAnimationAdapter(adapter);
        SlideRightAnim.setDuration(1000);
        SlideRightAnim.setFirstOnly(false);
        recyclerView.setAdapter(new AlphaInAnimationAdapter(SlideRightAnim));
      } else {
        ScaleInAnimationAdapter ScaleCenterAnim = new ScaleInAnimationAdapter(adapter);
        ScaleCenterAnim.setDuration(1000);
        ScaleCenterAnim.setFirstOnly(false);
        recyclerView.setAdapter(new AlphaInAnimationAdapter(ScaleCenterAnim));
      }
      adapter.notifyDataSetChanged();

    }else {
      setContentVisible(false);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PlaylistDialogs.applyTheme(this);
    setContentView(R.layout.activity_episode);
    ButterKnife.bind(this);
    context = this;
    iv_back.setVisibility(View.VISIBLE);
    // This one extra serves as both the title and, through filterBySeason, the filter.
    sessonName = getIntent().getStringExtra("sesson_name");
    if( sessonName != null && !sessonName.isEmpty()){
      tv_title.setText(sessonName);
    }else {
      tv_title.setText("Episodes");
    }

    // Only the exact LARGE size class gets a span count from PlaylistDialogs.calculateSpanCount;
    // every other screen gets a fixed three-column grid.
    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==Configuration.SCREENLAYOUT_SIZE_LARGE) {
      int spanCount = PlaylistDialogs.calculateSpanCount(context);
      GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
      recyclerView.setLayoutManager(layoutManager);
    } else{
      GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
      recyclerView.setLayoutManager(layoutManager);
    }
    // Must come after ButterKnife.bind and the layout manager, since showItems attaches an adapter
    // to recyclerView and toggles the bound views.
    filterBySeason();

  }

}
