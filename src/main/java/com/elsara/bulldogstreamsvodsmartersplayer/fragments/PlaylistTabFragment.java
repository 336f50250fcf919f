/*
 * Hosts a two-tab playlist screen: it inflates its layout, puts a movie playlist fragment into an
 * inner container right away, and wires the series and movies buttons to click listeners that
 * receive this fragment. Both tab methods go through showFragment, which swaps a new fragment into
 * that one container through the child fragment manager.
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

public class PlaylistTabFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;


    private void showFragment(Fragment fragment) {

        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace drops whatever fragment is already in the container, and each call builds a new
        // instance, so switching tabs does not keep the earlier tab's state.
        ft.replace(R.id.linear_playlist_container, fragment);
        ft.commit();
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

        showMoviesTab();

        ll_series.setOnClickListener(new PlaylistTabFirstClickListener(this));
        ll_movies.setOnClickListener(new PlaylistTabSecondClickListener(this));

        return rootView;

    }


}
