/*
 * Shows the series saved in SeriesFavouritesDatabase as a grid. Loading runs off the main thread
 * while the screen switches between a progress panel, the grid and an empty-state panel. onCreate
 * binds the views, sets up the grid and swipe-to-refresh, paints the bottom tab bar from the
 * static ApiConstants.retryCount and starts LoadFavouritesTask. That task fills seriesList in the
 * background and then, on the UI thread, wraps a SeriesAdapter2 in animation adapters picked from
 * a PlayerSettings value. Each tab click writes a tab number into ApiConstants.retryCount and then
 * restarts NewDashboardActivity in a fresh task.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.SeriesAdapter2;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {


    /**
     * Set to this activity in onCreate and then used for the popup menu, the database, the grid
     * adapter and the settings lookup, so none of those paths may run before onCreate.
     */
    Context context;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    Menu menu;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    AlertDialog dialog;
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

    /**
     * Replaced as a whole by loadFavourites on a worker thread and read in onPostExecute on the UI
     * thread; AsyncTask makes the background write happen before that read. It can end up null if
     * the database returns null.
     */
    ArrayList<SeriesItem> seriesList;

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
     * Created in onCreate before loadData starts the task that reads it.
     */
    private SeriesFavouritesDatabase database;

    private SeriesAdapter2 adapter;

    /**
     * Builds the overflow popup by hand from menu_subcatactivity, anchored to iv_option, so that
     * item icons can be forced visible. MenuBuilder and MenuPopupHelper are support-library
     * internals, hence the restricted-API lint suppression. Item selection is handled by
     * FavSeriesMenuCallback, which gets this activity.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        android.support.v7.view.menu.MenuBuilder menuBuilder = new android.support.v7.view.menu.MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        android.support.v7.view.menu.MenuPopupHelper optionsMenu = new android.support.v7.view.menu.MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);


        // Set Item Click Listener
        menuBuilder.setCallback(new FavSeriesMenuCallback(this));

        optionsMenu.show();
    }


    /**
     * Non-cancellable confirmation, so only its two buttons close it: No goes to
     * FavSeriesRefreshDialogListener and yes to ClearSeriesFavoritesClickListener, both built with
     * this activity.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshDialogListener(this))
                .setPositiveButton("yes", new ClearSeriesFavoritesClickListener(this)).show();

    }

    /**
     * The numbers written to ApiConstants.retryCount here and in the three methods below match the
     * branches of updateTabs: 1 movies, 2 series, 3 favourites, 4 playlist. The value is set
     * before startActivity, so it is already in place when the dashboard launches, and finish()
     * then drops this screen.
     */
    private void showSeries() {
        ApiConstants.retryCount  = 2;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        // CLEAR_TASK has effect only together with FLAG_ACTIVITY_NEW_TASK, so both are set and the
        // dashboard replaces the current task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showPlaylists() {
        ApiConstants.retryCount = 4 ;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showMovies() {
        ApiConstants.retryCount = 1 ;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showFavourites() {
        ApiConstants.retryCount = 3 ;
        Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Called from doInBackground on a pool thread. It returns true only when database.getAll()
     * gives a non-null, non-empty list. An empty list, null or any exception gives false, and an
     * exception leaves seriesList holding its previous value.
     */
    public Boolean loadFavourites() {

        try {
            seriesList = database.getAll();
            if (seriesList != null && seriesList.size() > 0)
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * true shows the swipe layout and the grid and hides the empty-state panel, while false does
     * the reverse. The false branch does nothing at all when ll_no_data_found is null.
     */
    void updateVisibility(Boolean flag) {
        if (flag) {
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
     * Uses the shared thread pool instead of AsyncTask's default serial executor, so this load is
     * not queued behind other AsyncTasks. A new task object is made for each call because an
     * AsyncTask instance can run only once.
     */
    public void loadData() {
        new LoadFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks one bottom tab from ApiConstants.retryCount: the matching icon gets its selected
     * drawable and its label a highlight colour, and the other three go grey. Values 1 to 4 then
     * fall through to the shared tail that greys the home tab. 5 leaves all four tabs grey, makes
     * the home label white with the unselected home icon, and returns early. Any other value
     * returns without changing a view. Example: 3 shows the white heart and colours tv_favourites
     * with textColorPrimary.
     */
    public void updateTabs(){
        if(ApiConstants.retryCount == 1){
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if(ApiConstants.retryCount == 2){

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        }else if(ApiConstants.retryCount == 3){

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        }
        else if(ApiConstants.retryCount == 4){

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);


            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        }

        else if(ApiConstants.retryCount == 5){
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

        // Reached only for values 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * A non-static inner task, so it holds this activity and uses its fields directly, which is
     * why the lint leak warning is suppressed. onPreExecute and onPostExecute run on the UI thread
     * and doInBackground on a pool thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavouritesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the progress panel is shown while loading; the swipe layout keeps whatever
            // visibility it had.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
            // Show spinner
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadFavourites();

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // Cleared before the result is checked, so the pull-to-refresh spinner also stops on
            // the empty path.
            swipeRefreshLayout.setRefreshing(false);

            if (result && seriesList != null && seriesList.size() > 0) {
                updateVisibility(true);

                //Bind the Adapter Here
                adapter = new SeriesAdapter2(seriesList, context);

                // The item animator handles items added or removed later, while the adapter
                // wrappers below animate items as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The setting picks the wrapper. The two slide names, compared ignoring case,
                // choose a left or right slide, and any other value falls back to scale-in. Each
                // wrapper runs for 1000 ms, animates on every bind rather than only the first
                // (setFirstOnly(false)), and is itself wrapped in an alpha fade.
                String animationType = PlayerSettings.getMovieCatAnimation(context);

                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }


                adapter.notifyDataSetChanged();

            } else {
                updateVisibility(false);
            }

        }
    }

    /**
     * Unlike confirmRefresh, this dialog is cancelable, so back closes it without running either
     * listener. The buttons go to the two logout listeners, each built with this activity.
     */
    public void confirmLogout() {

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new FavSeriesSubCatLogoutCancelListener(this))
                .setPositiveButton("yes", new FavSeriesSubCatLogoutConfirmListener(this)).show();
    }

    /**
     * Catches the menu key before normal dispatch. It moves focus to the movies tab and sends the
     * event straight to onKeyDown or onKeyUp depending on its action, skipping
     * super.dispatchKeyEvent for that key; all other keys pass through unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean keyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();


            if (keyDown)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The theme is applied before setContentView so it is in place when the layout is inflated.
     * ButterKnife.bind must come after setContentView, because it looks up the inflated views and
     * everything below uses those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        ButterKnife.bind(this);
        context = this;
        ll_search.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.series_favorites));
        seriesList = new ArrayList<>();
        GifView gifView = findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        database = new SeriesFavouritesDatabase(context);

        // The grid gets one column more than calculateSpanCount returns; for example, a result of
        // 3 gives four columns.
        int spanCount = PlaylistDialogs.calculateSpanCount(context);

        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount + 1));

        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavSeriesRefreshListener(this));
        // updateTabs runs before loadData so the tab bar already shows the current
        // ApiConstants.retryCount while the list is loading.
        updateTabs();
        loadData();
    }

    /**
     * Finishes the menu-key handling that dispatchKeyEvent starts. Focus moves to the movies tab
     * again and the event is consumed by returning true. ll_movie is made focusable only when menu
     * is non-null.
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

        }
        return super.onKeyUp(keyCode, event);
    }


    @OnClick({R.id.iv_option, R.id.iv_back, R.id.ll_movie, R.id.ll_series, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view){
        switch (view.getId()){

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;

            case R.id.ll_movie:
                showMovies();
                break;


            case R.id.ll_favourites:
                showFavourites();
                break;

            case R.id.ll_playlist:
                showPlaylists();
                break;


            case R.id.ll_series:
                showSeries();
                break;
        }
    }

    /**
     * A focus listener that animates one view and, when a button is given, restyles it. Gaining
     * focus sets scaleX to 1 and gives the button the button1 background with white text. Losing
     * focus sets both scales to 1 and gives the button the button2 background with the theme's
     * colorAccentBackground as text colour. A null button skips only the restyling. Being static,
     * it refers to the activity only through the context passed in.
     */
    static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;

        }

        /**
         * Animates from the view's current scaleX to the given value over 150 ms; animateScaleY
         * does the same on the Y axis.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            float alpha;
            if (hasFocus) {
                alpha = hasFocus ? 0.6F : 0.5F;
                ObjectAnimator objectAnimator;
                objectAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);

                objectAnimator.setDuration(150);
                objectAnimator.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {


                animateScaleX(1);
                Log.e("id is", view.getTag() + "");
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved against the theme, since setTextColor expects a colour
                // value.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }
}
