/*
 * Loads favourite movies and series from their two tables, decides whether to show the no-data
 * panel, and hands both lists to FavouriteCategoryAdapter. Two fixed sections, the fragment and
 * the no-data text view go to the adapter as well. startLoading runs when the view is created and
 * again through getFav, and it builds a fresh adapter each time.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.adapters.FavouriteCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * The dashboard's favourites: one section of favourite movies (id "1") and one of favourite
 * series (id "2"), or the no-data message when both are empty.
 */
public class FavMovieSeriesCatFragment extends Fragment {
    /**
     * Set in onCreateView; startLoading and getFav need it, so they must not run before the view
     * exists.
     */
    Context context;
    RecyclerView recyclerView;
    LinearLayout ll_no_data_found;
    TextView tv_no_data_found;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_movie_series_cat, container, false);
        context = getContext();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ll_no_data_found = (LinearLayout) view.findViewById(R.id.ll_no_data_found);
        tv_no_data_found = (TextView) view.findViewById(R.id.tv_no_data_found);
        // Loading happens in startLoading directly, so the progress view is hidden at once.
        view.findViewById(R.id.ll_progress).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        startLoading();
        return view;
    }

    /** Reads both favourites tables again and shows them. */
    public void startLoading() {
        // Each call creates new database helper objects and reads every row again.
        ArrayList<ChannelItem> movies = new FavouritesDatabase(context).getAll();
        ArrayList<SeriesItem> series = new SeriesFavouritesDatabase(context).getAll();
        // The panel shows only when both lists are null or empty; a single favourite movie with no
        // series hides it.
        boolean empty = (movies == null || movies.isEmpty()) && (series == null || series.isEmpty());
        ll_no_data_found.setVisibility(empty ? View.VISIBLE : View.GONE);
        ArrayList<VodCategory> sections = new ArrayList<>();
        // Both sections are always passed, even when their list is empty, so the adapter gets two
        // entries every time, movies first.
        sections.add(section("1", getString(R.string.movies)));
        sections.add(section("2", getString(R.string.series)));
        // A new adapter replaces the old one, so the list shows the current table contents after
        // each call.
        recyclerView.setAdapter(new FavouriteCategoryAdapter(sections, context, this, tv_no_data_found, movies, series));
    }

    /** Reloads after the dashboard's sort dialog changed the order. */
    public void getFav() {
        startLoading();
    }

    /**
     * Builds a bare category holding only an id and a name.
     */
    private static VodCategory section(String id, String name) {
        VodCategory category = new VodCategory();
        category.setCategoryId(id);
        category.setCategoryName(name);
        return category;
    }
}
