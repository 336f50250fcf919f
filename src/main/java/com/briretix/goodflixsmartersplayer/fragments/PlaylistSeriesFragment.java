/*
 * Lists series playlist categories read from PlaylistSeriesDatabase, using the same
 * fragment_playlist layout as the movie playlist screen. onCreateView binds the views, opens the
 * database and calls loadSeries. The task's background step refills the series field through
 * loadSeriesData. Its UI step then either builds a SeriesPlaylistCategoryAdapter over that list
 * and wraps it in the chosen animation adapters, or shows the empty-state layout.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.SeriesPlaylistCategoryAdapter;
import com.briretix.goodflixsmartersplayer.database.PlaylistSeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    Context context;
    SeriesPlaylistCategoryAdapter seriesAdapter;
    /**
     * Replaced, not appended to, by each load; the adapter is built on whatever list is present
     * when onPostExecute runs.
     */
    ArrayList<SeriesCategory> series = new ArrayList<>();
    /**
     * Created in onCreateView before loadSeries is called, because loadSeriesData reads it on the
     * pool thread.
     */
    private PlaylistSeriesDatabase seriesDb;

    /**
     * Every call starts an independent task; overlapping calls each rebuild the adapter, and the
     * last one to finish decides what is shown.
     */
    public void loadSeries() {
        new SeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @SuppressLint({"StaticFieldLeak"})
    private class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {
        private SeriesLoadTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistSeriesFragment.this.ll_progress.setVisibility(View.VISIBLE);
        }

        protected Boolean doInBackground(Void... params) {
            try {
                // Exceptions map to false, so onPostExecute gets a non-null Boolean.
                return PlaylistSeriesFragment.this.loadSeriesData();
            } catch (Exception ex) {
                return false;
            }
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistSeriesFragment.this.ll_progress.setVisibility(View.GONE);
            if (result.booleanValue()) {
                PlaylistSeriesFragment.this.showContent(true);
                // A new adapter is created for each successful load and is given this fragment as
                // well as the list and the context.
                PlaylistSeriesFragment.this.seriesAdapter = new SeriesPlaylistCategoryAdapter(PlaylistSeriesFragment.this.series, PlaylistSeriesFragment.this.context, PlaylistSeriesFragment.this);

                // A tension of 1 gives a milder overshoot than the default of 2.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                PlaylistSeriesFragment.this.recyclerView.setItemAnimator(itemAnimator);
                // Reuses the movie category animation setting: the two slide names match
                // case-insensitively and any other value gets scale-in. Each item animates for
                // 1000 ms and replays on every bind.
                String strspinneranimation = AppSettingsStore.getMovieCatAnimation(PlaylistSeriesFragment.this.context);
                if (strspinneranimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(PlaylistSeriesFragment.this.seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    PlaylistSeriesFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (strspinneranimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(PlaylistSeriesFragment.this.seriesAdapter);
                    animatorAdapter2.setDuration(1000);
                    animatorAdapter2.setFirstOnly(false);
                    PlaylistSeriesFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter2));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter3 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(PlaylistSeriesFragment.this.seriesAdapter);
                    animatorAdapter3.setDuration(1000);
                    animatorAdapter3.setFirstOnly(false);
                    PlaylistSeriesFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter3));
                }
                PlaylistSeriesFragment.this.seriesAdapter.notifyDataSetChanged();
                return;
            }
            // Reached when the load failed, threw or found no rows.
            PlaylistSeriesFragment.this.showContent(false);
        }
    }

    /**
     * Returns true only for a non-null list with at least one entry. For example, two series
     * categories give true, an empty table gives false, and any exception also gives false.
     */
    private Boolean loadSeriesData() {
        try {
            this.series = this.seriesDb.getCategories();
            if (this.series == null || this.series.size() <= 0) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        // Set before loadSeries, so the task's UI step and the new adapter both get a context.
        this.context = getContext();
        ((GifImageView2) rootView.findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);
        this.seriesDb = new PlaylistSeriesDatabase(this.context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        loadSeries();
        return rootView;
    }

    /**
     * true shows the list and hides the empty-state layout, and false does the reverse; both then
     * hide the progress layout.
     */
    void showContent(Boolean aBoolean) {
        if (aBoolean.booleanValue()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_no_data_found.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.ll_no_data_found.setVisibility(View.VISIBLE);
        }
        this.ll_progress.setVisibility(View.GONE);
    }
}
