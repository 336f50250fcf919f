/*
 * Shows either a movie playlist list or a series playlist list inside a container of its own
 * layout, swapping one child fragment for the other. onCreateView inflates and binds the layout
 * and puts the movies list in place. It then hands this fragment to the click listeners of the two
 * tab rows.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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

    public PlaylistTabFragment() {
        // Required empty public constructor
    }

    private void replaceFragment(Fragment fragment) {
        // The container is in this fragment's own layout, so the child manager holds the list.
        FragmentManager fragmentManager = getChildFragmentManager();
        // This check runs only when Java assertions are enabled.
        assert fragmentManager != null;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.linear_playlist_container, fragment);
        // commit schedules the swap for a later pass on the main thread, so the new fragment is
        // not yet in the container when this method returns.
        fragmentTransaction.commit();
    }

    public void showMoviesTab() {
        // A new fragment is created on every switch, so the list state of the tab left behind is
        // not kept.
        Fragment fragment = new PlaylistMovieFragment();
        replaceFragment(fragment);
    }

    public void showSeriesTab() {
        Fragment fragment = new PlaylistSeriesFragment();
        replaceFragment(fragment);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup ln, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_playlist_tab, ln, false);
        ButterKnife.bind(this, rootView);
        // Called before the listeners are set, so every new view of this fragment starts on the
        // movies list.
        showMoviesTab();
        ll_series.setOnClickListener(new PlaylistTabOnClickA(this));
        ll_movies.setOnClickListener(new PlaylistTabOnClickB(this));
        return rootView;
    }
}
