/*
 * Shows the distinct seasons of one series as a list, built from episodes fetched through
 * ContentService or reused from CategoryStore. onCreate reads series_id, picks a layout manager,
 * and reuses the stored items when ApiConstants.lastError equals this series id and
 * ApiConstants.favLoaded is set; otherwise it calls loadSessons. loadSessons clears the store and
 * requests the episodes, with this activity as the VodCallback. onVodLoaded records the series id
 * and the loaded flag that the next visit checks, then showSessions turns the episodes into sorted
 * "Sesson N" labels for a CategoryAdapter. Errors clear the flag and either show the empty state
 * or leave the screen.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.adapters.CategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.listeners.VodCallback;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.ContentService;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class SessonCatActivity extends AppCompatActivity implements VodCallback {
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
    CategoryAdapter adapter;

    private Context context;
    /**
     * Defaults to 0 when the intent has no series_id extra. It is both the id sent with the
     * request and the value stored in ApiConstants.lastError after a successful load.
     */
    private int seriesId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context=this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Sessons");

        seriesId = getIntent().getIntExtra("series_id",0);


        // Large screens get a two-column grid
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3) {
            recyclerView.setLayoutManager(new GridLayoutManager(SessonCatActivity.this,2));
        }

        else {
            // Every other size class falls here, including xlarge (4), and gets a single vertical
            // list.
            recyclerView.setLayoutManager(new LinearLayoutManager(SessonCatActivity.this,LinearLayoutManager.VERTICAL,false));
        }


        // Reuse the cached episodes when they were loaded for this series
        if (ApiConstants.lastError == seriesId && ApiConstants.favLoaded && CategoryStore.getInstance().getItems()!=null) {

            // Reuse needs all three conditions. For example, after series 12 loads, reopening
            // series 12 uses the store, but opening series 15, or reopening after a failed load,
            // sends a new request.
            showSessions(CategoryStore.getInstance().getItems());

        }
        else {
            loadSessons();

        }
    }


    /**
     * Shows progress and hides both the list and the empty text until a callback arrives. Clearing
     * CategoryStore first drops the previous series' items before the new request is made.
     */
    public void loadSessons()
    {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);



        CategoryStore.getInstance().setItems(null);
        ContentService contentService = new ContentService(context, this);
        contentService.loadSeriesEpisodes(seriesId,null);
    }
    @Override
    public void onVodError(String message) {
        // Clearing favLoaded makes the next onCreate send a new request instead of taking the
        // cached path.
        ApiConstants.favLoaded=false;
        showEmptyState();
    }

    @Override
    public void onVodLoaded(ArrayList<Movie2> items) {
        // The flag and id are recorded before the list is shown, so a later visit to the same
        // series takes the cached path in onCreate.
        ApiConstants.favLoaded=true;
        ApiConstants.lastError = seriesId;
        showSessions(items);
    }

    public void showEmptyState(){
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Unlike onVodError, an info error shows the message as a toast, clears the flag and leaves
     * the screen through onBackPressed instead of showing the empty state.
     */
    @Override
    public void onVodInfoError(String message) {
        PlaylistHelper.showToast(context,message);
        ApiConstants.favLoaded=false;
        onBackPressed();
    }

    /**
     * Null or empty input shows the empty state. Otherwise the seasons are deduplicated through a
     * HashSet and then sorted. For example, episodes in seasons 2, 1, 2 and 3 yield "Sesson 1",
     * "Sesson 2" and "Sesson 3". SessonSubCatActivity strips this same "Sesson" prefix from its
     * sesson_name extra.
     */
    public void showSessions(ArrayList<Movie2> featured) {
        if (featured == null || featured.size() <= 0) {
            showEmptyState();
            return;
        }

        // Collect the distinct season numbers in ascending order
        final ArrayList<Integer> arrayList = new ArrayList<>();
        Set<Integer> seriesSet = new HashSet<>();
        for (int i = 0; i < featured.size(); i++) {
            seriesSet.add(featured.get(i).getSeason());
        }
        seriesSet.addAll(arrayList);
        arrayList.addAll(seriesSet);
        Collections.sort(arrayList);

        ArrayList<String> sessonList=new  ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            sessonList.add("Sesson "+arrayList.get(i));
        }

        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
        adapter = new CategoryAdapter(sessonList, context);

        // The animation preference is compared ignoring case. Any value other than the two slide
        // names falls back to ScaleIn. Every branch uses 1000 ms and setFirstOnly(false), so items
        // animate on every bind, not only the first.
        String animation =  AppPreferences.getMovieCatAnimation(context);

        if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
        }
        else if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
            SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
        }
        else{
            ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
        }

        adapter.notifyDataSetChanged();
    }

}
