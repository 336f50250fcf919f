/*
 * Shows the episodes of one season in a grid. onCreate reads the season name from the
 * "sesson_name" intent extra and sets the title and column count. filterEpisodes then takes the
 * number out of that name, picks the matching episodes from the shared MovieListHolder list and
 * hands them to showEpisodes. showEpisodes either builds an animated SubCategoryAdapter or shows
 * the no-episode message. Nothing is loaded from the network here; the list comes entirely from
 * the holder.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.adapters.SubCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import java.util.ArrayList;

public class SessonSubCatActivity extends AppCompatActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SubCategoryAdapter adapter;
    ArrayList<Movie2> episodes;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_searchText)
    EditText et_searchText;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private Context context;
    private String sessonName = "";
    /**
     * Holds the matches for this season. It starts empty with each instance, and filterEpisodes
     * appends to it without clearing it; onCreate is the only caller shown.
     */
    ArrayList<Movie2> filteredEpisodes = new ArrayList<>();


    /**
     * Does nothing when the name is null or empty, which leaves the views as the layout set them.
     * Otherwise a name such as "Sesson 3" becomes " 3" after the replace and "3" after trim, and
     * parses to 3. Each episode whose getSeason() equals that number is then kept, in list order.
     */
    public void filterEpisodes() {
        if (sessonName != null && !sessonName.isEmpty()) {
            episodes = MovieListHolder.getInstance().getItems();
            String sessionNumberStr = sessonName.replace("Sesson", "").trim();
            int sessionNumber = AppUtils.parseIntOrZero(sessionNumberStr);
            // The cache is only filled by the series screen that launches this one; an empty
            // cache, as after the process was ended, leaves the episode list empty.
            for (int i = 0; episodes != null && i < episodes.size(); i++) {
                if (episodes.get(i).getSeason() == sessionNumber) {
                    filteredEpisodes.add(episodes.get(i));
                }
            }
            // An empty result, including the case of a null holder list, reaches showEpisodes as
            // an empty list and shows the no-episode message.
            showEpisodes(filteredEpisodes);
        }
    }


    /**
     * Switches between the list and the no-episode message. The progress view is hidden in both
     * branches, so every outcome of showEpisodes ends the loading state.
     */
    public void setContentVisible(Boolean isActive) {

        if (isActive) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Uses the same animation choice as the season screen. The preference selects slide-left or
     * slide-right, and any other value selects scale-in. Each is wrapped in a fade-in over 1000 ms
     * that replays whenever a row is bound.
     */
    public void showEpisodes(ArrayList<Movie2> movieList) {
        if (movieList != null && movieList.size() > 0) {

            setContentVisible(true);
            adapter = new SubCategoryAdapter(movieList,context);
            RecyclerView.Adapter wrapperAdapter = null;
            String animation = SettingsPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
            }
            else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
            }else {
                ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                wrapperAdapter = new AlphaInAnimationAdapter(animatorAdapter);
            }
            recyclerView.setAdapter(wrapperAdapter);

            adapter.notifyDataSetChanged();
        } else {
            setContentVisible(false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;

        iv_back.setVisibility(View.VISIBLE);
        sessonName = getIntent().getStringExtra("sesson_name");
        // The title falls back to "Episodes" when no season name was passed; in that case
        // filterEpisodes shows nothing.
        if (sessonName != null && !sessonName.isEmpty()) {
            tv_title.setText(sessonName);
        } else {
            tv_title.setText("Episodes");
        }

        // Screens of exactly LARGE size take their column count from
        // AppUtils.calculateGridColumns. Every other size, XLARGE included, gets a fixed
        // three-column grid.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int optimalColumns = AppUtils.calculateGridColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, optimalColumns));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }

        filterEpisodes();
    }
}
