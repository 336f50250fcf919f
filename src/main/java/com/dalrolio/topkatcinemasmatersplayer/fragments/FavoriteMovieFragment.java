/*
 * Shows the user's favourite movies in a searchable grid that is loaded off the main thread.
 * onCreateView binds the views, wires up the search box, grid and swipe gesture, then starts a
 * LoadFavoriteMoviesTask. The task's background step calls loadFavorites, which prefers the list
 * held by the FavoriteCategoryHolder singleton and falls back to FavouritesDbHelper, leaving the
 * result in the movies field. onLoadFinished either wraps that list in FavoriteMovieAdapter and
 * animation adapters or shows the empty-state panel. A refresh, started from the swipe gesture or
 * the options menu, goes through a confirmation dialog, clears the singleton's list and runs the
 * same task again.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.dalrolio.topkatcinemasmatersplayer.adapters.FavoriteMovieAdapter;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

/**
 * Every method below relies on onCreateView having run, since it fills the bound fields, the
 * context, the search box and the database helper.
 */
public class FavoriteMovieFragment extends Fragment {

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;


    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    /**
     * Looked up by id in onCreateView rather than through the binding, so the binding's unbind
     * never sets it back to null.
     */
    EditText searchEditText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    /**
     * Null until the first load finishes with items; filterFavorites checks for that, so typing
     * before then has no effect.
     */
    FavoriteMovieAdapter adapter;
    Context context;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to an empty list in onCreateView, then replaced by loadFavorites with the singleton's
     * list or the database's list; the options menu reads its size to decide whether a refresh is
     * offered.
     */
    ArrayList<StreamItem> movies;
    /**
     * Created in onCreateView before the first task starts, because loadFavorites reads it on the
     * background thread.
     */
    private FavouritesDbHelper favoriteStore;


    /**
     * Hands the current search text and the no-result label to the adapter, which does the
     * matching; it runs on every keystroke and on a tap of the search icon.
     */
    private void filterFavorites() {
        if (adapter != null) {
            adapter.filterMovies(searchEditText.getText().toString(), tv_no_fav_found);
        }
    }


