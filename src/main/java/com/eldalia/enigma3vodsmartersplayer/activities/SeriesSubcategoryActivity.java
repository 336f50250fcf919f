/*
 * Shows the series of one category, or of category "-1" labelled "All" when started with the
 * search action, in a grid that can be filtered by typed text and re-sorted from a dialog.
 * onCreate binds the views, reads the category from the intent, wires the text watcher and the
 * D-pad key listeners, then paints the tab bar and calls loadData. loadData runs SeriesLoadTask,
 * whose background step fills seriesList through loadSeries and whose UI step builds a
 * PlaylistAdapter wrapped in animation adapters, or shows the empty-state layout when nothing
 * loads. The static ApiConstants.retryCount holds the current tab number (1 movies, 2 series, 3
 * favourites, 4 playlist, 5 home); focus moves, tab highlighting and tab clicks all read it, and
 * the navigate methods write it before replacing the task with the dashboard.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
import com.eldalia.enigma3vodsmartersplayer.adapters.PlaylistAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for resources, settings, dialogs and the adapter.
     */
    Context context;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    /**
     * Null until the first load succeeds and replaced on each later success, so searchSeries and
     * the cancel button check it before filtering.
     */
    PlaylistAdapter adapter;
    /**
     * Filled in onCreate from the intent, or set to "-1" and "All" for the search action;
     * categoryId is what loadSeries passes to the database helper.
     */
    String categoryId="",categoryName="",action="";
    /**
     * Starts empty and is replaced by the query result in loadSeries on the background thread;
     * onPostExecute reads it afterwards on the UI thread, which AsyncTask orders after
     * doInBackground.
     */
    ArrayList<SeriesItem> seriesList = new ArrayList<>();
    /**
     * Reassigned with a new helper on every loadSeries call.
     */
    private SeriesDatabaseHelper seriesDb;

    /**
     * The menu key is pulled out of normal dispatch: focus jumps to the home tab first, then the
     * event goes straight to onKeyDown or onKeyUp according to its action, so both the press and
     * the release are handled here. Every other key takes the default dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keycode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keycode == KeyEvent.KEYCODE_MENU) {
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keycode, event);
            } else {
                return onKeyUp(keycode, event);
            }
        } else return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it changes on the theme is in place when the
        // layout inflates.
        PlaylistDialogs.applyTheme(SeriesSubcategoryActivity.this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binding must come before any use of the @BindView fields and before
        // iv_search.performClick below, which depends on the @OnClick handler that bind attaches.
        ButterKnife.bind(this);
        context = SeriesSubcategoryActivity.this;
        // Only the back arrow shows in the app bar on this screen; the menu icon is hidden.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        // The empty-state layout gets the sorry GIF and the no-series message; onPostExecute makes
        // it visible when a load fails.
        GifView gifView  = (GifView)findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));
        Intent intent = getIntent();
        action = intent.getAction();
        // The action is compared case-insensitively. For the search action the search bar opens at
        // once: clicking iv_search runs onclick, which hides the app bar and shows
        // ll_search_appbar.
        if (action != null && action.equalsIgnoreCase(ApiConstants.actionSearch)){
            categoryId="-1";
            categoryName="All";
            iv_search.performClick();

        }else {
            // Both extras come back null when the sender leaves them out; a null categoryId makes
            // loadSeries skip its query.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }
        // One more column than calculateSpanCount returns: a result of 4 gives a grid of 5
        // columns.
        int spanCount=PlaylistDialogs.calculateSpanCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount + 1));
        // A null or empty category name falls back to the fixed title.
        if (categoryName!=null && !categoryName.equalsIgnoreCase("")){
            tv_title.setText(categoryName);
        }else {
            tv_title.setText("Movies");
        }
        // Filters after every edit; before the first load finishes there is no adapter, so
        // searchSeries does nothing.
        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchSeries();
            }
        });
        // Key handling for the options button. Left and up are consumed, so focus cannot leave
        // that way, and down sends focus to the tab whose number is in ApiConstants.retryCount;
        // for example, 3 moves it to favourites. Only key-down events are examined; other keys and
        // every key-up event return false and take their normal path.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            if (ApiConstants.retryCount == 1) {
                                ll_movie.requestFocus();
                                ll_movie.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 2) {
                                ll_series.requestFocus();
                                ll_series.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 3) {
                                ll_favourites.requestFocus();
                                ll_favourites.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 4) {
                                ll_playlist.requestFocus();
                                ll_playlist.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 5) {
                                ll_home.requestFocus();
                                ll_home.requestFocusFromTouch();
                            }


                            // Down is consumed even when retryCount is outside 1 to 5, and in that
                            // case focus does not move.
                            return true;

                    }
                }
                return false;
            }
        });
        // Same focus rules as the options button: down lands on the current tab, while left and up
        // are swallowed.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            if (ApiConstants.retryCount == 1) {
                                ll_movie.requestFocus();
                                ll_movie.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 2) {
                                ll_series.requestFocus();
                                ll_series.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 3) {
                                ll_favourites.requestFocus();
                                ll_favourites.requestFocusFromTouch();
                            } else if (ApiConstants.retryCount == 4) {
                                ll_playlist.requestFocus();
                                ll_playlist.requestFocusFromTouch();

                            } else if (ApiConstants.retryCount == 5) {
                                ll_home.requestFocus();
                                ll_home.requestFocusFromTouch();
                            }


                            return true;

                    }
                }
                return false;
            }
        });
        // On a tab, left, right and down are consumed, so focus stays put, and up moves to
        // iv_option when retryCount is 1 to 5. Each branch of the chain does the same thing; any
        // other value leaves focus where it is but still consumes the key.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (ApiConstants.retryCount == 1) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 2) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 3) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 4) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 5) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                }
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return true;

                    }
                }
                return false;
            }
        });

        // Same rules as the series tab: only up leaves, and it goes to the options button.
        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (ApiConstants.retryCount == 1) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 2) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 3) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 4) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 5) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                }
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return true;

                    }
                }
                return false;
            }
        });

        // Movies tab follows the shared tab rule: up goes to iv_option, and left, right and down
        // are swallowed.
        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:

                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:

                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (ApiConstants.retryCount == 1) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 2) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 3) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 4) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 5) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                }
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:

                            return true;

                    }
                }
                return false;
            }
        });

        // Favourites tab, same rule as the other tabs.
        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:

                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:

                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (ApiConstants.retryCount == 1) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 2) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 3) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 4) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 5) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                }
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:

                            return true;

                    }
                }
                return false;
            }
        });

        // Playlist tab, same rule as the other tabs.
        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:

                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:

                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (ApiConstants.retryCount == 1) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 2) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 3) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 4) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                } else if (ApiConstants.retryCount == 5) {
                                    iv_option.requestFocus();
                                    iv_option.requestFocusFromTouch();

                                }
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_DOWN:

                            return true;

                    }
                }
                return false;
            }
        });

        // The tab bar reflects ApiConstants.retryCount as it stands on entry; loadData then starts
        // the asynchronous fetch, and its spinner shows over the painted screen.
        updateTabHighlight();
        loadData();
    }

    /**
     * Runs on the SeriesLoadTask background thread. Returns true only when the query gives a
     * non-null, non-empty list. A null categoryId skips the query and leaves seriesList as it was,
     * so on a first load the initial empty list yields false. Any exception while opening the
     * helper or querying is swallowed and reported as false, which the task turns into the no-data
     * layout.
     */
    private Boolean loadSeries() {
        try {
            // A new helper is built on every call, including each reload after a sort change.
            seriesDb=new SeriesDatabaseHelper(context);
            if (categoryId!=null){
                seriesList= seriesDb.getStreamsByCategory(categoryId);
            }
            if (seriesList == null || seriesList.size() <= 0)
                return false;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internals, hence the RestrictedApi
     * suppression; they let the popup anchored to iv_option show item icons through
     * setForceShowIcon. The callback maps each item id to an action and returns false for ids it
     * does not know, leaving them unhandled.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder =new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);


// Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {


                    // Stores tab 5 and replaces the task with the dashboard.
                    case R.id.menu_item_BackToHome:
                        navigateToHome();
                        return true;


                    // Only asks for confirmation here; the logout itself happens in
                    // LogoutDialogListener.
                    case R.id.menu_item_Logout:
                        showLogoutDialog();
                        return true;

                    // The layout item and the player item both open SettingActivity with no
                    // extras.
                    case R.id.menu_item_Change_Layout:
                        Intent in = new Intent(SeriesSubcategoryActivity.this, SettingActivity.class);
                        startActivity(in);
                        return true;

                    case R.id.menu_item_sort:
                        showSortDialog();
                        return true;

                    case R.id.menu_item_player:
                        startActivity(new Intent(context, SettingActivity.class));
                        return true;

                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
// Display the menu
        optionsMenu.show();
    }

    /**
     * Sends the current text of the search field and the empty-state layout to the adapter's
     * filter. Called by the text watcher after each edit and by the search icon; does nothing
     * while adapter is null.
     */
    private void searchSeries(){
        if (adapter!=null) {
            adapter.searchMovies(et_searchText.getText().toString(), ll_no_data_found);
        }
    }
    /**
     * Held in a field because the save and cancel listeners dismiss it. create() assigns it before
     * show(), so it is set by the time either button can be clicked.
     */
    AlertDialog sortDialog;
    /**
     * Builds a new sort dialog on each call, preselects the stored choice, and on save stores the
     * new choice and reloads the list.
     */
    final void showSortDialog(){
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        final RadioGroup sort_rg=(RadioGroup)dialogView.findViewById(R.id.rg_radiogroup);
        Button saveButton=(Button)dialogView.findViewById(R.id.btn_save);
        Button cancelButton=(Button)dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_default=(RadioButton)dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top=(RadioButton)dialogView.findViewById(R.id.rb_top_added);
        rb_top.setVisibility(View.GONE);
        RadioButton rb_atoz=(RadioButton)dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa=(RadioButton)dialogView.findViewById(R.id.rb_ztoa);

        // Each button is passed as both the animated view and the restyled button, so focus
        // changes scale and recolour that same button.
        saveButton.setOnFocusChangeListener(new ButtonFocusListener(saveButton, saveButton, context));
        cancelButton.setOnFocusChangeListener(new ButtonFocusListener(cancelButton, cancelButton,context));
        // Stored codes map to radio buttons: "1" date, "2" A to Z, "3" Z to A, and anything else,
        // "0" included, the default option. One button is therefore always checked before the
        // dialog shows.
        String sortconfig = PlayerSettings.getSeriesSort(context);
        switch (sortconfig){
            case "1": rb_top.setChecked(true);; break;
            case "2": rb_atoz.setChecked(true);break;
            case "3": rb_ztoa.setChecked(true);break;
            default: rb_default.setChecked(true);break;
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is recognised by the checked button's label text, not by its id, so
                // the stored codes depend on the labels reading exactly "Date", "A to Z" and "Z to
                // A"; any other label, the default one included, stores "0". For example, checking
                // A to Z stores "2", and loadData then reloads the grid.
                int selectedid=sort_rg.getCheckedRadioButtonId();
                RadioButton selected_rb=(RadioButton)dialogView.findViewById(selectedid);
                String selection_text=selected_rb.getText().toString();
                switch (selection_text){
                    case  "Date":PlayerSettings.setSeriesSort("1", context);
                        break;
                    case  "A to Z":PlayerSettings.setSeriesSort("2", context);
                        break;
                    case  "Z to A":PlayerSettings.setSeriesSort("3", context);
                        break;
                    default:PlayerSettings.setSeriesSort("0", context);
                        break;
                }
                // Dismissed before loadData starts a new SeriesLoadTask, which shows the spinner
                // and replaces the adapter.
                sortDialog.dismiss();
                loadData();
            }
        });
        dialogBuilder.setView(dialogView);
        sortDialog = dialogBuilder.create();
        // Width fills the screen and height wraps the content; the copied attributes are applied
        // once the dialog is showing.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(sortDialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(wlp);
        // Not cancelable, so back and outside taps do not close it; only Save and Cancel do.
        sortDialog.setCancelable(false);

    }
    /**
     * Focus feedback for the dialog buttons. A focused button takes the button1 background and
     * white text; an unfocused one takes the button2 background and the theme's
     * colorAccentBackground text colour. Being static, it keeps no reference to the activity
     * beyond the context passed in.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {

        /**
         * The view that gets animated; the view parameter of onFocusChange is not used for the
         * animations.
         */
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }


        /**
         * Animates scaleY from its current value to the given one over 150 ms.
         */
        private void animateScaleY(float newScale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", newScale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        /**
         * Starts an animation only when focused is true, fading to 0.6 alpha over 150 ms; called
         * with false it does nothing.
         */
        private void animateAlpha(boolean focused) {
            if (focused) {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", focused ? 0.6F : 0.5F);
                alpha.setDuration(150);
                alpha.start();

            }
        }

        /**
         * Same as animateScaleY, but on scaleX.
         */
        private void animateScaleX(float newScale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", newScale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean focused) {

            // Gaining focus animates scaleX to 1.0 and logs the view's tag, then restyles the
            // button; a null button stops after the animation and the log.
            if (focused) {
                animateScaleX(1.00f);

                Log.e("id is", "" + this.view.getTag());
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                // Losing focus resets both scales to 1.0; animateAlpha gets false here and so
                // starts nothing.
                animateScaleX(1.00f);
                animateScaleY(1.00f);
                animateAlpha(focused);
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The text colour comes from the theme attribute colorAccentBackground;
                // resolveAttribute with true follows references, so typedValue.data holds the
                // final value.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }


    /**
     * Each navigate method stores the target tab number in the shared ApiConstants.retryCount
     * before starting the dashboard, which reads it to pick its tab. FLAG_ACTIVITY_CLEAR_TASK is
     * set with FLAG_ACTIVITY_NEW_TASK, so the dashboard replaces the task.
     */
    private void navigateToHome() {
            ApiConstants.retryCount = 5;
            Intent i = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();


    }

    /**
     * Stores 2, the value that the key listeners, updateTabHighlight and onclick treat as the
     * series tab, then hands over to the dashboard.
     */
    private void navigateToSeries() {
        ApiConstants.retryCount = 2;
        Intent i = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Playlist is tab 4 in the same numbering; the dashboard replaces this task and finish() drops
     * this screen.
     */
    private void navigateToPlaylist() {
        ApiConstants.retryCount = 4;
        Intent i = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Movies is tab 1 in the same numbering.
     */
    private void navigateToMovies() {
        ApiConstants.retryCount = 1;
        Intent i = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Favourites is tab 3 in the same numbering.
     */
    private void navigateToFavourites() {
        ApiConstants.retryCount = 3;
        Intent i = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * One ButterKnife handler for every tappable view. A tab click navigates only when
     * ApiConstants.retryCount holds a different tab number: with retryCount 2, tapping series does
     * nothing, while tapping movies stores 1 and opens the dashboard. The search views switch
     * between the app bar and the search bar, and both option views open the popup menu.
     */
    @OnClick({R.id.ll_home, R.id.ll_series, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist,R.id.ll_option,R.id.iv_option,R.id.ll_back,R.id.iv_back,R.id.iv_search,R.id.ll_search,R.id.iv_searchicon,R.id.ll_searchicon,R.id.iv_cancel})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                if (ApiConstants.retryCount != 5) {
                    navigateToHome();
                }
                break;
            case R.id.ll_series:
                if (ApiConstants.retryCount != 2) {
                    navigateToSeries();
                }
                break;
            case R.id.ll_movie:
                if (ApiConstants.retryCount != 1) {
                    navigateToMovies();
                }
                break;
            case R.id.ll_favourites:
                if (ApiConstants.retryCount != 3) {
                    navigateToFavourites();
                }
                break;
            case R.id.ll_playlist:
                if (ApiConstants.retryCount != 4) {
                    navigateToPlaylist();
                }
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            // Closing search shows the app bar again and passes an empty query to the adapter's
            // filter.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter!=null)
                    adapter.searchMovies("", ll_no_data_found);
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            // Applies the current text; typing already filters through the text watcher, so this
            // repeats the last filter.
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                searchSeries();
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;

        }
    }

    /**
     * Uses the framework android.app.AlertDialog rather than the support one used by the sort
     * dialog. Back can cancel it; No only dismisses it, and yes calls logoutToLogin with this
     * activity.
     */
    public void showLogoutDialog() {
       new android.app.AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissDialogListener())
                .setPositiveButton("yes", new LogoutDialogListener())
                .show();

    }


    /**
     * Used by the No button; closes the dialog and does nothing else.
     */
    private class DismissDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

        }
    }

    /**
     * An inner class rather than a static one because it passes the enclosing activity to
     * logoutToLogin.
     */
    private class LogoutDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            PlaylistDialogs.logoutToLogin(SeriesSubcategoryActivity.this);
        }
    }

    /**
     * Starts a new SeriesLoadTask on each call, once from onCreate and again after each sort save;
     * each successful task replaces the adapter.
     */
    public void loadData() {
        new SeriesLoadTask().execute();
    }

    /**
     * A non-static inner task, hence the StaticFieldLeak suppression: it reads and writes the
     * activity's fields, so it keeps the activity referenced while it runs. onPreExecute shows the
     * spinner, doInBackground runs loadSeries off the UI thread, and onPostExecute hides the
     * spinner and shows either the grid or the no-data layout.
     */
    @SuppressLint("StaticFieldLeak")
    private class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // loadSeries already catches its own exceptions; this catch turns anything else into
            // false as well.
            try {
                return loadSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            PlaylistDialogs.dismissLoading();
            if (success) {
                // A new adapter over the freshly loaded list; searchSeries and the cancel button
                // filter through this instance.
                adapter=new PlaylistAdapter(seriesList, context);

                // Item changes animate by sliding up with an overshoot tension of 1.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);

                // The animation setting picks the inner wrapper: slide in from the left, slide in
                // from the right, or scale in for any other value. Each runs for 1000 ms with
                // setFirstOnly(false), so items animate on every bind rather than only the first
                // time, and each is wrapped in an alpha fade.
                String animation = PlayerSettings.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slide = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slide.setDuration(1000);
                    slide.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slide));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slide = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slide.setDuration(1000);
                    slide.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slide));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter slide = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    slide.setDuration(1000);
                    slide.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slide));
                }
                adapter.notifyDataSetChanged();

            } else {
                // Failure hides the grid and shows the no-data layout with its sorry GIF.
                PlaylistDialogs.dismissLoading();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(SeriesSubcategoryActivity.this);
        }
    }
    /**
     * Paints the bottom bar from ApiConstants.retryCount. Values 1 to 4 select that tab's icon and
     * text, grey the other three labels, then fall through to the end to unselect home. Value 5
     * greys all four tab labels, selects the home icon and text, and returns early; any other
     * value returns without changing anything. For example, 2 shows the selected series icon with
     * white text, greys movies, favourites and playlist, and leaves home unselected.
     */
    public void updateTabHighlight() {

        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);


            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));

        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        }  else if (ApiConstants.retryCount == 5) {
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
            // Unknown tab: leave the bar untouched
            return;
        }

        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Releasing the menu key makes the home tab focusable, focuses it and consumes the event;
     * dispatchKeyEvent routes the menu key here directly. Other keys get the default handling.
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
}
