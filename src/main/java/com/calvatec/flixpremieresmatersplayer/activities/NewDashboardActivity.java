/*
 * Runs the main dashboard: a bottom tab bar and a side drawer that swap one of five content
 * fragments into a single container and open the account, settings, search, sort, refresh and
 * logout actions. Each show method writes a page code into the shared static AppConstants.pageSize
 * (1 movies, 2 series, 3 favourites, 4 playlists, 5 home), restyles the tabs, toggles the sort and
 * search bars and then replaces the fragment. onCreate reads that code back, so a recreated
 * dashboard reopens the last page. The same code decides what Back does, which stored sort
 * preference the sort dialog shows and which activity search opens. Focus is moved back to the
 * menu button after most actions so key-driven navigation always has a starting point.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.calvatec.flixpremieresmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.calvatec.flixpremieresmatersplayer.fragments.HomeFragment;
import com.calvatec.flixpremieresmatersplayer.fragments.MovieCatFragment;
import com.calvatec.flixpremieresmatersplayer.fragments.PlaylistsFragment;
import com.calvatec.flixpremieresmatersplayer.fragments.SeriesCatFragment;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

    /**
     * Set by the first Back press on the home page; a second press while it is true ends the
     * process.
     */
    boolean exitPending = false;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    /**
     * Only read in onKeyUp; never assigned in this class, so it stays null unless set from
     * elsewhere.
     */
    Menu menu;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    /**
     * Holds the most recently built sort dialog so the sort and dismiss listeners, which receive
     * this activity, can reach it.
     */
    AlertDialog dialog;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;
    /**
     * Drawer style name read from settings in onCreate; it only selects the navigation view's
     * shape type.
     */
    String navStyle = "";
    /**
     * Same object as this activity, assigned in onCreate before any preference lookups or dialogs
     * use it.
     */
    Context context;

    /**
     * Replaces whatever fragment is in the container, so only one page fragment is attached at a
     * time. The transaction is not added to the back stack, so Back never pops fragments and is
     * handled entirely by onBackPressed. commit() runs asynchronously, so the new fragment is not
     * attached yet when this returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    private void showHome() {
        // Home is page code 5; onBackPressed treats 5 as "already home" and moves on to the exit
        // confirmation.
        AppConstants.pageSize = 5;
        tv_title.setText(getResources().getString(R.string.home));
        // Home hides both the sort bar and the search bar; the other pages differ only in these
        // two visibilities, the page code and which tab is highlighted.
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);
        iv_home.setImageResource(R.drawable.ic_home_selected);
        // The selected tab's text is white on home and series but textColorPrimary on movies,
        // favourites and playlists; unselected tabs always use colorGrey.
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

    final void showMovies() {
        // Page code 1 makes the search button open MovieSubcategoryActivity and makes the sort
        // dialog read the movie category sort preference.
        AppConstants.pageSize = 1;
        tv_title.setText(getResources().getString(R.string.movies));
        // Movies and series are the only pages that show both the sort bar and the search bar.
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);
        MovieCatFragment fragment = new MovieCatFragment();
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

        showFragment(fragment);

    }

    final void showSeries() {
        // Page code 2 selects SeriesSubcategoryActivity for search and the series category sort
        // preference.
        AppConstants.pageSize = 2;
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

    final void showFavourites() {
        // Page code 3 (favourites) hides the sort bar, and onclick also refuses to open the sort
        // dialog on this page.
        AppConstants.pageSize = 3;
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

    final void showPlaylists() {
        // Page code 4 shows the sort bar but hides search; the search handler ignores any page
        // other than 1 and 2.
        AppConstants.pageSize = 4;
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
     * Builds a non-cancellable dialog with Default, A to Z and Z to A choices and pre-checks the
     * option stored for the current page. Saving and cancelling are handled by separate listener
     * classes, which receive the radio group and the inflated view.
     */
    private void showSortDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setCancelable(false);

        // Inflated with a null parent, so the layout's root parameters are not applied until the
        // view is set on the dialog.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);

        final RadioGroup rgGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        final Button btnSave = (Button) dialogView.findViewById(R.id.btn_save);
        final Button btnCancels = (Button) dialogView.findViewById(R.id.btn_cancel);

        final RadioButton rbDef = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        final RadioButton rbTopAdded = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top added option is hidden, so only three of the four radio buttons can be picked.
        rbTopAdded.setVisibility(View.GONE);
        final RadioButton rbAtoZ = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        final RadioButton rbZtoA = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        // Both buttons receive the focus listener below, which swaps their background and text
        // colour as focus moves between them.
        btnSave.setOnFocusChangeListener(new FocusAnimationListener(btnSave, btnSave,context));
        btnCancels.setOnFocusChangeListener(new FocusAnimationListener(btnCancels, btnCancels,context));

        // "0" remains the value on any page without a sort preference (home is code 5), so the
        // switch falls through to Default.
        String sortType = "0";

        if (AppConstants.pageSize == 1) {
            sortType = SettingsPreferences.getMovieCatSort(context);
        } else if (AppConstants.pageSize == 2) {
            sortType = SettingsPreferences.getSeriesCatSort(context);
        } else if (AppConstants.pageSize == 3) {
            sortType = SettingsPreferences.getFavSort(context);
        } else if (AppConstants.pageSize == 4) {
            sortType = SettingsPreferences.getPlaylistCatSort(context);
        }
        // Stored codes map to buttons as "2" A to Z, "3" Z to A; anything else, including "0" and
        // the hidden top added "1", falls to Default.
        switch (sortType) {
            case "1":
                rbDef.setChecked(true);
                break;
            case "2":
                rbAtoZ.setChecked(true);
                break;
            case "3":
                rbZtoA.setChecked(true);
                break;
            default:
                rbDef.setChecked(true);
                break;
        }

        btnCancels.setOnClickListener(new NewDashboardDismissClickListener(NewDashboardActivity.this));
        btnSave.setOnClickListener(new NewDashboardSortClickListener(NewDashboardActivity.this,rgGroup,dialogView));
        dialogBuilder.setView(dialogView);
        // The dialog field is overwritten on every call, so it always refers to the latest sort
        // dialog.
        dialog = dialogBuilder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes first so that only the width and height are
        // changed; for example, gravity and animations keep the dialog's own values.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The full-width attributes are applied after show(), once the dialog window is displayed.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // Together with the builder's setCancelable(false), this means neither Back nor an outside
        // tap closes the dialog; only Save or Cancel does.
        dialog.setCancelable(false);

    }

    /**
     * Asks before a refresh using the framework AlertDialog with the custom style; "No" and "yes"
     * are handled by listener classes that receive this activity.
     */
    public void confirmRefresh() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true).setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new NewDashboardDismissDialogListener(NewDashboardActivity.this))
                .setPositiveButton("yes", new NewDashboardConfirmListener(NewDashboardActivity.this))
                .show();
    }

    /**
     * Same two-button pattern as confirmRefresh; the logout itself happens in the positive
     * button's listener.
     */
    public void confirmLogout() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true).setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new NewDashboardCancelListener(NewDashboardActivity.this))
                .setPositiveButton("yes", new NewDashboardActionListener(NewDashboardActivity.this))
                .show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The Menu key is intercepted here, before normal dispatch, so focus moves to the menu
        // button whichever view currently holds it.
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            // Down and up events go directly to this activity's onKeyDown and onKeyUp, bypassing
            // super.dispatchKeyEvent for this key only.
            if (down) {
                return this.onKeyDown(keyCode, event);
            } else {
                return this.onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        // Back works in three stages: close an open drawer, otherwise return to home from any
        // other page, otherwise ask for a second press to exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            // After the drawer closes, focus is handed to the menu button so the next key press
            // has a visible target.
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else if (AppConstants.pageSize != 5) {
            showHome();
        }

        else {
            // A second press while exitPending is true sends the task to the back, kills this
            // process and calls System.exit; nothing after it runs.
            if (exitPending) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                return;
            } else {
                exitPending = true;
                Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after every Back press that does not exit (closing the drawer, going home or arming
        // the exit) and schedules NewDashboardHideRunnable 2000 ms later.
        new Handler().postDelayed(new NewDashboardHideRunnable(NewDashboardActivity.this),2000);
    }

    /**
     * this will called at the first when activity created
     * called setContentView() to set main layout called ButterKnife.bind() for binding the views here
     * to the context added OnClick Listener on views to handle the click action,
     * applies the drawer shape and shows the last selected page, home by default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout is inflated with it.
        AppUtils.applyTheme(this);
        setContentView(R.layout.content_new_dashboard);
        // Must follow setContentView; the @BindView fields are null until this binds them to the
        // inflated views.
        ButterKnife.bind(this);
        this.context = this;
        // Read after context is set because the preference helper is given the context.
        navStyle = SettingsPreferences.getDrawerStyle(context);
        // shape type codes of the navigation view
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
        } else {
            // "arcConcave" and any other style
            nav_view.getShape().setShapeType(0);
        }

        // Restores the page from the shared code; any value other than 1 to 4, such as the default
        // or 5, opens home.
        if (AppConstants.pageSize == 1) {
            showMovies();
        } else if (AppConstants.pageSize == 4) {
            showPlaylists();
        } else if (AppConstants.pageSize == 3) {
            showFavourites();
        } else if (AppConstants.pageSize == 2) {
            showSeries();
        } else {
            showHome();
        }
    }

    /**
     * this override method handles the Menu key by moving the focus to the menu button
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Returning true for Menu consumes the key-up; every other key falls through to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // ll_menu is made focusable only when menu is non-null, but the focus request
                // below runs either way.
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
     * this override method re-applies the language chosen in the settings
     * when it is not English
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Compares the language code ignoring case, so "EN" also skips re-applying the locale.
        String lang = SettingsPreferences.getLanguage(this);
        if (!lang.equalsIgnoreCase("en")) {
            AppUtils.applyLocale((Context) this);
        }
    }

    /**
     * this method is used to restart the activity when a data refresh was flagged
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // The flag is cleared before the relaunch so later restarts do not relaunch the dashboard
        // again.
        if (AppConstants.dataLoaded) {
            AppConstants.dataLoaded = false;
            finish();
            // finish() followed by startActivity with the same intent replaces this instance with
            // a fresh one, whose onCreate reopens the page stored in pageSize.
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }

    }

    /**
     * this method is used to update the focus to the ll_menu of the activity
     * updated the focuse when activity no longer be in background and it
     * also called when user start the interaction with the activity.
     */

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the account, settings and search
        // activities, so focus always lands on the menu button.
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
    }

    /**
     * this method is handled the click hit on any view
     * called when any view is clicked
     */
    @OnClick({R.id.ll_favourites, R.id.ll_main_search, R.id.ll_home, R.id.ll_movie, R.id.ll_series, R.id.ll_playlist, R.id.iv_menu, R.id.ll_menu, R.id.tv_nav_home, R.id.tv_nav_movie, R.id.tv_nav_series, R.id.tv_refesh_movie, R.id.tv_logout, R.id.tv_account_info, R.id.tv_setting, R.id.iv_sort, R.id.ll_sort, R.id.tv_movie})
    public void onclick(View view) {
        // Drawer items close the drawer, move focus back to the menu button and then act;
        // bottom-tab items skip the work when their page is already shown, so the fragment is not
        // rebuilt. For example, pressing the movies tab while pageSize is 1 changes nothing.
        switch (view.getId()) {
            case R.id.tv_account_info:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                Intent intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);
                break;
            // Unlike the bottom tab, the drawer's movie entry does not check the current page and
            // always replaces the fragment.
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
            // This branch closes the drawer but does not move focus, unlike the drawer entries.
            case R.id.ll_movie:
            case R.id.tv_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (AppConstants.pageSize == 1) {
                    break;
                }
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
            case R.id.ll_series:
                if (AppConstants.pageSize == 2) {
                    break;
                }
                showSeries();
                break;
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
            case R.id.ll_home:
                if (AppConstants.pageSize == 5) {
                    break;
                }
                showHome();
                break;
            // Opening the drawer moves focus onto its first entry so the drawer can be navigated
            // with keys at once.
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
            // The logout entry only opens the confirmation; the drawer stays open while it is
            // shown.
            case R.id.tv_logout:
                confirmLogout();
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
                Intent i = new Intent(this, SettingActivity.class);
                startActivity(i);
                break;
            // Like logout, the refresh entry only opens its confirmation and leaves the drawer
            // open.
            case R.id.tv_refesh_movie:
                confirmRefresh();
                break;
            case R.id.ll_main_search:
                Intent intents = null;
                // Only movies and series have a search target; on any other page the handler
                // breaks before the null intent is used.
                if (AppConstants.pageSize == 1) {
                    intents = new Intent(this, MovieSubcategoryActivity.class);
                } else if (AppConstants.pageSize == 2) {
                    intents = new Intent(this, SeriesSubcategoryActivity.class);
                } else {
                    break;
                }
                // The search action tells the subcategory activity to open in search mode rather
                // than as a normal listing.
                intents.setAction(AppConstants.actionSearch);
                startActivity(intents);
                break;
            case R.id.ll_favourites:
                if (AppConstants.pageSize == 3) {
                    break;
                }
                showFavourites();
                break;
            case R.id.ll_playlist:
                if (AppConstants.pageSize == 4) {
                    break;
                }
                showPlaylists();
                break;
            case R.id.ll_sort:
            case R.id.iv_sort:
                // Favourites has no sort dialog here, so the preference branch for code 3 in
                // showSortDialog is not reached from this handler.
                if (AppConstants.pageSize == 3) {
                    break;
                }
                showSortDialog();
                break;
        }
    }

    /**
     * Focus animation Listener
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        /**
         * The view whose scale and alpha are animated; in this class it is always the same button
         * that is recoloured.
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
         * Marked as requiring Lollipop; getColor(int) on Resources is used here with that
         * annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On focus gain, only scaleX animates to 1.0; on focus loss, both axes animate to 1.0
            // over 150 ms each.
            if (hasFocus){
                animateScaleX(1.0f);
                Log.e("id is", "" + target.getTag());
                // A null button still gets the scale animation; only the recolouring is skipped.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            else{
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                // animateAlpha is passed the current focus state, which is always false in this
                // branch.
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorBlack));

            }

        }

        private void animateAlpha(boolean hasFocus) {
            // Only animates when hasFocus is true; in that case alpha moves to 0.6 over 150 ms,
            // and a false value leaves alpha unchanged.
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", alpha);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
            }

        }

        private void animateScaleX(float scale) {
            // Animates from the view's current scaleX to the given value, so repeated focus
            // changes never stack beyond that value.
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scale) {
            // Same as animateScaleX for the vertical axis; both use a 150 ms duration so the two
            // axes finish together.
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }
    }
}
