/*
 * Shows the episodes of one series, identified by the "series_id" intent extra, in a grid.
 * onCreate redisplays the episodes held in ChannelCache when the shared Constants.counter and
 * Constants.favLoaded show they were loaded for this same series. Otherwise it calls loadEpisodes,
 * which shows a progress view and asks ContentApi for the series info. ContentApi answers through
 * the MovieCallback methods: success records the series and passes the list to showEpisodes, while
 * errors clear favLoaded so the next open fetches again. showEpisodes wraps the list adapter in
 * the animation chosen on AnimationActivity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.EpisodeAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.MovieCallback;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.ContentApi;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.ChannelCache;

import java.util.ArrayList;

public class EpisodeActivity extends AppCompatActivity implements MovieCallback {
    EpisodeAdapter adapter;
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

    private Context context;
    private int seriesId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyColorTheme(EpisodeActivity.this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(EpisodeActivity.this);
        context = this;
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("Episodes");
        // A missing extra gives 0, which is then used both for the cache check and for the
        // request.
        seriesId = getIntent().getIntExtra("series_id", 0);

        int columns = PlaylistDialogs.calculateGridColumns(context);
        // Uses one column more than calculateGridColumns returns; for example, 3 becomes a
        // four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(EpisodeActivity.this, columns + 1));

        // reuse the cached episodes when they belong to the same series
        if (Constants.counter==(seriesId) && Constants.favLoaded && ChannelCache.getInstance().getItems()!=null) {
            showEpisodes(ChannelCache.getInstance().getItems());
        } else {
            loadEpisodes();
        }
    }

    public void loadEpisodes() {
        ll_progress.setVisibility(View.VISIBLE);
        tv_no_epsiode_found.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // The second argument is passed as null. The result arrives later through onMoviesLoaded,
        // onError or onDetailsError on this activity.
        new ContentApi(context, EpisodeActivity.this).loadSeriesInfo(seriesId, null);
    }

    @Override
    public void onMoviesLoaded(ArrayList<Movie2> movie2ArrayList) {
        // Recording the series id together with the flag is what lets onCreate reuse the cache the
        // next time this same series is opened.
        Constants.favLoaded = true;
        Constants.counter=seriesId;
        showEpisodes(movie2ArrayList);
    }

    @Override
    public void onError(String errorMessage) {
        Constants.favLoaded = false;
        showEmptyState();
    }

    public void showEmptyState() {
        tv_no_epsiode_found.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onDetailsError(String errorMessage) {
        // Unlike onError, which keeps the screen open with the empty message, this path shows the
        // message as a toast and leaves through onBackPressed.
        PlaylistDialogs.showToast(context, errorMessage);
        Constants.favLoaded = false;
        onBackPressed();
    }


    public void showEpisodes(final ArrayList<Movie2> movie2ArrayList) {
        // A null or empty list takes the empty-state branch below instead of showing an empty
        // grid.
        if (movie2ArrayList != null && movie2ArrayList.size() > 0) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            ll_progress.setVisibility(View.GONE);
            adapter = new EpisodeAdapter(movie2ArrayList, context);

            // The names tested here are the ones AnimationActivity stores, and any other value,
            // including its bottom choice, gets the scale-in animation. Each choice wraps the
            // EpisodeAdapter in a 1000 ms slide or scale adapter with setFirstOnly(false), so
            // items animate on every bind and not only on first appearance. That adapter is then
            // wrapped in an alpha adapter, so items also fade in.
            String selectedAnimation = SettingsPrefs.getMovieCatAnimation(context);
            AlphaInAnimationAdapter alphaInAnimator = null;
            if (selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter anim = new SlideInLeftAnimationAdapter(adapter);
                anim.setDuration(1000);
                anim.setFirstOnly(false);
                alphaInAnimator = new AlphaInAnimationAdapter(anim);
                recyclerView.setAdapter(alphaInAnimator);
            } else if (selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter anim = new SlideInRightAnimationAdapter(adapter);
                anim.setDuration(1000);
                anim.setFirstOnly(false);
                alphaInAnimator = new AlphaInAnimationAdapter(anim);
                recyclerView.setAdapter(alphaInAnimator);
            } else {
                ScaleInAnimationAdapter anim = new ScaleInAnimationAdapter(adapter);
                anim.setDuration(1000);
                anim.setFirstOnly(false);
                alphaInAnimator = new AlphaInAnimationAdapter(anim);
                recyclerView.setAdapter(alphaInAnimator);
            }




            adapter.notifyDataSetChanged();

        } else {
            showEmptyState();
        }
    }
}
