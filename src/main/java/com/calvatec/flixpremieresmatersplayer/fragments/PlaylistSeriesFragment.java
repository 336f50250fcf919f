/*
 * Shows the series playlist categories read from SeriesPlaylistDatabase. onCreateView binds the
 * views, creates the database helper and calls startLoading, which runs PlaylistSeriesLoadTask on
 * the pool executor. The task reads the list off the main thread; on success onPostExecute builds
 * a new adapter from seriesList, passing this fragment as well, and wraps it in an animation
 * adapter, and on failure it shows the empty-state layout. ll_progress is visible while the task
 * runs.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.PlaylistCategoryAdapter2;
import com.calvatec.flixpremieresmatersplayer.database.SeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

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
    /**
     * Starts as an empty list and is replaced by the result of loadSeries on each load.
     */
    ArrayList<SeriesCategory> seriesList = new ArrayList<>();
    /**
     * Replaced on every successful load, so each reload gets a new adapter over the new list.
     */
    PlaylistCategoryAdapter2 adapter;
    Context context;
    /**
     * Created in onCreateView, before the first load needs it.
     */
    private SeriesPlaylistDatabase repository;

    /**
     * Each call starts a new load task on the pool executor; it can also be called from outside
     * the fragment to reload.
     */
    public void startLoading() {
        new PlaylistSeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class PlaylistSeriesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // loadSeries catches its own exceptions; this catch covers anything else, and both
            // cases report false.
            try {
                return loadSeries();
            } catch (Exception ignored) {
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            if (success) {
                updateVisibility(true);
                // Built only after a non-empty read, so the adapter never starts with a null or
                // empty list.
                adapter = new PlaylistCategoryAdapter2(seriesList, context, PlaylistSeriesFragment.this);
                // A tension of 1.0 gives a smaller overshoot than the interpolator's default of
                // 2.0.
                SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1.0F));
                recyclerView.setItemAnimator(animator);
                // The animation choice reuses the movie category setting. Values other than the
                // two slide names get the ScaleInAnimationAdapter wrapper, with a 1000 duration.
                if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(1000);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                } else if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(1000);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(1000);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                // The adapter is already in place behind its wrappers; this asks it to redraw all
                // rows.
                adapter.notifyDataSetChanged();
            } else {
                updateVisibility(false);
            }
        }
    }

    /**
     * Shows either the list or the empty-state layout, and hides the progress layout in both
     * cases.
     */
    void updateVisibility(Boolean value) {
        if (value) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Returns true only for a non-null, non-empty list; a null list, an empty list or an exception
     * all give false.
     */
    private Boolean loadSeries() {
        try {
            // A null result from the database fails the check below and is reported as false.
            seriesList = repository.getSeriesCategories();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();

        GifView mGifView = rootView.findViewById(R.id.gifImageView);
        int resourceId = R.drawable.sorry;
        // Loads the animated image into the GifView; the recycler view and this image share the
        // same inflated layout.
        mGifView.setGifResource(resourceId);
        // A new helper is created each time the view is created, then used by the load that starts
        // below.
        repository = new SeriesPlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Loading starts each time the view is created, so coming back to this fragment reads the
        // database again.
        startLoading();
        return rootView;
    }
}
