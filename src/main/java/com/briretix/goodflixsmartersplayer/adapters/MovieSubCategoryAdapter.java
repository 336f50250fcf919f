/*
 * A RecyclerView adapter that shows VodItem entries as poster-and-title cards. Each card gets an
 * EpisodeClickListener, built with the bind-time position, and an ItemLongClickListener.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.e.VodItem;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<VodItem> movies;
    SeriesDatabase movieDb;
    private ArrayList<VodItem> moviesBackup;

    /**
     * The given list is kept as is, not copied. moviesBackup refers to the same object.
     */
    public MovieSubCategoryAdapter(ArrayList<VodItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        movieDb = new SeriesDatabase(context);
        moviesBackup = movies;
    }


    @Override
    public int getItemCount() {
        // A null list throws here.
        return movies.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SubCategoryViewHolder) holder, position);
    }

    public void bindHolder(@NonNull SubCategoryViewHolder holder, int position) {
        // A null title clears the text, so a recycled card does not show the previous item's
        // title.
        if (movies.get(position).getTitle() != null) {
            holder.title.setText(movies.get(position).getTitle());
        } else {
            holder.title.setText("");
        }

        // A null or empty image URL shows the placeholder directly.
        if (movies.get(position).getMovieImage() != null && !movies.get(position).getMovieImage().equalsIgnoreCase("")) {
            try {
                // Exceptions thrown while building the request are ignored, so the bind continues
                // and still attaches the listeners. On a load error Picasso shows the placeholder.
                Picasso.with(context).load(movies.get(position).getMovieImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception ignored) {
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // Unlike the favourites listeners, this one receives the position fixed at bind time, not
        // the holder's position at tap time.
        holder.card.setOnClickListener((new EpisodeClickListener(this, position)));
        holder.card.setOnLongClickListener(new ItemLongClickListener(this));


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @NonNull
    public SubCategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SubCategoryViewHolder(view);
    }


    /**
     * The layout is the same custom_movie_sub_category used by FavoriteMovieAdapter, so the view
     * ids match those in its holder.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView poster, heart;
        private TextView title;
        private LinearLayout card;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }
}
