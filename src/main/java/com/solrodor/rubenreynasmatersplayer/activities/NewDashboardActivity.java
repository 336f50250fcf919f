/*
 * Runs the main dashboard screen. A bottom bar of five tabs (home, movies, series, favourites,
 * playlists) swaps a fragment into the container, and a side drawer offers some of the same
 * destinations plus settings, account info, refresh and logout. The selected tab is stored in the
 * static ApiConstants.retryCount (1 movies, 2 series, 3 favourites, 4 playlists, 5 home). Each
 * select method writes that value before swapping fragments, and onCreate, the click handler, the
 * sort dialog and back handling all branch on it. Because the value is static it outlives the
 * activity, so a recreated dashboard reopens on the last tab. Much of the key and click handling
 * moves focus back to the menu button so key navigation has a fixed starting point.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.HomeFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.MovieCatFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.PlaylistsFragment;
import com.solrodor.rubenreynasmatersplayer.fragments.SeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import norrolio.naseemali.ShapedNavigationView;

public class NewDashboardActivity extends AppCompatActivity {

    @BindView(R.id.drawer)
    DrawerLayout drawer;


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
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_main_search)
    LinearLayout ll_main_search;


    @BindView(R.id.tv_nav_home)
    TextView tv_nav_home;
    @BindView(R.id.tv_nav_movie)
    TextView tv_nav_movie;
    @BindView(R.id.tv_nav_series)
    TextView tv_nav_series;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;

    /**
     * Set to this activity in onCreate and used for preference lookups, the sort dialog builder
     * and the focus listeners.
     */
    Context context;
    /**
     * Holds the most recently created sort dialog; each showSortDialog call replaces it.
     */
    AlertDialog sortDialog;
    Menu optionsMenu;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.nav_view)
    ShapedNavigationView nav_view;
    /**
     * Set true by the first back press on the home tab; a second press while it is still true ends
     * the app.
     */
    boolean backPressedOnce = false;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    /**
     * Filled from the saved drawer style preference in onCreate and read only there to choose the
     * drawer shape.
     */
    String shapeStyle = "";
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout is inflated with it; applying
        // it afterwards would leave the inflated views unthemed.
        PlaylistHelper.applyTheme(NewDashboardActivity.this);
        setContentView(R.layout.content_new_dashboard);
        // Must follow setContentView because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        context = this;

        // Drawer shape from the saved style; unknown styles fall back to shape 0
        shapeStyle = AppPreferences.getDrawerStyle(context);
        // Matching ignores case, so a saved "Wave" still selects shape 3.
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


        // Reopens the tab recorded in the static field, which keeps its value across activity
        // instances. For example, a dashboard recreated while on series (2) starts on series
        // again. Any value other than 1 to 4, including home's 5 and a never-set value, lands on
        // home.
        if (ApiConstants.retryCount == 1) {
            selectMovies();
        } else if (ApiConstants.retryCount == 4) {
            selectPlaylists();
        } else if (ApiConstants.retryCount == 3) {
            selectFavourites();
        } else if (ApiConstants.retryCount == 2) {
            selectSeries();
        } else {
            selectHome();
        }
    }

    /**
     * Uses replace, which removes whatever fragment is already in the container. No back-stack
     * entry is added, so the back key never pops tabs; onBackPressed handles returning to home
     * itself. The commit is asynchronous, so the new fragment appears after this method returns.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransation = fragmentManager
                .beginTransaction();
        fragmentTransation.replace(R.id.container,
                fragment);
        fragmentTransation.commit();
    }


    /**
     * Being a static nested class, it holds no implicit reference to the activity, only the view,
     * button and context passed in. On focus changes it animates the view and swaps the button's
     * background and text colour between a focused and an unfocused look.
     */
    private static class FocusEffectListener implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        Button button;

        public FocusEffectListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }


        /**
         * Animates scaleX from its current value to the given absolute value over 150 ms. Passing
         * 1f returns the view to its normal width.
         */
        private void animateScaleX(float zoomWidth) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", zoomWidth);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Starts an animation only when hasFocus is true. With false it returns without creating
         * an animator.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleX.setDuration(150);
                scaleX.start();
            }
        }


        /**
         * Same as animateScaleX but on scaleY, again ending at an absolute scale over 150 ms.
         */
        private void animateScaleY(float zoom) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleY", zoom);
            scaleX.setDuration(150);
            scaleX.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus only scaleX is reset. On losing focus scaleX, scaleY and alpha are
            // all handled. In both branches a null button skips the colour change but not the
            // animations.
            if (hasFocus) {
                animateScaleX(1f);

                // Concatenating with an empty string turns a missing tag into the text "null"
                // instead of throwing.
                Log.e("id is", view.getTag() + "");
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


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Any action other than ACTION_DOWN, such as ACTION_UP, counts as not down and is routed
        // to onKeyUp.
        boolean down = (event.getAction() == KeyEvent.ACTION_DOWN);
        // The menu key always moves focus to the top menu button and
        // is sent straight to onKeyDown/onKeyUp, so it never takes the default dispatch path.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // requestFocusFromTouch also takes the window out of touch mode. This lets the menu
            // button gain focus even when the last input was a touch, where requestFocus alone can
            // fail.
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();

            if (down)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);

        } else
            return super.dispatchKeyEvent(event);
    }


    @OnClick({R.id.ll_sort, R.id.iv_sort, R.id.tv_movie, R.id.ll_movie
            , R.id.ll_series, R.id.ll_playlist, R.id.ll_favourites
            , R.id.ll_home
            , R.id.tv_nav_home, R.id.tv_nav_movie, R.id.tv_nav_series
            , R.id.tv_setting, R.id.tv_account_info, R.id.tv_logout, R.id.tv_refesh_movie, R.id.iv_menu, R.id.ll_menu, R.id.ll_main_search

    })
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_main_search:
                // Search is offered only on the movies (1) and series (2) tabs. For any other tab
                // the break leaves the switch before the still-null intent is used.
                Intent intent = null;
                if (ApiConstants.retryCount == 1) {
                    intent = new Intent(NewDashboardActivity.this, MovieSubcategoryActivity.class);
                } else if (ApiConstants.retryCount == 2) {
                    intent = new Intent(NewDashboardActivity.this, SeriesSubcategoryActivity.class);
                } else
                    break;
                // The chosen subcategory activity is started with ApiConstants.actionSearch as its
                // intent action.
                intent.setAction(ApiConstants.actionSearch);
                startActivity(intent);
                break;
            case R.id.iv_sort:
            case R.id.ll_sort:
                // Favourites (3) never opens the sort dialog. selectFavourites also hides ll_sort,
                // but this check covers any click that still reaches here.
                if (ApiConstants.retryCount != 3) {
                    showSortDialog();
                }
                break;
            case R.id.tv_movie:
            case R.id.ll_movie:
                // Closes the drawer first in case the movie entry was tapped while it was open.
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                if (ApiConstants.retryCount != 1) {
                    selectMovies();
                }
                break;
            case R.id.ll_series:
                if (ApiConstants.retryCount != 2) {
                    selectSeries();
                }
                break;
            case R.id.ll_home:
                // Home is stored as 5, so this check keeps an already-shown home fragment from
                // being rebuilt.
                if (ApiConstants.retryCount != 5) {
                    selectHome();
                }
                break;
            case R.id.ll_favourites:
                if (ApiConstants.retryCount != 3) {
                    selectFavourites();
                }
                break;
            case R.id.ll_playlist:
                if (ApiConstants.retryCount != 4) {
                    selectPlaylists();
                }
                break;
            case R.id.ll_menu:
            case R.id.iv_menu:
                // Opens the drawer and moves focus onto its first entry, so key navigation
                // continues inside the drawer.
                drawer.openDrawer(Gravity.START);
                drawer.setFocusable(true);
                drawer.requestFocus();
                drawer.requestFocusFromTouch();
                tv_nav_home.setFocusable(true);
                tv_nav_home.requestFocus();
                tv_nav_home.requestFocusFromTouch();
                break;
            // Unlike the bottom bar, drawer entries always call their select method, even for the
            // current tab. Before that they close the drawer, clear focus inside it and hand focus
            // back to the menu button.
            case R.id.tv_nav_series: {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                selectSeries();
            }

            break;
            case R.id.tv_nav_movie: {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                selectMovies();
            }

            break;
            case R.id.tv_nav_home: {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                selectHome();

            }
            break;
            case R.id.tv_setting: {
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                }
                drawer.clearFocus();
                tv_nav_home.clearFocus();
                ll_menu.setFocusable(true);
                ll_menu.requestFocus();
                ll_menu.requestFocusFromTouch();
                // This reuses the intent variable declared in the search case. Java scopes a
                // declaration across the whole switch block, but it is not initialised on this
                // path, so it is assigned here.
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
            }
            break;
            // Opens the refresh confirmation directly, without closing the drawer or moving focus.
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.tv_account_info: {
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
            }
            break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;

        }

    }

   /**
    * Each select method has the same sequence: record the tab number, set the title and the
    * sort/search visibility, restyle every tab's icon and text, then swap in a new fragment.
    * Because every tab is restyled each time, exactly one tab looks selected, and adding a tab
    * means updating all five methods. Movies shows both sort and search and marks its label with
    * textColorPrimary.
    */
   final void selectMovies() {
        ApiConstants.retryCount = 1;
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
     * Series shows sort and search like movies, but marks its label with colorWhite rather than
     * textColorPrimary.
     */
    final void selectSeries() {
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
        Fragment fragment = new SeriesCatFragment();
        showFragment(fragment);


    }

    /**
     * Favourites hides both sort and search, which matches the sort guard in onclick for tab 3.
     */
    final void selectFavourites() {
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
        Fragment fragment = new FavMovieSeriesCatFragment();
        showFragment(fragment);


    }

    /**
     * Playlists keeps sort visible but hides search; the search click path would ignore tab 4
     * anyway.
     */
    final void selectPlaylists() {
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
        Fragment fragment = new PlaylistsFragment();
        showFragment(fragment);

    }

     /**
      * Home hides sort and search and is the tab the back key returns to. Its number 5 is what
      * onBackPressed checks before allowing exit.
      */
     private void selectHome() {
        ApiConstants.retryCount = 5;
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
        Fragment fragment = new HomeFragment();
        showFragment(fragment);

    }

    /**
     * Builds a non-cancelable sort dialog from sort_alert_box with the top-added option hidden.
     * The initial radio choice comes from the sort preference of the current tab. Home and any
     * other tab keep the default "0". For example, a movie sort saved as "2" leaves A to Z
     * checked, while an unrecognised string falls back to default.
     */
    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(false);
        View dialogLayout = LayoutInflater.from(this)
                .inflate(R.layout.sort_alert_box, null);
        RadioGroup rgRadioGroup = (RadioGroup) dialogLayout.findViewById(R.id.rg_radiogroup);
        Button btSave = (Button) dialogLayout.findViewById(R.id.btn_save);
        Button btCancel = (Button) dialogLayout.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = (RadioButton) dialogLayout.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = (RadioButton) dialogLayout.findViewById(R.id.rb_top_added);
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAZ = (RadioButton) dialogLayout.findViewById(R.id.rb_atoz);
        RadioButton rbZA = (RadioButton) dialogLayout.findViewById(R.id.rb_ztoa);

        // Each button is both the animated view and the recoloured button, so focus changes scale
        // it and swap its drawable and text colour.
        btSave.setOnFocusChangeListener(new FocusEffectListener(btSave, btSave, context));
        btCancel.setOnFocusChangeListener(new FocusEffectListener(btCancel, btCancel, context));
        String orderBy = "0";
        if (ApiConstants.retryCount == 1) {
            orderBy = AppPreferences.getMovieCatSort(context);
        } else if (ApiConstants.retryCount == 2) {
            orderBy = AppPreferences.getSeriesCatSort(context);
        } else if (ApiConstants.retryCount == 3) {
            orderBy = AppPreferences.getFavSort(context);
        } else if (ApiConstants.retryCount == 4) {
            orderBy = AppPreferences.getPlaylistCatSort(context);
        }
        switch (orderBy) {
            case "0":
                rbDefault.setChecked(true);
                break;
            case "1":
                rbTopAdded.setChecked(true);
                break;
            case "2":
                rbAZ.setChecked(true);
                break;
            case "3":
                rbZA.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;
        }
        btCancel.setOnClickListener(new DashboardDismissListener(this));
        // The save listener is given the radio group and dialog layout, so it can read the choice
        // made in this dialog.
        btSave.setOnClickListener(new DashboardSortApplyListener(this, rgRadioGroup, dialogLayout));

        builder.setView(dialogLayout);

        sortDialog = builder.create();
        // Copies the window's current attributes and changes only the size, so other settings such
        // as gravity are kept. They are applied after show(), once the window exists, so the
        // dialog spans the screen width with a height that fits its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = (WindowManager.LayoutParams.MATCH_PARENT);
        lp.height = (WindowManager.LayoutParams.WRAP_CONTENT);
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        // Non-cancelable, so the back key and outside taps do not close it; only the Save and
        // Cancel buttons act.
        sortDialog.setCancelable(false);
    }

    /**
     * Uses the framework AlertDialog with the AlertDialogCustom style, unlike the support dialog
     * used for sorting. Both buttons get listeners built around this activity, and tapping outside
     * or pressing back simply dismisses it.
     */
    public void showRefreshDialog() {

        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DashboardCancelListener(this))
                .setPositiveButton("yes", new DashboardConfirmListener(this))
                .show();
    }

    /**
     * Same layout and style as the refresh dialog, with its own pair of listeners built around
     * this activity.
     */
    public void showLogoutDialog() {

        new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DashboardDismissListener2(this))
                .setPositiveButton("yes", new DashboardRefreshListener(this))
                .show();
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            drawer.clearFocus();
            tv_account_info.clearFocus();
            ll_menu.setFocusable(true);
            ll_menu.requestFocus();
            ll_menu.requestFocusFromTouch();
        } else
            if (ApiConstants.retryCount != 5) {
                    selectHome();
            }
            else {
                // Second back press on the home tab ends the app
                if (backPressedOnce) {

                    // Sends the task to the background, then ends the process; the return is
                    // reached only if neither call ends execution.
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                    return;
                }
                this.backPressedOnce = true;
                Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();
            }


        // Posted after every back press that does not exit, including drawer closing and tab
        // switching. The runnable is given this activity and runs 2000 ms later.
        new Handler().postDelayed(new DashboardDismissRunnable(this), 2000);
    }

    @Override
    public void onRestart() {
        // When ApiConstants.movieLoaded is set, the flag is cleared first and the activity
        // restarts itself with the same intent. Because the tab number is static, the new instance
        // reopens the same tab. The focus requests that follow act on this finishing instance.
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Keys other than menu take the default path. The menu key is always consumed here and
        // moves focus to the menu button.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyUp(keyCode, event);
        }
        // Without braces the if governs only setFocusable; the two focus requests below run in
        // every case.
        if (optionsMenu != null)
            ll_menu.setFocusable(true);
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
        return true;
    }

    @Override
    protected void onPause() {

        super.onPause();
        // The language is reapplied on pause unless the saved language is English, compared
        // without regard to case.
        if (!(AppPreferences.getLanguage(this).equalsIgnoreCase("en")))
            PlaylistHelper.applyLanguage((Context) NewDashboardActivity.this);

    }

    @Override
    protected void onResume() {
        // Each time the screen comes back to the foreground, focus returns to the menu button so
        // key navigation starts from the top bar.
        super.onResume();
        ll_menu.requestFocus();
        ll_menu.requestFocusFromTouch();
    }

}
