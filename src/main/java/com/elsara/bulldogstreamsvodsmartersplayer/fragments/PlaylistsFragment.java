/*
 * Shows the playlist categories stored in the local playlist database as an animated vertical
 * list, or an empty-state panel when none has any items. loadPlaylists starts LoadPlaylistsTask:
 * onPreExecute shows the progress panel, doInBackground calls hasPlaylists to fill allPlaylists
 * and filteredPlaylists, and onPostExecute on the main thread wraps filteredPlaylists in an
 * adapter or switches to the empty state. The static Constants.dataSynced flag, shared with other
 * code, decides whether the load starts in onCreateView or in onResume.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.PlaylistCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class PlaylistsFragment extends Fragment {

    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Rebuilt on each successful load; it receives filteredPlaylists, this fragment and the
     * empty-state panel.
     */
    PlaylistCategoryAdapter adapter;
    ArrayList<VodCategory> filteredPlaylists = new ArrayList<>();
    /**
     * Every category the database returned, including empty ones; replaced by each load and may
     * become null when the database returns null.
     */
    ArrayList<VodCategory> allPlaylists = new ArrayList<>();
    private PlaylistDatabase playlistDatabase;

    /**
     * Runs on a background thread and fills both lists; only categories that hold at least one
     * item end up in filteredPlaylists. The lists are built locally and only then assigned, so a
     * second load running at the same time never sees them half filled.
     */
    private Boolean hasPlaylists() {
        try {
            // loadedAll may be null if the database returns null.
            ArrayList<VodCategory> loadedAll = playlistDatabase.getCategories();
            ArrayList<VodCategory> loaded = new ArrayList<>();

            if (loadedAll != null && loadedAll.size() > 0) {

                for (int i = 0; i < loadedAll.size(); i++) {
                    // One item count query per category; for categories A, B and C with counts 5,
                    // 0 and 2, loaded ends as [A, C] and the method returns true.
                    if (playlistDatabase.countItemsInCategory(loadedAll.get(i).getCategoryId()) != 0)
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
                // With no categories, allPlaylists takes the null or empty result while
                // filteredPlaylists becomes an empty list, so onPostExecute shows the empty state.
                allPlaylists = loadedAll;
                filteredPlaylists = loaded;
                return false;
            }
        } catch (Exception exception) {
            // Any database error yields false and, when thrown before the assignments, leaves both
            // lists as they were.
            return false;
        }
    }

    public void loadPlaylists() {
        // The thread pool executor lets loads run in parallel instead of queuing on AsyncTask's
        // serial executor, so two loads may overlap.
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    void showContent(Boolean show) {
        if (show) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // Only the empty-state branch checks for an unbound panel; when it is null the method
            // returns before hiding the progress panel.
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
        playlistDatabase = new PlaylistDatabase(context);

        GifView gifView = rootView.findViewById(R.id.gifImageView);
        gifView.setMovieResource(R.drawable.theme_blue_box);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // When the flag is already set, loading is left to onResume, which runs after this method
        // and clears the flag first, so the view loads once either way; later resumes reload only
        // after other code sets the flag again.
        if (!Constants.dataSynced) {
            loadPlaylists();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.dataSynced) {
            Constants.dataSynced = false;
            loadPlaylists();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                return hasPlaylists();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Runs on the main thread and touches the fragment's views directly, so it relies on
            // them still being bound when the load finishes.
            ll_progress.setVisibility(View.GONE);

            if (result) {
                showContent(true);

                adapter = new PlaylistCategoryAdapter(filteredPlaylists, context, PlaylistsFragment.this, ll_no_data_found);

                // Tension 1 gives the slide-up item animation a slight overshoot past its final
                // position.
                SlideInUpAnimator overshootItemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(overshootItemAnimator);

                // The stored preference picks the entry animation: the two slide names, matched
                // ignoring case, pick left or right slides and any other value falls back to
                // scale-in; every choice runs for 1000 ms, animates items each time they appear
                // rather than only the first time, and is wrapped in a fade-in.
                String animation = AppPrefs.getMovieCatAnimation(context);

                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                } else {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));

                }
                adapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            // Keeps the list visible under the progress panel while hiding the empty state from
            // any earlier load.
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

    }
}
