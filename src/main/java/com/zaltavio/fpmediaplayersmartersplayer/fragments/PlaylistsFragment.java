/*
 * Lists the playlist categories that contain at least one stream in an animated vertical list,
 * with an empty-state view and GIF when none qualify. onCreateView opens MoviesSeriesPlaylistDb
 * and starts LoadPlaylistsTask unless the shared Constants.searchLoaded flag is set. When the flag
 * is set, onResume clears it and reloads instead. The task shows progress and runs loadPlaylists
 * off the main thread to fill allPlaylists and visiblePlaylists. Then, on the main thread, it
 * chooses the list or the empty view and builds the adapter from visiblePlaylists.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.PlaylistCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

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
    /**
     * Holds only the categories with a nonzero stream count; this is the list handed to the
     * adapter.
     */
    ArrayList<SeriesCategory> visiblePlaylists = new ArrayList<>();
    /**
     * Holds every category the database returned, including empty ones, and becomes null if the
     * database returns null.
     */
    ArrayList<SeriesCategory> allPlaylists = new ArrayList<>();
    PlaylistCategoryAdapter adapter;
    private MoviesSeriesPlaylistDb database;

    public PlaylistsFragment() {

    }

    /**
     * Uses the parallel thread pool, and each call starts an independent task.
     */
    public void startLoading() {

        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    void showContent(Boolean content) {

        if (content) {

            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);

        } else {

            // With a null empty-state view the method returns before touching any view, leaving
            // the progress row as it was. onPostExecute has already hidden it.
            if (ll_no_data_found == null) {

                return;
            }
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Returns true only when at least one category has streams. For example, categories A, B and C
     * with stream counts 4, 0 and 2 leave visiblePlaylists as A and C and return true. If every
     * count is 0, or the database gives null or nothing, the result is false and the empty view is
     * shown. An exception also gives false and leaves both fields as they were.
     */
    private Boolean loadPlaylists() {

        try {
            // Fresh lists are made locally on each load so a reload never appends to the last
            // result, and two loads running at once never fill the same list.
            ArrayList<SeriesCategory> loadedAll = database.getCategories();
            ArrayList<SeriesCategory> loaded = new ArrayList<>();

            if (loadedAll != null && loadedAll.size() > 0) {

                for (int i = 0; i < loadedAll.size(); i++) {

                    // countStreamsInCategory is called once per category, so the work grows with
                    // the number of categories.
                    if (database.countStreamsInCategory(loadedAll.get(i).getCategoryId()) != 0) {

                        loaded.add(loadedAll.get(i));
                    }
                }
                // Both fields are replaced only once filtering has finished.
                allPlaylists = loadedAll;
                visiblePlaylists = loaded;
                if (visiblePlaylists != null && visiblePlaylists.size() > 0) {

                    return true;
                } else {

                    return false;
                }
            } else {
                // On this path loaded is still empty and loadedAll is null or empty.
                allPlaylists = loadedAll;
                visiblePlaylists = loaded;

                return false;
            }
        } catch (Exception e) {

            return false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, rootView);

        context = getContext();

        database = new MoviesSeriesPlaylistDb(context);

        GifImageView2 gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The load is skipped when searchLoaded is set, because onResume will then clear the flag
        // and start it. Either way, creating the view triggers one load.
        if (!Constants.searchLoaded) {
            startLoading();
        }

        return rootView;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadPlaylists();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            if (result) {

                showContent(true);

                // Besides the list, context and this fragment, the adapter also receives the
                // empty-state view.
                adapter = new PlaylistCategoryAdapter(visiblePlaylists, context, PlaylistsFragment.this, ll_no_data_found);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // This uses the same choice as the series list. The preference is matched
                // case-insensitively, the two slide names pick their slide, anything else gets
                // scale-in, and every choice fades in through AlphaInAnimationAdapter.
                String animation = SettingsPrefs.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms, and setFirstOnly(false) replays the
                    // animation on every bind, such as when scrolling back.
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

            } else {

                showContent(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is shown and the empty view hidden while loading, so a reload after an
            // empty result clears the old empty state until the new result arrives.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // A reload happens only when searchLoaded is set. Clearing the flag first means a later
        // resume does not reload again unless something sets it anew.
        super.onResume();

        if (Constants.searchLoaded) {

            Constants.searchLoaded = false;
            startLoading();
        }
    }
}
