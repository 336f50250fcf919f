/*
 * Lists playlist categories read from PlaylistDbHelper. onCreateView binds the views, opens the
 * helper and starts PlaylistLoadTask through loadPlaylists. The task shows the progress layout,
 * runs loadPlaylistData on a pool thread to refill the playlists field, and then, on the UI
 * thread, shows either the list with animation adapters or the empty-state layout through
 * showContent.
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
import com.briretix.goodflixsmartersplayer.database.PlaylistDbHelper;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    Context context;
    PlaylistDbHelper playlistDb;
    /**
     * Starts as an empty list and is replaced as a whole by each load, not added to.
     */
    ArrayList<Category> playlists = new ArrayList<>();
    PlaylistCategoryAdapter playlistAdapter;

    /**
     * Each call starts a separate task on the thread pool; calls are not coordinated, so two loads
     * can overlap and the last one to finish sets the views.
     */
    public void loadPlaylists() {
        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * The inner task holds a reference to the fragment; the lint warning for that is suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    private class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean> {
        private PlaylistLoadTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistMovieFragment.this.ll_progress.setVisibility(View.VISIBLE);
        }

        protected Boolean doInBackground(Void... params) {
            try {
                // Exceptions become false here too, so onPostExecute always receives a non-null
                // result.
                return PlaylistMovieFragment.this.loadPlaylistData();
            } catch (Exception ex) {
                return false;
            }
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Progress is hidden here and again in showContent, so both the success and the
            // failure route leave it hidden.
            PlaylistMovieFragment.this.ll_progress.setVisibility(View.GONE);
            if (result.booleanValue()) {
                PlaylistMovieFragment.this.showContent(true);

                // A tension of 1 gives a smaller overshoot than the interpolator's default of 2,
                // which MovieCatFragment uses.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                PlaylistMovieFragment.this.recyclerView.setItemAnimator(itemAnimator);
                // The movie category animation setting picks the adapter by case-insensitive name,
                // and any other value gets scale-in. Each item animates for 1000 ms and replays on
                // every bind.
                String strspinneranimation = AppSettingsStore.getMovieCatAnimation(PlaylistMovieFragment.this.context);
                if (strspinneranimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(PlaylistMovieFragment.this.playlistAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    PlaylistMovieFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (strspinneranimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(PlaylistMovieFragment.this.playlistAdapter);
                    animatorAdapter2.setDuration(1000);
                    animatorAdapter2.setFirstOnly(false);
                    PlaylistMovieFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter2));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter3 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(PlaylistMovieFragment.this.playlistAdapter);
                    animatorAdapter3.setDuration(1000);
                    animatorAdapter3.setFirstOnly(false);
                    PlaylistMovieFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter3));
                }
                PlaylistMovieFragment.this.playlistAdapter.notifyDataSetChanged();
                return;
            }
            PlaylistMovieFragment.this.showContent(false);
        }
    }

    /**
     * Returns false for a null or empty list and for any exception, and true only when at least
     * one category came back. For example, three rows give true, while zero rows give false and
     * lead to the empty-state layout.
     */
    private Boolean loadPlaylistData() {
        try {
            this.playlists = this.playlistDb.getCategories();
            if (this.playlists == null || this.playlists.size() <= 0) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        // Context is set before the task below starts, because the task reads it.
        this.context = getContext();
        ((GifImageView2) rootView.findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);
        this.playlistDb = new PlaylistDbHelper(this.context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        loadPlaylists();
        return rootView;
    }

    /**
     * true shows the list and hides the empty-state layout, and false does the reverse. Only the
     * false branch checks for a cleared binding: with ll_no_data_found null it returns before
     * touching any view.
     */
    void showContent(Boolean aBoolean) {
        if (aBoolean.booleanValue()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (this.ll_no_data_found == null) {
                return;
            }
            this.recyclerView.setVisibility(View.GONE);
            this.ll_no_data_found.setVisibility(View.VISIBLE);
        }
        this.ll_progress.setVisibility(View.GONE);
    }
}
