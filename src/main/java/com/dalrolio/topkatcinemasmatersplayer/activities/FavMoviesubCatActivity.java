/*
 * Shows the user's favourite movies in a grid and lets the user reload the list or jump to other
 * dashboard tabs. onCreate sets up the views and calls loadMovies, which runs MoviesLoadTask off
 * the main thread. Its background step calls loadFavourites to fill favMovies from the shared
 * FavoriteCategoryHolder or, failing that, from FavouritesDbHelper, and onPostExecute then shows
 * either the animated grid or the empty-state layout. Swiping down or the popup menu item opens
 * confirmRefresh, whose yes button clears the holder so the next load reads the database again.
 * The static ApiConstants.maxRetries is shared state: each tab handler writes a value from 1 to 5
 * before restarting NewDashboardActivity, and updateTabIcons reads it to pick the highlighted tab.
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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.FavMovieSubCatAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Screen listing favourite movies. The list is read from FavMovieCategoryHolder first and from
 * FavouritesDbHelper only when the holder is null or empty; the bottom tab bar hands
 * navigation back to NewDashboardActivity.
 */
public class FavMoviesubCatActivity extends AppCompatActivity {

    /**
     * Replaced, not appended to, on every load; when it is null or empty after a load, the
     * empty-state layout is shown instead of the grid.
     */
    ArrayList<StreamItem> favMovies;
    /**
     * Set to this activity in onCreate before anything reads it; the popup, adapter, database
     * helper and toasts all take it.
     */
    Context context;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Menu optionsMenu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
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
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    /**
     * Its refreshing flag works as a marker: onPostExecute shows the success toast only when the
     * spinner was still on at the end of the load.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created once in onCreate; loadFavourites reads it only when the holder has no items.
     */
    private FavouritesDbHelper favouritesDatabase;
    /**
     * Rebuilt on each successful load; the RecyclerView holds it inside an animator wrapper, not
     * directly.
     */
    private FavMovieSubCatAdapter movieAdapter;
    /**
     * Checked by onRefresh so a second confirmation is not opened while this one is showing; when
     * it is null the check passes.
     */
    AlertDialog refreshDialog;

