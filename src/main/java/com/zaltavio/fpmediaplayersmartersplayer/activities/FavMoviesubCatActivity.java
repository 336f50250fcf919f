/*
 * Shows the user's favourite movies in a grid, with a bottom tab bar and an options menu that lead
 * to other screens. onCreate binds the views, sets up the grid and swipe-to-refresh, highlights
 * the tab matching the shared Constants.pageSize, and then starts FavMoviesLoadTask. The task's
 * background step calls loadFavourites. That method takes the list from the shared SeriesCache, or
 * else from FavouritesDbHelper, and stores it in the movies field. The task's UI step then shows
 * either the animated grid or the empty-state layout. Both refresh paths empty SeriesCache first
 * so the database is read again, and tab clicks set Constants.pageSize and restart
 * NewDashboardActivity in a cleared task.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.FavMovieSubCatAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {

    /**
     * Read in onKeyUp, where a non-null value makes ll_movie focusable before it takes focus.
     */
    Menu menu;

    Context context;

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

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

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.iv_option)
    ImageView iv_option;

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
     * Created in onCreate; loadFavourites reads favourites from it only when the cache holds no
     * items.
     */
    private FavouritesDbHelper movieDatabase;

    private FavMovieSubCatAdapter movieAdapter;

    /**
     * Written by loadFavourites on the background thread and read by onPostExecute on the UI
     * thread. It starts as an empty list from onCreate and becomes null if both the cache and the
     * database return null.
     */
    ArrayList<StreamItem> movies;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    AlertDialog dialog;


    /**
     * Builds a popup menu from R.menu.menu_subcatactivity anchored to iv_option; MenuBuilder and
     * MenuPopupHelper are restricted support-library classes, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);

        // Makes the item icons appear in the popup, which otherwise shows text only.
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @SuppressLint("RestrictedApi")
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Handled items return true to consume the selection; unknown ids return false so
                // the selection is not treated as handled.
                int i = item.getItemId();

                if (i == R.id.option_home) {
                    openHomeTab();
                    return true;
                } else if (i == R.id.option_changePlayList) {
                    // CLEAR_TOP removes any activities above an existing PlayListSubCatActivity in
                    // the back stack, and finish() then closes this screen.
                    Intent playlistIntent = new Intent(FavMoviesubCatActivity.this, PlayListSubCatActivity.class);
                    playlistIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(playlistIntent);
                    finish();
                    return true;

                } else if (i == R.id.option_refresh) {
                    showRefreshDialog();
                    return true;
                } else if (i == R.id.logout) {
                    showLogoutDialog();
                    return true;

                } else {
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
     * Asks before reloading. The dialog is not cancelable, so the user must pick one of the two
     * buttons.
     */
    final void showRefreshDialog() {

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {


                        // Stops any running swipe spinner, so declining does not leave the screen
                        // shown as refreshing.
                        swipeRefreshLayout.setRefreshing(false);
                        dialog.dismiss();


                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Empties the shared cache, so that loadFavourites falls through to the
                        // database instead of returning the cached list.
                        SeriesCache.getInstance().setItems(null);
                        loadMovies();
                    }
                }).show();
    }


    /**
     * Each open*Tab method stores a tab code in the shared Constants.pageSize before restarting
     * NewDashboardActivity. The codes are movies 1, series 2, favourites 3, playlist 4 and home 5,
     * the same values updateTabHighlights compares against.
     */
    private void openSeriesTab() {
        Constants.pageSize = 2;
        Intent it = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        // CLEAR_TASK is set together with NEW_TASK, so the existing task is cleared. finish() also
        // removes this screen.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }

    private void openPlaylistTab() {
        Constants.pageSize = 4;
        Intent it = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }

    private void openMoviesTab() {
        Constants.pageSize = 1;
        Intent it = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }

    private void openFavouritesTab() {
        Constants.pageSize = 3;
        Intent it = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }
    private void openHomeTab() {
        Constants.pageSize = 5;
        Intent it = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
        finish();
    }
    /**
     * Runs on the thread pool executor, so the load does not queue behind other AsyncTasks on the
     * default serial executor; each call starts a new task.
     */
    public void loadMovies() {
        new FavMoviesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * true shows the grid and hides the empty-state layout. false does the reverse, but only when
     * ll_no_data_found is bound; it also hides swipeRefreshLayout, so the empty state offers no
     * pull-to-refresh.
     */
    void showContent(Boolean flag) {
        if (flag) {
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
     * Runs on the background thread and returns true only when a non-empty list was found. Any
     * exception is swallowed and reported as false, which the task turns into the empty-state
     * view.
     */
    public Boolean loadFavourites() {

        try {

            // Cached list first, then the database (which refills the cache)
            movies = SeriesCache.getInstance().getItems();

            // A non-empty cache wins, so the database is not read again until the cache is
            // emptied. A refresh empties it first.
            if (movies != null && movies.size() > 0) {
                return true;
            }

            // Example: with the cache null and the database returning 3 items, movies holds those
            // 3, the cache is filled with them and true is returned.
            movies = movieDatabase.getFavourites();
            if (movies != null && movies.size() > 0) {
                SeriesCache.getInstance().setItems(movies);
                return true;
            }
        } catch (Exception ex) {
        }
        return false;

    }

    /**
     * A non-static inner task, so it reaches the activity's views and fields directly; the lint
     * warning about holding the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavMoviesLoadTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before loading, showing the progress layout and hiding both
            // the grid and the empty-state view.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // Runs off the UI thread, and AsyncTask delivers its result to onPostExecute on the UI
            // thread.
            return loadFavourites();
        }

        @Override
        protected void onPostExecute(Boolean result) {

            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);

            // The success toast appears only when the swipe spinner is running, as after a
            // pull-to-refresh; the initial load shows no toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);

                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");
            }

            // Both the result and the list are checked, and either failing leads to the empty
            // state.
            if (result && movies != null && movies.size() > 0) {
                showContent(true);

                // A new adapter is built on every load, replacing the one from any earlier load.
                movieAdapter = new FavMovieSubCatAdapter(movies, context, FavMoviesubCatActivity.this);


                // A tension of 1 gives the slide-up item animation a mild overshoot.
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));

                recyclerView.setItemAnimator(itemAnimator);

                // The stored preference picks the wrapper by exact name, ignoring case. Any other
                // value, including an unknown one, falls back to ScaleInAnimationAdapter.
                String effectName = SettingsPrefs.getMovieCatAnimation(context);
                if (effectName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(movieAdapter);
                    // Each item animates for 1000 ms. setFirstOnly(false) replays the animation
                    // every time an item is bound, not only on its first display.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);

                    // The effect adapter is wrapped once more, so that items also fade in as they
                    // slide.
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else if (effectName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(movieAdapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                } else {

                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(movieAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }

                movieAdapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }
    /**
     * Cancelable, unlike the refresh dialog. Choosing yes starts LoginActivity in a fresh task
     * with the existing task cleared, then finishes this screen.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent it = new Intent(FavMoviesubCatActivity.this, LoginActivity.class);
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(it);
                        finish();
                    }
                }).show();
    }
    /**
     * Gives the tab matching Constants.pageSize its selected icon and label colour and greys the
     * others. Values 1 to 4 fall through to reset home to unselected at the end; 5 selects home
     * and returns early; any other value returns without changing a view. Example: pageSize 3
     * gives the white heart and a textColorPrimary favourites label, with movies, series, playlist
     * and home grey.
     */
    public void updateTabHighlights() {
        if (Constants.pageSize == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (Constants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));


        } else if (Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);


            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        }  else if (Constants.pageSize == 5) {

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
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The MENU key moves focus to the movies tab and is routed straight to onKeyDown or onKeyUp
     * according to its action, skipping the normal dispatch; other keys are dispatched as usual.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return down ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Order matters here. The views must be bound before they are touched, and movies,
     * movieDatabase and the layout manager must be set before loadMovies starts the task that uses
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so whatever it applies is in place before the layout is
        // inflated.
        PlaylistDialogs.applyColorTheme(this);

        setContentView(R.layout.activity_fav_movie);

        // Fills the @BindView fields from the inflated layout and wires the @OnClick handler, so
        // it must come after setContentView.
        ButterKnife.bind(this);

        context = FavMoviesubCatActivity.this;

        tv_title.setText(getResources().getString(R.string.movies_favorites));

        iv_search.setVisibility(View.GONE);

        // Gives movies a non-null value until the first load replaces it.
        movies = new ArrayList<>();

        GifImageView2 gifImageView3 = findViewById(R.id.gifImageView);

        gifImageView3.setGifResource(R.drawable.sorry);

        movieDatabase = new FavouritesDbHelper(context);

        int spocecount = PlaylistDialogs.calculateGridColumns(context);

        // The grid uses one more column than calculateGridColumns returns; for example, 3 gives a
        // 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(FavMoviesubCatActivity.this, spocecount+1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh empties the cache and reloads without asking, unlike the refresh
                // from the options menu.
                SeriesCache.getInstance().setItems(null);
                loadMovies();
            }
        });


        // The highlight follows whatever tab code is currently held in Constants.pageSize.
        updateTabHighlights();

        loadMovies();


    }
    /**
     * Consumes MENU key-up after moving focus to the movies tab; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (this.menu != null) {
                ll_movie.setFocusable(true);
            }


            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * One click handler for all the listed ids, with each bound view's click routed here. Tab
     * clicks leave this screen, while iv_back uses the default back handling.
     */
    @OnClick({R.id.iv_option, R.id.ll_favourites, R.id.ll_series, R.id.ll_playlist, R.id.ll_movie, R.id.ll_home, R.id.iv_back})
    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.iv_option:
                showOptionsMenu();
                break;

            case R.id.ll_favourites:
                openFavouritesTab();

                break;

            case R.id.ll_series:

                openSeriesTab();
                break;

            case R.id.ll_playlist:

                openPlaylistTab();
                break;

            case R.id.ll_movie:

                openMoviesTab();
                break;

            case R.id.ll_home:

                openHomeTab();
                break;


            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }
    /**
     * Focus listener for a view and an optional button. It animates the view's scale and swaps the
     * button's background and text colour as focus comes and goes; each animation lasts 150 ms.
     */
    static class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        Button button;

        public FocusHighlightListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {

                animateScaleX(1.0f);

                // Logs the view's tag; a null tag is logged as the text null.
                Log.e("id is", view.getTag() + "");

                // Without a button only the view animates, and the styling below is skipped.
                if (button == null) {
                    return;
                }

                button.setBackgroundResource(R.drawable.button1_drawable);

                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {

                // On losing focus both scale axes return to 1.0. animateAlpha is passed false
                // here, and it starts an animation only when given true.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (button == null) {
                    return;
                }

                button.setBackgroundResource(R.drawable.button2_drawable);

                // The theme attribute is resolved to a colour before it is passed to setTextColor.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }

        /**
         * Animates the view's scaleX from its current value to the given scale over 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(FocusHighlightListener.this.view, "scaleX", new float[]{scale});
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Fades the view to alpha 0.6 over 150 ms when hasFocus is true; with false it starts no
         * animation.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(FocusHighlightListener.this.view, "alpha", new float[]{hasFocus ? 0.6f : 0.5f});
                anim2.setDuration(150);
                anim2.start();
            }
        }


        /**
         * Animates the view's scaleY from its current value to the given scale over 150 ms.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(FocusHighlightListener.this.view, "scaleY", new float[]{scale});
            anim.setDuration(150);
            anim.start();
        }
    }
}
