/*
 * Shows a list of SeriesInfo entries as poster cards, each with a title, a cover image loaded by
 * Picasso and a heart for series marked as favourites. RecyclerView's create and bind calls
 * forward to createHolder and bindViewHolder. The cast in onBindViewHolder holds because
 * createHolder only returns SeriesViewHolder. Each bind reads the favourite state from
 * SeriesFavouritesDbHelper, so the heart reflects what is stored at bind time.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.activities.SeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesSubCategoryAdapter extends RecyclerView.Adapter {

    Context context;
    SeriesDetailActivity activity;
    String source;
    ArrayList<SeriesInfo> items;
    private SeriesDatabaseHelper dbHelper;
    private SeriesFavouritesDbHelper favoriteHelper;
    private ArrayList<SeriesInfo> favoriteItems;

    public SeriesSubCategoryAdapter(Context context, ArrayList<SeriesInfo> items,
                                       SeriesDetailActivity activity, String source) {
        this.context = context;
        this.items = items;
        dbHelper = new SeriesDatabaseHelper(context);
        this.activity = activity;
        this.source = source;
        favoriteHelper = new SeriesFavouritesDbHelper(context);
    }

    @NonNull
    public SeriesSubCategoryAdapter.SeriesViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesSubCategoryAdapter.SeriesViewHolder(v);
    }

    /**
     * Title and poster are set on every path so a recycled holder never keeps an earlier series'
     * text or image. A null name shows "Movie", and a null or empty cover URL uses
     * movie_placeholder without a network load.
     */
    public void bindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        if (this.items.get(position).getName() != null) {
            holder.titleView.setText(this.items.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }
        if (this.items.get(position).getCover() != null) {
            if (!this.items.get(position).getCover().equalsIgnoreCase("")) {
                // Picasso resizes the image to 120 by 160 pixels and uses movie_placeholder while
                // loading and on error. Only exceptions raised while building the request reach
                // the catch, which shows them as a toast.
                try {
                    Picasso.with(context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The favourites database is queried on each bind. A null result counts as not a
        // favourite. Both outcomes set the visibility explicitly, because a recycled holder keeps
        // its last state.
        Boolean isFav = false;
        // This uses the bound position, which stays valid while the list is changing.
        isFav = favoriteHelper.isSeriesFavourite(this.items.get(position).getSeriesId());
        // The heart follows the favourite lookup above.
        if (isFav != null && isFav) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
        // The listener is rebuilt on each bind and captures this adapter and the position at bind
        // time.
        holder.container.setOnClickListener(new SeriesSubCategoryClickListener(this, position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindViewHolder((SeriesViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    /**
     * Finds its views in custom_movie_sub_category, the same layout EpisodeSubCategoryAdapter
     * uses; iv_heart is the favourite marker that bindViewHolder toggles.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView posterView;
        private ImageView favoriteIcon;
        private LinearLayout container;

        public SeriesViewHolder(View view) {
            super(view);
            posterView = (ImageView) view.findViewById(R.id.iv_image);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            container = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }
}
