/*
 * Shows the movies of one category in a grid, or of category "-1" titled "All" when the activity
 * is started with the search action, loading them from MovieDatabase on a background AsyncTask.
 * onCreate reads the intent, sets up the grid and listeners, updates the tab icons and then starts
 * LoadMoviesTask. The task's onPostExecute builds the adapter and wraps it in an entry animation
 * chosen by a stored preference, or shows the no-data layout. The search bar swaps out the app bar
 * and filters through the adapter, which stays null until a load succeeds, so every search path
 * checks it first. Each bottom tab writes a tab number into ApiConstants.retryCount and restarts
 * NewDashboardActivity in a cleared task.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.adapters.MovieSubcategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

/**
 * Data reaches the screen in this order: onCreate fills action and categoryId, the worker thread
 * fills movies, and onPostExecute turns movies into movieAdapter on the UI thread.
 */
public class MovieSubcategoryActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_home)
    TextView tv_home;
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

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    /**
     * Replaced with a new instance on every load, so nothing from an earlier load is kept here.
     */
    MovieDatabase movieRepository;
    /**
     * Starts empty and is replaced on the worker thread; onPostExecute reads it only after
     * doInBackground has returned, which AsyncTask orders for us.
     */
    ArrayList<LiveStream> movies = new ArrayList<>();
    MovieSubcategoryAdapter movieAdapter;
    Context context;
    /**
     * The "" defaults are overwritten in onCreate; getStringExtra can leave categoryId and
     * categoryName null when the extras are absent.
     */
    private String action = "", categoryName = "", categoryId = "";
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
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
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    /**
     * Holds the last dialog built by showSortDialog so that code outside that method can reach it
     * after show().
     */
    AlertDialog sortDialog;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    Menu optionsMenu;


    /**
     * Runs on the worker thread from doInBackground and touches no views. It returns true only for
     * a non-null, non-empty list. An empty result, a null result or any exception from the
     * repository all give false, which onPostExecute shows as "no data".
     */
    private Boolean loadMovies() {
        try {
            movieRepository = new MovieDatabase(context);
            // When categoryId is null the query is skipped and movies keeps its previous value,
            // the empty list on a first load, so the method returns false.
            if (categoryId != null)
                movies = movieRepository.loadCategoryStreams(categoryId);
            if (movies == null || movies.size() <= 0) {
                return false;
            } else {
                return true;
            }

        } catch (Exception E) {
            return false;
        }

    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The popup is anchored to iv_option, and setForceShowIcon makes the menu item
     * icons appear.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(MovieSubcategoryActivity.this);
        MenuInflater inflater = new MenuInflater(MovieSubcategoryActivity.this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // This local helper shadows the optionsMenu field of the same name, so the field is left
        // as it was.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(MovieSubcategoryActivity.this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SubcategoryMenuCallback(MovieSubcategoryActivity.this));

        optionsMenu.show();
    }


    /**
     * Filters with whatever text is in the search box at the moment of the call. Before a
     * successful load the adapter is null and nothing happens. ll_no_data_found is handed to the
     * adapter so the filter can toggle it.
     */
    void performSearch() {
        if (movieAdapter != null) {
            movieAdapter.filterAsync(et_searchText.getText().toString(), ll_no_data_found);
        }

    }


    /**
     * Builds a full-width sort dialog and preselects the radio button for the stored sort code:
     * "1" is top added, "2" is A to Z, "3" is Z to A, and any other value, including an unknown
     * one, checks Default.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View dialogView = LayoutInflater.from(MovieSubcategoryActivity.this).inflate(R.layout.sort_alert_box, null);
        final RadioGroup radioGroup = dialogView.findViewById(R.id.rg_radiogroup);
        Button save = dialogView.findViewById(R.id.btn_save);
        Button cancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is forced visible here whatever visibility the layout gives it.
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);

        // The same Button is passed as both target and button, so the highlighter scales and
        // recolours that one view.
        save.setOnFocusChangeListener(new FocusHighlighter(save, save, context));
        cancel.setOnFocusChangeListener(new FocusHighlighter(cancel, cancel, context));
        switch (AppPreferences.getVodSort(context)) {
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
        cancel.setOnClickListener(new SubcategoryDialogDismissListener(MovieSubcategoryActivity.this));
        save.setOnClickListener(new SortOptionClickListener(MovieSubcategoryActivity.this, radioGroup, dialogView));
        builder1.setView(dialogView);


        sortDialog = builder1.create();
        // The params start as a copy of the dialog window's attributes, so only width and height
        // differ when they are applied.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = sortDialog.getWindow();
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        // The attributes are applied after show() so that the full width takes effect on the
        // window as shown.
        window.setAttributes(layoutParams);
        // Back and outside touches no longer close the dialog, which leaves the cancel and save
        // listeners as the only ways out.
        sortDialog.setCancelable(false);


    }

    /**
     * An inner non-static class that holds the activity, which is why the leak warning is
     * suppressed. onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a
     * pool thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Boolean, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Show the loading dialog while the movies are read
            PlaylistHelper.showLoadingDialog(MovieSubcategoryActivity.this);

        }


        @Override
        protected Boolean doInBackground(Void... unused) {
            try {
                // loadMovies already catches its own exceptions, so this catch only guards
                // anything thrown outside that call.
                return loadMovies();
            } catch (Exception exception) {
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistHelper.hideLoading();
            // The result is unboxed here; doInBackground only ever returns true or false, so it is
            // never null.
            if (result) {
                movieAdapter = new MovieSubcategoryAdapter(movies, context);
                OvershootItemAnimator se =
                        new OvershootItemAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(se);

                // The preference is compared without regard to case. "SlideInLeftAnimatorAdapter"
                // and "SlideInRightAnimatorAdapter" pick a slide; any other value falls to
                // ScaleIn. Each choice animates for 1000 ms, and setFirstOnly(false) replays the
                // animation every time an item binds, not just on the first pass.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                } else {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(movieAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }

                // The wrapped adapter is already attached, so this refresh goes through the
                // animation wrapper as well.
                movieAdapter.notifyDataSetChanged();

            } else {
                PlaylistHelper.hideLoading();
                // On failure the grid is hidden and the no-data layout, with the GIF set in
                // onCreate, takes its place.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);

            }


        }
    }


    /**
     * Each tab opener writes its own number into ApiConstants.retryCount: movies 1, series 2,
     * favourites 3, playlist 4, home 5. These are the same values updateTabIcons reads. The opener
     * then restarts NewDashboardActivity and finishes this activity.
     */
    private void openSeries() {
        ApiConstants.retryCount = 2;
        Intent intentSeries;
            intentSeries = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);

        // FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK; the platform honours
        // CLEAR_TASK only alongside NEW_TASK, so the current task is cleared here.
        intentSeries.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentSeries);
        finish();
    }

    /**
     * Playlist is tab number 4, using the same task-clearing restart as the other tabs.
     */
    private void openPlaylist() {
        ApiConstants.retryCount = 4;
            Intent intentPlaylist = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);

        intentPlaylist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentPlaylist);
        finish();
    }
    /**
     * Movies is tab number 1.
     */
    private void openMovies() {
        ApiConstants.retryCount = 1;
        Intent intentMovie = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intentMovie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentMovie);
        finish();
    }
    /**
     * Favourites is tab number 3.
     */
    private void openFavourites() {
        ApiConstants.retryCount = 3;
        Intent intentFav = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);

        intentFav.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentFav);
        finish();
    }
    /**
     * Home is tab number 5, the only value for which updateTabIcons marks home as selected.
     */
    private void openHome() {
        ApiConstants.retryCount = 5;
        Intent intentHome = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);

        intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentHome);
        finish();
    }

    /**
     * Focus listener for dialog buttons. Gaining focus sets scaleX to 1 and gives the button the
     * button1 background with white text. Losing focus resets both scales and switches to the
     * button2 background with a theme-derived text colour. When button is null, only the
     * animations run.
     */
    private static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View target;
        Button button;
        Context context;


        public FocusHighlighter(final View target, Button button,
                                Context context) {
            this.target = target;
            this.button = button;
            this.context = context;
        }

        /**
         * ObjectAnimator drives the view's scaleX property over 150 ms, starting from its current
         * value.
         */
        private void animateScaleX(final float toValue) {
            final ObjectAnimator o =
                    ObjectAnimator.ofFloat(target, "scaleX", toValue);
            o.setDuration(150);
            o.start();
        }

        /**
         * Starts a 150 ms fade to 0.6 alpha only when hasFocus is true; when it is false, the
         * method returns without starting any animation.
         */
        private void animateAlpha(boolean hasFocus) {
            float alphaValue = 0.5f;
            if (hasFocus)
                alphaValue = 0.6f;
            if (hasFocus) {
                final ObjectAnimator a =
                        ObjectAnimator.ofFloat(target, "alpha", alphaValue);
                a.setDuration(150);
                a.start();
            }

        }

        private void animateScaleY(final float toValue) {
            final ObjectAnimator o =
                    ObjectAnimator.ofFloat(target, "scaleY", toValue);
            o.setDuration(150);
            o.start();
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(final View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                // Logs the tag of the focused view at error level on each focus gain.
                Log.e("id is", "" + target.getTag());
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // setTextColor receives the color resolved from the theme attribute here.
                TypedValue typedValue = new TypedValue();
                // Passing true follows resource references, so typedValue.data ends up holding the
                // final colour value rather than a reference id.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }
    }

    /**
     * The order matters: the theme is applied before setContentView so inflated views pick it up,
     * and ButterKnife binds only after the layout exists. context is set before any listener or
     * the load task uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(MovieSubcategoryActivity.this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = MovieSubcategoryActivity.this;



        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));
        Intent intent_home = getIntent();
        action = intent_home.getAction();
        // For the search action, categoryId becomes "-1" and the title becomes "All". performClick
        // on iv_search goes through the ButterKnife click binding, which is already in place, and
        // opens the search bar straight away.
        if (action != null && action.equalsIgnoreCase(ApiConstants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra key is read exactly as "CategeoryId"; a caller that uses any other
            // spelling leaves categoryId null.
            categoryId = intent_home.getStringExtra("CategeoryId");
            categoryName = intent_home.getStringExtra("categoryName");
        }
        int columnCount = PlaylistHelper.getColumnCount(context);
        // The grid uses one more column than the helper returns; for example, a count of 3 gives 4
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(MovieSubcategoryActivity.this, columnCount + 1));

        GifView gifView = findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);
        // An empty or null category name falls back to the title "Movies".
        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");
        et_searchText.addTextChangedListener(new SearchTextWatcher(MovieSubcategoryActivity.this));
        ll_option.setOnKeyListener(new SubcategoryMovieFocusKeyListener1(MovieSubcategoryActivity.this));
        ll_back.setOnKeyListener(new SubcategoryMovieFocusKeyListener2(MovieSubcategoryActivity.this));
        ll_series.setOnKeyListener(new SubcategoryBackFocusKeyListener1(MovieSubcategoryActivity.this));
        ll_home.setOnKeyListener(new SubcategoryBackFocusKeyListener2(MovieSubcategoryActivity.this));
        ll_movie.setOnKeyListener(new SubcategoryBackFocusKeyListener3(MovieSubcategoryActivity.this));
        ll_favourites.setOnKeyListener(new SubcategoryBackFocusKeyListener4(MovieSubcategoryActivity.this));
        ll_playlist.setOnKeyListener(new SubcategoryBackFocusKeyListener5(MovieSubcategoryActivity.this));

        // The tab icons are set before loading starts. The load is asynchronous, so onCreate
        // returns before any data arrives.
        updateTabIcons();
        startLoading();
    }




    /**
     * Uses the framework android.app AlertDialog, unlike the support AlertDialog in
     * showSortDialog. It can be cancelled, and the buttons are wired to the dismiss and confirm
     * listener objects.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SubcategoryDismissListener(MovieSubcategoryActivity.this))
                .setPositiveButton("yes", new SubcategoryConfirmClickListener(MovieSubcategoryActivity.this))
                .show();
    }


    public void startLoading() {

        // The thread-pool executor lets the task run alongside other AsyncTasks instead of
        // queueing on the default serial executor. Each call starts a fresh load that replaces
        // movies.
        new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * Highlights the tab matching ApiConstants.retryCount. Values 1 to 4 each colour one tab and
     * then fall through to the end, where home is set unselected. For example, 3 turns the
     * favourites heart white and its text textColorPrimary, and greys home. The value 5 marks home
     * selected and returns early, and any other value returns without changing anything.
     */
    public void updateTabIcons() {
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
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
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
        } else if (ApiConstants.retryCount == 5) {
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
        // The MENU key is taken before normal dispatch. Focus moves to the movies tab on both
        // press and release, and the event is routed to onKeyDown or onKeyUp according to its
        // action. Every other key goes through the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
            int key_code = event.getKeyCode();
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (down) {
                return onKeyDown(key_code, event);
            } else {
                return onKeyUp(key_code, event);
            }
        } else {

            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Consumes the release of the MENU key by returning true. ll_movie is made focusable only when
     * optionsMenu is non-null, and focus is requested on it in either case.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * ButterKnife binds this handler to every listed id during onCreate. iv_menu does nothing here
     * and is hidden in onCreate anyway. The back button and its container both call onBackPressed,
     * and the option button and its container both open the popup menu.
     */
    @OnClick({R.id.ll_home, R.id.iv_menu, R.id.ll_playlist, R.id.ll_movie, R.id.ll_series,
            R.id.ll_favourites, R.id.iv_back, R.id.ll_back, R.id.ll_option, R.id.iv_option,
            R.id.ll_search, R.id.iv_search, R.id.iv_cancel, R.id.ll_searchicon, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            //Home tab option Button
            case R.id.ll_home:
                openHome();
                break;
            case R.id.iv_menu:
                break;
            //Playlist tab option Button
            case R.id.ll_playlist:
                openPlaylist();
                break;

            //Movies tab option Button
            case R.id.ll_movie:
                openMovies();
                break;
            //Series tab option Button
            case R.id.ll_series:
                openSeries();
                break;

            //Favourite tab option Button
            case R.id.ll_favourites:
                openFavourites();
                break;
            //Back Button
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.ll_search:
            case R.id.iv_search:
                // Opening search swaps the app bar for the search bar and focuses the text box.
                // Filtering itself waits for the text watcher or the search icon.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();

                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                // Cancel restores the app bar and filters with an empty query. It is skipped while
                // no adapter exists.
                if (movieAdapter != null) {
                    movieAdapter.filterAsync("", ll_no_data_found);
                }
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                // The search icon and its container run the same filter as performSearch, using
                // the current text.
                performSearch();
                break;
        }
    }


}
