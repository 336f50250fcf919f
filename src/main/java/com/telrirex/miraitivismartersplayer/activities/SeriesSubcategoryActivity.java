/*
 * Shows a grid of series for one category, or for category "-1" when opened with the search
 * action, loaded from SeriesDatabase in a background AsyncTask and shown through
 * SeriesSubcategoryAdapter inside animation adapters picked from a preference. onCreate binds the
 * views with ButterKnife, reads the intent, sizes the grid, attaches the key and text listeners,
 * paints the bottom tabs and then starts the load. onPostExecute either installs the adapter or
 * swaps the grid for the no-data panel. The app bar toggles between the title and a search bar,
 * and the search and cancel buttons pass a query to the adapter's filter. The static
 * Constants.maxRetries is shared state: updateTabColors reads it to highlight a tab, and the tab
 * clicks compare it, set it and restart NewDashboardActivity in a fresh task.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

/**
 * Plain fields hold the screen state and are shared between the main thread and the load task;
 * each load replaces seriesList as a whole rather than changing it.
 */
public class SeriesSubcategoryActivity extends AppCompatActivity {
    /**
     * categoryId picks the rows that loadSeries fetches; in search mode it is "-1" and
     * categoryName is "All", otherwise both come from intent extras and are null when those extras
     * are absent.
     */
    String categoryId = "", categoryName = "", action = "";
    Context context;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;


    /**
     * Created only after a load that returns rows, so it stays null for an empty category; the
     * cancel and search paths check for null before filtering.
     */
    com.telrirex.miraitivismartersplayer.adapters.SeriesSubcategoryAdapter adapter;
    /**
     * Opened again on every loadSeries call, on the worker thread.
     */
    private com.telrirex.miraitivismartersplayer.database.SeriesDatabase db;
    /**
     * Starts empty, so a null categoryId yields no data; loadSeries replaces it on the worker
     * thread and onPostExecute reads it on the main thread, relying on AsyncTask's ordering
     * between the two callbacks.
     */
    ArrayList<com.telrirex.miraitivismartersplayer.e.SeriesItem> seriesList = new ArrayList<>();

    /**
     * Kept as a field; the button listeners receive the activity, not the dialog itself.
     */
    AlertDialog sortDialog;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Called before setContentView; a theme only affects views inflated after it is applied.
        PlaylistDialogHelper.applyThemeFromPreference(SeriesSubcategoryActivity.this);
        setContentView(R.layout.activity_moive_subcategory);


        // Binding must come before any @BindView field is touched and before the performClick
        // below, which is routed through the @OnClick handler.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);


