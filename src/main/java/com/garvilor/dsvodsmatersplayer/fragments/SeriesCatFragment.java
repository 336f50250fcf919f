/*
 * Shows series categories with search, pull-to-refresh and an options menu. Categories come from
 * the CategoryCache singleton when it already holds some; otherwise a serial AsyncTask reads them
 * from the series database. That path adds an "ALL" entry first and an "UnCategories" entry last,
 * then stores the list back in the cache. onPostExecute installs a CategoryAdapter inside
 * animation wrappers or shows the empty-state panel, and it ends a pending swipe refresh with a
 * toast. Search goes through the adapter, so it works only after a load that found categories.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import com.garvilor.dsvodsmatersplayer.adapters.CategoryAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.CategoryCache;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment{
    /**
     * Null until a load returns categories; searchCategories checks for that.
     */
    CategoryAdapter adapter;
    /**
     * Filled by loadCategories on the background thread and read by onPostExecute on the main
     * thread.
     */
    ArrayList<SeriesCategory> categories;
    Context context;
    /**
     * Kept across view recreations; it is created only when still null in onCreateView.
     */
    SeriesHelper categoryRepository;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
     /**
      * The inflated root, also used to look up views outside the bindings.
      */
     View rootView;

    /**
     * Started with execute(), so it runs on AsyncTask's serial executor, one task after another.
     */
    @SuppressLint("StaticFieldLeak")
    class SeriesCatLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voidArr) {
            return SeriesCatFragment.this.loadCategories();
        }

        SeriesCatLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SeriesCatFragment.this.ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            SeriesCatFragment.this.ll_progress.setVisibility(View.GONE);
            // The list is made visible first; the else branch below switches to the empty-state
            // panel when there is nothing to show.
            SeriesCatFragment.this.updateVisibility(Boolean.valueOf(true));
            // Only a pull-to-refresh leaves the spinner running, so the success toast appears only
            // for refreshes, even when the list turns out empty.
            if (SeriesCatFragment.this.swipeRefreshLayout.isRefreshing()) {
                SeriesCatFragment.this.swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(SeriesCatFragment.this.context, SeriesCatFragment.this.context.getString(R.string.refresh_series_successfully));
            }
            // Needs a true result and at least one category. A true result from loadCategories
            // always comes with a non-empty cache list or at least the ALL entry.
            if (result.booleanValue() && SeriesCatFragment.this.categories != null && SeriesCatFragment.this.categories.size() > 0) {
                SeriesCatFragment.this.adapter = new CategoryAdapter(SeriesCatFragment.this.categories, SeriesCatFragment.this.context, SeriesCatFragment.this.tv_no_cat_found, SeriesCatFragment.this);
                // Reuses the movie category animation preference: slide-left, slide-right, or
                // scale-in by default. Each choice is wrapped in an alpha fade and plays for 1000
                // ms on every bind.
                String catAnim = AppPreferences.getMovieCatAnimation(SeriesCatFragment.this.context);
                jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter wrapper;
                if (catAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(SeriesCatFragment.this.adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    wrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
                    SeriesCatFragment.this.recyclerView.setAdapter(wrapper);
                } else if (catAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(SeriesCatFragment.this.adapter);
                    animatorAdapter2.setDuration(1000);
                    animatorAdapter2.setFirstOnly(false);
                    wrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter2);
                    SeriesCatFragment.this.recyclerView.setAdapter(wrapper);
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(SeriesCatFragment.this.adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    wrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter);
                    SeriesCatFragment.this.recyclerView.setAdapter(wrapper);
                }
            } else {
                SeriesCatFragment.this.updateVisibility(Boolean.valueOf(false));
            }
        }
    }

    /**
     * Returns true only when categories ends up non-empty. A cache hit returns at once without
     * touching the database, so newer database data appears only after the cache has been emptied.
     */
    private boolean loadCategories() {
        try {
            this.categories = CategoryCache.getInstance().getCategories();
            if (this.categories == null || this.categories.size() <= 0) {
                // Example: the database gives [Drama, News] and "-2" has 4 series, so the result
                // is [ALL, Drama, News, UnCategories]. With no "-2" series it is [ALL, Drama,
                // News].
                this.categories = this.categoryRepository.getCategories();
                // "-2" holds the series without a category
                if (this.categoryRepository.countStreamsInCategory("-2") != 0) {
                    SeriesCategory category = new SeriesCategory();
                    category.setCategoryName("UnCategories");
                    category.setCategoryId("-2");
                    this.categories.add(category);
                }
                // Checked after the "-2" append, so a database with no categories but some
                // uncategorised series still yields [ALL, UnCategories].
                if (this.categories == null || this.categories.size() <= 0) {
                    return false;
                }
                // "-1" is the entry that lists every series
                SeriesCategory category2 = new SeriesCategory();
                category2.setCategoryName("ALL");
                category2.setCategoryId("-1");
                this.categories.add(0, category2);
                // Only the database path writes the cache, and the object passed is
                // this.categories itself.
                CategoryCache.getInstance().setCategories(this.categories);
                return true;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap. The answer goes to one of two
     * listener classes, and each is given this fragment.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage(R.string.do_you_want_to_refresh_series).setNegativeButton("No", new SeriesCatStopRefreshDialogListener(this)).setPositiveButton("yes", new SeriesCatResetDialogListener(this)).show();
    }

    /**
     * Filters with the current search text; before the adapter exists, the call does nothing.
     */
    void searchCategories() {
        if (adapter != null) {
            adapter.loadCategories(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The popup anchors to iv_option and forces the item icons to show.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this.context);
        new MenuInflater(getContext()).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this.context, menuBuilder, this.iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new SeriesCatMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Both branches end by hiding progress, and the views must already be bound.
     */
    public void updateVisibility(Boolean show) {
        if (show) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.ll_no_data_found.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.ll_no_data_found.setVisibility(View.VISIBLE);
        }
        this.ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken here, before any view exists, and the task callbacks and menus use
        // it.
        this.context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        ButterKnife.bind(this, rootView);
        ((GifMovieView) rootView.findViewById(R.id.gifImageView)).setGifResource(R.drawable.splash);
        // Reused when the view is recreated, as are the categories below.
        if (this.categoryRepository == null) {
            this.categoryRepository = new SeriesHelper(getContext());
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        this.et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        // Looked up again by id after binding, then given its colours and a refresh listener.
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        this.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        this.swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));
        // Starts a new load on each view creation. Later loads are answered from the cache while
        // it holds categories.
        new SeriesCatLoadTask().execute(new Void[0]);
        return rootView;
    }

    /**
     * No ids are listed here. The switch dispatches on the clicked view's id and ignores any other
     * id.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                // Cancel goes back from the search bar to the title bar; iv_search does the
                // reverse.
                this.rl_appbar.setVisibility(View.VISIBLE);
                this.ll_search_appbar.setVisibility(View.GONE);
                return;
            case R.id.iv_option:
                showOptionsMenu();
                return;
            case R.id.iv_search:
                this.rl_appbar.setVisibility(View.GONE);
                this.ll_search_appbar.setVisibility(View.VISIBLE);
                return;
            // The search icon has no field, only this click case.
            case R.id.iv_searchicon:
                searchCategories();
                return;
            default:
                return;
        }
    }
}
