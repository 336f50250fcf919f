/*
 * Shows episodes as poster cards, each with a title and an image loaded by Picasso. Tapping a card
 * passes this adapter and the bound position to a RelatedEpisodeClickListener. The activity and
 * source given to the constructor are stored in fields.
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
import com.zaltavio.fpmediaplayersmartersplayer.activities.EpisodeDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;

import java.util.ArrayList;

public class EpisodeAdapter2 extends RecyclerView.Adapter {

    Context context;
    ArrayList<Movie2> episodes;
    EpisodeDetailActivity activity;
    private String  source;

    public EpisodeAdapter2(Context context, ArrayList<Movie2> episodes, EpisodeDetailActivity activity, String source) {
        this.context = context;
        this.episodes = episodes;
        this.activity = activity;
        this.source = source;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Reuses the same card layout as SeriesAdapter, so both adapters look up the same view
        // ids.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);

        return new EpisodeViewHolder(view);
    }

    /**
     * A null title is shown as "Movie". The click listener is rebuilt on each bind so that it
     * carries the current position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ((EpisodeViewHolder) viewHolder).title.setText((episodes.get(i).getTitle()!=null)?episodes.get(i).getTitle():"Movie");


        // A null or empty image URL shows the placeholder directly. Otherwise Picasso loads the
        // image scaled to 120×160 and shows the placeholder while loading and on a load error.
        String posterUrl = episodes.get(i).getMovieImage();

        if (posterUrl != null) {
            if (!episodes.get(i).getMovieImage().equalsIgnoreCase("")) {
                try {
                    // Load failures go to Picasso's error drawable; this catch handles only
                    // exceptions thrown while the request is being set up, such as an unusable
                    // path.
                    Picasso.with(context).load(episodes.get(i).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(((EpisodeViewHolder) viewHolder).image);
                }catch (Exception ex){
                    // The exception text is shown to the user as a short toast.
                    Toast.makeText(context, ""+ex, Toast.LENGTH_SHORT).show();
                }
            } else {
                ((EpisodeViewHolder) viewHolder).image.setImageResource(R.drawable.movie_placeholder);
            }

        } else {
            ((EpisodeViewHolder) viewHolder).image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        ((EpisodeViewHolder) viewHolder).card.setOnClickListener(new RelatedEpisodeClickListener(this,i));

    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /**
     * Looks up the card's views once, when the holder is created, so binding only sets their
     * contents.
     */
    public class EpisodeViewHolder  extends RecyclerView.ViewHolder{

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);

        }
    }

}
