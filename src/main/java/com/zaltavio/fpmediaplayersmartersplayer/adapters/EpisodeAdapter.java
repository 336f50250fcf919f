/*
 * Shows a list of Movie2 episodes in a RecyclerView, each as a card with a title and a poster
 * loaded by Picasso. onCreateViewHolder and onBindViewHolder delegate to createEpisodeView and
 * bindEpisode, which build and fill EpisodeViewHolder rows; the cast in onBindViewHolder relies on
 * every holder coming from createEpisodeView. Each bind attaches a click listener carrying the row
 * position and a long-click listener.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter{
    ArrayList<Movie2>items;
    Context context;
    SeriesDatabaseHelper database;
    private ArrayList<Movie2> displayItems;

    /**
     * The list passed in is assigned, not copied, so items and displayItems are the same object
     * and outside changes appear after a notify call.
     */
    public EpisodeAdapter(ArrayList<Movie2> items, Context context) {
        this.items = items;
        this.context = context;
        // A SeriesDatabaseHelper is created for each adapter from the given context.
        database = new SeriesDatabaseHelper(context);
        this.displayItems = items;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createEpisodeView(parent, viewType);
    }

    @NonNull
    public EpisodeViewHolder createEpisodeView(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View catView = inflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeViewHolder(catView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindEpisode((EpisodeViewHolder)holder,position);
    }

    /**
     * Fills one row: a null title shows as empty text; a null or empty image URL sets the
     * placeholder directly, otherwise Picasso loads the URL resized to 120 by 160, showing the
     * placeholder while loading and on error.
     */
    public void bindEpisode(@NonNull EpisodeViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle() != null?items.get(position).getTitle():"");
        if (items.get(position).getMovieImage() != null && !items.get(position).getMovieImage().equalsIgnoreCase("")) {
            // If starting the load throws, the row keeps its current image and still gets its
            // listeners below.
            try {
                Picasso.with(context).load(items.get(position).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.image);

            } catch (Exception e) {

            }
        } else {
            holder.image.setImageResource(R.drawable.movie_placeholder);
        }
        // The position is fixed when the row is bound, so rows must be rebound after list changes
        // for clicks to match the shown item.
        holder.card.setOnClickListener(new EpisodeClickListener(this,position));

        holder.card.setOnLongClickListener(new NoOpLongClickListener(holder));
    }


    @Override
    public int getItemCount() {
        // Counts items, the same list bindEpisode reads from.
        return items.size();
    }


    /**
     * Looks up the row's views by id once when the holder is created, so binding does no repeated
     * searches.
     */
    class EpisodeViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private ImageView favoriteIcon;
        private TextView title;
        private LinearLayout card;

        EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.iv_image);
            title = (TextView)itemView.findViewById(R.id.tv_title);
            card = (LinearLayout)itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }
    }
}
