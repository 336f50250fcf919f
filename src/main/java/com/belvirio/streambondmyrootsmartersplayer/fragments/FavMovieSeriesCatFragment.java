/*
 * Lists the user's favourite groups: one entry for favourite movies and one for favourite series,
 * each present only when that group is non-empty. onCreateView binds the views, opens the two
 * favourites database helpers, sets a GIF for the empty state and starts LoadFavoritesTask. The
 * task's background step calls loadFavorites, which refills movies, series and categories. Its
 * UI-thread step then shows a MovieCategoryAdapter2 wrapped in animation adapters, or the no-data
 * layout. The adapter receives this fragment, the no-data TextView and both lists.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieCategoryAdapter2;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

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

    private FavouritesDbHelper movieCache;
    private SeriesFavouritesDbHelper seriesCache;

    /**
     * Replaced on each load with whatever the helpers return. These lists are written on the
     * background thread and read on the UI thread afterwards.
     */
    ArrayList<LiveStream> movies = new ArrayList<>();
    ArrayList<SeriesDetail> series = new ArrayList<>();
    /**
     * Created in onCreateView before loadData so loadFavorites can add to it; it holds at most two
     * entries.
     */
    ArrayList<Category> categories;


    public FavMovieSeriesCatFragment(){}


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fav_movie_series_cat,container,false);
        ButterKnife.bind(this, rootView);

        context = getContext();

        movieCache = new FavouritesDbHelper(context);
        seriesCache = new SeriesFavouritesDbHelper(context);
        categories = new ArrayList<>();

        GifView gifView1 = (GifView) rootView.findViewById(R.id.gifImageView);
        gifView1.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Must come after categories and both helpers are created, since the background step uses
        // them.
        loadData(); //load the favourite categories


        return rootView;
    }

    public void loadData(){
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        new LoadFavoritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void,Void,Boolean>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        /**
         * Any exception from the database reads becomes false, which onPostExecute treats like an
         * empty result.
         */
        protected Boolean doInBackground(Void... params) {
            try{
                return loadFavorites();

            }
            catch (Exception e){
                return false;
            }
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // Content is shown only when loading succeeded and at least one category was built.
            // For example, three favourite movies and no series give one category and the list,
            // while two empty tables give the no-data layout.
            if(result && categories != null && categories.size() > 0) {
                showContent(true);
                MovieCategoryAdapter2 adapter=new MovieCategoryAdapter2(categories,context,FavMovieSeriesCatFragment.this,tv_no_data_found,movies,series);
                // The preference is matched case-insensitively against two names, and any other
                // value falls through to scale-in. Each choice is wrapped in an alpha fade, lasts
                // 1000 ms and uses setFirstOnly(false), so items animate every time they are
                // bound, not only on first appearance.
                String animationType = UserPreferences.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
                    recyclerView.setAdapter(wrapperAdapter);
                }
                else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
                    recyclerView.setAdapter(wrapperAdapter);
                }
                else{
                    ScaleInAnimationAdapter animatorAdapter=new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
                    recyclerView.setAdapter(wrapperAdapter);
                }
                adapter.notifyDataSetChanged();

            }
            else{
                showContent(false);
            }
        }
    }


    /**
     * Runs on the background thread. Categories keep a fixed order, with id "1" for movies added
     * before id "2" for series, and a null or empty result from either helper just skips its
     * category. It always returns true, so failures surface only as exceptions.
     */
    public Boolean loadFavorites() {
        if(categories != null)
            categories.clear();
        movies = movieCache.getAll();
        if(movies != null && movies.size()>0) {
            Category cat= new Category();
            cat.setCategoryId("1");
            cat.setCategoryName(getResources().getString(R.string.movies_favorites));
            categories.add(cat);
        }

        series = seriesCache.getAll();
        if(series != null && series.size()>0) {
            Category cat= new Category();
            cat.setCategoryId("2");
            cat.setCategoryName(getResources().getString(R.string.series_favorites));
            categories.add(cat);
        }

        return true;
    }

    /**
     * Switches between the list and the no-data layout, and hides the progress view in both cases.
     */
    void showContent(Boolean find){
        if(find) {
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
