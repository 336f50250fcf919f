/*
 * Runs the main dashboard screen. A bottom tab bar and a shaped side drawer switch one content
 * container between home, movies, series, favourites and playlists fragments, and open sort,
 * search, settings, account, refresh and logout actions. Each show* method writes a section code
 * into the static Constants.maxRetries (5 home, 1 movies, 2 series, 3 favourites, 4 playlists),
 * restyles the tab icons and labels, and replaces the fragment. onCreate reads that code to reopen
 * the last section, showSortDialog reads it to pick the stored sort order, onclick reads it to
 * skip the current tab and choose a search target, and onBackPressed reads it to decide between
 * going home and exiting. Much of the remaining code moves keypad or remote focus back to the menu
 * button.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.fragments.FavMovieSeriesCatFragment;
import com.telrirex.miraitivismartersplayer.fragments.HomeFragment;
import com.telrirex.miraitivismartersplayer.fragments.MovieCatFragment;
import com.telrirex.miraitivismartersplayer.fragments.PlaylistsFragment;
import com.telrirex.miraitivismartersplayer.fragments.SeriesCatFragment;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity  extends AppCompatActivity {

    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;


    /**
     * Set to this activity in onCreate and used as the Context for preference reads, the sort
     * dialog builder and the button focus listeners.
     */
    Context activityContext;
    Menu optionsMenu;
    /**
     * Holds the sort dialog most recently built by showSortDialog; each call builds a new dialog
     * and overwrites this reference.
     */
    AlertDialog sortDialog;
    /**
     * Becomes true on the first Back press while home is shown; a second Back press while it is
     * still true exits the app.
     */
    boolean backPressedOnce = false;
    /**
     * Drawer style name, read from preferences in onCreate and mapped there to a shape type
     * number.
     */
    String navStyle="";

    /**
     * Replaces whatever fragment fills R.id.container. The transaction is not added to the back
     * stack, so Back never pops fragments; onBackPressed handles section navigation itself by
     * calling showHome. commit() is asynchronous, so the new fragment attaches after this method
     * returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    /**
     * Selects home with code 5, which onBackPressed treats as the screen from which Back exits.
     * Sort and search are hidden here, and the home label turns colorWhite while the other four
     * tabs go grey.
     */
    private void showHome() {
        // Written before the fragment is shown, because onclick, showSortDialog and onBackPressed
        // compare against this value to know the current section.
        Constants.maxRetries = 5;
        tv_title.setText(getResources().getString(R.string.home));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);
        iv_home.setImageResource(R.drawable.ic_home_selected);
        tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        iv_movie.setImageResource(R.drawable.ic_movies_unselected);
        iv_series.setImageResource(R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
        iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
        tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        showFragment(new HomeFragment());
    }

    /**
     * Selects movies with code 1. Both the sort and search buttons show, and search then opens
     * MovieSubcategoryActivity. The selected label uses textColorPrimary rather than colorWhite.
     */
    final void showMovies() {
        Constants.maxRetries = 1;
        tv_title.setText(getResources().getString(R.string.movies));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);
        MovieCatFragment movieCatFragment = new MovieCatFragment();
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
        showFragment(movieCatFragment);
    }

    /**
     * Selects series with code 2. Sort and search are both visible; search opens
     * SeriesSubcategoryActivity, and the sort dialog reads the series sort preference.
     */
    final void showSeries() {
        Constants.maxRetries = 2;
        tv_title.setText(getResources().getString(R.string.series));
        ll_main_search.setVisibility(View.VISIBLE);
        ll_sort.setVisibility(View.VISIBLE);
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
        showFragment(new SeriesCatFragment());
    }

    /**
     * Selects favourites with code 3. Sort and search are hidden, and onclick also refuses to open
     * the sort dialog for this code.
     */
    final void showFavourites() {
        Constants.maxRetries = 3;
        tv_title.setText(getResources().getString(R.string.favorites));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);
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
        showFragment(new FavMovieSeriesCatFragment());
    }

    /**
     * Selects playlists with code 4. Sort is visible and reads the playlist sort preference, while
     * search is hidden because onclick starts a search only for codes 1 and 2.
     */
    final void showPlaylists() {
        Constants.maxRetries = 4;
        tv_title.setText(getResources().getString(R.string.playlist));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.GONE);
        iv_movie.setImageResource(R.drawable.ic_movies_unselected);
        iv_series.setImageResource(R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
        iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
        tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
        tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        showFragment(new PlaylistsFragment());
    }

    /**
     * Builds and shows a sort picker for the current section. The stored sort string decides which
     * radio button starts checked. The Save listener receives the activity, the radio group and
     * the dialog view; the Cancel listener receives only the activity. Focus listeners restyle
     * each button for remote navigation.
     */
    private void showSortDialog() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(activityContext)
                        .setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = view.findViewById(R.id.rg_radiogroup);
        Button btn_save = view.findViewById(R.id.btn_save);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);


        RadioButton rb_Default = view.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = view.findViewById(R.id.rb_top_added);
        // The "top added" option is hidden, so a stored value of "1" checks Default instead.
        rb_top_added.setVisibility(View.GONE);

        RadioButton rb_atoz = view.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = view.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, activityContext));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, activityContext));

        // The stored sort order depends on the section currently shown
        String sortType = "0";
        if (Constants.maxRetries == 1) {
            sortType = AppPrefs.getMovieCatSort(activityContext);
        } else if (Constants.maxRetries == 2) {
            sortType = AppPrefs.getSeriesCatSort(activityContext);
        } else if (Constants.maxRetries == 3) {
            sortType = AppPrefs.getFavSort(activityContext);
        } else if (Constants.maxRetries == 4) {
            sortType = AppPrefs.getPlaylistCatSort(activityContext);
        }
        // Example: with movies shown (code 1) and a stored movie sort of "3", Z to A starts
        // checked; with playlists shown and a stored "2", A to Z does. A code with no branch
        // above, such as 5, keeps "0" and so checks Default.
        switch (sortType) {
            case "1":
                rb_Default.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            case "0":
            default:
                rb_Default.setChecked(true);
                break;
        }
        btn_cancel.setOnClickListener(new NewDashboardDismissClickListener(this));

        btn_save.setOnClickListener(new NewDashboardSortClickListener(this, rg_radiogroup, view));

        alertDialogBuilder.setView(view);
        sortDialog = alertDialogBuilder.create();
        // The dialog window's current attributes are copied, then set to full screen width and
        // content height. They are applied only after show(), once the dialog window exists on
        // screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = sortDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(layoutParams);
        // Cancelable is false on both the builder and the created dialog. Back and outside touches
        // do nothing, so only the Save and Cancel listeners act on it.
        sortDialog.setCancelable(false);

    }


    /**
     * Asks before refreshing, using the platform AlertDialog with the AlertDialogCustom style
     * rather than the support one used for sorting. It is cancelable, so Back dismisses it without
     * running either button listener; each listener receives this activity.
     */
    public void confirmRefresh() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new NewDashboardCancelClickListener(this))
                .setPositiveButton("yes", new NewDashboardConfirmClickListener(this))
                .show();
    }

    /**
     * Logout confirmation, built the same way as confirmRefresh but with its own pair of
     * listeners. Dismissing it with Back runs neither listener.
     */
    public void confirmLogout() {
        new android.app.AlertDialog.Builder(this,  R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new NewDashboardDismissDialogListener(this))
                .setPositiveButton("yes", new NewDashboardOkClickListener(this))
                .show();
    }

    /**
     * Intercepts the Menu key before normal dispatch, so focus lands on the menu button even when
     * another view holds it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        boolean isKeyDown = action == KeyEvent.ACTION_DOWN;
        // For Menu, focus moves to ll_menu first and the event goes straight to onKeyDown or
        // onKeyUp, bypassing super.dispatchKeyEvent. All other keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            if (isKeyDown)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back works in three layers. An open drawer is closed first; otherwise any section other than
     * home returns to home; on home, the first press shows a toast and the second exits.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            // Focus returns to the menu button so a remote or keypad user still has a focused view
            // once the drawer closes.
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
        else {
            // Example: on movies (code 1), Back calls showHome, which sets code 5, so the next
            // Back reaches the exit branch below.
            if (Constants.maxRetries != 5) {
                showHome();
            } else {
                if (backPressedOnce) {
                    // Sends the task to the background and kills the process. The method returns
                    // here, before the timer below is posted.
                    moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                    return;
                }

                backPressedOnce = true;
                Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();

            }
        }
        // Posted on every path except exit, including drawer closing and section changes. The task
        // receives this activity and runs 2000 ms later on the looper of the thread handling Back.
        new Handler().postDelayed(new NewDashboardResetFlagTask(this), 2000);
    }

    /**
     * Order matters. The preference call on PlaylistDialogHelper runs before the layout is
     * inflated, the layout is inflated before ButterKnife binds views, and the drawer shape is set
     * before the first section is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyLocaleFromPreference(this);
        setContentView(R.layout.content_new_dashboard);
        ButterKnife.bind(this);
        activityContext = this;


        // Known names map to shape types 1 to 6, while "arcConcave" and any unrecognised name both
        // give 0. Matching ignores case, so "WAVE" selects 3.
        navStyle=AppPrefs.getDrawerStyle(activityContext);

        // Shape of the navigation drawer, chosen by the stored style name
        if (navStyle.equalsIgnoreCase("arcConvex")){
            nav_view.getShape().setShapeType(1);
        }else if (navStyle.equalsIgnoreCase("roundedRect")){
            nav_view.getShape().setShapeType(2);
        }else if (navStyle.equalsIgnoreCase("wave")){
            nav_view.getShape().setShapeType(3);
        }else if (navStyle.equalsIgnoreCase("bottom_round")){
            nav_view.getShape().setShapeType(4);
        }else if (navStyle.equalsIgnoreCase("full_round")){
            nav_view.getShape().setShapeType(5);
        }else if (navStyle.equalsIgnoreCase("waves_indefinite")){
            nav_view.getShape().setShapeType(6);
        }else if (navStyle.equalsIgnoreCase("arcConcave")){
            nav_view.getShape().setShapeType(0);
        }else{
            nav_view.getShape().setShapeType(0);
        }


        // Constants.maxRetries is static and outlives this activity, so a recreated dashboard
        // reopens the section last shown. For example, if onRestart relaunches while movies is
        // shown (code 1), showMovies runs here. Any value outside 1 to 4, including 5, falls
        // through to home.
        if (Constants.maxRetries == 1) {
            showMovies();
        } else if (Constants.maxRetries == 4) {
            showPlaylists();
        } else if (Constants.maxRetries == 3) {
            showFavourites();
        } else if (Constants.maxRetries == 2) {
            showSeries();
        } else {
            showHome();
        }

    }

    /**
     * Handles Menu key-up, whether it arrives normally or directly from dispatchKeyEvent. It makes
     * ll_menu focusable only when optionsMenu is set, then requests focus on it either way.
     */
    @Override
    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        // Returning true consumes the key-up, so the framework does
        // not also handle it.
        if (paramInt == KeyEvent.KEYCODE_MENU) {
            if (optionsMenu != null) {
                ll_menu.setFocusable(true);
            }
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(paramInt, paramKeyEvent);
    }

    /**
     * On pause, a stored language other than "en" (compared ignoring case) re-runs the same
     * PlaylistDialogHelper call used in onCreate; "en" skips it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        String cl = AppPrefs.getLanguage(this);
        if (!cl.equalsIgnoreCase("en")) {
            PlaylistDialogHelper.applyLocaleFromPreference((Context) this);
        }
    }

    /**
     * When Constants.moviesLoaded is true on return, the flag is cleared first so the relaunch
     * happens once per setting. This instance then finishes and restarts with its own intent, and
     * the new instance reopens the last section from Constants.maxRetries.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (Constants.moviesLoaded) {
            Constants.moviesLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }

    /**
     * Every resume puts focus on the menu button, so directional keys start from a known view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
    }

    /**
     * A single ButterKnife click handler serves all the listed views and dispatches on the view
     * id.
     */
    @OnClick({
            R.id.iv_menu,
            R.id.ll_menu,
            R.id.tv_nav_home,
            R.id.tv_nav_movie,
            R.id.tv_nav_series,
            R.id.tv_setting,
            R.id.tv_refesh_movie,
            R.id.tv_account_info,
            R.id.tv_logout,

            R.id.tv_home,
            R.id.tv_movie,
            R.id.tv_series,
            R.id.tv_playlist,
            R.id.tv_favourites,
            R.id.ll_home,
            R.id.ll_movie,
            R.id.ll_playlist,
            R.id.ll_series,
            R.id.ll_sort,
            R.id.ll_favourites,

            R.id.ll_main_search
    })


    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
            case R.id.ll_menu:
                // Opening the drawer moves focus into it and onto the home entry, so remote users
                // land on the first drawer item.
                drawer.openDrawer(GravityCompat.START);
                drawer.setFocusable(true);
                drawer.requestFocus();
                drawer.requestFocusFromTouch();

                tv_nav_home.setFocusable(true);
                tv_nav_home.requestFocus();
                tv_nav_home.requestFocusFromTouch();
                break;
            // Sort is refused for favourites (code 3). Home and favourites also hide the sort
            // button.
            case R.id.ll_sort:
            case R.id.iv_sort:
                if (Constants.maxRetries != 3)
                    showSortDialog();
                break;
            // Search starts only for movies and series, and both targets get
            // Constants.actionSearch as the intent action. Any other code returns without starting
            // anything.
            case R.id.ll_main_search:
                Intent intent;
                if (Constants.maxRetries == 1) {
                    intent = new Intent(this, MovieSubcategoryActivity.class);
                } else if (Constants.maxRetries == 2) {
                    intent = new Intent(this, SeriesSubcategoryActivity.class);
                } else {
                    return;
                }
                intent.setAction(Constants.actionSearch);
                startActivity(intent);
                break;
            // The movie tab also closes an open drawer. Every tab case skips its show call when
            // that section is already current, so a repeated tap does not rebuild the fragment.
            case R.id.tv_movie:
            case R.id.ll_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (Constants.maxRetries != 1) {
                    showMovies();
                }
                break;
            case R.id.ll_series:
                if (Constants.maxRetries != 2) {
                    showSeries();
                }
                break;
            case R.id.ll_favourites:
                if (Constants.maxRetries != 3) {
                    showFavourites();
                }
                break;
            case R.id.ll_playlist:
                if (Constants.maxRetries != 4) {
                    showPlaylists();
                }
                break;
            case R.id.ll_home:
                if (Constants.maxRetries != 5) {
                    showHome();
                }
                break;

            // Drawer entries close the drawer, clear its focus and return focus to the menu button
            // before switching. Unlike the tabs, they switch even when that section is already
            // shown, which recreates its fragment.
            case R.id.tv_nav_home:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                // tv_nav_home has its focus cleared in each drawer case because opening the drawer
                // put focus on it.
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showHome();
                break;

            case R.id.tv_nav_series:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showSeries();
                break;
            case R.id.tv_nav_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showMovies();
                break;
            // Refresh and logout only open their confirmation dialogs, and the drawer stays open
            // behind them.
            case R.id.tv_refesh_movie:
                confirmRefresh();
                break;

            // Settings and account info close the drawer and restore menu focus like the section
            // entries, then start their activity. The current section code is left unchanged.
            case R.id.tv_setting:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_account_info:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                confirmLogout();
                break;
        }

    }

    /**
     * Focus styling for the sort dialog's buttons. Gaining focus switches to button1_drawable with
     * white text, and losing it switches to button2_drawable with black text. Both directions
     * animate scale toward 1 over 150 ms, and here view and button are the same Button.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;


        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                // view.getTag() + "" turns a missing tag into the text "null" instead of throwing.
                Log.e("id is", view.getTag() + "");
                // A null button still gets the scale animation; only the background and text
                // restyling are skipped.
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }

        /**
         * Animates the view's scaleX property to the given value over 150 ms; animateScaleY does
         * the same for scaleY.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", value);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * Called only on focus loss, together with animateScaleX(1f), so both axes end at 1.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }
    }

}
