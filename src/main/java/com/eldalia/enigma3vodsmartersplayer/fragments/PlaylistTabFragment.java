/*
 * Hosts a movie/series switcher. On view creation it inflates its layout, binds the views and puts
 * a fresh PlaylistMovieFragment into the child container. Each of the two rows gets a click
 * listener built with this fragment. showMovies and showSeries are the public entry points, and
 * each builds a new child, so no child state survives a switch.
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
     * Uses the child fragment manager, so the swapped fragment lives inside this one and
     * R.id.linear_playlist_container must be in this fragment's own layout. The assert has no
     * effect unless assertions are enabled.
     */
    private void replaceFragment(Fragment fr) {

        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes every fragment already added to that container before it adds fr.
        fragmentTransaction.replace(R.id.linear_playlist_container, fr);
        // commit is asynchronous and throws if it is called after the host has saved its state.
        fragmentTransaction.commit();
    }

    public void showMovies() {
        Fragment fragment = new PlaylistMovieFragment();
        replaceFragment(fragment);
    }

    public void showSeries() {
        Fragment fragment = new PlaylistSeriesFragment();
        replaceFragment(fragment);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        // Must run before the listeners below are set, or the row fields are still null.
        ButterKnife.bind(this, view);

        // Movies are the default child each time the view is created.
        showMovies();

        ll_series.setOnClickListener(new PlaylistTabPrimaryClickListener(this));

        ll_movies.setOnClickListener(new PlaylistTabSecondaryClickListener(this));


        return view;
    }
}