    /**
     * Builds a popup from menu_subcatactivity anchored to iv_option, using the restricted
     * MenuBuilder and MenuPopupHelper APIs (hence the lint suppression) so that setForceShowIcon
     * can show the item icons.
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


                // Only menu_clear is handled and consumes the click; any other item returns false,
                // which reports it as not handled.
                switch (item.getItemId()) {

                    case R.id.menu_clear:
                        // With a null or empty list, no confirmation is shown, only a toast; the
                        // cast assumes the fragment's context is an Activity.
                        if (movies != null && movies.size() > 0) {

                            showRefreshConfirmDialog();

                        } else {
                            PlaylistDialogs.showToast((Activity) context, "Nothing to refresh...");
                        }

                        return true;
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
     * The dialog cannot be cancelled, so it closes only through a button. 'No' stops the swipe
     * spinner that a pull may have started; 'yes' hands off to refreshFavorites, and
     * onLoadFinished later stops the spinner.
     */
    final void showRefreshConfirmDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to " + "Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        swipeRefreshLayout.setRefreshing(false);

                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshFavorites();
                    }
                }).show();
    }

    /**
     * One handler for the four clickable icons, chosen by view id: search and cancel swap the
     * title bar and the search bar, the search icon reapplies the filter, and the option icon
     * opens the popup.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:


                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_searchicon:
                filterFavorites();
                break;
            case R.id.iv_option:

                showOptionsMenu();
                break;


        }

    }

    /**
     * Runs on the task's background thread and returns whether there is anything to show. Example:
     * a cached list of 3 items gives true without touching the database; an empty cache plus 0
     * rows from the database gives false; an exception from any step also gives false.
     */
    public Boolean loadFavorites() {
        try {
            // Use the cached list first, otherwise load from the database and cache it
            movies = FavoriteCategoryHolder.getInstance().getItems();
            if (!(movies != null && movies.size() > 0)) {
                movies = favoriteStore.getAll();
                // Only a non-empty result is cached, so an empty database is read again on every
                // load.
                if ((movies != null && movies.size() > 0)) {
                    FavoriteCategoryHolder.getInstance().setItems(movies);
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Swaps the grid and swipe layout against the empty-state panel. The hide branch returns early
     * when ll_no_data_found is null, which it is after unbind; the show branch has no such check.
     */
    void setContentVisible(Boolean isContentVisible) {
        if (isContentVisible) {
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


    public void refreshFavorites() {
        // The cached list is dropped first, so a refresh reads the database.
        FavoriteCategoryHolder.getInstance().setItems(null);
        // Each load needs a new task, because an AsyncTask instance can execute only once;
        // THREAD_POOL_EXECUTOR lets it run in parallel instead of queueing on the serial default
        // executor.
        new LoadFavoriteMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * ButterKnife.bind must run before any bound field is touched below, and the task must start
     * last, once favoriteStore exists.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        context = getContext();


        searchEditText = view.findViewById(R.id.et_searchText);


        tv_title.setText(getResources().getString(R.string.favorites));
        // Gives the menu's size check an empty, non-null list until the first load replaces it.
        movies = new ArrayList<>();
        GifImageView2 gifImageView = (GifImageView2) view.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);


        // Filters live on each text change; before an adapter exists, the call does nothing.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterFavorites();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });


        favoriteStore = new FavouritesDbHelper(context);
        int colCount = PlaylistDialogs.getColumnCount(context);
        // Uses one more column than getColumnCount returns; for example, 3 from it gives a
        // 4-column grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), colCount + 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A pull only asks for confirmation; the spinner keeps turning until 'No' or the finished
        // load stops it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshConfirmDialog();
            }
        });

        searchEditText.setClickable(true);
        searchEditText.setFocusable(true);

        // First load for this view; it may be served from the singleton's list without reading the
        // database.
        new LoadFavoriteMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }


    /**
     * An inner, non-static task that holds a reference to the fragment, hence the lint
     * suppression. onPreExecute shows the shared loading dialog, doInBackground fills movies, and
     * onPostExecute updates the views on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoriteMoviesTask extends AsyncTask<Void, Void, Boolean> {


        @Override
        protected Boolean doInBackground(Void... ps) {
            return loadFavorites();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showLoading(getActivity());

        }

        @Override
        protected void onPostExecute(Boolean booleanResult) {

            onLoadFinished(booleanResult);


        }

        /**
         * Dismisses the loading dialog first. The spinner is on only when a swipe started the
         * refresh, so the success toast appears for swipe refreshes and not for menu refreshes. A
         * true result with a non-empty list then builds the grid; anything else shows the empty
         * panel.
         */
        protected void onLoadFinished(Boolean data) {

            super.onPostExecute(data);

            PlaylistDialogs.dismissLoading();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");

            }


            if (data) {
                if (movies != null && movies.size() > 0) {
                    setContentVisible(true);
                    // A new adapter is built on every load over the current movies list, and the
                    // fragment is passed to it as well.
                    adapter = new FavoriteMovieAdapter(movies, context,FavoriteMovieFragment.this);
                    jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                    recyclerView.setItemAnimator(itemAnimator);

                    // The saved setting picks the entry animation, compared ignoring case; any
                    // value other than the two names falls back to scale-in. Each choice is
                    // wrapped in an alpha fade and lasts 1000 ms, and setFirstOnly(false) replays
                    // it every time an item is bound, not just on first display.
                    String animationStr = AppSettings.getMovieCatAnimation(context);
                    if (animationStr.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                        final jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                        animatorAdapter.setDuration(1000);
                        animatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                    } else if (animationStr.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                        final jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                        animatorAdapter.setDuration(1000);
                        animatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                    } else {

                        jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter1 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                        animatorAdapter1.setDuration(1000);
                        animatorAdapter1.setFirstOnly(false);
                        recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter1));
                    }
                    adapter.notifyDataSetChanged();
                } else {

                    setContentVisible(false);
                }
            } else {

                setContentVisible(false);
            }
        }


    }

}
