/*
 * Runs the main dashboard screen. A bottom bar and a side drawer switch between five tabs, and
 * each tab is shown by swapping one fragment into the container. The static Constants.maxRetries
 * holds a code for the current tab: 1 movies, 2 series, 3 favourites, 4 playlist and 5 home. Every
 * show...Tab method writes this code, and the sort dialog, BACK handling, click routing and
 * onCreate read it, so the tab carries over when the activity is recreated in the same process.
 * All clicks go through one ButterKnife-bound handler, and key focus is sent back to the menu
 * button whenever the drawer closes or the screen resumes.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.HomeFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.MovieCatFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.PlaylistsFragment;
import com.elsara.bulldogstreamsvodsmartersplayer.fragments.SeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.R;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {


    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    /**
     * Holds the sort dialog most recently built by showSortDialog; each call replaces it with a
     * new dialog.
     */
    AlertDialog sortDialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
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

    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    /**
     * Set to this activity in onCreate right after binding; the sort dialog uses it for
     * preferences, resources and the focus listeners.
     */
    Context context;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    Menu menu;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;

    /**
     * Set by the first BACK press on the home tab; if it is still true at the next press, the
     * process is ended.
     */
    boolean exitPressed = false;
    /**
     * Drawer style name read from preferences in onCreate and mapped there to a numeric shape
     * type.
     */
    String navShape = "";
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;

    /**
     * Replaces whatever fragment is in R.id.container and does not add to the back stack, so BACK
     * never pops tabs; onBackPressed handles returning to home instead. commit() schedules the
     * change rather than applying it at once.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    /**
     * Code 5 is what onBackPressed and the ll_home click treat as the home tab. onCreate also
     * restores home for any code outside 1 to 4.
     */
    private void showHomeTab() {
        Constants.maxRetries = 5;

        tv_title.setText(getResources().getString(R.string.home));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorWhite));


        iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
        iv_series.setImageResource(R.drawable.ic_setting);
        iv_favourite.setImageResource(R.drawable.ic_heart_selected);
        iv_playlist.setImageResource(R.drawable.ic_playlist);


        tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        replaceFragment(new HomeFragment());


    }

    /**
     * Code 1 makes the sort dialog read the movie category order and makes search open the movie
     * subcategory screen. Sort and search are both visible on this tab.
     */
    final void showMoviesTab() {
        Constants.maxRetries = 1;
        tv_title.setText(getResources().getString(R.string.movies));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);
        Fragment fragment = new MovieCatFragment();
        iv_movie.setImageResource(R.drawable.ic_movies_nav);
        iv_series.setImageResource(R.drawable.ic_setting);
        iv_favourite.setImageResource(R.drawable.ic_heart_selected);
        iv_playlist.setImageResource(R.drawable.ic_playlist);

        tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
        tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        iv_home.setImageResource(R.drawable.ic_information);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        replaceFragment(fragment);
    }

    /**
     * Code 2 pairs this tab with the series category sort order and with search on the series
     * subcategory screen.
     */
    final void showSeriesTab() {
        Constants.maxRetries = 2;
        tv_title.setText(getResources().getString(R.string.series));

        ll_main_search.setVisibility(View.VISIBLE);
        ll_sort.setVisibility(View.VISIBLE);


        iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
        iv_series.setImageResource(R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(R.drawable.ic_heart_selected);
        iv_playlist.setImageResource(R.drawable.ic_playlist);

        tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        iv_home.setImageResource(R.drawable.ic_information);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        replaceFragment(new SeriesCatFragment());
    }


    /**
     * Code 3 hides sort and search; onclick also refuses to open the sort dialog for this code.
     */
    final void showFavouritesTab() {
        Constants.maxRetries = 3;
        tv_title.setText(getResources().getString(R.string.favorites));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);


        iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
        iv_series.setImageResource(R.drawable.ic_setting);
        iv_favourite.setImageResource(R.drawable.ic_home);
        iv_playlist.setImageResource(R.drawable.ic_playlist);

        tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        tv_series.setTextColor(getResources().getColor(R.color.colorGrey));


        iv_home.setImageResource(R.drawable.ic_information);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        replaceFragment(new FavMovieSeriesCatFragment());
    }

    /**
     * Code 4 shows sort, backed by the playlist category order, but hides search, because onclick
     * only launches search for codes 1 and 2.
     */
    final void showPlaylistTab() {
        Constants.maxRetries = 4;
        tv_title.setText(getResources().getString(R.string.playlist));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.GONE);


        iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
        iv_series.setImageResource(R.drawable.ic_setting);
        iv_favourite.setImageResource(R.drawable.ic_heart_selected);
        iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

        tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
        tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        iv_home.setImageResource(R.drawable.ic_information);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        replaceFragment(new PlaylistsFragment());
    }

    /**
     * Builds a non-cancelable sort dialog whose radio buttons start at the order stored for the
     * current tab. Save and cancel are handed to listener classes that receive this activity, and
     * for save also the radio group and the inflated layout.
     */
    private void showSortDialog() {
        AlertDialog.Builder alertaDialog = new AlertDialog.Builder(context).setCancelable(false);
        View sortLayout = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = sortLayout.findViewById(R.id.rg_radiogroup);
        Button btn_save = sortLayout.findViewById(R.id.btn_save);
        Button btn_cancel = sortLayout.findViewById(R.id.btn_cancel);
        RadioButton rb_default = sortLayout.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = sortLayout.findViewById(R.id.rb_top_added);
        RadioButton rb_atoz = sortLayout.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = sortLayout.findViewById(R.id.rb_ztoa);
        // The top-added option is hidden, which leaves default, A to Z and Z to A visible.
        rb_top_added .setVisibility(View.GONE);



        // Each button is passed as both the animated view and the button to restyle.
        btn_save.setOnFocusChangeListener(new FocusAnimatorListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimatorListener(btn_cancel, btn_cancel,context));

        // The stored sort order depends on the currently shown tab
        String sortType;
        if (Constants.maxRetries == 1) {
            sortType = AppPrefs.getMovieCatSort(context);

        } else if (Constants.maxRetries  == 2) {
            sortType = AppPrefs.getSeriesCatSort(context);

        } else if (Constants.maxRetries == 3) {
            sortType = AppPrefs.getFavSort(context);

        } else if (Constants.maxRetries == 4) {
            sortType = AppPrefs.getPlaylistCatSort(context);

        } else {
            // Home (code 5), or any other code, has no stored order; "0" matches no case below, so
            // the default button is checked.
            sortType = "0";
        }

        // Stored values map "1" to top added, "2" to A to Z and "3" to Z to A; any other value
        // checks the default button.
        switch (sortType) {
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
                rb_default.setChecked(true);
                break;
        }

        btn_cancel.setOnClickListener(new NewDashboardDismissClickListener(this));

        btn_save.setOnClickListener(new NewDashboardSortConfirmClickListener(this, radioGroup, sortLayout));
        alertaDialog.setView(sortLayout);
        sortDialog = alertaDialog.create();
        // The params start as a copy of the dialog window's attributes, so only width and height
        // change. They are set after show() so they apply to the window once it is displayed.
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.copyFrom(sortDialog.getWindow().getAttributes());
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;

        sortDialog.show();
        sortDialog.getWindow().setAttributes(param);
        sortDialog.setCancelable(false);

    }

    /**
     * A cancelable confirmation dialog: "yes" goes to DashboardLogoutConfirmListener and "No" goes
     * to DashboardCancelListener, each built with this activity.
     */
    public void showRefreshDialog() {

        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom).setCancelable(true).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DashboardCancelListener(this))
                .setPositiveButton("yes", new DashboardLogoutConfirmListener(this))
                .show();

    }

    /**
     * "yes" goes to DashboardDialogActionListener and "No" goes to DashboardDismissListener, each
     * built with this activity; the dialog can be cancelled.
     */
    public void showLogoutDialog() {

        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...").setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DashboardDismissListener(this))
                .setPositiveButton("yes", new DashboardDialogActionListener(this))
                .show();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // The MENU key is handled before normal dispatch. Focus moves to the menu button, and the
        // event goes straight to onKeyDown or onKeyUp depending on its action, so
        // super.dispatchKeyEvent never receives it. All other keys take the default path.
        boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();

                if (isKeyDown)
                    return onKeyDown(keyCode, event);
                else
                    return onKeyUp(keyCode, event);

            default:
                return super.dispatchKeyEvent(event);
        }
    }



    @Override
    public void onBackPressed() {
        // BACK first closes an open drawer and gives focus back to ll_menu. Otherwise a non-home
        // tab returns to home, and on the home tab two presses are needed to exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else {
            if (Constants.maxRetries != 5) {
                showHomeTab();
            } else {
                // A second BACK press on the home tab quits the app
                if (exitPressed) {
                    // Sends the task to the background, then killProcess and System.exit end the
                    // process, so nothing after them runs.
                    this.moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    return;
                }
                exitPressed = true;
                Toast.makeText(this,"Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        // On every BACK press, whichever branch ran, a runnable built with this activity is posted
        // to run 2000 ms later.
        new Handler().postDelayed(new NewDashboardResetFlagRunnable(this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme from preferences is applied before setContentView so that the inflated views
        // pick it up.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.content_new_dashboard);

        // bind must follow setContentView because it looks up the @BindView ids in the inflated
        // layout; it also wires the @OnClick handler.
        ButterKnife.bind(this);
        context = this;
        // Shape type codes of the navigation drawer
        navShape = AppPrefs.getDrawerStyle(context);
        if (navShape.equalsIgnoreCase("arcConvex")){
            nav_view.getShape().setShapeType(1);
        }
        else if (navShape.equalsIgnoreCase("roundedRect")){
            nav_view.getShape().setShapeType(2);
        }
        else if (navShape.equalsIgnoreCase("wave")){
            nav_view.getShape().setShapeType(3);
        }
        else if (navShape.equalsIgnoreCase("bottom_round")){
            nav_view.getShape().setShapeType(4);
        }
        else if (navShape.equalsIgnoreCase("full_round")){
            nav_view.getShape().setShapeType(5);
        }
        else if (navShape.equalsIgnoreCase("waves_indefinite")){
            nav_view.getShape().setShapeType(6);
        }
        else if (navShape.equalsIgnoreCase("arcConcave")){
            // "arcConcave" and any unrecognised style both map to shape type 0.
            nav_view.getShape().setShapeType(0);
        }
        else{
            nav_view.getShape().setShapeType(0);
        }

        // Reopen the tab that was shown last
        if (Constants.maxRetries == 1) {
            showMoviesTab();
        } else if (Constants.maxRetries == 4) {
            showPlaylistTab();
        } else if (Constants.maxRetries == 3) {
            showFavouritesTab();
        } else if (Constants.maxRetries == 2) {
            showSeriesTab();
        } else {
            // Code 5, or any value outside 1 to 4, falls through to the home tab.
            showHomeTab();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // MENU key releases are consumed (the method returns true) after focus moves to
                // ll_menu; ll_menu is made focusable first only when menu is non-null.
                if (menu != null)
                    ll_menu.setFocusable(true);

                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();


                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Re-applies the stored language on every pause unless it equals "en", ignoring case.
        if (!AppPrefs.getLanguage(this).equalsIgnoreCase("en"))
            PlaylistHelper.applyLanguage(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When Constants.movieLoaded is set on return to this screen, the activity relaunches
        // itself with its own intent. The new instance reopens the same tab because the tab code
        // is static.
        if (Constants.movieLoaded) {
            // Cleared before relaunching, so a later restart does not repeat the reload.
            Constants.movieLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes to the menu button each time the screen resumes, so key navigation always
        // starts there.
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();

    }
    /**
     * One handler for every bound click id. Bottom-bar entries skip the switch when their tab is
     * already shown, which avoids reloading the fragment. Drawer entries always reload their tab
     * and hand focus back to ll_menu.
     */
    @OnClick({R.id.tv_nav_movie,R.id.tv_nav_series,R.id.tv_refesh_movie, R.id.tv_logout, R.id.iv_sort, R.id.tv_account_info, R.id.tv_setting, R.id.tv_home, R.id.ll_menu, R.id.ll_sort, R.id.ll_home, R.id.ll_movie, R.id.ll_series, R.id.ll_favourites,
            R.id.ll_playlist, R.id.iv_menu, R.id.tv_movie,R.id.tv_nav_home, R.id.ll_main_search})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.iv_menu:
            case R.id.ll_menu:
                // Opening the drawer moves focus into it, onto the home entry, so key navigation
                // starts inside the drawer.
                drawer.openDrawer(GravityCompat.START);
                drawer.setFocusable(true);
                drawer.requestFocus();
                drawer.requestFocusFromTouch();
                tv_nav_home.setFocusable(true);

                tv_nav_home.requestFocus();
                tv_nav_home.requestFocusFromTouch();
                break;
            case R.id.tv_account_info:
                // The drawer is closed and focus returned to ll_menu before the account screen
                // starts, so focus is already in place when this screen shows again.
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);

                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                intent = new Intent(NewDashboardActivity.this, AccountInfoActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_nav_home:
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showHomeTab();
                break;
            case R.id.ll_home:
                if (Constants.maxRetries != 5) {
                showHomeTab();

            }
                break;

            case R.id.tv_logout:
                showLogoutDialog();

                break;
            case R.id.tv_setting:
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);

                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                intent = new Intent(NewDashboardActivity.this, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_sort:
            case R.id.iv_sort:
                // Favourites (code 3) never opens the sort dialog; home (code 5) still can, and
                // the dialog then shows the default option.
                if (Constants.maxRetries != 3) {
                    showSortDialog();
                }
                break;
            case R.id.ll_main_search:
                // Search opens the movie or series subcategory screen with the search action for
                // codes 1 and 2. For any other tab, the break leaves without starting anything.
                if (Constants.maxRetries == 1) {
                    intent = new Intent(NewDashboardActivity.this, MovieSubcategoryActivity.class);
                } else if (Constants.maxRetries == 2) {
                    intent = new Intent(NewDashboardActivity.this, SeriesSubcategoryActivity.class);
                } else {
                    break;
                }
                intent.setAction(Constants.actionSearch);
                startActivity(intent);
                break;


            case R.id.ll_movie:
            case R.id.tv_movie:
                // ll_movie and tv_movie only close the drawer; unlike tv_nav_movie, they do not
                // clear focus or move it to ll_menu.
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                if (Constants.maxRetries != 1) {
                    showMoviesTab();
                }
                break;
            case R.id.tv_nav_movie:
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showMoviesTab();
                break;
            case R.id.ll_series:
                if (Constants.maxRetries != 2) {
                    showSeriesTab();
                }
                break;
            case R.id.tv_nav_series:
                if (drawer.isDrawerOpen(GravityCompat.START))
                    drawer.closeDrawer(GravityCompat.START);
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                showSeriesTab();
                break;
            case R.id.ll_favourites:
                if (Constants.maxRetries != 3) {
                    showFavouritesTab();
                }
                break;
            case R.id.ll_playlist:
                if (Constants.maxRetries != 4) {
                    showPlaylistTab();
                }
                break;

        }
    }


    /**
     * Restyles a dialog button when its focus changes and animates the given view's scale.
     */
    private static class FocusAnimatorListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;


        public FocusAnimatorListener(View view, Button button, Context applicationContext) {
            this.view = view;
            this.button = button;
            this.context = applicationContext;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus gain animates scaleX to 1.0, logs the view tag, and switches to
            // button1_drawable with white text. A null button returns after the animation without
            // being restyled.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);

                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                } else {
                    return;
                }
            } else {
                // Focus loss animates both scales to 1.0 and switches to button2_drawable with
                // black text.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);

                    button.setTextColor(context.getResources().getColor(R.color.colorBlack));
                } else {
                    return;
                }
            }
        }

        /**
         * Each animator runs for 150 ms, from the view's current value to the single target value.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{scale});
            animScaleX.setDuration(150L);
            animScaleX.start();
        }

        /**
         * Animates alpha to 0.6 only when hasFocus is true; with false, which is what
         * onFocusChange passes, no animator is started.
         */
        private void animateAlpha(boolean hasFocus) {
            float alpha = .5f;
            if (hasFocus) {
                alpha = .6f;
                ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{alpha});
                animAlpha.setDuration(150);
                animAlpha.start();
            }


        }

        private void animateScaleY(float scale) {
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{scale});
            animScaleY.setDuration(150L);
            animScaleY.start();
        }
    }

}
