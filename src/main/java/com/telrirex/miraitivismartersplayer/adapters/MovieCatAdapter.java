/*
 * Builds the favourites screen as a list of category rows, each with its own horizontal list. A
 * row whose category id is "1" shows the shared movies list through MovieSubCatAdapter, and any
 * other id shows the shared series list through FavoriteSeriesRowAdapter. Each inner adapter is
 * wrapped in an animation adapter chosen from the stored movie category animation setting. A row
 * with a null or empty list is hidden, and when both lists are empty the empty view passed in is
 * shown. Each row's more button gets a CatItemClickListener carrying that row's category id.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.fragments.FavMovieSeriesCatFragment;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class MovieCatAdapter extends RecyclerView.Adapter {

    /**
     * One row per category; getItemCount returns this list's size, hidden rows included.
     */
    ArrayList<VodCategory> categories;
    ArrayList<SeriesItem> series;
    Context context;
    /**
     * The same list object is passed to MovieSubCatAdapter, so removals made through its popup
     * menu change this list too.
     */
    ArrayList<StreamItem> movies;
    FavMovieSeriesCatFragment fragment;
    /**
     * Counts the rows found empty during binding; it is never reset, so rebinding a row counts it
     * again. The shared empty view is decided from the lists themselves, not from this count.
     */
    int emptyCount = 0;
    /**
     * Set to "yes" only in the movie branch when its list is empty, and never set back to "no".
     */
    String emptyFlag = "no";
    /**
     * The caller's empty view; this adapter only ever makes it visible, never hides it again.
     */
    TextView emptyView;

    private SeriesFavoriteDatabase favStore;
    FavouritesDatabaseHelper favDb;

    /**
     * The lists are kept by reference, so movies ends as the caller's list, which may be null;
     * bindHolder checks both lists for null.
     */
    public MovieCatAdapter(ArrayList<VodCategory> categories, Context context, FavMovieSeriesCatFragment fragment, TextView emptyView, ArrayList<StreamItem> movies, ArrayList<SeriesItem> series) {
        this.categories = categories;
        this.context = context;
        this.movies = new ArrayList<>();
        this.emptyView = emptyView;
        favStore = new SeriesFavoriteDatabase(context);
        favDb = new FavouritesDatabaseHelper(context);
        this.fragment=fragment;
        this.movies=movies;
        this.series=series;
    }

    @NonNull
    public  CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Sets the title, picks the movie or series list by category id, then builds or hides the
     * inner list and attaches the more button listener.
     */
    public  void bindHolder(@NonNull final CategoryViewHolder holder, final int position) {

        String title = categories.get(position).getCategoryName();
        String cat_id = categories.get(position).getCategoryId();

        // A null title clears the text, but an empty title leaves whatever text a recycled row
        // showed before.
        if (title != null) {
            if (!title.equalsIgnoreCase("")) {
                holder.titleView.setText(title);
            }
        } else {
            holder.titleView.setText("");
        }


            if (cat_id.equalsIgnoreCase("1")) {

// A null or empty movie list hides the whole row rather than showing an empty strip.
if(movies!=null && movies.size()>0){
    holder.outerLayout.setVisibility(View.VISIBLE);
    String animationType = AppPrefs.getMovieCatAnimation(context);
    // A new inner adapter and layout manager are made on every bind, so a recycled row never keeps
    // the previous row's inner list.
    final MovieSubCatAdapter adapter = new MovieSubCatAdapter(movies, context,fragment);
    holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // Only the movie branch sets this item animator, with an overshoot tension of 1.
    SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1f));
    holder.recyclerView.setItemAnimator(itemAnimator);

    // The setting is matched by name, ignoring case; any other value falls back to scaling in.
    // Each choice is then wrapped in a fade-in adapter, so items both fade and move.
    if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
        SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
        // Movie rows animate over 500 ms; series rows below use 1000 ms.
        animatorAdapter.setDuration(500);
        // With firstOnly false the entrance animation runs again each time an item is bound while
        // scrolling, not only on its first appearance.
        animatorAdapter.setFirstOnly(false);
        holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
    } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
        SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
        animatorAdapter.setDuration(500);
        animatorAdapter.setFirstOnly(false);
        holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
    }  else {
        ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
        animatorAdapter.setDuration(500);
        animatorAdapter.setFirstOnly(false);
        holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

    }

    adapter.notifyDataSetChanged();

}else{
    emptyFlag="yes";
    emptyCount++;
    holder.outerLayout.setVisibility(View.GONE);
}


            }  else {
    // Every non-"1" row shows this same series list, whatever category it is bound to.
    if(series!=null && series.size()>0){
        holder.outerLayout.setVisibility(View.VISIBLE);

        String animationType = AppPrefs.getMovieCatAnimation(context);
        final FavoriteSeriesRowAdapter adapter = new FavoriteSeriesRowAdapter(series, context,fragment);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


        if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);

            holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);

            holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        }  else {

            ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);

            holder.recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

        }

        adapter.notifyDataSetChanged();


    } else{
        // Unlike the movie branch, an empty series row leaves emptyFlag unchanged.
        holder.outerLayout.setVisibility(View.GONE);
emptyCount++;
    }



            }

        // both the movie and the series rows are empty: show the empty view instead
        if((movies==null || movies.isEmpty()) && (series==null || series.isEmpty())) {
            // Both lists are empty, so every row is hidden and the empty view is shown.
            holder.outerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind, so its captured id matches the category now shown
        // in this recycled row.
        holder.moreButton.setOnClickListener(new CatItemClickListener(this,holder,cat_id));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds one category row's views; its AnimateViewHolder hooks slide a row in from 30% of its
     * height above while fading it in, and reverse that on removal.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        RecyclerView recyclerView;
        TextView moreButton,noMovieView;
        TextView titleView;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.tv_more);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            noMovieView = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer_movie_cat);


        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Start state for an add: for a 200 px tall row that is -60 px, fully transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Returns to 0 and full opacity in 300 ms; the listener passed in must be set so the
            // animator learns when the add has ended.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Rises by 30% of its height and fades out over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        bindHolder((CategoryViewHolder)holder,position);
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
