/*
 * Binds the outer list of favourite sections, each row holding a horizontal inner RecyclerView.
 * For every category row, bindViewHolder picks a list by the category id and hides the row when
 * that list is empty. Otherwise it builds FavMovieAdapter or SeriesFavAdapter, wraps it in the
 * animation adapter named by the movie category animation setting plus an outer alpha fade, and
 * sets it on the inner view. The shared statusView is shown once both lists are empty. The view
 * holder supplies custom add and remove animations, and a tap on a row's more view goes to
 * SubCategoryClickListener with the category id.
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
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Outer list of favourite sections. A category with id "1" shows firstList; every other id shows
 * secondList.
 */
public class FavouriteCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Section descriptors. Their count is the row count, and each one's id chooses which list the
     * row shows.
     */
    ArrayList<VodCategory> categories;
    ArrayList<ChannelItem> firstList;
    ArrayList<SeriesItem> secondList;
    Context context;
    /**
     * A view outside this list that is made visible when both lists are empty. No code here ever
     * hides it again.
     */
    TextView statusView;
    FavouritesDatabase dbHelper;
    FavMovieSeriesCatFragment fragment;
    private SeriesFavouritesDatabase prefs;
    /**
     * Counts sections bound with no items. It is never reset, so rebinding or scrolling can push
     * it past 2; the shared status view is decided from the two lists instead.
     */
    int emptyCount = 0;
    /**
     * A string flag, not a boolean. It is set to "yes" and never set back to "no" in this class.
     */
    String hasEmptyFlag = "no";

    /**
     * The lists are kept by reference, so changes the caller makes to them appear on the next
     * bind.
     */
    public FavouriteCategoryAdapter(ArrayList<VodCategory> categories, Context context, FavMovieSeriesCatFragment fragment,
                            TextView statusView, ArrayList<ChannelItem> firstList, ArrayList<SeriesItem> secondList) {

        this.categories = categories;
        this.context = context;
        // This empty list is replaced right away by the argument a few lines below.
        this.firstList = new ArrayList<>();
        this.statusView = statusView;
        prefs = new SeriesFavouritesDatabase(context);
        dbHelper = new FavouritesDatabase(context);
        this.fragment = fragment;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Row holder. Its AnimateViewHolder methods let an item animator from the same animation
     * library run the custom add and remove animations defined below.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        TextView titleView, moreView, emptyView;
        RecyclerView recyclerView;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {

            super(itemView);
            moreView = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {

            // Start state of the add animation: shifted up by 30% of the row height and fully
            // transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {

            // Animates back to translation 0 and full alpha over 300 ms. The animator's listener
            // is attached so the item animator is told when the animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        /**
         * Removal starts from the row's current on-screen state, so there is nothing to set up
         * first.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {

            // Removal goes back to the start state over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }

    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);

        return new CategoryViewHolder(view);
    }

    /**
     * Binds one section. An empty section is hidden, and once both lists are empty the shared
     * status view is shown.
     */
    public void bindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        String title = categories.get(position).getCategoryName();

        String id = categories.get(position).getCategoryId();

        // A non-null empty title leaves the view's old text in place, which a recycled holder may
        // still carry.
        if (title != null) {
            if (!title.equalsIgnoreCase("")) {
                holder.titleView.setText(title);
            }
        } else {
            holder.titleView.setText("");
        }

        // Assumes the id is not null. Id "1" picks the first list, and any other id picks the
        // second.
        if (id.equalsIgnoreCase("1")) {

            // A null list counts as empty, the same as a list of size zero.
            if (firstList != null && firstList.size() > 0) {

                holder.outerLayout.setVisibility(View.VISIBLE);

                // A new inner adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous section's content.
                FavMovieAdapter adapter = new FavMovieAdapter(firstList, context, fragment);

                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                // The overshoot item animator is set only for the first list's section.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));

                holder.recyclerView.setItemAnimator(itemAnimator);

                // The setting is read on every bind, so a changed animation applies to rows bound
                // afterwards.
                String animation = PlayerSettings.getMovieCatAnimation(context);

                // The animation name from settings picks the wrapper. Unknown names fall back to
                // the third kind. The first section uses 500 and the second 1000.
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);

                    // setFirstOnly(false) animates items each time they are bound, not only the
                    // first time they appear.
                    adapter1.setDuration(500);

                    adapter1.setFirstOnly(false);

                    // The slide adapter is wrapped again in AlphaInAnimationAdapter, so items fade
                    // in while they slide.
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));

                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);

                    adapter2.setDuration(500);

                    adapter2.setFirstOnly(false);

                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter2));
                } else {

                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter3 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);

                    adapter3.setDuration(500);

                    adapter3.setFirstOnly(false);

                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter3));
                }

                adapter.notifyDataSetChanged();

            } else {

                // Only the first list sets this flag.
                hasEmptyFlag = "yes";

                emptyCount++;

                holder.outerLayout.setVisibility(View.GONE);
            }
        } else {

            // Every id other than "1" lands here, so any number of extra categories would all show
            // secondList.
            if (secondList != null && secondList.size() > 0) {

                holder.outerLayout.setVisibility(View.VISIBLE);

                // Same construction as the first branch, using the series adapter.
                SeriesFavAdapter adapter4 = new SeriesFavAdapter(secondList, context, fragment);

                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                String animation = PlayerSettings.getMovieCatAnimation(context);

                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter4);

                    // 1000 ms here against 500 ms in the first section, so series items animate at
                    // half the speed.
                    adapter1.setDuration(1000);

                    adapter1.setFirstOnly(false);

                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));

                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter4);

                    adapter2.setDuration(1000);

                    adapter2.setFirstOnly(false);

                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter2));
                } else {

                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter3 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter4);

                    adapter3.setDuration(1000);

                    adapter3.setFirstOnly(false);

                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter3));
                }

                adapter4.notifyDataSetChanged();

            } else {

                holder.outerLayout.setVisibility(View.GONE);
                emptyCount++;
            }
        }

        // both sections empty: show the "nothing found" text instead
        if((firstList == null || firstList.isEmpty()) && (secondList == null || secondList.isEmpty())){

            // When both lists are empty, every bound row ends up GONE and statusView becomes
            // visible. A row is bound for each category, so with two categories this block runs
            // twice and ends with both rows hidden.
            holder.outerLayout.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        }

        // The category id decides which sub-category screen opens when the more view is tapped.
        holder.moreView.setOnClickListener(new SubCategoryClickListener(this, holder, id));

    }

    @Override
    public int getItemCount() {

        // One row per category whether or not its list is empty; empty sections are only hidden,
        // not removed.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createCategoryViewHolder(parent, viewType);
    }
}
