/*
 * Shows a list of episodes, each as a card with a title and a poster image. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which forward to inflateViewHolder and bindItem.
 * bindItem fills the card and attaches an EpisodeClickListener2, which sends the tapped episode's
 * details to the EpisodeDetailActivity held in activity.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.activities.EpisodeDetailActivity;
import com.briretix.goodflixsmartersplayer.e.VodItem;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {

    ArrayList<VodItem> episodes;
    Context context;
    EpisodeDetailActivity activity;
    private String type;


    public EpisodeAdapter(Context context, ArrayList<VodItem> movies, EpisodeDetailActivity seriesDetialActivity, String type) {
        this.context = context;
        this.episodes = movies;
        this.activity = seriesDetialActivity;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public EpisodeViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);

        return new EpisodeViewHolder(view);
    }

    public void bindItem(@NonNull EpisodeViewHolder holder, int position) {
        // A null title shows the fixed text "Movie".
        if (episodes.get(position).getTitle() != null) {
            holder.title.setText(episodes.get(position).getTitle());
        } else {
            holder.title.setText("Movie");
        }
        // A non-empty image URL loads through Picasso, resized to 120x160, with the placeholder
        // shown while loading and on error; an empty or null URL sets the placeholder straight
        // away.
        if (episodes.get(position).getImage() != null) {
            if (!episodes.get(position).getImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(episodes.get(position).getImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                } catch (Exception e) {
                    // Any exception thrown while starting the load is shown as a short toast with
                    // its text, and the rest of the card is still bound.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }




        // The listener keeps this position fixed at bind time and reads it against the episodes
        // list only when the card is clicked.
        holder.card.setOnClickListener(new EpisodeClickListener2(this,position));



    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an EpisodeViewHolder.
        bindItem((EpisodeViewHolder) holder, position);
    }

    /**
     * Looks up its views once by id in the custom_movie_sub_category layout; findViewById returns
     * null for any id the layout lacks.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        private ImageView image,heartIcon;
        private TextView title;
        private LinearLayout card;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
