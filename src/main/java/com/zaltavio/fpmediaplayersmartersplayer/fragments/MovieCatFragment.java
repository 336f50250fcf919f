/*
 * Shows the movie categories as an animated, searchable vertical list. When the view is created, a
 * background task loads the categories, first from a shared in-memory cache and otherwise from the
 * movie database, where it adds the "ALL" and uncategorized entries and fills the cache. The
 * task's UI-thread half then wraps the result in an adapter with the animation chosen in settings.
 * The search bar, option menu and pull-to-refresh hang off the same view. Search only works once a
 * load has succeeded, since it goes through the adapter the task creates.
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
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

public class MovieCatFragment extends Fragment {

    Context context;
    View rootView;
    /**
     * Filled by loadCategories on a worker thread and read afterwards in onPostExecute on the UI
     * thread.
     */
    ArrayList<VodCategory> categories;
    MovieCategoryAdapter categoryAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in onCreateView and kept when the fragment's view is recreated.
     */
    MovieDatabaseHelper categoryRepository;

    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {
        protected Boolean doInBackground(Void... params) {
            return loadCategories();
        }

        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            PlaylistDialogs.dismissSpinner();
            // A failed load, a null list and an empty list all end here with the empty-state view
            // shown and the list hidden; no adapter is built, so search stays inert.
            if (!success || categories == null || categories.size() <= 0) {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            categoryAdapter = new MovieCategoryAdapter(categories, context);
            OvershootItemAnimator itemAnimator = new OvershootItemAnimator();
            itemAnimator.setInterpolator(new OvershootInterpolator());
            recyclerView.setItemAnimator(itemAnimator);
            // The setting is compared ignoring case, so any casing of a slide name picks that
            // slide; every other value, including an unknown one, falls through to the scale-in
            // animation.
            String animationType = SettingsPrefs.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter adapter = new SlideInLeftAnimatorAdapter(categoryAdapter);
                adapter.setDuration(800);
                // With first-only turned off, rows animate every time they are bound, including
                // when they scroll back into view, not only on their first appearance.
                adapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter));
            } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter adapter = new SlideInRightAnimatorAdapter(categoryAdapter);
                adapter.setDuration(800);
                adapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter));
            } else {
                ScaleInAnimatorAdapter adapter = new ScaleInAnimatorAdapter(categoryAdapter);
                adapter.setDuration(800);
                adapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(adapter));
            }
        }

        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(MovieCatFragment.this.getActivity());
        }
    }

    /**
     * Returns true only when it ends with a non-empty list. A cache hit returns at once and skips
     * the database, so the extra entries are added only on a database load.
     */
    private boolean loadCategories() {
        try {
            categories = CacheManager.getInstance().getCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }
            categories = categoryRepository.getCategories();
            // Pseudo-category for movies without a category
            if (categoryRepository.countMovies("-2") != 0) {
                // The uncategorized entry goes after all the database categories.
                VodCategory vodCategory = new VodCategory();
                vodCategory.setCategoryName("UnCategories");
                vodCategory.setCategoryId("-2");
                categories.add(vodCategory);
            }
            // An empty database list with no uncategorized movies returns false below. A list
            // holding only the uncategorized entry still gets ALL, giving two entries.
            if (categories != null && categories.size() > 0) {
                VodCategory vodCategory = new VodCategory();
                vodCategory.setCategoryName("ALL");
                vodCategory.setCategoryId("-1");
                // ALL goes to index 0. Example: three database categories plus uncategorized
                // movies give four entries, and ALL makes five, with ALL first and UnCategories
                // last. The cache is filled only on this path, so an empty result is looked up
                // again next time.
                categories.add(0, vodCategory);
                CacheManager.getInstance().setCategories(categories);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    final void showRefreshDialog() {
        // The dialog is not cancelable, so Back or a tap outside does not close it and the user
        // must answer with one of the two buttons.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false).setTitle(R.string.confirm_to_refreshing).setIcon(R.drawable.ic_question).setMessage(R.string.do_you_want_refresh_movies).setNegativeButton("No", new MovieDismissDialogListener(this)).setPositiveButton("yes", new MovieRetryDialogListener(this)).show();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the task's UI-thread half and the options menu, which both run after creation.
        context = getContext();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        if (categoryRepository == null) {
            categoryRepository = new MovieDatabaseHelper(getContext());
        }
        // Orientation 1 is vertical in LinearLayoutManager, and false keeps the items in normal
        // rather than reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setHasFixedSize(true);
        ((GifImageView2) rootView.findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);
        // Keeps the field non-null until the task replaces it with the loaded list.
        if (categories == null) {
            categories = new ArrayList();
        }
        et_searchText.addTextChangedListener(new MovieCatSearchWatcher(this));
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieRefreshListener(this));
        // The thread-pool executor lets this load run alongside other tasks instead of queuing
        // behind them on the default serial executor. A new load starts each time the view is
        // created.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return rootView;
    }

    /**
     * Does nothing until a successful load has built the adapter. The adapter gets the current
     * search text and the empty-state view.
     */
    void applySearch() {
        if (categoryAdapter != null) {
            categoryAdapter.filter(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    @OnClick({R.id.iv_searchicon, R.id.iv_option, R.id.iv_search, R.id.iv_cancel})
    public void onclick(View view) {
        // Search and cancel swap between the title bar and the search bar. Only the search icon
        // applies the typed text, and the option button opens the popup menu.
        switch (view.getId()) {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                return;
            case R.id.iv_searchicon:
                applySearch();
                return;
            case R.id.iv_option:
                showOptionsMenu();
                return;
            default:
                return;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
     * lint check is suppressed.
     */
    @SuppressLint({"RestrictedApi"})
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        new MenuInflater(getContext()).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper menuHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        // Forces the item icons to show, which a popup menu otherwise leaves out.
        menuHelper.setForceShowIcon(true);
        menuBuilder.setCallback(new MovieMenuCallback(this));
        // The popup is anchored to the option button, and item selections go to the callback set
        // just above.
        menuHelper.show();
    }
}
