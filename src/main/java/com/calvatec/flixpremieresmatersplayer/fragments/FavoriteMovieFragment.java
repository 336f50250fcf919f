/*
 * Shows the user's favourite movies in a grid, with pull-to-refresh, a search bar that replaces
 * the title bar, and an options popup. onCreateView wires the views and starts a LoadMoviesTask.
 * The task's background step calls loadMovies, which fills movieList from the FavoriteListHolder
 * cache or from the database. onPostExecute then wraps a FavoriteMovieAdapter over that list in
 * animation adapters chosen by a setting, and switches between the grid and the empty-state views.
 * A refresh, started by swipe or by the options dialog, first empties the holder, so the next load
 * reads the database.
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
import com.calvatec.flixpremieresmatersplayer.adapters.FavoriteMovieAdapter;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

import java.util.ArrayList;

public class FavoriteMovieFragment extends Fragment {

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
     * Reassigned, never appended to: loadMovies sets it on a worker thread and onPostExecute reads
     * it on the main thread, building the adapter over whichever list is current at that moment.
     */
    ArrayList<StreamItem> movieList;
    /**
     * Stays null until a load finds at least one favourite, so searchMovies and the text watcher
     * check for null and do nothing before then.
     */
    FavoriteMovieAdapter adapter;
    Context context;
    /**
     * Looked up with findViewById rather than bound, so it is only set once onCreateView has run.
     */
    EditText searchText;
    /**
     * Created in onCreateView before the first LoadMoviesTask starts; loadMovies reads it on the
     * worker thread when the cache is empty.
     */
    private FavouritesDatabaseHelper localSource;

    public FavoriteMovieFragment() {
    }

    /**
     * Filtering runs only when the search icon is tapped; typing alone does not filter, apart from
     * the reset when the box is emptied. The adapter receives tv_no_fav_found along with the query
     * text.
     */
    private void searchMovies() {
        if (adapter != null) {
            adapter.filterMovies(searchText.getText().toString(),tv_no_fav_found);
        }
    }

    /**
     * Builds a popup from menu_subcatactivity, anchored to iv_option with icons forced visible.
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
     * lint warning is suppressed.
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
                // Only the refresh item is acted on; returning false reports the selection as not
                // consumed, for every item.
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
     * A non-cancelable confirmation: "No" only dismisses, and only "yes" starts a reload.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to Refresh Movies from locally ?").setNegativeButton("No", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        }).setPositiveButton("yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Turning the spinner on before reloading makes onPostExecute see isRefreshing()
                // as true, so this path ends with the same success toast as a swipe.
                swipeRefreshLayout.setRefreshing(true);
                reloadMovies();

            }

        }).show();

    }

    /**
     * Called from doInBackground. It returns true only when movieList ends up non-empty, and any
     * exception yields false, which leads to the empty state. Example: holder empty, database
     * returns 3 items, so the holder is set to those 3 and the result is true; if the database
     * returns none, the result is false and the holder stays empty.
     */
    public Boolean loadMovies() {
        try {
            movieList = FavoriteListHolder.getInstance().getItems();
            // A cached non-empty list wins; reloadMovies empties the holder first, so a reload
            // reads the database.
            if (movieList != null && movieList.size() > 0) {
                return true;
            } else {
                movieList = localSource.getAllFavourites();
                if (movieList != null && movieList.size() > 0) {
                    FavoriteListHolder.getInstance().setItems(movieList);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * true shows the grid and hides the empty-state layout. false does the reverse, but only when
     * ll_no_data_found is non-null, so it does nothing once the bound fields have been cleared.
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
     * Placing an empty list in the shared holder forces loadMovies to fall through to the
     * database. The thread-pool executor lets this task run alongside other AsyncTasks instead of
     * waiting on the default serial executor.
     */
    public void reloadMovies() {
        FavoriteListHolder.getInstance().setItems(new ArrayList<StreamItem>());
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same fragment_favorite layout is inflated by the series fragment, so both bind the
        // same view ids.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Must run before any bound field is touched: it fills the @BindView fields and attaches
        // the click listeners that route to onclick.
        ButterKnife.bind(this, view);
        context = getContext();
        searchText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        // An empty placeholder until the first task replaces it.
        movieList = new ArrayList<>();
        GifView gifView = view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores the full list. Nothing happens if the text is cleared
                // before a load has created the adapter.
                if (s.toString().isEmpty() && adapter != null) {
                    adapter.filterMovies("",tv_no_fav_found);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        localSource = new FavouritesDatabaseHelper(context);
        // One column more than AppUtils.calculateGridColumns returns; for example, 3 gives a
        // 4-column grid.
        int columnCount = AppUtils.calculateGridColumns(context) + 1;


        // set display layout
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));

        // swipe to refresh settings
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A swipe already shows the spinner, so it reloads at once, without the confirmation
        // dialog the menu path uses.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadMovies();
            }
        });


        searchText.setClickable(true);
        searchText.setFocusable(true);

        //Call LoadMoviesTask on background
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return view;
    }

    /**
     * The search icon swaps the title bar for the search bar. Cancel swaps back but leaves the
     * typed text and any applied filter in place.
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
                searchMovies();
                break;
        }
    }

    /**
     * A non-static inner class that keeps a reference to the fragment, hence the suppressed lint
     * warning. It shows a spinner before loading and hides it afterwards.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Boolean, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(getActivity());
        }

        protected Boolean fetchMovies(Void... voids) {
            return loadMovies();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return fetchMovies(voids);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            AppUtils.hideLoadingDialog();
            // isRefreshing() is true only for swipe and dialog refreshes, not for the first load,
            // so only refreshes show the toast, whether or not any favourites were found.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context, "Refresh Favorite Movies successfully");
            }
            // The list size is checked again alongside result, so an empty list never reaches the
            // adapter and the empty state is shown instead.
            if (result && movieList != null && movieList.size() > 0) {
                showContent(true);
                adapter = new FavoriteMovieAdapter(movieList, context, FavoriteMovieFragment.this);
                // Adapter chain: FavoriteMovieAdapter is wrapped by a slide-left, slide-right or
                // scale adapter, which is in turn wrapped by AlphaInAnimationAdapter; only that
                // outermost one is set on the RecyclerView.
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter mAdapter;
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimationAdapter;
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimationAdapter;

                /*apply setAdapterAnimation*/
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The setting is compared case-insensitively; any other value falls through to the
                // scale-in branch.
                String insertMode = SettingsPreferences.getMovieCatAnimation(context);
                if (insertMode.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    slideInLeftAnimationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each entry animates over 1000 ms, and setFirstOnly(false) replays the
                    // animation every time an item is bound, not just on its first appearance.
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
                    mAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    mAdapter.setDuration(1000);
                    mAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(mAdapter));
                }

                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }
}
