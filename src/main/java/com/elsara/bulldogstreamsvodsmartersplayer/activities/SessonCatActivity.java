/*
 * Shows the seasons of one series as a list. onCreate reads the series id from the intent, then
 * either reuses episodes already held in the shared StreamListStore or asks ContentRepository to
 * load them. This activity is the PlaylistCallback that receives onLoaded, onEmpty or onError.
 * showSessons reduces the episodes to their distinct season numbers and shows one "Sesson N" label
 * per season through an animated CategoryListAdapter. Constants.favLoaded and
 * Constants.pendingCount act as shared flags: a successful load records the series id so that a
 * later onCreate for the same series can skip the request.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.CategoryListAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.ContentRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.PlaylistCallback;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class SessonCatActivity extends AppCompatActivity implements PlaylistCallback {
    CategoryListAdapter sessonAdapter;
    private Context context;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Stays 0 when the intent has no "series_id" extra, and that 0 is then used both for loading
     * and for the reuse check.
     */
    private int seriesId = 0;

    /**
     * Shows only the progress view while loading. It clears the shared store first, so that until
     * new items arrive the reuse check in onCreate fails on the null items.
     */
    public void loadSessons() {
        this.ll_progress.setVisibility(View.VISIBLE);
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        StreamListStore.getInstance().setItems(null);
        new ContentRepository(this.context, this).loadSeriesEpisodes(this.seriesId, null);
    }

    /**
     * Marks the shared data as not loaded, so the next onCreate reloads instead of reusing, then
     * shows the empty-state text.
     */
    @Override
    public void onError(String message) {
        Constants.favLoaded = false;
        showEmptyState();
    }

    /**
     * Records that the shared data now belongs to this series before displaying it. onCreate
     * reuses the store only when pendingCount equals its series id, favLoaded is true and the
     * store holds items.
     */
    @Override
    public void onLoaded(ArrayList<VodItem> list) {
        Constants.favLoaded = true;
        Constants.pendingCount = this.seriesId;
        showSessons(list);
    }

    public void showEmptyState() {
        this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the message as a toast, clears favLoaded and leaves the screen, so an empty result
     * never reaches this activity's own empty-state text.
     */
    @Override
    public void onEmpty(String message) {
        PlaylistHelper.showToast(this.context, message);
        Constants.favLoaded = false;
        onBackPressed();
    }

    /**
     * Null or empty input shows the empty state. Otherwise a HashSet removes duplicate seasons,
     * and the result is sorted because a HashSet has no order. For example, episodes from seasons
     * 2, 1, 2 and 3 give [1, 2, 3] and the labels "Sesson 1", "Sesson 2" and "Sesson 3".
     */
    public void showSessons(ArrayList<VodItem> list) {
        if (list == null || list.size() <= 0) {
            showEmptyState();
            return;
        }
        ArrayList<Integer> sessons = new ArrayList<>();
        HashSet<Integer> uniqueSessons = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            uniqueSessons.add(list.get(i).getSeason());
        }
        uniqueSessons.addAll(sessons);
        sessons.addAll(uniqueSessons);
        Collections.sort(sessons);
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < sessons.size(); i++) {
            temp.add("Sesson " + sessons.get(i));
        }
        this.tv_no_epsiode_found.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.ll_progress.setVisibility(View.GONE);
        this.sessonAdapter = new CategoryListAdapter(temp, this.context);
        // The preference is matched case-insensitively against two class names. Any other value,
        // including an unknown one, falls back to the scale-in animation. All three branches set
        // the same duration and setFirstOnly(false).
        String name_animation = AppPrefs.getMovieCatAnimation(this.context);
        AnimatorAdapterWrapper wrapper;
        if (name_animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(this.sessonAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            wrapper = new AnimatorAdapterWrapper(animatorAdapter);
        } else if (name_animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimatorAdapter animatorAdapter2 = new SlideInRightAnimatorAdapter(this.sessonAdapter);
            animatorAdapter2.setDuration(1000);
            animatorAdapter2.setFirstOnly(false);
            wrapper = new AnimatorAdapterWrapper(animatorAdapter2);
        } else {
            ScaleInAnimatorAdapter animatorAdapter3 = new ScaleInAnimatorAdapter(this.sessonAdapter);
            animatorAdapter3.setDuration(1000);
            animatorAdapter3.setFirstOnly(false);
            wrapper = new AnimatorAdapterWrapper(animatorAdapter3);
        }
        this.recyclerView.setAdapter(wrapper);
        this.sessonAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;
        this.iv_back.setVisibility(View.VISIBLE);
        this.tv_title.setText("Sessons");
        this.seriesId = getIntent().getIntExtra("series_id", 0);
        // screenLayout & 15 keeps the screen-size bits, and 3 is the large size class. Large
        // screens get a two-column grid; other sizes get a vertical (orientation 1) single-column
        // list.
        if ((getResources().getConfiguration().screenLayout & 15) == 3) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }
        if (Constants.pendingCount == this.seriesId && Constants.favLoaded && StreamListStore.getInstance().getItems() != null) {
            showSessons(StreamListStore.getInstance().getItems());
        } else {
            loadSessons();
        }
    }
}
