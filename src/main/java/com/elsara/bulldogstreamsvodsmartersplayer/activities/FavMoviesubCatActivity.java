/*
 * Shows the user's favourite movies in a grid, with a bottom navigation bar that leads to
 * NewDashboardActivity. onCreate binds the views, highlights one navigation item based on the
 * static Constants.maxRetries value, and starts FavouritesLoadTask. That task fills the movies
 * field on a worker thread through loadFavouritesFromCache. Back on the UI thread it either
 * attaches an animated adapter or shows the empty-state layout. Favourites come from the
 * FavoriteListStore singleton first, and from FavouritesDatabase only when the store has none.
 * Each navigation click writes a code from 1 to 5 into Constants.maxRetries, then replaces the
 * task with the dashboard.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.FavMovieSubCatAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class FavMoviesubCatActivity extends AppCompatActivity {

    /**
     * Replaced with a new adapter over the current movies list on every successful load, not
     * reused across refreshes.
     */
    FavMovieSubCatAdapter movieAdapter;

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
    /**
     * Set to this activity in onCreate and passed to the adapter, helpers and the database, so it
     * lives as long as the activity does.
     */
    Context context;


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by loadFavouritesFromCache on the worker thread and read in onPostExecute on the UI
     * thread once the task finishes; it may be null or empty after a load.
     */
    ArrayList<StreamItem> movies;

    Menu menu;

    /**
     * Opened in onCreate before the first load, because loadFavouritesFromCache falls back to it
     * whenever the in-memory store is empty.
     */
    private FavouritesDatabase favouriteDatabase;
    AlertDialog dialog;


    /**
     * Catches the menu key before normal dispatch, moves focus to the movie navigation item, and
     * routes the press to onKeyDown or onKeyUp by action; every other key takes the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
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
     * Consumes the menu key release by returning true, so it is not handled further, and leaves
     * focus on the movie navigation item; other keys go to the default handling.
     */
    @Override
    public boolean onKeyUp(int keycode, KeyEvent event) {
        if(keycode == KeyEvent.KEYCODE_MENU) {
            if(menu!=null){
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }else{
            return super.onKeyUp(keycode, event);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that anything it changes is in place before the layout is
        // inflated.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_fav_movie);
        // Must come after setContentView, because the bindings look up views in the inflated
        // content and fail if a required id is missing.
        ButterKnife.bind(this);
        context=FavMoviesubCatActivity.this;

        tv_title.setText(getResources().getString(R.string.movies_favorites));
        iv_search.setVisibility(View.GONE);
        movies = new ArrayList<>();
        GifView gifview=findViewById(R.id.gifImageView);
        gifview.setMovieResource(R.drawable.theme_blue_box);

        favouriteDatabase = new FavouritesDatabase(context);
        int mColumnNums = PlaylistHelper.calculateGridColumns(context);


        // The grid gets one column more than the helper computes: a result of 3 gives 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this,mColumnNums+1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // The listener object is handed this activity; what a pull-to-refresh then does is up to
        // that class.
        swipeRefreshLayout.setOnRefreshListener(new FavMoviesubCatRefreshListener(this));
        // Reads Constants.maxRetries as left by whichever screen started this one.
        updateNavigationHighlight();
        // Starts the first load only after every view is bound, since onPreExecute toggles their
        // visibility at once.
        loadFavouriteMovies();



    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        int actionMenuId = R.menu.menu_subcatactivity;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(actionMenuId, menuBuilder);
        // The popup is anchored to the option icon, so it opens next to the button the user
        // pressed.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        // Shows each item's icon next to its text, which a plain popup menu would hide.
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SortMenuCallback(this));

        // Display the menu
        optionsMenu.show();
    }
    

    /**
     * Not cancelable, so back or an outside tap cannot close it; the user must pick one of the two
     * buttons, each handled by a listener that gets this activity.
     */
    final void showRefreshDialog(){

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopRefreshListener(this))
                .setPositiveButton("yes", new ClearFavoritesListener(this))
                .show();

    }

    /**
     * Series code 2. This and the four methods below differ only in the code they store before the
     * dashboard replaces this activity's task.
     */
    private void openSeriesDashboard(){
        Constants.maxRetries=2;
        Intent intent = new Intent(this,NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only clears the task together with FLAG_ACTIVITY_NEW_TASK, so
        // both are set and the dashboard replaces the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistDashboard(){
        // Playlist code 4, matching the playlist branch of updateNavigationHighlight.
        Constants.maxRetries=4;
        Intent intent = new Intent(this,NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovieDashboard(){
        // Movies code 1, matching the first branch of updateNavigationHighlight.
        Constants.maxRetries=1;
        Intent intent = new Intent(this,NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    private void openFavouritesDashboard(){
        // Favourites code 3.
        Constants.maxRetries=3;
        Intent intent = new Intent(this,NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHomeDashboard(){
        // Home code 5.
        Constants.maxRetries=5;
        Intent intent = new Intent(this,NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The thread-pool executor lets this load run in parallel instead of waiting behind other
     * AsyncTasks on the default serial executor.
     */
    public void loadFavouriteMovies(){
        new FavouritesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Non-static inner task: it holds the activity and touches its views in onPreExecute and
     * onPostExecute, both of which run on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class FavouritesLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the progress layout stays visible while loading; onPostExecute decides which of
            // the list or empty view comes back.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        @Override
        protected Boolean doInBackground(Void... params){
            // Runs on a worker thread; its Boolean also carries the false that follows any caught
            // exception.
            return loadFavouritesFromCache();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            // The spinner is stopped and the toast shown only when the load came from a
            // pull-to-refresh, not from onCreate.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistHelper.showToast(context,"Refresh Favorite Movies successfully");
            }
            // Both the result and a non-empty list are needed; a false result or an empty list
            // takes the empty-state path.
            if (result && movies!=null && movies.size() > 0) {
                setContentVisible(true);
                movieAdapter = new FavMovieSubCatAdapter(movies,context,FavMoviesubCatActivity.this);
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                OvershootItemAnimator overshootItemAnimator = new OvershootItemAnimator(interpolator);
                // Item changes are animated with an overshoot of tension 1.
                recyclerView.setItemAnimator(overshootItemAnimator);

                // The stored name picks the entry animation: "SlideInLeftAnimatorAdapter" or
                // "SlideInRightAnimatorAdapter", compared case-insensitively; any other value
                // falls through to scale-in.
                String animationType =  AppPrefs.getMovieCatAnimation(context);

                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    // With first-only off, items animate every time they are bound, not just the
                    // first time each position appears; each animation lasts 1000 ms.
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }else{
                    ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(movieAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleInAnimatorAdapter));
                }

                // Tells the fresh adapter to rebind everything once it is attached.
                movieAdapter.notifyDataSetChanged();


            } else {
                setContentVisible(false);
            }
        }
    }

    /**
     * True shows the refresh layout and grid and hides the empty view; false does the reverse.
     */
    void setContentVisible(Boolean isContentAvailable) {
        if (isContentAvailable) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // On the empty path the null check skips every change, so the grid and refresh layout
            // keep their visibility if the empty view is missing.
            if(ll_no_data_found!=null) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Returns true only when it leaves a non-empty list in movies; an empty store or database, or
     * any exception, gives false.
     */
    public Boolean loadFavouritesFromCache(){
        try{

                // A non-empty in-memory store short-circuits the database read.
                movies = FavoriteListStore.getInstance().getItems();
                if(movies!=null && movies.size()>0){
                    return  true;
                }else{
                    // Database fallback; a non-empty result is saved back to the store so that the
                    // next load returns from memory.
                    movies = favouriteDatabase.getFavourites();
                    if(movies!=null && movies.size()>0) {
                        FavoriteListStore.getInstance().setItems(movies);
                        return true;
                    }else{
                        return false;
                    }
                }
            }catch (Exception e){
            // Every exception from the store or database collapses into false, which shows the
            // empty state.
            return false;
        }
    }

    /**
     * Unlike the refresh dialog it is cancelable, so back or an outside tap dismisses it without
     * running either listener.
     */
    public void showLogoutDialog(){
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener3(this))
                .setPositiveButton("yes", new ClearHistoryListener(this))
                .show();
    }

    /**
     * For each code from 1 to 5, the branch sets all five navigation icons and label colours: the
     * chosen label gets textColorPrimary or colorWhite and the rest colorGrey. For example, after
     * openSeriesDashboard stores 2, the series label turns white and the others grey. Any other
     * value leaves the layout's defaults untouched.
     */
    public void updateNavigationHighlight(){

        if(Constants.maxRetries==1){ // Movies
            // Movies
            iv_movie.setImageResource(R.drawable.ic_movies_nav);
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            // Series
            iv_series.setImageResource(R.drawable.ic_setting);
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            // Home
            iv_home.setImageResource(R.drawable.ic_information);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            // Favorite
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            // Playlist
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

        }else if(Constants.maxRetries==2){ // Series
            // Series
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            // Movies
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            // Home
            iv_home.setImageResource(R.drawable.ic_information);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            // Favorite
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            // Playlist
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));


        }else if(Constants.maxRetries==3){ // Favorite
            // Favorite
            iv_favourite.setImageResource(R.drawable.ic_home);
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            // Series
            iv_series.setImageResource(R.drawable.ic_setting);
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            // Movies
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            // Home
            iv_home.setImageResource(R.drawable.ic_information);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            // Playlist
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

        }else if(Constants.maxRetries==4) { // Playlist
            // Movies
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            // Series
            iv_series.setImageResource(R.drawable.ic_setting);
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            // Home
            iv_home.setImageResource(R.drawable.ic_information);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            // Favorite
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            // Playlist
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));

        }else if(Constants.maxRetries==5){ // Home
            // Movies
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            // Series
            iv_series.setImageResource(R.drawable.ic_setting);
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            // Home
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            // Favorite
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            // Playlist
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
        }
    }

    /**
     * One handler for seven ids; the binding class attaches a click listener to each of these
     * views.
     */
    @OnClick({R.id.iv_back,R.id.iv_option,R.id.ll_home,R.id.ll_movie,R.id.ll_favourites,R.id.ll_playlist,R.id.ll_series})
    public void onclick(View view) {
        // Back uses the normal back behaviour; the five navigation items close this activity and
        // start a new task; the option icon only opens the popup.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_movie:
                openMovieDashboard();
                break;
            case R.id.ll_favourites:
                openFavouritesDashboard();
                break;
            case R.id.ll_series:
                openSeriesDashboard();
                break;
            case R.id.ll_playlist:
                openPlaylistDashboard();
                break;
            case R.id.ll_home:
                openHomeDashboard();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }


    /**
     * Static, so it holds no hidden reference to the activity; the context comes in through the
     * constructor.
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
         * These helpers animate the view passed to the constructor, not the view onFocusChange
         * receives, each over 150 ms.
         */
        private void animateScaleX(float value) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", value);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates alpha to 0.6 only when reverse is true; false leaves alpha unchanged.
         */
        private void animateAlpha(boolean reverse) {
            if (reverse) {
                float alpha = reverse ? 0.6f : 0.5f;
                ObjectAnimator shadowAlpha = ObjectAnimator.ofFloat(view, "alpha", alpha);
                shadowAlpha.setDuration(150);
                shadowAlpha.start();
            }
        }

        private void animateScaleY(float value) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", value);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus sets scaleX to 1.0 and styles the button; losing focus sets both
            // scales to 1.0 and applies the other style. With a null button only the animations
            // run.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is",""+view.getTag());
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // Resolves the theme attribute through references so that typedValue.data holds
                // the final colour value used for the text.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }

        }
    }

}
