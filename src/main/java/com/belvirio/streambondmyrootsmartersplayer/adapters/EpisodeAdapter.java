/*
 * Shows a list of MovieInfo episodes in a RecyclerView, one card per item with a title and a
 * poster loaded through Picasso. The RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which delegate to inflateHolder and bindView. Each bind attaches an EpisodeClickListener2 that
 * hands the tapped item's fields back to the EpisodeDetailActivity given to the constructor. The
 * items list is held by reference, so its current size drives getItemCount, and edits to it appear
 * only after the adapter is notified.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.activities.EpisodeDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * EpisodeClickListener2 reads this list and the activity field directly, which needs package
     * access.
     */
    ArrayList<MovieInfo> items;
    EpisodeDetailActivity activity;
    private String category;

    public EpisodeAdapter(Context c, ArrayList<MovieInfo> p, EpisodeDetailActivity activity, String category) {
        context = c;
        items = p;
        this.activity = activity;
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a holder built by
        // inflateHolder.
        bindView((EpisodeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public EpisodeViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeViewHolder(view);
    }

    public void bindView(@NonNull EpisodeViewHolder holder, final int position) {


        if (items.get(position).getName() != null) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("Movie");
        }

        // A non-empty URL is loaded by Picasso, scaled to 120x160, with the placeholder shown
        // while loading and on error; an empty or null URL sets the placeholder straight away.
        if (items.get(position).getMovieImage() != null) {

            if (!items.get(position).getMovieImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(items.get(position).getMovieImage())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterView);
                } catch (Exception e) {
                    // Exceptions thrown while building the Picasso request are shown as a short
                    // toast of the exception text instead of ending the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }

            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        // A new listener is made on every bind and captures this position, replacing whatever
        // listener the recycled card carried.
        holder.cardView.setOnClickListener(new EpisodeClickListener2(this, position));
    }


    /**
     * Caches the views of one custom_movie_sub_category card so bindView doesn't look them up on
     * every bind.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterView;
        private TextView titleView;

        private LinearLayout cardView;

        private ImageView favoriteView;


        public EpisodeViewHolder(View itemView) {

            super(itemView);
            posterView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardView = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteView = itemView.findViewById(R.id.iv_heart);
        }
    }

}
