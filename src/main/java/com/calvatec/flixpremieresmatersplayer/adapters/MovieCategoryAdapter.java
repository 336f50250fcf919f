/*
 * Shows a vertical list of VOD categories, each row holding a horizontal strip of that category's
 * streams loaded from MovieDatabase. displayedCategories starts as the same list as allCategories.
 * Searching runs CategoryFilterTask on a worker thread, which sets filteredCategories, and
 * CategoryFilterResultUpdater then points displayedCategories at one of the two lists. The sort
 * methods reorder the displayed list in place, and the row holder supplies its own add and remove
 * animations.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Set by CategoryFilterTask to the query length. CategoryFilterResultUpdater copies it to
     * previousLength on the UI thread.
     */
    public int currentLength;
    public int previousLength;
    Context context;
    ArrayList<StreamItem> scratchMovies;
    ArrayList<VodCategory> displayedCategories;
    ArrayList<VodCategory> allCategories;
    ArrayList<VodCategory> filteredCategories;
    /**
     * Replaced on every bind with the streams of the category being bound. It holds only the most
     * recently bound row's streams.
     */
    ArrayList<StreamItem> movies;
    MovieDatabase dbHelper;


    public MovieCategoryAdapter(ArrayList<VodCategory> vodCategories, Context context) {
        this.displayedCategories = vodCategories;
        this.context = context;
        this.dbHelper = new MovieDatabase(context);
        movies = new ArrayList<>();
        scratchMovies = new ArrayList<>();
        allCategories = vodCategories;
        // Setting "2" sorts A to Z and "3" sorts Z to A. Any other value keeps the given order.
        // The sort runs on the caller's list, which is also allCategories and displayedCategories.
        String sortingType = SettingsPreferences.getMovieCatSort(context);
        if (sortingType.equals("2")) {
            Collections.sort(vodCategories, new NameAscComparator());
        }
        if(sortingType.equals("3")){
            Collections.sort(vodCategories, new NameDescComparator());
        }
    }

    /**
     * Row holder that also supplies its own enter and exit animations through the AnimateViewHolder callbacks.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        TextView titleView, moreButton, emptyView;
        RecyclerView moviesRecycler;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesRecycler = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Starts the row 30% of its height above its resting place and fully transparent,
            // ready for animateAddImpl.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides the row back to its resting place and fades it in over 300 ms. The listener
            // must be passed on so the item animator learns when the animation ends.
            ViewCompat.animate(itemView).
                    translationY(0).
                    alpha(1).
                    setDuration(300).
                    setListener(listener).
                    start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add animation, moving up 30% of the height and fading out over 300 ms.
            // No pre-remove setup is needed because the row starts from its resting state.
            ViewCompat.animate(itemView).
                    translationY(-itemView.getHeight() * .3f).
                    alpha(0).
                    setDuration(300).
                    setListener(listener).
                    start();
        }
    }


    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(customView);
    }

    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {

        // The category id is read from the displayed list, so a filtered or sorted list binds the
        // matching streams.
        String title = displayedCategories.get(position).getCategoryName();
        String catid = displayedCategories.get(position).getCategoryId();
        if(title != null){
            if(!title.equalsIgnoreCase("")){
                holder.titleView.setText(title);
            }
        }else {
            holder.titleView.setText("");
        }
        // Queries the database on each bind, on the UI thread.
        movies = dbHelper.getStreamsByCategory(catid);
        if (movies != null && movies.size() > 0) {
            holder.moviesRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Builds a new inner adapter per bind. It is wrapped first in a slide-in-from-right
            // animation of 1000 ms that runs for every item, not just the first, and then in an
            // alpha fade.
            MovieSubCategoryAdapter subCategoryAdapter = new MovieSubCategoryAdapter(movies, context, AppConstants.movieFilter);
            SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(subCategoryAdapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            holder.moviesRecycler.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            holder.moviesRecycler.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        } else {
            // The other branch restores the inner list and hides the empty view when a recycled
            // row is rebound with movies.
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.moviesRecycler.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        }

        // The listener resolves the category by adapter position at click time, not by the
        // position given here.
        holder.moreButton.setOnClickListener(new CategoryClickListener(this, holder));
    }


    public void filterCategories(String search, LinearLayout homeProlayout) {

        // The context must be an Activity, because the task casts it to post the result back to
        // the UI thread.
        Thread filterTask = new Thread(new CategoryFilterTask(this, search, homeProlayout));
        filterTask.start();
    }


    /**
     * Sorts the shown categories by name, A to Z, and scrolls back to the first row.
     */
    public void arrangeByAsc(RecyclerView recyclerView) {
        // Sorts whichever list is displayed, in place. When that is allCategories, the new order
        // also carries into later searches, which iterate allCategories.
        Collections.sort(displayedCategories, new NameAscComparator());
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Sorts the shown categories by name, Z to A, and scrolls back to the first row.
     */
    public void arrangeByDesc(RecyclerView recyclerView) {
        // Same in-place rule as arrangeByAsc, using reversed label order.
        Collections.sort(displayedCategories, new NameDescComparator());
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which is either allCategories or the latest
        // filteredCategories.
        return displayedCategories.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }
}
