/*
 * Shows the movie playlist categories read from PlaylistDatabase. onCreateView binds the views,
 * creates the database helper and calls startLoading. startLoading runs PlaylistMovieLoadTask,
 * which reads the list on a pool thread; onPostExecute on the main thread then either sets up the
 * list with an animation wrapper around the adapter field or shows the empty-state layout.
 * ll_progress is visible while the task runs.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.PlaylistCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.PlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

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
    /**
     * Starts as an empty list and is replaced by whatever loadPlaylist reads.
     */
    ArrayList<VodCategory> items = new ArrayList<>();
    PlaylistCategoryAdapter adapter;
    Context context;
    PlaylistDatabase playlistRepository;

    /**
     * Public, so code outside the fragment can also start a reload; each call starts a new task on
     * the pool executor.
     */
    public void startLoading() {
        new PlaylistMovieLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class PlaylistMovieLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // loadPlaylist already catches its own exceptions; this catch covers anything else
            // thrown here, and both cases give false.
            try {
                return loadPlaylist();
            } catch (Exception ignored) {
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            // True means the database returned a non-null, non-empty list.
            if (success) {
                updateVisibility(true);
                // A tension of 1.0, below OvershootInterpolator's default of 2.0, gives a smaller
                // overshoot.
                SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1.0F));
                recyclerView.setItemAnimator(animator);
                // Uses the movie category animation setting, with the same choice of wrapper as
                // the movie category screen but a 1000 ms duration.
                if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(1000);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                } else if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(1000);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(1000);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                updateVisibility(false);
            }
        }
    }

    /**
     * Shows either the list or the empty-state layout, and hides the progress layout. In the false
     * case it returns without changing anything when ll_no_data_found is null, as it is after the
     * binding has been released.
     */
    void updateVisibility(Boolean value) {
        if (value) {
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

    /**
     * Returns true only for a non-null, non-empty list; a null list, an empty list or an exception
     * all give false.
     */
    private Boolean loadPlaylist() {
        try {
            items = playlistRepository.getCategories();
            if (items != null && items.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        // The context is taken here, before the database helper and the layout manager need it.
        context = getContext();

        GifView mGifView = rootView.findViewById(R.id.gifImageView);
        int resourceId = R.drawable.sorry;
        mGifView.setGifResource(resourceId);
        playlistRepository = new PlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Loading starts each time the view is created, so coming back to this fragment reads the
        // database again.
        startLoading();
        return rootView;
    }
}
