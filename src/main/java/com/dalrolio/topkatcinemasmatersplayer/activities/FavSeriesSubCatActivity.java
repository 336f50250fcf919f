/*
 * Shows the user's favourite series as a grid read from SeriesFavouritesDbHelper, with a bottom
 * tab bar and an options popup. onCreate binds views, sets up the grid and pull-to-refresh,
 * highlights a tab through updateTabs and calls startLoading. startLoading runs LoadSeriesTask:
 * its background step fills seriesList through loadFavouriteSeries, and its UI step either builds
 * an animated adapter or shows the empty view through showContent. The static
 * ApiConstants.maxRetries is shared state: tab clicks and logout write it before leaving, and
 * updateTabs reads it to pick which tab looks selected. Swipe refresh and the refresh confirmation
 * both rerun the same load.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.MenuItem;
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
import com.dalrolio.topkatcinemasmatersplayer.adapters.MovieSubCategoryAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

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

    /**
     * Set to this activity in onCreate and used as the Context for the database helper, the grid
     * column count, the adapter and the popup menu.
     */
    Context context;
    AlertDialog dialog;

    /**
     * Rebuilt on every successful load in showResult; the RecyclerView only ever receives it
     * inside an animation wrapper.
     */
    private MovieSubCategoryAdapter adapter;
    /**
     * Starts empty in onCreate and is replaced on the worker thread by the database result in
     * loadFavouriteSeries, then read on the UI thread in showResult.
     */
    ArrayList<SeriesDetails> seriesList;
    /**
     * Created once in onCreate, before the first startLoading, which needs it to be set.
     */
    private SeriesFavouritesDbHelper favouriteDb;


    Menu optionsMenu;

    /**
     * Intercepts only the menu key. Focus moves to the movie tab first, and then the press or
     * release goes to onKeyDown or onKeyUp according to the event's action, so a release reaches
     * this class's onKeyUp. Every other key follows normal dispatch.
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
     * Consumes the menu key release by moving focus to the movie tab, making it focusable first
     * when optionsMenu is set; other keys get the default handling.
     */
    @Override
    public boolean onKeyUp(int thekey, KeyEvent event) {
        switch (thekey) {
            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }

        return super.onKeyUp(thekey, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick it up.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        // Binding needs the layout inflated above. It fills every @BindView field and attaches the
        // click handler, and the code below assumes those fields are set.
        ButterKnife.bind(this);
        context = this;

        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));

        seriesList = new ArrayList<SeriesDetails>();

        // Sets the animated image shown in the empty state.
        GifImageView2 gifImageView = (GifImageView2)findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        favouriteDb = new SeriesFavouritesDbHelper(context);

        // The grid uses one column more than the configured count, so a count of 3 gives 4
        // columns.
        int column_count = PlaylistDialogs.getColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, column_count + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startLoading();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Tab highlighting depends only on the static value left by the screen that launched this
        // one, so it is done once here.
        updateTabs();
        startLoading();
    }

    /**
     * One handler serves all six clickable views and chooses by id; the back arrow uses the normal
     * back behaviour.
     */
    @OnClick({R.id.ll_movie, R.id.ll_playlist, R.id.ll_favourites, R.id.ll_series, R.id.iv_back, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_movie:
                goToMovies();
                break;
            case R.id.ll_playlist:
                goToPlaylist();
                break;
            case R.id.ll_favourites:
                goToFavourites();
                break;
            case R.id.ll_series:
                goToSeries();
                break;
            case R.id.iv_back:
                onBackPressed();
            break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The helper anchors the popup to iv_option and forces icons to show beside the
     * items.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // This local popup hides the optionsMenu field and does not assign it.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_settings:
                        Intent intent = new Intent(FavSeriesSubCatActivity.this, SettingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                        break;

                    case R.id.action_refresh:

                        showRefreshDialog();
                        break;
                }

                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();

    }

    /**
     * The dialog is not cancelable, so back or an outside tap won't close it; only the buttons do,
     * and only yes reloads the favourites.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        startLoading();
                    }
                }).show();
    }

    /**
     * Each tab method stores its tab number in the static before starting the dashboard, which
     * reads it to pick the section. CLEAR_TASK with NEW_TASK clears the back stack, and finish()
     * takes this screen off it.
     */
    private void goToSeries() {
        // Series is value 2 in the mapping that updateTabs reads.
        ApiConstants.maxRetries = 2;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToPlaylist() {
        ApiConstants.maxRetries = 4;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToMovies() {
        ApiConstants.maxRetries = 1;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToFavourites() {
        ApiConstants.maxRetries = 3;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * An inner, non-static class, so it holds the activity, which the lint suppression covers.
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Leaves only the progress view visible while loading, hiding both the grid and the empty
         * message.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        /**
         * Only the database read happens off the UI thread.
         */
        protected Boolean doInBackground(Void... unused) {
            return loadFavouriteSeries();
        }

        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Runs on the UI thread after the read. A false result, a null list or an empty list all
         * end in the empty view. Otherwise a new adapter over seriesList is wrapped in the
         * animation chosen in settings.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            if (!result || seriesList == null || seriesList.size() <= 0) {
                showContent(false);
                return;
            }
            showContent(true);
            adapter = new MovieSubCategoryAdapter(seriesList, context);

            // Item change animations overshoot with tension 1. This is separate from the bind
            // animation that the adapter wrapper below adds.
            OvershootInterpolator interpolator = new OvershootInterpolator(1f);
            OvershootItemAnimator itemAnimator = new OvershootItemAnimator(interpolator);
            recyclerView.setItemAnimator(itemAnimator);
            // Matching ignores case, and any value other than the two slide names, including
            // unknown ones, falls back to scale-in. Each choice runs for 1000 ms and, with
            // setFirstOnly(false), replays whenever an item is bound, not only on its first
            // appearance.
            String animationType = AppSettings.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter adapter1 = new SlideInLeftAnimatorAdapter(adapter);
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter1));
            } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter adapter1 = new SlideInRightAnimatorAdapter(adapter);
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter1));
            } else {
                ScaleInAnimatorAdapter adapter1 = new ScaleInAnimatorAdapter(adapter);
                adapter1.setDuration(1000);
                adapter1.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter1));
            }

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs on the worker thread and overwrites seriesList with whatever getAll returns. It returns
     * true only for a non-empty list; null, empty and any exception give false, and after an
     * exception seriesList keeps its previous value.
     */
    public Boolean loadFavouriteSeries() {
        try {
            seriesList = favouriteDb.getAll();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * true shows the swipe container and the grid and hides the empty view. false does the
     * reverse, and is skipped entirely if the empty-view field is null.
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
     * Each call makes a new task, because an AsyncTask can run only once. THREAD_POOL_EXECUTOR
     * lets it run alongside other AsyncTasks instead of waiting behind them on the default serial
     * executor.
     */
    public void startLoading() {
        LoadSeriesTask loadSeriesTask = new LoadSeriesTask();
        loadSeriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Maps the static value to a selected look: 1 movies, 2 series, 3 favourites, 4 playlist, 5
     * home. Each branch sets every tab's icon and label, so no earlier look carries over, and any
     * other value leaves the layout's defaults. Selected labels use textColorPrimary or colorWhite
     * depending on the tab, and unselected ones use colorGrey.
     */
    public void updateTabs() {

        if (ApiConstants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Yes stores "no" as the login flag, because isLoggedIn is fixed at false. It then sets the
     * static tab value to 5 so that updateTabs shows home as selected, opens LoginActivity and
     * closes this screen. The dialog is cancelable, so back or an outside tap dismisses it with
     * nothing changed.
     */
    public void showLogoutDialog() {

        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();

                        Boolean isLoggedIn = false;
                        AppSettings.setUserLogin(isLoggedIn ? "yes" : "no", FavSeriesSubCatActivity.this);
                        ApiConstants.maxRetries = 5;
                        Intent intent = new Intent(FavSeriesSubCatActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    /**
     * Static, so it keeps no link to the activity. On focus gain it animates scale X to 1 and
     * gives the button the focused background and white text. On focus loss it animates both
     * scales to 1 and restores the other background with a text colour taken from the theme. Every
     * animation lasts 150 ms and targets the view passed to the constructor, not the one given to
     * the callback.
     */
    static class FocusAnimListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusAnimListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        private void animateScaleX(float scaleX) {
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        /**
         * Changes alpha only when hasFocus is true, and then to 0.6.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleDown.setDuration(150);
                scaleDown.start();
            }
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                // Logs the view's tag at error level on each focus gain.
                Log.e("id is", "" + view.getTag());

                // With a null button the listener does nothing but animate the view.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

}
