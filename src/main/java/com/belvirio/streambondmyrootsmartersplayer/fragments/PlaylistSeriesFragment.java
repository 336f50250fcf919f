/*
 * Shows a vertical list of series categories read from a local database. A progress panel shows
 * during the read, and a no-data panel with an animated image shows when nothing comes back.
 * onCreateView binds the views, creates the database helper and layout manager, then calls
 * startLoading, which runs SeriesLoadTask on the thread pool. Its doInBackground calls loadSeries
 * to replace seriesList. onPostExecute, back on the UI thread, then either wraps a
 * PlaylistCategoryAdapter2 over that list in an entry animation taken from user preferences or
 * shows the no-data panel.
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
import com.belvirio.streambondmyrootsmartersplayer.adapters.PlaylistCategoryAdapter2;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;
import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class PlaylistSeriesFragment extends Fragment {
    Context context;
    /**
     * Replaced, not filled, by loadSeries on a background thread, and read on the UI thread only
     * in onPostExecute, after the load has finished.
     */
    ArrayList<VodCategory> seriesList = new ArrayList<>();
    PlaylistCategoryAdapter2 seriesAdapter;
    /**
     * Null until onCreateView creates it, which happens before the first load starts.
     */
    private PlaylistSeriesDb seriesDbHelper;

    /**
     * These four view fields are set by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView((R.id.ll_progress))
    LinearLayout ll_progress;


    /**
     * Returns true only for a non-null, non-empty result. If the database read throws, the method
     * returns false and seriesList keeps whatever it held before.
     */
    private Boolean loadSeries() {
        try {
            seriesList = seriesDbHelper.getSeriesCategories();

            if (seriesList != null && seriesList.size() > 0)


                return true;
            else
                return false;

        } catch (Exception ex) {

            return false;
        }


    }

    /**
     * Each call makes a new task, since an AsyncTask instance can execute only once. The thread
     * pool executor lets it run alongside other AsyncTasks rather than queueing behind them.
     */
    public void startLoading() {
        new SeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Hides the progress panel in either case; it is called from onPostExecute once the load is
     * done.
     */
    void showContent(Boolean result) {
        if (result) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {

            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        GifView pGif = (GifView) view.findViewById(R.id.gifImageView);
// Set GIF resource
        pGif.setGifResource(R.drawable.sorry);
        // Must exist before startLoading, because loadSeries reads it on the background thread.
        seriesDbHelper = new PlaylistSeriesDb(context);


        recyclerView.setLayoutManager(new
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        startLoading();
        return view;
    }


    /**
     * Inner, non-static class so it can reach the fragment's fields and methods; the lint warning
     * about the held fragment reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            // loadSeries returns only true or false, so result is never null when onPostExecute
            // unboxes it.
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

                seriesAdapter = new PlaylistCategoryAdapter2(seriesList, context, PlaylistSeriesFragment.this);
                OvershootItemAnimator animator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // A case-insensitive match chooses the wrapper: "slideinleftanimatoradapter" gives
                // slide-in-left, "SlideInRightAnimatorAdapter" gives slide-in-right, and any other
                // value gives scale-in. All three branches set the same 1000 duration and
                // setFirstOnly(false), so a change in one should be made in all.
                String animate = UserPreferences.getMovieCatAnimation(context);
                if (animate.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else if (animate.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                seriesAdapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }

    }


}
