/*
 * Hosts the main dashboard: a bottom bar and a side drawer switch between home, movies, series,
 * favourites and playlist fragments, and also open sort, refresh, logout, settings, account and
 * search screens. The static ApiConstants.maxRetries field is the shared record of which tab is
 * showing (1 movies, 2 series, 3 favourites, 4 playlist, 5 home). Each show*Tab method writes that
 * value, restyles the bar and swaps the fragment, and the click handler, sort dialog, back
 * handling and onCreate all branch on it. Because the value is static it outlives this activity,
 * so a recreated dashboard reopens the same tab. Focus is steered back to the menu button after
 * most actions so that D-pad navigation keeps a starting point.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.HomeFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.MovieCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.PlaylistsFragment;
import com.dalrolio.topkatcinemasmatersplayer.fragments.SeriesCatFragment;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    /**
     * Set to this activity in onCreate; the sort dialog builder and the focus listeners read it,
     * so they must not run before onCreate.
     */
    Context context;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;

    Menu optionsMenu;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    /**
     * Holds the most recently built sort dialog; it is replaced each time showSortDialog runs.
     */
    AlertDialog sortDialog;
    /**
     * Turned on by the first back press on the home tab; a second press while it is still true
     * exits the process.
     */
    boolean backPressedOnce = false;
    /**
     * Drawer shape name read from AppSettings in onCreate and matched case-insensitively to a
     * shape type index.
     */
    String navShapeStyle = "";

    /**
     * Replaces whatever fragment sits in R.id.container. commit() is asynchronous, so the new
     * fragment is attached later in the frame, not when this call returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }



    /**
     * Marks home as the current tab (5) and hides both sort and search, because neither applies to
     * home. Every other icon and label is reset to grey so only one tab looks selected.
     */
    private void showHomeTab() {
        ApiConstants.maxRetries = 5;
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
     * Records movies as tab 1 before anything else, so the sort dialog and the search click later
     * read the movie settings. Sort and search are both shown because this tab supports both.
     */
    final void showMoviesTab() {
        ApiConstants.maxRetries = 1;
        tv_title.setText(getResources().getString(R.string.movies));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);
        Fragment fragment = new MovieCatFragment();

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


    /**
     * Records series as tab 2. Like movies, it shows both sort and search, and the search click
     * opens the series subcategory screen for this value.
     */
    final void showSeriesTab() {
        ApiConstants.maxRetries = 2;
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
     * Records favourites as tab 3 and hides the sort and search bars. The sort click handler also
     * refuses value 3, so favourites cannot open the sort dialog by either route.
     */
    final void showFavouritesTab() {
        ApiConstants.maxRetries = 3;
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
     * Records playlist as tab 4 and shows sort but hides search. The search click handler returns
     * early for any value other than 1 or 2.
     */
    final void showPlaylistTab() {
        ApiConstants.maxRetries = 4;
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
     * Builds a non-cancelable sort dialog whose preselected radio button comes from the saved sort
     * key of the current tab. Save and cancel are handed to listener objects that receive this
     * activity, the radio group and the inflated view.
     */
    private void showSortDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context).setCancelable(false);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_group = dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_def = dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top = dialogView.findViewById(R.id.rb_top_added);
        // The "top added" option is hidden, but it can still be checked below when the stored
        // value is "1".
        rb_top.setVisibility(View.GONE);
        RadioButton rb_ator_a = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ator_z = dialogView.findViewById(R.id.rb_ztoa);


        btn_save.setOnFocusChangeListener(new FocusAnimationListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimationListener(btn_cancel, btn_cancel, context));

        // Stays "0" on the home tab (5) or any unknown value, which falls to the default branch
        // and checks the default option.
        String sortFav = "0";
        if (ApiConstants.maxRetries == 1) {
            sortFav = AppSettings.getMovieCatSort(context);
        } else if (ApiConstants.maxRetries == 2) {
            sortFav = AppSettings.getSeriesCatSort(context);
        } else if (ApiConstants.maxRetries == 3) {
            sortFav = AppSettings.getFavSort(context);
        } else if (ApiConstants.maxRetries == 4) {
            sortFav = AppSettings.getPlaylistCatSort(context);
        }

        // Maps stored codes to buttons: "1" top added, "2" A to Z, "3" Z to A. Anything else,
        // including "0" or an unrecognised string, checks the default option.
        switch (sortFav) {
            case "1":
                rb_top.setChecked(true);
                break;
            case "2":
                rb_ator_a.setChecked(true);
                break;
            case "3":
                rb_ator_z.setChecked(true);
                break;
            default:
                rb_def.setChecked(true);

        }


        btn_cancel.setOnClickListener(new NewDashboardDismissClickListener(this));
        btn_save.setOnClickListener(new NewDashboardSortClickListener(this, rg_group, dialogView));


        alertDialogBuilder.setView(dialogView);
        sortDialog = alertDialogBuilder.create();

        // The width and height are copied onto the current window attributes and applied after
        // show(). The window's final attributes are only in place once the dialog is showing, so
        // setting them earlier could be overwritten.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setCancelable(false) is applied again after showing, which matches the builder setting,
        // so touches outside the dialog and the back key do not close it.
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        sortDialog.setCancelable(false);

    }


    /**
     * Asks for confirmation before refreshing. The yes and no buttons are delegated to listener
     * objects that are given this activity.
     */
    public void showRefreshDialog() {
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
     * Asks for confirmation before logging out. It is cancelable, so back or an outside tap
     * dismisses it like pressing No, without running the positive listener.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new NewDashboardDismissDialogListener(this))
                .setPositiveButton("yes", new NewDashboardActionClickListener(this))
                .show();
    }


    /**
     * ButterKnife routes clicks from all of these view ids into onclick.
     */
    @OnClick({R.id.iv_menu,
            R.id.ll_menu,
            R.id.ll_movie,
            R.id.ll_series,
            R.id.ll_favourites,
            R.id.iv_sort,
            R.id.ll_sort,
            R.id.ll_playlist,
            R.id.tv_logout,
            R.id.tv_nav_home,
            R.id.tv_movie,
            R.id.ll_main_search,
            R.id.tv_account_info,
            R.id.tv_nav_movie,
            R.id.tv_nav_series,
            R.id.tv_refesh_movie,
            R.id.tv_setting,
            R.id.ll_home})
    public void onclick(View view) {

        // Bottom-bar cases skip redrawing when their tab is already current, so a repeated tap
        // does not replace the fragment. Drawer items always rerun the tab method.
        switch (view.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;

            // Home tab only redraws when maxRetries is not already 5.
            case R.id.ll_home:
                if (ApiConstants.maxRetries != 5) {
                    showHomeTab();
                }
                break;
            // Drawer entries close the drawer, take focus off the drawer and move it to the menu
            // button. Without this, D-pad focus could stay on a hidden drawer view after it
            // closes.
            case R.id.tv_nav_home:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showHomeTab();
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
                showMoviesTab();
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
                showSeriesTab();
                break;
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
                startActivity(new Intent(NewDashboardActivity.this, SettingActivity.class));
                break;

            // Both sort views open the dialog, except on favourites (3); on home, ll_sort is
            // already hidden by showHomeTab.
            case R.id.ll_sort:
            case R.id.iv_sort:
                if (ApiConstants.maxRetries != 3) {
                    showSortDialog();
                }
                break;
            // Opens the drawer and pushes focus onto its first entry (home), so D-pad users land
            // inside the menu at once.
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

            // tv_movie has no break, so it falls through to the ll_movie handling.
            case R.id.tv_movie:

            case R.id.ll_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                // Skips the fragment swap when movies is already current, though the drawer is
                // still closed above.
                if (ApiConstants.maxRetries != 1) {
                    showMoviesTab();
                }
                break;
            case R.id.ll_series:
                if (ApiConstants.maxRetries != 2) {
                    showSeriesTab();
                }
                break;
            case R.id.ll_favourites:
                if (ApiConstants.maxRetries != 3) {
                    showFavouritesTab();
                }
                break;
            case R.id.ll_playlist:
                if (ApiConstants.maxRetries != 4) {
                    showPlaylistTab();
                }

                break;
            // Search targets the subcategory screen of the current tab: movies for 1, series for
            // 2. For any other tab the method returns without starting anything.
            case R.id.ll_main_search:

                Intent i;
                if (ApiConstants.maxRetries == 1) {
                    i = new Intent(this, MovieSubcategoryActivity.class);

                } else if (ApiConstants.maxRetries == 2) {
                    i = new Intent(this, SeriesSubcategoryActivity.class);

                } else {
                    return;
                }
                // The search action string tells the subcategory activity it was opened for
                // searching rather than browsing.
                i.setAction(ApiConstants.actionSearch);
                startActivity(i);
                break;


        }
    }


    /**
     * Consumes the menu key on release by moving focus to the menu button and returning true, so
     * the default options menu handling does not run.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (optionsMenu != null)
                ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            return true;
        } else
            return super.onKeyUp(keyCode, event);
    }


    /**
     * Order matters here: the theme is applied before setContentView so the inflated views pick it
     * up, and ButterKnife binds before any field is used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.content_new_dashboard);
        ButterKnife.bind(this);

        context = this;

        // Picks the drawer outline from the saved style name. For example, "Wave" matches "wave"
        // because the comparison ignores case, and it sets shape type 3.
        navShapeStyle = AppSettings.getDrawerStyle(context);

        if (navShapeStyle.equalsIgnoreCase("arcConvex")) {

            nav_view.getShape().setShapeType(1);
        } else if (navShapeStyle.equalsIgnoreCase("roundedRect")) {
            nav_view.getShape().setShapeType(2);
        } else if (navShapeStyle.equalsIgnoreCase("wave")) {

            nav_view.getShape().setShapeType(3);
        } else if (navShapeStyle.equalsIgnoreCase("bottom_round")) {

            nav_view.getShape().setShapeType(4);
        } else if (navShapeStyle.equalsIgnoreCase("full_round")) {

            nav_view.getShape().setShapeType(5);
        } else if (navShapeStyle.equalsIgnoreCase("waves_indefinite")) {

            nav_view.getShape().setShapeType(6);
        } else {
            // "arcConcave" and any unknown style
            nav_view.getShape().setShapeType(0);
        }






        // Restore the last selected tab
        if (ApiConstants.maxRetries == 1) {
            showMoviesTab();
        } else if (ApiConstants.maxRetries == 4) {
            showPlaylistTab();
        } else if (ApiConstants.maxRetries == 3) {
            showFavouritesTab();
        } else if (ApiConstants.maxRetries == 2) {
            showSeriesTab();
        } else {
            showHomeTab();
        }


    }

    /**
     * Intercepts the menu key on both press and release. It focuses the menu button, then calls
     * onKeyDown or onKeyUp directly, so the key does not go through the normal dispatch. All other
     * keys go to the default dispatch.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = (event.getAction() == KeyEvent.ACTION_DOWN);

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
            if (down)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * Focus returns to the menu button each time the dashboard comes back to the foreground, for
     * example after settings or account info closes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();

    }


    /**
     * For any saved language other than "en", the language is applied again when the activity
     * pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!AppSettings.getLanguage(this).equalsIgnoreCase("en"))
            PlaylistDialogs.applyLanguage(this);
    }

    /**
     * When the moviesLoaded flag is set, the flag is cleared and the activity restarts itself with
     * the same intent, which rebuilds the fragments. The static tab value makes onCreate reopen
     * the same tab.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Clearing the flag first means the next restart does not trigger another reload.
        if (ApiConstants.moviesLoaded) {
            ApiConstants.moviesLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }


    /**
     * Back first closes an open drawer, then falls back to the home tab from any other tab. Only
     * on home does it start the two-press exit.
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
        } else if (ApiConstants.maxRetries != 5) {
            showHomeTab();
        } else {
            // A second press on home while the flag is set sends the task to the background and
            // ends the process outright.
            if (backPressedOnce) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                return;
            }

            this.backPressedOnce = true;
            Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
        }

        // Runs on every back press, including drawer closes and tab changes. It posts a task for
        // 2000 ms later, built with this activity, on a Handler tied to the current thread's
        // looper.
        new Handler().postDelayed(new NewDashboardResetFlagTask(this), 2000);
    }

    /**
     * Restyles dialog buttons when D-pad focus moves onto or off them: a focused button gets one
     * background with white text, and an unfocused one gets another with black text. In use here,
     * target and button are the same view.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        /**
         * View that the scale and alpha animations run on; it can differ from the button that is
         * restyled.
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
         * Animates horizontal scale to the given factor over 150 ms, starting from the view's
         * current scale.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates the view's alpha over 150 ms, but only when hasFocus is true; otherwise it does
         * nothing.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;

                ObjectAnimator alpha_animation = ObjectAnimator.ofFloat(target, "alpha", alpha);
                alpha_animation.setDuration(150);
                alpha_animation.start();
            }
        }

        /**
         * Animates vertical scale to the given factor over 150 ms.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus the scale is set back to 1 and the view's tag is logged. A view
            // without a tag logs the text "null", because string concatenation turns a null tag
            // into that text.
            if (hasFocus) {
                animateScaleX(1);
                String id = target.getTag() + "";
                Log.e("id is", id);
                // A null button stops here, after the animation, so a listener built only for a
                // plain view still animates.
                if (this.button == null)
                    return;
                this.button.setBackgroundResource(R.drawable.button1_drawable);
                this.button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);
                if (this.button == null)
                    return;
                this.button.setBackgroundResource(R.drawable.button2_drawable);
                this.button.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }
    }

}
