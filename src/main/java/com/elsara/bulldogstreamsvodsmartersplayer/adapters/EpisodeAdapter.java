/*
 * Binds a list of VodItem rows to cards showing a title and a 120x160 poster loaded with Picasso,
 * falling back to one built-in drawable when the URL is missing or loading fails. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which delegate to createHolder and
 * bindViewHolder, and each bind attaches fresh click and long-click listeners to the card.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<VodItem> items;
    SeriesDatabase database;
    /**
     * Starts as the same list object as items; binding and the item count read items.
     */
    private ArrayList<VodItem> displayedItems;

    public EpisodeAdapter(ArrayList<VodItem> items, Context context) {
        this.items = items;
        this.context = context;
        database = new SeriesDatabase(context);
        this.displayedItems = items;


    }


    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    public void bindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {

        // A null title still sets text so a recycled holder never keeps the previous row's title.
        if (items.get(position).getTitle() != null) {

            holder.title.setText(items.get(position).getTitle());

        } else {

            holder.title.setText("");

        }

        if (items.get(position).getMovieImage() == null || items.get(position).getMovieImage().equalsIgnoreCase("")) {

            holder.image.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);

        } else {

            // Exceptions while starting the load are swallowed, leaving the image view as it was.
            try {

                Picasso.with(context).load(items.get(position).getMovieImage()).resize(120, 160).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.image);

            }catch (Exception ignored){

            }

        }

        // The bind-time position is captured, so the listener refers to that row index even if the
        // list changes before a click.
        holder.card.setOnClickListener(new EpisodeClickListener(this,position));

        holder.card.setOnLongClickListener(new SubCatLongClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SubCategoryViewHolder.
        bindViewHolder((SubCategoryViewHolder)viewHolder,position);

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private ImageView heart;
        private LinearLayout card;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);


        }
    }
}
