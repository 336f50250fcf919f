/*
 * Lists the categories from MoviePlaylistDatabase that still hold items, loading them off the main
 * thread. onCreateView binds the views, opens the database and starts LoadPlaylistsTask. If
 * ApiConstants.dataLoaded is set, onCreateView skips the load, and onResume clears that flag and
 * loads instead. In the background, loadPlaylists reads every category and keeps those with a
 * non-zero item count. onPostExecute then either wraps the kept list in a PlaylistCategoryAdapter
 * with an entrance animation picked from AppPreferences, or shows the no-data panel.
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
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.VodCategory;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    PlaylistCategoryAdapter adapter;
    ArrayList<VodCategory> filteredPlaylists = new ArrayList<>();
    /**
     * Every category the store returned, empty ones included. It is null after a load that got
     * null from the store, and the adapter is given filteredPlaylists instead.
     */
    ArrayList<VodCategory> playlists = new ArrayList<>();
    /**
     * Created in onCreateView. A load run before then fails on the null store, and the catch
     * reports false.
     */
    private MoviePlaylistDatabase playlistStore;
    Context context;

    /*================================MAIN METHOD=========================================*/

    private Boolean loadPlaylists() {
        try {
                // Fresh lists are built locally and stored only when complete, so a failed or empty
                // load never leaves entries from an earlier run behind, and an overlapping load
                // never hands out a list still being filled.
                ArrayList<VodCategory> loadedAll = playlistStore.getCategories();
                ArrayList<VodCategory> loaded = new ArrayList<>();

                // A null or empty source stops here with false, which sends onPostExecute to the
                // no-data panel.
                if (loadedAll == null || loadedAll.size() <= 0) {
                    playlists = loadedAll;
                    filteredPlaylists = loaded;
                    return false;
                }
                for (int i = 0; i < loadedAll.size(); i++) {
                    // One count query runs per category. A category counting zero stays in
                    // playlists but is never shown.
                    if (playlistStore.countItemsInCategory(loadedAll.get(i).getCategoryId()) != 0) {
                        loaded.add(loadedAll.get(i));
                    }
                }
                playlists = loadedAll;
                filteredPlaylists = loaded;
                // If every category is empty the result is false, even though playlists is
                // non-empty.
                return filteredPlaylists != null && filteredPlaylists.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /*====================================UI METHOD =============================================*/

    public void refreshPlaylists() {
        // THREAD_POOL_EXECUTOR runs the load in parallel instead of queuing it on the default
        // serial executor, so two refreshes can overlap.
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows either the list or the no-data panel and hides the progress panel. In the hidden
     * branch, when ll_no_data_found is null, it returns without changing any view.
     */
    void setContentVisible(Boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (ll_no_data_found == null) {
                return;
            }
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /*=================================OVERRIDE METHOD =========================================*/

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_playlists, viewGroup, false);
        ButterKnife.bind(this, inflate);
        context = getContext();
        playlistStore = new MoviePlaylistDatabase(context);
        GifView imageView = (GifView) inflate.findViewById(R.id.gifImageView);
        imageView.setGifResource(R.drawable.sorry);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // When dataLoaded is set, the load is left to onResume, which follows onCreateView and
        // clears the flag, so the first display does not load twice.
        if (!ApiConstants.dataLoaded) {
            refreshPlaylists();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is a shared static. Clearing it before reloading means one raised flag causes
        // one reload, and later resumes skip loading until it is set again.
        if (ApiConstants.dataLoaded) {
            ApiConstants.dataLoaded = false;
            refreshPlaylists();
        }
    }

    /*====================================ASYNC CLASS ===========================================*/

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voidArr) {
            try {
                return loadPlaylists();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list stays visible under the progress panel, so an earlier result remains on
            // screen until this load finishes.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ll_progress.setVisibility(View.GONE);
            if (aBoolean) {
                setContentVisible(true);
                adapter = new PlaylistCategoryAdapter(filteredPlaylists, context, PlaylistsFragment.this, ll_no_data_found);
                // OvershootInterpolator with tension 1.0 lets each item slide up slightly past its
                // place before settling.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0F));
                recyclerView.setItemAnimator(overshootItemAnimator);
                // The preference, compared ignoring case, picks the entrance animation.
                // SlideInLeftAnimatorAdapter or SlideInRightAnimatorAdapter selects a slide, and
                // any other value falls back to scale-in. Each is wrapped in an alpha fade lasting
                // 1000 ms and, with setFirstOnly(false), replays whenever an item is bound.
                String movieCatAnimation = AppPreferences.getMovieCatAnimation(context);
                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                adapter.notifyDataSetChanged();
                return;
            }
            // Reached when the load returned false.
            setContentVisible(false);
        }
    }
}
