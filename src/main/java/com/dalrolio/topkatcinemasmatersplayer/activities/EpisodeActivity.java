/*
 * Lists the episodes of one series in a grid. onCreate reads the series id from the intent. It
 * reuses the items held by FavoriteMovieHolder when ApiConstants records this same series as last
 * loaded; otherwise it asks ContentApiClient, which is given this activity as its VodListener. In
 * the callbacks, a loaded list records the series as current and is shown through an animated
 * adapter picked from the stored animation setting. An error shows the empty state, and a status
 * message is toasted before the screen closes.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.MovieListAdapter;
import com.dalrolio.topkatcinemasmatersplayer.callback.VodListener;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.ContentApiClient;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteMovieHolder;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class EpisodeActivity extends AppCompatActivity implements VodListener {

    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;


    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_searchText)
    EditText et_searchText;
    /**
     * Replaced by a new instance each time a non-empty list is shown.
     */
    MovieListAdapter adapter;
    private Context context;
    /**
     * Stays 0 when the intent carries no series_id extra.
     */
    private int seriesId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Episodes");

        seriesId = getIntent().getIntExtra("series_id", 0);

        int columns = PlaylistDialogs.getColumnCount(context);

        // Uses one more column than PlaylistDialogs.getColumnCount returns; for example, a count
        // of 4 gives a 5-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(EpisodeActivity.this, columns + 1));
        // The cache is reused only when all three conditions hold: the last loaded series is this
        // one, the loaded flag is set and the holder has a list. An empty cached list still passes
        // and ends in the empty state, not in a reload.
        if (ApiConstants.currentPage == seriesId && ApiConstants.favoritesLoaded && FavoriteMovieHolder.getInstance().getItems() != null) {
            showEpisodes(FavoriteMovieHolder.getInstance().getItems());
        } else
            loadEpisodes();
    }

    /**
     * Hides the message and the grid and shows only the progress view, so each callback starts
     * from a known state.
     */
    public void loadEpisodes() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        new ContentApiClient(context, this).loadSeriesInfo(seriesId, null);
    }

    @Override
    public void onVodLoaded(ArrayList<Movie2> items) {
        // Records which series is loaded, so a later onCreate for the same id can skip the
        // request.
        ApiConstants.favoritesLoaded = true;
        ApiConstants.currentPage = seriesId;
        showEpisodes(items);
    }

    @Override
    public void onError(String message) {
        // Clearing the flag forces the next onCreate to reload, even for the same series.
        ApiConstants.favoritesLoaded = false;
        showEmptyState();
    }


    /**
     * Shared end state for errors and empty lists: hides the progress view and the grid and shows
     * the no-episode message.
     */
    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    // show message and go back.
    @Override
    public void onStatus(String message) {
        PlaylistDialogs.showToast(context, message);
        // Clearing the flag before leaving makes a reopened screen fetch again.
        ApiConstants.favoritesLoaded = false;
        onBackPressed();
    }

    public void showEpisodes(ArrayList<Movie2> items) {
        // Null and empty lists both lead to the empty state; only a non-empty list builds a new
        // adapter.
        if (items != null && items.size() > 0) {

            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            // adapter holds the list.
            adapter = new MovieListAdapter(items, context);

            // create adapter wrapper.
            String animtype = AppSettings.getMovieCatAnimation(context);
            // Only the left and right names are matched; any other stored value uses
            // ScaleInAnimatorAdapter. For example, "SlideInBottomAnimationAdapter", which
            // AnimationActivity saves, gives a scale-in effect.
            if (animtype.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                // Each item animates for 1000 ms, and setFirstOnly(false) replays the animation
                // every time an item is bound while scrolling, not just on its first appearance.
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else if (animtype.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else {
                ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            }

            adapter.notifyDataSetChanged();

        } else {
            showEmptyState();
        }
    }
}
