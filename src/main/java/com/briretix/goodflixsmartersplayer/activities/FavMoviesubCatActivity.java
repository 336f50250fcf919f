/*
 * Shows the saved favourite movies in a grid and hosts the bottom navigation bar. onCreate binds
 * the views, sets up the grid and swipe refresh, highlights the tab given by the static
 * Constants.maxItems, and then starts FavouritesLoadTask. That task calls loadFavouriteData off
 * the main thread, which fills fav_subcats from the MovieListHolder cache or, when the cache is
 * empty, from the favourites database. Its onPostExecute then chooses between the grid and the
 * empty-state panel. Tapping a tab writes a new Constants.maxItems and relaunches
 * NewDashboardActivity in a fresh task, while the menu key is steered onto the movies tab.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.briretix.goodflixsmartersplayer.adapters.FavoriteMovieAdapter3;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate; the store, the load task, the adapter and the popup
     * menu all use it, so it must be assigned before loadFavourites runs.
     */
    Context context;
    private FavoriteMovieAdapter3 adapter;
    /**
     * Starts as an empty list in onCreate and is replaced by loadFavouriteData on a worker thread,
     * then read on the main thread in onPostExecute.
     */
    ArrayList<LiveStream> fav_subcats;
    /**
     * Created in onCreate with the activity context; loadFavouriteData queries it only when
     * MovieListHolder has no items.
     */
    private FavouritesDatabaseHelper favouriteStore;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    AlertDialog dialog;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Menu optionsMenu;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Focus listener that restyles a view and an optional button; it is static and takes the
     * context explicitly, so it keeps no hidden reference to an activity instance.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {
        Button button;
        Context context;
        private final View focusedView;

        public FocusHighlighter(View view, Button button, Context context) {
            this.focusedView = view;
            this.button = button;
            this.context = context;
        }

        /**
         * An ObjectAnimator given a single value animates from the view's current scaleX to that
         * value, here over 150 ms; animateScaleY does the same on the vertical axis.
         */
        private void animateScaleX(float value) {
            ObjectAnimator scale = ObjectAnimator.ofFloat(this.focusedView, "scaleX", new float[]{value});
            scale.setDuration(150);
            scale.start();
        }

        private void animateScaleY(float value) {
            ObjectAnimator scale = ObjectAnimator.ofFloat(this.focusedView, "scaleY", new float[]{value});
            scale.setDuration(150);
            scale.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(this.focusedView, "alpha", new float[]{hasFocus ? 0.6f : 0.5f});
                alpha.setDuration(150);
                alpha.start();
            }
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus only the horizontal scale is reset to 1.0, and a non-null button
            // gets the first drawable with white text; the early returns keep the focus-loss
            // styling below from also running.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + this.focusedView.getTag());
                if (this.button != null) {
                    this.button.setBackgroundResource(R.drawable.button1_drawable);
                    this.button.setTextColor(this.context.getResources().getColor(R.color.colorWhite));
                    return;
                }
                return;
            }
            // On losing focus both axes return to 1.0, so the view ends at its natural size, and a
            // non-null button switches to the second drawable with a theme-derived text colour.
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
            if (this.button != null) {
                this.button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is passed to setTextColor.
                TypedValue typedValue = new TypedValue();
                this.context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                this.button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why that
     * lint check is suppressed. The popup is anchored to iv_option, always shows item icons
     * because of setForceShowIcon, and sends item selections to the callback built around this
     * activity.
     */
    @SuppressLint({"RestrictedApi"})
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this.context);
        new MenuInflater(this).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper popupHelper = new MenuPopupHelper(this.context, menuBuilder, this.iv_option);
        popupHelper.setForceShowIcon(true);
        menuBuilder.setCallback(new SortMenuCallback(this));
        popupHelper.show();
    }

    /**
     * setCancelable(false) means back or an outside tap cannot close this dialog, so the user must
     * pick No or yes; each button is handled by its own listener object given this activity.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to Refresh Movies from locally ?").setNegativeButton("No", new StopRefreshClickListener(this)).setPositiveButton("yes", new ClearFavoritesDialogListener(this)).show();
    }

    /**
     * Inner rather than static, so every stage can read and write the activity's views and fields;
     * the StaticFieldLeak lint warning that such a class raises is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavouritesLoadTask extends AsyncTask<Void, Void, Boolean> {
        private FavouritesLoadTask() {
        }

        /**
         * Runs on the main thread before the load starts: only the progress panel stays visible,
         * while the grid and the empty-state panel are hidden.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            FavMoviesubCatActivity.this.ll_progress.setVisibility(View.VISIBLE);
            FavMoviesubCatActivity.this.recyclerView.setVisibility(View.GONE);
            FavMoviesubCatActivity.this.ll_no_data_found.setVisibility(View.GONE);
        }

        /**
         * Runs on a pool thread, so it must not touch views; all view changes are left to
         * onPreExecute and onPostExecute.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            return FavMoviesubCatActivity.this.loadFavouriteData();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            FavMoviesubCatActivity.this.ll_progress.setVisibility(View.GONE);
            // A running pull-to-refresh spinner is stopped and the success message is shown
            // whenever a refresh was in progress, even when the load then finds nothing.
            if (FavMoviesubCatActivity.this.swipeRefreshLayout.isRefreshing()) {
                FavMoviesubCatActivity.this.swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showMessage(FavMoviesubCatActivity.this.context, "Refresh Favorite Movies successfully");
            }
            // A false result, a null list or an empty list all lead to the empty-state panel and
            // an early return, so no adapter is built in that case.
            if (!result || FavMoviesubCatActivity.this.fav_subcats == null || FavMoviesubCatActivity.this.fav_subcats.size() <= 0) {
                FavMoviesubCatActivity.this.setContentVisible(Boolean.valueOf(false));
                return;
            }
            FavMoviesubCatActivity.this.setContentVisible(Boolean.valueOf(true));
            // A new adapter is built over fav_subcats on every successful load, replacing any
            // earlier one.
            FavMoviesubCatActivity.this.adapter = new FavoriteMovieAdapter3(FavMoviesubCatActivity.this.fav_subcats, FavMoviesubCatActivity.this.context, FavMoviesubCatActivity.this);
            OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1.0f));
            FavMoviesubCatActivity.this.recyclerView.setItemAnimator(itemAnimator);
            // The stored animation name is matched case-insensitively, so
            // "slideinleftanimatoradapter" also selects the left slide, and any other value falls
            // through to the scale-in wrapper. Each wrapper runs for 1000 ms, and
            // setFirstOnly(false) repeats the effect whenever an item is bound again, not only on
            // its first appearance.
            String anime = AppSettingsStore.getMovieCatAnimation(FavMoviesubCatActivity.this.context);
            if (anime.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(FavMoviesubCatActivity.this.adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                FavMoviesubCatActivity.this.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            } else if (anime.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter animatorAdapter2 = new SlideInRightAnimatorAdapter(FavMoviesubCatActivity.this.adapter);
                animatorAdapter2.setDuration(1000);
                animatorAdapter2.setFirstOnly(false);
                FavMoviesubCatActivity.this.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter2));
            } else {
                ScaleInAnimatorAdapter animatorAdapter3 = new ScaleInAnimatorAdapter(FavMoviesubCatActivity.this.adapter);
                animatorAdapter3.setDuration(1000);
                animatorAdapter3.setFirstOnly(false);
                FavMoviesubCatActivity.this.recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter3));
            }
            FavMoviesubCatActivity.this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows either the grid with its swipe layout or the empty-state panel, never both. Only the
     * hide branch checks ll_no_data_found for null.
     */
    void setContentVisible(Boolean visible) {
        if (visible.booleanValue()) {
            this.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_no_data_found.setVisibility(View.GONE);
        } else if (this.ll_no_data_found != null) {
            this.ll_no_data_found.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called from FavouritesLoadTask.doInBackground, off the main thread. MovieListHolder is tried
     * first, and when it returns a non-empty list the database is not read at all. Only a null or
     * empty holder leads to favouriteStore.loadAll, and a non-empty database result is handed back
     * to the holder with setItems. Any exception, for example from the database, returns false,
     * which leads to the empty-state panel.
     */
    public Boolean loadFavouriteData() {
        try {
            this.fav_subcats = MovieListHolder.getInstance().getItems();
            if (this.fav_subcats != null && this.fav_subcats.size() > 0) {
                return Boolean.valueOf(true);
            }
            this.fav_subcats = this.favouriteStore.loadAll();
            if (this.fav_subcats == null || this.fav_subcats.size() <= 0) {
                return Boolean.valueOf(false);
            }
            MovieListHolder.getInstance().setItems(this.fav_subcats);
            return Boolean.valueOf(true);
        } catch (Exception e) {
            return Boolean.valueOf(false);
        }
    }

    /**
     * Unlike the refresh dialog, this one can be closed by back or an outside tap with no further
     * action; the two buttons are handled by listener objects given this activity.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Confirm to Logout...").setIcon(R.drawable.ic_question).setMessage("Are you sure you want to logout ?").setNegativeButton("No", new DismissDialogClickListener(this)).setPositiveButton("yes", new SubCatAlertClickListener(this)).show();
    }

    // Highlights the selected bottom tab: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home.
    public void updateNavigationTabs() {
        // Values 1 to 4 fall through to the two lines after the chain, which reset the home tab to
        // unselected. Value 5 selects home and returns early, and any other value returns without
        // touching a view. For example, maxItems 3 gives the white heart, textColorPrimary on the
        // favourites label, grey on the other labels and a grey home tab.
        if (Constants.maxItems == 1) {
            this.iv_movie.setImageResource(R.drawable.ic_movies);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 2) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_selected);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxItems == 3) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxItems == 4) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 5) {
            this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            this.iv_home.setImageResource(R.drawable.ic_home_selected);
            this.tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        this.iv_home.setImageResource(R.drawable.ic_home_unselected);
        this.tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Every key except menu takes the normal dispatch path. For the menu key, focus first moves to
     * the movies tab, and the event is then sent directly to onKeyDown or onKeyUp according to its
     * action, skipping super.dispatchKeyEvent.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        // 82 is the menu key
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(event);
        }
        this.ll_movie.requestFocus();
        this.ll_movie.requestFocusFromTouch();
        if (isKeyDown) {
            return onKeyDown(keyCode, event);
        }
        return onKeyUp(keyCode, event);
    }

    /**
     * Consumes the menu key release by returning true and moves focus to the movies tab again; the
     * tab is made focusable first only when optionsMenu is non-null. Other keys keep the default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (this.optionsMenu != null) {
                    this.ll_movie.setFocusable(true);
                }
                this.ll_movie.requestFocus();
                this.ll_movie.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * ButterKnife.bind must follow setContentView, because it looks views up in the inflated
     * layout. context must be set before the store and the load task use it. The grid gets one
     * column more than PlaylistDialogs.calculateGridColumns returns, so a value of 4 gives 5
     * columns. updateNavigationTabs shows whatever value Constants.maxItems holds when this screen
     * is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_fav_movie);
        ButterKnife.bind(this);
        this.context = this;
        this.tv_title.setText(getResources().getString(R.string.movies_favorites));
        this.iv_search.setVisibility(View.GONE);
        this.fav_subcats = new ArrayList<>();
        GifImageView2 gifImageView = (GifImageView2) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        this.favouriteStore = new FavouritesDatabaseHelper(this.context);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistDialogs.calculateGridColumns(this.context) + 1));
        this.swipeRefreshLayout.setColorSchemeResources(new int[]{R.color.textColorPrimary});
        this.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Pull-to-refresh events go to a listener object built around this activity; onPostExecute
        // stops the spinner once a load completes.
        this.swipeRefreshLayout.setOnRefreshListener(new FavMoviesubCatRefreshListener(this));
        updateNavigationTabs();
        loadFavourites();
    }

    /**
     * Each call starts a new FavouritesLoadTask. THREAD_POOL_EXECUTOR runs it in parallel with
     * other AsyncTasks instead of queueing it on the default serial executor, so two quick calls
     * can overlap and both write fav_subcats.
     */
    public void loadFavourites() {
        new FavouritesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * One handler serves every bound click target. Back calls onBackPressed, the option icon opens
     * the popup menu, and each navigation tab opens the dashboard with its tab number. An id not
     * handled here does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_favourites, R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id != R.id.iv_option) {
            switch (id) {
                case R.id.ll_favourites:
                    openFavouritesDashboard();
                    return;
                case R.id.ll_home:
                    openHomeDashboard();
                    return;
                case R.id.ll_movie:
                    openMoviesDashboard();
                    return;
                case R.id.ll_playlist:
                    openPlaylistDashboard();
                    return;
                case R.id.ll_series:
                    openSeriesDashboard();
                    return;
            }
        } else {
            showOptionsMenu();
        }
    }

    /**
     * Each of the five open methods stores its tab number in the static Constants.maxItems before
     * relaunching NewDashboardActivity: series 2, playlist 4, movies 1, favourites 3, home 5,
     * matching updateNavigationTabs. The value is written before startActivity.
     */
    private void openSeriesDashboard() {
        Constants.maxItems = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect together with FLAG_ACTIVITY_NEW_TASK, so the
        // old task is cleared; finish() removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistDashboard() {
        Constants.maxItems = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMoviesDashboard() {
        Constants.maxItems = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Leaves this list for the dashboard's favourites tab (3) instead of staying on the current
     * screen.
     */
    private void openFavouritesDashboard() {
        Constants.maxItems = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Home is tab 5, the only value for which updateNavigationTabs selects the home icon.
     */
    private void openHomeDashboard() {
        Constants.maxItems = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
