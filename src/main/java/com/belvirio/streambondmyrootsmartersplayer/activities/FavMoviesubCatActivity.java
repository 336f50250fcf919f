/*
 * Shows favourite movies in an animated grid with a bottom navigation strip. onCreate binds the
 * views, sizes the grid and starts MoviesLoadTask. Its background step, fetchFavourites, fills the
 * favouriteMovies field from the MovieCache singleton or, if that is empty, from
 * FavouritesDbHelper; onPostExecute then builds the adapter or shows the empty view. A swipe or
 * the refresh menu item asks for confirmation, clears the cache and reloads, which forces a
 * database read. Each navigation tap writes the static Constants.pageSize, which
 * updateSectionIcons reads to highlight one entry, then restarts NewDashboardActivity in a fresh
 * task and finishes this screen.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import android.util.TypedValue;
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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieAdapter4;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;

import java.util.ArrayList;

/**
 * ButterKnife.bind in onCreate injects the views, so no bound field may be used before that call.
 * The matching FavMoviesubCatActivity_ViewBinding also attaches onclick to the clickable views.
 */
public class FavMoviesubCatActivity extends AppCompatActivity {

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Menu optionsMenu;
    /**
     * Created in onCreate from the activity context. fetchFavourites reads it on a background
     * thread whenever the cache has nothing to return.
     */
    private FavouritesDbHelper favouritesStore;
    Context context;
    private MovieAdapter4 movieAdapter;
    /**
     * fetchFavourites writes this on a worker thread and onPostExecute reads it on the UI thread.
     * It may be replaced by the list the cache returns or by the database's list, and the code
     * treats null the same as empty.
     */
    ArrayList<LiveStream> favouriteMovies;
    AlertDialog confirmDialog;


