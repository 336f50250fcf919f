/*
 * Shows a grid of series items for one category, or for every category when the activity is
 * started with the search action, and lets the user filter, sort and jump to other dashboard
 * sections. onCreate reads the intent to choose categoryId, binds the views, wires the key and
 * text listeners, then starts LoadSeriesTask. That task reads the list from SeriesDb on a worker
 * thread and, back on the main thread, wraps a MovieListAdapter in animation adapters chosen by a
 * stored preference. The static AppConstants.defaultLimit value records the current section: each
 * open method sets it before starting NewDashboardActivity, updateNavigationHighlight reads it to
 * colour the bottom bar, and onclick compares against it so the section already shown is not
 * reopened.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieListAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used by the load task, the dialogs and the adapter, so it is
     * null until onCreate has run.
     */
    Context context;
    /**
     * categoryId is "-1" for the search action; otherwise it comes from the "CategeoryId" extra
     * and may be null, in which case loadSeries skips the query.
     */
    String categoryId = "", categoryName = "", action = "";
    /**
     * Holds the dialog built by the latest showSortDialog call; each call replaces it.
     */
    AlertDialog sortDialog;

    /**
     * Starts empty and is replaced by the result of getStreams in loadSeries; the adapter is built
     * from whatever list it holds when loading finishes.
     */
    ArrayList<SeriesItem> seriesList = new ArrayList<>();
    private SeriesDb database;
    /**
     * Stays null until a load succeeds, which is why search and the cancel click check it before
     * filtering.
     */
    MovieListAdapter adapter;
    /**
     * Each field is bound by ButterKnife.bind in onCreate, after setContentView; touching one
     * before that would throw a NullPointerException.
     */
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;


    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_movie)
    TextView tv_movie;


    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_home)
    TextView tv_home;


    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    @BindView(R.id.iv_search)
    ImageView iv_search;
    /**
     * rl_appbar and ll_search_appbar are swapped by onclick so that only one of the two bars is
     * visible at a time.
     */
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    /**
     * Shown when loading fails or returns no items, and passed to the adapter's filter along with
     * the search text.
     */
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    /**
     * An inner class, so it reaches the activity's fields and methods directly; the annotation
     * silences lint's StaticFieldLeak check for that reference.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work; the spinner is hidden again in
            // showResults on both outcomes.
            AppUtils.showSpinner(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Runs on a worker thread; any exception becomes false, so a failure and an empty
                // result both end in the no-data view.
                return loadSeries();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // onPostExecute runs on the main thread, so showResults may touch the views.
            showResults(aBoolean);
        }

        protected void showResults(Boolean result) {
            super.onPostExecute(result);
            AppUtils.hideSpinner();
            // result is never null here, because every return path in doInBackground and
            // loadSeries yields a boolean literal or a comparison.
            if (result) {
                adapter = new MovieListAdapter(seriesList, context);
                // The item animator handles later add, remove and move changes, with an overshoot
                // tension of 1.0.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);
                // The case-insensitive comparison picks slide-left, slide-right or, for any other
                // value, scale-in. Each choice is wrapped in an alpha-in adapter so items fade
                // while they move, and setFirstOnly(false) replays the 1000 ms animation every
                // time an item is bound, not only on its first appearance.
                String animName = AppPreferences.getMovieCatAnimation(context);
                if (animName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
                } else if (animName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapter1 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    adapter1.setDuration(1000);
                    adapter1.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapter1));
                }
                // Notifies the inner adapter; the wrapping adapters delegate their data to it.
                adapter.notifyDataSetChanged();
            } else {
                AppUtils.hideSpinner();
                // The grid is hidden so that only the no-data panel and its image remain visible.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Runs on the worker thread and returns true only for a non-null, non-empty list. With a null
     * categoryId, seriesList keeps its previous value, the empty initial list on a first load, so
     * the result is false; a null from getStreams or any exception also yields false.
     */
    private Boolean loadSeries() {
        try {
            // A new SeriesDb is created on every call rather than reused between loads.
            database = new SeriesDb(context);
            if (categoryId != null) {
                seriesList = database.getStreams(categoryId);
            }
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
     * annotation; they are used so setForceShowIcon can draw item icons in a popup anchored to
     * iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {


        // Item clicks are handled by SeriesSubcategoryMenuCallback, which receives this activity.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SeriesSubcategoryMenuCallback(this));

        optionsMenu.show();

    }


    /**
     * Filters the current adapter by the text in the search box, passing the no-data panel as
     * well; before a successful load it does nothing.
     */
    void search() {
        if (adapter != null) {
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * Focus listener for the sort dialog's buttons. It is static, so it holds only the view,
     * button and context it is given. On focus changes it animates the view's scale and swaps the
     * button's background and text colour.
     */
    private static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusHighlighter(View view, Button btn, Context context) {
            this.view = view;
            this.button = btn;
            this.context = context;
        }

        /**
         * Each animation runs for 150 ms on the named view property of the wrapped view.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            animator.setDuration(150);
            animator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            animator.setDuration(150);
            animator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus the X scale goes to 1.0 and the tag is logged; the button is then
            // styled with button1_drawable and white text.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());
                // With a null button only the animation applies and the styling is skipped.
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // On losing focus both scales return to 1.0, and the button gets button2_drawable
                // with its text colour taken from the theme.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) return;
                button.setBackgroundResource(R.drawable.button2_drawable);
                // setTextColor receives the attribute resolved to a colour against the theme.
                TypedValue typedValue = new TypedValue();
                // Passing true makes resolveAttribute follow references through to the final value
                // placed in typedValue.data.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Builds a full-width, non-cancelable sort dialog from sort_alert_box and pre-checks the radio
     * button matching the stored code: "1" top added, "2" A to Z, "3" Z to A, and any other value
     * Default. The top-added option is hidden.
     */
    final void showSortDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        // Both buttons get focus styling so the D-pad focus is visible on them.
        btn_save.setOnFocusChangeListener(new FocusHighlighter(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusHighlighter(btn_cancel, btn_cancel, context));

        String selectedSort = AppPreferences.getSeriesSort(context);

        // A switch on a String calls hashCode, so getSeriesSort must return a non-null value here.
        switch (selectedSort) {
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
        // The save listener receives the radio group and dialog view so it can read the chosen
        // option.
        btn_cancel.setOnClickListener(new SeriesSubcategoryDismissClickListener(this));
        btn_save.setOnClickListener(new SeriesSubcategorySortClickListener(SeriesSubcategoryActivity.this, radioGroup, dialogView));

        dialogBuilder.setView(dialogView);
        // The dialog must be created before its window can be read.
        sortDialog = dialogBuilder.create();

        // The params are copied from the window and written back after show(), so the shown window
        // ends with full width and content height.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(sortDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(wmlp);
        // Back presses and outside taps no longer dismiss it; only the button listeners can.
        sortDialog.setCancelable(false);
    }

    /**
     * Sets defaultLimit to 5, which updateNavigationHighlight shows as home, then starts the
     * dashboard and finishes this activity.
     */
    private void openHome() {
        AppConstants.defaultLimit = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set together with FLAG_ACTIVITY_NEW_TASK, which the platform
        // needs to honour it, so the back stack is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Same path as openHome with defaultLimit 2, the value updateNavigationHighlight shows as the
     * series section.
     */
    private void openSeries() {
        AppConstants.defaultLimit = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same path with defaultLimit 4, the playlist section.
     */
    private void openPlaylist() {
        AppConstants.defaultLimit = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same path with defaultLimit 1, the movies section.
     */
    private void openMovies() {
        AppConstants.defaultLimit = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same path with defaultLimit 3, the favourites section.
     */
    private void openFavourites() {
        AppConstants.defaultLimit = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the platform AlertDialog rather than the support one; it can be cancelled, and the "No"
     * and "yes" buttons are handled by their own listeners.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true).setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SeriesSubcategoryDialogDismissListener(this))
                .setPositiveButton("yes", new SeriesSubcategoryLogoutListener(this)).show();
    }

    /**
     * An AsyncTask instance can run only once, so a new task is created on every call.
     */
    public void loadData() {
        new LoadSeriesTask().execute();
    }

    /**
     * Values 1 to 4 select one section's icon and text, then fall through to mark home unselected.
     * Value 5 marks home selected and returns early, and any other value returns with nothing
     * changed. Example: with 2 the series icon is selected with white text, the other labels are
     * grey and home is unselected.
     */
    public void updateNavigationHighlight() {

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

        } else if (AppConstants.defaultLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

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

        } else {
            return;
        }

        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }

    /**
     * The MENU key moves focus to ll_home and is routed straight to onKeyDown or onKeyUp, skipping
     * the normal dispatch; every other key goes through super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();

        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            // The down event reaches the inherited onKeyDown, and the up event reaches the onKeyUp
            // below, which consumes it.
            if (isDown)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_moive_subcategory);
        ButterKnife.bind(this);

        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        // The no-data panel shows the animated sorry image.
        GifImageView mgifImageView = (GifImageView) findViewById(R.id.gifImageView);
        mgifImageView.setGifResource(R.drawable.sorry);

        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));

        Intent mIntent = getIntent();
        action = mIntent.getAction();
        // The search action loads every category with "-1", titles the screen "All" and clicks
        // iv_search, which through onclick swaps in the search bar; this works because the views
        // are already bound.
        if (action != null && action.equalsIgnoreCase(AppConstants.searchAction)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // Without these extras both values are null, so loadSeries skips the query and the
            // title falls back to its default.
            categoryId = mIntent.getStringExtra("CategeoryId");
            categoryName = mIntent.getStringExtra("categoryName");
        }


        int colCount = AppUtils.getColumnCount(context);
        // The grid uses one more column than AppUtils.getColumnCount returns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, colCount+1));

        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");

        // Watches edits to the search box.
        et_searchText.addTextChangedListener(new SearchTextWatcher(SeriesSubcategoryActivity.this));

        // The key listeners on the top-bar and bottom-bar items receive this activity.
        ll_option.setOnKeyListener(new SeriesSubcategoryUpKeyListener1(this));
        ll_back.setOnKeyListener(new SeriesSubcategoryUpKeyListener2(this));

        ll_series.setOnKeyListener(new SeriesSubcategoryDownKeyListener1(this));
        ll_home.setOnKeyListener(new SeriesSubcategoryDownKeyListener2(this));
        ll_movie.setOnKeyListener(new SeriesSubcategoryDownKeyListener3(this));
        ll_favourites.setOnKeyListener(new SeriesSubcategoryDownKeyListener4(this));
        ll_playlist.setOnKeyListener(new SeriesSubcategoryDownKeyListener5(this));
        // The bottom bar is coloured before loading starts, so it is correct while the spinner
        // shows.
        updateNavigationHighlight();
        loadData();
    }

    /**
     * A MENU key release makes ll_home focusable, gives it focus and consumes the event.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_home.setFocusable(true);
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }



    /**
     * The section items open the dashboard only when defaultLimit shows a different section; the
     * back items call onBackPressed; search and cancel swap the two app bars, and cancel also
     * clears the filter with an empty string; the search icons run search and the option items
     * open the popup menu.
     */
    @OnClick({R.id.ll_back, R.id.ll_option, R.id.iv_option, R.id.iv_searchicon, R.id.ll_searchicon, R.id.iv_cancel, R.id.ll_search, R.id.iv_search, R.id.iv_back, R.id.ll_home, R.id.ll_movie, R.id.ll_series, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.ll_playlist:
                if (AppConstants.defaultLimit != 4)
                    openPlaylist();
                break;

            case R.id.ll_favourites:
                if (AppConstants.defaultLimit != 3)
                    openFavourites();
                break;

            case R.id.ll_series:
                if (AppConstants.defaultLimit != 2)
                    openSeries();
                break;

            case R.id.ll_movie:
                if (AppConstants.defaultLimit != 1)
                    openMovies();
                break;

            case R.id.ll_home:
                if (AppConstants.defaultLimit != 5)
                    openHome();
                break;

            case R.id.ll_back:
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.filter("", ll_no_data_found);
                break;

            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                search();
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();

                break;

        }
    }

}
