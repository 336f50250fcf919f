/*
 * Shows one row per series category, each with a horizontal strip of that category's series loaded
 * from the local series database. The constructor may sort the caller's list in place according to
 * a stored setting. categories is what is displayed and allCategories keeps the full list; search
 * swaps categories through CategorySearchRunnable and CategorySearchUiUpdater, which read and
 * write these package-level fields directly. Each bind queries the database for the row and builds
 * a fresh inner adapter wrapped in a chosen entrance animation; tapping a row's "more" label opens
 * that category's subcategory screen.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.SeriesCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.holder.ViewHolderAnimator;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter<MovieCategoryAdapter.CategoryViewHolder> {

    /**
     * Queried on every bind for the row's series.
     */
    SeriesDatabaseHelper database;
    /**
     * The list currently displayed; getItemCount and onBindViewHolder read it, and search replaces
     * it.
     */
    ArrayList<CategoryBase> categories;
    Context context;
    /**
     * Holds the series of the most recently bound row; each bind overwrites it.
     */
    ArrayList<SeriesDetails> movies;
    /**
     * Last search result, written on the UI thread just before the UI updater reads it.
     */
    ArrayList<CategoryBase> filteredCategories;
    ArrayList<CategoryBase> backup;
    /**
     * Starts as the same list object as categories, so the constructor's sort orders both.
     */
    ArrayList<CategoryBase> allCategories;

    private TextView noMoviesView;
    SeriesCatFragment fragment;
    /**
     * Each search sets this to the query's length, and the updater copies it into
     * previousQueryLength when the result is applied.
     */
    public int queryLength;
    public int previousQueryLength;

    public MovieCategoryAdapter(ArrayList<CategoryBase> categories, Context context, TextView noMoviesView, SeriesCatFragment fragment) {
        this.categories = categories;
        this.context = context;
        database = new SeriesDatabaseHelper(context);
        movies = new ArrayList<>();
        backup = new ArrayList<>();
        allCategories = categories;
        this.noMoviesView = noMoviesView;
        this.fragment = fragment;
        // Setting "2" sorts ascending by label and "3" sorts descending; any other value keeps the
        // caller's order. Collections.sort reorders the passed list itself, so the caller sees the
        // new order too.
        String seriescatSort = AppSettings.getSeriesCatSort(context);
        if (seriescatSort.equals("2")) {
            Collections.sort(categories, new CategoryNameComparator());
        }
        if (seriescatSort.equals("3")) {
            Collections.sort(categories, new CategoryNameDescComparator());
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, int position) {
        // A null name clears the title, so a recycled row does not keep another category's text.
        String title = categories.get(position).getCategoryName();
        String catId = categories.get(position).getCategoryId();
        if (title != null) {
            if (!title.equalsIgnoreCase(""))
                holder.titleView.setText(title);
        } else {
            holder.titleView.setText("");
        }

        // One database query per bind; scrolling rebinds rows and repeats the query.
        movies = database.getLimitedStreamsByCategory(catId);

        if (movies != null && movies.size() > 0) {
            holder.container.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);

            // A new horizontal layout manager and inner adapter are set on each bind, replacing
            // whatever a recycled row held.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            SeriesAdapter3 adapter = new SeriesAdapter3(movies, context);

            String animation = AppSettings.getMovieCatAnimation(context);
            // The stored animation name picks the wrapper, matched ignoring case; any other value
            // falls back to scale-in. Each animation runs 1000 ms, and setFirstOnly(false)
            // animates items every time they are bound, not only on first appearance.
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter animatorAdapter1 = new SlideInRightAnimatorAdapter(adapter);
                animatorAdapter1.setDuration(1000);
                animatorAdapter1.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter1));
            } else {
                ScaleInAnimatorAdapter animatorAdapter2 = new ScaleInAnimatorAdapter(adapter);
                animatorAdapter2.setDuration(1000);
                animatorAdapter2.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter2));
            }

        } else {
            // With no series, a category whose id is "-2" is hidden entirely. Any other category
            // shows its title with the empty-state text in place of the strip.
            if (catId.equalsIgnoreCase("-2")) {
                holder.container.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.VISIBLE);
            }
            // When the only displayed category has no series, the fragment is told there are none;
            // with two or more categories this branch never fires.
            if (categories != null && categories.size() == 1 && movies != null && movies.size() == 0) {

                if (fragment != null) {
                    fragment.setHasSeries(false);
                }
            }

        }
        // A new listener per bind ties the label to this holder; the position is resolved only
        // when the label is clicked.
        holder.titleMore.setOnClickListener(new CategoryClickListener4(this, holder));
    }

    /**
     * Row view holder that also supplies its own add and remove animations through
     * ViewHolderAnimator.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements ViewHolderAnimator {
        TextView titleMore, titleView;
        RecyclerView recyclerView;
        LinearLayout container;
        TextView emptyView;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleMore = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            container = itemView.findViewById(R.id.ll_outer_movie_cat);
        }


        @Override
        public void preAnimateAdd(RecyclerView.ViewHolder holder) {
            // Starts 30% of the row height above its final spot and fully transparent; a 200 px
            // row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void preAnimateRemove(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to 0 and fades in over 300 ms; the listener tells the animator when the
            // animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        @Override
        public void animateRemove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: moves up 30% of the row height while fading out over 300
            // ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which is the filtered result while a search is active.
        return categories.size();
    }

    public void filterCategories(String query, TextView emptyView) {
        // Each call starts a new thread. Results from overlapping searches are applied in the
        // order they are posted, so the last one posted to the UI thread is the one shown.
        new Thread(new CategorySearchRunnable(this, query, emptyView)).start();
    }
}
