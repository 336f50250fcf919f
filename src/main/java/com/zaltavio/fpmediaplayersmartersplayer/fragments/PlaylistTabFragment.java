/*
 * Hosts the playlist section: a child container that holds either the movie or the series playlist
 * fragment, plus two clickable rows. onCreateView binds the views and puts the movie list in place
 * first. It then attaches click listeners to the two rows, each given this fragment.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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

    /**
     * The child fragment manager keeps the nested list tied to this fragment, and replace drops
     * whatever sits in linear_playlist_container. commit is asynchronous, so the swap takes effect
     * on a later main-loop pass.
     */
    private void replaceFragment(Fragment fragment) {

        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear_playlist_container, fragment);
        transaction.commit();
    }

    /**
     * A new PlaylistMovieFragment instance is built on every call rather than reusing the previous
     * one.
     */
    public void showMoviesTab() {

        PlaylistMovieFragment nextFrag = new PlaylistMovieFragment();
        replaceFragment(nextFrag);
    }

    /**
     * A new PlaylistSeriesFragment is made on every call, and its onCreateView starts a fresh
     * load, so returning to this tab rereads the database.
     */
    public void showSeriesTab() {

        PlaylistSeriesFragment nextFrag = new PlaylistSeriesFragment();
        replaceFragment(nextFrag);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_playlist_tab, container, false);
        ButterKnife.bind(this, view);

        // Movies is the default content, shown before any row is clicked.
        showMoviesTab();

        ll_series.setOnClickListener(new PlaylistTabBrowseClickListener(this));

        ll_movies.setOnClickListener(new PlaylistTabActionClickListener(this));

        return view;
    }
}
