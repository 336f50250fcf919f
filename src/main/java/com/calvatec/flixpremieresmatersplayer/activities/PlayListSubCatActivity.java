/*
 * Shows the movies stored under one playlist category in a grid, read from a local database on a
 * background task. The screen also has a sort dialog, an options popup and a bottom tab bar.
 * onCreate reads the category id and name from the launching intent, sizes the grid, highlights
 * the tab that matches the shared AppConstants.pageSize, and then calls loadPlaylist.
 * LoadPlaylistTask runs loadItems off the main thread, and showResult either builds the animated
 * adapter or shows the empty view. Saving a sort choice and confirming a delete both reload
 * through that same path. Tab clicks set pageSize and restart NewDashboardActivity in a cleared
 * task.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import android.util.TypedValue;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.PlaylistSubCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and passed to the database helper, the preferences calls,
     * the dialogs and the adapter.
     */
    Context context;
    // data
    String categoryId = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_title)
    TextView tv_title;
    PlaylistSubCategoryAdapter adapter;
    MoviesSeriesPlaylistDatabase dbHelper;
    /**
     * Starts as an empty list, so it is non-null until loadItems replaces it with the database
     * result on the worker thread; showResult later reads it on the main thread.
     */
    ArrayList<MovieSeriesItem> playlistItems = new ArrayList<>();
    /**
     * onKeyUp tests this for null before making the Movies tab focusable.
     */
    Menu menu = null;
    String categoryName = "";
    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;
    /**
     * Holds the sort dialog so that its Save and Cancel listeners can dismiss it. It is assigned
     * after those listeners are attached but before either can be clicked, because clicks only
     * arrive once show() has run.
     */
    AlertDialog alertDialog;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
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
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    /**
     * Gives focus feedback to the sort dialog's buttons. On focus it animates scaleX to 1.0 and
     * switches to button1_drawable with white text. On blur it animates both scales to 1.0 and
     * restores button2_drawable with the theme's colorAccentBackground as the text color.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        /**
         * The view that is animated. In showSortDialog it is the same button that gets recoloured.
         */
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Starts a 150 ms ObjectAnimator that drives the view's scaleX property to the absolute
         * value x, not by a relative amount.
         */
        private void animateScaleX(float x) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", x);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true; when it is false, nothing
         * starts.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6F : 0.5F;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", alpha);
                alphaAnim.setDuration(150);
                alphaAnim.start();
            }
        }

        private void animateScaleY(float y) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", y);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                float scaleX = 1.0F;
                animateScaleX(scaleX);
                Log.e("id is", "" + view.getTag());
                // When there is no button, only the scale animation runs and no colours change;
                // the blur branch below handles this case the same way.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);

                button.setTextColor(context.getResources()
                        .getColor(R.color.colorWhite));
            } else {
                float scaleX = 1.0F;
                animateScaleX(scaleX);
                float scaleY = 1.0F;
                animateScaleY(scaleY);
                animateAlpha(hasFocus);

                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved against the theme, so the text color is the theme
                // color.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }

        }
    }

    /**
     * Intercepts the menu key before normal dispatch and moves focus to the Movies tab. It then
     * routes ACTION_DOWN to onKeyDown and any other action to onKeyUp. Every other key goes
     * through the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // True only for ACTION_DOWN, so a key-up or a multiple-action event of the menu key
        // reaches onKeyUp.
        boolean eventOwned = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            eventOwned = true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (eventOwned) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Masking screenLayout keeps only its size bits, discarding the other flags packed into
        // the same int.
        int screenSize = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Only the LARGE size class gets landscape; small, normal and even XLARGE screens are
        // locked to portrait.
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The orientation is requested before super.onCreate. The theme call comes before
        // setContentView, so anything it sets is in place when the layout inflates.
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_play_list);
        // Binding has to follow setContentView, because it looks the fields up in the inflated
        // layout; until then every bound field is null.
        ButterKnife.bind(this);

        context = this;
        dbHelper = new MoviesSeriesPlaylistDatabase(context);
        Intent intent = getIntent();
        // The extra key must match the sender's spelling exactly. If it is absent, categoryId
        // becomes null and loadItems skips the query, which leads to the empty view.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");
        // A missing or empty category name falls back to the fixed title "Movies".
        if (categoryName == null || categoryName.equalsIgnoreCase("")) {
            tv_title.setText("Movies");
        } else {
            tv_title.setText(categoryName);
        }
        // The column count passes through a String before being parsed, and one extra column is
        // then added; for example, a result of 3 gives a four-column grid.
        int i_col = Integer.parseInt(String.valueOf(AppUtils.calculateGridColumns(context)));
        recyclerView.setLayoutManager(new GridLayoutManager(PlayListSubCatActivity.this, i_col + 1));
        // Highlights whichever tab the previous screen left in the static pageSize; this activity
        // does not change that value itself.
        updateTabSelection();

        // Loading starts last, once the layout manager is in place for the adapter that showResult
        // will attach.
        loadPlaylist();

    }

    /**
     * Inflates menu_playlistsubcat into a MenuBuilder and shows it as a popup anchored to
     * iv_option, with icons forced visible. Item selections go to PlayListMenuCallback, which
     * receives this activity. These support-library menu classes are restricted API, hence the
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new PlayListMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * A single handler for every bound clickable view, dispatched by view id. It is wired through
     * the generated binding class rather than through listeners set here.
     */
    @OnClick({R.id.iv_option, R.id.iv_sort_big, R.id.iv_back, R.id.ll_movie, R.id.ll_playlist,
            R.id.ll_series, R.id.ll_favourites, R.id.ll_home})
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
                openMovies();
                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_home:
                openHome();
                break;
        }
    }

    /**
     * Builds the sort dialog from sort_alert_box and pre-checks the radio button for the stored
     * sort code. On Save, the checked button's label is mapped to a code, the code is stored and
     * the list is reloaded. The dialog can only be closed with Save or Cancel.
     */
    final void showSortDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);

        RadioGroup rg = dialogView.findViewById(R.id.rg_radiogroup);
        Button btnSave = dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = dialogView.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = dialogView.findViewById(R.id.rb_top_added);
        // Hiding "Top Added" leaves only Default, A-Z and Z-A selectable, although a stored "1"
        // still checks this hidden button.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAtoZ = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rbZtoA = dialogView.findViewById(R.id.rb_ztoa);

        btnSave.setOnFocusChangeListener(new PlayListSubCatActivity.FocusAnimationListener(btnSave, btnSave, context));
        btn_cancel.setOnFocusChangeListener(new PlayListSubCatActivity.FocusAnimationListener(btn_cancel, btn_cancel, context));
        // A stored "0", or any value other than "1" to "3", falls to the default branch and checks
        // Default; for example, "2" checks A-Z.
        switch (SettingsPreferences.getPlaylistSubCatSort(context)) {

            default:
                rbDefault.setChecked(true);
                break;
            case "1":
                rbTopAdded.setChecked(true);
                break;
            case "2":
                rbAtoZ.setChecked(true);
                break;
            case "3":
                rbZtoA.setChecked(true);
                break;

        }
        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        btnSave.setOnClickListener(view -> {
            String sort = "";
            // The code is chosen by the checked button's visible text, so the layout's labels must
            // match these four strings exactly; if the text matches none of them, sort stays ""
            // and that empty string is what gets stored.
            int id = rg.getCheckedRadioButtonId();
            Button rb = dialogView.findViewById(id); //you'll get selected item

            switch (rb.getText().toString()) {
                case "Default":
                    sort = "0";
                    break;
                case "Top Added":
                    sort = "1";
                    break;
                case "A-Z":
                    sort = "2";
                    break;
                case "Z-A":
                    sort = "3";
                    break;

            }

            // The new code is saved first, then a fresh load is started, and then the dialog is
            // closed.
            SettingsPreferences.setPlaylistSubCatSort(sort, context);
            loadPlaylist();
            alertDialog.dismiss();
        });
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        // The window's current attributes are copied and widened to MATCH_PARENT with a
        // content-wrapping height. They are applied after show(), once the dialog's window is on
        // screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(alertDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(params);
        // With cancelable off, neither back nor an outside touch closes the dialog; only Save or
        // Cancel dismisses it.
        alertDialog.setCancelable(false);
    }

    /**
     * Each tab method sets pageSize (movies 1, series 2, favourites 3, playlist 4, home 5) before
     * launching the dashboard, which reads that static value. FLAG_ACTIVITY_CLEAR_TASK is set
     * with FLAG_ACTIVITY_NEW_TASK.
     */
    private void openSeries() {
        AppConstants.pageSize = 2;
        Intent seriesIntent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        // Together, these two flags clear the whole current task before the dashboard starts, so
        // back from the dashboard cannot return here; finish() also ends this instance.
        seriesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(seriesIntent);
        finish();
    }

    private void openPlaylist() {
        AppConstants.pageSize = 4;
        Intent moviesIntent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        moviesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(moviesIntent);
        finish();
    }

    private void openMovies() {
        AppConstants.pageSize = 1;
        Intent moviesIntent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        moviesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(moviesIntent);
        finish();
    }

    private void openFavourites() {
        AppConstants.pageSize = 3;
        Intent moviesIntent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        moviesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(moviesIntent);
        finish();
    }

    private void openHome() {
        AppConstants.pageSize = 5;
        Intent homeIntent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Called on the worker thread by LoadPlaylistTask. It opens a new database helper on each
     * call. It returns true only for a non-null, non-empty list; an empty result, a null result or
     * any exception gives false.
     */
    public Boolean loadItems() {
        try {

            dbHelper = new MoviesSeriesPlaylistDatabase(this);
            // A null categoryId skips the query and keeps whatever list playlistItems already
            // holds, which starts out empty.
            if (categoryId != null) {
                playlistItems = dbHelper.getMoviesInCategory(categoryId);
            }
            if (playlistItems != null && playlistItems.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Asks for confirmation and then deletes through deleteCategoryMovies with the given id. The
     * delete runs before loadPlaylist so the reload reflects it. A failure shows a toast instead
     * of reloading, and the dialog is closed in both cases.
     */
    public void showDeleteConfirmation(final String id) {

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", (dialog, which) -> dialog.cancel())
                .setPositiveButton("yes", (dialog, which) -> {
                    try {
                        MoviesSeriesPlaylistDatabase dataBaseHandler = new MoviesSeriesPlaylistDatabase(PlayListSubCatActivity.this);
                        dataBaseHandler.deleteCategoryMovies(id);
                        loadPlaylist();

                    } catch (Exception ex) {
                        Toast.makeText(PlayListSubCatActivity.this, R.string.could_not_delete_media, Toast.LENGTH_SHORT).show();
                    }
                    dialog.cancel();
                }).show();
    }

    public void showLogoutConfirmation() {

        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", (dialog, which) -> dialog.cancel())
                .setPositiveButton("yes", (dialog, which) -> {

                    dialog.cancel();


                }).show();
    }

    /**
     * Each call creates a new task, because an AsyncTask instance runs only once.
     * THREAD_POOL_EXECUTOR lets overlapping loads run in parallel instead of queuing on the
     * default serial executor.
     */
    public void loadPlaylist() {
        new LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * An inner, non-static class, so it can read and write the activity's fields directly.
     * onPreExecute shows the spinner on the main thread, doInBackground runs loadItems, and
     * onPostExecute hands the result to showResult.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {


        /**
         * Performs a task on a worker thread.
         *
         * @see #onPostExecute
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Any exception escaping loadItems becomes false, which sends showResult down the
                // empty-view branch.
                return loadItems();
            } catch (Exception ex) {
                return false;
            }
        }

        /**
         * Processes the result of a task on the main thread.
         *
         * @param result The value returned by the prior {@link #doInBackground} call
         * @see #doInBackground
         */

        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            // Hides the spinner that onPreExecute showed, before either branch runs.
            AppUtils.hideLoadingDialog();
            if (result) {
                // A new adapter is built over the current playlistItems on every successful load,
                // replacing the previous adapter and its animation wrappers.
                adapter = new PlaylistSubCategoryAdapter(playlistItems,
                        context, PlayListSubCatActivity.this);
                // Items slide up with an overshoot tension of 1.
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The choice reads the movie-category animation preference, so this screen follows
                // the same setting.
                String catAnimation = SettingsPreferences.getMovieCatAnimation(context);
                // The saved animation name picks the wrapper adapter. Anything other than the two
                // slide names falls back to ScaleInAnimationAdapter. In every branch the wrapper is then wrapped in
                // AlphaInAnimationAdapter.
                if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);

                    // With firstOnly false, the wrapper replays its 1000 ms animation every time
                    // an item is bound, not just on its first appearance; the same settings apply
                    // in the other two branches.
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInLeftAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);

                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);

                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));

                }
                // Notifies the inner adapter after the wrappers are attached to the RecyclerView.
                adapter.notifyDataSetChanged();
            } else {
                AppUtils.hideLoadingDialog();
                // On a false result, the grid is hidden and ll_no_data_found is shown in its
                // place.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(PlayListSubCatActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showResult(aBoolean);
        }

    }

    /**
     * For a pageSize from 1 to 5, this sets the selected icon and highlight colour on one tab and
     * grey on all the others. Series and home use colorWhite as the highlight, while movies,
     * favourites and playlist use textColorPrimary. Any other pageSize leaves the layout's own
     * icons and colours untouched.
     */
    public void updateTabSelection() {
        if (AppConstants.pageSize == 1) {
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
        } else if (AppConstants.pageSize == 2) {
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
        } else if (AppConstants.pageSize == 3) {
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
        } else if (AppConstants.pageSize == 4) {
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
        } else if (AppConstants.pageSize == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The tab is made focusable only when menu is non-null; the focus requests below run
            // either way.
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            // Returning true consumes the menu key-up, so the default handling does not run for
            // it.
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
