/*
 * A RecyclerView adapter that shows one row per movie category. Each row has a title, a horizontal
 * strip of that category's movies loaded from MovieDatabase, and a control that opens the
 * category's subcategory screen. The constructor sorts the given list in place according to the
 * saved sort setting. filterCategories starts CategoryFilterTask on a new thread, and its results
 * reach CategoryFilterUiUpdate on the UI thread, which replaces categories and redraws. categories
 * is the shown list and allCategories the unfiltered one, and both start as the same object.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter {
    public int queryLength;
    ArrayList<LiveStream> cachedMovies;
    /**
     * Overwritten on every bind with the movies of the row being bound.
     */
    ArrayList<LiveStream> categoryMovies;
    MovieDatabase categoryDb;
    ArrayList<Category> allCategories;
    public int previousQueryLength;
    /**
     * The list currently shown. Filtering replaces it with searchResults, or with allCategories
     * when the query is empty.
     */
    ArrayList<Category> categories;
    Context context;
    ArrayList<Category> searchResults;

    public MovieCategoryAdapter(ArrayList<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
        categoryDb = new MovieDatabase(context);
        categoryMovies = new ArrayList<>();
        cachedMovies = new ArrayList<>();
        // This is the same object as categories, so the sort below reorders the unfiltered list
        // too.
        allCategories = categories;
        // "2" sorts A to Z, "3" sorts Z to A
        String sort = AppSettingsStore.getMovieCatSort(context);
        // Any sort value other than these two leaves the list in the order it was given.
        if (sort.equals("2")) {
            Collections.sort(categories, new AscendingTitleComparator(this));
        }
        if (sort.equals("3")) {
            Collections.sort(categories, new DescendingTitleComparator(this));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which is the filtered one during a search.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindHolder((CategoryViewHolder) holder, position);
    }

    public void bindHolder(@NonNull CategoryViewHolder holder, final int position) {
        // Reads the name from getCategoryName, while the sort comparators use getDisplayName.
        String name = categories.get(position).getCategoryName();
        String id = categories.get(position).getCategoryId();

        // A null name clears the title. An empty name leaves the text unchanged.
        if (name != null) {
            if (!name.equalsIgnoreCase("")) {
                holder.title.setText(name);
            }
        } else {
            holder.title.setText("");
        }

        // Every bind runs a database lookup for the row's category id, including rebinds of
        // recycled rows.
        categoryMovies = categoryDb.getMovieStreams(id);
        if (categoryMovies != null && categoryMovies.size() > 0) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The inner row adapter is wrapped twice: a slide-in-from-right animation inside, and
            // a fade-in outside.
            FavoriteMovieAdapter2 adapter3 = new FavoriteMovieAdapter2(categoryMovies, this.context, Constants.movieFilterTag);
            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter3);
            // The duration is 1000 ms. setFirstOnly(false) plays the animation each time an item
            // appears, not only the first time.
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            // A new layout manager and adapter chain are made on every bind, replacing whatever
            // the recycled row held.
            holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.noMoviesText.setVisibility(View.GONE);

        } else {

            // The branch above shows the recycler and hides the message again when a recycled
            // row later has movies.
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.noMoviesText.setVisibility(View.VISIBLE);
        }


        // The listener reads the holder's adapter position when tapped, so a reused holder opens
        // the category it currently shows.
        holder.moreButton.setOnClickListener(new CategoryClickListener(this, holder));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Each call starts a new thread. The task casts context to Activity to post results, so an
     * Activity context is required.
     */
    public void filterCategories(String query, LinearLayout no_cat) {
        new Thread(new CategoryFilterTask(this, query, no_cat)).start();
    }

    /**
     * Also supplies add and remove animations for animators that check for AnimateViewHolder.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        TextView moreButton;
        RecyclerView recyclerView;
        TextView title;
        TextView noMoviesText;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMoviesText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Starts the add animation 30% of the row height above its place and fully
            // transparent. For example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, (float) (-itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to its place and fades in over 300 ms. The listener is passed on so the
            // animator learns when the animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(listener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Removal mirrors the add animation: the row moves up by 30% of its height and fades
            // out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3F).alpha(0)
                    .setDuration(300)
                    .setListener(listener).start();
        }
    }
}
