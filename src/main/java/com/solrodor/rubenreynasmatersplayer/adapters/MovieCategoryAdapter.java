/*
 * Shows one row per movie category, each with its own horizontal strip of movies. The constructor
 * may sort the given categories in place by the saved sort preference. Each bind then loads that
 * category's streams from MovieDatabase, chooses between the strip and an empty message, and gives
 * the strip a MovieSubcategoryFragmentAdapter wrapped in slide-in and fade-in animation adapters.
 * The more link gets a CategoryClickListener on each bind, and loadMovies runs a
 * CategorySearchTask on a new thread. The row holder supplies its own add and remove animations
 * for an item animator.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Rows come from this list; displayCategories points at the same list, so sorting one reorders
     * both.
     */
    ArrayList<LiveCategory> categories;
    ArrayList<LiveCategory> displayCategories;
    ArrayList<LiveCategory> sortedCategories;
    /**
     * Holds the streams of the category bound last; each bind overwrites it.
     */
    ArrayList<LiveStream> movies;
    ArrayList<LiveStream> cachedMovies;
    Context context;
    MovieDatabase movieRepository;
    public int lastPosition, lastCount;

    public MovieCategoryAdapter(ArrayList<LiveCategory> categories, Context context) {
        this.categories = categories;
        this.context = context;
        movieRepository = new MovieDatabase(context);
        movies = new ArrayList<>();
        cachedMovies = new ArrayList<>();
        displayCategories = categories;
        // Preference "2" sorts ascending and "3" sorts descending with this package's comparators;
        // any other value keeps the given order. The sort is in place, so the caller's list is
        // reordered too.
        String filter=AppPreferences.getMovieCatSort(context);
        if (filter.equals("2"))
        {
            Collections.sort(categories, new AscendingCategoryComparator(this));
        }
        if (filter.equals("3"))
        {
            Collections.sort(categories,new DescendingCategoryComparator(this));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        bindCategoryViewHolder((MovieCategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }


    @NonNull
    public MovieCategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup container, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, container, false);
        return new MovieCategoryViewHolder(view);
    }

    public void bindCategoryViewHolder(@NonNull MovieCategoryViewHolder holder, int position) {
        // The category id read here is the key for loading this row's movies.
        String category_name = categories.get(position).getCategoryName();
        final String category_id = categories.get(position).getCategoryId();

        if (category_name != null) {
            if (!category_name.equalsIgnoreCase("")) {
                holder.titleView.setText(category_name);
            }
        } else
            holder.titleView.setText("");

        // Streams are read from the database on every bind and on the calling thread, so scrolling
        // repeats the query for each row that comes into view.
        movies = movieRepository.loadStreams(category_id);

        // containerLayout is only set visible in this branch; the non-empty branch restores
        // moviesList and emptyView visibility, so a recycled holder does not keep an empty state.
        if (movies == null || movies.size() == 0) {
            holder.containerLayout.setVisibility(View.VISIBLE);
            holder.moviesList.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.moviesList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            // A new horizontal layout manager and a new adapter are set on each bind, replacing
            // whatever a recycled holder carried.
            holder.moviesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            MovieSubcategoryFragmentAdapter myCategoryAdapter = new MovieSubcategoryFragmentAdapter(movies, context, ApiConstants.movieFilter);


            // The strip adapter is wrapped twice with 1000 and false passed to e's a() setters;
            // the resulting AlphaInAnimationAdapter is set on the row's list.
            SlideInRightAnimationAdapter anim = new SlideInRightAnimationAdapter(myCategoryAdapter);
            anim.setDuration(1000);
            anim.setFirstOnly(false);
            holder.moviesList.setAdapter(new AlphaInAnimationAdapter(anim));

        }
        holder.moreView.setOnClickListener(new CategoryClickListener(this, holder));
    }


    public void loadMovies(String category_id, LinearLayout emptyMovie) {
        new Thread(new CategorySearchTask(this, category_id, emptyMovie)).start();
    }


    /**
     * Implementing AnimateViewHolder lets a recyclerview-animators item animator use the four
     * methods below for this row instead of its defaults.
     */
    class MovieCategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        TextView moreView, titleView, emptyView;
        RecyclerView moviesList;
        LinearLayout containerLayout;

        MovieCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesList = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            containerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);

        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Before an add, the row starts 30% of its height above its place and fully
            // transparent; a 200px row starts at -60px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Passing the animator's listener lets the animator learn when the 300 ms add
            // finishes.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        /**
         * Nothing is prepared for removal; the row animates from where it stands.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewholder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Removal mirrors the add: over 300 ms the row rises by 30% of its height while fading
            // out.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * .3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }
    }

}
