/*
 * Shows the playlist items of one category in a grid and offers sorting, an options popup and
 * bottom-tab navigation. onCreate reads the category id and name from the launching intent, sizes
 * the grid, highlights the current tab and starts LoadTask. LoadTask shows a loading dialog, calls
 * loadItems on a pool thread, and then either installs an animated adapter or shows the no-data
 * layout. The sort dialog stores a code in AppPreferences and restarts this activity with its own
 * intent, so the whole load runs again. Each bottom tab writes a section code into the shared
 * static ApiConstants.retryCount, which updateTabSelection reads, and then restarts
 * NewDashboardActivity in a cleared task.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;

import com.solrodor.rubenreynasmatersplayer.adapters.PlayListSubCatAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;



    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;


    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;

    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;


    /**
     * Set to this activity in onCreate before any dialog, task or database use; the nested
     * listeners and LoadTask reach the activity through it.
     */
    Context context;
    PlayListSubCatAdapter adapter;
    MoviePlaylistDatabase database;
    /**
     * Kept as a field so the Save and Cancel listeners created in showSortDialog can dismiss that
     * same dialog; each call to showSortDialog replaces it.
     */
    AlertDialog sortDialog;
    /**
     * Read only in onKeyUp, where a non-null value makes ll_movie focusable before it takes focus.
     */
    Menu menu;

    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;
    /**
     * Filled from the launching intent in onCreate; getStringExtra returns null when an extra is
     * absent, and both loadItems and the title logic check for that.
     */
    String categoryId = "", categoryName = "";
    /**
     * Starts empty, is replaced by loadItems on the background thread, and is read back in
     * onPostExecute after doInBackground returns.
     */
    ArrayList<SeriesItem> playlistItems = new ArrayList<>();

    /**
     * The ButterKnife binding routes clicks from all eight ids here; the switch on the view id
     * picks the action, and any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_option, R.id.iv_sort_big, R.id.ll_movie, R.id.ll_series, R.id.ll_playlist, R.id.ll_favourites, R.id.ll_home})
    public void onclick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_sort_big:
                showSortDialog();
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

            case R.id.ll_playlist:
                openPlaylist();
                break;

            case R.id.ll_favourites:
                openFavourites();
                break;
        }
    }

    /**
     * Focus listener for the sort dialog's buttons. Gaining focus gives the button the
     * button1_drawable background and white text. Losing focus resets the scale to 1.0 and
     * restores button2_drawable with the theme's accent background colour. In showSortDialog the
     * animated view and the styled button are the same Button.
     */
    private static class FocusAnimator implements View.OnFocusChangeListener {
        private final View targetView;
        Button button;
        Context context;

        public FocusAnimator(View targetView, Button button, Context context) {
            this.targetView = targetView;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates only the horizontal scale of targetView to the given absolute value over 150
         * ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Animates only when focus is true, taking alpha to 0.6 over 150 ms; for false it does
         * nothing.
         */
        private void animateAlpha(boolean focus) {

            if (focus) {

                float alpha = focus ? 0.6f : 0.5f;
                ObjectAnimator objAnim = ObjectAnimator.ofFloat(targetView, "alpha", alpha);
                objAnim.setDuration(150);
                objAnim.start();
            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }

        /**
         * The unfocused branch resolves the theme attribute to a color value before passing it
         * to setTextColor.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On focus only scaleX is set to 1.0, so a view already at normal size shows no size
            // change. The null check lets the listener scale a view that has no button to restyle.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", targetView.getTag() + "");
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                // Resets both scale axes so the view returns to normal size from whatever scale it
                // was left at.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (button == null) {
                    return;
                }
                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Builds the dialog from sort_alert_box, preselects the radio button that matches the stored
     * preference and shows the dialog; Save writes the new code and restarts the activity. Stored
     * codes map to buttons as follows: "1" is top added, "2" is A to Z, "3" is Z to A, and "0" or
     * any other value is Default.
     */
    final void showSortDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(context
                , R.style.CustomAlertDialogbox);
        final View alert = LayoutInflater.from(this)
                .inflate(R.layout.sort_alert_box, null);
        final RadioGroup rg_radioGroup = (RadioGroup) alert.findViewById(R.id.rg_radiogroup);
        final Button btn_save = (Button) alert.findViewById(R.id.btn_save);
        final Button btn_cancel = (Button) alert.findViewById(R.id.btn_cancel);
        final RadioButton rb_Default = (RadioButton) alert.findViewById(R.id.rb_Default);
        final RadioButton rb_top_added = (RadioButton) alert.findViewById(R.id.rb_top_added);
        // The top-added option is hidden but still present, so a stored "1" checks an invisible
        // button and Save then keeps "1".
        rb_top_added.setVisibility(View.GONE);
        final RadioButton rb_atoz = (RadioButton) alert.findViewById(R.id.rb_atoz);
        final RadioButton rb_ztoa = (RadioButton) alert.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new FocusAnimator(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusAnimator(btn_cancel, btn_cancel, context));

        // Example: after the user saves A to Z the preference holds "2", so reopening the dialog
        // checks rb_atoz.
        switch (AppPreferences.getPlaylistSubCatSort(context)) {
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
                // Cancel dismisses the dialog; with setCancelable(false) below it is the only way
                // out besides Save.
                sortDialog.dismiss();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId returns -1 when nothing is checked; -1 matches no case,
                // so order keeps its initial "1".
                int selected = rg_radioGroup.getCheckedRadioButtonId();
                String order = "1";
                switch (selected) {
                    case R.id.rb_ztoa:
                        order = "3";
                        break;
                    case R.id.rb_atoz:
                        order = "2";
                        break;
                    case R.id.rb_top_added:
                        order = "1";
                        break;
                    case R.id.rb_Default:
                        order = "0";
                        break;
                }
                AppPreferences.setPlaylistSubCatSort(order, context);
                // Restarting with the same intent keeps the CategeoryId and categoryName extras,
                // so onCreate reloads the same category with the new preference already stored.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });


        b.setView(alert);
        sortDialog = b.create();

        // The dialog's window attributes are copied, widened to MATCH_PARENT with wrapped height,
        // and applied after show(), so the dialog spans the screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = sortDialog.getWindow();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        window.setAttributes(lp);
        sortDialog.setCancelable(false);
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. They allow setForceShowIcon, so the popup anchored to iv_option shows item
     * icons. Item selection goes to PlayListMenuCallback, which is given this activity.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new PlayListMenuCallback(this));
        optionsMenu.show();

    }




    /**
     * Each tab method first writes its section code into the static ApiConstants.retryCount:
     * series 2, playlist 4, movies 1, favourites 3, home 5. It then starts NewDashboardActivity
     * with NEW_TASK and CLEAR_TASK, so the dashboard becomes the only activity in the task, and
     * finishes this one. The code is written before startActivity, so it is already set when the
     * dashboard starts.
     */
    private void openSeries() {

        ApiConstants.retryCount = 2;

        Intent dashboardIntent = new Intent(this, NewDashboardActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);
        finish();

    }

    /**
     * Playlist tab, code 4; updateTabSelection gives this code the selected playlist icon.
     */
    private void openPlaylist() {

        ApiConstants.retryCount = 4;

        Intent dashboardIntent = new Intent(this, NewDashboardActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);
        finish();

    }

    /**
     * Movies tab, code 1, the only code that gives the Movies tab its selected icon.
     */
    private void openMovies() {
        ApiConstants.retryCount = 1;

        Intent dashboardIntent = new Intent(this, NewDashboardActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);
        finish();
    }

    /**
     * Favourites tab, code 3.
     */
    private void openFavourites() {
        ApiConstants.retryCount = 3;

        Intent dashboardIntent = new Intent(this, NewDashboardActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);
        finish();
    }

    /**
     * Home tab, code 5.
     */
    private void openHome() {
        ApiConstants.retryCount = 5;

        Intent dashboardIntent = new Intent(this, NewDashboardActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashboardIntent);
        finish();
    }

    /**
     * Runs on LoadTask's worker thread: it opens a fresh MoviePlaylistDatabase, fetches the items
     * of categoryId, and returns true only for a non-null, non-empty list. With a null categoryId
     * the query is skipped and playlistItems keeps its earlier contents, initially empty, which
     * gives false. Any exception also gives false, so the caller simply shows the no-data layout.
     */
    public Boolean loadItems() {
        try {
            database = new MoviePlaylistDatabase(context);
            if (categoryId != null)
                playlistItems = database.getItemsByCategory(categoryId);

            if (playlistItems != null && playlistItems.size() > 0) {
                return true;
            } else
                return false;
        } catch (Exception e) {
            return false;
        }
    }



    /**
     * A non-static inner class, so it holds an implicit reference to the activity, which the lint
     * suppression covers. onPreExecute and onPostExecute run on the UI thread and doInBackground
     * on a pool thread.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistHelper.showLoadingDialog(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // loadItems already catches its own exceptions; this catch is a second guard so the
            // task still delivers true or false.
            try {

                return loadItems();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistHelper.hideLoading();
            // result cannot be null here, because loadItems and doInBackground return only the
            // literals true and false, so unboxing it cannot fail.
            if (result) {
                adapter = new PlayListSubCatAdapter(playlistItems, context, PlayListSubCatActivity.this);
                // An overshoot interpolator with tension 1.0 makes item change animations pass
                // slightly beyond their target before they settle.
                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1.0f));
                recyclerView.setItemAnimator(itemAnimator);

                // The adapter wrapper is chosen by name from the movie-category animation
                // preference, compared ignoring case; any other value falls back to scale-in. Each
                // variant runs for 1000 ms, and setFirstOnly(false) animates items every time they
                // are bound, not only when they first appear.
                final String themePref = AppPreferences.getMovieCatAnimation(context);
                if (themePref.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    final SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter));
                } else if (themePref.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    final SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInRightAnimatorAdapter));
                } else {
                    final ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleInAnimatorAdapter));
                }
                adapter.notifyDataSetChanged();
            } else {
                PlaylistHelper.hideLoading();

                // When loading failed or the category is empty, the grid is hidden and the no-data
                // layout shown in its place.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks for confirmation before a delete. No, back and outside taps only close the dialog; yes
     * passes categoryID, together with this activity, to DeleteAllConfirmListener.
     */
    public void confirmDelete(final String categoryID) {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("yes",
                        new DeleteAllConfirmListener(this,categoryID))
                .show();
    }

    /**
     * Logout confirmation laid out like confirmDelete; its positive button is handled by
     * DeleteDialogConfirmListener, which is given this activity.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("yes",
                        new DeleteDialogConfirmListener(this))
                .show();
    }

    /**
     * THREAD_POOL_EXECUTOR runs this load in parallel instead of queueing it behind other
     * AsyncTasks on the default serial executor. A new LoadTask is created per call, because an
     * AsyncTask instance can execute only once.
     */
    public void startLoadTask() {
        new LoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Highlights the bottom tab that matches the selected dashboard section.
    public void updateTabSelection() {
        // Codes 1 to 5 match openMovies, openSeries, openFavourites, openPlaylist and openHome.
        // Each branch sets the icon and text colour of all five tabs, so changing codes leaves no
        // stale highlight; any other value changes nothing and the layout defaults stay. Example:
        // code 4 sets ic_play_playlist_selected and textColorPrimary on the playlist tab and grey
        // on the other four.
        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Intercepts only the menu key. Focus first moves to the Movies tab; then a key-down event
     * goes to onKeyDown and any other action to onKeyUp, and that call's result is returned as
     * handled. All other keys take the normal dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isActionUp = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:

                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                if (isActionUp) {
                    handled = onKeyDown(keyCode, event);
                } else {
                    handled = onKeyUp(keyCode, event);
                }
                break;
            default:
                handled = super.dispatchKeyEvent(event);
                break;
        }
        return handled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int orientation;

        // Only a screen whose size class is exactly LARGE is locked to landscape; small, normal
        // and xlarge screens get portrait. The request is made before super.onCreate.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        setRequestedOrientation(orientation);

        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes. ButterKnife.bind must follow setContentView so the views exist to be bound.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_play_list);
        ButterKnife.bind(this);
        context = PlayListSubCatActivity.this;
        database = new MoviePlaylistDatabase(context);
        Intent intent = getIntent();
        // The extra key is spelled CategeoryId; a sender using another spelling leaves categoryId
        // null, and the no-data layout appears.
        categoryId = intent.getStringExtra("CategeoryId");
        categoryName = intent.getStringExtra("categoryName");
        // An absent or empty name falls back to the title Movies.
        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");
        // The grid gets one more column than the helper returns, e.g. 3 becomes 4.
        int columnsCount = PlaylistHelper.getColumnCount(context);
        int numberOfColumns = columnsCount + 1;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        // The tab highlight comes from the current static code and is set before the load starts,
        // so it is visible while the loading dialog is up.
        updateTabSelection();
        startLoadTask();

    }

    /**
     * Consumes the menu key release by moving focus to the Movies tab; other keys get the default
     * handling.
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
}
