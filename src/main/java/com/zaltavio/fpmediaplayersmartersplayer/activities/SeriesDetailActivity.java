/*
 * Shows one series' details, filled either from the launching Intent in onCreate or from a later
 * setSeriesData call. Both paths run populateDetails and then refreshDetails, which share the same
 * fields. populateDetails writes the text fields and the cover. refreshDetails builds the backdrop
 * slider, sets the title and heart icon, and loads a grid of related series chosen by the Intent
 * action. The slider's Timer lives in swipeTimer, which setupBackDropSlider replaces and onDestroy
 * cancels. Clicks can expand the detail panel, open EpisodeActivity, toggle the favourite in
 * favouriteDb, or open the add-to-playlist dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.ImagePagerAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.SeriesAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.CubePageTransformer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class SeriesDetailActivity extends AppCompatActivity {
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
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
    @BindView(R.id.viewPager)
    ViewPager viewPager;
      @BindView(R.id.pageIndicatorView)
        PageIndicatorView pageIndicatorView;
    /**
     * Comma-separated image URLs for the slider, from the "back_drop" extra or setSeriesData;
     * "a.jpg,b.jpg" becomes two pages.
     */
    String backDrop;
    /**
     * Tracks whether ll_movie_detail is open; flipped only by a click on tv_movie_name and reset
     * to false in onBackPressed.
     */
    Boolean detailExpanded = false;
    Context context;
    /**
     * Set from favouriteDb in refreshDetails, which runs before any click is handled; the
     * favourite click flips it only after a database call reports success.
     */
    Boolean isFavourite ;
    /**
     * Falls back to 0 when the Intent has no "series_id"; it keys the favourite lookup, removes
     * the current series from the related grid, and goes to EpisodeActivity.
     */
    int seriesId;
    String seriesName,plot,genre,cover,cast,director,rating,categoryId,releaseDate,youtubeTrailer;
    /**
     * Rebuilt on every loadRelatedVideos call; holds the grid's rows with the current series taken
     * out.
     */
    private ArrayList<SeriesItem2> relatedVideos;
    private SeriesDatabaseHelper seriesDb;
    private SeriesFavouritesDbHelper favouriteDb;
    private SeriesPlaylistDb seriesDbHelper;
    /**
     * Intent action; only "playlist" and "favlist" are checked, both without regard to case, and
     * any other value or null loads the category's series.
     */
    private String action;
    ArrayList<String> backDropUrls;
    private ImagePagerAdapter backDropAdapter;
    /**
     * One Timer at a time: setupBackDropSlider cancels the old one before scheduling, and
     * onDestroy cancels and clears it.
     */
    private Timer swipeTimer;
    /**
     * Position the current series had in the related list before it was removed.
     */
    private int removedIndex;

    /**
     * Splits backDrop into one pager page per URL, sets the cube transition, sizes the page
     * indicator and starts auto-scroll. Any exception in the block is caught and ignored, so
     * refreshDetails still goes on to the title, heart and related list.
     */
    private void setupBackDropSlider() {
        try{

            CubePageTransformer cubePageTransformer= new CubePageTransformer();
            String backDrop = this.backDrop;
            // String.split drops trailing empty pieces and does not trim: "u1,u2," gives two URLs,
            // and "u1, u2" keeps the leading space in " u2".
            backDropUrls=new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backDropAdapter=new ImagePagerAdapter(SeriesDetailActivity.this,backDropUrls);
            viewPager.setAdapter(backDropAdapter);

            // With true as the first argument, ViewPager draws its pages in reverse order while
            // the cube transform runs.
            viewPager.setPageTransformer(true, cubePageTransformer);

            backDropAdapter.notifyDataSetChanged();

            backDropAdapter=new ImagePagerAdapter(SeriesDetailActivity.this,backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            backDropAdapter.notifyDataSetChanged();
            // The indicator is given the URL count, so it matches the number of pager pages.
            pageIndicatorView
                    .a(backDropUrls.size());
            pageIndicatorView.b(1);

            // The listener holds this activity so page changes can reach its state.
            viewPager.setOnPageChangeListener(new SeriesDetailBackdropPageChangeListener(this));


            // Auto-advance the backdrop pager after 500 ms and then every 3 s
            final Handler handler = new Handler();
            final Runnable Update = new SeriesDetailAutoScrollTask(this);
            // refreshDetails runs from both onCreate and setSeriesData, so the earlier Timer is
            // cancelled before a new one drives the pager; the last one is cancelled in onDestroy.
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            // Timer tasks run on the Timer's own thread, so the task is given the Handler, created
            // here on the calling thread, together with the Update runnable.
            swipeTimer.schedule(new SeriesDetailTimerTask(this, handler, Update), 500, 3000);
        }
        catch (Exception e){

        }

    }

    /**
     * Picks the related rows by action, removes the current series, and shows either a grid or the
     * no-results text. All loading is synchronous, so the spinner is shown and hidden within the
     * same call.
     */
    private void loadRelatedVideos() {
        relatedVideos = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Playlist entries keep an empty related list
        if(action==null || !action.equalsIgnoreCase("playlist")) {
            // "favlist" lists every saved favourite; any other non-playlist action lists the
            // series stored under categoryId.
            if(action!=null && action.equalsIgnoreCase("favlist"))
            {
                relatedVideos=favouriteDb.getSeriesFavourites();
            }
            else
            {
                relatedVideos=seriesDb.getStreams(categoryId);
            }
        }

         // Removes only the first row whose id matches and stops, so shifted indexes are never
         // visited. For ids [4,7,9] and seriesId 7, the list becomes [4,9] and removedIndex is 1.
         for (int i = 0; i <relatedVideos.size() ; i++) {
            if(relatedVideos.get(i).getSeriesId()==seriesId)
            {
                removedIndex=i;
                relatedVideos.remove(relatedVideos.get(i));
                 break;

            }

        }

        // An empty list hides the header and the grid and shows tv_no_related_movies_found
        // instead.
        if (relatedVideos != null && relatedVideos.size() > 0) {

            int columns= PlaylistDialogs.calculateGridColumns(context);
            // The grid has one column more than the helper returns; for example, 3 gives a
            // 4-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, (columns+1)));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter gets the same action string this screen was opened with.
            SeriesAdapter relatedVideosAdapter = new SeriesAdapter(context, relatedVideos, SeriesDetailActivity.this,action);
            recyclerView.setAdapter(relatedVideosAdapter);
            relatedVideosAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        detailExpanded = false;
        isFavourite=false;
           }

    /**
     * Each text field shows the string resource n_a when its value is null or empty. A rating of
     * "7.5" shows as "7.5/10". A cover URL is loaded with Picasso, using the placeholder for both
     * loading and error; with no URL, the placeholder is set as the background. The detail block
     * is then made visible and the progress bar hidden.
     */
    private void populateDetails() {
        tv_director.setText(director != null && !director.equalsIgnoreCase("") ? director : getResources().getString(R.string.n_a));
        tv_rating.setText(rating != null && !rating.equalsIgnoreCase("") ? rating + "/10" : getResources().getString(R.string.n_a));
        tv_release_date.setText(releaseDate != null && !releaseDate.equalsIgnoreCase("") ? releaseDate : getResources().getString(R.string.n_a));
        tv_genre.setText(genre != null && !genre.equalsIgnoreCase("") ? genre : getResources().getString(R.string.n_a));
        tv_cast.setText(cast != null && !cast.equalsIgnoreCase("") ? cast : getResources().getString(R.string.n_a));
        tv_plot.setText(plot != null && !plot.equalsIgnoreCase("") ? plot : getResources().getString(R.string.n_a));
        if (cover != null && !cover.equalsIgnoreCase("")) {
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);

        progress.setVisibility(View.GONE);
    }

    /**
     * Skips the slider when backDrop is null or empty, and leaves the current title when the name
     * is null or empty. It then reads the favourite state and reloads the related grid.
     */
    public void refreshDetails() {
           if(backDrop!=null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackDropSlider();
        }

        if(this.seriesName!=null && !this.seriesName.equalsIgnoreCase(""))
        {
            tv_movie_name.setText(this.seriesName);
        }

        Boolean isFav=false;
        // The heart comes from the database, not the Intent, so it matches favourites saved on
        // other screens.
        if(favouriteDb.isSeriesFavourite(this.seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        }
        else
        {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);

        }
        loadRelatedVideos();

    }

    /**
     * Replaces every detail field, then calls populateDetails and refreshes, so the text fields
     * show the new values.
     */
    public void setSeriesData(int id, String name, String plot,String genre,String cover, String cast, String director, String rating, String categoryId, String releaseDate , String backDrop, String youtubeTrailer)
    {
        this.seriesId=id;
        this.seriesName=name;
        this.plot=plot;
        this.genre=genre;
        this.cover=cover;
        this.cast=cast;
        this.director=director;
        this.rating=rating;
        this.categoryId=categoryId;
        this.releaseDate=releaseDate;
        this.backDrop=backDrop;
        this.youtubeTrailer=youtubeTrailer;
        populateDetails();
        // refreshDetails uses the new seriesId and categoryId, so the related grid switches to the
        // new series' category without the new series itself.
        refreshDetails();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before super.onCreate and before the layout is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_series_detail);
        context = SeriesDetailActivity.this;
        // Binding must follow setContentView; until then every @BindView field is null and
        // populateDetails would fail.
        ButterKnife.bind(this);
        // All three database helpers are created before populateDetails and refreshDetails, which
        // need favouriteDb and seriesDb.
        seriesDb = new SeriesDatabaseHelper(SeriesDetailActivity.this);
        seriesDbHelper = new SeriesPlaylistDb(SeriesDetailActivity.this);
        favouriteDb=new SeriesFavouritesDbHelper(context);
        Intent intent = getIntent();
        action = intent.getAction();
        seriesId = intent.getIntExtra("series_id",0);
        seriesName = intent.getStringExtra("seriesname");
        plot = intent.getStringExtra("plot");
        genre = intent.getStringExtra("genre");
        cover = intent.getStringExtra("cover");
        cast = intent.getStringExtra("cast");
        director = intent.getStringExtra("director");
        rating = intent.getStringExtra("rating");
        categoryId = intent.getStringExtra("catid");
        releaseDate = intent.getStringExtra("release_date");
        backDrop = intent.getStringExtra("back_drop");
        youtubeTrailer=intent.getStringExtra("youtube_trailer");
        // Same order as setSeriesData: the text fields first, then the slider, heart and related
        // grid.
        populateDetails();
        refreshDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further auto-scroll tasks once the activity is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_movie_name, R.id.tv_episode, R.id.tv_favourite, R.id.tv_session, R.id.tv_playlist, R.id.tv_youtube_trailer})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_movie_name:
                // Each click flips the panel and swaps the arrow between ic_up and ic_down.
                if (!detailExpanded) {
                    detailExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_up,0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    detailExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_episode:
                // The episode and session views both open EpisodeActivity with only the series id.
                intent = new Intent(SeriesDetailActivity.this, EpisodeActivity.class);
                intent.putExtra("series_id",seriesId);
                startActivity(intent);
                break;

            case R.id.tv_favourite:
                // Adding, removing and the initial check all go through
                // favouriteDb.
                if(!isFavourite){
                    // A return value above 0 counts as success. On success, isFavourite is set to
                    // true, FavoriteSeriesStore.setItems(null) is called, and the label and heart
                    // switch to the favourite state. Otherwise an error toast shows and the view
                    // stays unfavourited.
                    long isAdded = favouriteDb.addSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);

                    if(isAdded>0) {
                        isFavourite=true;
                        FavoriteSeriesStore.getInstance().setItems(null);
                        PlaylistDialogs.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.ic_heart_selected,0,0);
                    }
                    else
                    {
                        isFavourite=false;
                        PlaylistDialogs.showToast(context,context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.ic_heart_unselected,0,0);
                    }
                }
                else
                {
                    // A returned count above 0 means rows were deleted. Otherwise the series stays
                    // marked as favourite and an error toast is shown.
                    int idx = favouriteDb.deleteBySeriesId(seriesId);

                    if(idx>0) {
                        isFavourite=false;
                        PlaylistDialogs.showToast(context,context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteSeriesStore.getInstance().setItems(null);
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.ic_heart_unselected,0,0);
                    }
                    else
                    {
                        isFavourite=true;
                        PlaylistDialogs.showToast(context,context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.ic_heart_selected,0,0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    }

                }

                break;
            case R.id.tv_session:
                intent = new Intent(SeriesDetailActivity.this, EpisodeActivity.class);
                intent.putExtra("series_id",seriesId);
                startActivity(intent);
                break;

            case R.id.tv_playlist:

          // Passes "series" as the item type and every detail field, with an empty string in the
          // sixth position.
          PlaylistDialogs.showAddToPlaylistDialog(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId,releaseDate,backDrop,youtubeTrailer);
                break;

        }
    }

    /**
     * Static, so this value is shared by every instance of the activity rather than held per
     * screen.
     */
    static int slideCursor = 0;
    static int pageCursor;
}
