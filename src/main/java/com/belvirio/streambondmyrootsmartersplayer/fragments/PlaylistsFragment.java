/*
 * Loads category rows from a local database, counts each category's entries, and lists the
 * non-empty ones with an entry animation, falling back to a no-data panel. onCreateView builds the
 * views and database helper and starts PlaylistsLoadTask unless Constants.searchLoaded is set, in
 * which case onResume starts it. The task calls loadPlaylists on the thread pool, which swaps in
 * new allPlaylists and filteredPlaylists, and its onPostExecute builds the adapter on
 * filteredPlaylists. The static flag is shared state: setting it elsewhere makes the next resume
 * reload.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.PlaylistCategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesCategory;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;
import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

/**
 * Lists playlist categories, keeping only those with at least one entry, and reloads on resume
 * when Constants.searchLoaded is set.
 */
public class PlaylistsFragment extends Fragment {

    Context context;
    /**
     * The list given to the adapter; it holds only categories with a non-zero count.
     */
    ArrayList<SeriesCategory> filteredPlaylists = new ArrayList<>();
    /**
     * Every category the database returned, including empty ones; it may become null when the read
     * returns null.
     */
    ArrayList<SeriesCategory> allPlaylists = new ArrayList<>();
    PlaylistCategoryAdapter playlistAdapter;
    private PlaylistMoviesSeriesDb playlistDbHelper;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView((R.id.ll_progress))
    LinearLayout ll_progress;


    /**
     * Both lists are built locally and then replaced, not cleared, so any list reference held
     * earlier keeps its old contents and an overlapping load never fills a list another load is
     * reading. The method returns true only when at least one category has a non-zero count. A
     * null or empty category list, or any exception, gives false.
     */
    private Boolean loadPlaylists() {
        try {
            ArrayList<SeriesCategory> loadedAll = playlistDbHelper.getCategories();
            ArrayList<SeriesCategory> loaded = new ArrayList<>();

            if (loadedAll != null && loadedAll.size() > 0) {
                for (int i = 0; i < loadedAll.size(); i++) {
                    // One count query per category. Example: A with 3 entries, B with 0 and C with
                    // 1 give filteredPlaylists [A, C] and true. If all three were 0,
                    // filteredPlaylists is empty and the result is false, while allPlaylists still
                    // holds A, B and C.
                    int count = playlistDbHelper.countByCategory(loadedAll.get(i).getCategoryId());
                    if (count != 0)
                        loaded.add(loadedAll.get(i));

                }
                allPlaylists = loadedAll;
                filteredPlaylists = loaded;
                if (filteredPlaylists != null && filteredPlaylists.size() > 0) {

                    return true;
                } else {

                    return false;
                }
            } else {
                // On a null or empty read, allPlaylists takes that value and filteredPlaylists
                // becomes an empty list.
                allPlaylists = loadedAll;
                filteredPlaylists = loaded;
                return false;
            }


        } catch (Exception ex) {

            return false;
        }


    }

    /**
     * The load runs on the thread pool, so loads started close together may overlap; each builds
     * its own lists.
     */
    public void startLoading() {
        new PlaylistsLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Hides the progress panel in either case, except when the false branch finds ll_no_data_found
     * cleared and returns early.
     */
    void showContent(Boolean result) {
        if (result) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (ll_no_data_found==null)
                return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // Created before any load, because loadPlaylists reads it on a background thread.
        playlistDbHelper = new PlaylistMoviesSeriesDb(context);
        GifView pGif = (GifView) view.findViewById(R.id.gifImageView);
// Set GIF resource
        pGif.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // onResume runs after onCreateView, so when the flag is set the load is left to onResume,
        // which avoids starting two loads.
        if (!Constants.searchLoaded) {
            startLoading();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.searchLoaded) {
            // Cleared before loading, so later resumes do not reload until the flag is set again.
            Constants.searchLoaded = false;
            startLoading();
        }
    }

    /**
     * Inner, non-static task so it reaches the fragment's fields; the lint warning about holding
     * the fragment is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class PlaylistsLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            // loadPlaylists returns only true or false, so result is never null when onPostExecute
            // unboxes it.
            try {
                return loadPlaylists();
            } catch (Exception ex) {

                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is made visible and the no-data panel hidden before the read, so a reload
            // after an empty result clears the empty panel while loading.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);

                // The adapter also receives the no-data panel, alongside the filtered list and
                // this fragment.
                playlistAdapter = new PlaylistCategoryAdapter(filteredPlaylists, context, PlaylistsFragment.this,ll_no_data_found);
                OvershootItemAnimator animator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // Same choice as the series list: a case-insensitive match on
                // "SlideInLeftAnimatorAdapter" or "SlideInRightAnimatorAdapter" picks a slide
                // wrapper, and any other value picks scale-in. All three use a 1000 duration with
                // setFirstOnly(false).
                String animate = UserPreferences.getMovieCatAnimation(context);
                if (animate.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(playlistAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else if (animate.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(playlistAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(playlistAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                playlistAdapter.notifyDataSetChanged();

            } else {
                // Covers a null or empty read, all counts zero, and a failed read.
                showContent(false);
            }
        }

    }


}
