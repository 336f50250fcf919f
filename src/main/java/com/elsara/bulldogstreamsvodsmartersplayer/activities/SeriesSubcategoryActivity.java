/*
 * Shows the series of one category in a grid, loaded on a background thread from SeriesDatabase,
 * with a search bar that works through the adapter. onCreate binds the views, hides the menu icon
 * in favour of back, sets the title and the empty text, installs key listeners and starts
 * SeriesLoadTask. That task fills seriesList and builds the adapter. onclick swaps between the
 * normal and search app bars, passes a query to the adapter or resets it, opens the options popup
 * or jumps to a dashboard tab. The sort and logout dialogs hand their buttons to helper listener
 * classes.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.SeriesSubCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * The series of one category (extras "CategeoryId" and "categoryName"), read from the series
 * database in the stored series sort order, with search, sort, logout and the bottom navigation.
 * Views are bound by SeriesSubcategoryActivity_ViewBinding; every click goes to onclick.
 */
public class SeriesSubcategoryActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageView iv_menu, iv_search, iv_cancel, iv_searchicon, iv_option, iv_back;
    ImageView iv_series, iv_favourite, iv_playlist, iv_movie, iv_home;
    TextView tv_title, tv_no_movie_found, tv_playlist, tv_movie, tv_favourites, tv_series, tv_home;
    LinearLayout ll_search_appbar, ll_movie, ll_favourites, ll_playlist, ll_series;
    LinearLayout ll_no_data_found, ll_search, ll_option, ll_back, ll_home;
    EditText et_searchText;
    RelativeLayout rl_appbar;

    Context activityContext;
    AlertDialog sortDialog;
    /**
     * Null until a load succeeds; the search clicks check for that.
     */
    SeriesSubCategoryAdapter adapter;
    /**
     * Replaced as a whole by the background load and read on the main thread afterwards.
     */
    ArrayList<SeriesInfo> seriesList = new ArrayList<>();
    /**
     * Null when the intent has no CategeoryId extra; the load then skips the query.
     */
    private String categoryId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        activityContext = this;
        // The next lines adapt the layout: the menu icon is hidden, back is shown and the empty
        // message says no series were found.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));
        categoryId = getIntent().getStringExtra("CategeoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        // Falls back to "Series" when the name is missing or empty.
        tv_title.setText(categoryName != null && !categoryName.isEmpty() ? categoryName : "Series");
        // One more column than calculateGridColumns returns; e.g. 4 gives a 5-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistHelper.calculateGridColumns(this) + 1));
        // Key handling for the options row and the grid lives in these listener classes.
        ll_option.setOnKeyListener(new SeriesBackKeyListener(this));
        recyclerView.setOnKeyListener(new SeriesUpKeyListener(this));
        startLoading();
    }

    public void startLoading() {
        // Runs on the thread pool, so it does not wait behind other AsyncTasks on the serial
        // executor.
        new SeriesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            PlaylistHelper.showSpinner(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (categoryId != null) {
                    // A new SeriesDatabase is created for each load, on the background thread.
                    seriesList = new SeriesDatabase(activityContext).getStreamsByCategory(categoryId);
                }
                // True only for a non-null, non-empty list; an exception counts as no data.
                return seriesList != null && seriesList.size() > 0;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            // The spinner is dismissed whether or not anything loaded.
            PlaylistHelper.dismissSpinner();
            if (loaded) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_no_data_found.setVisibility(View.GONE);
                // Kept in a field because the search clicks call loadImage on it.
                adapter = new SeriesSubCategoryAdapter(seriesList, activityContext);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onclick(View v) {
        switch (v.getId()) {
            // Each icon shares a case with its surrounding row, so either one triggers the action.
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                // Swaps the normal app bar for the search bar and moves focus to the text field
                // for typing.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                break;
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                // Before the first successful load there is no adapter, so search does nothing.
                if (adapter != null)
                    adapter.loadImage(et_searchText.getText().toString(), ll_no_data_found);
                break;
            // Restores the app bar and gives the adapter an empty query together with the
            // empty-message view.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.loadImage("", ll_no_data_found);
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.ll_home:
                openDashboard(5);
                break;
            case R.id.ll_movie:
                openDashboard(1);
                break;
            case R.id.ll_series:
                openDashboard(2);
                break;
            case R.id.ll_favourites:
                openDashboard(3);
                break;
            case R.id.ll_playlist:
                openDashboard(4);
                break;
        }
    }

    /**
     * Constants.maxRetries tells the dashboard which tab to open: 1 movies, 2 series,
     * 3 favourites, 4 playlists, 5 home.
     */
    private void openDashboard(int tab) {
        // Static field set before startActivity so the dashboard opens the chosen tab.
        Constants.maxRetries = tab;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK drops the back stack; finish also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        new MenuInflater(this).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // The callback is set before show so item selections reach SeriesMenuCallback.
        menuBuilder.setCallback(new SeriesMenuCallback(this));
        optionsMenu.show();
    }

    final void showSortDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_radiogroup);
        Button btnSave = dialogView.findViewById(R.id.btn_save);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = dialogView.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = dialogView.findViewById(R.id.rb_top_added);
        RadioButton rbAtoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rbZtoa = dialogView.findViewById(R.id.rb_ztoa);
        // Stored codes: "1" top added, "2" A to Z, "3" Z to A; any other string checks Default.
        switch (AppPrefs.getSeriesSort(activityContext)) {
            case "1":
                rbTopAdded.setChecked(true);
                break;
            case "2":
                rbAtoz.setChecked(true);
                break;
            case "3":
                rbZtoa.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;
        }
        btnCancel.setOnClickListener(new SeriesSortCancelListener(this));
        // The save listener gets the radio group and the view so it can read the chosen option.
        btnSave.setOnClickListener(new SeriesSortSaveListener(this, radioGroup, dialogView));
        // Kept in sortDialog; each call builds a new dialog and replaces it.
        sortDialog = new AlertDialog.Builder(activityContext, R.style.CustomAlertDialogbox).setView(dialogView).create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's attributes so only the width and height change.
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        // Applied after show(), so the full width and wrapped height replace the size the window
        // had when shown.
        sortDialog.getWindow().setAttributes(layoutParams);
        // Back presses and outside touches no longer dismiss it.
        sortDialog.setCancelable(false);
    }

    public void showLogoutDialog() {
        // Uses the framework android.app.AlertDialog rather than the support class imported above;
        // the logout itself is left to SeriesLogoutConfirmListener.
        new android.app.AlertDialog.Builder(activityContext, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SeriesLogoutCancelListener(this))
                .setPositiveButton("yes", new SeriesLogoutConfirmListener(this))
                .show();
    }
}
