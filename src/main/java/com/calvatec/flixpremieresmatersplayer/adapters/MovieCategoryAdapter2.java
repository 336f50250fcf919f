/*
 * Builds the favourites screen as a vertical list of category rows, each with its own horizontal
 * RecyclerView. A category whose id is "1" shows the favourite movies through
 * MovieSubCategoryAdapter3. Every other category shows the favourite series through
 * SeriesFavAdapter. Both are wrapped in entrance-animation adapters chosen from a saved
 * preference. The movie and series lists come from the caller and are shared by reference with the
 * inner adapters. When both lists are empty, the row is hidden and a caller-supplied empty view is
 * shown.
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

public class MovieCategoryAdapter2 extends android.support.v7.widget.RecyclerView.Adapter {
    /**
     * Holds one category row and implements the animator library's hooks. Added rows slide down
     * into place and fade in, and removed rows slide up and fade out, each over 300 ms.
     */
    class CategoryViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder
        implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView moreButton;
        RecyclerView recyclerView;
        TextView noMovieView;
        LinearLayout outerLayout;
        TextView titleView;

        @Override
        public void preAnimateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder) {
            // Starts the row 30% of its height above its resting place and fully transparent.
            // Example: a 200 px row starts at -60 px, and animateAddImpl then moves it to 0 with
            // alpha 1.
            ViewCompat.setTranslationY(itemView, -0.3F * (float)itemView.getHeight());
            ViewCompat.setAlpha(itemView, 0.0F);
        }

        @Override
        public void animateAddImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener) {
            ViewCompat.animate(itemView).translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        /**
         * Nothing to prepare: removal starts from the row's current offset and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder) {
        }

        @Override
        public void animateRemoveImpl(android.support.v7.widget.RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener) {
            // Mirrors the add animation, ending 30% of the height upward and invisible. The passed
            // listener lets the item animator learn when the removal ends.
            ViewCompat.animate(itemView).translationY(-0.3F * (float)itemView.getHeight()).alpha(0.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        /**
         * Looks up the row's views once; the inflated layout must contain all five ids, or
         * findViewById returns null and binding fails.
         */
        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            noMovieView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }
    }

    /**
     * Counts empty rows across binds; the shared empty view is decided from the lists themselves. It
     * is never reset, so rebinding can push it past 2.
     */
    int emptyCount = 0;
    /**
     * Set to "yes" when a movie row binds with no movies, and never set back here.
     */
    String emptyFlag = "no";
    /**
     * One entry per row; getItemCount returns its size, so it must not be null.
     */
    ArrayList<VodCategory> categories;
    Context context;
    ArrayList<StreamItem> movies;
    /**
     * Owned by the hosting screen; this adapter only ever makes it visible and never hides it
     * again.
     */
    TextView emptyView;
    private SeriesFavouritesDatabaseHelper seriesFavouritesHelper;
    FavouritesDatabaseHelper favouritesHelper;
    FavMovieSeriesCatFragment fragment;
    ArrayList<SeriesItem> seriesList;
    /**
     * Keeps the caller's movie and series lists by reference, so a removal made through
     * MovieSubCategoryAdapter3 changes the same list this adapter checks.
     */
    public MovieCategoryAdapter2(ArrayList<VodCategory> categories, Context context, FavMovieSeriesCatFragment fragment, TextView emptyView, ArrayList<StreamItem> arraylist1, ArrayList<SeriesItem> arraylist2) {
        this.categories = categories;
        this.context = context;
        movies = new ArrayList<>();
        this.emptyView = emptyView;
        seriesFavouritesHelper = new SeriesFavouritesDatabaseHelper(context);
        favouritesHelper = new FavouritesDatabaseHelper(context);
        this.fragment = fragment;
        movies = arraylist1;
        seriesList = arraylist2;
    }

    /**
     * Fills one row: sets the title, picks movie or series content by category id, counts rows
     * with nothing to show, and wires the more button. Each bind builds a fresh inner adapter over
     * the shared list, so a rebind shows the list's current contents.
     */
    public void bindCategory(@NonNull CategoryViewHolder categoryviewholder, final int position) {
        String s;
        String s1;
        s = categories.get(position).getCategoryName();
        s1 = categories.get(position).getCategoryId();
        // Only a null name sets empty text; an empty name leaves the title untouched.
        if(s != null) {
            if(!s.equalsIgnoreCase(""))
                categoryviewholder.titleView.setText(s);
        } else {
            categoryviewholder.titleView.setText("");
        }
        // Category id "1" gets the movie adapter and any other id gets the series adapter; s1 must
        // not be null, because equalsIgnoreCase is called on it.
        if (!s1.equalsIgnoreCase("1")) {
            if(seriesList!= null && seriesList.size() > 0) {
                categoryviewholder.outerLayout.setVisibility(View.VISIBLE);
                SeriesFavAdapter seriesfavadapter = new SeriesFavAdapter(seriesList, context, this.fragment);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so cards scroll
                // sideways.
                categoryviewholder.recyclerView.setLayoutManager(new LinearLayoutManager(context, 0,false));
                // Any saved name other than the two slide names falls back to scale-in. Each
                // choice is wrapped again in a fade-in. Series rows run 1000 ms and movie rows 500
                // ms. setFirstOnly(false) replays the animation each time an item is bound, not
                // just the first time.
                String s3 = SettingsPreferences.getMovieCatAnimation(context);
                if (s3.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter scaleinanimatoradapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesfavadapter);
                    scaleinanimatoradapter.setDuration(1000);
                    scaleinanimatoradapter.setFirstOnly(false);
                    categoryviewholder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleinanimatoradapter));
                } else if (s3.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter scaleinanimatoradapter1 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesfavadapter);
                    scaleinanimatoradapter1.setDuration(1000);
                    scaleinanimatoradapter1.setFirstOnly(false);
                    categoryviewholder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleinanimatoradapter1));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleinanimatoradapter2 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesfavadapter);
                    scaleinanimatoradapter2.setDuration(1000);
                    scaleinanimatoradapter2.setFirstOnly(false);
                    categoryviewholder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleinanimatoradapter2));
                }
                seriesfavadapter.notifyDataSetChanged();
            }else {
                categoryviewholder.outerLayout.setVisibility(View.GONE);
                emptyCount = 1 + emptyCount;
            }
        }  else {
            if(movies != null && movies.size() > 0) {
                categoryviewholder.outerLayout.setVisibility(View.VISIBLE);
                MovieSubCategoryAdapter3 moviesubcategoryadapter = new MovieSubCategoryAdapter3(movies, context, this.fragment);
                categoryviewholder.recyclerView.setLayoutManager(new LinearLayoutManager(context, 0,false));
                // Movie rows also get a slide-up item animator with overshoot tension 1.0 for
                // structural changes such as additions and removals.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootitemanimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0F));
                categoryviewholder.recyclerView.setItemAnimator(overshootitemanimator);
                String s2 = SettingsPreferences.getMovieCatAnimation(context);
                if (s2.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideinleftanimatoradapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(moviesubcategoryadapter);
                    slideinleftanimatoradapter.setDuration(500);
                    slideinleftanimatoradapter.setFirstOnly(false);
                    categoryviewholder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideinleftanimatoradapter));
                } else if (s2.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideinrightanimatoradapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(moviesubcategoryadapter);
                    slideinrightanimatoradapter.setDuration(500);
                    slideinrightanimatoradapter.setFirstOnly(false);
                    categoryviewholder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideinrightanimatoradapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleinanimatoradapter3 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(moviesubcategoryadapter);
                    scaleinanimatoradapter3.setDuration(500);
                    scaleinanimatoradapter3.setFirstOnly(false);
                    categoryviewholder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleinanimatoradapter3));
                }

                moviesubcategoryadapter.notifyDataSetChanged();
            } else {
                emptyFlag = "yes";
                emptyCount = 1 + emptyCount;
                categoryviewholder.outerLayout.setVisibility(View.GONE);
            }
        }
        // Both the movie row and the series row turned out empty
        if((movies == null || movies.isEmpty()) && (seriesList == null || seriesList.isEmpty())) {
            // This check runs after either branch, so with both lists empty every row is hidden;
            // for example, movies empty and series null shows the empty view.
            categoryviewholder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // Each bind installs a new listener carrying this row's category id, replacing the one
        // left on a recycled holder.
        categoryviewholder.moreButton.setOnClickListener(new FavoriteCategoryClickListener(this, categoryviewholder, s1));

    }

    @NonNull
    public CategoryViewHolder createCategoryHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View view =LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindCategory((CategoryViewHolder)holder, position);
    }

    @Override
    @NonNull
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryHolder(parent, viewType);
    }
}
