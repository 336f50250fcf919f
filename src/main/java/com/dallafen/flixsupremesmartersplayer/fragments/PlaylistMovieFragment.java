/*
 * Lists movie playlists. onCreateView creates a PlaylistDatabaseHelper and calls startLoad, which
 * runs LoadMoviePlaylistTask on a pool thread. The task shows ll_progress, fetches the playlist
 * categories through loadPlaylists, and on the UI thread calls showContent to switch between the
 * RecyclerView and the no-data layout, setting animation adapters on the list when the result is
 * true. The animation style comes from the same movie-category preference that MovieCatFragment
 * uses.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {

    Context context;
    android.support.v7.widget.RecyclerView.Adapter adapter;
    /**
     * Starts empty and is replaced by whatever the store returns in loadPlaylists, which may be
     * null.
     */
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.LiveCategory> playlists = new ArrayList<>();
    com.dallafen.flixsupremesmartersplayer.database.PlaylistDatabaseHelper movieStore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();

        com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView gifView = (com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView) rootView.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        // A new helper is created each time the view is created, unlike MovieCatFragment, which
        // reuses an existing one.
        movieStore = new com.dallafen.flixsupremesmartersplayer.database.PlaylistDatabaseHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        startLoad();
        return rootView;
    }

    /**
     * Public, so code outside the fragment can trigger a reload; each call starts a new task.
     */
    public void startLoad() {
        new LoadMoviePlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * True shows the list and hides the no-data layout; false does the opposite. Either way
     * ll_progress is hidden at the end.
     */
    void showContent(Boolean isShow) {

        if (isShow) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // Returns early if the views have been cleared; in that case ll_progress is not
            // touched either.
            if (ll_no_data_found == null)
                return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }

        ll_progress.setVisibility(View.GONE);

    }

    @SuppressLint("StaticFieldLeak")
    private class LoadMoviePlaylistTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception thrown while loading is turned into false, so onPostExecute takes the
            // no-data path.
            try {
                return loadPlaylists();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);


            if (result) {
                showContent(true);
                // A tension of 1 gives a smaller overshoot than the no-argument
                // OvershootInterpolator.
                OvershootInterpolator interpolator = new OvershootInterpolator(1.f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(animator);
                // Same choice as the movie category screen: the preference is compared ignoring
                // case, and anything other than the two names falls to scale-in. Each branch wraps
                // the result in a fade with a 1000 ms duration and animates every bind.
                if (com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else if (com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }

        }
    }

    /**
     * True only for a non-null, non-empty list; null, empty and any exception all give false.
     */
    private Boolean loadPlaylists() {
        try {
            playlists = movieStore.getPlaylistCategories();
            if (playlists != null && playlists.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

}
