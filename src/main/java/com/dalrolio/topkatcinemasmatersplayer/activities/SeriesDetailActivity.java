/*
 * Shows the details of one series on a full-screen screen. onCreate reads the series fields from
 * the launching Intent. bindSeriesDetails then fills the labels and cover image, and updateView
 * starts the backdrop slideshow, sets the favourite heart from the database and fills the
 * related-series grid. setSeriesDetails reruns those two steps with new values, so the screen can
 * switch series without starting a new activity. onclick toggles the detail panel, adds or removes
 * the favourite through the same helper updateView reads, opens the playlist popup, or starts
 * EpisodeActivity or SessonCatActivity with the series id.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;
import com.dalrolio.topkatcinemasmatersplayer.adapters.ImagePagerAdapter;
import com.dalrolio.topkatcinemasmatersplayer.adapters.RelatedSeriesAdapter;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistSeriesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.ui.effects.DepthPageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class SeriesDetailActivity extends AppCompatActivity {
    /**
     * Filled from Intent extras in onCreate or from setSeriesDetails. Any of them can be null when
     * an extra is missing, and bindSeriesDetails shows null or empty as the n_a string.
     */
    String cover, releaseDate, rating, director, plot, cast, genre;
    /**
     * Comes from the "series_id" extra and is 0 when that extra is absent. It is the key for the
     * favourite lookup and toggle, for dropping this series from the related list, and for the
     * extra passed to the episode and season screens.
     */
    int seriesId;
    String catId;
    /**
     * backDrop holds one or more image URLs joined by commas; startBackdropSlideshow splits it
     * into backDropUrls.
     */
    String backDrop,youtubeTrailer;
    String seriesName;
    ArrayList<String> backDropUrls;
    /**
     * True while ll_movie_detail is visible. Clicks on tv_movie_name flip it, and a back press
     * resets it.
     */
    Boolean isMovieDetailOpen = false;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    //region Backdrop
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    //endregion
    private String action;
    /**
     * Boxed, so it is null until updateView sets it from the database. The favourite click unboxes
     * it, which means updateView must run before any click can arrive, as it does in onCreate.
     */
    Boolean isFavourite;
    Context context;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    private SeriesFavouritesDbHelper favouritesDb;
    private SeriesDatabaseHelper seriesDb;
    private PlaylistSeriesDbHelper playlistDb;
    private ArrayList<SeriesDetails> relatedSeries;
    private int removedIndex;
    static int lastResultId;
    static int lastRequestId;
    /**
     * Holds at most one live slideshow timer. Each slideshow start cancels the previous one, and
     * onDestroy cancels it too.
     */
    private Timer swipeTimer;
    private ImagePagerAdapter backDropAdapter;
    /**
     * Builds the backdrop pager from the comma-separated URLs, attaches the page-change listener
     * and starts the auto-advance timer. Any exception thrown here ends the setup silently, and
     * updateView still goes on to the title, favourite and related steps.
     */
    private void startBackdropSlideshow() {
        try {
            DepthPageTransformer transformer= new DepthPageTransformer();
            // String.split drops trailing empty pieces but keeps inner ones. For example,
            // "a.jpg,b.jpg" gives two URLs, "a.jpg,b.jpg," also gives two, and "a.jpg,,b.jpg"
            // gives three, one of them empty.
            backDropUrls = new ArrayList<>(Arrays.asList(backDrop.split(",")));
            backDropAdapter = new ImagePagerAdapter(this,backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            viewPager.setPageTransformer(true,transformer);
            backDropAdapter.notifyDataSetChanged();
            backDropAdapter = new ImagePagerAdapter(this,backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            backDropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backDropUrls.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new SeriesDetailPageChangeListener(this));

            /*Runnable that moves the banner to the next image, posted through the handler*/
            final Handler handler=new Handler();
            // The handler is created here, so it is bound to the looper of the thread that calls
            // this method.
            final SeriesDetailAutoScrollTask runnable= new SeriesDetailAutoScrollTask(this);

            /*for automatically changing the banner images after some seconds we will
            use the timer object*/
            if (swipeTimer != null) {
                // Cancels the old timer first so that repeated calls through setSeriesDetails do
                // not leave several timers advancing the same pager.
                swipeTimer.cancel();
            }
            swipeTimer= new Timer();
            // The first run comes after 500 ms and later runs every 3000 ms. Timer tasks run on
            // the Timer's own background thread, not on the thread that created handler.
            swipeTimer.schedule(new SeriesDetailTimerTask(this,handler,runnable), 500, 3000);

        }
        catch (Exception e){

        }

    }

    /**
     * Picks the list source from action, removes the series shown on this screen, then shows
     * either the grid or the "no related" message.
     */
    private void loadRelatedSeries() {
        relatedSeries = new ArrayList<SeriesDetails>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // For a null action or any action other than "playlist" or "favlist", the list comes from
        // seriesDb by catId. For "favlist" it is every favourite. For "playlist" the list stays
        // empty, so the else branch below shows the "no related" message.
        if (action == null || !action.equalsIgnoreCase("playlist")) {
            if(action==null || !action.equalsIgnoreCase("favlist")) {
                relatedSeries = seriesDb.getTopStreamsByCategory(catId);
            }
            else {
                relatedSeries = favouritesDb.getAll();
            }
        }
        // drop the series shown on this screen from the related list
        for (int i = 0; i < relatedSeries.size(); i++) {
            // Only the first entry whose id matches is removed, and its index is kept in
            // removedIndex. The break also stops the loop from skipping the element that shifts
            // into position i.
            if (relatedSeries.get(i).getSeriesId() == seriesId) {
                removedIndex = i;
                relatedSeries.remove(relatedSeries.get(i));
                break;
            }
        }

        if (relatedSeries != null && relatedSeries.size() > 0) {
            // The grid gets one column more than getColumnCount returns; a result of 3, for
            // example, gives a four-column grid.
            int spanCount = PlaylistDialogs.getColumnCount(context);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(SeriesDetailActivity.this, spanCount + 1);
            recyclerView.setLayoutManager(mLayoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedSeriesAdapter relatedMoviesAdapter= new RelatedSeriesAdapter(context,relatedSeries,SeriesDetailActivity.this,action);
            recyclerView.setAdapter(relatedMoviesAdapter);
            relatedMoviesAdapter.notifyDataSetChanged();
        } else {
            // Reached when every entry was this series or the source was empty, such as a one-item
            // favourites list holding only the current series.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        // Runs in the same call that showed the spinner, after the lists are already loaded
        // synchronously above.
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Writes each text field to its label and uses the n_a string for a null or empty value. It
     * then loads the cover and swaps the progress bar for the inner detail layout.
     */
    private void bindSeriesDetails() {
        if (director != null && !director.equalsIgnoreCase("")) {
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }

        if (rating != null && !rating.equalsIgnoreCase("")) {
            // The raw rating string gets "/10" appended with no parsing, so "7.5" is shown as
            // "7.5/10".
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (genre != null && !genre.equalsIgnoreCase("")) {
            tv_genre.setText(genre);
        } else {
            tv_genre.setText(getResources().getString(R.string.n_a));
        }

        if (cast != null && !cast.equalsIgnoreCase("")) {
            tv_cast.setText(cast);
        } else {
            tv_cast.setText(getResources().getString(R.string.n_a));
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }

        if (cover != null && !cover.equalsIgnoreCase("")) {
            // Picasso loads asynchronously and shows movie_placeholder both while loading and if
            // the load fails.
            Picasso.with(context)
                    .load(cover)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage);
        } else {
            // With no cover URL the placeholder goes on the view background, not its image
            // content.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Refreshes the parts that depend on more than the plain text fields: the slideshow, the
     * title, the favourite icon from the database, and the related grid.
     */
    public void updateView() {
        // The slideshow starts only for a non-null, non-empty backDrop. Otherwise the pager keeps
        // whatever it showed before.
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            startBackdropSlideshow();
        }
        // A null or empty name leaves the previous title text in place rather than clearing it.
        if (seriesName!=null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }

        Boolean fav = false;

        // Reads the database each time, so the heart reflects what is stored and not the previous
        // isFavourite value. Only the icon is set here, not the tv_favourite text.
        fav = favouritesDb.isSeriesFavourite(seriesId);
        if (fav) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }

        loadRelatedSeries();
    }

    /**
     * Replaces the shown series in place and redraws; bindSeriesDetails rewrites the director,
     * rating, plot and cover labels, then updateView runs.
     */
    public void setSeriesDetails(int seriesId, String seriesName, String plot, String genre, String cover, String cast, String director, String rating,String catId,String releaseDate,String backDrop,String youtubeTrailer) {
        // Every field is assigned before the two bind calls, because both read the fields and not
        // these parameters.
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.genre = genre;
        this.cover = cover;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.catId = catId;
        this.releaseDate = releaseDate;
        this.backDrop = backDrop;
        this.youtubeTrailer = youtubeTrailer;
        bindSeriesDetails();
        updateView();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default, and the flags are reset after it.
        super.onBackPressed();
        isMovieDetailOpen = false;
        isFavourite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before super.onCreate and before any content
        // view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        PlaylistDialogs.applyTheme(SeriesDetailActivity.this);
        setContentView(R.layout.activity_series_detail);
        context = SeriesDetailActivity.this;
        // Must come after setContentView, because the generated binding looks the views up in the
        // inflated layout and throws if a required one is missing.
        ButterKnife.bind(this);
        // The helpers must exist before updateView, which calls favouritesDb and seriesDb.
        seriesDb=new SeriesDatabaseHelper(this);
        playlistDb=new PlaylistSeriesDbHelper(this);
        favouritesDb=new SeriesFavouritesDbHelper(context);
        Intent i = getIntent();
        // action chooses the source for the related list in loadRelatedSeries. A plain launch
        // without an action gives null, which selects the category list.
        action = i.getAction();
        seriesId = i.getIntExtra("series_id",0);
        seriesName = i.getStringExtra("seriesname");
        plot = i.getStringExtra("plot");
        genre = i.getStringExtra("genre");
        cover = i.getStringExtra("cover");
        cast = i.getStringExtra("cast");
        director = i.getStringExtra("director");
        rating = i.getStringExtra("rating");
        catId=i.getStringExtra("catid");
        releaseDate=i.getStringExtra("release_date");
        backDrop=i.getStringExtra("back_drop");
        youtubeTrailer = i.getStringExtra("youtube_trailer");
        // Runs the same bind-then-update order that setSeriesDetails uses.
        bindSeriesDetails();
        updateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no more tasks holding this activity run after it is destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * The generated binding gives each clickable view its own listener. onclick branches on the
     * view id.
     */
    @OnClick
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_movie_name:
                if (!isMovieDetailOpen) {
                    isMovieDetailOpen = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    isMovieDetailOpen = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_favourite:
                // Adding, removal and the favourite check all use favouritesDb; a result above 0
                // counts as success.
                if (!isFavourite) {

                    // The insert returns a long. A value above 0 counts as added; anything else is
                    // treated as a failure.
                    long result = favouritesDb.addSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    if(result>0){
                        isFavourite = true;
                        AdManager.getInstance().notifyFavouritesChanged(null);
                        PlaylistDialogs.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        // The early return keeps the selected heart. Without it, the shared line
                        // after the if/else would reset the icon to unselected.
                        return;
                    }
                    else {
                        // On a failed add the code falls through to the shared line below, which
                        // shows the unselected heart.
                        isFavourite=false;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }

                } else {
                    // A result above 0 counts as removed. A successful removal then falls through
                    // to the shared unselected-heart line.
                    long result = favouritesDb.deleteBySeriesId(seriesId);
                    if(result>0){
                        isFavourite = false;
                        PlaylistDialogs.showToast(context,context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        AdManager.getInstance().notifyFavouritesChanged(null);
                    }
                    else{
                        isFavourite=true;
                        PlaylistDialogs.showToast(context,context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        // Returns so that the selected heart set just above is not overwritten by
                        // the shared line below.
                        return;
                    }
                }

                // Reached only when the series ends up not a favourite: after a failed add or a
                // successful removal.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;

            case R.id.tv_playlist:
                // Hands every current field to the playlist popup, along with the literal "series"
                // and an empty string.
                PlaylistDialogs.showPlaylistPopup(context, seriesId,seriesName, "series", cover,
                        "", plot, genre, cast, director, rating, catId, releaseDate, backDrop,youtubeTrailer);
                break;

            case R.id.tv_episode:
                // Only the series id is passed, so EpisodeActivity has to find the rest from that
                // id; the same holds for SessonCatActivity below.
                Intent intent=new Intent(this,EpisodeActivity.class);
                intent.putExtra("series_id",seriesId);
                startActivity(intent);
                break;

            case R.id.tv_session:
                Intent session= new Intent(this,SessonCatActivity.class);
                session.putExtra("series_id",seriesId);
                startActivity(session);
                break;
        }
    }
}
