package com.eldalia.enigma3vodsmartersplayer.activities;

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

import com.eldalia.enigma3vodsmartersplayer.adapters.MovieCategoryAdapter;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Class to show categories for movies
 */
public class MovieCategoryActivity extends AppCompatActivity {

    Context context;
    ArrayList<VodCategory> categories;
    MovieDatabase categoryStore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the views inflated from the layout
        // pick it up.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_movie_category);
        // Binding fills the recyclerView, tv_title and iv_menu fields from the inflated layout, so
        // it must come after setContentView and before any of those fields is used.
        ButterKnife.bind(this);
        this.context = this;
        // The menu icon is hidden on this screen and the header shows a fixed title.
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if (categoryStore == null) {
            // The database helper gets this activity as its context.
            categoryStore = new MovieDatabase(this.context);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (categories == null) {
            categories = new ArrayList<>();
        }
        // The list returned by the database is what the adapter shows, one row per category.
        categories = categoryStore.getCategories();
        // The adapter is attached only after the layout manager is set.
        recyclerView.setAdapter(new MovieCategoryAdapter(categories, this.context));
    }
}
