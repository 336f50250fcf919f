/*
 * Runs a TV-style dashboard that shows one content fragment at a time in a container: home, movie
 * categories, series categories, favourites or playlists. A bottom bar, a side drawer and a sort
 * dialog drive it. The current section is kept in the shared static AppConstants.defaultLimit (1
 * movies, 2 series, 3 favourites, 4 playlists, 5 home). Each show method sets that value, and the
 * click handler, sort dialog, back handling and onCreate read it to skip reselecting a section,
 * pick which stored sort to edit, and restore the section when the screen is rebuilt. All clicks
 * go to one ButterKnife handler, which switches section through showFragment, opens the drawer or
 * starts another screen. Much of the code moves focus onto ll_menu or into the drawer so that
 * D-pad navigation starts from a known view.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.fragments.HomeFragment;
import com.braritix.fhdmoviesprosmartersplayer.fragments.MovieCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.fragments.PlaylistsFragment;
import com.braritix.fhdmoviesprosmartersplayer.fragments.SeriesCatFragment;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

        /**
         * The views below are filled by ButterKnife.bind in onCreate, so they stay null until
         * setContentView and bind have both run.
         */
        @BindView(R.id.drawer)
        DrawerLayout drawer;

        @BindView(R.id.nav_view)
        ShapedNavigationView nav_view;

        @BindView(R.id.ll_home)
        LinearLayout ll_home;

        @BindView(R.id.ll_movie)
        LinearLayout ll_movie;

        @BindView(R.id.ll_series)
        LinearLayout ll_series;

        @BindView(R.id.ll_menu)
        LinearLayout ll_menu;

        @BindView(R.id.ll_sort)
        LinearLayout ll_sort;

        @BindView(R.id.ll_main_search)
        LinearLayout ll_main_search;


        @BindView(R.id.ll_favourites)
        LinearLayout ll_favourites;

        @BindView(R.id.ll_bottom_navigation)
        LinearLayout ll_bottom_navigation;

        @BindView(R.id.ll_playlist)
        LinearLayout ll_playlist;

        @BindView(R.id.iv_menu)
        ImageView iv_menu;

        @BindView(R.id.iv_home)
        ImageView iv_home;


        @BindView(R.id.iv_playlist)
        ImageView iv_playlist;

        @BindView(R.id.iv_movie)
        ImageView iv_movie;

        @BindView(R.id.iv_series)
        ImageView iv_series;

        @BindView(R.id.iv_favourite)
        ImageView iv_favourite;

        @BindView(R.id.iv_sort)
        ImageView iv_sort;

        @BindView(R.id.tv_setting)
        TextView tv_setting;

        @BindView(R.id.tv_account_info)
        TextView tv_account_info;

        @BindView(R.id.tv_logout)
        TextView tv_logout;

        @BindView(R.id.tv_appname)
        TextView tv_appname;

        @BindView(R.id.tv_home)
        TextView tv_home;

        @BindView(R.id.tv_playlist)
        TextView tv_playlist;

        @BindView(R.id.tv_movie)
        TextView tv_movie;

        @BindView(R.id.tv_series)
        TextView tv_series;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_refesh_movie)
        TextView tv_refesh_movie;

        @BindView(R.id.tv_favourites)
        TextView tv_favourites;

        @BindView(R.id.tv_nav_home)
        TextView tv_nav_home;

        @BindView(R.id.tv_nav_movie)
        TextView tv_nav_movie;

        @BindView(R.id.tv_nav_series)
        TextView tv_nav_series;

    /**
     * Drawer style name read from preferences in onCreate; it is only used there to pick the
     * navigation view's shape type.
     */
    String shapeStyle = "";
    /**
     * Armed by the first back press on home and cleared by a timer 2000 ms later; a second back
     * press while it is true exits the app.
     */
    boolean exitPending = false;


        /**
         * Set to this in onCreate; the sort dialog builder and the button focus listeners use it,
         * so showSortDialog must not run before onCreate.
         */
        Context context;

        /**
         * Kept in a field because the Save and Cancel listeners are created before the dialog is
         * built; they only read it on click, after create() has assigned it.
         */
        AlertDialog sortDialog;
        Menu menu;

        /**
         * Single click entry for drawer entries, bottom bar and toolbar actions. Bottom-bar cases
         * compare defaultLimit with the target section, so tapping the section already shown does
         * not rebuild its fragment.
         */
        @OnClick({R.id.iv_menu, R.id.ll_menu, R.id.iv_sort, R.id.ll_sort,R.id.tv_logout, R.id.tv_account_info, R.id.tv_setting,R.id.tv_nav_series,R.id.tv_nav_movie,R.id.tv_nav_home,R.id.tv_refesh_movie, R.id.ll_main_search, R.id.ll_movie, R.id.ll_series, R.id.tv_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_home})
        public void onclick(View view) {
            switch (view.getId()) {
                // Drawer entries close the drawer, clear focus from it and hand focus back to
                // ll_menu before switching section, so the D-pad cursor is not left on a hidden
                // drawer item.
                case R.id.tv_nav_home:
                    if (drawer.isDrawerOpen(Gravity.START)) {
                        drawer.closeDrawer(Gravity.START);
                    }
                    drawer.clearFocus();
                    tv_nav_home.clearFocus();

                    ll_menu.setFocusable(true);
                    ll_menu.requestFocus();
                    ll_menu.requestFocusFromTouch();

                    showHome();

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

                    showMovies();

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
                    showSeries();
                    break;

                // Opens the drawer and moves focus into it, onto tv_nav_home, so the next D-pad
                // press moves through the drawer entries.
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

                // Home is already shown when defaultLimit is 5, so the click does nothing.
                case R.id.ll_home:
                    if (AppConstants.defaultLimit == 5) {
                    } else {
                        showHome();
                    }
                    break;

                // Search is offered only for movies (1) or series (2), by starting the matching
                // subcategory screen with searchAction. In any other section, the inner break
                // leaves the switch without starting anything; showHome, showFavourites and
                // showPlaylists also hide this view.
                case R.id.ll_main_search:
                    Intent intent;
                    if (AppConstants.defaultLimit == 1) {
                        intent = new Intent(NewDashboardActivity.this, MovieSubcategoryActivity.class);
                    } else if (AppConstants.defaultLimit == 2) {
                        intent = new Intent(NewDashboardActivity.this, SeriesSubcategoryActivity.class);
                    } else {
                        break;
                    }
                    intent.setAction(AppConstants.searchAction);
                    startActivity(intent);
                    break;
                // Unlike ll_series, this case also closes an open drawer first; it skips
                // rebuilding when movies (1) is already shown.
                case R.id.ll_movie:
                case R.id.tv_movie:
                    if (drawer.isDrawerOpen(Gravity.START)) {
                        drawer.closeDrawer(Gravity.START);
                    }

                    if (AppConstants.defaultLimit != 1) {
                        showMovies();
                    }
                    break;

                case R.id.ll_series:
                    if (AppConstants.defaultLimit != 2) {
                        showSeries();
                    }
                    break;


                // The sort dialog is not opened while favourites (3) is active; showFavourites
                // also hides ll_sort.
                case R.id.iv_sort:
                case R.id.ll_sort:
                    if (AppConstants.defaultLimit != 3) {
                        showSortDialog();
                    }
                    break;


                // Favourites is rebuilt only when another section is active.
                case R.id.ll_favourites:
                    if (AppConstants.defaultLimit != 3) {
                        showFavourites();
                    }
                    break;


                case R.id.ll_playlist:
                    if (AppConstants.defaultLimit != 4) {
                        showPlaylists();
                    }
                    break;


                case R.id.tv_refesh_movie:
                    showRefreshConfirm();
                    break;


                // Same drawer close and focus hand-off as the drawer entries, then the account
                // info screen starts on top, with this dashboard left underneath.
                case R.id.tv_account_info:
                    if (drawer.isDrawerOpen(Gravity.START)) {
                        drawer.closeDrawer(Gravity.START);
                    }
                    drawer.clearFocus();
                    tv_nav_home.clearFocus();

                    ll_menu.setFocusable(true);
                    ll_menu.requestFocus();
                    ll_menu.requestFocusFromTouch();

                    intent = new Intent(NewDashboardActivity.this, AccountInfoActivity.class);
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
                    // Opens settings the same way as account info, after the same focus hand-off.
                    intent = new Intent(NewDashboardActivity.this, SettingActivity.class);
                    startActivity(intent);

                    break;

                case R.id.tv_logout:
                    showLogoutConfirm();
                    break;
            }
        }


        /**
         * Replaces whatever fragment is in R.id.container with the given one and commits the
         * transaction. The sort dialog later relies on the newest fragment in the manager being
         * the one put here for the current defaultLimit.
         */
        private void showFragment(Fragment fragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }

        /**
         * Each show method follows the same pattern: store the section code in defaultLimit, set
         * the title, show or hide sort and search, mark its own bottom icon and label as selected
         * and the rest as unselected, then swap in a new fragment. Home uses code 5 and hides both
         * sort and search.
         */
        private void showHome() {
            AppConstants.defaultLimit = 5;
            tv_title.setText(getResources().getString(R.string.home));
            ll_sort.setVisibility(View.GONE);
            ll_main_search.setVisibility(View.GONE);

            Fragment homeFragment = new HomeFragment();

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

            showFragment(homeFragment);
        }


        /**
         * Movies uses code 1, with sort and search visible; its label uses textColorPrimary.
         */
        final void showMovies() {
            AppConstants.defaultLimit = 1;
            tv_title.setText(getResources().getString(R.string.movies));
            ll_sort.setVisibility(View.VISIBLE);
            ll_main_search.setVisibility(View.VISIBLE);

            Fragment movieCatFragment = new MovieCatFragment();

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
         * Series uses code 2, with sort and search visible; its label turns white rather than
         * textColorPrimary.
         */
        final void showSeries() {
            AppConstants.defaultLimit = 2;
            tv_title.setText(getResources().getString(R.string.series));
            ll_main_search.setVisibility(View.VISIBLE);
            ll_sort.setVisibility(View.VISIBLE);

            Fragment seriesCatFragment = new SeriesCatFragment();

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

            showFragment(seriesCatFragment);
        }

        /**
         * Favourites uses code 3, with sort and search both hidden.
         */
        final void showFavourites() {
            AppConstants.defaultLimit = 3;
            tv_title.setText(getResources().getString(R.string.favorites));
            ll_sort.setVisibility(View.GONE);
            ll_main_search.setVisibility(View.GONE);

            Fragment favMovieSeriesCatFragment = new FavMovieSeriesCatFragment();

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

            showFragment(favMovieSeriesCatFragment);
        }

        /**
         * Playlists uses code 4; sort is visible but search is hidden, and the search click case
         * also ignores this section.
         */
        final void showPlaylists() {
            AppConstants.defaultLimit = 4;
            tv_title.setText(getResources().getString(R.string.playlist));
            ll_sort.setVisibility(View.VISIBLE);
            ll_main_search.setVisibility(View.GONE);

            Fragment playlistsFragment = new PlaylistsFragment();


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

            showFragment(playlistsFragment);
        }


        /**
         * Builds a sort chooser for the active section. It reads that section's stored sort code
         * and checks the matching radio button. On Save it writes the chosen code back and tells
         * the visible fragment to re-sort or reload.
         */
        private void showSortDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false);
            View dialogView = LayoutInflater.from(NewDashboardActivity.this).inflate(R.layout.sort_alert_box, null);
            RadioGroup rg_radiogroup = dialogView.findViewById(R.id.rg_radiogroup);
            Button btn_save = dialogView.findViewById(R.id.btn_save);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

            RadioButton rb_Default = dialogView.findViewById(R.id.rb_Default);
            RadioButton rb_top_added = dialogView.findViewById(R.id.rb_top_added);
            // The Top Added button is hidden, though a stored code "1" still checks it below.
            rb_top_added.setVisibility(View.GONE);
            RadioButton rb_atoz = dialogView.findViewById(R.id.rb_atoz);
            RadioButton rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);

            btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, context));
            btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, context));

            // "0" stays in place when defaultLimit is 5 or any code not listed, which leads to the
            // Default button being checked.
            String sort = "0";

            if (AppConstants.defaultLimit == 1) {
                sort = AppPreferences.getMovieCatSort(context);

            } else if (AppConstants.defaultLimit == 2) {
                sort = AppPreferences.getSeriesCatSort(context);

            } else if (AppConstants.defaultLimit == 3) {
                sort = AppPreferences.getFavSort(context);

            } else if (AppConstants.defaultLimit == 4) {
                sort = AppPreferences.getPlaylistCatSort(context);
            }

            // Stored codes map to radio positions: "1" to 0 (Top Added), "2" to 1 (A-Z), "3" to 2
            // (Z-A). "0" or any unknown string leaves -1 and falls through to Default. Example:
            // series with a stored "3" gives index 2, which checks Z-A.
            int index = -1;
            switch (sort) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
            }

            switch (index) {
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
                    break;

            }

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortDialog.dismiss();
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is derived from the checked button's visible text, so it depends on
                    // the layout labels matching these strings exactly; a label that matches none
                    // leaves "0" (Default). Example: "A-Z" gives "2", which reads back as index 1
                    // the next time the dialog opens.
                    int selectedId = rg_radiogroup.getCheckedRadioButtonId();

                    RadioButton radioButton = (RadioButton) dialogView.findViewById(selectedId);

                    String rb_value = radioButton.getText().toString();

                    String value = "0";

                    switch (rb_value) {
                        case "Default":
                            value = "0";
                            break;
                        case "Top Added":
                            value = "1";
                            break;
                        case "A-Z":
                            value = "2";
                            break;
                        case "Z-A":
                            value = "3";
                            break;
                    }


                    // The newest fragment in the manager is cast to the section's type; this holds
                    // only because showFragment put that type in for this defaultLimit. Movies and
                    // series call setSort, favourites reloads its categories, and playlists
                    // reloads its lists.
                    if (AppConstants.defaultLimit == 1) {
                        AppPreferences.setMovieCatSort(value, NewDashboardActivity.this);

                        ((MovieCatFragment) (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1))).setSort();


                    } else if (AppConstants.defaultLimit == 2) {
                        AppPreferences.setSeriesCatSort(value, NewDashboardActivity.this);

                        ((SeriesCatFragment) (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1))).setSort();


                    } else if (AppConstants.defaultLimit == 3) {
                        AppPreferences.setFavSort(value, NewDashboardActivity.this);

                        ((FavMovieSeriesCatFragment) (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1))).loadCategories();


                    } else if (AppConstants.defaultLimit == 4) {
                        AppPreferences.setPlaylistCatSort(value, NewDashboardActivity.this);

                        ((PlaylistsFragment) (getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1))).reloadPlaylists();

                    }
                    sortDialog.dismiss();
                }
            });

            builder.setView(dialogView);
            sortDialog = builder.create();

            // Window attributes are copied from the dialog's window and widened to full width,
            // then applied only after show() has run.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = sortDialog.getWindow();
            lp.copyFrom(window.getAttributes());
