/*
 * Shows one favorites list at a time inside this fragment's linear_container. onCreateView binds
 * the layout's views and puts the movie list in place. It then gives the clicks on ll_series and
 * ll_movies to listener objects that are built with a reference to this fragment.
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
  }


  //change fragment
  private void showFragment(Fragment fragment) {
    // The child fragment manager ties the list fragments to this fragment's own lifecycle rather
    // than the activity's.
    FragmentManager fragmentManager = getChildFragmentManager();
    assert fragmentManager != null;
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // replace removes whatever fragment already sits in the container, so each call leaves a
    // single list showing.
    fragmentTransaction.replace(R.id.linear_container, fragment);
    // commit schedules the transaction to run later on the main thread rather than applying it
    // immediately.
    fragmentTransaction.commit();
  }


  // to show favorite movie list
  public void showMovies() {
    showFragment(new FavoriteMovieFragment());
  }


  // to show favorite series list
  public void showSeries() {
    showFragment(new FavoriteSeriesFragment());
  }


  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
    ButterKnife.bind(this, view);
    // The movie list is the starting content, shown before any tab is clicked.
    showMovies();
    // tab clicks switch between the favorite lists
    ll_series.setOnClickListener(new FavoriteTabRefreshListener(this));
    ll_movies.setOnClickListener(new FavoriteTabReloadListener(this));

    return view;
  }



}
