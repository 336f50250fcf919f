/*
 * Shows the episodes of one season. onCreate reads the sesson_name extra, sets the title and a
 * grid layout, and calls filterEpisodes. That method takes the episode list held in StreamCache,
 * keeps the episodes whose season equals the number parsed from the name, and hands them to
 * showEpisodes. No request is made here, so the screen relies on the cache already holding the
 * series' episodes, and the name must follow the "Sesson N" labels built by SessonCatActivity.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.MovieSubCategoryAdapter;
import com.telrirex.miraitivismartersplayer.e.VodStream;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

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
    MovieSubCategoryAdapter adapter;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Season label from the intent, such as "Sesson 2"; getStringExtra gives null when the extra
     * is absent, which is why null is checked together with empty.
     */
    private String sessonName = "";
    private Context context;
    ArrayList<VodStream> episodes;
    /**
     * Only grows: filterEpisodes appends to it without clearing, and it is filled by the single
     * call from onCreate.
     */
    ArrayList<VodStream> filteredEpisodes = new ArrayList<>();
    /**
     * With a null or empty name nothing happens, so neither the list nor the empty text is set and
     * the progress view is not hidden.
     */
    public void filterEpisodes() {
        if (sessonName != null && !sessonName.isEmpty())
        {

             // A cache that has not been filled leaves the episode list empty.
             episodes = StreamCache.getInstance().getItems();

          // Strips the label back to a number: "Sesson 2" becomes " 2", then "2", which
          // parseIntOrZero turns into the season to match; the replace is case-sensitive, so
          // "sesson 2" would keep its text.
          int sessonNo=  PlaylistDialogHelper.parseIntOrZero(sessonName.replace("Sesson","").trim());
            // The null check in the loop condition lets an unfilled cache yield no matches and so
            // the empty state.
            for (int i=0;episodes!=null&&i<episodes.size();i++)
            {
                VodStream vodStream=episodes.get(i);

                // Matches keep their cache order.
                if (vodStream.getSeason()==sessonNo)
                {
                    filteredEpisodes.add(episodes.get(i));
                }
            }

            // Called even when nothing matched, so that showEpisodes can switch to the empty
            // state.
            showEpisodes(filteredEpisodes);
        }
    }


    /**
     * true shows the list and hides the no-episode text, false does the reverse; both hide the
     * progress view, ending the loading state.
     */
    public void setEmptyStateVisible(Boolean val) {
        if (val) {
            tv_no_epsiode_found.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_no_epsiode_found.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ll_progress.setVisibility(View.GONE);
    }


    /**
     * Uses the same animation choice as the season list: case-insensitive preference match,
     * scale-in for any other value, 1000 ms, every bind animated, all wrapped in a fade.
     */
    public void showEpisodes(ArrayList<VodStream> episodeList) {
        if (episodeList!=null && episodeList.size()>0) {
            setEmptyStateVisible(true);
            adapter = new MovieSubCategoryAdapter(episodeList, context);
            String animation = AppPrefs.getMovieCatAnimation(context);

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
                ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
                scaleInAnimationAdapter.setDuration(1000);
                scaleInAnimationAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimationAdapter));
            }
            adapter.notifyDataSetChanged();
        } else {
            setEmptyStateVisible(false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme goes before setContentView, and binding before iv_back and tv_title are used;
        // filterEpisodes comes last because it needs the bound views and a layout manager.
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_episode);

        ButterKnife.bind(this);
        context = SessonSubCatActivity.this;
        iv_back.setVisibility(View.VISIBLE);
        sessonName = getIntent().getStringExtra("sesson_name");


        if (sessonName != null && !sessonName.isEmpty()) {
            tv_title.setText(sessonName);
        } else {
            tv_title.setText("Episodes");
        }
        // Large screens take their span count from PlaylistDialogHelper; every other size class,
        // XLARGE included, gets a fixed three-column grid.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE) {

            int spanCount = PlaylistDialogHelper.getSpanCount(context);
            GridLayoutManager layoutManager = new GridLayoutManager(SessonSubCatActivity.this,
                    spanCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }

        filterEpisodes();
    }
}
