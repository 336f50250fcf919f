/*
 * Shows the episodes of one season in a grid, taken from the episode list held in CategoryStore.
 * onCreate reads the sesson_name extra, uses it as the title, picks a column count and calls
 * filterEpisodes. filterEpisodes parses the season number out of the name, keeps the matching
 * episodes and passes them to setupAdapter. setupAdapter wraps a SubCategoryAdapter in the
 * animation chosen by preference, or shows the empty-state text when nothing matched. No request
 * is made here, so with nothing stored the result is empty.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.adapters.SubCategoryAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

public class SessonSubCatActivity extends AppCompatActivity {
    /**
     * The full episode list read from CategoryStore. filteredEpisodes collects the subset that
     * belongs to one season.
     */
    ArrayList<Movie2> episodes;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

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

    SubCategoryAdapter adapter ;

    private String sessonName="";
    private Context context;

    /**
     * Starts empty and is only appended to. filterEpisodes is called once, from onCreate.
     */
    ArrayList<Movie2> filteredEpisodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context=this;
        iv_back.setVisibility(View.VISIBLE);

        sessonName=getIntent().getStringExtra("sesson_name");

        // A missing or empty sesson_name falls back to the title "Episodes".
        if (sessonName==null||sessonName.isEmpty())
            tv_title.setText("Episodes");
        else
            tv_title.setText(sessonName);

        // Large screens use a configurable column count
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3) {
            int colums = PlaylistHelper.getColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(SessonSubCatActivity.this,colums));
        }

        else {
            // Screens that are not large use a fixed three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(SessonSubCatActivity.this,3));
        }

        filterEpisodes();
    }

    /**
     * A null or empty name returns before any adapter is set. "Sesson 2" leaves "2" after the
     * replace and trim; that text goes to PlaylistHelper.parseIntOrZero, and the result is
     * compared with each episode's getSeason().
     */
    public void filterEpisodes()
    {
        if (sessonName==null||sessonName.isEmpty()){
            return;
        }

        episodes = CategoryStore.getInstance().getItems();

        int sesson = PlaylistHelper.parseIntOrZero(sessonName.replace("Sesson","").trim());

        // The null check in the loop condition turns a missing store list into zero matches
        // instead of an exception.
        for (int i=0;episodes!=null&&i<episodes.size();i++){
            if (episodes.get(i).getSeason()==sesson){
                filteredEpisodes.add(episodes.get(i));
            }
        }

        setupAdapter(filteredEpisodes);
    }

    /**
     * Passing true shows the list and hides the empty text, and passing false does the reverse.
     * Both paths hide the progress view.
     */
    public void setEmptyVisible(Boolean isEmpty)
    {
        if (isEmpty){
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else{
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Non-empty input gets a SubCategoryAdapter wrapped by the preferred animator and returns
     * early. ScaleIn is used unless a slide name matches, with 1000 ms and animation on every
     * bind. Null or empty input falls through to the empty state.
     */
    public void setupAdapter(ArrayList<Movie2> filteredEpisodes)
    {
        if (filteredEpisodes!=null && filteredEpisodes.size()>0){
            setEmptyVisible(true);
            adapter = new SubCategoryAdapter(filteredEpisodes, context);


            String animation =  AppPreferences.getMovieCatAnimation(context);

            if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter animatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            }
            else if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                SlideInRightAnimatorAdapter animatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            }
            else{
                ScaleInAnimatorAdapter animatorAdapter = new ScaleInAnimatorAdapter(adapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AnimatorAdapterWrapper(animatorAdapter));
            }

            adapter.notifyDataSetChanged();
            return;
        }
        setEmptyVisible(false);

    }

}
