/*
 * Shows the series of one category as an animated grid, loaded from the local series database on a
 * background task, with a search bar, sort dialog, options menu and a bottom tab bar. onCreate
 * reads the category from the launching Intent, binds views and key listeners, then starts
 * LoadSeriesTask. That task's doInBackground calls loadSeries, and its onPostExecute hands the
 * Boolean to showLoadResult, which fills the RecyclerView or shows the empty state. The static
 * AppConstants.DEFAULT_LIMIT is read by highlightSelectedTab to colour the tabs and by onclick to
 * skip re-opening the current tab, and each open method writes it before restarting
 * NewDashboardActivity. seriesAdapter stays null until a load succeeds, so search and cancel only
 * filter after that.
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
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    /**
     * Set to this activity in onCreate; loadSeries, the adapter and the dialogs use it, so it must
     * be assigned before loadData runs.
     */
    Context context;
    /**
     * Null until showLoadResult gets a true result; onclick and searchSeries check for null before
     * filtering through it.
     */
    com.dallafen.flixsupremesmartersplayer.adapters.SeriesAdapter2 seriesAdapter;
    /**
     * Holds the sort dialog last built by showSortDialog; it is replaced each time that method
     * runs.
     */
    AlertDialog sortDialog;
    /**
     * Set from the Intent in onCreate; "-1" is used for the search action, and a null value makes
     * loadSeries skip the query.
     */
    String categoryId = "";
    String categoryName = "";
    String action = "";

    /**
     * Starts as an empty list and is replaced by the database result in loadSeries; the adapter is
     * built over whatever list is here when the load returns true.
     */
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.SeriesInfo> seriesList = new ArrayList<>();

    /**
     * Created anew on every loadSeries call instead of once per activity.
     */
    private com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper seriesRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.setupActivity(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binding must come before any use of the injected views below, or they would still be
        // null.
        ButterKnife.bind(this);
        context = this;
        // In this screen the top bar shows a back arrow in place of the menu icon.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        GifView pGif = findViewById(R.id.gifImageView);
        pGif.setGifResource(R.drawable.sorry);

        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));

        // The Intent action chooses the mode: the search action lists every category and opens the
        // search bar, and any other action takes the category from the extras.
        Intent intent=getIntent();
        action= intent.getAction();
        if (action != null && action.equalsIgnoreCase(AppConstants.ACTION_SEARCH)) {
            categoryId = "-1";
            categoryName = "All";
            // The click handler is already bound at this point, so this goes through onclick's
            // iv_search case: it hides the normal app bar and shows the search bar straight away.
            iv_search.performClick();
        } else {
            // Either extra may be missing, which gives null; a null categoryId leads to an empty
            // result, and a null categoryName falls back to the default title below.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // The grid uses one column more than DialogHelper reports; for example, a count of 3 gives
        // a 4-column grid.
        int mColumnCount = DialogHelper.getColumnCount(context);

        recyclerView.setLayoutManager(new GridLayoutManager(this, mColumnCount + 1));

        // An empty or missing name falls back to the fixed title.
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        // Each listener gets this activity so it can reach the activity's views and methods; the
        // key listeners are attached to the top and bottom bar items for D-pad focus moves.
        et_searchText.addTextChangedListener(new com.dallafen.flixsupremesmartersplayer.activities.SearchTextWatcher(this));
        ll_option.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusSeriesKeyListener(this));
        ll_back.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusSeriesKeyListener2(this));
        ll_series.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusBackKeyListener(this));
        ll_home.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusBackKeyListener2(this));
        ll_movie.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusBackKeyListener3(this));
        ll_favourites.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusBackKeyListener4(this));
        ll_playlist.setOnKeyListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryFocusBackKeyListener5(this));
        // The tabs are coloured before the data load starts, so the bar is correct while the
        // progress dialog is showing.
        highlightSelectedTab();
        loadData();
    }

    /**
     * Starts a new AsyncTask each time; one AsyncTask instance can only be executed once, so
     * re-running the load must go through here.
     */
    public void loadData() {
        new LoadSeriesTask().execute();
    }


    // AppConstants.DEFAULT_LIMIT holds the currently selected bottom tab
    public void highlightSelectedTab() {
        // Values 1 to 4 set the matching tab's icon and text to selected and the other three to
        // unselected, then fall through to reset the home tab. For example, 2 gives a selected
        // series icon with white text and leaves the rest grey.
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

        // Reached only for values 1 to 4, so the home tab shows as unselected whenever another tab
        // is current.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Inner (non-static) task, so it holds a reference to the activity while it runs; the lint
     * warning about that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showProgressDialog(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Any exception escaping loadSeries is turned into false, so onPostExecute always gets
            // a non-null Boolean.
            try {
                return loadSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogHelper.hideProgressDialog();
            showLoadResult(result);
        }
    }

    /**
     * Runs on the background thread. It returns true only when the query gives a non-null,
     * non-empty list; a null categoryId, an empty result or any exception gives false.
     */
    private Boolean loadSeries() {
        try {
            seriesRepository = new com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper(context);
            // With a null categoryId seriesList keeps its earlier value, which is the empty list
            // on the first load, so the result is false.
            if (categoryId != null)
                seriesList = seriesRepository.getStreamsByCategory(categoryId);
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Must run on the UI thread because it touches views. On true it builds the adapter over
     * seriesList and nests it in two animation adapters; on false it swaps the grid for the
     * no-data view.
     */
    private void showLoadResult(Boolean result) {
        if (result) {
            seriesAdapter = new com.dallafen.flixsupremesmartersplayer.adapters.SeriesAdapter2(seriesList, context);
            OvershootInterpolator interpolator = new OvershootInterpolator(1f);
            // The slide-up animator with a mild overshoot (tension 1) runs for item add, remove
            // and move changes, separate from the bind-time animations set below.
            jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
            recyclerView.setItemAnimator(itemAnimator);
            // The stored animation name picks the inner adapter: the two slide names give slide-in
            // left or right, and any other value, including an unknown one, gives scale-in.
            String animation = AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                // setFirstOnly(false) makes the one-second animation replay every time an item is
                // bound, not only the first time it appears; the outer alpha adapter adds a fade
                // on top.
                animator.setDuration(1000);
                animator.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                animator.setDuration(1000);
                animator.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                animator.setDuration(1000);
                animator.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator));
            }
            seriesAdapter.notifyDataSetChanged();
        } else {
            DialogHelper.hideProgressDialog();
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_back, R.id.ll_option, R.id.iv_option, R.id.ll_search, R.id.iv_search, R.id.iv_cancel, R.id.ll_searchicon, R.id.iv_searchicon,
            R.id.ll_series, R.id.ll_home, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_home:
                // Each tab opens only when DEFAULT_LIMIT differs from its own code (home 5, movies
                // 1, series 2, favourites 3, playlist 4), so tapping the current tab does nothing.
                if (AppConstants.DEFAULT_LIMIT != 5) {
                    openHome();
                }
                break;
            case R.id.ll_movie:
                if (AppConstants.DEFAULT_LIMIT != 1) {
                    openMovies();
                }
                break;
            case R.id.ll_series:
                if (AppConstants.DEFAULT_LIMIT != 2) {
                    openSeries();
                }
                break;
            case R.id.ll_favourites:
                if (AppConstants.DEFAULT_LIMIT != 3) {
                    openFavourites();
                }
                break;
            case R.id.ll_playlist:
                if (AppConstants.DEFAULT_LIMIT != 4) {
                    openPlaylist();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;

            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            // Closing search restores the normal app bar and filters with an empty string, which
            // is passed to the adapter's filterSeries to reset its list.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (seriesAdapter != null) {
                    seriesAdapter.filterSeries("", ll_no_data_found);
                }
                break;
            // A search runs only when one of the search icons is clicked; the text watcher added
            // in onCreate is a separate path.
            case R.id.ll_searchicon:
                searchSeries();
                break;
            case R.id.iv_searchicon:
                searchSeries();
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the suppressed
     * lint check.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(SeriesSubcategoryActivity.this);
        MenuInflater menuInflater = new MenuInflater(SeriesSubcategoryActivity.this);
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // The popup is anchored to iv_option and forced to show item icons, which a plain popup
        // menu would hide.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(SeriesSubcategoryActivity.this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Filters the loaded adapter with the current search text and passes the empty-view layout in
     * as well; before a successful load it does nothing.
     */
    void searchSeries() {
        if (seriesAdapter != null) {
            seriesAdapter.filterSeries(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * Builds a fresh sort dialog on each call, preselects the stored sort order and hands the
     * radio group and layout to the save listener.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View alertLayout = LayoutInflater.from(SeriesSubcategoryActivity.this).inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = alertLayout.findViewById(R.id.rg_radiogroup);
        Button btn_save = alertLayout.findViewById(R.id.btn_save);
        Button btn_cancel = alertLayout.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = alertLayout.findViewById(R.id.rb_Default);
        RadioButton rb_top_adedd = alertLayout.findViewById(R.id.rb_top_added);
        // The top-added option is hidden for series, yet a stored value of "1" still checks it, so
        // the group can have a hidden checked button.
        rb_top_adedd.setVisibility(View.GONE);
        RadioButton rb_atoz = alertLayout.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = alertLayout.findViewById(R.id.rb_ztoa);
        btn_save.setOnFocusChangeListener(new FocusHighlighter(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusHighlighter(btn_cancel, btn_cancel, context));
        // Stored codes map to "1" top-added, "2" A to Z and "3" Z to A; any other string selects
        // the default. The value must not be null, because a switch on a null String throws
        // NullPointerException.
        String sorttype = AppPreferences.getSeriesSort(context);
        switch (sorttype) {
            default:
                rb_Default.setChecked(true);
                break;
            case "1":
                rb_top_adedd.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
        }

        btn_cancel.setOnClickListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryCancelListener(this));
        btn_save.setOnClickListener(new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategorySortListener(this, rg_radiogroup, alertLayout));

        builder.setView(alertLayout);
        sortDialog = builder.create();
        // The window attributes are copied and changed to full width and wrapped height, then
        // applied after show() so they take effect on the visible dialog.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        // Not cancelable: back and outside taps do not close it, so the dialog stays open until
        // code dismisses it.
        sortDialog.setCancelable(false);
    }

    /**
     * Sets the shared tab code before launching, so the dashboard and highlightSelectedTab see
     * home as current. NEW_TASK with CLEAR_TASK clears the existing task, and finish() closes this
     * screen.
     */
    private void openHome() {
        AppConstants.DEFAULT_LIMIT=5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same pattern as openHome with code 2; the tab code is written before startActivity so the
     * dashboard sees the new value.
     */
    private void openSeries() {
        AppConstants.DEFAULT_LIMIT=2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);finish();
    }

    /**
     * Same pattern with code 4, the playlist tab.
     */
    private void openPlaylist() {
        AppConstants.DEFAULT_LIMIT=4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);finish();
    }

    /**
     * Same pattern with code 1, the movies tab.
     */
    private void openMovies() {
        AppConstants.DEFAULT_LIMIT=1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);finish();
    }

    /**
     * Same pattern with code 3, the favourites tab.
     */
    private void openFavourites() {
        AppConstants.DEFAULT_LIMIT=3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);finish();
    }

    /**
     * Cancelable confirmation dialog; the No and yes buttons each get a listener object built with
     * this activity.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryDismissListener(this))
                .setPositiveButton("yes", new com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryLogoutListener(this))
                .show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {// ********* to use hardware menu key *********
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // requestFocusFromTouch is also called so the home tab takes focus even when the
            // device is in touch mode.
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            // ***************** to call onkeydown on onkeyup *********
            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_home.setFocusable(true);
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Focus listener for the sort dialog buttons. On focus it gives the button a highlighted
     * background and white text; on blur it restores the other background and a theme-resolved
     * text colour, while animating the target's scale.
     */
    private static class FocusHighlighter implements View.OnFocusChangeListener {

        /**
         * The view that is animated; button is the one that gets restyled. In both uses in
         * showSortDialog they are the same Button.
         */
        private final View target;
        Button button;
        Context context;
        public FocusHighlighter(View target, Button button,Context context) {
            this.target = target;
            this.button= button;
            this.context=context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                // Logs the target's tag at error level, with "null" when no tag is set, since the
                // tag is concatenated to a string.
                Log.e("id is", target.getTag() + "");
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
                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                // resolveAttribute with resolveRefs set to true follows references, so
                // typedValue.data holds the final colour int when the attribute is a colour.
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }

        /**
         * Starts a 150 ms animation of the target's scaleX to the given value; scaleY below does
         * the same on the other axis.
         */
        private void animateScaleX(float val) {
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(target, "scaleX", val);
            scaleAnim.setDuration(150);
            scaleAnim.start();
        }

        private void animateScaleY(float val) {
            ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(target, "scaleY", val);
            scaleAnim.setDuration(150);
            scaleAnim.start();
        }

        /**
         * Only acts when hasFocus is true, fading the target to 0.6 alpha over 150 ms; with false
         * it starts no animation.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float val = 0.5f;
                if (hasFocus) {
                    val = 0.6f;
                }
                ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(target, "alpha", val);
                scaleAnim.setDuration(150);
                scaleAnim.start();
            }
        }

    }
}
