/*
 * Shows the user's favourite series in a grid with search, an options popup and pull-to-refresh,
 * following the same flow as the movie favourites screen. onCreateView binds the views and starts
 * a LoadFavoriteSeriesTask. Its worker step fills seriesList through fetchFavoriteSeries from the
 * AnalyticsManager cache or the SeriesFavoriteDatabase. Its UI-thread step then builds a
 * FavoriteSeriesAdapter inside animation wrappers, or shows the no-data layout. seriesList is
 * shared between those two threads, and adapter exists only after a load that found at least one
 * series, so search is a no-op until then. Unlike the movie task, this one neither shows nor hides
 * a loading spinner.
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
import com.braritix.fhdmoviesprosmartersplayer.adapters.FavoriteSeriesAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class FavoriteSeriesFragment extends Fragment {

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
    Context context;
    private SeriesFavoriteDatabase seriesStore;
    /**
     * Written on the worker thread by fetchFavoriteSeries and read on the UI thread in
     * showLoadResult; the adapter is built on this same list reference.
     */
    ArrayList<SeriesItem> seriesList;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    FavoriteSeriesAdapter adapter;

    /**
     * Filters the adapter by the search text and passes ll_no_data_found along with it; with no
     * adapter yet, nothing happens.
     */
    void searchSeries() {
        if (adapter != null) {
            String searchNewsString = searchText.getText().toString();
            adapter.filter(searchNewsString, ll_no_data_found);
        }
    }

    /**
     * Builds the popup from the same menu resource as the movie screen through restricted support
     * classes, hence the lint suppression. It is anchored to the options icon with item icons
     * forced visible, and the callback is set before show so clicks reach it.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new FavoriteSeriesMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * The dialog is not cancelable, so only one of its two buttons closes it; both listeners
     * receive this fragment.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to Refresh Movies from locally ?")
                .setNegativeButton("No", new StopFavoriteSeriesRefreshClickListener(this))
                .setPositiveButton("yes", new ClearFavoriteSeriesClickListener(this))
                .show();
    }

    /**
     * Runs on the worker thread. The AnalyticsManager cache wins whenever it holds at least one
     * series. The database is read only when the cache is null or empty, and a non-empty database
     * result is stored into the cache. A cache of 3 series therefore returns true without a
     * database read. Any exception returns false.
     */
    public Boolean fetchFavoriteSeries() {
        try {
            // Cached list first, then the database, which then fills the cache
            seriesList = AnalyticsManager.getInstance().getFavorites();
            if (seriesList != null && seriesList.size() > 0) {
                return true;
            }

            seriesList = seriesStore.getFavorites();
            if (seriesList != null && seriesList.size() > 0) {
                AnalyticsManager.getInstance().setFavorites(seriesList);
                return true;
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * true shows the grid and hides the no-data layout; false does the reverse, but only while
     * ll_no_data_found is bound.
     */
    void showContent(Boolean status) {
        if (status) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);

        } else {
            if (ll_no_data_found != null) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An AsyncTask instance can execute only once, so every reload creates a new task on the
     * thread pool.
     */
    public void refreshSeries() {
        new LoadFavoriteSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as the movie favourites screen; attachToRoot is false because
        // the fragment manager attaches the view.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        ButterKnife.bind(this, view);
        context = getContext();
        searchText = view.findViewById(R.id.et_searchText);
        tv_title.setText(getResources().getString(R.string.favorites));
        seriesList = new ArrayList<>();

        GifImageView gifImageView = view.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        searchText.setClickable(true);
        searchText.setFocusable(true);

        searchText.addTextChangedListener(new FavoriteSeriesSearchWatcher(this));

        // Created before the task starts, because a cache miss in fetchFavoriteSeries reads it.
        seriesStore = new SeriesFavoriteDatabase(context);
        int catCol = AppUtils.getColumnCount(context);
        // Uses one column more than AppUtils.getColumnCount reports: a count of 2 gives a 3-column
        // grid.
        recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), catCol + 1));


        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new FavoriteSeriesRefreshListener(this));

        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of waiting on
        // the serial default executor.
        new LoadFavoriteSeriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);


        return view;
    }

    @OnClick
    public void onclick(View v) {
        // The search icon swaps the title bar for the search bar and cancel swaps it back; any id
        // other than these four leaves the screen unchanged.
        switch (v.getId()) {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                searchSeries();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;

        }
    }

    /**
     * A raw AsyncTask whose Object-typed callbacks cast to Void[] and Boolean and forward to typed
     * helpers. Being an inner class, it keeps the fragment reachable, and the lint warning for
     * that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadFavoriteSeriesTask extends AsyncTask {
        protected Boolean loadInBackground(Void... voids) {
            return fetchFavoriteSeries();
        }

        /**
         * Only calls the base method, so no spinner is shown for series loads.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on the UI thread. It stops a spinning swipe indicator and shows a toast only in
         * that case. It then builds the grid when the list is non-empty and otherwise shows the
         * no-data layout.
         */
        protected void showLoadResult(Boolean result) {
            super.onPostExecute(result);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context,"Refresh Favorite Movies successfully");
            }

            if (result && seriesList != null && seriesList.size() > 0) {
                showContent(true);
                // Unlike the movie adapter, this one is not given the fragment; a new adapter
                // replaces the old one on every successful load.
                adapter = new FavoriteSeriesAdapter(seriesList, context);
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                // Reads the same animation preference as the movie screen. The two slide names
                // match case-insensitively and any other value gets scale-in. Each choice wraps
                // the adapter, lasts 1000 ms, animates on every bind and sits inside an alpha
                // fade.
                String anim = AppPreferences.getMovieCatAnimation(context);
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
            // The cast holds because the array passed to executeOnExecutor is a Void[], delivered
            // here as the same array.
            return loadInBackground((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showLoadResult((Boolean) o);
        }
    }
}
