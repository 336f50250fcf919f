/*
 * Lists series categories as rows, each with a title, a "more" button and a horizontal strip of
 * that category's series read from a local database. The constructor sorts the given list in place
 * by a saved preference before any binding. Each bind queries the database for the row's category.
 * It then shows the strip with an animation chosen from preferences, or hides the whole row, or
 * shows a no-items message. Filtering runs on a background thread through a separate task that
 * receives this adapter.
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
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.fragments.SeriesCatFragment;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class SeriesCategoryAdapter extends RecyclerView.Adapter<SeriesCategoryAdapter.CategoryViewHolder> {
    public int firstVisible, lastVisible;
    ArrayList<SeriesCategory> allCategories;
    ArrayList<SeriesCategory> categories;
    Context context;
    SeriesDatabase seriesDb;
    /**
     * Reassigned on every bind, so it holds the series of the most recently bound category.
     */
    ArrayList<SeriesItem> seriesList;
    SeriesCatFragment fragment;
    ArrayList<SeriesCategory> filteredList;
    ArrayList<SeriesCategory> categoryCopy;
    private TextView emptyView;

    public SeriesCategoryAdapter(ArrayList<SeriesCategory> categories, Context context, TextView emptyView, SeriesCatFragment fragment) {
        this.categories = categories;
        this.context = context;
        this.seriesDb = new SeriesDatabase(context);
        this.seriesList = new ArrayList<>();
        this.filteredList = new ArrayList<>();
        // Assigned the same list object, so the constructor's in-place sort reorders categoryCopy
        // as well.
        categoryCopy = categories;
        this.emptyView = emptyView;
        this.fragment = fragment;
        // Sort preference "2" sorts ascending by name and "3" sorts descending; any other value
        // keeps the given order. The sort is in place, so the caller's list is reordered too.
        String sortBy = AppPrefs.getSeriesCatSort(context);
        if (sortBy.equals("2")) {
            Collections.sort(categories, new CategoryAscendingComparator(this));
        }
        if (sortBy.equals("3")) {
            Collections.sort(categories, new CategoryDescendingComparator(this));
        }
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, final int position) {
        String catName = categories.get(position).getCategoryName();
        final String catId = categories.get(position).getCategoryId();
        // A null name clears the title, while an empty name skips setText altogether.
        if (catName != null) {
            if (!catName.equalsIgnoreCase("")) {
                holder.titleView.setText(catName);
            }
        } else {
            holder.titleView.setText("");
        }
        // The lookup runs each time a row is bound, including when a recycled row is bound again.
        seriesList = seriesDb.getLimitedStreamsByCategory(catId);
        if (seriesList != null && seriesList.size() > 0) {
            holder.container.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.noMoviesText.setVisibility(View.GONE);
            // A fresh horizontal layout manager and adapter are set on every bind, replacing
            // whatever the recycled holder had.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            MovieFragmentAdapter movieFragmentAdapter = new MovieFragmentAdapter(seriesList, context);

            // The choice reads the movie-category animation preference. Two exact names, compared
            // case-insensitively, pick a left or right slide. Any other value gets a scale-in.
            // Each animation is wrapped in an alpha fade and runs for 1000 ms, and because
            // setFirstOnly is false it plays every time an item appears.
            String animType = AppPrefs.getMovieCatAnimation(context);
            if (animType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(movieFragmentAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

            } else if (animType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(movieFragmentAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

            } else {
                ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(movieFragmentAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

            }
        } else {
            // A category with id "-2" hides the entire row when it has no series. Other empty
            // categories keep the row and show the no-items text instead.
            if (catId.equalsIgnoreCase("-2")) {
                holder.container.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.noMoviesText.setVisibility(View.GONE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.noMoviesText.setVisibility(View.VISIBLE);
            }
            // The fragment is told to hide its content only when the list holds exactly one
            // category and its lookup returned a non-null, empty list. A null lookup result does
            // not trigger this.
            if(categories!=null)
            {
                if(categories.size()==1)
                {
                    if(seriesList!=null)
                    {
                        if(seriesList.size()==0)
                        {
                            if(fragment!=null)
                            {
                                fragment.showContent(false);
                            }
                        }
                    }
                }
            }
        }
        // The "more" listener receives the adapter and the holder rather than a fixed position.
        holder.moreButton.setOnClickListener(new SeriesCategoryClickListener(this,holder));
    }
    /**
     * Each call starts a new thread, so calls made close together can run at the same time.
     */
    public void startLoading(String filter, TextView emptyView) {
        new Thread(new CategoryFilterTask(this, filter, emptyView)).start();
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }
    /**
     * Implements the recyclerview-animators hooks so an item animator can drive custom add and
     * remove motion for each row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        TextView moreButton;
        TextView titleView;
        RecyclerView recyclerView;
        TextView noMoviesText;
        LinearLayout container;
        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMoviesText = itemView.findViewById(R.id.tv_no_movie_found);
            container = itemView.findViewById(R.id.ll_outer_movie_cat);
        }
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add, the row sits 30% of its height above its place and is fully
            // transparent. For example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to zero offset and full opacity over 300 ms. The listener is passed on
            // so the animator learns when the animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
        /**
         * Removal starts from the row's current position and alpha, so no setup is needed.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: the row moves up by 30% of its height while fading out
            // over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * .3f).alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
