/*
 * Shows the movies of one category, or of every category when opened with the search action, in a
 * grid filled from the local movie database on a worker thread. onCreate reads the intent, sizes
 * the grid and wires D-pad key listeners so a remote can move focus between the bottom tabs, the
 * back control, the option button and the search control. It then marks the current tab from the
 * shared static AppConstants.pageSize and starts LoadMoviesTask. Typing in the search bar filters
 * the adapter, and the sort dialog saves a choice through its own listener. The tab handlers set
 * pageSize before restarting the dashboard in a fresh task, and every filtering path needs the
 * adapter, which exists only after a load that returned at least one movie.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.MenuItem;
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
import com.calvatec.flixpremieresmatersplayer.adapters.MovieAdapter;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Grid screen for one movie category, with a search bar, an options popup and a row of tab buttons
 * built to be driven by touch or by a D-pad remote.
 */
public class MovieSubcategoryActivity extends AppCompatActivity {
    Menu menu;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;


    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set to this activity in onCreate and used by the loader, the adapter and the dialogs, so any
     * code that runs before onCreate sees it as null.
     */
    Context context;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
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
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    /**
     * Replaced with a new database object on every call to loadMovies, which runs on the worker
     * thread.
     */
    MovieDatabase movieRepository;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    /**
     * In search mode these are "-1" and "All"; otherwise they come from intent extras and are null
     * when an extra is missing, in which case loadMovies runs no query.
     */
    private String categoryId = "", categoryName = "";
    /**
     * Replaced on the worker thread by loadMovies and read on the UI thread in onPostExecute, so
     * the list handed to the adapter is whatever the last load returned.
     */
    ArrayList<StreamItem> movies = new ArrayList<>();
    /**
     * Stays null until a load returns at least one movie, which is why every filter call checks it
     * first.
     */
    MovieAdapter adapter;
    /**
     * Holds the most recent sort dialog so the cancel button's listener can dismiss it; each call
     * to showSortDialog replaces it.
     */
    AlertDialog dialog;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * The action of the launching intent, which may be null; onCreate compares it against the
     * search action.
     */
    private String action = "";

