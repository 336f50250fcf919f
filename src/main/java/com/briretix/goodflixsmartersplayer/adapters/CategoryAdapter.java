/*
 * Builds the rows of the series category screen, one row per SeriesCategory, each with its own
 * horizontal list of series read from SeriesDatabase by category id. The constructor sorts the
 * given list in place according to the stored sort setting. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, which forward to inflateViewHolder and bindItem.
 * bindItem shows a filled row, a row with a no-content message or a hidden row, and may tell the
 * owning SeriesCatFragment to hide its content when the only category is empty. loadCategory hands
 * its work to a background thread.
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
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.fragments.SeriesCatFragment;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * categories and allCategories point to the same list object that was passed in, so sorting or
     * changing it is seen through both fields and by the caller.
     */
    ArrayList<SeriesCategory> categories, unsortedCategories,sortedCategories,allCategories;
    Context context;
    SeriesDatabase database;
    /**
     * Overwritten on every bind with the streams of the row being bound, so it only holds the list
     * of the last bound category.
     */
    ArrayList<SeriesInfo> movies;
    private TextView header;
    public int pendingCount,readyCount;
    SeriesCatFragment fragment;

    public CategoryAdapter(ArrayList<SeriesCategory> categories, Context context, TextView tv_title, SeriesCatFragment fragment) {
        this.categories = categories;
        this.context = context;
        // One database helper per adapter, queried on every bindItem call.
        this.database = new SeriesDatabase(context);
        movies = new ArrayList<>();
        unsortedCategories = new ArrayList<>();

        this.allCategories =categories;
        this.header = tv_title;
        this.fragment = fragment;

        // Sort categories according to the stored sort order
        String userChoice = AppSettingsStore.getSeriesCatSort(context);
        // Collections.sort reorders the caller's list itself; any choice other than "2" or "3"
        // keeps the order the list came in.
        if(userChoice.equals("2")){
            Collections.sort(categories, new AscendingComparator(this));
        }
        if(userChoice.equals("3")){
            Collections.sort(categories, new DescendingComparator(this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Every view type inflates the same row layout; attachToRoot is false so that RecyclerView
     * attaches the view itself.
     */
    @NonNull
    public CategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);

        return new CategoryViewHolder(view);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView title, moreButton,emptyText;
        RecyclerView recyclerView;
        LinearLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyText = itemView.findViewById(R.id.tv_no_movie_found);
            container = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        /**
         * Starts an added row 30% of its height above its place and fully transparent; for a 200
         * px row that is -60 px.
         */
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Slides the row back to its place and fades it in over 300 ms; the passed listener
         * reports start and end back to the item animator.
         */
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        /**
         * Mirror of the add animation: the row moves up by 30% of its height while fading to
         * transparent over 300 ms.
         */
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }


    public void bindItem(@NonNull final CategoryViewHolder holder, final int position) {
        String genre = categories.get(position).getCategoryName();
        String id = categories.get(position).getCategoryId();
        // A null name clears the title, while an empty name skips setText and leaves whatever text
        // the view already has.
        if (genre != null) {
            if (!genre.equalsIgnoreCase("")) {
                holder.title.setText(genre);
            }
        } else {
            holder.title.setText("");
        }

        movies = database.getStreams(id);
        if (movies != null && movies.size() > 0) {

            holder.container.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.emptyText.setVisibility(View.GONE);
            // Each bind builds a new horizontal layout manager and a new SeriesGridAdapter for the
            // row's list.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SeriesGridAdapter adapter = new SeriesGridAdapter(movies, context);
            // The animation name is read from the movie category setting and matched ignoring
            // case; any value other than the two slide names falls back to scale.
            String animationMode = AppSettingsStore.getMovieCatAnimation(context);

            if(animationMode.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                // 1000 ms per item, and setFirstOnly(false) makes items animate each time they are
                // bound, not only the first time; the result is also wrapped in an alpha fade.
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            }else if (animationMode.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter= new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
        }else {
            // A null or empty list shows the row with its no-content message, except for category
            // id "-2", whose row is hidden entirely.
            if(!id.equalsIgnoreCase("-2")){
                holder.container.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyText.setVisibility(View.VISIBLE);
            }else {
                holder.container.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.emptyText.setVisibility(View.GONE);
            }

            // The fragment is told to hide its content only when there is exactly one category and
            // its stream list is empty; a null list from getStreams does not trigger this.
            if(categories != null){
                if(categories.size()==1){
                    if(movies != null && movies.size()==0){
                        if(this.fragment!=null){
                            this.fragment.setContentVisible(false);
                        }
                    }
                }
            }


        }

        holder.moreButton.setOnClickListener(new CategoryClickListener3(this,holder));
    }

    /**
     * Each call starts a new Thread running CategoryFilterTask2 with the id and title view, and
     * returns at once without waiting for it.
     */
    public void loadCategory(String id, TextView tvTitle){

        Thread taskThread = new Thread(new CategoryFilterTask2(this,id,tvTitle));
        taskThread.start();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        bindItem((CategoryViewHolder) holder, position);
    }
}
