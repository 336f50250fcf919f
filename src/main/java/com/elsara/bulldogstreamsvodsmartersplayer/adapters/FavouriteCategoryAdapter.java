/*
 * Builds the favourites screen as a vertical list of category cards, each holding its own
 * horizontal RecyclerView. The fragment passes in the categories and the favourite movies and
 * series it has already loaded. bindCategory picks a list by the card's id and wraps a
 * FavMovieAdapter or FavSeriesAdapter in an entrance animation chosen from AppPrefs. It hides the
 * card when that list is empty and attaches a FavCategoryClickListener carrying the id to the
 * "more" text.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Two favourite sections: category id "1" shows favourite movies (items), every other id shows
 * favourite series (extraItems). When both are empty, emptyView is shown.
 */
public class FavouriteCategoryAdapter extends RecyclerView.Adapter {

    /**
     * One card per entry; getItemCount returns its size, so the list must be non-null and each
     * entry needs a non-null category id.
     */
    ArrayList<LiveCategory> categories;
    Context context;
    /**
     * Favourite movies shown by the card whose id is "1"; the adapter keeps the caller's list by
     * reference, so changes the caller makes show up on the next bind.
     */
    ArrayList<StreamItem> items;
    /**
     * Favourite series shown by every other card; like items it is the caller's own list and may
     * be null.
     */
    ArrayList<SeriesInfo> extraItems;
    /**
     * Handed on to the inner movie and series adapters; this class does not call it itself.
     */
    FavMovieSeriesCatFragment fragment;
    /**
     * Owned by the host screen; this adapter only ever sets it to VISIBLE, never back to GONE.
     */
    TextView emptyView;

    /**
     * Counts empty sections across binds and is never reset, so rebinds can push it past 2 or
     * reach 2 after a single empty section was bound twice; the shared empty view is decided
     * from the two lists instead.
     */
    int emptyCount = 0;
    /**
     * Becomes "yes" only when the movie card is bound with no movies, and stays so for the
     * adapter's life.
     */
    String emptyFlag = "no";
    FavouritesDatabase dataStore;
    private SeriesFavouritesDatabase sessionManager;

    /**
     * Stores the caller's lists by reference and creates the movie and series favourites database
     * helpers with the given context; no data is loaded here.
     */
    public FavouriteCategoryAdapter(ArrayList<LiveCategory> categories, Context context,FavMovieSeriesCatFragment fragment,TextView emptyView, ArrayList<StreamItem> items, ArrayList<SeriesInfo> extraItems){
        this.categories = categories;
        this.context = context;
        // This empty list is overwritten a few lines below by the items argument.
        this.items = new ArrayList<>();
        this.emptyView = emptyView;
        sessionManager = new SeriesFavouritesDatabase(context);
        dataStore = new FavouritesDatabase(context);
        this.fragment = fragment;
        this.items = items;
        this.extraItems = extraItems;
    }

