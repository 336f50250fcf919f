/*
 * Shows the saved series playlist categories. startLoading runs a background task that reads them
 * from SeriesPlaylistDatabase into the series field, with a progress view shown meanwhile. On the
 * UI thread, the result decides between the list and a no-data view. On success, a new
 * SeriesPlaylistCategoryAdapter is built from that list and this fragment, then wrapped in
 * animation adapters chosen by the movie category animation preference. Each successful load
 * builds a fresh adapter, so a repeated startLoading replaces the list's adapter rather than
 * updating the old one.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.adapters.SeriesPlaylistCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.SeriesPlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {
    /**
     * Created anew on each onCreateView, before the first load reads from it.
     */
    private SeriesPlaylistDatabase seriesPlaylistDatabase;
    SeriesPlaylistCategoryAdapter adapter;
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    /**
     * Starts empty and is replaced as a whole by each load rather than appended to.
     */
    ArrayList<SeriesCategory> series = new ArrayList<>();
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        GifView gifImageView = (GifView) rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        seriesPlaylistDatabase = new SeriesPlaylistDatabase(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        startLoading();
        return rootView;
    }

    /**
     * Public so the load can be repeated. Each call starts a separate task on the shared thread
     * pool, so calls made close together can run in parallel.
     */
    public void startLoading() {
        LoadSeriesTask task = new LoadSeriesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Expects the bound views to be present. On success it shows the list and hides the no-data
     * view, on failure the reverse, and in both cases it hides progress.
     */
    void showContent(Boolean loadedSuccessfully) {
        if (loadedSuccessfully) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);

        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Returns true only for a non-null, non-empty list. An empty or null result, or any exception,
     * gives false. The field is replaced by the database result, unless getSeriesCategories
     * throws.
     */
    private Boolean loadSeries() {
        try {
            series = seriesPlaylistDatabase.getSeriesCategories();
            if (series != null && series.size() > 0) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadSeries();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (result) {
                showContent(true);
                // The adapter receives the list this task loaded and this fragment. It is built
                // before the animation wrappers, which need it as their inner adapter.
                adapter = new SeriesPlaylistCategoryAdapter(series, context, PlaylistSeriesFragment.this);
                // A tension of 1f gives a smaller overshoot past the resting position than the
                // interpolator's default of 2.
                SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // Reads the movie category animation preference, matched case-insensitively, with
                // unknown names falling back to scale-in. Each animation runs for 1000 ms and,
                // with setFirstOnly(false), replays on every rebind.
                String catAnimation = AppPreferences.getMovieCatAnimation(context);
                if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    ScaleInAnimationAdapter defaultAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    defaultAnimatorAdapter.setDuration(1000);
                    defaultAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(defaultAnimatorAdapter));
                }

                // Refreshes all items once the wrapped adapter is attached.
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }

}
