/*
 * Hosts the main dashboard: a bottom bar and a side drawer switch among home, movies, series,
 * favourites and playlists by swapping a fragment into one container. The static
 * Constants.pageSize is the shared record of the current page (1 movies, 2 series, 3 favourites, 4
 * playlists, 5 home); each show method sets it, and click, back and sort handling read it to pick
 * behaviour. Because it is static, onCreate reads it to reopen the last page, for example after
 * onRestart relaunches the activity. Focus is moved between the menu button and the drawer for key
 * navigation, and dialogs cover sorting, refresh and logout.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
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
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.HomeFragment;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.MovieCatFragment;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.PlaylistsFragment;
import com.zaltavio.fpmediaplayersmartersplayer.fragments.SeriesCatFragment;

import norrolio.naseemali.ShapedNavigationView;

/**
 * Views are injected by ButterKnife in onCreate, so no bound field may be touched before bind
 * runs; clicks on the listed ids all arrive in onclick.
 */
public class NewDashboardActivity extends AppCompatActivity {

    /**
     * Only read in onKeyUp, where a non-null value makes ll_menu focusable before focus is
     * requested.
     */
    Menu menu;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;


    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_setting)
    TextView tv_setting;

    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_appname)
    TextView tv_appname;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    /**
     * Set by the first back press on the home page; a second back press while it is true exits the
     * process.
     */
    boolean backPressedOnce = false;
    /**
     * Latest sort dialog built by showSortDialog, kept on the activity so it stays reachable after
     * that method returns.
     */
    AlertDialog sortDialog;

    /**
     * Set to this in onCreate and used wherever the dialogs and preference reads need a Context.
     */
    Context context;
    /**
     * Drawer shape name read from settings in onCreate; the empty default maps to shape type 0.
     */
    String navViewStyle = "";

    /**
     * Swaps whatever fragment sits in the container for a new instance each time, so page state is
     * rebuilt on every switch; commit() schedules the change rather than running it at once.
     */
    private void replaceFragment(Fragment replacement) {
        FragmentTransaction transaction = NewDashboardActivity.this
                .getSupportFragmentManager().beginTransaction();
        // The container is looked up through the design library's R class, not the app's own R.
        transaction.replace(android.support.design.R.id.container, replacement);
        transaction.commit();
    }

    /**
     * Each show method follows the same order: set pageSize, set the title, show or hide sort and
     * search, highlight one tab and grey the other four, then replace the fragment.
     */
    private void showHomeScreen() {

        // 5 marks the home screen as the current page
        Constants.pageSize = 5;

        tv_title.setText(getResources().getString(R.string.home));
        // Home offers neither sort nor search, so both toolbar actions are hidden.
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


        HomeFragment fragobj = new HomeFragment();
        replaceFragment(fragobj);
    }

    /**
     * Movies shows both sort and search; search then opens MovieSubcategoryActivity with the
     * search action.
     */
    final void showMoviesScreen() {

        // 1 marks the movies page; onclick and showSortDialog use it to pick the movie-specific
        // paths.
        Constants.pageSize = 1;

        tv_title.setText(getResources().getString(R.string.movies));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);

        MovieCatFragment fragobj = new MovieCatFragment();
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
        replaceFragment(fragobj);
    }

    /**
     * Series shows both sort and search; search then opens SeriesSubcategoryActivity.
     */
    final void showSeriesScreen() {

        // 2 marks the series page; showSortDialog reads the series category sort for it.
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

        SeriesCatFragment fragobj = new SeriesCatFragment();

        replaceFragment(fragobj);
    }

    /**
     * Favourites hides sort and search; onclick also refuses to open the sort dialog while
     * pageSize is 3.
     */
    final void showFavouritesScreen() {

        Constants.pageSize = 3;
        tv_title.setText(getResources().getString(R.string.favorites));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);

        FavMovieSeriesCatFragment fragobj = new FavMovieSeriesCatFragment();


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

        replaceFragment(fragobj);
    }

    /**
     * Playlists keeps sort visible but hides search, and onclick's search case does nothing for
     * pageSize 4.
     */
    final void showPlaylistsScreen() {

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

        PlaylistsFragment fragobj = new PlaylistsFragment();

        replaceFragment(fragobj);

    }

    /**
     * One handler for every bound click id; drawer entries close the drawer and hand focus back to
     * ll_menu, while bottom bar entries only act when their page is not already shown.
     */
    @OnClick({

            R.id.tv_nav_home,
            R.id.tv_nav_movie, R.id.tv_nav_series, R.id.tv_refesh_movie,
            R.id.tv_account_info, R.id.tv_setting, R.id.tv_logout, R.id.ll_menu,
            R.id.tv_movie,
            R.id.iv_sort, R.id.ll_sort, R.id.ll_favourites, R.id.ll_movie, R.id.ll_series,
            R.id.iv_menu, R.id.ll_home, R.id.ll_playlist, R.id.ll_main_search})
    public void onclick(View view) {
        Intent intent;
        int id = view.getId();

        switch (id) {

            // Drawer home always reloads the home page, unlike ll_home, which skips it when
            // pageSize is already 5.
            case R.id.tv_nav_home:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                // Clearing focus in the drawer and requesting it on ll_menu returns key focus to
                // the toolbar; requestFocusFromTouch also leaves touch mode so the focus is
                // visible.
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showHomeScreen();
                break;

            case R.id.tv_refesh_movie:
                showRefreshConfirmDialog();
                break;
            // Skipping when pageSize is already 5 avoids replacing the home fragment with a fresh
            // copy of itself.
            case R.id.ll_home:
                if (Constants.pageSize != 5) {
                    showHomeScreen();
                }
                break;

            case R.id.tv_nav_movie:

                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showMoviesScreen();
                break;
            // Both the bottom bar movie cell and its label land here; the drawer is closed first
            // in case it is open over the bar.
            case R.id.ll_movie:
            case R.id.tv_movie:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                // Example: tapping movies while on series (pageSize 2) reloads movies; tapping it
                // again while pageSize is 1 does nothing.
                if (Constants.pageSize != 1) {
                    showMoviesScreen();
                }
                break;
            case R.id.ll_series:
                if (Constants.pageSize != 2) {
                    showSeriesScreen();
                }
                break;
            case R.id.tv_nav_series:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showSeriesScreen();
                break;
            case R.id.ll_favourites:
                if (Constants.pageSize != 3) {
                    showFavouritesScreen();
                }
                break;
            case R.id.ll_playlist:
                if (Constants.pageSize != 4) {
                    showPlaylistsScreen();
                }
                break;
            // The sort icon and its cell share this path; on favourites (pageSize 3) no dialog
            // opens, and the cell is hidden there anyway.
            case R.id.ll_sort:
            case R.id.iv_sort:
                if (Constants.pageSize != 3) {
                    showSortDialog();
                }
                break;


            // Search opens a separate subcategory activity with Constants.actionSearch; on pages
            // other than 1 and 2 the click is ignored.
            case R.id.ll_main_search:

                if (Constants.pageSize == 1) {
                    intent = new Intent(this, MovieSubcategoryActivity.class);
                    intent.setAction(Constants.actionSearch);
                    startActivity(intent);
                } else if (Constants.pageSize == 2) {
                    intent = new Intent(this, SeriesSubcategoryActivity.class);
                    intent.setAction(Constants.actionSearch);
                    startActivity(intent);
                }
                break;

            case R.id.tv_account_info:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_setting:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();

                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_logout:
                showLogoutConfirmDialog();
                break;

            // Opening the drawer moves focus onto tv_nav_home so the first drawer entry is
            // selected for key navigation.
            case R.id.iv_menu:
            case R.id.ll_menu:
                drawer.openDrawer(Gravity.START);
                drawer.setFocusable(true);
                drawer.requestFocus();
                drawer.requestFocusFromTouch();
                tv_nav_home.setFocusable(true);
                tv_nav_home.requestFocus();
                tv_nav_home.requestFocusFromTouch();
                break;

        }


    }

    /**
     * Builds a non-cancelable dialog from sort_alert_box, preselects the radio button matching the
     * stored sort for the current page, and leaves saving to SortOptionClickListener.
     */
    private void showSortDialog() {


        // Built from the activity Context, while the layout is inflated with this; both refer to
        // the same activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        View alert = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = alert.findViewById(R.id.rg_radiogroup);
        Button btn_save = alert.findViewById(R.id.btn_save);
        Button btn_cancel = alert.findViewById(R.id.btn_cancel);

        RadioButton rb_Default = alert.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = alert.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, leaving default, A to Z and Z to A visible.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = alert.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = alert.findViewById(R.id.rb_ztoa);

        // Each button gets its own focus listener that swaps its background and text colour as
        // focus moves.
        btn_save.setOnFocusChangeListener(new
                ButtonFocusListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new
                ButtonFocusListener(btn_cancel, btn_cancel, context));


        // Starts as "0" so that pages with no stored sort (pageSize 5, or any other value) fall
        // through to the default option.
        String sort = "0";
        int check = -1;

        // Each page keeps its own sort value in SettingsPrefs, selected here by pageSize.
        if (Constants.pageSize == 1) {
            sort = SettingsPrefs.getMovieCatSort(context);

        } else if (Constants.pageSize == 2) {
            sort = SettingsPrefs.getSeriesCatSort(context);
        } else if (Constants.pageSize == 3) {
            sort = SettingsPrefs.getFavSort(context);
        } else if (Constants.pageSize == 4) {
            sort = SettingsPrefs.getPlaylistCatSort(context);
        }

        // Maps the stored string to a radio index: "1" to 0, "2" to 1, "3" to 2; any other string
        // leaves check at -1.
        switch (sort) {

            case "1":
                check = 0;
                break;

            case "2":
                check = 1;
                break;

            case "3":
                check = 2;
                break;

        }

        // Example: a stored movie sort of "3" gives check 2, so rb_ztoa is checked; "0" gives -1
        // and rb_Default.
        switch (check) {

            case 0:
                rb_top_added.setChecked(true);
                break;
            case 1:
                rb_atoz.setChecked(true);
                break;
            case 2:
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);


        }

        // Cancel and save listeners receive this activity; save also gets the radio group and view
        // to read the chosen option.
        btn_cancel.setOnClickListener(new DashboardDismissClickListener(this));

        btn_save.setOnClickListener(new SortOptionClickListener(this, rg_radiogroup, alert));
        builder.setView(alert);
        sortDialog = builder.create();
        // Window attributes are copied from the dialog, widened to MATCH_PARENT with WRAP_CONTENT
        // height, and applied after show() so the dialog spans the screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);


        // Back or an outside touch cannot close the dialog; only its buttons can.
        sortDialog.setCancelable(false);
    }

    /**
     * Asks before refreshing; "No" goes to DashboardCancelDialogListener and "yes" to
     * DashboardConfirmDialogListener, both given this activity.
     */
    public void showRefreshConfirmDialog() {

        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DashboardCancelDialogListener(this)).setPositiveButton("yes", new DashboardConfirmDialogListener(this)).show();
    }

    /**
     * Asks before logging out; the positive button hands off to DashboardClearDialogListener, the
     * negative to DashboardDismissDialogListener.
     */
    public void showLogoutConfirmDialog() {

        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle("Confirm to Logout...").setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?").setNegativeButton("No", new DashboardDismissDialogListener(this))
                .setPositiveButton("yes", new DashboardClearDialogListener(this)).show();
    }

    /**
     * The MENU key is routed straight to this activity's onKeyDown or onKeyUp, skipping the
     * default dispatch; all other keys go through super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        final boolean uniqueDown = event.getAction() == KeyEvent.ACTION_DOWN;
        // Focus is moved to ll_menu before the key is handled, for both the down and up events.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            if (uniqueDown) {
                return this.onKeyDown(keyCode, event);
            } else {
                return this.onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * Back has three stages: close an open drawer, otherwise return to home from any other page,
     * and on home exit only on a second press.
     */
    @Override
    public void onBackPressed() {

        // Closing the drawer also returns focus to ll_menu, matching the drawer item handlers in
        // onclick.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else {

            // Any page other than 5 goes back to home instead of leaving, so back from movies
            // shows home first.
            if (Constants.pageSize != 5) {
                showHomeScreen();
            } else {
                // Second press on home: the task is moved back, then the process is killed and the
                // VM exited, so nothing after this runs.
                if (backPressedOnce) {
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    return;
                }

                // First press on home only sets the flag and shows a short toast asking for
                // another press.
                this.backPressedOnce = true;
                Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            }
        }

        // Every back press that does not exit posts a DashboardResetFlagRunnable on a new
        // main-thread Handler to run 2000 ms later.
        new Handler().postDelayed(new DashboardResetFlagRunnable(this), 2000);
    }

    /**
     * Order matters: theme, then layout, then ButterKnife binding, and only then may the bound
     * views such as nav_view be used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.content_new_dashboard);
        ButterKnife.bind(this);

        context = this;


        // Compared ignoring case, so "WAVE" matches "wave" and gives shape type 3.
        navViewStyle = SettingsPrefs.getDrawerStyle(context);

        // Shape of the navigation drawer as chosen in the settings
        if (navViewStyle.equalsIgnoreCase("arcConvex")) {
            nav_view.getShape().setShapeType(1);
        } else if (navViewStyle.equalsIgnoreCase("roundedRect")) {
            nav_view.getShape().setShapeType(2);
        } else if (navViewStyle.equalsIgnoreCase("wave")) {
            nav_view.getShape().setShapeType(3);
        } else if (navViewStyle.equalsIgnoreCase("bottom_round")) {
            nav_view.getShape().setShapeType(4);
        } else if (navViewStyle.equalsIgnoreCase("full_round")) {
            nav_view.getShape().setShapeType(5);
        } else if (navViewStyle.equalsIgnoreCase("waves_indefinite")) {
            nav_view.getShape().setShapeType(6);
        } else if (navViewStyle.equalsIgnoreCase("arcConcave")) {
            // arcConcave and every unrecognised name share shape type 0.
            nav_view.getShape().setShapeType(0);
        } else {
            nav_view.getShape().setShapeType(0);
        }

        // pageSize survives in the static field, so a relaunched dashboard reopens the last page;
        // 5 or any unknown value shows home.
        if (Constants.pageSize == 1) {
            showMoviesScreen();
        }
        else if (Constants.pageSize == 4) {
            showPlaylistsScreen();
        }
        else if (Constants.pageSize == 3) {
            showFavouritesScreen();
        }
        else if (Constants.pageSize == 2) {
            showSeriesScreen();
        } else {

            showHomeScreen();
        }
    }


    /**
     * Focus listener for dialog buttons; here targetView and button are the same Button, so
     * animation and colour changes hit one view.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View targetView;
        Button button;
        Context context;

        /**
         * The second argument is kept as the button whose background and text colour change; a
         * null value skips those changes.
         */
        public ButtonFocusListener(View targetView, Button btn_save, Context context) {
            this.targetView = targetView;
            this.button = btn_save;
            this.context = context;
        }


        /**
         * Animates one scale axis to the given value over 150 ms.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "scaleX", scaleX);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "scaleY", scaleY);
            animator.setDuration(150);
            animator.start();
        }


        /**
         * Starts its animation only when hasFocus is true, going to 0.6 alpha; with false it
         * starts nothing.
         */
        private void animateAlpha(boolean hasFocus) {

            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * Gaining focus sets scaleX to 1 and applies button1_drawable with white text; losing
         * focus resets both scales and applies button2_drawable with black text.
         */
        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1);

                // Logs the view's tag at error level; a view with no tag logs "null".
                Log.e("id is", targetView.getTag() + "");

                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {

                // Called with hasFocus false, so animateAlpha starts no animation in this branch.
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

    /**
     * Consumes the MENU key release (returns true) after moving focus to ll_menu; other keys go to
     * the default handling.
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
     * After the base pause, any saved language other than "en" is reapplied through
     * PlaylistDialogs.applyLanguage.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (!SettingsPrefs.getLanguage(this).equalsIgnoreCase("en"))
            PlaylistDialogs.applyLanguage((Context) this);

    }

    /**
     * When Constants.vodLoaded is set on return to this activity, the flag is cleared and the
     * dashboard is finished and relaunched with its own intent.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Clearing the flag before relaunching means the new instance's next onRestart does not
        // relaunch again.
        if (Constants.vodLoaded) {
            Constants.vodLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }


    }

    /**
     * Each time the activity resumes, focus goes to the menu button so key navigation starts from
     * the toolbar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();

    }
}
