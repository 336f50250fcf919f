/*
 * Shows the movies and series stored under one playlist category in an animated grid, loaded from
 * the local database off the main thread. onCreate reads the category id and name from the
 * launching Intent, sets the title and grid, highlights a bottom tab from the shared
 * AppConstants.defaultLimit value, and calls loadPlaylist. LoadPlaylistTask then fills
 * playlistItems in the background and, back on the UI thread, builds the adapter or shows the
 * empty view. The sort dialog writes a sort code to AppPreferences and reloads the list. The
 * bottom-bar handlers store a new tab number in AppConstants.defaultLimit before replacing the
 * task with the dashboard, and key handling sends the MENU key to the movie tab.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.PlaylistAdapter2;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate. The dialogs, the task and the listeners use it as their
     * Context, so it must be assigned before loadPlaylist or showSortDialog run.
     */
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    /**
     * Category key taken from the "CategeoryId" extra. It stays null when the extra is absent, and
     * then hasPlaylistItems skips the database query.
     */
    public String categoryId = "";
    String categoryName = "";
    PlaylistAdapter2 adapter;
    /**
     * Replaced by hasPlaylistItems on the background thread, then handed to the adapter in
     * showResult on the UI thread. It starts as an empty list, so a missing category leads to the
     * no-data view.
     */
    ArrayList<StreamItem> playlistItems = new ArrayList<>();
    PlaylistMoviesSeriesDbHelper dbHelper;
    /**
     * Holds the sort dialog built by showSortDialog. Its Save and Cancel listeners read this field
     * when clicked, which is after it has been assigned.
     */
    AlertDialog dialog;
    Menu menu;


    /**
     * Pops up the options menu anchored to iv_option with icons forced visible. MenuBuilder and
     * MenuPopupHelper are restricted support classes, so the restricted-API lint check is
     * suppressed.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder =new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

// Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Sort opens the same dialog as iv_sort_big. Settings opens SettingActivity and
                // finishes this screen, so coming back needs a fresh launch. Any other id returns
                // false and is not handled here.
                switch (item.getItemId()) {
                    case R.id.sort:
                        showSortDialog();
                        return true;
                    case R.id.settings:
                        Intent i = new Intent(context, SettingActivity.class);
                        startActivity(i);
                        finish();
                        return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }

    /**
     * Builds the sort dialog, preselects the stored choice and, on Save, stores the chosen code
     * and reloads the list. The codes are "0" default, "1" top added, "2" A to Z and "3" Z to A.
     */
    final void showSortDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(PlayListSubCatActivity.this);
        View view = inflater.inflate(R.layout.sort_alert_box, null);
        final RadioGroup radioGroup = view.findViewById(R.id.rg_radiogroup);
        Button btnSave = view.findViewById(R.id.btn_save);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        RadioButton rb_default, rb_top_added, rb_atoz, rb_ztoa;
        rb_default = view.findViewById(R.id.rb_Default);
        rb_top_added = view.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, although a stored "1" still checks it in the switch
        // below.
        rb_top_added.setVisibility(View.GONE);
        rb_atoz = view.findViewById(R.id.rb_atoz);
        rb_ztoa = view.findViewById(R.id.rb_ztoa);

        btnSave.setOnFocusChangeListener(new FocusAnimationListener(btnSave, btnSave, context));
        btnCancel.setOnFocusChangeListener(new FocusAnimationListener(btnCancel, btnCancel, context));

        String sortVal = AppPreferences.getPlaylistSubCatSort(context);
        // Any value other than "1", "2" or "3", including "0", checks the default option.
        switch (sortVal) {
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

        btnCancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                dialog.dismiss();
            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the checked id matches no case, the stored code stays unchanged, but the list
                // is still reloaded.
                switch (radioGroup.getCheckedRadioButtonId()) {

                    case R.id.rb_atoz:
                        AppPreferences.setPlaylistSubCatSort("2", context);

                        break;
                    case R.id.rb_top_added:
                        AppPreferences.setPlaylistSubCatSort("1", context);
                        break;
                    case R.id.rb_ztoa:
                        AppPreferences.setPlaylistSubCatSort("3", context);
                        break;

                    case R.id.rb_Default:
                        AppPreferences.setPlaylistSubCatSort("0", context);
                        break;

                }

                // The reload starts before the dialog is dismissed; the new LoadPlaylistTask shows
                // the spinner itself.
                loadPlaylist();
                dialog.dismiss();
            }

        });

        alertDialog.setView(view);

        dialog = alertDialog.create();

        // Copies the window's current attributes and overrides only the size, so the dialog spans
        // the full width and wraps its content height. These attributes are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // Not cancelable, so back presses and taps outside do not close it; only Save or Cancel
        // dismiss it.
        dialog.setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate. Only the exact LARGE size class gets
        // landscape; small, normal, xlarge and undefined sizes all get portrait.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the inflated views use it, and so do the
        // theme attributes that FocusAnimationListener resolves later.
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_play_list);
        // Must run after setContentView. It fills the @BindView fields and wires onclick, and
        // every later step here uses those views.
        ButterKnife.bind(this);
        context = this;
        dbHelper = new PlaylistMoviesSeriesDbHelper(context);

        Intent intent = getIntent();
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");


        // A null or empty name falls back to the literal title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        int colCount = AppUtils.getColumnCount(context);

        // The grid gets one more column than AppUtils.getColumnCount returns; for example, a count
        // of 3 gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, colCount + 1));
        // The tab highlight depends only on AppConstants.defaultLimit, so this screen shows
        // whichever tab number was last stored.
        updateTabSelection();
        loadPlaylist();

    }

    /**
     * Loads playlistItems off the main thread. onPreExecute shows the spinner, doInBackground
     * queries through hasPlaylistItems, and onPostExecute builds the adapter or the empty view on
     * the UI thread. An AsyncTask instance can execute only once, so loadPlaylist creates a new
     * one for each call.
     */
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return fetchPlaylist(voids);
        }

        /**
         * Any exception from the query becomes false, which leads to the no-data view.
         */
        protected Boolean fetchPlaylist(Void... voids) {
            try {
                return hasPlaylistItems();
            } catch (Exception ex) {
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showResult(aBoolean);
        }

        protected void showResult(Boolean result) {
            super.onPostExecute(result);

            AppUtils.hideSpinner();
            if (result) {

                // A new adapter is created on every load, so a reload after sorting replaces the
                // previous adapter rather than updating it.
                adapter = new PlaylistAdapter2(playlistItems, context, PlayListSubCatActivity.this);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1F));
                recyclerView.setItemAnimator(animator);
                // Chooses the item-entry animation from the stored movie-category animation name,
                // compared case-insensitively. Any name other than the two slide variants gets the
                // scale animation.
                String catAnimationSelected = AppPreferences.getMovieCatAnimation(context);
                if (catAnimationSelected.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    // setFirstOnly(false) makes items animate on every bind, including when they
                    // scroll back into view, not just the first time. Each animation adapter is
                    // also wrapped in an alpha fade.
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (catAnimationSelected.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty result, a missing category and a failed query all end here: the grid is
                // hidden and the no-data layout is shown.
                AppUtils.hideSpinner();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Static nested class, so it holds no reference to the activity. It scales the view and swaps
     * the button's background and text colour as focus enters and leaves. In showSortDialog, view
     * and button are the same Button.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        private void animateScaleX(float scale) {
            ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleAnimation.setDuration(150);
            scaleAnimation.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleAnimation.setDuration(150);
            scaleAnimation.start();
        }

        /**
         * Fades to alpha 0.6 over 150 ms, but only when hasFocus is true; with false it starts no
         * animation.
         */
        private void animateAlpha(boolean hasFocus) {
            float endAlpha = hasFocus ? 0.6F : 0.5F;
            if (hasFocus) {
                ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(view, "alpha", endAlpha);
                scaleAnimation.setDuration(150);
                scaleAnimation.start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The view parameter shadows the field; the animations and the log use the field
            // passed to the constructor.
            if (hasFocus) {
                animateScaleX(1.0f);

                Log.e("id is", "" + this.view.getTag());
                if (button == null) {
                    return;
                }
                // The focused state uses button1_drawable with white text.
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }

                // The unfocused state uses button2_drawable with text in the theme's
                // colorAccentBackground. Passing true to resolveAttribute follows references, so
                // typedValue.data holds the final colour value.
                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }
    }


    /**
     * Runs on the background thread from LoadPlaylistTask. It opens a new db helper, replaces
     * playlistItems with the rows for categoryId, and returns true only for a non-null, non-empty
     * result. A null categoryId leaves playlistItems as it was, and any exception returns false.
     */
    public Boolean hasPlaylistItems() {
        try {
            dbHelper = new PlaylistMoviesSeriesDbHelper(context);

            if (categoryId != null)
                playlistItems = dbHelper.getMovieSeriesByCategory(categoryId);

            if (playlistItems != null && playlistItems.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * Single handler for the ids wired by the binding class. Back goes through onBackPressed, and
     * the five bottom-bar entries leave this screen for the dashboard.
     */
    @OnClick({R.id.iv_sort_big, R.id.iv_option, R.id.iv_back, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_sort_big:
                showSortDialog();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_movie:
                goToMovies();

                break;
            case R.id.ll_favourites:
                goToFavourites();

                break;
            case R.id.ll_playlist:
                goToPlaylist();

                break;
            case R.id.ll_series:
                goToSeries();

                break;
            case R.id.ll_home:
                goToHome();
                break;
        }
    }

    /**
     * Shows a cancelable confirmation dialog whose title and message come from string resources;
     * No only dismisses it.
     */
    public void confirmDelete(final String playlistName) {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When No Option chooses
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Asks for confirmation before going to LoginActivity. The dialog is cancelable, and No only
     * dismisses it.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When No Option chooses
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(PlayListSubCatActivity.this, LoginActivity.class);
                        // CLEAR_TASK needs NEW_TASK before it clears anything, so NEW_TASK is
                        // added with it. The finish() call below also removes this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();

                    }
                })
                .show();
    }

    /**
     * Starts a fresh LoadPlaylistTask on the thread-pool executor. Loads started in quick
     * succession can therefore run in parallel, and each one replaces playlistItems and the
     * adapter when it finishes.
     */
    public void loadPlaylist() {
        LoadPlaylistTask loadPlaylistTask = new LoadPlaylistTask();
        loadPlaylistTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Highlights one bottom-bar tab according to AppConstants.defaultLimit: 1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home. Values 1 to 4 fall through to the reset that marks home as
     * unselected. Value 5 highlights home and returns before that reset.
     */
    public void updateTabSelection() {
        if (AppConstants.defaultLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.defaultLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 5) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            // Unknown tab: leave the bar as it is
            return;
        }
        // Reached only for values 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * Stores 1 (movies) in the shared AppConstants.defaultLimit, then opens NewDashboardActivity
     * and finishes this screen. The other goTo methods differ only in the value they store.
     */
    private void goToMovies() {
        AppConstants.defaultLimit = 1;

        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        // setFlags replaces any existing flags. FLAG_ACTIVITY_CLEAR_TASK only takes effect
        // together with FLAG_ACTIVITY_NEW_TASK, so both are set here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    private void goToFavourites() {
        // 3 selects favourites in updateTabSelection.
        AppConstants.defaultLimit = 3;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    private void goToHome() {
        // 5 is the only value for which updateTabSelection highlights the home tab.
        AppConstants.defaultLimit = 5;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToPlaylist() {
        // 4 selects playlist in updateTabSelection.
        AppConstants.defaultLimit = 4;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    private void goToSeries() {
        // 2 selects series in updateTabSelection.
        AppConstants.defaultLimit = 2;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // A MENU key release moves focus to the movie tab and is consumed, so it never reaches
            // the default handling.
            case KeyEvent.KEYCODE_MENU:

                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Recorded before the switch so the MENU key can be sent to onKeyDown or onKeyUp according
        // to its action.
        boolean isActionDown = event.getAction() == KeyEvent.ACTION_DOWN ? true : false;


        // MENU is intercepted before normal dispatch. Focus moves to the movie tab on both press
        // and release, then the event goes to onKeyDown for a press and to onKeyUp otherwise. All
        // other keys take the default path.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (isActionDown) {
                    return onKeyDown(keyCode, event);
                }
                return onKeyUp(keyCode, event);

            default:
                return super.dispatchKeyEvent(event);


        }
    }
}
