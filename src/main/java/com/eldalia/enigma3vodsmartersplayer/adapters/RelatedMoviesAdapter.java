/*
 * Adapter for the related-movies strip on MovieDetailActivity. Each row shows a ChannelItem's name
 * and its stream icon through Picasso, plus a heart when FavouritesDatabase marks the stream id as
 * a favourite. A tap starts MovieDetailActivity again for that movie, with the stream fields
 * passed as extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Related movies under a movie's details: a tap opens that movie's details from the same list
 * (the list type is handed on as the intent's action).
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter<RelatedMoviesAdapter.RelatedHolder> {
    final Context context;
    final ArrayList<ChannelItem> items;
    final MovieDetailActivity activity;
    /**
     * The same value is used for every row's intent.
     */
    final String listType;
    final FavouritesDatabase favorites;

    public RelatedMoviesAdapter(Context context, ArrayList<ChannelItem> items, MovieDetailActivity activity, String listType) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.listType = listType;
        // Created once per adapter, then queried with isFavourite on every bind.
        this.favorites = new FavouritesDatabase(context);
    }

    @NonNull
    @Override
    public RelatedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedHolder holder, int position) {
        // Declared final so the anonymous listener can capture it. The item itself is captured
        // rather than its position, so a tap opens the movie bound to this row even if rows have
        // moved since.
        final ChannelItem item = items.get(position);
        holder.title.setText(item.getName() != null ? item.getName() : "");
        // A null or empty icon URL goes straight to the placeholder. Otherwise the image is scaled
        // to 120 by 160, with the placeholder used while loading and on error.
        if (item.getStreamIcon() != null && !item.getStreamIcon().isEmpty()) {
            Picasso.with(context).load(item.getStreamIcon()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        holder.heart.setVisibility(favorites.isFavourite(item.getStreamId()) ? View.VISIBLE : View.GONE);
        // A new listener per bind replaces the one a recycled row carried.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens another detail screen on top of the current one. The extra keys must match
                // the names MovieDetailActivity reads.
                Intent intent = new Intent(context, MovieDetailActivity.class);
                intent.setAction(listType);
                intent.putExtra("streamId", item.getStreamId());
                intent.putExtra("MovieName", item.getName());
                intent.putExtra("stream_type", item.getStreamType());
                intent.putExtra("ContainerExtension", item.getContainerExtension());
                intent.putExtra("ImageUrl", item.getStreamIcon());
                intent.putExtra("catid", item.getCategoryId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is static and keeps only the row's views, with no reference to the adapter.
     */
    static class RelatedHolder extends RecyclerView.ViewHolder {
        final LinearLayout card;
        final ImageView poster;
        final TextView title;
        final ImageView heart;

        RelatedHolder(View itemView) {
            super(itemView);
            // These view ids come from custom_movie_sub_category, the same row layout that
            // PlaylistAdapter inflates.
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            heart = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
