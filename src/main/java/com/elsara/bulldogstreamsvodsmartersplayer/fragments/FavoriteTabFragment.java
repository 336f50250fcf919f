/*
 * Shows a favorites screen whose content area holds either a movie list fragment or a series list
 * fragment. onCreateView inflates the layout, binds its view fields, puts the movie fragment in
 * place, and attaches listeners to the two tab rows. showMoviesTab and showSeriesTab each swap a
 * new fragment into linear_container through the child fragment manager.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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
    /**
     * Fixed at true, so the null check in replaceFragment never throws.
     */
    private static final boolean assertionsOff = true;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    /**
     * function to replace fragment with fragment Transaction .
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (!assertionsOff && fragmentManager == null) {
            throw new AssertionError();
        }
        // replace() removes whatever fragment is in linear_container, so only one list shows at a
        // time; commit() schedules the change rather than running it immediately.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.linear_container, fragment);
        ft.commit();
    }

    /**
     * function to show Movies in screen .
     */
    public void showMoviesTab() {
        // A new instance is made on every call, so switching tabs does not keep the earlier list's
        // state.
        FavoriteMovieFragment categoryFragment = new FavoriteMovieFragment();
        replaceFragment(categoryFragment);
    }

    /**
     * function to show Series in screen .
     */
    public void showSeriesTab() {
        FavoriteSeriesFragment audioFragment = new FavoriteSeriesFragment();
        replaceFragment(audioFragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        // Must run before the listener calls below, because ll_series and ll_movies stay null
        // until they are bound.
        ButterKnife.bind(this, view);
        // The movie list is the default content each time the view is created.
        showMoviesTab();
        ll_series.setOnClickListener(new FavoriteTabRefreshClick(this));
        ll_movies.setOnClickListener(new FavoriteTabSortClick(this));
        return view;
    }

}
