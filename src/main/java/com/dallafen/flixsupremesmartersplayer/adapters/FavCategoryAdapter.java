/*
 * Builds the favourites screen as a vertical list of category rows, each holding its own
 * horizontal RecyclerView of favourite movies or series. The fragment supplies the categories and
 * the already loaded movie and series lists. bindHolder uses the movie list for the category whose
 * id is "1" and the series list for any other id. It wraps the matching child adapter in the
 * entrance animation named by a stored preference and hides rows with nothing to show. When both
 * lists are empty, the shared no-data view is shown. The same movie list object is handed to
 * FavMovieAdapter, so removals made there are seen here.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.fragments.FavMovieSeriesCatFragment;

import java.util.ArrayList;

public class FavCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds one row per entry; getItemCount returns its size, so the row count follows this list,
     * not the number of non-empty sections.
     */
    ArrayList<LiveCategory> categories;
    Context context;
    ArrayList<StreamItem> movies;
    TextView noDataView;
    private SeriesFavouritesDbHelper seriesDb;
    FavouritesDbHelper movieDb;
    FavMovieSeriesCatFragment fragment;
    ArrayList<SeriesInfo> series;
    /**
     * emptyCount goes up once per bind of a row whose section is empty, and emptyFlag is set to
     * "yes" only in the movie branch; neither is reset in this class.
     */
    int emptyCount = 0;
    String emptyFlag = "no";


    /**
     * The movies argument replaces the empty list created first, so the adapter keeps the caller's
     * list by reference, as it does with categories and series.
     */
    public FavCategoryAdapter(ArrayList<LiveCategory> categories, Context context, FavMovieSeriesCatFragment fragment, TextView noDataView, ArrayList<StreamItem> movies, ArrayList<SeriesInfo> series) {
        this.categories = categories;
        this.context = context;
        this.movies = new ArrayList<>();
        this.noDataView = noDataView;
        this.seriesDb = new SeriesFavouritesDbHelper(context);
        this.movieDb = new FavouritesDbHelper(context);
        this.fragment = fragment;
        this.movies = movies;
        this.series = series;
    }

    @NonNull
    public CategoryHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new CategoryHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false));
    }

    /**
     * Runs for every row that scrolls into view, so each call builds a new child adapter and
     * layout manager for that row.
     */
    public void bindHolder(@NonNull CategoryHolder categoryHolder, int position) {
        String categoryName = this.categories.get(position).getCategoryName();
        String categoryId = this.categories.get(position).getCategoryId();
        // A null name clears the title; an empty name leaves whatever text the reused holder
        // already had.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                categoryHolder.titleText.setText(categoryName);
            }
        } else {
            categoryHolder.titleText.setText("");
        }
        // Category id "1" selects the movie section and any other id the series section; the id
        // must not be null, since equalsIgnoreCase is called on it.
        if (categoryId.equalsIgnoreCase("1")) {
            if (this.movies != null && this.movies.size() > 0) {
                categoryHolder.outerLayout.setVisibility(View.VISIBLE);
                FavMovieAdapter favMovieAdapter = new FavMovieAdapter(this.movies, this.context, this.fragment);
                // Orientation 0 is horizontal and not reversed, so favourites scroll sideways
                // inside the row.
                categoryHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
                // Only the movie row gets this item animator, which slides added or removed
                // posters with an overshoot of tension 1.0.
                categoryHolder.recyclerView.setItemAnimator(new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f)));
                // The stored name picks the entrance animation: the two slide names match
                // case-insensitively, and any other value falls back to scale-in.
                String movieCatAnimation = AppPreferences.getMovieCatAnimation(this.context);

                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(favMovieAdapter);
                    // setFirstOnly(false) makes the 500 ms slide run each time a poster is bound,
                    // not only on its first appearance; the outer alpha adapter adds a fade.
                    slideInLeftAnimatorAdapter.setDuration(500);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    categoryHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(favMovieAdapter);
                    slideInRightAnimatorAdapter.setDuration(500);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    categoryHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(favMovieAdapter);
                    scaleInAnimatorAdapter.setDuration(500);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    categoryHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }

                favMovieAdapter.notifyDataSetChanged();
            } else {
                // An empty movie list hides the whole row, including its title and more link.
                this.emptyFlag = "yes";
                this.emptyCount++;
                categoryHolder.outerLayout.setVisibility(View.GONE);
            }
        } else if (this.series != null && this.series.size() > 0) {
            categoryHolder.outerLayout.setVisibility(View.VISIBLE);
            SeriesFavAdapter seriesFavAdapter = new SeriesFavAdapter(this.series, this.context, this.fragment);
            categoryHolder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            String movieCatAnimation = AppPreferences.getMovieCatAnimation(this.context);

            if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesFavAdapter);
                // Series rows offer the same three choices as movie rows, but with a 1000 ms
                // duration.
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                categoryHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

            } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesFavAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                categoryHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesFavAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                categoryHolder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            seriesFavAdapter.notifyDataSetChanged();
        } else {
            // A series row with no series is hidden; the counter goes up, but emptyFlag keeps its
            // value.
            categoryHolder.outerLayout.setVisibility(View.GONE);
            this.emptyCount++;
        }
        // both the movie and the series section are empty
        if ((this.movies == null || this.movies.size() <= 0) && (this.series == null || this.series.size() <= 0)) {
            // Runs after either branch, so with both lists empty every row ends up hidden and the
            // fragment's no-data text becomes visible.
            categoryHolder.outerLayout.setVisibility(View.GONE);
            this.noDataView.setVisibility(View.VISIBLE);
        }
        // The listener gets this adapter, the holder and the row's category id, so the more link
        // knows which section was tapped.
        categoryHolder.moreText.setOnClickListener(new CategoryClickListener(this, categoryHolder, categoryId));
    }

    @Override
    public int getItemCount() {
        // Counts every category, including rows later hidden with GONE.
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates CategoryHolder instances.
        bindHolder((CategoryHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * Implements the animator library's AnimateViewHolder, so item animators that check for it use
     * the add and remove animations below instead of their own.
     */
    class CategoryHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreText;
        LinearLayout outerLayout;
        TextView titleText;
        RecyclerView recyclerView;

        TextView noMovieText;

        CategoryHolder(@NonNull View view) {
            super(view);
            this.moreText = (TextView) view.findViewById(R.id.tv_more);
            this.titleText = (TextView) view.findViewById(R.id.tv_title);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            this.noMovieText = (TextView) view.findViewById(R.id.tv_no_movie_found);
            this.outerLayout = (LinearLayout) view.findViewById(R.id.ll_outer_movie_cat);
        }


        //        ============animation
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Starts an added row 30% of its height above its place and transparent; a 200 px row
            // begins at -60 px.
            ViewCompat.setTranslationY(this.itemView, (-this.itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Slides back to 0 and fades to full opacity over 300 ms; the listener tells the item
            // animator when the animation ends.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * Nothing to prepare, since removal starts from the row's current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Reverses the add animation, moving up 30% of the height while fading out over 300
            // ms.
            ViewCompat.animate(this.itemView).translationY((-this.itemView.getHeight()) * 0.3f).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }
}
