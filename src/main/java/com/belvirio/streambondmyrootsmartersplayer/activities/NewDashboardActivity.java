/*
 * Runs the main dashboard screen, where a bottom bar and a side drawer switch between home,
 * movies, series, favourites and playlists by swapping one fragment in a single container. Each
 * select…Tab method writes the static Constants.pageSize, restyles every tab's icon and label, and
 * then replaces the fragment. Other code reads that shared value to decide what to do: onCreate
 * restores the last tab, the sort dialog picks which stored sort to show, search picks its target
 * screen, and back handling decides between going home and exiting. Focus is steered to the menu
 * button on resume, on the MENU key and after drawer actions, so key-driven navigation always has
 * a starting point.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.HomeFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.MovieCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.PlaylistsFragment;
import com.belvirio.streambondmyrootsmartersplayer.fragments.SeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    /**
     * Holds the sort dialog built by the most recent showSortDialog call; each call replaces it
     * with a new dialog.
     */
    AlertDialog dialog;
    /**
     * Set to this in onCreate and used by the dialog builder and the UserPreferences reads; it is
     * null before onCreate.
     */
    Context context;
    /**
     * Set by the first back press on the home tab; a second back press while it is still true ends
     * the app.
     */
    boolean exitPressed = false;
    /**
     * Drawer style name read from preferences in onCreate and mapped to a shape type for nav_view.
     */
    String navStyle = "";

    Menu menu;


    /**
     * Each call removes whatever fragment sits in the container and adds the new one. Because
     * every tab switch passes a fresh instance, no fragment state carries over between tabs.
     * commit() is scheduled rather than run at once, and it throws IllegalStateException if called
     * after the activity has saved its state.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(android.support.design.R.id.container, fragment);
        transaction.commit();


    }


    // Constants.pageSize holds the current tab: 1 movies, 2 series, 3 favourites, 4 playlists, 5 home
    private void selectHomeTab() {
        // pageSize is written first, so that from this point onBackPressed and onclick treat the
        // screen as home; 5 is also the value that makes back presses count toward exit.
        Constants.pageSize = 5;
        tv_title.setText(getResources().getString(R.string.home));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);

        // Each select method has to reset every other tab's icon and label, because it does not
        // know which tab was selected before.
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
     * Movies shows both sort and search. Search from this tab opens MovieSubcategoryActivity, and
     * its selected label uses textColorPrimary rather than white.
     */
    final void selectMoviesTab() {
        Constants.pageSize = 1;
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
     * Series shows both sort and search, the same as movies. Search here opens
     * SeriesSubcategoryActivity, and its label uses white when selected.
     */
    final void selectSeriesTab() {
        Constants.pageSize = 2;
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
     * Favourites hides sort and search. onclick also refuses to open the sort dialog while
     * pageSize is 3, so the two rules agree.
     */
    final void selectFavouritesTab() {
        Constants.pageSize = 3;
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
        FavMovieSeriesCatFragment favMovieSeriesCatFragment = new FavMovieSeriesCatFragment();
        replaceFragment(favMovieSeriesCatFragment);
    }

    /**
     * Playlists shows sort but hides search. The search branch of onclick starts nothing for
     * pageSize 4 anyway.
     */
    final void selectPlaylistTab() {
        Constants.pageSize = 4;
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
     * Builds a non-cancelable sort dialog and preselects the radio button that matches the stored
     * sort code for the current tab. Codes map as "1" to top added, "2" to A–Z and "3" to Z–A, and
     * any other value falls back to Default. For example, on the series tab (pageSize 2) with a
     * stored value of "3", rb_ztoa starts checked. The save and cancel listeners receive this
     * activity, and save also receives the radio group and layout.
     */
    private void showSortDialog() {
        AlertDialog.Builder dBuilder = new AlertDialog.Builder(context).setCancelable(false);


        View layout_alert = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        final RadioGroup rg_radiogroup = layout_alert.findViewById(R.id.rg_radiogroup);
        final Button btn_save = layout_alert.findViewById(R.id.btn_save);
        final Button btn_cancel = layout_alert.findViewById(R.id.btn_cancel);

        final RadioButton rb_Default = layout_alert.findViewById(R.id.rb_Default);
        final RadioButton rb_top_added = layout_alert.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.GONE);
        final RadioButton rb_atoz = layout_alert.findViewById(R.id.rb_atoz);
        final RadioButton rb_ztoa = layout_alert.findViewById(R.id.rb_ztoa);
        // The same button is passed as both the animated view and the restyled button, so each
        // button changes its own scale, background and text colour when focus moves.
        btn_save.setOnFocusChangeListener(new FocusAnimationListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimationListener(btn_cancel, btn_cancel, context));
        // Starts at "0" so that a tab without its own stored sort, such as home (5), falls through
        // the switch to Default.
        String sortStatus = "0";
        if (Constants.pageSize == 1){
            sortStatus = UserPreferences.getMovieCatSort(context);
        }else  if (Constants.pageSize == 2){
            sortStatus = UserPreferences.getSeriesCatSort(context);

        }else if (Constants.pageSize == 3){
            sortStatus = UserPreferences.getFavSort(context);

        }else if (Constants.pageSize == 4){
            sortStatus = UserPreferences.getPlaylistCatSort(context);

        }
        switch (sortStatus)
        {
            case "1":
                rb_top_added.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);
                break;
        }
        btn_cancel.setOnClickListener(new SortCancelListener(this));
        btn_save.setOnClickListener(new SortSaveListener(this,rg_radiogroup,layout_alert));
        dBuilder.setView(layout_alert);
        dialog = dBuilder.create();
        // Copies the dialog window's current attributes and widens them to full screen width with
        // content height. They are applied only after show(), once the window is displayed.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // The dialog is non-cancelable both on the builder and on the dialog itself, so neither
        // back nor an outside touch closes it; only its buttons can.
        dialog.setCancelable(false);

    }


    /**
     * Asks before refreshing. The builder is cancelable, so back or an outside touch dismisses it
     * without calling either listener; the actual work lives in the listeners, which receive this
     * activity.
     */
    public void showRefreshConfirmDialog() {


        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(true);
        builder.setTitle("Confirm to Refreshing...");
        builder.setIcon(R.drawable.ic_question);
        builder.setMessage("Do you want to proceed ?");
        builder.setNegativeButton("No", new RefreshCancelListener(this));
        builder.setPositiveButton("yes", new RefreshConfirmListener(this));
        builder.show();

    }


    /**
     * The same confirm pattern as refresh: "yes" goes to LogoutConfirmListener2 and "No" to
     * LogoutCancelListener2, each given this activity.
     */
    public void showLogoutConfirmDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCancelable(true);
        builder.setTitle("Confirm to Logout...");
        builder.setIcon(R.drawable.ic_question);
        builder.setMessage("Are you sure you want to logout ?");
        builder.setNegativeButton("No", new LogoutCancelListener2(this));
        builder.setPositiveButton("yes", new LogoutConfirmListener2(this));
        builder.show();
    }


    /**
     * The MENU key is caught before normal dispatch. On both down and up it moves focus to ll_menu
     * and then calls onKeyDown or onKeyUp directly, so the focused view never receives it; every
     * other key goes through the standard dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                return onKeyDown(keyCode, event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                return onKeyUp(keyCode, event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
    }

    /**
     * Back works in three stages: an open drawer is closed and focus returns to the menu button;
     * any tab other than home switches to home; on home, two presses exit. For example, on home
     * the first press sets exitPressed and shows a toast, and a second press before the scheduled
     * task runs ends the process.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else {
            if (Constants.pageSize != 5) {

                selectHomeTab();

            } else {
                if (exitPressed) {
                    // The task is moved to the background before the process is killed, so the
                    // screen leaves the foreground first.
                    moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                    // Returning here skips posting the delayed task, since the process is ending.
                    return;
                } else {
                    this.exitPressed = true;
                    Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
                }
            }

        }

        // Posted on every back press that does not exit, including the one that closes the drawer.
        // The Handler is created on the UI thread, so the task runs on the main looper 2000 ms
        // later.
        new Handler().postDelayed(new BackPressResetTask(this), 2000);
    }

    /**
     * The order of steps matters. The theme is applied before setContentView so the inflated views
     * use it, binding comes after inflation so the views exist, and context is set before the
     * preference reads that depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.content_new_dashboard);
        ButterKnife.bind(this);
        context = this;
        // The stored style must be non-null, because the equalsIgnoreCase calls below would throw
        // NullPointerException on null.
        navStyle = UserPreferences.getDrawerStyle(context);

        // Each style name maps to a shape type from 1 to 6. Both "arcConcave" and any unrecognised
        // name give 0, and the comparison ignores case.
        if (navStyle.equalsIgnoreCase("arcConvex")) {
            nav_view.getShape().setShapeType(1);
        } else if (navStyle.equalsIgnoreCase("roundedRect")) {
            nav_view.getShape().setShapeType(2);
        } else if (navStyle.equalsIgnoreCase("wave")) {
            nav_view.getShape().setShapeType(3);
        } else if (navStyle.equalsIgnoreCase("bottom_round")) {
            nav_view.getShape().setShapeType(4);
        } else if (navStyle.equalsIgnoreCase("full_round")) {
            nav_view.getShape().setShapeType(5);
        } else if (navStyle.equalsIgnoreCase("waves_indefinite")) {
            nav_view.getShape().setShapeType(6);
        } else if (navStyle.equalsIgnoreCase("arcConcave")) {
            nav_view.getShape().setShapeType(0);
        } else {
            nav_view.getShape().setShapeType(0);
        }

        // Constants.pageSize is static, so it keeps the last tab across recreations of this
        // activity within the same process. For example, a restart from onRestart reopens movies
        // if pageSize is 1, and values other than 1 to 4 open home.
        if (Constants.pageSize == 1) {
            selectMoviesTab();
        } else if (Constants.pageSize == 4) {
            selectPlaylistTab();
        } else if (Constants.pageSize == 3) {
            selectFavouritesTab();
        } else if (Constants.pageSize == 2) {
            selectSeriesTab();
        } else {
            selectHomeTab();
        }
    }


    /**
     * Consumes MENU on key up by returning true, after moving focus to ll_menu. ll_menu is made
     * focusable only when menu is non-null.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_menu.setFocusable(true);
            }
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }






    /**
     * ButterKnife routes clicks from every listed id to this method. Drawer entries close the
     * drawer, hand focus back to ll_menu and then act. Bottom-bar entries skip reselecting the
     * current tab, which avoids rebuilding its fragment, whereas tv_nav_home always reloads home.
     */
    @OnClick({R.id.iv_sort, R.id.ll_sort,R.id.ll_main_search, R.id.tv_nav_home, R.id.iv_menu, R.id.ll_menu,  R.id.tv_refesh_movie, R.id.tv_logout, R.id.tv_nav_movie, R.id.tv_nav_series, R.id.tv_account_info, R.id.tv_setting, R.id.ll_home, R.id.ll_movie, R.id.tv_movie, R.id.ll_series, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_menu:
            case R.id.iv_menu:
                // After opening the drawer, focus moves to its first entry so that key navigation
                // starts inside the drawer rather than behind it.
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
                // Favourites has no sort dialog, even if this branch is reached on that tab.
                if (Constants.pageSize != 3) {

                    showSortDialog();
                }
                break;

            case R.id.tv_refesh_movie:
                showRefreshConfirmDialog();
                break;
            case R.id.tv_logout:
                showLogoutConfirmDialog();
                break;

            // Closes the drawer only if it is open. Focus is reset in every case, and the home tab
            // is rebuilt even when it is already showing.
            case R.id.tv_nav_home:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                selectHomeTab();
                break;

            case R.id.ll_home:
                if (Constants.pageSize != 5) {
                    selectHomeTab();
                }
                break;
            case R.id.tv_nav_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                // The drawer items for movies, series, account and settings all clear focus from
                // tv_nav_home, the item that received focus when the drawer opened.
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                selectMoviesTab();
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
                selectSeriesTab();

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
                // Account info and settings open separate activities; the current tab and pageSize
                // stay unchanged.
                intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);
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


            case R.id.ll_movie:
            case R.id.tv_movie:
                // Unlike the other bottom-bar entries, the movie entry also closes the drawer if
                // it is open.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (Constants.pageSize != 1) {

                    selectMoviesTab();
                }
                break;
            case R.id.ll_series:
                if (Constants.pageSize != 2) {
                    selectSeriesTab();
                }
                break;
            case R.id.ll_favourites:
                if (Constants.pageSize != 3) {
                    selectFavouritesTab();
                }
                break;
            case R.id.ll_playlist:
                if (Constants.pageSize != 4) {
                    selectPlaylistTab();
                }
                break;
            // Search is tab-specific: movies opens MovieSubcategoryActivity and series opens
            // SeriesSubcategoryActivity, each with the action Constants.actionSearch. Every other
            // tab leaves the switch without starting anything.
            case R.id.ll_main_search: {
                if (Constants.pageSize==1)
                {
                    intent = new Intent(this, MovieSubcategoryActivity.class);
                }

                else if (Constants.pageSize==2)
                {
                    intent = new Intent(this, SeriesSubcategoryActivity.class);
                }
                else {
                    // Leaves the switch without touching intent, which would still be unassigned
                    // on this path.
                    break;
                }
                intent.setAction(Constants.actionSearch);
                startActivity(intent);

            }

            break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen returns to the foreground, focus goes back to the menu button so
        // that key navigation has a fixed starting point.
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When movieLoaded is set, the activity clears the flag and then recreates itself by
        // finishing and restarting with the same intent. Clearing the flag first keeps the new
        // instance from doing the same again, and the new instance restores its tab from pageSize.
        if (Constants.movieLoaded) {
            Constants.movieLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-applies the locale on pause whenever the stored language is not "en". The stored
        // language must be non-null for this comparison.
        if (!UserPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            PlayerHelper.applyLocale(this);
        }
    }

    /**
     * Restyles a button as focus moves. On gaining focus it animates scale X to 1 and switches to
     * the button1 background with white text. On losing focus it animates both scales to 1 and
     * switches to the button2 background with black text. A null button gets only the animations.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button btn_save, Context context) {
            this.view = view;
            this.button = btn_save;
            this.context = context;
        }

        /**
         * Animates from the view's current scale to the given absolute value over 150 ms, so
         * repeated calls with 1f settle at normal size.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator.ofFloat(view, "scaleX", scale).setDuration(150).start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator.ofFloat(view, "scaleY", scale).setDuration(150).start();
        }

        private void animateAlpha(boolean hasFocus) {

            if (hasFocus) {
                float endAlpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator.ofFloat(view, "alpha", endAlpha).setDuration(150).start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                // Logs the focused view's tag at error level each time focus is gained; a view
                // without a tag logs "null".
                Log.e("id is", this.view.getTag() + "");
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {


                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);

                button.setTextColor(context.getResources().getColor(R.color.colorBlack));

            }


        }
    }
}
