/*
 * Loads the user's favourite series and shows them in a grid of SeriesListAdapter items, with
 * search and reload. loadFavorites reads the FavoriteSeriesCache singleton first and falls back to
 * FavoriteSeriesDatabase, storing a non-empty result back in the cache. The series field is
 * written by the background task and read by its onPostExecute on the UI thread. Unlike the movie
 * screen, refresh sets the cache to null, the load shows no progress dialog, and search reports to
 * the empty-state layout.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvilor.dsvodsmatersplayer.adapters.SeriesListAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * The series counterpart of FavoriteMovieFragment. It uses the same layout and flow, but with
 * FavoriteSeriesDatabase and FavoriteSeriesCache.
 */
public class FavoriteSeriesFragment extends Fragment {
    /**
     * Set from getContext() in onCreateView and used by the menu, the adapter, the preferences
     * calls and the toasts.
     */
    Context context;
    /**
     * Looked up with findViewById and read by searchFavorites.
     */
    EditText searchEditText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    /**
     * Replaced on each load by the cached list or the database result, so the adapter and the
     * cache hold the same list.
     */
    ArrayList<SeriesDetail> series;
    /**
     * Null until the first load that finds items, and replaced on every later successful one.
     */
    SeriesListAdapter adapter;
    /**
     * Created in onCreateView and read by loadFavorites on a worker thread.
     */
    private FavoriteSeriesDatabase favoriteSeriesStore;

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public FavoriteSeriesFragment() {
        //required
    }

    /**
     * Does nothing before the first successful load. It passes the full field text and the
     * empty-state layout to the adapter.
     */
    private void searchFavorites() {
        if (adapter != null) {
            adapter.loadInLayout(searchEditText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * The search and cancel buttons only swap the visible bar; cancel leaves the text and the
     * adapter as they were.
     */
    @OnClick({R.id.iv_search, R.id.iv_searchicon, R.id.iv_cancel, R.id.iv_option})
    public void onclick(View v) {

        switch (v.getId()) {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_searchicon:
                searchFavorites();
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }


    /**
     * The restricted MenuBuilder and MenuPopupHelper are used so that the popup can show icons.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);

        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Only the refresh item is handled; any other item returns false.
                switch (item.getItemId()) {
                    case R.id.option_refresh:
                        showRefreshDialog();
                        return true;
                }

                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        // Display the menu
        optionsMenu.show();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it or pressing back; "No" only closes it.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        alertDialog.setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            // Resets the movie category row index even on this series screen. The reload runs
            // in a background task that rebuilds the adapter.
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                AppPreferences.saveMovieCatOptionsRowIndex(context, 0);
                // loadFavorites treats a null cache the same as an empty one, so the next load
                // reads the database.
                FavoriteSeriesCache.getInstance().setItems(null);
                startLoading();
            }
        }).show();
    }

    /**
     * Runs on a worker thread from doInBackground. For example, when the cache is null and the
     * database holds 2 series, series becomes those 2, the cache is set to them and the result is
     * true. Null, an empty list or any exception gives false.
     */
    public Boolean loadFavorites() {
        try {
            series = FavoriteSeriesCache.getInstance().getItems();
            if (series != null && series.size() > 0) {
                return true;
            } else {
                series = favoriteSeriesStore.getAllSeries();
                if (series != null && series.size() > 0) {
                    FavoriteSeriesCache.getInstance().setItems(series);
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * False shows the empty-state view, and does nothing once the bound views have been cleared to
     * null.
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
     * Each call starts a new task on the thread pool, so loads started close together may overlap.
     */
    public void startLoading() {
        new FetchFavoriteSeriesTask()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as the movie screen and binds it before any bound field is
        // used.
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        searchEditText = (EditText) rootView.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        // An empty placeholder until the first load replaces it.
        series = new ArrayList<>();
        GifMovieView view = (GifMovieView) rootView.findViewById(R.id.gifImageView);
        view.setGifResource(R.drawable.splash);
        searchEditText.setClickable(true);
        searchEditText.setFocusable(true);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //required
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                // A search runs only once Enter has put a newline into the text, and the newline
                // is passed on to the adapter.
                if (newText.contains("\n") == true) {
                    searchFavorites();
                }
            }
        });
        favoriteSeriesStore = new FavoriteSeriesDatabase(context);
        int columns = DialogHelper.getColumnCount(context);
        // The grid uses one column more than DialogHelper reports; 2 gives 3 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Reloads in a fetch task. The spinner stops only when a fetch task's
        // onPostExecute runs.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            AppPreferences.saveMovieCatOptionsRowIndex(context, 0);
            FavoriteSeriesCache.getInstance().setItems(null);
            startLoading();
        });
        // The first load when the view is created.
        new FetchFavoriteSeriesTask()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /**
     * The inner task holds a reference to the fragment until it finishes, hence the lint
     * suppression.
     */
    @SuppressLint("StaticFieldLeak")
    private class FetchFavoriteSeriesTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Only calls super, so no progress dialog is shown while loading, unlike
         * FavoriteMovieFragment.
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
        protected void onPostExecute(Boolean loadedSuccessfully) {
            super.onPostExecute(loadedSuccessfully);
            // The spinner is on only after a swipe, so the toast appears only then and whatever
            // the load result.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context, "Refresh Favorite Movies successfully");
            }

            // Rechecks the list so that a null or empty result shows the empty-state view.
            if (loadedSuccessfully && series != null && series.size() > 0) {
                showContent(true);
                // The adapter is given only the list and the context, not the fragment.
                adapter = new SeriesListAdapter(series, context);

                OvershootItemAnimator item = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(item);
                // The choice of animation comes from the same stored movie setting. Names are
                // matched ignoring case, and any other value falls back to scale-in.
                String animationName = AppPreferences.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter slide = new SlideInLeftAnimatorAdapter(adapter);
                    slide.setDuration(1000);
                    // Items animate on every bind, not just the first, each over 1000 ms.
                    slide.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slide));
                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter onNewSlide = new SlideInRightAnimatorAdapter(adapter);
                    onNewSlide.setDuration(1000);
                    onNewSlide.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(onNewSlide));
                } else {
                    ScaleInAnimatorAdapter scale = new ScaleInAnimatorAdapter(adapter);
                    scale.setDuration(1000);
                    scale.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scale));
                }
                // Called after the wrapped adapter has been attached to the grid.
                adapter.notifyDataSetChanged();
            } else showContent(false);
        }
    }
}
