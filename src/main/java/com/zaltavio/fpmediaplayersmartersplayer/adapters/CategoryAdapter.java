/*
 * Shows one row per category, each with a title and a horizontal list of that category's streams,
 * or an empty-state message when the category has none. The constructor sorts the caller's list in
 * place by category name, following the movie-category sort setting. onBindViewHolder reads the
 * streams for the bound category id from SeriesDatabaseHelper and wraps a
 * MovieSubCategoryFragmentAdapter in animation adapters chosen by a second setting. Filtering is
 * handed to CategoryFilterTask on a background thread through loadAsync, and each row's "more"
 * button gets a SeriesCategoryClickListener holding this adapter and the row's holder.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.SeriesCatFragment;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;
import java.util.Collections;

public class CategoryAdapter extends  RecyclerView.Adapter  {
    public int lastCount,lastPosition;
    ArrayList<LiveCategory> sortedCategories;
    Context context;
    ArrayList<SeriesItem2> movies;
    SeriesDatabaseHelper dbHelper;
    SeriesCatFragment fragment;
    /**
     * The filter task may read or replace these lists; rows are drawn only from categories.
     */
    ArrayList<LiveCategory> filteredList;
    private TextView titleView;

    /**
     * Both fields start out as the same list object, so the in-place sort below reorders
     * sourceCategories too, and the caller's list as well.
     */
    ArrayList<LiveCategory> categories, sourceCategories;

    public CategoryAdapter(ArrayList<LiveCategory> categories, Context context,  TextView titleView, SeriesCatFragment fragment) {
        this.categories = categories;
        this.context = context;

        dbHelper = new SeriesDatabaseHelper(context);
        movies = new ArrayList<>();
        sortedCategories = new ArrayList<>();
      this.sourceCategories=categories;

        this.titleView = titleView;
        this.fragment = fragment;


        // A value of "2" sorts A to Z and "3" sorts Z to A; any other value keeps the order the
        // list arrived in. Sorting happens once, here, so a later change to the setting takes
        // effect only when a new adapter is built.
        String sortBy = SettingsPrefs.getMovieCatSort(context);
        if (sortBy.equals("2")) {
            Collections.sort(categories, new TitleAscComparator(this));
        }

        if (sortBy.equals("3")) {
            Collections.sort(categories, new TitleDescComparator(this));
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);

        return new CategoryViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Supplies this row's own add and remove animations. An added row starts 30% of its height
     * above its slot and fully transparent, then slides down and fades in over 300 ms; a 200 px
     * row starts at -60 px. A removed row moves back up by the same offset while fading out.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreButton;
        TextView titleView;
        RecyclerView recyclerView;
        TextView emptyView;
        LinearLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton =  itemView.findViewById(R.id.tv_more);
            titleView =  itemView.findViewById(R.id.tv_title);
            recyclerView =  itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            container = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Sets the starting state that animateAddImpl then animates back to zero offset and
            // full opacity.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * .3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Nothing is set up before removal, so the remove animation starts from wherever the row
         * currently is.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * .3f).alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {



        // Both values come from the category at the bound position i.
        String catTitle = categories.get(i).getCategoryName();
        String category_id = categories.get(i).getCategoryId();

        // A null name clears the title, but an empty name sets nothing, so the view keeps whatever
        // text it already had.
        if (catTitle != null) {
            if (!catTitle.equalsIgnoreCase("")) {
                ((CategoryViewHolder) viewHolder).titleView.setText(catTitle);
            }
        } else {
            ((CategoryViewHolder) viewHolder).titleView.setText("");

        }

        // The database is queried on each bind, on the calling thread, and the result replaces the
        // shared movies field, so that field holds only the last bound category's streams.
        movies = dbHelper.getStreams(category_id);

        if (movies != null && movies.size() > 0) {
            ((CategoryViewHolder) viewHolder).container.setVisibility(View.VISIBLE);
            ((CategoryViewHolder) viewHolder).recyclerView.setVisibility(View.VISIBLE);
            ((CategoryViewHolder) viewHolder).emptyView.setVisibility(View.GONE);
            // A new horizontal layout manager and inner adapter are created on each bind, so a
            // recycled row never keeps the previous category's items.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ((CategoryViewHolder) viewHolder).recyclerView.setLayoutManager(layoutManager);
            MovieSubCategoryFragmentAdapter adapter = new MovieSubCategoryFragmentAdapter(movies, context);
            String animation = SettingsPrefs.getMovieCatAnimation(context);
            // Every choice wraps the inner adapter at 1000 ms with a(false) and then in AlphaInAnimationAdapter;
            // unknown animation names use the scale-in variant.
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                ((CategoryViewHolder) viewHolder).recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));


            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                ((CategoryViewHolder) viewHolder).recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

            } else {

                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                ((CategoryViewHolder) viewHolder).recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));

            }

        } else {

            // A category with id "-2" and no streams hides its whole row, including the empty
            // message; any other empty category keeps its row and title and shows the empty
            // message.
            if (category_id.equalsIgnoreCase("-2")) {
                ((CategoryViewHolder) viewHolder).container.setVisibility(View.GONE);
                ((CategoryViewHolder) viewHolder).recyclerView.setVisibility(View.GONE);
                ((CategoryViewHolder) viewHolder).emptyView.setVisibility(View.GONE);

            } else {
                ((CategoryViewHolder) viewHolder).container.setVisibility(View.VISIBLE);
                ((CategoryViewHolder) viewHolder).recyclerView.setVisibility(View.GONE);
                ((CategoryViewHolder) viewHolder).emptyView.setVisibility(View.VISIBLE);
            }

            // If the whole list holds only this one category and its query returned an empty,
            // non-null list, the fragment hides its content. A null result does not trigger this.
            if (categories != null && categories.size() == 1 && movies != null && movies.size() == 0 && fragment != null) {
                fragment.setContentVisible(false);
            }
        }

        ((CategoryViewHolder) viewHolder).moreButton.setOnClickListener(new SeriesCategoryClickListener(this,((CategoryViewHolder) viewHolder)));

    }

    /**
     * Each call starts a new thread, so several filter tasks can run at the same time when calls
     * come quickly.
     */
    public void loadAsync(String query, TextView titleView) {
        new Thread(new CategoryFilterTask(this, query, titleView)).start();
    }


}
