/*
 * Shows the movie categories as a vertical list. onCreate runs applyColorTheme before
 * setContentView, binds the views, hides the menu icon and sets the title. It then reads the
 * categories through MovieDatabaseHelper and hands that list to MovieCategoryAdapter.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.MovieCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    ArrayList<VodCategory> categories ;
    MovieDatabaseHelper categoryRepository;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PlaylistDialogs.applyColorTheme(MovieCategoryActivity.this);
        setContentView(R.layout.activity_movie_category);
        // Must follow setContentView, because ButterKnife looks the bound views up in the inflated
        // layout; before this call those fields are still null.
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if (categoryRepository == null) {
            // The helper gets this activity as its context.
            categoryRepository = new MovieDatabaseHelper(context);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if(categories==null){
            categories = new ArrayList<>();
        }

        // Replaces the empty list created above, so the adapter receives exactly the list that
        // getCategories returns.
        categories = categoryRepository.getCategories();
        recyclerView.setAdapter(new MovieCategoryAdapter(categories, context));


    }
}
