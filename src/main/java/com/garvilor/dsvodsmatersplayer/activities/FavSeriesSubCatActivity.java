/*
 * Shows the saved favourite series in a grid, switching between a progress view, the list and an
 * empty-state view. onCreate binds the views, builds the grid and the FavoriteSeriesDatabase
 * repository, highlights the bottom tab through updateTabs, then calls loadData. loadData runs
 * LoadFavouritesTask: its background step fills the shared series field through loadFavourites,
 * and its result step builds a SeriesListAdapter inside an animation adapter picked by a stored
 * preference. The bottom-tab handlers write a section number into the static Constants.retryLimit,
 * start NewDashboardActivity in a cleared task and finish this screen; updateTabs reads that same
 * number to pick icons and colours. Swipe-to-refresh, the options menu and the dialogs hand their
 * events to separate listener classes.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.SeriesListAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {

    /**
     * The fields from here down to tv_home are filled by ButterKnife.bind in onCreate, so none of
     * them may be touched before that call. After unbind they are null again.
     */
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
     * Holds the latest favourites list. onCreate sets it to an empty list, loadFavourites replaces
     * it on a background thread, and the task's result step then reads it on the main thread.
     */
    ArrayList<SeriesDetail> series;
    /**
     * Rebuilt on every successful load, so it always wraps the list from the latest query.
     */
    private SeriesListAdapter adapter;
    AlertDialog dialog;
    Context context;
    Menu menu;
    /**
     * Created in onCreate before loadData runs; loadFavourites queries it from the background
     * thread.
     */
    private FavoriteSeriesDatabase favouritesRepository;

    /**
     * Declared with raw types, so doInBackground and onPostExecute only cast and forward to the
     * typed helpers queryFavourites and applyResult. loadData makes a new instance for each load
     * because an AsyncTask instance can execute only once.
     */
    private class LoadFavouritesTask extends AsyncTask {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            // Runs on the main thread before the query starts. It hides both the list and the
            // empty view, so a reload never shows stale content under the spinner.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        protected Boolean queryFavourites(Void... params) {

            return loadFavourites();
        }

        protected void applyResult(Boolean status) {

            super.onPostExecute(status);

            // Stops both the spinner and the pull-to-refresh indicator whatever the outcome, so a
            // refresh started by a swipe always ends.
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            // A false status, a null list or an empty list all lead to the empty-state view.
            if (status && series != null && series.size() > 0) {

                showContent(true);

                // A new adapter over the current list, so a refresh replaces the shown items
                // rather than adding to them.
                adapter = new SeriesListAdapter(series, context);

                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);


                // Reads the movie category animation preference. The name is compared
                // case-insensitively, and any value other than the two slide names falls back to
                // the scale-in animation.
                String selectedAnimationName = AppPreferences.getMovieCatAnimation(context);

                if (selectedAnimationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    // With setFirstOnly(false), items animate every time they are bound while
                    // scrolling, not only on first display. Each branch wraps its adapter in an
                    // alpha-in adapter, so the slide or scale runs together with a fade.
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (selectedAnimationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }


                adapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs on a pool thread. The cast holds because loadData passes an empty Void array.
            return queryFavourites((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            applyResult((Boolean) result);
        }

    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // Inflates the menu resource into a MenuBuilder and shows it as a popup anchored to the
        // options icon. These support-library menu classes are restricted API, which is why the
        // lint warning is suppressed. setForceShowIcon makes the item icons appear in the popup.
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new FavSeriesSubCatMenuCallback(this));

        optionsMenu.show();
    }

    final void confirmRefresh() {
        // Not cancelable, so the user has to press one of the two buttons to close it.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshDialogListener(this))
                .setPositiveButton("yes", new FavSeriesSubCatClearListener(this))
                .show();
    }

    private void openSeries() {
        // updateTabs maps 2 to the series tab. Because this activity finishes and the task is
        // cleared, back does not return to this screen.
        Constants.retryLimit = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK has an effect only together with FLAG_ACTIVITY_NEW_TASK, so
        // both are set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylist() {
        // updateTabs maps 4 to the playlist tab. The launch and finish steps are the same as in
        // openSeries.
        Constants.retryLimit = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    private void openMovies() {
        // updateTabs maps 1 to the movies tab.
        Constants.retryLimit = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        // updateTabs maps 3 to the favourites tab.
        Constants.retryLimit = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true only when the repository gives back a non-null, non-empty list. Any exception
     * during the query is caught and returned as false, which the task shows as the empty state.
     * It runs on the background thread, so it must not touch views.
     */
    public Boolean loadFavourites() {
        try {
            series = favouritesRepository.getAllSeries();
            if (series != null && series.size() > 0) {

                return true;
            } else {
                return false;
            }

        } catch (Exception e) {

            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        // Must come after setContentView, because the binder looks up each required view by id and
        // throws if a view is not in the inflated layout.
        ButterKnife.bind(this);
        context = this;

        ll_search.setVisibility(View.GONE);

        tv_title.setText(getResources().getString(R.string.series_favorites));
        // Starts with an empty list so series is not null before the first load completes.
        series = new ArrayList<>();
        GifMovieView gifMovieView = findViewById(R.id.gifImageView);
        gifMovieView.setGifResource(R.drawable.splash);
        favouritesRepository = new FavoriteSeriesDatabase(context);

        int columns = DialogHelper.getColumnCount(context);
        // Uses one more column than the helper returns. For example, a count of 3 gives a 4-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);

        swipeRefreshLayout.setOnRefreshListener(new FavSeriesSubCatRefreshListener(this));

        // The tabs are styled before the load starts; the load finishes later on the main thread.
        updateTabs();

        loadData();
    }

    /**
     * The else branch checks ll_no_data_found for null and skips every change when it is null,
     * which happens once the views have been unbound.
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


    public void loadData() {

        // THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks instead of
        // waiting its turn on the default serial executor.
        new LoadFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

    }

    // Highlights the bottom tab that matches the section stored in Constants.retryLimit
    public void updateTabs() {

        // Values 1 to 4 each select one section tab and then drop to the home reset at the end.
        // Value 5 styles the home entry and returns early. Any other value returns without
        // changing any tab.
        if (Constants.retryLimit == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.retryLimit == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 4) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);


            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (Constants.retryLimit == 5) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;

        } else {
            return;
        }

        // Reached only for values 1 to 4, which leave the home tab grey.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }


    public void confirmLogout() {
        // Unlike the refresh dialog, this one can be dismissed with back or by tapping outside it.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener(this))
                .setPositiveButton("yes", new FavSeriesDialogClickListener(this))
                .show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode;
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        keyCode = event.getKeyCode();
        // Catches the menu key before normal dispatch. Focus moves to the movie tab, and the event
        // goes straight to onKeyDown or onKeyUp depending on its action, so it skips the usual
        // dispatch to the focused view.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the menu key release by returning true and moves focus to the movie tab. The
        // tab is made focusable only when a menu reference exists.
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

    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series})
    public void onclick(View v) {
        // One handler for every click bound through the annotation. Each tab id stores its section
        // number and leaves for the dashboard.
        switch (v.getId()) {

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

        }
    }

    /**
     * Focus listener for a view with an optional companion button. When the view gains focus, it
     * keeps the view's width scale at 1 and gives the button the first drawable and white text.
     * When the view loses focus, it resets both scales and gives the button the second drawable
     * and the theme's accent-background colour.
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

        /**
         * Animates to an absolute scale over 150 ms, starting from whatever scale the view has at
         * that moment.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        /**
         * Changes alpha only when focused is true. A false argument leaves the view's alpha as it
         * is.
         */
        private void fadeAlpha(boolean focused) {

            if (focused) {
                float alpha = (focused) ? 0.6f : 0.5f;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", alpha);
                alphaAnim.setDuration(150);
                alphaAnim.start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());

                // A null button is allowed; in that case only the view is animated.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                fadeAlpha(hasFocus);

                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // Resolves the colour from the current theme at run time, so it follows whichever
                // theme is applied. typedValue.data then holds the resolved colour.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }
}
