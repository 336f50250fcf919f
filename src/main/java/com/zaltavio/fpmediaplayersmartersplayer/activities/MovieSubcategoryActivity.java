/*
 * Shows the movies of one category, or of all categories when the screen is opened with the search
 * action, in a grid loaded from the local movie database and filtered as the user types. onCreate
 * reads the launching intent into categoryId and categoryName, sets up the grid, the search
 * watcher and D-pad focus routing, highlights the current tab, then starts LoadMoviesTask. The
 * task's background step calls fetchMovies; its UI step builds the adapter and wraps it in
 * animation adapters chosen by a saved preference. The bottom tabs and the options menu leave this
 * screen by writing a page number into the shared Constants.pageSize and restarting
 * NewDashboardActivity in a fresh task, and updateTabHighlight reads that same value to colour the
 * tabs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import android.view.Menu;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieSubCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity {
    Context context;
    MovieSubCategoryAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    /**
     * Set to "-1" for a search launch, otherwise taken from the "CategeoryId" extra, which may be
     * null when the extra is absent; fetchMovies skips the database query in that case.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String action = "";
    Menu menu;
    /**
     * Holds the most recently built sort dialog; its Save and Cancel listeners dismiss it through
     * this field, which is assigned by builder.create() before the dialog is shown and its buttons
     * can be pressed.
     */
    AlertDialog alertDialog;
    /**
     * Replaced as a whole by fetchMovies on the background thread and read by showResult on the UI
     * thread; AsyncTask runs onPostExecute only after doInBackground returns, so the read always
     * sees the new list.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();
    MovieDatabaseHelper database;

    /**
     * Returns true only when the query returned at least one movie. It returns false for a null
     * result, an empty list or any exception, and also when categoryId is null, because the
     * initial list is empty. For example, a category with 0 movies gives false and the task shows
     * the no-data panel.
     */
    private Boolean fetchMovies() {
        try {
            // A new helper is created on every call, on the background thread that runs this
            // method.
            database = new MovieDatabaseHelper(context);
            if (categoryId != null) {
                movies = database.getMoviesUnlimited(categoryId);
            }

            if (movies != null) {
                return movies.size() > 0;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }
    /**
     * Builds a popup from menu_subcatactivity anchored to iv_option, with icons forced visible.
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(MovieSubcategoryActivity.this);
        MenuInflater inflater = new MenuInflater(MovieSubcategoryActivity.this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(MovieSubcategoryActivity.this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                if (!item.isChecked()) {
                    item.setChecked(item.isChecked());
                    switch (item.getItemId()) {
                        // Does the same as tapping the search icon: it swaps the title bar for the
                        // search bar and moves focus into the text field.
                        case R.id.search:
                            rl_appbar.setVisibility(View.GONE);
                            ll_search_appbar.setVisibility(View.VISIBLE);
                            et_searchText.requestFocus();
                            et_searchText.requestFocusFromTouch();
                            break;
                        case R.id.sortmovies:
                            showSortDialog();
                            break;
                        // Clears the stored login flag, then opens LoginActivity with flags that
                        // clear the whole task, so Back cannot return to this screen.
                        case R.id.login:
                            SettingsPrefs.setUserLogin("no", context);
                            Intent login = new Intent(MovieSubcategoryActivity.this, LoginActivity.class);
                            login.setFlags(login.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(login);
                            finish();
                            break;
                        case R.id.subsettings:
                            Intent settings = new Intent(MovieSubcategoryActivity.this, SettingActivity.class);
                            // NO_HISTORY keeps the settings screen off the back stack once the
                            // user leaves it.
                            settings.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(settings);
                            break;
                        case R.id.changeserver:
                            // Goes to the dashboard on the playlist page (pageSize 4).
                            openPlaylist();
                            break;
                    }
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colour theme is applied before setContentView so that inflated views and theme
        // attributes such as colorAccentBackground, which FocusHighlighter resolves later, use it.
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));

        //checking if request is to display all movies
        final Intent intent = getIntent();
        action = intent.getAction();

        // A search launch lists every movie under the pseudo-category "-1" titled "All".
        // performClick runs the bound onclick handler at once, so the search bar is already open
        // when the screen appears.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // Both extras can be missing, which leaves these null; the title check below and
            // fetchMovies both handle null.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // The grid gets one column more than the helper returns; for example, a result of 3 gives
        // a 4-column grid.
        int gridCount = PlaylistDialogs.calculateGridColumns(context);
        recyclerView.setLayoutManager(new GridLayoutManager(MovieSubcategoryActivity.this, gridCount + 1));
        GifImageView2 gifImageView = (GifImageView2) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // An absent or empty category name falls back to the fixed title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        //updation of text in edit view
        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                performSearch();
            }
        });


        // Left and right on the options button move focus to the favourites icon and the back
        // button. Returning true consumes the key, so Android's default focus search does not also
        // move focus.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    showOptionsMenu();
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    iv_favourite.requestFocus();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    iv_back.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // Left on the back button returns focus to the options button, which closes the loop with
        // the listener above.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    iv_option.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // The home, movie and series tabs form a ring: right goes home → movie → series → home,
        // and left goes the reverse way.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    ll_home.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    ll_movie.requestFocus();
                    return true;
                }
                return false;
            }
        });

        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    ll_movie.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    ll_series.requestFocus();
                    return true;
                }
                return false;
            }
        });

        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    ll_series.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    ll_home.requestFocus();
                    return true;
                }
                return false;
            }
        });

        // Favourites and playlist link to each other. Right from playlist enters the ring at home,
        // and left from favourites goes to movie.
        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    ll_playlist.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    ll_movie.requestFocus();
                    return true;
                }
                return false;
            }
        });

        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    ll_home.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    ll_favourites.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // Colours the tabs from the page number the previous screen left in Constants.pageSize,
        // before loading starts.
        updateTabHighlight();
        startLoadTask();
    }
    /**
     * The adapter receives the no-data panel so it can show or hide it for the current filter
     * text. Nothing happens until LoadMoviesTask has created the adapter.
     */
    private void performSearch() {
        if (adapter != null) {
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * Pre-checks the radio button for the saved sort code ("1" top added, "2" A–Z, "3" Z–A,
     * anything else default), and Save writes the code of the checked button back. For example, a
     * saved "2" opens with A–Z checked; choosing Z–A and saving stores "3".
     */
    final void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        final LayoutInflater li = LayoutInflater.from(MovieSubcategoryActivity.this);
        final View promptsView = li.inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = (RadioGroup) promptsView.findViewById(R.id.rg_radiogroup);
        final Button btn_save = (Button) promptsView.findViewById(R.id.btn_save);
        final Button btn_cancel = (Button) promptsView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = (RadioButton) promptsView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) promptsView.findViewById(R.id.rb_top_added);
        // The top-added option is made visible here; the shared sort layout is also inflated
        // elsewhere.
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = (RadioButton) promptsView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) promptsView.findViewById(R.id.rb_ztoa);
        // The same button is passed as both the animated view and the restyled button, so focus
        // changes affect only that button.
        FocusHighlighter highlighterSave = new FocusHighlighter(btn_save, btn_save, context);
        btn_save.setOnFocusChangeListener(highlighterSave);
        FocusHighlighter highlighterCancel = new FocusHighlighter(btn_cancel, btn_cancel, context);
        btn_cancel.setOnFocusChangeListener(highlighterCancel);
        String sortValue = SettingsPrefs.getVODSort(context);
        switch (sortValue){
            case "1": rb_top_added.setChecked(true);
                break;
            case "2": rb_atoz.setChecked(true);
                break;
            case "3": rb_ztoa.setChecked(true);
                break;
            default: rb_Default.setChecked(true);
                break;
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch above always checks one radio button, and a radio group cannot be
                // unchecked by tapping, so selectedId always names one of the four buttons.
                int selectedId = rg_radiogroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) promptsView.findViewById(selectedId);
                switch (radioButton.getId()){
                    case R.id.rb_top_added:
                        SettingsPrefs.setVODSort("1", context);
                        break;
                    case R.id.rb_atoz:
                        SettingsPrefs.setVODSort("2", context);
                        break;
                    case R.id.rb_ztoa:
                        SettingsPrefs.setVODSort("3", context);
                        break;
                    default:
                        SettingsPrefs.setVODSort("0", context);
                }
                // After storing the choice, the dialog from PlaylistDialogs.getSortProcessDialog
                // is shown and the sort dialog is closed.
                AlertDialog saveDig = PlaylistDialogs.getSortProcessDialog(MovieSubcategoryActivity.this);
                saveDig.show();
                alertDialog.dismiss();
            }
        });
        builder.setView(promptsView);
        alertDialog = builder.create();
        // The window attributes are copied, then widened to full screen width and set to wrap
        // their content in height; they are applied once the dialog is showing.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(alertDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(wmlp);
        // Back and outside touches do not close the dialog; only Save or Cancel does.
        alertDialog.setCancelable(false);
    }
    /**
     * Each open* method sets Constants.pageSize to its page (1 movies, 2 series, 3 favourites, 4
     * playlist, 5 home), the value updateTabHighlight reads. It then starts NewDashboardActivity
     * with NEW_TASK | CLEAR_TASK, which drops the existing task, and finishes this activity.
     */
    private void openSeries(){
        Constants.pageSize = 2;
        Intent intent;
        intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    private void openPlaylist(){
        Constants.pageSize = 4;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    private void openMovies(){
        Constants.pageSize = 1;
        Intent intent;
        intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    private void openFavourites(){
        Constants.pageSize = 3;
        Intent intent;
        intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    private void openHome(){
        Constants.pageSize = 5;
        Intent intent;
        intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * "No" only closes the dialog. "yes" clears the stored login flag and then goes to the
     * dashboard on the playlist page through openPlaylist.
     */
    public void confirmLogout() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SettingsPrefs.setUserLogin("no", MovieSubcategoryActivity.this);
                openPlaylist();
            }
        }).show();
    }

    /**
     * Restyles a dialog button on focus changes: the focused button gets the button1 drawable and
     * white text, and the unfocused button gets button2 with the theme's colorAccentBackground as
     * text colour. Being static, it reaches resources only through the context passed in.
     */
    private static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        Context context;
        Button button;

        public FocusHighlighter(View tagged, Button button, Context context) {
            this.view = tagged;
            this.button = button;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                // Logs the tag of the tracked view each time it gains focus.
                Log.e("id is", view.getTag() + "");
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
                    // resolveAttribute with resolveRefs set to true follows references, so
                    // typedValue.data holds the final colour value used for the text.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button.setTextColor(typedValue.data);
                }
            }
        }

        /**
         * Each animation helper animates one property of the tracked view over 150 ms, starting
         * from its current value.
         */
        private void animateScaleX(float scaleValue) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scaleValue);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float scaleValue) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scaleValue);
            scaleY.setDuration(150);
            scaleY.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f);
                alpha.setDuration(150);
                alpha.start();
            }
        }
    }

    /**
     * THREAD_POOL_EXECUTOR lets this load run in parallel instead of queueing behind other
     * AsyncTasks on the default serial executor.
     */
    public void startLoadTask() {
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A non-static inner task, so it keeps a reference to the activity and writes its movies,
     * adapter and views directly; the lint suppression covers that.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Any exception from fetchMovies becomes false, which sends showResult to the no-data
         * branch.
         */
        Boolean loadInBackground(Void... params) {
            try {
                return fetchMovies();
            } catch (Exception ignored) {
                return false;
            }
        }

        /**
         * Runs on the UI thread. Both branches dismiss the spinner that onPreExecute showed.
         */
        void showResult(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.dismissSpinner();
            if (result) {
                // Creates the adapter over the list that fetchMovies just loaded; performSearch
                // and the cancel action use this field afterwards.
                adapter = new MovieSubCategoryAdapter(movies, context);
                // The item animator slides changed rows up with an overshoot of tension 1, for
                // example when filtering adds or removes rows.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                //Animation
                String animationStyle = SettingsPrefs.getMovieCatAnimation(context);
                if (animationStyle.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animator2 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animator2.setDuration(1000);
                    animator2.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator2));
                } else if (animationStyle.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animator2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animator2.setDuration(1000);
                    animator2.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator2));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animator2 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animator2.setDuration(1000);
                    animator2.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator2));
                }

                adapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissSpinner();
                // With no movies the grid is hidden and the no-data panel with its image is shown.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            return loadInBackground();
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(MovieSubcategoryActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }
    }

    /**
     * For pageSize 1–4, it selects the matching tab's icon and text and then falls through to
     * reset home to unselected. For 5, it marks home selected and returns early; any other value
     * returns without changing anything. For example, pageSize 2 shows the selected series icon
     * with white text and a grey home tab.
     */
    public void updateTabHighlight(){
        if (Constants.pageSize==1){
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if (Constants.pageSize==2){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        }else if (Constants.pageSize==3){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }else if (Constants.pageSize==4){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if (Constants.pageSize==5){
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
        }else {
            return;
        }
        // The shared tail for pages 1–4 resets the home tab to unselected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The Menu key is handled at activity level. Focus moves to the movies tab, and the event goes
     * straight to onKeyDown or onKeyUp without normal view dispatch. All other keys take the
     * default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean keyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (keyDown) {
                return onKeyDown(keyCode, event);
            } else
                return onKeyUp(keyCode, event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
    /**
     * Always consumes Menu key-up and returns focus to the movies tab; ll_movie is made focusable
     * first only when the menu field is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU){
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        } else
            return super.onKeyUp(keyCode, event);
    }
    /**
     * One ButterKnife handler serves every bound click. Tab clicks call an open* method, which
     * finishes this activity; the other ids toggle the search bar, open the options menu or go
     * back.
     */
    @OnClick({R.id.ll_movie, R.id.ll_series, R.id.ll_home, R.id.ll_favourites,
            R.id.ll_playlist, R.id.iv_menu, R.id.iv_home, R.id.iv_movie, R.id.iv_search,
            R.id.iv_back, R.id.iv_option, R.id.iv_series, R.id.iv_cancel,
            R.id.iv_favourite, R.id.iv_playlist, R.id.ll_back, R.id.ll_option,
            R.id.ll_search, R.id.ll_searchicon,R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_home:
                openHome();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            // Restores the title bar and refilters with an empty string, so the adapter can show
            // the full list again.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filter("", ll_no_data_found);
                }
                break;
            // The search icon reruns the filter with the current text, the same as what each edit
            // triggers.
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                performSearch();
                break;
        }
    }
}
