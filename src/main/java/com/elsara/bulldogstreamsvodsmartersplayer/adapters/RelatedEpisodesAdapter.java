/*
 * Feeds a RecyclerView of episode cards from a list of VodItem. createEpisodeHolder inflates the
 * shared sub-category card layout. bindEpisode fills each card's title and poster through Picasso
 * and attaches a RelatedEpisodeClickListener. That listener reads the same episodes list and calls
 * back into the EpisodeDetailActivity held here.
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
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.EpisodeDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Lists episodes in a grid of cards; tapping a card hands that episode to the hosting detail
 * activity.
 */
public class RelatedEpisodesAdapter extends RecyclerView.Adapter {
    /**
     * Receives the tapped episode through setEpisode, called by RelatedEpisodeClickListener, which
     * reads this field directly.
     */
    EpisodeDetailActivity activity;
    Context context;
    /**
     * The caller's list, kept by reference; getItemCount and the click listener both read it, so
     * changes need a notify call to keep the view in step.
     */
    ArrayList<VodItem> episodes;
    private String category;

    /**
     * All four arguments are stored as given; nothing is loaded until RecyclerView binds a row.
     */
    public RelatedEpisodesAdapter(Context context, ArrayList<VodItem> episodes, EpisodeDetailActivity activity, String category) {
        this.context = context;
        this.episodes = episodes;
        this.activity = activity;
        this.category = category;
    }

    @NonNull
    public EpisodeViewHolder createEpisodeHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching so RecyclerView can add it; the layout must contain the four
        // ids EpisodeViewHolder looks up.
        return new EpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, viewGroup, false));
    }

    /**
     * Binds the title and poster for one episode; a null name shows "Movie" instead.
     */
    public void bindEpisode(@NonNull EpisodeViewHolder episodeViewHolder, int position) {
        TextView textView;
        String title;
        // Only null is replaced; an empty name is shown as an empty title.
        if (this.episodes.get(position).getName() != null) {
            textView = episodeViewHolder.titleView;
            title = this.episodes.get(position).getName();
        } else {
            textView = episodeViewHolder.titleView;
            title = "Movie";
        }
        textView.setText(title);
        // A null or empty image URL shows the placeholder drawable without starting a load.
        if (this.episodes.get(position).getMovieImage() == null) {
            episodeViewHolder.imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.mr_button_dark));
        } else if (!this.episodes.get(position).getMovieImage().equalsIgnoreCase("")) {
            try {
                // The poster is loaded at 120 by 160 with the same drawable used as its
                // placeholder and error image.
                Picasso.with(this.context).load(this.episodes.get(position).getMovieImage()).resize(120, 160).error(R.drawable.mr_button_dark).placeholder(R.drawable.mr_button_dark).into(episodeViewHolder.imageView);
            } catch (Exception e) {
                // A failure while starting the load is shown as a short toast with the exception
                // text, not rethrown.
                Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            episodeViewHolder.imageView.setImageResource(R.drawable.mr_button_dark);
        }
        // A new listener is attached on every bind so it carries the current index.
        episodeViewHolder.cardLayout.setOnClickListener(new RelatedEpisodeClickListener(this, position));
    }

    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return this.episodes.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns an EpisodeViewHolder.
        bindEpisode((EpisodeViewHolder) viewHolder, position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is not used; every row uses the same card.
        return createEpisodeHolder(viewGroup, viewType);
    }

    /**
     * Holds the card views; the heart icon is looked up but this adapter never changes it.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardLayout;
        private ImageView heartIcon;
        private ImageView imageView;
        private TextView titleView;

        /**
         * Views are found once when the holder is made and reused on every bind; if one of the
         * four ids is missing from the layout, findViewById returns null for it.
         */
        public EpisodeViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
        }
    }
}
