/*
 * Shows series entries read from PlaylistSeriesDb in a list, using the same fragment_playlist
 * layout as the playlist movie list: a progress layout while loading and a no-data layout when
 * nothing is found. onCreateView binds the views, creates the database helper and calls startLoad,
 * which runs LoadSeriesTask on the thread pool. The background step fills series through
 * loadSeries. onPostExecute then creates a SeriesAdapter over that list and installs the animated
 * wrappers chosen from the movie category animation preference.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.SeriesAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistSeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {
    SeriesAdapter adapter;
    /**
     * Starts empty so it is never null before the first load, and is reassigned from the pool
     * thread by loadSeries.
     */
    ArrayList<CategoryItem2> series = new ArrayList<>();
    private PlaylistSeriesDb seriesDb;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_playlist, container, false);
        // Binding has to come before recyclerView and the layouts are used below.
        ButterKnife.bind(this, layout);
        context = getContext();

        GifImageView gifImageView = (GifImageView) layout.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // A new helper is created on each view creation, and it is only read by loadSeries.
        seriesDb = new PlaylistSeriesDb(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoad();
        return layout;
    }

    /**
     * Returns true only for a non-null, non-empty list. For example, an empty table gives false,
     * which leads to showContent(false). Any exception from the helper also gives false.
     */
    private Boolean loadSeries() {
        try {
            series = seriesDb.getCategories();
            if (series != null && series.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each call starts a new task that reassigns series and, on success, replaces the adapter.
     */
    public void startLoad() {
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * true shows the list and false shows the no-data layout, and both paths hide the progress
     * layout. There is no null check here, so the bound views must still be set when this is
     * called.
     */
    void showContent(Boolean visibility) {
        if (visibility) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }


    @SuppressLint("StaticFieldLeak") private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the background step starts, and hidden again in
            // onPostExecute.
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                return loadSeries();
            } catch (final Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);
                // The adapter gets the fragment itself along with the freshly loaded list and the
                // context.
                adapter = new SeriesAdapter(series, context, PlaylistSeriesFragment.this);

                SlideInUpAnimator overshootItemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));

                recyclerView.setItemAnimator(overshootItemAnimator);

                // This uses the movie category animation preference; a value other than the two
                // names falls back to ScaleInAnimationAdapter.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatedAdapter = new SlideInLeftAnimationAdapter(adapter);
                    // Same duration as the playlist movie list: 1000 ms, replayed on every bind
                    // because firstOnly is false.
                    animatedAdapter.setDuration(1000);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatedAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatedAdapter.setDuration(1000);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                } else {
                    ScaleInAnimationAdapter animatedAdapter = new ScaleInAnimationAdapter(adapter);
                    animatedAdapter.setDuration(1000);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                }

                // Called once the wrappers are installed, so the list redraws from series.
                adapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }
    }
}
