/*
 * Shows the movie category list. A background task fills the categories field from a process-wide
 * cache or, if the cache is empty, from the movie database. The UI thread then wraps a
 * MovieCategoryAdapter in animation adapters chosen by a saved preference. On a database load, a
 * synthetic "ALL" entry is added at the top and, when some streams have no category, an
 * "UnCategories" entry at the end, and the result is stored in the cache. The app bar switches
 * between a title row and a search row, and the search text goes to the adapter's loadMovies. The
 * refresh gesture, refresh dialog and options menu each pass this fragment to a separate listener
 * class.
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
import com.solrodor.rubenreynasmatersplayer.adapters.MovieCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.transformers.GifView;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {


    /**
     * Created in onCreateView only while still null, so the same instance is kept when the view is
     * recreated for this fragment.
     */
    MovieDatabase movieDatabase;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    Context context;
    /**
     * Written by getAllCategories on a worker thread and read in onPostExecute on the UI thread.
     * AsyncTask runs onPostExecute only after doInBackground returns, which keeps these accesses
     * ordered.
     */
    ArrayList<LiveCategory> categories;
    /**
     * Stays null until a load succeeds, which makes searchCategories do nothing before then.
     */
    MovieCategoryAdapter adapter;
    View rootView;

    /**
     * Returns true when a non-empty list ends up in categories. A non-empty cached list is used as
     * is, with no database access. Otherwise the database list is extended: 3 stored categories
     * plus some uncategorized streams give ALL, the 3 categories and UnCategories, 5 entries in
     * all, and that list is cached. No stored categories but some uncategorized streams give ALL
     * and UnCategories. No categories and no uncategorized streams cache nothing and return false,
     * and any exception also yields false.
     */
    private boolean getAllCategories() {
        try {
            categories = CategoryCache.getInstance().getCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }
            categories = movieDatabase.getCategories();
            // "-2" collects streams without a category, "-1" is the ALL entry
            if (movieDatabase.countStreamsInCategory("-2") != 0) {
                LiveCategory category = new LiveCategory();
                category.setCategoryName("UnCategories");
                category.setCategoryId("-2");
                categories.add(category);
            }

            // ALL is inserted at index 0 after the UnCategories append, so ALL comes first and
            // UnCategories last. The cache is written only here, once the list is complete.
            if (categories != null && categories.size() > 0) {
                LiveCategory category = new LiveCategory();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                categories.add(0, category);
                CategoryCache.getInstance().setCategories(categories);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * setCancelable(false) stops the back key and outside taps from closing the dialog, so only
     * the two buttons close it. Each button's listener receives this fragment.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new MovieCatDismissListener(this))
                .setPositiveButton("yes", new MovieCatErrorDismissListener(this))
                .show();
    }

    /**
     * Passes the current text and the no-data view to the adapter. Before the first successful
     * load there is no adapter, and the call is ignored.
     */
    void searchCategories() {
        if (adapter != null) {
            adapter.loadMovies(et_searchText.getText().toString(), ll_no_data_found);
        }
    }


    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression. The popup is anchored to iv_option, shows item icons, and sends item selection
     * to MovieCatMenuCallback. The callback is set before show().
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder builder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, builder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, builder, iv_option);
        optionsMenu.setForceShowIcon(true);
        builder.setCallback(new MovieCatMenuCallback(this));
        optionsMenu.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured while the fragment is attached; the background task's onPostExecute later uses
        // it for the adapter and the preference lookup.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        // Binding has to happen before any view field is used below, or those fields are still
        // null.
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        if (movieDatabase == null) {
            movieDatabase = new MovieDatabase(getContext());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that item changes don't alter its own size, so it can skip full
        // re-layouts.
        recyclerView.setHasFixedSize(true);
        GifView gifImageView = (GifView) rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        // Ensures a non-null list exists before the task runs.
        if (categories == null) categories = new ArrayList<>();
        et_searchText.addTextChangedListener(new PosterLoadCallback(this));
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(this));
        // Each new view starts its own load. The loading dialog shown in onPreExecute stays up
        // until onPostExecute hides it.
        LoadCategoriesTask task = new LoadCategoriesTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return rootView;
    }

    /**
     * iv_search and iv_cancel swap the title row and the search row, hiding one and showing the
     * other so only one is visible. iv_searchicon applies the current search text, and iv_option
     * opens the popup menu.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.iv_searchicon:
                searchCategories();
                break;

            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;

            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            return getAllCategories();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistHelper.showLoadingDialog(getActivity());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistHelper.hideLoading();
            // The result is checked together with the list's size, so a false result or a null or
            // empty list leads to the no-data view.
            if (result && categories != null && categories.size() > 0) {
                adapter = new MovieCategoryAdapter(categories, context);
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator();
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
                itemAnimator.setInterpolator(overshootInterpolator);
                recyclerView.setItemAnimator(itemAnimator);
                // The saved name is compared case-insensitively, and any value other than the two
                // slide names falls back to scale-in. Each choice is wrapped in
                // AlphaInAnimationAdapter so items fade as they move, and runs for 800 ms. With
                // setFirstOnly(false), the animation replays every time an item is bound again
                // while scrolling, not only on first display.
                String catAnimation = AppPreferences.getMovieCatAnimation(context);
                if (catAnimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(800);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
                } else if (catAnimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(800);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
                } else {
                    ScaleInAnimationAdapter defaultAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                    defaultAnimatorAdapter.setDuration(800);
                    defaultAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(defaultAnimatorAdapter));
                }
            } else {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
