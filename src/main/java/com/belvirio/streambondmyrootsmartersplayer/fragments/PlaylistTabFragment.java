/*
 * Switches a child container between a fresh PlaylistMovieFragment and a fresh
 * PlaylistSeriesFragment. onCreateView binds the views, shows movies first, then wires the
 * ll_movies and ll_series clicks to showMovies and showSeries, each of which passes a new instance
 * to showFragment.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
    @BindView((R.id.ll_series))
    LinearLayout ll_series;

    /**
     * replace drops whatever fragment sits in linear_playlist_container, and commit schedules the
     * change rather than applying it at once. Since each tap builds a new fragment, tapping the
     * same tab again re-creates its content from scratch.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.linear_playlist_container, fragment);
        fragmentTransaction.commit();
    }

    public void showMovies() {
        showFragment(new PlaylistMovieFragment());

    }

    public void showSeries() {
        showFragment(new PlaylistSeriesFragment());
    }


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        ButterKnife.bind(this, view);

        // Movies are requested before any tap, so the container gets content as soon as the view
        // is created.
        showMovies();
        ll_series.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSeries();
            }
        });
        ll_movies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMovies();
            }
        });


        return view;
    }

}