    /**
     * Builds a popup from menu_subcatactivity anchored to iv_option. MenuBuilder and
     * MenuPopupHelper are support-library internals, hence the RestrictedApi suppression, and
     * setForceShowIcon makes the item icons appear.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(this).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper popupHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        popupHelper.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Only action_about is handled, and it opens the refresh confirmation; other items
                // do nothing. Returning false leaves the selection unconsumed.
                switch (item.getItemId()) {
                    case R.id.action_about:
                        confirmRefresh();
                        break;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        popupHelper.show();
    }

    /**
     * Non-cancelable, so it must be closed with No or yes. Only yes reloads. No stops the swipe
     * spinner.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false).setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The pull gesture started the spinner, and no load runs on this path to
                        // turn it off.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Clearing the holder makes loadFavourites miss the cached list and read
                // FavouritesDbHelper; without it, yes would only show the cached list again.
                FavoriteCategoryHolder.getInstance().setItems(null);
                loadMovies();
            }
        }).show();
    }

    /**
     * The tab handlers differ only in the value written to ApiConstants.maxRetries: 1 movies, 2
     * series, 3 favourites, 4 playlist, 5 home, matching the branches of updateTabIcons. The value
     * is written before startActivity, so it is already in place when NewDashboardActivity starts.
     */
    private void openSeries() {
        ApiConstants.maxRetries = 2;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK, and setFlags replaces
        // any other flags; finish() still removes this screen.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openPlaylist() {
        ApiConstants.maxRetries = 4;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openMovies() {
        ApiConstants.maxRetries = 1;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openFavourites() {
        ApiConstants.maxRetries = 3;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openHome() {
        // 5 is the only value for which updateTabIcons marks the home tab and skips its trailing
        // reset of the home icon.
        ApiConstants.maxRetries = 5;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the theme is applied before setContentView so the inflated views use it,
        // ButterKnife.bind needs the inflated layout, and context must be set before the database
        // helper and the column count use it.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_fav_movie);

        ButterKnife.bind(this);
        context = this;
        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);
        favMovies = new ArrayList<>();
        // The cast expects the gifImageView id in activity_fav_movie to be a GifImageView2.
        GifImageView2 gifImageView = (GifImageView2) this.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        favouritesDatabase = new FavouritesDbHelper(context);

        int columnCount = PlaylistDialogs.getColumnCount(context);
        // One more column than the configured count; for example, a count of 3 gives a 4-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(FavMoviesubCatActivity.this, columnCount + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Pulling down only asks for confirmation; the load itself runs from the dialog's yes
        // button.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshDialog == null || !refreshDialog.isShowing()) {
                    confirmRefresh();
                }
            }
        });
        // Tab icons follow whatever value ApiConstants.maxRetries holds now, and they are set
        // before any load starts.
        updateTabIcons();
        loadMovies();
    }

    /**
     * Each call starts a fresh MoviesLoadTask on the shared thread pool rather than the default
     * serial executor, so it does not wait behind other AsyncTasks. Two calls can overlap, and
     * whichever onPostExecute runs last sets the adapter.
     */
    public void loadMovies() {
        MoviesLoadTask moviesLoadTask = new MoviesLoadTask();
        moviesLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * true shows the list and hides the empty layout. false does the reverse, but only when
     * ll_no_data_found is bound; otherwise nothing changes. ll_progress is left to MoviesLoadTask.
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
     * An inner, non-static class so it can reach the activity's views and fields; the lint warning
     * about holding the activity is suppressed. onPreExecute and onPostExecute run on the main
     * thread, and doInBackground runs on a pool thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class MoviesLoadTask extends AsyncTask<Void, Boolean, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress layout is shown while both the list and the empty layout are hidden;
            // swipeRefreshLayout keeps its visibility.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            return loadFavourites();
        }

        @Override
        protected void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            ll_progress.setVisibility(View.GONE);
            // True only when the load came from a pull gesture confirmed with yes. Loads from
            // onCreate or from the menu item get no toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");
            }
            // res is true only when loadFavourites found a non-empty list; the extra checks guard
            // favMovies itself before it is handed to the adapter.
            if (res && favMovies != null && favMovies.size() > 0) {
                setContentVisible(true);
                movieAdapter = new FavMovieSubCatAdapter(favMovies, context, FavMoviesubCatActivity.this);
                // Tension 1 gives a smaller overshoot than OvershootInterpolator's default of 2.
                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                // Any setting other than the two slide names, compared ignoring case, falls to the
                // scale-in adapter. Each adapter runs for 1000 ms and, with setFirstOnly(false),
                // animates items every time they are bound, not just the first time.
                String animationType = AppSettings.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                // Called on the inner adapter after wrapping, so the grid binds the new list.
                movieAdapter.notifyDataSetChanged();
            } else {
                setContentVisible(false);
            }
        }
    }

    /**
     * Runs on the worker thread. A non-empty cached list from the holder returns true at once.
     * Otherwise the database is read and stored in the holder only if it has rows; for example, 4
     * rows are cached and give true, while 0 rows give false and leave the holder as it was. A
     * null result or any exception also gives false.
     */
    public Boolean loadFavourites() {
        try {
            favMovies = FavoriteCategoryHolder.getInstance().getItems();
            if (favMovies != null && favMovies.size() > 0) {
                return true;
            } else {
                favMovies = favouritesDatabase.getAll();
                if (favMovies != null && favMovies.size() > 0) {
                    FavoriteCategoryHolder.getInstance().setItems(favMovies);
                    return true;
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * ButterKnife routes clicks from the seven bound views here through the generated binding; any
     * other id does nothing. Back uses normal back handling, while the tabs restart the dashboard.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_movie:
                openMovies();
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
            case R.id.ll_favourites:
                openFavourites();
                break;

        }
    }

    /**
     * Focus listener for a view and an optional button. The view is animated back to full scale,
     * and the button's background and text colour switch between focused and unfocused styles.
     * When button is null, only the animations run.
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

        private void animateScaleX(float scaleX) {
            // Animates from the current scale to the given value in 150 ms. ObjectAnimator finds
            // the setter by property name, so the name must match a View method.
            @SuppressLint("ObjectAnimatorBinding") ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            animatorX.setDuration(150);
            animatorX.start();
        }

        private void animateAlpha(boolean selected) {
            if (selected) {
                float alpha = selected ? 0.6f : 0.5f;
                ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animatorAlpha.setDuration(150);
                animatorAlpha.start();
            }
        }

        private void animateScaleY(float scaleY) {
            @SuppressLint("ObjectAnimatorBinding")
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            animatorY.setDuration(150);
            animatorY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus only resets scaleX; scaleY and alpha are touched only when focus is
            // lost.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", view.getTag() + "");
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Releasing MENU moves focus to the movie tab and is consumed by returning true;
     * requestFocusFromTouch lets the tab take focus even in touch mode. Other keys get default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        // MENU events leave normal dispatch: focus goes to the movie tab on both down and up, then
        // the event goes straight to onKeyDown or onKeyUp, so focused views never receive it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (isKeyDown) {
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    public void confirmLogout() {
        // Cancelable, unlike confirmRefresh. On yes it opens LoginActivity and finishes this
        // screen; the back stack is not cleared.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question).setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        }).show();
    }

    /**
     * Picks the highlighted tab from ApiConstants.maxRetries. Values 1 to 4 each set all four tab
     * icons and labels, then fall through to reset home to its unselected grey look. 5 greys the
     * four tabs and highlights home, returning early to skip that reset. Any other value returns
     * with nothing changed. For example, 3 gives the white heart, a primary-coloured favourites
     * label and a grey home tab.
     */
    public void updateTabIcons() {
        if (ApiConstants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            // Series and home use white for their selected label, while movies, favourites and
            // playlist use textColorPrimary.
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (ApiConstants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.maxRetries == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.maxRetries == 5) {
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

}
