/*
 * Shows the user's favourite series in a grid, on the same layout as the movie tab. onCreateView
 * binds the views through ButterKnife, sizes the grid from PlaylistDialogs.calculateGridColumns
 * and loads the list through refreshFavorites. The search icons swap the title bar for the search
 * bar and pass the typed text to the adapter's filterAsync together with the no-data layout; there
 * is no case for the options icon here. Each refresh rebuilds both the list and the adapter.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.SeriesListAdapter;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

/**
 * The favourite series of the current user, in a grid, on the favourites tab. Pull to refresh
 * asks first, then reads the favourites table again; the search bar filters the grid.
 */
public class FavoriteSeriesFragment extends Fragment {
    /**
     * Null until ButterKnife.bind in onCreateView assigns them; none may be touched before that.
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
     * Replaced as a whole by refreshFavorites, never edited in place.
     */
    ArrayList<SeriesInfo> series = new ArrayList<>();
    /**
     * Null before the first refresh, hence the null checks in the search cases.
     */
    SeriesListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        // Used by the database, adapter and dialog below; null once the fragment is detached.
        context = getContext();
        tv_title.setText(getString(R.string.series));
        // The span is clamped to at least 1 because GridLayoutManager rejects a count below 1; a
        // computed 0 gives one column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, PlaylistDialogs.calculateGridColumns(context))));
        swipeRefreshLayout.setOnRefreshListener(new FavoriteSeriesRefreshListener(this));
        refreshFavorites();
        return view;
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                ll_search_appbar.setVisibility(View.GONE);
                rl_appbar.setVisibility(View.VISIBLE);
                // Empties the box and then filters with an empty string, so the old text no longer
                // narrows the grid once the search bar hides.
                et_searchText.setText("");
                if (adapter != null) {
                    // The no-data layout is passed rather than the text label the movie tab
                    // passes.
                    adapter.filterAsync("", ll_no_data_found);
                }
                break;
            case R.id.iv_searchicon:
                if (adapter != null) {
                    // Runs only on a tap of the search icon, with the text as typed.
                    adapter.filterAsync(et_searchText.getText().toString(), ll_no_data_found);
                }
                break;
            default:
                break;
        }
    }

    void showRefreshDialog() {
        // Not cancelable: only No or yes closes it.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new StopFavoriteRefreshListener(this))
                .setPositiveButton("yes", new ClearFavoritesListener(this))
                .show();
    }

    /** Reads the favourites table again and shows it, or the empty message. */
    public void refreshFavorites() {
        // Ends a pull-to-refresh spinner before loading, so it stops whatever the table holds.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<SeriesInfo> result = new SeriesFavoriteDatabase(context).getSeries();
        // A null result becomes an empty list, so isEmpty below is always safe to call.
        series = result != null ? result : new ArrayList<SeriesInfo>();
        boolean any = !series.isEmpty();
        // Grid and empty message are shown exclusively: one visible, the other gone.
        recyclerView.setVisibility(any ? View.VISIBLE : View.GONE);
        ll_no_data_found.setVisibility(any ? View.GONE : View.VISIBLE);
        // A new adapter each refresh; unlike the movie tab, no fragment reference is passed.
        adapter = new SeriesListAdapter(series, context);
        recyclerView.setAdapter(adapter);
    }
}
