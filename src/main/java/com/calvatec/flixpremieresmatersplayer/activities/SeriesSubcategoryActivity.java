/*
 * Lists the series of one category in a grid loaded from a local database, with a search bar, a
 * sort dialog and a row of tabs that lead back to the dashboard. onCreate reads the launch intent
 * (either the search action or category extras), sets up the grid and key handling, highlights the
 * tab matching the static AppConstants.pageSize and then starts SeriesLoadTask. The task shows a
 * spinner, fills seriesList through loadSeries on a background thread, and back on the main thread
 * either builds the adapter inside animation wrappers or shows the no-data view. Search text
 * reaches the adapter through filterMovies. Navigation sets AppConstants.pageSize before
 * restarting NewDashboardActivity in a cleared task.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.SeriesSubCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Rebuilt on each successful load, so it stays null until the first load succeeds; every
     * filter call checks for null first.
     */
    SeriesSubCategoryAdapter adapter;
    /**
     * Written by loadSeries on the background thread and read by onPostExecute on the main thread;
     * AsyncTask runs onPostExecute after doInBackground returns, which orders the write before the
     * read.
     */
    ArrayList<SeriesItem> seriesList = new ArrayList<>();
    Context context;
    /**
     * Set in onCreate, either to "-1" in search mode or to the "CategeoryId" extra, which can be
     * null when the extra is absent.
     */
    String categoryId = "";
    String categoryName = "";
    String action = "";
    /**
     * Assigned by showSortDialog after its button listeners are built; those listeners only run
     * once the dialog is shown, so by then the field holds that dialog.
     */
    AlertDialog sortDialog;
    private SeriesDatabaseHelper database;

    /**
     * Runs inside doInBackground and returns true only when the query yields a non-empty list. A
     * null categoryId skips the query and leaves seriesList as it was (empty on the first load),
     * so the result is false. Any exception from the helper or query is swallowed and also gives
     * false, which the task turns into the no-data view.
     */
    private Boolean loadSeries() {
        try {
            database = new SeriesDatabaseHelper(context);
            if (categoryId != null) {
                seriesList = database.getStreamsByCategory(categoryId);
            }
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
     * Builds a popup from R.menu.menu_subcatactivity anchored to iv_option, with icons forced
     * visible. Each item maps to one of this class's navigation or dialog methods, and the
     * callback returns true for every item so the menu treats the selection as handled.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsbuilder = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsbuilder.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_home:
                        openHome();
                        break;
                    case R.id.action_movies:
                        openMovies();
                        break;
                    case R.id.action_series:
                        openSeries();
                        break;
                    case R.id.action_playlist:
                        openPlaylist();
                        break;
                    case R.id.action_sort:
                        showSortDialog();
                        break;
                    case R.id.action_Favourites:
                        openFavourites();
                        break;
                    case R.id.action_logout:
                        showLogoutDialog();
                        break;
                    case R.id.action_clearcache:
                        break;
                    // Reuses the click path, so onclick swaps the title bar for the search bar
                    // exactly as a tap on ll_search would.
                    case R.id.action_search:
                        ll_search.performClick();
                        break;
                    case R.id.action_myaccount:
                        break;
                }
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        // Display the menu
        optionsbuilder.show();
    }

    /**
     * Filters with the full current text whatever its length, unlike the text watcher, which only
     * filters once three or more characters are typed or the field is emptied.
     */
    private void applySearch() {
        if (adapter != null) {
            adapter.filterMovies(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * The open methods differ only in the pageSize they set: 1 movies, 2 series, 3 favourites, 4
     * playlist, 5 home. The value is stored in a static field before NewDashboardActivity starts;
     * highlightSelectedTab and onclick in this class read the same field.
     */
    private void openHome() {

        AppConstants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so both
        // are set and the back stack is cleared. The finish() call also removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Same cleared-task launch as openHome, with pageSize 2 marking the series tab.
     */
    private void openSeries() {

        AppConstants.pageSize = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void openPlaylist() {

        AppConstants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void openMovies() {

        AppConstants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    private void openFavourites() {
        AppConstants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Shows a full-width sort dialog with four radio options and stores the choice as a code
     * string: "0" default, "1" top added, "2" A to Z, "3" Z to A. Saving writes the code and
     * starts a fresh SeriesLoadTask, which replaces the grid's adapter.
     */
    final void showSortDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(SeriesSubcategoryActivity.this);
        View dv = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup rg = dv.findViewById(R.id.rg_radiogroup);
        Button save = dv.findViewById(R.id.btn_save);
        Button cancel = dv.findViewById(R.id.btn_cancel);
        RadioButton defaultBtn = dv.findViewById(R.id.rb_Default);
        RadioButton topadded = dv.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, yet a stored "1" still checks it below, so the hidden
        // button can be the selected one.
        topadded.setVisibility(View.GONE);
        RadioButton atoz = dv.findViewById(R.id.rb_atoz);
        RadioButton ztoa = dv.findViewById(R.id.rb_ztoa);
        save.setOnFocusChangeListener(new FocusScaleListener(save,save,context));
        cancel.setOnFocusChangeListener(new FocusScaleListener(cancel,cancel,context));
        //by default check
        switch (SettingsPreferences.getSeriesSort(context)) {
            case "1":
                topadded.setChecked(true);
                break;
            case "2":
                atoz.setChecked(true);
                break;
            case "3":
                ztoa.setChecked(true);
                break;
            default:
                defaultBtn.setChecked(true);
                break;
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every case writes the preference before starting the reload and then closes the
                // dialog. If no radio button were checked, the id would be -1 and no case would
                // match, leaving the dialog open.
                int chekid = rg.getCheckedRadioButtonId();
                switch (chekid) {
                    case R.id.rb_top_added:
                        SettingsPreferences.setSeriesSort("1", context);
                        new SeriesLoadTask().execute();
                        sortDialog.dismiss();
                        break;
                    case R.id.rb_atoz:
                        SettingsPreferences.setSeriesSort("2", context);
                        new SeriesLoadTask().execute();
                        sortDialog.dismiss();
                        break;
                    case R.id.rb_ztoa:
                        SettingsPreferences.setSeriesSort("3", context);
                        new SeriesLoadTask().execute();
                        sortDialog.dismiss();
                        break;
                    case R.id.rb_Default:
                        SettingsPreferences.setSeriesSort("0", context);
                        new SeriesLoadTask().execute();
                        sortDialog.dismiss();
                        break;
                }
            }
        });
        builder.setView(dv);
        sortDialog = builder.create();
        // The current window attributes are copied so only width and height change; they are
        // applied after show(), when the dialog's window is in place.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        // With cancel disabled, back presses and outside touches do not close the dialog; only
        // Save or Cancel do.
        sortDialog.setCancelable(false);
    }

    /**
     * Uses the framework AlertDialog with the AlertDialogCustom style rather than the support one
     * the sort dialog uses. It can be cancelled, and No only dismisses it.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The login flag and caches are cleared as LoginActivity starts in a
                        // cleared task, and finish() drops this one.
                        AppUtils.logout(SeriesSubcategoryActivity.this);
                        finish();
                    }
                })
                .show();
    }


    /**
     * Each call creates a new task, because an AsyncTask instance can be executed only once.
     */
    public void startLoading() {
        new SeriesLoadTask().execute();
    }


    /**
     * Values 1 to 4 each mark one tab and then fall through to reset Home to unselected; 5 marks
     * Home and returns early; any other value returns without touching any icon. For example,
     * pageSize 2 gives the series icon the selected drawable and white text, while the other tabs
     * and Home turn grey.
     */
    public void highlightSelectedTab() {
        if (AppConstants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources()
                    .getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources()
                    .getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (AppConstants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources()
                    .getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources()
                    .getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources()
                    .getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.pageSize == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources()
                    .getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            // Home is the only branch that sets the home icon itself, so it returns before the
            // shared reset below.
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The Menu key moves focus to the Home tab and is routed straight to onKeyDown or onKeyUp
     * instead of the default dispatch. Every other key takes the normal dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_home.requestFocus();
                ll_home.requestFocusFromTouch();
                return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Layout binding must come before anything that touches a bound view, including the
     * performClick in search mode. Loading starts last, after the layout manager and listeners are
     * in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));
        Intent intent = getIntent();
        action = intent.getAction();
        // The action comparison ignores case. Search mode loads category "-1" and immediately
        // opens the search bar through the same click handler the search icon uses.
        if (action != null && action.equalsIgnoreCase(AppConstants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");

        }
        // The grid gets one column more than the helper computes; a value of 4 gives a five-column
        // grid.
        int coulumncount = AppUtils.calculateGridColumns(context);
        recyclerView.setLayoutManager(new GridLayoutManager(SeriesSubcategoryActivity.this,
                coulumncount + 1));
        // A null or empty name falls back to the fixed title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }


        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {
                // Each change that leaves three or more characters posts its own runnable for one
                // second later, and each runnable filters with the field's text as it is when it
                // runs. Typing five characters quickly therefore queues three filter calls.
                if (charSequence.toString().length() >= 3) {
                    Handler handler1 = new Handler();

                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (charSequence.toString().length() >= 3) {
                                if (adapter != null) {
                                    adapter.filterMovies(et_searchText.getText().toString(),
                                            ll_no_data_found);
                                }

                            }

                        }
                    }, 1000);
                }
                // Clearing the field filters at once with the empty text, so the whole list comes
                // back without the one-second delay.
                if (charSequence.toString().length() == 0) {
                    if (adapter != null) {
                        adapter.filterMovies(et_searchText.getText().toString(),
                                ll_no_data_found);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Up from the options or back button moves focus into the grid. Returning false leaves the
        // key unconsumed, so the default focus handling still sees it.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_UP:
                        recyclerView.requestFocus();

                }
                return false;
            }
        });
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recyclerView.requestFocus();
                }
                return false;
            }
        });
        // Down from a tab sends focus to the options button on key release. This listener returns
        // false in that case, while the other four tab listeners return true and consume the
        // release.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_DOWN:

                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            ll_option.requestFocus();
                        }

                }
                return false;
            }
        });
        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_DOWN:

                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            ll_option.requestFocus();
                            return true;
                        }

                }
                return false;
            }
        });
        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_DOWN:

                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            ll_option.requestFocus();
                            return true;
                        }

                }
                return false;
            }
        });

        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_DOWN:

                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            ll_option.requestFocus();
                            return true;
                        }

                }
                return false;
            }
        });

        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_DOWN:

                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            ll_option.requestFocus();
                            return true;
                        }


                }
                return false;
            }
        });
        // Tab highlighting reads the static pageSize left by the last navigation, and only then
        // does the first load start.
        highlightSelectedTab();
        startLoading();
    }

    /**
     * Focus handler for the sort dialog's buttons; here the target view and the button are the
     * same object. On focus it gives the button a filled background with white text, and on blur
     * an outline background with the theme's accent colour.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View targetView;
        Button button;
        Context context;

        public FocusScaleListener(View targetView,Button button,Context context) {
            this.targetView = targetView;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates scaleX from its current value to the given one over 150 ms; animateScaleY does
         * the same for scaleY.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", scaleX);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", scaleY);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        /**
         * Only animates while focused, to 0.6 alpha; called with false it returns without changing
         * alpha.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : (float) 0.5;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", alphaValue);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The scale target is 1.0, the normal size, so focus only changes scale if the view
            // had been scaled elsewhere.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", targetView.getTag() + "");
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                // A null button stops the handler after the scale animations, so only the
                // background and text colour depend on it.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved from the theme to a colour int.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Handles the Menu key release that dispatchKeyEvent routes here: Home is made focusable
     * before focus is requested, and returning true consumes the key. Other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_home.setFocusable(true);
                ll_home.requestFocus();
                ll_home.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * One handler for every bound click target. Tab clicks navigate only when pageSize differs
     * from that tab's value, so tapping the current tab does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.iv_option, R.id.ll_option, R.id.ll_series,
            R.id.ll_playlist, R.id.ll_movie, R.id.ll_favourites, R.id.ll_home, R.id.iv_search,
            R.id.ll_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.ll_searchicon, R.id.iv_menu})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.ll_series:
                if (AppConstants.pageSize != 2) {
                    openSeries();
                }
                break;
            case R.id.ll_playlist:
                if (AppConstants.pageSize != 4) {
                    openPlaylist();
                }
                break;

            case R.id.ll_movie:
                if (AppConstants.pageSize != 1) {
                    openMovies();
                }
                break;

            case R.id.ll_favourites:
                if (AppConstants.pageSize != 3) {
                    openFavourites();
                }
                break;
            case R.id.ll_home:
                if (AppConstants.pageSize != 5) {
                    openHome();
                }
                break;
            // Hides the title bar and shows the search bar; the text is not filtered until it is
            // typed or the search icon is tapped.
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            // Restores the title bar and filters with the empty string so the full list shows
            // again; the typed text stays in the field.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filterMovies("",
                            ll_no_data_found);
                }
                break;

            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                applySearch();
                break;

        }
    }

    /**
     * A raw AsyncTask whose Object result always holds a Boolean, so onPostExecute can cast it.
     */
    @SuppressLint("StaticFieldLeak")
    private class SeriesLoadTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(SeriesSubcategoryActivity.this);
        }

        /**
         * loadSeries already catches its own exceptions; this catch covers anything thrown outside
         * that try, so the result is never null.
         */
        @Override
        protected Boolean doInBackground(Object[] params) {
            try {
                return loadSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            AppUtils.hideLoadingDialog();
            // On success a new adapter replaces any earlier one, built over the freshly loaded
            // list, so a filter applied before a reload is not carried over.
            if ((Boolean) result) {
                adapter = new SeriesSubCategoryAdapter(seriesList, context);
                // Items slide up with a slight overshoot (tension 1) as the grid changes.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new
                        OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                // The entry animation is chosen from the movie-category animation preference:
                // slide in from left, slide in from right, or scale in for any other value. Each
                // choice is wrapped in an alpha fade.
                String anim = SettingsPreferences.getMovieCatAnimation(context);
                if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter =
                            new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    // With firstOnly false the one-second entry animation runs each time an item
                    // is bound, not just the first time it appears.
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter =
                            new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                adapter.notifyDataSetChanged();

            } else {
                AppUtils.hideLoadingDialog();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }
}
