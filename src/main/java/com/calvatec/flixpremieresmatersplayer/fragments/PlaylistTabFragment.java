/*
 * Hosts one container that shows either the movie or the series playlist list as a child fragment.
 * onCreateView binds the views, puts the movie list in first, and gives each of the two tab rows
 * its own click listener built with this fragment. showMovies and showSeries each create a new
 * fragment and swap it in, so the previous list is removed rather than kept.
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

public class PlaylistTabFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    private void replaceFragment(Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        assert manager != null;
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes whatever fragment currently sits in the container, so only one list
        // exists at a time.
        ft.replace(R.id.linear_playlist_container, fragment);
        ft.commit();

    }

    public void showMovies() {
        replaceFragment(new PlaylistMovieFragment());
    }

    public void showSeries() {
        replaceFragment(new PlaylistSeriesFragment());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        ButterKnife.bind(this, rootView);

        // The movie list is the one shown when the view is first created.
        showMovies();
        ll_series.setOnClickListener(new PlaylistTabFirstClickListener(this));
        ll_movies.setOnClickListener(new PlaylistTabSecondClickListener(this));

        return rootView;
    }
}
