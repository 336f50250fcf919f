/*
 * Shows the user's favourite movies in a grid, with a search bar, an options menu and
 * pull-to-refresh. onCreateView binds the views, wires the listeners and starts LoadMoviesTask.
 * The task shows a spinner and calls loadFavorites on a worker thread. Then, on the main thread,
 * it either builds a MovieAdapter wrapped in animation adapters or shows the empty state.
 * loadFavorites takes the list held by SeriesCache.getInstance() when it has items, and otherwise
 * reads FavouritesDbHelper and stores a non-empty result there. The dialog's yes button and
 * refreshFavorites both empty that cache before starting a task, so the database is read again.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;
import java.util.Locale;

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
    EditText searchText;

    Context context;
    /**
     * Replaced by loadFavorites on a worker thread and read by onPostExecute on the main thread.
     * AsyncTask runs onPostExecute only after doInBackground returns, so that read sees the new
     * list.
     */
    ArrayList<StreamItem> movies;
    /**
     * Null until the first load that finds items. Each such load replaces it with a new adapter,
     * and both search paths skip filtering while it is null.
     */
    MovieAdapter movieAdapter;

    private FavouritesDbHelper movieDb;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Must run before any @BindView field is used; tv_title a few lines below would still be
        // null otherwise.
        ButterKnife.bind(this, rootView);
        context = getContext();
        searchText = rootView.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));

        // Placeholder until LoadMoviesTask assigns the loaded list.
        movies = new ArrayList<StreamItem>();

        GifImageView2 gifImageView;
        gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);



        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased with the default locale here, whereas search() passes the text as
                // typed.
                String text = searchText.getText().toString().toLowerCase(Locale.getDefault());

                // movieAdapter is only assigned once LoadMoviesTask finishes with a non-empty
                // list, so typing before then, or when there are no favourites, filters nothing,
                // as in search().
                if (movieAdapter != null) {
                    movieAdapter.filterMovies(text,tv_no_fav_found);
                }
            }
        });


        // Created before LoadMoviesTask starts below, because loadFavorites reads from it on the
        // worker thread.
        movieDb = new FavouritesDbHelper(context);

        int nrColumns = PlaylistDialogs.calculateGridColumns(context);
        // Uses one column more than calculateGridColumns returns; for example, a result of 3 gives
        // a four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), nrColumns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Setup refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull does not reload straight away. The swipe spinner keeps turning until the
                // dialog's No button stops it or a confirmed load finishes.
                showRefreshDialog();


            }
        });

        searchText.setClickable(true);
        searchText.setFocusable(true);

        // Runs on AsyncTask's shared thread pool rather than the default serial executor, so this
        // load is not queued behind other AsyncTasks.
        new LoadMoviesTask().executeOnExecutor(LoadMoviesTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /**
     * Wired by the generated FavoriteMovieFragment_ViewBinding; the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.iv_search,R.id.iv_cancel,R.id.iv_searchicon,R.id.iv_option})
    public void onclick(View v)
    {
        switch (v.getId()){
            case R.id.iv_search:
                // Search swaps the title bar for the search bar. Cancel swaps them back without
                // clearing the typed text or the current filter.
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
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }



    /**
     * Filters with the text exactly as typed, unlike the text watcher, which lowercases first.
     * Before an adapter exists it does nothing.
     */
    private void search() {

        if (movieAdapter!=null)
        {
            String text = searchText.getText().toString();
            movieAdapter.filterMovies(text,tv_no_fav_found);
        }

    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. They let the popup anchor to iv_option and show item icons.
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

                // Only the refresh item is handled; returning false for any other id reports it as
                // not consumed.
                switch (item.getItemId()) {

                    case R.id.refresh_from_locally:
                       showRefreshDialog();
                        return true;

                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();

    }

    /**
     * Asks before reloading, for both the swipe gesture and the menu item.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        // Not cancelable, so the dialog closes only through a button. That way a swipe spinner is
        // always stopped, either by No or by the task that yes starts.
        alert.setCancelable(false);

        alert.setTitle("Confirm to Refreshing...");
        alert.setIcon(R.drawable.ic_question);
        alert.setMessage("Do you want to Refresh Movies from locally ?");

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Stops the spinner a swipe started; when the dialog came from the menu, the
                // layout is not refreshing.
                swipeRefreshLayout.setRefreshing(false);
                dialogInterface.dismiss();

            }
        });

        alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive path leaves the swipe spinner running; LoadMoviesTask.onPostExecute
                // clears it and shows the toast. The cache is emptied first so the database is
                // read again.
                SeriesCache.getInstance().setItems(null);
                new LoadMoviesTask().executeOnExecutor(LoadMoviesTask.THREAD_POOL_EXECUTOR);
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Runs on a worker thread. The shared SeriesCache wins over the database; a refresh empties it
     * first, so it reads the database again. Null, empty or throwing sources all give false.
     */
    public Boolean loadFavorites(){
        try {

            movies = SeriesCache.getInstance().getItems();
            if (movies != null && movies.size() > 0) {
                return  true;
            }

            movies = movieDb.getFavourites();
            if (movies != null && movies.size() > 0) {
                // Cached only when non-empty, so an empty favourites table is queried again on
                // every load.
                SeriesCache.getInstance().setItems(movies);
                return  true;
            }
            else {
                return  false;
            }
        }
        catch (Exception ex){
            return  false;
        }
    }


    /**
     * As an inner class it holds an implicit reference to the fragment, hence the lint
     * suppression. onPreExecute and onPostExecute run on the main thread; doInBackground runs on a
     * worker.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask  extends AsyncTask <Void,Boolean,Boolean>{

        @Override
        protected Boolean doInBackground(Void... voids) {
            return (loadFavorites());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Dismissed for every result, failure included, to pair with showSpinner in
            // onPreExecute.
            PlaylistDialogs.dismissSpinner();

            // Only a pull-to-refresh leaves the layout refreshing, so a reload from the menu item
            // or from refreshFavorites ends without the toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");

            }
            // A true result from loadFavorites already implies a non-empty list, so the other
            // checks only repeat it.
            if (result && movies !=null && movies.size() > 0) {

                setContentVisible(true);


                // A fresh adapter on every successful load, so any filter state held by the
                // previous adapter is left behind with it.
                movieAdapter = new MovieAdapter(movies, context,FavoriteMovieFragment.this);
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                // The saved name is compared ignoring case, and any other value falls through to
                // scale-in. For example, "slideinrightanimatoradapter" picks the slide-from-right
                // branch.
                String animationType=SettingsPrefs.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    // With firstOnly false, the animation replays whenever an item is bound again
                    // while scrolling, not only on its first appearance.
                    animatorAdapter.setFirstOnly(false);
                    // The slide adapter is wrapped again in a fade, so items slide and fade in
                    // together.
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                else
                {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(movieAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }



                movieAdapter.notifyDataSetChanged();
            } else {
                // Covers a false result as well as a true one whose list is empty.
                setContentVisible(false);
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(getActivity());
        }
    }

    /**
     * True shows the grid and hides the empty state. False does the reverse, but only while
     * ll_no_data_found is still bound; otherwise nothing changes.
     */
    void setContentVisible(Boolean success){

        if (success){
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
        else {
            if(ll_no_data_found != null){
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Reload entry for callers outside this fragment. It empties the cache and reloads without
     * asking, and since the layout is not refreshing, no toast follows.
     */
    public void refreshFavorites(){
        SeriesCache.getInstance().setItems(null);
        new LoadMoviesTask().executeOnExecutor(LoadMoviesTask.THREAD_POOL_EXECUTOR);
    }


}
