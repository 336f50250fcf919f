/*
 * Shows the series streams of one category, or of every category when started with the search
 * action, in a grid. onCreate reads the category from the launching intent, sets the column count,
 * wires search, key and tab listeners, paints the bottom tabs from the shared static
 * Constants.pageSize, and then starts LoadSeriesTask. That task runs fetchSeries off the main
 * thread to fill seriesList. Back on the main thread it either builds the adapter, wrapped in
 * animation adapters picked by a saved setting, or shows the no-data panel. Search and the cancel
 * button filter through that adapter, so they do nothing until a load succeeds, while the tab
 * handlers write a new pageSize and restart the dashboard in a cleared task.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.SeriesSubcategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used by fetchSeries, the dialogs and the adapter, so none of
     * these may run before onCreate assigns it.
     */
    Context context;
    SeriesSubcategoryAdapter adapter;
    /**
     * Action of the launching intent; it is null when the intent carried none, which onCreate
     * treats as the category case.
     */
    String action = "";
    /**
     * Replaced as a whole by fetchSeries on the background thread, then handed to the adapter on
     * the main thread, so the adapter and this field share one list after a load.
     */
    ArrayList<SeriesItem2> seriesList = new ArrayList<>();
    /**
     * categoryId is "-1" in search mode; otherwise it comes from an intent extra and may be null,
     * in which case fetchSeries skips the query.
     */
    String categoryId = "", categoryName = "";
    /**
     * Holds the last sort dialog built by showSortDialog, so code outside that method can still
     * reach it after it is shown.
     */
    AlertDialog dialog;
    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.rv_moivecategories)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.et_text)
    EditText et_searchText;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    private SeriesDatabaseHelper dbHelper;

    /**
     * Runs on the AsyncTask worker thread, so it must not touch views. It returns true only for a
     * non-empty list. With a null categoryId, seriesList keeps its earlier value, which is the
     * empty initial list on a first load, so the result is false. Any exception, such as a
     * database error, is swallowed and also gives false, so it looks the same as an empty
     * category.
     */
    private Boolean fetchSeries() {
        try {
            dbHelper = new SeriesDatabaseHelper(context);
            if (categoryId != null) {
                seriesList = dbHelper.getStreams(categoryId);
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
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. They let the menu resource be shown as a popup anchored on iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);

        // A plain popup hides item icons; forcing them on makes the icons in the menu resource
        // visible.
        optionsMenu.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new SeriesSubcatMenuCallback(this));

        // Display the menu
        optionsMenu.show();
    }

    /**
     * Does nothing before a successful load, because adapter is still null then. The no-data
     * layout is passed along so the adapter can show or hide it for the filtered result.
     */
    void performSearch() {
        if (adapter != null) {
            adapter.filterSeries(et_searchText.getText().toString(), ll_no_data_found);

        }
    }

    /**
     * Restyles a dialog button as focus moves, for D-pad use, and animates a view's scale and
     * alpha. showSortDialog passes the same button as both the animated view and the restyled
     * button. The class is static and keeps only the context it is given, not an outer activity
     * reference.
     */
    private static class FocusAnimationListener
        implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusAnimationListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus only the X scale is animated, back to 1. The view's tag is logged,
            // then the button gets the first drawable and white text.
            if (hasFocus) {

                animateScaleX(1f);

                Log.e("id is", "" + view.getTag());
                // A null button is allowed: the animation still runs, and only the restyling is
                // skipped.
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // On losing focus both scales return to 1. animateAlpha receives false here, so it
                // starts no alpha animation.
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                // resolveAttribute with resolveRefs true follows theme references, so
                // typedValue.data ends up holding the final colour value of colorAccentBackground.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }

        /**
         * Each call starts a new 150 ms animator on the given property of view. Y and alpha below
         * use the same duration, so combined changes finish together.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleUpAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleUpAnimatorX.setDuration(150);
            scaleUpAnimatorX.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleUpAnimatory = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleUpAnimatory.setDuration(150);
            scaleUpAnimatory.start();
        }

        /**
         * Animates only when the argument is true, and then always to 0.6 alpha. A false argument
         * starts nothing.
         */
        private void animateAlpha(boolean hasfoucs) {
            if (hasfoucs) {
                float val;
                if (hasfoucs) {
                    val = 0.6f;
                } else {
                    val = 0.5f;
                }
                ObjectAnimator scaleUpAnimatory = ObjectAnimator.ofFloat(view, "alpha", val);
                scaleUpAnimatory.setDuration(150);
                scaleUpAnimatory.start();
            }

        }
    }

    /**
     * Builds the sort dialog from its layout and preselects the radio button that matches the
     * saved series sort code: "1" is top added, "2" is A to Z, "3" is Z to A, and any other value
     * is Default. The save and cancel listeners get this activity, and the save listener also gets
     * the group and the view so it can read the choice.
     */
    final void showSortDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.sort_alert_box, null);

        RadioGroup r = dialogView.findViewById(R.id.rg_radiogroup);
        Button add = dialogView.findViewById(R.id.btn_save);

        Button cancel = dialogView.findViewById(R.id.btn_cancel);

        RadioButton def = dialogView.findViewById(R.id.rb_Default);
        RadioButton top_added = dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden from the user, but the switch below still checks it when
        // the saved code is "1".
        top_added.setVisibility(View.GONE);
        RadioButton atoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton ztoa = dialogView.findViewById(R.id.rb_ztoa);

        add.setOnFocusChangeListener(new FocusAnimationListener(add, add, context));
        cancel.setOnFocusChangeListener(new FocusAnimationListener(cancel, cancel, context));

        String sort = SettingsPrefs.getSeriesSort(context);

        switch (sort) {
            default:

                def.setChecked(true);
                break;
            case "1":

                top_added.setChecked(true);
                break;
            case "2":

                atoz.setChecked(true);
                break;
            case "3":

                ztoa.setChecked(true);
                break;
        }
        cancel.setOnClickListener(new SeriesSubcatCancelListener(this));

        add.setOnClickListener(new SeriesSubcatSortListener(this, r, dialogView));

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();

        // The window attributes are copied before show() and written back after it, so the shown
        // dialog gets the full screen width and a height that wraps its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.show();

        dialog.getWindow().setAttributes(layoutParams);
        // After this the back key and outside touches no longer dismiss the dialog.
        dialog.setCancelable(false);
    }

    /**
     * The pageSize codes shared with updateTabIcons and onclick are 1 movies, 2 series, 3
     * favourites, 4 playlist and 5 home. The static value is set before the dashboard starts so
     * the next reader sees the new tab. NEW_TASK with CLEAR_TASK clears the existing task, leaving
     * the dashboard as its root, and finish() ends this screen.
     */
    private void openHome() {

        Constants.pageSize = 5;

        Intent intent = new Intent(this, NewDashboardActivity.class);

//add flags to the intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    /**
     * Same navigation as openHome, with code 2 for the series tab.
     */
    private void openSeries() {
        Constants.pageSize = 2;

        Intent intent = new Intent(this, NewDashboardActivity.class);

//add flags to the intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    /**
     * Same navigation, with code 4 for the playlist tab.
     */
    private void openPlaylist() {
        Constants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);

//add flags to the intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    /**
     * Same navigation, with code 1 for the movies tab.
     */
    private void openMovies() {
        Constants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);

//add flags to the intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    /**
     * Same navigation, with code 3 for the favourites tab.
     */
    private void openFavourites() {
        Constants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);

//add flags to the intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        finish();
    }

    /**
     * Uses the platform AlertDialog rather than the support-library one used for sorting. It can
     * be cancelled, and both button listeners receive this activity.
     */
    public void showLogoutDialog() {

        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
            .setTitle("Confirm to Logout...")
            .setIcon(R.drawable.ic_question)
            .setMessage("Are you sure you want to logout ?")
            .setNegativeButton("No", new SeriesSubcatDismissListener(this))
            .setPositiveButton("yes", new SeriesSubcatLogoutListener(this)).show();

    }


    /**
     * A non-static inner class, so it can reach the activity's fields and views; this is why the
     * static-leak lint warning is suppressed. The spinner is shown in onPreExecute and dismissed
     * in showResult, both on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // fetchSeries already catches its own exceptions; this catch turns any other
                // failure into false as well.
                return fetchSeries();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Called from onPostExecute on the main thread. The super call is the empty AsyncTask
         * default.
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.dismissSpinner();
            if (result) {


                // Stored in a field so that the search box, the search icon and the cancel button
                // can filter the list later.
                adapter = new SeriesSubcategoryAdapter(seriesList, context);
                // Tension 1 makes each item slide up slightly past its place and then settle.
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator);
                recyclerView.setItemAnimator(itemAnimator);

                // The saved value is compared without regard to case. Any other value, including
                // an unknown one, falls to the scale-in variant. Each variant lasts 1000 ms with
                // setFirstOnly(false), so items animate on every bind and not only the first time,
                // and each is wrapped in an alpha adapter so items also fade in.
                String animation = SettingsPrefs.getMovieCatAnimation(context);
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

                // Notifies the inner adapter after it has been wrapped; the wrappers are what the
                // grid holds.
                adapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissSpinner();
                // Reached for an empty list, a null category or a database error: the grid is
                // hidden and the no-data panel is shown instead.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each call creates a fresh task, because an AsyncTask instance can be executed only once.
     */
    public void loadData() {
        new LoadSeriesTask().execute();
    }

    /**
     * Order matters here: the theme is applied before setContentView, views are bound before they
     * are touched, and context is set before the task or the listeners can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        GifImageView2 gifImageView = (GifImageView2) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));


        Intent intent = getIntent();
        action = intent.getAction();
        // Search mode uses the "-1" id and the "All" title. The simulated click on ll_search goes
        // through onclick, which swaps the app bar for the search bar.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            ll_search.performClick();
        } else {
            // The extra key must match the sender's key exactly, including its spelling.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // The grid uses one column more than the calculated count.
        int optColumns = PlaylistDialogs.calculateGridColumns(context);
        recyclerView.setLayoutManager(new GridLayoutManager(this, optColumns + 1));
        // A null or empty category name falls back to the fixed "Movies" title.
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        et_searchText.addTextChangedListener(new SeriesSubcategorySearchTextWatcher(this));


        ll_option.setOnKeyListener(new SeriesSubcatUpKeyListener1(this));
        ll_back.setOnKeyListener(new SeriesSubcatUpKeyListener2(this));

        ll_series.setOnKeyListener(new SeriesSubcatDownKeyListener1(this));

        ll_home.setOnKeyListener(new SeriesSubcatDownKeyListener2(this));

        ll_movie.setOnKeyListener(new SeriesSubcatDownKeyListener3(this));

        ll_favourites.setOnKeyListener(new SeriesSubcatDownKeyListener4(this));

        ll_playlist.setOnKeyListener(new SeriesSubcatDownKeyListener5(this));

        // Tabs are painted before loading starts, so they are correct while the spinner is
        // showing.
        updateTabIcons();
        loadData();


    }
    /**
     * Paints the bottom tabs from Constants.pageSize. Codes 1 to 4 mark their tab and then fall
     * through to the end, which marks home unselected. Code 5 marks home selected and returns
     * early. Any other code returns without changes, leaving the layout's default look. Example:
     * pageSize 2 shows the series icon selected with white text, the other texts grey, and then
     * home unselected.
     */
    public void updateTabIcons() {
        if (Constants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.pageSize == 5) {
            // For home, the playlist icon is set to its selected drawable while every tab text
            // stays grey.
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
     * The menu key moves focus to the home tab on both press and release. The event is then sent
     * straight to onKeyDown or onKeyUp instead of the normal dispatch; every other key goes
     * through the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int keyCode = event.getKeyCode();
        final boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Consumes the menu-key release by making the home tab focusable and focusing it, so focus
     * lands there even after touch input.
     */
    @Override
    public boolean onKeyUp(int keyCdoe, KeyEvent event) {
        if (keyCdoe == KeyEvent.KEYCODE_MENU) {
            ll_home.setFocusable(true);
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            return true;
        } else {
            return super.onKeyUp(keyCdoe, event);
        }
    }
    /**
     * ButterKnife routes clicks on the listed ids here. Each tab navigates only when it differs
     * from the current pageSize, so tapping the current tab does nothing.
     */
    @OnClick({R.id.ll_search, R.id.ll_back, R.id.iv_cancel, R.id.ll_searchicon, R.id.ll_option, R.id.ll_home, R.id.ll_movie, R.id.ll_series, R.id.ll_playlist, R.id.ll_favourites})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:

                // Restores the normal app bar and clears the filter with an empty string, which
                // brings the full list back.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filterSeries("", ll_no_data_found);
                }
                break;
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_home:
                if (Constants.pageSize != 5) {
                    openHome();
                }
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                performSearch();

                break;
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();

                break;
            case R.id.iv_search:
            case R.id.ll_search:
                // Swaps the app bar for the search bar; the text watcher added in onCreate filters
                // the list as the user types.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_movie:
                if (Constants.pageSize != 1) {
                    openMovies();
                }
                break;
            case R.id.ll_playlist:
                if (Constants.pageSize != 4) {
                    openPlaylist();
                }
                break;
            case R.id.ll_favourites:
                if (Constants.pageSize != 3) {
                    openFavourites();
                }
                break;
            case R.id.ll_series:
                if (Constants.pageSize != 2) {
                    openSeries();
                }
                break;
        }
    }
}
