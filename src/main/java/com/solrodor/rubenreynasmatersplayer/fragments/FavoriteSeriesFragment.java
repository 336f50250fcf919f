/*
 * Shows the user's favourite series in a grid and keeps that grid in step with
 * FavoriteSeriesDatabase. onCreateView binds the views through ButterKnife, sizes the grid, hooks
 * up the swipe listener and starts the first load, so the views are bound before any load can
 * finish. Each load is a fresh LoadTask that reads the database off the main thread and then, on
 * the main thread, shows either the grid with a new FavSeriesAdapter or the empty-state layout.
 * The option icon opens a popup menu whose callback, like the refresh dialog's two buttons, is its
 * own listener class that receives this fragment.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.adapters.FavSeriesAdapter;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import java.util.ArrayList;

/**
 * The favourite series of the current user in a grid, for the favourites tabs. Pull to refresh
 * asks first, then reads the favourites table again.
 */
public class FavoriteSeriesFragment extends Fragment {
    /**
     * Filled by FavoriteSeriesFragment_ViewBinding during ButterKnife.bind and set back to null by
     * its unbind, so these views are usable only between those two calls.
     */
    RecyclerView recyclerView;
    TextView tv_no_fav_found;
    TextView tv_title;
    ImageView iv_option;
    ImageView iv_search;
    ImageView iv_cancel;
    RelativeLayout rl_appbar;
    LinearLayout ll_search_appbar;
    LinearLayout ll_no_data_found;
    SwipeRefreshLayout swipeRefreshLayout;

    Context context;
    /**
     * Replaced wholesale by each finished load and never null; the adapter receives this same list
     * object.
     */
    ArrayList<SeriesStream> series = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        // Kept for the dialog, the menu and the database calls made later.
        context = getContext();
        // One column more than the helper reports; example: a count of 2 gives a 3-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, PlaylistHelper.getColumnCount(context) + 1));
        swipeRefreshLayout.setOnRefreshListener(new FavoriteSeriesRefreshListener(this));
        // The load runs in the background, so its result arrives after the view has been returned.
        refreshFavorites();
        return view;
    }

    /**
     * Reached through the binding's click listeners; an id without a case here, such as the
     * search-icon view's, does nothing.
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
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // The menu is rebuilt from its resource on every tap, so no menu state carries over
        // between taps.
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(context).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        // setForceShowIcon is part of the restricted support menu API, which is why the method
        // suppresses that lint check.
        optionsMenu.setForceShowIcon(true);
        // The callback goes on the builder, not the helper, so item selection reaches
        // FavoriteSeriesMenuCallback.
        menuBuilder.setCallback(new FavoriteSeriesMenuCallback(this));
        optionsMenu.show();
    }

    void showRefreshDialog() {
        // Not cancelable, so the dialog closes only through one of its two buttons, whose
        // listeners get this fragment to act on.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new FavoriteRefreshDismissListener(this))
                .setPositiveButton("yes", new FavoriteClearClickListener(this))
                .show();
    }

    public void refreshFavorites() {
        // A new LoadTask every time, since one AsyncTask instance can run only once; the
        // thread-pool executor keeps it from waiting behind tasks on the default serial executor.
        new LoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An inner class so it can read the fragment's context and views directly; the lint warning
     * about that link is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadTask extends AsyncTask<Void, Void, ArrayList<SeriesStream>> {
        @Override
        protected ArrayList<SeriesStream> doInBackground(Void... params) {
            // Runs off the main thread with a new database helper per load.
            return new FavoriteSeriesDatabase(context).getFavoriteSeries();
        }

        @Override
        protected void onPostExecute(ArrayList<SeriesStream> result) {
            // Only a swipe starts the spinner, so the first load from onCreateView finds it off
            // and skips this.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // A null result is treated as an empty list, which shows the no-data layout.
            series = result != null ? result : new ArrayList<SeriesStream>();
            // Exactly one of the grid and the no-data layout is visible afterwards.
            boolean any = !series.isEmpty();
            recyclerView.setVisibility(any ? View.VISIBLE : View.GONE);
            ll_no_data_found.setVisibility(any ? View.GONE : View.VISIBLE);
            // The adapter is replaced only for a non-empty list; an empty result hides the grid
            // and leaves its previous adapter attached.
            if (any) {
                recyclerView.setAdapter(new FavSeriesAdapter(series, context));
            }
        }
    }
}
