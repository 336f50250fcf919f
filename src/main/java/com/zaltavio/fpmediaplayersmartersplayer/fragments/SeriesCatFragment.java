/*
 * Shows the list of series categories, with search, an options menu and pull-to-refresh.
 * onCreateView binds the views, sets up the list, the search watcher and the refresh listener,
 * then starts SeriesLoadTask; its background step calls loadCategories and its result step builds
 * a CategoryAdapter wrapped in animation adapters. loadCategories prefers the in-memory
 * SeriesCacheManager list and only on a miss reads the database, adds the synthetic "UnCategories"
 * and "ALL" rows and stores the result back in the cache. The categories field is written on the
 * worker thread and read on the UI thread after the task finishes.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.CategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {
    /**
     * Captured in onCreate and used by the load task, the options menu and CategoryAdapter.
     */
    Context context;
    SeriesDatabaseHelper dbHelper;
    CategoryAdapter adapter;
    /**
     * Filled by loadCategories on the worker thread and read in onPostExecute on the UI thread.
     */
    ArrayList<LiveCategory> categories;
    View rootView;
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        // Binding fills the @BindView fields and attaches the @OnClick handler, so it has to run
        // before any of those fields is used below.
        ButterKnife.bind(this, rootView);

        // Init the gif image view
        GifImageView2 gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        // The helper and the list are created only when still null, so they are kept if the view
        // is created again.
        if (dbHelper == null) {
            dbHelper = new SeriesDatabaseHelper(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        // After a swipe, onPostExecute checks isRefreshing to stop the spinner and show the
        // success toast.
        swipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener(this));
        // The progress view is shown in onPreExecute and hidden in onPostExecute.
        new SeriesLoadTask().execute();
        return rootView;
    }

    private boolean loadCategories() {
        try {
        // A non-empty cached list is used as is, so the database is read only when the cache is
        // null or empty.
        categories = SeriesCacheManager.getInstance().getCategories();
        if (categories != null && categories.size() > 0)
            return true;
        else {
            categories = dbHelper.getCategories();

            // Category id "-2" groups streams without a category; its row is added only when the
            // database counts at least one such stream.
            if (dbHelper.countStreams("-2") != 0) {
                LiveCategory uncategorized = new LiveCategory();
                uncategorized.setCategoryName("UnCategories");
                uncategorized.setCategoryId("-2");
                categories.add(uncategorized);
            }

            // "ALL" with id "-1" goes to index 0 only when the list is non-empty; for example, two
            // database categories plus an UnCategories row give four rows with ALL first.
            if (categories != null && categories.size() > 0) {
                LiveCategory all = new LiveCategory();
                all.setCategoryName("ALL");
                all.setCategoryId("-1");
                categories.add(0, all);

                // The cached list already holds both synthetic rows, so later loads return it from
                // the first branch unchanged.
                SeriesCacheManager.getInstance().setCategories(categories);
                return true;
            }
        }
        } catch (Exception ex) {

        }

        // Reached when both sources are empty or an exception was swallowed; false makes
        // onPostExecute show the no-data view.
        return false;
    }

    /**
     * Non-cancelable confirm dialog: "yes" goes to SeriesRetryDialogListener and "No" to
     * SeriesDismissDialogListener.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesDismissDialogListener(this))
                .setPositiveButton("yes", new SeriesRetryDialogListener(this)).show();
    }

    /**
     * Filtering is delegated to the adapter with the current search text; before the first
     * successful load the adapter is null and nothing happens.
     */
    void searchCategories() {
        if (adapter != null) {
            adapter.loadAsync(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * One handler serves four views and branches on the view id; SeriesCatFragment_ViewBinding
     * attaches it to each of them.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            // Search and cancel swap the title bar and the search bar, so exactly one of the two
            // is visible.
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
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is what the
     * RestrictedApi suppression covers; the popup anchors on iv_option and forces item icons to
     * show.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Menu item selections are handled by SeriesMenuCallback with this fragment.
        menuBuilder.setCallback(new SeriesMenuCallback(this));
        optionsMenu.show();
    }

    /**
     * Shows either the list or the no-data view, never both, and hides the progress view in both
     * cases.
     */
    public void setContentVisible(Boolean isContentVisible) {
        if (isContentVisible) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Inner, non-static task so it can reach the fragment's fields and methods directly.
     */
    @SuppressLint("StaticFieldLeak")
    class SeriesLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            ll_progress.setVisibility(View.GONE);
            // The list is shown first; a failed or empty load is switched to the no-data view in
            // the else branch below.
            setContentVisible(true);
            // The toast appears only while the layout's refresh spinner is running, such as after
            // a pull-to-refresh gesture.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, context.getString(R.string.refresh_series_successfully));
            }

            // A new adapter is built on each successful load, replacing the one searchCategories
            // uses.
            if (aBoolean && categories != null && categories.size() > 0) {
                adapter = new CategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);

                // The choice comes from the movie category animation setting; any value other than
                // the two slide names gets the scale animation.
                String animation = SettingsPrefs.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideAdapter = new SlideInLeftAnimationAdapter(adapter);
                    // Each row animates for 1000 ms, and setFirstOnly(false) replays the animation
                    // on every bind while scrolling, not only the first time.
                    slideAdapter.setDuration(1000);
                    slideAdapter.setFirstOnly(false);
                    // The slide or scale adapter is wrapped in a fade-in adapter, so rows fade
                    // while they move.
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideAdapter.setDuration(1000);
                    slideAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideAdapter));
                } else {
                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
                    scaleAdapter.setDuration(1000);
                    scaleAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleAdapter));
                }
            } else {
                setContentVisible(false);
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread; the Boolean result is passed to onPostExecute.
            return loadCategories();
        }
    }
}
