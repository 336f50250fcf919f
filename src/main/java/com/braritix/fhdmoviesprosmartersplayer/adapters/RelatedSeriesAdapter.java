/*
 * Shows a list of series as cards with a cover, a title and a favourite heart, and hands each
 * card's click to SeriesClickListener2 together with the bound position. The list passed in is
 * used directly as the adapter's data, so getItemCount and every bind read whatever that list
 * holds at that moment. onCreateViewHolder only inflates a card and caches its views in a
 * SeriesViewHolder. onBindViewHolder then fills that holder and asks the favourite database once
 * per bind to decide whether the heart shows.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.SeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Adapter for a series list inside SeriesDetailActivity; it opens two database helpers once per
 * adapter, not once per row.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesItem> items;
    Context context;
    String source;
    private SeriesDb dbHelper;
    SeriesDetailActivity activity;
    private ArrayList<SeriesItem> episodeList;
    /**
     * Queried synchronously on every bind, so scrolling a long list runs one favourite lookup for
     * each row shown.
     */
    private SeriesFavoriteDatabase favoriteDb;


    /**
     * categories is kept by reference; source is compared later by the click listener.
     */
    public RelatedSeriesAdapter(Context context, ArrayList<SeriesItem> categories, SeriesDetailActivity activity, String source) {
        this.context = context;
        this.items = categories;
        this.dbHelper = new SeriesDb(context);
        this.activity = activity;
        this.source = source;
        this.favoriteDb = new SeriesFavoriteDatabase(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type gets the same card layout, so the viewType argument has no effect on the
        // result.
        return createSeriesHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createSeriesHolder is the only factory.
        bindSeriesHolder((SeriesViewHolder) viewHolder, position);
    }


    @Override
    public int getItemCount() {
        // items must not be null, or this throws as soon as the RecyclerView asks for the size.
        return items.size();
    }

    @NonNull
    public SeriesViewHolder createSeriesHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the card's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }

    /**
     * A missing name falls back to "Movie", and a null or blank cover falls back to the
     * placeholder.
     */
    public void bindSeriesHolder(@NonNull SeriesViewHolder holder, int position) {
        if (items.get(position).getName() != null)
            holder.title.setText(items.get(position).getName());
        else
            holder.title.setText("Movie");
        if (items.get(position).getCover() != null) {

            // Only a non-empty cover string reaches Picasso; resize fixes the decoded size, so a
            // large cover is not held at full size in a small card.
            if (!items.get(position).getCover().equalsIgnoreCase("")) {

                try {
                    // The cover is loaded at 120 by 160; a load failure shows the exception text
                    // as a toast.
                    Picasso.with(context).load(items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.image);
                } catch (Exception e) {
                    // Only exceptions thrown while the request is being built land here; a failure
                    // during Picasso's asynchronous load shows the error drawable instead.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            // Same placeholder as the blank-cover branch, set through the resources rather than
            // setImageResource.
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The initial false is always replaced by the database result on the next line.
        Boolean isInFav = false;
        // The bound position is used, since getAdapterPosition can be NO_POSITION (-1) here.
        isInFav = favoriteDb.isFavorite(items.get(position).getSeriesId());

        // The heart is shown when the series is stored as a favourite.
        if (isInFav) {
            // Both branches must set the visibility because holders are recycled; otherwise a row
            // that once showed a heart would keep it for a series that is not a favourite. GONE
            // also gives the icon's space back to the layout.
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);

        }

        // The position is captured at bind time; see SeriesClickListener2.
        holder.card.setOnClickListener(new SeriesClickListener2(this, position));
    }

    /**
     * A non-static inner holder that looks its views up once in the constructor, so binds don't
     * repeat findViewById.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView image, heartIcon;
        private TextView title;
        private LinearLayout card;

        public SeriesViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_image);
            title = (TextView) view.findViewById(R.id.tv_title);
            card = view.findViewById(R.id.card_movie_sub_cat);
            heartIcon = view.findViewById(R.id.iv_heart);
        }
    }
}
