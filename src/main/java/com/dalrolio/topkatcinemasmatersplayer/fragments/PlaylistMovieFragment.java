/*
 * Lists the categories read from PlaylistDatabaseHelper. onCreateView inflates the shared playlist
 * layout, creates the repository, sets a vertical layout manager and calls startLoading.
 * LoadMoviesTask shows the progress panel, then calls loadMovies on a worker thread. On the UI
 * thread it switches between the list and the no-data panel through showContent. When the load
 * succeeds, it also wraps the adapter field in an animation adapter chain chosen by the movie
 * category animation setting.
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
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.GifImageView2;

import java.util.ArrayList;

public class PlaylistMovieFragment extends Fragment {

  PlaylistCategoryAdapter adapter;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_no_playlist_found)
  TextView tv_no_playlist_found;
  @BindView(R.id.ll_no_data_found)
  LinearLayout ll_no_data_found;
  @BindView(R.id.ll_progress)
  LinearLayout ll_progress;

  PlaylistDatabaseHelper movieRepository;
  /**
   * Starts as an empty list rather than null, and loadMovies replaces it on the worker thread.
   */
  ArrayList<CategoryData> movies;
  Context context;

  public PlaylistMovieFragment() {
    movies = new ArrayList<>();
  }

  /**
   * Returns true only for a non-null, non-empty result. A null result, an empty result and any
   * exception from the repository all give false.
   */
  private Boolean loadMovies() {
    try {

      movies = movieRepository.getPlaylistCategories();

      if (movies != null && movies.size() > 0)
        return true;

    } catch (Exception ignored) {
    }

    return false;
  }

  /**
   * Each call starts a new task on the shared thread pool, so calling it again reloads the list.
   */
  public void startLoading() {
    new LoadMoviesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * true shows the list and false shows the no-data panel; both paths hide the progress panel.
   */
  void showContent(Boolean success) {
    if (success) {
      recyclerView.setVisibility(View.VISIBLE);
      ll_no_data_found.setVisibility(View.GONE);
    } else {
      // Once the binding has cleared the fields, this branch returns before it touches any view.
      if (ll_no_data_found == null)
        return;
      recyclerView.setVisibility(View.GONE);
      ll_no_data_found.setVisibility(View.VISIBLE);
    }

    ll_progress.setVisibility(View.GONE);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // This fragment shares the layout with PlaylistSeriesFragment, so both bind the same ids.
    View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
    ButterKnife.bind(this, rootView);
    context = getContext();

    GifImageView2 gifImageView2 = (GifImageView2) rootView.findViewById(R.id.gifImageView);
    gifImageView2.setGifResource(R.drawable.sorry);

    // A new repository is created each time the view is created.
    movieRepository = new PlaylistDatabaseHelper(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    // Loading starts only after the repository and layout manager are set, because the task relies
    // on both.
    startLoading();
    return rootView;
  }

  @SuppressLint("StaticFieldLeak")
  private class LoadMoviesTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      ll_progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(Void... params) {

      // loadMovies already catches its own exceptions, so this catch is a second guard that also
      // gives false.
      try {
        return loadMovies();
      } catch (Exception e) {
        return false;
      }
    }

    @Override
    protected void onPostExecute(Boolean success) {
      super.onPostExecute(success);
      ll_progress.setVisibility(View.GONE);

      if (success) {

        showContent(true);

        // An OvershootInterpolator with tension 1f makes items slide up slightly past their place
        // and settle back.
        jp.wasabeef.recyclerview.animators.SlideInUpAnimator overshootInterpolator = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1f));
        recyclerView.setItemAnimator(overshootInterpolator);

        // The movie category animation setting drives this list too. Items animate for 1000 ms
        // here, against 800 in MovieCatFragment.
        String type = AppSettings.getMovieCatAnimation(context);
        if (type.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {

          jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
          animatorAdapter.setDuration(1000);
          animatorAdapter.setFirstOnly(false);
          recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
        } else if (type.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {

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


        // Called after the new adapter chain is installed, asking the wrapped adapter to rebind
        // its rows.
        adapter.notifyDataSetChanged();
      } else {

        showContent(false);
      }
    }
  }

}
