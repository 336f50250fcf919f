/*
 * Lists the episodes of one season. onCreate reads the season title from the "sesson_name" extra,
 * sets the title and a grid layout, then calls filterEpisodes. filterEpisodes takes the episodes
 * held in the shared MovieListStore and keeps those whose season equals the number in the title.
 * showEpisodes displays them, or shows the empty message when none match. It makes no network
 * request, so its data comes only from what the store already holds.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvilor.dsvodsmatersplayer.adapters.SubCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SessonSubCatActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.et_searchText)
    EditText et_searchText;

    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;

    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;


    /**
     * Whatever list the store returns; may be null when nothing has been stored.
     */
    ArrayList<MovieItem> episodes;
    SubCategoryAdapter adapter;
    private Context context;
    /**
     * Replaced in onCreate by the intent extra, which may be null.
     */
    private String sessonName = "";

    /**
     * filterEpisodes appends to this list and never empties it.
     */
    ArrayList<MovieItem> filteredEpisodes = new ArrayList<>();

    /**
     * A store that has not been filled leaves the episode list empty.
     */
    public void filterEpisodes() {
        // With a null or empty title, no list or empty message is shown.
        if (sessonName != null && !sessonName.isEmpty()) {
            episodes = MovieListStore.getInstance().getItems();
            // season number from a title such as "Sesson 2"
            int season = DialogHelper.parseIntOrZero(sessonName.replace("Sesson", "").trim());
            // The null check inside the loop condition lets a null store produce an empty result,
            // which showEpisodes turns into the empty message.
            for (int c = 0; episodes != null && c < episodes.size(); c++) {
                if (episodes.get(c).getSeason() == season) {
                    filteredEpisodes.add(episodes.get(c));
                }
            }
            showEpisodes(filteredEpisodes);
        }
    }

    /**
     * Switches between the list and the empty message; in both cases it hides the progress view.
     */
    public void setListVisible(Boolean visible) {
        if (visible == true) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Null or empty input shows the empty message. Otherwise it builds a new adapter and wraps it
     * the same way as the season screen: slide-left, slide-right or scale-in by preference, each
     * inside an alpha fade, animating every bind for 1000 ms.
     */
    public void showEpisodes(ArrayList<MovieItem> movies) {
        if (movies != null && movies.size() > 0) {
            setListVisible(true);
            adapter = new SubCategoryAdapter(movies, context);

            String animation = AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));

            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));

            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            adapter.notifyDataSetChanged();
        } else {
            setListVisible(false);
        }
    }

    /**
     * Bind runs after setContentView so the views exist. filterEpisodes runs last because it sets
     * the adapter and visibility on those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;

        iv_back.setVisibility(View.VISIBLE);
        sessonName = getIntent().getStringExtra("sesson_name");
        if (sessonName != null && !sessonName.isEmpty()) {
            tv_title.setText(sessonName);
        } else {
            tv_title.setText("Episodes");
        }

        int screenSize =
                getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large screens take their column count from DialogHelper.getColumnCount; every other size
        // uses three columns.
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int columns = DialogHelper.getColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }

        filterEpisodes();


    }
}
