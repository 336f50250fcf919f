/*
 * Shows the user's favourite series in a grid with search, sort and pull-to-refresh. onCreateView
 * binds the views, sets up the grid and starts FavoriteSeriesLoadTask. That task runs
 * loadFavorites on a worker thread, which takes the list held by the FavoriteRemovedBus singleton
 * or, when that is empty, reads SeriesFavouritesDbHelper. onPostExecute then builds a
 * SeriesListAdapter inside an animation adapter. reloadFavorites, reached by swipe or by the
 * confirmation dialog, empties the singleton first so the next load reads the database. Search and
 * sort need the adapter, which exists only after a successful load.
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
import com.dallafen.flixsupremesmartersplayer.adapters.SeriesListAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class FavoriteSeriesFragment extends Fragment {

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
     * Null until the first successful load, and replaced on each later one.
     */
    SeriesListAdapter adapter;

    /**
     * Set on a worker thread by loadFavorites and read on the UI thread by onPostExecute. After a
     * database read it is the list stored in FavoriteRemovedBus.
     */
    ArrayList<SeriesInfo> favorites;

    private SeriesFavouritesDbHelper database;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Must run before any @BindView field is touched, for example tv_title below.
        ButterKnife.bind(this,view);
        context = getContext();

        searchText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));

        favorites = new ArrayList<>();
        GifView gifView =  view.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        searchText.setFocusable(true);
        searchText.setClickable(true);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so 0 means characters were only
                // deleted. Deleting from "drama" to "dram" filters at once, but typed text waits
                // for the search icon.
                if(count == 0 && adapter != null){
                    // Unlike searchFavorites' use of the label, the no-data layout is handed to
                    // the adapter here.
                    adapter.searchItems(s.toString(),ll_no_data_found);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must exist before the load task below runs, since loadFavorites falls back to it when
        // the singleton is empty.
        database =  new SeriesFavouritesDbHelper(context);

        int mColumns = DialogHelper.getScreenColumns(context);
        // The grid uses one more column than getScreenColumns reports; 2 becomes 3 columns.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), mColumns + 1);
        recyclerView.setLayoutManager(mLayoutManager);

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    @Override
                                                    public void onRefresh() {
                                                        // A swipe reloads immediately, without the
                                                        // confirmation dialog.
                                                        reloadFavorites();
                                                    }
                                                }

        );

        FavoriteSeriesLoadTask task = new FavoriteSeriesLoadTask();
        // THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks instead of waiting on
        // the serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return view;
    }

    @OnClick({R.id.iv_search,R.id.iv_cancel,R.id.iv_searchicon,R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()){

            case R.id.iv_search:
                // Search mode hides the title bar and shows the search bar; cancel reverses it.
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
     * Filters on the full text of searchText, and does nothing before the first successful load.
     */
    private void searchFavorites() {
        if(adapter != null){
            adapter.searchItems(searchText.getText().toString(),ll_no_data_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library APIs, used here so the popup
     * can force icons to show.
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
                // Every case breaks, and the method always returns false, even for items it
                // handled. The sort calls do nothing if no successful load has yet created the
                // adapter.
                if (adapter == null && item.getItemId() != R.id.menu_refresh) return false;
                switch (item.getItemId()) {
                    // The sort codes are tied to menu items only here; their meaning is decided
                    // inside SeriesListAdapter.
                    case R.id.menu_refresh:
                        showRefreshDialog();
                        break;
                    case R.id.menu_sort_a_to_z:
                        adapter.sortMoviesByName(0);
                        break;
                    case R.id.menu_sort_z_to_a:
                        adapter.sortMoviesByName(1);
                        break;
                    case R.id.menu_sort_byrecentlyadded:
                        adapter.sortMovies(0);
                        break;
                    case R.id.menu_sort_byolderadded:
                        adapter.sortMovies(1);
                        break;
                    case R.id.menu_sort_mostpopular:
                        adapter.sortMovies(2);
                        break;
                    case R.id.menu_sort_highestrated:
                        adapter.sortMovies(3);
                        break;
                }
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
     * The dialog cannot be cancelled by tapping outside it. "No" just closes it, and "yes" closes
     * it and reloads from the database.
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
     * The lint warning is suppressed because this inner class keeps a reference to the fragment
     * while the task runs.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavoriteSeriesLoadTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            // No loading dialog is shown, so a load started by a swipe shows the refresh spinner
            // and any other load shows nothing.
            super.onPreExecute();
        }

        protected Boolean doInBackground(Void... params) {
            // Runs off the UI thread, so loadFavorites must not touch views.
            return loadFavorites();
        }

        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Only a swipe turns the refresh indicator on in this code. The toast therefore
            // follows swipe reloads, but not the first load or a dialog reload.
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context,"Refresh Favorite Movies successfully");
            }
            if (success && favorites != null && favorites.size() > 0) {
                showContent(true);
                // Unlike the movie list, this adapter is given no reference to the fragment.
                adapter = new SeriesListAdapter(favorites,context);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                // The animation choice is read from the movie category preference and compared
                // ignoring case; unknown values fall back to scale-in.
                String animationType = AppPreferences.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Items animate for 1000 ms, and setFirstOnly(false) replays the animation
                    // each time an item is bound.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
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
                // Reached on failure or on an empty list. The no-data layout is shown, and any
                // earlier adapter stays attached but hidden.
                showContent(false);
            }
        }
    }

    /**
     * Returns true only when favorites ends up non-empty. A singleton holding 4 series returns
     * true without a database read. An empty singleton with 2 rows in the database stores those 2
     * and returns true. An empty or null database result, or any exception, returns false.
     */
    public Boolean loadFavorites() {
        try{

            // A non-empty store short-circuits the database; reloadFavorites empties it first, so a
            // refresh reads the database.
            favorites = FavoriteRemovedBus.getInstance().getItems();

            if (favorites == null || favorites.size() == 0){
                favorites = database.loadSeriesFavourites();
                if (favorites != null && favorites.size() > 0){
                    // Only non-empty results are stored, so an empty database is queried again on
                    // every load.
                    FavoriteRemovedBus.getInstance().setItems(favorites);
                }else {
                    return false;
                }
            }else{
                return true;
            }

        }catch (Exception e){
            // Exceptions are swallowed and treated as "no favourites", which leads to the no-data
            // view.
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
            // Once unbind has nulled the bound fields, the hide path is skipped instead of
            // throwing.
            if(ll_no_data_found != null){
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    public void reloadFavorites() {
        // Emptying the singleton before the task starts is what forces loadFavorites to read the
        // database.
        FavoriteRemovedBus.getInstance().setItems(null);
        FavoriteSeriesLoadTask task = new FavoriteSeriesLoadTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
