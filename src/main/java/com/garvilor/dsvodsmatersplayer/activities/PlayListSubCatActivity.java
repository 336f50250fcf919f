/*
 * Shows the streams stored for one playlist category in a grid, with a bottom tab bar that jumps
 * back to the dashboard. onCreate fixes the orientation, binds the views, reads the category id
 * and name from the launching intent, sizes the grid, highlights the current tab from
 * Constants.retryLimit and starts LoadItemsTask. That task shows a spinner and queries
 * PlaylistStreamDbHelper off the UI thread through loadPlaylistItems. It then either wraps a
 * SubCategoryAdapter2 in animation adapters or shows the no-data layout. The tab actions write a
 * code from 1 to 5 into Constants.retryLimit before restarting NewDashboardActivity, and
 * updateTabHighlight reads the same codes to colour the tabs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.SubCategoryAdapter2;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {
    /**
     * Created in onCreate and created again on each load by loadPlaylistItems.
     */
    PlaylistStreamDbHelper dbHelper;
    Menu optionsMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both are overwritten in onCreate from the intent extras, so either can become null when an
     * extra is missing; the title then falls back and loading skips the query.
     */
    String categoryId = "", categoryName = "";
    SubCategoryAdapter2 playlistAdapter;
    /**
     * Starts empty and is replaced by the list the database returns; the adapter is built over
     * whichever list is here when loading finishes.
     */
    ArrayList<SeriesItem> playlistItems = new ArrayList<SeriesItem>();
 /**
  * Set to this activity in onCreate; the sort dialog, the database helper and the adapter all read
  * it, so they need onCreate to have run first.
  */
 Context context;
    /**
     * Holds the most recently built sort dialog; each call to showSortDialog replaces it.
     */
    AlertDialog sortDialog;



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
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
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
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The menu resource is inflated into a bare MenuBuilder, and item selections
     * reach the callback set on it.
     */
    @SuppressLint("RestrictedApi")
    //optionMenu method
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(PlayListSubCatActivity.this);
        MenuInflater inflater = new MenuInflater(PlayListSubCatActivity.this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);

        // The popup is anchored to the option icon, and forcing icons makes the menu's drawables
        // appear beside their titles.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(PlayListSubCatActivity.this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new PlayListMenuCallback(PlayListSubCatActivity.this));
        optionsMenu.show();
    }

    //sort
    final void showSortDialog() {
        // Builds the sort dialog from sort_alert_box, checks the radio button that matches the
        // stored preference, and gives the radio group and dialog view to the save listener.
        LayoutInflater layoutInflater;
        final View dialogView;
        AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(context,R.style.CustomAlertDialogbox);
        layoutInflater = LayoutInflater.from(PlayListSubCatActivity.this);
        dialogView = layoutInflater.inflate(R.layout.sort_alert_box, null);


        final RadioGroup rb_radiogroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        final Button btnSave = (Button) dialogView.findViewById(R.id.btn_save);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        final RadioButton rb_Default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        final RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.GONE);
        final RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        final RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);


        // Each button serves as both the view to scale and the button to restyle, so a focus
        // change animates it and swaps its colours.
        btnSave.setOnFocusChangeListener(new PlayListSubCatActivity.FocusHighlightListener(btnSave, btnSave, context));
        btnCancel.setOnFocusChangeListener(new PlayListSubCatActivity.FocusHighlightListener(btnCancel, btnCancel, context));

        int sortOption = 0;
        // The stored preference is a string code. For example, "2" becomes sortOption 2 and checks
        // A to Z, and "3" checks Z to A. Any other string, empty included, leaves 0 and checks
        // Default.
        String sortOpt = AppPreferences.getPlaylistSubCatSort(context);

        switch (sortOpt) {
            case "1":
                sortOption = 1;
                break;
            case "2":
                sortOption = 2;

                break;
            case "3":
                sortOption = 3;

                break;
        }
        switch (sortOption) {
            case 1:
                rb_top_added.setChecked(true);
                break;

            case 2:
                rb_atoz.setChecked(true);
                break;
            case 3:
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);
                break;
        }


        //cancel the dialog by user
        btnCancel.setOnClickListener(new PlayListPopupDismissListener(PlayListSubCatActivity.this));
        btnSave.setOnClickListener(new PlayListSortOptionListener(PlayListSubCatActivity.this, rb_radiogroup, dialogView));
        dialogBuilder.setView(dialogView);
        sortDialog = dialogBuilder.create();
        // The window attributes are copied from the dialog and widened to full width with a
        // wrapped height. They are applied only after show(), once the window is displayed.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        // With cancelable off, back presses and taps outside do not close the dialog, which leaves
        // closing to the two buttons' listeners.
        sortDialog.setCancelable(false);
    }

    //bottom bar function open series
    private void openSeries() {
        // Each tab action stores its tab code here before starting the dashboard: movies 1, series
        // 2, favourites 3, playlist 4 and home 5. updateTabHighlight reads the same codes.
        Constants.retryLimit = 2;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK, the only way the platform
        // applies it, so the dashboard replaces the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //bottom bar function open playlist
    private void openPlaylist() {
        Constants.retryLimit = 4;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //bottom bar function open movies
    private void openMovies() {
        Constants.retryLimit = 1;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //bottom bar function open favourites
    private void openFavourites() {
        Constants.retryLimit = 3;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //bottom bar function open home
    private void openHome() {
        Constants.retryLimit = 5;
        Intent intent = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * ButterKnife routes clicks on these eight ids here through the generated binding. Back defers
     * to normal back handling, the two icons open the menu or the sort dialog, and each tab
     * restarts the dashboard.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.iv_sort_big, R.id.ll_favourites, R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_sort_big:
                showSortDialog();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_home:
                openHome();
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
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Only a screen whose size class is exactly LARGE gets landscape; small, normal and xlarge
        // screens all get portrait. The orientation is requested before super.onCreate and before
        // any layout is set.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // on a large screen device ...
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it changes is in place before the layout is
        // inflated.
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_play_list);
        // Binding must follow setContentView, since it looks the views up in the inflated layout;
        // every @BindView field stays null until this call.
        ButterKnife.bind(this);
        context = PlayListSubCatActivity.this;
        dbHelper = new PlaylistStreamDbHelper(context);
        Intent intent = getIntent();
        // The extra keys must match the launching intent exactly. A missing id leaves categoryId
        // null, and loadPlaylistItems then skips the query and reports no data.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");

        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }
        // One column is added to the helper's count, so a count of 3 gives a 4-column grid.
        int gridWidth = DialogHelper.getColumnCount(context);

        GridLayoutManager layoutManager = new GridLayoutManager(this, gridWidth + 1);
        recyclerView.setLayoutManager(layoutManager);

        // Tab colours depend on the code left in Constants.retryLimit by whichever screen set it
        // last.
        updateTabHighlight();

        startLoadTask();
    }

    //load playlist item
    @SuppressLint("StaticFieldLeak")
    class LoadItemsTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * onPreExecute and onPostExecute run on the UI thread around doInBackground, so the
         * spinner opens before the query and closes once the result is shown.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showSpinnerDialog(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadItemsInBackground(params);
        }

        /**
         * Any exception from the query becomes false, which leads to the no-data layout instead of
         * an error escaping the worker thread.
         */
        protected Boolean loadItemsInBackground(Void... params) {
            try {
                return loadPlaylistItems();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean loadSuccessful) {
            showResult(loadSuccessful);
        }

        /**
         * Runs on the UI thread with the background result. True builds the grid over
         * playlistItems; false hides the list and shows the no-data layout.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            DialogHelper.dismissSpinnerDialog();
            if (result) {
                playlistAdapter = new SubCategoryAdapter2(playlistItems, context, PlayListSubCatActivity.this);
                // The item animator handles insert and remove animations, while the adapter
                // wrappers below animate items as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);
                // Each choice wraps the same adapter in a different item-animation wrapper, with
                // the same 1000 and false settings, and then wraps it once more in jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter; an
                // unknown or empty value takes the last branch.
                String animationType = AppPreferences.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter alphaAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(playlistAdapter);
                    // With setFirstOnly(false), the animation replays each time an item is bound,
                    // not only the first time it appears.
                    alphaAnimatorAdapter.setDuration(1000);
                    alphaAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alphaAnimatorAdapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter alphaAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(playlistAdapter);
                    alphaAnimatorAdapter.setDuration(1000);
                    alphaAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alphaAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter alphaAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(playlistAdapter);
                    alphaAnimatorAdapter.setDuration(1000);
                    alphaAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alphaAnimatorAdapter));
                }
                playlistAdapter.notifyDataSetChanged();
            } else {
                DialogHelper.dismissSpinnerDialog();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The thread-pool executor lets this task run alongside other AsyncTasks instead of waiting in
     * the default serial queue.
     */
    public void startLoadTask() {
        new LoadItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns true only when the query gives a non-null, non-empty list. A category with zero
     * streams, a null categoryId on first load, or a thrown exception each yields false. It runs
     * on the worker thread and replaces playlistItems, which the UI-thread callback then reads.
     */
    public Boolean loadPlaylistItems() {
        try {
            dbHelper = new PlaylistStreamDbHelper(context);
            if (categoryId != null) {
                playlistItems = dbHelper.getStreamsByCategory(categoryId);
            }
            if (playlistItems != null && playlistItems.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }


    //show delete playlist dialog
    public void confirmDelete(final String movieId) {
        // Only the positive listener receives movieId; the negative one gets just the activity.
        // The dialog is cancelable, so back or an outside tap closes it without calling either
        // listener.
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new PlayListDismissDialogListener(this))
                .setPositiveButton("yes",new PlayListDeleteAllDialogListener(this, movieId))
                .show();
    }

    //logout dialog
    public void confirmLogout() {
        // Follows the same pattern as the delete dialog but uses fixed English text instead of
        // string resources; the positive listener gets only the activity.
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new PlayListCancelDialogListener(this))
                .setPositiveButton("yes", new PlayListClearListDialogListener(this))
                .show();
    }

    /**
     * Codes 1 to 4 highlight one of the four content tabs, grey the other three, then fall through
     * to reset the home tab to unselected. Code 5 greys all four, selects home and returns early.
     * Any other value returns before touching a view. For example, code 3 shows the white heart
     * with primary-coloured text and an unselected home icon.
     */
    public void updateTabHighlight() {
        if (Constants.retryLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.retryLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            //for selected home icon
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        //for unselected home icon
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The menu key is taken out of normal dispatch: focus moves to the movie tab and the event
     * goes straight to onKeyDown or onKeyUp by its action. Every other key follows the default
     * path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (action == KeyEvent.ACTION_DOWN) {
                    return onKeyDown(keyCode, event);
                }
                return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * A menu key-up is consumed by returning true after focus moves to the movie tab; other keys
     * go to the default handler.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Focus effect for the sort dialog's buttons: it scales the target view and swaps the button's
     * background and text colour. Being static, it holds only the views and context passed to it.
     */
    private static class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View targetView;
        Context context;
        Button button;

        public FocusHighlightListener(View targetView, Button btnAdd, Context context) {
            this.targetView = targetView;
            this.button = btnAdd;
            this.context = context;
        }

        private void animateScaleY(float value) {
            // Each call starts a new 150 ms animation from the property's current value, so rapid
            // focus changes continue from wherever the view is.
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", value);
            scaleY.setDuration(150);
            scaleY.start();
        }

        private void animateScaleX(float value) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", value);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates only when given true; on focus loss it is passed false and does nothing.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(targetView, "alpha", value);
                alpha.setDuration(150);
                alpha.start();
            }

        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus resets the horizontal scale and sets white text on the button1
            // background. Losing focus resets both scales and restores the button2 background with
            // the theme's accent colour. A null button skips the restyle but still animates.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + targetView.getTag());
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
                // setTextColor takes a colour value, so the theme attribute is resolved first.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }
    }
}
