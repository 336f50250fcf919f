/*
 * Shows series categories in a searchable, pull-to-refresh list. Each view creation runs a
 * SeriesCatLoadTask, whose worker step calls loadCategories to fill the categories field from
 * SeriesCategoryCache or, when that is empty, from SeriesDatabaseHelper. The main-thread step then
 * shows the list through a MovieCategoryAdapter, or shows the no-data panel. Clicks on the app bar
 * switch between the title bar and a search bar, open an options menu, or filter the adapter by
 * the typed text.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
import com.dalrolio.topkatcinemasmatersplayer.adapters.MovieCategoryAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    /**
     * Filled by loadCategories on the worker thread and read by onPostExecute on the main thread;
     * after a database load it is also handed to the category cache.
     */
    ArrayList<CategoryBase> categories;
    MovieCategoryAdapter adapter;
    Context context;
    View rootView;
    /**
     * Created once in onCreateView and kept when the view is recreated.
     */
    private SeriesDatabaseHelper categoryDatabase;

    private boolean loadCategories() {
        try {
            // A non-empty cached list is reused as it is, which skips the database and the extra
            // entries added below.
            categories = SeriesCategoryCache.getInstance().getCategories();
            if (categories == null || categories.size() <= 0) {
                categories = categoryDatabase.getCategories();
                //check if series found in uncategories
                int count = categoryDatabase.countStreamsByCategory("-2");
                // Category id -2 holds series without a category; the UnCategories entry is
                // appended only when at least one such series exists.
                if (count != 0) {
                    CategoryBase moviesCategory = new CategoryBase();
                    moviesCategory.setCategoryName("UnCategories");
                    moviesCategory.setCategoryId("-2");
                    categories.add(moviesCategory);
                }

                // ALL goes first with id -1, and the finished list goes into the cache so a later
                // load that finds it there skips the database. For example, database categories
                // Action and Drama plus 4 uncategorised series give ALL, Action, Drama,
                // UnCategories.
                if (categories != null && categories.size() > 0) {
                    CategoryBase moviesCategory = new CategoryBase();
                    moviesCategory.setCategoryName("ALL");
                    moviesCategory.setCategoryId("-1");
                    categories.add(0, moviesCategory);
                    SeriesCategoryCache.getInstance().setCategories(categories);
                } else {
                    // Returning false makes onPostExecute show the no-data panel. Nothing is
                    // cached, so the next load queries the database again.
                    return false;
                }

            }
            return true;
        } catch (Exception e) {
            // Any exception during loading ends as false and shows the no-data panel.
            return false;
        }
    }

    final void showRefreshDialog() {
        // The dialog is not cancelable, so it closes only through its No or yes button, and each
        // button has its own listener built with this fragment.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissListener(this))
                .setPositiveButton("yes", new SeriesCatRetryListener(this))
                .show();
    }

    /** Called by the category adapter: with no series at all, the empty-state text shows. */
    public void setHasSeries(boolean hasSeries) {
        tv_no_cat_found.setVisibility(hasSeries ? View.GONE : View.VISIBLE);
    }

    void searchCategories() {
        // Does nothing until a successful load has created the adapter. The empty-state text view
        // is passed along so the adapter can update it while filtering.
        if (adapter != null)
            adapter.filterCategories(et_searchText.getText().toString(), tv_no_cat_found);
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internal classes, hence the
     * RestrictedApi suppression.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // The popup is anchored to the options icon, and setForceShowIcon makes the menu icons
        // visible in it.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        menuBuilder.setCallback(new SeriesCatMenuCallback(this));
        optionsMenu.show();
    }

    public void showContent(Boolean isLiveStreamsAvailable) {

        if (isLiveStreamsAvailable) {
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
        // The context is taken in onCreate, so the load task and the menu have it before any view
        // exists.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        ButterKnife.bind(this, rootView);

        GifImageView2 gifImageView2 = rootView.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);
        // The helper survives view recreation, and it is always set before the load task below
        // starts.
        if (categoryDatabase == null) {
            categoryDatabase = new SeriesDatabaseHelper(getContext());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Guarantees a non-null list before the first load completes.
        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher2(this));

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);

        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // A new load runs every time the view is created. execute() uses AsyncTask's default
        // serial executor, so loads queue one after another.
        SeriesCatLoadTask seriesCatLoadTask = new SeriesCatLoadTask();
        seriesCatLoadTask.execute();

        return rootView;
    }

    //Action on click of different actions on appbar
    @OnClick({R.id.iv_cancel, R.id.iv_option, R.id.iv_search, R.id.iv_searchicon})
    public void onclick(View v) {
        // Search and cancel switch between the title bar and the search bar, and cancel leaves the
        // typed text in place. The search icon runs the filter.
        switch (v.getId()) {

            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;

            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_searchicon:
                searchCategories();
                break;

        }
    }

    @SuppressLint("StaticFieldLeak")
    class SeriesCatLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread and touches no views; it only fills categories.
            return loadCategories();
        }

        @SuppressWarnings("all")
        protected void onPostExecute(Boolean isDataLoaded) {

            super.onPostExecute(isDataLoaded);
            ll_progress.setVisibility(View.GONE);
            // The list is shown first and is replaced by the no-data panel below when the load
            // failed or found nothing.
            showContent(true);

            // An active spinner means the load came from pull-to-refresh. The spinner is stopped
            // and the success toast is shown whatever the load result.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, context.getString(R.string.refresh_series_successfully));
            }

            if (!isDataLoaded || categories == null || categories.size() <= 0) {
                showContent(false);
            } else {
                // The adapter receives the empty-state text and this fragment, through which it
                // can call setHasSeries.
                adapter = new MovieCategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);
                // The saved name picks left or right slide-in, and any other value picks scale-in.
                // Each is wrapped in a fade-in adapter, runs for 1000 ms and animates on every
                // bind.
                String animation = AppSettings.getMovieCatAnimation(context);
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


            }

        }
    }
}
