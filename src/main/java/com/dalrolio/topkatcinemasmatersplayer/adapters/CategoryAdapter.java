/*
 * Shows one row per movie category. Each row holds a horizontal list of that category's streams,
 * read from the local movie database, or a no-movies message when the category has none. The
 * constructor may sort the given list by label, following the saved movie category sort setting.
 * Binding builds a new nested adapter chain for every row, and the row's more button opens that
 * category's subcategory screen. Filtering runs on a background thread over allCategories and
 * hands the matches back on the UI thread to SearchResultUpdater, so context has to be an
 * Activity.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.Collections;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class CategoryAdapter extends RecyclerView.Adapter{

    Context context;
    /**
     * Rows shown and counted by getItemCount; binding and the more-button listener both index into
     * this list.
     */
    ArrayList<CategoryData> categories;
    ArrayList<CategoryData> filteredCategories;
    ArrayList<StreamItem> movieBuffer;
    /**
     * Starts as the same list object as categories, so the constructor's sort orders both; every
     * search matches against this list.
     */
    ArrayList<CategoryData> allCategories;
    MovieDatabaseHelper categoryStore;
    /**
     * Overwritten on every bind with the streams of the row being bound.
     */
    ArrayList<StreamItem> categoryMovies;
    /**
     * Set by CategorySearchTask from the length of the query it is running.
     */
    public int queryLength;
    public int previousQueryLength;
    public CategoryAdapter(ArrayList<CategoryData> categories, Context context) {
        this.categories = categories;
        this.context = context;
        this.categoryStore = new MovieDatabaseHelper(context);

        categoryMovies = new ArrayList<>();
        movieBuffer = new ArrayList<>();
        allCategories = categories;


        // Sort mode "2" sorts A to Z by label and "3" sorts Z to A; any other value keeps the
        // given order. The sort works in place, so the caller's list is reordered too.
        String sortMode=AppSettings.getMovieCatSort(context);

        if(sortMode.equals("2"))
        {
            Collections.sort(categories, new CategoryAscComparator(CategoryAdapter.this));
        }

        if(sortMode.equals("3"))
        {
            Collections.sort(categories, new CategoryDescComparator(CategoryAdapter.this));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (CategoryViewHolder) inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    public CategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Fills a row in three steps: the title, then a database lookup by category id that chooses
     * between the nested list and the empty message, then the more button.
     */
    public void bindCategory(@NonNull final CategoryViewHolder holder, int position) {
        String title=categories.get(position).getCategoryName();
        String catid=categories.get(position).getCategoryId();
        if(title!=null){
            // A title that is not null but is empty leaves the TextView's current text unchanged.
            if(!title.equalsIgnoreCase("")){
                holder.title.setText(title);
            }
        }else{
            holder.title.setText("");
        }

        // Runs one database query per bind, wherever onBindViewHolder runs, which for RecyclerView
        // is the UI thread.
        categoryMovies = categoryStore.getStreamsByCategory(catid);

        if(categoryMovies!=null && categoryMovies.size()>0) {
            holder.moviesList.setVisibility(View.VISIBLE);
            holder.noMoviesText.setVisibility(View.GONE);
        // A new layout manager and adapter chain is built on each bind, so a recycled row drops
        // the previous category's list.
        holder.moviesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            CategoryAdapter2 adapter = new CategoryAdapter2(categoryMovies,context, ApiConstants.movieTypeAlt);

            // Items slide in from the right over 1000 ms. setFirstOnly(false) replays the
            // animation every time an item is bound, not only the first time, and the alpha
            // wrapper adds a fade on top.
            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter wrapper = new AlphaInAnimationAdapter(animatorAdapter);
            holder.moviesList.setAdapter(wrapper);

        }else{
            // The other branch shows the list again, so a recycled row that was empty does not
            // keep it hidden.
            holder.container.setVisibility(View.VISIBLE);
            holder.moviesList.setVisibility(View.GONE);
            holder.noMoviesText.setVisibility(View.VISIBLE);
        }


        // A new listener is made on each bind; it reads the row's position when tapped rather than
        // using the position passed here.
        holder.moreButton.setOnClickListener(new CategoryClickListener(this, holder));
    }




    /**
     * Each call starts its own thread; the adapter is only updated later, from the UI thread.
     */
    public void filterCategories(String query, LinearLayout containr) {
        Thread filterThread = new Thread(new CategorySearchTask(this, query, containr));
        filterThread.start();

    }


    /**
     * Holds the row views and the add and remove animations that an item animator supporting
     * AnimateViewHolder calls.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        RecyclerView moviesList;
        LinearLayout container;
        TextView  moreButton,title,
                noMoviesText;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            title = itemView.findViewById(R.id.tv_title);
            moviesList = itemView.findViewById(R.id.recyclerView);
            noMoviesText = itemView.findViewById(R.id.tv_no_movie_found);
            container = itemView.findViewById((R.id.ll_outer_movie_cat));

        }


        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Before it is added, the row sits 30% of its height above its place and is invisible;
            // a 200 px row starts 60 px up.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }


        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides the row back into place and fades it in over 300 ms; the listener is passed
            // through so the animator learns when the add has finished.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();

        }

        /**
         * Removal needs no set-up, so the row starts from wherever it currently is.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add animation: the row moves up by 30% of its height while fading out
            // over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

    }
}
