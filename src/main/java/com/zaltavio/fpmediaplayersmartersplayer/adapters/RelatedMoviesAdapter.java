/*
 * RecyclerView adapter that shows StreamItem movies as poster cards for MovieDetailActivity. Each
 * bind sets the title, which falls back to "Movie" when the name is null. It then loads the stream
 * icon with Picasso or shows a placeholder, and shows or hides the heart after a
 * FavouritesDbHelper lookup. Finally it attaches a RelatedMovieClickListener holding the bound
 * index. That listener reads items, source and activity back from this adapter, so those
 * package-visible fields are state shared between the two classes.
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
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;
import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Shows movie streams as poster cards and marks favourites with the heart icon, using a helper
 * created per adapter.
 */
public class RelatedMoviesAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, load images through Picasso, show toasts and read the placeholder
     * drawable.
     */
    Context context;
    /**
     * This list is both the row source and what the click listener indexes into. A change to it
     * after binding changes which item a tap resolves to.
     */
    ArrayList<StreamItem> items;
    MovieDetailActivity activity;
    private FavouritesDbHelper favoritesDb;
    /**
     * RelatedMovieClickListener compares it to "playlist" ignoring case, and null is allowed.
     */
    String source;

    public RelatedMoviesAdapter(Context context, ArrayList<StreamItem> items, MovieDetailActivity activity, String source) {
        this.context = context;
        this.items = items;

        // Created once here and reused on every bind for the favourite check.
        favoritesDb = new FavouritesDbHelper(context);

        this.activity = activity;
        this.source = source;



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);

        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ((MovieViewHolder) viewHolder).title.setText((items.get(i).getName()!=null)?items.get(i).getName() : "Movie");

        // The stream icon serves as the poster; null or empty icons fall back to the placeholder.
        String posterUrl = items.get(i).getStreamIcon();

        if (posterUrl != null) {
            if (!items.get(i).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // The image is resized to 120 by 160 pixels. The placeholder shows while
                    // loading and again if the load fails.
                    Picasso.with(context).load(items.get(i).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(((MovieViewHolder) viewHolder).image);
                }catch (Exception ex){
                    // Only exceptions thrown by the Picasso call itself reach this toast, which
                    // shows the exception text. Failures during loading show the error drawable
                    // instead.
                    Toast.makeText(context, ""+ex, Toast.LENGTH_SHORT).show();
                }
            } else {
                ((MovieViewHolder) viewHolder).image.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            ((MovieViewHolder) viewHolder).image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        Boolean isFavourite=false;

        // A database lookup runs on every bind, by the bound index i; getAdapterPosition could be
        // -1 for an unplaced holder.
        if (favoritesDb.isFavourite(items.get(i).getStreamId())){
            ((MovieViewHolder) viewHolder).heart.setVisibility(View.VISIBLE);
        } else {
            ((MovieViewHolder) viewHolder).heart.setVisibility(View.GONE);
        }

        ((MovieViewHolder) viewHolder).card.setOnClickListener(new RelatedMovieClickListener(this,i));

    }

    @Override
    public int getItemCount() {
        // One row per item in the list.
        return items.size();
    }

    /**
     * Holder shared in shape with the episode and series rows; all four views come from
     * custom_movie_sub_category.
     */
    public class MovieViewHolder  extends RecyclerView.ViewHolder{

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        /**
         * All four ids must exist in custom_movie_sub_category. Otherwise findViewById returns
         * null and the bind fails when it touches that view.
         */
        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);

        }
    }
}
