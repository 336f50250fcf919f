/*
 * Shows the user's favourite series from a local database as a grid. onCreate binds the views,
 * builds the grid, highlights the bottom tab named by the shared Constants.pageSize and starts a
 * background load. FavouriteLoadTask reads every favourite through loadSeries into seriesList off
 * the UI thread, then on the UI thread shows either the grid, wrapped in animation adapters picked
 * from a stored preference, or the no-data panel. Refreshing by swipe or menu always asks first,
 * and only a "yes" reloads. Each tab click writes a new Constants.pageSize and restarts the
 * dashboard in a fresh task, so that static value is state shared with other screens.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import android.util.TypedValue;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.FavoriteSeriesAdapter;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced as a whole by loadSeries on the worker thread, and read on the UI thread only after
     * that task ends.
     */
    ArrayList<SeriesDetail> seriesList;
    Context context;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    Menu menu;
    AlertDialog dialog;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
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
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Rebuilt on every successful load, so it always wraps the latest seriesList.
     */
    private FavoriteSeriesAdapter adapter;
    /**
     * Recreated when a refresh is confirmed, before the reload runs.
     */
    private SeriesFavouritesDbHelper database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any theme it sets is already in effect when the layout is
        // inflated.
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        // Must follow setContentView, because the generated binding looks up views in the inflated
        // layout; every @BindView field is null until this call.
        ButterKnife.bind(this);

        context = FavSeriesSubCatActivity.this;
        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));
        seriesList = new ArrayList<>();
        GifView imageViewGif = (GifView) findViewById(R.id.gifImageView);
        imageViewGif.setGifResource(R.drawable.sorry);
        database = new SeriesFavouritesDbHelper(context);

        int columns = PlayerHelper.getGridColumnCount(context);
        // One column more than the helper returns: if getGridColumnCount gives 3, the grid shows 4
        // series per row.
        recyclerView.setLayoutManager(new GridLayoutManager(FavSeriesSubCatActivity.this, columns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // A swipe does not reload directly; it only opens the confirm dialog, and the spinner
        // keeps turning until "No" or the finished load stops it.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        showRefreshDialog();
                    }
                }
        );
        // Runs before the load and reads whatever page number the previous screen left in
        // Constants.pageSize.
        updateTabs();
        loadData();
    }

    /**
     * One handler for all six views; the clicks are wired in the binding class. Every branch
     * except the options icon leaves this screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
            case R.id.iv_option: {

                showOptionsMenu();

                break;
            }


            case R.id.ll_movie: {

                goToMovies();

                break;
            }
            case R.id.ll_favourites: {
                goToFavourites();
                break;
            }
            case R.id.ll_playlist: {
                goToPlaylist();
                break;
            }
            case R.id.ll_series: {

                goToSeries();

                break;
            }
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; using them lets setForceShowIcon show item icons in the popup.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(FavSeriesSubCatActivity.this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_refresh: {
                        showRefreshDialog();
                        break;
                    }
                    case R.id.menu_log_out: {
                        showLogoutDialog();
                        break;
                    }


                    // Opens the dashboard with NO_HISTORY, so it is not kept on the back stack
                    // once left; unlike the tab methods it leaves Constants.pageSize alone and
                    // does not clear the task.
                    case R.id.menu_home: {
                        Intent intent21 = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
                        intent21.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        FavSeriesSubCatActivity.this.startActivity(intent21);
                        finish();
                        break;
                    }


                    // The stored name is compared, ignoring case, with the first three entries of
                    // the animations array. If it matches array[1], radio 1 is pre-checked; if
                    // none match, -1 leaves nothing checked.
                    case R.id.menu_switch_animation: {
                        final String animation = UserPreferences.getMovieCatAnimation(context);
                        final String[] array = context.getResources().getStringArray(R.array.animations);
                        int checkedItem = -1;
                        if (animation.equalsIgnoreCase(array[0])) {
                            checkedItem = 0;
                        } else if (animation.equalsIgnoreCase(array[1])) {
                            checkedItem = 1;
                        } else if (animation.equalsIgnoreCase(array[2])) {
                            checkedItem = 2;
                        }
                        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                                .setTitle(context.getResources().getString(R.string.switch_animation))

                                .setSingleChoiceItems(array, checkedItem, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Guards the -1 index so the array is never read at a
                                        // negative position.
                                        if (which == -1) {
                                            return;
                                        }
                                        // The new choice takes effect only on the next load,
                                        // because showResults reads this preference when it builds
                                        // the adapter chain.
                                        UserPreferences.setMovieCatAnimation(array[which], context);
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        break;
                    }

                }
                // Reports every item as handled, including ids not matched above.
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose. "No" must stop the swipe spinner
     * itself, since no load runs to stop it. "Yes" recreates the database helper and starts a
     * load; showResults then clears the spinner.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        swipeRefreshLayout.setRefreshing(false);

                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        database = new SeriesFavouritesDbHelper(context);
                        loadData();

                    }
                }).show();
    }


    /**
     * The values written to Constants.pageSize are the ones updateTabs reads: 1 movies, 2 series,
     * 3 favourites, 4 playlist. NEW_TASK with CLEAR_TASK empties the back stack, so the dashboard
     * becomes the only activity.
     */
    private void goToSeries() {
        Constants.pageSize = 2;
        Intent intent22 = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent22.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FavSeriesSubCatActivity.this.startActivity(intent22);
        finish();
    }

    /**
     * Same restart as goToSeries, with page 4.
     */
    private void goToPlaylist() {
        Constants.pageSize = 4;
        Intent intent21 = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent21.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FavSeriesSubCatActivity.this.startActivity(intent21);
        finish();
    }

    /**
     * Same restart as goToSeries, with page 1.
     */
    private void goToMovies() {


        Constants.pageSize = 1;
        Intent intent21 = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent21.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FavSeriesSubCatActivity.this.startActivity(intent21);
        finish();

    }

    /**
     * Same restart as goToSeries, with page 3.
     */
    private void goToFavourites() {
        Constants.pageSize = 3;
        Intent intent21 = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent21.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FavSeriesSubCatActivity.this.startActivity(intent21);
        finish();
    }


    /**
     * Runs on the worker thread. Returns true only for a non-null, non-empty list. Any exception
     * is turned into false; if getAll throws, the assignment never happens and seriesList keeps
     * its earlier contents.
     */
    public Boolean loadSeries() {
        try {
            seriesList = database.getAll();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * True shows the swipe layout and grid and hides the empty panel. False does the reverse, but
     * only while ll_no_data_found is still bound, that is, not null.
     */
    void showContent(Boolean isShown) {
        if (isShown) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else if (ll_no_data_found != null) {
            ll_no_data_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);

        }
    }

    public void loadData() {
        // THREAD_POOL_EXECUTOR runs the task at once instead of queueing it behind other
        // AsyncTasks on the default serial executor. Every call starts a new task, and each one
        // replaces seriesList and the adapter when it finishes.
        new FavouriteLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Values 1 to 4 highlight one tab icon and label and fall through to grey out home. Value 5
     * greys all four tabs and returns early with the home label white. Any other value, such as
     * the 0 set at logout, returns without touching the tabs. The series label uses colorWhite
     * when selected; the other tabs use textColorPrimary.
     */
    public void updateTabs() {
        if (Constants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 4) {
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
            // any other page leaves the tabs untouched
            return;
        }

        // Shared tail for pages 1 to 4 only; pages 5 and above, and any unknown value, have
        // already returned.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * This dialog can be cancelled. "Yes" stores "no" as the login flag and opens the splash
     * screen with CLEAR_TOP. The statics are reset after finish(), which only schedules closing
     * the activity, so the lines after it still run and the next screen starts with page 0 and an
     * empty category section.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        UserPreferences.setUserLogin("no", context);
                        Intent intent = new Intent(FavSeriesSubCatActivity.this, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        Constants.pageSize = 0;
                        Constants.categorySection = "";
                    }
                }).show();
    }

    /**
     * The MENU key never reaches the normal dispatch: focus moves to the movie tab, then the down
     * and up events go straight to onKeyDown and onKeyUp, and their results are returned. All
     * other keys use the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isActionDown = event.getAction() == KeyEvent.ACTION_DOWN;
        int keyCode = event.getKeyCode();
        boolean handled = false;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isActionDown) {
                handled = onKeyDown(keyCode, event);

            } else {

                handled = onKeyUp(keyCode, event);
            }
            return handled;
        } else
            return super.dispatchKeyEvent(event);
    }

    /**
     * Always consumes MENU key-up and moves focus back to the movie tab; ll_movie is made
     * focusable only when menu is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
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
     * On gaining focus it sets scaleX to 1.0 and gives the button the button1 background with
     * white text. On losing focus it returns both scales to 1.0 and gives the button the button2
     * background, with text colour resolved from the theme. With a null button, only the view
     * animations run.
     */
    static class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View itemView;
        Button button;
        Context context;

        public FocusHighlightListener(View itemView, Button button, Context context) {
            this.itemView = itemView;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates from the view's current scaleX to finalValue over 150 ms.
         */
        private void animateScaleX(float finalValue) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(itemView, "scaleX", finalValue);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Changes alpha only when passed true, animating it to 0.6 over 150 ms; false does
         * nothing.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                final float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(itemView, "alpha", alphaValue);
                scaleX.setDuration(150);
                scaleX.start();
            }
        }

        private void animateScaleY(float finalValue) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(itemView, "scaleY", finalValue);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {

            if (hasFocus) {

                animateScaleX(1.0f);

                // Logs the item view's tag at error level on every focus gain.
                Log.e("id is",""+itemView.getTag());
                if(button==null) {
                    return;
                }
                button.setBackgroundResource( R.drawable.button1_drawable);
                button.setTextColor( context.getResources().getColor(R.color.colorWhite));
            } else {

                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if(button==null) {
                    return;
                }
                button.setBackgroundResource( R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // resolveRefs is true, so typedValue.data holds the final colour value rather than
                // a reference to another attribute.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }
    }

    @SuppressLint("StaticFieldLeak")
    private class FavouriteLoadTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Runs on a worker thread, going through loadFavourites to loadSeries; no view may be
         * touched here.
         */
        protected Boolean doInBackground(Void... nothing) {
            return loadFavourites(nothing);
        }

        protected Boolean loadFavourites(Void... nothing) {

            return loadSeries();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResults(result);
        }

        protected void showResults(Boolean result) {
            // AsyncTask's own onPostExecute does nothing, so this call has no effect. The list is
            // checked again here rather than relying on result alone.
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            if (result && seriesList != null && seriesList.size() > 0) {
                showContent(true);
                adapter = new FavoriteSeriesAdapter(seriesList, context);
                // The item animator covers later item changes; the adapter chain below handles the
                // first appearance of items.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                // Adapters are nested: the base adapter is wrapped by a slide or scale adapter,
                // and that in turn by an alpha adapter, so items both fade in and move. Only the
                // names "SlideInLeftAnimatorAdapter" and "SlideInRightAnimatorAdapter" pick a
                // slide; every other value, including an unset one, gets scale-in.
                jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter alphaAdapter;
                String name = UserPreferences.getMovieCatAnimation(context);
                if (name.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slide = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slide.setDuration(1000);
                    // With setFirstOnly(false), items animate on every bind, including when they
                    // scroll back into view, not just the first time. The 1000 ms duration is set
                    // on the inner adapter only.
                    slide.setFirstOnly(false);
                    alphaAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slide);

                } else if (name.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slide = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slide.setDuration(1000);
                    slide.setFirstOnly(false);
                    alphaAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slide);

                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter alpha = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    alpha.setDuration(1000);
                    alpha.setFirstOnly(false);
                    alphaAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alpha);
                }
                recyclerView.setAdapter(alphaAdapter);
                // Notifies the innermost adapter; the wrappers pass its item data through.
                adapter.notifyDataSetChanged();


            } else {
                showContent(false);
            }
        }
    }
}
