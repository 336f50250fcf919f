/*
 * Shows a list of series as poster cards with a title, a Picasso-loaded cover and a heart icon for
 * favourites, and hands taps to the SeriesDetailActivity it was built with. Each bind reads the
 * SeriesItem at the given position and applies fallbacks for a missing name or cover. It then asks
 * SeriesFavouritesDatabaseHelper whether that series id is a favourite and installs a
 * SeriesClickListener2 holding the position. The click listener reads the adapter's series, source
 * and activity fields directly.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.activities.SeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    private ArrayList<SeriesItem> seasons;
    SeriesDetailActivity activity;
    String source;
    Context context;
    /**
     * This is the caller's list rather than a copy; getItemCount and every bind read it live.
     */
    ArrayList<SeriesItem> series;
    private SeriesFavouritesDatabaseHelper favoriteDb;
    private SeriesDatabaseHelper seriesDb;

    public SeriesAdapter(Context context, ArrayList<SeriesItem> list, SeriesDetailActivity activity, String source) {
        this.context = context;
        series = list;
        seriesDb = new SeriesDatabaseHelper(context);
        this.activity = activity;
        this.source = source;
        // favoriteDb is created once here and then queried on every bind.
        favoriteDb = new SeriesFavouritesDatabaseHelper(context);

    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeriesViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return series.size();
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(v);
    }

    public void bindItem(@NonNull SeriesViewHolder holder, int position) {

        // A null name falls back to the literal "Movie"; an empty one is displayed unchanged.
        if (series.get(position).getName() != null) {
            holder.titleText.setText(series.get(position).getName());
        } else {
            holder.titleText.setText("Movie");
        }

        // A null or empty cover uses the placeholder directly. A non-empty one is resized to 120
        // by 160 by Picasso, which shows the placeholder while loading and on failure, and setup
        // exceptions surface as a toast.
        if (series.get(position).getCover() != null) {
            if (!series.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(series.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                } catch (Exception ex) {
                    Toast.makeText(context, ex + "", Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            Drawable image = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.posterImage.setImageDrawable(image);
        }

        // Heart visibility depends on whether the series is saved as a favourite.
        int visibility;

        Boolean isFavourite = false;
        // The favourite lookup uses position, like the rest of the bind.
        isFavourite = favoriteDb.isSeriesFavourite(series.get(position).getSeriesId());


        // Visibility is set on every bind in both directions, so a recycled card never keeps a
        // heart from another series; a null answer counts as not a favourite.
        if (isFavourite != null && isFavourite) {
            visibility = View.VISIBLE;
        } else
            visibility = View.GONE;

        holder.favoriteIcon.setVisibility(visibility);

        // The captured index position is what SeriesClickListener2 later uses to look up the item.
        holder.card.setOnClickListener(new SeriesClickListener2(this,position));
    }


    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleText;
        private LinearLayout card;
        private ImageView favoriteIcon;

        public SeriesViewHolder(View v) {
            super(v);
            posterImage = v.findViewById(R.id.iv_image);
            titleText = v.findViewById(R.id.tv_title);
            card = v.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = v.findViewById(R.id.iv_heart);
        }
    }

}
