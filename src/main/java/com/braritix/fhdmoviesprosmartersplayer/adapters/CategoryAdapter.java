/*
 * Binds a vertical list of series categories, where each row shows the category title and a
 * horizontal strip of series previews read from SeriesDb by category id. The constructor may sort
 * the supplied list in place according to the stored series category sort preference, and every
 * later bind reads that same list. Each bind builds a fresh SeriesListAdapter wrapped in an
 * animation adapter chosen from a preference. Rows with no previews show an empty message, or
 * collapse for category id "-2". When the only category has no previews, the owning
 * SeriesCatFragment is told to hide its content, and each row holder animates its own insertion
 * and removal.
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
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.fragments.SeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * categories and originalCategories start as the same list object, so the constructor's
     * in-place sort reorders both; filteredCategories starts empty.
     */
    ArrayList<CategoryItem2> categories, originalCategories, filteredCategories;
    Context context;
    SeriesDb seriesDb;
    /**
     * Reassigned on every bind with the preview list of the row being bound, so it holds only the
     * most recently bound row's items.
     */
    ArrayList<SeriesItem> seriesItems;
    private TextView countView;
    SeriesCatFragment fragment;
    public int sortOrder, sortMode;
    ArrayList<CategoryItem2> allCategories;

    public CategoryAdapter(ArrayList<CategoryItem2> categories, Context context, TextView countView, SeriesCatFragment seriesCatFragment) {
        this.categories = categories;
        this.context = context;
        this.seriesDb = new SeriesDb(context);
        this.seriesItems = new ArrayList<>();
        this.filteredCategories = new ArrayList<>();
        this.originalCategories = categories;
        this.countView = countView;
        fragment = seriesCatFragment;
        // Preference "2" sorts ascending by category name with CategoryTitleComparator, "3" sorts
        // with DescendingCategoryLabelComparator, and any other value keeps the given order.
        // Sorting happens only here, so a later preference change takes effect only with a new
        // adapter.
        String seriesCatSort = AppPreferences.getSeriesCatSort(context);
        if (seriesCatSort.equals("2")) {
            Collections.sort(categories, new CategoryTitleComparator(this));
        }
        if (seriesCatSort.equals("3")) {
            Collections.sort(categories, new DescendingCategoryLabelComparator(this));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createCategoryHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindCategoryHolder((CategoryViewHolder) viewHolder, position);
    }

    /**
     * Starts CategoryFilterRunnable with the query and empty view on a new thread and returns at
     * once, so that work does not run on the UI thread.
     */
    public void loadCountAsync(String query, final TextView emptyView) {
        new Thread(
                new CategoryFilterRunnable(this, query, emptyView)).start();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    public void bindCategoryHolder(@NonNull CategoryViewHolder holder, int position) {

        // A null name clears the title, but an empty name leaves the title untouched, so a
        // recycled holder keeps the text it showed for its previous row.
        String name = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();
        if (name != null) {
            if (!name.equalsIgnoreCase("")) {
                holder.titleView.setText(name);
            }
        } else {
            holder.titleView.setText("");
        }

        // Queries the database on every bind, on the calling thread; a null or empty result takes
        // the no-preview branch below.
        seriesItems = seriesDb.getStreamPreview(categoryId);
        if (seriesItems != null && seriesItems.size() > 0) {
            holder.container.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);

            // A new horizontal layout manager and adapter are made on every bind, so a recycled
            // row never keeps the previous category's strip.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SeriesListAdapter seriesListAdapter = new SeriesListAdapter(seriesItems, context);
            // Chosen from the movie-category animation preference: any value other than the two
            // slide names (case ignored) falls back to scale-in. Each choice is wrapped in
            // AlphaInAnimationAdapter, so items fade in while sliding or scaling.
            String animationType = AppPreferences.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesListAdapter);
                // 1 * 1000 gives a 1000 ms animation; setFirstOnly(false) replays it each time an
                // item is bound, not just the first time it appears.
                slideInLeftAnimatorAdapter.setDuration(1 * 1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesListAdapter);
                slideInRightAnimatorAdapter.setDuration(1 * 1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesListAdapter);
                scaleInAnimatorAdapter.setDuration(1 * 1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }

        } else {
            // Category id "-2" collapses the whole row, while any other id keeps the title and
            // shows the empty message. categoryId must be non-null here, because equalsIgnoreCase
            // is called on it.
            if (categoryId.equalsIgnoreCase("-2")) {
                holder.container.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.VISIBLE);
            }
            // The fragment's content is hidden only when the list holds exactly one category and
            // that category's preview list is non-null but empty; a null preview never triggers
            // this.
            if (categories != null && categories.size() == 1 && seriesItems != null && seriesItems.size() == 0) {
                if (fragment != null) {
                    fragment.setContentVisible(false);
                }
            }
        }

        // The listener gets this adapter and this holder, and a fresh listener replaces the old
        // one on every bind.
        holder.moreText.setOnClickListener(new CategoryClickListener3(this, holder));
    }

    /**
     * The row holder also supplies its own add and remove animations through the jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder
     * callbacks.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView titleView, moreText, emptyView;
        RecyclerView recyclerView;
        LinearLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = (TextView) itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            emptyView = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);


        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Starts the row 30% of its height above its resting place and fully transparent; for
            // a 200 px row that is a translation of -60 px.
            float f = 0.3f;
            ViewCompat.setTranslationY(this.itemView, (float) (-this.itemView.getHeight()) * f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to 0 and fades to full opacity in 300 ms. The listener passed in must be
            // set so the item animator learns when the add has finished.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * Nothing is prepared, so removal starts from the row's current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            float f = 0.3f;
            // Reverses the add: the row moves up by 30% of its height and fades out over 300 ms,
            // and the listener reports the end.
            ViewCompat.animate(this.itemView).translationY((float) (-this.itemView.getHeight()) * f).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }
}
