/*
 * Adapter over a caller-owned list of SeriesInfo entries, each shown as a card with name, cover
 * and a heart when SeriesFavoriteDatabase marks that series id. onCreateViewHolder and
 * onBindViewHolder forward to inflateViewHolder and bindItem, which work on the concrete
 * SeriesViewHolder. Each bind reads the favourite state fresh from storage, so a heart changed
 * elsewhere shows up as soon as the row is rebound.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.activities.SeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Lists series as cards with a heart marker; a tap sends the series fields to
 * SeriesDetailActivity.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter {
    private SeriesDatabase database;
    private ArrayList<SeriesInfo> favorites;
    Context context;
    /**
     * Kept by reference, so changes made by the caller show only after the adapter is notified.
     */
    ArrayList<SeriesInfo> series;
    SeriesDetailActivity activity;
    String type;
    /**
     * Source of the heart marker, queried once per bind.
     */
    private SeriesFavoriteDatabase storage;
    /**
     * Both databases are opened per adapter instance, with the given context.
     */
    public RelatedSeriesAdapter(Context context, ArrayList<SeriesInfo> series, SeriesDetailActivity activity, String type) {
        this.context = context;
        this.series = series;
        this.database = new SeriesDatabase(context);
        this.activity = activity;
        this.type = type;
        this.storage = new SeriesFavoriteDatabase(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public SeriesViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reuses the movie card layout, so the holder looks up the same ids as the movie
        // adapter's.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);

        return new SeriesViewHolder(view);
    }

    /**
     * Title and cover fall back to "Movie" and the placeholder for null values; an empty cover
     * string also gives the placeholder.
     */
    public void bindItem(@NonNull SeriesViewHolder holder, int position) {
        if (series.get(position).getName() != null) {
            holder.title.setText(series.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }
        if (series.get(position).getCover() != null) {
            if (!series.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Cover is requested at 120 by 160, placeholder shown while loading and on
                    // error; exceptions surface as a toast.
                    Picasso.with(context).load(series.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                // Set explicitly so a recycled holder never keeps the previous series' cover.
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // A null cover gives the same placeholder, set through the drawable instead of the id.
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean favoriteFlag = false;
        // Looked up by the bind index position, like the rest of the bind.
        favoriteFlag = storage.isSeriesFavorite(series.get(position).getSeriesId());

        // The heart shows only when the series is stored as a favourite.
        if(favoriteFlag!=null && favoriteFlag){
            // The null check makes a null result count as not favourite rather than failing when
            // unboxed.
            holder.heartIcon.setVisibility(View.VISIBLE);
        }else{
            // GONE clears any heart a recycled holder still shows from its earlier row.
            holder.heartIcon.setVisibility(View.GONE);
        }

        // The listener keeps the bind-time index rather than the live position.
        holder.card.setOnClickListener(new SeriesClickListener2(this,position));



    }

    @Override
    public int getItemCount() {
        // Read from the shared list on every call.
        return series.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast only while inflateViewHolder is the sole source of holders.
        bindItem((SeriesViewHolder) holder, position);
    }

    /**
     * Caches the card views once per holder; any id absent from custom_movie_sub_category leaves
     * its field null and bindItem throws.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView image,heartIcon;
        private TextView title;
        private LinearLayout card;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
