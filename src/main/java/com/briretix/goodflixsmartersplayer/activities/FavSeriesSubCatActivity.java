/*
 * Shows the series stored in the local favourites database as a grid, loading them off the main
 * thread and switching between a progress panel, the grid and a no-data panel. onCreate binds the
 * views, sets up the grid and the pull-to-refresh listener, colours the bottom tabs from the
 * shared Constants.maxItems value, then calls startLoading. FavLoadTask runs loadSeries on a pool
 * thread, which fills seriesList, and its onPostExecute reads that same list to build the adapter.
 * Each bottom tab writes its own number into Constants.maxItems and restarts NewDashboardActivity
 * in a cleared task. The menu key is routed straight to onKeyDown or onKeyUp after focus moves to
 * the movie tab, and FocusAnimationListener is a focus handler that animates one view and restyles
 * an optional button.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.adapters.SeriesCategoryAdapter;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;

import java.util.ArrayList;

public class FavSeriesSubCatActivity extends AppCompatActivity {
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Read only by onKeyUp, where a non-null value makes ll_movie focusable before focus is
     * requested.
     */
    Menu menu;
    AlertDialog dialog;
    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A new adapter is built by each completed load and wrapped in animation adapters before it is
     * set on recyclerView.
     */
    private SeriesCategoryAdapter adapter;
    /**
     * Written by loadSeries on a background thread and read by onPostExecute on the main thread;
     * AsyncTask finishes doInBackground before onPostExecute starts, so the read sees the finished
     * list.
     */
    ArrayList<SeriesInfo> seriesList;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_series)
    TextView tv_series;
    Context context;
    /**
     * Created in onCreate before startLoading, so loadSeries can rely on it being set.
     */
    private SeriesFavoriteDatabase dbHandler;

    /**
     * The popup is built from R.menu.menu_subcatactivity and anchored to iv_option. Forcing icons
     * uses restricted support-library menu classes, which is why the lint warning is suppressed.
     * Item clicks go to a SeriesSubCatMenuCallback built with this activity.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

// Set Item Click Listener
        menuBuilder.setCallback(new SeriesSubCatMenuCallback(this));

// Display the menu
        optionsMenu.show();
    }

    /**
     * The dialog cannot be cancelled, so the user has to press one of its two buttons. No goes to
     * FavSeriesRefreshDismissListener and yes goes to SeriesClearFavouritesListener, and both are
     * built with this activity.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new FavSeriesRefreshDismissListener(this)).setPositiveButton("yes", new SeriesClearFavouritesListener(this))
                .show();
    }

    /**
     * Dispatches on the clicked view's id to one of six actions; any other id reaches default and
     * is ignored.
     */
    @OnClick({R.id.iv_option, R.id.iv_back, R.id.ll_series, R.id.ll_playlist, R.id.ll_movie, R.id.ll_favourites})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
                onBackPressed();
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
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            default:
                break;

        }
    }

    /**
     * The four open*Tab methods differ only in the number written to Constants.maxItems (1 movie,
     * 2 series, 3 favourites, 4 playlist), which matches the branches of updateTabColors. Calling
     * finish after startActivity also closes this screen.
     */
    private void openSeriesTab() {
        Constants.maxItems = 2;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        // setFlags replaces all existing flags. FLAG_ACTIVITY_CLEAR_TASK only takes effect
        // together with FLAG_ACTIVITY_NEW_TASK, which is set with it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistTab() {
        Constants.maxItems = 4;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovieTab() {
        Constants.maxItems = 1;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesTab() {
        Constants.maxItems = 3;
        Intent intent = new Intent(FavSeriesSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on the AsyncTask worker thread. It returns true only when getSeries gives a non-null,
     * non-empty list; an empty list, null or any thrown exception yields false, and onPostExecute
     * turns false into the no-data panel. On an exception, seriesList keeps its previous value.
     */
    public Boolean loadSeries() {
        try {
            seriesList = dbHandler.getSeries();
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
     * With true, shows the refresh layout and the grid and hides the no-data panel. With false, it
     * does the reverse, but only while ll_no_data_found is bound; after unbind the false branch
     * does nothing instead of throwing.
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

    /**
     * THREAD_POOL_EXECUTOR lets this load run in parallel instead of queueing behind other tasks
     * on the default serial executor. Each call creates a new task because an AsyncTask instance
     * can run only once.
     */
    public void startLoading() {
        FavSeriesSubCatActivity.FavLoadTask load = new FavSeriesSubCatActivity.FavLoadTask();
        load.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Highlights the tab that matches Constants.maxItems: 1 movie, 2 series, 3 favourites, 4
     * playlist, 5 home. For example, 3 sets the white heart and primary-coloured favourites text,
     * greys the other three tabs, then falls to the lines after the chain, which grey home. Value
     * 5 styles home itself and returns early, and any other value returns without changing
     * anything.
     */
    public void updateTabColors() {

        if (Constants.maxItems == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            return;
        } else {
            return;
        }
        // Reached only from branches 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Unlike the refresh dialog this one can be cancelled, so the back key dismisses it without
     * calling either button listener.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(FavSeriesSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener(this)).setPositiveButton("yes", new FavSeriesClearListener(this))
                .show();
    }

    /**
     * Catches the menu key before normal dispatch. Focus moves to ll_movie on every such event.
     * ACTION_DOWN then goes to onKeyDown and any other action to onKeyUp, so super is skipped. All
     * other keys take the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {

            ll_movie.requestFocus();
            // requestFocusFromTouch also takes the window out of touch mode, so the focus lands
            // even after touch input.
            ll_movie.requestFocusFromTouch();
            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }

        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Order matters here. ButterKnife.bind must follow setContentView because it looks the views
     * up in the inflated layout. context and dbHandler must be set before startLoading, whose
     * background task uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_fav_series_sub_cat);
        ButterKnife.bind(FavSeriesSubCatActivity.this);
        context = FavSeriesSubCatActivity.this;

        ll_search.setVisibility(View.GONE);

        tv_title.setText(getResources().getString(R.string.series_favorites));
        seriesList = new ArrayList<>();

        // This view is not a bound field, so it is looked up directly; the cast fails if the
        // layout puts another view type at this id.
        GifImageView2 gifImageView = (GifImageView2) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        dbHandler = new SeriesFavoriteDatabase(context);

        int cols = PlaylistDialogs.calculateGridColumns(context);
        // The grid gets one more column than calculateGridColumns returns, so a result of 3 gives
        // 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(FavSeriesSubCatActivity.this, cols + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);

        // A pull-to-refresh gesture goes to a SeriesSubCatRefreshListener built with this
        // activity.
        swipeRefreshLayout.setOnRefreshListener(new SeriesSubCatRefreshListener(this));
        // Reads Constants.maxItems as it stands when this screen opens.
        updateTabColors();
        startLoading();
    }

    /**
     * For the menu key, the release is always consumed and focus goes to ll_movie; the menu field
     * only decides whether ll_movie is made focusable first. All other keys get the default
     * handling.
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
     * As a non-static inner class, the task holds this activity until it finishes, which is why
     * the lint warning is suppressed. onPreExecute and onPostExecute run on the main thread,
     * around doInBackground on a pool thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadSeries();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // The progress panel and the refresh spinner are cleared before either outcome, so a
            // failed load does not leave them on screen.
            ll_progress.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // A true result already means the list was non-empty; the extra checks repeat that
            // test against the list as it is now.
            if (result && seriesList != null && seriesList.size() > 0) {
                showContent(true);
                adapter = new SeriesCategoryAdapter(seriesList, context);
                RecyclerView.ItemAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // The entrance style comes from the value returned by getMovieCatAnimation.
                // Matching ignores case, and any value other than the two slide names uses
                // scale-in.
                String anim = AppSettingsStore.getMovieCatAnimation(context);
                if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    // Each branch wraps the base adapter in one motion adapter, then in an alpha
                    // adapter, so items move or scale while fading in. setFirstOnly(false) replays
                    // the 1000 ms animation each time an item is bound, not only the first time it
                    // appears.
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideLeft = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideLeft.setDuration(1000);
                    slideLeft.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideLeft));
                } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideRight = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideRight.setDuration(1000);
                    slideRight.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideRight));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleIn = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleIn.setDuration(1000);
                    scaleIn.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleIn));
                }

                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }

        /**
         * Shows progress and hides the grid and the no-data panel before the worker starts; the
         * visibility of swipeRefreshLayout is left as it was.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }
    }

    /**
     * Being static, the class holds no activity reference beyond the context passed in. It
     * animates the view given to the constructor, not the view passed to onFocusChange. button may
     * be null, and then only the animations run.
     */
    static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        Button button;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context=context;
        }

        /**
         * ObjectAnimator with a single value starts from the property's current value, so scaleX
         * moves from wherever it is to the target over 150 ms.
         */
        private void animateScaleX(final float scaleX) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Does nothing when hasFocus is false; when hasFocus is true it animates alpha to 0.6 over
         * 150 ms.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                final float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", alpha);
                anim.setDuration(150);
                anim.start();
            }
        }

        private void animateScaleY(final float scaleY) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * On gaining focus, resets scaleX to 1.0, logs the view's tag, and gives button
         * button1_drawable with white text. On losing focus, resets both scales to 1.0 and gives
         * button button2_drawable with the theme's colorAccentBackground colour.
         */
        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                // Concatenating with an empty string turns a null tag into the text null, so
                // logging it does not throw.
                Log.e("id is",this.view.getTag()+"");
                if (button==null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button==null)
                    return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, references are followed, so typedValue.data holds
                // the final value when the attribute is a colour.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }
}
