/*
 * Shows the movie categories in a vertical list, loading them on a pool thread and adding two
 * extra entries: "ALL" at the top and, when the database has uncategorised streams, "UnCategories"
 * at the end. onCreateView binds the views, creates the database helper, wires the search box and
 * pull-to-refresh, then starts LoadCategoriesTask. The task's background step fills the shared
 * categories field through loadCategories, and onPostExecute builds the adapter from that field on
 * the main thread. The finished list is cached in the CacheRefreshNotifier singleton, so later
 * loads reuse it until setSort clears the cache. Taps on the search, cancel, search-icon and
 * option views all go to onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieCategoryAdapter2;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.GifImageView;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {

    /**
     * Captured once in onCreate and later handed to the adapter, the animation preference lookup
     * and the popup menu.
     */
    Context context;
    MovieCategoryAdapter2 adapter;
    /**
     * Reassigned by loadCategories on a pool thread and read by onPostExecute on the main thread,
     * where it becomes the adapter's list.
     */
    ArrayList<Category> categories;
    /**
     * Created lazily in onCreateView, so a recreated view reuses the helper this fragment instance
     * already holds.
     */
    MoviesDatabase movieDb;
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);

        // The bind must run before any @BindView field is used, such as tv_title on the next line,
        // because it is what fills those fields.
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        // The fragment instance can outlive its view, so the null checks here and for categories
        // keep existing objects across view recreation.
        if (movieDb == null) {
            movieDb = new MoviesDatabase(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);


        GifImageView gifImageView=(GifImageView) rootView.findViewById(R.id.gifImageView);

        gifImageView.setGifResource(R.drawable.sorry);
        if(categories==null) {
            categories = new ArrayList<>();
        }

        // The watcher gets the fragment rather than the adapter, because adapter is still null
        // here and is only created in onPostExecute.
        et_searchText.addTextChangedListener(new SearchTextWatcher(MovieCatFragment.this));

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(MovieCatFragment.this));

        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return rootView;
    }





    /**
     * Runs on the background thread and returns true only when categories ends up non-empty. For
     * example, if the database returns [Action, Drama] and countStreams("-2") is 3, the list
     * becomes [ALL, Action, Drama, UnCategories] and is cached. If the database has no categories
     * and no uncategorised streams, the method returns false and caches nothing, so the next load
     * queries the database again. Any exception also yields false, which leads to the no-data
     * view.
     */
    private boolean loadCategories() {
        try {
            // A non-empty cached list is returned without touching the database, so database
            // changes only show up after the cache is cleared, as setSort does.
            categories = CacheRefreshNotifier.getInstance().getCategories();
            if (categories != null && categories.size() > 0) {
                return true;
            }

            categories = movieDb.getCategories();

            // "-2" holds the streams that have no category
            if (movieDb.countStreams("-2")!=0) {
                Category category = new Category();
                category.setCategoryName("UnCategories");
                category.setCategoryId("-2");
                categories.add(category);
            }

            // This check runs after the UnCategories entry is added, so a database holding only
            // uncategorised streams still yields [ALL, UnCategories].
            if (categories != null && categories.size() > 0) {
                // "-1" is the entry that lists every stream
                Category category = new Category();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                categories.add(0, category);
                // Only the finished list, with both extra entries, is cached, so the cache-hit
                // path above needs to add nothing.
                CacheRefreshNotifier.getInstance().saveCategories(categories);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Inner (non-static) task, so it reads and writes the fragment's fields directly. onPreExecute
     * and onPostExecute run on the main thread around doInBackground, which runs on the pool
     * thread.
     */
    @SuppressLint("StaticFieldLeak") class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppUtils.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            AppUtils.hideSpinner();
            if (result && categories != null && categories.size() > 0) {
                // A new adapter is built on every successful load, including the reload started by
                // setSort.
                adapter = new MovieCategoryAdapter2(categories,context);
                // The item animator animates inserts and removals, while the adapter wrappers
                // below animate rows as they are bound.
                SlideInUpAnimator overshootItemAnimator = new SlideInUpAnimator();
                overshootItemAnimator.setInterpolator(new OvershootInterpolator());
                recyclerView.setItemAnimator(overshootItemAnimator);

                // The saved preference picks the adapter wrapper; any value other than the two
                // names falls back to ScaleInAnimationAdapter.
                String animation = AppPreferences.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatedAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatedAdapter.setDuration(800);
                    // With firstOnly set to false, the 800 ms animation plays every time a row is
                    // bound, including when it scrolls back into view, not only on first display.
                    animatedAdapter.setFirstOnly(false);
                    // The alpha wrapper sits outside the slide wrapper, so each row fades in while
                    // it slides.
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    SlideInRightAnimationAdapter animatedAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatedAdapter.setDuration(800);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                } else {
                    ScaleInAnimationAdapter animatedAdapter = new ScaleInAnimationAdapter(adapter);
                    animatedAdapter.setDuration(800);
                    animatedAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatedAdapter));
                }
            } else {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


     final void showRefreshDialog() {
        // The dialog is not cancelable, so the user must choose. "No" goes to
        // MovieCatStopRefreshClickListener and "yes" to MovieCatErrorDialogListener, and both are
        // given this fragment.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new MovieCatStopRefreshClickListener(MovieCatFragment.this))
                .setPositiveButton("yes", new MovieCatErrorDialogListener(MovieCatFragment.this)).show();
    }
    /**
     * Filtering runs on each change of the search text and when the search icon is tapped, and
     * does nothing before the adapter exists.
     */
    /**
     * Reloads the categories after the sort order was changed.
     */
    public void setSort() {
        // Clearing the cache first is what makes loadCategories skip its cache-hit return and
        // rebuild the list from the database.
        CacheRefreshNotifier.getInstance().saveCategories(null);
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    void applySearchFilter() {
        if (adapter != null) {
            // The current text is read at call time, and the no-data layout is handed to the
            // adapter's filter together with the query.
            adapter.filter(et_searchText.getText().toString(), ll_no_data_found);
        }
    }

    /**
     * One handler serves all four ids. Search and cancel swap the title bar and the search bar, so
     * exactly one of them is visible. Cancel only swaps the bars back and leaves the search text
     * as it is.
     */
    @OnClick({R.id.iv_search, R.id.iv_cancel, R.id.iv_searchicon, R.id.iv_option})
    public void onclick(View view) {
        switch (view.getId()) {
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
                applySearchFilter();
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internal classes, hence the
     * RestrictedApi suppression. They are used here because they allow icons to be forced on in a
     * popup anchored to iv_option.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);

        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        menuPopupHelper.setForceShowIcon(true);
        // The callback is set before show, and it routes item selections to MovieCatMenuCallback
        // with this fragment.
        menuBuilder.setCallback(new MovieCatMenuCallback(MovieCatFragment.this));
        menuPopupHelper.show();
    }


}
