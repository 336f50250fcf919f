/*
 * Lists series playlists, using the same fragment_playlist layout as the movie playlist screen.
 * onCreateView creates a SeriesPlaylistDatabase and calls startLoad, which runs
 * LoadSeriesPlaylistTask on a pool thread. The task shows ll_progress, reads VodCategory entries
 * through loadSeries, and on the UI thread either builds a PlaylistSeriesAdapter wrapped in
 * animation adapters or shows the no-data layout through showContent.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
import com.dallafen.flixsupremesmartersplayer.adapters.PlaylistSeriesAdapter;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {

    private com.dallafen.flixsupremesmartersplayer.database.SeriesPlaylistDatabase seriesStore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Replaced on each load by the store's result, which may be null; the adapter is built from
     * the list held at that moment.
     */
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory> playlists = new ArrayList<>();
    Context context;
    PlaylistSeriesAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView gifView = (com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView) rootView.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        // A new database helper is created each time the view is created.
        seriesStore = new com.dallafen.flixsupremesmartersplayer.database.SeriesPlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        startLoad();
        return rootView;
    }

    /**
     * Public, so code outside the fragment can trigger a reload; each call starts a new task.
     */
    public void startLoad() {
        new LoadSeriesPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Switches between the list and the no-data layout and always hides ll_progress; unlike the
     * movie playlist version, it has no early return for cleared views.
     */
    void showContent(Boolean isShow) {

        if (isShow) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }

        ll_progress.setVisibility(View.GONE);

    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesPlaylistTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception thrown while loading becomes false, so onPostExecute shows the no-data
            // layout.
            try {
                return loadSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            if (result) {
                showContent(true);
                // The adapter is rebuilt on every successful load and gets this fragment as its
                // third argument, giving it a reference back to the fragment.
                adapter = new PlaylistSeriesAdapter(playlists, context, PlaylistSeriesFragment.this);
                // A tension of 1 gives a smaller overshoot than the no-argument
                // OvershootInterpolator.
                OvershootInterpolator interpolator = new OvershootInterpolator(1.f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(animator);
                // This screen reads the same movie-category animation preference, compared
                // ignoring case; any other value falls to scale-in. Each branch fades rows in over
                // 1000 ms and animates every bind.
                if (com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else if (com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }
                // Asks the freshly built adapter to rebind all rows after it has been wrapped and
                // set on the list.
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }

        }
    }

    /**
     * True only for a non-null, non-empty list; null, empty and any exception all give false.
     */
    private Boolean loadSeries() {
        try {
            playlists = seriesStore.getSeriesCategories();
            if (playlists != null && playlists.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

}
