/*
 * Shows the user's favourite movies in a grid, with a bottom tab bar, an options popup and
 * pull-to-refresh. onCreate binds the views, sets up the grid and refresh colours, highlights the
 * tab chosen by the shared static ApiConstants.retryCount, and then starts LoadFavoritesTask. That
 * task reads the list on a pool thread through loadFavoriteMovies, which tries ItemListCache first
 * and falls back to FavouritesDatabase. onPostExecute then, on the UI thread, either fills the
 * grid with an animated adapter or shows the empty-state layout. Each tab click writes a tab code
 * into retryCount and restarts NewDashboardActivity as a fresh task.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.FavoriteMoviesAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * The movies field is shared across threads. The background task assigns it, and onPostExecute
 * reads it on the UI thread afterwards. No other synchronisation guards it, so it should only be
 * touched from those two places while a load is running.
 */
public class FavMoviesubCatActivity extends AppCompatActivity {

    Context context;
    Menu menu;
    AlertDialog dialog;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to an empty list in onCreate, then replaced wholesale by loadFavoriteMovies. That
     * replacement can be null when both the cache and the database return null, which is why
     * onPostExecute checks null and size again.
     */
    ArrayList<ChannelItem> movies;
    private FavoriteMoviesAdapter adapter;
    private FavouritesDatabase dbHelper;


    /**
     * Builds a new popup anchored to iv_option on every tap, from the menu_subcatactivity
     * resource. MenuBuilder, MenuPopupHelper and setForceShowIcon are restricted support-library
     * APIs, hence the SuppressLint.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SortMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * The dialog is not cancelable, so back or an outside tap cannot dismiss it. The user must
     * press one of the two buttons, and each button is handled by its own listener object that is
     * given this activity.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopRefreshClickListener(this))
                .setPositiveButton("yes", new ClearFavoritesClickListener(this))
                .show();
    }

    /**
     * Writes tab code 2 before leaving. The codes are 1 movies, 2 series, 3 favourites, 4 playlist
     * and 5 home, the same values highlightSelectedTab maps to tab highlights.
     */
    private void navigateToSeries() {
        ApiConstants.retryCount = 2;
        Intent i = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK clears the task, so the
        // dashboard replaces the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        // finish is called as well as clearing the task, so this activity is not kept once the
        // dashboard starts.
        finish();
    }

