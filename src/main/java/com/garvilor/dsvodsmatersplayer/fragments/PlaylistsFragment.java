/*
 * Lists playlist categories that hold at least one stream. onCreateView binds the views, opens the
 * database helper and starts a thread-pool task. The task filters categories off the main thread.
 * Back on the main thread, it either shows the list through layered animation adapters or shows
 * the empty-state panel. The static Constants.actionSearchDone flag decides whether loading
 * happens at creation or waits for onResume, which clears the flag.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import com.garvilor.dsvodsmatersplayer.adapters.PlaylistCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.model.VodCategory;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {
    /**
     * Captured in onCreateView and used for the adapter, the preferences and the database helper.
     */
    Context context;
    PlaylistCategoryAdapter adapter;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    /**
     * Created in onCreateView, so loadPlaylists must not run before the view exists.
     */
    private PlaylistStreamDbHelper playlistRepository;
    /**
     * visiblePlaylists feeds the adapter; allPlaylists keeps every category read, including empty
     * ones.
     */
    ArrayList<VodCategory> visiblePlaylists = new ArrayList<>();
    ArrayList<VodCategory> allPlaylists = new ArrayList<>();

    // Keeps only the categories that contain at least one stream. The lists are built locally and
    // only then stored, so a load overlapping another never hands out a list still being filled.
    private Boolean loadPlaylists() {
        try {
            ArrayList<VodCategory> loadedAll = this.playlistRepository.getCategories();
            ArrayList<VodCategory> loaded = new ArrayList<>();
            // A null or empty category result skips filtering. visiblePlaylists becomes an empty
            // list, allPlaylists keeps the raw result (which may be null), and false is returned.
            if (!(loadedAll == null || loadedAll.size() <= 0 || loadedAll == null)) {
                for (int i = 0; i < loadedAll.size(); i++) {
                    // Runs one count query per category. Example: A with 3 streams, B with 0 and C
                    // with 1 give visiblePlaylists [A, C] and a result of true.
                    if (this.playlistRepository.countStreamsInCategory(loadedAll.get(i).getCategoryId()) != 0) {
                        loaded.add(loadedAll.get(i));
                    }
                }
                this.allPlaylists = loadedAll;
                this.visiblePlaylists = loaded;
                // False when every category is empty, which leads to the empty-state panel.
                return this.visiblePlaylists != null && this.visiblePlaylists.size() > 0;
            }
            this.allPlaylists = loadedAll;
            this.visiblePlaylists = loaded;
        } catch (Exception e) {
        }
        // Also reached when a database call throws; the exception is swallowed and treated as no
        // data.
        return false;
    }

    /**
     * An inner task that holds the fragment. onPreExecute and onPostExecute touch its views on the
     * main thread, while doInBackground only reads the database.
     */
    @SuppressLint("StaticFieldLeak")
    private class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean> {
        private PlaylistLoadTask() {
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // A second catch, so any exception that escapes still yields false instead of
                // propagating out of the background work.
                return PlaylistsFragment.this.loadPlaylists();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Progress is hidden first, whatever the result.
            PlaylistsFragment.this.ll_progress.setVisibility(View.GONE);
            if (result.booleanValue()) {
                PlaylistsFragment.this.updateVisibility(Boolean.valueOf(true));
                // The adapter also receives the empty-state panel and this fragment.
                PlaylistsFragment.this.adapter = new PlaylistCategoryAdapter(PlaylistsFragment.this.visiblePlaylists, PlaylistsFragment.this.context, PlaylistsFragment.this, PlaylistsFragment.this.ll_no_data_found);
                // An overshoot tension of 1.0 makes rows slide up slightly past their place and
                // then settle back.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                PlaylistsFragment.this.recyclerView.setItemAnimator(overshootItemAnimator);
                // The preference string picks the inner animation: "SlideInLeftAnimatorAdapter" or
                // "SlideInRightAnimatorAdapter", compared case-insensitively, and anything else
                // falls to scale-in. Each inner adapter is wrapped in an alpha fade, so rows both
                // move and fade in over 1000 ms.
                String catAnim = AppPreferences.getMovieCatAnimation(PlaylistsFragment.this.context);
                jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter wrapper;
                if (catAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(PlaylistsFragment.this.adapter);
                    animatorAdapter.setDuration(1000);
                    // setFirstOnly(false) replays the animation every time a row is bound,
                    // including when it scrolls back into view.
                    animatorAdapter.setFirstOnly(false);
                    wrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
                    PlaylistsFragment.this.recyclerView.setAdapter(wrapper);
                } else if (catAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(PlaylistsFragment.this.adapter);
                    animatorAdapter2.setDuration(1000);
                    animatorAdapter2.setFirstOnly(false);
                    wrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter2);
                    PlaylistsFragment.this.recyclerView.setAdapter(wrapper);
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(PlaylistsFragment.this.adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    wrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter);
                    PlaylistsFragment.this.recyclerView.setAdapter(wrapper);
                }
                // Notifies the base adapter, which sits inside the animation wrappers.
                PlaylistsFragment.this.adapter.notifyDataSetChanged();
                return;
            }
            // When there is no data or the load failed, only the empty-state panel is shown.
            PlaylistsFragment.this.updateVisibility(Boolean.valueOf(false));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is made visible while loading; onPostExecute later decides whether the list
            // or the panel stays.
            PlaylistsFragment.this.ll_progress.setVisibility(View.VISIBLE);
            PlaylistsFragment.this.recyclerView.setVisibility(View.VISIBLE);
            PlaylistsFragment.this.ll_no_data_found.setVisibility(View.GONE);
        }
    }

    public void loadPlaylistsAsync() {
        // Runs on the thread pool; each load stores only lists it has finished building.
        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Only the hide branch checks for a null view, and it returns before progress is touched. The
     * show branch uses the bound views directly.
     */
    void updateVisibility(Boolean show) {
        if (show.booleanValue()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_no_data_found.setVisibility(View.GONE);
        } else if (this.ll_no_data_found == null) {
            return;
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.ll_no_data_found.setVisibility(View.VISIBLE);
        }
        this.ll_progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, rootView);
        this.context = getContext();
        this.playlistRepository = new PlaylistStreamDbHelper(this.context);
        ((GifMovieView) rootView.findViewById(R.id.gifImageView)).setGifResource(R.drawable.splash);
        // 1 selects vertical orientation, and false keeps the order unreversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        // When the flag is already set, loading is left to onResume, which runs after this. That
        // gives one load instead of two.
        if (!Constants.actionSearchDone) {
            loadPlaylistsAsync();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload once when another screen has flagged the playlists as changed.
        if (Constants.actionSearchDone) {
            // Reset before the task starts, so another load happens only after the flag is set
            // anew.
            Constants.actionSearchDone = false;
            loadPlaylistsAsync();
        }
    }
}
