/*
 * Shows a screen titled Movies with its menu icon hidden. It gives the RecyclerView a vertical
 * LinearLayoutManager and loads the category list from MovieDatabase into movies. All of the work
 * happens in onCreate, in this order: theme, layout, view binding, then data.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import java.util.ArrayList;

public class MovieCategoryActivity  extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    /**
     * Created in onCreate only if it is still null at that point.
     */
    MovieDatabase categoryRepository;
    Context context;
    ArrayList<LiveCategory> movies;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so it acts before inflation. ButterKnife.bind
        // must come after setContentView because it looks up views in that layout.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_movie_category);
        ButterKnife.bind(this);
        context =this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if(categoryRepository==null)
            categoryRepository = new MovieDatabase(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(MovieCategoryActivity.this, LinearLayoutManager.VERTICAL,
               false));
        if(movies==null)
        movies = new ArrayList<>();
       // Replaces whatever list was assigned just above with the one that getCategories returns.
       movies =  categoryRepository.getCategories();
    }
}
