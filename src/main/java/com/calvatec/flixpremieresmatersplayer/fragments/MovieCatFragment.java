/*
 * Shows the movie categories in a list, with a search bar, an A to Z or Z to A sort menu and
 * pull-to-refresh. onCreateView binds the views, wires the search box and the refresh listener,
 * then starts MovieCatLoadTask. That task runs loadCategories on a pool thread and builds the
 * adapter on the main thread. loadCategories reuses the list held by CategoryCache and reads
 * MovieDatabase only when that list is null or empty. Search and sort go through the adapter
 * field, so they do nothing until a load has succeeded. A confirmed refresh clears the tables and
 * the cache.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.activities.MovieCategoryActivity;
import com.calvatec.flixpremieresmatersplayer.adapters.MovieCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.view.effects.GifView;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until MovieCatLoadTask succeeds; every caller in this class checks it for null
     * first, so search and sort are ignored before then.
     */
    MovieCategoryAdapter adapter;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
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
    /**
     * Written on the pool thread in loadCategories and read on the main thread in onPostExecute;
     * it may be the list object taken from or handed to CategoryCache.
     */
    ArrayList<VodCategory> categories;
    /**
     * Created once in onCreateView; the null check there keeps the same helper when the view is
     * created again for this fragment instance.
     */
    MovieDatabase categoryRepository;
    /**
     * Taken in onCreate and used later for the adapter, the animation setting and the options
     * menu.
     */
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    /**
     * One handler for all four clickable views; the binding class routes each click here, and the
     * view id picks the action.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_option, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_searchicon:
                performSearch();
                break;
            // Cancel only swaps the bars back; the typed text and any filter already applied are
            // left as they are.
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        // Must run before any bound field is used; the next line already needs tv_title.
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));

        if (categoryRepository == null) {
            categoryRepository = new MovieDatabase(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The list's own size does not depend on its contents, so the RecyclerView can skip a
        // relayout when items change.
        recyclerView.setHasFixedSize(true);

        GifView mGifView = rootView.findViewById(R.id.gifImageView);
        int resourceId = R.drawable.sorry;
        mGifView.setGifResource(resourceId);

        // A list kept from an earlier view of this fragment instance is not replaced here.
        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, using the whole text of the field rather than the
                // changed range, and hands the empty-state layout to the adapter together with the
                // query.
                if (adapter != null) {
                    adapter.filterCategories(et_searchText.getText().toString(), ll_no_data_found);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Looks up the same id the binding already used, so this field ends up pointing to the
        // same view.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Without a network no dialog is shown, so the spinner has to be stopped here or it
            // would keep turning.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                showRefreshDialog();
            } else {
                AppUtils.showToast(getActivity(), getResources().getString(R.string.connection_ethernet_msg));
                swipeRefreshLayout.setRefreshing(false);

            }
        });

        // The pool executor lets this load run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        new MovieCatLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    @SuppressLint("StaticFieldLeak")
    class MovieCatLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs off the main thread; loadCategories catches its own exceptions and reports them
            // as false.
            return loadCategories();
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            AppUtils.hideLoadingDialog();
            // The list is checked again here, not only the returned flag, before an adapter is
            // built from it.
            if (success && categories != null && categories.size() > 0) {
                adapter = new MovieCategoryAdapter(categories, context);
                SlideInUpAnimator animator = new SlideInUpAnimator();
                // The overshoot makes inserted rows slide up slightly past their place and settle
                // back.
                animator.setInterpolator(new OvershootInterpolator());
                recyclerView.setItemAnimator(animator);
                // The stored animation setting picks the adapter wrapper by name, ignoring case.
                // Any value other than the two slide names falls through to the ScaleInAnimationAdapter wrapper. Each
                // branch passes the same false and 800 values.
                if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(800);
                    // The slide wrapper is itself wrapped in AlphaInAnimationAdapter, so rows fade
                    // in while they slide.
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                } else if (SettingsPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(800);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setFirstOnly(false);
                    animatorAdapter.setDuration(800);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
            } else {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true only with a non-empty list. Example: with nothing cached, 3 categories in the
     * table and some streams under id -2, the list becomes ALL, the 3 categories, then
     * UnCategories, 5 entries. That list is stored in CategoryCache so the next call skips the
     * database. Any exception gives false.
     */
    private boolean loadCategories() {
        try {
            // A non-empty cached list is used as it is, so it already holds the ALL and
            // UnCategories entries added on an earlier load.
            categories = CategoryCache.getInstance().getItems();
            if (categories != null && categories.size() > 0) {
                return true;
            } else {
                categories = categoryRepository.getCategories();
                // Streams without a category are listed under a separate entry
                String uncategorizedId = "-2";
                int emptyCount = 0;
                // The extra entry is added only when the stream count under the -2 id is not zero.
                if (categoryRepository.countStreamsByCategory(uncategorizedId) != emptyCount) {
                    VodCategory vodCategory = new VodCategory();
                    vodCategory.setCategoryName("UnCategories");
                    vodCategory.setCategoryId(uncategorizedId);
                    categories.add(vodCategory);
                }
                // ALL, with id -1, is put at index 0; when the list is empty at this point nothing
                // is cached and false is returned.
                if (categories != null && categories.size() > 0) {
                    VodCategory allCategory = new VodCategory();
                    allCategory.setCategoryName("ALL");
                    allCategory.setCategoryId("-1");
                    categories.add(0, allCategory);
                    CategoryCache.getInstance().setItems(categories);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The dialog cannot be cancelled, so one of the two buttons must run. Both of them stop the
     * swipe spinner, so the refresh indicator is never left running.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", (dialog, which) -> {
                    swipeRefreshLayout.setRefreshing(false);
                    dialog.dismiss();
                })
                .setPositiveButton("yes", (dialog, which) -> {
                    // The tables are cleared whatever the host is; downloadMovies is called only
                    // when the host activity is a MovieCategoryActivity.
                    categoryRepository.resetTables();
                    if (getActivity() instanceof MovieCategoryActivity) {
                        MovieCategoryActivity activity = (MovieCategoryActivity) getActivity();
                        if (activity != null) {
                            activity.downloadMovies();
                        }
                    }
                    // With the cache emptied, the next loadCategories reads the database again
                    // instead of returning the old list.
                    CategoryCache.getInstance().setItems(null);
                    // No load is started from here, so the empty-state layout stays until
                    // onCreateView runs the load task again.
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Runs the same filter as the text watcher, on demand from the search icon.
     */
    private void performSearch() {
        if (adapter != null) {
            adapter.filterCategories(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
        // suppression above; MenuPopupHelper allows setForceShowIcon so the menu items show their
        // icons.
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.aToZ:
                        if (adapter != null) {
                            // The adapter gets the RecyclerView as well as the order, so it can
                            // update the list view after sorting.
                            adapter.arrangeByAsc(recyclerView);
                        }
                        break;
                    case R.id.zToA:
                        if (adapter != null) {
                            adapter.arrangeByDesc(recyclerView);
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }
}
