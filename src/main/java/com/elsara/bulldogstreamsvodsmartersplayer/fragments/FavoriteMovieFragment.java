/*
 * Shows the user's favourite movies in a grid with search, an options menu and pull-to-refresh.
 * onCreateView binds the views, opens the favourites database and starts FavoriteMovieLoadTask.
 * That task calls loadFavorites off the UI thread, then on the UI thread either builds a
 * FavoriteMovieAdapter inside animation wrappers or switches to the empty-state layout.
 * loadFavorites reads the list held by FavoriteListStore first, falls back to the database, and
 * fills the store from it. movieList and adapter carry the result between these steps: search
 * works only after a load has produced an adapter, and reload repeats the whole load.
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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.FavoriteMovieAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavoriteMovieFragment extends Fragment {


    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created anew by each successful load and null until the first one, so search stays a no-op
     * until then.
     */
    FavoriteMovieAdapter adapter;
    EditText searchEditText;
    /**
     * Replaced by loadFavorites on a worker thread and read in onPostExecute on the UI thread; the
     * empty list set in onCreateView lasts only until the first load finishes.
     */
    ArrayList<StreamItem> movieList;
    Context context;

    // db object
    private FavouritesDatabase favoriteDb;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // The search box has no @BindView field, so it is looked up directly in the inflated view
        // after binding.
        searchEditText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        movieList = new ArrayList<>();
        GifView gifImageView = (GifView) view.findViewById(R.id.gifImageView);
        gifImageView.setMovieResource(R.drawable.theme_blue_box);

        searchEditText.addTextChangedListener(new FavoriteMovieSearchWatcher(this));

        // db object
        // initialize the favourites database
        favoriteDb = new FavouritesDatabase(context);

        int columns = PlaylistHelper.calculateGridColumns(context);
        // The grid gets one span more than calculateGridColumns returns, so a result of 3 gives 4
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteMovieRefreshListener(this));

        searchEditText.setClickable(true);
        searchEditText.setFocusable(true);
        // THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks instead of queueing
        // behind them on the default serial executor. The view is returned before the load
        // finishes, so the grid fills in later.
        new FavoriteMovieLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return view;
    }

    /**
     * The generated binding wires these four ids to this method, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_option, R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.iv_option:
                showOptionsMenu();
                break;

            // Search and cancel only swap which bar is visible; the typed text and any filter
            // already applied to the adapter are left as they are.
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
     * A non-static inner class, so it can reach the fragment's fields; the lint warning about
     * holding the fragment is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavoriteMovieLoadTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner shown here is dismissed at the start of onPostExecute, whatever the load
            // result.
            PlaylistHelper.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadFavorites();
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            super.onPostExecute(loaded);
            PlaylistHelper.dismissSpinner();

            // If the pull-to-refresh indicator is still spinning, this load is treated as the
            // refresh: the indicator is stopped and a toast confirms it. Loads that start without
            // a swipe skip both.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistHelper.showToast(context, "Refresh Favorite Movies successfully");
            }

            // The grid is shown only when the load succeeded and the list has at least one item; a
            // failed or empty load shows the empty-state layout instead.
            if (loaded && movieList != null && movieList.size() > 0) {
                showContent(true);
                // The adapter also receives this fragment. Each successful load builds a new
                // adapter rather than updating the previous one.
                adapter = new FavoriteMovieAdapter(movieList, context, FavoriteMovieFragment.this);
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(animator);

                // The preference is compared case-insensitively against two names, and any other
                // value selects the scale-in animation. Every choice is then wrapped in an
                // AlphaInAnimationAdapter, so items fade in as well as slide or scale.
                String movieStyle = AppPrefs.getMovieCatAnimation(context);
                if (movieStyle.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms, and setFirstOnly(false) replays the
                    // animation every time an item is bound, not only on its first appearance.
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
     * Filters with the current search text. Before the first successful load there is no adapter,
     * so the call does nothing. The no-result TextView is passed to the adapter along with the
     * query.
     */
    void search() {
        if (adapter != null) {
            adapter.filterMovies(searchEditText.getText().toString(), tv_no_fav_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the suppressed
     * lint check; the helper is used because it can force menu icons to show.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        final MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // Anchored to the options icon, so the popup opens next to it.
        final MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new FavoriteMovieMenuCallback(this));
        optionsMenu.show();
    }


    /**
     * The dialog cannot be dismissed by the back key or an outside touch, so it closes only
     * through its two buttons, whose listeners each receive this fragment.
     */
    final void confirmRefresh() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        alert.setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavoriteMovieDismissListener(this))
                .setPositiveButton("yes", new FavoriteMovieClearListener(this))
                .show();
    }

    /**
     * Runs on the worker thread, and the order of sources matters: the store is tried first, and
     * the database is read only when the store is null or empty. Example: with an empty store and
     * 5 database favourites, those 5 go into the store and the result is true; later loads take
     * them from the store while it stays non-empty. An exception, or null or empty results from
     * both sources, yields false.
     */
    public Boolean loadFavorites() {
        try {
            movieList = FavoriteListStore.getInstance().getItems();
            if (movieList != null && movieList.size() > 0) {
                return true;
            }

            movieList = favoriteDb.getFavourites();
            if (movieList != null && movieList.size() > 0) {
                // Stores the database result so that later loads can skip the database.
                FavoriteListStore.getInstance().setItems(movieList);
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * The true branch expects the views to be bound. The false branch changes nothing once
     * ll_no_data_found is null, as it is after the binding is cleared.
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
     * Each call starts another task without cancelling earlier ones, so overlapping loads each run
     * onPostExecute, and whichever finishes last sets the adapter.
     */
    public void reload() {
        new FavoriteMovieLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
