/*
 * Shows the movie category list with a search bar, pull-to-refresh and an options menu.
 * onCreateView inflates and binds the layout, wires the search text watcher and the refresh
 * listener, then starts LoadCategoriesTask. That task calls loadCategories on a worker thread and,
 * back on the UI thread, wraps a MovieCategoryAdapter in an entrance-animation adapter picked from
 * a stored preference. The categories and adapter fields are shared by the task, the search
 * handlers and the menu. The adapter stays null until loading succeeds, so each filter call checks
 * it first. A confirmed refresh hands control to PlaylistHelper.resetAndOpenActivity.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.MovieCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.ConfigurableItemAnimator;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {
    View rootView;
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    /**
     * Created lazily in onCreateView; loadCategories reads from it only when the shared
     * CategoryCache holds no categories.
     */
    MovieDatabaseHelper categoryStore;
    /**
     * Replaced as a whole by loadCategories on the worker thread, then read by onPostExecute on
     * the UI thread once the task finishes.
     */
    ArrayList<LiveCategory> categories;
    /**
     * Null until a load succeeds with a non-empty list, which is why the text watcher, the search
     * icon and the sort action all test it first.
     */
    MovieCategoryAdapter adapter;

  @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once the fragment is attached; the task and the options menu use
        // this field later, not a fresh getContext() call.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        ButterKnife.bind(this,rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        // The null checks keep the existing store and list when onCreateView runs again on the
        // same fragment instance, because instance fields outlive the view.
        if (categoryStore == null) {
            categoryStore = new MovieDatabaseHelper(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Item changes never resize the RecyclerView itself, so it can skip a full relayout when
        // the adapter contents change.
        recyclerView.setHasFixedSize(true);

      GifView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setMovieResource(R.drawable.theme_blue_box);

        if (categories == null) {
            categories = new ArrayList<>();
        }
        // The filter runs on every keystroke with the whole current text, so clearing the field
        // calls filterCategories with an empty query, the same call the sort action makes.
        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null)
                    adapter.filterCategories(et_searchText.getText().toString(),ll_no_data_found);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The field was already bound by ButterKnife.bind; this lookup assigns the view with the
        // same id again before the listeners are attached.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        // A pull does not reload right away; it asks for confirmation first, and both dialog
        // buttons stop the refresh spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshDialog();
            }
        });

        // The thread-pool executor runs this task alongside other AsyncTasks instead of queuing it
        // behind them on the default serial executor.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return rootView;
    }

    /**
     * The task is a non-static inner class, so it can write the fragment's fields directly;
     * PlaylistHelper's spinner is shown before the work and dismissed after it.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends android.os.AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistHelper.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on a worker thread and touches no views; it only fills the categories field and
            // reports success.
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean list) {
            super.onPostExecute(list);
            PlaylistHelper.dismissSpinner();
            // The adapter is built only when loading succeeded and the list is non-empty; in every
            // other case the no-data layout replaces the list.
            if (list && categories != null && categories.size() > 0) {
                adapter = new MovieCategoryAdapter(categories, context);
                ConfigurableItemAnimator itemAnimator = new ConfigurableItemAnimator();
                itemAnimator.setInterpolator(new OvershootInterpolator());
                recyclerView.setItemAnimator(itemAnimator);
                // The preference is matched ignoring case, so "slideinleftanimatoradapter" also
                // selects slide-in-left; any other value, including an unknown one, falls through
                // to scale-in.
                String movieCatAnim = AppPrefs.getMovieCatAnimation(context);
                if (movieCatAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    // Each entrance animation lasts 800 ms, and setFirstOnly(false) makes it play
                    // on every bind, not just when an item first appears.
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    // The RecyclerView receives the wrapper, while the adapter field keeps the
                    // plain adapter so that searching filters the underlying data.
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                else if(movieCatAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
                else
                {
                    ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
                }
            }

            else {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns true when there is something to show, and any exception yields false. Example: the
     * cache is empty, the store returns [Action, Drama] and "-2" has 3 streams, so the list
     * becomes [ALL, Action, Drama, UnCategories] and is cached.
     */
    private boolean loadCategories() {
        try {
            // A non-empty cached list is used as it is; the ALL and UnCategories entries are not
            // added again because they were added before the list was cached.
            categories = CategoryCache.getInstance().getCachedCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }

            categories = categoryStore.getCategories();
            // The UnCategories entry, with id "-2", is appended only when the store counts at
            // least one stream under that id.
            if (categoryStore.countStreamsInCategory("-2") != 0)
            {
                LiveCategory category = new LiveCategory();
                category.setCategoryName("UnCategories");
                category.setCategoryId("-2");
                categories.add(category);
            }
            // If the store returns no categories but "-2" has streams, the list still holds
            // UnCategories, passes this check and gets ALL prepended.
            if (categories != null && categories.size() > 0) {
                LiveCategory category = new LiveCategory();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                // ALL, with id "-1", is inserted at index 0 so it is always the first row, and it
                // goes into the cache together with the rest of the list.
                categories.add(0, category);
                CategoryCache.getInstance().setCategories(categories);
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
        }

        return false;
    }
    /**
     * The dialog cannot be dismissed without a choice. Both buttons call setRefreshing(false),
     * since nothing else shown here stops the spinner a pull started.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_refresh)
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
                        swipeRefreshLayout.setRefreshing(false);
                        // Yes passes the activity and the dropOnlyMovieMessage constant to
                        // PlaylistHelper.resetAndOpenActivity; what that reset does is decided
                        // there.
                        PlaylistHelper.resetAndOpenActivity(getActivity(), com.elsara.bulldogstreamsvodsmartersplayer.api.Constants.dropOnlyMovieMessage);
                    }
                })
                .show();
    }

    /**
     * Four views share this handler and are dispatched by id. Search and cancel only swap the
     * title bar for the search bar and back; neither clears the search text nor resets the filter.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_search, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.iv_searchicon:
                // Reapplies the current search text, the same call the text watcher makes on each
                // change.
                applySearchFilter();
                break;
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
        }
    }
    private void applySearchFilter() {
        if (adapter != null) {
            adapter.filterCategories(et_searchText.getText().toString(),ll_no_data_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
     * suppression; the popup is used so item icons can be forced visible, anchored to iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.action_refresh:
                        showRefreshDialog();
                        return true;

                    case R.id.action_sort:
                        if (adapter != null) {
                            // The sort action filters with an empty query and passes the no-data
                            // layout like the other calls; any ordering is left to the adapter.
                            adapter.filterCategories("", ll_no_data_found);
                        }
                        return true;

                    default:
                        // Returning false leaves unrecognised menu items unhandled.
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();
    }




}
