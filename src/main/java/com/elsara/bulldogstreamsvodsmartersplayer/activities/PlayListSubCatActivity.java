/*
 * Shows one playlist's items in a grid. onCreate binds the views, reads the category id and title
 * from the intent and starts a background load; LoadPlaylistTask fills items from
 * PlaylistDatabase, and onPostExecute switches between the grid and the empty message. The bottom
 * navigation restarts the dashboard on a chosen tab. The options popup, the sort dialog and the
 * delete and logout confirmations are wired to helper listener classes, and refresh reruns the
 * same load.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.SubCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * The movies and series of one playlist (extras "CategeoryId" and "categoryName"), read from the
 * playlist database in the stored playlist item sort order; the menu sorts, empties the playlist
 * or logs out. Views are bound by PlayListSubCatActivity_ViewBinding; clicks go to onclick.
 */
public class PlayListSubCatActivity extends AppCompatActivity {
    /**
     * Filled by the view binding during ButterKnife.bind; null before that and after unbind.
     */
    ImageView iv_back, iv_favourite, iv_home, iv_movie, iv_option, iv_playlist, iv_series, iv_sort_big;
    LinearLayout ll_favourites, ll_home, ll_movie, ll_no_data_found, ll_playlist, ll_series;
    RecyclerView recyclerView;
    TextView tv_favourites, tv_home, tv_movie, tv_no_movie_found, tv_playlist, tv_series, tv_title;

    /**
     * The activity itself, used for the database, the adapter and the dialogs.
     */
    Context context;
    /**
     * Holds the latest sort dialog; each showSortDialog call replaces it.
     */
    AlertDialog dialog;
    PlaylistDatabase playlistRepository;
    /**
     * Null when the intent has no CategeoryId extra, in which case the load skips the query.
     */
    String categoryId = "";
    /**
     * Written on a background thread by LoadPlaylistTask and read on the main thread in
     * onPostExecute.
     */
    ArrayList<PlaylistEntry> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_play_list);
        ButterKnife.bind(this);
        context = this;
        playlistRepository = new PlaylistDatabase(context);
        categoryId = getIntent().getStringExtra("CategeoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        // Falls back to "Movies" when the name is missing or empty.
        tv_title.setText(categoryName != null && !categoryName.isEmpty() ? categoryName : "Movies");
        // One more column than calculateGridColumns returns; e.g. 3 gives a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, PlaylistHelper.calculateGridColumns(context) + 1));
        startLoadTask();
    }

    public void startLoadTask() {
        // THREAD_POOL_EXECUTOR runs this load in parallel with other AsyncTasks instead of
        // queueing on the serial executor.
        new LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reloads the list after an item was removed from the playlist.
     */
    public void refresh() {
        startLoadTask();
    }

    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            PlaylistHelper.showSpinner(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (categoryId != null) {
                    // Replaces the list reference rather than filling it, so an adapter built by
                    // an earlier load keeps its old list.
                    items = playlistRepository.getItemsByCategory(categoryId);
                }
                // True only for a non-null, non-empty list; any exception from the database also
                // counts as nothing loaded.
                return items != null && items.size() > 0;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            // The spinner is dismissed on both outcomes.
            PlaylistHelper.dismissSpinner();
            if (loaded) {
                recyclerView.setVisibility(View.VISIBLE);
                ll_no_data_found.setVisibility(View.GONE);
                // Each load builds a fresh adapter, and it is given the activity so it can reach
                // its methods.
                recyclerView.setAdapter(new SubCategoryAdapter(items, context, PlayListSubCatActivity.this));
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onclick(View v) {
        // Each case matches a view that the binding routes here; other ids are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_sort_big:
                showSortDialog();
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
        // Set before startActivity so the new dashboard sees the chosen tab.
        Constants.maxRetries = tab;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing back stack, so back from the dashboard
        // does not return here; finish also ends this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
        // lint check is suppressed; they let the popup show icons.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        new MenuInflater(this).inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // The callback is set before show so item selections reach OptionsMenuCallback.
        menuBuilder.setCallback(new OptionsMenuCallback(this));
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
        switch (AppPrefs.getPlaylistSubCatSort(context)) {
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
        btnCancel.setOnClickListener(new SortCancelListener(this));
        // The save listener gets the radio group and the dialog view so it can read the choice.
        btnSave.setOnClickListener(new SortSaveListener(this, radioGroup, dialogView));
        dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox).setView(dialogView).create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's own attributes so only the width and height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        // Applied after show(), so the full width and wrapped height replace the size the window
        // had when shown.
        dialog.getWindow().setAttributes(layoutParams);
        // Back presses and outside touches no longer dismiss it, leaving the dialog's own buttons.
        dialog.setCancelable(false);
    }

    /**
     * Asks before deleting; only the yes button passes playlistId on, through
     * DeleteConfirmListener.
     */
    public void confirmDelete(String playlistId) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_refresh)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new DeleteCancelListener(this))
                .setPositiveButton("yes", new DeleteConfirmListener(this, playlistId))
                .show();
    }

    /**
     * Same dialog pattern as confirmDelete; the logout itself is left to LogoutConfirmListener.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new LogoutCancelListener(this))
                .setPositiveButton("yes", new LogoutConfirmListener(this))
                .show();
    }
}
