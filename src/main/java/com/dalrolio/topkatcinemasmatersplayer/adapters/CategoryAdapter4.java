/*
 * Binds a list of favourite sections, each row holding its own horizontal RecyclerView. A row
 * whose category id is "1" shows the favourite movies through SubCategoryAdapter3, and any other
 * id shows the favourite series through FavSeriesCatAdapter. The movie and series lists are passed
 * in whole and reused by every row of their kind, not split per category. Each inner adapter is
 * wrapped in an entrance animation picked from the saved movie-category animation setting. When
 * both lists are empty or null, the rows hide and the given no-result view is shown.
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class CategoryAdapter4 extends RecyclerView.Adapter<CategoryAdapter4.CategoryViewHolder> {
    /**
     * One entry per row; only its name and its id are read, and the id picks movies or series for
     * that row.
     */
    ArrayList<CategoryData> categories;
    Context context;
    int count = 0;
    String emptyFlag = "no";
    TextView noResultView;
    private SeriesFavouritesDbHelper prefsHelper;
    FavouritesDbHelper favoritesHelper;
    FavMovieSeriesCatFragment fragment;

    /**
     * Every movie row binds this same list, held by reference from the constructor.
     */
    ArrayList<StreamItem> movies;
    /**
     * Every non-movie row binds this same series list.
     */
    ArrayList<SeriesDetails> series;
    public CategoryAdapter4(ArrayList<CategoryData> arrayList, Context context, FavMovieSeriesCatFragment fragment, TextView textView, ArrayList<StreamItem> arrayList2, ArrayList<SeriesDetails> series) {
        this.categories = arrayList;
        this.context = context;
        this.movies = new ArrayList();
        this.noResultView = textView;
        this.prefsHelper = new SeriesFavouritesDbHelper(context);
        this.favoritesHelper = new FavouritesDbHelper(context);
        this.fragment=fragment;
        this.movies = arrayList2;
        this.series = series;
    }

    /**
     * Holds the row's title, its "more" link, the inner list and the outer container that is
     * hidden for empty sections. It implements the wasabeef AnimateViewHolder hooks so that an
     * animator using them can slide rows in and out.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView moreView;
        TextView titleView;
        TextView emptyView;
        RecyclerView recyclerView;
        LinearLayout container;
        CategoryViewHolder(@NonNull View view) {
            super(view);
            this.moreView = view.findViewById(R.id.tv_more);
            this.titleView = view.findViewById(R.id.tv_title);
            this.recyclerView = view.findViewById(R.id.recyclerView);
            this.emptyView = view.findViewById(R.id.tv_no_movie_found);
            this.container = view.findViewById(R.id.ll_outer_movie_cat);
        }



        /**
         * Before an add animation the row starts 30% of its height above its place and fully
         * transparent; for example, a 200 px row starts at -60 px.
         */
        @Override public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Moves the row back to zero offset and full opacity over 300 ms; the listener is passed
         * through so the item animator learns when the move ends.
         */
        @Override public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        /**
         * Nothing to prepare before a removal, since the row is already in place and opaque.
         */
        @Override public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {}

        /**
         * Mirrors the add animation: the row slides up by 30% of its height and fades out over 300
         * ms.
         */
        @Override public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }
    }



    /**
     * Runs once per bound row and rebuilds the inner layout manager and adapter from scratch each
     * time, so a recycled holder never keeps the previous row's list.
     */
    @Override public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) { final CategoryViewHolder holder1 = (CategoryViewHolder) holder;
        final String categoryName = this.categories.get(position).getCategoryName();
        String categoryId = this.categories.get(position).getCategoryId();
        // A null name clears the title, but an empty name leaves whatever text the recycled holder
        // already had.
        if (categoryName != null) {
            if (!categoryName.equalsIgnoreCase("")) {
                holder1.titleView.setText(categoryName);
            }
        } else {
            holder1.titleView.setText("");
        }
        // Only the id "1" selects movies, and ignoring case changes nothing for digits; every
        // other id, including "2", falls through to series. A null id would throw here.
        if (categoryId.equalsIgnoreCase("1")) {
            // An empty or null movie list hides the whole row instead of showing an empty strip.
            if (this.movies == null || this.movies.size() <= 0) {
                this.emptyFlag = "yes";
                this.count++;
                holder1.container.setVisibility(View.GONE);
            } else {
                holder1.container.setVisibility(View.VISIBLE);
                SubCategoryAdapter3 subCategoryAdapter = new SubCategoryAdapter3(this.movies, this.context, this.fragment);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the false argument means
                // the strip is not reversed.
                holder1.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));

                // Only the movie strip gets this item animator, with an overshoot tension of 1;
                // the series strip keeps the RecyclerView default animator.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                holder1.recyclerView.setItemAnimator(overshootItemAnimator);
                // The setting string picks the wrapper: "SlideInLeftAnimatorAdapter" and
                // "SlideInRightAnimatorAdapter" are matched ignoring case, and any other value
                // falls back to scale-in. Each choice is wrapped again in an alpha adapter, so
                // items both move or scale and fade in.
                String animation = AppSettings.getMovieCatAnimation(this.context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(subCategoryAdapter);
                    slideInLeftAnimatorAdapter.setDuration(500);
                    // setFirstOnly(false) replays the 500 ms animation every time an item is
                    // bound, including when the user scrolls back to it, not only on its first
                    // appearance.
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    holder1.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(subCategoryAdapter);
                    slideInRightAnimatorAdapter.setDuration(500);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    holder1.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(subCategoryAdapter);
                    scaleInAnimatorAdapter.setDuration(500);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    holder1.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                // The adapter is new and already attached, so this only requests a full layout of
                // the strip.
                subCategoryAdapter.notifyDataSetChanged();
            }
        } else {
            if (this.series == null || this.series.size() <= 0) {
                holder1.container.setVisibility(View.GONE);
                this.count++;
            } else {
                holder1.container.setVisibility(View.VISIBLE);
                FavSeriesCatAdapter seriesSubCategoryAdapter = new FavSeriesCatAdapter(this.series, this.context, this.fragment);
                holder1.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));

                // Uses the same setting and wrapper choice as the movie strip, but every duration
                // here is 1000 ms.
                String animation = AppSettings.getMovieCatAnimation(this.context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesSubCategoryAdapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    holder1.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesSubCategoryAdapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    holder1.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesSubCategoryAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    holder1.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                seriesSubCategoryAdapter.notifyDataSetChanged();

            }
        }
        // Both the movie and the series sections turned out empty
        if ((this.movies == null || this.movies.size() <= 0) && (this.series == null || this.series.size() <= 0)) {
            holder1.container.setVisibility(View.GONE);
            // Whichever row is bound first while both lists are empty shows this view; this
            // adapter never hides it again.
            this.noResultView.setVisibility(View.VISIBLE);
        }

        // The listener receives the row's category id, which it compares with "2" to choose
        // between the series screen and the movie screen.
        holder1.moreView.setOnClickListener(new CategoryMoreClickListener(this, holder1, categoryId));
    }

    /**
     * Counts rows by category, not by item; a row with an empty section still counts but is
     * hidden.
     */
    public int getItemCount() {
        return this.categories.size();
    }

    @NonNull
    @Override public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }
}
