/*
 * Shows one category's series in a grid. onCreate reads the category id and name from the
 * launching intent, binds the shared movie layout and starts LoadSeriesTask, which fills the
 * series list on a pool thread and then builds the adapter on the UI thread. Until that finishes,
 * adapter is null, so search and cancel do nothing. Clicks arrive through onclick, which switches
 * between the normal and search app bars, opens the options popup, or jumps to a dashboard tab by
 * setting Constants.pageSize. Sort and logout are dialogs whose buttons are handled by separate
 * listener classes that are given this activity.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.SeriesSubcategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * The series of one category in a grid, read from the series database in the saved series sort
 * order, with search, sort, logout and the bottom tab row. The series counterpart of
 * MovieSubcategoryActivity, on the same layout.
 */
public class SeriesSubcategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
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
     * Set to this activity in onCreate and used wherever a Context is needed, including from the
     * background task.
     */
    Context context;
    /**
     * Holds the most recent sort dialog and stays null until showSortDialog first runs.
     */
    AlertDialog dialog;
    /**
     * Null until LoadSeriesTask finishes with at least one series; search and the cancel button
     * both check for this.
     */
    SeriesSubcategoryAdapter adapter;
    /**
     * Overwritten by the intent extras in onCreate, so either one becomes null if its extra is
     * absent.
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Starts empty and is replaced by the database result on the background thread; AsyncTask
     * makes the writes in doInBackground visible in onPostExecute.
     */
    ArrayList<SeriesDetail> series = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick it up.
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Must follow setContentView, because binding looks up views in the inflated layout; every
        // @BindView field is null before this call.
        ButterKnife.bind(this);

        context = this;
        // The shared layout is reused as a sub-screen: the menu icon is hidden in favour of a back
        // arrow, and the empty-state text names series instead of movies.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));

        Intent intent = getIntent();
        // The key is spelled "CategeoryId"; a sender that uses any other spelling leaves
        // categoryId null, and the loader then skips the database query.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");

        // The grid has one column more than the helper returns; for example, a count of 3 gives a
        // four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, PlayerHelper.getGridColumnCount(context) + 1));

        // A missing or empty category name falls back to the generic series title.
        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText(getResources().getString(R.string.series));

        // Each focusable row in the app bar and in the bottom tab row gets its own key listener
        // that holds this activity; these run alongside the click handling in onclick.
        ll_option.setOnKeyListener(new SeriesSubcategoryLlSeriesKeyListener1(this));
        ll_back.setOnKeyListener(new SeriesSubcategoryLlSeriesKeyListener2(this));
        ll_series.setOnKeyListener(new SeriesSubcategoryLlBackKeyListener1(this));
        ll_home.setOnKeyListener(new SeriesSubcategoryLlBackKeyListener2(this));
        ll_movie.setOnKeyListener(new SeriesSubcategoryLlBackKeyListener3(this));
        ll_favourites.setOnKeyListener(new SeriesSubcategoryLlBackKeyListener4(this));
        ll_playlist.setOnKeyListener(new SeriesSubcategoryLlBackKeyListener5(this));

        // Loading starts last, after the views and the layout manager exist, because onPostExecute
        // touches them.
        startLoading();
    }

    @OnClick({R.id.iv_back, R.id.iv_option, R.id.ll_option, R.id.ll_back, R.id.iv_search, R.id.ll_search, R.id.iv_searchicon, R.id.ll_searchicon, R.id.iv_cancel, R.id.iv_menu, R.id.ll_movie, R.id.ll_series, R.id.ll_home, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                // Entering search swaps the normal app bar for the search bar and puts focus on
                // the text field.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                break;
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                search();
                break;
            case R.id.iv_cancel:
                // Cancel restores the normal bar and reapplies the filter with an empty query; the
                // typed text is left in the field.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.filter("", ll_no_data_found);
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
            case R.id.ll_home:
                openDashboard(5);
                break;
        }
    }

    /**
     * Constants.pageSize picks the dashboard tab: 1 movies, 2 series, 3 favourites, 4 playlist,
     * 5 home.
     */
    private void openDashboard(int page) {
        // Set before startActivity so the value is in place when the dashboard is created.
        Constants.pageSize = page;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back from
        // the dashboard cannot return here; finish also ends this activity at once.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        new MenuInflater(this).inflate(R.menu.menu_subcatactivity, menuBuilder);
        // The popup is anchored on iv_option even when the ll_option row was the one pressed.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Item selections go to SeriesSubcategoryMenuCallback, which holds this activity.
        menuBuilder.setCallback(new SeriesSubcategoryMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Reads the current text and filters through the adapter; it does nothing while the adapter is
     * still null.
     */
    void search() {
        if (adapter != null)
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
    }

    /**
     * Builds a new sort chooser on every call and preselects the stored series sort.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button saveButton = (Button) dialogView.findViewById(R.id.btn_save);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_topAdded = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);
        // Stored values map to buttons as follows: "1" is top added, "2" is A to Z and "3" is Z to
        // A; any other string checks Default.
        switch (UserPreferences.getSeriesSort(context)) {
            case "1": rb_topAdded.setChecked(true); break;
            case "2": rb_atoz.setChecked(true); break;
            case "3": rb_ztoa.setChecked(true); break;
            default: rb_default.setChecked(true); break;
        }
        cancelButton.setOnClickListener(new SeriesSubcategoryDismissClickListener(this));
        // The save listener is given the radio group and the inflated view, so it reads the choice
        // from them when pressed.
        saveButton.setOnClickListener(new SeriesSubcategorySortListener(this, radioGroup, dialogView));
        builder.setView(dialogView);
        dialog = builder.create();
        // Not cancelable, so back presses and outside taps do not dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showLogoutDialog() {
        // Uses the framework AlertDialog, not the support one used for sorting; "yes" goes to
        // SeriesSubcategoryLogoutListener and "No" to the dismiss listener.
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SeriesSubcategoryDialogDismissListener(this))
                .setPositiveButton("yes", new SeriesSubcategoryLogoutListener(this))
                .show();
    }

    /**
     * Reads the category's series off the main thread, then shows them or the no-data panel.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // The spinner shown here is hidden in onPostExecute on both outcomes.
            PlayerHelper.showSpinner(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // With a null id the query is skipped and series keeps its earlier value, so the
                // result depends only on that list.
                if (categoryId != null)
                    series = new SeriesDatabaseHelper(context).getStreamsByCategory(categoryId);
                // True only for a non-null, non-empty list; for example, zero rows give false and
                // the no-data panel is shown.
                return series != null && series.size() > 0;
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            PlayerHelper.hideSpinner();
            if (loaded) {
                // A new adapter is made on every successful load, replacing any earlier one.
                adapter = new SeriesSubcategoryAdapter(series, context);
                recyclerView.setVisibility(View.VISIBLE);
                ll_no_data_found.setVisibility(View.GONE);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    public void startLoading() {
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        new LoadSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
