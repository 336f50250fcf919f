/*
 * Lays out the favourites screen as a vertical list of category rows, each holding a horizontal
 * list. The row whose id is "1" shows favourite movies through FavMovieAdapter, and every other
 * row shows favourite series through FavSeriesAdapter. The movie and series lists are passed in
 * once and shared by all rows, so each bind builds a fresh inner adapter over the same list. A
 * saved setting chooses the inner list's entrance animation. When both lists are empty the
 * fragment's text view is made visible, and a tap on a row's more button goes to
 * CategoryOpenClickListener.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

//FavCategoryAdapter is used to show Category list in recyclerview.

public class FavCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, build the inner adapters and start activities;
     * CategoryOpenClickListener reads it directly.
     */
    Context context;
    /**
     * Category rows. getItemCount returns its size, and the click listener reads the row at the
     * holder's position from it.
     */
    ArrayList<VodCategory> categories;
    /**
     * Favourite movies shared by the movie row; null is treated the same as empty.
     */
    ArrayList<StreamItem> movies;
    /**
     * Favourite series shared by every non-movie row; null is treated the same as empty.
     */
    ArrayList<SeriesItem2> subCategories;
    FavouritesDbHelper storage;
    /**
     * Counts sections found empty while binding; it is never reset, so rebinding the same row adds
     * to it again. The empty message is decided from the lists themselves, not from this count.
     */
    int selectedCount = 0;
    String emptyFlag = "no";
    private SeriesFavouritesDbHelper preferences;
    /**
     * Empty message belonging to the fragment. This adapter only ever makes it visible and never
     * hides it.
     */
    TextView textView;
    /**
     * Passed on to the inner movie and series adapters.
     */
    FavMovieSeriesCatFragment fragment;


    /**
     * The empty list made first is replaced by list two lines later, so movies holds the caller's
     * list object itself.
     */
    public FavCategoryAdapter(ArrayList<VodCategory> categories, Context context, FavMovieSeriesCatFragment fragment, TextView textView, ArrayList<StreamItem> list, ArrayList<SeriesItem2> subCategories) {
        this.categories = categories;
        this.context = context;
        this.movies = new ArrayList<>();
        this.textView = textView;
        preferences = new SeriesFavouritesDbHelper(this.context);
        storage = new FavouritesDbHelper(context);
        this.fragment = fragment;
        this.movies = list;
        this.subCategories = subCategories;

    }


    /**
     * Row holder that implements the add and remove hooks of the wasabeef animators library. An
     * added row starts 30% of its height above its place and fully transparent, then slides down
     * and fades in over 300 ms; removal runs the reverse.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView titleView, moreButton, emptyTextView;
        RecyclerView recyclerView;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyTextView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);

        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // For a 200 px tall row this starts it 60 px up; before layout the height can be 0,
            // which gives no offset.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Nothing is prepared for removal, because animateRemoveImpl starts from the row's current
         * position and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The listener passed in is attached so the caller is told when the animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

    }

    @NonNull
    public CategoryViewHolder onCreateCategoryView(@NonNull final ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView attaches the view itself while the
        // parent still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Sets the title, shows the movie or the series list depending on the row id, hides the row
     * when that list is null or empty, and attaches a more-button listener that carries this row's
     * id.
     */
    public void bindCategory(@NonNull final CategoryViewHolder holder, final int position) {
        String title = categories.get(position).getCategoryName();
        final String categoryId = categories.get(position).getCategoryId();

        // An empty title leaves whatever text the recycled view already had; only a null title
        // clears it.
        if (title != null) {
            if (!title.equalsIgnoreCase("")) {
                holder.titleView.setText(title);
            }
        } else {
            holder.titleView.setText("");
        }

        // Only the id "1", compared ignoring case, is the movie row; any other id takes the series
        // branch. The id must not be null here.
        if (categoryId.equalsIgnoreCase("1")) {
            if (movies != null && movies.size() > 0) {
                holder.outerLayout.setVisibility(View.VISIBLE);
                FavMovieAdapter movieRecyclerViewAdapter = new FavMovieAdapter(movies, context, fragment);
                // Each bind sets a new layout manager and adapter, so a recycled row never keeps
                // the previous row's list.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Items added to the movie list slide up with a slight overshoot; the series
                // branch sets no item animator.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator adapter = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                holder.recyclerView.setItemAnimator(adapter);
                // The setting is matched by name, ignoring case. Any value other than the two
                // slide names falls back to scale-in.
                String animationName = SettingsPrefs.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieRecyclerViewAdapter);
                    slideInLeftAnimatorAdapter.setDuration(500);
                    // setFirstOnly(false) replays the entrance every time an item is bound, not
                    // only on its first appearance.
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    // The slide adapter is wrapped in an alpha adapter, so items slide and fade in
                    // together.
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieRecyclerViewAdapter);
                    slideInRightAnimatorAdapter.setDuration(500);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieRecyclerViewAdapter);
                    scaleInAnimatorAdapter.setDuration(500);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                movieRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                emptyFlag = "yes";
                selectedCount++;
                // GONE takes the row out of layout, so an empty section uses no space.
                holder.outerLayout.setVisibility(View.GONE);
            }
        } else {

            if (subCategories != null && subCategories.size() > 0) {
                holder.outerLayout.setVisibility(View.VISIBLE);
                FavSeriesAdapter adapter = new FavSeriesAdapter(subCategories, context, fragment);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                // The series row reads the same movie animation setting, but its animations run
                // for 1000 ms where the movie row's run for 500 ms.
                String animationName = SettingsPrefs.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                holder.outerLayout.setVisibility(View.GONE);
                selectedCount++;
            }

        }

        // Empty movie and series sections hide this row and show the fragment's empty message.
        if ((movies == null || movies.isEmpty()) && (subCategories == null || subCategories.isEmpty())) {
            // This check runs after either branch on every bind, so the empty message appears as
            // soon as any row binds while both lists are empty.
            holder.outerLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        // A new listener is made on every bind and replaces the previous one on the recycled
        // button.
        holder.moreButton.setOnClickListener(new CategoryOpenClickListener(this, holder, categoryId));
    }


    @Override
    public int getItemCount() {
        // One row per category; categories must not be null.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder.
        bindCategory((CategoryViewHolder) holder, i);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is passed along but every row uses the same layout.
        return onCreateCategoryView(viewGroup, i);
    }
}
