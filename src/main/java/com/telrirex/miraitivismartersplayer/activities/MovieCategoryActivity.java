/*
 * Shows the list of movie categories stored in MovieDatabase. On creation it applies the saved
 * theme, inflates the layout, binds the views, hides the menu icon and sets the title. It then
 * loads the categories and hands them to a CategoryAdapter shown in a vertical RecyclerView.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.CategoryAdapter;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

public class MovieCategoryActivity extends AppCompatActivity {
    Context context;

    MovieDatabase settingsStore;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    ArrayList<VodCategory> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated views use it.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_movie_category);
        // Binding must follow setContentView, because the bound views only exist after inflation;
        // otherwise the next line would hit a null field.
        ButterKnife.bind(this);
        this.context = this;
        this.iv_menu.setVisibility(View.GONE);
        this.tv_title.setText("Movies");
        if (this.settingsStore == null) {
            this.settingsStore = new MovieDatabase(this.context);
        }
        // Items are laid out top to bottom, with the first category at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        this.categories = this.settingsStore.getCategories();
        // The adapter gets the activity as its context along with the loaded list.
        this.recyclerView.setAdapter(new CategoryAdapter(this.categories, this.context));
    }
}
