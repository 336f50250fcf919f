/*
 * Shows the episodes of one season. onCreate takes the season label from the "sesson_name" extra,
 * sets the title and a grid layout, and then filterEpisodes picks from the shared StreamListStore
 * the episodes whose season matches the number in that label. Nothing is loaded here, so the
 * result depends on what the store already holds when the activity starts. showEpisodes and
 * setListVisible switch between the grid, the "no episode" text and the progress view, and install
 * an animated EpisodeAdapter.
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
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class SessonSubCatActivity extends AppCompatActivity {
    EpisodeAdapter episodeAdapter;
    /**
     * Holds the store's list as returned by getItems(). Matches go into filteredEpisodes, which
     * starts empty for each activity instance and is only ever appended to.
     */
    ArrayList<VodItem> episodes;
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
    private String sessonName = "";
    ArrayList<VodItem> filteredEpisodes = new ArrayList<>();

    /**
     * With a null or empty season name this does nothing: the list is never shown and the progress
     * view stays visible. A shared cache that has not been filled leaves the episode list empty.
     */
    public void filterEpisodes() {
        if (this.sessonName != null && !this.sessonName.isEmpty()) {
            this.episodes = StreamListStore.getInstance().getItems();
            // Expects the "Sesson N" form that SessonCatActivity builds for its labels. For
            // example, "Sesson 2" loses "Sesson", " 2" is trimmed to "2", and that is parsed to 2.
            int sessonNumber = PlaylistHelper.parseIntOrZero(this.sessonName.replace("Sesson", "").trim());
            // Because the null check is in the loop condition, a store with no items skips the
            // loop and leads to the "no episode" text. Episodes that match are kept in store
            // order.
            for (int i = 0; this.episodes != null && i < this.episodes.size(); i++) {
                if (this.episodes.get(i).getSeason().intValue() == sessonNumber) {
                    this.filteredEpisodes.add(this.episodes.get(i));
                }
            }
            showEpisodes(this.filteredEpisodes);
        }
    }

    /**
     * Shows exactly one of the grid and the "no episode" text, and always hides the progress view,
     * so every call ends the loading state.
     */
    public void setListVisible(Boolean visible) {
        if (visible.booleanValue()) {
            this.tv_no_epsiode_found.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        } else {
            this.tv_no_epsiode_found.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
        this.ll_progress.setVisibility(View.GONE);
    }

    /**
     * Null or empty input shows the "no episode" text. Otherwise each call builds a new adapter
     * over the given list.
     */
    public void showEpisodes(ArrayList<VodItem> streamList) {
        if (streamList == null || streamList.size() <= 0) {
            setListVisible(Boolean.valueOf(false));
            return;
        }
        setListVisible(Boolean.valueOf(true));
        this.episodeAdapter = new EpisodeAdapter(streamList, this.context);
        // Same choice as on the season screen: two named animations matched case-insensitively,
        // with scale-in as the fallback for any other value.
        String name_animation = AppPrefs.getMovieCatAnimation(this.context);
        AnimatorAdapterWrapper wrapper;
        if (name_animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(this.episodeAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            wrapper = new AnimatorAdapterWrapper(animatorAdapter);
        } else if (name_animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimatorAdapter animatorAdapter2 = new SlideInRightAnimatorAdapter(this.episodeAdapter);
            animatorAdapter2.setDuration(1000);
            animatorAdapter2.setFirstOnly(false);
            wrapper = new AnimatorAdapterWrapper(animatorAdapter2);
        } else {
            ScaleInAnimatorAdapter animatorAdapter3 = new ScaleInAnimatorAdapter(this.episodeAdapter);
            animatorAdapter3.setDuration(1000);
            animatorAdapter3.setFirstOnly(false);
            wrapper = new AnimatorAdapterWrapper(animatorAdapter3);
        }
        this.recyclerView.setAdapter(wrapper);
        this.episodeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        this.context = this;
        this.iv_back.setVisibility(View.VISIBLE);
        this.sessonName = getIntent().getStringExtra("sesson_name");
        if (this.sessonName == null || this.sessonName.isEmpty()) {
            this.tv_title.setText("Episodes");
        } else {
            this.tv_title.setText(this.sessonName);
        }
        // Large screens take their column count from PlaylistHelper.calculateGridColumns; all
        // other sizes use a fixed three-column grid.
        if ((getResources().getConfiguration().screenLayout & 15) == 3) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistHelper.calculateGridColumns(this.context)));
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        // Runs last because it may call setAdapter and change visibility, which needs the bound
        // views and the layout manager already in place.
        filterEpisodes();
    }
}
