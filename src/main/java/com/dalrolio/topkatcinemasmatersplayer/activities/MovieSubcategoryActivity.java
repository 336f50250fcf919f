/*
 * Shows the movies of one category in a grid loaded from the local database, with a search bar, a
 * sort dialog, an options popup and a bottom tab bar. onCreate binds the views, picks the category
 * from the intent, wires listeners and then starts FillCategoryMoviesTask. That task fills
 * movieArrayList on a pool thread through fillCategoryMovies. Back on the main thread it either
 * wraps a new MovieAdapter in animation adapters or shows the no-data layout. Each bottom tab
 * writes a number into the static ApiConstants.maxRetries and restarts NewDashboardActivity, and
 * updateLogo reads the same number to highlight a tab.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.MovieAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

/**
 * Activity that shows the movies of one category in a grid,
 * with search, sorting and a bottom navigation bar.
 */
public class MovieSubcategoryActivity extends AppCompatActivity {

    /**
     * Read only in onKeyUp, where a non-null value makes ll_movie focusable before it takes focus.
     */
    Menu menu;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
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
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    /**
     * Set in onCreate to "-1" for the search action, or else taken from the intent extra, which is
     * null when the extra is missing.
     */
    private String categoryId = "";
    /**
     * Shown as the title; a null or empty value falls back to "Movies".
     */
    private String categoryName = "";
    /**
     * Intent action; null when the launching intent sets none.
     */
    private String action = "";
    /**
     * Replaced by a new helper on every call to fillCategoryMovies.
     */
    MovieDatabaseHelper movieDatabaseHelper;
    /**
     * Starts empty and is replaced, not added to, by the background load; onPostExecute hands this
     * same list to MovieAdapter.
     */
    ArrayList<StreamItem> movieArrayList = new ArrayList<>();
    /**
     * Set to this activity in onCreate; code that uses it must run after that line.
     */
    Context context;
    /**
     * Stays null until a load succeeds, which is why filter and the cancel branch check it first.
     */
    MovieAdapter movieAdapter;
    /**
     * Holds the most recent sort dialog; each showSortDialog call replaces it.
     */
    AlertDialog sortDialog;

