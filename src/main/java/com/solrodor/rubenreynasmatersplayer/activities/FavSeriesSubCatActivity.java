/*
 * Shows the user's favourite series in a grid, with a bottom tab bar and an options menu. onCreate
 * applies the theme, binds the views, sets up the grid and swipe-refresh, colours the tabs from
 * ApiConstants.retryCount and starts FavouritesLoadTask. That task reads the favourites from
 * FavoriteSeriesDatabase on a pool thread into the shared seriesList field. Back on the UI thread
 * it either builds an animated adapter over that list or shows the empty-state layout. Each tab
 * click writes a number into ApiConstants.retryCount and restarts NewDashboardActivity as a fresh
 * task, and updateTabColors maps the same numbers 1 to 5 onto the highlighted tab.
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
import com.solrodor.rubenreynasmatersplayer.adapters.FavSeriesAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {

    /**
     * Filled by loadFavourites on the background thread and read by renderResult on the UI thread;
     * onCreate sets it to an empty list so it is non-null before the first load.
     */
    ArrayList<SeriesStream> seriesList;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    /**
     * Set to this activity in onCreate; used for the popup menu, the database and the adapter.
     */
    Context context;
    AlertDialog dialog;
    Menu menu;
    /**
     * Created in onCreate before loadData, since the load task queries it.
     */
    private FavoriteSeriesDatabase favouritesDatabase;
    /**
     * Replaced with a new adapter each time a load finds favourites.
     */
    private FavSeriesAdapter adapter;

    /**
     * MenuBuilder and MenuPopupHelper are support-library internals, hence the RestrictedApi
     * suppression; they anchor the popup to iv_option and allow item icons, which
     * setForceShowIcon(true) turns on.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Item selections from the popup are delivered to SeriesSortMenuCallback, which is given
        // this activity.
        menuBuilder.setCallback(new SeriesSortMenuCallback(this));
        optionsMenu.show();

    }


    /**
     * Not cancelable, so the dialog closes only through one of its two buttons, each handled by a
     * listener given this activity.
     */
    final void showRefreshConfirm() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshDialogListener(this))
                .setPositiveButton("yes", new ClearSeriesListener(this))
                .show();
    }


    /**
     * Handles clicks on the bound views.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_movie, R.id.ll_favourites, R.id.ll_series, R.id.ll_playlist})
    public void onclick(View view) {

        // Each tab click goes through its own navigate method, while iv_back falls back to the
        // normal back behaviour.
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;
            case R.id.ll_movie:
                navigateToMovies();
                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;
        }
    }

    /**
     * NAVIGATE TO SERIES DASHBOARD
     */
    private void navigateToSeries() {
        // 2 is the value updateTabColors treats as the series tab; it is stored in the shared
        // static field before the dashboard starts.
        ApiConstants.retryCount = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // CLEAR_TASK is set with NEW_TASK, so the dashboard replaces the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * NAVIGATE TO PLAYLIST DASHBOARD
     */
    private void navigateToPlaylist() {
        // 4 matches the playlist branch of updateTabColors.
        ApiConstants.retryCount = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * NAVIGATE TO MOVIE DASHBOARD
     */
    private void navigateToMovies() {
        // 1 matches the movie branch of updateTabColors.
        ApiConstants.retryCount = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * NAVIGATE TO FAVOURITES DASHBOARD
     */
    private void navigateToFavourites() {
        // 3 matches the favourites branch of updateTabColors.
        ApiConstants.retryCount = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Runs on the worker thread of FavouritesLoadTask and replaces seriesList with the database
     * result. Returns true only for a non-null, non-empty list. A null list, an empty list or any
     * exception from the query all give false, so the caller shows the empty state instead of
     * crashing.
     */
    public Boolean loadFavourites() {
        try {
            seriesList = favouritesDatabase.getFavoriteSeries();
            return seriesList != null && seriesList.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * SHOW THE LIST OR THE EMPTY MESSAGE
     */
    void showContent(Boolean result) {
        // true shows the list and hides the empty layout; false does the reverse, and does nothing
        // at all if ll_no_data_found is null.
        if (result) {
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
     * Load the favourite series in a background task
     */
    public void loadData() {
        // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks instead of queueing
        // it behind them on the default serial executor. The task is an inner class and so keeps a
        // reference to this activity, which the StaticFieldLeak suppression covers.
        @SuppressLint("StaticFieldLeak") FavouritesLoadTask task = new FavouritesLoadTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Change the Color of the Selected Tab
     */
    public void updateTabColors() {
        // Reads the shared ApiConstants.retryCount, where 1 is movies, 2 series, 3 favourites, 4
        // playlist and 5 home. The chosen tab gets its selected icon and highlight text colour,
        // and every other tab gets its unselected icon and grey text. Any other value leaves the
        // tabs as the layout drew them.
        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 2) {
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

        } else if (ApiConstants.retryCount == 3) {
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
        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);

        } else if (ApiConstants.retryCount == 5) {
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

        }
   }


    /**
     * Logout Confirm Dialog
     */
    public void showLogoutConfirm() {
        // Unlike the refresh dialog this one is cancelable, so tapping outside or pressing back
        // dismisses it without calling either listener.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new FavSeriesRefreshDialogListener(this))
                .setPositiveButton("yes", new FavSeriesDialogListener(this))
                .show();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent paramKeyEvent) {
        // flag records whether this event is a press (ACTION_DOWN) or a release.
        boolean flag = false;
        int i = paramKeyEvent.getKeyCode();
        if (paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            flag = true;
        }
        // Only KEYCODE_MENU is intercepted: its case is empty and falls out of the switch, while
        // every other key goes to the default dispatch.
        switch (i) {
            default:
                return super.dispatchKeyEvent(paramKeyEvent);
            case KeyEvent.KEYCODE_MENU:
        }

        // On the menu key, focus moves to the movie tab first, in touch mode too. The event then
        // goes to onKeyDown for a press or to onKeyUp otherwise, and onKeyUp's menu-key branch
        // repeats the focus request.
        this.ll_movie.requestFocus();
        this.ll_movie.requestFocusFromTouch();
        if (flag) {
            return onKeyDown(i, paramKeyEvent);
        }
        return onKeyUp(i, paramKeyEvent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(this);
        // The theme is applied before setContentView so the inflated layout picks it up.
        // ButterKnife.bind must follow setContentView because it looks the views up in that
        // layout.
        setContentView(R.layout.activity_fav_series_sub_cat);
        ButterKnife.bind(this);
        context = this;
        // The search bar is hidden on this screen and the title is set to the series-favourites
        // string.
        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));
        seriesList = new ArrayList<>();
        // The GIF is the animation shown inside the empty-state layout.
        GifView gifImageView = (GifView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        favouritesDatabase = new FavoriteSeriesDatabase(context);

        int columnCount = PlaylistHelper.getColumnCount(context);

        // Uses one column more than PlaylistHelper reports, so a count of 3 gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount + 1));

        // SET SWIPE-REFRESH LISTENER
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Pull-to-refresh is handed to SeriesRefreshListener; renderResult turns the spinner off
        // once a load completes.
        swipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener(this));

        //UI
        updateTabColors();

        //LOAD DATA
        loadData();
    }

    /**
     * Focus listener for a card view and an optional button. On gaining focus the card's scaleX is
     * animated to 1.0 over 150 ms, and the button gets the first drawable with white text. On
     * losing focus both scales return to 1.0, and the button gets the second drawable with the
     * theme's accent-background colour. If the button is null, only the animations run.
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

        private void animateScaleX(final float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", scale);
            anim.setDuration(150);
            anim.start();
        }

        private void animateAlpha(final boolean hasFocus) {
            if (hasFocus) {
                float toValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", toValue);
                anim.setDuration(150);
                anim.start();
            }
        }

        private void animateScaleY(final float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", scale);
            anim.setDuration(150);
            anim.start();
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {

                animateScaleX(1.0f);
                // Logs the tag of the card view the listener was built with, not the view passed
                // in.
                Log.e("id is", this.view.getTag() + "");
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // setTextColor takes a colour value, so the theme attribute is resolved first.
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs true, references are followed, so typedValue.data holds the
                    // colour itself.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class FavouritesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        protected Boolean fetchFavourites(Void... arg0) {
            return loadFavourites();
        }

        protected void renderResult(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // Checks the list as well as the result flag, so only a non-empty seriesList builds an
            // adapter; anything else shows the empty state.
            if (result && seriesList != null && seriesList.size() > 0) {
                showContent(true);
                adapter = new FavSeriesAdapter(seriesList, context);

                // Item changes slide up with an overshoot tension of 1.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                // The stored preference picks the entry animation and is compared without case:
                // two names select slide-left or slide-right, and any other value falls through to
                // scale-in. Each choice runs for 1000 ms with setFirstOnly(false), so items
                // animate every time they are bound, and is wrapped in an alpha fade.
                String anim=AppPreferences.getMovieCatAnimation(context);
                if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }else  if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                }

                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return fetchFavourites();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            renderResult(aBoolean);
        }
    }


    /**
     * For the menu key, gives focus to the movie tab and consumes the event by returning true;
     * other keys get the default handling. ll_movie is made focusable only when the menu field is
     * non-null.
     */
    @Override
    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        switch (paramInt) {
            default:
                return super.onKeyUp(paramInt, paramKeyEvent);
            case KeyEvent.KEYCODE_MENU:
                if (this.menu != null) {
                    this.ll_movie.setFocusable(true);
                }
                this.ll_movie.requestFocus();
                this.ll_movie.requestFocusFromTouch();
        }
        return true;
    }
}
