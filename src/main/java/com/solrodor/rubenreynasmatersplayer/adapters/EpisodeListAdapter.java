/*
 * Shows a list of Movie2 episodes as RecyclerView cards, each with a title and a poster image
 * fetched through Picasso. onCreateViewHolder inflates the card layout and caches its child views
 * in an EpisodeViewHolder. onBindViewHolder fills those views from the episode at the given index
 * and attaches an EpisodeListClickListener built from this adapter and that index. The adapter
 * reads the list it was handed directly, so the item count and every bind follow whatever the
 * caller later does to that same list.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.activities.EpisodeDetailActivity;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder>{

    Context context;
    /**
     * Backing list, held by reference and indexed by the RecyclerView position during binding and
     * counting.
     */
    ArrayList<Movie2> episodes;
    EpisodeDetailActivity activity;
    private String streamType;

    public EpisodeListAdapter(Context context, ArrayList<Movie2> episodes, EpisodeDetailActivity activity, String streamType) {
        this.context = context;
        this.episodes = episodes;
        this.activity =activity;
        this.streamType = streamType;
    }

    /**
     * Looks up the card's child views once per inflated row, so later binds of a recycled row skip
     * the view-tree search.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout cardLayout;
        private ImageView favoriteIcon;


        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);

        }



    }

    @NonNull
    @Override
    public EpisodeListAdapter.EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeListAdapter.EpisodeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListAdapter.EpisodeViewHolder holder, final int position) {


        if(episodes.get(position).getName()!=null) {

            holder.titleView.setText(episodes.get(position).getName());

        }
        else
        {
            holder.titleView.setText("Movie");
        }

        // A non-empty URL goes to Picasso. An empty string ("" is the only value equalsIgnoreCase
        // matches here) and null both fall back to the same placeholder drawable.
        if(episodes.get(position).getMovieImage()!=null) {
            if(!episodes.get(position).getMovieImage().equalsIgnoreCase("")) {
                // Picasso scales the image to 120x160 px and shows the placeholder while loading
                // and again if the download fails. An exception thrown while building the request
                // is only reported as a short toast with its text.
                try{

                    // load the episode image into the poster view
                    Picasso.with(this.context).load(episodes.get(position).getMovieImage())
                            .resize(120,160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                }
                catch (Exception e)
                {
                    Toast.makeText(this.context, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
             else{
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        }
        else
        {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The listener keeps the position passed to this bind, not the holder's live adapter
        // position.
        holder.cardLayout.setOnClickListener(new EpisodeListClickListener(this, position));


    }


    @Override
    public int getItemCount() {
        return episodes.size();
    }




}
