/*
 * Shows a season's episodes as poster cards, each with a title and a Picasso-loaded cover, and
 * reports taps back to the EpisodeDetailActivity it was built with. Binding reads the Movie2 at
 * the given position and falls back to fixed text and a placeholder image when data is missing. It
 * then installs an EpisodeClickListener2 holding that position. The click listener reads the
 * adapter's episodes and activity fields directly, so both must stay set for as long as cards can
 * be tapped.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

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
import com.calvatec.flixpremieresmatersplayer.activities.EpisodeDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {
    EpisodeDetailActivity activity;
    Context context;
    ArrayList<Movie2> episodes;
    private String source;


    public EpisodeAdapter(Context context, ArrayList<Movie2> list, EpisodeDetailActivity activity, String source) {
        this.context = context;
        episodes = list;
        this.activity = activity;
        this.source = source;
    }

    @NonNull
    @Override
    public EpisodeAdapter.EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((EpisodeAdapter.EpisodeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, so changes to that list need a notify
        // call before the view shows them.
        return episodes.size();
    }

    @NonNull
    public EpisodeAdapter.EpisodeViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeAdapter.EpisodeViewHolder(v);
    }

    public void bindItem(@NonNull EpisodeAdapter.EpisodeViewHolder holder, int position) {

        // A null name shows the literal "Movie"; an empty name is shown as it is.
        if (episodes.get(position).getName() != null) {
            holder.titleText.setText(episodes.get(position).getName());
        } else {
            holder.titleText.setText("Movie");
        }

        // Null and empty image strings both go straight to the placeholder without a network
        // request; only a non-empty string is handed to Picasso.
        if (episodes.get(position).getMovieImage() != null) {
            if (!episodes.get(position).getMovieImage().equalsIgnoreCase("")) {
                try {
                    // Picasso scales the image to 120 by 160 pixels and shows the placeholder
                    // while loading and when loading fails; the catch covers only exceptions
                    // thrown while setting up the request, which appear as a short toast.
                    Picasso.with(context).load(episodes.get(position).getMovieImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                } catch (Exception ex) {
                    Toast.makeText(context, ex + "", Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            Drawable image = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.posterImage.setImageDrawable(image);
        }

        // The listener captures the bind-time position, not the holder. If the list changes without
        // a rebind, the click reads whatever item is now at that index.
        holder.card.setOnClickListener(new EpisodeClickListener2(this, position));
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleText;
        private LinearLayout card;
        private ImageView favoriteIcon;

        public EpisodeViewHolder(View v) {
            super(v);
            posterImage = v.findViewById(R.id.iv_image);
            titleText = v.findViewById(R.id.tv_title);
            card = v.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = v.findViewById(R.id.iv_heart);
        }
    }

}
