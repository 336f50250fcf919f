/*
 * Shows playlist categories read from PlaylistDatabaseHelper. onCreateView binds the views,
 * creates the store and calls startLoading, which runs LoadMoviesTask. loadMovies fills the movies
 * field on a worker thread. onPostExecute then either sets up an animated adapter or shows the
 * empty layout through updateVisibility. ll_progress is visible while the task runs and hidden
 * whichever way it ends.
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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.PlaylistCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {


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
     * Starts as an empty list so it is never null before the first load; loadMovies replaces it
     * with whatever the store returns.
     */
    ArrayList<LiveCategory> movies = new ArrayList<>();
    PlaylistCategoryAdapter adapter;
    /**
     * Created in onCreateView just before startLoading, so it exists when the first task's
     * background work reads it.
     */
    PlaylistDatabaseHelper store;


    /**
     * Returns true only for a non-null, non-empty list; any exception from the store is swallowed
     * and reported as false, which leads to the empty layout rather than a crash.
     */
    private Boolean loadMovies() {
        try {
            movies = store.getPlaylistCategories();
            if (movies != null && movies.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Each call starts a new task on the thread pool, which reads the store again and rebuilds the
     * list's adapter setup.
     */
    public void startLoading() {
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends android.os.AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            try {
                // loadMovies already catches its own exceptions; this outer catch also turns
                // anything else thrown into a false result.
                return loadMovies();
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

                // The item animator, with overshoot tension 1f, animates changes to items; the
                // entrance animations chosen below are separate and last 1000 ms here.
                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1f));

                recyclerView.setItemAnimator(itemAnimator);

                // The same preference key as the movie category screen, compared ignoring case;
                // any unrecognised value falls through to scale-in.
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

                adapter.notifyDataSetChanged();
            } else {
                updateVisibility(false);
            }
        }

    }

    /**
     * true shows the list and hides the no-data layout, false does the reverse, and the progress
     * bar is hidden in both cases. The null check returns early on the false path only, and then
     * the progress bar is not hidden here.
     */
    void updateVisibility(Boolean result) {
        if (result) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (ll_no_data_found == null)
                return;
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
        store = new PlaylistDatabaseHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Loading starts only after the store and the layout manager are set, because the task's
        // background step reads the store.
        startLoading();
        return rootView;
    }
}
