/*
 * Shows movie categories as vertical rows, each holding a horizontal list of that category's
 * movies loaded from MovieDatabaseHelper at bind time. The constructor keeps one list under both
 * allCategories and displayedCategories and may sort it by the saved preference. filterCategories
 * hands the query to CategorySearchRunnable on a new thread. That task's UI-thread step replaces
 * displayedCategories and calls notifyDataSetChanged. getItemCount, binding and
 * CategoryClickListener all read displayedCategories.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * currentSearchLength is set by each search run and copied into previousSearchLength once that
     * run's result is shown.
     */
    public int previousSearchLength;
    public int currentSearchLength;
    /**
     * The list the rows come from. It starts as the constructor's list and is replaced by each
     * search result.
     */
    ArrayList<LiveCategory> displayedCategories;
    ArrayList<LiveCategory> filteredCategories;
    /**
     * The unfiltered list every search scans. It is the same object as the constructor argument.
     */
    ArrayList<LiveCategory> allCategories;
    MovieDatabaseHelper repository;
    ArrayList<StreamItem> categoryMovies;
    Context context;
    ArrayList<StreamItem> unusedMovies;

    public MovieCategoryAdapter2(ArrayList<LiveCategory> categories, Context context) {
        this.displayedCategories = categories;
        this.context = context;
        repository = new MovieDatabaseHelper(context);
        categoryMovies = new ArrayList<>();
        unusedMovies = new ArrayList<>();
        this.allCategories = categories;
        // sortingType must be non-null. Any value other than "2" or "3" leaves the list in the
        // order it was given.
        String sortingType = AppPreferences.getMovieCatSort(context);
        // "2" sorts ascending, "3" sorts descending
        if (sortingType.equals("2")) {
            // Collections.sort reorders in place. displayedCategories, allCategories and the
            // caller's list are one object, so all three see the new order.
            Collections.sort(displayedCategories, new CategoryAscendingComparator(this));
        }
        if (sortingType.equals("3")) {
            Collections.sort(displayedCategories, new CategoryDescendingComparator(this));

        }
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public void bindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        String categoryTitle = displayedCategories.get(position).getCategoryName();
        String categoryId = displayedCategories.get(position).getCategoryId();
        // A null name clears the title. An empty name leaves the title view as it was.
        if (categoryTitle != null) {
            if (!categoryTitle.equalsIgnoreCase("")) {
                holder.titleText.setText(categoryTitle);

            }
        } else {

            holder.titleText.setText("");
        }
        // The database is queried on every bind, and the result overwrites the categoryMovies
        // field shared by all rows. Each row's child adapter receives the list returned for its
        // own category.
        categoryMovies = repository.loadMoviesByCategory(categoryId);

        if (categoryMovies != null && categoryMovies.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            // A fresh layout manager and adapter chain is built on each bind, so a recycled row
            // gets the movies of the category it now shows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                    false);
            holder.recyclerView.setLayoutManager(layoutManager);
            // Adapters wrap from the inside out: the movie adapter first, then a 1000 ms slide-in
            // from the right, then an alpha fade outermost. setFirstOnly(false) replays the slide
            // every time a child is bound.
            MovieSubCategoryAdapter movieSubCategoryAdapter = new MovieSubCategoryAdapter(categoryMovies, context, AppConstants.MOVIE_STREAM_TYPE);
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieSubCategoryAdapter);
            animationAdapter.setDuration(1_000);
            animationAdapter.setFirstOnly(false);
            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
        } else {
            // The empty branch makes the row visible, hides the list and shows the no-movie text;
            // the filled branch undoes this, so a recycled row shows its current category.
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.noMovieText.setVisibility(View.VISIBLE);
        }

        holder.moreText.setOnClickListener(new CategoryClickListener(this, holder));


    }

    public void filterCategories(String query, LinearLayout linearLayout) {
        // Each call starts a new thread and returns at once. The shown list changes only later, on
        // the UI thread.
        new Thread(new CategorySearchRunnable(this, query, linearLayout)).start();
    }

    @Override
    public int getItemCount() {
        return displayedCategories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    /**
     * Row holder that also drives the item animator's add and remove animations.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreText, titleText;
        RecyclerView recyclerView;
        TextView noMovieText;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_more);
            titleText = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewholder) {
            // Example: a 200 px row starts 60 px above its place (-200 * 0.3) at alpha 0, and
            // animateAddImpl then slides it in.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewholder) {
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener) {
            // Slides back to translationY 0 and fades to alpha 1 over 300 ms. The listener passed
            // in is attached so the animator learns when the add has finished.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300).setListener(viewpropertyanimatorlistener).start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener) {
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(viewpropertyanimatorlistener).start();
        }
    }


}
