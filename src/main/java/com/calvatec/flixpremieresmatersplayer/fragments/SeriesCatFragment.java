/*
 * Loads series categories off the main thread and shows them with an animated adapter, reading the
 * shared cache first and the database only when the cache is empty. onCreateView creates the
 * repository and wires up search, refresh and the load task. LoadCategoriesTask fills
 * seriesCategories in the background and builds a CategoryAdapter on the main thread. Clicks reach
 * onclick through the binding class, which swaps the title and search bars, opens the options menu
 * or passes the search text to the adapter.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.CategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.SeriesCategoryCache;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

import java.util.ArrayList;

/**
 * Shows series categories with search, an options menu and swipe-to-refresh, caching the built
 * list in SeriesCategoryCache.
 */
public class SeriesCatFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    SeriesDatabaseHelper seriesRepository;
    View rootView;
    /**
     * Filled by loadCategories on the background thread and read by onPostExecute on the main
     * thread.
     */
    ArrayList<SeriesCategory> seriesCategories;
    Context context;
    CategoryAdapter adapter;

    /**
     * For example, an empty cache, database categories Drama and Comedy, and four streams under id
     * -2 give ALL, Drama, Comedy, UnCategories; that list is then cached and the method returns
     * true. A cached list with items is returned as-is, without the extra entries being added
     * again.
     */
    private boolean loadCategories() {
        try {
            // Cached categories take precedence over the database
            seriesCategories = SeriesCategoryCache.getInstance().getItems();
            if (seriesCategories != null && seriesCategories.size() > 0) {
                return true;
            } else {
                seriesCategories = seriesRepository.getCategories();
                // The count under id -2 decides whether the UnCategories entry is appended at the
                // end.
                int unCategoryCount = seriesRepository.countStreamsInCategory("-2");

                if (unCategoryCount != 0) {
                    SeriesCategory category = new SeriesCategory();
                    category.setCategoryName("UnCategories");
                    category.setCategoryId("-2");
                    seriesCategories.add(category);
                }

                if (seriesCategories != null && seriesCategories.size() > 0) {
                    SeriesCategory category = new SeriesCategory();
                    category.setCategoryName("ALL");
                    category.setCategoryId("-1");
                    // ALL goes first with id -1, and the list is cached only after it is added, so
                    // a later load gets it from the cache complete.
                    seriesCategories.add(0, category);

                    SeriesCategoryCache.getInstance().setItems(seriesCategories);
                    return true;
                }
            }
        } catch (Exception e) {

        }
        // Any exception, or an empty result with no streams under -2, returns false without
        // caching anything.
        return false;
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so one of its two buttons must be chosen.
     * Both button listeners receive this fragment.
     */
    final void showRefreshConfirm() {
        new android.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissRefreshListener(SeriesCatFragment.this)
                )
                .setPositiveButton("yes", new SeriesCatErrorDialogListener(SeriesCatFragment.this))
                .show();
    }

    /**
     * Search needs an adapter, which exists only after a load has succeeded. Before that, the
     * search icon does nothing.
     */
    private void performSearch() {
        if (adapter != null) {
            adapter.loadSeriesAsync(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internals, which the lint suppression
     * permits. Forcing icons makes the menu items show their icons in the popup.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new SeriesCatMenuCallback(SeriesCatFragment.this));
        optionsMenu.show();
    }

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
        // The context is read once when the fragment is created, and the task, menu and toast use
        // this stored value.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        ButterKnife.bind(this, rootView);

        GifView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        if (seriesRepository == null) {
            seriesRepository = new SeriesDatabaseHelper(getContext());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        if (seriesCategories == null) {
            seriesCategories = new ArrayList<>();
        }
        et_searchText.addTextChangedListener(new SearchTextWatcher(SeriesCatFragment.this));

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        // Swipe refresh is handled by a listener built with this fragment. When the task finds a
        // refresh in progress, it stops the spinner and shows a toast.
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(SeriesCatFragment.this));
        // execute() uses AsyncTask's default serial executor, so loads from this fragment run one
        // after another.
        new LoadCategoriesTask().execute();
        return rootView;
    }

    @OnClick
    public void onclick(View view) {
        // Handles the four views that the binding class gives click listeners; any other id falls
        // through without effect.
        switch (view.getId()) {
            // The search and title bars are swapped by visibility. Cancel restores the title bar
            // but leaves the search text and the adapter as they are.
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_searchicon:
                performSearch();
                break;

        }
    }


    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread and writes seriesCategories, which onPostExecute reads after
            // it returns.
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);
            // The list is shown first in every case; the else branch below switches to the empty
            // state when nothing loaded.
            showContent(true);

            // Only a load started by a swipe is still refreshing here, so the toast appears for
            // manual refreshes and not for the first load.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(context, context.getString(R.string.refresh_series_successfully));
            }


            if (result && seriesCategories != null && seriesCategories.size() > 0) {
                // A new adapter is built on each successful load, replacing the one performSearch
                // uses.
                adapter = new CategoryAdapter(seriesCategories, context, tv_no_cat_found, SeriesCatFragment.this);

                // The movie category animation setting chooses the effect. The two named values
                // slide in from the left or right, and any other value scales in. Each is wrapped
                // in a 1000 ms fade-in that animates every bind, not just the first.
                String Category_filter = SettingsPreferences.getMovieCatAnimation(context);
                if (Category_filter.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (Category_filter.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    defaultAnimatorAdapter.setDuration(1000);
                    defaultAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimatorAdapter));
                }
            } else {
                showContent(false);
            }
        }
    }
}
