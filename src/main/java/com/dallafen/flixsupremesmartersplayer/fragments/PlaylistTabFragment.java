/*
 * Hosts a tab screen that swaps a movie or a series playlist fragment into one child container,
 * starting with movies. After the layout is inflated and bound, two header views get click
 * listeners that each receive this fragment. showMoviesTab and showSeriesTab each build a fresh
 * child fragment and replace whatever the container held.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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

public class PlaylistTabFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    /**
     * Uses the child fragment manager, so the swapped fragments live inside this fragment's
     * lifecycle; replace drops the previous child instead of stacking another one.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.linear_playlist_container, fragment);
        fragmentTransaction.commit();
    }
    public void showMoviesTab() {
        showFragment(new PlaylistMovieFragment());
    }
    public void showSeriesTab() {
        showFragment(new PlaylistSeriesFragment());
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        ButterKnife.bind(this, rootView);
        // Runs after bind so the container view exists; the movies list is always the first one
        // shown.
        showMoviesTab();
        // The listeners are set only after binding, because ll_series and ll_movies are null until
        // ButterKnife fills them.
        ll_series.setOnClickListener(new PlaylistTabFirstClickListener(this));
        ll_movies.setOnClickListener(new PlaylistTabSecondClickListener(this));
        return rootView;
    }
}
