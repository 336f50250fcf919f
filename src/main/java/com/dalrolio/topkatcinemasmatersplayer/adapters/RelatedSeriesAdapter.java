/*
 * Shows a list of series cards with a title, a cover poster and a heart for favourites, and passes
 * a tap to RelatedSeriesClickListener. onCreateViewHolder and onBindViewHolder only forward to
 * createHolder and bindHolder, which inflate custom_movie_sub_category and fill a SeriesViewHolder
 * from items by index. Favourite state is read from seriesDb on every bind, so a change shows once
 * that row is bound again. The click listener reads items, activity and listType straight from the
 * adapter, so these package-level fields are shared with it.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.activities.SeriesDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

/**
 * Lists series for SeriesDetailActivity. It opens two database helpers per adapter instance, one
 * for favorites and one for series lookups.
 */
public class RelatedSeriesAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Kept by reference, not copied. Changes the caller makes show only after the adapter is
     * notified and the row is bound again.
     */
    ArrayList<SeriesDetails> items;
    /**
     * Receives the tapped series through setSeriesDetails.
     */
    SeriesDetailActivity activity;
    /**
     * The click listener compares this with "playlist", ignoring case.
     */
    String listType;
    private SeriesDatabaseHelper favoritesDb;
    private ArrayList<SeriesDetails> favorites;
    /**
     * Answers isSeriesFavourite for the heart icon in bindHolder.
     */
    private SeriesFavouritesDbHelper seriesDb;

    /**
     * Each adapter creates its own helpers from the context, so a new adapter means new helper
     * objects.
     */
    public RelatedSeriesAdapter(Context mContext, ArrayList<SeriesDetails> items, SeriesDetailActivity activity, String listType) {
        this.context = mContext;
        this.items = items;
        favoritesDb = new SeriesDatabaseHelper(context);

        this.activity = activity;
        this.listType = listType;
        seriesDb = new SeriesFavouritesDbHelper(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SeriesViewHolder.
        bindHolder((SeriesViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public SeriesViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesViewHolder(view);
    }

    public void bindHolder(@NonNull SeriesViewHolder holder, int position) {
        // A null name shows the fixed text "Movie". An empty name is set as it is, which leaves
        // the title blank.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }

        // Null and empty cover URLs show the placeholder directly. A non-empty URL is loaded at
        // 120 by 160 with the placeholder used both before and on error.
        if (items.get(position).getCover() != null) {
            if (!items.get(position).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getCover())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // A failure only shows a toast with the exception text, and the poster is left
                    // as the recycled view had it.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            // Sets the same placeholder as the empty-URL branch, here as a Drawable taken from
            // resources.
            Drawable drawable = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.poster.setImageDrawable(drawable);
        }
        // Boxed, so the check below treats a null lookup result the same as false.
        Boolean favourite = false;
        // Uses position, like the rest of bind, so it stays valid during layout passes.
        favourite = seriesDb.isSeriesFavourite(items.get(position).getSeriesId());

        // Heart visibility follows the favourite lookup above.
        if (favourite != null && favourite) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state; a stale heart would otherwise stay visible.
            holder.heartIcon.setVisibility(View.GONE);
        }


        // The click captures the bind-time index position, not the live adapter position.
        holder.card.setOnClickListener(new RelatedSeriesClickListener(this,position));

    }

    /**
     * Looks up the four row views once for each inflated view, so binding does no findViewById.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster,heartIcon;
        private TextView title;
        private LinearLayout card;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
