/*
 * Shows the movies of one category in a grid, where the user can filter them by text, pick a sort
 * order in a dialog, and jump to the dashboard tabs. onCreate reads the category from the
 * launching intent, or forces category "-1" for the search action, then sizes the grid, binds
 * listeners and calls highlightTabs and loadMovies. loadMovies runs MovieLoadTask: its background
 * step calls fetchMovies, which fills the shared movies list from MovieDatabase, and its
 * main-thread step wraps an adapter over that list in animation adapters or shows the empty view.
 * Tab buttons write Constants.retryLimit and restart the dashboard, and highlightTabs reads that
 * same value to colour the tabs.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.MovieCategoryAdapter2;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity  {


    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    /**
     * Created only after a successful load and null until then, which is why search and cancel
     * check it before filtering.
     */
    MovieCategoryAdapter2 adapter;
    Menu menu;
    /**
     * Replaced each time showSortDialog runs, so it always refers to the most recently built sort
     * dialog.
     */
    AlertDialog dialog;
    /**
     * The default empty strings are overwritten in onCreate; getStringExtra can return null, so
     * later code must allow for a null id or name.
     */
    private String categoryId = "";
    private String categoryName = "";
    private String action = "";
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
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    /**
     * Set to this activity in onCreate, before any helper, task or listener reads it.
     */
    Context context;
    /**
     * Shared between the background load and the UI step: fetchMovies replaces the reference off
     * the main thread, and showResults hands that list to the adapter once the task finishes.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();
    /**
     * A new instance is built on every fetchMovies call rather than being kept between loads.
     */
    MovieDatabase repository;



    /**
     * Runs on MovieLoadTask's worker thread. It returns true only when the query gives a non-null,
     * non-empty list. A null category id skips the query and leaves movies as it was, the empty
     * initial list on a first load, so the result is false. Any exception also yields false.
     */
    private Boolean fetchMovies() {

        try  {
            repository = new MovieDatabase(context);
           if ( categoryId != null) {
               movies = repository.getCategoryMovies(categoryId);
           }
        if ((movies != null) && (movies.size() > 0)) {
            return true;
        }
        }catch (Exception e) {
            return false;

        }
        return false;
    }


    /**
     * Intercepts only the Menu key: focus moves to the movies tab, then the event goes to
     * onKeyDown or onKeyUp according to its action. The focus request therefore runs on both the
     * press and the release. Every other key takes normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();

        final boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

            switch (keyCode) {



                case KeyEvent.KEYCODE_MENU:

                   ll_movie.requestFocus();
                   ll_movie.requestFocusFromTouch();
                    if (down) {
                        return onKeyDown(keyCode, event);
                    } else {
                        return onKeyUp(keyCode, event);
                    }
                default:
                    return super.dispatchKeyEvent(event);
            }
    }

    /**
     * The order matters: the theme is applied before setContentView, and ButterKnife.bind must
     * follow setContentView and come before any bound view is touched.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = this;
        // This screen shows a back arrow in place of the menu icon, so iv_menu's click branch is
        // never reached through the visible bar.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));
        Intent intent = getIntent();
        action = intent.getAction();
        // A search launch lists the whole catalogue under category "-1" and titled "All". The
        // performClick goes through the ButterKnife handler that was already bound, so the search
        // bar is open before loading starts.
        if ((action != null) && action.equalsIgnoreCase(Constants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();

        } else {
            // The extra keys must match the sender's spelling exactly. A missing extra gives null,
            // which the title check below and fetchMovies both handle.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // The grid gets one column more than the helper reports; for example, a count of 4 gives a
        // five-column GridLayoutManager.
        int count = DialogHelper.getColumnCount(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, count + 1));

        GifMovieView gifView = (GifMovieView) findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.splash);

        // A null or empty name (compared ignoring case) falls back to the fixed title "Movies".
        if ((categoryName != null) && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");

        }

        // Each listener receives this activity so that it can call back into its package-private
        // and public methods.
        et_searchText.addTextChangedListener(new SearchTextWatcher(MovieSubcategoryActivity.this));

        ll_option.setOnKeyListener(new MovieSubcategoryUpKeyMoviesListener(MovieSubcategoryActivity.this));
        ll_back.setOnKeyListener(new MovieSubcategoryUpKeyMoviesListener2(MovieSubcategoryActivity.this));
        ll_series.setOnKeyListener(new MovieSubcategoryDownKeyBackListener(MovieSubcategoryActivity.this));
        ll_home.setOnKeyListener(new MovieSubcategoryDownKeyBackListener2(MovieSubcategoryActivity.this));
        ll_movie.setOnKeyListener(new MovieSubcategoryDownKeyBackListener3(MovieSubcategoryActivity.this));
        ll_favourites.setOnKeyListener(new MovieSubcategoryDownKeyBackListener4(MovieSubcategoryActivity.this));
        ll_playlist.setOnKeyListener(new MovieSubcategoryDownKeyBackListener5(MovieSubcategoryActivity.this));
        // The tab highlight is drawn synchronously, while loadMovies returns at once and fills the
        // grid later on the main thread.
        highlightTabs();
        loadMovies();
    }

    /**
     * For the Menu key, the release is consumed here by returning true after moving focus to the
     * movies tab; other keys go to the default handling.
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

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * ButterKnife routes clicks from all listed ids here. Each image and its surrounding layout
     * share a branch, so tapping either one acts the same.
     */
    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.iv_search, R.id.iv_cancel, R.id.iv_option, R.id.iv_searchicon, R.id.ll_option, R.id.ll_back, R.id.ll_movie, R.id.ll_series, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_home, R.id.ll_searchicon, R.id.ll_search})
    public void onclick(View v) {
        switch (v.getId()) {
           case R.id.ll_back:
            case R.id.iv_back:
                


                onBackPressed();
                break;
            case R.id.iv_search:
            case R.id.ll_search:



                // Search mode swaps the normal app bar for the search bar and puts focus in the
                // text field, also for touch, so typing can start at once.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;

            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                // Filtering happens only on this explicit tap, using the field's current text;
                // nothing happens before the adapter exists.
                search();
                break;
            case R.id.iv_cancel:


                // Cancelling restores the normal bar and passes an empty query to the adapter's
                // filter together with the no-data view.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filter("", ll_no_data_found);
                }
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_playlist:

                openPlaylist();
                break;
            case R.id.ll_series:
                openSeries();
                break;
               case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_home:
                openHome();
                break;
               case R.id.iv_menu:
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }

    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The popup is anchored to iv_option and forced to show icons. The callback is
     * attached before show so item selections reach it.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MovieSubcategoryMenuCallback(MovieSubcategoryActivity.this));
        optionsMenu.show();
    }

    void search() {
        if (adapter != null) {
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
        }
    }



    /**
     * Builds the sort dialog from sort_alert_box. The radio that matches the stored preference is
     * pre-checked: "1" is top added, "2" A to Z, "3" Z to A, and any other value the default. For
     * example, a stored "2" checks rb_atoz. Save hands the radio group and layout to the sort
     * listener, which receives this activity.
     */
    final void showSortDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialoglayout = inflater.inflate(R.layout.sort_alert_box, null);
        final RadioGroup radioGroup = (RadioGroup) dialoglayout.findViewById(R.id.rg_radiogroup);
        final Button save = (Button) dialoglayout.findViewById(R.id.btn_save);
        final Button cancel = (Button) dialoglayout.findViewById(R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) dialoglayout.findViewById(R.id.rb_Default);

        RadioButton rb_top = (RadioButton) dialoglayout.findViewById(R.id.rb_top_added);
        // The top-added option is made visible explicitly for this screen.
        rb_top.setVisibility(View.VISIBLE);

        RadioButton rb_a = (RadioButton) dialoglayout.findViewById(R.id.rb_atoz);
        RadioButton rb_z = (RadioButton) dialoglayout.findViewById(R.id.rb_ztoa);
        save.setOnFocusChangeListener(new FocusScaleListener(save, save, context));
        cancel.setOnFocusChangeListener(new FocusScaleListener(cancel, cancel, context));
        switch (AppPreferences.getVODSort(context)) {

            case "1": //top added
                rb_top.setChecked(true);
                break;
            case "2": //atoz
                rb_a.setChecked(true);
                break;
            case "3": //ztoa
                rb_z.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);
                break;
        }

        cancel.setOnClickListener(new MovieSubcategoryDismissClickListener(MovieSubcategoryActivity.this));

        save.setOnClickListener(new MovieSubcategorySortClickListener(MovieSubcategoryActivity.this, radioGroup, dialoglayout));
        alertDialog.setView(dialoglayout);


        // The dialog must be created before its window attributes can be copied. The full-width
        // attributes are applied after show, and the dialog is made non-cancelable so that only
        // its own buttons close it.
        dialog = alertDialog.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(false);
    }

    /**
     * Focus feedback for the dialog buttons; both uses here pass the same button as target and
     * button. Gaining focus sets scaleX to 1.0 and switches to the highlighted drawable with white
     * text. Losing focus resets both scales to 1.0, calls animateAlpha, restores the plain
     * drawable and takes the text colour from the theme.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {

        /**
         * The view that is animated, kept apart from the button whose drawable and text colour are
         * changed.
         */
        private final View target;
        Button button;
        Context context;

        public FocusScaleListener(View target, Button button, Context context) {
            this.target = target;
            this.button = button;
            this.context = context;

        }

        /**
         * Each animation runs for 150 ms, starting from the view's current value.
         */
        private void animateScaleX(final float scale) {

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true; a false argument does
         * nothing.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "alpha", alpha);
                scaleX.setDuration(150);
                scaleX.start();
            }
        }

        private void animateScaleY(final float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {

                animateScaleX(1.0f);

                Log.e("id is", "" + target.getTag());
                // Both branches stop after the scale animations when no button was given, so a
                // listener can be used for animation alone.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);


                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // With resolveRefs true, the theme attribute is followed to its final colour,
                // which is read from typedValue.data.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);


            }


        }
    }


    /**
     * Each tab opener writes its tab selector into Constants.retryLimit (series 2, playlist 4,
     * movies 1, favourites 3, home 5) and starts NewDashboardActivity in a fresh task. CLEAR_TASK
     * removes the existing task's activities, and finish() closes this screen directly as well.
     */
    private void openSeries() {
        Constants.retryLimit = 2;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same path as openSeries with selector 4.
     */
    private void openPlaylist() {
        Constants.retryLimit = 4;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same path as openSeries with selector 1.
     */
    private void openMovies() {
        Constants.retryLimit = 1;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Same path as openSeries with selector 3.
     */
    private void openFavourites() {
        Constants.retryLimit = 3;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Same path as openSeries with selector 5, which highlightTabs treats as the home tab.
     */
    private void openHome() {
        Constants.retryLimit = 5;
        Intent intent = new Intent(MovieSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    
    /**
     * Uses the platform AlertDialog rather than the support one. Back can dismiss it, and both
     * buttons get listeners that hold this activity.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                //set message, title, and icon

                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new MovieSubcategoryCancelListener(MovieSubcategoryActivity.this))
                .setPositiveButton("yes", new MovieSubcategoryConfirmListener(MovieSubcategoryActivity.this))
                .show();
    }


    /**
     * A non-static inner task, so it holds this activity and writes its fields; the lint warning
     * about that is suppressed. Flow: onPreExecute shows the spinner on the main thread,
     * doInBackground calls queryInBackground and then fetchMovies on a worker thread, and
     * onPostExecute calls showResults back on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class  MovieLoadTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Catches anything fetchMovies throws and reports it as false, so the task always delivers
         * a non-null Boolean.
         */
        protected Boolean queryInBackground(Void... params) {

            try {
                return fetchMovies();
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * On success it builds the adapter over the freshly loaded movies list and sets a
         * slide-in-up item animator. It then wraps the adapter according to the stored animation
         * preference: left slide, right slide, or scale for any other value, each wrapped again in
         * a fade-in. Each wrapper lasts 1000 ms, and setFirstOnly(false) lets the item animation
         * replay as items are bound again, not just the first time.
         */
        protected void showResults(Boolean success) {
            super.onPostExecute(success);
            // The spinner is dismissed before either branch, so it closes whether or not the load
            // found any movies.
            DialogHelper.dismissSpinnerDialog();
            if (success) {

                adapter = new MovieCategoryAdapter2(movies, context);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimators = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimators);
                String animationType = com.garvilor.dsvodsmatersplayer.database.AppPreferences.getMovieCatAnimation(context);

                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }


                adapter.notifyDataSetChanged();
            } else {
                // With no movies, or after a failure, the grid is hidden and the no-data view
                // shown; nothing sets them back within this screen.
                DialogHelper.dismissSpinnerDialog();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }

        }


        @Override
        protected Boolean doInBackground(Void[] objects) {
            return queryInBackground(objects);
        }


        @Override
        protected void onPostExecute(Boolean success) {
            showResults(success);
        }

        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showSpinnerDialog(MovieSubcategoryActivity.this);
        }
    }


    /**
     * Runs on the shared thread pool instead of the default serial executor, so this load does not
     * wait behind other AsyncTasks. Each call starts a new task that replaces movies and the
     * adapter when it finishes.
     */
    public void loadMovies() {
        new MovieLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Colours the bottom tabs from Constants.retryLimit. Values 1 to 4 select one of the four tabs
     * and then fall through to reset home to unselected. Value 5 selects home and returns early so
     * that reset is skipped. Any other value returns without changing anything. For example, 3
     * shows the white heart with primary-coloured favourites text, and every other tab, home
     * included, turns grey.
     */
    public void highlightTabs() {
        if (Constants.retryLimit == 1) { // movies
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.retryLimit == 2) {  //series
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.retryLimit == 3) {  // favourites
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.retryLimit == 4) {  // playlist
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.retryLimit == 5) {  // home
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        }else{
            return;
        }
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));;
    }




}
