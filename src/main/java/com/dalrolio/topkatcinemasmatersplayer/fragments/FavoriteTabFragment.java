/*
 * Shows the favourites screen as a child fragment swapped into one container: each switch puts a
 * new movie or series fragment in place of the old one. The movie list goes in when the view is
 * created. The two list layouts each get a click listener built with this fragment, so they can
 * switch the content through the public show methods.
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

public class FavoriteTabFragment extends Fragment {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    /**
     * Uses the child manager, so the shown fragment belongs to this fragment and goes away with
     * it. replace() removes whatever sits in R.id.linear_container. commit() schedules the swap
     * and does not run it at once. Each show method passes a new instance, so no state carries
     * over between switches.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear_container, fragment);
        transaction.commit();
    }

    public void showFavoriteMovies() {
        replaceFragment(new FavoriteMovieFragment());
    }

    public void showFavoriteSeries() {
        replaceFragment(new FavoriteSeriesFragment());
    }


    public FavoriteTabFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);

        // Views must be bound before showFavoriteMovies and the listener setup below use them.
        ButterKnife.bind(this, view);

        // Movies are the default every time the view is created, before any click.
        showFavoriteMovies();
        ll_series.setOnClickListener(new FavoriteTabReloadListener(this));
        ll_movies.setOnClickListener(new FavoriteTabUpdateListener(this));

        return view;
    }

}
