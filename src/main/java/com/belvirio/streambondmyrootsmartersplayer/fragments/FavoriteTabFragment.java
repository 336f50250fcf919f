/*
 * Shows a favourites list as a child fragment swapped into a container in this fragment's layout:
 * movie favourites when the view is created, and series or movies on later calls to showSeries and
 * showMovies. Each of the two header rows hands this fragment to its click listener, which can
 * then call back into it.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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

    public void showMovies() {
        replaceContent(new FavoriteMovieFragment());
    }

    public void showSeries() {
        replaceContent(new FavoriteSeriesFragment());
    }

    /**
     * Uses the child fragment manager so the list fragment lives and dies with this one; replace
     * drops whatever fragment held the container, and commit queues the change rather than running
     * it at once.
     */
    private void replaceContent(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        assert fragmentManager != null;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.linear_container, fragment);
        ft.commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite_tab, container, false);
        ButterKnife.bind(this, rootView);
        showMovies();
        ll_series.setOnClickListener(new FavoriteTabRefreshListener(this));
        ll_movies.setOnClickListener(new FavoriteTabActionListener(this));
        return rootView;
    }
}
