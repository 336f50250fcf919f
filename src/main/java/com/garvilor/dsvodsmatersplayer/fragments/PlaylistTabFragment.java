/*
 * Shows a playlist screen with two tab buttons that swap a child fragment inside one container,
 * and it opens on the movies list. ButterKnife binds the views in onCreateView, and that binding
 * must happen before the two buttons get their click listeners.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Replaces whatever occupies linear_playlist_container through the child fragment manager. No
     * back-stack entry is added, so an earlier tab fragment is simply discarded.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        assert fm != null;
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.linear_playlist_container, fragment);
        // commit() runs the transaction asynchronously, on a later pass of the main thread.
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
        // The movies list is shown on every view creation, so the screen opens on movies each
        // time.
        showMoviesTab();
        // The series and movies buttons each get their own listener class, and both classes are
        // given this fragment.
        this.ll_series.setOnClickListener(new PlaylistTabRefreshClickListener(this));
        this.ll_movies.setOnClickListener(new PlaylistTabActionClickListener(this));
        return rootView;
    }
}
