/*
 * Loads series categories on a background AsyncTask and shows them through a SeriesCategoryAdapter
 * wrapped in animation adapters picked from a saved preference. loadCategories prefers the shared
 * SeriesCategoryCache singleton. Only when that is empty does it build the list from the database,
 * add the synthetic ALL and uncategorised entries and store the list back in the cache, so later
 * loads reuse it until the cache is cleared. The search bar, sort popup, refresh dialog and
 * pull-to-refresh hand this fragment to separate listener classes, and searching is delegated to
 * the adapter, which exists only after a successful load.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.adapters.SeriesCategoryAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

/**
 * Shows series categories with search, sort and pull-to-refresh. Results come from SeriesCategoryCache
 * when that cache is filled, otherwise from SeriesDatabase.
 */
public class SeriesCatFragment extends Fragment {


    View rootView;
    @BindView(R.id.recyclerView)

    RecyclerView recyclerView;
    /**
     * Holds whichever list the last load produced, cached or from the database; the adapter is
     * built over it.
     */
    ArrayList<SeriesCategory> categories;
    /**
     * Created once and kept across view recreations, since onCreateView builds it only when null.
     */
    SeriesDatabase database;
    SeriesCategoryAdapter adapter;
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
    @BindView(R.id.ll_progress)

    LinearLayout ll_progress;
    @BindView(R.id.swipeRefreshLayout)

    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)

    TextView tv_title;
    /**
     * Captured in onCreate and used for the adapter, dialogs, toasts and the popup menu.
     */
    Context context;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;

    public SeriesCatFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_series_cat, container, false);
        ButterKnife.bind(this, rootView);


        GifView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResId(R.drawable.sorry);

        if (database == null) {
            database = new SeriesDatabase(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Gives the field a non-null list before the load task replaces it.
        if (categories == null) {
            categories = new ArrayList<>();

        }

        et_searchText.addTextChangedListener(new SeriesCatSearchWatcher(this));

        // Looks up the same id ButterKnife already bound, so the field keeps the same view.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);

        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));

        // Uses the default serial executor and runs on every view creation. When the cache is
        // filled, the load returns at once without a database query.
        new CategoryLoadTask().execute();
        return rootView;
    }

    /**
     * The dialog cannot be cancelled, so it closes only through No or yes; both listeners get this
     * fragment.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false).setTitle("Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage(R.string.do_you_want_to_refresh_series).setNegativeButton("No", new SeriesCatStopRefreshListener(this)).setPositiveButton("yes", new SeriesCatConfirmListener(this)).show();
    }


    /**
     * Checks the cache first: a non-empty cached list is returned as is, skipping the database and
     * the synthetic entries. Otherwise the database list gets an UnCategories entry (id -2)
     * appended when series exist under -2, then ALL (id -1) at index 0, and the result is cached.
     * Example: Drama and Comedy plus 5 uncategorised series give ALL, Drama, Comedy, UnCategories.
     * An empty result is not cached, so the next load queries again; any exception is swallowed
     * and yields false.
     */
    private boolean loadCategories() {
        try {
            categories = SeriesCategoryCache.getInstance().getItems();
            if (categories != null && categories.size() > 0) {
                return true;
            }

            categories = database.getCategories();
            // The -2 check runs before the emptiness check, so uncategorised series still produce
            // ALL and UnCategories when the category list comes back empty.
            int count = database.countStreamsInCategory("-2");
            if (count != 0) {
                // Extra entry for series without a category
                SeriesCategory c = new SeriesCategory();
                c.setCategoryName("UnCategories");
                c.setCategoryId("-2");
                categories.add(c);
            }
            if (categories != null && categories.size() > 0) {
                // "ALL" entry goes first, then the list is cached
                SeriesCategory c = new SeriesCategory();
                c.setCategoryName("ALL");
                c.setCategoryId("-1");
                categories.add(0, c);
                SeriesCategoryCache.getInstance().setItems(categories);
                return true;
            }

        } catch (Exception ex) {

        }
        return false;
    }


    /**
     * Cancel and search swap which bar is visible and leave the typed text as is; the search icon
     * runs the search with the current text.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_option, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel: {
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_search: {
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_option: {
                showOptionsMenu();
                break;
            }
            case R.id.iv_searchicon: {
                searchCategories();
                break;
            }
        }

    }


    /**
     * Does nothing until a successful load has created the adapter. After that it passes the
     * current text and the not-found view to the adapter.
     */
    void searchCategories() {
        if (adapter != null) {
            adapter.startLoading(et_searchText.getText().toString(), tv_no_cat_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internal classes, hence the lint
     * suppression. Forcing icons shows menu icons in the popup anchored at iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Menu item handling lives in SeriesCatSortMenuCallback, which receives this fragment.
        menuBuilder.setCallback(new SeriesCatSortMenuCallback(this));

        optionsMenu.show();
    }

    public void showContent(Boolean isContentFound) {
        if (isContentFound) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }

        ll_progress.setVisibility(View.GONE);
    }


    /**
     * Inner task that reads and writes the fragment's fields, so its callbacks expect the
     * fragment's views to still be set.
     */
    @SuppressLint("StaticFieldLeak")
    class CategoryLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean isLoaded) {
            super.onPostExecute(isLoaded);
            ll_progress.setVisibility(View.GONE);
            // The list is shown first and hidden again by the else branch when the load failed or
            // came back empty, so the final state matches the result.
            showContent(true);
            // The spinner is stopped and the refresh toast shown only while the pull-to-refresh
            // indicator is active.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogHelper.showToast(context, context.getString(R.string.refresh_series_successfully));
            }
            if (isLoaded && categories != null && categories.size() > 0) {
                adapter = new SeriesCategoryAdapter(categories, context, tv_no_cat_found, SeriesCatFragment.this);

                // The wrapper is chosen the same way as on the playlist screen: a case-insensitive
                // match on the two slide names, with scale-in for anything else. Each wrapper
                // animates for 1000 ms on every bind and then passes through the alpha fade
                // wrapper.
                String currentAdapter = AppPrefs.getMovieCatAnimation(context);
                if (currentAdapter.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (currentAdapter.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }


            } else {
                showContent(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the progress view is shown; the list and the empty view keep their previous
            // visibility until onPostExecute.
            ll_progress.setVisibility(View.VISIBLE);
        }
    }

}
