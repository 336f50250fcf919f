/*
 * Shows the movie playlist categories that contain at least one item. A background task reads
 * every category from MoviePlaylistDatabase, keeps only those with a non-zero item count, and on
 * the main thread either builds an animated list from them or shows the empty-state panel. The
 * static AppConstants.ALL_LOADED flag decides where a load starts: if it is clear when the view is
 * created, onCreateView loads; if it is set, onResume clears it and loads, so one pass never loads
 * twice. refreshPlaylists is the single entry point that starts a load, and it needs the views
 * bound and dbHelper created first.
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
import com.dallafen.flixsupremesmartersplayer.adapters.PlaylistCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {
    Context context;
    /**
     * Rebuilt on each successful load, so a reference held elsewhere can point to an older list.
     */
    PlaylistCategoryAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MoviePlaylistDatabase dbHelper;

    /**
     * Categories with at least one item; this is the list the adapter displays.
     */
    ArrayList<SeriesCategory> nonEmptyPlaylists = new ArrayList<>();
    /**
     * Every category the database returned, including empty ones; it is null if the database
     * returned null.
     */
    ArrayList<SeriesCategory> allPlaylists = new ArrayList<>();

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;

    /**
     * Returns true only when at least one category has items. For example, categories with counts
     * 0, 5 and 2 keep the last two, and true is returned; counts 0 and 0 give an empty list and
     * false. Any exception returns false and leaves both fields as they were.
     */
    private Boolean loadPlaylistsData() {
        try {
            // Fresh lists are filled locally each run and only then stored, so a reload never keeps
            // entries from an earlier load and two loads running at once never fill one list.
            ArrayList<SeriesCategory> loadedAll = dbHelper.getCategories();
            ArrayList<SeriesCategory> loaded = new ArrayList<>();
            // A null or empty category list skips the counting and reports no data.
            if (loadedAll != null && loadedAll.size() > 0) {
                for (int i = 0; i < loadedAll.size(); i++) {
                    if (dbHelper.countItemsInCategory(loadedAll.get(i).getCategoryId()) != 0) {
                        loaded.add(loadedAll.get(i));
                    }
                }
                allPlaylists = loadedAll;
                nonEmptyPlaylists = loaded;
                if (nonEmptyPlaylists != null && nonEmptyPlaylists.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                allPlaylists = loadedAll;
                nonEmptyPlaylists = loaded;
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadPlaylistsData();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner and hides the empty panel while loading, so an earlier empty state
            // does not stay visible under the progress view.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ll_progress.setVisibility(View.GONE);
            if (aBoolean) {
                showPlaylistsOrEmpty(true);
                // The adapter gets the empty panel as well, so it can show it itself.
                adapter = new PlaylistCategoryAdapter(nonEmptyPlaylists, context, PlaylistsFragment.this, ll_no_data_found);

                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The saved animation name is compared ignoring case; any other value, including
                // an unknown name, falls back to the scale-in animation. Each choice is wrapped
                // again in an alpha adapter, so items fade as they slide or scale.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    // False makes items animate on every bind while scrolling, not only when they
                    // first appear.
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
                // Bound to the newly built adapter, not to the wrapper set on the RecyclerView.
                adapter.notifyDataSetChanged();
            } else {
                showPlaylistsOrEmpty(false);
            }
        }
    }

    public void refreshPlaylists() {
        // The thread-pool executor lets loads run at the same time instead of queuing behind other
        // AsyncTasks on the default serial executor.
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * True shows the list and false shows the empty panel; both hide the spinner. The null check
     * guards only the empty branch, and an early return there also leaves the spinner as it was.
     */
    void showPlaylistsOrEmpty(Boolean areThereVisiblePlaylists) {
        if (areThereVisiblePlaylists) {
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, view);
        // Kept in a field because the task and the adapter need a Context after onCreateView
        // returns.
        context = getContext();
        dbHelper = new MoviePlaylistDatabase(context);
        GifView gifDrawable = view.findViewById(R.id.gifImageView);
        gifDrawable.setGifResource(R.drawable.sorry);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The first load starts here unless a change is pending, which onResume loads once;
        // later loads come from refreshPlaylists or onResume.
        if (!AppConstants.ALL_LOADED) {
            refreshPlaylists();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes do not reload until something sets
        // it again.
        if (AppConstants.ALL_LOADED) {
            AppConstants.ALL_LOADED = false;
            refreshPlaylists();
        }
    }
}
