/*
 * Shows series categories in a searchable, pull-to-refresh list. LoadSeriesCatTask runs
 * loadCategories in the background, which serves the list from SeriesCategoryCache when it holds
 * entries and otherwise builds it from SeriesDatabase, adding an ALL entry first and an
 * UnCategories entry last when needed, then caches it. On the main thread the task wraps the list
 * in an animated adapter or shows the empty state, and ends any running swipe refresh. The toolbar
 * icons toggle a search bar, filter the adapter or open an options menu; refresh confirmation and
 * menu actions go to separate listener classes that receive this fragment.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.SeriesCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SeriesCatFragment extends Fragment {
    View rootView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    SeriesDatabase database;
    Context context;
    /**
     * Holds the list shown by the adapter; after a database load it is the list handed to the
     * cache, with ALL at index 0.
     */
    ArrayList<SeriesCategory> categories;
    SeriesCategoryAdapter adapter;
    private boolean loadCategories() {
        try {
            // A non-empty cached list skips the database entirely, so database changes show up
            // only after the cache is emptied.
            categories = SeriesCategoryCache.getInstance().getSeriesCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }

            categories = database.getCategories();

            // Streams in category -2 get a synthetic entry appended at the end of the list.
            if (database.countStreamsInCategory("-2") != 0) {
                SeriesCategory uncategory = new SeriesCategory();
                uncategory.setCategoryName("UnCategories");
                uncategory.setCategoryId("-2");
                categories.add(uncategory);
            }

            // Example: database categories [Drama, Kids] with 4 streams in -2 give [ALL, Drama,
            // Kids, UnCategories]; no categories but streams in -2 give [ALL, UnCategories];
            // neither gives false and nothing is cached.
            if (categories != null && categories.size() > 0) {
                SeriesCategory category = new SeriesCategory();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                categories.add(0, category);
                SeriesCategoryCache.getInstance().setSeriesCategories(categories);
                return true;
            }
        } catch (Exception ignored) {
        }
        // Reached on an empty result or on any exception from the cache or database, which is
        // swallowed.
        return false;
    }

    final void confirmRefresh() {
        // setCancelable(false) means the back key and outside touches do not close the dialog; the
        // user must pick No or yes, whose listeners receive this fragment.
        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatRefreshStopListener(this))
                .setPositiveButton("yes", new SeriesCatDialogOkListener(this))
                .show();
    }

    void applySearch() {
        // Filtering needs the adapter, which exists only after a successful load; before that the
        // search does nothing.
        if (adapter != null) {
            adapter.filterMovies(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; the helper anchors the popup at the options icon and forces item icons to show.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SeriesCatMenuCallback(this));

        // Display the menu
        optionsMenu.show();
    }

    /**
     * Toggles the list and the empty-state panel as opposites and always hides the progress panel.
     */
    public void showContent(Boolean show) {
        if (show) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is non-null here because onCreate runs after the fragment is attached; the
        // same context serves the adapter, menus and toasts.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        ButterKnife.bind(this, rootView);

        GifView gifView = rootView.findViewById(R.id.gifImageView);
        gifView.setMovieResource(R.drawable.theme_blue_box);

        // The database and category list survive view recreation, so they are only created when
        // still missing.
        if (database == null) {
            database = new SeriesDatabase(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher(this));

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        // Pulling to refresh hands control to SeriesCatRefreshListener; onPostExecute of a load
        // task stops the spinner and shows the success toast.
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // execute runs on AsyncTask's serial executor, so this load queues behind any other task
        // started with execute.
        new LoadSeriesCatTask().execute();

        return rootView;

    }

    @OnClick({R.id.iv_option, R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                // Search and title bars swap visibility; cancel restores the title bar but leaves
                // the search text and any applied filter as they are.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                applySearch();
                break;
        }
    }

    @SuppressLint("StaticFieldLeak")
    class LoadSeriesCatTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Both success and failure first show the list; the failure branch below then swaps in
            // the empty state.
            ll_progress.setVisibility(View.GONE);
            showContent(true);

            // The success toast appears whenever a refresh spinner was active, whatever the result
            // of the load.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistHelper.showToast(context, context.getString(R.string.refresh_series_successfully));
            }

            if (result && categories != null && categories.size() > 0) {
                adapter = new SeriesCategoryAdapter(categories,
                        context, tv_no_cat_found, SeriesCatFragment.this);

                // Same animation choice as the playlist screen: the stored name picks a left or
                // right slide, anything else a scale-in, each 1000 ms, repeated for every
                // appearance and wrapped in a fade-in; no item animator is set here.
                String animation = AppPrefs.getMovieCatAnimation(context);

                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

                } else {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));

                }

            } else {
                showContent(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only shows the progress panel; the list and empty state keep their earlier
            // visibility until onPostExecute.
            ll_progress.setVisibility(View.VISIBLE);
        }

    }
}
