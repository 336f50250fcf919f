/*
 * Shows a list of VodItem entries as poster cards, each with a title and a cover image loaded by
 * Picasso. RecyclerView's onCreateViewHolder and onBindViewHolder forward to createHolder and
 * bindViewHolder. The cast in onBindViewHolder holds because createHolder only ever returns
 * EpisodeViewHolder. The items list is kept by reference and read by index, so its size must match
 * getItemCount at bind time.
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
import com.dallafen.flixsupremesmartersplayer.activities.EpisodeDetailActivity;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EpisodeSubCategoryAdapter extends RecyclerView.Adapter {

    Context context;
    EpisodeDetailActivity activity;
    private String source;
    ArrayList<VodItem> items;

    public EpisodeSubCategoryAdapter(Context context, ArrayList<VodItem> items,
                                       EpisodeDetailActivity activity, String source) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.source = source;
    }

    @NonNull
    public EpisodeSubCategoryAdapter.EpisodeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeSubCategoryAdapter.EpisodeViewHolder(v);
    }

    /**
     * Every path sets both the title and the poster, because holders are recycled and would
     * otherwise keep the previous item's text or image. A null name shows the fixed text "Movie".
     * A null or empty image URL falls back to movie_placeholder without any network load.
     */
    public void bindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        if (this.items.get(position).getName() != null) {
            holder.titleView.setText(this.items.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }
        if (this.items.get(position).getMovieImage() != null) {
            if (!this.items.get(position).getMovieImage().equalsIgnoreCase("")) {
                // Picasso scales the image to 120 by 160 pixels and shows movie_placeholder while
                // loading and on failure. Only exceptions thrown while building the request reach
                // the catch, which reports them as a toast.
                try {
                    Picasso.with(context).load(this.items.get(position).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // A new listener is built on each bind and holds this adapter and the position at bind
        // time.
        holder.container.setOnClickListener(new EpisodeSubCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindViewHolder((EpisodeViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView posterView;
        private ImageView favoriteIcon;
        private LinearLayout container;

        public EpisodeViewHolder(View view) {
            super(view);
            posterView = (ImageView) view.findViewById(R.id.iv_image);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            container = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }

}
