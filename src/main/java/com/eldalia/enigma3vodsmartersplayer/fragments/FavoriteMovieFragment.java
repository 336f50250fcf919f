/*
 * Shows the saved favourite movies in a grid, with a search bar, an options popup and
 * pull-to-refresh. onCreateView binds the views, opens FavouritesDatabase, sets up the grid and
 * starts FavoriteLoadTask. The task's background step calls loadFavorites, which fills the shared
 * movies field from ItemListCache or, if the cache is empty, from the database. Its UI step then
 * either builds a fresh FavoriteMovieAdapter wrapped in animation adapters or shows the
 * empty-state layout. search filters through whatever adapter the last successful load created,
 * and reload reruns the same task.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavoriteMovieFragment extends Fragment {
    /**
     * Created in onCreateView before the first load task starts; loadFavorites reads it only when
     * the cache holds no items.
     */
    private FavouritesDatabase database;
    /**
     * Replaced by a new instance on every successful load, so search works on the latest list; it
     * stays null until a load finds items, and until then search does nothing.
     */
    com.eldalia.enigma3vodsmartersplayer.adapters.FavoriteMovieAdapter adapter;
    Context context;
    /**
     * Found by id rather than through the binding, so the unbind step never clears it.
     */
    EditText searchText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    /**
     * Written on the background thread by loadFavorites and read in onPostExecute on the UI
     * thread. It is assigned the returned list itself, not a copy, so the adapter receives that
     * same list object.
     */
    ArrayList<ChannelItem> movies;

    /**
     * Filters with the current text of the search box and passes the no-favourites text view along
     * to the adapter; with no adapter yet, the call is skipped.
     */
    void search() {
        if (adapter != null) {
            adapter.filterMovies(searchText.getText().toString(), tv_no_fav_found);
        }
    }

    /**
     * Builds a popup from menu_subcatactivity, anchored to the options icon, and routes selections
     * to FavoriteMovieMenuCallback; setForceShowIcon makes the menu icons appear in the popup. The
     * menu-builder classes are restricted support-library API, which is what the lint suppression
     * covers.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        final MenuBuilder menu = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menu);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menu, iv_option);
        optionsMenu.setForceShowIcon(true);
        menu.setCallback(new FavoriteMovieMenuCallback(this));
        optionsMenu.show();
    }


    /**
     * setCancelable(false) stops back-press and outside taps from closing the dialog, so it closes
     * only through a button. No goes to FavoriteMovieRefreshCancelListener and yes goes to
     * FavoriteClearDialogListener.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to Refresh Movies from locally ?").setNegativeButton("No", new FavoriteMovieRefreshCancelListener(this)).setPositiveButton("yes", new FavoriteClearDialogListener(this)).show();
    }


    /**
     * An inner, non-static task, so it holds an implicit reference to the fragment; that reference
     * is what the StaticFieldLeak lint check flags.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavoriteLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog opened here is closed at the start of onPostExecute, whatever the
            // result.
            PlaylistDialogs.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the UI thread, which is where loadFavorites may read the database.
            return loadFavorites();
        }

        @Override
        protected void onPostExecute(Boolean ready) {
            super.onPostExecute(ready);
            PlaylistDialogs.dismissLoading();
            // The toast depends only on the swipe spinner being active, not on ready, so a refresh
            // that finds nothing still reports success.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");
            }

            // A failed load, a null list or an empty list all lead to the empty-state layout
            // instead of the grid.
            if (ready && movies != null && movies.size() > 0) {
                FavoriteMovieFragment.this.showContent(true);
                FavoriteMovieFragment.this.adapter = new com.eldalia.enigma3vodsmartersplayer.adapters.FavoriteMovieAdapter(movies,context,FavoriteMovieFragment.this);
                // Items added or removed slide up and overshoot their final position slightly; the
                // tension of 1 sets how far past they go.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                FavoriteMovieFragment.this.recyclerView.setItemAnimator(itemAnimator);
                // The saved animation name picks the wrapper, ignoring case:
                // SlideInLeftAnimatorAdapter and SlideInRightAnimatorAdapter choose a slide-in,
                // and any other value falls through to scale-in. Each choice is wrapped again in
                // AlphaInAnimationAdapter, so items move and fade in together over 1000 ms.
                // setFirstOnly(false) replays the animation each time an item is bound, not only
                // on its first appearance.
                String settinganimation = PlayerSettings.getMovieCatAnimation(context);
                if (settinganimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (settinganimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                FavoriteMovieFragment.this.showContent(false);
            }
        }
    }

    /**
     * Returns true once movies holds a non-empty list. The cache comes first: while it has items
     * the database is not read, so database changes appear only after the cache changes. A
     * non-empty database result is stored in the cache for the next call. Any exception returns
     * false, for example database still being null when the cache is empty.
     */
    public Boolean loadFavorites() {
        try {
            movies = ItemListCache.getInstance().getItems();
            if (movies != null && movies.size() > 0) {
                return true;
            }
            movies = database.getAll();
            if (movies != null && movies.size() > 0) {
                ItemListCache.getInstance().setItems(movies);
                return true;
            }
            return false;

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * true shows the list and the refresh layout and hides the empty-state layout. false does the
     * reverse, but is skipped entirely once ll_no_data_found has been cleared by unbind.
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
     * Uses the thread-pool executor, so a reload can overlap a load still in progress; whichever
     * finishes last sets the adapter that is shown.
     */
    public void reload() {
        new FavoriteLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, then binds the annotated fields before any
        // of them is used.
        View v = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, v);
        context = getContext();
        searchText = (EditText) v.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        // Keeps movies non-null until the first load replaces it.
        movies = new ArrayList<>();

        GifView gifView1 = (GifView) v.findViewById(R.id.gifImageView);
        gifView1.setGifResource(R.drawable.sorry);


        // Text edits reach FavoriteMovieTextWatcher, separately from the search icon.
        searchText.addTextChangedListener(new FavoriteMovieTextWatcher(this));

        // Must exist before the load task below starts, because loadFavorites falls back to it.
        database = new FavouritesDatabase(context);
        int noOfColumns = PlaylistDialogs.calculateSpanCount(context);
        // Uses one more column than the computed span; a span of 3, for example, gives a 4-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), noOfColumns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteMovieRefreshListener(this));

        searchText.setClickable(true);
        searchText.setFocusable(true);

        new FavoriteLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return v;
    }

    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View v) {
        int id = v.getId();

        switch (id) {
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
                search();
                break;

        }
    }
}
