/*
 * Shows the series of one category as a grid and gives them the app's bottom tab bar, a search
 * bar, a sort dialog and an options menu. onCreate reads the category from the launching intent (a
 * search action selects category "-1" named "All"), then starts LoadSeriesTask, which queries
 * SeriesHelper off the main thread and builds an animated SeriesSubCategoryAdapter on it, or shows
 * the no-data view when the result is empty or fails. The static Constants.retryLimit is shared
 * state: updateTabHighlights reads it to style the tabs, and each navigateTo method writes it
 * before relaunching NewDashboardActivity in a cleared task. Search and cancel both go through the
 * adapter's filter, so they have an effect only once loading has produced an adapter.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import com.garvilor.dsvodsmatersplayer.adapters.SeriesSubCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and passed to the database helper, preferences, adapter and
     * dialogs.
     */
    Context context;
    /**
     * Holds the sort dialog most recently built by showSortDialog.
     */
    AlertDialog dialog;
    SeriesSubCategoryAdapter adapter;
    /**
     * categoryId is read from the "CategeoryId" extra, or is "-1" for a search launch. It stays
     * null when the extra is absent, and loadSeries then skips the query.
     */
    String categoryId = "", categoryName = "",action = "";
    /**
     * Starts empty so that loadSeries reports false when no query runs. LoadSeriesTask replaces it
     * in the background and reads it on the main thread only in onPostExecute, after that write is
     * done.
     */
    ArrayList<SeriesDetail> seriesList = new ArrayList<>();
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    /**
     * Created anew on each loadSeries call.
     */
    private SeriesHelper database;

    /**
     * For the MENU key, focus moves to the home tab on both the press and the release. The event
     * then goes to onKeyDown or onKeyUp by its action, and their result is returned in place of
     * the default dispatch. All other keys take the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        final boolean isActionDown = event.getAction() == KeyEvent.ACTION_DOWN;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_home.requestFocus();
                ll_home.requestFocusFromTouch();
                if (isActionDown) {
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * ButterKnife.bind must run right after setContentView and before any bound field is used, or
     * the fields below would still be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        // Sets the splash GIF resource on the animated view in the layout.
        GifMovieView gifImageView = (GifMovieView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.splash);

        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));

        Intent intent = getIntent();
        action = intent.getAction();
        // The action is compared without regard to case, and a null action counts as a normal
        // category launch.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            // Fires the search icon's click handling at once, so a search launch opens with the
            // search bar in place of the normal app bar.
            iv_search.performClick();
        } else {
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }


        // The grid gets one more column than getColumnCount returns. For example, a count of 3
        // gives a 4-column grid.
        int mNoOfColumns = DialogHelper.getColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, mNoOfColumns + 1));
        // A null or empty category name falls back to the fixed title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        // Each keystroke in the search field is handled by SearchTextWatcher, which gets this
        // activity.
        et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        // Key listeners on the header buttons and the bottom tabs steer D-pad focus between the
        // header, the tabs and the grid. Each listener is given this activity.
        ll_option.setOnKeyListener(new SeriesListFocusUpKeyListenerA(this));
        ll_back.setOnKeyListener(new SeriesListFocusUpKeyListenerB(this));
        ll_series.setOnKeyListener(new SeriesBackFocusDownKeyListenerA(this));
        ll_home.setOnKeyListener(new SeriesBackFocusDownKeyListenerB(this));
        ll_movie.setOnKeyListener(new SeriesBackFocusDownKeyListenerC(this));
        ll_favourites.setOnKeyListener(new SeriesBackFocusDownKeyListenerD(this));
        ll_playlist.setOnKeyListener(new SeriesBackFocusDownKeyListenerE(this));

        // Tabs are styled from Constants.retryLimit before loading starts, so they are right while
        // the spinner shows.
        updateTabHighlights();
        startLoading();
    }

    /**
     * Runs on the background thread of LoadSeriesTask. It returns true only for a non-null,
     * non-empty list. A null list, an empty list or any exception from the helper gives false,
     * which the task turns into the no-data view. The id is passed through as it is, including
     * "-1" for searches.
     */
    private Boolean loadSeries() {
        try {
            database = new SeriesHelper(context);
            if (categoryId != null) {
                seriesList = database.getStreamsByCategory(categoryId);
            }
            if (seriesList == null) {
                return false;
            } else if (seriesList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }

    }

    /**
     * An inner, non-static task, so it keeps a reference to the activity; the lint warning about
     * that is suppressed. It shows a spinner first, loads in the background, and touches views
     * only in onPostExecute on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showSpinnerDialog(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Any exception is reported as false, the same as an empty result.
                return loadSeries();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogHelper.dismissSpinnerDialog();
            // Success path: the adapter is built here on the main thread, from the list filled in
            // the background.
            if (result) {
                adapter = new SeriesSubCategoryAdapter(seriesList, context);
                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                // The stored preference picks the entry animation by exact class-name text,
                // compared without case. Any other value, including an unknown one, falls back to
                // scale-in.
                String animationType = AppPreferences.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter scaleAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    // Items animate for 1000 ms, and setFirstOnly(false) replays the animation
                    // each time an item is bound again while scrolling, not only on first
                    // appearance.
                    scaleAdapter.setDuration(1000);
                    scaleAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleAdapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter scaleAdapter = new SlideInRightAnimatorAdapter(adapter);
                    scaleAdapter.setDuration(1000);
                    scaleAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleAdapter));
                } else {
                    ScaleInAnimatorAdapter scaleAdapter = new ScaleInAnimatorAdapter(adapter);
                    scaleAdapter.setDuration(1000);
                    scaleAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleAdapter));
                }
                // Refreshes the inner adapter after the wrapped adapter is attached to the grid.
                adapter.notifyDataSetChanged();
            } else {
                DialogHelper.dismissSpinnerDialog();
                // Failure or an empty result hides the grid and shows the no-data layout, whose
                // text onCreate set to the no-series message.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Builds a fresh task on each call, because one AsyncTask instance can be executed only once.
     */
    public void startLoading() {
        LoadSeriesTask task = new LoadSeriesTask();
        task.execute();
    }

    // Constants.retryLimit holds the selected bottom tab: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home
    public void updateTabHighlights() {
        // Example: with 2, the series icon is selected and its text white, the other three tabs
        // are grey, and control then reaches the home reset after the chain. With 5, home is
        // highlighted and the method returns early. Any value outside 1–5 returns without changing
        // any view.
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
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        // Reached only for values 1 to 4, which all leave the home tab unselected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Filters with the current text of the search field. The adapter is null until loading
     * succeeds, so a search before that does nothing. The no-data layout is handed to filter along
     * with the text.
     */
    void performSearch() {

        if (adapter != null) {
            adapter.filter(et_searchText.getText().toString(),ll_no_data_found);
        }
    }

    /**
     * The saved series sort preselects a radio button: "1" top added, "2" A to Z, "3" Z to A, and
     * any other value the default option. Cancel and Save go to listener classes that get this
     * activity; Save also gets the radio group and the dialog view.
     */
    final void showSortDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);

        RadioGroup rg_radiogroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_Default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden in this dialog.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);


        // The same button is passed as both the view to animate and the button to restyle.
        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, context));


        String RbDefault = AppPreferences.getSeriesSort(context);
        switch (RbDefault) {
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
        }

        btn_cancel.setOnClickListener(new SeriesSubcategoryCancelListener(this));
        btn_save.setOnClickListener(new SortOrderConfirmListener(this, rg_radiogroup, dialogView));

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // Layout params are copied from the dialog window and widened to the full screen width
        // with content height, then applied to the window after show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // Not cancelable, so the back key and outside taps do not close it; only its buttons can.
        dialog.setCancelable(false);
    }

    /**
     * On focus it resets the view's X scale to 1 and gives the button the first drawable with
     * white text. On blur it resets both scales to 1 and gives the button the second drawable. The
     * blur text color comes from the theme attribute colorAccentBackground.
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

                animateScaleX(1.0f);
                // Logs the tag of the focused view.
                Log.e("id is", this.view.getTag() + "");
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
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs true, typedValue.data holds the color value the theme
                    // resolves for the attribute, and it is used straight as the text color.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }

        /**
         * Each animator runs for 150 ms from the view's current value to the given absolute value,
         * so repeated calls with 1.0 settle at normal size.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Fades the view to 0.6 alpha when hasFocus is true and leaves alpha unchanged when it is
         * false.
         */
        private void animateAlpha(boolean hasFocus) {
            float value;
            if (hasFocus) {
                value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", value);
                animator.setDuration(150);
                animator.start();
            }
        }
    }

    /**
     * A tab click navigates only when Constants.retryLimit does not already name that tab. For
     * example, with retryLimit 2, tapping the series tab does nothing. The search icon swaps the
     * normal app bar for the search bar, and cancel swaps them back and clears the filter with an
     * empty string.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.ll_series:
                if (Constants.retryLimit != 2)
                    navigateToSeries();
                break;
            case R.id.ll_home:
                if (Constants.retryLimit != 5)
                    navigateToHome();
                break;
            case R.id.ll_favourites:
                if (Constants.retryLimit != 3)
                    navigateToFavourites();
                break;
            case R.id.ll_playlist:
                if (Constants.retryLimit != 4)
                    navigateToPlaylist();
                break;
            case R.id.ll_movie:
                if (Constants.retryLimit != 1)
                    navigateToMovies();
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                performSearch();
                break;
            case R.id.ll_search:
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filter("",ll_no_data_found);
                }
                break;
            case R.id.ll_back:
            case R.id.iv_back:
                onBackPressed();
                break;
        }


    }


    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
     * suppression. The popup is anchored on the options icon, shows item icons, and hands
     * selections to SeriesSubcategoryMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new SeriesSubcategoryMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Stores the home tab value 5 before launching, so anything reading Constants.retryLimit after
     * this sees the new tab. finish closes this screen.
     */
    private void navigateToHome() {
        Constants.retryLimit = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is used here with FLAG_ACTIVITY_NEW_TASK, which the platform
        // needs to clear the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same relaunch pattern as navigateToHome, with the series tab value 2.
     */
    private void navigateToSeries() {
        Constants.retryLimit = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same relaunch pattern, with the playlist tab value 4.
     */
    private void navigateToPlaylist() {
        Constants.retryLimit = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Same relaunch pattern, with the movies tab value 1.
     */
    private void navigateToMovies() {
        Constants.retryLimit = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same relaunch pattern, with the favourites tab value 3.
     */
    private void navigateToFavourites() {
        Constants.retryLimit = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * On MENU release, the home tab is made focusable before focus is requested, and the event is
     * consumed. Other keys keep the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_home.setFocusable(true);
                ll_home.requestFocus();
                ll_home.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Uses the platform AlertDialog rather than the support one. Unlike the sort dialog, it can be
     * dismissed with back. Both buttons get listener objects that receive this activity.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SeriesSubcategoryDialogDismissListener(this))
                .setPositiveButton("yes", new SeriesSubcategoryLogoutListener(this))
                .show();
    }
}
