/*
 * Shows either a movie playlist list or a series playlist list inside a child container, and
 * starts with movies each time the view is created. Each switch replaces the current child with a
 * new fragment instance. The two clickable rows get listener objects constructed with this
 * fragment.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;

    public PlaylistTabFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        ButterKnife.bind(this, rootView);
        // Movies are committed as the initial child before the row listeners are attached.
        showMovies();
        ll_series.setOnClickListener(new PlaylistTabFirstClickListener(this));
        ll_movies.setOnClickListener(new PlaylistTabSecondClickListener(this));
        return rootView;
    }

    public void showMovies() {
        showFragment(new PlaylistMovieFragment());
    }

    private void showFragment(Fragment fragment) {
        // The child manager ties the nested fragment to this fragment's lifecycle. replace drops
        // whichever child is in the container, so only one of the two is shown at a time.
        FragmentManager fm = getChildFragmentManager();
        assert fm != null;
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.linear_playlist_container, fragment);
        // commit only schedules the transaction; the swap itself happens later on the main thread.
        ft.commit();
    }


    public void showSeries() {
        showFragment(new PlaylistSeriesFragment());
    }

}
