/*
 * Shows the user's favourite series in a grid. onCreate binds the views, opens the favourites
 * database and starts FavouritesLoadTask, which calls loadFavouriteSeries off the main thread and
 * then fills the RecyclerView or shows the empty view. loadFavouriteSeries reads the shared
 * AdManager list first and falls back to SeriesFavoriteDatabase only when that list is null or
 * empty. The seriesList field is shared: the background load assigns it, and onPostExecute hands
 * it to a new FavSeriesAdapter. Tab and option clicks arrive through onclick, and menu and dialog
 * choices go to separate listener classes.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.adapters.FavSeriesAdapter;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

/**
 * The favourite series of the current user, in a grid. Pull to refresh reloads them from the
 * database; the options menu sorts them, goes home or logs out.
 */
public class FavSeriesSubCatActivity extends AppCompatActivity {
    TextView tv_no_fav_found;
    RecyclerView recyclerView;
    TextView tv_title;
    ImageView iv_option;
    LinearLayout ll_no_data_found;
    LinearLayout ll_progress;
    ImageView iv_back;
    ImageView iv_search;
    LinearLayout ll_movie;
    LinearLayout ll_favourites;
    LinearLayout ll_playlist;
    LinearLayout ll_series;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set to this in onCreate and used for the database, the adapter, the menu and the dashboard
     * intent.
     */
    Context context;
    AlertDialog alertDialog;
    /**
     * Each load replaces this list rather than adding to it. It ends up null when both the cache
     * and the database return null, which loadFavouriteSeries treats as nothing found.
     */
    ArrayList<SeriesItem> seriesList = new ArrayList<>();
    /**
     * Created in onCreate before startLoading, because the background load reads from it.
     */
    private SeriesFavoriteDatabase favoriteStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick it up.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_fav_movie);
        // Must run right after setContentView: every bound view field used below stays null until
        // it does.
        ButterKnife.bind(this);
        context = this;
        tv_title.setText(getResources().getString(R.string.series_favorites));
        // The layout's search icon is hidden because this screen offers no search.
        iv_search.setVisibility(View.GONE);
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResId(R.drawable.sorry);
        favoriteStore = new SeriesFavoriteDatabase(context);
        // The grid has one column more than getSpanCount reports; for example, a span count of 3
        // gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistDialogHelper.getSpanCount(context) + 1));
        swipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener(this));
        // Loading starts last, after favoriteStore exists and the views are bound.
        startLoading();
    }

    /**
     * Called by the click listeners that the view binding attaches; an id with no case does
     * nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.ll_movie:
                openDashboard(1);
                break;
            case R.id.ll_series:
                openDashboard(2);
                break;
            case R.id.ll_favourites:
                openDashboard(3);
                break;
            case R.id.ll_playlist:
                openDashboard(4);
                break;
        }
    }

    /**
     * The dashboard opens the section that Constants.maxRetries names: 1 movies, 2 series, 3
     * favourites, 4 playlists.
     */
    private void openDashboard(int section) {
        // Written before startActivity so that the dashboard finds the section already set.
        Constants.maxRetries = section;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the dashboard
        // starts as the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; the popup is anchored to iv_option and shows item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(this).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // The callback is set before show, so the very first selection already reaches
        // SeriesMenuCallback.
        menuBuilder.setCallback(new SeriesMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Not cancelable, so Back or a tap outside cannot close it; only the No or yes button does.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Series from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshStopListener(this))
                .setPositiveButton("yes", new ClearSeriesFavouritesListener(this))
                .show();
    }

    /**
     * Unlike the refresh dialog, this one can be dismissed with Back or an outside tap, in which
     * case neither button listener runs.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogDismissListener(this))
                .setPositiveButton("yes", new FavSeriesDialogListener(this))
                .show();
    }

    /**
     * THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks instead of waiting on the
     * serial default executor. Each call creates a new task, so a refresh starts a fresh load.
     */
    public void startLoading() {
        new FavouritesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The list comes from the favourites cache, or else from the database, which then fills the
     * cache; adding or removing a favourite empties the cache.
     */
    Boolean loadFavouriteSeries() {
        // Any exception from the cache or the database becomes false, so the screen shows the
        // empty view instead of crashing.
        try {
            seriesList = AdManager.getInstance().getItems();
            // An empty cached list counts as a miss, so a user with no favourites goes to the
            // database on every load.
            if (seriesList == null || seriesList.isEmpty()) {
                seriesList = favoriteStore.getAllSeries();
                // Whatever the database returns, even an empty list, is stored in the cache.
                AdManager.getInstance().setItems(seriesList);
            }
            // True only for a non-null list with at least one item; onPostExecute uses it to
            // choose between the grid and the empty view.
            return seriesList != null && seriesList.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * As an inner class the task reads the activity's views and seriesList directly. onPreExecute
     * and onPostExecute run on the main thread, and doInBackground runs on a pool thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavouritesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // While the load runs, only the progress view is visible.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadFavouriteSeries();
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            ll_progress.setVisibility(View.GONE);
            // Stops the spinner when the load came from pull to refresh; a load started from
            // onCreate leaves the spinner untouched.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (loaded) {
                recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on every load, so the grid shows exactly the list that
                // was just read.
                recyclerView.setAdapter(new FavSeriesAdapter(seriesList, context));
            } else {
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Grows the focused button a little, for remote control use.
     */
    static class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * The view given to the constructor; onFocusChange scales this view rather than its v
         * argument.
         */
        private final View view;
        final Button button;
        final Context context;

        FocusScaleListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A focused view is drawn 5 percent larger on both axes, and an unfocused one returns
            // to normal size.
            float scale = hasFocus ? 1.05f : 1f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
