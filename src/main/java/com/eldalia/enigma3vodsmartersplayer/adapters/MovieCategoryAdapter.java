/*
 * Builds the movie home screen: one row per category, each holding a horizontal, animated list of
 * that category's movies. The movies come from the local movie database. At construction the
 * category list is sorted in place according to a saved sort setting. Each row's "more" button and
 * the search entry point hand work to separate listener and task classes that share this adapter's
 * fields.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter {

    public int lastPosition;
    public int scrollOffset;
    Context context;
    ArrayList<VodCategory> categories;
    MovieDatabase store;
    ArrayList<ChannelItem> movies, filteredMovies;
    ArrayList<VodCategory> allCategories, sortedCategories;

    public MovieCategoryAdapter(ArrayList<VodCategory> categories, Context context) {
        this.categories = categories;
        this.context = context;
        store = new MovieDatabase(context);
        movies = new ArrayList<>();
        filteredMovies = new ArrayList<>();
        // `sortedCategories` is the same list object as `categories`, so the in-place sort below
        // reorders both, as well as the caller's list.
        sortedCategories = categories;

        // Setting "2" sorts with one name comparator and "3" with the other. Any other value keeps
        // the order the caller supplied.
        String sort_order = PlayerSettings.getMovieCatSort(context);

        if (sort_order.equals("2")) {

            Collections.sort(categories, new AscendingNameComparator(this));

        }

        if (sort_order.equals("3")) {
            Collections.sort(categories, new DescendingNameComparator(this));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new MovieCategoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MovieCategoryViewHolder viewHolder = (MovieCategoryViewHolder) holder;

        String name = categories.get(position).getCategoryName();
        final String id = categories.get(position).getCategoryId();

        if (name != null) {

            if (!name.equalsIgnoreCase("")) {
                viewHolder.titleView.setText(name);
            }

        } else {
            viewHolder.titleView.setText("");
        }

        // The database is queried again on every bind of a category row, on the thread that binds.
        // The shared `movies` field holds only the most recently bound category's streams.
        movies = store.loadStreams(id);

        if (movies != null && movies.size() > 0) {

            viewHolder.moviesList.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
            // A new layout manager and adapter stack are built on every bind, so a recycled row
            // never keeps the previous category's movies.
            viewHolder.moviesList.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));

            SubcategoryFragmentAdapter adapter = new SubcategoryFragmentAdapter(movies, context, ApiConstants.movieType);
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
            // Items slide in from the right over 1000 ms with a fade layered on top.
            // `setFirstOnly(false)` replays the animation each time a movie scrolls back into
            // view, not only the first time.
            animationAdapter.setDuration(1000);
            animationAdapter.setFirstOnly(false);
            viewHolder.moviesList.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));

        } else {

            // In the empty case the list is hidden; the visible branch above shows it again on a
            // recycled row.
            viewHolder.container.setVisibility(View.VISIBLE);
            viewHolder.moviesList.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        }

        // The listener gets the holder, not the position, so it can read the row's position when
        // it is clicked.
        viewHolder.moreButton.setOnClickListener(new SubcategoryClickListener(this, viewHolder));

    }

    /**
     * The filtering runs on a new thread started for each call. Overlapping calls are not
     * cancelled or ordered.
     */
    public void loadMovies(String query, LinearLayout emptyview) {
        Thread thread = new Thread(new SubcategoryFilterTask(this, query, emptyview));
        thread.start();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class MovieCategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView titleView, moreButton, emptyView;
        RecyclerView moviesList;
        LinearLayout container;

        MovieCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            moviesList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            emptyView = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);
        }


        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // An added row starts 30 percent of its height above its place and fully transparent.
            // For example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The row then slides back to zero offset and fades to full opacity over 300 ms. The
            // listener is passed so the item animator learns when the animation ends.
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

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Removal runs the add animation in reverse: the row moves up 30 percent of its height
            // while fading out over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * .3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }


    }

}
