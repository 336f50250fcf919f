/*
 * Shows the series of one category from the local series database as an animated grid, with a live
 * text filter, a sort dialog, an options menu and a bottom navigation bar that leads back to the
 * dashboard. onCreate binds the views and takes the category from the intent; a search action
 * selects id "-1" and opens the search bar. It then wires the listeners, highlights the current
 * tab and calls loadData. loadData runs LoadSeriesTask, which queries the database off the UI
 * thread through loadSeries into seriesList, then wraps a new SubCategoryAdapter2 in animation
 * adapters or shows the empty-state view. Sort and refresh both end in loadData, and the current
 * tab lives in the shared static ApiConstants.maxRetries, which updateNavSelection reads and the
 * navigation clicks write before leaving.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.BuildConfig;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.SubCategoryAdapter2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

/**
 * Expects the intent extras "CategeoryId" and "categoryName" unless its action equals
 * ApiConstants.actionSearch, and inflates the layout activity_moive_subcategory.
 */
public class SeriesSubcategoryActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; used wherever a Context is passed to helpers, adapters and
     * dialogs.
     */
    Context context;
    /**
     * Stays null until the first successful load, so every filter call checks it for null first.
     */
    SubCategoryAdapter2 seriesAdapter;
    String categoryId = "";
    String categoryName = "";
    /**
     * Holds the intent action, which is null when the activity was started without one.
     */
    String intentAction = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts as an empty list, so it is never null before the first query replaces it with the
     * database result.
     */
    ArrayList<SeriesDetails> seriesList = new ArrayList<>();
    /**
     * Kept as a field so the Save and Cancel listeners created inside showSortDialog can dismiss
     * the same dialog that is assigned after they are set up.
     */
    AlertDialog sortDialog;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.iv_option)
    ImageView iv_option;


    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    // Search
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_search)
    ImageView iv_search;


    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    /**
     * A new helper is created on every load, inside the background task.
     */
    private SeriesDatabaseHelper seriesDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so anything it applies is in place when the layout is
        // inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Must follow setContentView because it looks up the @BindView ids in the inflated layout;
        // every view field used below is null until this runs.
        ButterKnife.bind(this);
        context = SeriesSubcategoryActivity.this;

        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        GifImageView2 gifImageView;
        gifImageView = (GifImageView2) findViewById(R.id.gifImageView);
        // Set once here, although the enclosing ll_no_data_found only becomes visible after a load
        // that finds nothing.
        gifImageView.setGifResource(R.drawable.sorry);


        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));

        Intent intent = getIntent();
        // getAction returns null for an intent built without an action, hence the null check
        // before comparing.
        intentAction = intent.getAction();

        // opened from the global search
        if (intentAction != null && intentAction.equalsIgnoreCase(ApiConstants.actionSearch)) {
            // "-1" is passed to getStreamsByCategory like any other id.
            categoryId = "-1";
            categoryName = "All";
            // Runs the @OnClick handler for iv_search, which hides the normal app bar and shows
            // the search bar as soon as the screen opens.
            iv_search.performClick();
        } else {
            // Either extra may be missing; a null categoryId makes loadSeries skip the query, and
            // a null name triggers the title fallback below.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }
        int colums = PlaylistDialogs.getColumnCount(context);
        // One more column than PlaylistDialogs.getColumnCount reports. For example, a count of 4 gives a
        // 5-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, colums + 1));
        // A null or empty name shows the literal title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }
        // Filters on every text change; before the first load finishes, seriesAdapter is null and
        // typed text has no effect until the user types again.
        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (seriesAdapter != null) {
                    // Passes ll_no_data_found along so filterItems receives the empty-state view
                    // together with the current query.
                    seriesAdapter.filterItems(et_searchText.getText().toString(), ll_no_data_found);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    // Logged only in debug builds; the same check guards the log in every key
                    // listener below.
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                // Fires on key down only; the key up then finds the view not pressed, so one
                // press triggers one click.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_option.performClick();
                    return true;
                }
                return false;
            }
        });

        // Same D-pad centre handling as ll_option: the key down becomes one performClick, which
        // reaches onclick through ButterKnife, and the key up is left to the default handling.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_back.performClick();
                    return true;
                }
                return false;
            }
        });

        // The four remaining navigation items repeat this pattern so a remote's centre key
        // activates them just like a touch.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_series.performClick();
                    return true;
                }
                return false;
            }
        });

        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_home.performClick();
                    return true;
                }
                return false;
            }
        });

        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_movie.performClick();
                    return true;
                }
                return false;
            }
        });

        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_favourites.performClick();
                    return true;
                }
                return false;
            }
        });

        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (BuildConfig.DEBUG) {
                    Log.e("OnKey 1", "keyCode: " + keyCode + "-KeyEvent" + keyEvent.getAction());
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_playlist.performClick();
                    return true;
                }
                return false;
            }
        });

        // The tab highlight is drawn first; loadData only starts an AsyncTask, so onCreate returns
        // before any data arrives.
        updateNavSelection();
        loadData();
    }

    /**
     * Runs on the background thread of LoadSeriesTask and reports whether there is anything to
     * show. For example, a query returning 12 series gives true, while an empty or null result
     * gives false. If categoryId is null, seriesList keeps what it already held, which is the
     * initial empty list on the first load.
     */
    private Boolean loadSeries() {
        try {
            seriesDatabase = new SeriesDatabaseHelper(context);
            if (categoryId != null) {
                seriesList = seriesDatabase.getStreamsByCategory(categoryId);
            }
            // Treats both null and an empty list as "no data", which sends onPostExecute to the
            // empty-state branch.
            if (seriesList == null || !(seriesList.size() > 0)) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
        // method carries the RestrictedApi suppression.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // The popup is anchored to iv_option even when it was opened from ll_option or the D-pad.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        // Forces item icons to appear in the popup, which a plain overflow popup would not show.
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

                if (item.getItemId() == R.id.menu_sort) {
                    showSortDialog();
                } else if (item.getItemId() == R.id.menu_refresh) {
                    // Refresh reruns the whole query through a new LoadSeriesTask.
                    loadData();
                }
                // Returns true for every item, including ids that match neither branch, so the
                // menu treats each selection as handled.
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();
    }


    /**
     * Applies the same filter the TextWatcher applies on each keystroke, for the explicit search
     * icon.
     */
    private void performSearch() {
        if (seriesAdapter != null) {
            seriesAdapter.filterItems(et_searchText.getText().toString(), ll_no_data_found);
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showProgressBar(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Returns whatever loadSeries returns, which is always a non-null Boolean, so
                // unboxing it in onPostExecute cannot fail for null.
                return loadSeries();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.dismissLoading();
            // True means seriesList holds at least one item.
            if (result) {
                // A fresh adapter is built on each successful load, replacing any earlier one
                // together with its filter state.
                seriesAdapter = new SubCategoryAdapter2(seriesList, context);
                OvershootInterpolator interpolator = new OvershootInterpolator(1.0f);
                // Tension 1.0 gives the slide-up item animation a slight overshoot past its final
                // position.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(overshootItemAnimator);
                String movieCatAnimation = AppSettings.getMovieCatAnimation(context);
                // The series grid follows the movie-category animation setting. Matching ignores
                // case; any value other than the two slide names gets the scale-in adapter. In
                // every case the chosen adapter is wrapped once more in AlphaInAnimationAdapter,
                // so items also fade in.
                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    // With first-only off, items animate each time they are bound while scrolling,
                    // not only on their first appearance; each animation lasts 1000 ms.
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                // Called on the inner adapter, which sits beneath the animation wrappers that are
                // attached to the RecyclerView.
                seriesAdapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissLoading();
                // Hides the grid and shows the empty-state view with the "no series found" text
                // set in onCreate.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    final void showSortDialog() {
        // Builds a custom sort dialog whose radio selection is stored as a code string in
        // AppSettings.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the root's layout parameters are ignored and the dialog
        // view sizes itself.
        View fileView = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup rg;
        rg = fileView.findViewById(R.id.rg_radiogroup);
        Button btnsave = fileView.findViewById(R.id.btn_save);
        Button btncancel = fileView.findViewById(R.id.btn_cancel);

        RadioButton rbdefault, rbtopadded, rbatoz, rbztoa;
        rbdefault = fileView.findViewById(R.id.rb_Default);
        rbtopadded = fileView.findViewById(R.id.rb_top_added);
        // Hidden, but still checked below when the stored value is "1", so a saved "Top Added"
        // choice survives opening and saving the dialog again.
        rbtopadded.setVisibility(View.GONE);
        rbatoz = fileView.findViewById(R.id.rb_atoz);
        rbztoa = fileView.findViewById(R.id.rb_ztoa);

        // The button is passed twice: once as the view that is scaled, once as the button that is
        // recoloured.
        btncancel.setOnFocusChangeListener(new ButtonFocusListener(btncancel, btncancel, context));
        btnsave.setOnFocusChangeListener(new ButtonFocusListener(btnsave, btnsave, context));

        String sort = AppSettings.getSeriesSort(context);
        // Stored codes: "1" Top Added, "2" AtoZ, "3" ZtoA; any other value selects the default
        // button.
        switch (sort) {
            case "1":
                rbtopadded.setChecked(true);
                break;
            case "2":
                rbatoz.setChecked(true);
                break;
            case "3":
                rbztoa.setChecked(true);
                break;
            default:
                rbdefault.setChecked(true);
        }


        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sortDialog is assigned later in this method, before the dialog is shown, so it
                // is set by the time any button can be clicked.
                sortDialog.dismiss();
            }
        });

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sort = "0";
                int selectedId = rg.getCheckedRadioButtonId();
                RadioButton rb = fileView.findViewById(selectedId);
                // The code is chosen by the checked button's visible label, so these cases work
                // only while the layout's label texts match the strings below exactly. For
                // example, a button labelled "AtoZ" saves "2".
                String text = rb.getText().toString();

                switch (text) {
                    case "Top Added":
                        sort = "1";
                        break;
                    case "AtoZ":
                        sort = "2";
                        break;
                    case "ZtoA":
                        sort = "3";
                        break;
                    default:
                        sort = "0";
                        break;
                }

                // The choice is saved before the reload starts and before the dialog is closed.
                AppSettings.setSeriesSort(sort, context);
                loadData();
                sortDialog.dismiss();

            }
        });

        alertDialog.setView(fileView);
        sortDialog = alertDialog.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only width and height change: full screen
        // width and content height.
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        // Applied after show, because the dialog window exists in its final form only once it has
        // been shown.
        sortDialog.getWindow().setAttributes(lp);
        // With cancelable off, the back key and outside touches do not close the dialog; only Save
        // and Cancel do.
        sortDialog.setCancelable(false);
    }

    /**
     * Each open* method stores its tab number in ApiConstants.maxRetries before starting the
     * dashboard, and the dashboard reads that shared static value to pick the tab.
     * FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK, and this activity then
     * finishes itself.
     */
    private void openHome() {
        ApiConstants.maxRetries = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openSeries() {
        ApiConstants.maxRetries = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylist() {
        ApiConstants.maxRetries = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies() {
        ApiConstants.maxRetries = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        ApiConstants.maxRetries = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void confirmLogout() {
        // Uses the framework android.app.AlertDialog with the AlertDialogCustom style rather than
        // the support AlertDialog used for sorting.
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The login flag is stored as the string "no" before the login screen
                        // starts.
                        AppSettings.setUserLogin("no", SeriesSubcategoryActivity.this);
                        Intent intent = new Intent(context, LoginActivity.class);
                        // CLEAR_TOP removes activities above an existing LoginActivity in the task
                        // instead of stacking a second one, and this screen finishes as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    public void loadData() {
        // A new task instance is needed on every call because an AsyncTask can be executed only
        // once.
        new LoadSeriesTask().execute();
    }

    // Selected tab: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home
    public void updateNavSelection() {
        // Example: with the value 3, the favourites icon turns white and its label gets
        // textColorPrimary, the other three tabs turn grey, and execution falls through to the
        // home reset below.
        if (ApiConstants.maxRetries == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (ApiConstants.maxRetries == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.maxRetries == 5) {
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
            // Values outside 1–5 leave every icon and colour exactly as the layout set them.
            return;
        }

        // Reached only for tabs 1 to 4, so home is shown unselected whenever another tab is
        // active.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * ButterKnife attaches this one handler to each listed id; ids that share a case behave the
     * same whether the icon or its container is tapped.
     */
    @OnClick({R.id.ll_back, R.id.iv_back, R.id.iv_cancel, R.id.iv_option, R.id.ll_option, R.id.iv_searchicon, R.id.ll_searchicon, R.id.iv_search, R.id.ll_search, R.id.ll_series, R.id.ll_movie, R.id.ll_home, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_cancel:
                // Restores the normal app bar and resets the filter to an empty query; the text
                // already in et_searchText stays in the field.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (seriesAdapter != null) {
                    seriesAdapter.filterItems("", ll_no_data_found);
                }
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                performSearch();
                break;

            case R.id.ll_series:
                // Each navigation item acts only when its tab is not the current one, so tapping
                // the active tab does nothing. For example, with maxRetries 2, tapping series is
                // ignored and tapping movies calls openMovies.
                if (ApiConstants.maxRetries != 2) {
                    openSeries();
                }
                break;

            case R.id.ll_favourites:
                if (ApiConstants.maxRetries != 3) {
                    openFavourites();
                }
                break;

            case R.id.ll_playlist:
                if (ApiConstants.maxRetries != 4) {
                    openPlaylist();
                }
                break;

            case R.id.ll_movie:
                if (ApiConstants.maxRetries != 1) {
                    openMovies();
                }
                break;

            case R.id.ll_home:
                if (ApiConstants.maxRetries != 5) {
                    openHome();
                }
                break;

            default:
                break;


        }
    }

    /**
     * Focus handler for the sort dialog buttons; it scales the given view and swaps the button's
     * background and text colour.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {

        Button button;
        Context context;
        /**
         * The view that is animated and whose tag is logged; it can differ from button.
         */
        private final View view;

        public ButtonFocusListener(View itemView, Button button, Context context) {
            this.view = itemView;
            this.button = button;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus only scaleX is animated, to 1.0, together with the selected
            // background and white text.
            if (hasFocus) {
                animateScaleX(1.0f);
                // Logs the tag on every focus gain in all builds; a missing tag prints as "null"
                // through string concatenation.
                Log.e("id is", "" + this.view.getTag());

                // A null button skips only the restyling; the scale animation has already started.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {

                animateScaleX(1.0f);
                animateScaleY(1.0f);
                // animateAlpha runs its animation only when passed true, so in this branch the
                // alpha is left as it was.
                animateAlpha(hasFocus);

                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                // Resolves the theme attribute, following references, into a colour value, so the
                // text colour follows whichever theme is active.
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                // Inside the hasFocus check the ternary always yields 0.6.
                float number = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "alpha", number);
                anim.setDuration(150);
                anim.start();
            }
        }

        private void animateScaleX(float size) {
            // Animates the named property from its current value to the given one over 150 ms.
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "scaleX", size);
            anim.setDuration(150);
            anim.start();
        }

        private void animateScaleY(float size) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "scaleY", size);
            anim.setDuration(150);
            anim.start();
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // The menu key moves focus to the home navigation item and is consumed.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_home.setFocusable(true);
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Menu key events are intercepted here before any view sees them, so a focused EditText or
        // list item cannot take them.
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Focus moves to home on both the key down and the key up, and each is then sent
            // straight to onKeyDown or onKeyUp rather than through the default dispatch.
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        // Every other key follows the normal dispatch path, which reaches the per-view key
        // listeners set in onCreate.
        return super.dispatchKeyEvent(event);
    }

}
