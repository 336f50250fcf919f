/*
 * Shows the user's favourite series in a grid, with a bottom tab bar that leads back to the
 * dashboard. onCreate binds the views, builds the favourites store and starts FavouritesLoadTask.
 * That task shows the progress view, calls loadFavourites off the main thread, then either fills
 * the RecyclerView through animation adapters or shows the empty view. The tab handlers and
 * updateTabHighlight share the static AppConstants.selectedTab: the handlers write it before
 * starting NewDashboardActivity, and the highlight code reads it. Pressing the menu key moves
 * focus to the movies tab.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.FavoriteSeriesAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import java.util.ArrayList;

public class FavSeriesSubCatActivity
    extends AppCompatActivity {
  /**
   * Set to this activity in onCreate; the popup menu and the list adapter are built from it.
   */
  Context context;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private FavoriteSeriesAdapter adapter;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.iv_option) ImageView iv_option;
  @BindView(R.id.ll_search) LinearLayout ll_search;
  @BindView(R.id.ll_no_data_found) LinearLayout ll_no_data_found;
  @BindView(R.id.ll_progress) LinearLayout ll_progress;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.ll_movie) LinearLayout ll_movie;
  @BindView(R.id.ll_favourites) LinearLayout ll_favourites;
  @BindView(R.id.ll_playlist) LinearLayout ll_playlist;
  @BindView(R.id.ll_series) LinearLayout ll_series;
  @BindView(R.id.tv_playlist) TextView tv_playlist;
  @BindView(R.id.tv_movie) TextView tv_movie;
  @BindView(R.id.tv_favourites) TextView tv_favourites;
  @BindView(R.id.tv_series) TextView tv_series;
  @BindView(R.id.iv_series) ImageView iv_series;
  @BindView(R.id.iv_favourite) ImageView iv_favourite;
  @BindView(R.id.iv_playlist) ImageView iv_playlist;
  @BindView(R.id.iv_movie) ImageView iv_movie;
  @BindView(R.id.ll_home) LinearLayout ll_home;
  @BindView(R.id.iv_home) ImageView iv_home;
  @BindView(R.id.tv_home) TextView tv_home;
  @BindView(R.id.tv_no_fav_found) TextView tv_no_fav_found;
  /**
   * Created in onCreate before the first load, so loadFavourites can rely on it being set.
   */
  private SeriesFavoriteDatabase favouriteRepository;
  /**
   * Holds the result of the last successful getFavorites call; onLoadResult hands it to the
   * adapter.
   */
  ArrayList<SeriesItem> favouriteSeries;
  AlertDialog dialog;
  Menu menu;

  /**
   * MenuBuilder and MenuPopupHelper are support-library internal classes, hence the RestrictedApi
   * suppression. The popup is anchored at iv_option, and SortMenuCallback receives the chosen
   * item.
   */
  @SuppressLint("RestrictedApi") private void showOptionsMenu() {
    MenuBuilder menuBuilder = new MenuBuilder(this.context);
    new MenuInflater(this).inflate(R.menu.menu_subcatactivity, menuBuilder);
    MenuPopupHelper menuPopupHelper = new MenuPopupHelper(this.context, menuBuilder, this.iv_option);
    // Popup menus hide item icons by default; this forces them to show.
    menuPopupHelper.setForceShowIcon(true);
    menuBuilder.setCallback(new SortMenuCallback(this));
    menuPopupHelper.show();
  }

  /**
   * setCancelable(false) means back or an outside tap cannot dismiss it. The user must pick one of
   * the two buttons, and each listener gets this activity.
   */
  final void showRefreshDialog() {
    new Builder(this, R.style.AlertDialogCustom).setCancelable(false)
        .setTitle("Confirm to Refreshing...")
        .setIcon(R.drawable.ic_question)
        .setMessage("Do you want to Refresh Movies from locally ?")
        .setNegativeButton("No", new FavRefreshDialogListener(this))
        .setPositiveButton("yes", new ClearFavouritesListener(this))
        .show();
  }

  private void openSeriesTab() {
    // The dashboard reads AppConstants.selectedTab to pick its tab, so it must be set before
    // startActivity. Here 2 is series.
    AppConstants.selectedTab = 2;
    Intent intent = new Intent(this, NewDashboardActivity.class);
    // FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK alongside it, so the platform
    // clears the task before the dashboard starts.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  private void openPlaylistTab() {
    // Same sequence as openSeriesTab; 4 selects the playlist tab.
    AppConstants.selectedTab = 4;
    Intent intent = new Intent(this, NewDashboardActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  private void openMoviesTab() {
    // Same sequence as openSeriesTab; 1 selects the movies tab.
    AppConstants.selectedTab = 1;
    Intent intent = new Intent(this, NewDashboardActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  private void openFavouritesTab() {
    // Same sequence as openSeriesTab; 3 selects the favourites tab.
    AppConstants.selectedTab = 3;
    Intent intent = new Intent(this, NewDashboardActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  /**
   * Runs on the background thread of FavouritesLoadTask. It returns true only for a non-null,
   * non-empty list: no rows gives false, and so does any exception. If getFavorites throws, the
   * assignment never happens and favouriteSeries keeps its old value.
   */
  public Boolean loadFavourites() {
    try {
      this.favouriteSeries = this.favouriteRepository.getFavorites();
      return (this.favouriteSeries == null || this.favouriteSeries.size() <= 0) ? Boolean.valueOf(false) : Boolean.valueOf(true);
    } catch (Exception unused) {
      return Boolean.valueOf(false);
    }
  }

  /**
   * true shows the refresh layout and the grid and hides the empty view; false does the opposite.
   */
  void showContent(Boolean bool) {
    if (bool.booleanValue()) {
      this.swipeRefreshLayout.setVisibility(View.VISIBLE);
      this.recyclerView.setVisibility(View.VISIBLE);
      this.ll_no_data_found.setVisibility(View.GONE);
    } else if (this.ll_no_data_found != null) {
      this.ll_no_data_found.setVisibility(View.VISIBLE);
      this.recyclerView.setVisibility(View.GONE);
      this.swipeRefreshLayout.setVisibility(View.GONE);
    }
  }

  public void loadFavouritesAsync() {
    // A new task is built for each call because an AsyncTask instance can run only once. The
    // thread-pool executor lets it run without queuing behind other tasks on the default serial
    // executor.
    new FavouritesLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
  }

  // Tabs: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home
  public void updateTabHighlight() {
    // Only the chosen tab gets its selected icon and highlight colour; the other three get
    // unselected icons and grey text. Tabs 1 to 4 fall through to the home reset after the chain.
    // Tab 5 styles home itself and returns early. Any other value returns without changing
    // anything, so the bar keeps its layout defaults.
    if (AppConstants.selectedTab == 1) {
      this.iv_movie.setImageResource(R.drawable.ic_movies);
      this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
      this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
      this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
      this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
      this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
    } else if (AppConstants.selectedTab == 2) {
      this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
      this.iv_series.setImageResource(R.drawable.ic_series_selected);
      this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
      this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
      this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
    } else if (AppConstants.selectedTab == 3) {
      this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
      this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
      this.iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
      this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
      this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
      this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
    } else if (AppConstants.selectedTab == 4) {
      this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
      this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
      this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
      this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
      this.tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
      this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
    } else if (AppConstants.selectedTab == 5) {
      this.iv_movie.setImageResource(R.drawable.ic_movies_unselected);
      this.iv_series.setImageResource(R.drawable.ic_series_unseleceted);
      this.iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
      this.iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
      this.tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
      this.tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
      this.iv_home.setImageResource(R.drawable.ic_home_unselected);
      this.tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
      return;
    } else {
      return;
    }
    // Reached only for tabs 1 to 4. It makes sure home looks unselected whenever one of the four
    // content tabs is active.
    this.iv_home.setImageResource(R.drawable.ic_home_unselected);
    this.tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
  }

  /**
   * Unlike the refresh dialog this one is cancelable. Yes goes to FavCacheClearListener and No to
   * FavDismissDialogListener, both holding this activity.
   */
  public void showLogoutDialog() {
    Builder builder = new Builder(this, R.style.AlertDialogCustom);
    Builder builder2 = builder.setCancelable(true);
    Builder builder3 = builder2.setTitle("Confirm to Logout...");
    Builder builder4 = builder3.setIcon(R.drawable.ic_question);
    Builder builder5 = builder4.setMessage("Are you sure you want to logout ?");
    FavDismissDialogListener cancelListener = new FavDismissDialogListener(this);
    Builder builder6 = builder5.setNegativeButton("No", cancelListener);
    FavCacheClearListener favCacheClearListener = new FavCacheClearListener(this);
    builder6.setPositiveButton("yes", favCacheClearListener).show();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent keyEvent) {
    // Each physical press arrives twice, as ACTION_DOWN and then ACTION_UP; this flag records
    // which one this event is.
    int keyCode = keyEvent.getKeyCode();
    Boolean valueOf = Boolean.valueOf(keyEvent.getAction() == KeyEvent.ACTION_DOWN);
    // 82 is the menu key
    if (keyCode != KeyEvent.KEYCODE_MENU) {
      return super.dispatchKeyEvent(keyEvent);
    }
    // Focus moves to the movies tab before the key is handled, so focus is never left on a view
    // the menu key would otherwise act on.
    this.ll_movie.requestFocus();
    this.ll_movie.requestFocusFromTouch();
    // The menu key is routed by hand to onKeyDown on press and onKeyUp on release, bypassing the
    // default dispatch; every other key goes through super.
    if (valueOf.booleanValue()) {
      return onKeyDown(keyCode, keyEvent);
    }
    return onKeyUp(keyCode, keyEvent);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The theme must be applied before setContentView, because views inflated afterwards do not
    // pick up a later theme change.
    AppUtils.applyThemeFromPreference(this);
    setContentView(R.layout.activity_fav_series_sub_cat);
    // Fills every @BindView field. No view field may be touched above this line.
    ButterKnife.bind(this);
    this.context = this;
    this.ll_search.setVisibility(View.GONE);
    this.tv_title.setText(getResources().getString(R.string.series_favorites));
    this.favouriteSeries = new ArrayList<>();
    ((GifImageView) findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);
    this.favouriteRepository = new SeriesFavoriteDatabase(this.context);
    // The grid gets one column more than AppUtils suggests; for example, a returned 3 gives 4
    // spans.
    this.recyclerView.setLayoutManager(new GridLayoutManager(this, AppUtils.getColumnCount(this.context) + 1));
    this.swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
    this.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
    // A pull-to-refresh gesture is handled by SeriesRefreshListener, which receives this activity.
    this.swipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener(this));
    // The highlight is applied before the load starts, so the tab bar is correct while the
    // progress view is showing.
    updateTabHighlight();
    loadFavouritesAsync();
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
    // Returning true for the menu key consumes the release, so the framework does not act on it
    // further. The key only moves focus to the movies tab.
    switch (keyCode) {
      case KeyEvent.KEYCODE_MENU:
        if (this.menu != null) {
          this.ll_movie.setFocusable(true);
        }
        this.ll_movie.requestFocus();
        this.ll_movie.requestFocusFromTouch();
        return true;
      default:
        return super.onKeyUp(keyCode, keyEvent);
    }
  }

  /**
   * The listeners that call this are attached by FavSeriesSubCatActivity_ViewBinding. The
   * annotation lists the ids, and any id not handled in the switch is ignored.
   */
  @OnClick({R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.ll_series, R.id.iv_option, R.id.iv_back}) public void onclick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        return;
      case R.id.iv_option:
        showOptionsMenu();
        return;
      case R.id.ll_favourites:
        openFavouritesTab();
        return;
      case R.id.ll_movie:
        openMoviesTab();
        return;
      case R.id.ll_playlist:
        openPlaylistTab();
        return;
      case R.id.ll_series:
        openSeriesTab();
        return;
      default:
        return;
    }
  }

  /**
   * Focus handler for a view and an optional Button. On gaining focus it sets horizontal scale to
   * 1.0 and gives the button the button1 background with white text. On losing focus it resets
   * both scales to 1.0 and gives the button the button2 background with the theme's accent colour.
   * button may be null, in which case only the animations run.
   */
  static class FocusAnimationListener implements View.OnFocusChangeListener {
    Button button;
    Context context;
    private final View view;

    public FocusAnimationListener(View view, Button button, Context context) {
      this.view = view;
      this.button = button;
      this.context = context;
    }

    private void animateScaleX(float f) {
      // Animates from the current value to f over 150 ms, so a view already at 1.0 does not
      // visibly change.
      ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{f});
      ofFloat.setDuration(150);
      ofFloat.start();
    }

    private void animateAlpha(boolean hasFocus) {
      if (hasFocus) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{hasFocus ? 0.6f : 0.5f});
        ofFloat.setDuration(150);
        ofFloat.start();
      }
    }

    private void animateScaleY(float f) {
      ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{f});
      ofFloat.setDuration(150);
      ofFloat.start();
    }

    @Override
    @SuppressLint({"ResourceType"})
    @RequiresApi(api = 21)
    public void onFocusChange(View focusedView, boolean hasFocus) {
      if (hasFocus) {
        animateScaleX(1.0f);
        // Logs the view's tag at error level whenever it gains focus.
        Log.e("id is", "" + this.view.getTag());
        if (this.button != null) {
          this.button.setBackgroundResource(R.drawable.button1_drawable);
          this.button.setTextColor(this.context.getResources().getColor(R.color.colorWhite));
          return;
        }
        return;
      }
      animateScaleX(1.0f);
      animateScaleY(1.0f);
      animateAlpha(hasFocus);
      if (this.button != null) {
        this.button.setBackgroundResource(R.drawable.button2_drawable);
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows attribute references, so typedValue.data
        // holds the final colour value used for the text.
        this.context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
        this.button.setTextColor(typedValue.data);
      }
    }
  }

  /**
   * Declared as a raw AsyncTask, so doInBackground and onPostExecute take Object and cast to the
   * typed helpers below. Call order: onPreExecute on the main thread, doInBackground on a pool
   * thread, then onPostExecute back on the main thread. Because of that order, favouriteSeries is
   * fully written before onLoadResult reads it.
   */
  @SuppressLint("StaticFieldLeak") private class FavouritesLoadTask extends AsyncTask {
    protected Boolean loadFavouritesInBackground(Void... voidArr) {
      return FavSeriesSubCatActivity.this.loadFavourites();
    }

    protected void onLoadResult(Boolean bool) {
      // Hides the progress view and stops the refresh spinner on both success and failure, so a
      // pull-to-refresh never stays spinning.
      super.onPostExecute(bool);
      FavSeriesSubCatActivity.this.ll_progress.setVisibility(View.GONE);
      FavSeriesSubCatActivity.this.swipeRefreshLayout.setRefreshing(false);
      // Checks the list itself as well as the flag. Content is shown only when a non-empty list is
      // present.
      if (bool.booleanValue() && FavSeriesSubCatActivity.this.favouriteSeries != null && FavSeriesSubCatActivity.this.favouriteSeries.size() > 0) {
        FavSeriesSubCatActivity.this.showContent(Boolean.valueOf(true));
        // A fresh adapter is built on each load, so a refresh replaces the old list instead of
        // adding to it.
        FavSeriesSubCatActivity.this.adapter = new FavoriteSeriesAdapter(FavSeriesSubCatActivity.this.favouriteSeries, FavSeriesSubCatActivity.this.context);
        SlideInUpAnimator overshootItemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1.0f));
        FavSeriesSubCatActivity.this.recyclerView.setItemAnimator(overshootItemAnimator);
        // The stored preference chooses the item entrance effect. A case-insensitive match on the
        // left or right slide name picks that slide; any other string falls back to scale-in.
        // Whichever is chosen is then wrapped in a fade.
        String movieCatAnimation = AppPreferences.getMovieCatAnimation(FavSeriesSubCatActivity.this.context);
        AlphaInAnimationAdapter wrappedAdapter;
        if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
          SlideInLeftAnimationAdapter slideInLeftAdapter = new SlideInLeftAnimationAdapter(FavSeriesSubCatActivity.this.adapter);
          slideInLeftAdapter.setDuration(1000);
          // setFirstOnly(false) replays the 1000 ms animation every time an item is bound again
          // while scrolling, not only on its first appearance.
          slideInLeftAdapter.setFirstOnly(false);
          wrappedAdapter = new AlphaInAnimationAdapter(slideInLeftAdapter);
        } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
          SlideInRightAnimationAdapter slideInRightAdapter = new SlideInRightAnimationAdapter(FavSeriesSubCatActivity.this.adapter);
          slideInRightAdapter.setDuration(1000);
          slideInRightAdapter.setFirstOnly(false);
          wrappedAdapter = new AlphaInAnimationAdapter(slideInRightAdapter);
        } else {
          ScaleInAnimationAdapter defaultAnimationAdapter = new ScaleInAnimationAdapter(FavSeriesSubCatActivity.this.adapter);
          defaultAnimationAdapter.setDuration(1000);
          defaultAnimationAdapter.setFirstOnly(false);
          wrappedAdapter = new AlphaInAnimationAdapter(defaultAnimationAdapter);
        }
        FavSeriesSubCatActivity.this.recyclerView.setAdapter(wrappedAdapter);
        // The inner adapter is notified; the wrapping animation adapters pass changes from the
        // adapter they wrap through to the RecyclerView.
        FavSeriesSubCatActivity.this.adapter.notifyDataSetChanged();
        return;
      }
      FavSeriesSubCatActivity.this.showContent(Boolean.valueOf(false));
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Resets the screen to the loading state: progress visible, grid and empty view hidden.
      // onLoadResult then picks the final state.
      FavSeriesSubCatActivity.this.ll_progress.setVisibility(View.VISIBLE);
      FavSeriesSubCatActivity.this.recyclerView.setVisibility(View.GONE);
      FavSeriesSubCatActivity.this.ll_no_data_found.setVisibility(View.GONE);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
      return loadFavouritesInBackground((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object result) {
      onLoadResult((Boolean) result);
    }
  }
}
