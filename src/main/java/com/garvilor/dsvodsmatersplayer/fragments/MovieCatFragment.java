/*
 * Shows the movie category list. onCreateView binds the views, sets up the search box,
 * pull-to-refresh and buttons, then starts LoadCategoriesTask on the thread pool. Its worker step
 * runs loadCategories, which takes the list from CacheManager or else builds it from MovieDatabase
 * with ALL and UnCategories entries added. Its UI step then either installs a MovieCategoryAdapter
 * inside an animation adapter chosen in AppPreferences, or shows the empty panel. The adapter and
 * categories fields carry the result between these steps, so searchMovies has no effect until a
 * load has succeeded.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.annotation.SuppressLint;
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

import com.garvilor.dsvodsmatersplayer.adapters.MovieCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.CacheManager;
import com.garvilor.dsvodsmatersplayer.ui.effects.GifMovieView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {

    /**
     * Captured in onCreate, before any view exists; used later by the adapter, the animation
     * preference lookup and the options popup.
     */
    Context context;
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    MovieCategoryAdapter adapter;
    /**
     * Created once in onCreateView and kept when the view is recreated; loadCategories reads it
     * from a worker thread.
     */
    MovieDatabase categoryStore;
    /**
     * Written by loadCategories on the worker thread and read by onPostExecute on the UI thread;
     * onCreateView makes it an empty list if it is still null.
     */
    ArrayList<CategoryInfo> categories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        // Built only when missing, so a fragment whose view is recreated keeps its existing
        // database helper and list.
        if (categoryStore == null)
            categoryStore = new MovieDatabase(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        GifMovieView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.splash);
        if (categories == null)
            categories = new ArrayList<>();
        et_searchText.addTextChangedListener(new PosterLoadCallback(this));
        // Re-fetches the view ButterKnife already bound, then applies the accent spinner colour
        // and white background before attaching the refresh listener.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(this));
        // A fresh load starts every time the view is created; the thread pool executor lets it run
        // alongside other AsyncTasks instead of waiting in the default serial queue.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /**
     * Fills categories on the worker thread and returns true when there is something to show.
     * Example: the cache is empty, the store returns Action and Drama, and countMovies("-2") is 4,
     * giving ALL(-1), Action, Drama, UnCategories(-2), which is then cached. With no store
     * categories but some uncategorized movies, the list becomes ALL, UnCategories. Any exception,
     * including one from a null list, is swallowed and yields false.
     */
    private boolean loadCategories() {
        try {
            // A non-empty cached list is returned as it stands, so the ALL and UnCategories
            // entries it already holds are not added a second time.
            categories = CacheManager.getInstance().getCategories();
            if (categories != null && categories.size() > 0)
                return true;
            else {
                categories = categoryStore.getCategories();
                // Extra entry for movies without a category
                if (categoryStore.countMovies("-2") != 0) {
                    CategoryInfo categoryInfo = new CategoryInfo();
                    categoryInfo.setCategoryName("UnCategories");
                    categoryInfo.setCategoryId("-2");
                    categories.add(categoryInfo);
                }
                // Checked after the UnCategories entry is added, so that entry alone makes the
                // list non-empty and earns an ALL entry.
                if (categories != null && categories.size() > 0) {
                    // Extra entry on top listing all movies
                    CategoryInfo categoryInfo = new CategoryInfo();
                    categoryInfo.setCategoryName("ALL");
                    categoryInfo.setCategoryId("-1");
                    categories.add(0, categoryInfo);
                    // Only non-empty lists are cached, so an empty result makes the next load
                    // query the database again.
                    CacheManager.getInstance().setCategories(categories);
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * A non-static inner task, so it can reach the fragment's fields and views; the lint warning
     * about that reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before doInBackground starts, and dismissed first in
            // onPostExecute whichever branch follows.
            DialogHelper.showSpinnerDialog(getActivity());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogHelper.dismissSpinnerDialog();
            // Re-checks the list as well as the flag, so an empty list falls through to the
            // no-data panel.
            if (result && categories != null && categories.size() > 0) {
                adapter = new MovieCategoryAdapter(categories, context);
                final jp.wasabeef.recyclerview.animators.SlideInUpAnimator ai = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator();
                ai.setInterpolator(new OvershootInterpolator());
                // The SlideInUp item animator with an overshoot handles item change animations;
                // the wrapping adapters below animate rows as they are bound.
                recyclerView.setItemAnimator(ai);
                // List animation chosen in the app preferences
                String MovieCatAnimation = AppPreferences.getMovieCatAnimation(context);
                // The preference is matched case-insensitively, and any value other than the two
                // slide names falls to the scale-in branch. Each branch runs for 800 ms with
                // setFirstOnly(false), so rows animate every time they are bound and not only the
                // first time. Each branch also nests its adapter in an AlphaInAnimationAdapter, so
                // a fade runs together with it.
                if (MovieCatAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    slInAdapter.setDuration(800);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                } else if (MovieCatAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    slInAdapter.setDuration(800);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter slInAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    slInAdapter.setDuration(800);
                    slInAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slInAdapter));
                }
            } else {
                // Reached on a false result or an empty list; the list is hidden so only the empty
                // panel shows.
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles four view ids with one method, switching on the id of the clicked view.
     */
    @OnClick({R.id.iv_option, R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                // Search swaps the normal app bar for the search bar, and cancel swaps them back;
                // neither branch touches the typed text or the list.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                searchMovies();
                break;
        }
    }

    /**
     * Not cancelable, so it closes only through one of its two buttons; each button's listener is
     * given this fragment.
     */
    final void showRefreshDialog() {
        new android.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new MovieCatCancelListener(this))
                .setPositiveButton("yes", new MovieCatRetryListener(this)).show();
    }

    /**
     * Has no effect until a successful load has created the adapter; hands the typed text and the
     * empty-state panel to the adapter's search.
     */
    void searchMovies() {
        if (adapter != null)
            adapter.search(et_searchText.getText().toString(), ll_no_data_found);
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
     * suppression. setForceShowIcon makes the popup draw item icons, and the callback is attached
     * before show so item clicks reach it.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        final MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);
        // Set Item Click Listener
        menuBuilder.setCallback(new MovieCatMenuCallback(this));
        optionsMenu.show();
    }
}
