/*
 * Shows the user's favourite series in a searchable, refreshable grid. onCreateView binds the
 * views, sets up the search box, grid and swipe-to-refresh, then starts LoadFavoriteSeriesTask.
 * Its background step, fetchFavorites, fills favoriteSeries from FavoriteMoviesCache or else the
 * series database. Its main-thread step builds an animated FavoriteSeriesAdapter, or shows the
 * empty panel. Unlike the movie screen, this load shows no spinner.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.FavoriteSeriesAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;

import java.util.ArrayList;

public class FavoriteSeriesFragment extends Fragment {

    /**
     * Created in onCreateView before the first task starts, because fetchFavorites reads it on the
     * worker thread.
     */
    private SeriesFavouritesDbHelper favoriteDb;
    /**
     * Starts as an empty list. Each fetch replaces the reference with the list from the cache or
     * the database.
     */
    ArrayList<SeriesDetail> favoriteSeries;
    /**
     * Null until a load finds at least one series, so search is a no-op before then. Each
     * successful load replaces it.
     */
    FavoriteSeriesAdapter adapter;
    Context context;
    /**
     * Found by hand in onCreateView rather than bound, so it is null until onCreateView has run.
     */
    EditText searchText;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Filters with the current text and hands the no-data layout, ll_no_data_found, to the
     * adapter's filter.
     */
    void search() {
        if (adapter != null) {
            adapter.filter(searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
     * suppression. The popup is anchored to iv_option with icons forced visible, and its callback
     * receives this fragment.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(getContext()).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new FavoriteSeriesMenuCallback(FavoriteSeriesFragment.this));

        optionsMenu.show();
    }

    /**
     * As an inner class it keeps the fragment reachable while running, which is the lint warning
     * being suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoriteSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread, so it only loads data.
            return fetchFavorites();
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            onFavoritesLoaded(loaded);
        }

        /**
         * Runs on the main thread through onPostExecute.
         */
        protected void onFavoritesLoaded(Boolean loaded) {
            super.onPostExecute(loaded);
            // True only for a pull-to-refresh, so the first load shows no toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlayerHelper.showToast(context, "Refresh Favorite Movies successfully");
            }
            // fetchFavorites returns true only for a non-empty list. A false result, including a
            // caught exception, shows the empty panel.
            if (loaded && favoriteSeries != null && favoriteSeries.size() > 0) {
                setContentVisible(true);
                // This adapter is given only the list and the context, not the fragment.
                adapter = new FavoriteSeriesAdapter(favoriteSeries, context);

                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator1 = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator1);
                // The stored animation name is compared without regard to case. Values other than
                // the two slide names fall back to scale-in. Each choice is wrapped in
                // AlphaInAnimationAdapter for a fade as well, and it replays its 1000 ms animation
                // on every bind because setFirstOnly is false.
                String animation = UserPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                else
                {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }


                adapter.notifyDataSetChanged();
            } else
                setContentVisible(false);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so one of the two buttons must be chosen.
     * Both handlers receive this fragment.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopRefreshListener(FavoriteSeriesFragment.this))
                .setPositiveButton("yes", new ClearFavoritesListener(FavoriteSeriesFragment.this))
                .show();
    }

    /**
     * For example, a null cache triggers favoriteDb.getAll(). If that returns three series they
     * are cached and true is returned, so the next call is served from the cache. Any exception
     * yields false.
     */
    public Boolean fetchFavorites() {
        try {
            // Cached list first, then the database, whose result is cached
            favoriteSeries = FavoriteMoviesCache.getInstance().getMovies();
            if (favoriteSeries != null && favoriteSeries.size() > 0)
                return true;
            favoriteSeries = favoriteDb.getAll();
            if (favoriteSeries != null && favoriteSeries.size() > 0) {
                FavoriteMoviesCache.getInstance().setMovies(favoriteSeries);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Switches between the grid with its refresh wrapper and the no-data panel. Only the hide
     * branch checks that the panel was bound.
     */
    void setContentVisible(Boolean visible) {
        if (visible) {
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
     * A new task is needed per load because an AsyncTask runs only once. The thread-pool executor
     * avoids waiting behind other queued tasks.
     */
    public void loadFavorites() {
        new LoadFavoriteSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Assigns every annotated field, so it must run before the fields are used below.
        ButterKnife.bind(this, rootView);
        context = getContext();
        searchText=rootView.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        favoriteSeries = new ArrayList<>();
        GifView flash = rootView.findViewById(R.id.gifImageView);
        flash.setGifResource(R.drawable.sorry);
        searchText.setClickable(true);
        searchText.setFocusable(true);
        searchText.addTextChangedListener(new FavoriteSeriesSearchWatcher(FavoriteSeriesFragment.this));
        favoriteDb = new SeriesFavouritesDbHelper(context);
        int column_count = PlayerHelper.getGridColumnCount(context);

        // One more column than the helper returns; for example, 2 becomes a 3-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), column_count + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteSeriesRefreshListener(FavoriteSeriesFragment.this));
        // Started last, once context and favoriteDb exist, since the task reads both.
        new LoadFavoriteSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    @OnClick({R.id.iv_option, R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_searchicon:
                search();
                break;
        }
    }
}
