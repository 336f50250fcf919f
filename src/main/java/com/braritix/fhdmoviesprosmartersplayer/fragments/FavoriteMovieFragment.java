/*
 * Shows the user's favourite movies in a grid, with a search bar, an options popup and
 * pull-to-refresh. Once the views are bound, a LoadFavoriteMoviesTask reads the favourites off the
 * main thread through fetchFavoriteMovies. Back on the UI thread it builds a FavoriteMovieAdapter
 * inside animation wrappers, or shows the no-data layout instead. The movies field is shared
 * between the background read and the UI-thread result, and adapter exists only after a load that
 * found at least one movie, so search does nothing before that. Refreshing, through the swipe
 * listener or refreshMovies, runs the same task again.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.FavoriteMovieAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class FavoriteMovieFragment extends Fragment {

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    EditText searchText;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    Context context;
    /**
     * Written by fetchFavoriteMovies on a worker thread and read by the task's UI-thread result;
     * the adapter is built on this same list reference.
     */
    ArrayList<MovieItem> movies;
    private FavouritesDatabaseHelper movieStore;
    /**
     * Null until a load finds at least one movie; every such load replaces it with a new adapter.
     */
    FavoriteMovieAdapter adapter;

    /**
     * Filters the current adapter by the text in the search box and hands it the no-favourites
     * label too; before the first successful load there is no adapter, so the call does nothing.
     */
    void searchMovies() {
        if (this.adapter != null) {
            String text = this.searchText.getText().toString();
            this.adapter.filter(text, this.tv_no_fav_found);
        }
    }

    /**
     * Builds the popup from a MenuBuilder shown through MenuPopupHelper, support classes outside
     * the public API, which is why the RestrictedApi lint check is suppressed; the popup is
     * anchored to the options icon.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this.context);
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(this.context, menuBuilder, this.iv_option);
        // Makes the popup draw the icons of the menu items.
        menuPopupHelper.setForceShowIcon(true);
        // The callback is set before show so that item clicks reach FavoriteMovieMenuCallback,
        // which is given this fragment.
        menuBuilder.setCallback(new FavoriteMovieMenuCallback(this));
        menuPopupHelper.show();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must be
     * pressed; each button's listener receives this fragment.
     */
    final void showRefreshDialog() {
        (new AlertDialog.Builder(this.getActivity(), R.style.AlertDialogCustom)).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage("Do you want to Refresh Movies from locally ?").setNegativeButton("No", new StopFavoriteMovieRefreshClickListener(this)).setPositiveButton("yes", new ConfirmFavoriteMovieRefreshClickListener(this)).show();
    }

    /**
     * Runs on the task's worker thread. Returns true with movies set whenever the shared
     * FavoriteListHolder cache holds at least one movie. The database is read only when the cache
     * is null or empty, and a non-empty database result is stored back into the cache. So with 5
     * cached movies the database is not touched, even on a refresh. Any exception yields false.
     */
    public Boolean fetchFavoriteMovies() {
        try {
            // Cached list first, then the database, which then fills the cache
            this.movies = FavoriteListHolder.getInstance().getFavorites();
            if (this.movies != null && this.movies.size() > 0) {
                return true;
            } else {
                this.movies = this.movieStore.getFavourites();
                if (this.movies != null && this.movies.size() > 0) {
                    FavoriteListHolder.getInstance().setFavorites(this.movies);
                    return true;
                }
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * true shows the grid and hides the no-data layout; false does the reverse, but only while
     * ll_no_data_found is bound, otherwise visibility is left unchanged.
     */
    void showContent(Boolean show) {
        if (show) {
            this.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_no_data_found.setVisibility(View.GONE);
        } else if (this.ll_no_data_found != null) {
            this.ll_no_data_found.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An AsyncTask instance can execute only once, so each reload creates a new task on the shared
     * thread pool, the same path as the first load.
     */
    public void refreshMovies() {
        (new FavoriteMovieFragment.LoadFavoriteMoviesTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Fills the @BindView fields and click handlers; every use of a bound field below depends
        // on this running first.
        ButterKnife.bind(this, view);
        this.context = this.getContext();
        this.searchText = (EditText) view.findViewById(R.id.et_searchText);
        this.tv_title.setText(this.getResources().getString(R.string.favorites));
        this.movies = new ArrayList();
        GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        this.searchText.addTextChangedListener(new FavoriteMovieSearchWatcher(this));
        // Must exist before the load task starts below, since fetchFavoriteMovies reads it on a
        // cache miss.
        this.movieStore = new FavouritesDatabaseHelper(this.context);
        int catCol = AppUtils.getColumnCount(this.context);
        // Uses one column more than AppUtils.getColumnCount reports: a count of 3 gives a 4-column
        // grid.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), catCol + 1));
        this.swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        this.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        this.swipeRefreshLayout.setOnRefreshListener(new FavoriteMovieRefreshListener(this));
        this.searchText.setClickable(true);
        this.searchText.setFocusable(true);
        (new FavoriteMovieFragment.LoadFavoriteMoviesTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return view;
    }

    /**
     * The search icon swaps the title bar for the search bar and cancel swaps it back; the icon
     * inside the search bar runs searchMovies, and the options icon opens the popup.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_option, R.id.iv_search, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                this.rl_appbar.setVisibility(View.VISIBLE);
                this.ll_search_appbar.setVisibility(View.GONE);
                return;
            case R.id.iv_option:
                this.showOptionsMenu();
                return;
            case R.id.iv_search:
                this.rl_appbar.setVisibility(View.GONE);
                this.ll_search_appbar.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_searchicon:
                this.searchMovies();
                return;
            default:
                return;
        }
    }

    /**
     * A raw AsyncTask, so doInBackground and onPostExecute take Object and forward to typed
     * helpers. As an inner class it holds this fragment, and the lint warning about that is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoriteMoviesTask extends AsyncTask {

        /**
         * Runs on the worker thread and only calls fetchFavoriteMovies, which sets movies as a
         * side effect.
         */
        protected Boolean loadInBackground(Void... params) {
            return fetchFavoriteMovies();
        }

        /**
         * Runs on the UI thread after the load. It hides the spinner shown in onPreExecute and
         * stops a running swipe indicator with a toast, so the toast appears only for loads that
         * ran while the indicator spun. It then builds the grid or shows the no-data layout.
         */
        protected void showLoadResult(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            AppUtils.hideSpinner();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context, "Refresh Favorite Movies successfully");
            }

            if (aBoolean && movies != null && movies.size() > 0) {
                showContent(true);
                // A new adapter over movies, given this fragment, replaces any earlier one on
                // every successful load.
                adapter = new FavoriteMovieAdapter(movies, context, FavoriteMovieFragment.this);
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1.0F));
                recyclerView.setItemAnimator(itemAnimator);
                // The stored animation name picks the entry adapter: the two slide names match
                // case-insensitively, and any other value falls to scale-in. In every branch the
                // chosen adapter wraps FavoriteMovieAdapter, runs for 1000 ms and animates on
                // every bind, not just the first. It is then wrapped again in an alpha fade that
                // is set on the RecyclerView.
                String anim = AppPreferences.getMovieCatAnimation(FavoriteMovieFragment.this.context);
                AlphaInAnimationAdapter animatorAdapterWrapper;
                if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter2 = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter2.setDuration(1000);
                    slideInLeftAnimatorAdapter2.setFirstOnly(false);
                    animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter2);
                    recyclerView.setAdapter(animatorAdapterWrapper);
                } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
                    recyclerView.setAdapter(animatorAdapterWrapper);
                } else {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
                    recyclerView.setAdapter(animatorAdapterWrapper);
                }
                adapter.notifyDataSetChanged();
            } else {
                showContent(false);
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast holds because the array handed to executeOnExecutor is a new Void[0], which
            // reaches here as the same array.
            return this.loadInBackground((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            this.showLoadResult((Boolean) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(FavoriteMovieFragment.this.getActivity());
        }
    }
}
