/*
 * Lists the playlist categories that hold at least one entry, loading them from a local database
 * on a background task and showing a progress row, the list or a no-data panel. onCreateView binds
 * views and opens the database helper, and starts a load unless AppConstants.readyFlag is set;
 * onResume starts one when the flag is set and clears it. PlaylistLoadTask runs loadPlaylists off
 * the UI thread, then showResult on the UI thread picks the visible panel and builds an animated
 * adapter over nonEmptyPlaylists. The list fields are written from background threads and read on
 * the UI thread.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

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

    /**
     * Created in onCreateView from the fragment's context; loadPlaylists uses it from a background
     * thread.
     */
    private com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper playlistDatabase;
    Context context;
    /**
     * Categories with a nonzero item count, replaced on each successful query and handed to the
     * adapter by showResult.
     */
    ArrayList<com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem> nonEmptyPlaylists = new ArrayList<>();
    ArrayList<com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem> allPlaylists = new ArrayList<>();
    com.braritix.fhdmoviesprosmartersplayer.adapters.PlaylistCategoryAdapter adapter;

    /**
     * Returns true only when at least one category has a nonzero count. It returns false when the
     * query gives null or an empty list, when every count is zero, or when any call throws.
     * Example: categories A, B, C with counts 4, 0, 2 leave nonEmptyPlaylists as A, C and return
     * true.
     */
    private Boolean loadPlaylists() {
        try {
            // Both lists are built locally and then replaced, not cleared, so an adapter built on
            // the previous nonEmptyPlaylists keeps its old list until showResult builds a new one,
            // and overlapping reloads never fill the same list.
            ArrayList<com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem> loadedAll = playlistDatabase.getCategories();
            ArrayList<com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem> loaded = new ArrayList<>();
            if (loadedAll != null && loadedAll.size() > 0) {
                for (int i = 0; i < loadedAll.size(); i++) {
                    // One count query per category, so the cost grows with the number of
                    // categories.
                    int numberOfData = playlistDatabase.countByCategory(loadedAll.get(i).getCategoryId());
                    if (numberOfData != 0) {
                        loaded.add(loadedAll.get(i));
                    }
                }
            }
            allPlaylists = loadedAll;
            nonEmptyPlaylists = loaded;
            if (nonEmptyPlaylists != null && nonEmptyPlaylists.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public void reloadPlaylists() {
        // Uses the thread pool executor, so repeated reloads may run at the same time; each
        // builds its own lists before replacing the fields.
        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * When asked to hide the list while the no-data panel is null, returns before touching any
     * view, so the progress row keeps its state.
     */
    void setContentVisible(final Boolean visible) {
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup ln, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_playlists, ln, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        playlistDatabase = new PlaylistMoviesSeriesDbHelper(context);
        GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
        // The flag chooses which callback loads. When it is false, this call loads and onResume
        // skips; when it is true, this call skips and onResume loads and resets it to false, so
        // each first display loads once.
        if (!com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants.readyFlag) {
            reloadPlaylists();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants.readyFlag) {
            com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants.readyFlag = false;
            reloadPlaylists();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadPlaylists();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is shown, not hidden, while loading, so any previous items stay on screen
            // under the progress row.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Runs on the UI thread through onPostExecute; the super call is AsyncTask's empty
         * default.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);

            if (result) {
                setContentVisible(true);
                // The adapter takes nonEmptyPlaylists as it is at this moment, and it also
                // receives the no-data panel.
                adapter = new com.braritix.fhdmoviesprosmartersplayer.adapters.PlaylistCategoryAdapter(nonEmptyPlaylists, context, PlaylistsFragment.this, ll_no_data_found);
                // Animates item add and remove changes, separately from the adapter wrappers
                // below, which animate items as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);

                // The stored name is compared case-insensitively, and any value other than the two
                // slide names falls through to the scale animation.
                String animationName = AppPreferences.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // 1000 ms per item, and setFirstOnly(false) replays the animation every time
                    // an item is bound, not just on first appearance. The AlphaIn wrapper adds a
                    // fade on top.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                // Notifies the inner adapter after the wrappers are attached.
                adapter.notifyDataSetChanged();
            } else {
                setContentVisible(false);
            }
        }
    }
}
