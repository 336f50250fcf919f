/*
 * Lists movie categories and lets the user search and refresh them. onCreateView binds the views,
 * sets up the list, the search box and pull-to-refresh, then starts CategoryLoadTask on the thread
 * pool. The task's loadCategories fills the categories field from CategoryCache or, when the cache
 * is empty, from MovieDatabase. onPostExecute then builds a CategoryAdapter over that list,
 * wrapped in an animation adapter chosen by a saved preference. Search text goes to the adapter's
 * filter. A confirmed refresh, from the swipe gesture or the options menu, empties the cache and
 * reruns the task so the database is read again.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.adapters.CategoryAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

/**
 * Each view field below is filled by ButterKnife.bind in onCreateView, so none may be touched
 * before that call.
 */
public class MovieCatFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the first successful load; filterCategories does nothing while it is null.
     */
    CategoryAdapter adapter;
    /**
     * Created only once per fragment instance, so a recreated view reuses the same database
     * object.
     */
    MovieDatabase categoryRepository;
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
    Context context;
    /**
     * Written by loadCategories on a background thread and read by onPostExecute on the UI thread;
     * it holds whatever list the cache or the database returned.
     */
    ArrayList<VodCategory> categories;
    View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate and used later by the adapter and by AppPrefs when a load
        // finishes.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        // Binding must follow inflation and come before any bound field is used below.
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        if (categoryRepository == null)
            categoryRepository = new MovieDatabase(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        GifView gifview = rootView.findViewById(R.id.gifImageView);
        gifview.setGifResId(R.drawable.sorry);
        // A null check so an existing list survives a view recreation until the next load replaces
        // it.
        if (categories == null)
            categories = new ArrayList<>();
        et_searchText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, so deleting all the text filters again with an empty query.
            public void afterTextChanged(Editable s) {
                filterCategories();
            }
        });
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        // The gesture only opens a confirmation dialog; the reload itself happens on "yes".
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshDialog();
            }
        });
        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        new MovieCatFragment.CategoryLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /**
     * An inner, non-static class so it can read and write the fragment's fields; the lint
     * suppression silences the warning that it holds the fragment.
     */
    @SuppressLint("StaticFieldLeak")
    class CategoryLoadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner opened here is closed at the start of onPostExecute, whatever the
            // outcome.
            PlaylistDialogHelper.showSpinnerDialog(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            PlaylistDialogHelper.hideLoadingDialog();
            // A true result alone is not enough; the list must also be non-empty before the
            // adapter is built.
            if (success && categories != null && categories.size() > 0) {
                ll_no_data_found.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh adapter on every load, so later filtering works on the newly loaded
                // list.
                adapter = new CategoryAdapter(categories, context);
                OvershootInterpolator interpolator = new OvershootInterpolator();
                // Items slide up with an overshoot when they are inserted or removed.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemanimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator();
                itemanimator.setInterpolator(interpolator);
                recyclerView.setItemAnimator(itemanimator);
                // The stored name is matched case-insensitively; any other value, including an
                // unknown one, falls through to the scale-in choice. Each choice animates for 800
                // ms and is wrapped in AlphaInAnimationAdapter, so rows also fade in.
                // setFirstOnly(false) replays the animation on every bind, not just the first.
                String animationType = AppPrefs.getMovieCatAnimation(context);
                if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
            } else {
                // On failure the no-data view is shown; a later successful load hides it again.
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when a non-empty list ends up in categories. For example, 3 database categories
     * plus streams counted under "-2" gives 3 + 1 = 4, and inserting ALL at index 0 gives 5
     * entries, which are then cached. A list cached here already starts with ALL, so a cache hit
     * returns it as is. Any exception, or an empty result, gives false and leaves the cache
     * unchanged.
     */
    private boolean loadCategories() {
        try {
            // A non-empty cache short-circuits the database; the refresh dialog empties the cache
            // first so the database is re-read.
            categories = CategoryCache.getInstance().getItems();
            if (categories != null && categories.size() > 0)
                return true;
            // Reached only when the cache is null or empty.
            categories = categoryRepository.getCategories();
            // Movies without a category are grouped under their own entry
            if (categoryRepository.countStreams("-2") != 0) {
                VodCategory vodCategory = new VodCategory();
                vodCategory.setCategoryName("UnCategories");
                vodCategory.setCategoryId("-2");
                categories.add(vodCategory);
            }
            if (categories != null && categories.size() > 0) {
                // The "ALL" entry always comes first
                VodCategory cat = new VodCategory();
                cat.setCategoryName("ALL");
                cat.setCategoryId("-1");
                categories.add(0, cat);
                CategoryCache.getInstance().setItems(categories);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Search and cancel swap the normal app bar for the search bar. Cancel leaves the typed text
     * and the current filter in place; the search icon applies the text on demand.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_option, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                filterCategories();
                break;
            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    /**
     * The dialog cannot be dismissed without choosing a button. Both buttons stop the swipe
     * spinner, so it never stays spinning after the dialog closes.
     */
    final void showRefreshDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty list makes loadCategories' cache check fail, so it reads the
                        // database and caches a new result.
                        CategoryCache.getInstance().setItems(new ArrayList<VodCategory>());
                        new MovieCatFragment.CategoryLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
        dialog.show();
    }

    /**
     * ll_no_data_found is passed so the adapter can show or hide the empty state for the filtered
     * result.
     */
    private void filterCategories() {
        if (adapter != null) {
            String query = et_searchText.getText().toString();
            adapter.filter(query, ll_no_data_found);
        }
    }

    /**
     * Uses MenuBuilder and MenuPopupHelper, which are restricted support-library APIs (hence the
     * suppression), so menu icons can be forced to show. Only menu_refresh is handled; any other
     * item returns false.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder wrapper = new MenuBuilder(context);
        MenuInflater popupInflater = new MenuInflater(getContext());
        popupInflater.inflate(R.menu.menu_subcatactivity, wrapper);
        MenuPopupHelper popup = new MenuPopupHelper(context, wrapper, iv_option);
        popup.setForceShowIcon(true);
        wrapper.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_refresh:
                        showRefreshDialog();
                        return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        popup.show();
    }
}
