/*
 * Shows the movies of one category in a grid, loaded from the local movie database on a background
 * task, with search filtering, a sort dialog, an options popup and a bottom tab bar that jumps
 * back to the dashboard. onCreate reads the category from the launching intent, sets up the grid
 * and key listeners, highlights the tab chosen by the shared static Constants.pageSize, then
 * starts LoadMoviesTask. The task fills the movies list through loadMovies and, on the UI thread,
 * either wraps a MovieSubcategoryAdapter in an animation adapter or shows the no-data layout.
 * Search and cancel only work once that adapter exists, because both filter through it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieSubcategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

public class MovieSubcategoryActivity extends AppCompatActivity {

    /**
     * Created anew on every loadMovies call and kept in this field afterwards.
     */
    MovieDatabase database;

    /**
     * Null until LoadMoviesTask finishes with at least one movie; search and cancel check for null
     * so that they do nothing before then or when loading failed.
     */
    MovieSubcategoryAdapter adapter;
    Context context;
    /**
     * Read by onKeyUp to decide whether to make ll_movie focusable.
     */
    Menu menu;

    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.ll_searchicon)
    LinearLayout ll_searchicon;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;


    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;


    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;


    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;


    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    /**
     * Default values; onCreate overwrites categoryId and categoryName from the intent, and
     * getStringExtra yields null when an extra is absent.
     */
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Holds the intent action so onCreate can tell a search launch from a category launch.
     */
    private String action = "";
    /**
     * Replaced each time showSortDialog runs.
     */
    AlertDialog sortDialog;
    /**
     * Starts empty so that loadMovies, when categoryId is null, sees size 0 and reports failure
     * instead of dereferencing null.
     */
    ArrayList<LiveStream> movies = new ArrayList<LiveStream>();


    /**
     * Intercepts only the hardware menu key. Focus moves to the movie tab first, and the event
     * then goes to onKeyDown or onKeyUp by action, bypassing the default dispatch. All other keys
     * take the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        int action = event.getAction();

        boolean isDown = action == KeyEvent.ACTION_DOWN;

        switch (keyCode){

            case KeyEvent.KEYCODE_MENU:

                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();

                if (isDown) {
                    // On ACTION_UP, onKeyUp below returns true, so the release of the menu key is
                    // consumed here.
                    return onKeyDown(keyCode, event);
                } else {
                    return onKeyUp(keyCode, event);
                }


        }



        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme is applied before setContentView so that the inflated layout picks up its theme
        // attributes, such as the colorAccentBackground used by ButtonFocusListener.
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binding must come before any use of the @BindView fields below, including the
        // performClick on iv_search.
        ButterKnife.bind(this);

        context = MovieSubcategoryActivity.this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        tv_no_movie_found.setText(this.getResources().getString(R.string.no_movies_found));

        Intent intent = getIntent();
        action=intent.getAction();
        // A search launch ignores any category extras: it uses id "-1" with the title "All" and
        // opens the search bar straight away through the same click path the search icon uses.
        if(action!=null && action.equalsIgnoreCase(Constants.actionSearch))
        {
            categoryId = "-1";
            categoryName= "All";
            iv_search.performClick();
        }
        else
        {
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName= intent.getStringExtra("categoryName");
        }

        int columns=PlayerHelper.getGridColumnCount(context);
        // The grid gets one more span than the helper reports; for example, a count of 4 gives a
        // 5-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager((Context)this, columns+1));

        ((GifView) findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);

        // Falls back to "Movies" when the name extra is missing or empty.
        if (categoryName != null && !categoryName.equalsIgnoreCase(""))
            tv_title.setText(categoryName);
        else
            tv_title.setText("Movies");

        // All listeners receive this activity so that they can reach its views and methods;
        // arrow-key focus movement between the tab bar and the list is handled by these listeners.
        et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        ll_option.setOnKeyListener(new MovieListUpKeyListener1(this));
        ll_back.setOnKeyListener(new MovieListUpKeyListener2(this));
        ll_series.setOnKeyListener(new MovieListDownKeyListener1(this));
        ll_home.setOnKeyListener(new MovieListDownKeyListener2(this));
        ll_movie.setOnKeyListener(new MovieListDownKeyListener3(this));
        ll_favourites.setOnKeyListener(new MovieListDownKeyListener4(this));
        ll_playlist.setOnKeyListener(new MovieListDownKeyListener5(this));

        // Runs before loading so the tab bar reflects Constants.pageSize as soon as the screen
        // appears.
        updateTabHighlight();
        startLoading();
    }

    /**
     * Runs on the LoadMoviesTask background thread. It returns true only when the database yields
     * a non-empty list. A null result, an empty result, a null categoryId with the initial empty
     * list, or any exception thrown by the database all give false.
     */
    private Boolean loadMovies(){

        try {

            database = new MovieDatabase(context);

            if (categoryId!=null)
            {
                movies = database.getMoviesByCategoryUnlimited(categoryId);
            }

            if(movies==null || movies.size()<=0)
                return false;
            else
                return true;
        }catch (Exception ex){
            return false;
        }
    }

    /**
     * One handler for the toolbar, search bar and tab bar; icon and layout ids of the same control
     * share a case, so both the image and its container react.
     */
    @OnClick({R.id.iv_back, R.id.iv_option,R.id.ll_option,R.id.ll_back,R.id.iv_search,R.id.ll_search,R.id.iv_searchicon,R.id.ll_searchicon,R.id.iv_cancel, R.id.iv_menu,R.id.ll_movie,R.id.ll_series,R.id.ll_home,R.id.ll_favourites,R.id.ll_playlist})
    public void onclick(View view) {

        switch (view.getId())
        {
            case R.id.iv_option:
            case R.id.ll_option:
                showOptionsMenu();
                break;

            case R.id.iv_back:
            case R.id.ll_back:
                onBackPressed();
                break;


            case R.id.iv_search:
            case R.id.ll_search:
            {
                // Swaps the normal app bar for the search bar and gives the text field focus so
                // that typing or a remote keyboard lands there.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                et_searchText.requestFocus();
                et_searchText.requestFocusFromTouch();
            }
            break;

            case R.id.iv_searchicon:
            case R.id.ll_searchicon:
                search();
                break;

            case R.id.iv_cancel:

                // Cancelling restores the app bar and clears the filter with an empty query, so
                // the full list returns; the text field itself keeps its contents.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);

                if(adapter!=null)
                    adapter.filterMovies("",ll_no_data_found);
                break;


            case R.id.ll_series:

                navigateToSeries();
                break;

            case R.id.ll_favourites:

                navigateToFavourites();
                break;

            case R.id.ll_playlist:

                navigateToPlaylist();
                break;

            case R.id.ll_home:

                navigateToHome();
                break;

            case R.id.iv_menu:

                break;

            case R.id.ll_movie:

                navigateToMovies();
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
     * lint warning is suppressed. The popup is anchored to iv_option and forced to show icons, and
     * item selection goes to SubcategoryMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new SubcategoryMenuCallback(MovieSubcategoryActivity.this));
        optionsMenu.show();

    }

    /**
     * Applies the current text of the search field through the adapter, which toggles
     * ll_no_data_found itself; nothing happens before the movies have loaded.
     */
    void search() {


        if (adapter !=null)
        {
            String text=et_searchText.getText().toString();
            adapter.filterMovies(text,ll_no_data_found);
        }

    }

    /**
     * Builds the sort dialog from a custom layout and preselects the stored VOD sort. Save is
     * handled by SortOptionClickListener with the radio group and dialog view, and cancel by
     * SubcategoryDismissClickListener.
     */
    final void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);

        Button saveButton = (Button) dialogView.findViewById(R.id.btn_save);
        Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_topAdded = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The "top added" choice is made visible explicitly here, so this screen offers all four
        // sort orders.
        rb_topAdded.setVisibility(View.VISIBLE);
        RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        saveButton.setOnFocusChangeListener(new ButtonFocusListener(saveButton,saveButton,context));
        cancelButton.setOnFocusChangeListener(new ButtonFocusListener(cancelButton,cancelButton,context));


        // Stored codes map "1" to top added, "2" to A to Z and "3" to Z to A; any other string
        // checks Default. A null value would throw from the string switch, so the preference must
        // always return a string.
        String vodId=UserPreferences.getVodSort(context);
        switch (vodId)
        {
            case "1": rb_topAdded.setChecked(true); break;
            case "2": rb_atoz.setChecked(true); break;
            case "3": rb_ztoa.setChecked(true); break;
            default: rb_default.setChecked(true); break;
        }


        cancelButton.setOnClickListener(new SubcategoryDismissClickListener(this));

        saveButton.setOnClickListener(new SortOptionClickListener(this,radioGroup,dialogView));

        builder.setView(dialogView);
        sortDialog = builder.create();


        // Attributes are copied from the dialog window before showing and applied after show() so
        // the dialog spans the screen width and wraps its height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        sortDialog.show();
        sortDialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so back and outside touches do not close it; only the dialog's own
        // buttons do.
        sortDialog.setCancelable(false);
    }

    /**
     * Each tab helper stores a code in the shared static Constants.pageSize (1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home) and restarts NewDashboardActivity. NEW_TASK with CLEAR_TASK
     * wipes the existing task, so back does not return here, and finish() ends this activity as
     * well.
     */
    private void navigateToSeries()
    {
        Constants.pageSize = 2;

        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToPlaylist()
    {
        Constants.pageSize = 4;

        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void navigateToMovies()
    {
        Constants.pageSize = 1;

        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();


    }

    private void navigateToFavourites()
    {
        Constants.pageSize = 3;

        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

     private void navigateToHome()
     {
         Constants.pageSize = 5;

         Intent intent = new Intent(this, NewDashboardActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         startActivity(intent);
         finish();

     }

    /**
     * Uses the platform AlertDialog rather than the support one so that the AlertDialogCustom
     * style applies; "No" goes to SubcategoryDismissListener and "yes" to
     * ClearCacheConfirmListener.
     */
    public void showLogoutDialog() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom);
        builder.setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SubcategoryDismissListener(this))
                .setPositiveButton("yes", new ClearCacheConfirmListener(this))
                .show();
    }

    /**
     * Non-static inner task that holds the activity in order to reach its fields, hence the
     * suppressed static-leak warning. doInBackground runs loadMovies off the UI thread, and
     * onPostExecute hands the Boolean result to onDataLoaded on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadMoviesTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown before the background work starts and hidden in onDataLoaded on
            // both outcomes.
            PlayerHelper.showSpinner(MovieSubcategoryActivity.this);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Raw AsyncTask types pass an Object array; here it is the empty Void array given by
            // startLoading.
            return LoadData((Void[]) objects);
        }

        protected Boolean LoadData(final Void... params) {
            try {
                return loadMovies();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            onDataLoaded((Boolean) o);
        }

        protected void onDataLoaded(Boolean loaded) {
            super.onPostExecute(loaded);
            PlayerHelper.hideSpinner();

            if(loaded) {
                // The adapter takes the movies list that loadMovies just filled; the grid is then
                // driven through one of three animation wrappers chosen by the stored preference.
                adapter = new MovieSubcategoryAdapter(movies, context);
                OvershootInterpolator interpolator = new OvershootInterpolator(1.0F);
                OvershootItemAnimator animator = new OvershootItemAnimator(interpolator);
                recyclerView.setItemAnimator(animator);

                String animation= UserPreferences.getMovieCatAnimation(context);
                // Matching ignores case; any value other than the two slide names, including an
                // unknown one, falls through to the scale-in animation.
                if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    SlideInLeftAnimatorAdapter animatorSlideIn= new SlideInLeftAnimatorAdapter(adapter);
                    animatorSlideIn.setDuration(1000);
                    // setFirstOnly(false) replays the 1000 ms animation each time an item is
                    // bound, such as when it scrolls back into view, not only on the first
                    // appearance.
                    animatorSlideIn.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorSlideIn));
                }
                else  if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimatorAdapter animatorSlideIn= new SlideInRightAnimatorAdapter(adapter);
                    animatorSlideIn.setDuration(1000);
                    animatorSlideIn.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorSlideIn));
                }
                else {
                    ScaleInAnimatorAdapter animatorSlideIn= new ScaleInAnimatorAdapter(adapter);
                    animatorSlideIn.setDuration(1000);
                    animatorSlideIn.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorSlideIn));
                }
                adapter.notifyDataSetChanged();
            }
            else
            {
                // Failure or an empty category hides the grid and shows the no-data layout, which
                // holds the "no movies found" text and the gif set in onCreate.
                PlayerHelper.hideSpinner();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the thread-pool executor, so this load runs in parallel with other AsyncTasks instead
     * of waiting in the default serial queue.
     */
    public void startLoading() {
        LoadMoviesTask task = new MovieSubcategoryActivity.LoadMoviesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Focus styling for the sort dialog buttons: a focused button gets button1_drawable with white
     * text, and an unfocused one gets button2_drawable with the theme's colorAccentBackground text
     * colour. Scale changes animate over 150 ms.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        private final View view;
        Button button;
        Context context;

        public ButtonFocusListener(View view, Button button,Context context) {
            this.view = view;
            this.button=button;
            this.context=context;
        }

        private void animateScaleX(float toScale) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{toScale});
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        /**
         * Only animates when focus is gained; with false it leaves alpha unchanged.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float toAlpha = hasFocus ? 0.6F : 0.5F;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{toAlpha});
                objectAnimator.setDuration(150);
                objectAnimator.start();
            }

        }

        private void animateScaleY(float toScale) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{toScale});
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View view, boolean hasFocus) {

            // On gain only X scale is reset to 1; on loss both axes are reset, so any scale set
            // elsewhere is cleared. The null check on button skips the colour change while still
            // running the animations.
            if (hasFocus) {
                animateScaleX(1);
                Log.e("id is",""+this.view.getTag());
                if(button==null)
                    return;

                button.setBackgroundResource(R.drawable.button1_drawable);
                button.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);

                if(button==null)
                    return;

                button.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // Text colour on losing focus comes from the current theme attribute rather than a
                // fixed colour resource, so it follows the theme set by PlayerHelper.applyTheme.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);

            }
        }
    }

    /**
     * Sets the icon and text colour of the tab bar from the shared Constants.pageSize. Codes 1 to
     * 5 each pick one layout, and any other value leaves the icons and colours as the layout
     * defines them.
     */
    public void updateTabHighlight()
    {
        if (Constants.pageSize == 1) {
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

        } else if (Constants.pageSize == 2) {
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

        } else if (Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.pageSize == 4) {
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

        } else if (Constants.pageSize == 5) {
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

        }
    }


    /**
     * Consumes the release of the menu key by focusing the movie tab; ll_movie is made focusable
     * first only when the menu field is set. All other keys fall back to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_MENU:

                if(menu!=null)
                    ll_movie.setFocusable(true);

                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;

            default:
                return super.onKeyUp(keyCode, event);

        }
    }







}
