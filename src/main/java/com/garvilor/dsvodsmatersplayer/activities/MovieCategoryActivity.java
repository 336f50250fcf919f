/*
 * Shows the movie categories stored in a local MovieDatabase as a vertical list titled "Movies",
 * with the menu icon hidden. All setup runs in onCreate: it styles the screen, inflates and binds
 * the views, then reads the categories and hands them to a MovieCategoryAdapter.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.adapters.MovieCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    MovieDatabase repository;
    ArrayList<CategoryInfo> categories;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that any theme it applies affects the views inflated next.
        DialogHelper.applyThemeStyle(MovieCategoryActivity.this);
        setContentView(R.layout.activity_movie_category);
        // Must follow setContentView; until then the @BindView fields are null.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if (repository == null) {
            repository = new MovieDatabase(context);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (categories == null) {
            categories = new ArrayList<>();
        }
        // The categories field now points to the list returned by getCategories, and the adapter
        // is built from that same object.
        categories = repository.getCategories();
        recyclerView.setAdapter(new MovieCategoryAdapter(categories, context));
    }
}
