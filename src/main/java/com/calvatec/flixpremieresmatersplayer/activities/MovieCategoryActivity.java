/*
 * Shows the movie categories from the local movie store as a vertical list titled "Movies", with
 * the menu icon hidden. The categories are read once, in onCreate, from MovieDatabase and handed
 * to MovieCategoryAdapter. downloadMovies writes "0" to both movie status preferences and then
 * opens ImportActivity2.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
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
import com.calvatec.flixpremieresmatersplayer.adapters.MovieCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    Context context;
    MovieDatabase categoryStore;
    ArrayList<VodCategory> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, where the layout is inflated, so any theme it sets
        // reaches the inflated views.
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_movie_category);
        // Binding has to follow setContentView, because before that the annotated views are not in
        // the hierarchy and the bound fields would stay null.
        ButterKnife.bind(this);
        // This activity is kept as the context for the store, the adapter and downloadMovies.
        context = this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if (categoryStore == null) {
            categoryStore = new MovieDatabase(context);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (categories == null) categories = new ArrayList<>();
        categories = categoryStore.getCategories();
        recyclerView.setAdapter(new MovieCategoryAdapter(categories, context));
    }

    /**
     * Fetches the movies again: the import screen loads the catalogue, with the movie data
     * statuses reset so it downloads them.
     */
    public void downloadMovies() {
        // Both statuses are stored before the Intent is started, so they are already in place when
        // the import screen opens.
        SettingsPreferences.setMovieCatStatus("0", context);
        SettingsPreferences.setMovieDataStatus("0", context);
        startActivity(new Intent(context, ImportActivity2.class));
    }
}
