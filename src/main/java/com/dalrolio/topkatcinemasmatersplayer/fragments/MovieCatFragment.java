/*
 * Shows the movie categories as a searchable, animated list. Creating the view binds the views,
 * wires the search, refresh and options listeners, then starts LoadCategoriesTask on the thread
 * pool. Its background step calls loadCategories, which reuses the CategoryCache list when it is
 * non-empty. Otherwise it builds the list from MovieDatabaseHelper, adds the synthetic entries and
 * stores the result in the cache. Back on the UI thread, the task either installs an animation
 * adapter chain chosen by a setting or shows the no-data panel. The search icon and search text
 * route into filterMovies, which needs the adapter the task created.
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
import com.dalrolio.topkatcinemasmatersplayer.adapters.CategoryAdapter;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {


    /**
     * Set in onCreate and used later for the adapter, the animation setting lookup and the options
     * menu.
     */
    Context context;
    CategoryAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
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
    /**
     * Created in onCreateView only while null, so it survives view recreation for as long as this
     * fragment instance lives.
     */
    MovieDatabaseHelper categoryRepository;
    /**
     * Written on the background thread by loadCategories and read in onPostExecute; it may be the
     * same list object that CategoryCache holds.
     */
    ArrayList<CategoryData> categories;
    View rootView;

    public MovieCatFragment() {
    }

    /**
     * Runs on a worker thread and returns true only when categories ends up non-empty; any
     * exception ends as false with nothing cached.
     */
    private boolean loadCategories() {
        try {

            // A list this method cached earlier already contains the ALL and UnCategories entries,
            // so returning early keeps them from being added a second time.
            categories = CategoryCache.getInstance().getCategories();

            if (categories != null && categories.size() > 0)
                return true;

            categories = categoryRepository.getCategories();

            // "-2" collects uncategorised streams, "-1" stands for all categories
            if (categoryRepository.countStreamsInCategory("-2") != 0) {

                CategoryData categoryData = new CategoryData();
                categoryData.setCategoryName("UnCategories");
                categoryData.setCategoryId("-2");

                categories.add(categoryData);
            }

            // The list is still non-empty when UnCategories is its only entry. For example, 0
            // database categories with uncategorised streams gives [ALL, UnCategories]. 3
            // categories with uncategorised streams gives ALL, the 3 categories, then
            // UnCategories, 5 entries in all.
            if (categories != null && categories.size() > 0) {
                CategoryData categoryData = new CategoryData();
                categoryData.setCategoryName("ALL");
                categoryData.setCategoryId("-1");

                // Index 0 puts ALL at the top of the list; only a non-empty list is cached.
                categories.add(0, categoryData);
                CategoryCache.getInstance().setCategories(categories);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * An inner, non-static task that uses the fragment's fields directly. Only doInBackground runs
     * off the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPostExecute dismisses this dialog before it checks the result, so the dialog
            // closes on success and on failure alike.
            PlaylistDialogs.showLoading(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            PlaylistDialogs.dismissLoading();

            // The task must succeed and the shared list must be non-empty before an adapter is
            // built.
            if (success && categories != null && categories.size() > 0) {
                adapter = new CategoryAdapter(categories, context);
                // This item animator covers add, remove and move changes. The adapter wrappers
                // below animate items as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator interpolatedItemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator();
                interpolatedItemAnimator.setInterpolator(new OvershootInterpolator());
                recyclerView.setItemAnimator(interpolatedItemAnimator);
                String type = AppSettings.getMovieCatAnimation(context);
                // The same animation setting drives the playlist fragments. Any value other than
                // the two names falls back to the ScaleInAnimationAdapter adapter. The duration is 800 here and 1000
                // in the playlist fragments.
                if (type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    // The chain is CategoryAdapter inside a slide or scale adapter, inside
                    // AlphaInAnimationAdapter, so items fade in while they move. With
                    // setFirstOnly(false), an item animates each time it is bound again, not just
                    // the first time.
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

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

                // In this branch adapter stays null, so later filterMovies calls do nothing.
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Each button gets its own listener,
     * built with this fragment.
     */
    final void showRefreshConfirmation() {

        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new MovieCatStopRefreshListener(this))
                .setPositiveButton("yes", new MovieCatRefreshErrorListener(this))
                .show();
    }

    /**
     * Does nothing until a successful load has created the adapter. The adapter gets the no-data
     * panel together with the typed text.
     */
    void filterMovies() {
        if (adapter != null)
            adapter.filterCategories(et_searchText.getText().toString(), ll_no_data_found);

    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; the popup is anchored to iv_option and shows item icons.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

// Set Item Click Listener
        menuBuilder.setCallback(new MovieCatMenuCallback(this));

// Display the menu
        optionsMenu.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before any view exists, because onCreateView and the load task rely on it.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        // Binding must come first, because every bound field below is null until it runs.
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        if (categoryRepository == null)
            categoryRepository = new MovieDatabaseHelper(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        GifImageView2 gifImageView2 = (GifImageView2) rootView.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);

        // A list kept from an earlier view is reused rather than replaced.
        if (categories == null) {

            categories = new ArrayList<>();
        }
        et_searchText.addTextChangedListener(new MovieCatSearchTextWatcher(this));
        // Looks up the same id the binding already filled, so the field keeps pointing at the same
        // SwipeRefreshLayout.
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(this));
        // A new task runs on every view creation; once the cache is filled, it returns without
        // reading the database.
        LoadCategoriesTask categoriesTask = new LoadCategoriesTask();
        categoriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /**
     * The binding class calls this from the listeners it attaches. iv_search and iv_cancel switch
     * between the normal app bar and the search bar, and iv_searchicon applies the filter.
     */
    @OnClick({R.id.iv_option, R.id.iv_searchicon, R.id.iv_search, R.id.iv_cancel})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            case R.id.iv_searchicon:
                filterMovies();
                break;
        }
    }
}
