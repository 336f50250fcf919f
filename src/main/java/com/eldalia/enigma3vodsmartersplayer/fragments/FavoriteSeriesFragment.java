/*
 * Shows the saved favourite series in a grid, with a search bar, an options popup and
 * pull-to-refresh, using the same layout as the movie favourites. onCreateView binds the views,
 * opens SeriesFavouritesDatabase, sets up the grid and starts FavoriteLoadTask. loadFavorites, run
 * in the background, fills seriesList from the in-memory DataStore or, if that is empty, from the
 * database. The UI step then builds a new SeriesAdapter2 inside animation wrappers or shows the
 * empty-state layout. search and reload rely on the adapter and task set up here.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.DataStore;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavoriteSeriesFragment extends Fragment {
    /**
     * Assigned in the background by loadFavorites and read on the UI thread in onPostExecute; it
     * refers to the returned list itself, not a copy.
     */
    ArrayList<SeriesItem> seriesList;
    /**
     * Null until a load finds items, and replaced on every successful load; search does nothing
     * while it is null.
     */
    com.eldalia.enigma3vodsmartersplayer.adapters.SeriesAdapter2 adapter;
    /**
     * Read by loadFavorites only when DataStore has no items.
     */
    private SeriesFavouritesDatabase database;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    /**
     * Found by id in onCreateView rather than through the binding, so unbind leaves it set.
     */
    EditText searchText;

    Context context;


    /**
     * Filters with the search box text; the empty-state layout, not the text view, is handed to
     * filterSeries.
     */
    void search() {
        if (adapter != null) {
            adapter.filterSeries(searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * Popup built from menu_subcatactivity and anchored to the options icon, with icons forced
     * visible; choices go to FavoriteSeriesMenuCallback. The lint suppression covers the
     * restricted menu-builder API.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        final MenuBuilder menu = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menu);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menu, iv_option);
        optionsMenu.setForceShowIcon(true);
        menu.setCallback(new FavoriteSeriesMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Non-cancelable, so only a button closes it: No goes to StopRefreshListener and yes to
     * ClearFavoritesListener.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to Refresh Movies from locally ?").setNegativeButton("No", new StopRefreshListener(this)).setPositiveButton("yes", new ClearFavoritesListener(this)).show();
    }


    /**
     * Inner, non-static task, so it holds an implicit reference to the fragment; that reference is
     * what the StaticFieldLeak check warns about.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavoriteLoadTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * No loading dialog is opened here; the swipe spinner, when active, is the only progress
         * indicator.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadFavorites();
        }

        @Override
        protected void onPostExecute(Boolean ready) {
            super.onPostExecute(ready);
            // The toast follows the spinner state alone, so it also appears when the refresh finds
            // no series.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");
            }

            // Any failure, or a null or empty list, leads to the empty-state branch.
            if (ready && seriesList != null && seriesList.size() > 0) {
                FavoriteSeriesFragment.this.showContent(true);
                // Unlike the movie adapter, SeriesAdapter2 receives only the list and the context,
                // not the fragment.
                FavoriteSeriesFragment.this.adapter = new com.eldalia.enigma3vodsmartersplayer.adapters.SeriesAdapter2(seriesList,context);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                FavoriteSeriesFragment.this.recyclerView.setItemAnimator(itemAnimator);
                // Reads the same movie-category animation setting, compared ignoring case: the two
                // slide names choose left or right slide-ins, and any other value gives scale-in.
                // Each choice is wrapped in a fade for 1000 ms, and setFirstOnly(false) animates
                // items on every bind.
                String settinganimation = PlayerSettings.getMovieCatAnimation(context);
                if (settinganimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (settinganimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                FavoriteSeriesFragment.this.showContent(false);
            }
        }
    }

    /**
     * The DataStore cache takes priority: while it holds series, the database is not queried. A
     * non-empty database result is saved into DataStore. Exceptions, such as a null database when
     * the cache is empty, make the result false.
     */
    public Boolean loadFavorites() {
        try {
            seriesList = DataStore.getInstance().getItems();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
            seriesList = database.getAll();
            if (seriesList != null && seriesList.size() > 0) {
                DataStore.getInstance().setItems(seriesList);
                return true;
            }
            return false;

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * true shows the grid and hides the empty state. false shows the empty state, but only while
     * ll_no_data_found is still bound.
     */
    void showContent(Boolean show) {
        if (show) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            if (ll_no_data_found != null) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A new task on the thread pool, so it may run alongside an unfinished load, and the last one
     * to finish decides the adapter.
     */
    public void reload() {
        new FavoriteLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before tv_title and the other annotated fields are used below.
        View v = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, v);
        context = getContext();
        searchText = (EditText) v.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        // Keeps seriesList non-null until the first load replaces it.
        seriesList = new ArrayList<>();

        GifView gifView1 = (GifView) v.findViewById(R.id.gifImageView);
        gifView1.setGifResource(R.drawable.sorry);

        searchText.setClickable(true);
        searchText.setFocusable(true);

        // Text edits reach FavoriteSeriesTextWatcher; the search icon calls search separately.
        searchText.addTextChangedListener(new FavoriteSeriesTextWatcher(this));

        // Created before the load task starts, since loadFavorites may fall back to it.
        database = new SeriesFavouritesDatabase(context);
        int noOfColumns = PlaylistDialogs.calculateSpanCount(context);
        // The grid gets the computed span plus one; a span of 2, for example, gives 3 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), noOfColumns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteSeriesRefreshListener(this));
        new FavoriteLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return v;
    }

    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View v) {
        int id = v.getId();

        if (id == R.id.iv_option) {
            showOptionsMenu();
        } else if (id == R.id.iv_search) {
            rl_appbar.setVisibility(View.GONE);
            ll_search_appbar.setVisibility(View.VISIBLE);

        } else if (id == R.id.iv_cancel) {
            rl_appbar.setVisibility(View.VISIBLE);
            ll_search_appbar.setVisibility(View.GONE);

        } else if (id == R.id.iv_searchicon) {
            search();
        }
    }
}
