/*
 * Shows one row per VodCategory, each with a title, a "more" link and a horizontal strip of that
 * category's streams read from SeriesDatabaseHelper. The constructor may reorder the supplied list
 * in place by the stored series-category sort preference. Every bind queries the database for the
 * row's category and wraps a FragmentMovieAdapter over the result in animation adapters chosen by
 * another preference. An empty result shows an empty message, hides the row, or tells the
 * SeriesCatFragment to hide its content. Rows animate themselves on add and remove, and loadAsync
 * hands filtering to a background thread.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.fragments.SeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.Collections;

public class MovieCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Backs getItemCount and bindView; categoryList refers to the same list object, so the
     * constructor's sort and later changes show through both.
     */
    ArrayList<VodCategory> categories;
    Context context;
    SeriesDatabaseHelper dbHelper;
    /**
     * Overwritten on every bind with that row's query result, so between binds it holds only the
     * last row bound.
     */
    ArrayList<SeriesDetail> movies;
    SeriesCatFragment fragment;
    ArrayList<VodCategory> sortedCategories;
    ArrayList<VodCategory> categoryList;
    ArrayList<VodCategory> sourceCategories;
    private TextView titleView;
    public int firstVisible;
    public int lastVisible;

    public MovieCategoryAdapter(ArrayList<VodCategory> p, Context c, TextView textView, SeriesCatFragment fragment) {
        categories = p;
        context = c;
        dbHelper = new SeriesDatabaseHelper(c);
        movies = new ArrayList<>();
        sortedCategories = new ArrayList<>();
        categoryList = p;
        titleView = textView;
        this.fragment = fragment;

        // Preference "2" sorts A to Z and "3" sorts Z to A by category label; any other value
        // keeps the caller's order. The sort changes the caller's list p itself.
        String filter = UserPreferences.getSeriesCatSort(c);
        if (filter.equals("2")) {
            Collections.sort(categories, new CategoryTitleAscComparator(this));
        }
        if (filter.equals("3")) {
            Collections.sort(categories, new CategoryTitleDescComparator(this));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView((CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    public CategoryViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    public void bindView(@NonNull CategoryViewHolder holder, final int position) {

        String movieCatName = categories.get(position).getCategoryName();
        String catId = categories.get(position).getCategoryId();

        // A null name clears the title, but an empty name leaves whatever text the recycled holder
        // already shows.
        if (movieCatName != null) {
            if (!movieCatName.equalsIgnoreCase("")) {
                holder.titleView.setText(movieCatName);
            }
        } else {
            holder.titleView.setText("");
        }

        // The database is queried during each bind, so scrolling a row back into view queries its
        // category again.
        movies = dbHelper.getLimitedStreamsByCategory(catId);

        if (movies != null && movies.size() > 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.moviesRecycler.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            // Each bind gives the inner strip a new horizontal layout manager and adapter, so the
            // strip starts again at its first item.
            holder.moviesRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            FragmentMovieAdapter adapter = new FragmentMovieAdapter(movies, context);

            // The stored animation name picks the item animation: the slide-left or slide-right
            // names, compared ignoring case, choose those, and any other value falls back to
            // scale-in. Every choice is wrapped in a fade-in.
            String catAnimation = UserPreferences.getMovieCatAnimation(context);
            if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                // Each item animates over 1000 ms; setFirstOnly(false) makes items animate every
                // time they are bound, not only the first time they appear.
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);

                holder.moviesRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
            } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);

                holder.moviesRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);
                holder.moviesRecycler.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
            }

        } else {
            // With no streams, category id "-2" hides the whole row; any other id keeps the row
            // and title visible and swaps the strip for the empty-message view.
            if (catId.equalsIgnoreCase("-2")) {
                holder.outerLayout.setVisibility(View.GONE);
                holder.moviesRecycler.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            } else {
                holder.outerLayout.setVisibility(View.VISIBLE);
                holder.moviesRecycler.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.VISIBLE);
            }
            // When the only category has an empty but non-null result, the fragment is told to
            // hide its content; a null result skips this.
            if (categories != null) {
                if (categories.size() == 1) {
                    if (movies != null) {
                        if (movies.size() == 0) {
                            if (fragment != null) {
                                fragment.setContentVisible(false);
                            }
                        }
                    }
                }
            }
        }


        // The listener receives the holder itself rather than a position.
        holder.moreView.setOnClickListener(new CategoryClickListener4(this, holder));
    }


    /**
     * Row holder that also implements the animator library's AnimateViewHolder hooks, so an item
     * animator from that library uses the methods below for adds and removes.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView moreView;
        TextView titleView;
        RecyclerView moviesRecycler;
        TextView emptyView;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {

            super(itemView);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            moviesRecycler = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Start state for an add: shifted up by 30% of the row height and fully transparent,
            // so a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to its resting position while fading in over 300 ms; the listener is
            // passed through so the item animator learns when the animation ends.
            ViewCompat
                    .animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirror of the add: slides up by 30% of the height and fades out over 300 ms.
            ViewCompat
                    .animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();

        }
    }

    /**
     * Returns at once; the CategoryFilterTask runs on a new plain thread with the query and the
     * empty-message view.
     */
    public void loadAsync(String query, TextView emptyView) {
        new Thread(new CategoryFilterTask(this, query, emptyView)).start();
    }


}
