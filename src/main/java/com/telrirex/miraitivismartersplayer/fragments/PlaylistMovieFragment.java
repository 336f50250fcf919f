/*
 * Loads playlist categories from PlaylistDbHelper on a background thread and shows them in a
 * RecyclerView, or shows a no-data panel instead. onCreateView binds the views, creates the
 * database helper and list layout, then calls startLoading. PlaylistLoadTask shows ll_progress,
 * fetchPlaylists fills the playlists field, and onPostExecute wraps the adapter field in an
 * animation adapter chosen by AppPrefs.getMovieCatAnimation and switches visibility through
 * showContent.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.adapters.PlaylistCatAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.PlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the database result in fetchPlaylists.
     */
    ArrayList<VodCategory> playlists = new ArrayList<>();
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    PlaylistCatAdapter adapter;
    PlaylistDbHelper playlistRepository;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, v);
        // Stored after the fragment is attached; the database helper, layout manager and animation
        // preference all use it.
        this.context = getContext();
        GifView gifview = v.findViewById(R.id.gifImageView);
        gifview.setGifResId(R.drawable.sorry);
        playlistRepository = new PlaylistDbHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Loading begins as soon as the view exists, so every view creation triggers a fresh read.
        startLoading();
        return v;
    }

    /**
     * Inner class so it can reach the fragment's views and fields; the lint suppression silences
     * the warning that it holds the fragment.
     */
    @SuppressLint("StaticFieldLeak")
    private class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }
        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception becomes false, which onPostExecute turns into the no-data panel.
            try {
                return fetchPlaylists();
            } catch (Exception exception) {
                return false;
            }
        }
        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            // true only when fetchPlaylists found a non-null, non-empty list.
            if (success) {
                showContent(true);
                // Tension 1f gives a smaller overshoot than the interpolator's default.
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemanimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(itemanimator);
                // Uses the same preference as the movie category screen;
                // "SlideInLeftAnimatorAdapter" and "SlideInRightAnimatorAdapter" match
                // case-insensitively and anything else scales in. Each animation lasts 1000 ms and
                // runs on every bind.
                String animationType = AppPrefs.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }

        }
    }

    /**
     * Both a null and an empty result give false, so neither reaches the adapter setup.
     */
    private Boolean fetchPlaylists() {
        try {
            playlists = playlistRepository.getCategories();
            if (playlists != null && playlists.size() > 0)
                return true;
            else
                return false;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Each call starts a new task on the thread pool.
     */
    public void startLoading() {
        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Switches between the list and the no-data panel and hides the progress bar in both cases. If
     * ll_no_data_found is null, the false branch returns early and no visibility changes,
     * including the progress bar's.
     */
    void  showContent(Boolean hasData){
        if(hasData){
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
        else {
            if(ll_no_data_found == null)
                return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
}
