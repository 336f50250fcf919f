/*
 * Shows the user's favourite movies in a grid and hosts the bottom tab bar of a screen that can be
 * driven by touch or by keys. onCreate binds the views, sets up the grid and pull-to-refresh,
 * highlights a tab from the static AppConstants.pageSize and starts FavouritesLoadTask. The task
 * reads the list off the main thread, first from the FavoriteListHolder instance and, when that is
 * empty, from FavouritesDatabaseHelper. Back on the UI thread it swaps the progress panel for
 * either the grid or the no-data panel. Tab clicks store a value from 1 to 5 in
 * AppConstants.pageSize, restart NewDashboardActivity in a cleared task and finish this screen.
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
import com.calvatec.flixpremieresmatersplayer.adapters.MovieFavAdapter;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

import java.util.ArrayList;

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

    /**
     * Replaced as a whole by fetchFavourites on the worker thread and read by publishResult on the
     * UI thread. onCreate sets it to an empty list so it is never null before the first load.
     */
    ArrayList<StreamItem> movies;

    Context context;

 

    Menu menu;
    /**
     * Created in onCreate after context is set. It is only queried when the in-memory holder has
     * nothing.
     */
    private FavouritesDatabaseHelper favouriteStore;
    /**
     * A new adapter is built on each successful load, and the previous one is dropped.
     */
    private MovieFavAdapter adapter;
    AlertDialog dialog;

    /**
     * Focus listener that animates the view given to its constructor, not the view passed to
     * onFocusChange, and restyles an optional button. The animations last 150 ms.
     */
    static class ButtonFocusListener implements View.OnFocusChangeListener {

        /**
         * The view that is animated. The view argument of onFocusChange is ignored.
         */
        private final View view;
        Context context;
        Button button;

        public ButtonFocusListener(View view, Button btn, Context context) {
            super();
            this.view = view;
            this.button = btn;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // On gaining focus, only scaleX is animated, to 1. If a button is present it takes the
            // focused drawable and white text.
            if (hasFocus) {
  
                animateScaleX(1);

                Log.e("id is", "" + this.view.getTag());
                // With no button, only the animation and the log line run on this path.
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                 // On losing focus, scaleX and scaleY both return to 1, and the button takes the
                 // unfocused drawable.
                 animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);

                if (button == null)
                    return;

                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour, as the focused branch resolves a
                // colour resource.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }


        }

  

        private void animateScaleY(float toValue) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleY", toValue);
            oa.setDuration(150);
            oa.start();
        }

        /**
         * Animates alpha only when hasFocus is true, and then to 0.6 over 150 ms. Otherwise it
         * does nothing.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float toValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", toValue);
                oa.setDuration(150);
                oa.start();
            }
        }

        private void animateScaleX(float toValue) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleX", toValue);
            oa.setDuration(150);
            oa.start();
        }

    }


    /**
     * Builds a popup from R.menu.menu_subcatactivity anchored to the options icon. The
     * support-library menu classes used are restricted APIs, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder popupMenu = new MenuBuilder(context);
        new MenuInflater(this).inflate(R.menu.menu_subcatactivity, popupMenu);
        final MenuPopupHelper helper = new MenuPopupHelper(context, popupMenu, iv_option);
        // Shows item icons in the popup, which plain popup menus would hide.
        helper.setForceShowIcon(true);
        // The callback is set before show() so that item selections from this popup reach it.
        popupMenu.setCallback(new FavMoviesMenuCallback(this));
        helper.show();

    }

    /**
     * Cancelable, so back or an outside tap closes it without either listener running.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new CancelDialogListener(this))
                .setPositiveButton("yes", new ConfirmDialogListener(this))
                .show();
    }

    /**
     * Not cancelable, so the user has to answer either "No" or "yes".
     */
    final void confirmRefresh() {

        new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DismissRefreshDialogListener(this))
                .setPositiveButton("yes", new ClearMoviesDialogListener(this))
                .show();


    }

    /**
     * Loads favourites off the main thread. onPreExecute shows the progress panel, doInBackground
     * delegates to fetchData, and onPostExecute delegates to publishResult.
     */
    private class FavouritesLoadTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Runs on the worker thread through doInBackground, so it must not touch views. The result
         * is true only when a non-empty list was found.
         */
        protected Boolean fetchData(Void... voids) {

            return fetchFavourites();
        }

        /**
         * Runs on the UI thread through onPostExecute. It always hides the progress panel first,
         * then shows either the grid or the no-data panel.
         */
        protected void publishResult(Boolean fetchedData) {
            super.onPostExecute(fetchedData);
            ll_progress.setVisibility(View.GONE);
            // Only true when a pull-to-refresh started this load. The first load from onCreate
            // shows no toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context, "Refresh Favorite Movies successfully");

            }
            // A false result, a null list or an empty list all lead to the no-data panel.
            if (fetchedData && movies != null && movies.size() > 0) {
                setContentVisible(true);

                adapter = new MovieFavAdapter(movies, context,FavMoviesubCatActivity.this);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator mOvershootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
          
                recyclerView.setItemAnimator(mOvershootItemAnimator);
                // This preference string picks the entry animation. It is compared ignoring case,
                // so "slideinleftanimatoradapter" also selects the left slide. Any other value
                // falls back to the scale-in animation.
                String animator = SettingsPreferences.getMovieCatAnimation(context);

                if (animator.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    // false makes items animate every time they are bound, not only the first time
                    // each one appears.
                    animationAdapter.setFirstOnly(false);
                    // The alpha adapter wraps the slide adapter, so items fade in while they
                    // slide.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else if (animator.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animationAdapter.setDuration(1000);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimationAdapter.setDuration(1000);
                    scaleInAnimationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimationAdapter));
                }
          
                // Called after setAdapter on the adapter itself, so the wrapping adapters rebind
                // from the current list.
                adapter.notifyDataSetChanged();

            } else {
                setContentVisible(false);
            }


        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            return fetchData(voids);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

            publishResult(aBoolean);
        }
    }

    /**
     * One handler for all seven clickable ids, chosen by view id. Every tab ends this activity,
     * while back and options do not restart the dashboard.
     */
    @OnClick({R.id.iv_back,R.id.ll_favourites, R.id.ll_movie, R.id.ll_series, R.id.ll_playlist, R.id.ll_home, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_movie:
                navigateToMovies();
                break;
            case  R.id.iv_back:
                onBackPressed();
                break;
            
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;
            case R.id.ll_home:

                navigateToHome();

                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;

        }
    }


    /**
     * Each tab sets pageSize and then restarts the dashboard. FLAG_ACTIVITY_CLEAR_TASK is set
     * with FLAG_ACTIVITY_NEW_TASK, and finish() closes this screen either way.
     */
    private void navigateToFavourites() {
        /*
            In case of favourites page size is equals 3.
         */
        AppConstants.pageSize = 3;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the dashboard becomes
        // its root and back from there cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToMovies() {

        /*
                In case of movies page size is equals 1.
             */
        AppConstants.pageSize = 1;
        // Same restart as the favourites tab; only the pageSize value differs, here and in the
        // next three methods.
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }



    private void navigateToPlaylist() {
        /*
               In case of playlist page size is equals 4.
            */
        AppConstants.pageSize = 4;
        Intent intent = new Intent(FavMoviesubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToSeries() {

        /*
              In case of series page size is equals 2.
           */
        AppConstants.pageSize = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToHome() {
        /*
             In case of Home page size is equals 5.
          */

        AppConstants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * For the MENU key, focus first moves to the movies tab. Down events then go to onKeyDown and
     * up events to onKeyUp, without calling super.dispatchKeyEvent. Every other key takes the
     * default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (action == KeyEvent.ACTION_DOWN) {
                    // onKeyDown is not overridden here, so the Activity default handles the down
                    // event.
                    return onKeyDown(keyCode, event);

                } else {
                    return onKeyUp(keyCode, event);

                }

            default:
                return super.dispatchKeyEvent(event);

        }
    }

    /**
     * Consumes MENU key releases by returning true after focusing the movies tab. Other keys go to
     * the default handling.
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
        } else return super.onKeyUp(keyCode, event);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with it.
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_fav_movie);

        // Binding must come after setContentView and before any bound field is used below.
        ButterKnife.bind(this);
        context = this;

        tv_title.setText(context.getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);
        movies = new ArrayList<>();
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

      
        favouriteStore = new FavouritesDatabaseHelper(context);
        // The grid gets one more column than calculateGridColumns returns; for example, a result
        // of 3 gives 4 columns.
        int columns = AppUtils.calculateGridColumns(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavMovieSubCatRefreshListener(this));


        // Done before loading, because the tab state depends only on AppConstants.pageSize.
        highlightSelectedTab();
       
        // Started last, because onPreExecute uses views bound and configured above.
        loadFavourites();
    }

    public void loadFavourites() {
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        new FavouritesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

  

    /**
     * true shows the refresh layout and the grid and hides the no-data panel. false shows the
     * no-data panel and hides both.
     */
    void setContentVisible(Boolean fetched) {

        if (fetched) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);

        } else {
            // Skipped when the views have been unbound and set to null.
            if (ll_no_data_found != null) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Checks the holder first. Only a null or empty holder list leads to a database read, and a
     * non-empty database result is stored back into the holder. As long as the holder keeps
     * returning a non-empty list, later loads never reach the database.
     */
    public Boolean fetchFavourites() {

        try {

            movies = FavoriteListHolder.getInstance().getItems();

            if (movies == null || movies.size() <= 0) {
                movies = favouriteStore.getAllFavourites();
                if (movies != null && movies.size() > 0) {
                    FavoriteListHolder.getInstance().setItems(movies);
                    return true;
                }
                return false;
            } else {
                return true;
            }

        } catch (Exception ignored) {
            // Any exception from the holder or the database gives false, which shows the no-data
            // panel.
            return false;
        }

    }

  

    /**
     * Lights the tab matching AppConstants.pageSize and greys the others: 1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home. For example, 3 sets the white heart and primary-coloured
     * favourites text, then falls through to grey the home tab.
     */
    public void highlightSelectedTab() {

        if (AppConstants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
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
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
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
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            // Returns early so the home tab is not reset to unselected below.
            return;

        } else {
            // Any value outside 1 to 5 leaves every tab icon and colour as set by the layout.
            return;
        }
        // Reached only for values 1 to 4, which all show home as unselected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }


}
