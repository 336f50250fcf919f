/*
 * Shows a favourites screen that swaps a favourite-movies or favourite-series fragment into the
 * child container linear_container. onCreateView binds the views, shows movies first, and then
 * gives each of the two clickable layouts a listener that holds a reference to this fragment.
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

public class FavoriteTabFragment extends Fragment {


    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_movies)
    LinearLayout ll_movies;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;



    public FavoriteTabFragment() {
        // Required empty public constructor
    }


    /**
     * Uses the child fragment manager so the swapped fragment lives inside this fragment's own
     * layout. replace removes whatever was in linear_container, so only one list is present at a
     * time. commit only schedules the change, so it takes effect after the current call returns.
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
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding and before the listeners are attached, so the movies list is the
        // default before any tap.
        showFavoriteMovies();


        ll_series.setOnClickListener(new ShowFavoriteSeriesListener(this));

        ll_movies.setOnClickListener(new ShowFavoriteMoviesListener(this));


        return view;
    }
}
