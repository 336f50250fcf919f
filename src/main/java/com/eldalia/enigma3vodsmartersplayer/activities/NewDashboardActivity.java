/*
 * Runs the main dashboard screen: a bottom bar of five tabs (home, movies, series, favourites,
 * playlists) plus a shaped side drawer, with one fragment at a time shown in R.id.container. The
 * selected tab lives in the static ApiConstants.retryCount, which each show method writes and
 * which onCreate, the sort dialog, the search button and back handling read, so the tab survives
 * recreation of this activity. Each show method resets every tab icon and label, sets the title
 * and the sort/search visibility, then swaps the fragment through showFragment. The sort dialog
 * stores a per-tab sort value in PlayerSettings and makes the fragment in the container reload.
 * Focus is moved back to the menu button after drawer closes, dialogs and on resume, so a remote
 * control can keep navigating.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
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

import com.eldalia.enigma3vodsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.eldalia.enigma3vodsmartersplayer.fragments.HomeFragment;
import com.eldalia.enigma3vodsmartersplayer.fragments.MovieCatFragment;
import com.eldalia.enigma3vodsmartersplayer.fragments.PlaylistsFragment;
import com.eldalia.enigma3vodsmartersplayer.fragments.SeriesCatFragment;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    /**
     * Set to this activity in onCreate and used as the Context for PlayerSettings, dialogs and
     * colour lookups; it must be set before getDrawerStyle is called.
     */
    Context context;
    /**
     * Read only by onKeyUp's MENU branch, where a non-null value makes ll_menu focusable before
     * focus is requested.
     */
    Menu menu;
    /**
     * Holds the sort dialog built in showSortDialog so that its Save and Cancel listeners, created
     * before the dialog exists, can dismiss it later; each opening replaces the previous
     * reference.
     */
    AlertDialog sortDialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    /**
     * True for two seconds after a back press on the home tab; a second back press inside that
     * window exits the app instead of showing the toast again.
     */
    boolean exitPending = false;
    /**
     * Drawer style name read from PlayerSettings in onCreate and matched case-insensitively to a
     * ShapedNavigationView shape type.
     */
    String navStyle = "";

    /**
     * Replaces whatever is in R.id.container with the given fragment. commit() schedules the
     * transaction rather than running it at once, so code that looks the fragment up with
     * findFragmentById relies on it having run, as it has by the time the user opens the sort
     * dialog.
     */
    private void showFragment(Fragment fragment) {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    // ApiConstants.retryCount holds the selected tab: 1 movies, 2 series, 3 favourites, 4 playlists, 5 home
    private void showHome() {
        // Writing the tab code first matters: onBackPressed, the sort dialog and the search button
        // read it to decide what to do, and 5 marks the home tab that back-press exit handling
        // waits for.
        ApiConstants.retryCount = 5;
        tv_title.setText(getResources().getString(R.string.home));
        // Home has no sort or search, so both bars are hidden; each show method resets all five
        // icons and labels so no earlier tab stays highlighted.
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
        showFragment(fragment);
    }

    /**
     * Selects the movies tab (code 1). Both sort and search are shown because showSortDialog and
     * the ll_main_search handler each have a movies branch.
     */
    final void showMovies() {
        ApiConstants.retryCount = 1;
        tv_title.setText(getResources().getString(R.string.movies));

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

    /**
     * Selects the series tab (code 2); like movies it shows both sort and search, and the sort
     * dialog's Save reloads categories through SeriesCatFragment.getSeriesCat.
     */
    final void showSeries() {
        ApiConstants.retryCount = 2;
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
        showFragment(fragment);
    }

    /**
     * Selects the favourites tab (code 3). Sort and search are hidden, and the sort click handler
     * also skips code 3, so the favourites sort branch in showSortDialog is not reached from the
     * bar.
     */
    final void showFavourites() {
        ApiConstants.retryCount = 3;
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
        showFragment(fragment);
    }

    /**
     * Selects the playlists tab (code 4). Sort stays visible but search is hidden, because the
     * search handler only opens a screen for codes 1 and 2.
     */
    final void showPlaylists() {
        ApiConstants.retryCount = 4;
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
        showFragment(fragment);
    }

    /**
     * Focus listener for dialog buttons: gaining focus sets a filled background with white text,
     * losing it sets the other background with black text, so a remote-control user can see which
     * button is active. Scale animations run on animTarget even when button is null, and the null
     * check only skips the colour change.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View animTarget;
        Button button;
        Context context;

        /**
         * animTarget receives the animations and button receives the background and text colour;
         * showSortDialog passes the same Button for both.
         */
        public ButtonFocusListener(View animTarget, Button button, Context context) {
            this.animTarget = animTarget;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates animTarget's scaleY property to the given value over 150 ms; a value of 1.0
         * returns the view to normal height.
         */
        private void animateScaleY(float scaleY) {
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(animTarget, "scaleY", scaleY);
            scaleAnim.setDuration(150).start();
        }

        private void animateScaleX(float scaleX) {
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(animTarget, "scaleX", scaleX);
            scaleAnim.setDuration(150).start();
        }

        /**
         * Animates only when hasFocus is true, so the call in the focus-lost branch leaves alpha
         * where it is; with focus the target alpha is 0.6.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaF = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(animTarget, "alpha", alphaF);
                alphaAnim.setDuration(150).start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);

                // Logs the view's tag on every focus gain; with no tag set this logs the text
                // "null".
                Log.e("id is", "" + animTarget.getTag());

                if (button == null) {
                    return;
                }

                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                // On focus loss both scales are set back to 1.0, undoing any scaling applied to
                // the view.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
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
     * Builds and shows a non-cancelable sort dialog for the current tab. The stored sort value for
     * that tab preselects a radio button; Save turns the checked button's label into a stored
     * value, saves it for the same tab and asks the fragment in the container to reload.
     */
    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radiogroup = (RadioGroup) view.findViewById(R.id.rg_radiogroup);
        Button btnSave = (Button) view.findViewById(R.id.btn_save);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = (RadioButton) view.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = (RadioButton) view.findViewById(R.id.rb_top_added);
        // The "top added" option is hidden, but it is still checked below when the stored value is
        // "1", so an earlier saved choice of that option stays selected.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbatoz = (RadioButton) view.findViewById(R.id.rb_atoz);
        RadioButton rbztoa = (RadioButton) view.findViewById(R.id.rb_ztoa);

        btnSave.setOnFocusChangeListener(new ButtonFocusListener(btnSave, btnSave, context));
        btnCancel.setOnFocusChangeListener(new ButtonFocusListener(btnCancel, btnCancel, context));

        // Starts at "0" so any tab code other than 1 to 4 (home, 5) opens with Default checked.
        String sortVaue = "0";
        if (ApiConstants.retryCount == 1) {
            sortVaue = PlayerSettings.getMovieCatSort(context);
        } else if (ApiConstants.retryCount == 2) {
            sortVaue = PlayerSettings.getSeriesCatSort(context);
        } else if (ApiConstants.retryCount == 3) {
            sortVaue = PlayerSettings.getFavSort(context);
        } else if (ApiConstants.retryCount == 4) {
            sortVaue = PlayerSettings.getPlaylistCatSort(context);
        }
        // Maps the stored value to a radio button: "0" Default, "1" top added, "2" A to Z, "3" Z
        // to A; an unknown value such as "7" also falls back to Default.
        switch (sortVaue) {
            case "0":
                rbDefault.setChecked(true);
                break;
            case "1":
                rbTopAdded.setChecked(true);
                break;
            case "2":
                rbatoz.setChecked(true);
                break;
            case "3":
                rbztoa.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked button is found in the inflated dialog view, not the activity
                // layout, because the radio buttons exist only in sort_alert_box.
                int selectedId = radiogroup.getCheckedRadioButtonId();
                RadioButton selectedRadioButton = (RadioButton) view.findViewById(selectedId);
                // The label text is the starting value; if it matches none of the four labels
                // below, the label itself is what gets stored.
                String seletedValue = selectedRadioButton.getText().toString();
                try {
                    // Matching is by displayed text against the string resources, so a label
                    // changed in the layout without the matching string resource leaves the raw
                    // label as the saved value. Example: a checked "A to Z" label that equals
                    // R.string.atoz stores R.string.atoz_val.
                    if (selectedRadioButton.getText().equals(getResources().getString(R.string.top_added))) {
                        seletedValue = getResources().getString(R.string.top_added_val);
                    } else if (selectedRadioButton.getText().equals(getResources().getString(R.string.atoz))) {
                        seletedValue = getResources().getString(R.string.atoz_val);
                    } else if (selectedRadioButton.getText().equals(getResources().getString(R.string.ztoa))) {
                        seletedValue = getResources().getString(R.string.ztoa_val);
                    } else if (selectedRadioButton.getText().equals(getResources().getString(R.string.default_lbl))) {
                        seletedValue = getResources().getString(R.string.default_val);
                    }
                } catch (Exception e) {

                }

                // The cast of the container's fragment relies on retryCount matching the fragment
                // the show methods put there: code 1 must be MovieCatFragment, 2
                // SeriesCatFragment, 3 FavMovieSeriesCatFragment, 4 PlaylistsFragment.
                if (ApiConstants.retryCount == 1) {
                    PlayerSettings.setMovieCatSort(seletedValue, context);
                    // Only the movies branch empties the shared category cache before reloading,
                    // so getMovieCat does not reuse categories in the old order.
                    DataStores.CategoryCache.getInstance().setCategories(null);
                    MovieCatFragment movieCatFragment = (MovieCatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    movieCatFragment.getMovieCat();
                } else if (ApiConstants.retryCount == 2) {
                    PlayerSettings.setSeriesCatSort(seletedValue, context);
                    SeriesCatFragment seriesCatFragment = (SeriesCatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    seriesCatFragment.getSeriesCat();
                } else if (ApiConstants.retryCount == 3) {
                    PlayerSettings.setFavSort(seletedValue, context);
                    FavMovieSeriesCatFragment favMovieSeriesCatFragment = (FavMovieSeriesCatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    favMovieSeriesCatFragment.getFav();
                } else if (ApiConstants.retryCount == 4) {
                    PlayerSettings.setPlaylistCatSort(seletedValue, context);
                    PlaylistsFragment playlistsFragment = (PlaylistsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                    playlistsFragment.startLoading();
                }
                // Dismissed after the save and reload request; for any other tab code nothing is
                // saved but the dialog still closes.
                sortDialog.dismiss();
            }
        });
        builder.setView(view);
        sortDialog = builder.create();
        // Copies the dialog window's current attributes and overrides only width and height, so
        // the dialog spans the screen width and wraps its content height; the override is applied
        // after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(layoutParams);

        // setCancelable(false) on the builder is repeated on the dialog itself, so back presses
        // and outside touches do not close it; only Save or Cancel do.
        sortDialog.setCancelable(false);

    }

    /**
     * Uses the framework AlertDialog with the AlertDialogCustom style; it can be cancelled with
     * back, and both of its buttons only dismiss it.
     */
    public void confirmRefresh() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Asks before logging out; the dialog can be cancelled with back, and choosing No returns
     * focus to the menu button so remote navigation can continue.
     */
    public void confirmLogout() {
        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ll_menu.requestFocus();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    // Logging out clears the stored last user and the in-memory selected user
                    // before MainActivity starts in a fresh task, clearing the back stack.
                    // finish() removes this dashboard.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlayerSettings.setUserLogin("no", context);
                        ApiConstants.selectedUser = null;
                        startActivity(new Intent(NewDashboardActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }
                })
                .show();
    }

    /**
     * The MENU key is handled here before normal dispatch: focus moves to the menu button, then
     * the event goes straight to onKeyDown or onKeyUp by its action. All other keys follow the
     * default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                if (action == KeyEvent.ACTION_DOWN) {
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Back closes an open drawer first; otherwise any tab other than home returns to home; on home
     * the first press shows a toast and a second press within two seconds exits. Example: on
     * Movies, back goes to Home, the next back shows the toast, and the third inside two seconds
     * exits.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            // After the drawer closes, focus goes back to the menu button so a remote control is
            // not left on a hidden drawer item.
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else {
            if (ApiConstants.retryCount != 5) {
                showHome();
            } else {
                if (exitPending) {
                    // Exit sends the task to the back, then ends the process, so no activity or
                    // static state such as retryCount survives to the next launch.
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    return;
                } else {
                    exitPending = true;
                    Toast toast = Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
        // Posted on every back press, this clears exitPending two seconds later and closes the
        // double-press window.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, because views take theme attributes only
        // when they are inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.content_new_dashboard);
        // Binding must follow setContentView, since ButterKnife looks the annotated views up in
        // the layout that was just set.
        ButterKnife.bind(this);
        context = this;
        navStyle = PlayerSettings.getDrawerStyle(context);

        // Each known style name maps to one shape type: arcConvex 1, roundedRect 2, wave 3,
        // bottom_round 4, full_round 5, waves_indefinite 6.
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
            // "arcConcave" and any other style use shape 0
            nav_view.getShape().setShapeType(0);
        }

        // Reopens the tab stored in the static retryCount, for example after onRestart recreates
        // this activity. A value of 2 shows series; 5, 0 or any unknown value falls to home.
        if (ApiConstants.retryCount == 1) {
            showMovies();
        } else if (ApiConstants.retryCount == 4) {
            showPlaylists();
        } else if (ApiConstants.retryCount == 3) {
            showFavourites();
        } else if (ApiConstants.retryCount == 2) {
            showSeries();
        } else {
            showHome();
        }
    }

    /**
     * Consumes MENU key releases, which dispatchKeyEvent routes here directly, and keeps focus on
     * the menu button; other keys use the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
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
        // For any language other than "en", the locale is applied again when the screen pauses.
        if (!PlayerSettings.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLocale(this);
        }
    }

    /**
     * When ApiConstants.movieLoaded is set, the flag is cleared and the activity restarts itself
     * with its own intent; the new instance opens the same tab because retryCount is static.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (ApiConstants.movieLoaded) {
            ApiConstants.movieLoaded = false;
            finish();
            startActivity(getIntent());
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes to the menu button each time the screen resumes, giving a remote control a
        // known starting point.
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
    }

    @OnClick({R.id.iv_menu, R.id.ll_menu, R.id.iv_sort, R.id.ll_sort, R.id.ll_favourites, R.id.ll_home,
            R.id.ll_main_search, R.id.ll_movie, R.id.tv_movie, R.id.ll_playlist, R.id.ll_series,
            R.id.tv_account_info, R.id.tv_logout, R.id.tv_nav_home, R.id.tv_nav_movie, R.id.tv_nav_series,
            R.id.tv_refesh_movie, R.id.tv_setting})
    public void onclick(View view) {
        // Stays null for tabs that start no screen; the search case breaks before using it unless
        // the tab is movies or series.
        Intent intent = null;

        switch (view.getId()) {

            // Opening the drawer moves focus into it and onto its first item, tv_nav_home, so
            // remote navigation starts inside the drawer.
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

            case R.id.ll_main_search:
                // Search opens the subcategory screen of the current tab with the search action;
                // on any other tab the click does nothing.
                if (ApiConstants.retryCount==1){
                   intent=new Intent(NewDashboardActivity.this, MovieSubcategoryActivity.class);
                }else  if (ApiConstants.retryCount==2){
                    intent=new Intent(NewDashboardActivity.this, SeriesSubcategoryActivity.class);
                }else {
                    break;
                }
                intent.setAction(ApiConstants.actionSearch);
                startActivity(intent);


                break;
            case R.id.ll_sort:
            case R.id.iv_sort:
                // Code 3 (favourites) is skipped, so the sort dialog opens only for movies, series
                // and playlists; home hides the sort bar.
                if (ApiConstants.retryCount != 3) {
                    showSortDialog();
                }
                break;
            case R.id.ll_home:
                // Clicking the tab that is already selected returns early, so its fragment is not
                // rebuilt and its list not reloaded.
                if (ApiConstants.retryCount == 5) {
                    return;
                }
                showHome();
                break;


            case R.id.ll_movie:
            case R.id.tv_movie:
                // The drawer is closed before the already-selected check, so tapping movies while
                // on movies still closes an open drawer.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (ApiConstants.retryCount == 1) {
                    return;
                }
                showMovies();

                break;
            case R.id.ll_series:

                if (ApiConstants.retryCount == 2) {
                    return;
                }
                showSeries();
                break;

            case R.id.ll_playlist:

                if (ApiConstants.retryCount == 4) {
                    return;
                }
                showPlaylists();
                break;
            case R.id.ll_favourites:
                if (ApiConstants.retryCount == 3) {
                    return;
                }

                showFavourites();
                break;

            // Each drawer item closes the drawer, clears focus from it and puts focus back on the
            // menu button before opening its screen or tab, so focus is not left on a hidden item.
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
            // Only shows the confirmation dialog; the drawer stays open and focus is not moved.
            case R.id.tv_refesh_movie:
                confirmRefresh();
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
            // Logout goes through confirmLogout; nothing is cleared until its yes button is
            // chosen.
            case R.id.tv_logout:
                confirmLogout();
                break;
        }
    }
}
