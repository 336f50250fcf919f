/*
 * Shows the movie streams of one category in a grid read from a local database, with search
 * filtering, a sort dialog, an options popup and a bottom navigation bar that leads back to the
 * dashboard. onCreate reads the category from the launching intent, or switches to an all-category
 * search mode, then wires up views and listeners. It then calls loadMovies, whose MoviesLoadTask
 * fills the shared movies list through fetchMovies on a worker thread and builds the animated
 * adapter on the UI thread. Search filters through movieAdapter, so it does nothing until that
 * task has created the adapter. The static Constants.maxRetries value picks which navigation item
 * updateNavigationIcons highlights, and each navigation method sets it before going to the
 * dashboard.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.MovieSubcategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Views are injected by ButterKnife.bind in onCreate, so no view field may be touched before that
 * call; click handling for the listed ids is routed to onclick by the same binding.
 */
public class MovieSubcategoryActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;

    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.iv_series)
    ImageView iv_series;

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

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set to this activity in onCreate and used as the Context for the database helper, adapter,
     * preferences and dialogs.
     */
    Context context;
    /**
     * Checked in onKeyUp before making the movie navigation item focusable.
     */
    Menu menu;
    /**
     * Created only when MoviesLoadTask loads a non-empty list; while it is null, searchMovies and
     * the cancel button skip filtering.
     */
    MovieSubcategoryAdapter movieAdapter;
    /**
     * Holds the sort dialog most recently built by showSortDialog.
     */
    AlertDialog dialog;
    MovieDatabaseHelper movieDatabase;

    /**
     * Filled from the intent in onCreate, or set to "-1" in search mode; passed unchanged to the
     * database query in fetchMovies.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String action = "";

    /**
     * Replaced on the worker thread by fetchMovies and read on the UI thread in onPostExecute,
     * which runs after doInBackground finishes, so both sides never touch it at once.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();

    /**
     * Intercepts only the MENU key: focus moves to the movie navigation item on both the press and
     * the release, then the event goes to this class's onKeyDown or onKeyUp by direction. All
     * other keys take the normal dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU /*82*/:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (isKeyDown) {
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * The theme is applied before setContentView so the inflated layout picks it up, and
     * ButterKnife.bind must run before any view field is used below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = MovieSubcategoryActivity.this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));
        Intent mainIntent = getIntent();
        action = mainIntent.getAction();
        // A search-action launch shows every category under the title "All" and opens the search
        // bar at once; performClick reaches onclick because the binding is already in place.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra keys must match exactly what the launching screen puts in the intent. A
            // missing extra gives null: a null name falls back to the "Movies" title, and a null
            // id makes fetchMovies skip the query, which ends in the no-data view.
            categoryId = mainIntent.getStringExtra("CategeoryId");
            categoryName = mainIntent.getStringExtra("categoryName");
        }

        // The grid uses one column more than the helper computes; for example, a result of 3 gives
        // a four-column grid.
        int columns = PlaylistHelper.calculateGridColumns(context);
        recyclerView.setLayoutManager(new GridLayoutManager(MovieSubcategoryActivity.this, columns+1));
        GifView gifView = (GifView) findViewById(R.id.gifImageView);
        gifView.setMovieResource(R.drawable.theme_blue_box);

        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the list with the full current text, so deleting characters
                // widens the result again.
                searchMovies();
            }
        });

        // Runs for both the press and the release of every key while the option button has focus.
        // DPAD_UP shows the white icon and scrolls the grid back to its first item if it has any;
        // every other key shows the gray icon. Returning false leaves normal focus movement in
        // place.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == keyEvent.KEYCODE_DPAD_UP) {
                    iv_option.setImageDrawable(getDrawable(R.drawable.ic_more_white));
                    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0)
                        recyclerView.scrollToPosition(0);
                } else {
                    iv_option.setImageDrawable(getDrawable(R.drawable.ic_more_gray));
                }
                return false;
            }
        });

        // Same icon swap and scroll-to-top as the option button, applied to the back button's
        // icons.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == keyEvent.KEYCODE_DPAD_UP) {
                    iv_back.setImageDrawable(getDrawable(R.drawable.ic_back_white_button));
                    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0)
                        recyclerView.scrollToPosition(0);
                } else {
                    iv_back.setImageDrawable(getDrawable(R.drawable.ic_left_arrow));
                }
                return false;
            }
        });

        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener gets both the down and the up event of DPAD_DOWN. This navigation
                // item is clicked only on the down event, which leaves this screen for the
                // dashboard.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_series.performClick();
                }
                return false;
            }
        });

        // Same down-only click as the series item, here opening the dashboard with the home item
        // selected.
        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_home.performClick();
                }
                return false;
            }
        });

        // Same down-only click, here opening the dashboard with the movies item selected.
        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_movie.performClick();
                }
                return false;
            }
        });

        // Same down-only click, here opening the dashboard with the favourites item selected.
        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_favourites.performClick();
                }
                return false;
            }
        });

        // Same down-only click, here opening the dashboard with the playlist item selected.
        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ll_playlist.performClick();
                }
                return false;
            }
        });

        // Highlights the navigation item from the shared value before the load starts, so the bar
        // is correct while the spinner shows.
        updateNavigationIcons();
        loadMovies();
    }

    /**
     * Consumes the release of the MENU key by returning true and puts focus on the movie
     * navigation item; other keys go to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU /*82*/:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Runs on the worker thread of MoviesLoadTask and creates a new database helper on each call.
     * It returns true only for a non-null, non-empty list. An empty category, a null result, a
     * null id or any exception all give false, which the task shows as "no movies found".
     */
    private Boolean fetchMovies()
    {
        Boolean loadResult = false;
        try {
            movieDatabase = new MovieDatabaseHelper(context);
            if (categoryId != null)
            {
                // Replaces the shared list wholesale; with a null id the list keeps its earlier
                // contents, which on the first load is the empty list set at construction.
                movies = movieDatabase.getStreamsByCategoryNoLimit(categoryId);
            }
            if(movies!=null && movies.size() > 0)
            {
                loadResult=true;
            }

        } catch (Exception ex) {
            loadResult = false;
        }
        return loadResult;
    }

    /**
     * An inner, non-static task, so it reads the activity's fields directly; the lint warning
     * about holding the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class MoviesLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            Boolean loadResult = false;
            try {
                // fetchMovies already catches its own exceptions; this catch covers anything
                // thrown outside it, giving false in both cases.
                loadResult = fetchMovies();
            } catch (Exception ex) {
                loadResult = false;
            }
            return loadResult;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown on the UI thread before the query starts and dismissed in
            // onPostExecute on either outcome.
            PlaylistHelper.showSpinner(MovieSubcategoryActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean loadResult) {
            super.onPostExecute(loadResult);
            PlaylistHelper.dismissSpinner();
            if (loadResult) {
                // The adapter is layered as movieAdapter inside a slide or scale animation adapter
                // inside an alpha fade adapter, so each item fades in while it slides or scales.
                // Filtering and notifications still go to movieAdapter.
                movieAdapter = new MovieSubcategoryAdapter(movies, context);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                // The stored animation name picks the middle layer by case-insensitive match; any
                // other value, including an unknown one, falls back to the scale animation.
                String currentAnimation = AppPrefs.getMovieCatAnimation(context);
                RecyclerView.Adapter currentAdapterAnimation;
                if (currentAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieAdapter);
                    animator.setDuration(1000);
                    // With firstOnly false, each item animates every time it is bound during
                    // scrolling, not only on its first appearance; each run lasts 1000 ms.
                    animator.setFirstOnly(false);
                    currentAdapterAnimation = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator);
                    recyclerView.setAdapter(currentAdapterAnimation);
                } else if (currentAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieAdapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    currentAdapterAnimation = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator);
                    recyclerView.setAdapter(currentAdapterAnimation);
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animator = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieAdapter);
                    animator.setDuration(1000);
                    animator.setFirstOnly(false);
                    currentAdapterAnimation = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animator);
                    recyclerView.setAdapter(currentAdapterAnimation);
                }
                // Notifies the innermost adapter; the wrapping adapters pass this on to the grid.
                movieAdapter.notifyDataSetChanged();
            } else {
                PlaylistHelper.dismissSpinner();
                // On failure the grid is hidden and the no-data layout shown; movieAdapter stays
                // null, so later searches do nothing.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * ButterKnife wires every listed id to this method, and the switch dispatches on the clicked
     * view's id; ids without a case are ignored.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.iv_cancel, R.id.iv_menu, R.id.iv_option, R.id.ll_option,
            R.id.iv_search, R.id.ll_search, R.id.iv_searchicon, R.id.ll_searchicon, R.id.ll_favourites,
            R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series})
    public void onclick(View v){
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                // Swaps the title bar for the search bar and puts focus in the text field so a
                // remote or keyboard can type straight away.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                searchMovies();
                break;
            case R.id.iv_cancel:
                // Restores the title bar and clears the filter by passing an empty query, showing
                // the whole loaded list again.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (movieAdapter != null)
                    movieAdapter.filterMovies("", ll_no_data_found);
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;
            case R.id.ll_home:
                openHome();
                break;
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, so the lint check is
     * suppressed. The popup is anchored to the option icon and shows item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(MovieSubcategoryActivity.this);
        MenuInflater inflater = new MenuInflater(MovieSubcategoryActivity.this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(MovieSubcategoryActivity.this, menuBuilder, iv_option);

        optionsMenu.setForceShowIcon(true);
        // Item selections from the popup go to the callback, which is given this activity.
        menuBuilder.setCallback(new MovieSubcategoryMenuCallback(this));

        optionsMenu.show();
    }

    /**
     * Filters with the current text of the search field and lets the adapter toggle the no-data
     * layout.
     */
    private void searchMovies() {
        if (movieAdapter != null)
            movieAdapter.filterMovies(et_searchText.getText().toString(), ll_no_data_found);
    }

    /**
     * Builds the sort dialog each time it is called and pre-checks the radio button stored in
     * preferences. The key "1" maps to top added, "2" to A to Z, "3" to Z to A, and any other
     * string to default.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context,R.style.CustomAlertDialogbox);
        LayoutInflater myLayout = LayoutInflater.from(MovieSubcategoryActivity.this);
        final View dialogView = myLayout.inflate(R.layout.sort_alert_box, null);
        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save,btn_save,context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel,btn_cancel,context));

        String Sort_key;
        Sort_key = AppPrefs.getVODSort(context);
        // A switch on a String throws NullPointerException for null, so the stored sort key must
        // be non-null.
        switch (Sort_key) {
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

        // Cancel and save are handled by separate listener objects that receive this activity;
        // save also gets the radio group and dialog view.
        btn_cancel.setOnClickListener(new MovieSubcategoryDismissClickListener(this));

        btn_save.setOnClickListener(new MovieSubcategorySortConfirmClickListener(this, radioGroup, dialogView));

        builder1.setView(dialogView);

        dialog = builder1.create();

        // Only width and height change on a copy of the dialog window's attributes: full width and
        // content height. The copy is written back after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // Non-cancelable, so the back key and touches outside do not close it; only the dialog's
        // buttons can.
        dialog.setCancelable(false);
    }

    /**
     * Static nested, so it keeps no reference to the activity besides the context passed in; in
     * this file the animated view and the restyled button are the same object.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button,Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The attribute is resolved to a color, which setTextColor gets when focus is lost.
            TypedValue focusValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorAccentBackground, focusValue, true);
            int focusColor = focusValue.data;
            // Gaining focus resets horizontal scale, logs the view's tag, then gives the button
            // the first drawable and white text. Losing focus resets both scales, then gives it
            // the second drawable and the accent color. A null button stops after the animations.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is",view.getTag()+"");
                if(button==null){
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if(button==null){
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                button.setTextColor(focusColor);

            }
        }

        /**
         * Animates the view's scaleX from its current value to the target over 150 ms; a target of
         * 1.0 returns it to normal size.
         */
        private void animateScaleX(float scaleX) {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Same 150 ms animation as animateScaleX, on the scaleY property.
         */
        private void animateScaleY(float scaleY) {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms when hasFocus is true; with false it does nothing and
         * the alpha stays as it was.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? .6f : .5f;
                final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }
    }

    /**
     * Writes 2 to the shared navigation value that updateNavigationIcons reads, then opens the
     * dashboard. finish() removes this screen.
     */
    private void openSeries() {
        Constants.maxRetries=2;
        Intent intent=new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        // setFlags replaces any flags on the intent with NEW_TASK and CLEAR_TASK, so the dashboard
        // replaces the task.
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Same dashboard jump as openSeries, with the shared navigation value set to 4.
     */
    private void openPlaylist() {
        Constants.maxRetries=4;
        Intent intent=new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard jump, with the shared navigation value set to 1.
     */
    private void openMovies() {
        Constants.maxRetries=1;
        Intent intent=new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard jump, with the shared navigation value set to 3.
     */
    private void openFavourites() {
        Constants.maxRetries=3;
        Intent intent=new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard jump, with the shared navigation value set to 5.
     */
    private void openHome() {
        Constants.maxRetries=5;
        Intent intent=new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Builds a cancelable confirmation dialog; "No" and "yes" are handled by separate listener
     * classes that receive this activity.
     */
    public void showLogoutDialog()
    {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No",new MovieSubcategoryDismissListener(this))
                .setPositiveButton("yes", new MovieSubcategoryDialogClickListener(this)).show();
    }

    /**
     * Uses the thread-pool executor so the load runs alongside other AsyncTasks instead of waiting
     * in the default serial queue. Each call starts a new task that replaces movies and
     * movieAdapter.
     */
    public void loadMovies(){
        new MoviesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets each navigation icon and label color from the shared value, which ranges from 1 to 5.
     * The chosen item's label gets the primary or white color and the rest get grey; for example,
     * 4 colors only the playlist label. Any other value leaves the layout's defaults untouched.
     */
    public void updateNavigationIcons()
    {
        if (Constants.maxRetries == 1) {
            iv_home.setImageResource(R.drawable.ic_information);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_movie.setImageResource(R.drawable.ic_movies_nav);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxRetries == 2) {
            iv_home.setImageResource(R.drawable.ic_information);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxRetries == 3) {
            iv_home.setImageResource(R.drawable.ic_information);
            iv_favourite.setImageResource(R.drawable.ic_home);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_playlist.setImageResource(R.drawable.ic_playlist);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxRetries == 4) {
            iv_home.setImageResource(R.drawable.ic_information);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxRetries == 5) {
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }
}