    /**
     * Loads movies for the selected category from database.
     * @return True if movies were successfully loaded, false otherwise
     */
    private Boolean fillCategoryMovies() {
        // Runs on a pool thread from FillCategoryMoviesTask; any exception becomes false, so the
        // user sees the no-data layout rather than a crash.
        try {
            movieDatabaseHelper = new MovieDatabaseHelper(context);

            // With a null id no query runs and the list keeps its current contents, which is empty
            // on the first load, so the method returns false.
            if (categoryId != null) {
                movieArrayList = movieDatabaseHelper.getStreamsForCategory(categoryId);
            }

            // A null result and an empty list are treated alike: both return false and lead to the
            // no-data layout.
            if (movieArrayList != null && movieArrayList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * AsyncTask to load movies in background without blocking UI.
     */
    @SuppressLint("StaticFieldLeak")
    private class FillCategoryMoviesTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Runs on the main thread before the background work and shows the loading dialog; both
         * branches of onPostExecute dismiss it again.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showLoading(MovieSubcategoryActivity.this);
        }
        /**
         * Runs on an executor thread; the Boolean it returns is passed to onPostExecute on the
         * main thread.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                return fillCategoryMovies();
            } catch (Exception e) {
                return false;
            }
        }
        /**
         * On success, builds the adapter over the loaded list and picks an entry animation; on
         * failure, swaps the grid for the no-data layout.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.dismissLoading();
            if (result) {
                movieAdapter = new MovieAdapter(movieArrayList, context);
                // The item animator uses an overshoot tension of 1.0 and animates item changes,
                // separately from the entry animation that the adapter wrappers below add while
                // rows are bound.
                SlideInUpAnimator overshootInterpolator = new SlideInUpAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(overshootInterpolator);

                // The saved setting is compared case-insensitively, so
                // "slideinleftanimatoradapter" selects the first branch. Any value other than the
                // two names, such as "ScaleIn", falls through to the scale-in branch.
                String a = AppSettings.getMovieCatAnimation(context);

                if (a.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    // Each branch uses a 1000 ms duration and setFirstOnly(false), so rows animate
                    // every time they are bound while scrolling, not only on first display. The
                    // wrapper is then wrapped again in AlphaInAnimationAdapter so a fade plays
                    // with the slide or scale.
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(movieAdapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (a.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(movieAdapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(movieAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }


                movieAdapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissLoading();
                // The grid is hidden so that only the no-data layout fills the screen.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);


            }
        }
    }

    /**
     * Shows the options popup menu.
     */
    @SuppressLint("RestrictedApi")
    private void showOptions() {

        // MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
        // SuppressLint. They are used so that setForceShowIcon can show item icons, with the popup
        // anchored at iv_option.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Item selections from the popup go to SubcategoryMenuCallback, which receives this
        // activity; the callback is attached before show().
        menuBuilder.setCallback(new SubcategoryMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Focus animation listener for sort dialog buttons.
     */
    private static class ButtonFocusAnimator implements View.OnFocusChangeListener {
        /**
         * The view whose scale is animated; showSortDialog passes the same button as both this
         * view and button.
         */
        private final View view;
        Button button;
        Context context;

        public ButtonFocusAnimator(View view, Button btn, Context context) {
            this.view = view;
            this.button = btn;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {
            // Both branches animate scaleX to 1.0, so focus shows mainly through the background
            // drawable and text colour: button1_drawable with white text on gain, button2_drawable
            // with the theme accent colour on loss.
            if (hasFocus) {
                animateScaleTo(1.0f);
                // Logs the view tag at error level on every focus gain.
                Log.e("id is", this.view.getTag() + "");
                // Without a button only the scale animations run.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleTo(1.0f);
                animateScaleYTo(1.0f);
                fadeTo(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is set.
                TypedValue typedValue = new TypedValue();
                // Passing true follows attribute references, so typedValue.data holds the final
                // resolved value.
                button.getContext().getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);


            }
        }

        private void fadeTo(boolean b) {
            float a;
            if (b) {
                a = 0.6f;
            } else
                a = 0.5f;

            if (b) {
                final ObjectAnimator animation = ObjectAnimator.ofFloat(view, "alpha", a);
                animation.setDuration(150);
                animation.start();
            }
        }

        /**
         * Both scale helpers start a 150 ms ObjectAnimator on a single axis, so X and Y are
         * animated independently.
         */
        private void animateScaleTo(final float v1) {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleX", v1);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleYTo(final float v1) {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "scaleY", v1);
            animator.setDuration(150);
            animator.start();
        }


    }

    /**
     * Shows the dialog for choosing the sort order.
     */
    final void showSortDialog() {
        // Builds the dialog from sort_alert_box with the CustomAlertDialogbox style, preselects
        // the saved order and wires the save and cancel buttons.
        AlertDialog.Builder sortDialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.sort_alert_box, null);

        RadioGroup radioGroup = view.findViewById(R.id.rg_radiogroup);
        Button btn_save = view.findViewById(R.id.btn_save);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        RadioButton rb_default = view.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = view.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_a_to_z = view.findViewById(R.id.rb_atoz);
        RadioButton rb_z_toa = view.findViewById(R.id.rb_ztoa);

        // Each button is passed as both the animated view and the restyled button.
        btn_save.setOnFocusChangeListener(new ButtonFocusAnimator(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusAnimator(btn_cancel, btn_cancel, context));

        // Saved values "1", "2" and "3" check top-added, A to Z and Z to A. Any other value,
        // including one that was never saved, checks Default; for example, "2" checks rb_atoz.
        switch (AppSettings.getVodSort(context)) {
            case "1":
                rb_top_added.setChecked(true);
                break;
            case "2":
                rb_a_to_z.setChecked(true);
                break;
            case "3":
                rb_z_toa.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);
                break;

        }

        // Cancel and save use separate listener classes that receive this activity; save also gets
        // the radio group and the inflated view to read the choice from.
        btn_cancel.setOnClickListener(new SubcategoryDialogDismissListener(this));
        btn_save.setOnClickListener(new SortOptionApplyListener(this, radioGroup, view));

        sortDialogBuilder.setView(view);
        sortDialog = sortDialogBuilder.create();
        // The window's current attributes are copied so only width and height change, making the
        // dialog span the full screen width; they are applied after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
        // Back presses and outside touches do not close the dialog, so only its buttons do.
        sortDialog.setCancelable(false);
    }

    /**
     * Filters the adapter by the current search text, passing the no-data layout for the adapter
     * to show or hide; it does nothing before the first successful load.
     */
    void filter() {
        if (movieAdapter != null)
            movieAdapter.filter(et_searchText.getText().toString(), ll_no_data_found);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView so the layout inflates with it, and
        // ButterKnife.bind must follow setContentView so the views it binds exist.
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = this;

        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));


        Intent intent = getIntent();
        action = intent.getAction();
        // For the search action the title becomes "All", and performClick runs onclick's iv_search
        // branch to open the search bar at once; this depends on the views already being bound.
        if (action != null && action.equalsIgnoreCase(ApiConstants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra key is spelled "CategeoryId" and must match the sender exactly; a missing
            // extra yields null for either value.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // Use column-based grid
        int columnCount = PlaylistDialogs.getColumnCount(this);
        // The grid uses one column more than the helper returns; for example, 3 from
        // getColumnCount gives 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount + 1));

        GifImageView2 imageView2 = findViewById(R.id.gifImageView);
        imageView2.setGifResource(R.drawable.sorry);


        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher(this));


        // Separate key listener classes, each given this activity, handle key events for the
        // option and back buttons and for each bottom tab.
        ll_option.setOnKeyListener(new SubcategoryUpKeyListener(this));
        ll_back.setOnKeyListener(new SubcategoryUpKeyListener2(this));
        ll_series.setOnKeyListener(new SubcategoryDownKeyListener1(this));
        ll_home.setOnKeyListener(new SubcategoryDownKeyListener2(this));
        ll_movie.setOnKeyListener(new SubcategoryDownKeyListener3(this));
        ll_favourites.setOnKeyListener(new SubcategoryDownKeyListener4(this));
        ll_playlist.setOnKeyListener(new SubcategoryDownKeyListener5(this));
        // The tab highlight is set from the static value before loading starts.
        updateLogo();
        loadCategoryMovies();
    }

    public void loadCategoryMovies() {
        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor; each call starts a fresh task.
        new FillCategoryMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void navigateToHome() {
        // The tab numbers are movies 1, series 2, favourites 3, playlist 4 and home 5, the same
        // numbers updateLogo maps to highlighted tabs.
        ApiConstants.maxRetries = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);

        // FLAG_ACTIVITY_CLEAR_TASK replaces the flags instead of adding to them, and Android
        // applies it only together with FLAG_ACTIVITY_NEW_TASK, so both are set; finish() then
        // closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToPlaylist() {
        // Playlist tab: stores 4, then restarts the dashboard in a cleared task as navigateToHome
        // does.
        ApiConstants.maxRetries = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToMovies() {
        // Movies tab: stores 1 before the same restart.
        ApiConstants.maxRetries = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToFavourites() {
        // Favourites tab: stores 3 before the same restart.
        ApiConstants.maxRetries = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToSeries() {
        // Series tab: stores 2 before the same restart.
        ApiConstants.maxRetries = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the framework android.app dialog builder rather than the support one. "No" goes to
     * DismissSubcategoryDialogListener and "yes" to ClearSubcategoryDialogListener, both given
     * this activity.
     */
    public void showLogoutDialog() {
        android.app.AlertDialog.Builder logoutDialog = new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DismissSubcategoryDialogListener(this))
                .setPositiveButton("yes", new ClearSubcategoryDialogListener(this));
        logoutDialog.show();

    }


    /**
     * ButterKnife routes clicks on every listed id to this method, which switches on the view id;
     * iv_search and ll_search act the same, and iv_menu, hidden in onCreate, does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.iv_cancel, R.id.iv_search, R.id.iv_menu, R.id.ll_option,
            R.id.ll_search, R.id.ll_searchicon, R.id.iv_searchicon, R.id.ll_back, R.id.ll_movie, R.id.ll_home, R.id.ll_favourites
            , R.id.ll_series, R.id.ll_playlist})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                onBackPressed();
                break;

            case R.id.iv_option:
                showOptions();
                break;

            case R.id.ll_option:
                showOptions();
                break;
            case R.id.ll_back:
                onBackPressed();

                break;

            // Brings back the normal app bar and filters with an empty string so the full list
            // shows again; the text typed in the search field is left as it is.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (movieAdapter != null)
                    movieAdapter.filter("", ll_no_data_found);
                break;

            // Applies the typed text as a filter, using the same path as filter().
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                filter();
                break;


            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);

                // requestFocusFromTouch is called as well so the field also takes focus when the
                // device is in touch mode.
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;

            case R.id.ll_movie:
                navigateToMovies();

                break;
            case R.id.ll_home:
                navigateToHome();

                break;
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;

            case R.id.ll_favourites:
                navigateToFavourites();
                break;

            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);

                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.iv_menu:
                break;

        }
    }

    /**
     * Chooses tab icons and text colours from ApiConstants.maxRetries. Values 1 to 4 fall through
     * to mark home unselected at the end; 5 marks home selected and returns early; any other value
     * returns at once and leaves the layout's default drawables.
     */
    public void updateLogo() {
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
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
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
            return;
        }

        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // The MENU key is caught here for both down and up events before normal dispatch: focus
        // moves to the movies tab, then the event goes straight to onKeyDown or onKeyUp. All other
        // keys take the normal path.
        final int keyCode = event.getKeyCode();
        // Only ACTION_DOWN counts as pressed; every other action, such as ACTION_UP, is sent to
        // onKeyUp.
        final boolean pressed = event.getAction() == KeyEvent.ACTION_DOWN ? true : false;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (pressed) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Returning true consumes the MENU release, so no default handling of it runs, and focus
        // is moved to the movies tab once more.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_movie.setFocusable(true);
            }

            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
