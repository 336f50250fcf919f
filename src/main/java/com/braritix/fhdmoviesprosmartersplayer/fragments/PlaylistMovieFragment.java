/*
 * Shows playlist categories read from PlaylistDbHelper in a list, with a progress layout while
 * loading and a no-data layout when nothing is found. onCreateView binds the views, creates the
 * helper and calls startLoad, which runs LoadPlaylistsTask on the thread pool. The task's
 * background step fills playlists through loadPlaylists, and onPostExecute switches visibility
 * through showContent and then installs the animated wrappers around the adapter field. The
 * wrapper type is chosen from the movie category animation preference. startLoad is public and can
 * start a new load on the existing views.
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
import com.braritix.fhdmoviesprosmartersplayer.adapters.PlaylistCategoryAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {
    PlaylistCategoryAdapter adapter;
    /**
     * Starts empty so it is never null before the first load, and is reassigned from the pool
     * thread by loadPlaylists.
     */
    ArrayList<Category> playlists = new ArrayList<>();
    PlaylistDbHelper playlistDb;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    Context context;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_playlist, container, false);
        // Binding has to come before the field uses below, since it is what assigns recyclerView
        // and the layouts.
        ButterKnife.bind(this, layout);
        context = getContext();

        GifImageView gifImageView = (GifImageView) layout.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // A new helper is created on each view creation, unlike MovieCatFragment, which keeps one.
        playlistDb = new PlaylistDbHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoad();
        return layout;
    }

    /**
     * Returns true only for a non-null, non-empty list. For example, zero rows gives false, and
     * then onPostExecute shows the no-data layout. Any exception from the helper also gives false.
     */
    private Boolean loadPlaylists() {
        try {
            playlists = playlistDb.getCategories();
            if (playlists != null && playlists.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void startLoad() {
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

     /**
      * true shows the list and hides the no-data layout, and false does the reverse. Both paths
      * end by hiding the progress layout, except the early return: when ll_no_data_found is null,
      * as after the binding's unbind, it returns without touching any view.
      */
     void showContent(Boolean visibility) {
        if (visibility) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (this.ll_no_data_found == null) {
                return;
            }
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }


    @SuppressLint("StaticFieldLeak") private class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the background step starts, and hidden again in
            // onPostExecute.
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                return loadPlaylists();
            } catch (final Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);

                // An OvershootInterpolator tension of 1 gives a smaller overshoot than the default
                // tension of 2.
                SlideInUpAnimator overshootItemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));

                recyclerView.setItemAnimator(overshootItemAnimator);

                // This reads the same preference as the movie category list, but uses a 1000 ms
                // duration instead of 800 ms.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatedAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatedAdapter.setDuration(1000);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatedAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatedAdapter.setDuration(1000);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                } else {
                    ScaleInAnimationAdapter animatedAdapter = new ScaleInAnimationAdapter(adapter);
                    animatedAdapter.setDuration(1000);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                }

                // Called on the adapter field once the wrappers are installed, so the list redraws
                // from playlists.
                adapter.notifyDataSetChanged();

            } else {
                 showContent(false);
            }
        }
    }
}
