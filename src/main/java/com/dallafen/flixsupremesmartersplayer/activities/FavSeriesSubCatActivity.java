/*
 * Shows the user's saved favourite series in a grid, with a bottom tab bar and a popup options
 * menu. onCreate binds the views, builds the grid and pull-to-refresh, colours the tabs from the
 * shared AppConstants.DEFAULT_LIMIT and then calls loadData. loadData starts LoadSeriesTask, which
 * fills seriesList through loadSeries on a worker thread; back on the main thread, showResults
 * either puts the list in an animated adapter or shows the empty-state panel. A tab click writes
 * DEFAULT_LIMIT, starts NewDashboardActivity in a fresh task and finishes this screen, so the
 * dashboard reads that index.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.adapters.SeriesListAdapter;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {
    /**
     * Every view field below is filled by ButterKnife.bind in onCreate. Each is null before that
     * call and again after the binding is unbound.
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
     * Created in onCreate. It is the only source of the list that loadSeries reads.
     */
    private SeriesFavouritesDbHelper dbHelper;
    private SeriesListAdapter adapter;
    /**
     * loadSeries replaces this list on the worker thread and showResults reads it on the main
     * thread. It holds whatever the helper returns, so readers check it for null before use.
     */
    ArrayList<SeriesInfo> seriesList;
    Context context;
    /**
     * Read only in onKeyUp. When it is null there, ll_movie's focusable flag is left unchanged.
     */
    Menu menu;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        DialogHelper.applyTheme(FavSeriesSubCatActivity.this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        // Binding has to follow setContentView, because the views it looks up come from that
        // layout.
        ButterKnife.bind(this);
        context = FavSeriesSubCatActivity.this;
        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));
        seriesList = new ArrayList<>();
        // The GIF view is not one of the bound fields, so it is looked up directly.
        GifView gifImageView = (GifView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // context is set a few lines above, so the helper receives the activity.
        dbHelper = new SeriesFavouritesDbHelper(context);
        int columns = DialogHelper.getScreenColumns(context);
        // The grid gets one span more than the helper reports. For example, a result of 3 screen
        // columns gives a 4-span grid.
        recyclerView.setLayoutManager(new GridLayoutManager(FavSeriesSubCatActivity.this, columns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener(FavSeriesSubCatActivity.this));
        // The tab colours depend only on DEFAULT_LIMIT, so they are set before the data load
        // starts.
        updateTabColors();
        loadData();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_MENU:
                if(menu != null ){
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
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        switch (keyCode)
        {
            case KeyEvent.KEYCODE_MENU:{
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                    if(down){
                        return onKeyDown(keyCode, event);
                    }
                    else{
                     return  onKeyUp(keyCode, event);
                    }
                }
            default:{
                return super.dispatchKeyEvent(event);
            }
        }
    }
    /**
     * One handler serves the four tabs, the options icon and the back arrow, and the branch is
     * chosen by view id. ll_home is not in the id list, so it gets no click handling here.
     */
    @OnClick({R.id.ll_movie, R.id.ll_playlist, R.id.ll_favourites, R.id.ll_series, R.id.iv_option, R.id.iv_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_series:
                openSeriesTab();
                break;
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    // Highlights the bottom tab that AppConstants.DEFAULT_LIMIT marks as selected
    public void updateTabColors() {
        // Values 1 to 4 each select one tab and then reach the home reset at the end. The value 5
        // greys all four tabs, sets the home label to white and returns early. Any other value
        // returns without changing anything. Example: DEFAULT_LIMIT 2 shows the selected series
        // icon with a white series label, and the other labels grey.
        if (AppConstants.DEFAULT_LIMIT == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if (AppConstants.DEFAULT_LIMIT == 5) {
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
        // Only values 1 to 4 reach this point.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The popup is built from MenuBuilder and MenuPopupHelper so that item icons can be forced
     * visible. These are library-internal classes, which is why the RestrictedApi warning is
     * suppressed. Item selections go to SeriesMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder((Context) context);
        MenuInflater menuInflater = new MenuInflater((Context) this);
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new SeriesMenuCallback(FavSeriesSubCatActivity.this));
        optionsMenu.show();
    }

    /**
     * The dialog is cancelable, so the back key can close it without running either button's
     * listener. What each answer does is decided by the listener objects passed in.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) FavSeriesSubCatActivity.this, R.style.AlertDialogCustom);
        builder.setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissClickListener(FavSeriesSubCatActivity.this))
                .setPositiveButton("yes", new FavSeriesClearListener(FavSeriesSubCatActivity.this)).show();
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of the two buttons. Each button's
     * effect lives in the listener object given to it.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder((Context) FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshListener(FavSeriesSubCatActivity.this))
                .setPositiveButton("yes", new ClearSeriesFavoritesClickListener(FavSeriesSubCatActivity.this)).show();
    }

    /**
     * Each tab opener sets the shared tab index first so the dashboard opens on that tab. Flag
     * 268468224 is Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, and finish()
     * keeps this screen off the back stack.
     */
    private void openSeriesTab() {
        AppConstants.DEFAULT_LIMIT = 2;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistTab() {
        // Index 4 makes updateTabColors select the playlist tab whenever it next runs.
        AppConstants.DEFAULT_LIMIT = 4;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMoviesTab() {
        // Index 1 makes updateTabColors select the movies tab.
        AppConstants.DEFAULT_LIMIT = 1;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesTab() {
        // Index 3 makes updateTabColors select the favourites tab.
        AppConstants.DEFAULT_LIMIT = 3;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * This runs on LoadSeriesTask's worker thread. It returns true only when the helper gives a
     * non-null, non-empty list. An empty list, a null result or any exception from the helper
     * returns false, and the task shows the empty state for false. seriesList is overwritten even
     * when the result is empty, except when the helper throws.
     */
    public Boolean loadSeries() {
        try {
            seriesList = dbHelper.loadSeriesFavourites();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Switches between the grid and the empty-state panel. The false branch does nothing at all
     * when ll_no_data_found is null.
     */
    void showContent(Boolean isLoaded) {
        if (isLoaded) {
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
        // Using the thread-pool executor runs the load in parallel with other AsyncTasks, instead
        // of queueing it on the default serial executor. Each call creates a new task, because an
        // AsyncTask instance can run only once.
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * The task is an inner, non-static class, so it holds the activity and reads and writes its
     * fields directly. That is what the lint warning being suppressed is about.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Delegates to loadInBackground, which calls the activity's loadSeries off the main
            // thread.
            return loadInBackground(voids);
        }

        protected Boolean loadInBackground(Void... voids) {
                return loadSeries();
        }

        @Override
        protected void onPostExecute(Boolean fetch) {
            showResults(fetch);
        }

        /**
         * Runs on the main thread after the load finishes. The spinner and the pull-to-refresh
         * indicator are both cleared whatever the result. The list is checked again for content
         * before a new SeriesListAdapter is built over seriesList.
         */
        protected void showResults(Boolean fetch) {
            super.onPostExecute(fetch);
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            RecyclerView.ItemAnimator animator;
            if (fetch && (seriesList != null && seriesList.size() > 0)) {
                showContent(true);
                    adapter = new SeriesListAdapter(seriesList, context);
                    animator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                    recyclerView.setItemAnimator(animator);
                // The stored animation name is compared case-insensitively with two class names,
                // and any other value falls back to scale-in. Each choice animates for 1000 ms.
                // With setFirstOnly(false), items animate on every bind, not only the first time
                // they appear.
                String cat_animation = AppPreferences.getMovieCatAnimation(context);
                if (cat_animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else if (cat_animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }

    }



    /**
     * Animates the given view and restyles the optional button when focus changes. If the button
     * is null, only the view animates. The view, not the View argument of onFocusChange, is what
     * gets animated.
     */
    static class FocusHighlightListener implements View.OnFocusChangeListener {

        //The View (usually the one that has the onFocusListener set on it)

        private final View view;

        Button button;

        Context context;


        public FocusHighlightListener(final View view, Button button,Context context) {
            this.view = view;
            this.button=button;
            this.context=context;
        }

        //Animate scale X

        private void animateScaleX(final float size) {
            // Animates from the view's current X scale to the given absolute value over 150 ms.
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,
                    "scaleX", size);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateAlpha(boolean isFocus) {
            // Fades to alpha 0.6 only when isFocus is true. When it is false, no animation is
            // started.
            if (isFocus) {
                float al = isFocus ? 0.6f : 0.5f;
                final ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,
                        "alpha", al);
                scaleY.setDuration(150);
                scaleY.start();
            }
        }

        //Animate scale y

        private void animateScaleY(final float size) {

            final ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,
                    "scaleY", size);
            scaleY.setDuration(150);
            scaleY.start();
        }

        //The basic implemnetation for the on focus change interface

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View hasFocus, boolean isFocus) {

            // Both branches scale to 1. Gaining focus resets only X and restyles the button with
            // white text. Losing focus resets X and Y, calls animateAlpha with false, and restores
            // the other background.
            float scale = 1.0f;
            if (isFocus) {
                scale = 1;
                animateScaleX(scale);
                // Logs the view's tag at error level. A null tag is logged as the text null.
                Log.e("id is", view.getTag() + "");
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {
                scale = 1;
                animateScaleX(scale);
                animateScaleY(scale);
                animateAlpha(isFocus);
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // The theme attribute is resolved to a colour before it is set.
                    TypedValue typedValue = new TypedValue();
                    button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }

    }




}
