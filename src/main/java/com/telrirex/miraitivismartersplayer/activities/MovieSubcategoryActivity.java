/*
 * Shows the movies of one category, or of every category when launched for search, as an animated
 * grid with search, sort and a bottom navigation bar. onCreate reads the intent, sets up the
 * layout and key listeners, highlights the active tab and starts LoadMoviesTask. That task calls
 * loadMovies off the main thread and then builds the adapter on the main thread. The static
 * Constants.maxRetries is shared with the dashboard: the open* methods write it before restarting
 * NewDashboardActivity, and highlightTab reads it. Search, cancel and the sort dialog all work
 * through the adapter, which exists only after loading succeeds.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.MovieSubcategoryAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;

    /**
     * Stays null until LoadMoviesTask finishes with at least one movie, so every use checks it
     * first.
     */
    MovieSubcategoryAdapter adapter;
    Context context;

    /**
     * Set in onCreate to "-1" for a search launch or to the intent extra otherwise, and passed
     * as-is to MovieDatabase.getAllStreams.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String action = "";

    AlertDialog dialog;
    Menu menu;

    /**
     * Starts as an empty list, so if loadMovies never queries the database, it still returns false
     * instead of failing on null.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();

    /**
     * Recreated on every loadMovies call rather than once in onCreate.
     */
    MovieDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the views inflated below pick up the theme chosen in
        // preferences.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);

        context = this;

        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));

        Intent intent = getIntent();
        action = intent.getAction();
        // A search launch has no category extras, so it lists every category under the title "All"
        // and opens the search bar at once.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            // Goes through the click handling attached to the search icon, which in onclick hides
            // the app bar and focuses the search field.
            iv_search.performClick();
        } else {
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }
        int columnCount = PlaylistDialogHelper.getSpanCount(context);
        // The grid gets one more column than the helper reports; for example, a span count of 3
        // gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount + 1));
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResId(R.drawable.sorry);

        // A missing or empty categoryName falls back to the fixed title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        ll_option.setOnKeyListener(new SubcategoryUpKeyListener1(this));
        ll_back.setOnKeyListener(new SubcategoryUpKeyListener2(this));
        ll_series.setOnKeyListener(new SubcategoryDownKeyListener1(this));
        ll_home.setOnKeyListener(new SubcategoryDownKeyListener2(this));
        ll_movie.setOnKeyListener(new SubcategoryDownKeyListener3(this));
        ll_favourites.setOnKeyListener(new SubcategoryDownKeyListener4(this));
        ll_playlist.setOnKeyListener(new SubcategoryDownKeyListener5(this));
        // Runs before loading starts, so the tab chosen on the dashboard is highlighted while the
        // spinner is still up.
        highlightTab();
        loadMoviesAsync();
    }

    /**
     * Runs on a background thread from LoadMoviesTask, so it touches only the database and the
     * movies field, never views. It returns true only when the query gave a non-null, non-empty
     * list. A null categoryId skips the query, and any exception is swallowed, so both give false
     * and the caller shows the empty state.
     */
    private Boolean loadMovies() {
        try {
            database = new MovieDatabase(context);
            if (categoryId != null) {
                // Replaces the shared list that onPostExecute later hands to the adapter.
                movies = database.getAllStreams(categoryId);
            }

            if (movies != null && movies.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The Menu key is consumed here and moves focus to the movies tab instead of opening a
        // menu. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                // The menu field is only tested here, so the tab is made focusable only when a
                // menu has been set.
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            // requestFocusFromTouch also leaves touch mode, so the focus highlight shows even
            // after a touch interaction.
            ll_movie.requestFocusFromTouch();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        // The Menu key is caught before normal dispatch, so focus moves on both press and release.
        // It is then routed to onKeyDown or onKeyUp, and onKeyUp above returns true for it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            return down ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // Builds the popup from the support library's restricted MenuBuilder and MenuPopupHelper,
        // which is what the RestrictedApi suppression covers. This allows setForceShowIcon so menu
        // icons appear next to the text.
        MenuInflater inflater = new MenuInflater(context);
        MenuBuilder menuBuilder = new MenuBuilder(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // Anchored to iv_option, so the popup opens at the options icon even when the click came
        // from its ll_option container.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Item selections are handed to SubcategoryMenuCallback, which gets this activity.
        menuBuilder.setCallback(new SubcategoryMenuCallback(this));
        optionsMenu.show();

    }

    @OnClick
    public void onclick(View view) {

        // Icons and their container layouts share cases, so a click on either the small image or
        // its surrounding row behaves the same.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_cancel:
                // Cancelling search restores the normal app bar and filters with an empty query,
                // so the full list comes back.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filter("", ll_no_data_found);
                }
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            // Rows of the bottom bar and the search-bar icons are dispatched from here as well.
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();

                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_home:
                openHome();
                break;
            case R.id.iv_menu:
                // The menu icon has no action and is hidden in onCreate.
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                performSearch();
                break;
        }
    }

    /**
     * Filters with the text currently in the search field. Before loading finishes, adapter is
     * null and the call does nothing. ll_no_data_found is passed in so the adapter can show it
     * when nothing matches.
     */
    void performSearch() {
        if (adapter != null) {
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
        }
    }


    /**
     * Opens the movie sort dialog with the radio button for the stored sort preselected. Save is
     * handled by SortOptionClickListener with the radio group and layout, and Cancel by
     * SubcategoryDialogDismissListener; the dialog itself is kept in the dialog field.
     */
    final void showSortDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View layout = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) layout.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) layout.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) layout.findViewById(R.id.rb_top_added);
        // The "top added" option is made visible explicitly, since the same sort layout is
        // inflated by this dialog.
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = (RadioButton) layout.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) layout.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, context));
        String sort = AppPrefs.getVodSort(context);
        // Stored values map as "1" to top added, "2" to A to Z, and "3" to Z to A. Any other value
        // checks Default.
        switch (sort) {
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

        btn_cancel.setOnClickListener(new SubcategoryDialogDismissListener(this));

        btn_save.setOnClickListener(new SortOptionClickListener(MovieSubcategoryActivity.this, radioGroup, layout));
        builder.setView(layout);
        dialog = builder.create();
        // The current window attributes are copied first, so only width and height change. Width
        // becomes full-screen, and height wraps the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        // Applied after show(), because the dialog window takes its size when it is shown; this
        // makes the full-width setting stick.
        dialog.getWindow().setAttributes(lp);
        // Not cancelable, so back and outside touches are ignored; only the Save and Cancel
        // buttons close the dialog.
        dialog.setCancelable(false);

    }

    /**
     * Restyles a dialog button as focus moves on it, swapping its background and text color and
     * animating its scale. Here, view and button are the same object, so the animations and the
     * restyling act on one widget.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        Button button;
        Context context;
        private final View view;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;

        }

        /**
         * Each animator moves the property from its current value to the given target over 150 ms.
         */
        private void animateScaleX(float scaleEffect) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleX", scaleEffect);
            oa.setDuration(150);
            oa.start();
        }

        /**
         * Animates only when hasFocus is true, and then to 0.6. Called with false, it leaves alpha
         * unchanged.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float value = 0.5f;
                if (hasFocus) {
                    value = 0.6f;
                }
                ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", value);
                oa.setDuration(150);
                oa.start();
            }
        }

        private void animateScaleY(float scaleEffect) {
            ObjectAnimator oa = ObjectAnimator.ofFloat(view, "scaleY", scaleEffect);
            oa.setDuration(150);
            oa.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus gained uses the button1 background with white text; focus lost uses button2.
            if (hasFocus) {
                animateScaleX(1.0f);
                // Logs the view's tag on every focus gain.
                Log.e("id is", "" + view.getTag());
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button1_drawable);
                    button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
            } else {
                // Both scale axes are brought back to 1.0 when focus is lost, so any earlier
                // scaling is undone.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button != null) {
                    button.setBackgroundResource(R.drawable.button2_drawable);
                    TypedValue typedValue = new TypedValue();
                    // The unfocused text color comes from the theme attribute
                    // colorAccentBackground. With resolveRefs set to true, typedValue.data holds
                    // the resolved color value.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }
    }

    /**
     * Each open* method writes its tab index into Constants.maxRetries before restarting the
     * dashboard, which reads the index from there: 1 movies, 2 series, 3 favourites, 4 playlist, 5
     * home.
     */
    private void openSeries() {
        Constants.maxRetries = 2;
        Intent i = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set here together with FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        // The old task is cleared, so finishing this activity leaves the new dashboard as the only
        // screen.
        finish();
    }

    private void openPlaylist() {
        Constants.maxRetries = 4;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openMovies() {
        Constants.maxRetries = 1;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openFavourites() {
        Constants.maxRetries = 3;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void openHome() {
        Constants.maxRetries = 5;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * The logout confirmation can be cancelled. "No" is handled by SubcategoryDismissListener and "yes"
     * by SubcategoryClearCacheListener.
     */
    public void showLogoutDialog() {
        // Uses the framework AlertDialog rather than the support version used for the sort dialog.
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SubcategoryDismissListener(this))
                .setPositiveButton("yes", new SubcategoryClearCacheListener(this))
                .show();
    }

    /**
     * Inner, non-static class, so it holds the activity and can write adapter, movies and views
     * directly. The StaticFieldLeak suppression acknowledges that hold. The steps run in order:
     * onPreExecute shows the spinner, doInBackground loads, and onPostExecute builds the grid or
     * the empty state.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // loadMovies already catches its own exceptions; this catch also turns anything
                // thrown outside it into false.
                return loadMovies();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The spinner is hidden before either branch, so it never stays up after loading.
            PlaylistDialogHelper.hideLoadingDialog();
            if (result) {

                adapter = new MovieSubcategoryAdapter(movies, context);
                // Item changes in the grid slide up, with an overshoot tension of 1.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(animator);
                // The animation name stored in preferences chooses the wrapping adapter.
                // "SlideInLeftAnimatorAdapter" and "SlideInRightAnimatorAdapter" are matched
                // case-insensitively, and any other value falls back to scale-in.
                String selectedAnimation = AppPrefs.getMovieCatAnimation(context);

                if (selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    // With firstOnly false, items animate each time they are bound while
                    // scrolling, not only on first appearance. Each animation lasts 1000 ms.
                    animatorAdapter.setFirstOnly(false);
                    // The slide adapter is wrapped again in an alpha adapter, so items fade in as
                    // they move.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

                } else if (selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                // Called on the inner adapter, which is the one the filter methods act on.
                adapter.notifyDataSetChanged();

            } else {
                PlaylistDialogHelper.hideLoadingDialog();
                // No movies, or a failed load, hides the grid and shows the "no movies found" view
                // with its GIF.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work starts, so the spinner is visible
            // during the database query.
            PlaylistDialogHelper.showSpinnerDialog(MovieSubcategoryActivity.this);

        }
    }

    public void loadMoviesAsync() {
        // Uses the shared thread pool rather than the default serial executor, so this load does
        // not wait behind other AsyncTasks in the app.
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Constants.maxRetries holds the index of the selected navigation tab
    public void highlightTab() {
        // Each branch sets every tab's icon and label color, so only the chosen tab looks
        // selected. A value outside 1 to 5 changes nothing and leaves the layout's own icons.
        if (Constants.maxRetries == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            // The movies and favourites tabs use textColorPrimary for their selected label. The
            // series and home tabs use colorWhite instead.
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2) {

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


        } else if (Constants.maxRetries == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (Constants.maxRetries == 4) {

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


        } else if (Constants.maxRetries == 5) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            // Selecting home swaps in the selected home icon and a white label.
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }
}
