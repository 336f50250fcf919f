/*
 * Shows either the favourite-movie list or the favourite-series list in a container inside its own
 * layout, and opens on movies when the view is created. showMovies and showSeries each give a new
 * list fragment to showFragment, which swaps it into the container through the child fragment
 * manager. The two bound layouts get click listeners that are handed this fragment.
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
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay.
     */
    public FavoriteTabFragment() {
    }


    private void showFragment(Fragment fragment) {
        // The container is inside this fragment's own view, so its child manager holds the list.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever list is already in the container, so only one list shows at a
        // time; a new instance on each call starts with fresh state.
        fragmentTransaction.replace(R.id.linear_container, fragment);
        fragmentTransaction.commit();
    }

    public void showMovies() {
        showFragment(new FavoriteMovieFragment());
    }

    public void showSeries() {
        showFragment(new FavoriteSeriesFragment());

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the favourites layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        ButterKnife.bind(this, view);

        // The transaction is committed and applied later, not at once, so the container in the
        // returned view exists by the time it runs.
        showMovies();

        ll_series.setOnClickListener(new FavoriteTabClickListener(this));
        ll_movies.setOnClickListener(new FavoriteTabActionListener(this));
        return view;
    }
}
