/*
 * Builds the favourites screen as a vertical list of category sections, each holding its own
 * horizontal RecyclerView. A category with id "1" shows the favourite movies through
 * SubCategoryAdapter; any other id shows the favourite series through FavSeriesAdapter. Each
 * nested list is wrapped in an animation adapter chosen from a stored preference, and a section
 * with no items is hidden. When the movie and series lists are both empty, the no-data view passed
 * in by the fragment is made visible. Each section's "more" button opens the matching favourites
 * screen through CategoryClickListener5.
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieCategoryAdapter3 extends RecyclerView.Adapter {
    /**
     * Used for inflation, preferences, the two stores and starting activities.
     * CategoryClickListener5 reads it directly.
     */
    Context context;
    /**
     * Counts sections found empty while binding; the no-data view is decided from the lists
     * themselves.
     */
    int finishedCount = 0;
    FavouritesDatabaseHelper settingsStore;
    /**
     * Starts as "no" and is only ever set to "yes" in this class, when the movie section is bound
     * with no movies.
     */
    String emptyFlag = "no";
    FavMovieSeriesCatFragment fragment;
    private SeriesFavoriteDatabase favouriteStore;
    /**
     * Holds one entry per section; getItemCount is its size, and each entry's id decides which
     * list that section shows.
     */
    ArrayList<Category> categories;
    TextView noDataView;
    /**
     * Favourite movies shown by the id "1" section; a null or empty list hides that section.
     */
    ArrayList<MovieItem> movies;
    /**
     * Favourite series shown by every section whose id is not "1".
     */
    ArrayList<SeriesItem> seriesCategories;

    /**
     * The lists are kept by reference, not copied, so changes the caller makes appear on the next
     * bind once a notify call triggers one.
     */
    public MovieCategoryAdapter3(ArrayList<Category> categories, Context context, FavMovieSeriesCatFragment fragment, TextView noDataView, ArrayList<MovieItem> movies, ArrayList<SeriesItem> seriesItems) {
        this.categories = categories;
        this.context = context;
        this.movies = new ArrayList<>();
        this.noDataView = noDataView;
        favouriteStore = new SeriesFavoriteDatabase(context);
        settingsStore = new FavouritesDatabaseHelper(context);
        this.fragment = fragment;
        this.movies = movies;
        this.seriesCategories = seriesItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the row gets the parent's layout params while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindCategory((CategoryViewHolder) holder, position);
    }

    public void bindCategory(@NonNull final CategoryViewHolder holder, int position) {
        // A null category id throws NullPointerException at the equalsIgnoreCase check below.
        String title = categories.get(position).getCategoryName();
        String catId = categories.get(position).getCategoryId();
        // A null name clears the title, while an empty name leaves whatever text the recycled
        // holder already showed.
        if (title != null) {
            if (!title.equalsIgnoreCase("")) {
                holder.titleView.setText(title);
            }
        } else {
            holder.titleView.setText("");
        }

        // The id "1" in any case selects the movie section; every other id is treated as series.
        if (catId.equalsIgnoreCase("1")) {
            if (movies != null && movies.size() > 0) {

                holder.outerLayout.setVisibility(View.VISIBLE);
                // A fresh nested adapter is built on every bind, and all movie sections share the
                // same movies list.
                final SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(movies, context, fragment);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // The overshoot slide-up animator is set for the movie list only; the series
                // branch keeps the default animator.
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1f));
                holder.recyclerView.setItemAnimator(itemAnimator);

                // The stored animation name picks the entrance wrapper.
                // "SlideInLeftAnimatorAdapter" or "SlideInRightAnimatorAdapter" (any case) slide
                // the items in, and any other value scales them in. Whichever is chosen is then
                // wrapped in a fade-in.
                String animationType = AppPreferences.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    SlideInLeftAnimationAdapter slideLeft = new SlideInLeftAnimationAdapter(subCategoryAdapter);
                    slideLeft.setDuration(500); // Change duration
                    // setFirstOnly(false) replays the entrance each time an item is bound, not
                    // only the first time it appears.
                    slideLeft.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideLeft));
                }else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimationAdapter slideLeft = new SlideInRightAnimationAdapter(subCategoryAdapter);
                    slideLeft.setDuration(500); // Change duration
                    slideLeft.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideLeft));
                }else{
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(subCategoryAdapter);
                    scaleInAnimatorAdapter.setDuration(500); // Change duration
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                subCategoryAdapter.notifyDataSetChanged();

            } else {
                emptyFlag = "yes";
                // Bumped every time an empty section is bound, so re-binding after a scroll or
                // refresh can count one section twice; the check below reads the lists instead.
                finishedCount++;

                holder.outerLayout.setVisibility(View.GONE);
            }
        } else {
            if (seriesCategories != null && seriesCategories.size() > 0) {
                holder.outerLayout.setVisibility(View.VISIBLE);
                // Built the same way as the movie section, except the entrance lasts 1000 ms
                // instead of 500 ms.
                FavSeriesAdapter seriesAdapter = new FavSeriesAdapter(seriesCategories, context, fragment);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                String animationType = AppPreferences.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    SlideInLeftAnimationAdapter slideLeft = new SlideInLeftAnimationAdapter(seriesAdapter);
                    slideLeft.setDuration(1000); // Change duration
                    slideLeft.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideLeft));
                }else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimationAdapter slideLeft = new SlideInRightAnimationAdapter(seriesAdapter);
                    slideLeft.setDuration(1000); // Change duration
                    slideLeft.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideLeft));
                }else{
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(seriesAdapter);
                    scaleInAnimatorAdapter.setDuration(1000); // Change duration
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                seriesAdapter.notifyDataSetChanged();
            } else {
                holder.outerLayout.setVisibility(View.GONE);
                finishedCount++;
            }
        }
        // both the movie and the series section turned out empty
        if ((movies == null || movies.isEmpty()) && (seriesCategories == null || seriesCategories.isEmpty())) {
            // This runs on every bind, so each section bound while both lists are empty sets the
            // shared no-data view visible again.
            holder.outerLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind, so a recycled holder's button follows the id of
        // the section now bound to it.
        holder.moreButton.setOnClickListener(new CategoryClickListener5(this, holder, catId));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Row holder for one section that also supplies the add and remove animations called by an
     * AnimateViewHolder-aware item animator.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        TextView titleView, moreButton, emptyView;
        RecyclerView recyclerView;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder vh) {
            // Start state for an add: the row is raised by 30% of its height and fully
            // transparent. For example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder vh, ViewPropertyAnimatorListener listener) {
            // Slides back to 0 and fades in over 300 ms; the listener tells the animator when it
            // ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder vh, ViewPropertyAnimatorListener listener) {
            // Mirrors the add: the row moves up 30% of its height and fades out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }

        /**
         * Removal needs no start state because it animates from the row's current position and
         * opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder vh) {

        }
    }
}
