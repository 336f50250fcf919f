/*
 * Hosts a favourites screen whose container swaps between a movie list and a series list.
 * onCreateView binds the views, shows the movie list at once, and gives the series and movie
 * layouts click listeners that are built with this fragment. showMovies and showSeries each build
 * a new child fragment and route it through showFragment, which replaces whatever the container
 * holds.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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

public class FavoriteTabFragment extends Fragment
{
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    private void showFragment(Fragment fragment)
    {
        // Uses this fragment's child fragment manager, since the replaced container sits in this
        // fragment's own view.
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in linear_container, so switching back and forth
        // never stacks lists on top of each other.
        fragmentTransaction.replace(R.id.linear_container, fragment);
        fragmentTransaction.commit();
    }

    public void showMovies()
    {
        // A fresh fragment is built on each call, so switching tabs does not keep the previous
        // list's state.
        Fragment fragment = new FavoriteMovieFragment();
        showFragment(fragment);
    }

    public void showSeries()
    {
        Fragment fragment = new FavoriteSeriesFragment();
        showFragment(fragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        // Binding must come before the listener setup below, which reads ll_series and ll_movies.
        ButterKnife.bind(this, view);
        showMovies();
        ll_series.setOnClickListener(new FavoriteTabReloadClickListener(this));
        ll_movies.setOnClickListener(new FavoriteTabClickListener(this));
        return view;
    }
}
