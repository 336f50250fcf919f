/*
 * Shows a vertical list of movie categories read from a local database helper. On creation it sets
 * the language, inflates the layout, binds the views, hides the menu icon and titles the screen,
 * then loads the categories and hands them to MovieCategoryAdapter.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.MovieCategoryAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    Context context;
    com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper categoryStore;

    ArrayList<com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory> categories;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyLanguage(this);
        setContentView(R.layout.activity_movie_category);
        // The @BindView fields stay null until this call, and it must follow setContentView so the
        // ids resolve against the inflated layout.
        ButterKnife.bind(this);
        context=this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        // A new activity instance starts with this field null, so each creation builds its own
        // helper.
        if (categoryStore == null)
            categoryStore = new com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (categories == null) categories = new ArrayList<>();
        categories = categoryStore.getCategories();
        // The adapter receives the list returned by getCategories.
        recyclerView.setAdapter(new MovieCategoryAdapter(categories, context));


    }
}
