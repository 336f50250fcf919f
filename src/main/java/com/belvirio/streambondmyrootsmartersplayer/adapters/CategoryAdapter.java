/*
 * Feeds a RecyclerView of movie categories in which each row holds its own horizontal list of the
 * movies stored under that category. The constructor may sort the given list in place by the sort
 * preference, and it keeps that list as both the shown list (categories) and the full list
 * (allCategories). filterCategories hands a query to CategorySearchTask, which matches on a
 * background thread. On the UI thread, CategorySearchResultUpdater then replaces categories and
 * refreshes. A tap on a row's more view goes to CategoryClickListener, which reads the row's
 * category from categories at click time.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class CategoryAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The list currently shown. getItemCount and binding read it, and a search replaces it with
     * the filtered list or with allCategories.
     */
    ArrayList<Category> categories;

    /**
     * Overwritten on each bind with that row's movies from the database, so it holds only the most
     * recently bound row's list.
     */
    ArrayList<LiveStream> categoryMovies;
    ArrayList<LiveStream> movieList;
    /**
     * Both hold query lengths: the search task sets currentLength to the query's length, and the
     * result updater copies it into previousLength.
     */
    public int previousLength;
    public int currentLength;
    MovieDatabase database;

    /**
     * allCategories starts as the same list object as categories, so the in-place sort in the
     * constructor orders both. filteredCategories is null until the first search result arrives.
     */
    ArrayList<Category> allCategories;
    ArrayList<Category> filteredCategories;


    public CategoryAdapter(ArrayList<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;

        database = new MovieDatabase(context);
        categoryMovies = new ArrayList<>();
        movieList = new ArrayList<>();
        allCategories = categories;

        // Sort codes: "2" sorts ascending by label and "3" descending; any other value keeps the
        // caller's order. Collections.sort reorders the passed list itself, so the caller sees the
        // new order too.
        String sorting = UserPreferences.getMovieCatSort(context);
        if (sorting.equals("2"))
            Collections.sort(categories, new AscendingTitleComparator(CategoryAdapter.this));
        if (sorting.equals("3"))
            Collections.sort(categories, new DescendingTitleComparator(CategoryAdapter.this));
    }

    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {
        String name = categories.get(position).getCategoryName();
        String categeory_id = categories.get(position).getCategoryId();

        // A null name clears the title, so a recycled row shows no stale text.
        if (name != null) {
            if (!name.equalsIgnoreCase("")) {
                holder.titleView.setText(name);
            }
        } else {
            holder.titleView.setText("");
        }

        // The database is queried synchronously during binding, once per bind, by the row's
        // category id.
        categoryMovies = database.getMoviesByCategory(categeory_id);
        if (categoryMovies != null && categoryMovies.size() > 0) {
            holder.moviesRecycler.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            holder.moviesRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Each bind builds a fresh MovieAdapter and fresh animation wrappers, so a recycled
            // row never keeps the previous category's list.
            MovieAdapter adapter = new MovieAdapter(categoryMovies, context, Constants.movieCategory);
            SlideInRightAnimationAdapter animator = new SlideInRightAnimationAdapter(adapter);
            // Wraps the movie adapter in the e and AlphaInAnimationAdapter types with the arguments 1000 and false
            // before it is attached.
            animator.setDuration(1000);
            // setFirstOnly(false) makes items animate every time they are bound, not only on first
            // appearance. The duration is in milliseconds.
            animator.setFirstOnly(false);
            holder.moviesRecycler.setAdapter(new AlphaInAnimationAdapter(animator));
        } else {
            // The empty branch hides the list and shows the empty message; the other branch
            // restores both, so a recycled holder shows the state of its current category.
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.moviesRecycler.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        }

        // A new listener is made per bind. It looks up the category by the holder's adapter
        // position when tapped, not by the position given here.
        holder.moreView.setOnClickListener(new CategoryClickListener(CategoryAdapter.this, holder));
    }

    /**
     * Each call starts its own thread, and nothing cancels earlier ones, so the last task to post
     * its result to the UI thread decides the list shown. context must be an Activity, since the
     * task casts it to post back.
     */
    public void filterCategories(String constraint, LinearLayout searchLayout) {
        Runnable runnable = new CategorySearchTask(this, constraint, searchLayout);
        Thread thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public int getItemCount() {
        // Follows the current list, so after a search it equals the number of matches.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CategoryViewHolder instances.
        bindCategory((CategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createCategoryHolder(viewGroup, viewType);
    }

    /**
     * Also acts as the AnimateViewHolder item animation hooks: rows start 30% of their height above and
     * transparent, then slide down and fade in over 300 ms.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        TextView emptyView;
        TextView titleView;
        TextView moreView;
        RecyclerView moviesRecycler;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesRecycler = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);

        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // The offset is 30% of the row height. For example, a 200 px row starts at -60 px and
            // animates down to 0.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300).setListener(viewPropertyAnimatorListener).start();

        }


        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Removal reverses the add: the row moves up by 30% of its height and fades to
            // transparent over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }
    }

}
