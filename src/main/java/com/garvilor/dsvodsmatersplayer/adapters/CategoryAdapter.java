/*
 * Feeds a RecyclerView of series categories, where each row holds a horizontal strip of that
 * category's series read from SeriesHelper. The constructor sorts the given list in place
 * according to the saved sort preference, before any row is bound. On each bind the adapter does
 * one of two things. It queries the database for the row's category and installs a new
 * SeriesAdapter wrapped in animation adapters chosen by preference, or it shows an empty state. It
 * calls updateVisibility(false) on the fragment when the only category has no series.
 * loadCategories hands the text and empty view to a CategorySearchRunnable run on a new thread.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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

import com.garvilor.dsvodsmatersplayer.fragments.SeriesCatFragment;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list. The constructor may reorder it in place,
     * which also reorders the caller's list.
     */
    ArrayList<SeriesCategory> categories;
    /**
     * Reassigned on every bind with the current row's query result, so it holds only the most
     * recently bound category's series.
     */
    ArrayList<SeriesDetail> sections;
    ArrayList<SeriesCategory> filtered;
    ArrayList<SeriesCategory> originalCategories;
    private TextView emptyText;
    ArrayList<SeriesCategory> sortedCategories;
    Context context;
    SeriesHelper database;
    public int scrollOffset;
    public int visibleCount;

    SeriesCatFragment fragment;

    public CategoryAdapter(ArrayList<SeriesCategory> categories, Context context, TextView emptyText, SeriesCatFragment fragment) {
        this.categories = categories;
        this.context = context;
        this.database = new SeriesHelper(context);
        this.sections = new ArrayList<>();
        this.filtered = new ArrayList<>();
        // Holds the same list object as categories, not a copy, so the sort below changes it too.
        originalCategories = categories;
        this.emptyText = emptyText;
        this.fragment = fragment;
        // Sort preference: "2" sorts labels ascending and "3" sorts them descending. Any other
        // value keeps the order the list was given in.
        String sortType = AppPreferences.getSeriesCatSort(context);

        if (sortType.equals("2")) {
            Collections.sort(categories, new AscendingComparator(this));
        }
        if (sortType.equals("3")) {
            Collections.sort(categories, new DescendingComparator(this));
        }


    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder movieViewHolder, final int position) {
        String categoryName = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();
        // A null name clears the title. An empty name writes nothing, so the view keeps whatever
        // text it already had.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                movieViewHolder.title.setText(categoryName);
            }
        } else {
            movieViewHolder.title.setText("");
        }

        // The query runs again each time a row is bound, for example when scrolling back to it.
        sections = database.getLimitedStreamsByCategory(categoryId);
        if (sections != null && sections.size() > 0) {
            movieViewHolder.outer.setVisibility(View.VISIBLE);
            movieViewHolder.recyclerView.setVisibility(View.VISIBLE);
            movieViewHolder.emptyMessage.setVisibility(View.GONE);
            // Each bind builds a new horizontal layout manager and a new child adapter for the
            // row's strip.
            movieViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

           SeriesAdapter movieAdapter = new SeriesAdapter(sections, context);
            // The animation choice comes from the movie category preference and is matched
            // case-insensitively. Values that match neither slide-in name fall through to
            // scale-in.
            String animationType = AppPreferences.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                // Each variant runs for 1000 ms. With setFirstOnly(false) it replays whenever an
                // item is bound again, not only on its first appearance. The outer
                // AlphaInAnimationAdapter adds a fade on top.
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                movieViewHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
            }else
                if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    movieViewHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }else{
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    movieViewHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }

        } else {
            // Id "-2" hides the whole row when it has no series. Any other empty category keeps
            // the row visible and shows the no-movie message in place of the strip.
            if (categoryId.equalsIgnoreCase("-2")) {
                movieViewHolder.outer.setVisibility(View.GONE);
                movieViewHolder.recyclerView.setVisibility(View.GONE);
                movieViewHolder.emptyMessage.setVisibility(View.GONE);
            }else {
                movieViewHolder.outer.setVisibility(View.VISIBLE);
                movieViewHolder.recyclerView.setVisibility(View.GONE);
                movieViewHolder.emptyMessage.setVisibility(View.VISIBLE);
            }

            // The fragment gets updateVisibility(false) only when the list holds exactly one
            // category and the query returned a non-null empty list. A null result skips the call.
            if (categories != null && categories.size() == 1) {
                if (sections != null && sections.size() == 0) {
                    if (fragment != null)
                        fragment.updateVisibility(false);
                }
            }
        }
        // The click listener receives both the adapter and this holder, and it is replaced on
        // every bind.
        movieViewHolder.moreLink.setOnClickListener(new SeriesCategoryClickListener(this, movieViewHolder));
    }


    /**
     * Each call starts its own thread, so overlapping calls run concurrently.
     */
    public void loadCategories(String text, TextView emptyText){
        CategorySearchRunnable categorySearchRunnable = new CategorySearchRunnable(this,text, emptyText);
        new Thread(categorySearchRunnable).start();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    /**
     * Holder for one category row. Its animate methods drive add and remove animations for an item
     * animator that works with AnimateViewHolder.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {


        TextView moreLink;
        TextView title;
        RecyclerView recyclerView;
        TextView emptyMessage;
        LinearLayout outer;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreLink = itemView.findViewById(R.id.tv_more);
            title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyMessage = itemView.findViewById(R.id.tv_no_movie_found);
            outer = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // The row starts 30% of its height above its place and fully transparent. A 200 px row
            // starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Slides back to translationY 0 while fading in over 300 ms. It reports to the
            // listener so the animator can finish the add.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300).setListener(animatorListener).start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Reverses the add: the row moves up by 30% of its height and fades out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(animatorListener).start();
        }
    }
}
