/*
 * Binds a list of VOD categories where each row shows its title and a horizontal, animated strip
 * of that category's streams, read from MovieDatabase on every bind. The constructor may sort the
 * category list once, based on the stored preference. filter hands the query to CategorySearchTask
 * on a new thread, which posts the result back to the UI thread; there CategorySearchUpdater swaps
 * items and calls notifyDataSetChanged. items is the list on screen, allItems the full list every
 * search reads, and filteredItems the last search result. Each row's "more" label opens its
 * category through CategoryClickListener.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.api.Constants;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    Context context;
    com.telrirex.miraitivismartersplayer.database.MovieDatabase database;
    ArrayList<VodCategory> items;
    ArrayList<StreamItem> categoryMovies;

    public CategoryAdapter(ArrayList<VodCategory> items, Context context) {
        this.items = items;
        this.context = context;
        database = new com.telrirex.miraitivismartersplayer.database.MovieDatabase(context);
        categoryMovies = new ArrayList<>();
        scratchMovies = new ArrayList<>();
        // allItems is the same list object as items, so the sort below reorders both and later
        // searches run on the sorted order; the caller's list is sorted in place as well.
        allItems = items;
        // "2" sorts ascending, "3" sorts descending
        String movieCatSort = com.telrirex.miraitivismartersplayer.database.AppPrefs.getMovieCatSort(context);
        // Any preference value other than "2" or "3" keeps the order the list arrived in.
        if(movieCatSort.equals("2")) Collections.sort(items, new AscendingTitleComparator(this));
        if(movieCatSort.equals("3")) Collections.sort(items, new DescendingTitleComparator(this));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }
    ArrayList<StreamItem> scratchMovies;
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Both values come from the current items list, which is the filtered one after a search.
        String title = items.get(position).getCategoryName();
        String categoryId = items.get(position).getCategoryId();
        // A null name clears the title so a recycled row does not keep another category's name.
        if(title != null) {
            if(!title.equalsIgnoreCase("")){
                holder.titleView.setText(title);
            }
        } else {
            holder.titleView.setText("");
        }
        // Queries the database on every bind and overwrites the shared categoryMovies field with
        // this category's streams.
        categoryMovies = database.getStreams(categoryId);
        if(categoryMovies != null && categoryMovies.size() > 0){
            holder.moviesList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            // A new horizontal layout manager and adapter chain are set on each bind because the
            // holder may be recycled from another category.
            holder.moviesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            MovieSubCategoryAdapter2 adapter = new MovieSubCategoryAdapter2(categoryMovies, context, Constants.movieFilter);
            // The stream adapter is wrapped twice: items slide in from the right over 1000 ms and
            // the outer wrapper fades them in; setFirstOnly(false) replays the animation every
            // time an item binds, not only the first time.
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            holder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
        } else {
            // The branch above resets these visibilities, so a recycled holder shows the state of
            // its current category.
            holder.container.setVisibility(View.VISIBLE);
            holder.moviesList.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        }
        // The listener keeps the holder and reads its adapter position at click time, so it opens
        // whichever category the row shows then.
        holder.moreView.setOnClickListener(new CategoryClickListener(this, holder));
    }


    ArrayList<VodCategory> filteredItems;
    ArrayList<VodCategory> allItems;
    /**
     * Each call starts a separate thread; the context must be an Activity because the task posts
     * its result with runOnUiThread.
     */
    public void filter(String text, LinearLayout linearLayout) {
        Thread t = new Thread(new CategorySearchTask(this, text, linearLayout));
        t.start();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row holder that also supplies the add and remove animations that an item animator from the
     * same library runs on it.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreView, titleView, emptyView;
        RecyclerView moviesList;
        LinearLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesList = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            container = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Start state for an add: shifted up by 30% of its height, e.g. -60 px for a 200 px
            // row, and fully transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Returns to its resting position and full opacity over 300 ms; the passed listener
            // tells the animator when the add has finished.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add: slides up by 30% of its height while fading out over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        /**
         * Removal starts from the row's current state, so no setup is done here.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }
    }

    /**
     * queryLength and lastQueryLength hold the current and the previous query length.
     */
    public int queryLength=0;

    /**
     * Set by CategorySearchUpdater once a search result is applied, while queryLength is written
     * earlier from the search thread.
     */
    public int lastQueryLength=0;


}
