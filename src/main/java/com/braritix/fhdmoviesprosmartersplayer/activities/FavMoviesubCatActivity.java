/*
 * Shows the user's favourite movies in a grid, with a bottom tab bar that leaves for the dashboard
 * and a pull-to-refresh gesture. onCreate binds the views, sets up the grid and refresh handler,
 * highlights the tab chosen by the static AppConstants.defaultLimit and starts LoadFavoritesTask.
 * That task calls fetchFavoriteMovies on a pool thread, which fills the shared movies field from
 * the FavoriteListHolder cache or, failing that, from the favourites database. onPostExecute then
 * either installs an animated adapter over movies or shows the empty view. Each tab click writes a
 * new defaultLimit before restarting NewDashboardActivity in a cleared task, and
 * highlightSelectedTab reads that same static value.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.FavMovieAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used as the Context for the menu, adapter, preferences,
     * database helper and toasts.
     */
    Context context;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    /**
     * onKeyUp makes ll_movie focusable only when this is non-null.
     */
    Menu menu;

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

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreate before loadFavorites runs, so fetchFavoriteMovies can fall back to it
     * when the cache is empty.
     */
    private FavouritesDatabaseHelper dbHelper;
    private FavMovieAdapter adapter;
    /**
     * Written on a background thread by fetchFavoriteMovies and read on the UI thread in
     * onPostExecute. AsyncTask runs onPostExecute only after doInBackground returns, so that read
     * sees the new list. onCreate starts it as an empty list.
     */
    ArrayList<MovieItem> movies;
    AlertDialog alertDialog;

    /**
     * Builds a popup anchored to iv_option from the menu_subcatactivity resource. MenuBuilder and
     * MenuPopupHelper are restricted support-library classes, hence the lint suppression. They
     * expose setForceShowIcon, which makes the item icons appear in the popup.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder); //Menu resource, Menu
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new FavMoviesSortMenuCallback(this));
        // The callback is attached before show, so even the first item picked is routed to
        // FavMoviesSortMenuCallback.
        optionsMenu.show();
    }

    /**
     * Asks for confirmation before reloading. setCancelable(false) means back presses and outside
     * taps do not close the dialog, so one of the two buttons always decides. "No" goes to
     * StopRefreshDialogListener and "yes" to FavMoviesClearListener, and each is given this
     * activity.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No",new StopRefreshDialogListener(this))
                .setPositiveButton("yes",new FavMoviesClearListener(this))
                .show();
    }

    /**
     * Leaves for the dashboard with the shared tab value 2, which highlightSelectedTab maps to
     * Series. The static value is written before startActivity so it is already in place when the
     * new screen starts. The cleared task removes the existing activities, and finish ends this
     * instance right away.
     */
    private void openSeries() {
        AppConstants.defaultLimit = 2;
        Intent i = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only clears the task when paired with FLAG_ACTIVITY_NEW_TASK,
        // so both are set.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same path as openSeries, but with value 4, which highlightSelectedTab maps to Playlist.
     */
    private void openPlaylist() {
        AppConstants.defaultLimit = 4;
        Intent i = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same path as openSeries, but with value 1, which highlightSelectedTab maps to Movies.
     */
    private void openMovies() {
        AppConstants.defaultLimit = 1;
        Intent i = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same path as openSeries, but with value 3, which highlightSelectedTab maps to Favourites.
     */
    private void openFavourites() {
        AppConstants.defaultLimit = 3;
        Intent i = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same path as openSeries, but with value 5, the only value that makes highlightSelectedTab
     * select the Home tab.
     */
    private void openHome() {
        AppConstants.defaultLimit = 5;
        Intent i = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Runs LoadFavoritesTask on the shared thread pool instead of the default serial executor, so
     * it does not queue behind other AsyncTasks in the process.
     */
    public void loadFavorites() {
        LoadFavoritesTask favoritesTask = new LoadFavoritesTask();
        favoritesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Switches between the list (the swipe layout plus the grid) and the empty-state view. The
     * hide path is skipped when ll_no_data_found is null, which is its state after unbind clears
     * the bound fields.
     */
    void setContentVisible(Boolean isVisible) {
        if (isVisible) {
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
     * Returns true only when a non-empty list ends up in movies. The in-memory FavoriteListHolder
     * is tried first, and the database is read only when the holder gives null or an empty list. A
     * non-empty database result is stored back into the holder, so later calls skip the database.
     * An empty result from both sources, or any exception, gives false.
     */
    public Boolean fetchFavoriteMovies() {
        try {
            movies = FavoriteListHolder.getInstance().getFavorites();
            if ((movies != null) && movies.size() > 0) {
                return true;
            } else {
                //load from db
                movies = dbHelper.getFavourites();
                if ((movies != null) && movies.size() > 0) {
                    FavoriteListHolder.getInstance().setFavorites(movies);
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception counts as "no favourites", so onPostExecute shows the empty view.
            return false;
        }
    }

    /**
     * One handler serves all seven clickable views, and the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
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

    @SuppressLint("StaticFieldLeak")
    private class LoadFavoritesTask extends AsyncTask<Void, Object, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner and hides both the grid and the empty view while loading.
            // swipeRefreshLayout is left as it is, so an active pull indicator keeps spinning
            // until onPostExecute.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a pool thread, so nothing reached from here may touch views.
            return fetchFavoriteMovies();
        }

        @Override
        protected void onPostExecute(Boolean succeeded) {
            super.onPostExecute(succeeded);
            ll_progress.setVisibility(View.GONE);
            // When the pull-to-refresh indicator is active, it is stopped and the toast is shown.
            // The toast appears whether or not the reload found any movies.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context, "Refresh Favorite Movies successfully");
            }
            // Checks the list as well as the flag. A new adapter is built on every successful
            // load.
            if (succeeded && movies != null && movies.size() > 0) {
                setContentVisible(true);
                adapter = new FavMovieAdapter(movies, context, FavMoviesubCatActivity.this);

                //***setAdapter animations***
                OvershootItemAnimator animator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // The preference string picks the entry animation and is compared ignoring case.
                // For example, "slideinrightanimatoradapter" selects slide-in-right, while any
                // value that matches neither name falls back to scale-in.
                String animationType = AppPreferences.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter baseAdapterAnimator = new SlideInLeftAnimatorAdapter(adapter);
                    // Every variant uses a 1000 ms duration. setFirstOnly(false) replays the
                    // animation whenever an item is bound again, not only on its first appearance.
                    baseAdapterAnimator.setDuration(1000);
                    baseAdapterAnimator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(baseAdapterAnimator));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter baseAdapterAnimator = new SlideInRightAnimatorAdapter(adapter);
                    baseAdapterAnimator.setDuration(1000);
                    baseAdapterAnimator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(baseAdapterAnimator));
                } else {
                    ScaleInAnimatorAdapter baseAdapterAnimator = new ScaleInAnimatorAdapter(adapter);
                    baseAdapterAnimator.setDuration(1000);
                    baseAdapterAnimator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(baseAdapterAnimator));
                }

                adapter.notifyDataSetChanged();

            } else {
                setContentVisible(false);
            }
        }
    }

    public void showLogoutDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener(this))
                .setPositiveButton("yes", new ClearCacheDialogListener(this))
                .show();
    }

    /**
     * Maps AppConstants.defaultLimit to the highlighted tab: 1 Movies, 2 Series, 3 Favourites, 4
     * Playlist, 5 Home. For 1 to 4, the chosen icon and label get the selected look and the rest
     * turn grey, then control reaches the end where Home is reset. Value 5 greys the other four,
     * selects Home and returns early. Any other value returns without changing a view.
     */
    public void highlightSelectedTab() {
        if (AppConstants.defaultLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.defaultLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (AppConstants.defaultLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.defaultLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.defaultLimit == 5) {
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
        // Reached only for values 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The MENU key first moves focus to the Movies tab. It is then sent straight to onKeyDown or
     * onKeyUp, depending on its action, instead of through normal dispatch. Every other key takes
     * the default path. For example, releasing MENU is ACTION_UP, so onKeyUp runs and returns
     * true.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean keyDown = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            keyDown = true;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (keyDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_fav_movie);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);

        context = this;

        tv_title.setText(getResources().getString(R.string.movies_favorites));

        iv_search.setVisibility(View.GONE);

        // Starts as an empty list, so movies is not null before the first load finishes.
        movies = new ArrayList<>();

        GifImageView gifImageView = (GifImageView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        dbHelper = new FavouritesDatabaseHelper(context);

        // The grid gets one more column than AppUtils.getColumnCount returns. For example, a
        // result of 3 gives a 4-column grid.
        int colomCount = AppUtils.getColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(FavMoviesubCatActivity.this, colomCount + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavMoviesubCatRefreshListener(this));

        // The highlight reflects the defaultLimit in force when this screen opens.
        highlightSelectedTab();

        loadFavorites();
    }

    /**
     * Consumes the MENU key release after putting focus on the Movies tab. Other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Focus listener for a view and an optional button. Gaining focus resets the view's horizontal
     * scale and gives the button the button1 background with white text. Losing focus resets both
     * scales and gives the button the button2 background with the theme's colorAccentBackground
     * colour. A null button skips only the button styling.
     */
    static class ButtonFocusListener implements View.OnFocusChangeListener {

        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates the view's scaleX from its current value to the given scale over 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleX", scale);
            oa.setDuration(150);
            oa.start();
        }

        /**
         * Acts only when hasFocus is true, animating alpha to 0.6 over 150 ms.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = .5f;
                if (hasFocus)
                    alpha = .6f;
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", alpha);
                oa.setDuration(150);
                oa.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleY", scale);
            oa.setDuration(150);
            oa.start();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", view.getTag() + "");
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // setTextColor takes a color value, so the theme attribute is resolved to its color
                // first.
                TypedValue typedValue = new TypedValue();
                // The final true resolves references, so typedValue.data holds the colour itself
                // rather than a resource reference.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }
}
