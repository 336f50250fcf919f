/*
 * Shows the items of one category in a grid, loaded from MoviesSeriesPlaylistDb on a background
 * thread, with a bottom navigation bar, an options popup and a sort dialog. onCreate reads the
 * category id and name from the launching intent, sizes the grid, colours the navigation from the
 * shared static Constants.pageSize and starts LoadPlaylistTask. That task's background step calls
 * loadItems, and its main-thread step either installs an animated PlaylistSubCategoryAdapter or
 * shows the no-data layout. Navigation clicks write a page number into Constants.pageSize and
 * start NewDashboardActivity in a fresh task. Menu key presses are redirected so focus lands on
 * the movies tab.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.PlaylistSubCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    /**
     * The annotated views are filled by PlayListSubCatActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, so they are null before that call and after unbind.
     */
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
     * Set to this activity in onCreate before loadData, so the dialogs, the database helper and
     * the background task can all use it.
     */
    Context context;

    /**
     * Starts as an empty list and loadItems replaces it with the database result, so when
     * categoryId is null it stays empty and the no-data layout is shown.
     */
    ArrayList<SeriesItem> items = new ArrayList<>();
    /**
     * Overwritten in onCreate from the intent extra, so it becomes null when the launching intent
     * has no such extra.
     */
    String categoryId = "";
    String categoryName = "";
    /**
     * Holds the sort dialog built in showSortDialog; each call replaces it with a new instance.
     */
    AlertDialog dialog;
    Menu menu;
    /**
     * Created only when loading finds items, so it stays null when the no-data layout is shown.
     */
    PlaylistSubCategoryAdapter adapter;

    /**
     * Created in onCreate and created again by loadItems on the background thread.
     */
    MoviesSeriesPlaylistDb  playlistDb;

    @OnClick({R.id.iv_back, R.id.iv_option, R.id.iv_sort_big, R.id.ll_series, R.id.ll_playlist
            , R.id.ll_movie, R.id.ll_home
            , R.id.ll_favourites})
    public void onclick(View view) {
        // Each view bound to this handler routes here, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_option:

                showOptionMenu();

                break;

            case R.id.iv_sort_big:
                showSortDialog();
                break;


            case R.id.ll_home:
                showHomeScreen();
                break;

            case R.id.ll_movie:

                showMoviesScreen();

                break;

            case R.id.ll_favourites:

                showFavouritesScreen();

                break;

            case R.id.ll_playlist:

                showPlaylistsScreen();

                break;

            case R.id.ll_series:

                showSeriesScreen();

                break;


        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; the popup is anchored to iv_option, and setForceShowIcon makes item icons
     * appear where an overflow popup would normally hide them.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionMenu(){
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(PlayListSubCatActivity.this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new PlayListMenuCallback(this));
        // The callback is set before show(), so item taps from the first display already reach
        // PlayListMenuCallback.
        optionsMenu.show();
    }

    /**
     * Builds the sort dialog, preselects the radio button that matches the stored preference and
     * wires its buttons; handling of the saved choice belongs to PlayListSortOptionListener, which
     * receives this activity, the radio group and the dialog view.
     */
    final void showSortDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the dialog window takes the view as its content through
        // setView.
        final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);

        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, so the visible choices are Default, A to Z and Z to A.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);


        // The same button is passed as both the animated view and the styled button, so each focus
        // change both scales it and swaps its background and text colour.
        btn_save.setOnFocusChangeListener(new PlayListSubCatActivity.ButtonFocusListener(btn_save,btn_save,context));
        btn_cancel.setOnFocusChangeListener(new  PlayListSubCatActivity.ButtonFocusListener(btn_cancel,btn_cancel,context));

        // The stored value is a string code: "1", "2" and "3" check the matching buttons, and any
        // other value, including an unknown code, checks Default.
        String activeMusicSortingType = SettingsPrefs.getPlaylistSubCatSort(context);


        switch (activeMusicSortingType) {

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

        btn_cancel.setOnClickListener(new PlayListPopupDismissListener(this));

        btn_save.setOnClickListener(new PlayListSortOptionListener(this, radioGroup, dialogView));

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // Fresh params copy the dialog window's current attributes, and then only width and height
        // change, so the dialog spans the screen width and wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        // Applied after show(), once the window is displayed, so the width override replaces the
        // size the dialog would otherwise take.
        dialog.getWindow().setAttributes(lp);
        // Not cancelable, so the back key and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
    }

    private void showSeriesScreen() {
        // Series is page 2 in the numbering that updateNavColors reads, and it is written to the
        // shared static before the dashboard starts.
        Constants.pageSize = 2;
        Intent intentDashboard = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only has an effect together with FLAG_ACTIVITY_NEW_TASK. With
        // both flags the task is cleared, and finish() also removes this screen.
        intentDashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentDashboard);
        finish();
    }

    private void showPlaylistsScreen() {
        // Playlists are page 4 in the updateNavColors numbering.
        Constants.pageSize = 4;
        Intent intentDashboard = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intentDashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentDashboard);
        finish();
    }

    private void showMoviesScreen() {
        // Movies are page 1 in the updateNavColors numbering.
        Constants.pageSize = 1;
        Intent intentDashboard = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intentDashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentDashboard);
        finish();
    }

    private void showFavouritesScreen() {
        // Favourites are page 3 in the updateNavColors numbering.
        Constants.pageSize = 3;
        Intent intentDashboard = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intentDashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentDashboard);
        finish();
    }

    private void showHomeScreen() {
        // Home is page 5, the only value for which updateNavColors marks the home tab as selected.
        Constants.pageSize = 5;
        Intent intentDashboard = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intentDashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentDashboard);
        finish();
    }

    /**
     * Animates and restyles a dialog button when its focus changes. Gaining focus sets scale X to
     * 1 and applies the first drawable with white text. Losing focus resets both scales to 1 and
     * applies the second drawable with the theme's accent-background colour. The class is static,
     * so it holds only the context it is given and no implicit activity reference.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        Context context;
        Button button;
        private final View view;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * ObjectAnimator drives the view's scaleX property by name, from its current value to
         * scaleValue, over 150 ms.
         */
        private void animateScaleX(float scaleValue) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", scaleValue);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Animates only when hasFocus is true, to alpha 0.6; the focus-loss path calls it with
         * false, so alpha is left unchanged there.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
                anim.setDuration(150);
                anim.start();
            }
        }


        private void animateScaleY(float scaleValue) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", scaleValue);
            anim.setDuration(150);
            anim.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = 21)
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                animateScaleX(1);

                // Logs the view's tag at error level on each focus gain; a view without a tag logs
                // the text "null" because of the string concatenation.
                Log.e("id is", view.getTag() + "");
                // The scale animation has already started before this check, so a null button
                // still gets scaled but keeps its colours.
                if (button == null) {
                    return;
                }


                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {

                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);

                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is passed to setTextColor.
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, attribute references are followed to the final
                // value, whose data field holds the colour int.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }
    }


    /**
     * Runs on a background thread from LoadPlaylistTask. It opens a new database helper, replaces
     * items with the movies of categoryId, and returns true only for a non-null, non-empty result.
     * A null categoryId, an empty or null list, or any exception yields false, which onPostExecute
     * turns into the no-data view.
     */
    public Boolean loadItems() {

        try {


            // Replaces the helper created in onCreate; both are built from the same context.
            playlistDb = new MoviesSeriesPlaylistDb(context);

            if (categoryId != null) {
                items = playlistDb.getMoviesByCategory(categoryId);
            }

            if (items != null && items.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Asks before deleting: type is passed unchanged to PlayListDeleteAllConfirmListener for Yes,
     * while No goes to PlayListDialogDismissListener. The dialog is cancelable, so the back key
     * closes it without calling either listener.
     */
    public void showDeleteConfirm(String type) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new PlayListDialogDismissListener(this))
                .setPositiveButton("yes", new PlayListDeleteAllConfirmListener(this, type))
                .show();
    }

    /**
     * The same confirm pattern as delete, with PlayListClearListener on Yes and
     * PlayListCancelListener on No, and the back key closes it without calling either.
     */
    public void showLogoutConfirm() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new PlayListCancelListener(this))
                .setPositiveButton("yes", new PlayListClearListener(this))
                .show();

    }


    public void loadData() {

        // Runs on the shared thread-pool executor rather than the default serial one, so the load
        // does not queue behind other AsyncTasks in the app.
        new PlayListSubCatActivity.LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * An inner class, so its callbacks read and write the activity's fields directly. onPreExecute
     * and onPostExecute run on the main thread around doInBackground, which runs loadItems off it.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(PlayListSubCatActivity.this);

        }


        @Override
        protected Boolean doInBackground(final Void... args) {

            try {
                // loadItems already catches its own exceptions, and this catch maps anything that
                // still escapes to false as well.
                return loadItems();
            } catch (Exception e) {
                return false;
            }


        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);


            // Dismissed before the branch, so the spinner goes away whether or not items were
            // found.
            PlaylistDialogs.dismissSpinner();

            // Each animation branch wraps the adapter with a 1000 duration and the false flag,
            // then wraps it again in AlphaInAnimationAdapter. Only the wrapper class depends on the stored animation
            // type.
            if (result) {

                // Built only on success, from the items list that loadItems filled.
                adapter = new PlaylistSubCategoryAdapter(items, context, PlayListSubCatActivity.this);

                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                // An overshoot tension of 1 makes items slide up slightly past their place before
                // settling.
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(interpolator);

                recyclerView.setItemAnimator(itemAnimator);

                // The two slide names are compared ignoring case, and any other stored value
                // selects the scale-in wrapper.
                String type = SettingsPrefs.getMovieCatAnimation(context);

                if (type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

                } else if (type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));

                } else {
                    ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }


                adapter.notifyDataSetChanged();


            }else{

                PlaylistDialogs.dismissSpinner();
                // The grid is hidden and the no-data layout shown when loading failed or returned
                // nothing.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);

            }


        }
    }

    /**
     * Highlights the bottom tab for the page number in Constants.pageSize: 1 movies, 2 series, 3
     * favourites, 4 playlists, 5 home. Pages 1 to 4 continue to the lines after the chain, which
     * mark home unselected; page 5 marks home selected and returns; any other number returns
     * without touching the views. For example, pageSize 3 gives the white heart icon,
     * primary-colour text on favourites, grey on the others, and then a grey home tab.
     */
    public  void updateNavColors(){

        if (Constants.pageSize==1){

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        }else if (Constants.pageSize==2){

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));


        }else if (Constants.pageSize==3){

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));

        }else if (Constants.pageSize==4){

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if (Constants.pageSize==5){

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
            // Returns early so the home-unselected lines below do not undo the selection just set.
            return;
        }else{
            // Unknown page: leave the navigation as it is
            return;
        }



        // Reached only for pages 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * Intercepts only the menu key: focus moves to the movies tab, and the event goes straight to
     * onKeyDown or onKeyUp according to its action, skipping the default dispatch. Every other key
     * takes the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        boolean isKeyDown = action == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            // requestFocusFromTouch also leaves touch mode, so the focus takes hold even when the
            // last input was a touch.
            ll_movie.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * The orientation is requested before super.onCreate. Only the exact LARGE size class matches
     * the masked value, so extra-large screens take the portrait branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Large screens run in landscape, all others in portrait
        if ((this.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it takes effect before the layout is inflated.
        PlaylistDialogs.applyColorTheme(PlayListSubCatActivity.this);

        setContentView(R.layout.activity_play_list);

        // Binds the annotated fields and click handlers through
        // PlayListSubCatActivity_ViewBinding, and must follow setContentView because the views are
        // looked up in the inflated content.
        ButterKnife.bind(this);

        context = this;

        playlistDb = new MoviesSeriesPlaylistDb(context);

        Intent intent = getIntent();

        // The key is spelled "CategeoryId" and must match the launching intent; a missing extra
        // leaves categoryId null, and loadItems then reports no data.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");

        // A null or empty name falls back to the title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }


        int numberOfColumns = PlaylistDialogs.calculateGridColumns(context);
        // One column is added to the computed count, so for example 3 computed columns give a grid
        // span of 4.
        int spanCount = numberOfColumns + 1;
        recyclerView.setLayoutManager(new GridLayoutManager(PlayListSubCatActivity.this, spanCount));


        // The navigation colours come from whatever page number the last screen to set
        // Constants.pageSize left in it.
        updateNavColors();

        // Started last, after context, categoryId and the layout manager are set, because the task
        // uses all three.
        loadData();

    }

    /**
     * Consumes the menu key-up by returning true after moving focus to the movies tab. Only the
     * setFocusable call depends on menu being non-null; the two focus requests run on every menu
     * key-up.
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
}
