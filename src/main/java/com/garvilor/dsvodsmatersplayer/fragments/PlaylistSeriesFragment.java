/*
 * Lists series playlist categories from PlaylistSeriesHelper. onCreateView binds the views, starts
 * the loading gif, creates the repository and calls loadSeries, which runs LoadSeriesTask on the
 * thread pool. The task shows ll_progress and has fetchSeries fill the shared seriesList field on
 * a worker thread. On success it builds a SeriesPlaylistAdapter from that list and wraps it in an
 * animation adapter chosen in AppPreferences; otherwise showContent shows the empty panel.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.garvilor.dsvodsmatersplayer.adapters.SeriesPlaylistAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.PlaylistSeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {

    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Replaced on each fetchSeries call and read in onPostExecute when the adapter is built.
     */
    ArrayList<SeriesCategory> seriesList = new ArrayList<>();
    private PlaylistSeriesHelper seriesRepository;
    SeriesPlaylistAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, root);
        // Taken here because this fragment does not override onCreate; the repository, the layout
        // manager and the adapter all use it.
        context = getContext();
        GifMovieView gifImageView = root.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.splash);
        seriesRepository = new PlaylistSeriesHelper(this.context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        loadSeries();
        return root;
    }

    /**
     * Each call starts a new task on the thread pool, so calls run in parallel rather than queuing
     * on the default serial executor.
     */
    public void loadSeries() {
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // fetchSeries already swallows its own exceptions; this catch turns anything else into
            // a false result.
            Boolean result;
            try {
                result = fetchSeries();
            } catch (Exception ex) {
                result = false;
            }
            return result;
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);
                // A new adapter is built on each successful load from the list just fetched, and
                // it receives this fragment as well as the context.
                adapter = new SeriesPlaylistAdapter(seriesList, context, PlaylistSeriesFragment.this);
                // Tension 1 gives a smaller overshoot than the interpolator's default tension of
                // 2.
                final jp.wasabeef.recyclerview.animators.SlideInUpAnimator ai = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(ai);
                // List animation chosen in the app preferences
                String LiveStreamAnimation = AppPreferences.getMovieCatAnimation(context);
                if (LiveStreamAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slInAdapter.setDuration(1000);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                } else if (LiveStreamAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slInAdapter.setDuration(1000);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    slInAdapter.setDuration(1000);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                }
                // Called on the inner adapter after the wrappers are installed on the list.
                adapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }
    }

    /**
     * Runs on the worker thread. Example: three stored series categories give a three-item
     * seriesList and true; zero categories, a null list or an exception give false and lead to the
     * empty panel.
     */
    private Boolean fetchSeries() {
        try {
            seriesList = seriesRepository.getPlaylistCategories();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Hides progress on both paths, although onPostExecute has already hidden it.
     */
    void showContent(Boolean hasContent) {
        if (hasContent) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
}
