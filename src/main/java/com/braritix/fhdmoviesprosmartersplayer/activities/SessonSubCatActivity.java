/*
 * Shows, as a grid, the episodes of one season, whose label arrives in the "sesson_name" intent
 * extra. onCreate sets the title, picks the column count and calls filterEpisodes. filterEpisodes
 * reads the shared StreamListHolder list, parses the season number out of the label, copies the
 * matching episodes into filteredEpisodes and passes them to showEpisodes. showEpisodes either
 * builds a MovieCategoryAdapter under the animation chosen in preferences, or shows the "no
 * episode" message through showContent.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieCategoryAdapter;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.StreamListHolder;

import java.util.ArrayList;

public class SessonSubCatActivity extends AppCompatActivity {
    MovieCategoryAdapter adapter;

    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_epsiode_found)
    TextView tv_no_epsiode_found;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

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

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Starts empty and is replaced in onCreate by the intent extra, which may be null;
     * filterEpisodes checks for both cases.
     */
    private String sessonName = "";
    /**
     * Points at the holder's list itself, as returned by getStreams, not a filtered copy.
     */
    ArrayList<SeriesEpisode> episodes;
    /**
     * Receives the matches found by filterEpisodes, and is the list handed to the adapter.
     */
    ArrayList<SeriesEpisode> filteredEpisodes = new ArrayList<>();

    /**
     * Returns without changing any view when there is no season label, so neither the list nor the
     * empty message is shown in that case.
     */
    public void filterEpisodes(){
        if(sessonName==null||sessonName.isEmpty()){
            return;
        }
        // A holder that has not been filled leaves the episode list empty.
        episodes = StreamListHolder.getInstance().getStreams();

        // The season number is the text after the "Sesson" prefix
        int sessonNumber = AppUtils.parseIntOrZero(sessonName.replace("Sesson","").trim());

        // The null check is part of the loop condition, so a null holder list gives no matches and
        // showEpisodes then shows the empty message.
        for (int i = 0; episodes != null && i < episodes.size(); i++) {
            if(episodes.get(i).getSeason()==sessonNumber){
                filteredEpisodes.add(episodes.get(i));
            }
        }

        showEpisodes(filteredEpisodes);

    }
    /**
     * Either branch hides the progress view, so the spinner disappears whether or not there is
     * anything to show.
     */
    public void showContent(Boolean hasContent) {
        if (hasContent) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * A null or empty list shows the "no episode" message. Otherwise the list is shown through a
     * new adapter, and the preference is compared without regard to case: any value other than the
     * two slide names gets the scale-in animation, all with a 1000 ms alpha fade.
     */
    public void showEpisodes(ArrayList<SeriesEpisode> episodes) {
        if (episodes != null && episodes.size() > 0) {
            showContent(true);
            adapter = new MovieCategoryAdapter(episodes, context);

            String catAnim = AppPreferences.getMovieCatAnimation(context);
            if (catAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (catAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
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
            showContent(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(this);

        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);

        context = this;

        iv_back.setVisibility(View.VISIBLE);
        sessonName = getIntent().getStringExtra("sesson_name");

        // A missing or empty extra falls back to the title "Episodes"; filterEpisodes then returns
        // early for the same condition.
        if(sessonName!=null&&!sessonName.isEmpty()){
            tv_title.setText(sessonName);
        }else{
            tv_title.setText("Episodes");
        }
        // Large screens take their column count from AppUtils.getColumnCount, and every other
        // screen size uses a fixed three-column grid.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int columns=AppUtils.getColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
        }
        else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        // Runs only after the layout manager is set, because showEpisodes may attach an adapter to
        // the RecyclerView straight away.
        filterEpisodes();

    }
}
