/*
 * Builds the favourites screen as a vertical list of category rows, each holding its own
 * horizontal RecyclerView. A row whose category id is "1" shows the favourite movies through
 * SubCatAdapter, and any other id shows the favourite series through FavouriteSeriesAdapter. Each
 * inner adapter is wrapped in an entrance animation chosen from the saved movie-category animation
 * preference, and then in an alpha fade. The movie and series lists come from the caller and are
 * read again on every bind, and the caller's empty-state TextView is shown when both are empty.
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieCatAdapter extends RecyclerView.Adapter {
    /**
     * This row holder also supplies its own add and remove animations to the animators library. A
     * row slides down from 30% of its height above while fading in, and it slides back up while
     * fading out, each over 300 ms.
     */
    class CatViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder
    {

        TextView emptyText;
        TextView moreText;
        RecyclerView movieList;
        LinearLayout outerLayout;
        TextView titleText;

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewholder)
        {
            // For example, a 200-pixel row starts 60 pixels higher and fully transparent before
            // the add animation runs.
            ViewCompat.setTranslationY(itemView, (float)(-itemView.getHeight()) * 0.3F);
            ViewCompat.setAlpha(itemView, 0.0F);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener)
        {
            ViewCompat.animate(itemView).translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        /**
         * Nothing needs preparing before removal, because the remove animation starts from the
         * row's current position and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewholder)
        {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener)
        {
            ViewCompat.animate(itemView).translationY((float)(-itemView.getHeight()) * 0.3F).alpha(0.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        CatViewHolder(@NonNull View view)
        {
            super(view);
            moreText = (TextView)view.findViewById(R.id.tv_more);
            titleText = (TextView)view.findViewById(R.id.tv_title);
            movieList = (RecyclerView)view.findViewById(R.id.recyclerView);
            emptyText = (TextView)view.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout)view.findViewById(R.id.ll_outer_movie_cat);
        }
    }


    ArrayList<CategoryInfo> categories;
    Context context;
    TextView emptyView;
    /**
     * This counts binds that found their section empty. It grows on every such bind, including
     * rebinds of the same row, and nothing here resets it.
     */
    int emptyCount;
    /**
     * Starts as "no" and becomes "yes" once a movie row binds with no movies.
     */
    String emptyFlag;
    FavMovieSeriesCatFragment fragment;
    FavouritesDatabaseHelper favDb;
    ArrayList<StreamItem> movies;
    ArrayList<SeriesDetail> series;

    private FavoriteSeriesDatabase storage;

    public MovieCatAdapter(ArrayList<CategoryInfo> categoryList, Context context1, FavMovieSeriesCatFragment favmovieseriescatfragment, TextView textview, ArrayList<StreamItem> movieItems, ArrayList<SeriesDetail> seriesItems)
    {
        emptyCount = 0;
        emptyFlag = "no";
        categories = categoryList;
        context = context1;
        movies = new ArrayList<>();
        emptyView = textview;
        storage = new FavoriteSeriesDatabase(context1);
        favDb = new FavouritesDatabaseHelper(context1);
        fragment = favmovieseriescatfragment;
        movies = movieItems;
        series = seriesItems;
    }

    /**
     * Inflates with the parent for layout params but without attaching, because RecyclerView
     * attaches the view itself.
     */
    @NonNull
    public CatViewHolder createHolder(@NonNull ViewGroup viewgroup, int i)
    {
        return new CatViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, viewgroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position)
    {
        bindHolder((CatViewHolder)viewholder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int viewType)
    {
        return createHolder(viewgroup, viewType);
    }

    /**
     * Fills one category row. It hides the row when its section has no items; otherwise it builds
     * a fresh inner adapter over the shared list and wraps it in animation adapters.
     */
    public void bindHolder(@NonNull CatViewHolder catviewholder, int position)
    {
        String categoryName = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();
        // A null name clears the title, but an empty name leaves it untouched, so a recycled row
        // keeps its previous text.
        if(categoryName != null)
        {
            if(!categoryName.equalsIgnoreCase(""))
                catviewholder.titleText.setText(categoryName);
        } else
        {
            catviewholder.titleText.setText("");
        }
        // The category id is dereferenced without a null check, so every CategoryInfo must carry
        // an id.
        if(categoryId.equalsIgnoreCase("1"))
        {
            if(movies != null && movies.size() > 0)
            {
                catviewholder.outerLayout.setVisibility(View.VISIBLE);
                // A new inner adapter is created on every bind, so the inner list state is rebuilt
                // each time the row scrolls back into view.
                SubCatAdapter subcatadapter = new SubCatAdapter(movies, context, fragment);
                // An orientation of 0 is horizontal, which makes the movies scroll sideways inside
                // the vertical category list.
                catviewholder.movieList.setLayoutManager(new LinearLayoutManager(context, 0, false));
                // This animator with an overshoot tension of 1.0 handles later inserts and
                // removals inside the row, such as an unfavourited movie disappearing. The series
                // branch sets no item animator.
                SlideInUpAnimator overshootitemanimator = new SlideInUpAnimator(new OvershootInterpolator(1.0F));
                catviewholder.movieList.setItemAnimator(overshootitemanimator);
                String animation = AppPreferences.getMovieCatAnimation(context);
                // The preference is compared case-insensitively, and any other value, including an
                // unknown one, falls through to the scale-in adapter.
                if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    SlideInLeftAnimationAdapter slideinleftanimatoradapter1 = new SlideInLeftAnimationAdapter(subcatadapter);
                    slideinleftanimatoradapter1.setDuration(500);
                    // With first-only off, the entrance animation replays every time an item is
                    // bound while scrolling, not only on its first appearance.
                    slideinleftanimatoradapter1.setFirstOnly(false);
                    RecyclerView recyclerview1 = catviewholder.movieList;
                    // The slide adapter is wrapped again in an alpha adapter, so items both slide
                    // and fade in.
                    AlphaInAnimationAdapter wrapperAdapter1 = new AlphaInAnimationAdapter(slideinleftanimatoradapter1);
                    recyclerview1.setAdapter(wrapperAdapter1);
                    subcatadapter.notifyDataSetChanged();
                } else
                {
                    if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                    {
                        SlideInRightAnimationAdapter slideinrightanimatoradapter = new SlideInRightAnimationAdapter(subcatadapter);
                        slideinrightanimatoradapter.setDuration(500);
                        slideinrightanimatoradapter.setFirstOnly(false);
                        RecyclerView recyclerview = catviewholder.movieList;
                        AlphaInAnimationAdapter wrapperAdapter = new AlphaInAnimationAdapter(slideinrightanimatoradapter);
                        recyclerview.setAdapter(wrapperAdapter);
                        subcatadapter.notifyDataSetChanged();
                    } else
                    {
                        ScaleInAnimationAdapter scaleinanimatoradapter = new ScaleInAnimationAdapter(subcatadapter);
                        scaleinanimatoradapter.setDuration(500);
                        scaleinanimatoradapter.setFirstOnly(false);
                        RecyclerView recyclerview2 = catviewholder.movieList;
                        AlphaInAnimationAdapter wrapperAdapter2 = new AlphaInAnimationAdapter(scaleinanimatoradapter);
                        recyclerview2.setAdapter(wrapperAdapter2);
                        subcatadapter.notifyDataSetChanged();
                    }
                }
            } else
            {
                // An empty movie row is hidden rather than removed, so the category count stays
                // unchanged.
                emptyFlag = "yes";
                emptyCount = 1 + emptyCount;
                catviewholder.outerLayout.setVisibility(View.GONE);
            }
        } else
        if(series != null && series.size() > 0)
        {
            catviewholder.outerLayout.setVisibility(View.VISIBLE);
            FavouriteSeriesAdapter playlistadapter3 = new FavouriteSeriesAdapter(series, context, fragment);
            catviewholder.movieList.setLayoutManager(new LinearLayoutManager(context, 0, false));
            String animation = AppPreferences.getMovieCatAnimation(context);
            if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
            {
                SlideInLeftAnimationAdapter slideinleftanimatoradapter2 = new SlideInLeftAnimationAdapter(playlistadapter3);
                // Series entrances use 1000 ms, twice the movie row's 500 ms.
                slideinleftanimatoradapter2.setDuration(1000);
                slideinleftanimatoradapter2.setFirstOnly(false);
                RecyclerView recyclerview4 = catviewholder.movieList;
                AlphaInAnimationAdapter wrapperAdapter4 = new AlphaInAnimationAdapter(slideinleftanimatoradapter2);
                recyclerview4.setAdapter(wrapperAdapter4);
                playlistadapter3.notifyDataSetChanged();
            } else
            {
                if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    SlideInRightAnimationAdapter slideinrightanimatoradapter1 = new SlideInRightAnimationAdapter(playlistadapter3);
                    slideinrightanimatoradapter1.setDuration(1000);
                    slideinrightanimatoradapter1.setFirstOnly(false);
                    RecyclerView recyclerview3 = catviewholder.movieList;
                    AlphaInAnimationAdapter wrapperAdapter3 = new AlphaInAnimationAdapter(slideinrightanimatoradapter1);
                    recyclerview3.setAdapter(wrapperAdapter3);
                    playlistadapter3.notifyDataSetChanged();
                } else
                {
                    ScaleInAnimationAdapter scaleinanimatoradapter1 = new ScaleInAnimationAdapter(playlistadapter3);
                    scaleinanimatoradapter1.setDuration(1000);
                    scaleinanimatoradapter1.setFirstOnly(false);
                    RecyclerView recyclerview5 = catviewholder.movieList;
                    AlphaInAnimationAdapter wrapperAdapter5 = new AlphaInAnimationAdapter(scaleinanimatoradapter1);
                    recyclerview5.setAdapter(wrapperAdapter5);
                    playlistadapter3.notifyDataSetChanged();
                }
            }
        } else
        {
            // An empty series row is hidden and counted, but unlike the movie branch it does not
            // set emptyFlag.
            catviewholder.outerLayout.setVisibility(View.GONE);
            emptyCount = 1 + emptyCount;
        }
        // The shared empty view is shown only when both the movie and the series sections are
        // empty, however often an empty row is rebound.
        if((movies == null || movies.size() <= 0) && (series == null || series.size() <= 0))
        {
            catviewholder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // The "more" link is wired on every bind, even for hidden rows, and it carries the row's
        // category id.
        catviewholder.moreText.setOnClickListener(new FavouriteCategoryClickListener(this, catviewholder, categoryId));
    }

    @Override
    public int getItemCount()
    {
        // There is one row per category, whether or not its section has items.
        return categories.size();
    }
}