    // Loads the favourite movies from the cache or the database
    @SuppressLint("StaticFieldLeak")
    private class MoviesLoadTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Runs on the UI thread before loading. It shows the progress row and hides both the grid
         * and the empty view, so old content is not shown while a load is running.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        /**
         * Runs on a pool thread, so it must not touch any view. Its result only says whether a
         * non-empty list was found; the list itself travels through the favouriteMovies field.
         */
        @Override
        protected Boolean doInBackground(Void... aVoid) {

            return fetchFavourites();
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            ll_progress.setVisibility(View.GONE);
            // The success toast appears only if the swipe spinner is still running when loading
            // ends. The spinner is stopped before the toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlayerHelper.showToast(context, "Refresh Favorite Movies successfully");
            }
            // A failed fetch and an empty list both end in the empty view. Only a non-empty list
            // builds a new adapter, which replaces any earlier one.
            if (success) {
                if (favouriteMovies != null && favouriteMovies.size() > 0) {
                    showContent(true);
                    movieAdapter = new MovieAdapter4(favouriteMovies, context, FavMoviesubCatActivity.this);
                    OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                    recyclerView.setItemAnimator(itemAnimator);

                    // The preference string is compared ignoring case.
                    // "SlideInLeftAnimatorAdapter" picks a slide from the left,
                    // "SlideInRightAnimatorAdapter" a slide from the right, and any other value
                    // falls back to scale-in.
                    String movieAnimation = UserPreferences.getMovieCatAnimation(context);
                    if (movieAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                        SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(movieAdapter);
                        animatorAdapter.setDuration(1000);
                        // With firstOnly set to false, the 1000 ms entry animation plays each time
                        // an item is bound while scrolling, not only the first time it appears.
                        animatorAdapter.setFirstOnly(false);
                        recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                    } else if (movieAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                    // Refreshes the base adapter after it has been wrapped and attached to the
                    // grid.
                    movieAdapter.notifyDataSetChanged();
                } else {
                    showContent(false);
                }
            } else {
                showContent(false);
            }
        }
    }


    /**
     * Order matters here. The theme is applied before setContentView so the layout inflates with
     * it, and ButterKnife.bind must come after setContentView because it looks the views up in the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_fav_movie);
        ButterKnife.bind(this);

        // The activity itself serves as the context handed to the adapter, the preferences, the
        // helper calls and the dialogs.
        context = this;
        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);
        favouriteMovies = new ArrayList<LiveStream>();
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        favouritesStore = new FavouritesDbHelper(context);

        // The grid uses one more column than the helper reports; for example, a count of 3 gives a
        // 4-column grid.
        int cols = PlayerHelper.getGridColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, cols + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Pulling does not reload at once. The spinner is stopped, and the confirmation dialog
        // decides whether the cache is cleared and the list reloaded.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                showRefreshDialog();
            }
        });
        // Highlighting runs before loading starts and uses whatever value Constants.pageSize was
        // last given.
        updateSectionIcons();
        loadFavourites();
    }


    /**
     * MenuBuilder and MenuPopupHelper are support-library internals, hence the RestrictedApi
     * suppression. The popup is anchored to iv_option and forced to show the item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper popupHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        popupHelper.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Only the refresh item is handled and every other item does nothing. Returning
                // false leaves the selection unconsumed.
                switch (item.getItemId()) {

                    case R.id.nav_refresh:
                        showRefreshDialog();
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
     * The menu key is intercepted here, before normal dispatch. Focus moves to the movie entry,
     * then a press goes to onKeyDown and a release to onKeyUp, so super.dispatchKeyEvent never
     * sees this key.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean action = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (action) {
                // onKeyDown is not overridden in this class, so the press gets the inherited
                // handling.
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Consumes the release of the menu key after moving focus to the movie entry again. All other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (optionsMenu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Shows the list when there is content, otherwise the "no data" view.
     */
    void showContent(Boolean status) {
        // With true, the swipe container and the grid become visible and the empty view is hidden.
        if (status) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // If the empty-view field is null, as it is after the bindings are cleared, this
            // branch changes nothing at all.
            if (ll_no_data_found != null) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler serves all seven listed views and picks its action by view ID; the binding class
     * attaches it to each of them.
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
               openMovieSection();
                break;
            case R.id.ll_favourites:
                openFavouritesSection();
                break;

            case R.id.ll_playlist:
                openPlaylistSection();
                break;

            case R.id.ll_series:
                openSeriesSection();
                break;

            case R.id.ll_home:
                openHomeSection();
                break;
        }
    }

    /**
     * Focus listener that animates a given view and restyles an optional button. The view is
     * scaled, the button is only recoloured, and a null button skips the restyling.
     */
    static class ButtonFocusHandler implements View.OnFocusChangeListener {
        Button button;
        private final View view;
        Context context;

        public ButtonFocusHandler(View mView, Button button, Context context) {
            this.view = mView;
            this.button = button;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus, the view's horizontal scale animates to 1 and its tag is logged.
            // The button then gets the first drawable and white text.
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", "" + view.getTag());
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // On losing focus, both scales animate back to 1 over 150 ms and the button gets
                // the second drawable.
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a color before it is passed to setTextColor.
                TypedValue typedValue = new TypedValue();
                // Passing true follows any resource references, so typedValue.data holds the
                // colour itself and not a reference to it.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }

        /**
         * Animates alpha over 150 ms only when called with true, and in that case the target value
         * is 0.6.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f);
                anim.setDuration(150);
                anim.start();
            }
        }

        /**
         * Each call starts a new 150 ms ObjectAnimator that moves the view's scaleX from its
         * current value toward v.
         */
        private void animateScaleX(float v) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", v);
            anim.setDuration(150);
            anim.start();
        }

        private void animateScaleY(float v) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", v);
            anim.setDuration(150);
            anim.start();
        }
    }

    /**
     * Loads the favourite movies in the background.
     */
    public void loadFavourites() {
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor. Each call starts a new task, and nothing
        // here cancels an earlier one.
        new MoviesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Cache first, database second; a database hit is copied into the cache, so later loads
     * return the cached list while it is non-empty. A refresh empties the cache first. Any
     * exception counts as failure.
     */
    public Boolean fetchFavourites() {
        // Runs on the task's worker thread and writes favouriteMovies as it goes. Example: with an
        // empty cache and 3 entries in the database, it takes those 3, stores them in the cache
        // and returns true. A later call finds the 3 in the cache and skips the database.
        try {
            favouriteMovies = MovieCache.getInstance().getMovies();
            if (favouriteMovies != null && favouriteMovies.size() > 0) {
                return true;
            } else {
                // Reached when the cache returned null or an empty list.
                favouriteMovies = favouritesStore.getAll();
                if (favouriteMovies != null && favouriteMovies.size() > 0) {
                    MovieCache.getInstance().setMovies(favouriteMovies);
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }

    }


    public void showLogoutDialog() {
        AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom);
        confirmDialogBuilder.setCancelable(true);
        confirmDialogBuilder.setTitle("Confirm to Logout...");
        confirmDialogBuilder.setIcon(R.drawable.ic_question);
        confirmDialogBuilder.setMessage("Are you sure you want to logout ?");
        confirmDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        confirmDialogBuilder.setPositiveButton("yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int whichButton) {
                        openSeriesSection();
                        dialog.dismiss();
                    }
                });
        confirmDialogBuilder.show();
    }

    /**
     * setCancelable(false) means neither back nor a tap outside closes the dialog; only its two
     * buttons do.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom);
        confirmDialogBuilder.setCancelable(false);
        confirmDialogBuilder.setTitle("Confirm to Refreshing...");
        confirmDialogBuilder.setIcon(R.drawable.ic_question);
        confirmDialogBuilder.setMessage("Do you want to Refresh Movies from locally ?");
        confirmDialogBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        confirmDialogBuilder.setPositiveButton("yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int whichButton) {
                        dialog.dismiss();
                        // The cache must be emptied before loadFavourites runs. Otherwise
                        // fetchFavourites would return the cached list and never read the
                        // database.
                        MovieCache.getInstance().setMovies(null);
                        loadFavourites();
                    }
                });
        confirmDialogBuilder.show();

    }

    /**
     * Highlights one of five navigation entries according to Constants.pageSize: 1 movies, 2
     * series, 3 favourites, 4 playlist, 5 home. Each branch sets all five icons and labels so only
     * one looks selected, using white text for 2 and 5 and the primary text colour for 1, 3 and 4.
     * Any other value leaves the layout as inflated.
     */
    public void updateSectionIcons() {
        if (Constants.pageSize == 1) {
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
        } else if (Constants.pageSize == 2) {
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
        } else if (Constants.pageSize == 3) {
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
        } else if (Constants.pageSize == 4) {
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
        } else if (Constants.pageSize == 5) {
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
        }
    }

    private void openMovieSection() {
        // The static value is set before the dashboard starts, so it is already in place when that
        // screen is created. updateSectionIcons reads the same numbering.
        Constants.pageSize = 1;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        // CLEAR_TASK takes effect together with FLAG_ACTIVITY_NEW_TASK, so the back stack is
        // cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends this activity explicitly after the new task has been started.
        finish();
    }

    private void openSeriesSection() {
        Constants.pageSize = 2;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Follows the same pattern as openMovieSection with the value 3. openSeriesSection uses 2,
     * openPlaylistSection 4 and openHomeSection 5.
     */
    private void openFavouritesSection() {
        Constants.pageSize = 3;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistSection() {
        Constants.pageSize = 4;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    private void openHomeSection() {
        Constants.pageSize = 5;
        Intent i = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
