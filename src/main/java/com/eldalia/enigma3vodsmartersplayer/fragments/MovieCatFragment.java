/*
 * Shows the movie category list. When the view is built, a background task loads the categories,
 * first from the shared CategoryCache and otherwise from MovieDatabase, then fills the
 * RecyclerView through MovieCategoryAdapter wrapped in the animation chosen in PlayerSettings. The
 * background step writes the categories field and onPostExecute reads it on the main thread,
 * showing the no-data layout instead when nothing was found. The click handler swaps the title bar
 * with a search bar, and search text goes to the adapter's loadMovies. The options button opens a
 * popup menu whose callback, like the swipe-refresh and text-watcher listeners, is a separate
 * class given this fragment.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldalia.enigma3vodsmartersplayer.adapters.MovieCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.GifView;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieCatFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_movie_cat_found)
    TextView tv_no_movie_cat_found;
    @BindView(R.id.ll_search_appbar)LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)ImageView iv_search;
    @BindView(R.id.iv_cancel) ImageView iv_cancel;
    @BindView(R.id.et_searchText) EditText et_searchText;
    @BindView(R.id.rl_appbar) RelativeLayout rl_appbar;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.iv_option)ImageView iv_option;
    @BindView(R.id.ll_no_data_found) LinearLayout ll_no_data_found;
    MovieDatabase database;
    Context context;
    MovieCategoryAdapter adapter;
    /**
     * Replaced wholesale by loadCategories on the background thread with whatever CategoryCache
     * returns, or with the list built from the database, which is then handed to the cache.
     */
    ArrayList<VodCategory> categories;
    View rootView;

    public MovieCatFragment() {
        // Required empty constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the load task's onPostExecute and showOptionsMenu use it later.
        context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_movie_cat, container, false);
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.movies));
        // The null checks let the database and the list outlive a rebuild of the view for the same
        // fragment instance, since onCreateView can run more than once.
        if(database == null){
            database = new MovieDatabase(getContext());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        GifView view =  rootView.findViewById(R.id.gifImageView);
        view.setGifResource(R.drawable.sorry);
        if(categories ==  null){
            categories = new ArrayList<>();
        }
        et_searchText.addTextChangedListener(new SearchTextWatcher(this));
        swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new MovieCatRefreshListener(this));

        // Runs on the shared thread pool, so this first load does not wait behind other AsyncTasks
        // queued on the default serial executor.
        new CategoryLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return rootView;
    }

    /** Loads the categories again, as the dashboard's sort dialog asks after a change. */
    public void getMovieCat() {
        // execute() uses the default serial executor, unlike the first load, so a reload runs
        // after earlier serial tasks finish; a new task is made on each call because an AsyncTask
        // instance runs only once.
        new CategoryLoadTask().execute();
    }

    /**
     * Shows the shared spinner before the load, calls loadCategories off the main thread, and then
     * either builds and attaches the adapter or shows the no-data layout.
     */
    @SuppressLint("StaticFieldLeak")
    class CategoryLoadTask extends AsyncTask<Void,Void,Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            return loadCategories();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PlaylistDialogs.showSpinner(getActivity());
        }
        @Override
        protected void onPostExecute(Boolean have) {
            super.onPostExecute(have);
            PlaylistDialogs.dismissLoading();
            // The list is checked again besides the flag, so a null or empty list goes to the
            // no-data branch even if the flag is true.
            if(have && categories != null &&  categories.size() > 0){
                adapter = new MovieCategoryAdapter(categories,context);
                SlideInUpAnimator animator = new SlideInUpAnimator();
                animator.setInterpolator(new OvershootInterpolator());
                recyclerView.setItemAnimator(animator);
                // The stored name picks the entrance effect, and any other value, including an
                // unknown one, falls to the scale effect. Each choice is wrapped in
                // AlphaInAnimationAdapter so rows also fade in, and setFirstOnly(false) replays
                // the effect whenever a row is bound again while scrolling.
                String animation = PlayerSettings.getMovieCatAnimation(context);
                if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }else {
                    ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                    animatorAdapter.setDuration(800);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
            }else {
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns true when a non-empty list ends up in categories. A cache hit returns at once,
     * because the cached list already holds the entries added below. Otherwise it reads the
     * database. For example, 3 categories and 5 streams under id -2 give ALL, the 3 categories,
     * then UnCategories, which is 5 entries, and that list is cached. Any exception yields false.
     */
    private  boolean loadCategories(){
        try {

            categories = CategoryCache.getInstance().getMovieCategories();
            if(categories != null  && categories.size() > 0){
                return true;
            }

            categories = database.getCategories();
            // -2 is the id given to the entry added below; a count of zero leaves that entry out,
            // so no empty uncategorized group is listed.
            int count = database.countStreams("-2");
            if(count!=0){
            // Entry for streams without a category
            VodCategory category1 = new VodCategory();
            category1.setCategoryName("UnCategories");
            category1.setCategoryId("-2");
            categories.add(category1);
            }

            // Checked after the -2 entry is added, so a database with no categories but some
            // uncategorized streams still yields a list of ALL plus UnCategories. Nothing is
            // cached on the false path, so the next load reads the database again.
            if(categories!= null && categories.size() > 0){
                // Entry that lists every category
                VodCategory category = new VodCategory();
                category.setCategoryName("ALL");
                category.setCategoryId("-1");
                // Inserted at index 0 so ALL comes first, ahead of the database categories and the
                // -2 entry at the end.
                categories.add(0, category);
                CategoryCache.getInstance().setMovieCategories(categories);
                return true;
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }

    @OnClick
    public void onclick(View view){
        switch (view.getId()){

            case R.id.iv_option:
                showOptionsMenu();
                break;

            // Search and cancel toggle between the title bar and the search bar, keeping one of
            // the two visible.
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;

            case R.id.iv_searchicon:
                performSearch();
                break;
        }
    }

    /**
     * Not cancelable, so the dialog closes only through No or yes; each button's listener class
     * receives this fragment.
     */
    final void showRefreshDialog(){
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(false)
                .setTitle(R.string.confirm_to_refreshing)
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_refresh_movies)
                .setNegativeButton("No",
                        new MovieCatStopRefreshListener(this))
                .setPositiveButton("yes",
                        new MovieCatErrorDialogListener(this)).show();
    }
    /**
     * Does nothing until a load has built an adapter, so a search made before the categories
     * appear is dropped; ll_no_data_found goes along with the query text.
     */
    void performSearch(){
        if (adapter!= null){
            adapter.loadMovies(et_searchText.getText().toString(),ll_no_data_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are support-library internal classes, hence the
     * RestrictedApi suppression. The helper anchors the popup to iv_option, setForceShowIcon shows
     * the menu's icons, and item clicks go to MovieCatMenuCallback.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu(){
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder,
                iv_option);
        optionsMenu.setForceShowIcon(true);
        menuBuilder.setCallback(new MovieCatMenuCallback(this));
        optionsMenu.show();
    }


}
