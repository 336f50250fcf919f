/*
 * Shows the user's favourite movies in a grid, loading them on a background task and switching
 * between the grid, a progress layout and a no-data layout. onCreate binds the views, sets up the
 * grid and pull-to-refresh, and then calls loadMovies. loadMovies starts a FetchMoviesTask, which
 * calls fetchMovies off the main thread and then wraps a FavMovieSubCatAdapter in animation
 * adapters. fetchMovies reads the shared StreamStore items first and falls back to
 * FavouritesDatabase, storing what it finds back in the store. The bottom tab bar writes a tab
 * number into the static ApiConstants.retryCount before restarting NewDashboardActivity, and
 * updateNavigationTabs reads that same number to decide which tab is highlighted.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.adapters.FavMovieSubCatAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    /**
     * Set to this activity in onCreate; the background task and the adapters use it, so nothing
     * may run before onCreate assigns it.
     */
    Context context;
    /**
     * Starts as an empty list in onCreate and is replaced by whatever fetchMovies finds;
     * onPostExecute hands this same list to the adapter.
     */
    ArrayList<LiveStream> movies;
    AlertDialog dialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_option)
    ImageView iv_option;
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

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_home)
    TextView tv_home;


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * A new adapter is built on every successful load, so any reference to an older one goes stale
     * after a refresh.
     */
    private FavMovieSubCatAdapter movieAdapter;

    /**
     * Builds a popup from menu_subcatactivity anchored on iv_option. MenuBuilder and
     * MenuPopupHelper are restricted support-library classes, hence the lint suppression; they are
     * used so that setForceShowIcon can draw icons beside the items.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        menuPopupHelper.setForceShowIcon(true);


        // Menu item selections are handled by FavMoviesMenuCallback, which is given this activity.
        menuBuilder.setCallback(new FavMoviesMenuCallback(FavMoviesubCatActivity.this));
        menuPopupHelper.show();


    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot close it; only "No"
     * (RefreshDismissListener) or "yes" (ClearFavoritesListener) dismisses it.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder alertboxBuilder = new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom);
        alertboxBuilder
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new RefreshDismissListener(FavMoviesubCatActivity.this))
                .setPositiveButton("yes", new ClearFavoritesListener(this)).show();

    }

    /**
     * Created in onCreate. If fetchMovies ran before that, the null field would throw, the catch
     * block would return false, and the no-data view would be shown.
     */
    private FavouritesDatabase favouriteDb;


    /**
     * The five navigateTo methods differ only in the number they store: movies 1, series 2,
     * favourites 3, playlist 4, home 5. These are the same numbers updateNavigationTabs maps to
     * highlighted tabs. The intent carries no extras, so the static field is the only choice
     * passed on, and it is written before startActivity.
     */
    private void navigateToSeries() {
        ApiConstants.retryCount = 2;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // are set and the dashboard replaces the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToPlaylist() {
        ApiConstants.retryCount = 4;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToMovies() {
        ApiConstants.retryCount = 1;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToFavourites() {
        ApiConstants.retryCount = 3;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToHome() {
        ApiConstants.retryCount = 5;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * Each call creates a new task because an AsyncTask instance can execute only once.
     * THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of queuing behind
     * them on the default serial executor.
     */
    public void loadMovies() {
        new FavMoviesubCatActivity.FetchMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * true shows the swipe container and the grid and hides the no-data layout; false does the
     * reverse. Only the false branch checks ll_no_data_found for null, and it does nothing when
     * the field is null.
     */
    void showContent(Boolean status) {
        if (status) {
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
     * Returns true only when movies ends up as a non-empty list. StreamStore is checked first, so
     * a non-empty store means the database is never read. Otherwise the database result is copied
     * into the store, so later calls find it there. A null or empty result from both sources
     * returns false. Any exception also returns false, and onPostExecute turns false into the
     * no-data view.
     */
    public Boolean fetchMovies() {
        try {
            movies = StreamStore.getInstance().getItems();
            if (movies != null && movies.size() > 0) {
                return true;
            }

            movies = favouriteDb.getFavourites();
            if (movies != null && movies.size() > 0) {
                StreamStore.getInstance().setItems(movies);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Unlike the refresh dialog this one is cancelable. "No" goes to DismissDialogListener2 and
     * "yes" goes to ClearDataListener.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder alertboxBuilder = new AlertDialog.Builder(FavMoviesubCatActivity.this, R.style.AlertDialogCustom);
        alertboxBuilder
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener2(this))
                .setPositiveButton("yes", new ClearDataListener(this)).show();
    }

    /**
     * Maps ApiConstants.retryCount to the tab bar: 1 movies, 2 series, 3 favourites, 4 playlist, 5
     * home. For 1 to 4, the chosen tab gets its selected icon and a highlight text colour, the
     * other three turn grey, and the code after the chain marks home unselected. Any value outside
     * 1 to 5 returns at once and leaves the layout's default look. Example: 3 gives the white
     * heart, the favourites label in textColorPrimary, grey movies, series and playlist, and an
     * unselected home.
     */
    public void updateNavigationTabs() {
        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 5) {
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
     * For the menu key, focus is first moved to the movies tab. The event then goes straight to
     * onKeyDown or onKeyUp depending on its action, skipping super.dispatchKeyEvent and any
     * handling by the focused view. requestFocusFromTouch also moves focus when the device is in
     * touch mode. All other keys follow the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Order matters here. applyTheme runs before setContentView, so it precedes layout inflation.
     * ButterKnife.bind needs the inflated layout. context must be set before FavouritesDatabase
     * and getColumnCount use it. loadMovies comes last, once every view the task touches is bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(FavMoviesubCatActivity.this);
        setContentView(R.layout.activity_fav_movie);
        ButterKnife.bind(this);
        context = this;

        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);

        movies = new ArrayList<>();


        // gifImageView has no bound field, so it is looked up directly and given the sorry
        // drawable.
        GifView gifView_logout = (GifView) findViewById(R.id.gifImageView);
        gifView_logout.setGifResource(R.drawable.sorry);
        favouriteDb = new FavouritesDatabase(context);


        int columnCount = PlaylistHelper.getColumnCount(context);
        // Uses one column more than getColumnCount returns; for example, 3 becomes a 4-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, (columnCount + 1)));


        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A pull-to-refresh goes through FavMoviesubCatRefreshListener. onPostExecute checks
        // isRefreshing to stop the spinner and show the success toast.
        swipeRefreshLayout.setOnRefreshListener(new FavMoviesubCatRefreshListener(FavMoviesubCatActivity.this));

        updateNavigationTabs();
        loadMovies();

    }

    /**
     * The menu key's up event is consumed (returns true) after focus moves to the movies tab;
     * setFocusable runs only when menu is non-null. Other keys go to the superclass.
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
     * Reacts to focus changes by animating a view and restyling an optional button. On gaining
     * focus, scaleX animates to 1 and the button gets button1_drawable with white text. On losing
     * focus, scaleX and scaleY animate to 1, animateAlpha is called with false, and the button
     * gets button2_drawable with the colour from the theme's colorAccentBackground. A null button
     * skips only the restyling, not the animations.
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

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1);

                // Logs the view's tag at error level every time it gains focus.
                Log.e("id is", "" + this.view.getTag());

                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);


                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // This passes the colour resolved from the theme attribute to setTextColor.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }

        /**
         * Each call starts a new 150 ms animation of the view's scaleX property, found by name,
         * from its current value to sx.
         */
        private void animateScaleX(float sx) {
            ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(this.view, "scaleX", sx);
            scaleAnimX.setDuration(150);
            scaleAnimX.start();
        }

        /**
         * Starts a 150 ms alpha animation to 0.6 only when passed true; false starts nothing.
         */
        private void animateAlpha(boolean playNextAnimation) {
            if (playNextAnimation) {
                float alphaValue = playNextAnimation ? 0.6f : 0.5f;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this.view, "alpha", alphaValue);
                alphaAnim.setDuration(150);
                alphaAnim.start();
            }
        }

        /**
         * Same as animateScaleX, but for the scaleY property.
         */
        private void animateScaleY(float sy) {
            ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(this.view, "scaleY", sy);
            scaleAnimY.setDuration(150);
            scaleAnimY.start();
        }


    }

    /**
     * A single switch handles all seven bound ids. Back calls onBackPressed, the option icon opens
     * the popup menu, and each tab restarts the dashboard through its navigateTo method. An
     * unmatched id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_movie, R.id.ll_favourites, R.id.ll_series, R.id.ll_playlist, R.id.ll_home})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                FavMoviesubCatActivity.this.onBackPressed();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;

            case R.id.ll_movie:
                navigateToMovies();
                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;
            case R.id.ll_home:
                navigateToHome();
                break;
        }
    }


    @SuppressLint("StaticFieldLeak")
    private class FetchMoviesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return fetchMovies();
        }

        @Override
        protected void onPostExecute(Boolean showCategory) {
            super.onPostExecute(showCategory);
            ll_progress.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistHelper.showToast(context, "Refresh Favorite Movies successfully");

            }

            if (showCategory && movies != null && movies.size() > 0) {
                showContent(true);
                movieAdapter = new FavMovieSubCatAdapter(movies, context, FavMoviesubCatActivity.this);

                // jp.wasabeef.recyclerview.animators.SlideInUpAnimator and the adapter classes are used here exactly as they stand.
                // The adapter passed to the RecyclerView always wraps movieAdapter, so changes to
                // the data must still be signalled through movieAdapter.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);

                // Chooses the entry animation from the stored preference, ignoring case.
                // "SlideInLeftAnimatorAdapter" slides items in from the left,
                // "SlideInRightAnimatorAdapter" from the right, and any other value scales them
                // in. Each choice wraps movieAdapter and is itself wrapped in an
                // AlphaInAnimationAdapter, so items also fade. Durations are 1000 ms, and
                // setFirstOnly(false) animates items every time they are bound, not only the first
                // time.
                String animationName = AppPreferences.getMovieCatAnimation(context);
                jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter adapter;
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    final jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                    slideInAdapter.setDuration(1000);
                    slideInAdapter.setFirstOnly(false);
                    adapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInAdapter);

                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    final jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                    slideInAdapter.setDuration(1000);
                    slideInAdapter.setFirstOnly(false);
                    adapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInAdapter);
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapterPlaylist = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                    adapterPlaylist.setDuration(1000);
                    adapterPlaylist.setFirstOnly(false);
                    adapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapterPlaylist);
                }

                recyclerView.setAdapter(adapter);
                movieAdapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }
    }
}
