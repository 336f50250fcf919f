/*
 * Shows the user's favourite series in a grid with search, an options menu and pull-to-refresh,
 * following the same flow as the movie favourites screen. onCreateView binds the views, opens
 * SeriesFavouritesDatabase and starts FavoriteSeriesLoadTask. loadFavorites runs off the UI
 * thread, taking the list from DataRefresher.getInstance() first and from the database otherwise.
 * onPostExecute then either builds a FavPlaylistAdapter inside animation wrappers or shows the
 * empty-state layout. seriesList and adapter carry the result between these steps, so search does
 * nothing until a load succeeds, and reload repeats the load.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.FavPlaylistAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavoriteSeriesFragment extends Fragment {


    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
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
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    FavPlaylistAdapter adapter;
    EditText searchEditText;
    /**
     * Reassigned by loadFavorites on the worker thread and read in onPostExecute on the UI thread;
     * the empty list from onCreateView lasts only until the first load finishes.
     */
    ArrayList<SeriesInfo> seriesList;
    Context context;
    // db object
    private SeriesFavouritesDatabase seriesDb;

    // implementing view with intilize code.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // No @BindView field exists for the search box, so it is found directly in the inflated
        // layout.
        searchEditText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        seriesList = new ArrayList<>();
        GifView gifImageView = (GifView) view.findViewById(R.id.gifImageView);
        gifImageView.setMovieResource(R.drawable.theme_blue_box);
        searchEditText.setClickable(true);
        searchEditText.setFocusable(true);
        searchEditText.addTextChangedListener(new FavoriteSeriesSearchWatcher(this));
        // db object
        // initialize the series favourites database
        seriesDb = new SeriesFavouritesDatabase(context);
        int columns = PlaylistHelper.calculateGridColumns(context);
        // The grid gets calculateGridColumns plus one spans, so a result of 2 shows 3 series per
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteSeriesRefreshListener(this));

        // Runs on THREAD_POOL_EXECUTOR rather than waiting behind other AsyncTasks on the default
        // serial executor. The view is returned empty and filled when the task finishes.
        new FavoriteSeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    /**
     * Dispatches on the id of whichever of the four icons was clicked.
     */
    @OnClick({R.id.iv_option, R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;

            // Search and cancel only swap which bar is visible; the query text and any filter
            // already applied stay as they are.
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;

            case R.id.iv_searchicon:
                search();
                break;
        }
    }

    /**
     * Non-static so it can use the fragment's fields, with the lint warning about that suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavoriteSeriesLoadTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            // Unlike the movie fragment's task, no spinner is shown before loading.
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadFavorites();
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            super.onPostExecute(loaded);
            // A still-spinning pull-to-refresh indicator means this load answers a refresh, so the
            // indicator is stopped and a toast is shown.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistHelper.showToast(context, "Refresh Favorite Movies successfully");
            }

            // The grid appears only after a successful load with at least one series; otherwise
            // the empty-state layout is shown.
            if (loaded && seriesList != null && seriesList.size() > 0) {
                showContent(true);
                // Each successful load replaces any earlier adapter with a new one.
                adapter = new FavPlaylistAdapter(seriesList, context);
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(animator);

                // Uses the same animation preference as the movie screen. Values other than the
                // two names compared case-insensitively fall through to scale-in, and every choice
                // is wrapped in a fade-in adapter.
                String movieStyle = AppPrefs.getMovieCatAnimation(context);
                if (movieStyle.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms, and setFirstOnly(false) repeats the
                    // animation on every bind, including when an item scrolls back into view.
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (movieStyle.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                showContent(false);
            }
        }
    }

    /**
     * Needs an adapter from a successful load and is skipped otherwise. The adapter receives the
     * current query text and the empty-state layout.
     */
    void search() {
        if (adapter != null) {
            adapter.loadImageAsync(searchEditText.getText().toString(), ll_no_data_found);
        }
    }


    /**
     * The restricted support-library menu classes are used so that icons can be forced to show in
     * a popup anchored at iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        final MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        final MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new FavoriteSeriesMenuCallback(this));
        optionsMenu.show();
    }


    /**
     * The dialog is not cancelable, so it closes only through its buttons, whose listeners receive
     * this fragment.
     */
    final void confirmRefresh() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        alert.setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopRefreshListener(this))
                .setPositiveButton("yes", new ClearFavoritesListener(this))
                .show();
    }

    /**
     * Called from doInBackground. DataRefresher is checked first, and the database is queried only
     * when it holds a null or empty list; a non-empty database result is stored back into
     * DataRefresher. Example: a first load with 3 database favourites returns true and fills
     * DataRefresher, and later loads take the list from there while it stays non-empty. An
     * exception, or null or empty results from both sources, returns false.
     */
    public Boolean loadFavorites() {
        try {
            seriesList = DataRefresher.getInstance().getItems();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
            seriesList = seriesDb.getFavourites();
            if (seriesList != null && seriesList.size() > 0) {
                DataRefresher.getInstance().setItems(seriesList);
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * The true branch expects bound views. With false, nothing changes once ll_no_data_found is
     * null, as it is after unbinding.
     */
    void showContent(Boolean result) {
        if (result) {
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
     * Each call starts another task without cancelling earlier ones, so whichever finishes last
     * sets the adapter.
     */
    public void reload() {
        new FavoriteSeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


}
