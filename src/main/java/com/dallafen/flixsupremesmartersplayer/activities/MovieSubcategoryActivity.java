/*
 * Shows the movies of one category as an animated grid, with search, sorting, an options menu and
 * a bottom tab bar that leads back to the dashboard. onCreate reads the category from the
 * launching intent, wires the views and key listeners, marks the active tab and starts
 * LoadMoviesTask. That task reads the movies from the database on a pool thread through
 * loadMovies, then builds the adapter on the UI thread, or shows the empty view when nothing came
 * back. Search and cancel clicks filter through the adapter, so they do nothing until loading has
 * finished. The tab methods set the static AppConstants.DEFAULT_LIMIT before they restart the
 * dashboard, and updateTabIcons reads the same value.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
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
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.adapters.MovieSubcategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

public class MovieSubcategoryActivity extends AppCompatActivity {


    Context context;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.GridView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    MovieDatabaseHelper dbHelper;
    MovieSubcategoryAdapter adapter;
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Starts as an empty list, so a null categoryId leaves it empty and loadMovies reports false
     * instead of failing.
     */
    ArrayList<StreamItem> movieList = new ArrayList<>();
    /**
     * Holds the intent action; when it equals AppConstants.ACTION_SEARCH, the screen opens over
     * category "-1" with the search bar shown.
     */
    private String action = "";
    Menu menu;
    /**
     * Holds the sort dialog built in showSortDialog, where code that has a reference to this
     * activity can reach it.
     */
    AlertDialog dialog;
    //----------------------Dashboard Components---------------------------
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    /**
     * @ Purpose: Use for loading movie from database and add it into the array.
     */
    private Boolean loadMovies() {
        // Runs on the LoadMoviesTask worker thread, so it must not touch views; it only replaces
        // movieList, which showResult reads after it returns.
        try {

            dbHelper = new MovieDatabaseHelper(context);
            if (categoryId != null) {

                    // Replaces the list reference rather than adding to it, so a reload never
                    // keeps rows from an earlier load.
                    movieList = dbHelper.loadAllMoviesByCategory(
                            categoryId);

            }
            // True only for a non-null, non-empty list; for example, zero rows gives false and
            // LoadMoviesTask shows the no-data layout.
            return movieList != null && movieList.size() > 0;
        } catch (Exception ex) {
            // Any database error is folded into false, so the caller sees it the same way as an
            // empty category.
            return false;
        }
    }


    /*Create all click action*/
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.iv_menu, R.id.iv_cancel, R.id.iv_search, R.id.ll_searchicon, R.id.ll_search, R.id.iv_searchicon, R.id.ll_option, R.id.iv_option,R.id.ll_home, R.id.ll_movie,R.id.ll_favourites, R.id.ll_series, R.id.ll_playlist})
    public void onclick(View view) {
        // ButterKnife routes every id in the annotation here, so an id added to the list also
        // needs a case, or its click is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            // The menu icon is hidden in onCreate, and its click does nothing.
            case R.id.iv_menu:
                break;

            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                searchMovies();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                // Swaps the normal app bar for the search bar and moves focus into the text field,
                // so typing or a remote keyboard goes straight to the query.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    // Passes an empty query to the adapter when the search bar closes, along with
                    // the no-data view; this is skipped if loading has not yet built the adapter.
                    adapter.filterMovies("", ll_no_data_found);

                }
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.ll_home:
                goToHome();
                break;
            case R.id.ll_movie:
                goToMovies();
                break;
            case R.id.ll_favourites:
                goToFavourites();
                break;

            case R.id.ll_series:
                goToSeries();
                break;
            case R.id.ll_playlist:
                goToPlaylist();
                break;

        }
    }

    /**
     * @ Purpose: Use for show option menu on action bar and its action.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // Construct the popup window
        MenuBuilder subMenuBuilder = new MenuBuilder(MovieSubcategoryActivity.this);
        // The menu is inflated into a standalone MenuBuilder rather than the activity's own menu,
        // so it is anchored to iv_option instead of the action bar.
        MenuInflater inflater = new MenuInflater(MovieSubcategoryActivity.this);
        inflater.inflate(R.menu.menu_subcatactivity, subMenuBuilder);
        // MenuPopupHelper and MenuBuilder are restricted support-library classes, which is why the
        // method suppresses the RestrictedApi lint.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(MovieSubcategoryActivity.this, subMenuBuilder, iv_option);
        // Forces item icons to appear, which a popup menu does not show by default.
        optionsMenu.setForceShowIcon(true);
        // Item selections are handled by MovieSubcategoryMenuCallback, which is given this
        // activity.
        subMenuBuilder.setCallback(new MovieSubcategoryMenuCallback(this));
        optionsMenu.show();

    }

    /**
     * @ Purpose: Use for filtering the subcategory movies in the adapter by the search text.
     */
    void searchMovies() {
        // Returns without effect before LoadMoviesTask has created the adapter, or when the load
        // found no movies, because adapter stays null then.
        if (adapter != null) {

            // Reads the current text of the search field on each call; the adapter is also given
            // ll_no_data_found.
            adapter.filterMovies(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * @ Purpose: Use for show sort dialog.
     */
    final void showSortDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View promptView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        final RadioGroup rg_radiogroup = promptView.findViewById(R.id.rg_radiogroup);
        Button buttonSave = promptView.findViewById(R.id.btn_save);
        Button buttonCancel = promptView.findViewById(R.id.btn_cancel);
        final RadioButton rb_Default = promptView.findViewById(R.id.rb_Default);
        final RadioButton rb_top_added = promptView.findViewById(R.id.rb_top_added);
        // The top-added choice is hidden in the shared layout by default and is shown here so it
        // can be picked on this screen.
        rb_top_added.setVisibility(View.VISIBLE);
        final RadioButton rb_atoz = promptView.findViewById(R.id.rb_atoz);
        final RadioButton rb_ztoa = promptView.findViewById(R.id.rb_ztoa);
        // The same button is passed as both the animated view and the styled button, so one widget
        // gets both the scale change and the colour change.
        buttonSave.setOnFocusChangeListener(new ButtonFocusListener(buttonSave, buttonSave, context));
        buttonCancel.setOnFocusChangeListener(new ButtonFocusListener(buttonCancel, buttonCancel, context));

        // Pre-checks the radio button that matches the stored sort code: "1" is top added, "2" is
        // A to Z, "3" is Z to A, and any other value checks Default.
        switch (AppPreferences.getVodSort(context)) {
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

        buttonCancel.setOnClickListener(new MovieSubcategoryCloseClickListener(this));
        // The save listener gets the radio group and the inflated view, so it can read whichever
        // option is checked when Save is pressed.
        buttonSave.setOnClickListener(new MovieSubcategorySortApplyListener(this, rg_radiogroup, promptView));

        alertDialogBuilder.setView(promptView);

        dialog = alertDialogBuilder.create();

        // Copies the window attributes before show() and sets them again afterwards, so the dialog
        // is as wide as the screen and only as tall as its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();

        dialog.getWindow().setAttributes(lp);
        // With cancel disabled, only the Save or Cancel buttons can close the dialog, and the back
        // key does not.
        dialog.setCancelable(false); // disable outside touch cancel
    }

    /**
     * @ Purpose: Use for loading the movies of the category and showing them.
     */
    private class LoadMoviesTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Runs on the UI thread before the background work, so the spinner is visible while the
         * query runs.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showSpinnerDialog(MovieSubcategoryActivity.this);
        }

        /**
         * The extra try/catch returns false on any exception, in the same way loadMovies does.
         */
        protected Boolean loadInBackground(Void... params) {
            try {
                return loadMovies();
            } catch (Exception ex) {
                return false;
            }
        }

        /**
         * Runs on the UI thread through onPostExecute, so the adapter and views can be changed
         * safely here.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            DialogHelper.dismissLoadingDialog();
            if (result) {

                // The adapter wraps the same movieList that loadMovies filled, so the grid shows
                // exactly the rows from the last load.
                adapter = new MovieSubcategoryAdapter(movieList, context);
                OvershootItemAnimator animator = new OvershootItemAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(animator);
                AnimatorAdapterWrapper animatorAdapterWrapper;
                // The stored animation name is compared without regard to case;
                // "SlideInLeftAnimatorAdapter" and "SlideInRightAnimatorAdapter" pick the slide
                // animations, and any other value, including an empty one, falls back to scale-in.
                String animationName = AppPreferences.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    // setFirstOnly(false) lets items animate again each time they are bound while
                    // scrolling, not only on first appearance; each animation lasts 1000 ms.
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    animatorAdapterWrapper = new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter);
                    recyclerView.setAdapter(animatorAdapterWrapper);
                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")){

                    SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    animatorAdapterWrapper = new AnimatorAdapterWrapper(slideInRightAnimatorAdapter);
                    recyclerView.setAdapter(animatorAdapterWrapper);
                }else {
                    ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    animatorAdapterWrapper = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
                    recyclerView.setAdapter(animatorAdapterWrapper);
                }
                adapter.notifyDataSetChanged();
            } else {
                // The spinner is dismissed in both branches, so the failure path needs no extra
                // step.
                DialogHelper.dismissLoadingDialog();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // doInBackground and onPostExecute only forward to loadInBackground and showResult, so
            // those two hold the real work.
            return loadInBackground(voids);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            showResult(aBoolean);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only the MENU key is handled here; every other key goes through normal dispatch.
        int keyCode = event.getKeyCode();
        boolean mIsKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Focus moves to the movie tab on both the press and the release of MENU, before the
            // key is passed on.
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (mIsKeyDown) {
                // The event is sent straight to onKeyDown or onKeyUp, skipping the superclass
                // dispatch; for MENU, onKeyUp returns true and consumes the release.
                return onKeyDown(keyCode, event);

            } else {
                return onKeyUp(keyCode, event);
            }
        } else return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binding has to happen before any bound view is used; iv_search.performClick below relies
        // on the click handler that this call attaches.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));
        Intent intent = getIntent();
        action = intent.getAction();
        if (action != null && action.equalsIgnoreCase(AppConstants.ACTION_SEARCH)) {
            // A search launch uses category "-1" titled "All" and opens the search bar at once by
            // simulating a click on the search icon.
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra key "CategeoryId" is spelled as it stands and must match the key the
            // launching screen uses; a missing extra leaves categoryId null, and loading then
            // reports no data.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }
        int i = DialogHelper.getScreenColumns(context);
        // Adds one to the column count from DialogHelper; for example, a result of 4 gives a
        // 5-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, i + 1));

        GifView gifView = findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        // Falls back to the title "Movies" when the category name is null or empty.
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }
        // SearchTextWatcher receives this activity, so text changes can drive filtering through
        // it.
        et_searchText.addTextChangedListener(new SearchTextWatcher(this));

        // Each bottom-bar and app-bar item gets its own key listener class to handle D-pad moves
        // from that item.
        ll_option.setOnKeyListener(new MovieSubcategoryUpKeyReleaseListener(this));
        ll_back.setOnKeyListener(new MovieSubcategoryUpKeyReleaseFocusListener(this));
        ll_series.setOnKeyListener(new MovieSubcategoryDownKeyListener(this));
        ll_home.setOnKeyListener(new MovieSubcategoryDownKeyListenerSecond(this));
        ll_movie.setOnKeyListener(new MovieSubcategoryDownKeyListenerThird(this));
        ll_favourites.setOnKeyListener(new MovieSubcategoryDownKeyListenerFourth(this));
        ll_playlist.setOnKeyListener(new MovieSubcategoryDownKeyListenerFifth(this));
        // Tab icons are set before loading starts, from whatever value DEFAULT_LIMIT already
        // holds.
        updateTabIcons();
        startLoading();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The movie tab is made focusable only when the menu field is non-null; focus is still
            // requested in both cases.
            if (this.menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            // Returning true consumes the MENU release, so the superclass never handles that key.
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);

    }

    /**
     * @ Purpose: Use for ui animate after handle focus.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        /**
         * The listener holds its own Context because it is a static nested class and cannot reach
         * the activity's members.
         */
        Button button;
        private final View view;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        private void animateScaleX(float i) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{i});
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Only starts an animation when isFocused is true; the target alpha is then 0.6 over 150
         * ms.
         */
        private void animateAlpha(boolean isFocused) {
            if (isFocused) {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{isFocused ? 0.6f : 0.5f});
                alpha.setDuration(150);
                alpha.start();
            }
        }

        private void animateScaleY(float i) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{i});
            scaleY.setDuration(150);
            scaleY.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {

            // Gaining focus gives the button the button1 background and white text; losing focus
            // brings back button2 and the theme's accent-background colour.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + this.view.getTag());
                // With a null button the scale animation still runs, but no styling is applied.
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // Both scale axes return to 1.0 when focus leaves the view, undoing any scale
                // another animation may have set.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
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

    /**
     * @ Purpose: Use for opening the dashboard on the movies tab.
     */
    private void goToMovies() {
        // Value 1 marks the movies tab; the other tab methods use 2 for series, 3 for favourites,
        // 4 for playlist and 5 for home, the same codes updateTabIcons checks.
        AppConstants.DEFAULT_LIMIT = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set together with FLAG_ACTIVITY_NEW_TASK; this activity
        // then finishes so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToFavourites() {
        // Same steps as goToMovies, with tab code 3.
        AppConstants.DEFAULT_LIMIT = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToSeries() {
        // Same steps as goToMovies, with tab code 2.
        AppConstants.DEFAULT_LIMIT = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToHome() {
        // Same steps as goToMovies, with tab code 5.
        AppConstants.DEFAULT_LIMIT = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToPlaylist() {
        // Same steps as goToMovies, with tab code 4.
        AppConstants.DEFAULT_LIMIT = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * @ Purpose: Use for asking the user to confirm the logout.
     */
    public void confirmLogout() {
        // Uses the framework AlertDialog rather than the support one used for sorting; it can be
        // dismissed by tapping outside, and its No and yes buttons are given listener classes that
        // hold this activity.
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new MovieSubcategoryDialogDismissListener(this))
                .setPositiveButton("yes", new MovieSubcategoryConfirmListener(this))
                .show();

    }

    public void startLoading() {
        // Runs on the shared thread pool instead of the default serial executor, so this load does
        // not wait behind other AsyncTasks in the app.
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void updateTabIcons() {
        // Each of codes 1 to 4 highlights one tab and greys the others, then falls through to the
        // end to unselect home.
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
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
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
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 5) {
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
            // Code 5 selects home and returns early, so the lines that unselect home do not run.
            return;
        } else {
            // Any other code returns without changing any icon, so the layout's default images
            // stay.
            return;
        }
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }
}
