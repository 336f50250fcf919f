/*
 * Hosts a playlist area that swaps a movie list and a series list in and out of one container.
 * Once the layout is bound, the movie list is shown first. Two clickable rows then switch the
 * child fragment through the shared showFragment helper. The children go through the child
 * fragment manager, so they belong to this fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
     * replace removes whatever sits in the container first, so only one list fragment is shown at
     * a time. The transaction is committed asynchronously and is not added to the back stack.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        assert fm != null;
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.linear_playlist_container, fragment);
        ft.commit();
    }

    public void showMovies() {
        showFragment(new PlaylistMovieFragment());
    }

    public void showSeries() {
        showFragment(new PlaylistSeriesFragment());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist_tab, container, false);

        // Must run before the row fields are used below, because they stay null until bound.
        ButterKnife.bind(this, view);

        showMovies();

        ll_series.setOnClickListener(new PlaylistTabPrimaryClickListener(this));

        ll_movies.setOnClickListener(new PlaylistTabSecondaryClickListener(this));

        return view;
    }


}