        GifView gifView5 = findViewById(R.id.gifImageView);
        gifView5.setGifResId(R.drawable.sorry);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));


        Intent intent = getIntent();
        action = intent.getAction();


        // The search action opens on the whole catalogue: category "-1" is queried, and the
        // simulated click on iv_search switches the app bar to the search bar before any data
        // arrives.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearch)) {

            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();


        } else {
            // The key must match the sender's extra exactly as written here; otherwise categoryId
            // is null and loadSeries reports no data.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");


        }

        // The grid gets one more column than the helper returns: a span count of 3 gives four
        // columns.
        int column = PlaylistDialogHelper.getSpanCount(context) + 1;

        recyclerView.setLayoutManager(new GridLayoutManager(SeriesSubcategoryActivity.this, column));


        // Falls back to the literal "Movies" title when the name is null or empty.
        if ((categoryName != null) && (!categoryName.equalsIgnoreCase("")))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");

        et_searchText.addTextChangedListener(new SeriesSearchTextWatcher(this));


        ll_option.setOnKeyListener(new SeriesListDpadUpListener1(this));
        ll_back.setOnKeyListener(new SeriesListDpadUpListener2(this));
        ll_series.setOnKeyListener(new BackButtonDpadDownListener1(this));
        ll_home.setOnKeyListener(new BackButtonDpadDownListener2(this));
        ll_movie.setOnKeyListener(new BackButtonDpadDownListener3(this));
        ll_favourites.setOnKeyListener(new BackButtonDpadDownListener4(this));
        ll_playlist.setOnKeyListener(new BackButtonDpadDownListener5(this));

        // Tabs are painted before loading, from whatever value Constants.maxRetries holds when
        // this screen opens.
        updateTabColors();
        // Returns at once; the grid is filled later in onPostExecute.
        loadSeriesAsync();
    }


    /**
     * Uses the framework AlertDialog, unlike the support one in showSortDialog. Because it is
     * cancelable, back or an outside touch closes it; what the two buttons do lives in their
     * listeners.
     */
    public void showLogoutDialog() {
        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogDismissListener2(this))
                .setPositiveButton("yes", new LogoutConfirmListener(this))
                .show();
    }


    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // MenuBuilder and MenuPopupHelper are support-library internals, hence the RestrictedApi
        // suppression; setForceShowIcon makes item icons appear in the popup, which is anchored to
        // iv_option even when ll_option was clicked.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SeriesSubcategoryMenuCallback(this));
        // Display the menu
        optionsMenu.show();

    }


    /**
     * Runs on the AsyncTask worker thread. Returns true only when the category query gives a
     * non-null, non-empty list. A null categoryId skips the query and leaves seriesList as it was,
     * and any exception, including one from opening the database, yields false.
     */
    private Boolean loadSeries() {
        Boolean data = false;
        try {

            db = new com.telrirex.miraitivismartersplayer.database.SeriesDatabase(context);
            if (this.categoryId != null)
                seriesList = db.getStreamsByCategory(this.categoryId);
            if (seriesList != null && seriesList.size() > 0) {
                data = true;
            } else
                data = false;
            return data;
        } catch (Exception e) {
            return data;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the worker starts, so the progress dialog covers the
            // whole query.
            PlaylistDialogHelper.showProgressDialog(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean data = false;
            try {
                data = loadSeries();
            } catch (Exception e) {

            }
            return data;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Dismissed before branching, so the dialog closes whether or not rows were found.
            PlaylistDialogHelper.dismissProgressDialog();
            if (result) {

                // Built from the seriesList field that loadSeries filled on the worker thread.
                adapter = new com.telrirex.miraitivismartersplayer.adapters.SeriesSubcategoryAdapter(seriesList, context);
                // The item animator covers later inserts and removals with an overshoot slide,
                // separately from the wrappers below, which animate items as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animationAdapter = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animationAdapter);
                // The preference is read through the movie-category getter; any value other than
                // the two named strings falls to the scale-in branch.
                String animation = AppPrefs.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter alphaAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    alphaAdapter.setDuration(1000);
                    // Each item animates for 1000 ms, and setFirstOnly(false) replays the
                    // animation on every bind, such as when scrolling back, not only the first
                    // time.
                    alphaAdapter.setFirstOnly(false);
                    // Every choice is then wrapped in AlphaInAnimationAdapter, so items fade in
                    // while they slide or scale.
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alphaAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter alphaAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    alphaAdapter.setDuration(1000);
                    alphaAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alphaAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter alphaAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    alphaAdapter.setDuration(1000);
                    alphaAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(alphaAdapter));
                }

                adapter.notifyDataSetChanged();
            } else {
                PlaylistDialogHelper.dismissProgressDialog();
                // An empty or failed load hides the grid and shows the no-data panel with the gif
                // and message set in onCreate.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Each call starts a fresh task that reloads the rows for the current categoryId.
     */
    public void loadSeriesAsync() {
        new LoadSeriesTask().execute();
    }


    /**
     * The MENU key is caught before normal dispatch: focus jumps to the home tab on both down and
     * up, then the event goes straight to onKeyDown or onKeyUp and never reaches
     * super.dispatchKeyEvent. Every other key takes the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // This local int hides the String field of the same name inside this method.
        int action = keyEvent.getAction();
        int keyCode = keyEvent.getKeyCode();
        boolean isKeyDown = (action == KeyEvent.ACTION_DOWN);

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            if (isKeyDown)
                return onKeyDown(keyCode, keyEvent);
            else {
                return onKeyUp(keyCode, keyEvent);
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Consumes MENU key-up by returning true after focusing home again; other keys go to the
     * default handling.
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
     * One ButterKnife handler serves all the listed ids; an icon and the layout around it share a
     * case, so tapping either does the same thing.
     */
    @OnClick({R.id.iv_back, R.id.ll_back, R.id.iv_search, R.id.ll_search, R.id.iv_option, R.id.ll_option, R.id.iv_cancel, R.id.iv_searchicon, R.id.ll_searchicon,
            R.id.ll_movie, R.id.ll_favourites, R.id.ll_series, R.id.ll_playlist, R.id.ll_home,})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                // Only swaps the bars; nothing is filtered until the search icon is pressed.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;

            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                // Restores the title bar and passes the adapter an empty query with the no-data
                // panel.
                if (adapter != null)
                    adapter.filter("", ll_no_data_found);
                break;
            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                performSearch();
                break;

            // Each tab compares the shared Constants.maxRetries with its own number (movie 1,
            // series 2, favourites 3, playlist 4, home 5) and does nothing on a match. With the
            // value at 2, tapping ll_series is ignored, while ll_movie stores 1 and restarts the
            // dashboard.
            case R.id.ll_movie:
                if (Constants.maxRetries != 1)
                    openMovies();
                break;
            case R.id.ll_series:
                if (Constants.maxRetries != 2)
                    openSeries();
                break;
            case R.id.ll_favourites:
                if (Constants.maxRetries != 3)
                    openFavourites();
                break;
            case R.id.ll_playlist:
                if (Constants.maxRetries != 4)
                    openPlaylist();
                break;
            case R.id.ll_home:
                if (Constants.maxRetries != 5)
                    openHome();
                break;

        }
    }

    /**
     * Passes the current text and the no-data panel to the adapter's filter; it does nothing when
     * no adapter exists because the load found no rows.
     */
    void performSearch() {
        if (adapter != null)
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
    }

    /**
     * Builds the sort dialog from sort_alert_box, checks the radio button that matches the saved
     * series sort and leaves saving to SortOptionConfirmListener, which receives the radio group
     * and the inflated view.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.sort_alert_box, null);

        final RadioGroup rg_radiogroup = view.findViewById(R.id.rg_radiogroup);

        Button btn_save = view.findViewById(R.id.btn_save);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = view.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = view.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = view.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = view.findViewById(R.id.rb_ztoa);

        // Each button is passed as both the animated target and the restyled button.
        btn_save.setOnFocusChangeListener(new FocusAnimationListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimationListener(btn_cancel, btn_cancel, context));

        // Saved codes: "1" is top added, "2" A to Z and "3" Z to A; any other string checks
        // Default. The default label comes first, but Java still tries the three cases before it.
        final String sortState = AppPrefs.getSeriesSort(context);
        switch (sortState) {
            default:
                rb_Default.setChecked(true);
                break;
            case "1":
                rb_top_added.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;

        }

        btn_cancel.setOnClickListener(new SortDialogDismissListener(this));
        btn_save.setOnClickListener(new SortOptionConfirmListener(this, rg_radiogroup, view));
        builder.setView(view);
        sortDialog = builder.create();
        // Parameters are copied from the dialog window, widened to full width, and applied only
        // after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);
        // Not cancelable, so back and outside touches are ignored; the dialog closes only through
        // what the two button listeners do.
        sortDialog.setCancelable(false);

    }

    /**
     * Restyles a dialog button on focus: white text on button1_drawable when it gains focus, and
     * button2_drawable with the theme's colorAccentBackground as text colour when it loses it.
     * Because it is static, it keeps the context passed in rather than an implicit reference to
     * the activity.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View target;
        Button btn_dialog;
        Context context;

        public FocusAnimationListener(View target, Button btn_save, Context context) {
            this.target = target;
            this.btn_dialog = btn_save;
            this.context = context;
        }

        /**
         * Animates the target's scale to the given value over 150 ms; 1.0 is natural size.
         */
        private void animateScaleX(float value){
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleX", value);
            animator.setDuration(150);
            animator.start();
        }
        private void animateScaleY(float value){
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "scaleY", value);
            animator.setDuration(150);
            animator.start();
        }

        /**
         * Fades the view to 0.6 alpha over 150 ms, and only when value is true.
         */
        static final void animateAlpha(boolean value, View view){
            if(value){
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", value ? 0.6f : 0.5f);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
            }
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean focus) {

            if (focus) {
                animateScaleX(1.0F);
                Log.e("id is",""+target.getTag());
                // The scale animation has already started, so a null button skips only the
                // restyling.
                if (btn_dialog == null) return;
                btn_dialog.setBackgroundResource(R.drawable.button1_drawable);
                btn_dialog.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {

                animateScaleX(1.0F);
                animateScaleY(1.0F);
                animateAlpha(focus,target);
                if (btn_dialog == null) return;
                btn_dialog.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // The attribute is resolved against the current theme with references followed,
                // and typedValue.data is then used directly as the text colour.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                btn_dialog.setTextColor(typedValue.data);
            }
        }

    }


    /**
     * The five open methods differ only in the number they store in Constants.maxRetries before
     * the launch; the intent is the same each time.
     */
    private void openMovies() {
        Constants.maxRetries = 1;
        Intent intent = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set together with FLAG_ACTIVITY_NEW_TASK, so the existing
        // task is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Stores 2, the series tab, then launches as in openMovies.
     */
    private void openSeries() {
        Constants.maxRetries = 2;
        Intent intent = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Stores 3, the favourites tab, then launches as in openMovies.
     */
    private void openFavourites() {
        Constants.maxRetries = 3;
        Intent intent = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Stores 4, the playlist tab, then launches as in openMovies.
     */
    private void openPlaylist() {

        Constants.maxRetries = 4;
        Intent intent = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Stores 5, the home tab, then launches as in openMovies.
     */
    private void openHome() {
        Constants.maxRetries = 5;
        Intent intent = new Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Values 1 to 4 each highlight one of movie, series, favourites or playlist, grey the others,
     * then fall through to the shared lines at the end that set home to unselected. Value 5 marks
     * home selected and returns before those lines. Any other value returns without touching the
     * tabs, so the layout's defaults stay. For example, 3 gives the white heart, a
     * textColorPrimary favourites label and a grey home tab.
     */
    public void updateTabColors() {
        if (Constants.maxRetries == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.maxRetries == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.maxRetries == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.maxRetries == 4) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.maxRetries == 5) {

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
            // Returning early stops the shared lines below from undoing the home highlight.
            return;
        } else {
            return;
        }
        // Reached only for values 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }
}
