/*
 * Shows the user's favourite movies in a grid, loading them on a background thread from the list
 * held by SeriesListStore or, when that list is empty, from FavouritesDatabaseHelper, and storing
 * a database result back into SeriesListStore. onCreate binds the views, sizes the grid, wires
 * swipe-to-refresh, highlights the bottom tab chosen by Constants.retryLimit and then starts the
 * load. The load task switches between the progress, grid and no-data views and installs a
 * MovieListAdapter wrapped in an animator picked from preferences. Each bottom-bar click writes a
 * value into the static Constants.retryLimit and restarts NewDashboardActivity as the task root,
 * so that static value is the state shared with updateTabSelection and the dashboard.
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

import com.garvilor.dsvodsmatersplayer.adapters.MovieListAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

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
    Context context;
    private FavouritesDatabaseHelper movieDb;
    private MovieListAdapter adapter;
    AlertDialog dialog;

    /**
     * Replaced on the background thread by loadFavouriteMovies and read on the UI thread in
     * onPostExecute; it holds whatever list the store or the database returned, or null.
     */
    ArrayList<StreamItem> favouriteMovies;

    /**
     * Inflates menu_subcatactivity into a MenuBuilder and shows it as a popup anchored to
     * iv_option, with item icons forced visible; MenuBuilder and MenuPopupHelper are
     * support-library internal classes, hence the RestrictedApi suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder mMenuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, mMenuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, mMenuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // The callback is attached before show() so the first item tapped already reaches
        // FavSortMenuCallback, which is given this activity.
        mMenuBuilder.setCallback(new FavSortMenuCallback(this));
        optionsMenu.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it applies is in effect when the layout is
        // inflated.
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_fav_movie);
        // Must follow setContentView: binding looks views up in the inflated layout, and every
        // @BindView field stays null until it runs.
        ButterKnife.bind(this);

        context = this;

        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);

        favouriteMovies = new ArrayList<>();
        final GifMovieView gifView2 = findViewById(R.id.gifImageView);
        gifView2.setGifResource(R.drawable.splash);

        movieDb = new FavouritesDatabaseHelper(context);
        // The grid gets one column more than getColumnCount returns; for example, a count of 3 is
        // pre-incremented to 4 before the GridLayoutManager is built.
        int count = DialogHelper.getColumnCount(FavMoviesubCatActivity.this);
        recyclerView.setLayoutManager(new GridLayoutManager(FavMoviesubCatActivity.this, ++count));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A pull-to-refresh is handled by FavMoviesRefreshListener; when a later load finishes,
        // onPostExecute stops the spinner and shows the success toast.
        swipeRefreshLayout.setOnRefreshListener(new FavMoviesRefreshListener(this));


        // Runs after binding because it writes to the bound tab icons and labels.
        updateTabSelection();

        // Starts the first load; onPreExecute hides the grid until the result arrives.
        loadFavouritesAsync();


    }

    /**
     * Asks whether to refresh the movies; setCancelable(false) means back or an outside tap cannot
     * dismiss it, so one of the two buttons must be pressed.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavMoviesSubCatStopRefreshListener(this))
                .setPositiveButton("yes",new ClearFavoritesClickListener(this))
                .show();
    }
    /**
     * Consumes the menu key by moving focus to the movies tab and returning true; every other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // With no braces, this condition guards only setFocusable; the two focus requests
                // below run on every menu key-up.
                if (optionsMenu != null)
                    ll_movie.setFocusable(true);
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
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (down)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }



    /**
     * Each navigate method stores its own tab code in Constants.retryLimit (movies 1, series 2,
     * favourites 3, playlist 4, home 5), restarts the dashboard and finishes this screen;
     * updateTabSelection reads the same codes.
     */
    private void navigateToSeries() {
        Constants.retryLimit=2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set together with FLAG_ACTIVITY_NEW_TASK, as the platform
        // requires, so the current task is cleared and the dashboard becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish() removes this screen as well; the cleared task would drop it anyway.
        finish();
    }

    private void navigateToPlaylist() {
        // Code 4 marks the playlist tab as selected.
        Constants.retryLimit=4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToMovies() {
        // Code 1 marks the movies tab as selected.
        Constants.retryLimit=1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToFavourites() {
        // Code 3 marks the favourites tab as selected.
        Constants.retryLimit=3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToHome() {
        // Code 5 marks the home tab; updateTabSelection handles it with an early return.
        Constants.retryLimit=5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @OnClick({R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_home, R.id.ll_series, R.id.iv_back, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.ll_movie:
                navigateToMovies();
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

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;

        }

    }



    //--------->Load Favourites from the cache or the local database

    public void loadFavouritesAsync() {
            // THREAD_POOL_EXECUTOR lets this load run in parallel instead of queuing behind other
            // AsyncTasks on the default serial executor.
            new LoadFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Non-static inner task, so it reads and writes the activity's fields and views directly; the
     * lint warning about that reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavouritesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadFavouriteMovies();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean isLoaded) {
            super.onPostExecute(isLoaded);
            ll_progress.setVisibility(View.GONE);

            // This is true only when the load came from a swipe refresh, so the success toast
            // appears only on refreshes, not on the first load.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context, "Refresh Favorite Movies successfully");
            }

            // loadFavouriteMovies returns true only for a non-empty list, so these checks repeat
            // that condition for the list the adapter will use.
            if (isLoaded && favouriteMovies != null && favouriteMovies.size() > 0) {
                showContent(true);

                // A new adapter is built on every load, so each refresh replaces the previous
                // adapter and its animator wrapper.
                adapter = new MovieListAdapter(favouriteMovies, context, FavMoviesubCatActivity.this);

                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(interpolator);
                recyclerView.setItemAnimator(itemAnimator);

                // The preference name is compared case-insensitively; for example
                // "slideinleftanimatoradapter" takes the first branch, and any value other than
                // the two slide names falls through to the scale-in animation.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animator = new SlideInLeftAnimatorAdapter(adapter);
                    animator.setDuration(1000);
                    // setFirstOnly(false) replays the 1000 ms animation each time an item is
                    // bound, including when it scrolls back into view, not only on first
                    // appearance.
                    animator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animator));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animator = new SlideInRightAnimatorAdapter(adapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animator));
                } else {
                    ScaleInAnimatorAdapter animator = new ScaleInAnimatorAdapter(adapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animator));
                }
                adapter.notifyDataSetChanged();

            } else {
                showContent(false);
            }
        }
    }

    /**
     * Switches the screen between grid and no-data states; for false it changes nothing when
     * ll_no_data_found is null, which is the state after the bindings are cleared.
     */
    void showContent(Boolean isDataFound) {
        if (isDataFound) {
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
     * Prefers the list already in SeriesListStore; only when that is null or empty does it query
     * the database, and a non-empty database result is saved to the store so the next load takes
     * the store path. For example, an empty store and 5 saved favourites put 5 items in the store
     * and return true. Both sources empty, or any exception, yields false.
     */
    public Boolean loadFavouriteMovies() {

        try {
            favouriteMovies = SeriesListStore.getInstance().getItems();
            if (favouriteMovies != null && favouriteMovies.size() > 0) {
                return true;
            }
            favouriteMovies = movieDb.getFavourites();
            if (favouriteMovies != null && favouriteMovies.size() > 0) {
                SeriesListStore.getInstance().setItems(favouriteMovies);
                return true;
            }

        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * Focus handler that restores a view's scale to 1 and restyles an optional button: on focus it
     * gets button1_drawable with white text; on focus loss it gets button2_drawable and the
     * theme's colorAccentBackground colour, and scaleY is also reset.
     */
    static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", this.view.getTag() + "");
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // setTextColor receives the colour resolved from the theme attribute.
                    TypedValue typedValue = new TypedValue();
                    // Passing true resolves references, so typedValue.data ends up holding the
                    // colour value instead of a reference to it.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }

        /**
         * ofFloat with one value animates from the view's current scaleX to the target over 150
         * ms.
         */
        private void animateScaleX(float targetScale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.view, "scaleX", targetScale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true; with false it starts no
         * animation.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float targetAlpha = hasFocus ? .6f : .5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(this.view, "alpha", targetAlpha);
                alpha.setDuration(150);
                alpha.start();
            }

        }

        private void animateScaleY(float targetScale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.view, "scaleY", targetScale);
            scaleY.setDuration(150);
            scaleY.start();
        }
    }

    //-----Open Logout Dialog-----
    public void showLogoutDialog() {

        // Asks for logout confirmation and, unlike the refresh dialog, can be dismissed with back
        // or an outside tap; the buttons are handled by FavMoviesSubCatDismissListener and
        // FavMoviesSubCatConfirmListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new FavMoviesSubCatDismissListener(this))
                .setPositiveButton("yes", new FavMoviesSubCatConfirmListener(this))
                .show();

    }

  // Highlights the bottom navigation tab stored in Constants.retryLimit
  public void updateTabSelection() {

        // Codes 1 to 4 each mark one of the four content tabs (selected icon plus highlighted
        // label, all others grey), then fall through to unselect home. For example, code 3 gives a
        // white heart, a textColorPrimary favourites label and an unselected home tab. Series uses
        // colorWhite for its label where the other three tabs use textColorPrimary.
        if (Constants.retryLimit == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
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
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 5) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;

        } else {
            // Any code outside 1 to 5 leaves every tab icon and label as the layout defined it.
            return;
        }

        // Reached only for codes 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }



}
