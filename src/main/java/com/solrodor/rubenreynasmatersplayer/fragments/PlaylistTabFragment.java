/*
 * Hosts a switch between the movie and series playlist lists. Tapping ll_movies or ll_series swaps
 * a new PlaylistMovieFragment or PlaylistSeriesFragment into linear_playlist_container through the
 * child fragment manager. onCreateView binds the views, shows the movie list first and then wires
 * the two click listeners.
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

public class PlaylistTabFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    /*==================================MAIN METHOD ======================================*/

    private void replaceFragment(Fragment fragment) {
        // The child manager ties the swapped list to this fragment's own view and lifecycle rather
        // than to the activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever the container already holds, so repeated taps leave exactly one
        // list there, and it is always a newly created instance.
        transaction.replace(R.id.linear_playlist_container, fragment);
        transaction.commit();
    }

    /*==================================UI METHOD ======================================*/

    public void showMovies() {
        replaceFragment(new PlaylistMovieFragment());
    }

    public void showSeries() {
        replaceFragment(new PlaylistSeriesFragment());
    }

    /*================================ OVERRIDE METHOD =======================================*/

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_playlist_tab, viewGroup, false);
        ButterKnife.bind(this,inflate);
        // The movie list is the default before any tap.
        showMovies();
        ll_series.setOnClickListener(v -> showSeries());
        ll_movies.setOnClickListener(v -> showMovies());
        return inflate;
    }
}
