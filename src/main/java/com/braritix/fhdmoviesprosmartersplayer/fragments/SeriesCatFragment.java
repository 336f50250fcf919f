/*
 * Shows the series categories as an animated list with search, a pull-to-refresh gesture, an
 * options menu and a refresh confirmation dialog. Categories come from a shared cache in
 * CacheManager when it holds any. Otherwise they come from the series database and are then
 * written back to the cache. Every view creation and every setSort call starts a CategoryLoadTask,
 * which loads off the UI thread and then builds a CategoryAdapter whose entry animation is chosen
 * from a stored preference. The fragment instance keeps context, the database and the list across
 * view recreation, while the view fields are rebound each time.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.CategoryAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    /**
     * Read once in onCreate and reused by the adapter, the menu and the toasts.
     */
    Context context;
    com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb categoryDatabase;
    ArrayList<CategoryItem2> categories;
    CategoryAdapter m_adapter;
    View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    /**
     * Returns true as soon as the cache holds a non-empty list, skipping the database. Otherwise
     * it reads the categories, appends an uncategorized entry with id -2 when that id has streams,
     * and puts an ALL entry with id -1 at index 0. Example: the database gives A and B and id -2
     * has 3 streams, so the list becomes ALL, A, B, UnCategories and is cached.
     */
    private boolean loadCategories() {
        try {
            categories = CacheManager.getInstance().getSeriesCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }

            categories = categoryDatabase.getCategories();

            int numberOfSeriesUnCategorized = categoryDatabase.countStreamsInCategory("-2");
            if (numberOfSeriesUnCategorized != 0) {
                CategoryItem2 c = new CategoryItem2();
                c.setCategoryName("UnCategories");
                c.setCategoryId("-2");
                // If getCategories returned null, this add throws and the catch below makes the
                // method return false.
                categories.add(c);
            }
            // Only a non-empty list is cached, so an empty result is queried again on the next
            // load.
            if (categories != null && categories.size() > 0) {
                CategoryItem2 allCategory = new CategoryItem2();
                allCategory.setCategoryName("ALL");
                allCategory.setCategoryId("-1");
                categories.add(0, allCategory);
                CacheManager.getInstance().setSeriesCategories(categories);
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Not cancelable, so the dialog closes only through its two buttons, whose listeners receive
     * this fragment.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissListener(this))
                .setPositiveButton("yes", new SeriesCatConfirmListener(this)).show();
    }

    /**
     * Reloads the categories after the sort order was changed.
     */
    public void setSort() {
        // Clearing the cache forces loadCategories to re-read the database. execute uses
        // AsyncTask's serial executor, so loads start one after another.
        CacheManager.getInstance().setSeriesCategories(null);
        new CategoryLoadTask().execute();
    }

    void performSearch() {
        if (m_adapter != null) {
            // Does nothing until the first successful load has created the adapter; the text is
            // passed as typed, with no trimming.
            m_adapter.loadCountAsync(et_searchText.getText().toString(), tv_no_cat_found);
        }

    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. setForceShowIcon shows the items' icons in the popup anchored to iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new SeriesCatMenuCallback(this));
        optionsMenu.show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup ln, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_series_cat, ln, false);
        ButterKnife.bind(this, rootView);
        GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // Created once per fragment instance and kept when the view is rebuilt.
        if (categoryDatabase == null) {
            categoryDatabase = new com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb(getContext());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        // A non-null placeholder until the first load replaces it.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        et_searchText.addTextChangedListener(new SeriesCatSearchWatcher(this));
        // Looks up the same view ButterKnife already bound to this field, before the refresh
        // colors and listener are set.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // A load starts on every view creation; with a filled cache it returns without touching
        // the database.
        CategoryLoadTask categoryLoadTask = new CategoryLoadTask();
        categoryLoadTask.execute();

        return rootView;

    }

    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // Search swaps the title bar for the search bar; cancel swaps them back without
                // clearing the typed text.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                performSearch();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
            default:
                break;
        }
    }

    public void setContentVisible(final Boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);

    }

    @SuppressLint("StaticFieldLeak")
    class CategoryLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            return loadCategories();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            showResult(result);
        }

        /**
         * Clears the swipe indicator and shows the success toast whenever a swipe refresh is in
         * progress, whatever the result. It then shows the list for a non-empty result. Otherwise
         * it switches to the no-data panel, which undoes the earlier setContentVisible(true).
         */
        protected void showResult(Boolean result) {
            super.onPostExecute(result);
            ll_progress.setVisibility(View.GONE);
            setContentVisible(true);
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils.showToast(context, context.getString(R.string.refresh_series_successfully));
            }
            if (result && categories != null && categories.size() > 0) {
                m_adapter = new CategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);
                String animationName = AppPreferences.getMovieCatAnimation(context);
                if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(m_adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(m_adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter defaultAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(m_adapter);
                    defaultAnimatorAdapter.setDuration(1000);
                    defaultAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(defaultAnimatorAdapter));
                }
            } else {
                setContentVisible(false);
            }

        }
    }
}
