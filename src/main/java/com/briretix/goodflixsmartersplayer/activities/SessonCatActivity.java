/*
 * Shows the distinct season numbers of one series as a list of "Sesson N" titles. onCreate reads
 * the series id from the intent, picks a grid or a list layout, and then either reuses episodes
 * already held in the ChannelListHolder singleton or starts a fetch through ContentFetcher. The
 * fetch reports back through the MovieCallback methods, which set the shared
 * Constants.favoritesLoaded and Constants.loadedCount flags that decide whether a later onCreate
 * may reuse the held episodes. showSessons turns an episode list into sorted, duplicate-free
 * season titles and fills the RecyclerView through an animation adapter picked from stored
 * settings.
 */
package com.briretix.goodflixsmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.CategoryAdapter2;
import com.briretix.goodflixsmartersplayer.d.a.MovieCallback;
import com.briretix.goodflixsmartersplayer.e.VodItem;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.ContentFetcher;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SessonCatActivity extends AppCompatActivity implements MovieCallback {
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Replaced with a new instance on every successful showSessons.
     */
    CategoryAdapter2 adapter;
    private Context context;
    /**
     * 0 both before onCreate and when the intent carries no "series_id" extra.
     */
    private int seriesId=0;

    /**
     * Puts the screen into its loading state, then starts a fetch whose result arrives later
     * through showVodItems, showError or showFailure.
     */
    public void loadSessons() {
        // Show loading state immediately
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // Clearing the holder means the cache test in onCreate, which needs non-null items, fails
        // for as long as the holder stays null.
        ChannelListHolder.getInstance().setItems(null);
        // This activity is passed as the callback, so the fetch result comes back to the methods
        // below.
        ContentFetcher fetcher = new ContentFetcher(context, this);
        fetcher.loadSeriesInfo(seriesId,null);
    }

    @Override
    public void showError(String error) {
        // Clearing the flag forces the next onCreate to fetch again instead of reusing the held
        // episodes.
        Constants.favoritesLoaded = false;
        showEmptyState();
    }

    @Override
    public void showVodItems(ArrayList<VodItem> episodes) {
        // Together these record that the held data belongs to this seriesId; onCreate reuses the
        // data only when both match.
        Constants.favoritesLoaded = true;
        Constants.loadedCount = seriesId;
        showSessons(episodes);
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void showFailure(String url) {
        // Opens the playlist dialog for the failing url, marks the data as not loaded, then leaves
        // this screen.
        PlaylistDialogs.openPlaylistMode(this, url);
        Constants.favoritesLoaded = false;
        onBackPressed();
    }

    public void showSessons(ArrayList<VodItem> episodes) {
        // A null or empty list shows the "no episode" state instead of an empty grid.
        if (episodes != null && episodes.size()>0) {
            ArrayList<Integer> arraylist=new ArrayList<>();
            // The set removes duplicate season numbers, and sorting the copied list orders them:
            // seasons 2, 1, 2, 1 become [1, 2] and then the titles "Sesson 1" and "Sesson 2".
            Set<Integer> listSeassons=new HashSet<Integer>();

            // distinct season numbers, sorted
            for (int i=0;i<episodes.size();i++){
                listSeassons.add(episodes.get(i).getSeason());
            }
            listSeassons.addAll(arraylist);
            arraylist.addAll(listSeassons);
            Collections.sort(arraylist);

            ArrayList<String> assonsTitles=new ArrayList<>();
            for (int i=0;i<arraylist.size();i++){
                // SessonSubCatActivity.loadEpisodes strips this same "Sesson" prefix to get back
                // the season number, so the two texts must stay identical.
                assonsTitles.add("Sesson "+arraylist.get(i));
            }
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            adapter = new CategoryAdapter2( assonsTitles, context);
            //recycler view animation
            String animation= AppSettingsStore.getMovieCatAnimation(context);

            // Any animation setting other than the two names, including an unknown one, falls back
            // to ScaleInAnimationAdapter.
            if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
            {
                SlideInLeftAnimationAdapter animationAdapter = new SlideInLeftAnimationAdapter(adapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                // The slide adapter is wrapped in AlphaInAnimationAdapter so rows slide and fade
                // in together; a 1000 ms duration with setFirstOnly(false) runs the animation
                // again whenever a row is bound, not just on its first appearance.
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animationAdapter));
            }
            else if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
            {
                SlideInRightAnimationAdapter animationAdapter = new SlideInRightAnimationAdapter(adapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animationAdapter));
            }
            else
            {
                ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animationAdapter));
            }
            // The adapter has just been attached, so this call only asks the RecyclerView to lay
            // out all rows.
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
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
        // Only a screen size of exactly LARGE gets the two-column grid; the equality test sends
        // every other size bucket, including extra-large, to the vertical list.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        // Held episodes are reused only if they belong to this series, the last fetch succeeded,
        // and the holder still has items; any other case fetches again.
        if (Constants.loadedCount ==seriesId && Constants.favoritesLoaded && ChannelListHolder.getInstance().getItems()!=null) {
            ArrayList<VodItem> episodes = ChannelListHolder.getInstance().getItems();
            showSessons(episodes);
        } else {
            loadSessons();
        }
    }
}
