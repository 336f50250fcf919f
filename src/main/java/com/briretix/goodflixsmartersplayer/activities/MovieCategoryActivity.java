/*
 * Shows the movie categories as a vertical scrolling list. On creation it applies the theme,
 * inflates and binds the layout, hides the menu icon and sets the title to "Movies". It then reads
 * the categories from MovieDatabase and hands that list to a MovieCategoryAdapter on the
 * RecyclerView.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.adapters.MovieCategoryAdapter;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    MovieDatabase categoryRepository;

    ArrayList<Category> categories;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that any theme it sets is in place when the layout is
        // inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_movie_category);
        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");

        if (categoryRepository == null) {
            categoryRepository = new MovieDatabase(context);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(MovieCategoryActivity.this, LinearLayoutManager.VERTICAL, false));
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categories = categoryRepository.getCategories();
        // The adapter gets the list exactly as returned by getCategories, together with this
        // activity as its context.
        recyclerView.setAdapter(new MovieCategoryAdapter(categories, context));
    }
}
