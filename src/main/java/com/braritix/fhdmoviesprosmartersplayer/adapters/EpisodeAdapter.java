/*
 * Shows a series' episodes as cards, each with a title and a poster loaded by Picasso, and hands
 * the tapped episode to EpisodeDetailActivity. Binding reads the episode at the given position
 * from the list passed to the constructor. Each click listener keeps that position and reads the
 * same list when the card is tapped.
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
import com.braritix.fhdmoviesprosmartersplayer.activities.EpisodeDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesEpisode> episodes;
    Context context;
    EpisodeDetailActivity activity;
    private String source;


    public EpisodeAdapter(Context context, ArrayList<SeriesEpisode> rowItems, EpisodeDetailActivity activity, String source) {
        this.context = context;
        this.episodes = rowItems;
        this.activity = activity;
        this.source = source;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createEpisodeHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindEpisodeHolder((EpisodeViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @NonNull
    public EpisodeViewHolder createEpisodeHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeViewHolder(view);
    }

    public void bindEpisodeHolder(@NonNull EpisodeViewHolder holder, int position) {
        // A null name shows the fixed text "Movie"; an empty name is shown as it is.
        if (episodes.get(position).getName() != null)
            holder.title.setText(episodes.get(position).getName());
        else
            holder.title.setText("Movie");

        // There are three cases. A non-empty URL is loaded and resized to 120 by 160 px, with the
        // placeholder shown while it loads and if it fails. An empty URL or a null URL shows the
        // placeholder directly.
        if (episodes.get(position).getMovieImage() != null) {

            if (!episodes.get(position).getMovieImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(episodes.get(position).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder).into(holder.image);
                } catch (Exception e) {
                    // An exception thrown while building the request is shown as a short toast of
                    // its text, and the bind carries on.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        // The position is fixed at bind time, and the listener reads episodes by that index when
        // the card is tapped.
        holder.card.setOnClickListener(new EpisodeClickListener2(this, position));

    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView image, heartIcon;
        private TextView title;
        private LinearLayout card;

        public EpisodeViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_image);
            title = (TextView) view.findViewById(R.id.tv_title);
            card = view.findViewById(R.id.card_movie_sub_cat);
            heartIcon = view.findViewById(R.id.iv_heart);
        }
    }

}
