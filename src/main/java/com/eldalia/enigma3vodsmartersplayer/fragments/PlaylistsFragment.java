/*
 * Shows, in a vertical list, only the playlist categories that hold at least one entry, or an
 * empty-state panel when none do. onCreateView sets up the store and the list, then starts a
 * background load unless the shared ApiConstants.searchLoaded flag is set. onResume clears that
 * flag and loads instead, so each creation triggers one load on one of the two paths. The load
 * task reads every category and counts the entries of each off the UI thread, then stores both
 * lists in fields. Back on the UI thread it builds the adapter over the non-empty categories,
 * inside the animation wrappers chosen in the settings.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.PlaylistCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.model.LiveCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {
    /**
     * Taken from getContext() in onCreateView and used by the store, layout manager, adapter and
     * settings lookup.
     */
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;

    /**
     * Rebuilt on every successful load; the RecyclerView holds it inside animation wrappers.
     */
    PlaylistCategoryAdapter adapter;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    /**
     * The subset of allPlaylists whose countEntries result is non-zero; only these reach the
     * adapter.
     */
    ArrayList<LiveCategory> nonEmptyPlaylists = new ArrayList<>();
    /**
     * Every category the store returned, including empty ones; may be null after a load that found
     * none.
     */
    ArrayList<LiveCategory> allPlaylists = new ArrayList<>();

    /**
     * Created in onCreateView; a load started before that finds it null, throws inside the try and
     * reports no data.
     */
    private PlaylistMoviesSeriesDb dataStore;

    /**
     * Runs on a worker thread. Returns true only when at least one category has entries. A null or
     * empty category list, no non-empty category, or any exception all give false. Example: three
     * categories with 5, 0 and 2 entries leave nonEmptyPlaylists holding the first and third, and
     * the method returns true.
     */
    private Boolean loadAndFilterPlaylists() {
        try {
            // Both lists are built locally and then replace the fields, so the adapter built
            // earlier keeps its own list and a second load running at the same time never sees
            // them half filled.
            ArrayList<LiveCategory> loadedAll = dataStore.getCategories();
            ArrayList<LiveCategory> loaded = new ArrayList<>();

            if (loadedAll != null && loadedAll.size() > 0) {
                for (int i = 0; i < loadedAll.size(); i++) {
                    // One count query per category, so the cost grows with the number of
                    // categories.
                    if (dataStore.countEntries(loadedAll.get(i).getCategoryId()) != 0) {
                        loaded.add(loadedAll.get(i));
                    }
                }
                allPlaylists = loadedAll;
                nonEmptyPlaylists = loaded;
                if (nonEmptyPlaylists != null && nonEmptyPlaylists.size() > 0) {
                    return true;
                }
                else {
                    return false;
                }
            } else {
                // Both fields are still replaced on the empty path, so lists from an earlier load
                // do not linger.
                allPlaylists = loadedAll;
                nonEmptyPlaylists = loaded;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Uses the thread pool executor, so this load can run alongside other AsyncTasks instead of
     * queuing behind them on the default serial executor.
     */
    public void startLoading() {
        PlaylistLoadTask task = new PlaylistLoadTask();

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Switches between the list and the empty panel and hides the progress row; it is called from
     * onPostExecute on the UI thread.
     */
    void updateVisibility(Boolean categoriesLoaded) {
        if (categoriesLoaded) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // A null panel means the views are not bound; the method then returns without touching
            // any view.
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

        dataStore = new PlaylistMoviesSeriesDb((context));

        GifView view = rootView.findViewById(R.id.gifImageView);
        view.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // When searchLoaded is set, loading is left to onResume, which clears the flag first.
        if (!ApiConstants.searchLoaded) {
            startLoading();
        }

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when the flag was set; otherwise the load from onCreateView stands, and
        // coming back to this screen does not reload.
        if (ApiConstants.searchLoaded) {
            ApiConstants.searchLoaded = false;

            startLoading();
        }
    }

    /**
     * The inner task holds the fragment, which the lint suppression covers. Its callbacks use the
     * bound views, so they need the view to still exist when they run.
     */
    @SuppressLint("StaticFieldLeak")
    private class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // While loading, the spinner shows over the list and the empty panel stays hidden.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // loadAndFilterPlaylists already catches its own exceptions; this outer catch
                // turns anything left into false.
                return loadAndFilterPlaylists();
            } catch (Exception ignored) {
            }

            return false;
        }

        /**
         * Runs on the UI thread; false leads only to the empty panel, true to a new adapter.
         */
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            if (result) {
                updateVisibility(true);

                adapter = new PlaylistCategoryAdapter(nonEmptyPlaylists, context, PlaylistsFragment.this, ll_no_data_found);
                // A tension of 1 gives a milder overshoot past the final position than the
                // interpolator's default tension of 2.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));

                recyclerView.setItemAnimator(animator);

                // Wrap the adapter in the animation chosen in the settings, scale-in otherwise
                String movieCategoryAnimation = PlayerSettings.getMovieCatAnimation(context);
                // Each branch wraps adapter in a one-second slide or scale adapter, and that in an
                // alpha fade. setFirstOnly(false) replays the animation whenever an item is bound
                // again, not only the first time.
                if (movieCategoryAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slidein_left = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slidein_left.setDuration(1000);
                    slidein_left.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slidein_left));
                } else if (movieCategoryAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slidein_right = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slidein_right.setDuration(1000);
                    slidein_right.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slidein_right));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scalein = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scalein.setDuration(1000);
                    scalein.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scalein));
                }
                adapter.notifyDataSetChanged();
            } else {
                updateVisibility(false);
            }
        }
    }
}