    /**
     * Handles the Menu key before normal dispatch: focus jumps to the movies tab and the event
     * goes straight to onKeyDown or onKeyUp, whose result is returned. All other keys take the
     * default path. The local action variable shadows the intent-action field.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();

        if (keyCode == KeyEvent.KEYCODE_MENU) {

            // Focus moves on both the press and the release, so the movies tab is focused even if
            // only one half of the key event arrives.
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if (action == KeyEvent.ACTION_DOWN) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);

            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept before setContentView so whatever it applies is in place when the layout is
        // inflated.
        AppUtils.applyTheme(this);
        // Get user settings for theme
        setContentView(R.layout.activity_moive_subcategory);
        // Must follow setContentView: the @BindView fields stay null until this call binds them,
        // and the @OnClick handler is wired here too.
        ButterKnife.bind(this);
        context = this;
        // This screen shows a back arrow in place of the menu icon, so the iv_menu case in onclick
        // is never reached through a visible view.
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(getResources().getString(R.string.no_movies_found));

        Intent intent = getIntent();
        action = intent.getAction();

        // The search action loads every category under the id "-1" and, through performClick, runs
        // the iv_search case of onclick, which swaps the app bar for the search bar at once. The
        // comparison ignores case.
        if (action != null && action.equalsIgnoreCase(AppConstants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            // The extra keys must match the sender's spelling exactly, including "CategeoryId"; a
            // mismatch yields null and an empty grid.
            categoryId = getIntent().getStringExtra("CategeoryId");
            categoryName = getIntent().getStringExtra("categoryName");
        }

        int totalColumns = AppUtils.calculateGridColumns(context);
        // The grid always has one more column than calculateGridColumns returns, so a result of 4
        // gives 5 columns.
        RecyclerView.LayoutManager mLayoutManager3 = new GridLayoutManager(this, totalColumns + 1);
        recyclerView.setLayoutManager(mLayoutManager3);

        GifView gifView1 = findViewById(R.id.gifImageView);
        gifView1.setGifResource(R.drawable.sorry);

        // A null or empty name falls back to "Movies"; search mode shows "All".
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

            // Each edit refilters with the full current text. Until the load succeeds the adapter
            // is null and typing has no effect. The no-data view is passed along so the adapter
            // can decide whether it shows.
            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filterMovies(s.toString(), ll_no_data_found);
                }
            }
        });


        // D-pad Up on the option button moves to the movies tab, or to series if movies is hidden.
        // The press is consumed even when neither tab is visible, so focus then stays put. Other
        // keys return false and get the default focus search.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                    if (ll_movie.getVisibility() == View.VISIBLE) {
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                    } else if (ll_series.getVisibility() == View.VISIBLE) {
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }
                return false;
            }
        });
        // D-pad Down from back goes to the option button, or to the search control when the option
        // button is hidden. The press is consumed in every case.
        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
                    if (ll_option.getVisibility() == View.VISIBLE) {
                        ll_option.requestFocus();
                        ll_option.requestFocusFromTouch();
                    } else if (ll_search.getVisibility() == View.VISIBLE) {
                        ll_search.requestFocus();
                        ll_search.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }
                return false;
            }
        });



        // From the series tab, Right tries playlist, then favourites, then movies, in that order.
        // Down goes to home, and Up goes to back or else search. Each of these three is consumed
        // even when no target is visible.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    if (ll_playlist.getVisibility() == View.VISIBLE) {
                        ll_playlist.requestFocus();
                        ll_playlist.requestFocusFromTouch();
                    } else if (ll_favourites.getVisibility() == View.VISIBLE) {
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                    } else if (ll_movie.getVisibility() == View.VISIBLE) {
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
                    if (ll_home.getVisibility() == View.VISIBLE) {
                        ll_home.requestFocus();
                        ll_home.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                    if (ll_back.getVisibility() == View.VISIBLE) {
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                    } else if (ll_search.getVisibility() == View.VISIBLE) {
                        ll_search.requestFocus();
                        ll_search.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }
                return false;
            }
        });
        // From home, Up returns to series, and Right tries movies, then favourites, then playlist.
        // Left and Down are not handled here and fall through to default focus.
        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                    if (ll_series.getVisibility() == View.VISIBLE) {
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    if (ll_movie.getVisibility() == View.VISIBLE) {
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                    } else if (ll_favourites.getVisibility() == View.VISIBLE) {
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                    } else if (ll_playlist.getVisibility() == View.VISIBLE) {
                        ll_playlist.requestFocus();
                        ll_playlist.requestFocusFromTouch();
                    }
                    return true;
                }
                return false;
            }
        });
        // The movies tab routes Up to the option button, Down to home, Left to series and Right to
        // favourites or else playlist. All four directions are consumed.
        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                    if (ll_option.getVisibility() == View.VISIBLE) {
                        ll_option.requestFocus();
                        ll_option.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
                    if (ll_home.getVisibility() == View.VISIBLE) {
                        ll_home.requestFocus();
                        ll_home.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    if (ll_series.getVisibility() == View.VISIBLE) {
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    if (ll_favourites.getVisibility() == View.VISIBLE) {
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                    } else if (ll_playlist.getVisibility() == View.VISIBLE) {
                        ll_playlist.requestFocus();
                        ll_playlist.requestFocusFromTouch();
                    }
                    return true;
                }
                return false;
            }
        });

        // Favourites routes Down to home, Left to movies or else series, Right to playlist and Up
        // to back.
        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
                    if (ll_home.getVisibility() == View.VISIBLE) {
                        ll_home.requestFocus();
                        ll_home.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    if (ll_movie.getVisibility() == View.VISIBLE) {
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                    } else if (ll_series.getVisibility() == View.VISIBLE) {
                        ll_series.requestFocus();
                        ll_series.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    if (ll_playlist.getVisibility() == View.VISIBLE) {
                        ll_playlist.requestFocus();
                        ll_playlist.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }  else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                    if (ll_back.getVisibility() == View.VISIBLE) {
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }
                return false;
            }
        });
        // Playlist routes Down to home, Left to favourites or else movies, and Up to back. Right
        // is not handled, so it returns false and default focus decides.
        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
                    if (ll_home.getVisibility() == View.VISIBLE) {
                        ll_home.requestFocus();
                        ll_home.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    if (ll_favourites.getVisibility() == View.VISIBLE) {
                        ll_favourites.requestFocus();
                        ll_favourites.requestFocusFromTouch();
                    } else if (ll_movie.getVisibility() == View.VISIBLE) {
                        ll_movie.requestFocus();
                        ll_movie.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }  else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                    if (ll_back.getVisibility() == View.VISIBLE) {
                        ll_back.requestFocus();
                        ll_back.requestFocusFromTouch();
                    } else {

                    }
                    return true;
                }
                return false;
            }
        });


        // The tab highlight is set before the load starts; the load only schedules work and
        // returns at once.
        updateTabSelection();
        loadMoviesAsync();
    }

    /**
     * Runs on the worker thread. Returns true only when the query produced at least one movie, and
     * false for an empty or null result or any exception. When categoryId is null no query runs
     * and the earlier list, empty at first, decides the result.
     */
    private Boolean loadMovies() {

        try {

            movieRepository = new MovieDatabase(this.context);
            if (categoryId != null) {
                movies = movieRepository.getAllStreamsByCategory(categoryId);
            }
            // The null check covers a repository that returns null as well as one that returns an
            // empty list.
            if (movies != null && movies.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Non-static inner task, so it can reach the activity's fields: it shows the spinner, loads on
     * a worker thread and builds the adapter back on the UI thread. The suppression covers the
     * reference it holds to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(MovieSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadMovies();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // The spinner is hidden before the branch, so it goes away on success and on failure
            // alike.
            AppUtils.hideLoadingDialog();
            if (result) {
                // The adapter gets the list that loadMovies stored, which AsyncTask makes visible
                // here after doInBackground returns.
                adapter = new MovieAdapter(movies, context);
                // Items added or removed later slide up with an overshoot of tension 1.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(itemAnimator);
                // The saved preference picks the entry animation. "SlideInLeftAnimatorAdapter" and
                // "SlideInRightAnimatorAdapter" match in any case, and any other value gets the
                // scale-in wrapper. Every choice is wrapped again in an alpha adapter, so items
                // fade in while they move.
                String gridAnim = SettingsPreferences.getMovieCatAnimation(context);
                if (gridAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each animation lasts 1000 ms, and setFirstOnly(false) replays it every time
                    // a row is bound, including when it scrolls back into view, not only the first
                    // time.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                }
                else if (gridAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                }
                else
                {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                }
                // Notifies the inner adapter; the animation wrappers around it pass the change on
                // to the RecyclerView.
                adapter.notifyDataSetChanged();
            } else {

                AppUtils.hideLoadingDialog();
                // With no movies, the grid is hidden and the no-data layout is shown in its place.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the shared thread pool instead of AsyncTask's default serial executor, so this load
     * does not wait behind other AsyncTasks in the app.
     */
    public void loadMoviesAsync() {
        LoadMoviesTask task = new LoadMoviesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Sets the tab highlight from the shared pageSize: 1 movies, 2 series, 3 favourites, 4
     * playlist and 5 home. Values 1 to 4 fall through to the home reset at the end, while 5
     * returns early so home keeps its selected look. Any other value returns without changing any
     * tab.
     */
    public void updateTabSelection() {

        if (AppConstants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            // The selected label uses textColorPrimary for movies, favourites and playlist, but
            // colorWhite for series and home.
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 5) {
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
        // Reached only for pageSize 1 to 4, where home must look unselected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }


    /**
     * One handler serves all listed ids; each icon shares its case with its surrounding layout, so
     * a tap on either does the same thing. The five tab ids leave this screen through the
     * dashboard.
     */
    @OnClick({R.id.iv_option, R.id.iv_menu, R.id.ll_option, R.id.iv_search, R.id.ll_search, R.id.iv_searchicon, R.id.ll_searchicon, R.id.iv_cancel,R.id.ll_back,R.id.iv_back, R.id.ll_movie, R.id.ll_series, R.id.ll_home, R.id.ll_favourites, R.id.ll_playlist})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                performSearch();
                break;
            case R.id.iv_menu:
                break;

            case R.id.ll_option:
            case R.id.iv_option:

                showOptionsMenu();
                break;

            // Cancel restores the normal app bar and clears the filter with an empty string. The
            // typed text stays in the field, so reopening search shows it over an unfiltered list
            // until the next edit.
            case R.id.iv_cancel:

                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filterMovies("", ll_no_data_found);

                }
                break;


            // Opening search only swaps the bars and focuses the field; filtering happens in the
            // text watcher.
            case R.id.ll_search:
            case R.id.iv_search:

                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
                break;
            case R.id.ll_playlist:

                openPlaylist();
                break;

            case R.id.ll_home:

                openHome();
                break;

            case R.id.ll_favourites:

                openFavourites();
                break;

            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_series:

                openSeries();
                break;

            // Both back controls take the same path as the system back key.
            case R.id.iv_back:
            case R.id.ll_back:

                onBackPressed();
                break;


        }
    }


    /**
     * Builds a fresh popup from the menu resource on each call, anchored at the option icon. It
     * uses the support library's MenuBuilder and MenuPopupHelper, which are restricted to the
     * library, so that item icons can be forced visible.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {

                    // Same effect as tapping the search control: the app bar is hidden and the
                    // search field is focused.
                    case R.id.it_search:



                        rl_appbar.setVisibility(View.GONE);
                        ll_search_appbar.setVisibility(View.VISIBLE);
                        et_searchText.requestFocus();
                        et_searchText.requestFocusFromTouch();

                        return true;
                    case R.id.it_sort:
                        showSortDialog();



                        return true;
                }
                // Unknown items return false, so the menu does not treat them as handled.
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        // Display the menu
        optionsMenu.show();

    }


    /**
     * Filters once with the current field text, the same call the text watcher makes on every
     * edit; it does nothing before the adapter exists.
     */
    private void performSearch() {
        if (adapter != null) {
            adapter.filterMovies(et_searchText.getText().toString(), ll_no_data_found);

        }

    }


    /**
     * Builds the sort dialog and preselects the saved option: "1" for top added, "2" for A to Z,
     * "3" for Z to A, and any other value for default. Saving is left to SortOptionClickListener,
     * which receives the radio group and the dialog view. Cancel dismisses the dialog through the
     * dialog field.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflaterUpdate = LayoutInflater.from(this);
        // A null parent is passed because the dialog supplies its own container once setView is
        // called.
        @SuppressLint("InflateParams") View dialogView = inflaterUpdate.inflate(R.layout.sort_alert_box, null);
        final RadioGroup rg_radiogroup;
        final Button btn_save, btn_cancel;
        final RadioButton rb_Default, rb_top_added, rb_atoz, rb_ztoa;

        rg_radiogroup = dialogView.findViewById(R.id.rg_radiogroup);
        btn_save = dialogView.findViewById(R.id.btn_save);
        btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        rb_Default = dialogView.findViewById(R.id.rb_Default);
        rb_top_added = dialogView.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.VISIBLE);
        rb_atoz = dialogView.findViewById(R.id.rb_atoz);
        rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);
        // Restyles the two buttons as remote focus moves between them.
        btn_save.setOnFocusChangeListener(new FocusAnimationListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimationListener(btn_cancel, btn_cancel, context));

        String userSort = SettingsPreferences.getVodSort(context);
        switch (userSort) {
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


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refers to the dialog assigned below; no click can arrive before that assignment,
                // because the dialog is not shown until afterwards.
                dialog.dismiss();

            }
        });

        btn_save.setOnClickListener(new SortOptionClickListener(MovieSubcategoryActivity.this, rg_radiogroup, dialogView));
        builder.setView(dialogView);
        dialog = builder.create();

        // Copies the window's current attributes and only widens it to full width with wrapped
        // height. The copy is applied after show(), so this size replaces whatever the window used
        // when it first appeared.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // Back presses and outside touches do not close the dialog, so only its two buttons can.
        dialog.setCancelable(false);

    }

    /**
     * Sets pageSize to 2 for series, then starts the dashboard in a new task that replaces the old
     * one and finishes this screen.
     */
    private void openSeries() {

        AppConstants.pageSize = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // setFlags replaces every flag on the intent, so NEW_TASK and CLEAR_TASK are the only ones set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same restart as openSeries, with pageSize 4 for playlist.
     */
    private void openPlaylist() {

        AppConstants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same restart, with pageSize 1 for movies.
     */
    private void openMovies() {
        AppConstants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same restart, with pageSize 3 for favourites.
     */
    private void openFavourites() {
        AppConstants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same restart, with pageSize 5 for home.
     */
    private void openHome() {
        AppConstants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Asks for confirmation in a framework AlertDialog. "No" only closes it, while "yes" logs out
     * through AppUtils and finishes this activity.
     */
    public void showLogoutDialog() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppUtils.logout(context);
                        finish();

                    }
                })
                .show();


    }


    /**
     * Releasing the Menu key moves focus to the movies tab and consumes the event. The tab is made
     * focusable only when the menu field is set. All other keys use the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            if (menu != null) {
                ll_movie.setFocusable(true);
            }

            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Static nested listener, so it holds no reference to the activity. It scales the given view
     * and restyles the given button on focus changes; the sort dialog passes the same button as
     * both.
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
         * Each animation runs for 150 ms, from the view's current value to the target.
         */
        private void animateScaleX(float targetScaleX) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", targetScaleX);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float targetAlpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", targetAlpha);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
            }
        }

        private void animateScaleY(float targetScaleY) {
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", targetScaleY);
            scaleYAnimator.setDuration(150);
            scaleYAnimator.start();
        }

        /**
         * Gaining focus restores scaleX to 1 and gives the button the first background with white
         * text. Losing focus restores both scales to 1 and switches to the second background, with
         * a text colour taken from the theme. A null button skips only the restyling.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View vi, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                // Logs the view's tag at error level on every focus gain.
                Log.e("id is", "" + view.getTag());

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
                // resolveAttribute is called with resolveRefs true, so typedValue.data holds the
                // final colour rather than a reference to another resource.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }

        }
    }
}
