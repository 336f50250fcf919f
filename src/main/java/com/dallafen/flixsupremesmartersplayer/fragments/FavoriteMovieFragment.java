/*
 * Shows the user's favourite movie streams in a grid with search, sort and pull-to-refresh.
 * onCreateView binds the views, sets up the grid and starts FavoriteMoviesLoadTask. That task
 * calls loadFavorites on a worker thread, which fills the favorites field from the SeriesCache
 * singleton or, when that is empty, from FavouritesDbHelper. onPostExecute then builds the adapter
 * and wraps it in an animation adapter. A swipe or the options dialog goes through
 * reloadFavorites, which empties the cache first so the next load reads the database. Search and
 * sort act on the adapter, so they do nothing until a successful load has set it.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
import com.dallafen.flixsupremesmartersplayer.adapters.FavoriteMovieAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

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

    Context context;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    EditText searchText;

    /**
     * Null until the first successful load; every later successful load replaces it with a new
     * adapter.
     */
    FavoriteMovieAdapter adapter;

    /**
     * Written by loadFavorites on a worker thread and read by onPostExecute on the UI thread.
     * After a database read it is the same list that was handed to SeriesCache.
     */
    ArrayList<StreamItem> favorites;

    private FavouritesDbHelper database;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Must run before any @BindView field is used, for example tv_title just below.
        ButterKnife.bind(this,view);
        context = getContext();

        searchText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));

        favorites = new ArrayList<>();
        GifView gifView =  view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so 0 means text was only
                // removed. Backspacing "abc" to "ab" filters at once, but typing new characters
                // filters only when the search icon is pressed.
                if(count == 0 && adapter != null){
                    adapter.filterMovies(s.toString(),tv_no_fav_found);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Created before the load task starts below, because loadFavorites reads it whenever the
        // cache is empty.
        database =  new FavouritesDbHelper(context);

        int mColumns = DialogHelper.getScreenColumns(context);
        // The grid gets one more column than getScreenColumns returns; a value of 3 gives 4
        // columns.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), mColumns + 1);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    @Override
                                                    public void onRefresh() {
                                                        // A swipe reloads at once with no confirmation; the
                                                        // swipe spinner keeps turning until onPostExecute
                                                        // stops it.
                                                        reloadFavorites();
                                                    }
                                                }

        );

        searchText.setFocusable(true);
        searchText.setClickable(true);

        FavoriteMoviesLoadTask task = new FavoriteMoviesLoadTask();
        // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks instead of queueing
        // it on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return view;
    }

    /**
     * The binding class sends clicks on these four image views here, and the view id picks the
     * action.
     */
    @OnClick({R.id.iv_search,R.id.iv_cancel,R.id.iv_searchicon,R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()){

            case R.id.iv_search:
                // The title bar and the search bar swap places, so only one of them is visible at
                // a time.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;

            case R.id.iv_searchicon:
                searchFavorites();
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    /**
     * Filters on the whole current text of searchText. Before the first successful load there is
     * no adapter, and the click is ignored.
     */
    private void searchFavorites() {
        if(adapter != null){
            adapter.filterMovies(searchText.getText().toString(),tv_no_fav_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes. Building the popup
     * from them is what allows setForceShowIcon.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        // here you can inflate your menu
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // set item's on click listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Each sort item calls the adapter directly. Sort items are ignored until a
                // successful load has created the adapter. A handled item
                // returns true.
                if (adapter == null && item.getItemId() != R.id.menu_refresh) {
                    return false;
                }
                switch (item.getItemId()) {
                    // The integer codes passed to sortMoviesByName and sortMovies are paired with
                    // menu items only here; what each code does is decided inside
                    // FavoriteMovieAdapter.
                    case R.id.menu_refresh:
                        showRefreshDialog();
                        return true;
                    case R.id.menu_sort_a_to_z:
                        adapter.sortMoviesByName(0);
                        return true;
                    case R.id.menu_sort_z_to_a:
                        adapter.sortMoviesByName(1);
                        return true;
                    case R.id.menu_sort_byrecentlyadded:
                        adapter.sortMovies(0);
                        return true;
                    case R.id.menu_sort_byolderadded:
                        adapter.sortMovies(1);
                        return true;
                    case R.id.menu_sort_mostpopular:
                        adapter.sortMovies(2);
                        return true;
                    case R.id.menu_sort_highestrated:
                        adapter.sortMovies(3);
                        return true;
                }
                // Menu ids not listed above are reported as unhandled.
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        // display the popup
        optionsMenu.show();
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so the user must choose. "No" only
     * closes it, and "yes" closes it and then starts a full reload.
     */
    final void showRefreshDialog(){
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false)

                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                reloadFavorites();
            }
        })
                .show();
    }

    /**
     * The inner class holds a reference to this fragment for as long as the task runs, which is
     * why the lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavoriteMoviesLoadTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work. The spinner is dismissed in
            // onPostExecute whether the load succeeds or fails.
            DialogHelper.showSpinnerDialog(getActivity());
        }

        /**
         * Runs on a worker thread, so loadFavorites must not touch views.
         */
        protected Boolean doInBackground(Void... params) {
            return loadFavorites();
        }

        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            DialogHelper.dismissLoadingDialog();
            // In this code only the swipe gesture turns the refresh indicator on. The toast
            // therefore appears for swipe reloads, but not for the first load or a reload from the
            // dialog.
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context,"Refresh Favorite Movies successfully");
            }
            if (success && favorites != null && favorites.size() > 0) {
                showContent(true);
                // A fresh adapter is built on every successful load, and this fragment is passed
                // to it.
                adapter = new FavoriteMovieAdapter(favorites,context,FavoriteMovieFragment.this);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                // The stored preference is compared ignoring case; any value other than the two
                // slide types falls through to the scale-in animation.
                String animationType = AppPreferences.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms. setFirstOnly(false) replays the animation
                    // whenever an item is bound again, not only the first time it appears.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    // The chosen animation adapter is wrapped again by AlphaInAnimationAdapter before it is attached.
                    // Both wrapper constructors get the same 1000 and false arguments.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                }else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                }else{
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInLeftAnimatorAdapter.setDuration(1000);
                    scaleInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInLeftAnimatorAdapter));
                }

                adapter.notifyDataSetChanged();

            } else {
                // Reached when the load failed or found no items. The no-data layout replaces the
                // list, and any adapter from an earlier load stays attached but hidden.
                showContent(false);
            }
        }
    }

    /**
     * Returns true only when favorites ends up non-empty. If the cache holds 5 items, it returns
     * true without touching the database. If the cache is empty and the database returns 3, those
     * 3 are cached and it returns true. If the database returns none or null, or anything throws,
     * it returns false.
     */
    public Boolean loadFavorites() {
        try{

            // A non-empty cache is returned as is, so the database is read only when the cache is
            // empty. reloadFavorites empties the cache first, so a refresh reads the database.
            favorites = SeriesCache.getInstance().getItems();

            if (favorites == null || favorites.size() == 0){
                favorites = database.loadFavourites();
                if (favorites != null && favorites.size() > 0){
                    // Only a non-empty result is cached, so an empty database leaves the cache
                    // empty and the next load queries again.
                    SeriesCache.getInstance().setItems(favorites);
                }else {
                    return false;
                }
            }else{
                return true;
            }

        }catch (Exception e){
            // Any exception from the cache or the database is swallowed and treated as "no
            // favourites", so the no-data view is shown.
            return false;
        }

        return true;
    }

    void showContent(Boolean show){
        if(show){
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);

        }else{
            // After unbind has cleared the bound fields, a hide request is skipped instead of
            // throwing.
            if(ll_no_data_found != null){
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    public void reloadFavorites() {
        // The cache must be emptied before the task starts, or loadFavorites would return the old
        // cached list without reading the database.
        SeriesCache.getInstance().setItems(null);
        FavoriteMoviesLoadTask task = new FavoriteMoviesLoadTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
