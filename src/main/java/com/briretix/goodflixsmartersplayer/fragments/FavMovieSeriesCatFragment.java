/*
 * Lists favorite categories. It shows a Movies row when any favorite movies are stored and a
 * Series row when any favorite series are stored. onCreateView opens both favorite stores and
 * starts LoadFavoritesTask, whose background step buildCategories fills the categories, movies and
 * series fields. onPostExecute then either shows the no-data layout or builds a FavCategoryAdapter
 * over those lists, wrapped in animation adapters chosen from AppSettingsStore.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.adapters.FavCategoryAdapter;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

public class FavMovieSeriesCatFragment extends Fragment {
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    private Context context;
    private FavouritesDatabaseHelper movieStore;
    private SeriesFavoriteDatabase seriesStore;

    ArrayList<LiveStream> movies = new ArrayList<>();
    ArrayList<SeriesInfo> series = new ArrayList<>();

    /**
     * Rebuilt in place by buildCategories, and the same list object is handed to the adapter.
     */
    ArrayList<Category> categories;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

           View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
           ButterKnife.bind(this, view);
            context = getContext();
            movieStore = new FavouritesDatabaseHelper(context);
           seriesStore = new SeriesFavoriteDatabase(context);
        categories = new ArrayList<>();
           GifImageView2 gifImageView2 = (GifImageView2) view.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
           // Must come after the stores and categories list are created, since the task uses them
           // on a background thread.
           loadFavorites();

        return view;

    }


    /**
     * Each call starts a new task on AsyncTask's shared thread pool, so separate calls can
     * overlap.
     */
    public void loadFavorites() {
         LoadFavoritesTask loadFavoritesTask = new  LoadFavoritesTask ();
        loadFavoritesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs on the background thread. It clears categories, then adds id "1" if loadAll returns a
     * non-empty list and id "2" if getSeries does, in that order; for example, 3 movies and no
     * series yields only "1". It returns true whenever nothing throws.
     */
    public Boolean buildCategories(){
        if (categories!=null){
            categories.clear();
        }

        movies = movieStore.loadAll();
        if (movies!=null && movies.size()>0){
            Category category = new Category();
            category.setCategoryId("1");
            category.setCategoryName(getResources().getString(R.string.movies_favorites));
            categories.add(category);
        }
         series = seriesStore.getSeries();
        if (series!=null && series.size()>0){
            Category category = new Category();
            category.setCategoryId("2");
            category.setCategoryName(getResources().getString(R.string.series_favorites));
            categories.add(category);
        }
        return true;

    }

    /**
     * As a non-static inner class the task reads and writes the fragment's fields directly;
     * AsyncTask finishes doInBackground before onPostExecute, so the writes to categories come
     * before the reads.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Boolean doInBackground(final Void... voids) {
            try{
                 // Any exception, including getResources failing once the fragment is detached,
                 // turns the result into false, which leads to the no-data layout.
                 return  buildCategories();
            } catch (Exception e) {

            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);

            // Takes the no-data path when building failed or neither store had favorites.
            if(!(success) || !(categories!=null && categories.size()>0)){
                updateVisibility(false);
            }else{
                updateVisibility(true);
                final FavCategoryAdapter mAdapter = new FavCategoryAdapter(categories, context, FavMovieSeriesCatFragment.this,tv_no_data_found,movies,series);
                // Any setting value other than the two names falls to the scale-in branch. Every
                // branch is also wrapped in AlphaInAnimationAdapter, so items fade as well.
                // setFirstOnly(false) replays the 1000 ms animation each time an item is bound,
                // not only on its first appearance.
                String animationType = AppSettingsStore.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(mAdapter);
                    slideInLeftAdapter.setDuration(1000);
                    slideInLeftAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAdapter));
                }else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(mAdapter);
                    slideInRightAdapter.setDuration(1000);
                    slideInRightAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAdapter));
                }else{
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(mAdapter);
                    defaultAnimationAdapter.setDuration(1000);
                    defaultAnimationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimationAdapter));
                }

                mAdapter.notifyDataSetChanged();
            }
            }

    }

    /**
     * Switches between the list and the no-data layout and always hides the progress layout too.
     */
    void updateVisibility(Boolean hasData){
        if(hasData){
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }
}
