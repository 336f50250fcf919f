/*
 * Builds the favourites screen as a vertical list of category rows, each holding a horizontal
 * carousel. Binding a row with category id "1" fills it with the favourite movies through
 * FavMovieSubCatAdapter; any other id fills it with the favourite series through
 * FavPlaylistAdapter. Empty data hides the row and counts it, and when both lists are empty the
 * shared empty-state view is shown. The movie and series lists are handed to the child adapters as
 * the same ArrayList objects, so an item a child adapter removes also leaves this adapter's list.
 * Each row's "more" button opens the full favourites screen through CategoryMoreClickListener.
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class FavCategoryAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Counts row binds that had no data to show. It grows on every such bind, including rebinds of
     * the same row while scrolling.
     */
    int emptyCount = 0;
    /**
     * Screen-level empty-state view supplied by the caller. It is made visible only when both the
     * movie list and the series list are empty.
     */
    TextView emptyView;
    FavMovieSeriesCatFragment fragment;
    private SeriesFavoriteDatabase favoriteStore;
    FavouritesDatabaseHelper favoriteDb;
    ArrayList<Category> items;
    /**
     * Favourite movies for the row with category id "1". A null or empty list hides that row.
     */
    ArrayList<LiveStream> movies;
    /**
     * Set to "yes" once the movie row is bound without movies. Nothing here sets it back to "no".
     */
    String noDataState = "no";
    ArrayList<SeriesInfo> playlists;

    /**
     * Holder for one category row: title, "more" button, inner carousel, a per-row empty label,
     * and the outer container that is hidden when the row has no data. Its AnimateViewHolder hooks
     * let a recyclerview-animators item animator drop rows in from slightly above and lift them
     * out while fading.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        TextView moreButton;
        RecyclerView recyclerView;
        TextView titleView;
        TextView emptyView;
        LinearLayout container;

        CategoryViewHolder(@NonNull View view) {
            super(view);
            this.moreButton = (TextView) view.findViewById(R.id.tv_more);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            this.emptyView = (TextView) view.findViewById(R.id.tv_no_movie_found);
            this.container = (LinearLayout) view.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder) {
            // Starts 30% of the row height above its place and fully transparent. For example, a
            // 200 px row starts 60 px higher.
            ViewCompat.setTranslationY(this.itemView, ((float) this.itemView.getHeight()) * -0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to rest and fades in over 300 ms. The animator's listener is passed on
            // so it learns when the add has finished.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * Nothing to prepare: the remove animation starts from the row's current position and
         * alpha.
         */
        @Override
        public void preAnimateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public void animateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirror of the add: moves up by 30% of the height while fading to transparent over
            // 300 ms.
            ViewCompat.animate(this.itemView).translationY(-(((float) this.itemView.getHeight()) * 0.3f)).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the three lists by reference and opens the favourites helpers on the given context.
     * movies and playlists may be null; bindHolder treats null the same as empty.
     */
    public FavCategoryAdapter(ArrayList<Category> categories, Context context, FavMovieSeriesCatFragment favMovieSeriesCatFragment, TextView emptyView, ArrayList<LiveStream> movies, ArrayList<SeriesInfo> playlists) {
        this.items = categories;
        this.context = context;
        this.movies = new ArrayList();
        this.emptyView = emptyView;
        this.favoriteStore = new SeriesFavoriteDatabase(context);
        this.favoriteDb = new FavouritesDatabaseHelper(context);
        this.fragment = favMovieSeriesCatFragment;
        this.movies = movies;
        this.playlists = playlists;
    }

    /**
     * Inflates one category row without attaching it; the RecyclerView attaches it later.
     */
    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false));
    }

    /**
     * Binds one category row. The row's id chooses the data source, and the inner carousel gets a
     * horizontal layout and a new child adapter wrapped in two animation adapters. The "more"
     * button gets a new listener. A new child adapter is built on every bind, so scrolling a row
     * back into view rebuilds its carousel.
     */
    public void bindHolder(@NonNull final CategoryViewHolder categoryViewHolder, int position) {
        FavMovieSubCatAdapter movieSubCategoryAdapter;
        RecyclerView recyclerView;
        AlphaInAnimationAdapter animatorAdapterWrapper;
        String categoryName = this.items.get(position).getCategoryName();
        final String categoryId = this.items.get(position).getCategoryId();
        FavPlaylistAdapter playlistAdapter;
        // A null name clears the title; an empty name leaves the title text as it was.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                categoryViewHolder.titleView.setText(categoryName);
            }
        } else {
            categoryViewHolder.titleView.setText("");
        }
        // Only "1", ignoring case, selects the movie row; every other id selects the series row.
        // categoryId must not be null at this point.
        if (categoryId.equalsIgnoreCase("1")) {
            // A null or empty movie list hides the row, sets noDataState and counts the row as
            // empty.
            if (this.movies == null || this.movies.size() <= 0) {
                this.noDataState = "yes";
                this.emptyCount++;
                categoryViewHolder.container.setVisibility(View.GONE);
            } else {
                categoryViewHolder.container.setVisibility(View.VISIBLE);
                movieSubCategoryAdapter = new FavMovieSubCatAdapter(this.movies, this.context, this.fragment);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the movies scroll sideways
                // inside the vertical category list.
                categoryViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
                // Only the movie carousel gets this item animator; the series carousel keeps the
                // RecyclerView default.
                categoryViewHolder.recyclerView.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1.0f)));
                // The stored animation name is matched ignoring case. A slide-left or slide-right
                // name picks that animation, and any other value falls back to scale-in.
                // setFirstOnly(false) replays the animation each time an item is bound, not only
                // the first time.
                String movieCatAnimation = AppSettingsStore.getMovieCatAnimation(this.context);
                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(movieSubCategoryAdapter);
                    slideInLeftAnimatorAdapter.setDuration(500);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView = categoryViewHolder.recyclerView;
                    // The chosen adapter is wrapped once more, so items also fade in while they
                    // slide or scale.
                    animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
                } else {
                    String slideInRightName = "SlideInRightAnimatorAdapter";
                    if (movieCatAnimation.equalsIgnoreCase(slideInRightName)) {
                        SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(movieSubCategoryAdapter);
                        slideInRightAnimatorAdapter.setDuration(500);
                        slideInRightAnimatorAdapter.setFirstOnly(false);
                        recyclerView = categoryViewHolder.recyclerView;
                        animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
                    } else {
                        ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(movieSubCategoryAdapter);
                        scaleInAnimatorAdapter.setDuration(500);
                        scaleInAnimatorAdapter.setFirstOnly(false);
                        recyclerView = categoryViewHolder.recyclerView;
                        animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
                    }
                }
                recyclerView.setAdapter(animatorAdapterWrapper);
                movieSubCategoryAdapter.notifyDataSetChanged();
            }
        } else if (this.playlists == null || this.playlists.size() <= 0) {
            categoryViewHolder.container.setVisibility(View.GONE);
            this.emptyCount++;
        } else {
            categoryViewHolder.container.setVisibility(View.VISIBLE);
            // Same setup as the movie carousel, but with FavPlaylistAdapter over the series list.
            playlistAdapter = new FavPlaylistAdapter(this.playlists, this.context, this.fragment);
            categoryViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            // Reads the same setting as the movie row, with the same choice logic. Durations here
            // are 1000 ms instead of 500 ms.
            String playlistCatAnimation = AppSettingsStore.getMovieCatAnimation(this.context);
            String slideInLeftName = "SlideInLeftAnimatorAdapter";
            if (playlistCatAnimation.equalsIgnoreCase(slideInLeftName)) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter2 = new SlideInLeftAnimationAdapter(playlistAdapter);
                slideInLeftAnimatorAdapter2.setDuration(1000);
                slideInLeftAnimatorAdapter2.setFirstOnly(false);
                recyclerView = categoryViewHolder.recyclerView;
                animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter2);
            } else {
                if (playlistCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter2 = new SlideInRightAnimationAdapter(playlistAdapter);
                    slideInRightAnimatorAdapter2.setDuration(1000);
                    slideInRightAnimatorAdapter2.setFirstOnly(false);
                    recyclerView = categoryViewHolder.recyclerView;
                    animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter2);
                } else {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter2 = new ScaleInAnimationAdapter(playlistAdapter);
                    scaleInAnimatorAdapter2.setDuration(1000);
                    scaleInAnimatorAdapter2.setFirstOnly(false);
                    recyclerView = categoryViewHolder.recyclerView;
                    animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInAnimatorAdapter2);
                }
            }
            recyclerView.setAdapter(animatorAdapterWrapper);
            playlistAdapter.notifyDataSetChanged();
        }
        // Once both the movies and the series data are empty, the shared empty view is shown.
        if ((this.movies == null || this.movies.size() <= 0) && (this.playlists == null || this.playlists.size() <= 0)) {
            // This runs after either branch, so when both lists are empty every row is hidden,
            // whatever its id.
            categoryViewHolder.container.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        // The listener keeps the bind-time categoryId, which decides the screen that "more" opens.
        categoryViewHolder.moreButton.setOnClickListener(new CategoryMoreClickListener(this, categoryViewHolder, categoryId));
    }

    /**
     * Only delegates. createHolder returns the row holder that onBindViewHolder later casts back.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((CategoryViewHolder) viewHolder, position);
    }
}
