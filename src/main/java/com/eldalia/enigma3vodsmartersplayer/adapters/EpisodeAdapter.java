/*
 * Shows a list of VodItem episodes as poster cards in a RecyclerView. onCreateViewHolder inflates
 * one card per row through createEpisodeViewHolder. onBindViewHolder casts the holder back and
 * hands it to bindItem, which fills the title and poster and attaches a click listener built from
 * this adapter and the row position. The adapter stores the list it is given and reads it on every
 * count and bind, so callers that change that list must notify the adapter.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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
import com.eldalia.enigma3vodsmartersplayer.activities.EpisodeDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<VodItem> items;
    EpisodeDetailActivity activity;
    private String categoryType;
    public EpisodeAdapter(Context context, ArrayList<VodItem> items, EpisodeDetailActivity activity, String category)
    {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.categoryType =category ;
    }
    /**
     * Looks up the title, poster, card and heart views once per inflated row so that binding does
     * not search the view tree again. The heart is found but never set in this adapter.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;
        public EpisodeViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((EpisodeViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createEpisodeViewHolder(viewGroup, viewType);
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the layout's own size parameters apply.
        View layoutView = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new EpisodeViewHolder(layoutView);
    }


    public void bindItem(@NonNull final EpisodeViewHolder holder, final int position) {
        // A row whose item has a null name shows the fixed text "Movie".
        if(items.get(position).getName()!=null)
            holder.title.setText(items.get(position).getName());
        else
            holder.title.setText("Movie");
        // There are three poster cases: a null URL sets the placeholder through getResources, an
        // empty URL (compared ignoring case) sets it by resource id, and any other value is loaded
        // by Picasso.
        if (items.get(position).getMovieImage() != null) {
            if (!items.get(position).getMovieImage().equalsIgnoreCase(""))
                try {
                    // Picasso scales the image to 120 by 160 pixels and shows the placeholder both
                    // while loading and when the load fails.
                    Picasso.with(context).load(items.get(position).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                }
                catch (Exception e)
                {
                    // Only an exception thrown while the request is built reaches here. Its text
                    // is shown as a short toast.
                    Toast.makeText(context,e+"",Toast.LENGTH_SHORT).show();
                }
            else
                holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The listener keeps the position from bind time, so a tap reads the item that sat at that
        // index when the row was last bound.
        holder.card.setOnClickListener(new RelatedEpisodeClickListener(this,position));
    }
}
