/*
 * Shows the entries of one playlist category in a grid, loaded off the UI thread from
 * PlaylistMoviesSeriesDb using the category id passed in the starting Intent. onCreate fixes the
 * orientation, binds the views, sets the title and grid, paints the bottom tabs and then calls
 * loadData. LoadDataTask fills the shared items list through loadItems on a worker thread. Back on
 * the UI thread it either wraps a PlaylistSubCatAdapter in animation adapters or shows the no-data
 * layout. ApiConstants.retryCount serves as the selected-tab number: each open*Tab method writes
 * it before restarting NewDashboardActivity, and updateTabIcons reads it. The sort dialog only
 * shows the code saved in PlayerSettings and passes its radio group to
 * PlaylistSortSaveClickListener.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
import com.eldalia.enigma3vodsmartersplayer.adapters.PlaylistSubCatAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    /**
     * Created in LoadDataTask.showResult only when loading found entries, and stays null
     * otherwise.
     */
    PlaylistSubCatAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Starts empty and is replaced by loadItems on a worker thread; the adapter is given this same
     * list on the UI thread afterwards. If categoryId is null it is never replaced and stays
     * empty.
     */
    ArrayList<SeriesInfo> items = new ArrayList<>();
    /**
     * Overwritten from the "CategeoryId" extra in onCreate, so it becomes null when the extra is
     * absent, which loadItems treats as no entries.
     */
    String categoryId = "";
    String categoryName = "";
    Menu menu;
    Context context;
    /**
     * Keeps the sort dialog last built by showSortDialog, so it lives on after that method
     * returns; the dismiss and save listeners receive this activity rather than the dialog.
     */
    AlertDialog dialog;
    /**
     * Created in onCreate and created again on every loadItems call.
     */
    PlaylistMoviesSeriesDb dbHelper;

    /**
     * Builds a popup from R.menu.menu_playlistsubcat, anchored on iv_option. The restricted
     * support-library MenuBuilder and MenuPopupHelper are used so setForceShowIcon can make the
     * popup draw item icons, hence the lint suppression. Item selection is handed to
     * PlaylistMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

// Set Item Click Listener
        menuBuilder.setCallback(new PlaylistMenuCallback(this));
        optionsMenu.show();

    }

    /**
     * Builds a full-width sort dialog from sort_alert_box and pre-checks the radio button matching
     * the saved sort code. Saving is left to PlaylistSortSaveClickListener, which gets the radio
     * group and dialog view.
     */
    final void showSortDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_Default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden in this dialog, yet a saved code of "1" below still
        // checks it, so none of the visible buttons then appears checked.
        rb_top_added.setVisibility(View.GONE);

        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);


        // Each button is passed both as the animated view and as the restyled button, so a focus
        // change scales and recolours the same button.
        btn_save.setOnFocusChangeListener(new FocusScaleListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusScaleListener(btn_cancel, btn_cancel, context));

        // Maps the stored code to a button: "1" top added, "2" A to Z, "3" Z to A, and any other
        // value checks Default.
        switch (PlayerSettings.getPlaylistSubCatSort(context)) {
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

        btn_cancel.setOnClickListener(new DialogDismissListener(this));
        btn_save.setOnClickListener(new PlaylistSortSaveClickListener(this, rg_radiogroup, dialogView));

        builder.setView(dialogView);
        dialog = builder.create();
        // Copies the window's current attributes so that only width and height change: full screen
        // width, with the height sized to the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        // Set after show(), so these layout values are the last ones given to the showing window.
        dialog.getWindow().setAttributes(params);
        // With cancelling off, Back and touches outside do not close the dialog; closing is left
        // to the buttons' listeners.
        dialog.setCancelable(false);
    }

    /**
     * Stores tab number 2, which updateTabIcons draws as the series tab. It then starts the
     * dashboard in a fresh task and finishes this activity, so Back does not return here.
     */
    private void openSeriesTab() {
        ApiConstants.retryCount = 2;

        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        // With FLAG_ACTIVITY_NEW_TASK, CLEAR_TASK clears the task, so the dashboard replaces the
        // back stack.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    /**
     * Tab number 4 is the playlist tab in updateTabIcons; the dashboard is restarted the same way
     * as in openSeriesTab.
     */
    private void openPlaylistTab() {
        ApiConstants.retryCount = 4;

        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    /**
     * Tab number 1 is the movies tab in updateTabIcons.
     */
    private void openMoviesTab() {
        ApiConstants.retryCount = 1;

        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    /**
     * Tab number 3 is the favourites tab in updateTabIcons.
     */
    private void openFavouritesTab() {
        ApiConstants.retryCount = 3;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    /**
     * Tab number 5 is the home tab, the only number for which updateTabIcons selects the home
     * icon.
     */
    private void openHomeTab() {
        ApiConstants.retryCount = 5;
        Intent mainActivity = new Intent(this, NewDashboardActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Only a size of exactly LARGE locks landscape, because the masked value is compared for
        // equality; XLARGE, NORMAL and SMALL all get portrait. The orientation is requested before
        // super.onCreate.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        // Called before setContentView, so whatever it sets on the activity is in place when the
        // layout is inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_play_list);

        // Must follow setContentView, since the generated binding looks the views up in the
        // inflated layout and throws if a required one is missing.
        ButterKnife.bind(this);
        context = PlayListSubCatActivity.this;

        dbHelper = new PlaylistMoviesSeriesDb(context);
        Intent intent = getIntent();
        // The key is spelled "CategeoryId"; a caller using any other spelling leaves categoryId
        // null and nothing loads.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");
        // Falls back to the title "Movies" when no name is passed or the name is empty.
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }
        int spanCount = PlaylistDialogs.calculateSpanCount(context);
        // Uses one column more than calculateSpanCount returns: a result of 3 gives a 4-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount + 1));
        // Tabs are painted before loading starts, from whatever number the previous screen left in
        // ApiConstants.retryCount.
        updateTabIcons();
        loadData();
    }

    /**
     * Runs on a LoadDataTask worker thread and reports whether the category has entries. It opens
     * a new database helper and replaces items with getEntriesByCategory(categoryId) when the id
     * is non-null. It returns true only for a non-null, non-empty list. For example, three entries
     * give true, while a null id, an empty or null result, or any exception give false.
     */
    public Boolean loadItems() {
        try {
            dbHelper = new PlaylistMoviesSeriesDb(context);
            if (categoryId != null) {
                items = dbHelper.getEntriesByCategory(categoryId);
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
     * Shows a cancelable yes/no dialog; the playlist argument reaches DeleteAllConfirmListener,
     * which is attached only to "yes".
     */
    public void confirmDelete(String playlist) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new CancelDialogListener(this))
                .setPositiveButton("yes", new DeleteAllConfirmListener(this, playlist))
                .show();
    }

    /**
     * Uses the same confirmation pattern as confirmDelete, with a fixed English title and message;
     * "yes" is handled by DeleteConfirmListener.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new CancelDialogListener2(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this))
                .show();
    }

    /**
     * THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks instead of queuing
     * behind them on the default serial executor.
     */
    public void loadData() {
        new LoadDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Highlights the tab whose number is in ApiConstants.retryCount: 1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home. Cases 1 to 4 set the four non-home tabs and then reach the
     * lines that grey out home. Case 5 greys all four, selects home and returns early. Any other
     * number changes nothing.
     */
    public void updateTabIcons() {

        if (ApiConstants.retryCount == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            // The selected label uses colorWhite for series and home, but textColorPrimary for
            // movies, favourites and playlist.
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (ApiConstants.retryCount == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 4) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 5) {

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

        } else {
            // unknown tab: leave the home tab as it is
            return;
        }
        // Reached only from cases 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Intercepts the Menu key before normal dispatch. Focus moves to the movies tab and the event
     * goes straight to onKeyDown or onKeyUp according to its action, bypassing
     * super.dispatchKeyEvent for that key. All other keys dispatch normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Consumes the Menu key release by returning true after moving focus to the movies tab. The
     * tab is made focusable first only when menu is set.
     */
    @Override
    public boolean onKeyUp(int keycode, KeyEvent event) {
        switch (keycode) {

            case KeyEvent.KEYCODE_MENU:

                if (menu != null) {
                    ll_movie.setFocusable(true);
                }

                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();

                return true;
        }

        return super.onKeyUp(keycode, event);
    }

    /**
     * Butter Knife's generated binding calls this for the view ids listed in the annotation.
     */
    @OnClick({R.id.iv_option, R.id.iv_sort_big, R.id.iv_back, R.id.ll_movie, R.id.ll_series,
            R.id.ll_favourites, R.id.ll_playlist, R.id.ll_home})
    public void onclick(View view) {
        // Each listed id maps to one action; the five tab layouts leave this activity through the
        // open*Tab methods.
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
        }
    }

    /**
     * An inner, non-static AsyncTask, so it holds this activity (hence the StaticFieldLeak
     * suppression) and writes the activity's items and adapter fields. The spinner is shown on the
     * UI thread before loadItems runs on a worker. The Boolean result comes back on the UI thread
     * to showResult.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadDataTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadItems();

            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Despite its name, the parameter is the loaded flag from doInBackground. The method
         * dismisses the spinner, then either builds the adapter over items or hides the grid and
         * shows ll_no_data_found.
         */
        protected void showResult(Boolean savedInstanceState) {
            super.onPostExecute(savedInstanceState);
            PlaylistDialogs.dismissLoading();
            if (savedInstanceState) {
                adapter = new PlaylistSubCatAdapter(items, context, PlayListSubCatActivity.this);
                // An overshoot tension of 1 makes added items slide up slightly past their place
                // before settling.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                // The stored name picks the entry adapter case-insensitively; any name other than
                // the two slide names gives the scale-in adapter.
                String animation = PlayerSettings.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    // setFirstOnly(false) replays the 1000 ms animation every time an item is
                    // bound, such as when scrolling back, not only when it first appears.
                    animatorAdapter.setFirstOnly(false);
                    // Wrapping the result in AlphaInAnimationAdapter adds a fade-in on top of the
                    // slide.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter1 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter1.setDuration(1000);
                    animatorAdapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter1));
                }
                adapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissLoading();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static, so it holds only the context it is given rather than the activity instance. On
     * gaining focus it restores horizontal scale and gives the button button1_drawable with white
     * text. On losing focus it restores both scales, switches to button2_drawable and takes the
     * text colour from the theme attribute colorAccentBackground. In both uses here the view and
     * the button are the same button.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        Button button;
        Context context;
        private final View view;

        public FocusScaleListener(View view, Button btn_save, Context context) {
            this.view = view;
            this.button = btn_save;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0F);
                // Logs the view's tag at error level on every focus gain.
                Log.e("id is", "" + view.getTag());

                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {

                animateScaleX(1.0F);
                animateScaleY(1.0F);
                // Passes false, so no alpha animation starts here.
                animateAlpha(hasFocus);
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved against the theme, since a colour value is expected.
                TypedValue typedValue = new TypedValue();
                // The attribute is resolved with resolveRefs set to true, so typedValue.data holds
                // the final colour rather than a reference.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }

        }

        /**
         * With a single value, ObjectAnimator animates from the current scaleX to the given one
         * over 150 ms; 1.0 means normal width.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", scale);
            anim.setDuration(150L);
            anim.start();
        }

        /**
         * When hasFocus is true, fades the view to alpha 0.6 over 150 ms; a false argument starts
         * no animation.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6F : 0.5F;
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", alpha);
                anim.setDuration(150L);
                anim.start();
            }
        }


        /**
         * Same as animateScaleX, but for vertical scale.
         */
        private void animateScaleY(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", scale);
            anim.setDuration(150L);
            anim.start();
        }


    }
}
