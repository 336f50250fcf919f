/*
 * Shows the movies of one category, or of every category when opened for search, as a grid in a
 * TV-friendly screen with a bottom tab bar. onCreate reads the category from the launching Intent,
 * sizes the grid, wires views and key listeners, marks the current tab, then starts
 * LoadMoviesTask. The task reads the movie list from the local database on a worker thread and,
 * back on the UI thread, installs an adapter wrapped in an entrance animation chosen from the
 * saved settings. Search, sort and the options popup all act on that adapter once it exists. Tab
 * clicks write a shared tab index into Constants.maxItems and restart the dashboard in a fresh
 * task.
 */
package com.briretix.goodflixsmartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.MovieCategoryAdapter2;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_option)
    LinearLayout ll_option ;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    /**
     * Stays null until a load succeeds, so every use of it is null-guarded.
     */
    MovieCategoryAdapter2 movieAdapter;

    /**
     * Stays "-1" for the search-all case; otherwise it is overwritten from the Intent extra and
     * may become null if the extra is absent.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String action = "";
    /**
     * Starts empty rather than null, so a skipped or failed query still reads as "no movies"
     * instead of crashing the size check.
     */
    ArrayList<LiveStream> movieList = new ArrayList<>();
    Context context;
    AlertDialog dialog;
    MovieDatabase dbHelper;
    Menu menu;

    /**
     * Runs on LoadMoviesTask's worker thread and replaces movieList with every stream of
     * categoryId. It returns true only when at least one row came back. A null categoryId leaves
     * the initial empty list, so the result is false, and any exception is also reported as false,
     * which makes the task show the empty-state view.
     */
    private Boolean loadMovieList() {
        try {
            dbHelper = new MovieDatabase(context);
            if (categoryId != null)
                movieList = dbHelper.getMovieStreamsNoLimit(categoryId);
            if (movieList != null && movieList.size() > 0)
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; they allow a popup anchored to iv_option that shows item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showPopupMenu() {
        MenuBuilder mMenuBuilder = new MenuBuilder(MovieSubcategoryActivity.this);
        MenuInflater menuInflater = new MenuInflater(MovieSubcategoryActivity.this);
        menuInflater.inflate(R.menu.menu_subcatactivity, mMenuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(MovieSubcategoryActivity.this, mMenuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Item selections from the inflated menu are delivered to MovieSubcategoryMenuCallback,
        // which receives this activity.
        mMenuBuilder.setCallback(new MovieSubcategoryMenuCallback(this));

        optionsMenu.show();
    }

    /**
     * Applies the current search text to the adapter; before the load finishes, or after it fails,
     * the adapter is null and the call does nothing.
     */
    void filterMovies() {
        if (movieAdapter != null)
            movieAdapter.filterMovies(et_searchText.getText().toString(), ll_no_data_found);
    }

    /**
     * Builds a non-cancelable full-width dialog whose radio group reflects the saved VOD sort
     * value. The stored value maps as "1" to top added, "2" to A to Z, "3" to Z to A; any other
     * string, including an empty one, checks Default. Save and Cancel get their own listeners, and
     * both buttons use FocusAnimationListener for the D-pad focus look.
     */
    final void showSortDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(MovieSubcategoryActivity.this);
        View promptView = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_group = promptView.findViewById(R.id.rg_radiogroup);
        final Button btn_save = promptView.findViewById(R.id.btn_save);
        final Button btn_cancel = promptView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = promptView.findViewById(R.id.rb_Default);
        RadioButton rb_topadded = promptView.findViewById(R.id.rb_top_added);
        rb_topadded.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = promptView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = promptView.findViewById(R.id.rb_ztoa);
        btn_save.setOnFocusChangeListener(new FocusAnimationListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimationListener(btn_cancel, btn_cancel, context));
        // The switch on this String needs a non-null value, so getVodSort is expected to return a
        // string in every case.
        String sortValue = AppSettingsStore.getVodSort(context);
        switch (sortValue) {
            case "1":
                rb_topadded.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);
                break;
        }
        btn_cancel.setOnClickListener(new MovieSubcategoryCloseSortListener(this));

        btn_save.setOnClickListener(new SortOptionClickListener(this, rg_group, promptView));

        builder.setView(promptView);

        // Kept in the activity's dialog field rather than a local.
        dialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height are applied after show(), once the dialog window exists, so the
        // MATCH_PARENT width is not overridden by the default dialog sizing.
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
    }

    /**
     * Each goTo method writes the tab index that NewDashboardActivity and updateTabSelection read:
     * 1 movies, 2 series, 3 favourites, 4 playlist, 5 home. NEW_TASK plus CLEAR_TASK leave the
     * dashboard as the only activity, and finish() closes this screen.
     */
    private void goToSeries() {
        Constants.maxItems = 2;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToPlaylist() {
        Constants.maxItems = 4;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToMovies() {
        Constants.maxItems = 1;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToFavourites() {
        Constants.maxItems = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToHome() {
        Constants.maxItems = 5;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Cancelable confirmation; "No" goes to MovieSubcategoryDismissListener and "yes" to
     * MovieSubcategoryConfirmListener, both bound to this activity.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new MovieSubcategoryDismissListener(this))
                .setPositiveButton("yes", new MovieSubcategoryConfirmListener(this))
                .show();
    }

    public void loadMoviesAsync() {
            // The thread-pool executor lets this load run in parallel with other AsyncTasks
            // instead of queuing behind them on the default serial executor.
            new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Repaints the tab icons and labels from the shared Constants.maxItems index. Indexes 1 to 4
     * each highlight one tab and then fall through to grey out Home at the end. Index 5 sets
     * Home's own look and returns before that reset, and any other value returns without touching
     * the bar.
     */
    public void updateTabSelection() {
        if (Constants.maxItems == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxItems == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxItems == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 5) {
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

        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * The MENU key never reaches the default dispatcher. Focus jumps to the Movies tab, then a
     * down event goes to onKeyDown and an up event goes to onKeyUp, so the key is handled here
     * rather than opening a system options menu.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        final int keyCode = event.getKeyCode();
        final boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isKeyDown)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView so that the inflated layout picks up its
        // attributes.
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(MovieSubcategoryActivity.this);

        setContentView(R.layout.activity_moive_subcategory);
        // Binding must follow setContentView, because the @BindView fields and @OnClick handler
        // need the inflated views.
        ButterKnife.bind(this);
        context = MovieSubcategoryActivity.this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));

        Intent in = getIntent();
        action = in.getAction();
        // The search action opens the all-categories list with the search bar already showing.
        // performClick routes through onclick's iv_search case, which hides the normal app bar and
        // focuses the text field.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearchTag)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra keys must match the sender's spelling exactly, "CategeoryId" included; a
            // missing extra leaves the field null.
            categoryId = in.getStringExtra("CategeoryId");
            categoryName = in.getStringExtra("categoryName");
        }
        int count = PlaylistDialogs.calculateGridColumns(context);

        // One column more than the helper computes, for example 3 from calculateGridColumns gives
        // a 4-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(MovieSubcategoryActivity.this, count + 1));

        GifImageView2 gifImageView = (GifImageView2) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        // A null or empty category name falls back to the "Movies" title.
        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");
        // SearchTextWatcher receives the activity so text changes can drive the filter.
        et_searchText.addTextChangedListener(new SearchTextWatcher(this));

        // Each navigable container gets its own key listener for D-pad movement between the
        // option, back and tab views.
        ll_option.setOnKeyListener(new MovieSubcategoryMovieFocusKeyListener(this));

        ll_back.setOnKeyListener(new MovieSubcategoryMovieFocusKeyListener2(this));

        ll_series.setOnKeyListener(new MovieSubcategoryBackFocusKeyListener(this));

        ll_home.setOnKeyListener(new MovieSubcategoryBackFocusKeyListener2(this));

        ll_movie.setOnKeyListener(new MovieSubcategoryBackFocusKeyListener3(this));

        ll_favourites.setOnKeyListener(new MovieSubcategoryBackFocusKeyListener4(this));

        ll_playlist.setOnKeyListener(new MovieSubcategoryBackFocusKeyListener5(this));

        // The tabs are painted before the load starts, so the bar is correct while the loading
        // animation is showing.
        updateTabSelection();
        loadMoviesAsync();
    }

    /**
     * Consumes MENU key-ups, which dispatchKeyEvent sends here, and keeps focus on the Movies tab.
     * ll_movie is made focusable only when the menu field is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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

    /**
     * One ButterKnife click handler covers the app bar, the search bar and every bottom tab. Each
     * pair of icon and container IDs shares a case, so tapping either behaves the same.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.iv_cancel, R.id.iv_menu, R.id.iv_option, R.id.ll_option,
            R.id.iv_search, R.id.ll_search, R.id.iv_searchicon, R.id.ll_searchicon, R.id.ll_favourites,
            R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            // Clicks on iv_menu are accepted but ignored; onCreate already hides that view.
            case R.id.iv_menu:
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showPopupMenu();
                break;
            // Closing search restores the normal app bar and re-filters with an empty query, so
            // the filter is not left applied to the list.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (movieAdapter != null)
                    movieAdapter.filterMovies("", ll_no_data_found);
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                filterMovies();
                break;
            case R.id.ll_playlist:
                goToPlaylist();
                break;
            case R.id.ll_home:
                goToHome();
                break;
            case R.id.ll_movie:
                goToMovies();
                break;
            case R.id.ll_series:
                goToSeries();
                break;
            case R.id.ll_favourites:
                goToFavourites();
                break;
        }
    }

    /**
     * Gives dialog buttons a focus look for D-pad navigation: gaining focus sets scaleX to 1, a
     * filled background and white text, while losing focus resets both scales to 1 and restores
     * the outlined background with the theme's accent text color. Each animation targets `view`,
     * while the colors go to `button`; showSortDialog passes the same Button for both.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * ObjectAnimator animates from the view's current scaleX to the given value over 150 ms,
         * so repeated focus changes never jump.
         */
        private void animateScaleX(float finalScaleX) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", finalScaleX);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Starts an animator only when hasFocus is true, and then the target alpha is 0.6.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                final float alpha = hasFocus ? .6f : .5f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleX.setDuration(150);
                scaleX.start();
            }
        }

        private void animateScaleY(float finalScaleY) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", finalScaleY);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", "" + view.getTag());
                // A null button still gets the scale animation, but none of the color changes.
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The accent color is a theme attribute, so it is resolved from the current theme
                // with references followed; typedValue.data then holds the color value.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Non-static inner task, so it can read and write the activity's fields, movieList and
     * movieAdapter, directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The worker-thread work is delegated to loadData.
            return loadData(voids);
        }

        protected Boolean loadData(Void... params) {
            // A second catch around loadMovieList, which already turns exceptions into false; any
            // failure still ends as false for showResult.
            try {
                return loadMovieList();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Runs on the UI thread before doInBackground, so the loading animation is visible for the
         * whole query.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showLoadingAnimation(MovieSubcategoryActivity.this);
        }

        /**
         * Called on the UI thread from onPostExecute, after movieList has been filled by the
         * worker thread. Success builds the adapter and wraps it in an entrance-animation adapter
         * chosen by the saved name. Failure hides the grid and shows the no-data layout.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.hideLoadingAnimation();
            if (result) {
                movieAdapter = new MovieCategoryAdapter2(movieList, context);
                OvershootItemAnimator animator = new OvershootItemAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                String animation = AppSettingsStore.getMovieCatAnimation(MovieSubcategoryActivity.this.context);
                // The name is matched case-insensitively; any unrecognized value, including an
                // empty one, falls to the scale-in branch.
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(movieAdapter);
                    // Each item animates for 1000 ms, and with setFirstOnly(false) items animate
                    // every time they are bound, including when they scroll back into view, not
                    // only on first display.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(movieAdapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInRightAnimatorAdapter));
                } else {
                    ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(movieAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleInAnimatorAdapter));
                }
                // Refreshes the inner adapter after the wrapped adapter is attached to the
                // RecyclerView.
                movieAdapter.notifyDataSetChanged();
            } else {
                // Hides the loading animation again on the failure path; this branch runs after
                // the call at the top of showResult has already done so.
                PlaylistDialogs.hideLoadingAnimation();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }
}
