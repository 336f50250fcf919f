/*
 * Shows the user's favourites as up to two categories, movies and series, in a vertical list.
 * onCreateView binds the views, opens the two favourites stores, starts an empty category list and
 * calls loadInBackground. The task shows the progress view and reads both stores off the main
 * thread in buildCategories. Back on the main thread, it either builds a MovieCategoryAdapter2
 * from the categories and both favourite lists, wrapped in animation adapters, or shows the
 * no-data view. The categories, favoriteMovies and favoriteSeries fields are written by the worker
 * thread and read afterwards by the result step.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.MovieCategoryAdapter2;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment {

    private FavouritesDatabaseHelper favoriteMoviesStore;
    private SeriesFavouritesDatabaseHelper favoriteSeriesStore;
    private Context context;

    /**
     * buildCategories replaces this list. It holds zero, one or two entries, with movies before
     * series.
     */
    ArrayList<VodCategory> categories;
    ArrayList<StreamItem> favoriteMovies = new ArrayList<>();
    ArrayList<SeriesItem> favoriteSeries = new ArrayList<>();

    @BindView(R.id.tv_no_data_found) TextView tv_no_data_found;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_progress) LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found) LinearLayout ll_no_data_found;


    public void loadInBackground(){
        LoadFavoritesTask loadFavoritesTask = new LoadFavoritesTask();
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        loadFavoritesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void,Void, Boolean> {

        /**
         * Called from doInBackground on a worker thread. Any exception, such as a failing store
         * read, becomes false and leads to the no-data view.
         */
        protected Boolean runLoad(Void... voids) {
            try
            {
                return buildCategories();
            }
            catch(Exception e)
            {
                return false;
            }
        }

        /**
         * Called from onPostExecute on the main thread. The progress view is hidden first. The
         * list is shown only when loading succeeded and at least one category exists, so two empty
         * stores also end in the no-data view.
         */
        protected void showResult(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ll_progress.setVisibility(View.GONE);

                if (aBoolean && categories != null && categories.size() > 0) {
                    updateVisibility(true);

                    MovieCategoryAdapter2 adapter = new MovieCategoryAdapter2(categories, context, FavMovieSeriesCatFragment.this,tv_no_data_found,favoriteMovies,favoriteSeries);

                    // The stored animation name picks the wrapper; unknown names fall back to ScaleInAnimationAdapter.
                    String type = SettingsPreferences.getMovieCatAnimation(context);
                    if (type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                        SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                        // Each animation lasts one second, and setFirstOnly(false) animates items
                        // every time they are bound, not only the first time.
                        animatorAdapter.setDuration(1000);
                        animatorAdapter.setFirstOnly(false);
                        // The chosen wrapper is itself wrapped in an alpha fade, so items slide or
                        // scale while fading in.
                        recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                    } else if (type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                        SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                        animatorAdapter.setDuration(1000);
                        animatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                    } else {
                        ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                        animatorAdapter.setDuration(1000);
                        animatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    updateVisibility(false);
                }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return runLoad(voids);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showResult(aBoolean);
        }
    }

    /**
     * true shows the list and false the no-data layout. Both also hide the progress view.
     */
    void updateVisibility(Boolean tag){
        if(tag){
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Each store adds a category only when it returns a non-empty list. With three favourite
     * movies and no series, categories holds just id 1. Returns true whenever no exception is
     * thrown, even when both lists are empty.
     */
    public Boolean buildCategories(){

       // Built locally and then replaces the field, so the list an adapter still shows is not
       // changed here, and a second load running at the same time fills its own list.
       ArrayList<VodCategory> loaded = new ArrayList<>();
        favoriteMovies = favoriteMoviesStore.getAllFavourites();
       if(favoriteMovies != null && favoriteMovies.size() > 0){
               VodCategory vodCategory = new VodCategory();
               vodCategory.setCategoryId("1");
               vodCategory.setCategoryName(getResources().getString(R.string.movies_favorites));
               loaded.add(vodCategory);
        }
        favoriteSeries = favoriteSeriesStore.getAllSeriesFavourites();
        if (favoriteSeries != null && favoriteSeries.size() > 0){
            VodCategory vodCategory2 = new VodCategory();
            vodCategory2.setCategoryId("2");
            vodCategory2.setCategoryName(getResources().getString(R.string.series_favorites));
            loaded.add(vodCategory2);
        }
        categories = loaded;


        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        ButterKnife.bind(this,v);
        context = getContext();
        favoriteMoviesStore = new FavouritesDatabaseHelper(context);
        favoriteSeriesStore = new SeriesFavouritesDatabaseHelper(context);
        // Starts non-null until the background load replaces it.
        categories = new ArrayList<>();
        GifView gifView = (GifView) v.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        // Vertical and not reversed, so categories appear top to bottom in the order
        // buildCategories added them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Started last, once the stores and the recycler's layout manager exist, because the task
        // uses both.
        loadInBackground();
        return v;
    }
}
