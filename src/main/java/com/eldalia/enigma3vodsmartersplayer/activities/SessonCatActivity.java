/*
 * Shows the seasons of one series, chosen by the "series_id" intent extra. onCreate reuses the
 * shared CategoryListCache when the static ApiConstants markers say it already holds this series.
 * Otherwise it calls loadData, which asks VodApi for the series info and waits for this activity's
 * VodCallback methods. A successful load records the series in ApiConstants.loadCount and
 * favLoaded, then hands the items to showSeasons, which turns their season numbers into labels for
 * a CategoryAdapter. An error shows the empty message, and a status message closes the screen.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.CategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.api.callback.VodCallback;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.VodApi;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class SessonCatActivity extends AppCompatActivity implements VodCallback {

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
   * Set in onCreate before any view or API work; loadData and showSeasons both pass it on.
   */
  private Context context;
  /**
   * Stays 0 when the intent has no "series_id" extra, and is compared with ApiConstants.loadCount
   * to decide whether the cache can be reused.
   */
  private int seriesId = 0;
  CategoryAdapter adapter;


  /**
   * Shows only the progress bar, then clears the shared cache so items from an earlier series
   * cannot pass onCreate's reuse test while this request is pending. Results arrive through
   * onVodItemsLoaded, onVodsError or onVodsStatus.
   */
  public void loadData(){
    ll_progress.setVisibility(View.VISIBLE);
    tv_no_epsiode_found.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    CategoryListCache.getInstance().setItems(null);
    VodApi api = new VodApi(context,this);
    api.loadSeriesInfo(seriesId,null);

  }

  @Override
  public void onVodsError(String message) {
    // Clearing the flag makes the next onCreate reload instead of trusting the cache.
    ApiConstants.favLoaded = false;
    showNoData();
  }

  @Override
  public void onVodItemsLoaded(ArrayList<VodItem> list) {
    // These two values form the key that onCreate checks: the flag says a load succeeded, and
    // loadCount says which series it was for.
    ApiConstants.favLoaded = true;
    ApiConstants.loadCount = seriesId;
    showSeasons(list);
  }

  public void showNoData(){
    tv_no_epsiode_found.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
    ll_progress.setVisibility(View.GONE);
  }

  @Override
  public void onVodsStatus(String status) {
    // Unlike an error, a status message appears as a toast and the screen is closed rather than
    // left empty.
    PlaylistDialogs.showToast(context,status);
    ApiConstants.favLoaded = false;
    onBackPressed();
  }

  /**
   * Builds one label per distinct season. For example, items with seasons 2, 1, 2, 3 give the set
   * {1, 2, 3}, which sorts to [1, 2, 3] and shows as "Sesson 1", "Sesson 2", "Sesson 3". A null or
   * empty list goes to showNoData.
   */
  public void showSeasons(ArrayList<VodItem> items){
    if(items != null && items.size() > 0){

      // distinct season numbers, sorted
      ArrayList<Integer> sessons = new ArrayList<>();
      HashSet<Integer> hashSet = new HashSet<>();
      for(int k=0;k < items.size(); k++){
        hashSet.add(items.get(k).getSeason());
      }

      hashSet.addAll(sessons);
      sessons.addAll(hashSet);
      Collections.sort(sessons);

      ArrayList<String> List = new ArrayList<>();
      for(int j = 0;j < sessons.size();j++){
        // Keeps the "Sesson N" form that SessonSubCatActivity.filterBySeason strips back to a
        // season number, so changing this text needs a matching change there.
        List.add("Sesson "+sessons.get(j));
      }

      tv_no_epsiode_found.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      ll_progress.setVisibility(View.GONE);
      adapter = new CategoryAdapter(List, context);
      // The setting is matched without regard to case, and any value other than the two slide
      // names falls to scale-in. Each choice is wrapped in an alpha fade, runs for 1000 ms and,
      // with setFirstOnly(false), animates items each time they are bound rather than only on
      // first show.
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
      showNoData();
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
    tv_title.setText("Sessons");
    seriesId = getIntent().getIntExtra("series_id",0);

    // Only the LARGE size class passes this equality; small, normal and xlarge screens all get the
    // single-column list.
    if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==Configuration.SCREENLAYOUT_SIZE_LARGE) {
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      recyclerView.setLayoutManager(layoutManager);
    } else{
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
      recyclerView.setLayoutManager(layoutManager);
    }

    // Reuse needs all three conditions: the last successful load was for this series, that load
    // succeeded, and the cache still has items. Otherwise loadData fetches again.
    if(ApiConstants.loadCount == seriesId &&
            ApiConstants.favLoaded && CategoryListCache.getInstance().getItems() != null){
      showSeasons(CategoryListCache.getInstance().getItems());
    }else{
      loadData();
    }

  }

}
