/*
 * Lists playlist categories from PlaylistDatabase in an animated RecyclerView, with a progress
 * layout while loading and a no-data layout when nothing is found. onCreateView binds the views,
 * creates the store, sets the layout manager and calls startLoading, which runs LoadPlaylistTask
 * on the thread pool. The task fills the playlists field in the background through loadPlaylists.
 * Back on the UI thread, it shows the no-data layout or wraps adapter in the animation named by
 * the movie-category animation preference. showContent switches between the list and the no-data
 * layout and hides progress.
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
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PlaylistMovieFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    PlaylistDatabase store;
    PlaylistCategoryAdapter adapter;
    Context context;
    /**
     * Starts as an empty list; loadPlaylists replaces it with whatever the store returns, which
     * may be null.
     */
    ArrayList<Category> playlists = new ArrayList<>();

    /**
     * Returns true only for a non-empty result. A null or empty list, or any exception thrown by
     * the store, gives false.
     */
    private Boolean loadPlaylists() {
        try {
            playlists = store.getPlaylistCategories();
            if (playlists != null && playlists.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception becomes false, which onPostExecute treats the same as an empty result.
            try {
                return loadPlaylists();
            } catch (Exception ignored) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            // On false, the list is swapped for the no-data layout and the return skips the
            // adapter setup.
            if (!result) {
                showContent(false);
                return;
            }
            showContent(true);
            jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
            recyclerView.setItemAnimator(animator);
            // Reads the same preference as the movie category screen; matching ignores case and
            // unknown values fall back to ScaleInAnimationAdapter. Here the inner animation lasts
            // 1000 ms and replays on every bind.
            String sAnimationAdapter = UserPreferences.getMovieCatAnimation(context);
            if (sAnimationAdapter.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
            } else if (sAnimationAdapter.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
            // Makes the RecyclerView rebind every item once the wrappers are installed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates a fresh task on each call, because an AsyncTask instance can execute only once.
     */
    public void startLoading() {
        new LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * True shows the list and hides the no-data layout; false does the reverse. If
     * ll_no_data_found is null, as after unbind, false returns without touching any view, and
     * progress stays as it was.
     */
    void showContent(Boolean result) {

        if (result) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (ll_no_data_found == null) {
                return;
            }

            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        // Runs in every case except that early return.
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        // Stored before the store and the layout manager are created, since both take it.
        this.context = getContext();
        GifView gifView = rootView.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        // Created before startLoading because the background step reads store.
        store = new PlaylistDatabase(this.context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoading();

        return rootView;
    }
}
