/*
 * Shows the items of one category from the local movie playlist database as an animated grid, with
 * a bottom tab bar that leads back to the dashboard. onCreate reads the category id and name from
 * the launching intent and sets up the title and grid. It then highlights the tab that matches the
 * shared AppConstants.DEFAULT_LIMIT and starts LoadPlaylistsTask. That task fills the playlists
 * field on a pool thread, then either builds the wrapped adapter on the UI thread or shows the
 * empty-state layout. Tab clicks write a number into DEFAULT_LIMIT before restarting
 * NewDashboardActivity in a new task, so that static value is state shared across screens.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.adapters.SubCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Context context;
    SubCategoryAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Both fields are overwritten in onCreate with the intent extras, so despite the "" start they
     * can become null; loadPlaylists checks categoryId for null before querying.
     */
    String categoryId = "", categoryName = "";

    MoviePlaylistDatabase dbHelper;

    /**
     * Replaced as a whole by loadPlaylists on the background thread and read by showResult on the
     * UI thread; AsyncTask runs onPostExecute after doInBackground, so the read follows the write.
     * It starts empty, so a null categoryId leaves it empty and the load reports false.
     */
    ArrayList<SeriesItem> playlists = new ArrayList<>();

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;

    /**
     * Holds the most recent sort dialog; the sort listener classes receive this activity rather
     * than the dialog.
     */
    AlertDialog dialog;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    Menu menu;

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
     * The binding class routes clicks from all eight views here, and the switch on the view id
     * picks the action; a new clickable id needs both an entry in the annotation and a case.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.iv_sort_big, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.ll_series:

                navigateToSeries();
                break;

            case R.id.ll_movie:

                navigateToMovies();
                break;

            case R.id.ll_favourites:

                navigateToFavourites();
                break;

            case R.id.ll_playlist:

                navigateToPlaylist();
                break;

            case R.id.iv_option:

                showOptionsMenu();
                break;

            case R.id.iv_sort_big:

                showSortDialog();
                break;

            case R.id.ll_home:

                navigateToHome();

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
         // Landscape on large screens, portrait otherwise
         if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                 == Configuration.SCREENLAYOUT_SIZE_LARGE) {
             // The mask keeps only the size bits and the test is equality, so only SIZE_LARGE
             // lands here; an extra-large screen takes the portrait branch.
             setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
         }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }

        super.onCreate(savedInstanceState);
        // DialogHelper.applyTheme runs before setContentView, so whatever it changes on the
        // activity is already in place when the layout is inflated.
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_play_list);
        // Binding needs the inflated layout, so it must follow setContentView; every @BindView
        // field is null until this call.
        ButterKnife.bind(this);
        context = this;

        dbHelper = new MoviePlaylistDatabase(context);
        Intent openCatPages = getIntent();
        // The extra keys must match exactly, including spelling and case, what the launching
        // screen puts; a missing extra yields null.
        categoryId = openCatPages.getStringExtra("CategeoryId");
        categoryName = openCatPages.getStringExtra("categoryName");
        // A null or empty name falls back to the fixed title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");

        int numberOfColumns = DialogHelper.getScreenColumns(context);
        // The grid uses one column more than getScreenColumns returns; for example 4 becomes 5
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(PlayListSubCatActivity.this,numberOfColumns+1));

        // Reads DEFAULT_LIMIT as left by whichever screen set it last, before any data loads.
        updateTabHighlight();
        loadPlaylistsAsync();

    }

    /**
     * The MENU key is caught here, before normal dispatch, and focus is moved to the movie tab.
     * Down events go to onKeyDown and up events to onKeyUp, and their result is returned, so MENU
     * never reaches super.dispatchKeyEvent. Every other key takes the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Consumes MENU key releases by returning true and again moves focus to the movie tab; other
     * keys go to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {

                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Runs on the pool thread through LoadPlaylistsTask. It opens a new database helper on each
     * call. It returns true only when the query gives a non-null, non-empty list, and false for an
     * empty result, a null categoryId with an empty list, or any exception.
     */
    public Boolean loadPlaylists() {

        try {
            dbHelper = new MoviePlaylistDatabase(context);

            if (categoryId != null) {
                playlists = dbHelper.getItemsByCategory(categoryId);
            }

            if (playlists == null || playlists.size() <= 0)
                return false;
            else
                return true;

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Builds a cancelable confirmation dialog. "yes" hands the given type and this activity to
     * PlayListDeleteAllListener, and "No" goes to PlayListDismissListener1.
     */
    public void confirmDelete(final String type) {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new PlayListDismissListener1(this))
                .setPositiveButton("yes", new PlayListDeleteAllListener(this, type))
                .show();
    }

    /**
     * Same dialog shape as confirmDelete, with fixed English strings; "yes" goes to
     * PlayListClearListener and "No" to PlayListDismissListener2.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new PlayListDismissListener2(this))
                .setPositiveButton("yes", new PlayListClearListener(this))
                .show();
    }

    public void loadPlaylistsAsync() {
        // THREAD_POOL_EXECUTOR runs the load in parallel instead of queueing it behind other tasks
        // on the default serial executor.
        new LoadPlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Inner and non-static so it can read and write the activity's fields directly, which is why
     * the leak lint is suppressed. The flow is onPreExecute showing a spinner, then doInBackground
     * calling loadInBackground and loadPlaylists, then onPostExecute calling showResult.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistsTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * The extra catch turns any exception thrown past loadPlaylists into false, which
         * showResult treats as no data.
         */
        protected Boolean loadInBackground(Void... params) {
            try {
                return loadPlaylists();
            } catch (Exception ex) {
                return false;
            }
        }

        /**
         * Runs on the UI thread with the background result. The spinner is dismissed in both
         * branches. true builds the adapter over playlists; false hides the grid and shows
         * ll_no_data_found.
         */
        protected void showResult(Boolean result) {

            super.onPostExecute(result);
            DialogHelper.dismissLoadingDialog();

            if (result) {
                adapter = new SubCategoryAdapter(playlists, context, PlayListSubCatActivity.this);

                // Tension 1.0 gives the slide-up item animator a small overshoot past the final
                // position.
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.0f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(overshootInterpolator);
                recyclerView.setItemAnimator(overshootItemAnimator);

                // The stored preference picks the entry wrapper. The two names are compared
                // ignoring case, and any other value falls to scale-in. Each wrapper lasts 1000
                // ms, and setFirstOnly(false) replays the effect every time a row is bound again,
                // not only on first show. The outer AlphaInAnimationAdapter adds a fade on top.
                String animated = AppPreferences.getMovieCatAnimation(context);
                if (animated.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter s = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    s.setDuration(1000);
                    s.setFirstOnly(false);


                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(s));
                } else if (animated.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter ss = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    ss.setDuration(1000);
                    ss.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(ss));
                } else {

                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter ss = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    ss.setDuration(1000);
                    ss.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(ss));
                }

                adapter.notifyDataSetChanged();

            } else {
                DialogHelper.dismissLoadingDialog();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {

            // Runs on the UI thread before doInBackground, so the spinner is up for the whole
            // query; showResult dismisses it.
            super.onPreExecute();
            DialogHelper.showSpinnerDialog(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            return loadInBackground(params);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

            showResult(aBoolean);
        }
    }

    /**
     * Inflates the sort layout and preselects a radio button from the stored sort string: "1" top
     * added, "2" A to Z, "3" Z to A, anything else default. For example, a stored "2" checks
     * rb_atoz. It then wires the buttons to the listener classes and shows the dialog at full
     * width.
     */
    final void showSortDialog() {

        final AlertDialog.Builder mBuilder2 = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        final View alertview = LayoutInflater.from(PlayListSubCatActivity.this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = alertview.findViewById(R.id.rg_radiogroup);
        Button btn_save = alertview.findViewById(R.id.btn_save);
        Button btn_cancel = alertview.findViewById(R.id.btn_cancel);
        RadioButton b1 = alertview.findViewById(R.id.rb_Default);
        RadioButton b2 = alertview.findViewById(R.id.rb_top_added);
        // The top-added option is hidden on this screen, though a stored "1" still checks it
        // below.
        b2.setVisibility(View.GONE);
        RadioButton b3 = alertview.findViewById(R.id.rb_atoz);
        RadioButton b4 = alertview.findViewById(R.id.rb_ztoa);

        // Each button is passed as both the animated view and the restyled button.
        btn_save.setOnFocusChangeListener(new PlayListSubCatActivity.ButtonFocusListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new PlayListSubCatActivity.ButtonFocusListener(btn_cancel, btn_cancel, context));

        String sort = AppPreferences.getPlaylistSubCatSort(context);
        switch (sort) {
            case "1":

                b2.setChecked(true);
                break;
            case "2":

                b3.setChecked(true);
                break;
            case "3":

                b4.setChecked(true);
                break;
            default:

                b1.setChecked(true);
                break;
        }

        btn_cancel.setOnClickListener(new PlayListPopupDismissListener(this));

        // The save listener gets the radio group and the inflated view so it can read the checked
        // option when clicked.
        btn_save.setOnClickListener(new PlayListSortConfirmListener(this, radioGroup, alertview));

        mBuilder2.setView(alertview);

        dialog = mBuilder2.create();
        // The width is copied into fresh params and applied after show(), once the window has been
        // laid out, so the dialog spans the screen width. setCancelable(false) leaves the two
        // buttons as the only way to close it.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);

    }

    /**
     * Static, so it holds no hidden reference to the activity; the context is passed in for colour
     * lookups. Gaining focus gives the white text and button1 background. Losing focus gives the
     * button2 background and a text colour resolved from the theme.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {

        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Every scale animation here targets 1.0, so each one returns the view to its
                // normal size over 150 ms, starting from its current value.
                animateScaleX(1.0f);

                Log.e("id is", view.getTag() + "");
                // The animation has already started before this null check, so a null button still
                // animates the view.
                if (button == null)
                    return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null)
                    return;


                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }

        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Runs only when hasFocus is true, fading the view to 0.6 alpha over 150 ms; with false
         * the view's alpha is left as it is.
         */
        private void animateAlpha(boolean hasFocus) {

            if (hasFocus) {
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator textAlpha = ObjectAnimator.ofFloat(view, "alpha", value);
                textAlpha.setDuration(150);
                textAlpha.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

    }


    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. They are used so the popup, anchored to iv_option, can force its icons to show.
     * Item selection goes to PlayListMenuCallback with this activity.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new PlayListMenuCallback(this));

        optionsMenu.show();
    }

    private void navigateToHome() {

        // Selects value 5, which updateTabHighlight maps to the home tab. The dashboard is started
        // as the root of a new task, and finish() ends this screen.
        AppConstants.DEFAULT_LIMIT = 5;
        Intent i = new Intent(this, NewDashboardActivity.class);
        // setFlags replaces every flag on the intent. CLEAR_TASK is set here together with
        // NEW_TASK.
        i.setFlags(i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void navigateToMovies() {
        // Value 1 is the movie tab in updateTabHighlight; the rest matches navigateToHome.
        AppConstants.DEFAULT_LIMIT = 1;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }

    private void navigateToFavourites() {
        // Value 3 is the favourites tab in updateTabHighlight.
        AppConstants.DEFAULT_LIMIT = 3;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void navigateToPlaylist() {
        // Value 4 is the playlist tab in updateTabHighlight.
        AppConstants.DEFAULT_LIMIT = 4;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void navigateToSeries() {
        // Value 2 is the series tab in updateTabHighlight.
        AppConstants.DEFAULT_LIMIT = 2;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(i.FLAG_ACTIVITY_NEW_TASK | i.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * For DEFAULT_LIMIT 1 to 4, one tab gets its selected icon and highlight colour, the other
     * three go grey, and home is reset below. For example, 3 gives the white heart, favourites in
     * textColorPrimary, and home grey. Value 5 greys all four, highlights home and returns early.
     * Any other value returns without touching the views, leaving the layout's defaults.
     */
    public void updateTabHighlight() {

        if (AppConstants.DEFAULT_LIMIT == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));


        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.DEFAULT_LIMIT == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }

        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }
}
