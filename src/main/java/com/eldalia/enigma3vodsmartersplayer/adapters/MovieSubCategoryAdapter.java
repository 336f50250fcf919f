/*
 * Shows a grid of video items, each card with a title and a poster image, using the same card
 * layout as the favourite movie grid. Binding fills the title and image, falling back to an empty
 * title and a placeholder picture. It also attaches a click listener and a long-click listener to
 * the card. `allItems` keeps the list given to the constructor alongside `items`.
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

import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<VodItem> items;
    SeriesDatabaseHelper store;
    private ArrayList<VodItem> allItems;

    public MovieSubCategoryAdapter(ArrayList<VodItem> items, Context context) {

        this.items = items;
        this.context = context;
        store = new SeriesDatabaseHelper(context);
        // `allItems` and `items` start as the same list object, so changes made through one show
        // through the other.
        allItems = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;


        // set name of movie
        if (items.get(position).getTitle() != null) {

            viewHolder.title.setText(items.get(position).getTitle()
            );
        } else {
            viewHolder.title.setText("");
        }


        // set image dynamically

        if (items.get(position).getMovieImage() != null && !items.get(position).getMovieImage().equalsIgnoreCase("")) {

            try {
                // The poster is loaded asynchronously at 120 by 160 pixels, with the placeholder
                // shown while loading and kept on error. If the request throws, the exception is
                // dropped and the card keeps whatever image it had.
                Picasso.with(context).load(items.get(position).getMovieImage())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(viewHolder.image);

            } catch (Exception e) {

            }

        } else {
            viewHolder.image.setImageResource(R.drawable.movie_placeholder);
        }

        // The position is captured when the row is bound. If items are inserted or removed without
        // a rebind, the listener still holds the old index.
        viewHolder.card.setOnClickListener(new EpisodeClickListener(this, position));

        viewHolder.card.setOnLongClickListener(new HolderLongClickListener(this));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView image, heartIcon;
        private LinearLayout card;

        SubCategoryViewHolder(@NonNull View itemView) {

            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);

        }

    }

}
