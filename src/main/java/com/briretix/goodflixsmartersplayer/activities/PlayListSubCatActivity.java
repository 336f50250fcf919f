/*
 * Shows the streams stored locally for one playlist category as a grid, with a bottom tab bar that
 * leads back to the dashboard. onCreate fixes the orientation, binds the views, reads the category
 * id and name from the launching Intent, sizes the grid and starts LoadPlaylistTask. That task
 * calls loadPlaylistItems on a worker thread to fill playlistItems, then on the UI thread either
 * wraps an adapter in entrance animations or shows the empty view. Tab clicks write a tab number
 * into the shared static Constants.maxItems before restarting the dashboard in a fresh task, and
 * highlightSelectedTab reads that same value to colour the tabs. The sort dialog, options menu and
 * confirm dialogs hand their choices to listener classes that are given this activity.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.SubCategoryAdapter;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {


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

    Menu menu;

    Context context;

    /**
     * Holds the sort dialog built by showSortDialog; each time the dialog is opened, a new
     * instance replaces the old one.
     */
    AlertDialog dialog;
    /**
     * Both category fields start empty, but onCreate overwrites them with Intent extras, which are
     * null when the extra is absent.
     */
    String categoryId = "";
    String categoryName = "";

    /**
     * Created in onCreate and created again by loadPlaylistItems on every load.
     */
    PlaylistMoviesSeriesDbHelper dbHelper;
    /**
     * Written by loadPlaylistItems on the worker thread and read by applyResult on the UI thread;
     * AsyncTask makes doInBackground's writes visible to onPostExecute, so no extra locking is
     * used.
     */
    ArrayList<SeriesItem> playlistItems = new ArrayList<>();

    SubCategoryAdapter adapter;

    /**
     * Builds the popup from the menu resource, anchored to iv_option. MenuBuilder and
     * MenuPopupHelper are restricted support-library classes, hence the lint suppression, and
     * setForceShowIcon makes item icons appear. The chosen item is routed to
     * PlayListSubCatMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        final MenuBuilder menuBuilder = new MenuBuilder(this);
        final MenuInflater Inflater = new MenuInflater(this);
        Inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        final MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new PlayListSubCatMenuCallback(PlayListSubCatActivity.this));
        optionsMenu.show();
    }

    /**
     * Pre-selects the radio button that matches the stored sort value, then shows the dialog at
     * full screen width. For example, a stored "2" checks A to Z, and "3" checks Z to A. Any value
     * other than "1", "2" or "3" checks Default.
     */
    final void showSortDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this.context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup;
        Button btn_save, btn_cancel;
        RadioButton rb_Default, rb_atoz, rb_ztoa;
        radioGroup = view.findViewById(R.id.rg_radiogroup);
        btn_save = view.findViewById(R.id.btn_save);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        rb_Default = view.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = view.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.GONE);
        rb_atoz = view.findViewById(R.id.rb_atoz);
        rb_ztoa = view.findViewById(R.id.rb_ztoa);

        // Each button is passed as both the view to animate and the button to recolour, so focus
        // changes scale and restyle the same widget.
        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, this.context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, this.context));

        switch (AppSettingsStore.getPlaylistSubCatSort(context)) {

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
                rb_Default.setChecked(true);
                break;

        }

        // Save is given the radio group and the inflated layout so its listener can read which
        // option is checked.
        btn_cancel.setOnClickListener(new DismissProgressDialogListener(PlayListSubCatActivity.this));
        btn_save.setOnClickListener(new SortOptionListener(PlayListSubCatActivity.this, radioGroup, view));

        alert.setView(view);
        dialog = alert.create();
        // The dialog's own window attributes are copied and only the size is changed, so its other
        // attributes are kept when they are written back after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // With cancel disabled, the back key and outside touches do not close the dialog, so it
        // closes only through its buttons' listeners.
        dialog.setCancelable(false);
    }

    /**
     * Each of the five open methods differs only in the tab number it writes to Constants.maxItems
     * (series 2, playlist 4, movies 1, favourites 3, home 5). The number is written before
     * startActivity, and the activity then finishes.
     */
    private void openSeries() {
        Constants.maxItems = 2;

        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);

        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so
        // both are set and the existing task is cleared; this activity also finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        this.finish();
    }

    private void openPlaylist() {
        Constants.maxItems = 4;

        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        this.finish();
    }

    private void openMovies() {
        Constants.maxItems = 1;

        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        this.finish();
    }

    private void openFavourites() {
        Constants.maxItems = 3;

        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        this.finish();
    }

    private void openHome() {

        Constants.maxItems = 5;

        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        this.finish();
    }

    /**
     * Intercepts the Menu key on both press and release. Focus moves to the movies tab, and the
     * event then goes straight to onKeyDown or onKeyUp instead of through super, so the normal
     * dispatch chain is skipped for that key. All other keys are dispatched normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();

        boolean isDown = action == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {

            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if (isDown) {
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

        // The requested orientation is set before super.onCreate. Only SCREENLAYOUT_SIZE_LARGE
        // gives landscape, because the masked size is compared for equality; small, normal and
        // xlarge screens all get portrait.
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(PlayListSubCatActivity.this);
        setContentView(R.layout.activity_play_list);

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every @BindView field is null until this call.
        ButterKnife.bind(this);

        context = PlayListSubCatActivity.this;

        dbHelper = new PlaylistMoviesSeriesDbHelper(context);

        Intent intent = this.getIntent();


        // The keys must match exactly what the launching code puts in the Intent. A missing id
        // leaves categoryId null, and loadPlaylistItems then skips the query.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");


        // A null or empty name falls back to the fixed title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        int numberOfColumns = PlaylistDialogs.calculateGridColumns(context);
        // The grid uses one column more than calculateGridColumns returns; a result of 3, for
        // example, gives 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(PlayListSubCatActivity.this, numberOfColumns + 1));

        highlightSelectedTab();

        // Loading starts last, once the views are bound and the layout manager is set, because
        // applyResult writes to recyclerView.
        startLoadTask();

    }

    /**
     * One handler serves every clickable bound view and dispatches on the view id; an id outside
     * the switch does nothing. The back icon goes through onBackPressed, so it behaves like the
     * system back key.
     */
    @OnClick({R.id.iv_option, R.id.iv_sort_big, R.id.iv_back, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.ll_home})
    public void onclick(View v) {
        switch (v.getId()) {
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
            case R.id.ll_series:

                openSeries();
                break;

            case R.id.ll_playlist:
                openPlaylist();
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
     * Runs on the worker thread through LoadPlaylistTask and creates a new database helper on each
     * call. It returns true only when the query produced a non-empty list. A null categoryId
     * leaves playlistItems as it was (an empty list on the first load), which gives false. Any
     * exception also returns false, which leads applyResult to show the no-data view.
     */
    public Boolean loadPlaylistItems() {
        try {
            dbHelper = new PlaylistMoviesSeriesDbHelper(context);

            if (categoryId != null)
                playlistItems = dbHelper.getStreamsByCategory(categoryId);

            if (playlistItems != null && playlistItems.size() > 0) {

                return true;
            } else {
                return false;

            }

        } catch (Exception e) {
            return false;
        }

    }


    /**
     * A non-static inner task, so it reads and writes the activity's fields directly.
     * doInBackground and onPostExecute only forward to loadInBackground and applyResult.
     */
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {

        protected Boolean loadInBackground(Void... params) {
            try {

                return loadPlaylistItems();
            } catch (Exception e) {
                return false;
            }

        }

        /**
         * Runs on the UI thread. On success it wraps the new adapter in the chosen entrance
         * animation and sets it on the list. On false or null it hides the list and shows
         * ll_no_data_found. The loading animation is hidden on both paths.
         */
        protected void applyResult(Boolean booleanResult) {
            super.onPostExecute(booleanResult);
            PlaylistDialogs.hideLoadingAnimation();
            if (booleanResult == true) {
                adapter = new SubCategoryAdapter(playlistItems, context, PlayListSubCatActivity.this);
                // Items are shown through a RecyclerView item animator with an
                // OvershootInterpolator of tension 1. Whichever entrance wrapper is chosen below,
                // it ends up wrapped in jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter before it is set on the list.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                String movieAnimation = AppSettingsStore.getMovieCatAnimation(context);
                // The stored animation name is matched ignoring case. Any other value, including
                // an unrecognised one, falls through to the jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter wrapper in the last
                // branch.
                if (movieAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms, and setFirstOnly(false) replays the
                    // animation every time an item is bound again while scrolling, not only on its
                    // first appearance.
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

                } else if (movieAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                // Notifies the inner adapter after it has been wrapped and set, so the wrapper
                // chain redraws its full contents.
                adapter.notifyDataSetChanged();

            } else {
                PlaylistDialogs.hideLoadingAnimation();

                recyclerView.setVisibility(View.GONE);

                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadInBackground(params);
        }

        @Override
        protected void onPostExecute(Boolean booleanResult) {
            applyResult(booleanResult);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading animation starts on the UI thread before the worker runs, and
            // applyResult hides it on both outcomes.
            PlaylistDialogs.showLoadingAnimation(PlayListSubCatActivity.this);

        }

    }

    /**
     * Runs on the thread-pool executor, so the load does not queue behind other AsyncTasks on the
     * default serial executor. Each call starts a new task that writes the same playlistItems
     * field.
     */
    public void startLoadTask() {
        new LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * The type string is passed unchanged to DeleteAllConfirmListener, which acts on "yes". The
     * dialog can also be dismissed with the back key because it is cancelable.
     */
    public void confirmDelete(final String type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new DismissDialogListener1(PlayListSubCatActivity.this))
                .setPositiveButton("yes", new DeleteAllConfirmListener(PlayListSubCatActivity.this, type));
        builder.show();
    }

    /**
     * Only "yes" reaches ClearPlaylistListener; "No", back and outside touches just close the
     * dialog.
     */
    public void confirmLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener2(PlayListSubCatActivity.this))
                .setPositiveButton("yes", new ClearPlaylistListener(PlayListSubCatActivity.this));
        builder.show();
    }

    // Constants.maxItems holds the selected bottom tab: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home
    public void highlightSelectedTab() {
        // Values 1 to 4 set the four tab icons and labels, then fall through to the shared tail
        // that marks home as unselected. Value 5 selects home and returns early. Any other value
        // returns without changing anything, so the layout's defaults stay. For example, 2 shows
        // the series icon selected with white text and grey movies, favourites and playlist.
        if (Constants.maxItems == 1) {


            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxItems == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxItems == 4) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);


            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));

            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 5) {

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

    /**
     * On Menu key release, focus goes to the movies tab and the event is consumed. The null check
     * on menu controls only the setFocusable call; the two focus requests run in every case.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null)
                ll_movie.setFocusable(true);
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Restyles a dialog button on focus changes. On focus gain, it animates scaleX to 1.0 and sets
     * the highlighted background with white text. On focus loss, it animates both scales to 1.0
     * and applies the second background with the theme's accent colour.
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

        private void animateAlpha(boolean hasFocus) {

            if (hasFocus) {
                float f;
                if (hasFocus) {
                    f = 0.6F;
                } else {
                    f = 0.5F;
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{f});
                animator.setDuration(150L);
                animator.start();
            }


        }

        /**
         * The animator is given a single value, so it runs from the property's current value to
         * the given scale over 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{scale});
            animator.setDuration(150L);
            animator.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{scale});
            animator.setDuration(150L);
            animator.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // The focus-gain branch returns early, so the loss-only steps below never run when
            // focus is gained.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());

                // A null button skips only the restyling; the scale animation has already started.
                if (this.button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                return;

            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
            if (this.button == null) {
                return;
            }
            button.setBackgroundResource(R.drawable.button2_drawable);
            // setTextColor takes a colour value, so the theme attribute is resolved to its colour
            // first.
            TypedArray attrs = context.obtainStyledAttributes(new int[]{R.attr.colorAccentBackground});
            button.setTextColor(attrs.getColor(0, 0));
            attrs.recycle();

        }
    }
}
