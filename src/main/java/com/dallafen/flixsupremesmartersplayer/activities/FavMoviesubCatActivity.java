/*
 * Shows the user's favourite movies in a grid and a bottom navigation bar for leaving the screen.
 * onCreate binds the views, sets up the grid and swipe-to-refresh, highlights the current tab from
 * the static AppConstants.DEFAULT_LIMIT and calls loadFavourites. That runs LoadMoviesTask off the
 * main thread, whose background step calls hasFavourites to fill the shared movies list from the
 * SeriesCache singleton or, failing that, from FavouritesDbHelper. The task's post-execute step
 * then either builds a MovieFavAdapter inside an animation adapter or shows the empty view.
 * Navigation clicks set DEFAULT_LIMIT and restart NewDashboardActivity in a cleared task.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.adapters.MovieFavAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    Context context;
    /**
     * Rebuilt on every successful load, so it always wraps the current movies list.
     */
    private MovieFavAdapter adapter;
    /**
     * Written by hasFavourites on a worker thread and read in onPostExecute; it may be the cache's
     * list or the database's list, not a private copy.
     */
    ArrayList<StreamItem> movies;
    /**
     * Must be created in onCreate before loadFavourites, because the background load falls back to
     * it.
     */
    private FavouritesDbHelper database;
    AlertDialog dialog;
    Menu menu;

    @OnClick({R.id.iv_back, R.id.ll_movie, R.id.iv_option, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_home:
                openHome();
                break;
        }

    }

    /**
     * Builds the popup menu by hand so it can be anchored to iv_option and show icons. Item clicks
     * go to a SortMenuCallback built with this activity.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        // Forcing icons is a restricted support-library call, which is why the method carries
        // @SuppressLint("RestrictedApi").
        optionsMenu.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new SortMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Cancelable, so a back press or an outside tap closes it without running either button
     * listener.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissClickListener(this))
                .setPositiveButton("yes", new ConfirmActionClickListener(this))
                .show();
    }

    /**
     * Not cancelable, so the dialog only closes through one of its two buttons and the matching
     * listener always runs.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopRefreshClickListener(this))
                .setPositiveButton("yes", new ClearFavoritesClickListener(this))
                .show();
    }


    /**
     * Each open method follows the same pattern and differs only in the value 1 to 5 written to
     * DEFAULT_LIMIT, the same static that updateNavigationTabs reads (2 here). The static is
     * written before the new activity is started.
     */
    private void openSeries() {
        AppConstants.DEFAULT_LIMIT = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task so the dashboard starts as its only
        // activity, and finish() ends this one as well, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylist() {
        AppConstants.DEFAULT_LIMIT = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    private void openMovies() {
        AppConstants.DEFAULT_LIMIT = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        AppConstants.DEFAULT_LIMIT = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHome() {
        AppConstants.DEFAULT_LIMIT = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses THREAD_POOL_EXECUTOR rather than the default serial executor, so this load does not
     * queue behind other AsyncTasks.
     */
    public void loadFavourites() {
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * true shows the refresh wrapper and grid and hides the empty view; false does the reverse.
     * The progress view is not touched here; onPostExecute hides it first.
     */
    void showContent(Boolean showContent) {

        if (showContent) {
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
     * Returns true only when movies ends up non-empty. A non-empty cache is used as is, without
     * touching the database. An empty or null cache falls back to the database, and the result is
     * stored in the cache only if it has items. For example, with an empty cache and five saved
     * rows, movies gets the five rows, the cache is set, and the result is true. If the database
     * also returns an empty list, movies holds that empty list and the result is false. Any
     * exception also gives false.
     */
    public Boolean hasFavourites() {
        try {
            movies = SeriesCache.getInstance().getItems();
            if (movies != null) {
                if (movies.size() > 0) {
                    return true;
                } else {
                    movies = database.loadFavourites();
                    if (movies != null) {
                        if (movies.size() > 0) {
                            SeriesCache.getInstance().setItems(movies);
                            return true;
                        }
                    }
                }

            } else {
                // Same fallback as the empty-cache branch above, taken when the cache has never
                // been set.
                movies = database.loadFavourites();
                if (movies != null) {
                    if (movies.size() > 0) {
                        SeriesCache.getInstance().setItems(movies);
                        return true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    // Highlights the bottom tab stored in AppConstants.DEFAULT_LIMIT (1 movies, 2 series, 3 favourites, 4 playlist, 5 home)
    public void updateNavigationTabs() {
        if (AppConstants.DEFAULT_LIMIT == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        // Any tab other than home is selected, so home shows as unselected
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        // ButterKnife.bind must come before any use of the @BindView fields.
        DialogHelper.applyTheme(FavMoviesubCatActivity.this);
        setContentView(R.layout.activity_fav_movie);
        ButterKnife.bind(this);
        context = this;
        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);
        movies = new ArrayList<>();
        GifView gifImageView = findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        database = new FavouritesDbHelper(this);
        int columns = DialogHelper.getScreenColumns(this);
        // One span more than the helper reports; for example, 3 columns from getScreenColumns
        // gives a 4-span grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // SwipeRefreshLayout.OnRefreshListener
        swipeRefreshLayout.setOnRefreshListener(new FavMovieSubCatRefreshListener(this));
        // The tabs are highlighted before the load starts. The load runs asynchronously, so
        // onCreate returns with the progress view showing.
        updateNavigationTabs();
        loadFavourites();
    }


    /**
     * Consumes the menu key on release by moving focus to the movies tab; every other key goes to
     * the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Intercepts the menu key before normal dispatch, focuses the movies tab, and sends key-down
     * to onKeyDown and key-up to onKeyUp. As a result, onKeyUp consumes the release. Other keys
     * follow the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (action == KeyEvent.ACTION_DOWN) {
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Focus listener that animates view and, when button is not null, swaps that button's
     * background and text colour between a focused and an unfocused style.
     */
    static class ButtonFocusListener implements View.OnFocusChangeListener {

        Button button;
        Context context;
        private final View view;

        public ButtonFocusListener(View view, Button button, Context context) {

            this.view = view;
            this.button = button;
            this.context = context;
        }

        private void animateScaleX(float size) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleX", size);
            oa.setDuration(150);
            oa.start();
        }

        /**
         * Fades view to alpha 0.6 over 150 ms when gained is true; with false it does nothing.
         */
        private void animateAlpha(boolean gained) {
            if (gained) {

                float size = gained ? 0.6F : 0.5f;
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", size);
                oa.setDuration(150);
                oa.start();
            }

        }

        private void animateScaleY(float size) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleY", size);
            oa.setDuration(150);
            oa.start();
        }

        /**
         * On focus gain only scaleX is animated, to 1.0. On loss both scales return to 1.0 and the
         * button gets the unfocused background, with its text colour taken from the theme
         * attribute.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                animateScaleX(1.0f);

                Log.e("id is", "" + view.getTag());

                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {

                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // The theme attribute is resolved to a colour before it is set.
                    TypedValue typedValue = new TypedValue();
                    button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }
    }

    /**
     * Inner class, so it holds the activity and reads and writes its fields directly; the lint
     * warning about that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Runs on the main thread before the background step: shows the progress view and hides
         * both the grid and the empty view.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        /**
         * Runs on a pool thread, so hasFavourites' cache and database access happen off the main
         * thread.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            return hasFavourites();
        }


        /**
         * Runs on the main thread with hasFavourites' result.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // Only a load that finishes while the swipe spinner is showing stops it and shows the
            // success toast; the first load from onCreate shows no toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context, "Refresh Favorite Movies successfully");
            }
            // movies is rechecked as well as result before the grid is built; otherwise the empty
            // view is shown.
            if (result && movies != null && movies.size() > 0) {
                showContent(true);
                adapter = new MovieFavAdapter(movies, context, FavMoviesubCatActivity.this);
                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                // The stored animation name is compared ignoring case; any name other than the two
                // slide variants falls back to the scale-in animation.
                String display_name = AppPreferences.getMovieCatAnimation(context);
                if (display_name.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter adapter1 = new SlideInLeftAnimatorAdapter(adapter);
                    adapter1.setDuration(1000);
                    // With firstOnly false, items animate each time they are bound, not only on
                    // first appearance.
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter1));
                } else if (display_name.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter adapter1 = new SlideInRightAnimatorAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter1));
                } else {
                    ScaleInAnimatorAdapter scaleAnimator = new ScaleInAnimatorAdapter(adapter);
                    scaleAnimator.setDuration(1000);
                    scaleAnimator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleAnimator));
                }
                // The new adapter is set just above; this notify forces a full redraw of its
                // items.
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }
}
