/*
 * Hosts the main dashboard. A bottom bar and a side drawer switch between five sections: Home,
 * Movies, Series, Favourites and Playlists. The current section is held in the static
 * AppConstants.DEFAULT_LIMIT, using codes 5 for Home, 1 for Movies, 2 for Series, 3 for Favourites
 * and 4 for Playlists. Each select method writes that code, restyles every tab and swaps in the
 * section's fragment. onCreate, the sort dialog, the Back handler and the click handler all read
 * the same code to decide what to do. Much of the code moves focus back to ll_menu, so that key
 * navigation always has a known starting view.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.dallafen.flixsupremesmartersplayer.fragments.HomeFragment;
import com.dallafen.flixsupremesmartersplayer.fragments.MovieCatFragment;
import com.dallafen.flixsupremesmartersplayer.fragments.PlaylistsFragment;
import com.dallafen.flixsupremesmartersplayer.fragments.SeriesCatFragment;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {


    /**
     * Drawer style name read from preferences in onCreate and mapped to a shape type there; names
     * the mapping does not list fall back to type 0.
     */
    String navShape = "";

    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_plotmaker)
    LinearLayout ll_bottom_navigation;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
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
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;


    Menu menu;
    AlertDialog dialog;
    Context context;

    /**
     * Arms the double-press exit on the Home section: the first Back there sets it, and a later
     * Back while it is still true ends the process.
     */
    boolean backPressedOnce = false;

    /**
     * Focus listener for the sort dialog's buttons: it swaps background and text colour between
     * two drawable and colour pairs and runs 150 ms property animations on the wrapped view.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {

        /**
         * view is the one animated and button the one restyled; showSortDialog passes the same
         * Button for both.
         */
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {

            this.view = view;
            this.button = button;
            this.context = context;
        }

        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Starts an animation only when hasFocus is true, fading the view's alpha to 0.6 over 150
         * ms.
         */
        private void animateAlpha(boolean hasFocus) {

            if (hasFocus) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? .6f : .5f);
                animator.setDuration(150);
                animator.start();
            }
        }

        private void animateScaleY(float scale) {

            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // Both branches animate scale back to 1.0, so they undo any earlier scale change
            // rather than enlarging the view; the lasting difference between focused and unfocused
            // is the colour pair.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());
                // A null button still gets the scale animation; only the restyling is skipped.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The colour resource is resolved through getResources(), as in the focused branch
                // above.
                button.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }

        }
    }

    /**
     * Puts the section's fragment into the view with id android.support.design.R.id.container,
     * replacing whatever was there; commit() schedules the transaction, so the fragment is not yet
     * attached when a select method returns.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(android.support.design.R.id.container, fragment);
        fragmentTransaction.commit();
    }


    /**
     * Every select method writes its section code first, then sets the header, the sort and search
     * visibility, the icon and text colour of all five tabs, and finally the fragment; a new tab
     * has to be reset in every one of them or it keeps its old styling.
     */
    private void selectHome() {
        AppConstants.DEFAULT_LIMIT = 5;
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
        HomeFragment fragment = new HomeFragment();
        replaceFragment(fragment);
    }

    final void selectMovies() {

        // Code 1 marks Movies; with it set, showSortDialog reads the movie category sort and the
        // search button opens MovieSubcategoryActivity.
        AppConstants.DEFAULT_LIMIT = 1;
        tv_title.setText(getResources().getString(R.string.movies));
        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);
        // The fragment is built here but only attached at the end, after all tabs are restyled.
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
        replaceFragment(fragment);

    }

    final void selectSeries() {

        // Code 2 marks Series; search and sort are both shown, and search will open
        // SeriesSubcategoryActivity.
        AppConstants.DEFAULT_LIMIT = 2;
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
        SeriesCatFragment fragment = new SeriesCatFragment();
        replaceFragment(fragment);

    }

    final void selectFavourites() {
        // Code 3 marks Favourites; sort and search are hidden, and onclick also refuses the sort
        // dialog for this code.
        AppConstants.DEFAULT_LIMIT = 3;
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
        FavMovieSeriesCatFragment fragment = new FavMovieSeriesCatFragment();
        replaceFragment(fragment);

    }

    final void selectPlaylists() {
        // Code 4 marks Playlists: sort is offered but search is hidden, since onclick's search
        // case handles only codes 1 and 2.
        AppConstants.DEFAULT_LIMIT = 4;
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
        PlaylistsFragment fragment = new PlaylistsFragment();
        replaceFragment(fragment);

    }

    /**
     * Builds a non-cancelable sort dialog, preselects the radio button for the order stored for
     * the current section, and hands the save and cancel clicks to separate listener classes.
     */
    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        final RadioGroup rg = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, though a stored "1" still selects it in the switch
        // below.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, context));


        // sort_id stays "0" for Home (code 5) and any code not listed, which falls to the default
        // case; for example, in Series with a stored "3", rb_ztoa is checked.
        String sort_id = "0";
        if (AppConstants.DEFAULT_LIMIT == 1) {
            sort_id = AppPreferences.getMovieCatSort(context);
        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            sort_id = AppPreferences.getSeriesCatSort(context);
        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            sort_id = AppPreferences.getFavSort(context);
        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            sort_id = AppPreferences.getPlaylistCatSort(context);
        }
        switch (sort_id) {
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
        }

        btn_cancel.setOnClickListener(new SortCancelListener(this));
        // Save receives the radio group and the inflated view so it can read the chosen button;
        // both listeners get this activity.
        btn_save.setOnClickListener(new SortSaveListener(this, rg, dialogView));
        builder.setView(dialogView);
        dialog = builder.create();
        // Copies the window's current attributes so that only the size changes, spanning the full
        // width and wrapping the height; the copy is applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
    }

    /**
     * Uses the framework android.app.AlertDialog with a custom style; because it is cancelable,
     * Back closes it without calling either listener, and the refresh work itself lives in the
     * listener classes.
     */
    public void showRefreshConfirm() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new RefreshCancelListener(this))
                .setPositiveButton("yes", new RefreshConfirmListener(this))
                .show();
    }

    /**
     * Same confirmation pattern as refresh; logout runs only through LogoutConfirmListener2.
     */
    public void showLogoutConfirm() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new LogoutCancelListener2(this))
                .setPositiveButton("yes", new LogoutConfirmListener2(this))
                .show();
    }


    /**
     * The Menu key is caught here before any view sees it: focus moves to ll_menu and the event
     * goes straight to onKeyDown or onKeyUp according to its action, skipping
     * super.dispatchKeyEvent; every other key is dispatched normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {

            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();

            return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Back has three outcomes, checked in order: close an open drawer and return focus to ll_menu,
     * else leave a non-Home section for Home, else run the double-press exit.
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
            // From any section other than Home, Back first shows Home; for example, from Movies,
            // one press opens Home and only later presses count toward exiting.
            if (AppConstants.DEFAULT_LIMIT != 5) {
                selectHome();
            } else {
                if (backPressedOnce) {
                    // Exit path: moves the task to the back, then kills this process; it returns
                    // early, so no reset runnable is posted.
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    return;
                }
                backPressedOnce = true;
                Toast.makeText(NewDashboardActivity.this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            }
        }

        // Posted on every path except the exit, giving NewDashboardResetRunnable this activity
        // after 2000 ms.
        new Handler().postDelayed(new NewDashboardResetRunnable(this), 2000);
    }

    /**
     * The theme is applied before setContentView so the layout inflates with it, and
     * ButterKnife.bind must follow setContentView because the views have to exist to be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyTheme(this);
        setContentView(R.layout.content_new_dashboard);
        ButterKnife.bind(this);

        context = NewDashboardActivity.this;
        navShape = AppPreferences.getDrawerStyle(context);
        // Style names are compared ignoring case; for example "WAVE" gives shape type 3.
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
        } else {
            // "arcConcave" and any unknown style use shape 0
            nav_view.getShape().setShapeType(0);
        }
        // Because DEFAULT_LIMIT is static, it outlives this activity within the process, so a
        // recreated dashboard (such as the one started from onRestart) reopens on the last
        // section; codes other than 1 to 4, including 5, open Home.
        if (AppConstants.DEFAULT_LIMIT == 1) {
            selectMovies();
        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            selectPlaylists();
        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            selectFavourites();
        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            selectSeries();
        } else {
            selectHome();
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // Only setFocusable depends on menu; focus is requested either way, and returning
                // true consumes the key-up.
                if (menu != null) {
                    ll_menu.setFocusable(true);
                }
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();

                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checked on every pause: any stored language other than "en" (case ignored) is reapplied
        // through DialogHelper.applyLanguage.
        String language = AppPreferences.getLanguage(NewDashboardActivity.this);
        if (!language.equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage((Context) NewDashboardActivity.this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When the flag is set, it is cleared first and the activity then finishes and relaunches
        // with its own intent, so the new instance is rebuilt through onCreate; clearing it first
        // keeps the next restart from relaunching again.
        if (AppConstants.MOVIES_LOADED) {
            AppConstants.MOVIES_LOADED = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Focus goes back to the menu button on every resume, so key navigation starts from the
        // same place.
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();

    }

    /**
     * One ButterKnife click handler serves all these ids and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_nav_home, R.id.tv_account_info, R.id.ll_playlist, R.id.tv_movie, R.id.tv_nav_movie, R.id.tv_nav_series, R.id.tv_setting, R.id.tv_refesh_movie, R.id.tv_logout, R.id.ll_favourites, R.id.ll_movie, R.id.ll_series, R.id.ll_main_search, R.id.iv_sort, R.id.ll_sort, R.id.ll_menu, R.id.iv_menu, R.id.ll_home})
    public void onclick(View view) {

        switch (view.getId()) {

            // Opening the drawer also moves focus into it, onto tv_nav_home, so keys then walk the
            // drawer entries.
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

            case R.id.tv_movie:
            // Bottom-bar entries reselect only when the section actually changes, so clicking the
            // current tab does not replace its fragment with a fresh one.
            case R.id.ll_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (AppConstants.DEFAULT_LIMIT != 1) {
                    selectMovies();
                }
                break;
            // Drawer entries always reselect, even the current section, after closing the drawer
            // and returning focus to ll_menu.
            case R.id.tv_nav_movie:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                selectMovies();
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
                selectSeries();
                break;
            // Unlike the movie entries, ll_series does not close the drawer.
            case R.id.ll_series:
                if (AppConstants.DEFAULT_LIMIT != 2) {
                    selectSeries();
                }
                break;
            case R.id.ll_playlist:

                if (AppConstants.DEFAULT_LIMIT != 4) {
                    selectPlaylists();
                }
                break;

            case R.id.ll_home:
                if (AppConstants.DEFAULT_LIMIT != 5) {
                    selectHome();
                }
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
                selectHome();
                break;
            case R.id.ll_main_search:
                // Search works only in Movies (code 1, MovieSubcategoryActivity) or Series (code
                // 2, SeriesSubcategoryActivity), both started with ACTION_SEARCH; any other
                // section returns without starting anything.
                Intent in;
                if (AppConstants.DEFAULT_LIMIT == 1) {
                    in = new Intent(this, MovieSubcategoryActivity.class);
                } else {
                    if (AppConstants.DEFAULT_LIMIT == 2) {
                        in = new Intent(this, SeriesSubcategoryActivity.class);
                    } else {
                        return;
                    }
                }
                in.setAction(AppConstants.ACTION_SEARCH);
                startActivity(in);
                break;
            case R.id.ll_favourites:
                if (AppConstants.DEFAULT_LIMIT != 3) {
                    selectFavourites();
                }
                break;
            case R.id.ll_sort:
            case R.id.iv_sort:
                // Favourites (code 3) never gets the sort dialog; every other code opens it.
                if (AppConstants.DEFAULT_LIMIT != 3) {
                    showSortDialog();
                }
                break;
            // Logout and refresh only ask for confirmation here; nothing changes until the user
            // confirms.
            case R.id.tv_logout:
                showLogoutConfirm();
                break;
            case R.id.tv_refesh_movie:
                showRefreshConfirm();
                break;
            // Settings and account info close the drawer and restore focus to ll_menu before
            // starting their activity, so focus is in place when the user returns.
            case R.id.tv_setting:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                Intent in1 = new Intent(NewDashboardActivity.this, SettingActivity.class);
                startActivity(in1);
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
                Intent in2 = new Intent(NewDashboardActivity.this, AccountInfoActivity.class);
                startActivity(in2);
                break;
        }
    }

}
