/*
 * Shows series categories with search, pull-to-refresh and an options menu. onCreateView binds the
 * views, creates the SeriesDatabaseHelper and starts LoadCategoriesTask. Its background step,
 * loadCategories, uses the FavoritesCache singleton's categories when it holds some. Otherwise it
 * builds the list from the database, adds 'UnCategories' and 'ALL' entries and stores the result
 * in that cache. onPostExecute wraps the list in an animated SeriesCategoryAdapter, which search
 * then filters by the text in et_searchText. Dialog, swipe and menu actions go to listener classes
 * that receive this fragment.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.adapters.SeriesCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds whichever list loadCategories last assigned, and the adapter is given this list.
     */
    ArrayList<SeriesCategory> categories;
    /**
     * Created only when null, so a recreated view reuses the helper from the earlier one.
     */
    SeriesDatabaseHelper categoryStore;
    SeriesCategoryAdapter adapter;
    Context context;
    View rootView;

    /*=============================================UI METHOD =================================================*/

    private boolean loadCategories() {
        try {
            categories = FavoritesCache.getInstance().getSeriesCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }
            categories = categoryStore.getCategories();

            // The UnCategories entry with id -2 is appended only when the store counts streams
            // under -2. If getCategories returned null, this add throws and the catch reports
            // false.
            if (categoryStore.countStreamsByCategory("-2") != 0) {
                SeriesCategory seriesCategory = new SeriesCategory();
                seriesCategory.setCategoryName("UnCategories");
                seriesCategory.setCategoryId("-2");
                categories.add(seriesCategory);
            }

            // ALL (id -1) goes to position 0 so it heads the list. An empty database with no -2
            // streams returns false and caches nothing.
            if (categories != null && categories.size() > 0) {
                SeriesCategory seriesCategory2 = new SeriesCategory();
                seriesCategory2.setCategoryName("ALL");
                seriesCategory2.setCategoryId("-1");
                categories.add(0, seriesCategory2);
                FavoritesCache.getInstance().setSeriesCategories(categories);
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through No or yes. What each button does
     * lives in the listener given this fragment.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissRefreshListener(this))
                .setPositiveButton("yes", new SeriesCatConfirmListener(this))
                .show();
    }

    /**
     * Does nothing until a successful load has created the adapter. Filtering and the not-found
     * text are handled by the adapter.
     */
    void search() {
        if (adapter != null) {
            adapter.filterAsync(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * setForceShowIcon makes the popup, anchored to iv_option, draw item icons. Selections go to
     * SeriesCatMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(getContext()).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper p = new MenuPopupHelper(context, menuBuilder, iv_option);
        p.setForceShowIcon(true);
        menuBuilder.setCallback(new SeriesCatMenuCallback(this));
        p.show();
    }

    /**
     * Uses the bound views without null checks, so it needs them bound.
     */
    public void setContentVisible(Boolean visible) {
        if (visible) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /*=================================OVERRIDE METHOD ==========================================*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_series_cat, viewGroup, false);

        ButterKnife.bind(this, rootView);

        GifView imageView = rootView.findViewById(R.id.gifImageView);
        imageView.setGifResource(R.drawable.sorry);

        if (this.categoryStore == null) {
            this.categoryStore = new SeriesDatabaseHelper(getContext());
        }

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Keeps categories non-null before the first load finishes.
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SeriesCatSearchWatcher(this));
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);
        // onPostExecute checks isRefreshing to stop this spinner and show the success toast, so a
        // swipe reload is told apart from the first load by that state.
        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // The default execute queues this task on the shared serial executor behind any other
        // AsyncTask.
        new LoadCategoriesTask().execute();

        return rootView;
    }

    @OnClick({R.id.iv_search, R.id.iv_searchicon, R.id.iv_cancel, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                return;
            case R.id.iv_option:
                showOptionsMenu();
                return;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_searchicon:
                search();
                return;
            default:
                return;
        }
    }

    /*===================================ASYNC CLASS========================================*/

    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void,Void,Boolean> {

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
        protected void onPostExecute(Boolean ans) {
            super.onPostExecute(ans);

            ll_progress.setVisibility(View.GONE);
            // The list is shown before the outcome is checked. On failure, the final
            // setContentVisible(false) hides it again.
            setContentVisible(true);

            // This check comes before ans is tested, so a running swipe spinner is stopped and the
            // success toast shown whatever the load returned.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistHelper.showToast(context, context.getString(R.string.refresh_series_successfully));
            }

            // The adapter also receives tv_no_cat_found and this fragment. The animation choice
            // matches the playlist screen: slide-left, slide-right, or scale-in for any other
            // value, each in a 1000 ms alpha fade that replays on every bind.
            if (ans && categories != null && categories.size() > 0) {
                //success
                adapter = new SeriesCategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);
                String movieCatAnimation = AppPreferences.getMovieCatAnimation(context);
                if (movieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (movieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }
                return;
            }
            // Reached when loading failed or produced no categories.
            setContentVisible(false);
        }
    }
}
