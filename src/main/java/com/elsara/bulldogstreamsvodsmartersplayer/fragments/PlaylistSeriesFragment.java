/*
 * Shows series playlist categories read from SeriesPlaylistDatabase. onCreateView binds the views,
 * creates the store and calls startLoading. LoadSeriesTask fills the series field on a worker
 * thread. On success onPostExecute creates a SeriesPlaylistCategoryAdapter, wraps it in an
 * entrance animation picked from the stored preference and attaches it; otherwise updateVisibility
 * shows the empty layout. ll_progress is visible while the task runs and hidden afterwards.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.SeriesPlaylistCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesPlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    Context context;
    /**
     * Starts empty so it is never null before loading; loadSeries replaces it with the list from
     * the store.
     */
    ArrayList<SeriesCategory> series = new ArrayList<>();
    SeriesPlaylistCategoryAdapter adapter;
    /**
     * Created in onCreateView before startLoading, so the background read always finds it set.
     */
    private SeriesPlaylistDatabase store;

    /**
     * true only for a non-null, non-empty list; a store exception is swallowed and reported as
     * false, which shows the empty layout.
     */
    private Boolean loadSeries() {
        try {
            series = store.getSeriesCategories();
            if (series != null && series.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Each call starts a new task on the thread pool, which reads the store again and builds a
     * fresh adapter on success.
     */
    public void startLoading() {
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends android.os.AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // loadSeries catches its own exceptions; this catch turns anything else thrown into a
            // false result.
            try {
                return loadSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);

            if (result) {
                updateVisibility(true);
                // A new adapter is built on each successful load from the freshly read list. The
                // qualified PlaylistSeriesFragment.this passes the fragment, not the inner task.
                adapter = new SeriesPlaylistCategoryAdapter(series, context,PlaylistSeriesFragment.this);

                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1f));

                recyclerView.setItemAnimator(itemAnimator);

                // Reads the same animation preference as the movie screens, compared ignoring
                // case; unrecognised values fall through to scale-in with a 1000 ms duration.
                String movieCatAnim = AppPrefs.getMovieCatAnimation(context);
                if (movieCatAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                else if(movieCatAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                else
                {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }

                // Called after the wrapped adapter is attached, so the RecyclerView binds the rows
                // with the chosen entrance animation.
                adapter.notifyDataSetChanged();

            } else {
                updateVisibility(false);
            }
        }

    }

    /**
     * Unlike the movie playlist version, neither path checks for null views, so this expects the
     * bound views to still be present.
     */
    void updateVisibility(Boolean result) {
        if (result) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        GifView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setMovieResource(R.drawable.theme_blue_box);
        store = new SeriesPlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoading();
        return rootView;
    }
}
