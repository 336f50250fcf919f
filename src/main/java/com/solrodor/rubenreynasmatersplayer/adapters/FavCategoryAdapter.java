/*
 * Shows the favourites screen as a vertical list of category rows, each holding a horizontal
 * RecyclerView. A row whose category id is "1" lists the favourite movies through FavMovieAdapter;
 * every other row lists favourite series through FavoriteSeriesRowAdapter. The inner adapter is
 * wrapped in an entrance-animation adapter chosen from a stored preference, then in an alpha fade.
 * Rows with no items are hidden, and the shared empty view turns visible once both lists are
 * empty. Each row's "more" control opens the matching sub-category screen through
 * CategoryClickListener5.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

public class FavCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Supplied by the caller and shared by all rows. This adapter only ever sets it to visible.
     */
    TextView emptyView;
    /**
     * Also used by CategoryClickListener5 to start the sub-category activities.
     */
    Context context;
    /**
     * CategoryClickListener5 reads this list at click time through the holder's adapter position.
     */
    ArrayList<LiveCategory> categories;
    /**
     * The movie and series lists are handed unchanged to every row's inner adapter, so all rows of
     * one kind show the same items.
     */
    ArrayList<LiveStream> movies;
    ArrayList<SeriesStream>series;
    FavMovieSeriesCatFragment fragment;
    private FavoriteSeriesDatabase prefsHelper;
    FavouritesDatabase dbHelper;
    /**
     * Counts categories found empty. The shared empty view is decided from the movie and series
     * lists themselves, so rebinding rows does not change it.
     */
    int emptyCount = 0;
    public FavCategoryAdapter(ArrayList<LiveCategory> categories, Context context, FavMovieSeriesCatFragment fragment, TextView emptyView, ArrayList<LiveStream>movies, ArrayList<SeriesStream>series){
        this.categories = categories;
        this.context = context;
        // The field is assigned again from the movies argument a few lines below. After
        // construction it therefore refers to the caller's list, which may be null; bind checks
        // for that.
        this.movies = new ArrayList<>();
        this.emptyView = emptyView;
        this.prefsHelper = new FavoriteSeriesDatabase(context);
        this.dbHelper = new FavouritesDatabase(context);
        this.fragment = fragment;
        this.movies = movies;
        this.series = series;
    }
    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The custom_movie_cat_fragment layout must provide the ids that CategoryViewHolder looks
        // up.
        View catView = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment,parent,false);
        return new CategoryViewHolder(catView);

    }
    /**
     * Only the movie branch changes this, from "no" to "yes", when the movie list is null or
     * empty.
     */
    String noDataFlag = "no";
    public void bindCategoryViewHolder(@NonNull CategoryViewHolder holder, int position) {


        String name = categories.get(position).getCategoryName();
        String id = categories.get(position).getCategoryId();

        // A null name clears the title. An empty, non-null name leaves whatever text the view
        // already holds.
        if(name!=null){
            if(!name.equalsIgnoreCase("")){
                holder.titleText.setText(name);
            }
        }
        else{
            holder.titleText.setText("");
        }

            // Category id "1", compared case-insensitively, selects the movie row; any other id
            // gives a series row.
            if (id.equalsIgnoreCase("1")) {

                if (movies != null) {
                    if (movies.size() > 0) {
                        holder.outerLayout.setVisibility(View.VISIBLE);
                        // A new inner adapter and layout manager are created on every bind, so
                        // rebinding a row rebuilds its horizontal list from the current movies
                        // list.
                        FavMovieAdapter movieAdapter = new FavMovieAdapter(movies, context,fragment);
                        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


                        // This item animator runs on adds and removals inside the movie row.
                        // OvershootInterpolator with tension 1.0 makes items pass their end
                        // position slightly before settling.
                        jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                        holder.recyclerView.setItemAnimator(overshootItemAnimator);

                        // "SlideInLeftAnimatorAdapter" or "SlideInRightAnimatorAdapter", compared
                        // case-insensitively, select a slide. Any other stored value falls back to
                        // scale-in. Every choice is then wrapped in AlphaInAnimationAdapter, so
                        // items also fade in.
                        String animationType = AppPreferences.getMovieCatAnimation(context);
                        if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(500);
                            // With setFirstOnly(false) the entrance plays each time an item is
                            // bound, not only on its first appearance. The movie row uses 500 ms,
                            // against 1000 ms in the series row.
                            animatorAdapter.setFirstOnly(false);
                            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(500);
                            animatorAdapter.setFirstOnly(false);
                            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                            animatorAdapter.setDuration(500);
                            animatorAdapter.setFirstOnly(false);
                            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }
                        movieAdapter.notifyDataSetChanged();
                    } else {
                        // A null list and an empty list are handled alike: the flag is set,
                        // emptyCount goes up by one and the row is hidden.
                        noDataFlag = "yes";
                        emptyCount++;
                        holder.outerLayout.setVisibility(View.GONE);
                    }

                } else {
                    noDataFlag = "yes";
                    emptyCount++;
                    holder.outerLayout.setVisibility(View.GONE);
                }
            }
            else{
                if (series != null) {
                    if(series.size()>0) {
                        holder.outerLayout.setVisibility(View.VISIBLE);
                        FavoriteSeriesRowAdapter seriesAdapter = new FavoriteSeriesRowAdapter(series, context, fragment);
                        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                        // The series row reads the same movie-category animation preference as the
                        // movie row.
                        String animationType = AppPreferences.getMovieCatAnimation(context);
                        if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        } else {
                            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                            animatorAdapter.setDuration(1000);
                            animatorAdapter.setFirstOnly(false);
                            holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                        }

                        seriesAdapter.notifyDataSetChanged();
                    }
                    else{
                        // Unlike the movie branch, the series branch leaves noDataFlag as it is.
                        holder.outerLayout.setVisibility(View.GONE);
                        emptyCount++;
                    }

                } else {
                    holder.outerLayout.setVisibility(View.GONE);
                    emptyCount++;
                }
            }


        // The empty view appears only when both the movie and the series lists are empty.
        if((movies == null || movies.size() <= 0) && (series == null || series.size() <= 0)){
            holder.outerLayout.setVisibility(View.GONE);
            // Example: an empty movie list with three series leaves the empty view unchanged. A
            // null movie list with an empty series list makes it visible on the first row bound.
            emptyView.setVisibility(View.VISIBLE);
        }


        // A fresh listener on each bind carries this row's category id, which decides between the
        // series and movie sub-category screens.
        holder.moreText.setOnClickListener(new CategoryClickListener5(this, holder, id));
    }

    @Override
    public int getItemCount() {
        // One row per category; the categories list must not be null.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder always returns a CategoryViewHolder.
        bindCategoryViewHolder((CategoryViewHolder) holder, position);
        
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    /**
     * Holds the row's views and implements AnimateViewHolder, so an item animator from the same
     * library can run custom add and remove animations on the row. Rows drop in from above while
     * fading in, and leave the same way.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreText;
        TextView titleText;
        TextView emptyText;
        LinearLayout outerLayout;
        RecyclerView recyclerView;


        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreText=(TextView) itemView.findViewById(R.id.tv_more);
            titleText=(TextView) itemView.findViewById(R.id.tv_title);
            recyclerView =(RecyclerView) itemView.findViewById(R.id.recyclerView);
            emptyText = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);

                    }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for an add: shifted up by 30% of the row height and fully transparent.
            // For example, a 200 px row starts 60 px higher.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Animates back to zero offset and full opacity over 300 ms. The listener must be
            // attached so the item animator learns when the add ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * No setup is needed before removal, because the row starts from its on-screen position.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The reverse of the add: the row moves up by 30% of its height and fades out over 300
            // ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

    }


}
