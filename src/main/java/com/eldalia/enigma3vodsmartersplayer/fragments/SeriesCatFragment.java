/*
 * Lists series categories with a search bar, an options menu and pull-to-refresh. A background
 * task takes the categories from a shared cache. If the cache is empty, it reads them from the
 * series database, puts an ALL entry first, adds an entry for series without a category when any
 * exist, and saves the result back to the cache. On the UI thread it then builds a new adapter
 * over that list inside the animation wrappers chosen in the settings, or shows the empty panel.
 * The view loads on every creation, and getSeriesCat runs the same task again.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.SeriesCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {
    View rootView;
    /**
     * Set in onCreate, so it exists before the view does; the load task, menu and dialogs use it.
     */
    Context context;

    /**
     * Kept across view recreations; a new helper is made only while this is still null.
     */
    SeriesDatabaseHelper database;
    /**
     * Replaced by loadCategories on a worker thread and read by onPostExecute on the UI thread.
     */
    ArrayList<SeriesCategory> categories;
    SeriesCategoryAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    /**
     * Returns true as soon as the cache has any category, so the database is read only when the
     * cache is null or empty. Example: a database with 4 categories plus some series without a
     * category gives ALL, the 4 categories, then the UnCategories entry, 6 in all. That list is
     * saved to the cache and the method returns true.
     */
    private boolean loadCategories() {
        try {
            categories = DataStores.CategoryCache2.getInstance().getCategories();

            if (categories != null && categories.size() > 0)
                return true;

            categories = database.getCategories();
            // Pseudo category for series without a category
            if (database.countStreamsInCategory("-2") != 0) {
                SeriesCategory uncategorized = new SeriesCategory();
                uncategorized.setCategoryName("UnCategories");
                uncategorized.setCategoryId("-2");
                categories.add(uncategorized);
            }

            // An empty database with no uncategorized series gives false and caches nothing.
            if (categories != null && categories.size() > 0) {

                // Pseudo category listing all series, placed first
                SeriesCategory allCategory = new SeriesCategory();
                allCategory.setCategoryName("ALL");
                allCategory.setCategoryId("-1");
                categories.add(0, allCategory);

                // Saved with both pseudo entries, so a later call returns them straight from the
                // cache without adding them again.
                DataStores.CategoryCache2.getInstance().saveCategories(categories);

                return true;
            }
        } catch (Exception ignored) {
        }

        // Reached on any exception or when no category was found.
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        // Binding must come before the recycler, search and refresh setup below, which all use
        // bound fields.
        ButterKnife.bind(this, rootView);

        GifView view = (GifView) rootView.findViewById(R.id.gifImageView);
        view.setGifResource(R.drawable.sorry);

        if (database == null) {
            database = new SeriesDatabaseHelper(getContext());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Keeps categories non-null before the first load finishes.
        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SeriesCatSearchWatcher(this));

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        // The refresh listener holds this fragment. onPostExecute stops the spinner and shows a
        // toast when the spinner is still showing.
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        SeriesLoadTask task = new SeriesLoadTask();

        // Plain execute runs on AsyncTask's default serial executor, so this load queues behind
        // other AsyncTasks.
        task.execute();

        return rootView;
    }


    /**
     * The views are found in the binding class, which gives each one a listener built with this
     * fragment.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            // Filters with the current text of the search field.
            case R.id.iv_searchicon:
                filterCategories();

                break;
            case R.id.iv_option:
                showOptionsMenu();

                break;
            // Cancel and search swap the normal app bar and the search bar; cancel leaves the
            // typed text and the filter as they are.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);

                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);

                break;
        }
    }

    /** Loads the categories again, as the dashboard's sort dialog asks after a change. */
    public void getSeriesCat() {
        new SeriesLoadTask().execute();
    }

    /**
     * Holds the fragment implicitly. Its callbacks touch bound views and context, so the view and
     * its host must still exist when they run.
     */
    @SuppressLint("StaticFieldLeak")
    class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the UI thread; every failure comes back as false.
            return loadCategories();
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);
            // Shows the list first, then switches to the empty panel below if the load gave
            // nothing.
            updateVisibility(true);

            // The toast appears only while the refresh spinner is showing, and it appears whatever
            // the result.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, context.getString(R.string.refresh_series_successfully));
            }

            // Checks the list as well as the flag, since categories may have been left null or
            // empty by the load.
            if (!result || categories == null || categories.size() <= 0) {
                updateVisibility(false);

                return;
            }

            // A fresh adapter on each successful load; filterCategories later calls
            // searchCategories on it.
            adapter = new SeriesCategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);

            // Wrap the adapter in the animation chosen in the settings, scale-in otherwise
            String movieCategoryAnimation = PlayerSettings.getMovieCatAnimation(context);
            // Each branch wraps adapter in a one-second slide or scale adapter inside an alpha
            // fade. setFirstOnly(false) makes items animate again each time they are bound.
            if (movieCategoryAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slidein_left = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                slidein_left.setDuration(1000);
                slidein_left.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slidein_left));
            } else if (movieCategoryAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slidein_right = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                slidein_right.setDuration(1000);
                slidein_right.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slidein_right));
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scalein = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                scalein.setDuration(1000);
                scalein.setFirstOnly(false);
                recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scalein));
            }
        }
    }


    /**
     * The RestrictedApi suppression covers MenuBuilder and MenuPopupHelper. The helper anchors the
     * popup to iv_option, and setForceShowIcon makes the item icons show.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);

        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);

        MenuPopupHelper popupHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        popupHelper.setForceShowIcon(true);
        // Menu selections go to a callback that holds this fragment.
        menuBuilder.setCallback(new SeriesCatMenuCallback(this));
        popupHelper.show();
    }


    /**
     * Not cancelable, so the dialog closes only through its two buttons, each given a listener
     * that holds this fragment.
     */
    final void showRefreshDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissRefreshListener(this))
                .setPositiveButton("yes", new SeriesCatErrorDialogListener(this));
        builder.show();

    }

    /**
     * Does nothing until a load has produced an adapter.
     */
    void filterCategories() {
        if (adapter != null) {
            adapter.searchCategories(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * Hides the progress row on both paths; true shows the list, false shows the empty panel.
     */
    public void updateVisibility(Boolean categoriesLoaded) {
        if (categoriesLoaded) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }

        ll_progress.setVisibility(View.GONE);
    }
}
