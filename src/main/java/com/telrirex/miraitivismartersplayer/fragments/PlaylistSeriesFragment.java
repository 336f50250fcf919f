/*
 * Loads series playlist categories from SeriesPlaylistDatabase on a background thread and lists
 * them, or shows a no-data panel. onCreateView binds the views, creates the database and layout
 * manager, then calls startLoading. SeriesLoadTask shows ll_progress, fetchSeries fills
 * seriesList, and onPostExecute builds a PlaylistCategoryAdapter over that list. It wraps the
 * adapter in an animation adapter chosen by AppPrefs.getMovieCatAnimation and sets visibility
 * through showContent.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.adapters.PlaylistCategoryAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.SeriesPlaylistDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the database result in fetchSeries.
     */
    ArrayList<SeriesCategory> seriesList = new ArrayList<>();
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    PlaylistCategoryAdapter adapter;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    private SeriesPlaylistDatabase seriesRepository;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, v);
        // Stored after attachment; the database, layout manager, adapter and preference lookup all
        // use it.
        this.context = getContext();
        GifView gifview = v.findViewById(R.id.gifImageView);
        gifview.setGifResId(R.drawable.sorry);
        seriesRepository = new SeriesPlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Every view creation starts a new read of the series data.
        startLoading();
        return v;
    }

    /**
     * Inner class so it can reach the fragment's views; the lint suppression silences the warning
     * that it holds the fragment.
     */
    @SuppressLint("StaticFieldLeak")
    private class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }
        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception becomes false, which leads to the no-data panel.
            try {
                return fetchSeries();
            } catch (Exception exception) {
                return false;
            }
        }
        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            // true only when fetchSeries found a non-null, non-empty list.
            if (success) {
                showContent(true);
                // A new adapter on each successful load, built over the list just fetched and
                // given this fragment as its third argument.
                adapter = new PlaylistCategoryAdapter(seriesList, context, PlaylistSeriesFragment.this);
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemanimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(itemanimator);
                // Same preference as the movie category screen: the two slide names match
                // case-insensitively and anything else scales in. Each animation lasts 1000 ms and
                // replays on every bind.
                String animationType = AppPrefs.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }

    /**
     * A null or empty result gives false, so the adapter is built only for real data.
     */
    private Boolean fetchSeries() {
        try {
            seriesList = seriesRepository.getPlaylistCategories();
            if (seriesList != null && seriesList.size() > 0)
                return true;
            else
                return false;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Each call starts a new task on the thread pool.
     */
    public void startLoading() {
        new SeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Switches between the list and the no-data panel, then always hides the progress bar.
     */
    void  showContent(Boolean hasData){
        if(hasData){
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
}
