/*
 * Hosts a favourites screen whose lower area holds one child fragment at a time. Creating the view
 * binds the layout, puts a FavoriteMovieFragment into the container with id linear_container, and
 * then gives the series and movies rows their own click listeners, each built with this fragment.
 * showMovies and showSeries each build a fresh child and hand it to showFragment, which swaps it
 * in through the child fragment manager.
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

public class FavoriteTabFragment extends Fragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;


    public FavoriteTabFragment() {/*Required empty public constructor*/

    }

    private void showFragment(Fragment fragment) {
        FragmentManager ft = getChildFragmentManager();
        assert ft != null;
        FragmentTransaction transaction = ft.beginTransaction();
        // replace removes whatever child sits in the container, so switching never stacks
        // fragments.
        transaction.replace(R.id.linear_container, fragment);
        // No back-stack entry is added, so Back does not return to the previously shown child.
        transaction.commit();
    }

    public void showMovies() {
        FavoriteMovieFragment showFRoom = new FavoriteMovieFragment();
        showFragment(showFRoom);
    }

    public void showSeries() {
        FavoriteSeriesFragment showFRoom = new FavoriteSeriesFragment();
        showFragment(showFRoom);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {/*Inflate the layout for this fragment*/
        View root = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        // Binding must come first, since ll_series and ll_movies stay null until it runs and are
        // used just below.
        ButterKnife.bind(this, root);

        showMovies();

        ll_series.setOnClickListener(new FavoriteTabPrimaryClickListener(this));
        ll_movies.setOnClickListener(new FavoriteTabSecondaryClickListener(this));
        return root;
    }
}
