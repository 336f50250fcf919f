/*
 * Shows the stored items of one playlist category in a grid, with an options menu, a sort dialog,
 * delete and logout confirmations, and a bottom tab bar. onCreate locks the orientation, binds
 * views and reads the category id and name from the launching intent. It then sets up the grid,
 * highlights the tab that matches the shared static Constants.pageSize, and starts
 * LoadPlaylistTask. The task shows a spinner and fills playlistItems from a local database off the
 * UI thread. On success it wraps a PlaylistSubCatAdapter in animation adapters chosen by a saved
 * preference; on failure it swaps the grid for the no-data layout. Each tab writes a new pageSize,
 * relaunches NewDashboardActivity on a cleared task and finishes this screen.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import com.belvirio.streambondmyrootsmartersplayer.adapters.PlaylistSubCatAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class PlayListSubCatActivity extends AppCompatActivity {


     @BindView(R.id.recyclerView)
     RecyclerView recyclerView;
     @BindView(R.id.tv_title)
     TextView tv_title;
     @BindView(R.id.tv_no_movie_found)
     TextView tv_no_movie_found;
     @BindView(R.id.iv_option)
     ImageView iv_option;
    @BindView(R.id.iv_sort_big)
    ImageView iv_sort_big;
     @BindView(R.id.iv_back)
     ImageView iv_back;
     @BindView(R.id.ll_no_data_found)
     LinearLayout ll_no_data_found;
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
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    /**
     * Read only in onKeyUp, where a non-null value makes the movie tab focusable before it takes
     * focus; nothing in this class assigns it.
     */
    Menu menu;


    /**
     * Both are overwritten in onCreate by intent extras and become null when an extra is absent.
     * loadPlaylistItems skips its query on a null id, and a null or empty name makes the title
     * fall back to "Movies".
     */
    String categoryId="",categoryName="";

    Context context;
    /**
     * Replaced as a whole by the database result on a worker thread in loadPlaylistItems, then
     * read on the UI thread in onPostExecute to build the adapter; the two never overlap because
     * onPostExecute runs after doInBackground returns.
     */
    ArrayList<SeriesItem> playlistItems = new ArrayList<SeriesItem>();
    /**
     * A new adapter is made on every successful load; the RecyclerView holds it only inside the
     * animation wrappers, so notifying changes goes through this reference.
     */
    PlaylistSubCatAdapter adapter;

    /**
     * Created in onCreate and created again on every load in loadPlaylistItems.
     */
    PlaylistMoviesSeriesDb dbHelper;
    /**
     * Holds the most recent dialog built by showSortDialog; it is made non-cancelable there, so
     * back presses and outside touches do not close it.
     */
    AlertDialog sortDialog;


    /**
     * Inner, non-static task that reads and writes the activity's fields directly; loadData starts
     * a new instance on each call. Its Boolean result is true only when at least one item was
     * found, so a database error and an empty category both end in the no-data branch.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadPlaylistTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background step, so the spinner is up before any
            // database work starts.
            PlayerHelper.showSpinner(PlayListSubCatActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Runs on a pool thread, so only fields are touched here and no views; any
                // exception counts as no data.
                return loadPlaylistItems();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean ret) {
            super.onPostExecute(ret);
            PlayerHelper.hideSpinner();
            if (ret) {

                adapter = new PlaylistSubCatAdapter(playlistItems, context,PlayListSubCatActivity.this);
                // Animates item add and remove with an overshoot of tension 1, separately from the
                // bind-time animation wrappers chosen below.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);

                // The saved name is compared case-insensitively; any value other than the two
                // slide names, an unknown one included, falls through to the scale animation.
                String animation = UserPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each wrapper runs for 1000 ms, and setFirstOnly(false) replays the animation
                    // every time an item is bound again while scrolling, not only when it first
                    // appears; the outer alpha wrapper adds a fade on top.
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
                adapter.notifyDataSetChanged();

            } else {
                PlayerHelper.hideSpinner();
                // The grid is hidden and the no-data layout shown.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates R.menu.menu_playlistsubcat into a support-library MenuBuilder, which is a
     * restricted API, hence the suppression. The popup is anchored to iv_option, setForceShowIcon
     * makes item icons visible, and item clicks go to PlayListMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_playlistsubcat, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);


// Set Item Click Listener
        menuBuilder.setCallback(new PlayListMenuCallback(this));


// Display the menu
        optionsMenu.show();

    }






    /**
     * Inflates sort_alert_box, preselects the radio button for the saved sort code and wires the
     * two buttons. "1" checks the top-added button even though it is hidden a few lines up, "2"
     * checks A to Z, "3" checks Z to A, and any other value checks Default.
     */
    final void showSortDialog()
    {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater li = LayoutInflater.from(this);
        final View dialogView = li.inflate(R.layout.sort_alert_box, null);


        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save=(Button)dialogView.findViewById(R.id.btn_save);
        Button btn_cancel=(Button)dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        // The same button is passed as both the animated view and the restyled button.
        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save,btn_save,context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel,btn_cancel,context));

        switch (UserPreferences.getPlaylistSubCatSort(context))
        {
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
                rb_default.setChecked(true);
                break;
        }

        // Cancel and save use separate listener classes that receive this activity; save is also
        // given the radio group and the inflated view.
        btn_cancel.setOnClickListener(new PopupDismissListener(this));

        btn_save.setOnClickListener(new SortDialogListener(this,radioGroup,dialogView));

        alertBuilder.setView(dialogView);
        sortDialog = alertBuilder.create();

        // The window attributes are copied, changed to full width and wrap-content height, and set
        // on the dialog's window after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(sortDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(lp);

        // Set after show(); from here on back presses and outside touches no longer dismiss the
        // dialog.
        sortDialog.setCancelable(false);

    }








    /**
     * Restyles a dialog button on focus changes. Gaining focus keeps scale at 1 and applies
     * button1_drawable with white text. Losing focus resets the scale and applies button2_drawable
     * with the theme's colorAccentBackground as the text colour.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates scaleX to the absolute value v over 150 ms; callers pass 1f, which returns the
         * view to its normal width.
         */
        private void animateScaleX(float v) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", v);
            scaleX.setDuration(150);
            scaleX.start();
        }

        /**
         * Only a true hasFocus starts an animation, fading to 0.6 over 150 ms; a false value does
         * nothing, so the blur path leaves alpha unchanged.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = 0.6f;
                if (hasFocus) {
                    alpha = 0.6f;
                } else {
                    alpha = 0.5f;
                }
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", alpha);
                alphaAnim.setDuration(150);
                alphaAnim.start();
            }
        }

        private void animateScaleY(float v) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", v);
            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                // A null button skips the restyling, while the scale animations above still run on
                // view.
                if(button==null){

                }else{
                button.setBackgroundResource(R.drawable.button2_drawable);
                // The themed attribute is resolved to its colour value before it is applied.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);}
            } else {
                animateScaleX(1f);
                // Logs the view's tag at error level on every focus gain.
                Log.e("id is","" +this.view.getTag());
                if(button==null){

                }else{
                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));}
            }
        }
    }


    /**
     * The five open methods differ only in the code written to the shared static
     * Constants.pageSize before NewDashboardActivity is relaunched. The codes match
     * updateTabSelection: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home. For example,
     * tapping the series tab writes 2.
     */
    private void openSeries()
    {
        // The intent carries no extras, so this static field is the only tab information that goes
        // along with it.
        Constants.pageSize = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK is set together with FLAG_ACTIVITY_NEW_TASK, which Android
        // needs to honour it, so the back stack is cleared here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finish() also closes this screen right away, on top of the task being cleared.
        finish();
    }

    private void openPlaylist()
    {
        Constants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies()
    {
        Constants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites()
    {
        Constants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHome()
    {
        Constants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The mask keeps only the size bits of screenLayout. Only the large size class gets
        // landscape; small, normal and xlarge all get portrait.
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated views use it.
        // ButterKnife.bind has to follow setContentView because it looks up ids in the inflated
        // layout.
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_play_list);
        ButterKnife.bind(this);
        // Set before the database helper and the task need it; the task's onPostExecute also
        // passes it to the adapter.
        context = this;
        dbHelper = new PlaylistMoviesSeriesDb(context);



        Intent intent = getIntent();
        // Extra keys are read exactly as spelled, "CategeoryId" included; a missing extra yields
        // null.
        categoryId=intent.getStringExtra("CategeoryId");
        categoryName=intent.getStringExtra("categoryName");

       if(categoryName!=null && !categoryName.equalsIgnoreCase("")){
           tv_title.setText(categoryName);
       }else{
           tv_title.setText("Movies");
       }

        // The grid gets one column more than the helper returns; for example, a count of 3 gives a
        // four-column grid.
        int columns = PlayerHelper.getGridColumnCount(context);
        RecyclerView.LayoutManager linear = new GridLayoutManager(this, columns + 1);
        recyclerView.setLayoutManager(linear);

        // Reads whatever value of the static pageSize the last screen to write it left behind.
        updateTabSelection();
        loadData();
    }


    /**
     * Called from LoadPlaylistTask on a background thread. It creates a fresh database helper,
     * replaces playlistItems with the rows for categoryId, and returns true only for a non-null,
     * non-empty list. With a null id the query is skipped and the existing list, initially empty,
     * decides the result. Any exception returns false. No views are touched here.
     */
    public Boolean loadPlaylistItems()
    {
        try
        {
            dbHelper = new PlaylistMoviesSeriesDb(context);
            if(categoryId!=null){
                playlistItems = dbHelper.getItemsByCategory(categoryId);
            }


            if (playlistItems != null && playlistItems.size() > 0) {
                return true;
            }
            else
                return false;
        }
        catch(Exception ex)
        {
            return false;
        }
    }

    /**
     * Only "yes" hands title to DeleteAllConfirmListener; "No" goes to DialogDismissListener1. The
     * dialog is cancelable, so back or an outside touch closes it without calling either listener.
     */
    public void confirmDelete(String title)
    {
        new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle(R.string.confirm_to_delete)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.are_you_sure_you_want_to_delete)
                .setNegativeButton("No", new DialogDismissListener1(this))
                .setPositiveButton("yes", new DeleteAllConfirmListener(this,title))
                .show();
    }

    /**
     * Same pattern as confirmDelete, with ClearListConfirmListener on "yes" and
     * DialogDismissListener2 on "No"; the strings are literals rather than resources.
     */
    public void confirmLogout()
    {
        new AlertDialog.Builder(PlayListSubCatActivity.this, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogDismissListener2(this))
                .setPositiveButton("yes", new ClearListConfirmListener(this))
                .show();
    }

    /**
     * Uses THREAD_POOL_EXECUTOR instead of the default serial executor, so this load does not wait
     * behind other AsyncTasks; every call starts another task.
     */
    public void loadData()
    {
        new PlayListSubCatActivity.LoadPlaylistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A single handler for all eight bound clickable views; an unlisted id does nothing. Back goes
     * through onBackPressed, so the default back behaviour applies.
     */
    @OnClick({R.id.iv_option,R.id.iv_back,R.id.ll_movie,R.id.ll_favourites,R.id.ll_playlist,R.id.ll_series,R.id.iv_sort_big,R.id.ll_home})
    public void onclick(View view)
    {
        switch (view.getId()) {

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
            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_playlist:
                openPlaylist();
                break;
            case R.id.ll_series:
                openSeries();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }


    // Highlights the bottom tab that matches the current dashboard page
    public void updateTabSelection(){
        // Each branch sets all five tabs, so exactly one looks selected; a pageSize outside 1 to 5
        // changes nothing and leaves the layout's own state. Selected text uses textColorPrimary
        // for movies, favourites and playlist, but colorWhite for series and home.
        if(Constants.pageSize==1){
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        }else if(Constants.pageSize==2){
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

        }else if(Constants.pageSize==3){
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
        }else if(Constants.pageSize==4){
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
        }else if(Constants.pageSize==5){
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The menu key release is consumed and moves focus to the movie tab, in both normal and
        // touch mode; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        else
            return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = (event.getAction() == KeyEvent.ACTION_DOWN);
        // Catches the menu key before the view hierarchy sees it. Focus moves to the movie tab on
        // both press and release, then the event goes to onKeyDown or onKeyUp according to its
        // action. All other keys are dispatched normally.
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            // Only ACTION_DOWN counts as a press; ACTION_UP and ACTION_MULTIPLE both go to
            // onKeyUp, which consumes the menu key.
            return down ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        else
            return super.dispatchKeyEvent(event);
    }

}
