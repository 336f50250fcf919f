/*
 * Loads the user's favourite movies and shows them in a grid, and lets the user filter the grid or
 * reload it. loadFavorites first takes the list held by the SeriesListStore singleton; only when
 * that is null or empty does it read FavouritesDatabaseHelper, then stores a non-empty result back
 * in the singleton. The movies field is written on a background thread in doInBackground and read
 * on the UI thread in onPostExecute, which builds a new FavoriteMovieAdapter wrapped in the
 * animation adapter named by a preference. Both the swipe gesture and the menu's refresh option
 * empty the singleton and reset a preference row index before starting a new load.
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

import com.garvilor.dsvodsmatersplayer.adapters.FavoriteMovieAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Shows the cached favourite movies in a grid, with an in-toolbar search and a refresh option. The
 * list is loaded off the UI thread by FetchFavoriteMoviesTask, started from onCreateView and on refresh.
 */
public class FavoriteMovieFragment extends Fragment {
    /**
     * Set from getContext() in onCreateView and null before it; the menu, the adapter, the
     * preferences calls and the toasts all use it.
     */
    Context context;
    /**
     * Looked up with findViewById instead of a binding, and read only by searchFavorites.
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
     * Replaced on every load by the list held in SeriesListStore or read from the
     * database, so the adapter and the cache share this one list.
     */
    ArrayList<StreamItem> movies;
    /**
     * Null until the first load that finds items, so searchFavorites does nothing before then;
     * each later successful load replaces it with a new adapter.
     */
    FavoriteMovieAdapter adapter;
    /**
     * Created in onCreateView and read by loadFavorites on a background thread.
     */
    private FavouritesDatabaseHelper favoriteMovieStore;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public FavoriteMovieFragment() {
    }

    /**
     * Passes the whole current text of the search field, including any newline, to the adapter
     * together with the "no favourite found" label.
     */
    private void searchFavorites() {
        if (adapter != null) {
            adapter.search(searchEditText.getText().toString(), tv_no_fav_found);
        }
    }

    /**
     * The search and cancel buttons only swap which bar is visible; cancelling does not clear the
     * text or call the adapter again.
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
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; they are used instead of a plain popup so that setForceShowIcon can show item
     * icons.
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
                // Only the refresh item is handled; returning false for any other item leaves it
                // unhandled.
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
     * The dialog cannot be dismissed by tapping outside it or pressing back, so the user must
     * choose; "No" only closes it.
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
            // This empties the cache so the list is read again from the database, then reloads
            // off the UI thread and rebuilds the adapter.
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // Stores row index 0, the same reset the swipe refresh performs.
                AppPreferences.saveMovieCatOptionsRowIndex(context, 0);
                SeriesListStore.getInstance().setItems(new ArrayList<>());
                startLoading();
            }
        }).show();
    }

    /**
     * Runs on a worker thread from doInBackground. A cache hit returns true without touching the
     * database. On a miss, for example when the cache is empty after a refresh and the database
     * holds 3 favourites, movies becomes those 3 items, the cache is set to that same list and the
     * result is true. An empty or null result, or any exception, gives false, and movies may then
     * be null or empty.
     */
    public Boolean loadFavorites() {
        try {
            movies = SeriesListStore.getInstance().getItems();
            if (movies != null && movies.size() > 0)
                return true;
            else {
                movies = favoriteMovieStore.getFavourites();
                if (movies != null && movies.size() > 0) {
                    SeriesListStore.getInstance().setItems(movies);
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
     * True shows the list and hides the empty-state view; false does the reverse, and does nothing
     * at all once the bound views have been cleared to null.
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
     * Each call starts a new task on the shared thread pool rather than the default serial
     * executor, so two loads started close together can overlap.
     */
    public void startLoading() {
        new FetchFavoriteMoviesTask()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be bound before any @BindView field is used, which is why binding comes
        // first.
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        searchEditText = (EditText) rootView.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        // An empty placeholder until the first load replaces it.
        movies = new ArrayList<>();
        // Plays the given drawable in the GIF view from the layout.
        GifMovieView view = (GifMovieView) rootView.findViewById(R.id.gifImageView);
        view.setGifResource(R.drawable.splash);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A search runs only once the text contains a newline, which appears when Enter is
                // pressed in the field. Typing "abc" does nothing, while "abc\n" searches, and the
                // newline is passed on to the adapter.
                String newText = editable.toString();
                if (newText.contains("\n") == true) {
                    searchFavorites();
                }
            }
        });

        favoriteMovieStore = new FavouritesDatabaseHelper(context);

        // The grid uses one column more than DialogHelper reports; a count of 3 gives a 4-column
        // grid.
        int columns = DialogHelper.getColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // This starts a fetch task off the UI thread. The spinner is stopped in onPostExecute of
        // that task.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            AppPreferences.saveMovieCatOptionsRowIndex(context, 0);
            SeriesListStore.getInstance().setItems(new ArrayList<>());
            startLoading();
        });
        searchEditText.setClickable(true);
        searchEditText.setFocusable(true);
        // The first load, which is the same as calling startLoading.
        new FetchFavoriteMoviesTask()
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /**
     * The inner task holds a reference to the fragment until it finishes, which is what the lint
     * warning is about.
     */
    @SuppressLint("StaticFieldLeak")
    private class FetchFavoriteMoviesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showProgressDialog(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadFavorites();
        }

        @Override
        protected void onPostExecute(Boolean loadedSuccessfully) {
            super.onPostExecute(loadedSuccessfully);
            DialogHelper.dismissProgressDialog();
            // The spinner is on only for a swipe refresh, so the toast appears only then and
            // whatever the load result; a refresh started from the menu shows no toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context, "Refresh Favorite Movies successfully");
            }

            // Checks the list again as well as the flag, so a null or empty movies list always
            // leads to the empty-state view.
            if (loadedSuccessfully && movies != null && movies.size() > 0) {
                showContent(true);
                // The adapter receives the same list object that the cache holds.
                adapter = new FavoriteMovieAdapter(movies, context, FavoriteMovieFragment.this);

                // An overshoot tension of 1 makes items move slightly past their place and settle
                // back.
                OvershootItemAnimator item = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(item);
                // The stored name is compared ignoring case. Any value other than the two slide
                // names, including an unknown one, falls back to scale-in.
                String animationName = AppPreferences.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter slide = new SlideInLeftAnimatorAdapter(adapter);
                    slide.setDuration(1000);
                    // With first-only turned off, items animate every time they are bound, not
                    // just the first time, each over 1000 ms.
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
                // Called after the wrapped adapter has been attached, so the grid lays out the
                // full list.
                adapter.notifyDataSetChanged();
            } else
                showContent(false);
        }
    }
}