    /**
     * Enter and exit animation hooks: a card starts 30% of its height above its place and
     * transparent, then slides in over 300 ms.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        TextView moreText;
        TextView titleText;
        RecyclerView recyclerView;
        TextView noMovieText;
        LinearLayout outerLayout;

        /**
         * Views are looked up once per holder; the ids must exist in custom_movie_cat_fragment,
         * the layout createCategoryHolder inflates.
         */
        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_more);
            titleText = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout =  itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // For example, a card 200 px tall starts at translationY -60 with alpha 0.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Animates back to translationY 0 and alpha 1; passing listener lets the item animator
            // know when the add has finished.
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(itemView).translationY(0).alpha(1.0f).setDuration(300L).setListener(listener);
            animatorCompat.start();
        }

        /**
         * Nothing is prepared before removal; animateRemoveImpl starts from the card's current
         * position and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add animation over the same duration, ending in the state
            // preAnimateAddImpl starts from.
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300L).setListener(listener);
            animatorCompat.start();
        }
    }

    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView can add it itself while the
        // parent's layout params still apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment,
                parent, false);
        return new CategoryViewHolder(inflate);
    }

    /**
     * categoryId must not be null, because equalsIgnoreCase is called on it directly.
     */
    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {
        String categoryName = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();
        // A null name clears the title, but an empty name leaves whatever text the recycled holder
        // had before.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                holder.titleText.setText(categoryName);
            }
        }
        else {
            holder.titleText.setText("");
        }
        if (categoryId.equalsIgnoreCase("1")) {
            // Only the movie section sets emptyFlag and the overshoot item animator; the series
            // branch sets neither.
            if (items != null && items.size()>0) {
                holder.outerLayout.setVisibility(View.VISIBLE);
                // A fresh inner adapter, layout manager and animator are built on every bind, so a
                // recycled card always starts from the current items list.
                FavMovieAdapter movieAdapter = new FavMovieAdapter(items, context, fragment);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                        false));
                // An overshoot tension of 1.0 makes items slide slightly past their end point
                // before settling.
                SlideInUpAnimator overshootItemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1.0f));
                holder.recyclerView.setItemAnimator(overshootItemAnimator);
                // Read on every bind, so a changed animation preference takes effect the next time
                // a card is bound.
                String animateType = AppPrefs.getMovieCatAnimation(context);
                // Any preference value other than the two slide names, including an unknown one,
                // falls back to the scale adapter.
                if (animateType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter leftAdapter = new SlideInLeftAnimationAdapter(movieAdapter);
                    // The movie section uses a 500 ms entrance duration and the series section
                    // 1000 ms. a(false) is applied the same way in every branch.
                    leftAdapter.setDuration(500);
                    leftAdapter.setFirstOnly(false);
                    // The slide adapter is wrapped again in AlphaInAnimationAdapter so that rows
                    // fade in while they slide.
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(leftAdapter));
                }
                else if (animateType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter rightAdapter = new SlideInRightAnimationAdapter(movieAdapter);
                    rightAdapter.setDuration(500);
                    rightAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(rightAdapter));
                }
                else {
                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(movieAdapter);
                    scaleAdapter.setDuration(500);
                    scaleAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleAdapter));
                }
                movieAdapter.notifyDataSetChanged();
            } else {
                emptyFlag = "yes";
                emptyCount++;
                // GONE rather than INVISIBLE, so the empty card takes no space in the outer list.
                holder.outerLayout.setVisibility(View.GONE);
            }
        }
        else {
            if (extraItems != null && extraItems.size()>0) {
                holder.outerLayout.setVisibility(View.VISIBLE);
                // Series use FavSeriesAdapter with the same horizontal layout; no item animator is
                // set here, so the RecyclerView keeps whatever animator it already had.
                FavSeriesAdapter favSeriesAdapter = new FavSeriesAdapter(extraItems, context, fragment);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                    false));
                // Same preference call as the movie card, so both sections always use one
                // animation style.
                String animateType = AppPrefs.getMovieCatAnimation(context);
                if (animateType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter leftAdapter = new SlideInLeftAnimationAdapter(favSeriesAdapter);
                    leftAdapter.setDuration(1000);
                    leftAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(leftAdapter));
                }
                else if (animateType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter rightAdapter = new SlideInRightAnimationAdapter(favSeriesAdapter);
                    rightAdapter.setDuration(1000);
                    rightAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(rightAdapter));
                }
                else {
                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(favSeriesAdapter);
                    scaleAdapter.setDuration(1000);
                    scaleAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleAdapter));
                }
                favSeriesAdapter.notifyDataSetChanged();
            } else {
               holder.outerLayout.setVisibility(View.GONE);
               emptyCount++;
            }
        }
        // Both favourite sections are empty
        if((items == null || items.isEmpty()) && (extraItems == null || extraItems.isEmpty())){
            // Checked after either branch, so with both lists empty every card that binds is
            // hidden, whatever its id.
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // The listener captures the category id, so "more" opens the section for the card that was
        // just bound.
        holder.moreText.setOnClickListener(new FavCategoryClickListener(this, holder, categoryId));
    }

    @Override
    public int getItemCount() {
        // Counts categories, not favourites; an empty section still occupies a slot but binds as a
        // GONE card.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        bindCategory((CategoryViewHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through but not used; every row gets the same card layout.
        return createCategoryHolder(parent,viewType);
    }
}
