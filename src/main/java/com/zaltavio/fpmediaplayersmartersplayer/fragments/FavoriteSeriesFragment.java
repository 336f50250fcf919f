/*
 * Shows the user's favourite series in a grid, with the same search bar, options menu and
 * pull-to-refresh as the movie screen. LoadSeriesTask calls loadFavorites on a worker thread. That
 * method prefers the list held by FavoriteSeriesStore and otherwise reads
 * SeriesFavouritesDbHelper. Back on the main thread, the task builds a FavoriteSeriesGridAdapter
 * inside animation adapters or shows the empty state. Emptying the store before starting a task,
 * as the dialog's yes button and refreshFavorites do, forces a database read.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.FavoriteSeriesGridAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;
import java.util.Locale;

public class FavoriteSeriesFragment extends Fragment {

    @BindView(R.id.tv_no_fav_found)
    TextView tv_no_fav_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Found with findViewById, so the generated binding does not manage it.
     */
    EditText searchText;

    Context context;
    /**
     * Written by loadFavorites on the worker thread and read afterwards by onPostExecute on the
     * main thread.
     */
    ArrayList<SeriesItem2> series;
    /**
     * Null until a load returns items; each such load replaces it with a new adapter.
     */
    FavoriteSeriesGridAdapter seriesAdapter;

    private SeriesFavouritesDbHelper seriesDb;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the same layout as the movie screen, so both bindings look up the same view
        // ids.
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        // Binding comes first; tv_title and the other bound fields are null until it runs.
        ButterKnife.bind(this, rootView);
        context = getContext();
        searchText = rootView.findViewById(R.id.et_searchText);

        tv_title.setText(getResources().getString(R.string.favorites));

        series = new ArrayList<SeriesItem2>();

        GifImageView2 gifImageView;
        gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);

        searchText.setClickable(true);
        searchText.setFocusable(true);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased with the default locale; search() passes the raw text instead.
                String text = searchText.getText().toString().toLowerCase(Locale.getDefault());

                // seriesAdapter is null until LoadSeriesTask finishes with a non-empty list, so
                // typing before that filters nothing. The empty-state view passed is
                // ll_no_data_found, not tv_no_fav_found as on the movie screen.
                if (seriesAdapter != null) {
                    seriesAdapter.filter(text,ll_no_data_found);
                }
            }
        });

        // Must exist before LoadSeriesTask starts, since loadFavorites calls it on the worker
        // thread.
        seriesDb = new SeriesFavouritesDbHelper(context);

        int nrColumns = PlaylistDialogs.calculateGridColumns(context);
        // One column more than calculateGridColumns returns; for example, 2 becomes 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), nrColumns + 1));
        swipeRefreshLayout.setColorSchemeResources(R.color.textColorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorAccent);
        // Setup refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload waits for confirmation. The swipe spinner keeps running until No
                // stops it or the started task finishes.
                showRefreshDialog();



            }
        });


        // Uses the shared thread pool, so it does not wait behind tasks on AsyncTask's default
        // serial executor.
        new FavoriteSeriesFragment.LoadSeriesTask().executeOnExecutor(LoadSeriesTask.THREAD_POOL_EXECUTOR);

        return rootView;
    }
    /**
     * Wired by FavoriteSeriesFragment_ViewBinding; the clicked view's id selects the action.
     */
    @OnClick({R.id.iv_search,R.id.iv_cancel,R.id.iv_searchicon,R.id.iv_option})
    public void onclick(View v)
    {
        switch (v.getId()){
            case R.id.iv_search:
                // Swaps the title bar for the search bar. Cancel swaps back but keeps the text and
                // the current filter.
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
     * Applies the text without lowercasing, and does nothing before the adapter exists.
     */
    private void search() {

        if (seriesAdapter!=null)
        {
            String text = searchText.getText().toString();
            seriesAdapter.filter(text,ll_no_data_found);
        }

    }

    /**
     * Restricted support-library menu classes, hence the lint suppression. The popup is anchored
     * to iv_option with icons forced on.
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

                    // Only the refresh item opens the dialog; any other id returns false as
                    // unhandled.
                    case R.id.refresh_from_locally:
                        showRefreshDialog();
                        return true;

                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();

    }

    final void showRefreshDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        // Not cancelable, so one of the buttons always runs. The swipe spinner is then stopped
        // either by No or by the task's onPostExecute.
        alert.setCancelable(false);

        alert.setTitle("Confirm to Refreshing...");
        alert.setIcon(R.drawable.ic_question);
        alert.setMessage("Do you want to Refresh Movies from locally ?");

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                swipeRefreshLayout.setRefreshing(false);
                dialogInterface.dismiss();

            }
        });

        alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Emptying the store makes loadFavorites read the database. The swipe spinner
                // stays until onPostExecute clears it.
                FavoriteSeriesStore.getInstance().setItems(null);
                new FavoriteSeriesFragment.LoadSeriesTask().executeOnExecutor(FavoriteSeriesFragment.LoadSeriesTask.THREAD_POOL_EXECUTOR);
                dialog.dismiss();
            }
        });

        alert.show();
    }

    /**
     * Runs on a worker thread. A non-empty FavoriteSeriesStore is returned without touching the
     * database; a refresh empties it first. An empty database result is not stored, so it is
     * queried again next time. Any exception gives false.
     */
    public Boolean loadFavorites(){
        try {

            series = FavoriteSeriesStore.getInstance().getItems();
            if (series != null && series.size() > 0) {
                return  true;
            }

            series = seriesDb.getSeriesFavourites();
            if (series != null && series.size() > 0) {
                FavoriteSeriesStore.getInstance().setItems(series);
                return  true;
            }
            else {
                return  false;
            }
        }
        catch (Exception ex){
            return  false;
        }
    }

    /**
     * Inner class with an implicit reference to the fragment, hence the lint suppression. Only
     * doInBackground runs off the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask  extends AsyncTask<Void,Boolean,Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            return (loadFavorites());
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // True only after a pull-to-refresh, so reloads from the menu or from refreshFavorites
            // end without the toast.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                PlaylistDialogs.showToast(context, "Refresh Favorite Movies successfully");

            }
            // loadFavorites returns true only for a non-empty list, so the extra checks restate
            // that.
            if (result && series !=null && series.size() > 0) {

                setContentVisible(true);

                // Unlike the movie adapter, this one is not given the fragment.
                seriesAdapter = new FavoriteSeriesGridAdapter(series, context);
                SlideInUpAnimator itemAnimator = new SlideInUpAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);
                // Reads the same animation setting as the movie screen. The name is matched
                // ignoring case, and anything unrecognised gives scale-in.
                String animationType= SettingsPrefs.getMovieCatAnimation(context);
                if(animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
                {
                    SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    // With firstOnly false, the slide replays each time an item is rebound while
                    // scrolling.
                    animatorAdapter.setFirstOnly(false);
                    // Wrapped again in a fade, so items slide and fade in at once.
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                else if(animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
                {
                    SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
                }
                else
                {
                    ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(seriesAdapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
                }

                seriesAdapter.notifyDataSetChanged();
            } else {
                // Reached on a false result; shows the empty state.
                setContentVisible(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
    }

    /**
     * True shows the grid. False shows the empty state, but only while ll_no_data_found is bound;
     * otherwise the views stay as they are.
     */
    void setContentVisible(Boolean success){

        if (success){
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
        else {
            if(ll_no_data_found != null){
                ll_no_data_found.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }

    }
    /**
     * For outside callers: empties the store and reloads with no dialog. Since the layout is not
     * refreshing, no toast is shown either.
     */
    public void refreshFavorites(){
        FavoriteSeriesStore.getInstance().setItems(null);
        new FavoriteSeriesFragment.LoadSeriesTask().executeOnExecutor(FavoriteSeriesFragment.LoadSeriesTask.THREAD_POOL_EXECUTOR);
    }



}
