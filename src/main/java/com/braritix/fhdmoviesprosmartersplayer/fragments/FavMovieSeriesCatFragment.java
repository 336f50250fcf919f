/*
 * Builds a list of favourite groups, one row for movie favourites and one for series favourites
 * when each has entries, and shows it in a RecyclerView. onCreateView sets up both favourites
 * databases and the empty list, then loadCategories starts LoadFavoritesTask. The task shows the
 * progress layout, and loadFavorites fills the shared lists on a worker thread. showResult then
 * either shows the no-data layout or builds MovieCategoryAdapter3, wrapped in animation adapters
 * chosen from AppPreferences. The lists are written on the worker thread and read afterwards on
 * the UI thread, an order that AsyncTask guarantees.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieCategoryAdapter3;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment {

    private FavouritesDatabaseHelper movieFavorites;


    private SeriesFavoriteDatabase seriesFavorites;
    private Context context;

    /**
     * Replaced wholesale by loadFavorites with whatever the databases return, then handed to the
     * adapter together with the category rows.
     */
    ArrayList<MovieItem> movieFavoriteCategories = new ArrayList<>();
    ArrayList<SeriesItem> seriesFavoriteCategories = new ArrayList<>();

    /**
     * Created in onCreateView; loadFavorites clears and refills it, so it holds zero, one or two
     * Category rows.
     */
    ArrayList<Category> movieSeriesCategories;

    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;



    /**
     * Inner class so it can reach the fragment's fields and views directly; its worker and UI
     * callbacks forward to loadInBackground and showResult.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Any exception from the database reads becomes false, which showResult treats the same as
         * having no favourites.
         */
        protected Boolean loadInBackground(Void... voidArr) {
            try {
                return loadFavorites();
            } catch (Exception e) {
                return false;
            }
        }

        protected void showResult(Boolean bool) {
            super.onPostExecute(bool);
            ll_progress.setVisibility(View.GONE);
            // Example: with three movie favourites and no series favourites, the list has one row
            // with id "1" and the content is shown; with neither, the list is empty and the
            // no-data layout appears.
            if (!bool.booleanValue() || movieSeriesCategories == null || movieSeriesCategories.size() <= 0) {
                setContentVisible(Boolean.valueOf(false));
                return;
            }
            FavMovieSeriesCatFragment.this.setContentVisible(Boolean.valueOf(true));
            MovieCategoryAdapter3 movieCategoryAdapter = new MovieCategoryAdapter3(movieSeriesCategories, context, FavMovieSeriesCatFragment.this, tv_no_data_found, movieFavoriteCategories, seriesFavoriteCategories);
            RecyclerView.Adapter adapter = null;
            // The stored name is compared case-insensitively; any value other than the two slide
            // names gives the scale-in animation.
            String animation =  AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(movieCategoryAdapter);
                // The same two calls are applied to each animator variant before it is wrapped in
                // AlphaInAnimationAdapter.
                slideInLeftAnimatorAdapter.setDuration(1000);
                // The duration is in milliseconds; setFirstOnly(false) replays the animation every
                // time a row is bound, such as when scrolling back to it.
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                // The outer AlphaInAnimationAdapter adds a fade on top of the slide or scale, so
                // each row animates both ways.
                adapter = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(movieCategoryAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                adapter = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(movieCategoryAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                adapter = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
            }
            recyclerView.setAdapter(adapter);
            movieCategoryAdapter.notifyDataSetChanged();
        }

        @Override
        protected Boolean doInBackground(Void... voidArr) {
            return loadInBackground(voidArr);
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            showResult(bool);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }
    }

    public void loadCategories() {
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        new LoadFavoritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Shows exactly one of the list and the no-data layout, and hides the progress layout in both
     * cases.
     */
    void setContentVisible(Boolean bool) {
        if (bool.booleanValue()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.ll_no_data_found.setVisibility(View.VISIBLE);
        }
        this.ll_progress.setVisibility(View.GONE);
    }

    /**
     * Clearing first keeps repeated loads from stacking duplicate rows. Id "1" marks movie
     * favourites and "2" marks series favourites, and a group is added only when its list is
     * non-null and non-empty. The method returns true on every path, so failures reach the task
     * only as exceptions.
     */
    public Boolean loadFavorites() {
        if (this.movieSeriesCategories != null) {
            this.movieSeriesCategories.clear();
        }
        this.movieFavoriteCategories = this.movieFavorites.getFavourites();
        if (this.movieFavoriteCategories != null && this.movieFavoriteCategories.size() > 0) {
            Category category = new Category();
            category.setCategoryId("1");
            category.setCategoryName(this.getResources().getString(R.string.movies_favorites));
            this.movieSeriesCategories.add(category);
        }
        this.seriesFavoriteCategories = seriesFavorites.getFavorites();
        if (this.seriesFavoriteCategories != null && this.seriesFavoriteCategories.size() > 0) {
            Category category = new Category();
            category.setCategoryId("2");
            category.setCategoryName(this.getResources().getString(R.string.series_favorites));
            this.movieSeriesCategories.add(category);
        }
        return Boolean.valueOf(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_fav_movie_series_cat, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.context = getContext();
        this.movieFavorites = new FavouritesDatabaseHelper(this.context);
        this.seriesFavorites = new SeriesFavoriteDatabase(this.context);
        // Must exist before loadCategories runs, because loadFavorites adds to it without a null
        // check.
        this.movieSeriesCategories = new ArrayList<>();
        GifImageView gifImageView = (GifImageView) inflate.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // 1 is LinearLayoutManager.VERTICAL; false keeps the normal top-to-bottom order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        loadCategories();
        return inflate;
    }
}
