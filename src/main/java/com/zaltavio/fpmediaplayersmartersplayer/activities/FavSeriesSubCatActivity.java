/*
 * Shows the user's favourite series, read from a local database, in an animated grid.
 * Swipe-to-refresh and an options menu both lead through a confirmation dialog to a reload.
 * onCreate binds the views, sets up the grid and calls loadData, which runs LoadSeriesTask:
 * loadFavourites fills the shared seriesList off the main thread, then onPostExecute either builds
 * the adapter or shows the empty view. The bottom tabs write a code into the static
 * Constants.pageSize and restart the dashboard in a fresh task, and updateTabHighlights reads the
 * same field to colour the tabs. The menu key is routed to move focus onto the movie tab.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.MenuItem;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

public class FavSeriesSubCatActivity extends AppCompatActivity {
    Context context;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Menu menu;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    /**
     * Replaced with a new instance on every successful load, so it always wraps the list from the
     * latest query.
     */
    private com.zaltavio.fpmediaplayersmartersplayer.adapters.FavoriteSeriesGridAdapter seriesAdapter;
    /**
     * Written by loadFavourites on a worker thread and read by onPostExecute on the main thread.
     * It starts as an empty list, so code that runs before the first load never sees null.
     */
    ArrayList<SeriesItem2> seriesList;
    /**
     * Opened once in onCreate and reused by every reload.
     */
    private com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper favouriteDb;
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
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.tv_home)
    TextView tv_home;
    AlertDialog optionsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it applies is already in place when the
        // layout inflates.
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        // Must follow setContentView, because ButterKnife looks the @BindView ids up in the
        // inflated layout and wires the @OnClick handler through
        // FavSeriesSubCatActivity_ViewBinding.
        ButterKnife.bind(this);
        context = this;

        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));
        seriesList = new ArrayList<>();

        ((com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2) findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);

        favouriteDb = new com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper(context);
        // One column more than the shared helper returns; for example, a result of 3 gives a
        // four-column grid.
        int columns = PlaylistDialogs.calculateGridColumns(context) + 1;
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);

        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe does not reload at once. The spinner keeps turning until the user
                // answers the dialog, and either answer stops it.
                showRefreshDialog();

            }
        });
        // Colours the tabs from whatever code the last tab tap stored in Constants.pageSize.
        updateTabHighlights();
        loadData();
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
        // method carries @SuppressLint("RestrictedApi"). They are used because they allow a popup
        // anchored to iv_option that also shows item icons.
        MenuBuilder menuBuilder =new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        // Without this, a popup menu shows only item text and drops the icons declared in the menu
        // resource.
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                // Settings opens on top of this screen, refresh goes through the same confirmation
                // as a swipe, and logout asks before leaving; any other item is ignored.
                switch (item.getItemId()) {

                    case R.id.nav_settings:
                        Intent settingsIntent = new Intent(context, SettingActivity.class);
                        startActivity(settingsIntent);
                        break;
                    case R.id.refresh:
                        showRefreshDialog();
                        break;
                    case R.id.nav_logout:
                        showLogoutDialog();
                        break;

                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        // Display the menu
        optionsMenu.show();
    }

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    /**
     * ButterKnife sends clicks on all six listed views here, and the view id picks the action.
     */
    @OnClick({R.id.ll_favourites,R.id.iv_back,R.id.ll_series, R.id.ll_movie,  R.id.ll_playlist, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_series:
                openSeriesTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.ll_movie:
                openMovieTab();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void openSeriesTab() {
        // Tab code 2 is the one updateTabHighlights paints as series. It is stored in a static
        // field, so it survives this activity being finished.
        com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize = 2;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, which
        // is set with it, so the back stack is cleared; finish() also drops this screen.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openPlaylistTab() {
        // Tab code 4 is the one updateTabHighlights paints as playlist; the launch works the same
        // way as in openSeriesTab.
        com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize = 4;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openMovieTab() {
        // Tab code 1 is the one updateTabHighlights paints as movies.
        com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize = 1;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    private void openFavouritesTab() {
        // Tab code 3 is the one updateTabHighlights paints as favourites.
        com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize = 3;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();


    }

    final void showRefreshDialog() {
        // Not cancelable, so back or an outside tap cannot close it. One of the two buttons must
        // run, and each of them ends the swipe spinner.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // No reload follows this button, so the swipe spinner has to be stopped
                        // here.
                        swipeRefreshLayout.setRefreshing(false);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // The spinner stays on until LoadSeriesTask.onPostExecute turns it off.
                        loadData();
                        return;
                    }
                }).show();

    }

    public void loadData() {
        // Runs on the shared thread pool rather than the default serial executor, so the load does
        // not wait behind other AsyncTasks. A fresh task is created for each call, since an
        // AsyncTask instance can execute only once.
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns true only when the database gives back a non-null, non-empty list. Null, empty and
     * any thrown exception all give false, which the caller shows as the empty view.
     */
    public Boolean loadFavourites() {

        try {

            // Replaces the field itself rather than filling the old list. An adapter from an
            // earlier load therefore keeps the previous list object.
            seriesList = favouriteDb.getSeriesFavourites();

            if (seriesList != null && seriesList.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * The inner task holds an implicit reference to the activity so it can touch the views, and
     * the lint warning about that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // While loading, only the progress view is visible, so a stale grid or empty message
            // does not show under it.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on a worker thread; only the database read and the field assignment happen
            // here, and no views are touched.
            return loadFavourites();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Progress and the swipe spinner are cleared before the branch, so they end in both
            // the data case and the empty case.
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // Checks the list again as well as the flag, so a true result with a missing or empty
            // list still ends up in the empty view.
            if (result && seriesList != null && seriesList.size() > 0) {
                setContentVisible(true);
                seriesAdapter = new com.zaltavio.fpmediaplayersmartersplayer.adapters.FavoriteSeriesGridAdapter(seriesList, context);

                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);
                // Two names are compared ignoring case; every other stored value falls through to
                // the scale-in animation.
                String animationType = SettingsPrefs.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    // With first-only off, items animate every time they are bound while
                    // scrolling, not just the first time they appear; each animation lasts 1000
                    // ms.
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }


                // The wrapped adapter has just been attached with the full list, so this asks the
                // grid to bind every item at once.
                seriesAdapter.notifyDataSetChanged();

            } else {
                setContentVisible(false);

            }


        }
    }

    /**
     * Both states keep the progress view as onPostExecute left it. True shows the grid inside the
     * swipe layout, and false shows only the empty view.
     */
    void setContentVisible(Boolean isVisible) {
        if (isVisible) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // If the empty view field has been cleared, none of the three views change.
            if (ll_no_data_found != null) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Codes 1 to 4 highlight exactly one of the movie, series, favourites or playlist tabs and
     * then fall through to reset home to grey. Code 5 greys all four tabs and shows the home text
     * in white. Any other value returns and leaves every tab unchanged.
     */
    public void updateTabHighlights() {

        if (Constants.pageSize == 1) {//movies
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize == 2) {//series
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 5) {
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
        // Reached only for codes 1 to 4, after the branch has set the chosen tab's colours.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }

    public void showLogoutDialog() {
        // Unlike the refresh dialog, this one can be cancelled by back or an outside tap, which
        // leaves the user logged in.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        Intent mainActivity = new Intent(context, SplashActivity.class);
                        // CLEAR_TOP removes any activities above an existing SplashActivity in the
                        // task, and finish() drops this screen as well.
                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainActivity);
                        finish();
                        return;
                    }
                }).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int keyCode = event.getKeyCode();
        final boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        // The menu key moves focus onto the movie tab. It is then handed straight to onKeyDown or
        // onKeyUp by its action, so the default dispatch never sees it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return  down ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key's release is consumed here. Focus is moved to the movie tab again, and it
        // is made focusable first only when the menu field is set.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Animates a view as it gains or loses focus, and restyles an optional button alongside it.
     * When the button is null, only the animations run.
     */
    static class FocusScaleListener implements View.OnFocusChangeListener {

        private final View view;
        Button button;
        Context context;

        public FocusScaleListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        private void animateScaleX(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "scaleX", scale);
            anim.setDuration(150);
            anim.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "scaleY", scale);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Animates only when hasFocus is true, then to alpha 0.6 over 150 ms; a call with false
         * returns without effect.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "alpha", value);
                anim.setDuration(150);
                anim.start();
            }

        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Gaining focus sets only the horizontal scale to 1.0 and gives the button the first
            // drawable with white text.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + this.view.getTag());
                if (button == null) {

                    return;
                }

                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // Losing focus sets both scales back to 1.0 and switches the button to the second
                // drawable.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) {

                    return;
                }

                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // The text colour comes from the current theme's colorAccentBackground attribute,
                // with references resolved, rather than from a fixed colour resource.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }
}
