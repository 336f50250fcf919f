/*
 * Lists the stored categories that have at least one entry, loading them off the main thread.
 * reloadPlaylists starts a LoadPlaylistsTask on the thread pool. Its background step runs
 * queryPlaylists under a lock on the fragment, and its main-thread step either builds a
 * PlaylistCategoryAdapter wrapped in animation adapters or shows the empty state. onCreateView
 * triggers the first load, and onResume reloads again whenever the shared
 * AppConstants.seriesLoaded flag is set.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.PlaylistCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.LiveCategory;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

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
    Context context;
    PlaylistCategoryAdapter adapter;
    /**
     * Categories with at least one entry; this is the list handed to the adapter. allPlaylists
     * holds every category read, including empty ones.
     */
    ArrayList<LiveCategory> playlists = new ArrayList<>();
    ArrayList<LiveCategory> allPlaylists = new ArrayList<>();
    /**
     * Created in onCreateView, so a load must not start before the view exists.
     */
    private MoviesSeriesPlaylistDatabase playlistRepository;

    // Keeps only the categories that contain at least one entry
    private Boolean queryPlaylists() {
        try {

            // Both lists are built locally and then replace the fields, not cleared, so an adapter
            // still holding the old list is unaffected until a new adapter is built, and a second
            // load running at the same time fills its own lists.
            ArrayList<LiveCategory> loadedAll = playlistRepository.getCategories();
            ArrayList<LiveCategory> loaded = new ArrayList<>();

            // A null or empty category list skips the counting and stores empty results, and the
            // task then shows the empty state.
            if (loadedAll != null && loadedAll.size() > 0) {
                for (int i = 0; i < loadedAll.size(); i++) {
                    // One count query runs per category. For example, categories A, B and C with
                    // counts 3, 0 and 5 leave playlists holding A and C, and the method returns
                    // true.
                    int count = playlistRepository.countMoviesInCategory(loadedAll.get(i).getCategoryId());
                    if (count != 0) {
                        loaded.add(loadedAll.get(i));
                    }
                }

                allPlaylists = loadedAll;
                playlists = loaded;

                if (playlists != null && playlists.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                allPlaylists = loadedAll;
                playlists = loaded;
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The thread-pool executor lets several loads run at once. doInBackground locks on the
     * fragment so they query and copy the results one at a time.
     */
    public void reloadPlaylists() {
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    void showContent(Boolean show) {
        if (show) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // The hide branch returns early when the bindings have been cleared, leaving the
            // progress view as it was.
            if (ll_no_data_found == null) {
                return;
            }
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, rootView);


        context = getContext();
        playlistRepository = new MoviesSeriesPlaylistDatabase(context);

        GifView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        reloadPlaylists();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is a static shared value. Resetting it before reloading means one setting of
        // the flag causes one reload, however many resumes follow.
        if (AppConstants.seriesLoaded) {
            AppConstants.seriesLoaded = false;
            reloadPlaylists();
        }
    }


    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Each task keeps its own reference to the filtered list, taken inside the lock, so a
         * later load replacing the field cannot change what this task hands to its adapter.
         */
        private ArrayList<LiveCategory> loaded;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ll_progress.setVisibility(View.VISIBLE);

            // While loading, the list stays visible and the empty message is hidden, so the
            // previous content remains on screen alongside the progress view.
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // The lock keeps the query and the copy of playlists together. Without it, another
                // task could replace the field between them and this task would pair its result
                // with another load's list.
                synchronized (PlaylistsFragment.this) {
                    Boolean found = queryPlaylists();
                    loaded = playlists;
                    return found;
                }
            } catch (Exception ex) {
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            if (result) {
                showContent(true);
                adapter = new PlaylistCategoryAdapter(loaded, context, PlaylistsFragment.this, ll_no_data_found);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                // The movie category animation setting also drives this list. The two named values
                // choose slide-in from the left or right, and any other value falls back to
                // scale-in. Each is wrapped in a fade-in adapter, with a 1000 ms duration, that
                // animates every bind and not just the first.
                String Category_filter = SettingsPreferences.getMovieCatAnimation(context);
                if (Category_filter.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (Category_filter.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    defaultAnimatorAdapter.setDuration(1000);
                    defaultAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }
}
