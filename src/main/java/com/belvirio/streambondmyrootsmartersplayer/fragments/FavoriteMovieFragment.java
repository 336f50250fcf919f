/*
 * Shows the user's favourite movies in a searchable, refreshable grid. onCreateView binds the
 * views, sets up the search box, grid and swipe-to-refresh, then starts LoadFavoriteMoviesTask.
 * Its background step, fetchFavorites, fills favoriteMovies. Its main-thread step builds an
 * animated FavoriteMovieAdapter over that list, or shows the empty panel through
 * setContentVisible. The fields favoriteMovies and adapter are written by that task and read by
 * search and the UI, and AsyncTask runs onPostExecute only after doInBackground has returned.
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
import com.belvirio.streambondmyrootsmartersplayer.adapters.FavoriteMovieAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;

import java.util.ArrayList;

public class FavoriteMovieFragment extends Fragment {

    /**
     * Created in onCreateView before the first task starts, because fetchFavorites reads it on the
     * worker thread.
     */
    private FavouritesDbHelper favoriteDb;
    /**
     * Starts as an empty list in onCreateView. fetchFavorites then replaces the reference with
     * whatever list the cache or the database returns.
     */
    ArrayList<LiveStream> favoriteMovies;
    /**
     * Stays null until a load finds at least one favourite, so search does nothing before then.
     * Each successful load replaces it.
     */
    FavoriteMovieAdapter adapter;
    Context context;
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
     * Filters with the box's current text and hands tv_no_fav_found to the adapter's filter.
     */
    void search() {
        if (adapter != null) {
            adapter.filter(searchText.getText().toString(), tv_no_fav_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The popup is anchored to iv_option, and setForceShowIcon makes item icons
     * appear. The callback receives this fragment to act on the chosen item.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(getContext()).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new FavoriteMovieMenuCallback(this));

        optionsMenu.show();
    }

    /**
     * As an inner class it holds a reference to the fragment and touches its views after the
     * background work, which is what the suppressed lint warning is about.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoriteMoviesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the background work starts and hidden again in onFavoritesLoaded.
            PlayerHelper.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread, so it only fills data and touches no views.
            return fetchFavorites();
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            onFavoritesLoaded(loaded);
        }


        /**
         * Runs on the main thread through onPostExecute; the base onPostExecute it calls does
         * nothing.
         */
        protected void onFavoritesLoaded(Boolean loaded) {
            super.onPostExecute(loaded);
            PlayerHelper.hideSpinner();
            // isRefreshing is true only when the load came from a pull-to-refresh, so the toast
            // appears for refreshes and not for the first load.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlayerHelper.showToast(context, "Refresh Favorite Movies successfully");
            }
            // fetchFavorites returns true only for a non-empty list, so these extra checks agree
            // with it. Any false result, including a caught exception, shows the empty panel.
            if (loaded && favoriteMovies != null && favoriteMovies.size() > 0) {
                setContentVisible(true);
                adapter = new FavoriteMovieAdapter(favoriteMovies, context, FavoriteMovieFragment.this);

                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator1 = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator1);
                // The stored name picks the entry animation, matched without regard to case. Any
                // other value, including an unknown one, falls through to scale-in. Every choice
                // is wrapped again in AlphaInAnimationAdapter, so items fade in as well.
                // setFirstOnly(false) replays the 1000 ms animation each time a row is bound, not
                // only on its first appearance.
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
     * The dialog cannot be dismissed by tapping outside, so the user must pick one of the two
     * buttons. Both handlers receive this fragment.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavoriteMovieRefreshStopListener(FavoriteMovieFragment.this))
                .setPositiveButton("yes", new FavoriteMovieClearListener(FavoriteMovieFragment.this))
                .show();
    }

    /**
     * For example, a non-empty cached list returns true without touching the database. A null or
     * empty cache falls through to favoriteDb.getAll(), and a non-empty result is stored in
     * MovieCache for later calls. Called from doInBackground, so it runs off the main thread.
     */
    public Boolean fetchFavorites() {
        try {
            // Cached list first, then the database, whose result is cached
            favoriteMovies = MovieCache.getInstance().getMovies();
            if (favoriteMovies != null && favoriteMovies.size() > 0)
                return true;
            favoriteMovies = favoriteDb.getAll();
            if (favoriteMovies != null && favoriteMovies.size() > 0) {
                MovieCache.getInstance().setMovies(favoriteMovies);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Swaps between the grid, together with its refresh wrapper, and the no-data panel. Only the
     * hide branch checks that the panel was bound.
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
     * An AsyncTask instance can execute only once, so each reload creates a new one.
     * THREAD_POOL_EXECUTOR lets it run alongside other tasks instead of queuing on the serial
     * default executor.
     */
    public void loadFavorites() {
        new LoadFavoriteMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Must come before any use of the annotated fields below, since it is what assigns them.
        ButterKnife.bind(this, rootView);
        context = getContext();
        searchText=rootView.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        favoriteMovies = new ArrayList<>();
        GifView flash = rootView.findViewById(R.id.gifImageView);
        flash.setGifResource(R.drawable.sorry);
        searchText.addTextChangedListener(new FavoriteMovieSearchWatcher(FavoriteMovieFragment.this));
        favoriteDb = new FavouritesDbHelper(context);
        int column_count = PlayerHelper.getGridColumnCount(context);

        // One column more than the helper reports; for example, a count of 3 gives a 4-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), column_count + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteMovieRefreshListener(FavoriteMovieFragment.this));
        searchText.setClickable(true);
        searchText.setFocusable(true);
        // Started last, after context and favoriteDb are set, because the task's steps read both.
        new LoadFavoriteMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
