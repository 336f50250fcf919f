/*
 * Binds SeriesDetail items into the same card layout the movie lists use, for the series detail
 * screen. onCreateViewHolder and onBindViewHolder hand off to inflateHolder and bindView, and the
 * cast in onBindViewHolder relies on inflateHolder being the only source of holders. bindView
 * fills the title and cover, then asks SeriesFavouritesDbHelper whether the series id is a
 * favourite to show or hide the heart. Last, it attaches a click listener made from the adapter
 * and the bound position.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.activities.SeriesDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Lists series cards for SeriesDetailActivity, sharing the movie card layout, and loads favourite
 * state per row.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Indexed directly by RecyclerView positions and kept by reference, so any change to it must
     * be followed by a notify call before the next bind.
     */
    ArrayList<SeriesDetail> items;
    SeriesDetailActivity activity;
    private SeriesFavouritesDbHelper favoriteDb;
    private SeriesDatabaseHelper dbHelper;
    String type;
    private ArrayList<SeriesDetail> cachedItems;

    /**
     * Both database helpers are created once here and reused for every bind, rather than being
     * opened per row.
     */
    public RelatedSeriesAdapter(Context c, ArrayList<SeriesDetail> p, SeriesDetailActivity activity, String type) {
        context = c;
        items = p;
        dbHelper = new SeriesDatabaseHelper(c);
        this.activity = activity;
        this.type = type;
        favoriteDb = new SeriesFavouritesDbHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView((SeriesViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public SeriesViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the card itself; parent is passed
        // only for layout params.
        View view = inflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }

    /**
     * The title and cover rules are the same as for episodes: a null name shows "Movie", and a
     * null or empty cover shows the placeholder.
     */
    public void bindView(@NonNull SeriesViewHolder holder, final int position) {


        if (this.items.get(position).getName() != null) {
            holder.titleView.setText(this.items.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }

        if (this.items.get(position).getCover() != null) {

            if (!this.items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    // Loads asynchronously into posterView at 120 by 160 pixels. The placeholder
                    // shows while loading and after a failure, replacing whatever a recycled
                    // holder last displayed.
                    Picasso.with(context)
                            .load(this.items.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterView);
                } catch (Exception e) {
                    // A failed load only produces a toast; binding still continues.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            // Same placeholder drawable as the empty-cover branch, set through a Drawable rather
            // than a resource id.
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean isFav = false;
        // This uses the position parameter, since getAdapterPosition can return NO_POSITION (-1)
        // during a pending layout change.
        isFav = favoriteDb.isFavourite(this.items.get(position).getSeriesId());
        // The heart icon's visibility follows the favourite lookup above.
        if (isFav != null && isFav) {
            // Reached only when the lookup returned a non-null true; a null result falls to the
            // hidden branch instead of failing on unboxing.
            holder.favoriteView.setVisibility(View.VISIBLE);
        } else {
            // Holders are reused, so the heart must be hidden explicitly or a previous row's heart
            // would stay visible.
            holder.favoriteView.setVisibility(View.GONE);
        }


        // A fresh listener per bind captures this position, which matches items only as long as
        // the list is rebound after it changes.
        holder.cardView.setOnClickListener(new SeriesClickListener(this, position));
    }


    /**
     * Holds the same view ids as the other card holders, since the layout is shared.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        /**
         * The four views are looked up once per inflated card, from the ids of the shared layout.
         */
        private ImageView posterView;
        private TextView titleView;
        private LinearLayout cardView;

        private ImageView favoriteView;


        public SeriesViewHolder(View itemView) {

            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteView = itemView.findViewById(R.id.iv_heart);
        }
    }

}
