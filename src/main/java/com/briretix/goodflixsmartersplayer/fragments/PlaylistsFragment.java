/*
 * Shows the playlist categories that hold at least one entry, loaded from the playlist database on
 * a background thread. onCreateView binds the views and starts the load unless
 * Constants.categoriesLoaded is set. onResume clears that flag and reloads when it finds it set.
 * LoadPlaylistsTask shows the progress row and runs loadPlaylists on a worker thread. It then
 * either installs an adapter wrapped in an animation chosen by a stored setting, or switches to
 * the empty state. The list fields are written on the worker thread and read on the UI thread
 * after it finishes.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.adapters.PlaylistCategoryAdapter;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.briretix.goodflixsmartersplayer.e.VodCategory;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {

    /**
     * allPlaylists holds every category from the database, and playlists holds only those with
     * entries. loadPlaylists replaces both rather than changing them in place.
     */
    ArrayList<VodCategory> allPlaylists = new ArrayList<>();
    ArrayList<VodCategory> playlists = new ArrayList<>();

    PlaylistCategoryAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    Context context;

    private PlaylistMoviesSeriesDbHelper playlistRepository;

    /**
     * Runs on a worker thread and keeps only categories whose countByCategory is not zero. For
     * example, A (3 entries), B (0) and C (1) give playlists = [A, C] and return true. It returns
     * false when the database gives null or an empty list, when every category is empty, or when a
     * call throws; after a throw, both fields keep their earlier values.
     */
    private Boolean loadPlaylists() {

        try {
            ArrayList<VodCategory> loadedAll = playlistRepository.getCategories();
            ArrayList<VodCategory> loaded = new ArrayList<>();

            if (loadedAll != null && loadedAll.size() > 0) {
                for (int i = 0; i < loadedAll.size(); i++) {

                    if (playlistRepository.countByCategory(loadedAll.get(i).getCategoryId()) != 0) {
                        loaded.add(loadedAll.get(i));
                    }

                }

                allPlaylists = loadedAll;
                playlists = loaded;

                // playlists cannot be null here, so the result is true exactly when at least one
                // category passed the filter.
                return playlists != null && playlists.size() > 0;
            } else {
                // loadedAll may be null on this branch, so allPlaylists can be set to null.
                allPlaylists = loadedAll;
                playlists = loaded;
                return false;
            }
        } catch (Exception e) {
            return false;

        }
    }

    /**
     * The inner task keeps a reference to this fragment until it finishes, which the
     * StaticFieldLeak warning would otherwise report.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {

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
                setContentVisible(true);

                adapter = new PlaylistCategoryAdapter(playlists, context, PlaylistsFragment.this, ll_no_data_found);

                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                // The stored name picks the entrance animation: a left slide, a right slide, or a
                // scale for any other value. Each is wrapped in an alpha fade, runs for 1000 ms
                // and animates every bind, not only first appearances (setFirstOnly(false)).
                String animation = AppSettingsStore.getMovieCatAnimation(context);

                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);

                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);

                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);

                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }

                adapter.notifyDataSetChanged();
            } else
                setContentVisible(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shows the spinner and returns to the list state, so an earlier empty result is
            // hidden while the load runs.
            ll_progress.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);

        }
    }

    public void fetchPlaylists() {

        LoadPlaylistsTask loadPlaylistsTask = new LoadPlaylistsTask();
        // The thread-pool executor lets this load run alongside other AsyncTasks instead of
        // queueing behind them on the default serial executor.
        loadPlaylistsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * true shows the list and false shows the empty-state row, and both hide the progress row.
     * With false and the empty-state view already null, the method returns at once and the
     * progress row is left as it is.
     */
    void setContentVisible(Boolean value) {
        if (value) {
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlists, container, false);

        ButterKnife.bind(this, view);
        context=getContext();
        playlistRepository = new PlaylistMoviesSeriesDbHelper(context);

        GifImageView2 gifImageView2 = view.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        // On first display this check and the one in onResume load the data exactly once. If the
        // flag is clear, the load happens here and onResume does nothing. If it is set, the load
        // is skipped here and onResume clears the flag and loads.
        if (!Constants.categoriesLoaded) {
            fetchPlaylists();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting this flag asks for one reload on the next resume. It is cleared before fetching,
        // so one request gives one load.
        if (Constants.categoriesLoaded) {
            Constants.categoriesLoaded = false;
            fetchPlaylists();
        }
    }
}
