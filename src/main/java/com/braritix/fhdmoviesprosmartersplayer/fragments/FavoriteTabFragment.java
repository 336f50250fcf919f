/*
 * Hosts either the favourite movies list or the favourite series list in linear_container, and
 * swaps one for the other when a row is tapped. Each swap builds a new child fragment, so a list's
 * scroll and search state are lost when the user switches. The movie list is put back every time
 * the view is created.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Favourites with two rows, movies and series; the chosen list is shown below them.
 */
public class FavoriteTabFragment extends Fragment {

    private void showList(Fragment fragment) {
        // replace removes any child already in the container; commit only schedules the change,
        // and nothing is added to the back stack.
        getChildFragmentManager().beginTransaction().replace(R.id.linear_container, fragment).commit();
    }

    public void showMovies() {
        showList(new FavoriteMovieFragment());
    }

    public void showSeries() {
        showList(new FavoriteSeriesFragment());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        view.findViewById(R.id.ll_series).setOnClickListener(new FavoriteTabFirstClickListener(this));
        view.findViewById(R.id.ll_movies).setOnClickListener(new FavoriteTabSecondClickListener(this));
        // The transaction is only scheduled here and runs after onCreateView returns, once
        // linear_container is part of the fragment's view.
        showMovies();
        return view;
    }
}
