/*
 * Shows a switch between movie and series playlists. onCreateView binds the layout, puts a fresh
 * PlaylistMovieFragment into the playlist container, and attaches one listener to each of the two
 * tab layouts. showMovies and showSeries each build a new list fragment and hand it to
 * showFragment.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    /**
     * Uses the child fragment manager, so the list fragment belongs to this fragment and goes away
     * with it.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        assert fm != null;
        FragmentTransaction transaction = fm.beginTransaction();
        // replace drops whatever fragment the container held, so at most one list is shown at a
        // time; commit schedules the change rather than running it at once.
        transaction.replace(R.id.linear_playlist_container, fragment);
        transaction.commit();
    }

    public void showMovies() {
        PlaylistMovieFragment fragment = new PlaylistMovieFragment();
        showFragment(fragment);
    }

    public void showSeries() {
        PlaylistSeriesFragment fragment = new PlaylistSeriesFragment();
        showFragment(fragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        ButterKnife.bind(this, rootView);
        showMovies();
        ll_series.setOnClickListener(new PlaylistTabClickListener(this));
        ll_movies.setOnClickListener(new PlaylistTabOtherClickListener(this));
        return rootView;
    }
}
