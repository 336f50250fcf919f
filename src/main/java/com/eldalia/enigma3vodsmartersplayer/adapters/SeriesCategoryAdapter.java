/*
 * Builds the series category list, where each row shows its title, a horizontal strip of that
 * category's series read from the series database, and a "more" button that opens the category's
 * full list. The constructor orders the list once from a stored sort setting and keeps the result
 * as both the full and the shown list. searchCategories filters the full list into a new shown
 * list, so each search starts from all categories. An empty query shows every category that has a
 * name.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.activities.SeriesSubcategoryActivity;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.fragments.SeriesCatFragment;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Series categories: each row shows the category's series in a horizontal list, and "more" opens
 * the category's series screen. The search keeps the categories whose name matches.
 */
public class SeriesCategoryAdapter extends RecyclerView.Adapter<SeriesCategoryAdapter.SeriesCategoryHolder> {
    /**
     * Never replaced after construction; every search filters this list.
     */
    final ArrayList<SeriesCategory> allCategories;
    /**
     * The rows currently shown; it starts as the same list as allCategories and is replaced by
     * each search.
     */
    ArrayList<SeriesCategory> categories;
    final Context context;
    final TextView emptyView;
    final SeriesCatFragment fragment;
    final SeriesDatabaseHelper store;

    public SeriesCategoryAdapter(ArrayList<SeriesCategory> categories, Context context, TextView emptyView, SeriesCatFragment fragment) {
        // A value of "2" sorts names ascending, "3" sorts them descending, and any other value
        // keeps the stored order; a copy is sorted, so the cached list keeps the stored order.
        final String sort = PlayerSettings.getSeriesCatSort(context);
        if (sort.equals("2") || sort.equals("3")) {
            categories = new ArrayList<>(categories);
            Collections.sort(categories, new Comparator<SeriesCategory>() {
                @Override
                public int compare(SeriesCategory r, SeriesCategory s) {
                    // String.compareTo is case-sensitive, so uppercase sorts first: with "2",
                    // "Zoo" comes before "apple".
                    return sort.equals("2") ? r.getCategoryLabel().compareTo(s.getCategoryLabel()) : s.getCategoryLabel().compareTo(r.getCategoryLabel());
                }
            });
        }
        this.allCategories = categories;
        this.categories = categories;
        this.context = context;
        this.emptyView = emptyView;
        this.fragment = fragment;
        // Made once per adapter and queried on every bind.
        this.store = new SeriesDatabaseHelper(context);
    }

    @NonNull
    @Override
    public SeriesCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeriesCategoryHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesCategoryHolder holder, int position) {
        final SeriesCategory category = categories.get(position);
        // A null name shows as blank rather than keeping a recycled row's old title.
        holder.titleView.setText(category.getCategoryName() != null ? category.getCategoryName() : "");
        // Runs on each bind, including when a row scrolls back into view; a null result counts as
        // empty.
        ArrayList<SeriesItem> series = store.getLimitedStreamsByCategory(category.getCategoryId());
        boolean empty = series == null || series.isEmpty();
        // Exactly one of the strip and the row's empty text is visible, so a recycled row never
        // shows both.
        holder.seriesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            // A new layout manager and adapter on each bind replace whatever a recycled row held.
            holder.seriesList.setLayoutManager(new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
            holder.seriesList.setAdapter(new SeriesListAdapter(series, context));
        }
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeriesSubcategoryActivity.class);
                // The keys must match what the target activity reads, spelling of "CategeoryId"
                // included.
                intent.putExtra("CategeoryId", category.getCategoryId());
                intent.putExtra("categoryName", category.getCategoryName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void searchCategories(String query, TextView noCategoryView) {
        ArrayList<SeriesCategory> found = new ArrayList<>();
        for (SeriesCategory category : allCategories) {
            // Case-insensitive substring match using the default locale's lowercasing: "act"
            // matches "Action"; a category with a null name never matches.
            if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                found.add(category);
            }
        }
        categories = found;
        // The view passed in, not the emptyView field, shows when no category matches.
        noCategoryView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        // Full refresh, because the whole shown list was replaced.
        notifyDataSetChanged();
    }

    static class SeriesCategoryHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView moreButton;
        final TextView emptyView;
        final RecyclerView seriesList;

        SeriesCategoryHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            moreButton = (TextView) itemView.findViewById(R.id.tv_more);
            emptyView = (TextView) itemView.findViewById(R.id.tv_no_movie_found);
            seriesList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }
}
