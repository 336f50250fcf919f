/*
 * Shows the episodes of one series in a grid. onCreate reads series_id from the intent. It reuses
 * the list in StreamListStore when Constants.pendingCount equals that id and favLoaded is set,
 * which is what onLoaded leaves behind; otherwise it calls loadEpisodes. ContentRepository reports
 * back through the PlaylistCallback methods: onLoaded shows the list, onError shows the empty
 * label, and onEmpty shows a toast and leaves the screen. showEpisodes wraps the episode adapter
 * in an animation chosen from the saved preference.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.EpisodeAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.PlaylistCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.ContentRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements PlaylistCallback {
    private Context context;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    EpisodeAdapter adapter;
    /**
     * Stays 0 when the intent carries no series_id, and the cache check in onCreate then compares
     * pendingCount with 0.
     */
    private int seriesId = 0;

    /**
     * Shows only the progress indicator while the request runs. One of the callback methods below
     * later replaces it with the list or the empty label.
     */
    public void loadEpisodes() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        new ContentRepository(context, this).loadSeriesEpisodes(seriesId, null);
    }

    @Override
    public void onError(String error) {
        // Clearing the flag stops the next onCreate from reusing the stored list after a failed
        // load.
        Constants.favLoaded = false;
        showEmptyState();
    }

    @Override
    public void onLoaded(ArrayList<VodItem> episodeArrayList) {
        Constants.favLoaded = true;
        // Recording the series id is what lets a later onCreate for the same series skip the
        // request.
        Constants.pendingCount = seriesId;
        showEpisodes(episodeArrayList);
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onEmpty(String message) {
        PlaylistHelper.showToast(context, message);
        Constants.favLoaded = false;
        // The screen closes after the toast, so the empty label is never shown in this case.
        onBackPressed();
    }

    public void showEpisodes(ArrayList<VodItem> episodeArrayList) {
        int position = 0;
        // With position 0, the test treats both a null list and a list of size 0 as empty.
        if (episodeArrayList == null || episodeArrayList.size() <= position) {
            showEmptyState();
        } else {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            adapter = new EpisodeAdapter(episodeArrayList, context);
            String animation = AppPrefs.getMovieCatAnimation(context);
            // An unrecognised name falls to the scale-in branch. Each variant runs for 1000 ms.
            // setFirstOnly(false) replays the animation every time a row is bound, not just on its
            // first appearance. The outer AlphaInAnimationAdapter adds a fade on top of the slide
            // or scale.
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
                ScaleInAnimationAdapter slideInBottomAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                slideInBottomAnimatorAdapter.setDuration(1000);
                slideInBottomAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInBottomAnimatorAdapter));
            }
            // The refresh goes to the inner EpisodeAdapter, whose changes the wrapping adapters
            // forward to the RecyclerView.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);

        ButterKnife.bind(this);

        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Episodes");
        seriesId = getIntent().getIntExtra("series_id", 0);
        int column = PlaylistHelper.calculateGridColumns(context);
        // The grid uses one column more than calculateGridColumns returns; for example, 3 gives 4
        // columns. The layout manager is set here, before any adapter is attached.
        recyclerView.setLayoutManager(new GridLayoutManager(this, column + 1));

        // All three conditions must hold; a null list in the store forces a fresh load even if the
        // id and the flag match.
        if (Constants.pendingCount == seriesId && Constants.favLoaded
                && StreamListStore.getInstance().getItems() != null) {
            showEpisodes(StreamListStore.getInstance().getItems());
        } else {
            loadEpisodes();
        }
    }
}
