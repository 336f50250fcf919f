/*
 * Shows a vertical list of movie categories read from a local database helper, under the title
 * "Movies" with the menu icon hidden. In onCreate the theme is applied, the layout is inflated and
 * bound, and then the category list is fetched once and handed to a CategoryAdapter.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.adapters.CategoryAdapter;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.ArrayList;

import static com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs.applyTheme;

public class MovieCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    Context context;

    ArrayList<CategoryData> categories;

    /**
     * Created in onCreate with this activity as its context, only if not already set.
     */
    MovieDatabaseHelper categoryRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it sets on the activity is in place when the
        // layout is inflated.
        applyTheme(this);
        setContentView(R.layout.activity_movie_category);
        // Must follow setContentView, because the bound view fields stay null until this call and
        // the steps below use them.
        ButterKnife.bind(this);
        context = MovieCategoryActivity.this;

        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        if (categoryRepository == null)
            categoryRepository = new MovieDatabaseHelper(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        if (categories == null)
            categories = new ArrayList<>();

        // Replaces the empty list created above with the list returned by getCategories, and the
        // adapter is built from that list.
        categories = categoryRepository.getCategories();
        recyclerView.setAdapter(new CategoryAdapter(categories, context));
    }
}
