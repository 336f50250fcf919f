/*
 * Shows the playlist items stored for one category as a grid, and also acts as one screen of a
 * bottom tab bar. The category comes in through the Intent extras "CategeoryId" and
 * "categoryName". onCreate sets the orientation, binds the views, sizes the grid, colours the tab
 * bar from ApiConstants.maxRetries and starts LoadPlaylistTask. That task reads the category's
 * items from PlaylistMoviesDbHelper off the main thread into playlistItems, then on the main
 * thread either wraps a SubCategoryAdapter in animation adapters or shows the empty view. Each tab
 * click writes a number from 1 to 5 into that static field before restarting NewDashboardActivity,
 * so the field carries which tab updateNavigationSelection marks as selected.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.SubCategoryAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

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

    /**
     * Set to this activity in onCreate, and used by the dialogs, the database helper and the
     * adapter.
     */
    Context context;
    SubCategoryAdapter adapter;
    PlaylistMoviesDbHelper database;
    /**
     * Overwritten in onCreate from the "CategeoryId" extra and may become null there, in which
     * case loadPlaylistItems skips the query.
     */
    String categoryId = "";
    String categoryName = "";
    /**
     * Holds the sort dialog most recently built by showSortDialog.
     */
    AlertDialog dialog;
    /**
     * Replaced by the database result, and starts as an empty list so that a skipped query still
     * counts as no data.
     */
    ArrayList<SeriesItem> playlistItems = new ArrayList<>();
    Menu menu;

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The popup is anchored to iv_option, and setForceShowIcon shows item icons,
     * which a normal popup menu hides. Item selections go to PlayListMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showPopupMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new PlayListMenuCallback(this));
        optionsMenu.show();
    }


    /**
     * Builds a full-width sort dialog whose radio group starts on the stored choice. Saving is
     * handled by SortOptionClickListener, which receives the group and the inflated view.
     */
    final void showSortDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        final View view = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);

        RadioGroup sortRadioGroup = view.findViewById(R.id.rg_radiogroup);
        Button btn_save = view.findViewById(R.id.btn_save);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        RadioButton rb_default = view.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = view.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, but a stored "1" still checks it, so in that case none
        // of the visible options appears selected.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = view.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = view.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new FocusAnimator(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimator(btn_cancel, btn_cancel, context));

        // Any stored value other than "1", "2" or "3" falls to the Default option.
        switch (AppSettings.getPlaylistSubCatSort(context)) {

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

        btn_cancel.setOnClickListener(new PopupDismissListener(this));
        btn_save.setOnClickListener(new SortOptionClickListener(this, sortRadioGroup, view));

        builder.setView(view);

        dialog = builder.create();

        // The window's own attributes are copied and only the size is changed. The new attributes
        // are applied after show() so that the full-width size takes effect on the shown window.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // With cancel disabled, the back key and outside taps leave the dialog open, so only Save
        // or Cancel close it.
        dialog.setCancelable(false);

    }

    /**
     * Both the press and the release of the MENU key move focus to the movies tab. Each is then
     * sent straight to onKeyDown or onKeyUp, bypassing the default dispatch. All other keys take
     * the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        final boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isKeyDown) {
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return onKeyDown(keyCode, event);
            } else {
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returning true for MENU consumes the release, so no default menu handling runs. Focus ends
     * on the movies tab whether or not menu is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Click listeners set up in PlayListSubCatActivity_ViewBinding route here, and the method
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_option, R.id.iv_sort_big, R.id.ll_movie, R.id.ll_series, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_home, R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showPopupMenu();
                break;
            case R.id.iv_sort_big:
                showSortDialog();
                break;
            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_series:
                openSeriesTab();
                break;
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.ll_home:
                openHomeTab();
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

        }

    }

    private void openSeriesTab() {
        // The number 2 marks the series tab for updateNavigationSelection. The dashboard is then
        // started in a cleared task.
        ApiConstants.maxRetries = 2;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK, which it is paired with to
        // clear the task. finish() still removes this screen after the dashboard starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void openPlaylistTab() {
        // The number 4 marks the playlist tab.
        ApiConstants.maxRetries = 4;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void openMoviesTab() {
        // The number 1 marks the movies tab.
        ApiConstants.maxRetries = 1;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void openFavouritesTab() {
        // The number 3 marks the favourites tab.
        ApiConstants.maxRetries = 3;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }
    private void openHomeTab() {
        // The number 5 marks the home tab, which updateNavigationSelection handles on its own
        // branch.
        ApiConstants.maxRetries = 5;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The orientation is requested before super.onCreate. Only a size class equal to LARGE
        // gets landscape. SMALL, NORMAL and XLARGE masks all differ from LARGE, so those screens
        // get portrait.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that theme attributes resolve when the
        // layout is inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_play_list);

        // Binding must follow setContentView, because the views it looks up must already exist.
        ButterKnife.bind(PlayListSubCatActivity.this);
        this.context = this;
        database = new PlaylistMoviesDbHelper(context);
        Intent intent = getIntent();
        this.categoryId = intent.getStringExtra("CategeoryId");
        this.categoryName = intent.getStringExtra("categoryName");
        // A null or empty category name leaves the title as "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        int columns = PlaylistDialogs.getColumnCount(context);

        // The grid uses one column more than the stored count; for example, a count of 3 gives 4
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
        // The tab bar is coloured before loading starts, so it is correct while the loading dialog
        // shows.
        updateNavigationSelection();
        startLoading();

    }

    /**
     * As an inner class, the task holds a reference to the activity; the lint warning about that
     * is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showLoading(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadPlaylistItems();
            } catch (Exception e) {

            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.dismissLoading();
            if (result) {
                adapter = new SubCategoryAdapter(playlistItems, context, PlayListSubCatActivity.this);

                // Items slide up with an overshoot of tension 1 when they are added or changed.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);


                // The stored setting picks a slide-left, slide-right or (for any other value)
                // scale-in adapter. Each runs for 1000 ms and is wrapped in a fade-in adapter, so
                // items both fade and move. setFirstOnly(false) animates items every time they are
                // bound, not only on their first appearance.
                String movieCatAnimation = AppSettings.getMovieCatAnimation(context);
                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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

                adapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissLoading();
                // Reached when there are no items or loading failed: the grid is hidden and the
                // no-data layout is shown.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called from the background task. It returns true only for a non-empty list. For example, a
     * null categoryId keeps the initial empty list and returns false. A query that returns null or
     * an empty list also gives false, as does any exception.
     */
    public Boolean loadPlaylistItems() {
        try {
            database = new PlaylistMoviesDbHelper(context);
            if (categoryId != null) {
                playlistItems = database.getItemsByCategory(categoryId);
            }

            if (playlistItems != null && playlistItems.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public void confirmDelete(String id) {
        // The dialog can be dismissed with back or an outside tap. Deletion of the given id is
        // handled by DeleteAllConfirmListener.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new DialogDismissListenerA(PlayListSubCatActivity.this))
                .setPositiveButton("yes", new DeleteAllConfirmListener(PlayListSubCatActivity.this, id))
                .show();
    }

    public void confirmLogout() {
        // Cancelable like confirmDelete. The positive button is handled by
        // DeletePlaylistConfirmListener.
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogDismissListenerB(PlayListSubCatActivity.this))
                .setPositiveButton("yes", new DeletePlaylistConfirmListener(PlayListSubCatActivity.this))
                .show();
    }

    public void startLoading() {
        // THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it behind other tasks
        // on the default serial executor.
        new PlayListSubCatActivity.LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Highlights the bottom navigation item of the currently selected tab
    public void updateNavigationSelection() {
        // Values 1 to 4 select movies, series, favourites and playlist in turn, and each then
        // falls through to the lines at the end that unselect home. Value 5 greys all four tabs,
        // selects home and returns early. Any other value returns without changing anything.
        if (ApiConstants.maxRetries==1){
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        }
        else if (ApiConstants.maxRetries== 2){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        else if (ApiConstants.maxRetries== 3){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }
        else if (ApiConstants.maxRetries== 4){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }
        else if (ApiConstants.maxRetries== 5){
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
            return;
        }
        else {
            return;
        }
        // Reached only for values 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Focus listener for the sort dialog buttons. Gaining focus sets scaleX to 1, logs the view's
     * tag and gives the button the button1_drawable background with white text. Losing focus sets
     * both scales to 1 and restores button2_drawable with the theme's accent colour as text
     * colour.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        Button button;

        public FocusAnimator(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates the given property over 150 ms, starting from its current value.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animatorScaleY.setDuration(150);
            animatorScaleY.start();
        }

        private void animateAlpha(boolean hasFocus) {
            float scale = hasFocus ? 0.6f : 0.5f;
            if (hasFocus) {
                ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "alpha", scale);
                animatorScaleY.setDuration(150);
                animatorScaleY.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animatorScaleY.setDuration(150);
            animatorScaleY.start();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1F);
                Log.e("id is", "" + view.getTag());

                // With no button, only the scale animation and the log run.
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));


            } else {
                animateScaleX(1F);
                animateScaleY(1F);
                animateAlpha(hasFocus);
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button2_drawable);

                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }

    }
}
