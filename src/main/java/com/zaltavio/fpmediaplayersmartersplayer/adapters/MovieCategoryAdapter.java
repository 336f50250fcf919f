/*
 * Feeds a RecyclerView of movie categories, one row per category, and each row holds a horizontal
 * list of that category's movies loaded from MovieDatabaseHelper. The constructor may sort the
 * given list by label according to the saved sort setting. categories is the list shown, while
 * allCategories keeps the full list. filter swaps categories through a background
 * CategorySearchTask and a UI-thread CategorySearchUpdater. Taps on a row's more button go to
 * CategoryClickListener, and row holders supply their own add and remove animations.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter{
    /**
     * The list shown and indexed by position in binds and clicks; a search result replaces it.
     */
    ArrayList<VodCategory> categories;
    /**
     * movies is reloaded in every bindCategory call, so after binding it holds only the last bound
     * row's movies.
     */
    ArrayList<StreamItem> movies,movieCache;
    MovieDatabaseHelper movieDatabase;
    Context context;
    public int searchLength;
    public int previousLength;
    /**
     * allCategories is the constructor's list and the source every search scans; filteredList
     * holds the latest search result handed over on the UI thread.
     */
    ArrayList<VodCategory> filteredList,allCategories;


    public MovieCategoryAdapter(ArrayList<VodCategory> categories, Context context) {
        this.categories = categories;
        this.context = context;
        movieDatabase = new MovieDatabaseHelper(context);
        movies = new ArrayList<>();
        movieCache = new ArrayList<>();
        // categories and allCategories start as the same list object, so the sort below orders
        // both of them.
        allCategories = categories;


            // A setting of "2" sorts ascending and "3" descending, and any other value keeps the
            // given order; Collections.sort reorders the caller's list in place.
            String movieSortType = SettingsPrefs.getMovieCatSort(context);
            if(movieSortType.equals("2")){
                Collections.sort(categories, new AscendingNameComparator());
            }
            if(movieSortType.equals("3")){
                Collections.sort(categories, new DescendingNameComparator());
            }
    }



    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createCategoryViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindCategory((CategoryViewHolder) viewHolder,i);
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment,viewGroup,false);
        return new CategoryViewHolder(v);
    }


    /**
     * Fills row i by setting the title, then loads that category's movies synchronously from the
     * database. It then either installs a horizontal list of them or shows the no-movie text. A
     * new layout manager and adapter chain are built on every bind.
     */
    public void bindCategory(@NonNull CategoryViewHolder categoryViewHolder, int i) {
        String label = categories.get(i).getCategoryName();
        String id = categories.get(i).getCategoryId();
        if (label != null){
            if (!label.equalsIgnoreCase("")){
                categoryViewHolder.titleView.setText(""+label);
            }
        }
        else {
            // A null name clears the title, so a recycled holder does not keep the previous row's
            // text.
            categoryViewHolder.titleView.setText("");
        }
        movies = movieDatabase.getMovies(id);
        if (movies != null && movies.size() > 0) {

                categoryViewHolder.recyclerView.setVisibility(View.VISIBLE);
                categoryViewHolder.noMovieText.setVisibility(View.GONE);
                categoryViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // The movie adapter is wrapped first in a slide-in and then in a fade-in animation
                // adapter. Each slide lasts 1000 ms, and setFirstOnly(false) replays it each time
                // an item is bound rather than only the first time.
                MovieSubCategoryAdapter2 movieSubCategoryAdapter2 = new MovieSubCategoryAdapter2(movies, context,Constants.categoryMovie);
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(movieSubCategoryAdapter2);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                categoryViewHolder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
        } else {
                // The non-empty branch undoes these visibility changes, so a recycled holder shows
                // the state of its current category.
                categoryViewHolder.container.setVisibility(View.VISIBLE);
                categoryViewHolder.recyclerView.setVisibility(View.GONE);
                categoryViewHolder.noMovieText.setVisibility(View.VISIBLE);
        }
        // The listener is rebuilt on every bind but looks up the holder's position only when
        // tapped.
        categoryViewHolder.moreButton.setOnClickListener(new CategoryClickListener(this,categoryViewHolder));
    }

    @Override
    public int getItemCount() {
        // The count follows categories, so after a filter it equals the result size.
        return categories.size();
    }



    /**
     * Caches the row's views and supplies the custom add and remove animations that an
     * AnimateViewHolder-aware animator calls.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder{
        TextView moreButton,titleView,noMovieText;
        RecyclerView recyclerView;
        LinearLayout container;
        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = (TextView)itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);
            noMovieText = (TextView)itemView.findViewById(R.id.tv_no_movie_found);
            container = (LinearLayout)itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // An added row starts 30% of its height above its resting place and fully transparent.
            // For a 200 px row that is -60 px, and animateAddImpl then brings it to 0 and alpha 1
            // over 300 ms.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();

        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: the row rises by 30% of its height while fading out over
            // 300 ms, and the listener is told when it ends.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(listener).start();
        }
    }





    /**
     * Returns at once, because the match runs on a new thread and the rows and empty view change
     * later on the UI thread. Each call starts its own thread, so results are applied in the order
     * the threads finish, not the order of the calls.
     */
    public void filter(final String text, final LinearLayout empty) {
        new Thread(new CategorySearchTask(this, text, empty)).start();
    }
}
