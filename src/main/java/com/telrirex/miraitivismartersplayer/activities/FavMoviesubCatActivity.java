/*
 * Shows the user's favourite movies in a grid, with a bottom tab bar that leads back to the
 * dashboard. onCreate binds the views, sets up the grid and pull-to-refresh, marks the active tab
 * and starts FavouritesLoadTask. The task calls loadFavouriteMovies on a worker thread, which
 * tries MovieCache first and falls back to FavouritesDatabaseHelper; back on the main thread it
 * shows either the animated list or the empty state. The static Constants.maxRetries is shared
 * state: each navigateTo method writes a value into it before starting NewDashboardActivity, and
 * updateTabSelection reads it to decide which tab looks selected.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.FavMovieAdapter;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.view.GifView;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Context context;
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

    /**
     * Starts as an empty list in onCreate, so it is not null before the first load ends.
     * loadFavouriteMovies then reassigns it on a worker thread, and onPostExecute reads it once
     * the task is done; a null or empty list counts as no data.
     */
    ArrayList<StreamItem> movieList;

    /**
     * Created in onCreate before loadMovies runs. loadFavouriteMovies reads it only when
     * MovieCache has nothing, so it must exist before the first load.
     */
    private FavouritesDatabaseHelper localStore;
    /**
     * Rebuilt on every successful load. The RecyclerView never gets it directly; it is wrapped in
     * two animation adapters first.
     */
    private FavMovieAdapter adapter;

    Menu optionsMenu;


    AlertDialog dialog;


    /**
     * Builds a new popup from R.menu.menu_subcatactivity on each call, anchored to iv_option and
     * with icons forced on. Item clicks go to a SortMenuCallback holding this activity.
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater1 = new MenuInflater(this);
        inflater1.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu1 = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu1.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new SortMenuCallback(this));

        optionsMenu1.show();
    }

    /**
     * Asks before a refresh. setCancelable(false) means back and outside touches do not close it,
     * so the user has to press one of the two buttons; each button's listener is given this
     * activity.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopRefreshOnClickListener(this))
                .setPositiveButton("yes", new ClearFavoritesDialogListener(this))
                .show();
    }

    /**
     * Writes 2 into the shared Constants.maxRetries, then clears the task and restarts the
     * dashboard. updateTabSelection reads the same field. The other navigateTo methods differ only
     * in the value they write.
     */
    private void navigateToSeries() {
        // 1: Movies,  2: Series, 3: Favourites , 4: Playlist
        Constants.maxRetries = 2;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set together with FLAG_ACTIVITY_NEW_TASK, so the existing
        // task is cleared. finish() then closes this screen in any case.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToPlaylist() {
        // 1: Movies,  2: Series, 3: Favourites , 4: Playlist
        Constants.maxRetries = 4;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToMovies() {
        // 1: Movies,  2: Series, 3: Favourites , 4: Playlist
        Constants.maxRetries = 1;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToFavourites() {
        // 1: Movies,  2: Series, 3: Favourites , 4: Playlist
        Constants.maxRetries = 3;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Home writes 5. updateTabSelection treats 5 as its own case, which highlights ll_home and
     * returns early.
     */
    private void navigateToHome() {
        // 1: Movies,  2: Series, 3: Favourites , 4: Playlist
        Constants.maxRetries = 5;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * ButterKnife sends clicks from all seven listed views here, through the debouncing listeners
     * in the binding class. Back uses the normal back behaviour, the five tab views leave for the
     * dashboard, and iv_option opens the popup menu; any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.ll_movie:
                navigateToMovies();
                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;

            case R.id.ll_playlist:
                navigateToPlaylist();
                break;

            case R.id.ll_series:
                navigateToSeries();
                break;

            case R.id.ll_home:
                navigateToHome();
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, because a theme must be set by then for the inflated layout
        // to use it.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_fav_movie);
        // Must follow setContentView, since binding looks up each @BindView id in the inflated
        // layout and throws if one is missing.
        ButterKnife.bind(this);
        // Set before the helpers below, which take context as an argument.
        context = this;

        tv_title.setText(this.getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);

        movieList = new ArrayList<>();
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResId(R.drawable.sorry);
        localStore = new FavouritesDatabaseHelper(context);

        int m = PlaylistDialogHelper.getSpanCount(context);
        // The grid has one more column than getSpanCount returns; for example, a span count of 3
        // gives 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(FavMoviesubCatActivity.this, m + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A pull gesture is handled by a listener holding this activity; onPostExecute later stops
        // the spinner.
        swipeRefreshLayout.setOnRefreshListener(new FavMovieSubCatRefreshListener(this));

        // Marks the tab from the value the last navigation left in Constants.maxRetries, before
        // the data load starts.
        updateTabSelection();
        loadMovies();
    }

    public void loadMovies() {

        // Uses the thread pool executor, so this task runs alongside other AsyncTasks instead of
        // queuing on the default serial executor. Each call starts a new task, so repeated calls
        // can overlap.
        new FavouritesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A non-static inner class, so it holds the activity and can reach its views and fields; the
     * lint warning for that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavouritesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work. Only the progress indicator
            // stays visible while loading.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on a worker thread. The Boolean only reports whether a non-empty list was
            // found; the list itself is left in movieList.
            return loadFavouriteMovies();

        }

        @Override
        protected void onPostExecute(Boolean onLoadResult) {
            super.onPostExecute(onLoadResult);

            ll_progress.setVisibility(View.GONE);
            // Only a pull-to-refresh leaves the spinner running, so the success toast shows for
            // refreshes and not for the first load from onCreate. The toast appears even when the
            // refreshed list turns out empty.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogHelper.showToast(context, "Refresh Favorite Movies successfully");
            }
            // Checks the flag and the list again, so a false result, a null list or an empty list
            // all lead to the empty state.
            if (onLoadResult && movieList != null && movieList.size() > 0) {
                setContentVisible(true);
                // A new adapter is built on every load, so a refresh replaces the list rather than
                // merging into it.
                adapter = new FavMovieAdapter(movieList, context, FavMoviesubCatActivity.this);
                // Items slide up with an overshoot of tension 1 when the list changes.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);

                // The saved preference name picks the entry animation, compared ignoring case. Any
                // name other than the two slide names falls through to the scale-in adapter.
                String animationName = AppPrefs.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animAdapter = null;
                    animAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms. setFirstOnly(false) replays the animation
                    // every time an item is bound, not just the first time.
                    animAdapter.setDuration(1000);
                    animAdapter.setFirstOnly(false);
                    // The slide adapter is wrapped again in AlphaInAnimationAdapter, so items fade
                    // in while they slide; the same wrapping is used in all three branches.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animAdapter));

                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animAdapter = null;
                    animAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animAdapter.setDuration(1000);
                    animAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animAdapter = null;
                    animAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animAdapter.setDuration(1000);
                    animAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                setContentVisible(false);
            }
        }
    }

    /**
     * true shows the grid and the refresh layout and hides the no-data view. false does the
     * reverse, which also removes pull-to-refresh while the empty state is showing. The false
     * branch does nothing at all if ll_no_data_found is null.
     */
    void setContentVisible(Boolean b) {
        if (b) {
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

    //Load Favourite Movies
    public Boolean loadFavouriteMovies() {
        // Runs on the worker thread from FavouritesLoadTask. A non-empty cached list is used as
        // is. Otherwise the database list is read and, if it is non-empty, stored in MovieCache,
        // so the next load skips the database. Any exception returns false, which onPostExecute
        // shows as the empty state.
        try {
            movieList = MovieCache.getInstance().getItems();
            if (movieList != null && movieList.size() > 0) {
                return true;
            } else {
                // An empty or null database result leaves the cache untouched, so the next load
                // reads the database again.
                movieList = localStore.getFavourites();
                if (movieList != null && movieList.size() > 0) {
                    MovieCache.getInstance().setItems(movieList);
                    return true;
                } else {
                    return false;

                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    //show logout dialog
    public void showLogoutDialog() {
        // Unlike showRefreshDialog, this dialog can be closed with back or an outside touch. Both
        // buttons are handled by listener objects given this activity.
        new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogOnClickListener(this))
                .setPositiveButton("yes", new ClearMovieCacheOnClickListener(this))
                .show();
    }

    /**
     * Chooses one of five looks from Constants.maxRetries. Values 1 to 4 select one tab, grey the
     * other three, then drop to the home reset at the end. 5 greys all four, selects home and
     * returns early. Any other value returns at once and leaves the icons and colours from the
     * layout.
     */
    public void updateTabSelection() {
        // 1: Movies,  2: Series, 3: Favourites , 4: Playlist
        if (Constants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);


            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (Constants.maxRetries == 4) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.maxRetries == 5) {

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
            // Returns here so that the home reset at the end does not undo the home highlight.
            return;

        } else {
            return;
        }

        // Reached only for values 1 to 4, so home shows as unselected whenever another tab is
        // selected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));


    }

    /**
     * Consumes the menu key release and moves focus to ll_movie. requestFocusFromTouch also takes
     * focus when the device is in touch mode. ll_movie is made focusable here only when
     * optionsMenu is non-null.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Menu key moves the focus to the movie tab
            if (optionsMenu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            return true;
        } else
            return super.onKeyUp(keyCode, event);
    }

    /**
     * Catches the menu key before normal dispatch. Focus moves to the movie tab on both press and
     * release, then the event goes to onKeyDown or onKeyUp by its action. On release, onKeyUp
     * therefore moves focus a second time. All other keys take the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isDown;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            isDown = true;
        } else {
            isDown = false;
        }
        int keyCodeMenu = KeyEvent.KEYCODE_MENU;
        if (keyCode == keyCodeMenu) {
            // Menu key moves the focus to the movie tab
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isDown) {
                return this.onKeyDown(keyCode, event);
            } else {
                return this.onKeyUp(keyCode, event);
            }

        } else
            return super.dispatchKeyEvent(event);
    }


    /**
     * A focus listener that runs 150 ms ObjectAnimators on the view given to the constructor,
     * which need not be the view passed to onFocusChange. It also restyles an optional button.
     */
    static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View view;
        Context context;
        Button button;


        public FocusAnimationListener(View v, Button button, Context context) {
            this.view = v;
            this.button = button;

            this.context = context;


        }

        private void animateScaleX(float f) {
            // With a single value, ObjectAnimator reads the start from the view's current scaleX
            // and animates to f.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", f);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", f);
            scaleY.setDuration(150);
            scaleY.start();
        }

        private void animateAlpha(boolean b) {
            if (b) {
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "alpha", b ? 0.6f : 0.5f);
                scaleY.setDuration(150);
                scaleY.start();
            }
        }

        /**
         * On gaining focus, it animates scaleX to 1 and gives the button the button1 drawable with
         * white text. On losing focus, it resets both scales and gives the button the button2
         * drawable with the theme colour. A null button stops right after the animations.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean b) {

            if (b) {
                animateScaleX(1f);

                Log.e("id is", this.view.getTag() + "");

                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(b);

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
    }
}
