/*
 * Lists playlist categories from the playlist database in an animated vertical list, with a
 * progress view while loading and an empty-state view when there is nothing to show. onCreateView
 * binds the views, opens the database helper and calls startLoading. Its task reads the playlists
 * on a worker thread, then on the UI thread picks between the list and the empty state through
 * showContent. The animation style reuses the movie category setting.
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
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.zaltavio.fpmediaplayersmartersplayer.database.PlaylistDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.InterpolatedItemAnimator;

public class PlaylistMovieFragment extends Fragment {

    Context context;
    /**
     * Starts as an empty list and is replaced by the database result on each load.
     */
    ArrayList<VodCategory> playlists = new ArrayList();
    PlaylistCategoryAdapter playlistAdapter;
    PlaylistDatabaseHelper playlistRepository;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {

        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        protected Boolean doInBackground(Void... params) {
            // Any exception here counts as a failed load and leads to the empty state.
            try {
                return loadPlaylists();
            } catch (Exception e) {
                return Boolean.valueOf(false);
            }
        }

        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            if (success.booleanValue()) {
                showContent(Boolean.valueOf(true));
                InterpolatedItemAnimator itemAnimator = new InterpolatedItemAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);
                // Uses the same setting as the movie category list, compared ignoring case, and
                // unknown values fall back to scale-in. Animations here last 1000 ms against 800
                // ms in the movie list.
                String animationType = SettingsPrefs.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter adapter = new SlideInLeftAnimatorAdapter(playlistAdapter);
                    adapter.setDuration(1000);
                    adapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter adapter = new SlideInRightAnimatorAdapter(playlistAdapter);
                    adapter.setDuration(1000);
                    adapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter));
                } else {
                    ScaleInAnimatorAdapter adapter = new ScaleInAnimatorAdapter(playlistAdapter);
                    adapter.setDuration(1000);
                    adapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter));
                }
                playlistAdapter.notifyDataSetChanged();
                return;
            }
            showContent(Boolean.valueOf(false));
        }
    }

    /**
     * Returns false for a null or empty result and for any exception, so an empty database and a
     * failing one look the same on screen.
     */
    private Boolean loadPlaylists() {
        try {
            playlists = playlistRepository.getPlaylistCategories();
            if (playlists == null || playlists.size() <= 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each call starts a new task on the thread pool, so calling it again reloads even while an
     * earlier load may still be running.
     */
    public void startLoading() {
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        ((GifImageView2) view.findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);
        playlistRepository = new PlaylistDatabaseHelper(context);
        // Orientation 1 is vertical, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        startLoading();
        return view;
    }

    /**
     * Shared by both task outcomes: true shows the list and false the empty state. In either case
     * the progress view is hidden.
     */
    void showContent(Boolean show) {
        if (show) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else if (ll_no_data_found == null) {
            return;
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
}
