/*
 * Shows a list of Movie2 episodes as cards, each with a title and a poster. RecyclerView's
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder. bindHolder
 * fills each card and attaches an EpisodeClickListener2. That listener reads the package-private
 * items and activity fields to send the tapped episode's data to the EpisodeDetailActivity.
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
import com.dalrolio.topkatcinemasmatersplayer.activities.EpisodeDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {
    /**
     * The package-private fields context, items and activity are read directly by
     * EpisodeClickListener2.
     */
    Context context;
    ArrayList<Movie2> items;
    EpisodeDetailActivity activity;
    private String category;
    /**
     * The list reference is stored as given. getItemCount calls items.size() on every pass, so
     * items must not be null.
     */
    public EpisodeAdapter(Context mContext, ArrayList<Movie2> items, EpisodeDetailActivity activity, String category) {
        this.context = mContext;
        this.items = items;
        this.activity = activity;
        this.category = category;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder is the only place holders are made, and it only
        // makes EpisodeViewHolder.
        bindHolder((EpisodeViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public EpisodeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the parent but leaves attaching the
        // view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeViewHolder(view);
    }

    public void bindHolder(@NonNull EpisodeViewHolder holder, int position) {
        // A null name shows the fixed text "Movie" instead.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("Movie");
        }

        // There are three poster cases. A null URL gets the placeholder drawable and an empty URL
        // gets the placeholder resource. Any other URL is loaded by Picasso, resized to 120x160,
        // with the placeholder shown while loading and on error.
        if (items.get(position).getMovieImage() != null) {
            if (!items.get(position).getMovieImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getMovieImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // Only exceptions thrown while the load is being set up are caught here, and
                    // their text is shown in a toast.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.movie_placeholder);
            holder.poster.setImageDrawable(drawable);
        }


        // The listener keeps the position from this bind. A later rebind of the holder sets a new
        // listener.
        holder.card.setOnClickListener(new EpisodeClickListener2(this,position));

    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster,heartIcon;
        private TextView title;
        private LinearLayout card;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
        }
    }
}
