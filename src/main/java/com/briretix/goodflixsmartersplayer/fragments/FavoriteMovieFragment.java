/*
 * Shows the user's favourite movies in a grid. onCreateView inflates the layout, lets ButterKnife
 * fill the view fields, sizes the grid from PlaylistDialogs.calculateGridColumns and loads the
 * list through refreshFavorites. The search bar swaps places with the title bar, and a search
 * passes its text to the adapter's filter with the label for no results; the options icon opens a
 * popup menu. refreshFavorites replaces both the list and the adapter, so the filtering of the
 * previous adapter is dropped.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.FavoriteMovieAdapter;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

/**
 * The favourite movies of the current user, in a grid, on the favourites tab. Pull to refresh
 * asks first, then reads the favourites table again; the search bar filters the grid.
 */
public class FavoriteMovieFragment extends Fragment {
    /**
     * These view fields are null until ButterKnife.bind runs in onCreateView and again after the
     * binding's unbind, so they may be used only while the view exists.
     */
    RecyclerView recyclerView;
    TextView tv_no_fav_found;
    TextView tv_title;
    ImageView iv_option;
    ImageView iv_search;
    ImageView iv_cancel;
    EditText et_searchText;
    RelativeLayout rl_appbar;
    LinearLayout ll_search_appbar;
    LinearLayout ll_no_data_found;
    SwipeRefreshLayout swipeRefreshLayout;

    Context context;
    /**
     * Starts empty and is replaced, not changed in place, by each refreshFavorites.
     */
    ArrayList<LiveStream> movies = new ArrayList<>();
    /**
     * Null until the first refreshFavorites, which is why the search cases check it.
     */
    FavoriteMovieAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Must run before any view field is used below, since binding is what assigns them.
        ButterKnife.bind(this, view);
        // Kept for the adapter, database and dialogs; getContext returns null once the fragment is
        // detached.
        context = getContext();
        tv_title.setText(getString(R.string.movies));
        // Math.max keeps the span at least 1, since GridLayoutManager throws on a span count below
        // 1; a computed 0 or negative value becomes a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, PlaylistDialogs.calculateGridColumns(context))));
        swipeRefreshLayout.setOnRefreshListener(new FavoriteMovieRefreshListener(this));
        // Loads at once so the grid or the empty message shows on first display.
        refreshFavorites();
        return view;
    }

    /**
     * Dispatches on the id of the clicked icon; ids with no case are ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                ll_search_appbar.setVisibility(View.GONE);
                rl_appbar.setVisibility(View.VISIBLE);
                // Clears the box and filters with an empty string, so the grid is no longer
                // narrowed by the old text when the search bar closes.
                et_searchText.setText("");
                if (adapter != null) {
                    adapter.filterMovies("", tv_no_fav_found);
                }
                break;
            case R.id.iv_searchicon:
                if (adapter != null) {
                    // Filters only when the search icon is tapped, using the text as typed.
                    adapter.filterMovies(et_searchText.getText().toString(), tv_no_fav_found);
                }
                break;
            default:
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internals, hence the RestrictedApi
     * suppression; they let setForceShowIcon show the item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(context).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new FavoriteMovieMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Not cancelable, so the dialog closes only through its two buttons.
     */
    void showRefreshDialog() {
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new FavoriteMovieStopRefreshListener(this))
                .setPositiveButton("yes", new FavoriteMovieClearDialogListener(this))
                .show();
    }

    /** Reads the favourites table again and shows it, or the empty message. */
    public void refreshFavorites() {
        // Stops the spinner first, so a pull-to-refresh ends even when the table turns out empty.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<LiveStream> result = new FavouritesDatabaseHelper(context).loadAll();
        // A null from the database becomes an empty list, so the isEmpty check below never meets
        // null.
        movies = result != null ? result : new ArrayList<LiveStream>();
        boolean any = !movies.isEmpty();
        // Exactly one of the grid and the empty message is visible.
        recyclerView.setVisibility(any ? View.VISIBLE : View.GONE);
        ll_no_data_found.setVisibility(any ? View.GONE : View.VISIBLE);
        // A fresh adapter each time; the fragment itself is passed in along with the list.
        adapter = new FavoriteMovieAdapter(movies, context, this);
        recyclerView.setAdapter(adapter);
    }
}
