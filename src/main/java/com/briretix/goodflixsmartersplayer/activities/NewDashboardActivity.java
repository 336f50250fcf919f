/*
 * Hosts the main dashboard screen, which swaps one content fragment at a time among Home, Movies,
 * Series, Favourites and Playlists and opens a side drawer with further actions. The shared static
 * Constants.maxItems records which section is showing: 1 movies, 2 series, 3 favourites, 4
 * playlists, 5 home. Every show method writes it, and onCreate, the sort dialog, the click guards
 * and back handling all read it. Several handlers move focus back to the menu button after the
 * drawer closes, so directional-key navigation always has a starting point. Confirmation dialogs
 * hand their button actions to separate listener classes that receive this activity.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.briretix.goodflixsmartersplayer.fragments.HomeFragment;
import com.briretix.goodflixsmartersplayer.fragments.MovieCatFragment;
import com.briretix.goodflixsmartersplayer.fragments.PlaylistsFragment;
import com.briretix.goodflixsmartersplayer.fragments.SeriesCatFragment;

import norrolio.naseemali.ShapedNavigationView;

/**
 * Views are bound by ButterKnife in onCreate, so none of the annotated fields may be touched
 * before setContentView and ButterKnife.bind have run.
 */
public class NewDashboardActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; it is used for settings lookups, the sort dialog builder
     * and the focus listeners.
     */
    Context context;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;

    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    /**
     * Set by the first back press on the Home section; a second press while it is still true moves
     * the task back and ends the process.
     */
    boolean backPressedOnce = false;
    Menu menu;
    /**
     * Kept in a field so the most recently built sort dialog stays reachable from the activity
     * after showSortDialog returns.
     */
    AlertDialog sortDialog;
    /**
     * Drawer style name read from settings in onCreate; it stays empty until then.
     */
    String navShape = "";

    /**
     * Uses replace, so whatever fragment sat in R.id.container is removed. The transaction is not
     * added to the back stack, so the back key never pops a section; onBackPressed returns to Home
     * itself.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Each show method writes Constants.maxItems before anything else, then updates the title, the
     * sort and search buttons and the bottom bar icons and colours, and finally swaps the
     * fragment. Home hides both sort and search.
     */
    private void showHome() {
        // 5 marks Home; onBackPressed treats this value as the point where a second back press
        // exits.
        Constants.maxItems = 5;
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

        HomeFragment homeFragment = new HomeFragment();
        replaceFragment(homeFragment);
    }


    /**
     * Movies is section 1 and shows both the sort and search buttons; the search button opens
     * MovieSubcategoryActivity only while this value is set.
     */
    final void showMovies() {
        Constants.maxItems = 1;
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


        replaceFragment(movieCatFragment);
    }

    /**
     * Series is section 2; like Movies it shows sort and search, and its selected label turns
     * white rather than textColorPrimary.
     */
    final void showSeries() {
        Constants.maxItems = 2;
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
        SeriesCatFragment seriesCatFragment = new SeriesCatFragment();
        replaceFragment(seriesCatFragment);
    }


    /**
     * Favourites is section 3; sort and search are hidden, and a sort click is also ignored for
     * this value in onclick.
     */
    final void showFavourites() {
        Constants.maxItems = 3;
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


        FavMovieSeriesCatFragment favCatFragment = new FavMovieSeriesCatFragment();
        replaceFragment(favCatFragment);
    }


    /**
     * Playlists is section 4; sort is shown but search is hidden, and the sort dialog then reads
     * the playlist sort setting.
     */
    final void showPlaylists() {
        Constants.maxItems = 4;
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


        PlaylistsFragment playlistsFragment = new PlaylistsFragment();
        replaceFragment(playlistsFragment);
    }

    /**
     * Builds the sort dialog from the sort_alert_box layout, checks the radio button that matches
     * the stored order of the current section, and hands the save and cancel actions to separate
     * listener classes. It is non-cancelable, so it closes only through those buttons.
     */
    private void showSortDialog() {
        final AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(context).setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.sort_alert_box, null);

        final RadioGroup radioSexGroup = (RadioGroup) view.findViewById(R.id.rg_radiogroup);
        final Button save = (Button) view.findViewById(R.id.btn_save);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = (RadioButton) view.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) view.findViewById(R.id.rb_top_added);
        // The top-added option is always hidden here, so only Default, A to Z and Z to A can be
        // picked.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_AtoZ = (RadioButton) view.findViewById(R.id.rb_atoz);
        RadioButton rb_ZtoA = (RadioButton) view.findViewById(R.id.rb_ztoa);

        // The same button is passed as both target and button, so focus both scales it and swaps
        // its background and text colour.
        save.setOnFocusChangeListener(new FocusAnimationListener(save, save, context));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel, cancel, context));

        // Stored sort order of the section that is currently shown
        String status = "0";
        // For Home (5) none of these branches match and status stays "0", which checks Default in
        // the switch below.
        if (Constants.maxItems == 1) {
            status = AppSettingsStore.getMovieCatSort(context);
        } else if (Constants.maxItems == 2) {
            status = AppSettingsStore.getSeriesCatSort(context);
        } else if (Constants.maxItems == 3) {
            status = AppSettingsStore.getFavSort(context);
        } else if (Constants.maxItems == 4) {
            status = AppSettingsStore.getPlaylistCatSort(context);
        }

        // Stored sort codes are "1" top added, "2" A to Z, "3" Z to A. Anything else checks
        // Default. rb_top_added is hidden above, so a stored code of "1" checks Default too.
        switch (status) {
            case "1":
                rb_Default.setChecked(true);
                break;
            case "2":
                rb_AtoZ.setChecked(true);
                break;
            case "3":
                rb_ZtoA.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);
                break;
        }
        // The save listener receives the radio group and inflated view so it can read the checked
        // option when pressed.
        cancel.setOnClickListener(new NewDashboardDismissDialogListener(this));
        save.setOnClickListener(new NewDashboardSortOptionListener(this,radioSexGroup,view));
        alertDialog1.setView(view);
        sortDialog =  alertDialog1.create();
        // The current window attributes are copied first so only width and height change; the
        // dialog then spans the full screen width and is as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The widened attributes are applied after show, once the dialog window is on screen.
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        sortDialog.setCancelable(false);
    }

    /**
     * Shows a cancelable yes/no confirmation; the yes and no actions live in
     * NewDashboardConfirmDialogListener and NewDashboardCancelDialogListener.
     */
    public void showRefreshDialog(){new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setCancelable(true)
            .setTitle("Confirm to Refreshing...")
            .setIcon(R.drawable.ic_question)
            .setMessage("Do you want to proceed ?")
            .setNegativeButton("No", new NewDashboardCancelDialogListener(this))
            .setPositiveButton("yes", new NewDashboardConfirmDialogListener(this))
            .show();
    }

    /**
     * Same confirmation pattern as the refresh dialog, with NewDashboardClearDialogListener on yes
     * and NewDashboardDismissListener on no.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new NewDashboardDismissListener(this))
                .setPositiveButton("yes", new NewDashboardClearDialogListener(this))
                .show();
    }

    /**
     * Intercepts the menu key before normal dispatch so it always lands on the menu button,
     * whatever view had focus.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean keyDown;
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            keyDown = true;
        else
            keyDown = false;
        // Focus moves to ll_menu on both the down and the up event of the menu key.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            // Down and up events are routed straight to onKeyDown and onKeyUp and never reach
            // super.dispatchKeyEvent, so focused views never see the menu key.
            if (keyDown)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        } else
            return super.dispatchKeyEvent(event);
    }

    /**
     * Back first closes an open drawer, then returns from any section to Home, and only on Home
     * needs two presses to exit.
     */
    @Override
    public void onBackPressed() {
        // After closing the drawer, focus is cleared from the drawer and its account item and put
        // back on the menu button so key navigation resumes from the toolbar.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else {
            // Any section other than Home goes back to Home instead of leaving, because sections
            // are not on the fragment back stack.
            if (Constants.maxItems != 5) {
                showHome();
            } else {

                // Exit moves the task to the background, kills this process and calls System.exit,
                // so no later lifecycle code runs.
                if (backPressedOnce) {
                    this.moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                    return;
                }
                this.backPressedOnce = true;
                Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        // Posted two seconds later on every back press that does not exit, including drawer closes
        // and returns to Home.
        new Handler().postDelayed(new NewDashboardResetFlagRunnable(this), 2000);
    }

    /**
     * Applies the theme before setContentView so the inflated layout picks it up, binds views,
     * sets the drawer shape and then reopens the section saved in Constants.maxItems.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; a theme applied after inflation would not affect views
        // already created.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.content_new_dashboard);
        ButterKnife.bind(this);
        context = this;
        // Names are compared ignoring case, so "Wave" and "wave" both give shape 3. "arcConcave"
        // and any unknown or empty name give shape 0.
        navShape = AppSettingsStore.getDrawerStyle(context);
        // Apply the configured shape to the navigation drawer
        if (navShape.equalsIgnoreCase("arcConvex")) {
            nav_view.getShape().setShapeType(1);
        } else if (navShape.equalsIgnoreCase("roundedRect")) {
            nav_view.getShape().setShapeType(2);
        } else if (navShape.equalsIgnoreCase("wave")) {
            nav_view.getShape().setShapeType(3);
        } else if (navShape.equalsIgnoreCase("bottom_round")) {
            nav_view.getShape().setShapeType(4);
        } else if (navShape.equalsIgnoreCase("full_round")) {
            nav_view.getShape().setShapeType(5);
        } else if (navShape.equalsIgnoreCase("waves_indefinite")) {
            nav_view.getShape().setShapeType(6);
        } else if (navShape.equalsIgnoreCase("arcConcave")) {
            nav_view.getShape().setShapeType(0);
        } else
            nav_view.getShape().setShapeType(0);
        // Because Constants.maxItems is static, a recreated dashboard reopens the last section
        // shown; any value other than 1 to 4 falls back to Home.
        if (Constants.maxItems == 1) {
            showMovies();
        } else if (Constants.maxItems == 4) {
            showPlaylists();
        } else if (Constants.maxItems == 3) {
            showFavourites();
        } else if (Constants.maxItems == 2) {
            showSeries();
        } else {
            showHome();
        }
    }

    /**
     * Consumes the menu key release by returning true. ll_menu is made focusable only when menu is
     * non-null, but focus is requested either way.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (null != menu) {
                ll_menu.setFocusable(true);
            }
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Re-applies the saved language whenever it is not "en" (case ignored), each time the activity
     * pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!AppSettingsStore.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage(this);
        }
    }

    /**
     * When Constants.moviesLoaded is set, the flag is cleared and the dashboard is finished and
     * started again from its own intent, so the next onCreate rebuilds the current section.
     * Clearing it first means a later restart does not rebuild again unless the flag is set anew.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (Constants.moviesLoaded) {
            Constants.moviesLoaded = false;
            // finish is called before startActivity, so the old instance is on its way out when
            // the new one starts.
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }

    /**
     * Every return to the foreground puts focus on the menu button, giving key navigation a fixed
     * starting point.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
    }

    /**
     * ButterKnife binds this one handler to every listed view id, and the switch picks the action
     * by the clicked view's id.
     */
    @OnClick({R.id.iv_menu, R.id.ll_menu, R.id.iv_sort, R.id.ll_sort, R.id.ll_home, R.id.ll_movie,
            R.id.ll_series, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_main_search, R.id.tv_nav_home,
            R.id.tv_nav_movie, R.id.tv_nav_series, R.id.tv_refesh_movie, R.id.tv_setting, R.id.tv_account_info,
            R.id.tv_logout})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opening the drawer hands focus to its first entry, tv_nav_home, so the directional
            // keys can move through the drawer at once.
            case R.id.iv_menu:
            case R.id.ll_menu:
                drawer.openDrawer(GravityCompat.START);
                drawer.setFocusable(true);
                drawer.requestFocus();
                drawer.requestFocusFromTouch();
                tv_nav_home.setFocusable(true);
                tv_nav_home.requestFocus();
                tv_nav_home.requestFocusFromTouch();
                break;

            case R.id.iv_sort:
            case R.id.ll_sort:
                // Section 3 (Favourites) never opens the sort dialog even if the sort button is
                // reached.
                if (Constants.maxItems != 3)
                    showSortDialog();
                break;

            // Clicking Home while already on Home does nothing, so the fragment is not recreated.
            case R.id.ll_home:
                if (Constants.maxItems == 5)
                    break;
                showHome();
                break;

            // The drawer is closed first, then the Movies fragment is rebuilt only if Movies is
            // not already showing.
            case R.id.ll_movie:
            case R.id.tv_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (Constants.maxItems != 1)
                    showMovies();
                break;

            case R.id.ll_series:
                if (Constants.maxItems != 2)
                    showSeries();
                break;

            case R.id.ll_favourites:
                if (Constants.maxItems != 3)
                    showFavourites();
                break;

            case R.id.ll_playlist:
                if (Constants.maxItems != 4)
                    showPlaylists();
                break;

            // Search opens the subcategory screen of the current section with the search action;
            // in any section other than 1 or 2 it does nothing.
            case R.id.ll_main_search:
                if (Constants.maxItems == 1) {
                    intent = new Intent(this, MovieSubcategoryActivity.class);
                    intent.setAction(Constants.actionSearchTag);
                    startActivity(intent);
                } else if (Constants.maxItems == 2) {
                    intent = new Intent(this, SeriesSubcategoryActivity.class);
                    intent.setAction(Constants.actionSearchTag);
                    startActivity(intent);
                }
                break;

            // Drawer entries close the drawer, clear drawer focus and put focus back on the menu
            // button before switching section or opening a screen.
            case R.id.tv_nav_home:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showHome();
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
            // Refresh and logout only open their confirmation dialogs; the actual work runs in the
            // dialog listeners.
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;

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

            // The drawer is left as it is here; only the logout dialog is opened.
            case R.id.tv_logout:
                showLogoutDialog();
                break;

        }
    }

    /**
     * Gives a view a short animation and, when a button is set, swaps its background and text
     * colour as it gains or loses focus. All animations last 150 ms.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        /**
         * The view being animated; the button given beside it only changes background and text
         * colour.
         */
        private final View target;
        Button button;
        Context context;

        public FocusAnimationListener(View target, Button button, Context context) {
            this.target = target;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates the vertical scale of the target to scaleVal from its current value.
         */
        private void animateScaleY(float scaleVal) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(target, "scaleY", scaleVal);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Changes alpha only when hasFocus is true; for false it starts no animation and the alpha
         * stays as it is.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaVal = hasFocus ? .6f : .5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(target, "alpha", alphaVal);
                anim.setDuration(150);
                anim.start();
            }
        }

        private void animateScaleX(float scaleVal) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(target, "scaleX", scaleVal);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * On focus the button gets button1_drawable and white text; on focus loss it gets
         * button2_drawable and black text. A null button skips only the colour swap, not the scale
         * animation.
         */
        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = 21)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                float scaleVal = 1.0f;
                animateScaleX(scaleVal);
                // Logs the target's tag as text, so a view without a tag logs "null".
                Log.e("id is", target.getTag() + "");

                if (button == null)
                    return;

                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // Both scales go back to 1, undoing any scale set elsewhere on the view.
                animateScaleX(1.f);
                animateScaleY(1.f);
                animateAlpha(hasFocus);

                if (button == null)
                    return;

                button.setBackgroundResource(R.drawable.button2_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }

    }

}
