/*
 * Feeds a vertical RecyclerView in which each row is one series category with a horizontal strip
 * of that category's series. The constructor may sort the given list in place according to the
 * stored sort preference. Each bind then queries the series database for the row's category and
 * either installs a fresh MovieFragmentAdapter wrapped in animation adapters or shows a no-content
 * message. The seriesList field is shared scratch space that every bind overwrites, so it holds
 * only the result for the row bound last. Row holders also supply their own add and remove
 * animations through the AnimateViewHolder callbacks.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.fragments.SeriesCatFragment;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * The list the adapter displays is the same object passed to the constructor, so sorting it
     * here also reorders the caller's list.
     */
    ArrayList<SeriesCategory> categories;
    Context context;
    SeriesDatabaseHelper seriesDb;
    ArrayList<SeriesItem> seriesList;
    private TextView titleView;
    SeriesCatFragment fragment;
    ArrayList<SeriesCategory> emptyList;
    /**
     * Set to the same list object as categories rather than a copy, so it also reflects the
     * constructor's sort.
     */
    ArrayList<SeriesCategory> original;
    ArrayList<SeriesCategory> sortedItems;
    public int primaryIndex;
    public int secondaryIndex;

    public CategoryAdapter(ArrayList<SeriesCategory> list, Context context, TextView tv_category_name, SeriesCatFragment fragment) {
        categories = list;
        this.context = context;
        seriesDb = new SeriesDatabaseHelper(context);
        seriesList = new ArrayList<>();
        emptyList = new ArrayList<>();
        original = list;
        titleView = tv_category_name;
        this.fragment = fragment;
        // Preference "2" sorts ascending and "3" descending by label; any other value keeps the
        // order the list arrived in. In this code, sorting happens only when the adapter is built.
        String sort = SettingsPreferences.getSeriesCatSort(context);
        if (sort.equals("2")) {
            Collections.sort(list, new AscendingTitleComparator(this));
        }
        if (sort.equals("3")) {
            Collections.sort(list, new DescendingTitleComparator(this));
        }

    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryAdapter.CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    public CategoryAdapter.CategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryAdapter.CategoryViewHolder(v);
    }

    public void bindItem(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {

        // Name and id are read by position from the current list; the id drives both the database
        // query and the hidden-row check below.
        String category = categories.get(position).getCategoryName();
        String categoryId = categories.get(position).getCategoryId();

        if (category != null) {
            if (!category.equalsIgnoreCase("")) {
                holder.titleText.setText(category);
            }
        } else {
            holder.titleText.setText("");
        }


        // Reuses the adapter-wide seriesList field and replaces whatever the previous bind loaded;
        // a null result and an empty list both fall through to the no-content branch.
        seriesList = seriesDb.getStreamsByCategoryLimited(categoryId);
        if (seriesList != null && seriesList.size() > 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.noMovieText.setVisibility(View.GONE);
            // A new horizontal layout manager and a new inner adapter are created on every bind,
            // so a recycled row never keeps the previous category's strip.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            MovieFragmentAdapter mAdapter = new MovieFragmentAdapter(seriesList, context);


            String seriesCatAnimation = "";

            // Any stored value other than the two slide names, including an empty one, selects the
            // scale-in animation, and each choice is finally wrapped in a fade-in.
            seriesCatAnimation = SettingsPreferences.getMovieCatAnimation(context);
            if (seriesCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(mAdapter);
                // All three branches use a 1000 value and false, then wrap the result in AlphaInAnimationAdapter. Only
                // the inner adapter class differs.
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
            } else if (seriesCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(mAdapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(mAdapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
            }

        } else {
            // A category id of "-2" with no series hides the whole row, title included; any other
            // empty category keeps the title and shows the no-content text in place of the strip.
            if (categoryId.equalsIgnoreCase("-2")) {
                holder.outerLayout.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.noMovieText.setVisibility(View.GONE);
            } else {
                holder.outerLayout.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                holder.noMovieText.setVisibility(View.VISIBLE);
            }
            // When the list holds exactly one category and it has no series, the fragment is told
            // to hide its content; a null seriesList does not trigger this.
            if (categories != null && categories.size() == 1 && seriesList != null && seriesList.size() == 0 && fragment != null) {
                fragment.showContent(false);
            }
        }

        // A new listener, given both the adapter and this holder, is set on every bind and
        // replaces the one from the row's previous use.
        holder.moreButton.setOnClickListener(new CategoryClickListener4(this, holder));

    }

    /**
     * Starts a plain background thread that runs CategoryFilterRunnable with the search text and
     * title view; nothing here waits for the thread or keeps a reference to it.
     */
    public void loadSeriesAsync(String category, TextView tv_category_name) {
        new Thread(new CategoryFilterRunnable(this, category, tv_category_name)).start();
    }


    /**
     * Row holder that also supplies its own add and remove animations through the AnimateViewHolder callbacks.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView titleText;
        TextView moreButton;
        RecyclerView recyclerView;
        TextView noMovieText;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View v) {
            super(v);
            moreButton = v.findViewById(R.id.tv_more);
            titleText = v.findViewById(R.id.tv_title);
            recyclerView = v.findViewById(R.id.recyclerView);
            noMovieText = v.findViewById(R.id.tv_no_movie_found);
            outerLayout = v.findViewById(R.id.ll_outer_movie_cat);
        }

        // Start state before the add animation
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // For a 200 px row, the view starts 60 px above its final place and fully transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        // Add animation
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Moves back to zero offset and full opacity over 300 ms; the caller's listener is
            // attached so the item animator learns when the add has finished.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }

        /**
         * Nothing is reset before removal, so the exit starts from the view's current offset and
         * opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        // Remove animation
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Mirrors the add: the row slides up by 30% of its height and fades to transparent
            // over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * .3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(viewPropertyAnimatorListener)
                    .start();
        }
    }

}
