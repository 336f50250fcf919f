/*
 * Shows the movies of one category in a grid, with live search, a sort dialog, a logout dialog and
 * a bottom tab bar that works by touch or by a TV remote's D-pad. onCreate binds the views and
 * reads the category from the launching intent, or switches to an all-movies search mode, then
 * wires the key listeners. It then starts LoadMoviesTask, which queries MoviesDatabase off the UI
 * thread and, back on the UI thread, wraps a MovieSubcategoryAdapter in animation adapters chosen
 * from a stored preference. The adapter field stays null until that load succeeds, so search,
 * cancel and filter paths check it first. Tab clicks write the static AppConstants.defaultLimit
 * and restart NewDashboardActivity in a cleared task, and updateTabIcons reads that same static to
 * highlight a tab.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import android.view.Window;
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
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity {

    /**
     * Category key passed to MoviesDatabase.getStreamsForCategory. It is "-1" in search mode;
     * otherwise it comes from the intent extra, where it may be null, and then loadMovies skips
     * the query.
     */
    private String categoryId = "";
    /**
     * Title text; a null or empty value makes onCreate fall back to "Movies".
     */
    private String categoryName = "";
    /**
     * Intent action, compared case-insensitively with AppConstants.searchAction to choose search
     * mode.
     */
    private String action = "";
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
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
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Starts as an empty list and is replaced by the database result on the worker thread; the
     * adapter is built from it only after the task finishes, on the UI thread.
     */
    ArrayList<MovieItem> movies = new ArrayList<>();

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    LinearLayout ll_search;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    /**
     * A new MoviesDatabase is created on each loadMovies call and stored here.
     */
    MoviesDatabase database;
    Context context;
    /**
     * Null until a load returns at least one movie, so every use below is null-guarded.
     */
    MovieSubcategoryAdapter adapter;
    Menu menu;
    /**
     * Dialog from the latest showSortDialog call; each call replaces it.
     */
    AlertDialog sortDialog;

    // region On Create Method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored theme is applied before any layout is inflated, because a theme only affects
        // views inflated after it is set.
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_moive_subcategory);

        // Must follow setContentView: the @BindView fields and the @OnClick handler are only wired
        // once the layout exists, and everything below depends on them.
        ButterKnife.bind(this);
        context = MovieSubcategoryActivity.this;

        // Only the back arrow shows here; iv_menu stays hidden and its click case does nothing.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));

        Intent intent = getIntent();
        action = intent.getAction();
        // Search mode uses category "-1" with the title "All". performClick runs the iv_search
        // case of onclick, which hides rl_appbar, shows the search bar and focuses the text field.
        // Typing filters nothing until loading has produced an adapter.
        if (action != null && action.equalsIgnoreCase(AppConstants.searchAction)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra keys must match the sender's spelling exactly. A missing category id
            // leaves categoryId null; loadMovies then finds the list empty, and the no-data layout
            // is shown.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // The grid gets one more span than the computed count; for example, a count of 3 gives a
        // 4-span GridLayoutManager.
        int columns = AppUtils.getColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));

        GifImageView gifImageView = (GifImageView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        if (categoryName == null || categoryName.equalsIgnoreCase("")) {
            tv_title.setText("Movies");
        } else {
            tv_title.setText(categoryName);
        }

        // Filters on every keystroke; only onTextChanged does any work.
        et_searchText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                searchMovies();
            }
        });

        // Remote navigation: each listener checks only the key code, so it acts on both key-down
        // and key-up. Returning true consumes the key and skips the default focus search, while
        // keys not listed return false and get normal handling. From the options button, LEFT goes
        // to the favourites tab and UP keeps focus where it is.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_UP:
                        ll_option.requestFocus();
                        ll_option.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });

        // From the back button, LEFT goes to the series tab and UP stays put, so focus cannot
        // leave the top bar upward.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_UP:
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });
        // The five tabs form a ring for LEFT and RIGHT: home, series, movies, favourites,
        // playlist, then back to home. DOWN from any tab goes to the back button.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_home.requestFocus();
                        ll_home.requestFocusFromTouch();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });
        // Home is where the ring wraps: LEFT from home goes to playlist.
        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_playlist.requestFocus();
                        ll_playlist.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });
        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });
        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        ll_playlist.requestFocus();
                        ll_playlist.requestFocusFromTouch();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });
        // RIGHT from playlist wraps to home, closing the ring.
        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                        return true;

                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        ll_home.requestFocus();
                        ll_home.requestFocusFromTouch();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                        return true;
                }
                return false;
            }
        });

        // Tab highlighting reflects whatever value the last tab switch wrote to the static.
        // Loading starts last, so the spinner appears over a fully set-up screen.
        updateTabIcons();
        startLoading();
    }

    // endregion

    // region Show Options Menu

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // The popup is built from the support library's restricted MenuBuilder and
        // MenuPopupHelper, hence the lint suppression; that helper offers setForceShowIcon so item
        // icons are drawn. It anchors to iv_option, and item selections go to
        // MovieSubcategoryMenuCallback.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MovieSubcategoryMenuCallback(this));
        optionsMenu.show();
    }

    // endregion

    // region Loading Movies Method

    private Boolean loadMovies() {
        // Runs on the worker thread. It returns true only for a non-empty list. A null result, an
        // empty list or any exception gives false, and so does a null categoryId, which leaves the
        // field's initial empty list in place. A false result makes showResult display the no-data
        // layout.
        try {
            database = new MoviesDatabase(context);
            if (categoryId != null) {
                movies = database.getStreamsForCategory(categoryId);
            }
            if (movies != null && movies.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    // endregion

    // region Loading Task

    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work starts.
            AppUtils.showSpinner(MovieSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // loadMovies already catches its own exceptions; this catch is a second guard so a
            // Boolean is delivered either way.
            try {
                return loadMovies();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Runs on the UI thread; every view change on the result happens here.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);

            AppUtils.hideSpinner();
            if (result) {

                // The adapter is wrapped twice. The inner wrapper is a slide or scale adapter
                // chosen by the stored preference string, and AlphaInAnimationAdapter goes around
                // it so items also fade in. Any preference value other than the two slide names
                // gets scale-in. setFirstOnly(false) replays the 1000 ms animation each time an
                // item is bound, including when scrolling back.
                adapter = new MovieSubcategoryAdapter(movies, context);
                // The item animator handles insert and remove changes, with an overshoot tension
                // of 1.0.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(animator);

                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));

                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                adapter.notifyDataSetChanged();
            } else {
                // On failure the grid is hidden and the no-data layout is shown in its place.
                AppUtils.hideSpinner();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the shared thread pool instead of AsyncTask's default serial executor, so it is not
     * queued behind other serial AsyncTasks.
     */
    public void startLoading() {
        LoadMoviesTask task = new LoadMoviesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // endregion

    @OnClick({R.id.iv_menu, R.id.iv_option, R.id.ll_option, R.id.iv_back, R.id.ll_back, R.id.ll_search, R.id.iv_search, R.id.iv_cancel, R.id.ll_series
                    , R.id.ll_movie, R.id.ll_home, R.id.ll_favourites, R.id.ll_playlist, R.id.iv_searchicon, R.id.ll_searchicon}
    )
    public void onclick(View v) {
        // One handler for every bound click id; ButterKnife calls it with the clicked view.
        switch (v.getId()) {
            case R.id.iv_menu:
                break;

            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;

            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;

            case R.id.ll_playlist:
                openPlaylistTab();
                break;

            case R.id.ll_home:
                openHomeTab();
                break;

            case R.id.ll_series:
                openSeriesTab();
                break;

            case R.id.ll_movie:
                openMoviesTab();
                break;

            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_search:
            case R.id.iv_search:
                // Swaps the normal app bar for the search bar and moves focus, including
                // touch-mode focus, into the text field.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;

            case R.id.ll_searchicon:

            case R.id.iv_searchicon:
                // Re-runs the filter with the current text, the same work the text watcher does on
                // each change.
                searchMovies();
                break;

            case R.id.iv_cancel:
                // Restores the normal app bar and passes an empty query to the filter. The text
                // field keeps its content, so the next edit filters on the whole field again.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.filter("", ll_no_data_found);
                break;
        }
    }

    // region Searching Method to search a movie

    private void searchMovies() {
        // The no-data layout is passed along so the adapter can toggle it for the filtered result.
        if (adapter != null)
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
    }

    // endregion

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Intercepts the MENU key before any view's own listener sees it, and focus jumps to the
        // movies tab. isActionUp is true for ACTION_DOWN, so down events go to onKeyDown and every
        // other action goes to onKeyUp. All other keys take the normal dispatch path.
        int keyCode = event.getKeyCode();
        final boolean isActionUp = event.getAction() == KeyEvent.ACTION_DOWN;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return (isActionUp) ? this.onKeyDown(keyCode, event) : this.onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On MENU release, focus returns to the movies tab and the key is consumed.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();

                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    // region Show sort Dialog

    final void showSortDialog() {
        // Builds the sort dialog from a custom layout with a focus animation on both buttons,
        // preselecting the radio button that matches the stored sort value. Save gets the radio
        // group and the dialog view so it can read the choice, while cancel gets only the
        // activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.sort_alert_box, null);

        RadioGroup rg_radiogroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);

        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is forced visible whatever the layout's default is.
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_az = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_za = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new FocusAnimationListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimationListener(btn_cancel, btn_cancel, context));

        // "1" top added, "2" A to Z, "3" Z to A, anything else default
        String selectedOption = AppPreferences.getVodSort(context);
        switch (selectedOption) {
            case "1":
                rb_top_added.setChecked(true);
                break;

            case "2":
                rb_az.setChecked(true);
                break;

            case "3":
                rb_za.setChecked(true);
                break;

            default:
                rb_default.setChecked(true);
                break;
        }

        btn_cancel.setOnClickListener(new MovieSubcategoryDismissListener(this));

        btn_save.setOnClickListener(new MovieSubcategorySortDialogListener(this, rg_radiogroup, dialogView));

        dialogBuilder.setView(dialogView);
        sortDialog = dialogBuilder.create();

        // lp copies the current window attributes and overrides only width and height. It is
        // applied after show(), once the dialog window is set up, so the dialog spans the screen
        // width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = sortDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        // The back key and outside touches no longer close the dialog, which leaves closing to the
        // button listeners.
        sortDialog.setCancelable(false);
    }

    // endregion

    // region Focus Listener

    private static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button element, Context context) {

            this.view = view;
            this.button = element;
            this.context = context;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());
                // A null button skips only the styling; the scale animation has already started by
                // this point.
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
                TypedValue typedValue = new TypedValue();
                // With resolveRefs set to true, references are followed, so data holds the final
                // colour when the attribute points at a colour.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }

        private void animateScaleX(float scale) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleYAnimator.setDuration(150);
            scaleYAnimator.start();
        }

        /**
         * Does nothing when given false; with true it fades the view to 0.6 alpha over 150 ms.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();

            }
        }
    }

    // endregion

    // region Open different tabs Methods

    private void openSeriesTab() {
        // Tab switch: the static tab number, 2 for series, is written before the dashboard starts,
        // and updateTabIcons reads the same value. finish() ends this activity as it leaves.
        AppConstants.defaultLimit = 2;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        // CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, which is set here
        // too, so the back stack is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistTab() {
        // Same pattern as the series tab, with tab number 4.
        AppConstants.defaultLimit = 4;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMoviesTab() {
        // Same pattern, with tab number 1.
        AppConstants.defaultLimit = 1;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesTab() {
        // Same pattern, with tab number 3.
        AppConstants.defaultLimit = 3;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHomeTab() {
        // Same pattern, with tab number 5, which updateTabIcons treats as home.
        AppConstants.defaultLimit = 5;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // endregion

    // region Logout pop up dialog for user

    public void showLogoutDialog() {
        // Uses the framework AlertDialog, unlike the support dialog used for sorting. It can be
        // cancelled with back or an outside touch, and its No and yes buttons are handled by
        // listener objects built with this activity.
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new MovieSubcategoryCancelDialogListener(this))
                .setPositiveButton("yes", new MovieSubcategoryLogoutDialogListener(this))
                .show();
    }

    // endregion

    // region Update tab icons and color depending on selection of a tab

    // Tabs: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home
    public void updateTabIcons() {
        // Each matched branch sets all four tab icons and label colours. Selected movies,
        // favourites and playlist labels use textColorPrimary, while selected series uses
        // colorWhite. Values 1 to 4 reach the end and reset home to unselected, 5 selects home and
        // returns early, and any other value returns at once without touching the views.
        if (AppConstants.defaultLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.defaultLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 5) {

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

        } else if (AppConstants.defaultLimit == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else {
            return;
        }

        // Reached only for values 1 to 4, where home is not the selected tab.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    // endregion
}
