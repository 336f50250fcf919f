/*
 * Shows the movie categories read from the local MovieDatabaseHelper as a vertical list, titled
 * "Movies" with the menu icon hidden. onCreate does all the work: after applying the theme and
 * binding the views, it loads the categories once and hands them to MovieCategoryAdapter2 with
 * this activity as context.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.adapters.MovieCategoryAdapter2;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_menu)
    ImageView iv_menu;


    ArrayList<LiveCategory> categories;
    MovieDatabaseHelper store;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_movie_category);
        ButterKnife.bind(this);
        context = this;
        iv_menu.setVisibility(View.GONE);
        tv_title.setText("Movies");
        // The fields are null on a new instance, so the helper is created here on each onCreate.
        if (store == null) {
            store = new MovieDatabaseHelper(context);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (categories == null) {
            categories = new ArrayList<>();
        }
        // Replaces the empty list made above with the store's result, and since the list is read
        // only here, later database changes show only when the activity is created again.
        categories= store.getCategories();
        recyclerView.setAdapter(new MovieCategoryAdapter2(categories, context));
    }
}
