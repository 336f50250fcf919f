/*
 * Lists playlist categories for movies. onCreateView binds the layout, opens PlaylistDatabase and
 * starts PlaylistLoadTask. The task reads the categories off the main thread into playlists. Back
 * on the main thread, it either attaches the animated adapter chain around the adapter field or
 * shows the no-data layout. ll_progress is shown when the task starts and hidden on both outcomes,
 * and startLoading starts a new task on each call.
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

import com.eldalia.enigma3vodsmartersplayer.adapters.PlaylistCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress) LinearLayout ll_progress;
    PlaylistCategoryAdapter adapter;
    PlaylistDatabase database;
    Context context;
    /**
     * Starts as an empty list and is replaced by fetchPlaylists on the background thread before
     * onPostExecute runs.
     */
    ArrayList<VodCategory> playlists = new ArrayList<>();



    public PlaylistMovieFragment() {
        // Required empty public constructor
    }
    /**
     * Uses the thread pool executor so loading is not queued behind other AsyncTasks on the serial
     * executor; a new task is needed per call because an AsyncTask instance runs once.
     */
    public void startLoading(){
        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows either the list or the no-data layout and then hides ll_progress. The hide branch
     * returns early when ll_no_data_found is null, as after unbind clears the fields, and then
     * leaves ll_progress unchanged.
     */
    void showContent(Boolean show){
        if(show){
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }else {
            if(ll_no_data_found == null) return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
    @SuppressLint("StaticFieldLeak")
    private  class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean>{

        /**
         * Exceptions are caught here as well as in fetchPlaylists, so any exception becomes false
         * and leads to the no-data layout instead of ending the worker thread's task with an
         * error.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return fetchPlaylists();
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
                // The durations here are 1000 ms. The effect comes from the movie category
                // animation setting, with ScaleIn for any value other than the two slide names,
                // and AlphaIn wraps each choice so rows fade in as well.
                SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(animator);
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
     * True only for a non-null, non-empty result; for example, 0 categories gives false and the
     * no-data layout.
     */
    private Boolean fetchPlaylists(){
        try {
            playlists = database.getPlaylistCategories();
            return playlists != null && playlists.size() > 0;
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
        // Created before startLoading so the background task has a database to read; context is
        // taken here rather than in onCreate.
        database = new PlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoading();
        return view;
    }

}
