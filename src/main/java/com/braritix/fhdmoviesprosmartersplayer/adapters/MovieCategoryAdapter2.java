/*
 * RecyclerView adapter for a vertical list of movie categories. Each row shows the category title
 * and a horizontal nested list of that category's movies, which is loaded from MoviesDatabase
 * every time the row is bound. allCategories holds the full list, filteredList holds the last
 * search result, and displayList points at whichever of the two is currently shown. filter hands
 * the search to CategoryFilterTask on a new thread. That task posts back to the UI thread, where
 * CategoryFilterResultUpdater swaps displayList and calls notifyDataSetChanged. The constructor
 * may sort the caller's list in place, based on a stored preference.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter2 extends RecyclerView.Adapter<MovieCategoryAdapter2.CategoryViewHolder> {
    /**
     * Length of the last finished search, copied from queryLength by the result updater.
     */
    public int previousQueryLength;
    public int queryLength;
    /**
     * The same object as the constructor's list, so the constructor's in-place sort also reorders
     * it. Every search scans it.
     */
    ArrayList<Category> allCategories;
    Context context;
    /**
     * The rows shown: getItemCount and every bind read it. It points at allCategories, or at
     * filteredList after a non-empty search.
     */
    ArrayList<Category> displayList;
    MoviesDatabase dbHelper;
    /**
     * Null until the first search finishes.
     */
    ArrayList<Category> filteredList;
    ArrayList<MovieItem> movieBuffer;
    /**
     * Replaced on every bind, so it holds only the last bound category's movies.
     */
    ArrayList<MovieItem> movies;

    @NonNull
    public CategoryViewHolder inflateCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_cat_fragment, parent, false));
    }

    /**
     * Fills one category row: the title, then either the nested movie list or the empty-category
     * message, then the click handler.
     */
    public void bindCategory(@NonNull CategoryViewHolder holder, final int position) {
        String catTitle = this.displayList.get(position).getCategoryName();
        String catId = this.displayList.get(position).getCategoryId();
        // A null title clears the text. An empty title skips setText and leaves whatever text the
        // view already has. Any other title is shown.
        if (catTitle != null) {
            if (!catTitle.equalsIgnoreCase("")) {
                holder.titleView.setText(catTitle);
            }
        } else {
            holder.titleView.setText("");
        }

        // A database read on the calling thread, each time a row is bound, for example while
        // scrolling.
        this.movies = this.dbHelper.getStreamsByCategory(catId);
        // A null or empty movie list shows the "no movie" text and hides the nested list.
        if (this.movies == null || this.movies.size() <= 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.noMovieText.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL. A new layout manager and adapter
            // are created on every bind.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            MovieSubCategoryAdapter movieSubCategoryAdapter = new MovieSubCategoryAdapter(this.movies, this.context, AppConstants.movieKey);
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieSubCategoryAdapter);
            // Each nested item slides in over 1000 ms. With setFirstOnly(false), items animate
            // every time they come into view, not only the first time.
            animationAdapter.setDuration(1000);
            animationAdapter.setFirstOnly(false);

            // The wrapping order is fade-in around slide-in around the movie adapter, so each item
            // fades and slides at once.
            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
        }

        // The listener keeps the holder rather than the position, so the clicked category is
        // looked up when the tap happens.
        holder.moreButton.setOnClickListener(new CategoryClickListener(this, holder));
    }

    /**
     * Returns at once, and results arrive later on the UI thread. Every call starts its own
     * thread. If calls overlap, the list left on screen comes from the run whose result is posted
     * last.
     */
    public void filter(String queryText, LinearLayout noResultLayout) {
        new Thread(new CategoryFilterTask(this, queryText, noResultLayout)).start();
    }

    /**
     * displayList and allCategories start as the same object, so a later filter that assigns
     * displayList never changes allCategories.
     */
    public MovieCategoryAdapter2(ArrayList<Category> displayList, Context context) {
        this.displayList = displayList;
        this.context = context;
        this.dbHelper = new MoviesDatabase(context);
        this.movies = new ArrayList();
        this.movieBuffer = new ArrayList();
        this.allCategories = displayList;
        // Sort mode "2" sorts ascending, "3" descending
        String leveCategory = AppPreferences.getMovieCatSort(context);
        // Any preference value other than "2" or "3" keeps the order the list was given in.
        if (leveCategory.equals("2")) {
            Collections.sort(displayList, new AscendingNameComparator(this));
        }
        if (leveCategory.equals("3")) {
            Collections.sort(displayList, new DescendingNameComparator(this));
        }

    }

    @Override
    public int getItemCount() {
        // Counts the rows currently shown, which is the filtered list after a non-empty search.
        return this.displayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MovieCategoryAdapter2.CategoryViewHolder holder, int position) {
        this.bindCategory(holder, position);
    }

    @Override
    @NonNull
    public MovieCategoryAdapter2.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.inflateCategoryViewHolder(parent, viewType);
    }

    /**
     * Row holder that finds its child views once. It also supplies the add and remove animations
     * expected by the animation library's item animators.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreButton;
        TextView titleView;
        RecyclerView recyclerView;
        TextView noMovieText;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.moreButton = (TextView) itemView.findViewById(R.id.tv_more);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            this.noMovieText = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            this.outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // A new row starts 30% of its height above its slot and fully transparent. For a 200
            // px row, it starts at translationY -60.
            ViewCompat.setTranslationY(this.itemView, -((float) this.itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Moves back to 0 and alpha 1 over 300 ms. The listener is passed so the animator
            // learns when the add animation has finished.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(listener).start();
        }

        /**
         * Removal starts from the view's current state, so no setup is needed.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The reverse of the add animation: it rises 30% of its height while fading out over
            // 300 ms.
            ViewCompat.animate(this.itemView).translationY(-((float) this.itemView.getHeight()) * 0.3f).alpha(0.0f).setDuration(300).setListener(listener).start();
        }
    }
}
