/*
 * Feeds a vertical RecyclerView with one row per movie category, and each row holds its own
 * horizontal list of that category's movies, read from the local movie database when the row is
 * bound. The constructor can sort the caller's list in place by a saved preference, and
 * allCategories and visibleCategories both start as that same list. filterCategories runs a name
 * search on a new thread; CategorySearchTask and CategorySearchResultUpdater then replace
 * visibleCategories, toggle an empty-results layout and redraw. Tapping a row's more view goes
 * through CategoryClickListener.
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

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

/**
 * Rows are always bound from visibleCategories. allCategories is the source every search matches
 * against, and filteredCategories holds the latest search result.
 */
public class MovieCategoryAdapter extends RecyclerView.Adapter{
    Context context;
    MovieDatabaseHelper repository;
    /**
     * Reassigned on every bind with the movies of the row being bound, so afterwards it holds only
     * the last bound row's movies.
     */
    ArrayList<StreamItem> categoryMovies;
    ArrayList<StreamItem> movieBuffer;
    ArrayList<LiveCategory> filteredCategories;
    ArrayList<LiveCategory> allCategories;
    ArrayList<LiveCategory> visibleCategories;
    /**
     * Set on the UI thread to the length of the query whose results were just applied.
     */
    public int queryLength;
    public int previousQueryLength;

    /**
     * Keeps a reference to the caller's list, not a copy, so the sort below reorders the caller's
     * list and both allCategories and visibleCategories see that order.
     */
    public MovieCategoryAdapter(ArrayList<LiveCategory> categories, Context context) {
        this.visibleCategories = categories;
        this.context = context;
        repository=new MovieDatabaseHelper(context);
        categoryMovies=new ArrayList<>();
        movieBuffer=new ArrayList<>();
        allCategories=categories;

        // "2" sorts labels ascending and "3" descending; any other value keeps the order the list
        // was given in.
        String sortedBy = AppPrefs.getMovieCatSort(context);

        if (sortedBy.equals("2")) {
            Collections.sort(categories, new CategoryNameAscComparator(this));
        }
        if (sortedBy.equals("3")) {
            Collections.sort(categories, new CategoryNameDescComparator(this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params, and
        // RecyclerView adds the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindCategory((CategoryViewHolder) holder, position);
    }

    /**
     * Runs each time a row is shown, including after scrolling or a search redraw. Each call reads
     * the category's movies from the database on the UI thread and builds a fresh horizontal
     * adapter.
     */
    public void bindCategory(@NonNull CategoryViewHolder viewHolder, int  position){
        String categoryName=visibleCategories.get(position).getCategoryName();
        String categoryId=visibleCategories.get(position).getCategoryId();

        // A null name clears the title, but an empty name leaves the text a recycled row last
        // showed.
        if (categoryName!=null){
            if (!categoryName.equalsIgnoreCase(""))
            viewHolder.titleView.setText(categoryName);
        }else viewHolder.titleView.setText("");

        categoryMovies=repository.getStreamsByCategory(categoryId);
        if (categoryMovies!=null && categoryMovies.size()>0){
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.noMoviesView.setVisibility(View.GONE);
            // A new horizontal layout manager and adapter are set on every bind, so a recycled row
            // drops the previous category's movies.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            MovieSubCategoryAdapter adapter=new MovieSubCategoryAdapter(categoryMovies,context, Constants.movieFilter);

            // The row adapter is wrapped twice: a 1000 ms slide-in from the right, with
            // setFirstOnly(false) so items animate each time they are bound, then a fade-in on the
            // outside.
            SlideInRightAnimationAdapter extensionAdapter= new SlideInRightAnimationAdapter(adapter);
            extensionAdapter.setDuration(1000);
            extensionAdapter.setFirstOnly(false);


            AlphaInAnimationAdapter animAdapter = new AlphaInAnimationAdapter(extensionAdapter);
            viewHolder.recyclerView.setAdapter(animAdapter);
        }
        else{
            // A recycled row that showed movies has its list hidden and the no-movies text shown;
            // the other branch reverses both, so neither state lingers.
            viewHolder.outerLayout.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.noMoviesView.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind; it reads the holder's position when tapped, not the
        // position bound here.
        viewHolder.moreView.setOnClickListener(new CategoryClickListener(this, viewHolder));
    }


    @Override
    public int getItemCount() {
        // The row count follows visibleCategories, so replacing that list and notifying changes
        // how many rows show.
        return visibleCategories.size();
    }

    //view holder
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder{
        TextView moreView;
        TextView titleView;
        TextView noMoviesView;
        RecyclerView recyclerView;
        LinearLayout outerLayout;

        /**
         * Finds the row's views once per holder so later binds reuse them; the casts need these
         * widget types under these ids in the row layout.
         */
        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            moreView = (TextView) itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            noMoviesView = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        //shifts the row up and hides it before it is animated in
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // For a row 200 px tall this starts it 60 px higher; a row not yet laid out has height
            // 0 and starts in place.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        //slides the row back into place while fading it in
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Passes the item animator's listener on so it learns when the 300 ms add ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * Left empty, so removal starts from the row's current offset and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        //slides the row up while fading it out
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Ends at the same 30 percent upward offset and zero alpha that preAnimateAddImpl
            // starts from.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }


    //a method to search for categories based on Name
    public void filterCategories(final String query, final LinearLayout layout){
        // Each call starts its own thread with no cancel, so searches can overlap; each posts its
        // results to the UI thread, and whichever posts last is what shows.
        Thread thread=new Thread(new CategorySearchTask(this,query,layout));
        thread.start();
    }
}
