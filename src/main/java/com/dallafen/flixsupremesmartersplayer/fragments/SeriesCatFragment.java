/*
 * Lists series categories, with a search bar, pull-to-refresh and a sort menu. A background task
 * takes the category list from the CacheStoreTwo singleton or, if that is empty, reads it from
 * SeriesDatabaseHelper. It then adds an "ALL" entry first and, when such streams exist, an
 * uncategorized entry, and stores the result back in the cache. The main thread then builds an
 * animated SeriesCategoryAdapter or shows the empty panel. Search text, refresh, the confirmation
 * dialog and sorting go through listener objects that each receive this fragment, and search only
 * filters once a load has built the adapter.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
import com.dallafen.flixsupremesmartersplayer.adapters.SeriesCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreTwo;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Created once per fragment and reused when the view is recreated.
     */
    SeriesDatabaseHelper dataHelper;
    /**
     * After a database read, the same list reference is handed to the cache, so later loads read
     * this list from the cache.
     */
    ArrayList<VodCategory> categories;
    SeriesCategoryAdapter adapter;
    Context context;
    View rootView;

    /**
     * Returns true when a non-empty list is available. A cache hit returns at once without adding
     * entries again, so "ALL" is never duplicated across loads. On a miss, database rows Drama and
     * Comedy plus 3 streams in category "-2" give ALL, Drama, Comedy, UnCategories. Any exception
     * gives false.
     */
    private boolean loadCategories() {
        try {
            // Cached categories are used when present, otherwise they are read from the database
            categories = CacheStoreTwo.getInstance().getSeriesCategories();
            if (categories == null || categories.size() <= 0) {
                categories = dataHelper.getCategories();
                // The uncategorized entry goes last and only when category "-2" has streams, so it
                // appears only where it would list something.
                if (dataHelper.countStreamsInCategory("-2") != 0) {
                    VodCategory unCategory = new VodCategory();
                    unCategory.setCategoryName("UnCategories");
                    unCategory.setCategoryId("-2");
                    categories.add(unCategory);
                }
                if (categories == null || categories.size() <= 0) {
                    return false;
                } else {
                    VodCategory allCategory = new VodCategory();
                    allCategory.setCategoryName("ALL");
                    allCategory.setCategoryId("-1");
                    // Inserted at index 0 only after the emptiness check, so "ALL" alone never
                    // counts as data.
                    categories.add(0, allCategory);
                    CacheStoreTwo.getInstance().setSeriesCategories(categories);
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
    }


    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ll_progress.setVisibility(View.GONE);
            // Shows the list first; the else branch below turns it back into the empty panel when
            // there is no data.
            showContent(true);
            // The toast appears only when the load came from a pull gesture, and the spinner is
            // stopped even when the load failed.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogHelper.showToast(context, context.getString(R.string.refresh_series_successfully));
            }
            if (aBoolean && categories != null && categories.size() > 0) {
                adapter = new SeriesCategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);
                // Uses the same saved preference and the same fallback as the movie screens: any
                // other name gives the scale-in animation inside an alpha fade.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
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
            } else {
                showContent(false);
            }
        }
    }

    /**
     * Shows exactly one of the list and the empty panel, and always hides the progress view.
     */
    public void showContent(Boolean isContent) {
        if (isContent) {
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
        // Captured here, before the view exists; later work such as the task and the menu uses
        // this field.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        ButterKnife.bind(this, rootView);

        GifView gifDrawable = rootView.findViewById(R.id.gifImageView);
        gifDrawable.setGifResource(R.drawable.sorry);
        if (dataHelper == null)
            dataHelper = new SeriesDatabaseHelper(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A list kept from an earlier view is not replaced, so an existing list survives view
        // recreation.
        if (categories == null)
            categories = new ArrayList<>();

        et_searchText.addTextChangedListener(new SeriesCatSearchWatcher(this));

        // Finds the view already bound by ButterKnife again, replacing the field with the same
        // view.
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // Each new view starts a load, which is fast when the cache already holds categories.
        new LoadCategoriesTask().execute();

        return rootView;
    }

    /**
     * Filters through the adapter by the current search text; before the first load finishes the
     * adapter is null and nothing happens.
     */
    void searchCategories() {
        if (adapter != null) {
            adapter.loadMovies(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or going back, so one of its two listeners
     * always runs.
     */
    final void confirmRefresh() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissRefreshListener(this))
                .setPositiveButton("yes",new SeriesCatErrorDialogListener(this))
                .show();
    }

    @OnClick({R.id.iv_option, R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon})
    public void onclick(View view) {
        // The search and cancel icons switch between the title bar and the search bar; only the
        // search-field icon runs a filter.
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                searchCategories();
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new SeriesSortMenuCallback(this));
        optionsMenu.show();
    }
}
