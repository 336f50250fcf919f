/*
 * Runs the main dashboard: a bottom bar and a side drawer switch one fragment container between
 * home, movie categories, series categories, favourites and playlists. The chosen screen is kept
 * in the static Constants.retryLimit. Every show method writes it, onCreate reads it to restore
 * the last screen, and the back, sort and search handlers read it to decide what to do. The show
 * methods also restyle the bottom-bar icons and labels and toggle the sort and search buttons. Key
 * handling and the drawer handlers keep moving focus to the menu button, so remote-control
 * navigation has a starting point.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.design.R;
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

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.garvilor.dsvodsmatersplayer.fragments.HomeFragment;
import com.garvilor.dsvodsmatersplayer.fragments.MovieCatFragment;
import com.garvilor.dsvodsmatersplayer.fragments.PlaylistsFragment;
import com.garvilor.dsvodsmatersplayer.fragments.SeriesCatFragment;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used as the Context for preferences, the sort dialog builder and
     * the button focus listeners.
     */
    Context context;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home)
    LinearLayout ll_home;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series)
    LinearLayout ll_series;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu)
    ImageView iv_menu;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_sort)
    ImageView iv_sort;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_movie)
    ImageView iv_movie;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_home)
    ImageView iv_home;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_series)
    ImageView iv_series;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_setting)
    TextView tv_setting;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_logout)
    TextView tv_logout;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_appname)
    TextView tv_appname;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_title)
    TextView tv_title;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_home)
    TextView tv_home;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_movie)
    TextView tv_movie;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_series)
    TextView tv_series;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.drawer)
    DrawerLayout drawer;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_home)
    TextView tv_nav_home;
    /**
     * Drawer view whose outline shape is chosen in onCreate from the stored drawer style.
     */
    @BindView(com.braritix.fhdmoviesprosmartersplayer.R.id.nav_view)
    ShapedNavigationView nav_view;
    /**
     * Read only in onKeyUp, where ll_menu is made focusable when it is non-null.
     */
    Menu navMenu;
    /**
     * Holds the most recent dialog built by showSortDialog and is replaced on each call.
     */
    AlertDialog sortDialog;
    /**
     * Set by the first back press on the home screen; a back press on home while it is true exits
     * the app.
     */
    boolean exitPending = false;
    /**
     * Drawer style name read from preferences in onCreate and mapped to a shape type id.
     */
    String navShape = "";


    /**
     * Replaces whatever fragment sits in the container with the given one. commit() schedules the
     * transaction rather than running it at once. The transaction is not added to the back stack,
     * so back presses reach onBackPressed instead of popping fragments. The container id resolves
     * through the imported support design R class.
     */
    private void showFragment(Fragment fmFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fmFragment);
        ft.commit();
    }

    // Constants.retryLimit holds the selected screen: 1 movies, 2 series, 3 favourites, 4 playlists, 5 home
    private void showHome() {
        // Home hides both sort and search, so neither can be clicked while it is shown. Its
        // selected label uses colorWhite.
        Constants.retryLimit = 5;
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.home));
        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);

        iv_home.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_home_selected);
        tv_home.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorWhite));

        iv_movie.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_movies_unselected);
        iv_series.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_heart_grey_unselected);
        iv_playlist.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_play_playlist_unselected);
        tv_playlist.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));

        // A new HomeFragment is created on every call, so returning home rebuilds it rather than
        // reusing an earlier instance.
        HomeFragment fragment = new HomeFragment();
        showFragment(fragment);
    }

    /**
     * Selects the movie screen (retryLimit 1). Sort and search are both shown, and the movie icon
     * and label take their selected look, with the label in textColorPrimary. Every other tab is
     * greyed before a new MovieCatFragment replaces the container.
     */
    final void showMovies() {
        Constants.retryLimit = 1;
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.movies));

        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.VISIBLE);

        MovieCatFragment movieCatFragment = new MovieCatFragment();

        iv_movie.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_movies);
        iv_series.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_heart_grey_unselected);
        iv_playlist.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_play_playlist_unselected);
        tv_playlist.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.textColorPrimary));
        tv_series.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));

        iv_home.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        showFragment(movieCatFragment);
    }

    /**
     * Selects the series screen (retryLimit 2) with sort and search visible. Its selected label
     * uses colorWhite like home, while movies, favourites and playlists use textColorPrimary.
     */
    final void showSeries() {
        Constants.retryLimit = 2;
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.series));
        ll_main_search.setVisibility(View.VISIBLE);

        ll_sort.setVisibility(View.VISIBLE);
        iv_movie.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_movies_unselected);
        iv_series.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_series_selected);
        iv_favourite.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_heart_grey_unselected);
        iv_playlist.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_play_playlist_unselected);

        tv_playlist.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorWhite));
        iv_home.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        SeriesCatFragment seriesCatFragment = new SeriesCatFragment();
        showFragment(seriesCatFragment);
    }

    /**
     * Selects favourites (retryLimit 3) and hides both sort and search. onclick also returns early
     * for sort clicks on this screen, so no sort dialog opens for favourites from the bar.
     */
    final void showFavourites() {
        Constants.retryLimit = 3;
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.favorites));

        ll_sort.setVisibility(View.GONE);
        ll_main_search.setVisibility(View.GONE);
        iv_movie.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_movies_unselected);
        iv_series.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_heart_white_selected);
        iv_playlist.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_play_playlist_unselected);

        tv_playlist.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_favourites.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.textColorPrimary));
        tv_series.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        iv_home.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));


        FavMovieSeriesCatFragment fragment = new FavMovieSeriesCatFragment();
        showFragment(fragment);
    }

    /**
     * Selects playlists (retryLimit 4). Sort stays visible but search is hidden, which matches the
     * search handler: it starts an activity only for movies and series.
     */
    final void showPlaylists() {
        Constants.retryLimit = 4;
        tv_title.setText(getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.playlist));

        ll_sort.setVisibility(View.VISIBLE);
        ll_main_search.setVisibility(View.GONE);

        iv_movie.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_movies_unselected);
        iv_series.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_series_unseleceted);
        iv_favourite.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_heart_grey_unselected);
        iv_playlist.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_play_playlist_selected);

        tv_playlist.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.textColorPrimary));
        tv_favourites.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_movie.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        tv_series.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));
        iv_home.setImageResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorGrey));

        PlaylistsFragment fragment = new PlaylistsFragment();
        showFragment(fragment);
    }

    /**
     * Builds and shows a non-cancelable sort dialog from the sort_alert_box layout, pre-checking
     * the radio button that matches the stored sort for the current screen. Save and cancel get
     * separate listener objects built from this activity. The save listener also receives the
     * radio group and the dialog view, so it is the one that reads the chosen option.
     */
    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(com.braritix.fhdmoviesprosmartersplayer.R.layout.sort_alert_box, null);

        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.rg_radiogroup);

        Button saveBtn = (Button) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.btn_save);
        Button cancelBtn = (Button) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.rb_Default);


        RadioButton radioTopAdded = (RadioButton) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.rb_top_added);
        // The top-added option is hidden in this dialog on every screen.
        radioTopAdded.setVisibility(View.GONE);
        RadioButton radioAtoZ = (RadioButton) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.rb_atoz);
        RadioButton radioZtoA = (RadioButton) dialogView.findViewById(com.braritix.fhdmoviesprosmartersplayer.R.id.rb_ztoa);

        // Each button passes itself as both view and button, so a focus change scales and
        // recolours the same button.
        saveBtn.setOnFocusChangeListener(new ButtonFocusListener(saveBtn, saveBtn, context));
        cancelBtn.setOnFocusChangeListener(new ButtonFocusListener(cancelBtn, cancelBtn, context));

        // Starts at "0", so a screen with no stored sort of its own, such as home (retryLimit 5),
        // falls to the default case below and checks rb_default.
        String sort = "0";
        if (Constants.retryLimit == 1) {
            // movies
            sort = AppPreferences.getMovieCatSort(context);
        } else if (Constants.retryLimit == 2) {
            // series
            sort = AppPreferences.getSeriesCatSort(context);
        } else if (Constants.retryLimit == 3) {
            // favourites
            sort = AppPreferences.getFavSort(context);
        } else if (Constants.retryLimit == 4) {
            // playlists
            sort = AppPreferences.getPlaylistCatSort(context);
        }

        // stored sort: "1" top added, "2" A to Z, "3" Z to A, anything else default
        switch (sort) {
            // Example: on the series screen a stored "3" checks radioZtoA, while a stored "0" or
            // "7" checks rb_default.
            case "1":
                radioTopAdded.setChecked(true);
                break;
            case "2":
                radioAtoZ.setChecked(true);
                break;
            case "3":
                radioZtoA.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);
                break;
        }

        cancelBtn.setOnClickListener(new NewDashboardDismissPopupListener(this));
        saveBtn.setOnClickListener(new NewDashboardSortOptionListener(this, radioGroup, dialogView));

        builder.setView(dialogView);
        sortDialog = builder.create();

        // lp copies the window's current attributes so that only the width and height change: full
        // width, with height following the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        sortDialog.show();

        // The widened attributes are applied only after show(), once the dialog has set up its
        // window, so the full-width setting is the last one written.
        sortDialog.getWindow().setAttributes(lp);
        // Repeats the builder's non-cancelable setting on the created dialog, so back presses and
        // outside touches do not dismiss it.
        sortDialog.setCancelable(false);
    }

    /**
     * Focus handler for the sort dialog's buttons. Gaining focus sets button1_drawable with white
     * text; losing it sets button2_drawable with black text. Both directions animate the scale
     * back to 1 over 150 ms.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button cancel, Context context) {
            this.view = view;
            button = cancel;
            this.context = context;
        }

        /**
         * Animates the view's scaleX property to the given absolute value, not a multiplier, over
         * 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator objectAnim = ObjectAnimator.ofFloat(view, "scaleX", scale);
            objectAnim.setDuration(150);
            objectAnim.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true. With false it starts no
         * animation and leaves alpha as it is.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float numFloat = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator objectAnim = ObjectAnimator.ofFloat(view, "alpha", numFloat);
                objectAnim.setDuration(150);
                objectAnim.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator objectAnim = ObjectAnimator.ofFloat(view, "scaleY", scale);
            objectAnim.setDuration(150);
            objectAnim.start();
        }

        /**
         * Example: moving D-pad focus from Save to Cancel calls this with false on Save, giving
         * button2_drawable and black text, and with true on Cancel, giving button1_drawable and
         * white text. The null check on button lets the scale animation still run for a listener
         * built without a button.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", "" + view.getTag());
                if (button == null) return;
                button.setBackgroundResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorWhite));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null) return;
                button.setBackgroundResource(com.braritix.fhdmoviesprosmartersplayer.R.drawable.button2_drawable);
                button.setTextColor(context.getResources().getColor(com.braritix.fhdmoviesprosmartersplayer.R.color.colorBlack));
            }
        }
    }

    /**
     * Asks before refreshing; each of the yes and no buttons gets a listener object built from
     * this activity. It uses the framework android.app AlertDialog with the AlertDialogCustom
     * style, not the support AlertDialog used for sorting.
     */
    public void confirmRefresh() {
        new android.app.AlertDialog.Builder(this, com.braritix.fhdmoviesprosmartersplayer.R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new NewDashboardCancelDialogListener(this))
                .setPositiveButton("yes", new NewDashboardConfirmDialogListener(this))
                .show();
    }

    /**
     * Follows the same pattern as confirmRefresh for logout, with its own pair of listener
     * objects.
     */
    public void confirmLogout() {
        new android.app.AlertDialog.Builder(this, com.braritix.fhdmoviesprosmartersplayer.R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(com.braritix.fhdmoviesprosmartersplayer.R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new NewDashboardDismissDialogListener(this))
                .setPositiveButton("yes", new NewDashboardClearDialogListener(this))
                .show();
    }

    /**
     * Intercepts the MENU key before normal dispatch: focus moves to ll_menu first. Every other
     * key takes the default dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                // Press events go straight to onKeyDown and releases to onKeyUp, bypassing
                // super.dispatchKeyEvent, so the focused view does not receive MENU itself.
                return isDown ? onKeyDown(event.getKeyCode(), event) : onKeyUp(event.getKeyCode(), event);
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Back is handled in a fixed order: close the drawer if it is open, otherwise go home if
     * another screen is shown, otherwise exit on a second press. Example: on the series screen
     * back shows home; back on home shows the toast and sets exitPending; another back while
     * exitPending is still true exits.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(GravityCompat.START);
            // Focus goes back to ll_menu after closing, so a remote user is not left on a hidden
            // drawer item.
            drawer.clearFocus();
            tv_account_info.clearFocus();
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else {
            if (Constants.retryLimit != 5) {
                showHome();
            } else {
                if (exitPending) {
                    // Sends the task to the background and then ends the process. The return skips
                    // posting the delayed task below.
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    return;
                } else {
                    exitPending = true;
                    Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Reached by every path except the exit, including closing the drawer and switching to
        // home. A task built from this activity is posted on the current thread's handler to run
        // 2000 ms later.
        new Handler().postDelayed(new NewDashboardResetFlagTask(this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView because a theme must be set before views are
        // inflated. Binding comes after setContentView so the bound views exist.
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(com.braritix.fhdmoviesprosmartersplayer.R.layout.content_new_dashboard);

        ButterKnife.bind(this);

        context = this;


        // shape type ids understood by the navigation view's settings
        navShape= AppPreferences.getDrawerStyle(context);
        // Maps the stored style name, ignoring case, to a shape type id. For example "Wave" gives
        // 3, while "arcConcave" and any unrecognised name both give 0.
        if(navShape.equalsIgnoreCase("arcConvex")){
            nav_view.getShape().setShapeType(1);
        }else if(navShape.equalsIgnoreCase("roundedRect")){
            nav_view.getShape().setShapeType(2);
        }else if(navShape.equalsIgnoreCase("wave")){
            nav_view.getShape().setShapeType(3);
        }else if(navShape.equalsIgnoreCase("bottom_round")){
            nav_view.getShape().setShapeType(4);
        }else if(navShape.equalsIgnoreCase("full_round")){
            nav_view.getShape().setShapeType(5);
        }else if(navShape.equalsIgnoreCase("waves_indefinite")){
            nav_view.getShape().setShapeType(6);
        }else if(navShape.equalsIgnoreCase("arcConcave")){
            nav_view.getShape().setShapeType(0);
        }else {
            nav_view.getShape().setShapeType(0);
        }



        // Restores the screen last stored in the static Constants.retryLimit, which outlives this
        // activity instance within the same process. A value of 5, or any value other than 1 to 4,
        // opens home.
        if (Constants.retryLimit == 1) {
            showMovies();
        } else if (Constants.retryLimit == 4) {
            showPlaylists();
        } else if (Constants.retryLimit == 3) {
            showFavourites();
        } else if (Constants.retryLimit == 2) {
            showSeries();
        } else {
            showHome();
        }

    }

    /**
     * On MENU release, focus goes to ll_menu and returning true consumes the key; ll_menu is made
     * focusable only when navMenu is non-null. Other keys get the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (navMenu != null) {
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
        // On pause, when the stored language is not "en" (compared ignoring case),
        // DialogHelper.applyLanguage is called with this activity.
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage(this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When Constants.moviesLoaded is set, it is cleared first so that one setting triggers
        // only one relaunch. The activity then finishes and starts again with its own intent,
        // which rebuilds the dashboard.
        if (Constants.moviesLoaded) {
            Constants.moviesLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume puts focus on ll_menu, including a return from the account info or settings
        // screens.
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
    }

    /**
     * Each id handled in the switch below must also be listed here, or its clicks never reach
     * onclick.
     */
    @OnClick({com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_menu,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_movie,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_account_info,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_logout,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_refesh_movie,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_setting,
            com.braritix.fhdmoviesprosmartersplayer.R.id.iv_sort,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_sort,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_home,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_movie,
            com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_series,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist,
            com.braritix.fhdmoviesprosmartersplayer.R.id.ll_main_search})
    public void onclick(View view) {
        // Assigned only in the cases that start another activity.
        Intent intent = null;
        switch (view.getId()) {

            case com.braritix.fhdmoviesprosmartersplayer.R.id.iv_menu:
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_menu:
                // Opening the drawer moves focus onto tv_nav_home, its first entry, so D-pad
                // navigation starts inside the drawer.
                drawer.openDrawer(GravityCompat.START);
                drawer.setFocusable(true);
                drawer.requestFocus();
                drawer.requestFocusFromTouch();
                tv_nav_home.setFocusable(true);
                tv_nav_home.requestFocus();
                tv_nav_home.requestFocusFromTouch();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home:
                // Bottom-bar tab clicks return early when their screen is already shown, so the
                // fragment is not rebuilt. The drawer entries further down call the show methods
                // without this check.
                if (Constants.retryLimit == 5) {
                    return;
                }
                showHome();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie:
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_movie:
                // tv_movie shares this case, so the drawer is closed in case the click came while
                // it was open.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (Constants.retryLimit == 1) {
                    return;
                }
                showMovies();

                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series:
                if (Constants.retryLimit == 2) {
                    return;
                }
                showSeries();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_account_info:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                // Drawer actions that leave this screen close the drawer and move focus to ll_menu
                // before starting the next activity, so focus is already in place when the user
                // comes back.
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();

                intent = new Intent(this, AccountInfoActivity.class);
                startActivity(intent);

                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_logout:
                // Logout and refresh only open confirmation dialogs; what happens next is left to
                // the listeners given to their yes buttons.
                confirmLogout();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_refesh_movie:
                confirmRefresh();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_setting:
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
            case com.braritix.fhdmoviesprosmartersplayer.R.id.iv_sort:
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_sort:
                // Sort clicks on favourites return without opening a dialog.
                if (Constants.retryLimit == 3) {
                    //fav
                    return;
                }
                showSortDialog();
                break;

            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_home:
                // The drawer navigation entries share one sequence: close the drawer, clear focus
                // from the drawer and tv_nav_home, move focus to ll_menu, then show the screen
                // even if it is already selected.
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
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_movie:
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
            case com.braritix.fhdmoviesprosmartersplayer.R.id.tv_nav_series:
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
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites:
                if (Constants.retryLimit == 3) {
                    return;
                }
                showFavourites();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist:
                if (Constants.retryLimit == 4) {
                    return;
                }
                showPlaylists();
                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.ll_main_search:
                // Search starts the subcategory activity for the current screen with the action
                // Constants.actionSearch: MovieSubcategoryActivity for movies and
                // SeriesSubcategoryActivity for series. On any other screen intent stays null and
                // nothing starts, because both launch branches check the same retryLimit values.
                if (Constants.retryLimit == 1) {
                    intent = new Intent(this, MovieSubcategoryActivity.class);
                } else if (Constants.retryLimit == 2) {
                    intent = new Intent(this, SeriesSubcategoryActivity.class);
                }
                if (Constants.retryLimit == 1) {
                    intent.setAction(Constants.actionSearch);
                    startActivity(intent);
                } else if (Constants.retryLimit == 2) {
                    intent.setAction(Constants.actionSearch);
                    startActivity(intent);
                }
                break;

        }
    }

}
