/*
 * Shows the movie categories in a searchable, animated RecyclerView. onCreateView binds the views,
 * creates the MovieDatabase on first use and starts LoadCategoriesTask on the thread pool. The
 * task's background step fills the shared categories field through loadCategories, which uses the
 * CategoryCacheManager copy if it is non-empty; otherwise it reads the database, adds the
 * synthetic entries and caches the result. Back on the UI thread, the task either installs a
 * CategoryAdapter wrapped in the animation named by UserPreferences or shows the no-data layout.
 * Clicks arrive through onclick and toggle between the title bar and the search bar, filter the
 * adapter, or open the options menu.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.CategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class MovieCatFragment extends Fragment {

    /**
     * Shared between threads: doInBackground writes it and onPostExecute reads it. onCreateView
     * replaces a null value with an empty list until the task overwrites it.
     */
    ArrayList<Category> categories;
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
    /**
     * Captured in onCreate, which the fragment lifecycle runs before onCreateView. The adapter,
     * the animation preference and the options menu all use it.
     */
    Context context;
    /**
     * Created lazily in onCreateView before the load task starts, because doInBackground reads
     * from it.
     */
    MovieDatabase database;
    CategoryAdapter adapter;
    View rootView;

    /**
     * Returns true when categories ends up as a non-empty list, and false on any swallowed
     * exception. Example: the cache is empty, the database returns 3 categories and the "-2" count
     * is non-zero. The list grows to 4 with "UnCategories", then to 5 with "ALL" at index 0, and
     * those 5 are cached, so the next call returns at the first check without touching the
     * database.
     */
    private boolean loadCategories() {
        try {
            categories = CategoryCacheManager.getInstance().getCategories();

            // A cached non-empty list is returned as is. When it was built by this method, it
            // already holds the "ALL" entry and, where applicable, the "UnCategories" entry.
            if (categories != null && categories.size() > 0) {
                return true;
            }

            categories = database.getCategories();

            // Movies without a category are listed under the id "-2"
            if (database.countMoviesInCategory("-2") != 0) {
                Category category = new Category();
                category.setCategoryName("UnCategories");
                category.setCategoryId("-2");
                categories.add(category);
            }

            // With no database categories and no uncategorised movies, nothing is added or cached,
            // so every later load queries the database again.
            if (categories != null && categories.size() > 0) {
                Category category = new Category();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                // Inserting at index 0 keeps "ALL" (id "-1") above the database categories and the
                // trailing "UnCategories" entry.
                categories.add(0, category);
                CategoryCacheManager.getInstance().setCategories(categories);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown on the activity before the query and hidden first in
            // onPostExecute, whatever the result.
            PlayerHelper.showSpinner(getActivity());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlayerHelper.hideSpinner();

            // A false result or an empty list reaches the else branch, which hides the list and
            // shows the no-data layout.
            if (result && categories != null && categories.size() > 0) {

                adapter = new CategoryAdapter(categories, context);
                // The item animator handles later insertions and removals. The wrapping adapters
                // below animate items as they are bound.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator();
                itemAnimator.setInterpolator(new OvershootInterpolator());
                recyclerView.setItemAnimator(itemAnimator);
                // Case-insensitive match picks the wrapper, and any other value falls back to
                // ScaleInAnimationAdapter. Each choice is then wrapped in AlphaInAnimationAdapter
                // so items also fade in. The inner animation lasts 800 ms, and setFirstOnly(false)
                // replays it on every bind, not only an item's first.
                String sAnimationAdapter = UserPreferences.getMovieCatAnimation(context);
                if (sAnimationAdapter.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (sAnimationAdapter.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler serves four clickable ids, each forwarded by the binding class; any other id
     * falls through with no effect.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            // The icon inside the search bar applies the typed text as a filter.
            case R.id.iv_searchicon:
                performSearch();
                break;
            case R.id.iv_cancel:
                // Cancel and search swap visibility, so only one of rl_appbar and ll_search_appbar
                // shows at a time.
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

    /**
     * Skipped while adapter is null, that is, before a successful load has built it. Otherwise the
     * current search text and the no-data layout go to filterCategories.
     */
    void performSearch() {
        if (adapter != null)
            adapter.filterCategories(et_searchText.getText().toString(), ll_no_data_found);
    }

    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        // MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the
        // suppression. They are used here so setForceShowIcon can show item icons in the popup.
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(getContext());
        menuInflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        final MenuPopupHelper menuHelper = new MenuPopupHelper(context, menuBuilder, iv_option);
        menuHelper.setForceShowIcon(true);
        // Only refresh_movies is handled; other items are reported as not handled by returning
        // false.
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.refresh_movies:
                        showRefreshDialog();
                        return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {}
        });
        menuHelper.show();
    }

    /**
     * setCancelable(false) makes the dialog close only through its two buttons, not by back press
     * or an outside tap.
     */
    final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                }).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container attaches the returned view itself. bind must
        // follow inflation, because every @BindView field used below is null until then.
        rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        ButterKnife.bind(this, rootView);

        tv_title.setText(this.getResources().getString(R.string.movies));

        // The null check reuses an existing database object when the view is recreated.
        if (database == null) {
            database = new MovieDatabase(getContext());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the
        // adapter's contents, which avoids a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        GifView gifView = rootView.findViewById(R.id.gifImageView);
        gifView.setGifResource(R.drawable.sorry);

        if (categories == null) {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new MovieCatSearchWatcher(this));

        // This is the same view ButterKnife already bound; it is looked up again from rootView.
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        // THREAD_POOL_EXECUTOR runs this load alongside other AsyncTasks instead of queueing it on
        // the default serial executor. It must follow database creation, since doInBackground
        // reads it.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return rootView;
    }
}
