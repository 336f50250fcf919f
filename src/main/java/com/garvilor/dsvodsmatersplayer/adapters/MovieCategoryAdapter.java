/*
 * Shows movie categories as rows. Each row has a title, a more button and a horizontal strip of
 * that category's movies, loaded from the movie database on bind. The constructor may sort the
 * list by name according to a stored preference. A search filters categories by name on a
 * background thread and hands the result back through the UI thread.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter {
    /**
     * categories is the shown list, allCategories is the same object at construction, and
     * filteredCategories is the last search result.
     */
    ArrayList<CategoryInfo> categories, allCategories, filteredCategories;
    Context context;
    MovieDatabase store;
    ArrayList<StreamItem> movies;
    /**
     * Overwritten on each bind with that row's movies. Because it is reassigned rather than
     * filled, strips bound earlier keep their own lists.
     */
    ArrayList<StreamItem> filteredMovies;
    public int queryLength;
    public int previousQueryLength;


    public MovieCategoryAdapter(ArrayList<CategoryInfo> categories, Context context) {
        this.categories = categories;
        this.context = context;
        store = new MovieDatabase(context);
        filteredMovies = new ArrayList<>();
        movies = new ArrayList<>();
        // Collections.sort below sorts in place, so the caller's list and allCategories end up in
        // the same order.
        allCategories = categories;
        // The value "2" sorts A to Z and "3" sorts Z to A; any other value keeps the given order,
        // and a null value throws.
        String value = AppPreferences.getMovieCatSort(context);
        if (value.equals("2")) {
            Collections.sort(categories, new CategoryAscComparator(this));
        }

        if (value.equals("3")) {
            Collections.sort(categories, new CategoryDescComparator(this));
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView moreButton, title, noMoviesText;
        RecyclerView movieList;
        LinearLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.tv_more);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            movieList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            noMoviesText = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Starts a new row 30 percent of its height above its place and fully transparent; for
            // a 200 pixel row that is -60 pixels.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides the row to its place while fading it in over 300 ms, reporting to the passed
            // listener.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();

        }

        /**
         * Nothing is prepared, so a removal starts from the row's current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add animation: the row moves up 30 percent of its height and fades to
            // transparent in 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();

        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        final String categoryName = categories.get(position).getCategoryName();
        final String categoryId = categories.get(position).getCategoryId();

        // A null name clears the title, but an empty name leaves whatever text the row had.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                categoryViewHolder.title.setText(categoryName);
            }
        } else {
            categoryViewHolder.title.setText("");
        }

        // Runs one database query per bind, on the thread that binds the rows.
        filteredMovies = store.getMoviesByCategory(categoryId);
        if (filteredMovies != null && filteredMovies.size() > 0) {
            categoryViewHolder.movieList.setVisibility(View.VISIBLE);
            categoryViewHolder.noMoviesText.setVisibility(View.GONE);
            categoryViewHolder.movieList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Each bind builds a new inner adapter, wrapped to slide in from the right over 1000
            // ms on every appearance, then to fade in.
            FragmentCategoryAdapter fragmentCategoryAdapter = new FragmentCategoryAdapter(filteredMovies, context, Constants.movieTag);
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(fragmentCategoryAdapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            categoryViewHolder.movieList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
        } else {
            // The branch above sets these views back, so a recycled row that hid its list shows
            // it again for a category that has movies.
            categoryViewHolder.container.setVisibility(View.VISIBLE);
            categoryViewHolder.movieList.setVisibility(View.GONE);
            categoryViewHolder.noMoviesText.setVisibility(View.VISIBLE);
        }
        // The listener holds the holder and reads the position when tapped.
        categoryViewHolder.moreButton.setOnClickListener(new CategoryClickListener(this, categoryViewHolder));
    }

    public void search(String searchItem, LinearLayout tv_no_movies_found) {
        // Each call starts its own thread. The layout passed in is toggled when the result is
        // applied, and the context must be an Activity.
        new Thread(new CategoryFilterTask(this, searchItem, tv_no_movies_found)).start();
    }
}
