/*
 * Shows the user's favourite series in a grid. onCreate binds the views, sets up the grid,
 * pull-to-refresh and tab colours, then startLoading runs LoadFavouritesTask, which reads
 * SeriesFavouritesDatabase on a background thread through loadFavourites. Back on the main thread,
 * the task either wraps a FavPlaylistAdapter in animation adapters or shows the empty view through
 * showContent. Bottom-bar taps store a tab number in the static Constants.maxRetries and restart
 * NewDashboardActivity in a fresh task, and highlightSelectedTab reads that same field to colour
 * the tabs. The favouriteSeries field is written by the background load and read by the result
 * handler.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.FavPlaylistAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {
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

    AlertDialog dialog;
    /**
     * Replaced as a whole by each loadFavourites call on a background thread and read on the main
     * thread by onFavouritesLoaded; it is an empty list until the first load finishes.
     */
    ArrayList<SeriesInfo> favouriteSeries;
    private SeriesFavouritesDatabase favouritesDb;
    /**
     * Rebuilt on every successful load; the RecyclerView holds it wrapped inside two animation
     * adapters rather than directly.
     */
    private FavPlaylistAdapter adapter;
    /**
     * Set to the activity itself in onCreate and null before then, so nothing that uses it may run
     * earlier.
     */
    Context context;
    /**
     * Checked by onKeyUp; showOptionsMenu uses a local popup of the same name, so showing the
     * popup does not set this field.
     */
    Menu optionsMenu;

    /**
     * Builds a popup from menu_subcatactivity, anchored to iv_option and with icons forced
     * visible. MenuBuilder and MenuPopupHelper are restricted support-library classes, which is
     * why the lint check is suppressed; item clicks go to FavSeriesSortMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
// Set Item Click Listener
        menuBuilder.setCallback(new FavSeriesSortMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * The dialog cannot be cancelled, so the user must answer: No goes to
     * FavSeriesStopRefreshClickListener and yes to FavSeriesClearListener, each given this
     * activity.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_refresh).setMessage("Do you want to Refresh Movies from locally ?").setNegativeButton("No", new FavSeriesStopRefreshClickListener(this))
                .setPositiveButton("yes", new FavSeriesClearListener(this))
                .show();
    }

    /**
     * Unlike the refresh dialog, this one can be dismissed with back or an outside tap; No is
     * handled by DismissDialogListener and yes by ClearCacheDialogListener.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Confirm to Logout...").setIcon(R.drawable.ic_refresh).setMessage("Are you sure you want to logout ?").setNegativeButton("No", new DismissDialogListener(this)).setPositiveButton("yes", new ClearCacheDialogListener(this)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        // Binding must follow setContentView, because it looks up every annotated view in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        context = FavSeriesSubCatActivity.this;
        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));
        favouriteSeries=new ArrayList<>();
        GifView pGif = (GifView) findViewById(R.id.gifImageView);
        pGif.setMovieResource(R.drawable.theme_blue_box);
        // Created before startLoading, whose background task reads from it.
        favouritesDb = new SeriesFavouritesDatabase(context);
        int numColumns = PlaylistHelper.calculateGridColumns(context);
        // The grid gets one column more than calculateGridColumns returns; for example, a result
        // of 3 gives a 4-column grid.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, numColumns + 1);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Pull-to-refresh is handed to FavSeriesRefreshListener; onFavouritesLoaded turns the
        // spinner off when a load ends.
        swipeRefreshLayout.setOnRefreshListener(new FavSeriesRefreshListener(this));
        highlightSelectedTab();
        startLoading();
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFavouritesTask extends AsyncTask {

        protected Boolean loadInBackground(Void... bytes) {
            return loadFavourites();
        }

        /**
         * Runs on the main thread. The list is shown only when the load succeeded and the list is
         * non-empty; otherwise the empty view is shown. The progress view and the swipe spinner
         * are cleared in both cases.
         */
        protected void onFavouritesLoaded(Boolean success) {
            super.onPostExecute(success);

            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (success && favouriteSeries != null && favouriteSeries.size() > 0) {
                showContent(true);
                adapter = new FavPlaylistAdapter(favouriteSeries, context);
                // Added and removed items slide in from below, using an OvershootInterpolator with
                // tension 1.
                RecyclerView.ItemAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // The stored preference picks the entry animation and is compared ignoring case.
                // Any value other than the two slide names, an unknown one included, falls to the
                // scale-in branch. Every branch runs its animation for 1000 ms and wraps it in a
                // fade-in adapter.
                String flag = AppPrefs.getMovieCatAnimation(context);
                if (flag.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    // With false, the animation replays each time an item is bound while
                    // scrolling, not only on its first appearance.
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (flag.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
            return loadInBackground((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onFavouritesLoaded((Boolean) result);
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
     * Runs on the background thread. It replaces favouriteSeries with the database result and
     * returns true only for a non-null, non-empty list. If the query throws, the field keeps its
     * previous list and false is returned, which leads to the empty view.
     */
    public Boolean loadFavourites() {
        try {
            favouriteSeries = favouritesDb.getFavourites();

            if (favouriteSeries != null && favouriteSeries.size() > 0) {
                return true;
            }

            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * true shows the refresh layout and the list and hides the empty view. false does the reverse,
     * but only while ll_no_data_found is still bound, since unbinding sets the view fields to
     * null.
     */
    void showContent(Boolean showRecyclerView) {
        if (showRecyclerView) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.VISIBLE);

            ll_no_data_found.setVisibility(View.GONE);

        } else if (ll_no_data_found != null) {

            ll_no_data_found.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);

            swipeRefreshLayout.setVisibility(View.GONE);

        }
    }

    public void startLoading() {
        // Each call builds a new task, because an AsyncTask instance can execute only once.
        // THREAD_POOL_EXECUTOR lets the task run alongside other tasks instead of queueing on the
        // serial default executor.
        new LoadFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @OnClick({R.id.iv_back, R.id.ll_movie,R.id.ll_series,R.id.ll_playlist,R.id.ll_favourites, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                break;
            }

            case R.id.iv_option: {
                showOptionsMenu();
                break;
            }

            case R.id.ll_movie: {
                navigateToMovies();
                break;
            }

            case R.id.ll_series: {
                navigateToSeries();
                break;
            }

            case R.id.ll_playlist: {
                navigateToPlaylist();
                break;
            }

            case R.id.ll_favourites: {
                navigateToFavourites();
                break;
            }
        }
    }

    // Highlights the navigation tab stored in Constants.maxRetries (1 movies, 2 series, 3 favourites, 4 playlist, 5 home)
    public void highlightSelectedTab() {
        // After their branch, values 1 to 4 fall through to set the home icon and grey home text.
        // Value 5 highlights home and returns early, and any other value returns without changing
        // anything. For example, with value 3 the favourites label gets textColorPrimary, the
        // other three labels turn grey, and then home turns grey.
        if (com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies_nav);

            iv_series.setImageResource(R.drawable.ic_setting);

            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));

            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries == 2) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries == 3) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_home);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));

        } else if (com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries == 4) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);

            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));

            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries == 5) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);

            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            // Home is the selected tab in this branch, so its text turns white and the shared home
            // reset after the chain is skipped.
            iv_home.setImageResource(R.drawable.ic_information);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }

        iv_home.setImageResource(R.drawable.ic_information);

        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    private void navigateToPlaylist() {
        // The tab number is stored in the static field before the dashboard starts, and
        // highlightSelectedTab reads that same field. NEW_TASK with CLEAR_TASK empties the back
        // stack so the dashboard becomes the task root, and finish closes this screen.
        com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries = 4;

        Intent mIntent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    private void navigateToFavourites() {
        // Works like navigateToPlaylist but stores tab number 3.
        com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries = 3;

        Intent mIntent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    private void navigateToMovies() {
        // Works like navigateToPlaylist but stores tab number 1.
        com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries = 1;

        Intent mIntent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    private void navigateToSeries() {
        // Works like navigateToPlaylist but stores tab number 2.
        com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.maxRetries = 2;

        Intent mIntent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Menu-key events leave normal dispatch: focus moves to the movie tab, then the down event
        // goes to onKeyDown and the up event to onKeyUp. Every other key takes the default
        // dispatch.
        int keyCode = event.getKeyCode();
        boolean isDwone = event.getAction() == KeyEvent.ACTION_DOWN;
        if(keyCode==KeyEvent.KEYCODE_MENU)
        {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if(isDwone){
                return onKeyDown(keyCode, event);
            }
            else return onKeyUp(keyCode, event);

        }

        else return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:
                // The movie tab is made focusable only when optionsMenu is set. Either way it is
                // asked for focus, and the key is consumed by returning true.
                if (optionsMenu != null) {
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
     * Focus handler that scales targetView and, when a button is given, swaps the button's
     * background and text colour. button may be null, in which case only the animations run.
     */
    static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View targetView;
        Button button;
        Context context;

        public ButtonFocusListener(View targetView, Button button,
                                   Context context) {
            this.targetView = targetView;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates targetView's horizontal scale from its current value to value over 150 ms;
         * animateScaleY does the same for the vertical scale.
         */
        private void animateScaleX(float value) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(targetView, "scaleX",
                    value);
            anim.setDuration(150);
            anim.start();
        }

        private void animateScaleY(float value) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(targetView, "scaleY",
                    value);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true; when it is false, nothing
         * happens.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha;
                alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(targetView,
                        "alpha", alpha);
                anim.setDuration(150);
                anim.start();
            }
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = 21)
        public void onFocusChange(View v, boolean hasFocus) {
            // When focus is gained, scaleX returns to 1 and the tag is logged; the button, if any,
            // gets button1_drawable with white text.
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", "" + targetView.getTag());
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);

                button.setTextColor(context.getResources().getColor(
                        R.color.colorWhite));

            } else {
                // When focus is lost, both scales return to 1 and the button, if any, gets
                // button2_drawable.
                animateScaleX(1f);
                animateAlpha(hasFocus);
                animateScaleY(1f);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);

                // The text colour comes from the theme's colorAccentBackground attribute.
                // resolveRefs is true, so typedValue.data holds the final colour rather than a
                // reference.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

}
