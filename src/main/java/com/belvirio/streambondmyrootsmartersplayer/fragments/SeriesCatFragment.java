/*
 * Shows series categories in a RecyclerView with a search bar, pull-to-refresh and an options
 * menu. onCreateView binds the views, sets up the list and starts LoadCategoriesTask. That task
 * runs loadCategories off the main thread, then on the main thread either installs a
 * MovieCategoryAdapter wrapped in the animation chosen in user preferences or shows the no-data
 * panel. Categories come from the CategoryStore singleton when it holds any, and otherwise from
 * SeriesDatabaseHelper, after which the built list is saved back into CategoryStore. Clicks on the
 * search, cancel, search-icon and option views all go to onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.MovieCategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryStore;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.GifView;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class SeriesCatFragment extends Fragment
{
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_cat_found)
    TextView tv_no_cat_found;
    MovieCategoryAdapter adapter;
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
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;


    /**
     * Created once in onCreateView and kept when the view is built again.
     */
    SeriesDatabaseHelper categoryDb;

    /**
     * Set in onCreate and used later by the task, toasts and the popup menu; it is null until
     * onCreate has run.
     */
    Context context;


    /**
     * After a load this is the same list object that CategoryStore holds, so a change to one shows
     * in the other.
     */
    ArrayList<VodCategory> categories;

    public SeriesCatFragment()
    {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_series_cat,container,false);

        // Must come before any @BindView field is used, because SeriesCatFragment_ViewBinding
        // fills those fields here.
        ButterKnife.bind(this, rootView);

        GifView pGif = (GifView) rootView.findViewById(R.id.gifImageView);
        pGif.setGifResource(R.drawable.sorry);

        if(categoryDb == null) {
            categoryDb = new SeriesDatabaseHelper(getContext());
        }

        //Setting up recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Makes sure the field is never null before the first load, which replaces it anyway.
        if (categories == null)
        {
            categories = new ArrayList<>();
        }

        et_searchText.addTextChangedListener(new SearchTextWatcher(this));

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.textColorPrimary);

        swipeRefreshLayout.setOnRefreshListener(new SeriesCatRefreshListener(this));



        // A new load starts each time the view is created; its onPostExecute touches the bound
        // views, so it needs them to still be bound.
        new LoadCategoriesTask().execute();

        return rootView;
    }

    @OnClick({R.id.iv_search,R.id.iv_cancel,R.id.iv_searchicon,R.id.iv_option})
    public void onclick(View v)
    {
        // Only the four ids listed in @OnClick reach this method; any other id falls through
        // without action.
        switch (v.getId())
        {
            case R.id.iv_search:
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                break;

            case R.id.iv_searchicon:
                search();
                break;

            case R.id.iv_option:
                showOptionsMenu();
                break;
        }
    }

    /**
     * Returns true when it can provide a non-empty category list. If the database gives three
     * categories and countStreamsInCategory("-2") gives 5, "UnCategories" (id -2) is appended,
     * making four, and "ALL" (id -1) is inserted at index 0, making five: ALL, the three,
     * UnCategories. That list is then cached.
     */
    private boolean loadCategories() {

        try
        {
            categories = CategoryStore.getInstance().getCategories();

            // A cached list is returned as it is, because it already holds the added ALL and
            // UnCategories entries.
            if (categories != null && categories.size() > 0) {

                return true;
            } else {

                categories = categoryDb.getCategories();
                int count = categoryDb.countStreamsInCategory("-2");

                // The uncategorized entry is added only when some streams are filed under id -2.
                if(count != 0)
                {
                    VodCategory uncategorized = new VodCategory();
                    uncategorized.setCategoryName("UnCategories");
                    uncategorized.setCategoryId("-2");
                    categories.add(uncategorized);
                }

                // With no database categories and no uncategorized streams the list stays empty,
                // nothing is cached and false is returned.
                if (categories != null && categories.size() > 0) {

                    VodCategory categoryAll = new VodCategory();
                    categoryAll.setCategoryName("ALL");
                    categoryAll.setCategoryId("-1");

                    categories.add(0,categoryAll);

                    CategoryStore.getInstance().setCategories(categories);
                    return true;

                }
            }
        }
        catch (Exception e)
        {

        }
        // Also reached after any exception, which is swallowed, so a failed load looks the same as
        // an empty one.
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    class LoadCategoriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress panel on the main thread before the background work starts.
            ll_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Runs on a worker thread and assigns the categories field, which onPostExecute reads
            // afterwards on the main thread.
            return loadCategories();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ll_progress.setVisibility(View.GONE);
            // Shows the list first; the else branch below turns it back to the no-data panel when
            // nothing loaded.
            setContentVisible(true);

            // The toast is shown only when the load came from a swipe refresh, not on the first
            // load.
            if(swipeRefreshLayout.isRefreshing())
            {
                swipeRefreshLayout.setRefreshing(false);
                PlayerHelper.showToast(context,context.getString(R.string.refresh_series_successfully));
            }

            if (result && (categories != null && categories.size() > 0)) {

                adapter = new MovieCategoryAdapter(categories, context,tv_no_cat_found, SeriesCatFragment.this);


                // Uses the movie-category animation setting; any value other than the two names
                // checked below gives the scale-in animation.
                String animation = UserPreferences.getMovieCatAnimation(context);

                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

                    SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    // Each animation runs for 1000 ms, and setFirstOnly(false) replays it every
                    // time an item is bound, not only the first time.
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    slideInLeftAnimatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter));

                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

                    SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInRightAnimatorAdapter));

                } else {

                    ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);

                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleInAnimatorAdapter));
                }
            } else {

               setContentVisible(false);
            }
        }

    }

    /**
     * Switches between the list and the no-data panel, and hides the progress panel in either
     * case.
     */
    public void setContentVisible(Boolean visible)
    {
        if (visible)
        {
            ll_no_data_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            ll_no_data_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    void search()
    {
        // Does nothing until a load has built an adapter, so a search before that point, or when
        // there is no data, has no effect.
        if(adapter != null)
        {
            adapter.loadAsync(et_searchText.getText().toString(),tv_no_cat_found);
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu()
    {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(getContext());
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        // The popup is anchored to the option icon, and setForceShowIcon shows the item icons in
        // the popup.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // The chosen menu item is handled by SeriesCatMenuCallback, not by this class.
        menuBuilder.setCallback(new SeriesCatMenuCallback(this));

        optionsMenu.show();
    }

    final void showRefreshDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

        // The dialog cannot be cancelled, so it closes only through one of its two buttons, each
        // handled by its own listener class.
        alertDialog.setCancelable(false)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage(R.string.do_you_want_to_refresh_series)
                .setNegativeButton("No", new SeriesCatDismissListener(this))
                .setPositiveButton("yes", new SeriesCatErrorDialogListener(this)).show();
    }
}
