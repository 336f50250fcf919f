/*
 * Hosts the favourites screen by swapping a favourite-movies or favourite-series child fragment
 * into the linear_container view through the child fragment manager. onCreateView binds the views,
 * shows the movies list first, and then gives both header layouts a click listener built with this
 * fragment, so those listeners can call back into it. Each show call builds a fresh child
 * fragment, which replaces whatever the container held before.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
     * The child manager ties the nested fragment to this fragment's lifecycle. commit only
     * schedules the swap, so the container changes on a later main-thread pass, not during this
     * call.
     */
    private void replaceFragment(Fragment fragment){
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linear_container,fragment);
        transaction.commit();
    }

    public void showFavoriteMovies(){
        Fragment favoriteMovies = new FavoriteMovieFragment();
        replaceFragment(favoriteMovies);
    }

    public void showFavoriteSeries(){
        Fragment favoriteSeries = new FavoriteSeriesFragment();
        replaceFragment(favoriteSeries);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_tab,container,false);
        ButterKnife.bind(this, view);
        showFavoriteMovies();
        ll_series.setOnClickListener(new FavoriteTabReloadListener(this));
        ll_movies.setOnClickListener(new FavoriteTabUpdateListener(this));

        return view;
    }
}
