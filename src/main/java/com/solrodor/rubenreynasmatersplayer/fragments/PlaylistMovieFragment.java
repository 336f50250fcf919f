/*
 * Shows the saved playlist categories. startLoading runs a background task that reads them from
 * PlaylistDatabase into the movies field. On the UI thread, the task then swaps a progress view
 * for either the list or a no-data view. On success, the adapter field is wrapped in slide or
 * scale animation adapters chosen by the same movie category animation preference, with an alpha
 * fade on top. onCreateView sets up the database and layout manager before the first load starts.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.adapters.PlaylistCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.PlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {
    /**
     * Created anew on each onCreateView, before startLoading needs it.
     */
    PlaylistDatabase playlistDatabase;
    PlaylistCategoryAdapter adapter;
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    ArrayList<LiveCategory> movies = new ArrayList<>();
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        GifView gifImageView = (GifView) rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        playlistDatabase = new PlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoading();
        return rootView;
    }

    /**
     * Public so the load can be repeated. Each call starts a separate task on the shared thread
     * pool, so calls made close together can run in parallel.
     */
    public void startLoading() {
        LoadMoviesTask task = new LoadMoviesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows either the list or the no-data view, never both, then hides progress. On the failure
     * path, a null ll_no_data_found, as after unbind, returns before any view is touched.
     */
    void showContent(Boolean loadedSuccessfully) {
        if (loadedSuccessfully) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (ll_no_data_found == null) return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);

        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Returns true only for a non-null, non-empty list. An empty or null result, or any exception,
     * gives false. The field takes whatever the database returned, even when false follows, unless
     * getPlaylistCategories throws.
     */
    private Boolean loadMovies() {
        try {
            movies = playlistDatabase.getPlaylistCategories();
            if (movies != null && movies.size() > 0) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadMovies();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);
                // A tension of 1f gives a smaller overshoot past the resting position than the
                // interpolator's default of 2.
                SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // Uses the same preference and case-insensitive matching as the movie category
                // screen, with unknown names falling back to scale-in. Each animation here runs
                // for 1000 ms and, with setFirstOnly(false), replays on every rebind.
                String catAnimation = AppPreferences.getMovieCatAnimation(context);
                if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    ScaleInAnimationAdapter defaultAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    defaultAnimatorAdapter.setDuration(1000);
                    defaultAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(defaultAnimatorAdapter));
                }
                // Refreshes all items once the wrapped adapter is attached.
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }


        }
    }


}
