/*
 * Binds SeriesItem entries to poster cards for SeriesDetailActivity. Each bind writes the title
 * and loads the cover through Picasso, or falls back to a placeholder. It then asks
 * SeriesFavoriteDatabase whether the series id is a favourite, toggles the heart, and sets a
 * SeriesClickListener built from this adapter and the bind position. The package-private fields
 * stay readable by other classes in the package, which is how such a listener can reach items and
 * activity.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.activities.SeriesDetailActivity;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Series poster grid used by SeriesDetailActivity. It opens both series databases once in the
 * constructor, so binding a card does not open them again.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter<RelatedSeriesAdapter.SeriesViewHolder> {
    /**
     * Used for inflation, image loading, toasts and the construction of both database helpers.
     */
    Context context;
    /**
     * Held by reference and read on every bind and by getItemCount. Each item's getSeriesId is the
     * key for the favourite lookup.
     */
    ArrayList<SeriesItem> items;
    SeriesDetailActivity activity;
    String source;
    private ArrayList<SeriesItem> seasonEpisodes;
    private SeriesDatabase seriesDb;
    /**
     * Queried with each item's series id while binding.
     */
    private SeriesFavoriteDatabase favoritesDb;

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the movie sub-category card layout, so view ids such as iv_image and tv_title are
        // the same as in the movie adapters.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        // A null name falls back to "Movie", the same rule as the other poster adapters.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }

        // The poster URL here is the series cover, where the movie adapter uses the stream icon.
        String catImgUrl = items.get(position).getCover();

        // A cover that is null or empty shows the placeholder. Only a non-empty cover is loaded
        // through Picasso at 120x160.
        if (catImgUrl != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(position).getCover())
                            .resize(120, 160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // A failure while setting up Picasso shows only as a toast with the exception
                    // text. The bind then goes on to set the heart and the click listener.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // A null cover gets the same placeholder, set through getDrawable rather than by
            // resource id.
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        Boolean status=false;

        // This runs a database lookup on every bind, on the calling thread. It uses the bound
        // position, which stays valid while an update is pending.
        boolean favStatus = favoritesDb.isSeriesFavorite(items.get(position).getSeriesId());
        // The heart icon follows favStatus.
        if (favStatus) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        // Captures the bind-time position, the same as the episode adapter.
        holder.card.setOnClickListener(new SeriesClickListener(this,position));

    }


    @Override
    public int getItemCount() {
        // The count is the current size of items, which has to be non-null here.
        return items.size();
    }

    /**
     * Builds both database helpers from the context it is given. That context has to stay valid
     * for as long as the adapter is alive.
     */
    public RelatedSeriesAdapter(Context context, ArrayList<SeriesItem> items,SeriesDetailActivity activity,String source) {
        this.context = context;
        this.items = items;
        this.seriesDb = new SeriesDatabase(context);
        this.activity=activity;
        this.source=source;
        this.favoritesDb = new SeriesFavoriteDatabase(context);
    }

    /**
     * Non-static inner class, so each holder references its adapter instance.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView poster;
        private LinearLayout card;
        private ImageView favoriteIcon;


        public SeriesViewHolder(View cardView)
        {
            super(cardView);

            // These lookups run once per created holder rather than on every bind, so a bind
            // touches only the cached views.
            poster = cardView.findViewById(R.id.iv_image);
            title = cardView.findViewById(R.id.tv_title);
            card = cardView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon=cardView.findViewById(R.id.iv_heart);
        }
    }
}
