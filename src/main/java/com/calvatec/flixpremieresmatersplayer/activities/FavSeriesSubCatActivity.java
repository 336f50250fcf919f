/*
 * Shows the user's favourite series in a grid, loaded off the main thread from the series
 * favourites database, with a tab bar and an options popup. onCreate binds the views, builds the
 * grid and the pull-to-refresh wrapper, colours the tabs from the shared AppConstants.pageSize,
 * then starts LoadFavouritesTask. The task's background step fills seriesList through
 * hasFavourites. Its result step either shows the empty-state layout or wraps a SeriesAdapter2 in
 * animation adapters chosen by a saved setting. Each tab click writes a new pageSize and restarts
 * NewDashboardActivity in a fresh task, closing this screen.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.adapters.SeriesAdapter2;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;

    Menu menu;
    Context context;
    /**
     * Replaced as a whole by hasFavourites on the background thread and read by the result step on
     * the UI thread; it starts as an empty list until the first load replaces it.
     */
    ArrayList<SeriesItem> seriesList;
    private SeriesAdapter2 seriesAdapter;
    /**
     * Created once in onCreate; it must exist before loadFavourites runs, because hasFavourites
     * calls it from the background thread.
     */
    private SeriesFavouritesDatabaseHelper favouriteStore;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout resolves its
        // attributes against it.
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_fav_series_sub_cat);

        // Fills every @BindView field and hooks up the @OnClick handler; all later view access in
        // this class depends on this having run first.
        ButterKnife.bind(this);

        context = FavSeriesSubCatActivity.this;

        // The search entry of the shared header is hidden on this screen.
        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));

        seriesList = new ArrayList<>();
        GifView gifView2 = findViewById(R.id.gifImageView);
        gifView2.setGifResource(R.drawable.sorry);

        //getting favourites
        this.favouriteStore = new SeriesFavouritesDatabaseHelper(this.context);
        int mGridColumnsCount = AppUtils.calculateGridColumns(context);
        // The grid gets one column more than AppUtils.calculateGridColumns returns; for example, a
        // result of 4 gives 5 series per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, mGridColumnsCount + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Pull-to-refresh is handled by FavSeriesSubCatRefreshListener, which is given this
        // activity.
        swipeRefreshLayout.setOnRefreshListener(new FavSeriesSubCatRefreshListener(FavSeriesSubCatActivity.this));
        // Tabs are coloured before the load starts, using whatever pageSize was last set before
        // this screen opened.
        updateTabColors();
        loadFavourites();
    }

    /**
     * One handler serves the tab bar, the back arrow and the options icon; ll_home and ll_search
     * have no click binding here.
     */
    @OnClick({R.id.ll_movie, R.id.ll_favourites, R.id.ll_series, R.id.ll_playlist, R.id.iv_back, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_playlist:
                openPlaylist();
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
     * suppression; they are used so that setForceShowIcon can show icons beside the menu items.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new FavSeriesSubCatMenuCallback(FavSeriesSubCatActivity.this));

        optionsMenu.show();
    }

    /**
     * The dialog is modal because setCancelable(false) leaves only its two buttons to close it;
     * "No" goes to FavSeriesRefreshStopListener and "yes" to FavSeriesClearDialogListener, each
     * given this activity.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshStopListener(this))
                .setPositiveButton("yes", new FavSeriesClearDialogListener(this))
                .show();
    }

    private void openSeries() {
        // pageSize is a shared static that updateTabColors reads, and it is set before
        // NewDashboardActivity starts; 2 is the value for which updateTabColors highlights the
        // series tab.
        AppConstants.pageSize = 2;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        // CLEAR_TASK is set with NEW_TASK, so the back stack is cleared; finish() removes this
        // screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylist() {
        // Same restart as openSeries, with 4, the value for which updateTabColors highlights the
        // playlist tab.
        AppConstants.pageSize = 4;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies() {
        // Same restart as openSeries, with 1, the value for which updateTabColors highlights the
        // movies tab.
        AppConstants.pageSize = 1;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        // Same restart as openSeries, with 3, the value for which updateTabColors highlights the
        // favourites tab.
        AppConstants.pageSize = 3;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Runs on the background thread: it replaces seriesList with the database result and reports
     * whether at least one favourite came back. A null result, an empty list or any exception all
     * give false; after an exception, seriesList keeps its previous contents.
     */
    public Boolean hasFavourites() {
        try {
            this.seriesList = this.favouriteStore.getAllSeriesFavourites();

            if (this.seriesList == null || this.seriesList.size() <= 0) {
                return false;
            }
            return true;

        } catch (Exception error) {
            return false;
        }
    }

    /**
     * With true, the grid and its refresh wrapper are shown and the empty-state layout is hidden.
     * With false the reverse happens, and nothing changes when ll_no_data_found is null, as it is
     * after the bindings are cleared.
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

    public void loadFavourites() {
        // Each call starts a new task on the shared thread pool, so a load runs alongside other
        // AsyncTasks rather than waiting in the default serial queue.
        new LoadFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    /**
     * Focus listener that animates its target view's scale and alpha over 150 ms and, when a
     * button is given, swaps that button's background and text colour; with a null button it only
     * runs the animations.
     */
    static class FocusAnimator implements View.OnFocusChangeListener {

        private final View view;

        Button button;
        Context context;


        public FocusAnimator(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            // On gaining focus, scaleX is animated to 1.0, which returns the view to its normal
            // width.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + this.view.getTag());
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // On losing focus, both scales go back to 1.0; animateAlpha is passed false here,
                // so it starts no animation.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved, so the value used is the theme colour.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }

        private void animateScaleX(float f) {
            ObjectAnimator a = ObjectAnimator.ofFloat(this.view, "scaleX", f);
            a.setDuration(150L);
            a.start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator a = ObjectAnimator.ofFloat(this.view, "scaleY", f);
            a.setDuration(150L);
            a.start();
        }

        /**
         * Animates only when hasFocus is true, and the target alpha is then 0.6.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator a = ObjectAnimator.ofFloat(this.view, "alpha", value);
                a.setDuration(150L);
                a.start();
            }
        }
    }

    /**
     * Highlights the tab that matches AppConstants.pageSize: 1 movies, 2 series, 3 favourites, 4
     * playlist. The matching tab gets its selected icon and highlight colour, and the other three
     * turn grey. Value 5 greys all four and makes the home label white; any other value changes
     * nothing.
     */
    public void updateTabColors() {
        if (AppConstants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 5) {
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
            return;
        } else {
            return;
        }
        // Reached only for pageSize 1 to 4, since 5 and all other values return early; those four
        // all leave the home tab grey.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    public void showLogoutDialog() {

        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener(this))
                .setPositiveButton("yes", new FavSeriesDialogClickListener(this))
                .show();
    }

    /**
     * The Menu key is intercepted before normal dispatch: focus moves to the movies tab, then the
     * event goes to onKeyDown on press and to onKeyUp on release. All other keys take the default
     * path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean eventDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (eventDown) {
                return onKeyDown(keyCode, event);
            }
            return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * For the Menu key, the release is consumed and focus is kept on the movies tab; setFocusable
     * is called only when menu has been set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyUp(keyCode, event);
        }
        if (this.menu != null) {
            ll_movie.setFocusable(true);
        }
        ll_movie.requestFocus();
        ll_movie.requestFocusFromTouch();
        return true;
    }


    /**
     * A non-static inner task, so it holds the activity and uses its views and seriesList
     * directly; StaticFieldLeak is suppressed for that reason.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavouritesTask extends AsyncTask<Void, Void, Boolean> {
        private LoadFavouritesTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the spinner is visible during loading; the refresh wrapper keeps whatever state
            // it had.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the UI thread and touches no views, only the database and seriesList.
            return hasFavourites();
        }

        @Override
        protected void onPostExecute(Boolean hasFavourites) {
            showFavouritesResult(hasFavourites);
        }

        /**
         * Called from onPostExecute on the UI thread. It stops the spinner and the refresh
         * indicator whatever the outcome, then checks seriesList again itself, so a true result
         * with a null or empty list still shows the empty state.
         */
        protected void showFavouritesResult(Boolean hasFavourites) {
            super.onPostExecute(hasFavourites);
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (!hasFavourites || seriesList == null || seriesList.size() <= 0) {
                showContent(false);
            } else {
                showContent(true);

                // A new adapter is built on each load and replaces the previous one.
                seriesAdapter = new SeriesAdapter2(seriesList, context);
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);

                // The saved animation name, compared without regard to case, picks the entry
                // animation; any other value uses scale-in. In every branch the animator is
                // wrapped again in AlphaInAnimationAdapter so items also fade in, and
                // setFirstOnly(false) replays the animation each time an item is bound.
                if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animator = new SlideInLeftAnimationAdapter(seriesAdapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animator));
                } else if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animator = new SlideInRightAnimationAdapter(seriesAdapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animator));
                } else {
                    ScaleInAnimationAdapter animator = new ScaleInAnimationAdapter(seriesAdapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animator));
                }


                seriesAdapter.notifyDataSetChanged();
            }
        }
    }

}
