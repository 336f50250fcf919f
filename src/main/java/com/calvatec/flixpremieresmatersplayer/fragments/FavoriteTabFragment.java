/*
 * Shows either a movie or a series favourites list inside R.id.linear_container, swapping them
 * through this fragment's child fragment manager. onCreateView inflates the layout, binds the
 * views with ButterKnife, shows the movie list first and then gives ll_series and ll_movies click
 * listeners that receive this fragment.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    public FavoriteTabFragment() {
    }

    /**
     * Each call replaces whatever child is in linear_container, so only one list is hosted at a
     * time. Because the child fragment manager is used, the hosted list follows this fragment's
     * lifecycle. The commit is queued to run later rather than run at once.
     */
    private void replaceContent(Fragment fragment) {
        android.support.v4.app.FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear_container, fragment);
        transaction.commit();
    }

    public void showMoviesTab() {
        replaceContent(new FavoriteMovieFragment());
    }

    public void showSeriesTab() {
        replaceContent(new FavoriteSeriesFragment());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        // Binding has to come before the listener lines below, because ll_series and ll_movies
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        // Every new view starts on the movie list, whichever list was shown before.
        showMoviesTab();
        ll_series.setOnClickListener(new FavoriteTabPrimaryClickListener(this));
        ll_movies.setOnClickListener(new FavoriteTabSecondaryClickListener(this));
        return view;
    }

}
