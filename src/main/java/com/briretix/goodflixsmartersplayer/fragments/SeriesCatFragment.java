/*
 * Lists series categories with an ALL entry first; the list can be filtered by a search box and
 * refreshed by a swipe. Each onCreateView binds views, wires the search watcher and refresh
 * listener, and starts LoadSeriesCatTask. That task loads categories in the background, then
 * installs an animated CategoryAdapter or shows the empty state. loadCategories uses the list held
 * by HistoryCacheManager and queries SeriesDatabase only when that list is null or empty, storing
 * the result back. Clicks go through onclick, which switches between the title bar and the search
 * bar, filters the adapter, or opens the options menu.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.adapters.CategoryAdapter;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {

    /**
     * Assigned by the background load and passed to the adapter on the UI thread once the load
     * finishes.
     */
    ArrayList<SeriesCategory> categories;

    View rootView;

    CategoryAdapter adapter;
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

    SeriesDatabase categoryRepository;

    Context context;


    /**
     * Returns true at once when HistoryCacheManager already holds a non-empty list, so later runs
     * skip the database until that cache is cleared. Otherwise it builds the list from
     * SeriesDatabase. For example, rows [Drama, Comedy] plus streams under "-2" give [ALL(-1),
     * Drama, Comedy, UnCategories(-2)], and that list is cached. It returns false when the list
     * ends up empty or any step throws.
     */
    private boolean loadCategories() {
        try {
            categories = HistoryCacheManager.getInstance().getCategories();

            if (categories != null && categories.size() > 0)
                return true;

            categories = categoryRepository.getCategories();

            // "-2" holds series without a category
            if (categoryRepository.countStreamsInCategory("-2") != 0) {
                SeriesCategory MyCategory = new SeriesCategory();
                MyCategory.setCategoryName("UnCategories");
                MyCategory.setCategoryId("-2");

                categories.add(MyCategory);
            }

            // ALL is inserted at index 0 after UnCategories has been appended, so ALL comes first
            // and UnCategories last. A list holding only UnCategories still gets ALL.
            if (categories != null && categories.size() > 0) {
                SeriesCategory category = new SeriesCategory();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                categories.add(0, category);

                // The cached list already contains the ALL and UnCategories entries, so the cached
                // path at the top returns it without adding them again.
                HistoryCacheManager.getInstance().setCategories(categories);

                return true;
            }
        } catch (Exception e) {
            return false;

        }
        return false;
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

            ll_progress.setVisibility(View.GONE);
            setContentVisible(true);

            // A finished swipe refresh stops the spinner and shows the success message whether or
            // not any categories were loaded.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showMessage(context, context.getString(R.string.refresh_series_successfully));
            }
            if (result && categories != null && categories.size() > 0) {
                adapter = new CategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);

                // Uses the same stored setting and wrapper chain as PlaylistsFragment. The two
                // known names give a left or right slide, and any other value gives a scale. Each
                // is wrapped in an alpha fade, lasts 1000 ms and animates on every bind.
                String animation = AppSettingsStore.getMovieCatAnimation(context);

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

            } else
                setContentVisible(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Only the progress row is shown here; the list keeps its current state until
            // onPostExecute.
            ll_progress.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void onclick(View view) {
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_search:

                // Search mode hides the title bar and shows the search bar. iv_cancel reverses
                // only the visibility, leaving the typed text and any applied filter as they are.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);


                break;

            case R.id.iv_searchicon:
                searchCategories();
                break;

            case R.id.iv_cancel:

                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);

                break;

            case R.id.iv_option:

                showOptionsMenu();


                break;
        }
    }

    final void showRefreshDialog() {

        // setCancelable(false) means the dialog closes only through one of its two buttons, so one
        // of the two listeners always runs.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatStopRefreshListener(this))
                .setPositiveButton("yes", new SeriesCatResetDialogListener(this))
                .show();
    }

    /**
     * Does nothing until a load has succeeded, because the adapter is created only in
     * onPostExecute when categories exist. The current text is passed as the filter even when it
     * is empty.
     */
    void searchCategories() {
        if (adapter != null)
            adapter.loadCategory(et_searchText.getText().toString(), tv_no_cat_found);
    }

    /**
     * RestrictedApi is suppressed because MenuBuilder and MenuPopupHelper are support-library
     * internal classes. They allow setForceShowIcon, so menu item icons are shown in a popup
     * anchored to iv_option.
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

        optionsMenu.show();
    }

    /**
     * Needs the views bound: unlike PlaylistsFragment.setContentVisible, neither branch checks for
     * null.
     */
    public void setContentVisible(Boolean value) {
        if (value) {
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

        // context is taken in onCreate, before any view exists, and is used later by the task and
        // the options menu.
        context=getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);

        ButterKnife.bind(this, rootView);

        GifImageView2 gifImageView2 = rootView.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);

        // The repository is created once per fragment instance and reused when the view is
        // recreated.
        if (categoryRepository == null)
            categoryRepository = new SeriesDatabase(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Gives categories a non-null starting value; the background load replaces it.
        if (categories == null) {
            categories = new ArrayList<>();
        }


        et_searchText.addTextChangedListener(new SearchTextWatcher(this));

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // Uses AsyncTask's default serial executor, unlike PlaylistsFragment, so this load waits
        // behind any other AsyncTask started with execute().
        new LoadSeriesCatTask().execute();


        return rootView;
    }
}
