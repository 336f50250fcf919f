/*
 * Lists series playlist categories, following the movie playlist screen's flow with
 * PlaylistSeriesDb and SeriesPlaylistCategoryAdapter. onCreateView binds the layout, opens the
 * database and starts SeriesLoadTask, which reads the categories off the main thread into
 * seriesList. On the main thread, the task then builds a new adapter over that list, wraps it in
 * the animation chosen by the movie category setting and attaches it, or shows the no-data layout
 * instead. ll_progress is shown when the task starts and hidden when it ends.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.SeriesPlaylistCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment{
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress) LinearLayout ll_progress;
    SeriesPlaylistCategoryAdapter adapter;
    private PlaylistSeriesDb database;
    Context context;
    /**
     * Replaced by fetchSeries; the adapter is built from whichever list is here when onPostExecute
     * runs.
     */
    ArrayList<SeriesCategory> seriesList = new ArrayList<>();

    public PlaylistSeriesFragment() {

    }
    /**
     * Each call starts a new task on the thread pool, so every successful reload builds and
     * attaches a new adapter.
     */
    public void startLoading(){
        new SeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Shows either the list or the no-data layout and hides ll_progress. Both branches use the
     * bound views directly, so this must run while the view is bound.
     */
    void showContent(Boolean show){
        if(show){
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
    @SuppressLint("StaticFieldLeak")
    private  class SeriesLoadTask extends AsyncTask<Void, Void, Boolean>{

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Exceptions are caught here and in fetchSeries alike, so any failure turns into false
            // and the no-data layout.
            try {
                return fetchSeries();
            }catch (Exception e){
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean have) {
            super.onPostExecute(have);

            ll_progress.setVisibility(View.GONE);
            if(have){
                showContent(true);
                // A new adapter is built for each successful load and receives this fragment
                // besides the list and the context.
                adapter = new SeriesPlaylistCategoryAdapter(seriesList,context,PlaylistSeriesFragment.this);
                SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(animator);
                // The series screen reads the movie category animation setting. Values other than
                // the two slide names give ScaleIn, every choice is wrapped in AlphaIn with a 1000
                // ms duration, and setFirstOnly(false) replays the effect on each bind.
                String animation = PlayerSettings.getMovieCatAnimation(context);
                if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }else {
                    ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                adapter.notifyDataSetChanged();
            }else {
                showContent(false);
            }
        }
    }
    /**
     * True only for a non-null, non-empty list; an empty result or an exception gives false and
     * the no-data layout.
     */
    private Boolean fetchSeries(){
        try {
          seriesList = database.getSeriesCategories();
            return seriesList != null && seriesList.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        // Created before startLoading so the background task has a database to read.
        database = new PlaylistSeriesDb(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoading();
        return view;
    }
}
