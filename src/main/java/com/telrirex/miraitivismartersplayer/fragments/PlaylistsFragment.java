/*
 * Lists saved playlists from a local database, showing only those that hold at least one stream.
 * Loading runs on the AsyncTask thread pool: loadPlaylists fills the two lists off the main
 * thread. onPostExecute, back on the main thread, builds a PlaylistCatAdapter over the visible
 * list, wraps it in animation adapters chosen by a saved preference, and toggles the progress,
 * list and empty views. The shared Constants.searchLoaded flag decides whether the load happens at
 * view creation or is deferred to onResume, which clears the flag.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.adapters.PlaylistCatAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.e.CategoryEntry;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.view.GifView;

import java.util.ArrayList;

public class PlaylistsFragment extends Fragment {
    Context context;
    @BindView(R.id.recyclerView)

    RecyclerView recyclerView;
    PlaylistCatAdapter adapter;
    @BindView(R.id.tv_no_playlist_found)
    TextView tv_no_playlist_found;
    /**
     * Created on each view creation with the current context; every load query goes through it.
     */
    private MoviesSeriesPlaylistDbHelper playlistDao;
    /**
     * Only categories with at least one stream; this is the list handed to the adapter.
     */
    ArrayList<CategoryEntry> visiblePlaylists = new ArrayList<>();
    /**
     * Every category the database returned, empty ones included; becomes null when the query
     * returns null.
     */
    ArrayList<CategoryEntry> allPlaylists = new ArrayList<>();
    @BindView(R.id.ll_progress)

    LinearLayout ll_progress;
    @BindView(R.id.ll_no_data_found)

    LinearLayout ll_no_data_found;

    public PlaylistsFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        playlistDao = new MoviesSeriesPlaylistDbHelper(context);
        GifView gifImageView = rootView.findViewById(R.id.gifImageView);
        gifImageView.setGifResId(R.drawable.sorry);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        // Called on every view creation, so returning to this fragment always reloads from the
        // database; after a delete-all onResume does the one reload.
        if (!Constants.searchLoaded) {
            reloadPlaylists();
        }
        return rootView;
    }

    public void reloadPlaylists() {
        // The thread-pool executor lets loads run side by side, unlike plain execute(), which
        // queues them on one thread.
        new PlaylistLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns true only if at least one category has streams. It returns false for a null or empty
     * query result, when every count is zero, or on any exception. Example: three categories with
     * 4, 0 and 2 streams leave the first and third visible and return true. An exception thrown
     * before the field assignments leaves both lists as they were.
     */
    private Boolean loadPlaylists() {
        try {

            // Both lists are built locally and then replace the fields, so an adapter still holding
            // the old visiblePlaylists keeps its old contents until a new adapter is set, and two
            // loads running at once never fill the same list.
            ArrayList<CategoryEntry> loadedAll = playlistDao.getCategories();
            ArrayList<CategoryEntry> loaded = new ArrayList<>();

            if (loadedAll != null && loadedAll.size() > 0) {
                // Keep only the playlists that contain streams
                for (int i = 0; i < loadedAll.size(); i++) {
                    // One count query runs per category, so load time grows with the number of
                    // playlists.
                    int count = playlistDao.countStreamsInCategory(loadedAll.get(i).getCategoryId());

                    if (count != 0) {

                        loaded.add(loadedAll.get(i));
                    }
                }
                allPlaylists = loadedAll;
                visiblePlaylists = loaded;
                return visiblePlaylists != null && visiblePlaylists.size() > 0;
            } else {
                allPlaylists = loadedAll;
                visiblePlaylists = loaded;

                return false;
            }

        } catch (Exception ex) {
            return false;
        }
    }

    void showContent(Boolean isContentFound) {
        if (isContentFound) {
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        } else {
            // In the empty case, a null empty-state view makes this return without changing any
            // view, progress included.
            if (ll_no_data_found == null) {
                return;
            }
            recyclerView.setVisibility(View.GONE);
            ll_no_data_found.setVisibility(View.VISIBLE);
        }

        ll_progress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so a later resume does not load again. Together
        // with the check in onCreateView, a create-and-resume pass loads exactly once either way.
        if (Constants.searchLoaded) {
            Constants.searchLoaded = false;
            reloadPlaylists();
        }

    }

    /**
     * Inner, non-static task that reads and writes the fragment's fields and views directly, so
     * those views must still be set when onPostExecute runs.
     */
    @SuppressLint("StaticFieldLeak")
    private class PlaylistLoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return loadPlaylists();
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean isLoaded) {
            super.onPostExecute(isLoaded);
            ll_progress.setVisibility(View.GONE);

            if (isLoaded) {
                showContent(true);
                // The adapter is built over the list reference stored by the finished load.
                adapter = new PlaylistCatAdapter(visiblePlaylists, context, PlaylistsFragment.this,
                        ll_no_data_found);
                OvershootInterpolator interpolator = new OvershootInterpolator(1f);

                // The item animator plays on later insert and remove notifications, while the
                // adapter wrappers below animate rows as they are bound.
                recyclerView.setItemAnimator(new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(interpolator));

                // Compared ignoring case; any value other than the two slide names falls through
                // to the scale-in wrapper.
                String currentAdapter = AppPrefs.getMovieCatAnimation(context);
                if (currentAdapter.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
                    // Each wrapper is given 1000 and false before being wrapped in jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter and
                    // set on the list.
                    animatorAdapter.setDuration(1000);
                    // false makes rows animate every time they are bound, not only on first
                    // appearance; the duration is in milliseconds.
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


                adapter.notifyDataSetChanged();


            } else {
                showContent(false);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ll_progress.setVisibility(View.VISIBLE);
            // The list stays visible and the empty view hidden during a reload, so rows from an
            // earlier adapter remain on screen until onPostExecute replaces them.
            recyclerView.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }
    }
}
