/*
 * Shows the movie categories in a list that can be searched and refreshed. onCreateView binds the
 * views, sets up the list, the search watcher and the swipe-refresh listener, then starts
 * CategoryLoadTask. The task's background step runs loadCategories, which fills the shared
 * categories field from CategoryCache or from MovieDatabase. Its UI step then either wraps a
 * MovieCategoryAdapter over that list in animation adapters or shows the empty-state layout.
 * Search and the option menu work on that adapter and those views, so searchMovies does nothing
 * until a load has built an adapter.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.adapters.MovieCategoryAdapter;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {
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
     * Written on a pool thread by loadCategories and read on the UI thread by onPostExecute, which
     * AsyncTask runs after the background step returns.
     */
    ArrayList<Category> categories;
    MovieCategoryAdapter categoryAdapter;
    Context context;
    View rootView;
    /**
     * Created lazily in onCreateView, so a view recreated for the same fragment instance reuses
     * the same database helper.
     */
    MovieDatabase dbHelper;

    /**
     * Returns true only when categories ends up holding at least one entry. Example with an empty
     * cache: the database gives [A, B] and five movies sit under "-2", so the list becomes [A, B,
     * UnCategories], then [ALL, A, B, UnCategories], which is cached. If the database gives an
     * empty list but "-2" has movies, the result is [ALL, UnCategories]. If both are empty,
     * nothing is cached and false is returned.
     */
    private boolean loadCategories() {
        try
        {
            // Cached categories are used when present
            categories = CategoryCache.getInstance().getCategories();
            // A list this method put in the cache already holds the ALL and UnCategories entries,
            // so this path adds nothing to it.
            if (categories != null && categories.size() > 0)
                return true;

            else
            {
                categories = dbHelper.getCategories();

                // "-2" holds the uncategorized entries, "-1" stands for all of them
                boolean hasOtherCat = (dbHelper.countMoviesInCategory("-2") != 0);
                // Appended after the database rows so it sits last; the ALL entry inserted below
                // shifts it one place further down.
                if (hasOtherCat)
                {
                    Category category = new Category();
                    category.setCategoryName("UnCategories");
                    category.setCategoryId("-2");
                    categories.add(category);
                }

                // The size check also counts the UnCategories entry, so a lone uncategorized group
                // is enough to pass.
                if (categories != null && categories.size() > 0)
                {
                  Category category = new Category();
                  category.setCategoryName("ALL");
                  category.setCategoryId("-1");
                  categories.add(0, category);

                  // Only a non-empty list is cached, so an empty result is read from the database
                  // again on the next load.
                  CategoryCache.getInstance().setCategories(categories);
                  return true;
              }
          }
      }
      catch (Exception ex)
      {
          // Any exception in the cache or database calls is reported as false, and onPostExecute
          // then shows the empty-state layout.
          return false;
      }
      return false;
  }


    /**
     * Loads the categories off the UI thread and builds the list from the result; it touches the
     * fragment's views only in onPreExecute and onPostExecute, which run on the UI thread.
     */
    class CategoryLoadTask extends AsyncTask<Void, Void, Boolean> {
        CategoryLoadTask() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // The animation is hidden at the start of onPostExecute, on both the success and the
            // failure path.
            PlaylistDialogs.showLoadingAnimation(MovieCatFragment.this.getActivity());
        }

        protected Boolean doInBackground(Void... params) {
            return Boolean.valueOf(MovieCatFragment.this.loadCategories());
        }

        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            PlaylistDialogs.hideLoadingAnimation();
            // Success needs both a true result and a non-empty list; any other outcome falls
            // through to the empty-state lines after this block.
            if (aBoolean.booleanValue() && MovieCatFragment.this.categories != null && MovieCatFragment.this.categories.size() > 0) {
                // A new adapter is built on each completed load, so searchMovies filters the
                // adapter of the latest load.
                MovieCatFragment.this.categoryAdapter = new MovieCategoryAdapter(MovieCatFragment.this.categories, MovieCatFragment.this.context);
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator();
                itemAnimator.setInterpolator(new OvershootInterpolator());
                MovieCatFragment.this.recyclerView.setItemAnimator(itemAnimator);
                // The saved setting picks the entry animation by case-insensitive name; any value
                // other than the two slide names gets the scale-in adapter.
                String strspinneranimation = AppSettingsStore.getMovieCatAnimation(MovieCatFragment.this.context);
                if (strspinneranimation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(MovieCatFragment.this.categoryAdapter);
                    // Each item animates for 800 ms, and setFirstOnly(false) replays the animation
                    // each time a row is bound, not only the first time it appears. Every branch
                    // then wraps this adapter in AlphaInAnimationAdapter, so rows also fade in.
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    MovieCatFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (strspinneranimation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter2 = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(MovieCatFragment.this.categoryAdapter);
                    animatorAdapter2.setDuration(800);
                    animatorAdapter2.setFirstOnly(false);
                    MovieCatFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter2));
                } else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter3 = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(MovieCatFragment.this.categoryAdapter);
                    animatorAdapter3.setDuration(800);
                    animatorAdapter3.setFirstOnly(false);
                    MovieCatFragment.this.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter3));
                }
                return;
            }
            // Reached when the load failed or found no categories: the empty-state layout replaces
            // the list.
            MovieCatFragment.this.ll_no_data_found.setVisibility(View.VISIBLE);
            MovieCatFragment.this.recyclerView.setVisibility(View.GONE);

        }


    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }


    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_movie_cat, container, false);
        ButterKnife.bind(this, this.rootView);
        this.tv_title.setText(getResources().getString(R.string.movies));
        if (this.dbHelper == null) {
            this.dbHelper = new MovieDatabase(getContext());
        }

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setHasFixedSize(true);
        ((GifImageView2) this.rootView.findViewById(R.id.gifImageView)).setGifResource(R.drawable.sorry);
        // Keeps categories non-null until the first load replaces it.
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        this.et_searchText.addTextChangedListener(new PosterLoadCallback(this));
        this.swipeRefreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        this.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        this.swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(this));

        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new CategoryLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return this.rootView;
    }

    /**
     * The binding class routes clicks on all four ids here. Search and cancel swap which of the
     * two app bars is visible, the option icon opens the popup menu and the search icon applies
     * the filter.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_option, R.id.iv_search, R.id.iv_searchicon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                this.rl_appbar.setVisibility(View.VISIBLE);
                this.ll_search_appbar.setVisibility(View.GONE);
                return;
            case R.id.iv_option:
                showOptionsMenu();
                return;
            case R.id.iv_search:
                this.rl_appbar.setVisibility(View.GONE);
                this.ll_search_appbar.setVisibility(View.VISIBLE);
                return;
            case R.id.iv_searchicon:
                searchMovies();
                return;
            default:
                return;
        }
    }

     /**
      * The dialog cannot be cancelled, so it closes only through its buttons: No goes to
      * MovieCatStopRefreshListener and yes to MovieCatErrorDialogListener, each given this
      * fragment.
      */
     final void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No", new MovieCatStopRefreshListener(this) )
                .setPositiveButton("yes", new MovieCatErrorDialogListener(this) ).show();
    }

    void searchMovies() {
        if (this.categoryAdapter != null) {
            // The empty-state layout is passed to the adapter's filter together with the query
            // text.
            this.categoryAdapter.filterCategories(this.et_searchText.getText().toString(), this.ll_no_data_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, hence the lint
     * suppression; they give a popup anchored to iv_option that shows its item icons.
     */
    @SuppressLint({"RestrictedApi"})
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this.context);
        new MenuInflater(getContext()).inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper menuPopup = new MenuPopupHelper(this.context, menuBuilder, this.iv_option);
        menuPopup.setForceShowIcon(true);
        // Selections go to MovieCatMenuCallback with this fragment; the callback is set before
        // show, so it is in place for the first tap.
        menuBuilder.setCallback(new MovieCatMenuCallback(this));
        menuPopup.show();
    }
}
