/*
 * Lists playlist categories from PlaylistDbHelper. onCreateView binds the views, starts the
 * loading gif, creates the repository and calls loadPlaylists, which runs LoadPlaylistTask on the
 * thread pool. The task shows ll_progress and has fetchPlaylists fill the shared playlists field
 * on a worker thread. It then either hands the adapter field to an animation wrapper chosen in
 * AppPreferences, or shows the empty panel through showContent. loadPlaylists is public, so it can
 * be called again to reload.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.garvilor.dsvodsmatersplayer.database.PlaylistDbHelper;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {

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
     * Replaced rather than appended to on each fetchPlaylists call, and null if the repository
     * returns null.
     */
    ArrayList<CategoryInfo> playlists = new ArrayList<>();
    PlaylistCategoryAdapter adapter;
    PlaylistDbHelper playlistRepository;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, root);
        // Taken here because this fragment does not override onCreate; the repository and the
        // layout manager both use it.
        context = getContext();
        GifMovieView gifImageView = root.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.splash);
        playlistRepository = new PlaylistDbHelper(this.context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        loadPlaylists();
        return root;
    }

    /**
     * Each call starts a new task on the thread pool, so calls run in parallel rather than queuing
     * on the default serial executor.
     */
    public void loadPlaylists() {
        new LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // fetchPlaylists already swallows its own exceptions; this catch turns anything else
            // into a false result.
            Boolean result;
            try {
                result = fetchPlaylists();
            } catch (Exception ex) {
                result = false;
            }
            return result;
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);
                // Tension 1 gives a smaller overshoot than the interpolator's default tension of
                // 2.
                final jp.wasabeef.recyclerview.animators.SlideInUpAnimator ai = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(ai);
                // List animation chosen in the app preferences
                String LiveStreamAnimation = AppPreferences.getMovieCatAnimation(context);
                if (LiveStreamAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slInAdapter.setDuration(1000);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                } else if (LiveStreamAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slInAdapter.setDuration(1000);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    slInAdapter.setDuration(1000);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                }
                // Called on the inner adapter after the wrappers are installed on the list.
                adapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }
    }

    /**
     * Runs on the worker thread. Example: two stored categories give a two-item playlists and
     * true; zero categories, a null list or an exception give false and lead to the empty panel.
     */
    private Boolean fetchPlaylists() {
        try {
            playlists = playlistRepository.getCategories();
            if (playlists != null && playlists.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Hides progress on both paths, although onPostExecute has already hidden it.
     */
    void showContent(Boolean hasContent) {
        if (hasContent) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // Returns before touching any view when ll_no_data_found is null, which is the state
            // unbind leaves it in; this also skips hiding ll_progress.
            if (ll_no_data_found == null)
                return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
}
