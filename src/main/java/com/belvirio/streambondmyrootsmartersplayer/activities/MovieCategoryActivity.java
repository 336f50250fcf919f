/*
 * Shows the movie categories from the local movie database as a vertical list. In onCreate, the
 * theme is applied and the layout inflated and bound, then the header is set up and the categories
 * are loaded into a CategoryAdapter.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.CategoryAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {
    ArrayList<Category> movieCategories;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    Context context;
    MovieDatabase movieStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so that any theme it sets can affect the views the layout
        // inflates.
        PlayerHelper.applyTheme(this);

        setContentView(R.layout.activity_movie_category);
        // Must follow setContentView; until it runs, the @BindView fields are null.
        ButterKnife.bind(this);

        this.context = this;

        // Hides the menu icon so that only the title shows in the header.
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");

        if (movieStore == null) {
            movieStore = new MovieDatabase(context);
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        if (movieCategories == null) {
            movieCategories = new ArrayList<>();
        }

        // The adapter gets the list that getCategories returns.
        movieCategories = movieStore.getCategories();
        recyclerView.setAdapter(new CategoryAdapter(movieCategories, context));

    }
}
