/*
 * Builds the movie category screen: it applies the saved theme, inflates the layout, binds views,
 * hides the menu icon and sets the title. It then loads the categories from MoviesDatabase and
 * shows them in a vertical list. All of this runs once in onCreate, in a fixed order: the theme is
 * applied before setContentView, setContentView runs before ButterKnife.bind, and bind runs before
 * any bound view is used.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.adapters.MovieCategoryAdapter2;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {
    /**
     * Starts as null and is created in onCreate, so it can only be used once onCreate has run.
     */
    MoviesDatabase repository = null;
    ArrayList<Category> categories;
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_movie_category);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; called earlier, the required lookups find nothing and binding throws.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if (repository == null) {
            repository = new MoviesDatabase(context);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The empty list made here is replaced two lines below by getCategories, so the adapter
        // gets whatever object the database returns.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categories = repository.getCategories();
        recyclerView.setAdapter(new MovieCategoryAdapter2(categories, context));
    }
}
