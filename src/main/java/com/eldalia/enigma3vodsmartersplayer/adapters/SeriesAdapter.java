/*
 * Shows the series of one category as poster cards inside SeriesDetailActivity. A tap does not
 * start a new screen: SeriesItemClickListener passes the tapped item's fields to the hosting
 * activity's setSeriesData. Each bind checks a SeriesFavouritesDatabase to show or hide the heart
 * icon. The constructor creates both database helpers from the given context, and the category
 * string is kept for the click listener to read.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.eldalia.enigma3vodsmartersplayer.activities.SeriesDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<SeriesItem> items;
    private SeriesDatabaseHelper preferences;
    SeriesDetailActivity activity;
    /**
     * Package-private so SeriesItemClickListener can read it. It may be null.
     */
    String category;
    /**
     * Queried once per bound row to decide whether the heart is shown.
     */
    private SeriesFavouritesDatabase favorites;
    /**
     * Never assigned in this class, so it stays null.
     */
    private ArrayList<SeriesItem> filteredItems;

    public SeriesAdapter(Context context, ArrayList<SeriesItem> items, SeriesDetailActivity activity, String category) {
        this.context = context;
        this.items = items;
        preferences = new SeriesDatabaseHelper(context);
        this.activity = activity;
        this.category=category;
        favorites = new SeriesFavouritesDatabase(context);
    }


    /**
     * Caches the poster, title, card and heart views of one row so that binding does not search
     * the view tree again.
     */
    public class SeriesItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        public SeriesItemViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart=itemView.findViewById(R.id.iv_heart);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SeriesItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createSeriesItemViewHolder(viewGroup, viewType);
    }

    @NonNull
    public SeriesItemViewHolder createSeriesItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same card layout as EpisodeAdapter, so the view ids found in the holder must
        // exist in that layout.
        View layoutView = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesItemViewHolder(layoutView);
    }


    public void bindItem(@NonNull final SeriesItemViewHolder holder, final int position) {
        // A null name falls back to the fixed text "Movie".
        if(items.get(position).getName()!=null)
            holder.title.setText(items.get(position).getName());
        else
            holder.title.setText("Movie");
        // There are three poster cases: a null cover sets the placeholder through getResources, an
        // empty cover (compared ignoring case) sets it by resource id, and any other value is
        // loaded by Picasso at 120 by 160 pixels.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase(""))
                try {
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                }
                catch (Exception e)
                {
                    // Only an exception thrown while building the Picasso request lands here, and
                    // its text is shown in a short toast.
                    Toast.makeText(context,e+"",Toast.LENGTH_SHORT).show();
                }
            else
                holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        Boolean isFav=false;
        // The lookup uses the series id of the item being bound, so a recycled row always gets the
        // heart state of its new item.
        isFav=favorites.isFavourite(items.get(position).getSeriesId());
        // the heart follows the favourite lookup above
        if (isFav != null && isFav){
            holder.heart.setVisibility(View.VISIBLE);
        }
        else{
            holder.heart.setVisibility(View.GONE);
        }
        // The listener stores the bind-time position, so a tap reads whatever item sits at that
        // index in items.
        holder.card.setOnClickListener(new SeriesItemClickListener(this,position));
    }
}