//This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


            sortDialog.show();

            sortDialog.getWindow().setAttributes(lp);

            // The builder already set this to false; it is set again on the built dialog, so only
            // Save or Cancel closes it and back presses are ignored.
            sortDialog.setCancelable(false);

        }


        /**
         * Asks before reloading all content. "yes" reloads all content through the import screen
         * and finishes this dashboard, so a new one is built after the reload.
         */
        public void showRefreshConfirm() {
            new android.app.AlertDialog.Builder(NewDashboardActivity.this, R.style.AlertDialogCustom)
                    .setCancelable(true)
                    .setTitle("Confirm to Refreshing...")
                    .setIcon(R.drawable.ic_question)
                    .setMessage("Do you want to proceed ?").setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }

            }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // A blocking progress dialog covers the screen while the import screen for
                    // dropAllAction is launched.
                    ProgressDialog progressDialog = ProgressDialog.show(NewDashboardActivity.this, "Loading",
                            "Please wait...", true);
                    progressDialog.show();

                    AppUtils.openImportForAction(NewDashboardActivity.this, AppConstants.dropAllAction);
                    finish();

                }
            }).show();

        }


        /**
         * Asks before logging out. "yes" hands off to AppUtils.logoutToLogin and finishes the
         * dashboard so back does not return to it; "No" or a tap outside only closes the dialog.
         */
        public void showLogoutConfirm() {
            new android.app.AlertDialog.Builder(NewDashboardActivity.this, R.style.AlertDialogCustom)
                    .setCancelable(true)
                    .setTitle("Confirm to Logout...")
                    .setIcon(R.drawable.ic_question)
                    .setMessage("Are you sure you want to logout ?").setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }

            }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    AppUtils.logoutToLogin(NewDashboardActivity.this);
                    finish();
                }
            }).show();

        }

        /**
         * The menu key skips normal dispatch: focus jumps to ll_menu and the event goes straight
         * to onKeyDown or onKeyUp. Despite its name, up is true for ACTION_DOWN, so key-down
         * events go to onKeyDown and every other action goes to onKeyUp.
         */
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            final int code = event.getKeyCode();
            final boolean up = event.getAction() == KeyEvent.ACTION_DOWN;

            if (code == KeyEvent.KEYCODE_MENU) {

                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();

                return up ? onKeyDown(code, event) : onKeyUp(code, event);
            }

            return super.dispatchKeyEvent(event);
        }

        /**
         * Back works in three steps. First, it closes an open drawer and returns focus to ll_menu.
         * Otherwise, any section other than home returns to home. On home, the first press arms
         * exitPending and shows a toast, and a second press ends the process.
         */
        @Override
        public void onBackPressed() {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
                drawer.clearFocus();
                tv_account_info.clearFocus();

                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();

            } else if (AppConstants.defaultLimit != 5) {
                showHome();
            } else {
                if (exitPending) {
                    // The task moves to the background, then the process is killed and System.exit
                    // runs; return keeps the reset timer below from being posted.
                    moveTaskToBack(true);
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                    return;
                } else {
                    exitPending = true;
                    Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
                }
            }

            // Every back press that does not exit posts a reset 2000 ms later. Example: a first
            // press on home at 0 ms arms the exit; a second press at 1500 ms exits; a press at
            // 2500 ms finds exitPending false and only shows the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);

        }

        /**
         * The theme is applied before setContentView so the inflated layout uses it, and binding
         * follows the layout before any bound view is touched.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppUtils.applyThemeFromPreference(this);
            setContentView(R.layout.content_new_dashboard);
            ButterKnife.bind(this);
            context = this;

            // Reads the drawer style only after context is set, since the preference lookup uses
            // it.
            shapeStyle = AppPreferences.getDrawerStyle(context);

            // Drawer shape codes: 1 arcConvex, 2 roundedRect, 3 wave, 4 bottom_round,
            // 5 full_round, 6 waves_indefinite, 0 arcConcave and anything else
            if (shapeStyle.equalsIgnoreCase("arcConvex")) {
                nav_view.getShape().setShapeType(1);
            } else if (shapeStyle.equalsIgnoreCase("roundedRect")) {
                nav_view.getShape().setShapeType(2);
            } else if (shapeStyle.equalsIgnoreCase("wave")) {
                nav_view.getShape().setShapeType(3);
            } else if (shapeStyle.equalsIgnoreCase("bottom_round")) {
                nav_view.getShape().setShapeType(4);
            } else if (shapeStyle.equalsIgnoreCase("full_round")) {
                nav_view.getShape().setShapeType(5);
            } else if (shapeStyle.equalsIgnoreCase("waves_indefinite")) {
                nav_view.getShape().setShapeType(6);
            } else {
                nav_view.getShape().setShapeType(0);
            }

            // Restores the section from defaultLimit, which as a static field keeps its value
            // across dashboard instances; 5, 0 or any unknown value shows home.
            if (AppConstants.defaultLimit == 1) {
                showMovies();
            } else if (AppConstants.defaultLimit == 4) {
                showPlaylists();
            } else if (AppConstants.defaultLimit == 3) {
                showFavourites();
            } else if (AppConstants.defaultLimit == 2) {
                showSeries();
            } else {
                showHome();
            }


        }

        /**
         * Menu key-up is consumed here: focus goes to ll_menu and true is returned, so the default
         * menu handling does not run. ll_menu is made focusable only when menu is non-null, but
         * focus is requested either way.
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
         * For any language other than "en", the locale is re-applied each time the activity
         * pauses.
         */
        @Override
        protected void onPause() {
            super.onPause();


            if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
                AppUtils.applyLocale((Context) this);
            }
        }

        /**
         * loadingFlag, set outside this class, requests a rebuild when the user comes back. It is
         * cleared first so the new instance does not rebuild again, then this instance finishes
         * and the same intent is relaunched.
         */
        @Override
        public void onRestart() {
            super.onRestart();
            if (AppConstants.loadingFlag) {
                AppConstants.loadingFlag = false;
                finish();
                startActivity(getIntent());

                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
            }

        }

        /**
         * Focus returns to ll_menu on every resume, so D-pad navigation starts from the menu
         * button.
         */
        @Override
        protected void onResume() {
            super.onResume();

            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        }


        /**
         * Focus styling for the sort dialog buttons: a focused button gets the button1 background
         * and white text, and an unfocused one gets button2 and black text. Both uses pass the
         * same button as view and focusButton.
         */
        private static class ButtonFocusListener implements View.OnFocusChangeListener {
            Context ctx;
            private final View view;
            Button focusButton;

            public ButtonFocusListener(View view, Button focusButton, Context context) {
                this.view = view;
                this.focusButton = focusButton;
                this.ctx = context;
            }

            /**
             * Animates the view's horizontal scale to target over 150 ms; animateScaleY does the
             * same vertically.
             */
            private void animateScaleX(float target) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", target);
                anim.setDuration(150);
                anim.start();
            }

            private void animateScaleY(float target) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", target);
                anim.setDuration(150);
                anim.start();
            }

            /**
             * Acts only when hasFocus is true, animating alpha to 0.6 over 150 ms; with false,
             * nothing changes.
             */
            private void animateAlpha(boolean hasFocus) {
                float target;
                if (hasFocus) {
                    target = hasFocus ? 0.6f : 0.5f;
                    ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", target);
                    anim.setDuration(150);
                    anim.start();
                }
            }

            @SuppressLint("ResourceType")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both branches animate scale to 1.0, so a focus change does not resize the
                // button; the null check on focusButton only skips the colour change.
                if (hasFocus) {
                    float scale = 1.00f;
                    animateScaleX(scale);

                    // Logs the view's tag at error level on each focus gain.
                    Log.e("id is", "" + view.getTag());
                    if (focusButton == null) {
                        return;
                    }
                    focusButton.setBackgroundResource(R.drawable.button1_drawable);
                    focusButton.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                } else {
                    float scale = 1.00f;
                    animateScaleX(scale);
                    animateScaleY(scale);
                    animateAlpha(hasFocus);
                    if (focusButton == null) {
                        return;
                    }
                    focusButton.setBackgroundResource(R.drawable.button2_drawable);
                    focusButton.setTextColor(ctx.getResources().getColor(R.color.colorBlack));
                }
            }
        }

    }
