/*
 * Builds the vertical list of series categories, where each row holds a title and a horizontal,
 * animated strip of that category's series read from SeriesDatabaseHelper. The constructor may
 * reorder the given list according to the saved sort preference. Each bind then queries the
 * database for the row's category, wraps a SeriesAdapter3 in animation adapters and sets it on the
 * row's nested RecyclerView. Rows with no series show an empty message or are hidden, and a lone
 * empty category calls showContent(false) on the fragment. Clicks and background filtering go to
 * CategoryClickListener and CategoryFilterRunnable, which receive this adapter.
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
import com.dallafen.flixsupremesmartersplayer.fragments.SeriesCatFragment;

import java.util.ArrayList;
import java.util.Collections;

public class SeriesCategoryAdapter extends RecyclerView.Adapter {

    public int firstVisible;
    public int lastVisible;
    /**
     * categories and allCategories start as the same list object, so the constructor's in-place
     * sort is seen through both.
     */
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory> categories;
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory> allCategories;
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory> cachedCategories;
    /**
     * Overwritten on every bind, so after binding it holds only the most recently bound category's
     * series.
     */
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.SeriesInfo> movies;
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory> sortedCategories;
    Context context;
    SeriesCatFragment fragment;
    com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper dbHelper;
    private TextView headerView;

    public SeriesCategoryAdapter(ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory> categories, Context context, TextView headerView, SeriesCatFragment fragment) {
        this.categories = categories;
        this.context = context;
        dbHelper = new com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper(context);
        this.movies = new ArrayList<com.dallafen.flixsupremesmartersplayer.model.SeriesInfo>();
        this.cachedCategories = new ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodCategory>();
        this.allCategories = categories;
        this.headerView = headerView;
        this.fragment = fragment;
        // Preference "2" sorts ascending by category title and "3" descending; any other value
        // keeps the supplied order. Collections.sort reorders the caller's list in place.
        String order = com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getSeriesCatSort(context);
        if (order.equals("2")) {
            Collections.sort(categories, new NameAscComparator(this));
        }
        if (order.equals("3")) {
            Collections.sort(categories, new NameDescComparator(this));
        }
    }

    @NonNull
    public SeriesCategoryAdapter.CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new SeriesCategoryAdapter.CategoryViewHolder(v);
    }

    /**
     * Runs for each row as it is bound. The database lookup runs on the binding thread, which for
     * RecyclerView is the main thread.
     */
    public void bindViewHolder(@NonNull SeriesCategoryAdapter.CategoryViewHolder holder, int position) {
        String categoryName = this.categories.get(position).getCategoryName();
        String categoryId = this.categories.get(position).getCategoryId();
        // A null name clears the title, but an empty name leaves whatever text the recycled holder
        // already showed.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                holder.titleView.setText(categoryName);
            }
        } else holder.titleView.setText("");
        this.movies = dbHelper.getStreamsLimited(categoryId);
        if (movies != null && movies.size() > 0) {
            holder.container.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            // A fresh layout manager and adapter are created on every bind, replacing whatever the
            // recycled holder had.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            com.dallafen.flixsupremesmartersplayer.adapters.SeriesAdapter3 movieAdapter3 = new com.dallafen.flixsupremesmartersplayer.adapters.SeriesAdapter3(movies, context);
            // The animation preference picks slide-in-left, slide-in-right, or scale-in for any
            // other value. Each choice is wrapped in AlphaInAnimationAdapter, so cards also fade
            // in. The duration is 1000 ms, and setFirstOnly(false) replays the animation whenever
            // a card is bound, not only on its first appearance.
            String animName = com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(this.context);
            if (animName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter leftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter3);
                leftAnimatorAdapter.setDuration(1000);
                leftAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(leftAnimatorAdapter));
            } else if (animName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter rightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter3);
                rightAnimatorAdapter.setDuration(1000);
                rightAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(rightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter3);
                scaleAnimatorAdapter.setDuration(1000);
                scaleAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleAnimatorAdapter));
            }
        } else {
            // A category with id "-2" and no series hides the whole row. Any other empty category
            // keeps the row and shows the empty message instead of the strip. A null id throws
            // here.
            if (categoryId.equalsIgnoreCase("-2")) {
                holder.container.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.VISIBLE);
            }

            // When the list holds exactly one category and its lookup returned an empty, non-null
            // list, the fragment gets showContent(false). A null lookup result skips this.
            if (categories != null) {
                if (categories.size() == 1) {
                    if (movies != null) {
                        if (movies.size() == 0) {
                            if (fragment != null) {
                                fragment.showContent(false);
                            }
                        }
                    }
                }
            }
        }

        // The listener receives the holder itself rather than a position, and it is replaced on
        // each bind.
        holder.moreView.setOnClickListener(new CategoryClickListener(this, holder));

    }

    /**
     * Each call starts a new thread, so overlapping calls run concurrently.
     */
    public void loadMovies(String catId, TextView contentView) {
        new Thread(new CategoryFilterRunnable(this, catId, contentView)).start();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindViewHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    /**
     * Implements the library's AnimateViewHolder so that library's item animators can use these
     * custom add and remove animations.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView titleView;
        RecyclerView recyclerView;
        TextView emptyView;
        TextView moreView;
        LinearLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreView = (TextView) itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            emptyView = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add animation, the row starts 30% of its height above its place and fully
            // transparent; for a 200 px row, that is 60 px up.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .30f);
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Removal needs no setup and starts from the row's current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to its resting place while fading in over 300 ms; the listener tells the
            // animator when the animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300)
                    .setListener(listener).start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add animation: the row moves up by 30% of its height and fades out over
            // 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * .3f).alpha(0).setDuration(300)
                    .setListener(listener).start();
        }
    }
}
