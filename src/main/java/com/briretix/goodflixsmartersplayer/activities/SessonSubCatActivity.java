/*
 * Shows the episodes of one season, taken from episodes already held in the ChannelListHolder
 * singleton rather than fetched here. onCreate reads the season title from the "sesson_name"
 * extra, sets the screen title, picks the grid width and calls loadEpisodes. loadEpisodes turns
 * the title back into a season number, copies the matching episodes into filteredEpisodes and
 * passes them to showEpisodes. showEpisodes either fills the grid through an animation adapter
 * chosen from stored settings or shows the "no episode" text.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.adapters.MovieSubCategoryAdapter;
import com.briretix.goodflixsmartersplayer.e.VodItem;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;

import java.util.ArrayList;

public class SessonSubCatActivity extends AppCompatActivity {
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Refers to the list held by ChannelListHolder, not to a copy made here.
     */
    ArrayList<VodItem> episodes;
    MovieSubCategoryAdapter adapter;
    private Context context;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    private String sessonName="";
    /**
     * Filled by loadEpisodes and never cleared, so the list stays correct only because
     * loadEpisodes runs once per activity, from onCreate.
     */
    ArrayList<VodItem> filteredEpisodes=new ArrayList<>();

    /**
     * Depends on the holder having been filled before this screen opened; nothing is fetched here.
     */
    public void loadEpisodes() {
       // A null or empty title returns without touching any view, so neither the grid nor the
       // empty text is set up.
       if(sessonName!=null){
           if(!sessonName.isEmpty()){
               // A holder that has not been filled leaves the episode list empty.
               episodes=ChannelListHolder.getInstance().getItems();
               // season number from a title like "Sesson 2"
               int sesonNumber= PlaylistDialogs.parseIntOrZero(sessonName.replace("Sesson","").trim());
               // The null check in the loop condition skips filtering when the holder has no
               // items. The match is exact: "Sesson 2" gives "2", then 2, and only episodes with
               // getSeason() == 2 are kept.
               for (int i=0;episodes!=null&&i<episodes.size();i++){
                   if(episodes.get(i).getSeason()==sesonNumber){
                       filteredEpisodes.add(episodes.get(i));
                   }
               }
               showEpisodes(filteredEpisodes);
           }
       }
    }


    /**
     * Switches between the grid and the "no episode" text; the progress view is hidden in both
     * cases.
     */
    public void setContentVisible(Boolean visible) {
        if (visible) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * A null or empty list shows the "no episode" text instead of an empty grid.
     */
    public void showEpisodes(ArrayList<VodItem> episodes) {
        if (episodes != null && episodes.size()>0) {
            setContentVisible(true);
            // The adapter gets the filtered list, not every held episode.
            adapter = new MovieSubCategoryAdapter( episodes, context);
            //recycler view animation
            String animation= AppSettingsStore.getMovieCatAnimation(context);

            // Any animation setting other than the two names, including an unknown one, falls back
            // to ScaleInAnimationAdapter.
            if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
            {
                SlideInLeftAnimationAdapter animationAdapter = new SlideInLeftAnimationAdapter(adapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                // Wrapping in AlphaInAnimationAdapter combines slide and fade; with
                // setFirstOnly(false) the 1000 ms animation runs whenever a cell is bound, not
                // only the first time.
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animationAdapter));
            }
            else if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
            {
                SlideInRightAnimationAdapter animationAdapter = new SlideInRightAnimationAdapter(adapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animationAdapter));
            }
            else
            {
                ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
                animationAdapter.setDuration(1000);
                animationAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animationAdapter));
            }
            // The adapter was attached just above, so this only triggers the first layout of the
            // cells.
            adapter.notifyDataSetChanged();
        } else {
            setContentVisible(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_episode);
        ButterKnife.bind(this);
        context = this;
        iv_back.setVisibility(View.VISIBLE);
        sessonName = getIntent().getStringExtra("sesson_name");
        // Falls back to the "Episodes" title when no season name was passed.
        if(sessonName!=null && !sessonName.isEmpty()){
           tv_title.setText(sessonName);
       }else{
           tv_title.setText("Episodes");
       }
        // Only a size of exactly LARGE uses the computed column count; every other size bucket,
        // including extra-large, gets three columns.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int sizeAdapter = PlaylistDialogs.calculateGridColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, sizeAdapter));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }
        // Runs after the layout manager is set, so the RecyclerView can lay out the adapter that
        // showEpisodes attaches.
        loadEpisodes();
    }
}
