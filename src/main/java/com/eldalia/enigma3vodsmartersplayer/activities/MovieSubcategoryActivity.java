/*
 * Shows the movies of one category, or of all categories when opened with the search action, as a
 * grid loaded from the local movie database on a background task. onCreate reads the category from
 * the intent, sets up the grid and the D-pad key listeners, and colours the bottom tabs from the
 * shared ApiConstants.retryCount value. It then starts MovieLoadTask, whose onPostExecute builds
 * the adapter, wraps it in the entry animation stored in PlayerSettings and installs it. Typing in
 * the search box filters that adapter. Each tab click stores a new retryCount value and restarts
 * NewDashboardActivity in a cleared task.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity {
    /**
     * A new instance is created on each loadMovies call, on the background thread.
     */
    com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase databaseHelper;

    /**
     * Both start empty, and onCreate always overwrites them: with "-1" and "All" for the search
     * action, or with intent extras. getStringExtra returns null when an extra is missing, so
     * later code null-checks them.
     */
    private String categoryId = "";
    private String categoryName = "";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    Context context;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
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
    /**
     * loadMovies replaces this whole list with the database result. The adapter is built from it
     * only after a load succeeds.
     */
    ArrayList<com.eldalia.enigma3vodsmartersplayer.model.ChannelItem> movies = new ArrayList<>();
    /**
     * Stays null until a load succeeds, so search() and the cancel button check it before
     * filtering.
     */
    com.eldalia.enigma3vodsmartersplayer.adapters.MovieListAdapter adapter;
    @SuppressLint("StaticFieldLeak")
    private class MovieLoadTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * An exception thrown while loading becomes false, which onPostExecute shows as the empty
         * state.
         */
        protected Boolean doInBackground(Void... contents) {
            try {
                Boolean response = false;
                response = loadMovies();
                return response;
            } catch (Exception ex) {
                return false;
            }
        }

        protected void onPreExecute() {

            super.onPreExecute();
            // The spinner opens before the query starts and is dismissed in both branches of
            // onPostExecute.
            PlaylistDialogs.showSpinner(MovieSubcategoryActivity.this);
        }

        protected void onPostExecute(Boolean moviesData) {
            super.onPostExecute(moviesData);
            PlaylistDialogs.dismissLoading();
            if (moviesData) {
                adapter = new com.eldalia.enigma3vodsmartersplayer.adapters.MovieListAdapter(movies, context);
                // The item animator covers later changes to the list, such as filtering. The
                // overshoot tension of 1 makes items slightly pass their final spot before
                // settling.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                final String movieCatAnim = com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings.getMovieCatAnimation(context);
                // the list's entry animation follows the stored setting
                if (movieCatAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    // Each branch wraps the adapter twice. The inner wrapper slides or scales
                    // items over 1000 ms, and setFirstOnly(false) makes it animate an item every
                    // time it is bound, not only the first time. The alpha wrapper outside it
                    // fades items in at the same time.
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAdapter.setDuration(1000);
                    slideInLeftAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAdapter));

                } else if (movieCatAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAdapter.setDuration(1000);
                    slideInRightAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAdapter));
                } else {
                    // Any other stored value, including unknown ones, falls back to scale-in.
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    defaultAnimAdapter.setDuration(1000);
                    defaultAnimAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimAdapter));
                }
                // Refreshes the grid so the rows of the newly attached adapter are drawn.
                adapter.notifyDataSetChanged();
            } else {
                PlaylistDialogs.dismissLoading();
                // Empty state: the grid is hidden and the no-data layout takes its place.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Reassigned on every showSortDialog call, so it always refers to the most recently shown
     * dialog.
     */
    AlertDialog sortDialog;

    /**
     * Runs on the background thread and returns true only when the database returns a non-null,
     * non-empty list. For example, a category with no streams gives an empty list and therefore
     * false. When categoryId is null, no query runs and movies keeps its earlier value, which is
     * the initial empty list on the first load.
     */
    private Boolean loadMovies() {
        Boolean dataFound = false;
        try {
            databaseHelper = new com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase(context);
            if (categoryId != null)
                movies = databaseHelper.loadAllStreams(categoryId);

            if (movies != null && movies.size() > 0)
                dataFound = true;

        } catch (Exception ex) {
            // any failure counts as no data
        }
        return dataFound;
    }
    /**
     * Holds the intent action. onCreate compares it with ApiConstants.actionSearch to choose
     * between search mode and a single category.
     */
    private String action="";
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean show = (event.getAction() == KeyEvent.ACTION_DOWN);


        if(keyCode== KeyEvent.KEYCODE_MENU){
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (show)
                return onKeyDown(keyCode,event);
            else
                return onKeyUp(keyCode,event);
        }else{
            return super.dispatchKeyEvent(event);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it applies is in place when the layout is
        // inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));
        Intent intent = getIntent();
        action = intent.getAction();
        // In search mode the category id "-1" and the name "All" are used. performClick runs the
        // onclick handler for iv_search, so the search bar opens at once with the text field
        // focused.
        if(action!=null && action.equalsIgnoreCase(com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.actionSearch)){
            categoryId="-1";
            categoryName="All";
            iv_search.performClick();
        }else {
            // These extra keys must match exactly the keys the launching code used, or both values
            // come back null.
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }
        int row_index;
        // The grid gets one more column than calculateSpanCount returns. For example, a result of
        // 3 gives a 4-column grid.
        row_index = PlaylistDialogs.calculateSpanCount(context);

        recyclerView.setLayoutManager(new GridLayoutManager(this, row_index + 1));
        com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView gifImageView = (com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // The title falls back to "Movies" when the name is null or empty.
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
                // Filters on every keystroke. Before the load finishes the adapter is null, so
                // search() does nothing.
                search();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // D-pad up from the options button jumps to the movie tab and consumes the key, but only
        // while menu is non-null. Otherwise the listener returns false and normal focus search
        // moves focus.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if(menu!=null){
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                        return true;
                    }
                }
                return false;
            }
        });
        // This listener and the tab listeners below only make the next view focusable and then
        // return false, so the key still moves focus as usual. On D-pad down the chain is series
        // to home, home to movie, movie to favourites, favourites to playlist, and playlist to
        // options. For the back button, any key makes the movie tab focusable.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(menu!=null) {
                    ll_movie.setFocusable(true);
                }
                return false;
            }
        });
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if(menu!=null) {
                        ll_home.setFocusable(true);
                    }
                }

                return false;
            }
        });
        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if(menu!=null) {
                        ll_movie.setFocusable(true);
                    }
                }

                return false;
            }
        });

        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if(menu!=null) {
                        ll_favourites.setFocusable(true);
                    }
                }

                return false;
            }
        });
        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if(menu!=null) {
                        ll_playlist.setFocusable(true);
                    }
                }

                return false;
            }
        });
        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if(menu!=null) {
                        ll_option.setFocusable(true);
                    }
                }

                return false;
            }
        });
        // The load starts last, after the views are bound and context is set, because
        // onPostExecute uses both.
        highlightTabs();
        loadMoviesAsync();
    }
    /**
     * The key listeners and onKeyUp check this field and take their focus branches only while it
     * is non-null.
     */
    Menu menu;
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new SubcategoryMenuCallback(this));
        optionsMenu.show();

    }


    /**
     * Passes the current text and the no-data layout to the adapter's filter. The cancel button
     * passes "" instead, which restores the full list.
     */
    private void search() {
        if (adapter != null) {
            adapter.filterMovies(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * Inflates the sort layout and preselects the radio button that matches the stored VodSort
     * value: "1" is top added, "2" is A to Z, "3" is Z to A, and anything else is default. Saving
     * is handled by SortOptionClickListener, which gets the radio group and the layout. Cancelling
     * is handled by SubcategoryDialogDismissListener.
     */
    final void showSortDialog() {
        final AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        final View alertLayout1 = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);

        final RadioGroup rg = alertLayout1.findViewById(R.id.rg_radiogroup);
        final Button btn_save = alertLayout1.findViewById(R.id.btn_save);
        final Button btn_cancel = alertLayout1.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = alertLayout1.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = alertLayout1.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = alertLayout1.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = alertLayout1.findViewById(R.id.rb_ztoa);
        // Both buttons swap their background and text colour as D-pad focus moves between them.
        btn_save.setOnFocusChangeListener(new FocusAnimator(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimator(btn_cancel, btn_cancel, context));
        String option = com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings.getVodSort(context);
        switch (option) {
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
        }
        btn_cancel.setOnClickListener(new SubcategoryDialogDismissListener(this));


        btn_save.setOnClickListener(new SortOptionClickListener(this, rg, alertLayout1));
        alertDialog1.setView(alertLayout1);
        sortDialog = alertDialog1.create();
        // The dialog window's attributes are copied and widened to full width. They are applied
        // only after show(), once the window has been set up.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        sortDialog.show();
        sortDialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so back presses and outside touches do not close the dialog. Only its
        // two buttons do.
        sortDialog.setCancelable(false);

    }


    /**
     * Focus listener for dialog buttons. On gaining focus it animates scaleX to 1, then sets the
     * button1 background and white text. On losing focus it animates both scales to 1, then sets
     * the button2 background and a text colour taken from the theme.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public FocusAnimator(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;

        }

        /**
         * Each animation runs for 150 ms, starting from the view's current scale.
         */
        private void animateScaleX(float v) {
            ObjectAnimator scale = ObjectAnimator.ofFloat(this.view, "scaleX", v);
            scale.setDuration(150L);
            scale.start();
        }

        private void animateScaleY(float v) {
            ObjectAnimator scale = ObjectAnimator.ofFloat(this.view, "scaleY", v);
            scale.setDuration(150L);
            scale.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms, and only when hasFocus is true.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {

                float v = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(this.view, "alpha", v);
                alpha.setDuration(150L);
                alpha.start();
            }
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                Log.e("id is", this.view.getTag() + "");
                // A null button only skips the colour change. The scale animation above has
                // already started.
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
                TypedValue typedValue = new TypedValue();
                // Resolving with resolveRefs set to true leaves the final colour value in
                // typedValue.data, which is then used as the text colour.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Each open method stores a tab number in the shared retryCount: movies 1, series 2,
     * favourites 3, playlist 4, home 5. It then starts NewDashboardActivity with NEW_TASK and
     * CLEAR_TASK, which removes every activity in the task, and finishes this one. highlightTabs
     * reads the same numbers.
     */
    private void openSeries() {
        com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylist() {
        // Playlist is tab 4.
        com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies() {
        // Movies is tab 1.
        com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {
        // Favourites is tab 3.
        com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHome() {
        // Home is tab 5.
        com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the framework AlertDialog rather than the support one. It can be cancelled, and its No
     * and yes buttons hand off to listener classes that receive this activity.
     */
    public void confirmLogout() {


        new android.app.AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SubcategoryDismissClickListener(this))
                .setPositiveButton("yes", new SubcategoryConfirmClickListener(this))

                .show();
    }

    public void loadMoviesAsync() {
        // The thread pool executor lets this task run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        new MovieLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Colours the bottom tabs from retryCount. Values 1 to 4 set that tab's icon and text as
     * selected and the other tabs as unselected, then fall through to the lines after the chain,
     * which mark home unselected. Value 5 marks home selected and returns early. Any other value
     * returns without changing anything. For example, 3 gives a white heart, primary-coloured
     * favourites text, grey text on the other tabs and an unselected home.
     */
    public void highlightTabs() {
        if (com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants.retryCount == 5) {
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if(menu!=null) {

                    ll_movie.setFocusable(true);

                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * ButterKnife routes clicks on every id listed here to this method.
     */
    @OnClick({R.id.ll_playlist, R.id.ll_favourites, R.id.ll_series, R.id.ll_movie, R.id.ll_home, R.id.ll_search, R.id.iv_search, R.id.ll_searchicon, R.id.iv_cancel, R.id.ll_back, R.id.iv_back, R.id.iv_option, R.id.ll_option, R.id.iv_menu})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
            case R.id.ll_search:
                // Search swaps the normal app bar for the search bar and focuses the text field.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.iv_cancel:
                // Cancel restores the app bar and resets the filter to "", which shows the full
                // list again.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filterMovies("", ll_no_data_found);
                }
                break;
            case R.id.ll_back:
            case R.id.iv_back:
                // The back button and back icon behave like the system back key.
                onBackPressed();
                break;
            case R.id.iv_option:
            case R.id.ll_option:
                // The options button and options icon both open the popup menu.
                showOptionsMenu();
                break;
            case R.id.ll_home:
                openHome();
                break;
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                // Re-runs the filter with the text already typed, the same as each keystroke does.
                search();
                break;
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;

            case R.id.iv_menu:

        }
    }
}