    /**
     * Same as navigateToSeries, but with tab code 4.
     */
    private void navigateToPlaylist() {
        ApiConstants.retryCount = 4;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same pattern, with tab code 1.
     */
    private void navigateToMovies() {
        ApiConstants.retryCount = 1;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same pattern, with tab code 3.
     */
    private void navigateToFavourites() {
        ApiConstants.retryCount = 3;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same pattern, with tab code 5. highlightSelectedTab treats this code as the only one that
     * lights the home tab.
     */
    private void navigateToHome() {
        ApiConstants.retryCount = 5;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * A new task is built on each call because an AsyncTask instance can run only once.
     * THREAD_POOL_EXECUTOR runs it in parallel with other AsyncTasks instead of queuing it on the
     * default serial executor.
     */
    public void loadFavorites() {
        LoadFavoritesTask task = new LoadFavoritesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * true shows the refresh layout and the grid and hides the empty state. false does the
     * reverse, but only when ll_no_data_found is bound; otherwise nothing changes.
     */
    void setContentVisible(Boolean val) {
        if (val) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else if (ll_no_data_found != null) {
            ll_no_data_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the background thread. It returns true only when a non-empty list ends up in movies.
     * When the cache is empty, the database result is stored in the cache, so later loads skip the
     * database. Example: the cache holds 0 items and getAll returns 12, so the cache is set to
     * those 12 and the method returns true. Any exception, including one from a null cache list,
     * yields false.
     */
    public Boolean loadFavoriteMovies() {
        try {
            movies = ItemListCache.getInstance().getItems();
            if (movies != null && movies.size() > 0) {
                return true;
            } else {
                movies = dbHelper.getAll();
                if (movies != null && movies.size() > 0) {
                    ItemListCache.getInstance().setItems(movies);
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            return false;
        }


    }

    /**
     * Unlike the refresh dialog, this one is cancelable, so back or an outside tap dismisses it
     * without calling either listener.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogClickListener3(this))
                .setPositiveButton("yes", new ConfirmClickListener(this))
                .show();
    }

    /**
     * Reads the tab code in ApiConstants.retryCount. Codes 1 to 4 each light their own icon and
     * text and grey the other three. Code 5 greys all four and lights home. Any other value
     * returns without changing a view.
     */
    public void highlightSelectedTab() {

        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            // The selected text colour is not uniform: movies, favourites and playlist use
            // textColorPrimary, while series and home use colorWhite.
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
            // Returns early so the home reset below does not undo the home highlight.
            return;
        } else {
            return;
        }
        // Reached only for codes 1 to 4, which also reset home to unselected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * A non-static inner class, so it writes the activity's movies and adapter fields directly. It
     * keeps the activity referenced until it finishes.
     */
    private class LoadFavoritesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadFavoriteMovies();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The progress layout is hidden whatever the result, so a failed load cannot leave it
            // spinning.
            ll_progress.setVisibility(View.GONE);
            // isRefreshing is true only when a pull-to-refresh started this load. The success
            // toast is therefore skipped on the initial load from onCreate.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");
            }
            if (aBoolean && movies != null && movies.size() > 0) {
                setContentVisible(true);
                // A new adapter is built on every load, so a refresh replaces the old adapter
                // rather than updating it.
                adapter = new FavoriteMoviesAdapter(movies, context, FavMoviesubCatActivity.this);
                // Tension 1f gives the slide-up item animation a slight overshoot past its final
                // position.
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(overshootInterpolator);
                recyclerView.setItemAnimator(itemAnimator);
                // The setting is matched case-insensitively against two names. Any other value,
                // including an unrecognised one, falls through to the scale-in adapter.
                String animatorType = PlayerSettings.getMovieCatAnimation(context);
                if (animatorType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter leftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms. setFirstOnly(false) replays the animation
                    // every time an item is bound, including when it is scrolled back into view,
                    // not just the first time.
                    leftAnimatorAdapter.setDuration(1000);
                    leftAnimatorAdapter.setFirstOnly(false);
                    // The slide adapter is wrapped again in AlphaInAnimationAdapter, so items fade
                    // in while they slide.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(leftAnimatorAdapter));
                } else if (animatorType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter rightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    rightAnimatorAdapter.setDuration(1000);
                    rightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(rightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                // Called on the inner adapter, which passes the change up through both wrappers.
                adapter.notifyDataSetChanged();

            } else {
                setContentVisible(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);

        }
    }

    /**
     * The menu key never reaches the normal dispatch. Focus moves to the movie tab, then the event
     * goes straight to onKeyDown or onKeyUp depending on its action. Every other key uses the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyEvent = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyEvent == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keyEvent, event);
            } else {
                return onKeyUp(keyEvent, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Order matters here. setContentView must run before ButterKnife.bind so the bound views
     * exist. context must be set before the database, span count and refresh listener use it. The
     * tab highlight and the load come last, after all views are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_fav_movie);
        ButterKnife.bind(this);
        context = this;
        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);
        movies = new ArrayList<>();
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        dbHelper = new FavouritesDatabase(context);
        int itemCount = PlaylistDialogs.calculateSpanCount(context);
        // The grid uses one more column than calculateSpanCount returns. If it returns 3, the grid
        // has 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, itemCount + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavMovieSubCatRefreshListener(this));

        highlightSelectedTab();

        loadFavorites();


    }


    /**
     * Consumes the menu key on release, which dispatchKeyEvent routes here, and moves focus to the
     * movie tab. setFocusable is applied only when menu is non-null.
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
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * A single handler serves all seven bound click views, switching on the view id. An id not in
     * the list does nothing.
     */
    @OnClick({R.id.iv_option, R.id.iv_back, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_movie:
                navigateToMovies();
                break;
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_home:
                navigateToHome();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;

        }
    }

    /**
     * Focus listener that animates an anchor view and restyles an optional button. Each animation
     * lasts 150 ms.
     */
    static class ButtonFocusListener implements View.OnFocusChangeListener {

        Context context;
        Button button;
        private final View anchor;

        public ButtonFocusListener(View anchor, Button button, Context context) {
            this.anchor = anchor;
            this.button = button;
            this.context = context;
        }

        /**
         * ObjectAnimator.ofFloat with one value animates from the property's current value to
         * scaleValue.
         */
        private void animateScaleX(float scaleValue) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.anchor, "scaleX", scaleValue);
            animator.setDuration(150);
            animator.start();
        }

        private void animateAlpha(boolean focused) {

            if (focused) {
                float valueView = 0.5F;
                if (focused) {
                    valueView = 0.6F;
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.anchor, "alpha", valueView);
                animator.setDuration(150);
                animator.start();
            }


        }

        private void animateScaleY(float scaleValue) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.anchor, "scaleY", scaleValue);
            animator.setDuration(150);
            animator.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(
                api = 21
        )
        public void onFocusChange(View view, boolean hasFocus) {
            // On gaining focus, the anchor's X scale animates to 1.0. The button then switches to
            // button1_drawable with white text.
            if (hasFocus) {
                this.animateScaleX(1.0F);
                Log.e("id is", this.anchor.getTag() + "");
                if (button == null) {
                    // A null button ends the handler after the anchor animation, so the listener
                    // also works for plain views.
                    return;
                }
                this.button.setBackgroundResource(R.drawable.button1_drawable);
                this.button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                // On losing focus, both scales animate back to 1.0 before the button is restyled.
                this.animateScaleX(1.0F);
                this.animateScaleY(1.0F);
                this.animateAlpha(hasFocus);
                if (this.button == null) {
                    return;
                }
                this.button.setBackgroundResource(R.drawable.button2_drawable);
                // The unfocused text colour comes from the theme attribute colorAccentBackground.
                // With resolveRefs true, typedValue.data holds the final colour value.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                this.button.setTextColor(typedValue.data);


            }

        }


    }
}
