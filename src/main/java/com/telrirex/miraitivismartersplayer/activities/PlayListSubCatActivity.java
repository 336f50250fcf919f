/*
 * Shows one category's stored playlist streams as an animated grid, with a sort dialog, an options
 * popup and a bottom tab bar that restarts the dashboard. onCreate binds the views, reads the
 * category ID and name from the launching intent, sizes the grid and then starts LoadPlaylistTask.
 * That task fills items through loadItems on a worker thread and attaches the adapter, or shows
 * the empty view, back on the UI thread. The shared static Constants.maxRetries links the tabs:
 * each open method writes a value from 1 to 5 before leaving, and updateTabHighlights reads it to
 * choose which tab looks selected.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.PlaylistItemAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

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

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_home)
    TextView tv_home;


    public String categoryId = "";
    String categoryName = "";
    /**
     * Read by onKeyUp, which makes the movies tab focusable only when this is non-null.
     */
    Menu menu;

    @BindView(R.id.tv_title)
    TextView tv_title;
    Context context;
    /**
     * Holds the sort dialog most recently built by showSortDialog.
     */
    AlertDialog dialog;

    PlaylistItemAdapter adapter;
    MoviesSeriesPlaylistDbHelper helper;
    /**
     * Starts empty so it is never null, even when loadItems leaves it untouched because categoryId
     * is null.
     */
    ArrayList<PlaylistItem> items = new ArrayList<>();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // For the menu key, focus moves to the movies tab on both the press and the release, and
        // the event then goes straight to onKeyDown or onKeyUp. Because this branch returns before
        // super.dispatchKeyEvent, the menu key never reaches the default dispatch path.
        int keyCode = event.getKeyCode();
        boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);

        // Menu key moves focus to the movies tab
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

    @Override
    protected  void onCreate(Bundle savedInstanceState)
    {
        // The orientation is requested before super.onCreate, and only the LARGE size bucket gets
        // landscape. An XLARGE screen does not equal LARGE after masking, so it falls to portrait
        // along with small and normal screens.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that theme attributes resolve when the
        // layout inflates, and ButterKnife.bind must follow setContentView because it looks views
        // up in the inflated layout.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_play_list);
        ButterKnife.bind(this);
        context = this;
        helper = new MoviesSeriesPlaylistDbHelper(context);

        final Intent i = getIntent();

        // The extra keys must match, letter for letter, the keys the sending activity uses,
        // including the spelling "CategeoryId". An absent extra gives null.
        this.categoryId = i.getStringExtra("CategeoryId");
        this.categoryName = i.getStringExtra("categoryName");

        // A null or empty name both fall back to the fixed title "Movies".
        if (this.categoryName != null && !this.categoryName.equalsIgnoreCase("")) {
            this.tv_title.setText(this.categoryName);
        }
        else
        {
            this.tv_title.setText("Movies");
        }

        // The grid gets one column more than the helper returns; for example, a span count of 3
        // gives 4 columns.
        int col = PlaylistDialogHelper.getSpanCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(PlayListSubCatActivity.this, col+1));
        // Tab highlighting is set before the load starts, from whatever value Constants.maxRetries
        // already holds.
        updateTabHighlights();
        loadPlaylistAsync();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true consumes the menu key release, so the activity's default menu
            // handling does not run.
            if (menu != null)
            {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * The popup is built from the support library's internal MenuBuilder so that setForceShowIcon
     * can show item icons, which is why the restricted-API lint warning is suppressed.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper popup = new MenuPopupHelper(this, menuBuilder, iv_option);
        popup.setForceShowIcon(true);
        menuBuilder.setCallback(new PlayListSubCatMenuCallback(this));
        popup.show();
    }

    @OnClick({R.id.iv_option, R.id.iv_sort_big, R.id.iv_back,
            R.id.ll_movie, R.id.ll_favourites, R.id.ll_series,
            R.id.ll_playlist, R.id.ll_home})
    public void onclick(View view)
    {
        switch (view.getId())
        {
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

            case R.id.ll_favourites:
                openFavourites();
                break;

            case R.id.ll_series:
                openSeries();
                break;

            case R.id.ll_playlist:
                openPlaylists();
                break;

            case R.id.ll_home:
                openHome();
                break;
        }
    }

    /**
     * doInBackground hands off to loadData, and onPostExecute hands off to showResult, so the
     * database read runs on a worker thread and all view changes run on the UI thread. The spinner
     * shown in onPreExecute is hidden at the start of showResult.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistTask extends AsyncTask<Void, Integer, Boolean> {

        /**
         * Any exception thrown while loading becomes a false result, which showResult turns into
         * the empty view.
         */
        protected Boolean loadData(Void... voids) {

            try
            {
                return loadItems();
            }catch (Exception ex)
            {
                return false;
            }
        }

        protected void showResult(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            PlaylistDialogHelper.hideLoadingDialog();

            // True means at least one item was loaded. False covers an empty result, a null
            // categoryId and an exception alike.
            if (aBoolean)
            {
                adapter = new PlaylistItemAdapter(items, context, PlayListSubCatActivity.this);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The preference is compared without regard to case. Any value other than the two
                // slide names, including an unknown one, gets the scale-in wrapper.
                String animationType = AppPrefs.getMovieCatAnimation(context);

                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    // The item adapter is wrapped twice: an inner slide or scale animation of 1000
                    // ms, then an outer alpha fade. setFirstOnly(false) makes the animation play
                    // on every bind while scrolling, not just the first time a position appears.
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
                }
                else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
                }
                else
                {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
                }
                adapter.notifyDataSetChanged();
            }
            else
            {
                PlaylistDialogHelper.hideLoadingDialog();
                // The grid is hidden and the no-data layout shown in its place.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadData(voids);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showResult(aBoolean);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Opened here and closed in showResult, so the spinner covers the whole background
            // load.
            PlaylistDialogHelper.showSpinnerDialog(PlayListSubCatActivity.this);

        }
    }

    final void showSortDialog() {

        // The dialog is built from the sort_alert_box layout, with the saved sort choice
        // pre-checked. Cancel and save get their own listener objects, and save also receives the
        // radio group and the inflated view.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);

        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);

        RadioGroup rg_radiogroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);

        Button btn_save = dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_Default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, so the visible choices are default, A to Z and Z to A.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);


        btn_save.setOnFocusChangeListener(new FocusHighlighter(btn_save, btn_save, context));

        btn_cancel.setOnFocusChangeListener(new FocusHighlighter(btn_cancel, btn_cancel, context));

        // The saved value is matched as a string. "1", "2" and "3" select the matching buttons,
        // and anything else, including an unknown value, checks the default button.
        String sortingType = AppPrefs.getPlaylistSubCatSort(context);
        switch (sortingType)
        {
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

        btn_cancel.setOnClickListener(new PlayListSubCatCloseDialogListener(this));
        btn_save.setOnClickListener(new PlayListSubCatSortListener(this, rg_radiogroup, dialogView));

        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        // The window attributes are copied so that only the width and height change, giving a
        // full-width, content-high dialog. They are applied after show(), once the dialog's window
        // has been laid out, so this size is the one that takes effect.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // With this set, neither the back key nor a touch outside dismisses the dialog.
        dialog.setCancelable(false);
    }

    /**
     * Switches a button between a focused and an unfocused look on D-pad focus changes. In both
     * uses in this class, view and button are the same widget.
     */
    private static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusHighlighter(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus uses the button1 drawable with white text. Losing focus uses the
            // button2 drawable with the text colour from the theme's colorAccentBackground
            // attribute. Both paths animate scaleX to 1.0, so the button keeps its natural width.
            if (hasFocus) {
                animateScaleX(1.0f);

                Log.e("id is", view.getTag()+"");

                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    // The theme attribute is resolved to a colour before it is passed to setTextColor.
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs set to true, a reference is followed through to its final
                    // value, so typedValue.data holds the colour itself rather than a resource ID.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }

        /**
         * ObjectAnimator calls the view's setScaleX over 150 ms, moving from the current value to
         * the target, so a target of 1.0 restores natural size from any starting scale.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float targetAlpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", targetAlpha);
                alpha.setDuration(150);
                alpha.start();
            }
        }

    }

    private void openMovies() {
        // Each tab method writes its own value (movies 1, series 2, favourites 3, playlists 4,
        // home 5) into the shared static before starting the dashboard. updateTabHighlights reads
        // that same static to decide which tab to highlight.
        Constants.maxRetries = 1;
        Intent i = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK clears the task. finish() also takes
        // this screen off the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openSeries() {
        Constants.maxRetries = 2;
        Intent i = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openFavourites() {
        Constants.maxRetries = 3;
        Intent i = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openPlaylists() {
        Constants.maxRetries = 4;
        Intent i = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openHome() {
        Constants.maxRetries = 5;
        Intent i = new Intent(PlayListSubCatActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Runs on the task's worker thread and replaces the items field there. Each call builds a
     * fresh database helper in place of the one created in onCreate. It returns true only for a
     * non-null, non-empty list, so an empty category is handled the same way as a failure.
     */
    public Boolean loadItems()
    {
        Boolean aBoolean = false;

        try
        {
            helper = new MoviesSeriesPlaylistDbHelper(context);

            // With a null categoryId no query runs, and the result depends on whatever items
            // already held.
            if (this.categoryId != null)
            {
                items = helper.getStreamsForCategory(this.categoryId);
            }

            if (items != null && items.size() > 0)
            {
                aBoolean = true;
            }
        }catch (Exception ex)
        {
            aBoolean = false;
        }

        return aBoolean;
    }

    /**
     * The sortBy value passes unchanged to the listener for the positive button. The dialog can be
     * dismissed with back or an outside touch, and doing so runs neither listener.
     */
    public void confirmDelete(final String sortBy) {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new PlayListSubCatCancelListener(this))
                .setPositiveButton("yes", new DeleteAllConfirmListener(this, sortBy))
                .show();
    }

    public void confirmLogout() {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new PlayListSubCatDismissListener(this))
                .setPositiveButton("yes", new PlayListSubCatConfirmDeleteListener(this))
                .show();
    }
    
    /**
     * THREAD_POOL_EXECUTOR lets this load run in parallel with other AsyncTasks instead of queuing
     * behind them on the default serial executor. Each call starts a new task that rewrites items
     * and replaces the adapter.
     */
    public void loadPlaylistAsync()
    {
        LoadPlaylistTask loadPlaylistTask = new LoadPlaylistTask();
        loadPlaylistTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Values 1 to 4 each mark one of the four category tabs as selected and grey out the rest,
     * then fall through to grey out home. Value 5 greys all four tabs, selects home and returns
     * early. Any other value returns without touching a view, so the icons and colours from the
     * layout stay. The selected label colour is not the same for every tab: series uses
     * colorWhite, while movies, favourites and playlists use textColorPrimary.
     */
    public void updateTabHighlights()
    {
        if (Constants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 5) {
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
            return;
        }

        // Reached only for values 1 to 4. The other cases have already returned.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }
}
