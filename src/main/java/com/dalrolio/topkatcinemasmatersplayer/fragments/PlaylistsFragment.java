/*
 * Lists the playlists that hold at least one item, loaded from the playlist database on a
 * background task, and shows either that list, a no-data panel or a progress panel. loadPlaylists
 * starts a PlaylistsLoadTask. Its worker step calls fetchPlaylists, which fills allPlaylists and
 * nonEmptyPlaylists, and its main-thread step reads nonEmptyPlaylists to build the adapter. The
 * shared flag ApiConstants.dataLoaded decides whether a load starts from onCreateView or from
 * onResume.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.adapters.PlaylistCategoryAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    PlaylistCategoryAdapter adapter;
    Context context;
    ArrayList<CategoryInfo> nonEmptyPlaylists = new ArrayList<>();
    /**
     * Every playlist the database returned, empty ones included; this is null when the database
     * returned null.
     */
    ArrayList<CategoryInfo> allPlaylists = new ArrayList<>();
    private PlaylistMoviesDbHelper playlistDatabase;

    //Fetches all the playlists
    private Boolean fetchPlaylists() {
        // Runs on the worker thread. It touches no views and reports the outcome only as a
        // Boolean, which onPostExecute turns into the list or the no-data panel.
        try {
            // Fresh lists are filled locally and only then stored, so the adapter built in an
            // earlier load keeps its own list and two loads running at once never fill one list.
            ArrayList<CategoryInfo> loadedAll = playlistDatabase.getCategories();
            ArrayList<CategoryInfo> loaded = new ArrayList<>();

            // On a null or empty result both fields are still replaced, and false is returned so
            // the no-data panel shows.
            if (loadedAll == null || loadedAll.size() <= 0) {
                allPlaylists = loadedAll;
                nonEmptyPlaylists = loaded;
                return false;
            } else {
                //keep only playlists that contain items
                for (int i = 0; i < loadedAll.size(); i++) {
                    // Keeps a playlist only if it has items. For example, categories holding 2, 0
                    // and 5 items leave two entries, in their original order.
                    if (playlistDatabase.countItemsInCategory(loadedAll.get(i).getCategoryId()) != 0)
                        loaded.add(loadedAll.get(i));
                }
                allPlaylists = loadedAll;
                nonEmptyPlaylists = loaded;

                // This is false when every playlist was empty, even though allPlaylists is not
                // empty.
                if (nonEmptyPlaylists == null || nonEmptyPlaylists.size() <= 0) {
                    return false;
                } else {
                    return true;
                }
            }

        } catch (Exception e) {
            // Any database error counts as no playlists and is shown with the no-data panel rather
            // than a crash.
            return false;
        }
    }

    //Start loading the playlists
    public void loadPlaylists() {
        // Each call starts a new task; on the thread pool executor it can overlap other running
        // tasks instead of queuing serially.
        PlaylistsLoadTask streamsCatLoadTask = new PlaylistsLoadTask();
        streamsCatLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    //Show the playlists or the no playlists found message
    void showContent(Boolean isPlaylistsAvailable) {

        if (isPlaylistsAvailable) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // If the no-data panel is not bound, the method returns without changing any view, so
            // the progress panel keeps its state.
            if (ll_no_data_found == null) return;
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        playlistDatabase = new PlaylistMoviesDbHelper(context);
        GifImageView2 gifImageView2 = rootView.findViewById(R.id.gifImageView);
        gifImageView2.setGifResource(R.drawable.sorry);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // With the flag false, the list loads here and onResume skips. With it true, nothing loads
        // here, and onResume clears the flag and loads. Either way a create-and-resume pair loads
        // once.
        if (!ApiConstants.dataLoaded) {
            loadPlaylists();
        }
        return rootView;
    }

    //Reload playlists if the data changed
    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload only when other code has set the flag back to true since the last
        // load.
        if (ApiConstants.dataLoaded) {
            ApiConstants.dataLoaded = false;
            loadPlaylists();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class PlaylistsLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Progress and list are shown and the no-data panel is hidden before the worker
            // starts, so every reload begins from the loading state.
            ll_progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        //fetch playlist from database
        protected Boolean doInBackground(Void... voids) {
            try {
                return fetchPlaylists();
            } catch (Exception e) {
                return false;
            }
        }

        //display the playlists list
        protected void onPostExecute(Boolean integer) {
            super.onPostExecute(integer);
            ll_progress.setVisibility(View.GONE);
            if (integer) {
                showContent(true);
                adapter = new PlaylistCategoryAdapter(nonEmptyPlaylists, context, PlaylistsFragment.this, ll_no_data_found);

                jp.wasabeef.recyclerview.animators.SlideInUpAnimator itemAnimator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0F));
                recyclerView.setItemAnimator(itemAnimator);
                // The saved animation name picks the wrapper. The two named values choose slide-in
                // from the left or the right, and any other value falls back to scale-in. Each is
                // wrapped again in AlphaInAnimationAdapter so items also fade in.
                String animation = AppSettings.getMovieCatAnimation(context);
                if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each item animates for 1000 ms; setFirstOnly(false) animates items each time
                    // they are bound while scrolling, not only on first display.
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
                adapter.notifyDataSetChanged();

            } else {
                // False covers an empty database, playlists that are all empty, and any failure.
                showContent(false);
            }

        }
    }


}
