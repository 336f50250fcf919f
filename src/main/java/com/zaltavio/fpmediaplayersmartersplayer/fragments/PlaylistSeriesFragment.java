/*
 * Shows the saved series playlist categories as an animated vertical list, or an empty-state view
 * with a GIF when there are none. onCreateView binds the views, opens SeriesPlaylistDb and starts
 * LoadSeriesTask. The task shows the progress row, reads categories off the main thread through
 * loadSeries, then on the main thread picks the visible view through showContent and builds the
 * adapter. seriesList is the state shared between the background read and the adapter setup, so
 * the adapter is built only after the read has finished.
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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.SeriesPlaylistCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Set in onCreateView from getContext(); the database, layout manager, adapter and settings
     * lookup all use it, so it holds a value only once the view has been created.
     */
    Context context;
    /**
     * loadSeries replaces this list rather than filling it, so it may be null after a load; the
     * adapter receives whichever list is in place when the task finishes.
     */
    ArrayList<LiveCategory> seriesList = new ArrayList<>();
    SeriesPlaylistCategoryAdapter adapter;
    private SeriesPlaylistDb database;

    public PlaylistSeriesFragment() {

    }

    /**
     * Runs on the shared thread pool rather than the serial default executor, so this load does
     * not queue behind other AsyncTasks; each call starts a separate task.
     */
    public void startLoading() {

        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * true shows the list and hides the empty-state block, false does the reverse; both paths hide
     * the progress row.
     */
    void showContent(Boolean content) {

        if (content) {

            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);

        } else {

            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Runs on the background thread and returns true only when the database gives a non-null list
     * with at least one entry. For example three categories yield true, while zero categories, a
     * null list or any exception all yield false and lead to the empty view.
     */
    private Boolean loadSeries() {

        try {

            seriesList = database.getSeriesCategories();

            if (seriesList != null && seriesList.size() > 0) {

                return true;

            } else {

                return false;
            }
        } catch (Exception e) {

            return false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);

        context = getContext();

        GifImageView2 gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        database = new SeriesPlaylistDb(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Loading starts only after the database and layout manager are set, because the task uses
        // both.
        startLoading();

        return rootView;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadSeries();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);

            if (result) {

                showContent(true);

                // The adapter gets this fragment as well as the list and context.
                adapter = new SeriesPlaylistCategoryAdapter(seriesList, context, PlaylistSeriesFragment.this);
                // Item add animations slide up with an overshoot of tension 1.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The movie category animation preference is matched case-insensitively:
                // SlideInLeftAnimatorAdapter or SlideInRightAnimatorAdapter picks that slide, and
                // any other value, including unknown ones, falls to the scale-in branch. Each
                // choice is wrapped in AlphaInAnimationAdapter so items fade in while they slide
                // or scale.
                String animation = SettingsPrefs.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms, and setFirstOnly(false) replays the
                    // animation every time an item is bound, not only on its first appearance.
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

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

                adapter.notifyDataSetChanged();

            } else {

                showContent(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress row shown here is hidden again in onPostExecute whatever the result.
            ll_progress.setVisibility(View.VISIBLE);
        }
    }
}
