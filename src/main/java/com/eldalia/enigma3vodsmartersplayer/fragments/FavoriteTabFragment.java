/*
 * Shows a favourites screen that holds one list at a time, either favourite movies or favourite
 * series, in the linear_container view through the child fragment manager. onCreateView inflates
 * and binds the layout, puts the movie list in place, then gives the movie and series rows click
 * listeners that receive this fragment. showMovies and showSeries each build a new list fragment
 * and pass it to replaceFragment.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavoriteTabFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies) LinearLayout ll_movies;
    @BindView(R.id.ll_series) LinearLayout ll_series;

    public FavoriteTabFragment() {
    }

    /**
     * Each call replaces whatever child fragment is in linear_container, so switching rows never
     * stacks lists; commit schedules the change rather than running it at once.
     */
    private void replaceFragment(Fragment fragment){
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.linear_container, fragment);
        fragmentTransaction.commit();
    }

    public void showMovies(){
        FavoriteMovieFragment favoriteMovieFragment = new FavoriteMovieFragment();
        replaceFragment(favoriteMovieFragment);
    }
    public void showSeries(){
        FavoriteSeriesFragment favoriteSeriesFragment = new FavoriteSeriesFragment();
        replaceFragment(favoriteSeriesFragment);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        ButterKnife.bind(this, itemView);
        // Runs before the listeners are set, so movies are the list shown when the view first
        // appears.
        showMovies();
        ll_series.setOnClickListener(new SeriesTabClickListener(this));

        ll_movies.setOnClickListener(new MoviesTabClickListener(this));

        return itemView;
    }
}
