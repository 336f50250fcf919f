/*
 * Lists the series categories read from PlaylistSeriesDbHelper, following the same load flow as
 * the playlist movie fragment. onCreateView creates the repository, sets a vertical layout manager
 * and calls startLoading. LoadSeriesTask shows the progress panel, then calls loadSeries on a
 * worker thread. On success it builds a PlaylistAdapter over seriesList and wraps it in an
 * animation adapter chain chosen by a setting. On failure showContent reveals the no-data panel.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
import com.dalrolio.topkatcinemasmatersplayer.adapters.PlaylistAdapter;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistSeriesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {

    PlaylistAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    /**
     * Created per view in onCreateView; the load task needs it before it starts.
     */
    private PlaylistSeriesDbHelper seriesRepository;
    ArrayList<CategoryBase> seriesList;
    Context context;

    public PlaylistSeriesFragment() {
        // Starts empty rather than null, and loadSeries replaces it on the worker thread.
        seriesList = new ArrayList<>();
    }

    /**
     * Returns true only for a non-null, non-empty list. A null result, an empty result and any
     * exception all give false, which sends onPostExecute to the no-data path.
     */
    private Boolean loadSeries() {
        try {

            seriesList = seriesRepository.getSeriesCategories();

            if (seriesList != null && seriesList.size() > 0)
                return true;

        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Each call runs a new task on the shared thread pool, so this can also be used to reload.
     */
    public void startLoading() {
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * This version has no null check, so it relies on the views still being bound when the task
     * finishes.
     */
    void showContent(Boolean success) {
        if (success) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }

        // onPostExecute has already hidden this panel, so this only repeats that state.
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the same layout and ids as PlaylistMovieFragment.
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();

        GifImageView2 gifImageView2 = (GifImageView2) rootView.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);

        seriesRepository = new PlaylistSeriesDbHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // startLoading comes last, once the repository and layout manager exist.
        startLoading();
        return rootView;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // loadSeries already catches its own exceptions; this outer catch also maps any escape
            // to false.
            try {
                return loadSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);

            if (success) {

                showContent(true);
                // The adapter is built from the list just loaded, and the fragment itself is
                // passed as the third argument.
                adapter = new PlaylistAdapter(seriesList, context, PlaylistSeriesFragment.this);

                // The item animator handles later list changes; the adapter wrappers below animate
                // items as they bind.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootInterpolator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(overshootInterpolator);

                // The series list uses the movie category animation setting. Unknown values fall
                // back to ScaleInAnimationAdapter.
                String type = AppSettings.getMovieCatAnimation(context);
                if (type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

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


                // Runs after the chain is set on the RecyclerView and asks the wrapped
                // PlaylistAdapter to rebind its rows.
                adapter.notifyDataSetChanged();
            } else {

                showContent(false);
            }
        }
    }

}
