/*
 * Shows episode streams as cards in a RecyclerView, each card with a title and a poster image.
 * Cards are inflated from the movie sub-category layout and bound by position from the episodes
 * list. Each card gets a click listener that holds this adapter and the card's position. The
 * context, list, activity and source string all come in through the constructor.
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
import com.telrirex.miraitivismartersplayer.activities.EpisodeDetailActivity;
import com.telrirex.miraitivismartersplayer.e.VodStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    EpisodeDetailActivity activity;
    Context context;
    /**
     * Held by reference from the constructor, so the item count always follows this list's current
     * size.
     */
    ArrayList<VodStream> episodes;
    private String source;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        String movName = episodes.get(position).getName();
        // A null name falls back to the fixed label "Movie", and an empty name is shown as it is.
        if (movName != null) {
            holder.title.setText(episodes.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }

        String catImgUrl = episodes.get(position).getMovieImage();

        // There are three poster cases. A null URL and an empty URL both set the placeholder
        // directly. Any other URL is loaded by Picasso, resized to 120x160, with the same
        // placeholder shown while loading and on error.
        if (catImgUrl != null) {
            if (!episodes.get(position).getMovieImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(episodes.get(position).getMovieImage())
                            .resize(120, 160)
                            .placeholder(R.drawable.movie_placeholder)
                            .error(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // An exception thrown while starting the load is shown as a short toast with
                    // its text, so the bind still finishes.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // A new listener is built on each bind and keeps the position being bound at that moment.
        holder.card.setOnClickListener(new RelatedEpisodeClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public EpisodeAdapter(Context context, ArrayList<VodStream> episodes,
                          EpisodeDetailActivity activity,String source) {
        this.context = context;
        this.episodes = episodes;
        this.activity=activity;
        this.source=source;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView poster;
        private ImageView favoriteIcon;
        private LinearLayout card;


        public EpisodeViewHolder(View cardView)
        {
            super(cardView);

            poster = cardView.findViewById(R.id.iv_image);
            title = cardView.findViewById(R.id.tv_title);
            card = cardView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon=cardView.findViewById(R.id.iv_heart);
        }
    }
}
