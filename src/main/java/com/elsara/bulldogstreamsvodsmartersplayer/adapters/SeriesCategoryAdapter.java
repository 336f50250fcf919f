/*
 * Shows series categories as a vertical list in which each row carries a title and its own
 * horizontal, animated list of that category's series from SeriesDatabase. The constructor may
 * sort the caller's list in place, according to a stored preference. bindHolder then picks one of
 * three states for each row: the nested list, a no-items message, or a hidden row. When the only
 * category is empty, it also tells SeriesCatFragment to hide its content. A row's more button goes
 * through SeriesCategoryClickListener. Searching hands the adapter itself to FilterTitlesRunnable
 * on a worker thread.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.SeriesCatFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.holder.ViewHolderAnimator;

/**
 * Adapter for series categories: each row shows the category title and a horizontal list of that
 * category's series loaded from the database.
 */
public class SeriesCategoryAdapter extends RecyclerView.Adapter {
    public int lastQueryLength;
    public int queryLength;
    ArrayList<SeriesInfo> series;
    Context context;
    /**
     * The list that getItemCount and bindHolder read; it starts as the caller's own list, not a
     * copy.
     */
    ArrayList<SeriesCategory> items;
    ArrayList<SeriesCategory> filteredItems;
    SeriesCatFragment fragment;
    SeriesDatabase database;
    ArrayList<SeriesCategory> tempItems;
    ArrayList<SeriesCategory> allItems;
    private TextView titleView;

    public SeriesCategoryAdapter(ArrayList<SeriesCategory> items, Context context, TextView titleView, SeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        // One database helper per adapter; it is queried again on every bind.
        database = new SeriesDatabase(context);
        series = new ArrayList<>();
        tempItems = new ArrayList<>();
        // allItems aliases the same list as items, so sorting below reorders both, and filtering
        // swaps items back to allItems to undo a search.
        allItems = this.items;
        this.titleView = titleView;
        this.fragment = fragment;
        // Sort preference "2" sorts titles ascending and "3" descending; any other value keeps the
        // order given.
        String catSort = AppPrefs.getSeriesCatSort(context);
        if (catSort.equals("2")) {
            // Collections.sort reorders the list in place, so the caller's list changes order too.
            Collections.sort(items, new TitleAscComparator(this));
        }
        if (catSort.equals("3")) {
            Collections.sort(items, new TitleDescComparator(this));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates so that the row is built as the typed CategoryViewHolder.
        return createHolder(parent, viewType);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves the view detached, because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Binds one category row, querying the database on every bind, so scrolling re-runs the lookup
     * for each row that becomes visible.
     */
    public void bindHolder(@NonNull CategoryViewHolder holder, int position) {
        // Both values are read at the bound position, before any lookup, so the title and the
        // query refer to the same category.
        String catName = items.get(position).getCategoryName();
        String cat_id = items.get(position).getCategoryId();
        // A non-null empty name leaves whatever text the recycled holder showed before; only a
        // null name clears it.
        if (catName != null) {
            if (!catName.equalsIgnoreCase("")) {
                holder.titleView.setText(catName);
            }
        } else {
            holder.titleView.setText("");
        }
        // The series field is overwritten by each bind, so it only reflects the most recently
        // bound row.
        series = database.getLimitedStreamsByCategory(cat_id);
        if (series != null && series.size() > 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            // A new layout manager and adapter are set on each bind, so a rebound row's inner list
            // starts again from its first item.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SeriesListAdapter adapter = new SeriesListAdapter(series, context);
            // Every branch below assigns the wrapper before setting it, so the inner RecyclerView
            // never gets null.
            AnimatorAdapterWrapper wrapper = null;
            // Unknown or unset animation names fall back to the scale-in animation.
            String anim = AppPrefs.getMovieCatAnimation(context);
            if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter leftAnimatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                // The duration is in milliseconds, so each item animates for one second.
                leftAnimatorAdapter.setDuration(1000);
                // setFirstOnly(false) replays the animation every time an item is bound, not only
                // on first display.
                leftAnimatorAdapter.setFirstOnly(false);
                wrapper = new AnimatorAdapterWrapper(leftAnimatorAdapter);
                holder.recyclerView.setAdapter(wrapper);
            } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter rightAnimatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                rightAnimatorAdapter.setDuration(1000);
                rightAnimatorAdapter.setFirstOnly(false);
                wrapper = new AnimatorAdapterWrapper(rightAnimatorAdapter);
                holder.recyclerView.setAdapter(wrapper);
            } else {
                ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                wrapper = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
                holder.recyclerView.setAdapter(wrapper);
            }
        } else {
            // Category id "-2" hides the whole row when it has no series; other empty categories
            // show the no-movie text instead.
            if (cat_id.equalsIgnoreCase("-2")) {
                holder.outerLayout.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.noMovieText.setVisibility(View.GONE);
            } else {
                holder.outerLayout.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.noMovieText.setVisibility(View.VISIBLE);
            }
            // When the only category has no series, the fragment is told to hide its content.
            if (items != null && items.size() == 1 && series != null && series.size() == 0 && fragment != null) {
                fragment.showContent(false);
            }
        }
        // The click listener reads the holder's current adapter position, not the position bound
        // here.
        holder.moreButton.setOnClickListener(new SeriesCategoryClickListener(this, holder));
    }

    /**
     * Filtering runs on a new thread; results are applied to items on the UI thread by
     * FilterResultRunnable.
     */
    public void filterMovies(String query, TextView noTextView) {
        new Thread(new FilterTitlesRunnable(this, query, noTextView)).start();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Counts whatever list items refers to at the moment, so the count follows any list that
        // filtering puts in place.
        return items.size();
    }

    /**
     * Caches the row's views once per holder and implements ViewHolderAnimator, so a wasabeef item
     * animator can use the custom add and remove motions below.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements ViewHolderAnimator {
        TextView moreButton;
        TextView titleView;
        RecyclerView recyclerView;
        TextView noMovieText;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookups run once when the holder is created, not on every bind.
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieText = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAdd(RecyclerView.ViewHolder holder) {
            // Entry starts 30% of the row height above its final place and fully transparent;
            // animateAdd brings it to rest over 300 ms.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * No setup happens before removal; animateRemove starts from the view's current position
         * and opacity.
         */
        @Override
        public void preAnimateRemove(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add motion. Example: a 200 px tall row moves to -60 px and fades to 0
            // over 300 ms, then the listener is told the animation ended.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
