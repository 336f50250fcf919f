/*
 * Shows the user's favourite series in a grid, with pull-to-refresh, a search bar that replaces
 * the title bar, and an options popup. onCreateView wires the views and starts a LoadSeriesTask.
 * Its worker step calls loadSeries, which takes seriesList from the FavoriteRemovedNotifier cache
 * or from the database. onPostExecute wraps a SeriesAdapter2 in animation adapters and switches
 * between the grid and the empty-state layout. Refreshing, by swipe or by the menu dialog, first
 * empties that cache so the database is read again. No loading spinner is shown.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.SeriesAdapter2;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

import java.util.ArrayList;

public class FavoriteSeriesFragment extends Fragment  {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    /**
     * Replaced on each load by loadSeries on a worker thread, then read on the main thread in
     * onPostExecute to build the adapter.
     */
    ArrayList<SeriesItem> seriesList;
    /**
     * Null until a load returns at least one series; search and the text-clear reset both skip it
     * while null.
     */
    SeriesAdapter2 adapter;
    Context context;
    EditText searchText;
    /**
     * Set in onCreateView before the first task starts; it is queried only when the cache is
     * empty.
     */
    private SeriesFavouritesDatabaseHelper localSource;

    public FavoriteSeriesFragment() {
    }

    /**
     * Here the adapter filters with the current text and receives the whole ll_no_data_found
     * layout, not the text view the movie screen passes.
     */
    private void searchSeries() {
        if (adapter != null) {
            adapter.filter(searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * Popup built from menu_subcatactivity and anchored to iv_option; it uses restricted
     * support-library menu classes, so the lint check is suppressed.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Only the refresh entry triggers anything, and false is returned for every item.
                if (item.getItemId() == R.id.menu_refreshList) {
                    showRefreshDialog();
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }

    /**
     * Blocks outside-touch dismissal; only the positive button reloads.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false)
                .setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Showing the spinner first makes onPostExecute treat this as a refresh
                        // and show the toast.
                        swipeRefreshLayout.setRefreshing(true);
                        reloadSeries();
                    }
                }).show();
    }

    /**
     * Runs on a worker thread. It uses the cached SeriesFavoriteListHolder when that is non-empty
     * (reloadSeries empties it first), otherwise the database, and returns true only for a
     * non-empty list.
     */
    public Boolean loadSeries() {
        try {
            seriesList = FavoriteRemovedNotifier.getInstance().getItems();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
            else {
                // Reached when the cache is null or empty. Example: cache empty, database returns
                // 2 series, so both are cached and the result is true. If the database returns 0,
                // the result is false and the cache keeps its empty list.
                seriesList = localSource.getAllSeriesFavourites();
                if (seriesList != null && seriesList.size() > 0) {
                    FavoriteRemovedNotifier.getInstance().setItems(seriesList);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The true branch shows the grid. The false branch shows the empty-state layout and runs only
     * while ll_no_data_found is still set.
     */
    void showContent(Boolean value) {
        if (value) {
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
     * An empty cached list makes the next loadSeries fall back to the database. Running on the
     * thread-pool executor keeps it from queuing behind the default serial executor.
     */
    public void reloadSeries() {
        FavoriteRemovedNotifier.getInstance().setItems(new ArrayList<SeriesItem>());
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as the movie screen, so it has the same ids for binding.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Binding comes first, because tv_title and the other bound fields are used immediately
        // afterwards.
        ButterKnife.bind(this, view);
        context = getContext();
        searchText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        seriesList = new ArrayList<>();
        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        searchText.setClickable(true);
        searchText.setFocusable(true);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text resets the filter once the first load has created the
                // adapter.
                if (s.toString().isEmpty() && adapter != null) {
                    adapter.filter("", ll_no_data_found);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        localSource = new SeriesFavouritesDatabaseHelper(context);
        // One more column than the helper reports; for example, 2 gives a 3-column grid.
        int columnCount = AppUtils.calculateGridColumns(context) + 1;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A swipe reloads directly; the layout is already showing its spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadSeries();
            }
        });
        // Started last, after localSource is assigned, because the worker thread needs it when the
        // cache is empty.
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    /**
     * Search and cancel only swap which bar is visible; cancel leaves the current text and filter
     * in place.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                searchSeries();
                break;
        }
    }

    /**
     * Inner class holding the fragment, hence the suppressed leak warning. Its pre-execute step
     * does nothing beyond the superclass call.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Boolean, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Boolean fetchSeries(Void... voids) {
            return loadSeries();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return fetchSeries(voids);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Only refreshes leave the spinner running, so the first load never produces the
            // toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context, "Refresh Favorite Movies successfully");
            }
            // A null or empty list goes to the empty state even if result were true.
            if (result && seriesList != null && seriesList.size() > 0) {
                showContent(true);
                // Unlike the movie adapter, this one is built without a fragment reference.
                adapter = new SeriesAdapter2(seriesList, context);
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimationAdapter;
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimationAdapter;
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // A case-insensitive match picks slide-left or slide-right; any other value uses
                // scale-in. The chosen adapter is then wrapped in an alpha fade and set on the
                // list.
                String insertMode = SettingsPreferences.getMovieCatAnimation(context);
                if (insertMode.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    slideInLeftAnimationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Animations last 1000 ms and replay on every bind, because setFirstOnly is
                    // false.
                    slideInLeftAnimationAdapter.setDuration(1000);
                    slideInLeftAnimationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimationAdapter));
                }
                else if (insertMode.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    slideInRightAnimationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimationAdapter.setDuration(1000);
                    slideInRightAnimationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimationAdapter));
                }
                else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter afSlideInBottomAnimationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    afSlideInBottomAnimationAdapter.setDuration(1000);
                    afSlideInBottomAnimationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(afSlideInBottomAnimationAdapter));
                }

                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }
}
