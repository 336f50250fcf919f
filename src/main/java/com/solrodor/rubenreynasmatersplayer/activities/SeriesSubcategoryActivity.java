/*
 * Shows the series streams of one category in a grid, loaded from the local series database on a
 * background thread. onCreate reads the category from the launching intent or switches to an
 * all-categories search mode, then sets up the grid and the key listeners. It paints the bottom
 * navigation from the shared ApiConstants.retryCount value and starts LoadSeriesTask, which fills
 * seriesList through loadSeries. On the main thread, showResults wraps a PlaylistMovieAdapter in
 * animation adapters chosen by a stored preference, or shows the empty-state view. Search and
 * cancel only reach that adapter once it exists, and each navigation item writes a value from 1 to
 * 5 into retryCount before restarting the dashboard in a fresh task.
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
import com.solrodor.rubenreynasmatersplayer.adapters.PlaylistMovieAdapter;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;

import java.util.ArrayList;

public class SeriesSubcategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_back)
    LinearLayout ll_back, ll_option, ll_search, ll_home, ll_movie, ll_favourites, ll_playlist, ll_search_appbar, ll_series,
            ll_no_data_found;
    @BindView(R.id.iv_back)
    ImageView iv_back,  iv_option, iv_search, iv_movie, iv_series, iv_favourite, iv_home,
            iv_playlist, iv_menu, iv_searchicon, iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found, tv_favourites, tv_playlist, tv_title, tv_home, tv_movie,	tv_series;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    /**
     * Created again on every loadSeries call instead of once per activity.
     */
    private SeriesDatabaseHelper seriesRepository;
    /**
     * categoryId is "-1" in search mode; otherwise it comes from the "CategeoryId" extra and is
     * null when that extra is missing.
     */
    String categoryId="", categoryName="", action="";
    /**
     * Replaced on the background thread by loadSeries and read on the main thread by showResults,
     * which only runs after the load has finished.
     */
    ArrayList<SeriesStream> seriesList = new ArrayList<>();


    /**
     * Holds the latest sort dialog so code outside showSortDialog can reach it.
     */
    AlertDialog dialog;
    Context context;
    PlaylistMovieAdapter adapter;

    /**
     * Returns true only when the category query produced a non-empty list; an exception, a null
     * result or an empty list gives false. When categoryId is null the query is skipped and
     * seriesList keeps its earlier value, which on first load is the empty list, so the result is
     * false.
     */
    private Boolean loadSeries(){
        try {
            seriesRepository = new SeriesDatabaseHelper(context);
            if(categoryId != null){
                seriesList = seriesRepository.getStreamsByCategory(categoryId);
            }
            if(seriesList != null && seriesList.size() > 0) {
                return true;
            }else {
                return false;
            }
        }catch (Exception ex){
            return false;
        }
    }


    /**
     * onPreExecute shows the loading dialog on the main thread, doInBackground runs loadSeries off
     * it, and onPostExecute hands the boolean back to showResults on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            try{
                return loadSeries();
            }catch (Exception ex){
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResults(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistHelper.showLoadingDialog(SeriesSubcategoryActivity.this);
        }

        /**
         * On success it builds the adapter from seriesList and installs it on the grid. On failure
         * it hides the grid and shows ll_no_data_found.
         */
        protected void showResults(Boolean result){

            super.onPostExecute(result);
            PlaylistHelper.hideLoading();
            if(result){
                adapter=new PlaylistMovieAdapter(seriesList, context);
                // The item animator handles later insert and remove changes; tension 1 gives a
                // mild overshoot at the end of each slide.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
                recyclerView.setItemAnimator(animator);

                RecyclerView.Adapter adapterWrapper;
                // The preference is compared ignoring case. "SlideInLeftAnimatorAdapter" and
                // "SlideInRightAnimatorAdapter" pick the matching slide wrapper, and any other
                // value falls through to scale-in. Every branch animates for 1000 ms on each bind,
                // not just the first, and nests inside an alpha wrapper so items move and fade
                // together.
                String selectedAnimation = AppPreferences.getMovieCatAnimation(context);
                if(selectedAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter adapterAnim = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    adapterAnim.setDuration(1000);
                    adapterAnim.setFirstOnly(false);
                    adapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapterAnim);
                    recyclerView.setAdapter(adapterWrapper);
                }else if(selectedAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter adapterAnim = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    adapterAnim.setDuration(1000);
                    adapterAnim.setFirstOnly(false);
                    adapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapterAnim);
                    recyclerView.setAdapter(adapterWrapper);
                }else{
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter adapterAnim = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    adapterAnim.setDuration(1000);
                    adapterAnim.setFirstOnly(false);
                    adapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(adapterAnim);
                    recyclerView.setAdapter(adapterWrapper);
                }

                // The inner adapter is notified, not the animation wrapper that was set on the
                // grid.
                adapter.notifyDataSetChanged();

            }else{
                PlaylistHelper.hideLoading();
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internals, hence the RestrictedApi
     * suppression. The popup is anchored to iv_option, shows item icons, and sends item clicks to
     * SeriesSubcategoryMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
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
     * Filters with the current search text; it does nothing while the adapter is still null, that
     * is, before a successful load.
     */
    void searchSeries() {
        if(adapter != null)
            adapter.loadAsync(et_searchText.getText().toString(), ll_no_data_found);
    }

    /**
     * Preselects the stored series sort: "1" is top added, "2" is A to Z, "3" is Z to A, and any
     * other value checks the default button. Save is handled by SeriesSortApplyListener, which
     * gets the radio group and the dialog view.
     */
    final void showSortDialog() {

        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);

        View v = LayoutInflater.from(this).inflate(R.layout.sort_alert_box, null);

        RadioGroup rg_radiogroup = v.findViewById(R.id.rg_radiogroup);
        Button btn_save = v.findViewById(R.id.btn_save);
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        RadioButton rb_default = v.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = v.findViewById(R.id.rb_top_added);
        RadioButton rb_atoz = v.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = v.findViewById(R.id.rb_ztoa);
        // The top-added choice is hidden for series.
        rb_top_added.setVisibility(View.GONE);

        btn_save.setOnFocusChangeListener(new FocusHighlightListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new FocusHighlightListener(btn_cancel, btn_cancel, context));

        String selectedOrder = AppPreferences.getSeriesSort(context);
        // Although default is written first, a switch on a String still tries every case label
        // before using it.
        switch (selectedOrder) {
            default:
                rb_default.setChecked(true);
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

        btn_cancel.setOnClickListener(new SeriesSubcategoryCancelListener(this));
        btn_save.setOnClickListener(new SeriesSortApplyListener(this, rg_radiogroup, v) );

        dialogbuilder.setView(v);
        dialog = dialogbuilder.create();

        // Window params are copied from the dialog and widened to full width with wrapped height;
        // they are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();

        dialog.getWindow().setAttributes(lp);
        // With cancelable off, the back key and outside taps do not close the dialog.
        dialog.setCancelable(false);
    }

    /**
     * The navigation helpers differ only in the value written to retryCount: 1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home. The dashboard starts in a cleared task and this activity
     * finishes, so back does not return here.
     */
    private void goHome() {
        ApiConstants.retryCount = 5;
        Intent intent = new  Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Series navigation: writes 2, then restarts the dashboard as goHome does.
     */
    private void goSeries() {
        ApiConstants.retryCount = 2;
        Intent intent = new  Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Playlist navigation: writes 4, then restarts the dashboard as goHome does.
     */
    private void goPlaylist() {
        ApiConstants.retryCount = 4;
        Intent intent = new  Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Movies navigation: writes 1, then restarts the dashboard as goHome does.
     */
    private void goMovies() {
        ApiConstants.retryCount = 1;
        Intent intent = new  Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Favourites navigation: writes 3, then restarts the dashboard as goHome does.
     */
    private void goFavourites() {
        ApiConstants.retryCount = 3;
        Intent intent = new  Intent(SeriesSubcategoryActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the framework AlertDialog, not the support one, and can be cancelled. "No" goes to
     * SeriesSubcategoryDialogDismissListener and "yes" goes to SeriesSubcategoryLogoutListener.
     */
    public void confirmLogout(){
        new android.app.AlertDialog.Builder(context,R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new SeriesSubcategoryDialogDismissListener(this))
                .setPositiveButton("yes", new SeriesSubcategoryLogoutListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout inflates with it.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binding must follow setContentView, and context must be set before any code below that
        // passes it on.
        ButterKnife.bind(this);
        context = this;

        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);

        GifView pGif;
        pGif = findViewById(R.id.gifImageView);
        pGif.setGifResource(R.drawable.sorry);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));

        Intent intent = getIntent();

        action = intent.getAction();
        // In search mode the screen lists category "-1" titled "All". performClick on iv_search
        // goes through onclick to swap the app bar for the search bar right away.
        if (action != null && action.equalsIgnoreCase(ApiConstants.actionSearch)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }

        // The grid uses one column more than the helper returns; for example, a count of 4 gives a
        // 5-column grid.
        int col = PlaylistHelper.getColumnCount(context);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, col + 1);
        recyclerView.setLayoutManager(layoutManager);

        // The title falls back to "Movies" when the name is null or empty.
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }

        // Each D-pad listener gets the activity so it can move focus between the app bar and the
        // navigation items.
        et_searchText.addTextChangedListener(new SearchTextWatcher(SeriesSubcategoryActivity.this));
        ll_option.setOnKeyListener(new SeriesSubcategoryUpKeyListener(this));
        ll_back.setOnKeyListener(new SeriesSubcategoryUpKeyListener2(this));
        ll_series.setOnKeyListener(new SeriesSubcategoryDownKeyListener(this));
        ll_home.setOnKeyListener(new SeriesSubcategoryDownKeyListener2(this));
        ll_movie.setOnKeyListener(new SeriesSubcategoryDownKeyListener3(this));
        ll_favourites.setOnKeyListener(new SeriesSubcategoryDownKeyListener4(this));
        ll_playlist.setOnKeyListener(new SeriesSubcategoryDownKeyListener5(this));

        // Navigation is painted before the load starts, so the highlight shows while the loading
        // dialog is up.
        updateNavigationColors();
        loadSeriesAsync();
    }


    public void loadSeriesAsync(){
        LoadSeriesTask volleyTask = new LoadSeriesTask();
        volleyTask.execute();
    }

    /**
     * Values 1 to 4 each highlight one item and then fall through to reset home to unselected.
     * Value 5 highlights home and returns early. Any other value returns without changing
     * anything. For example, 3 sets the white heart and the primary colour on the favourites text,
     * greys the other items, and then unselects home.
     */
    public void updateNavigationColors(){
        if(ApiConstants.retryCount == 1){
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if(ApiConstants.retryCount == 2){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if(ApiConstants.retryCount == 3){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if(ApiConstants.retryCount == 4){
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        }else if(ApiConstants.retryCount == 5){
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
        }else {
            return;
        }

        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Routes taps by view id.
     */
    @OnClick
    public void onclick(View v){

        // Each navigation item is ignored when retryCount already holds its own value; for
        // example, tapping ll_series while it is 2 does nothing.
        switch (v.getId()){
            case R.id.ll_back:
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                searchSeries();
                break;
            case R.id.ll_home:
                if(ApiConstants.retryCount != 5) {
                    goHome();
                }
                break;
            case R.id.ll_movie:
                if(ApiConstants.retryCount != 1) {
                    goMovies();
                }
                break;
            case R.id.ll_playlist:
                if(ApiConstants.retryCount != 4) {
                    goPlaylist();
                }
                break;
            case R.id.ll_favourites:
                if(ApiConstants.retryCount != 3) {
                    goFavourites();
                }
                break;
            case R.id.ll_series:
                if(ApiConstants.retryCount != 2) {
                    goSeries();
                }
                break;
            case R.id.ll_search:
            case R.id.iv_search:

                // Swaps the normal app bar for the search bar; text typed there is handled by
                // SearchTextWatcher.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);

                break;
            case R.id.iv_cancel:

                // Cancel restores the app bar and reloads the adapter with an empty query, which
                // brings back the full list.
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);

                if(adapter != null)
                    adapter.loadAsync("", ll_no_data_found);

                break;
        }

    }

    /**
     * Static nested so it holds no implicit reference to the activity. In the shown uses, view and
     * button1 are the same button: it scales and changes background and text colour as focus
     * changes.
     */
    private static class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View view;
        Button button1;
        Context context;

        public FocusHighlightListener(View view, Button button,Context context) {
            this.view = view;
            this.button1 = button;
            this.context = context;
        }

        /**
         * Animates the scaleX property to the given value over 150 ms.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            scaleXAnimator.setDuration(150);
            scaleXAnimator.start();
        }

        /**
         * Fades to 0.6 over 150 ms only when hasFocus is true; with false it does nothing.
         */
        private void animateAlpha(boolean hasFocus) {
            if(hasFocus) {
                float alpha = (hasFocus) ? 0.6f : 0.5f;
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                scaleXAnimator.setDuration(150);
                scaleXAnimator.start();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                animateScaleX(1.0f);

                // Logs the view tag at error level each time focus is gained.
                Log.e("id is",view.getTag()+"");

                if(button1 != null) {

                    button1.setBackgroundResource(R.drawable.button1_drawable);
                    button1.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }

            } else {
                // On focus loss, both scales go back to 1.0 and the button gets the second
                // drawable.
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if(button1 != null) {
                    button1.setBackgroundResource(R.drawable.button2_drawable);
                    // The attribute is resolved against the theme to get the color value here.
                    TypedValue typedValue = new TypedValue();
                    // resolveAttribute is called with resolveRefs true, so typedValue.data holds
                    // the final colour, not a reference.
                    context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                    button1.setTextColor(typedValue.data);
                }
            }
        }
    }

    /**
     * The MENU key is caught before normal dispatch. Focus moves to ll_home on both down and up,
     * and the event goes straight to onKeyDown or onKeyUp; all other keys use the normal path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if(keyCode==KeyEvent.KEYCODE_MENU)
        {
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            return down?onKeyDown(keyCode,event):onKeyUp(keyCode,event);
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * MENU makes ll_home focusable, focuses it again and consumes the release; other keys go to
     * the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_MENU)
        {
            ll_home.setFocusable(true);
            ll_home.requestFocus();
            ll_home.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
