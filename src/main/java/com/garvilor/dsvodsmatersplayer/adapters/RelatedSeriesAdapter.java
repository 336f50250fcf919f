/*
 * Shows a grid of series cells inside a series detail screen. Each bind sets the title, loads the
 * cover through Picasso or sets a fixed background, and shows a heart when the favourites database
 * holds the series id. Taps go to a RelatedSeriesClickListener built with this adapter and the
 * bound position. That listener reads the package-private series, source and activity fields
 * directly, so those fields are state shared between the two classes. The list is kept by
 * reference, not copied, so changes made to it elsewhere show up on the next bind.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.activities.SeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

/**
 * Adapter for a series grid inside SeriesDetailActivity; source is passed through to the click
 * listener.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter<RelatedSeriesAdapter.SeriesViewHolder> {
    /**
     * Used to inflate cells, to build both database helpers and to give Picasso its context, so it
     * must stay usable for as long as the adapter lives.
     */
    Context context;
    ArrayList<SeriesDetail> series;
    SeriesDetailActivity activity;
    String source;

    private SeriesHelper database;
    private ArrayList<SeriesDetail> favorites;
    /**
     * Answers the favourite check on every bind, so one lookup runs per bound cell.
     */
    private FavoriteSeriesDatabase watchlist;

    /**
     * Both database helpers are created once per adapter, not per bind.
     */
    public RelatedSeriesAdapter(Context context, ArrayList<SeriesDetail> series, SeriesDetailActivity activity, String source) {
        this.context = context;
        this.series = series;
        this.database = new SeriesHelper(context);
        this.activity = activity;
        this.source = source;
        this.watchlist = new FavoriteSeriesDatabase(context);
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        // attachToRoot is false because RecyclerView attaches the cell itself. The parent is still
        // passed so the layout's own parameters are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SeriesViewHolder(view);
    }

    /**
     * Name and cover are always reset, so recycled holders show the current series.
     */
    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder movieViewHolder, final int position) {

        //setting name
        if (series.get(position).getName() != null) {
            movieViewHolder.title.setText(series.get(position).getName());
        } else {
            // A null name falls back to the fixed label "Movie".
            movieViewHolder.title.setText("Movie");
        }

        // There are three cover cases. A null cover gets the background through getDrawable, an
        // empty string gets it through setImageResource, and any other value goes to Picasso.
        if (series.get(position).getCover() != null) {
            // An empty cover string is handled like null and gets the placeholder.
            if (!series.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Picasso resizes the image to 120 by 160 pixels. The same background is used
                    // as the placeholder while loading and as the error image, so a cover URL that
                    // fails to load ends on that background, not on a blank view.
                    Picasso.with(context)
                            .load(series.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_sub_cat_background)
                            .placeholder(R.drawable.movie_sub_cat_background)
                            .into(movieViewHolder.image);
                } catch (Exception e) {
                    // A failing image load shows the exception as a toast and the bind continues.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.image.setImageResource(R.drawable.movie_sub_cat_background);
            }
        } else {
            movieViewHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }


        // Because the flag is boxed, the check below treats a null lookup result the same as
        // false, and the heart is hidden.
        Boolean isFavorite = false;
        // position is the index already used above; getAdapterPosition() could be NO_POSITION (-1) while
        // a holder is not yet attached.
        isFavorite = watchlist.isSeriesFavorite(series.get(position).getSeriesId());
        if (isFavorite != null && isFavorite) {
            // The heart follows the favourite lookup above.
            movieViewHolder.heart.setVisibility(View.VISIBLE);
        }else {
            // GONE is set explicitly on every non-favourite bind. Without it, a recycled holder
            // would keep the heart of the row it showed before.
            movieViewHolder.heart.setVisibility(View.GONE);
        }


        // Position is fixed at bind time, as in the other grids.
        movieViewHolder.card.setOnClickListener(new RelatedSeriesClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so the list must not be null.
        return series.size();
    }

    /**
     * The four views are found once when the holder is made. The fields are private, but the
     * enclosing adapter can still read them.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        public SeriesViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            card = view.findViewById(R.id.card_movie_sub_cat);
            heart = view.findViewById(R.id.iv_heart);
        }
    }
}
