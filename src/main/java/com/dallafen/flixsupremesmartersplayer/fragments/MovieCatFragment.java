/*
 * Shows the movie category list. onCreateView wires the views and starts LoadCategoriesTask, which
 * runs loadCategories on a pool thread. Back on the UI thread, the task either shows the no-data
 * layout or fills the RecyclerView through MovieCategoryAdapter2 wrapped in animation adapters.
 * loadCategories first tries the list held by CacheStoreOne; otherwise it reads
 * MovieDatabaseHelper, adds the synthetic ALL and UnCategories entries and caches the result.
 * Search and the options menu act on the adapter that a successful load builds, and
 * showRefreshDialog builds a non-cancelable yes/no dialog whose buttons go to listener classes in
 * this package.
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

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {
    View rootView;
    /**
     * Stays null until onPostExecute gets a non-empty list, so performSearch is a no-op before
     * then or after a failed load.
     */
    com.dallafen.flixsupremesmartersplayer.adapters.MovieCategoryAdapter2 adapter;
    com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper categoryStore;
    /**
     * Written by loadCategories on the background thread and read in onPostExecute on the UI
     * thread; AsyncTask runs onPostExecute only after doInBackground has returned, so the read
     * sees the finished list.
     */
    ArrayList<com.dallafen.flixsupremesmartersplayer.model.LiveCategory> categories;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and used later by the adapter, the animation preference lookups and
        // the popup menu, all of which run after onCreate.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        // Must follow the inflate, because the binding looks up every bound id in rootView and
        // throws if one is missing.
        ButterKnife.bind(this, rootView);

        tv_title.setText(getResources().getString(R.string.movies));

        // The null checks here and below keep the helper and list from an earlier call when
        // onCreateView runs again on the same fragment instance.
        if (categoryStore == null) categoryStore = new com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView gifView = (com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.GifView) rootView.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        // Looks up the same id that ButterKnife already bound, so the field ends up pointing at
        // the same view.
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(this));

        // A load starts each time the view is created; THREAD_POOL_EXECUTOR lets it run alongside
        // other AsyncTasks instead of queueing behind them on the default serial executor.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return rootView;
    }

    /**
     * The inner class keeps a reference to the fragment so it can reach its fields and views; the
     * annotation silences the lint warning about that.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner shown here is closed at the start of onPostExecute, before either
            // outcome is handled.
            com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper.showSpinnerDialog(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper.dismissLoadingDialog();

            // A false result and an empty list end the same way: the no-data layout is shown and
            // the list is hidden.
            if (result) {
                if (categories == null || categories.size() <= 0) {
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }

                // The adapter is kept in a field so performSearch can filter it later.
                adapter = new com.dallafen.flixsupremesmartersplayer.adapters.MovieCategoryAdapter2(categories, context);
                OvershootInterpolator interpolator = new OvershootInterpolator();
                // The item animator covers inserts and removals later on; the wrapping adapters
                // below animate rows as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator animator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator();
                animator.setInterpolator(interpolator);
                recyclerView.setItemAnimator(animator);
                // The preference is compared ignoring case; any value other than the two names
                // here, including an unknown one, falls through to the scale-in branch.
                if (com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animationAdapter.setDuration(800);
                    // With firstOnly false, rows animate every time they are bound, for example
                    // when scrolled back into view, and not only the first time; every branch also
                    // fades rows in through AlphaInAnimationAdapter over 800 ms.
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else if (com.dallafen.flixsupremesmartersplayer.database.AppPreferences.getMovieCatAnimation(context).equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animationAdapter.setDuration(800);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animationAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animationAdapter.setDuration(800);
                    animationAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animationAdapter));

                }
            } else {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns true only when categories ends up non-empty. Example: the store returns three
     * categories and five movies are counted under "-2", so the list becomes ALL, the three
     * categories, then UnCategories, five entries in all. If the store returns none and the count
     * is 0, it returns false and nothing is cached.
     */
    private boolean loadCategories() {
        try {
            // Reuse the categories cached by an earlier load
            categories = com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne.getInstance().getMovieCategories();
            // A cached list already holds the ALL and UnCategories entries added below, so
            // returning here keeps them from being added twice.
            if (categories != null && categories.size() > 0) {
                return true;
            }
            categories = categoryStore.getCategories();

            // The UnCategories entry is appended only when the store counts movies under "-2";
            // this happens before the size check, so that entry alone is enough to make the list
            // non-empty and earn an ALL entry too.
            if (categoryStore.countMoviesByCategory("-2") != 0) {
                com.dallafen.flixsupremesmartersplayer.model.LiveCategory category = new com.dallafen.flixsupremesmartersplayer.model.LiveCategory();
                category.setCategoryName("UnCategories");
                category.setCategoryId("-2");
                categories.add(category);
            }

            if (categories != null && categories.size() > 0) {

                com.dallafen.flixsupremesmartersplayer.model.LiveCategory category = new com.dallafen.flixsupremesmartersplayer.model.LiveCategory();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                // Inserted at index 0 so ALL is always the first row.
                categories.add(0, category);

                // Only non-empty lists are cached, so an empty result sends the next load back to
                // the database.
                com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne.getInstance().setMovieCategories(categories);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * The four ids here match the four views that MovieCatFragment_ViewBinding registers click
     * listeners on.
     */
    @OnClick({R.id.iv_option, R.id.iv_cancel, R.id.iv_search, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_search: {
                // The search bar replaces the title bar; cancelling swaps them back but leaves the
                // text in et_searchText untouched.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_searchicon: {
                // Runs a filter with whatever text is currently typed.
                performSearch();
                break;
            }
            case R.id.iv_cancel: {
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_option: {
                showOptionsMenu();
                break;
            }
        }
    }


    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
     * annotation is needed.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        final MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // Anchored to iv_option so the popup opens next to the options icon; setForceShowIcon
        // makes the menu icons show in the popup.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Menu selections are delivered to MovieCatMenuCallback, which is given this fragment.
        menuBuilder.setCallback(new MovieCatMenuCallback(this));

        optionsMenu.show();
    }

    void performSearch() {
        if (adapter != null) {
            // The current text and the no-data layout are passed on, so the adapter decides both
            // what matches and whether the empty view appears.
            adapter.filterCategories(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    final void showRefreshDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        // Setting Dialog Title
        alertDialog.setCancelable(false);
        alertDialog.setTitle(R.string.confirm_to_refreshing);
        // Setting Dialog Message
        alertDialog.setIcon(R.drawable.ic_question);
        alertDialog.setMessage(R.string.do_you_want_refresh_movies);

        // The negative and positive buttons each get their own listener class, constructed with
        // this fragment.
        alertDialog.setNegativeButton("No", new MovieCatDismissListener(this));

        alertDialog.setPositiveButton("yes", new MovieCatErrorDialogListener(this));

        alertDialog.show();
    }
}
