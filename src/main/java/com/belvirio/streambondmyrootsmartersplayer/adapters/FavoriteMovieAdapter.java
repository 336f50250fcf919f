/*
 * Shows favourite streams as RecyclerView cards with poster, title and a heart marker, and lets
 * the user search them. The constructor stores one list as both movies (what rows show) and
 * allMovies (the full set). filter hands the query to SearchFilterTask on a new thread, which
 * posts its matches to the UI thread, where SearchResultsUpdater swaps movies and refreshes the
 * rows. Taps and long presses go to separate listener classes that read the row by its current
 * adapter position, and the long-press path opens a popup whose choices play the stream or change
 * the favourites database.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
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
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.fragments.FavoriteMovieFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

public class FavoriteMovieAdapter extends RecyclerView.Adapter{

    /**
     * The list rows are bound from. getItemCount and every listener index into it, so it is
     * whichever of allMovies or searchResults the last search applied.
     */
    ArrayList<LiveStream> movies;
    ArrayList<LiveStream> searchResults;
    ArrayList<LiveStream> allMovies;
    Context context;
    FavouritesDbHelper database;
    FavoriteMovieFragment fragment;
    public int queryLength, previousQueryLength;

    public FavoriteMovieAdapter(ArrayList<LiveStream> movies, Context context, FavoriteMovieFragment movieFragment) {
        this.movies = movies;
        this.context = context;
        // Both fields hold the same list object, so until a search runs, movies and allMovies are
        // one list.
        this.allMovies = movies;
        this.fragment=movieFragment;
        database = new FavouritesDbHelper(context);
    }

    /**
     * Returns at once. The filtering runs on a new thread and the result arrives later on the UI
     * thread, which needs context to be an Activity because SearchFilterTask casts it.
     */
    public void filter(final String query, final TextView emptyView) {
        new Thread(new SearchFilterTask(this, query, emptyView)).start();
    }

    @NonNull
    public FavoriteMovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new FavoriteMovieViewHolder(view);
    }
    /**
     * Overwritten on every bind, so it holds the position bound last, not that of any particular
     * row.
     */
    int position = 0;

    public void bindViewHolder(@NonNull final FavoriteMovieViewHolder holder, final int pos) {
        this.position=pos;
        if (movies.get(pos).getName() !=null)
            holder.title.setText(movies.get(pos).getName());
        else holder.title.setText("");

        // An icon is loaded only for a non-empty URL, scaled to 120 by 160 with the placeholder
        // shown while loading and on error. Otherwise the placeholder is set directly, so a reused
        // card drops its old poster.
        if (movies.get(pos).getStreamIcon() != null && !movies.get(pos).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(movies.get(pos).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_placeholder)
                        .placeholder(R.drawable.movie_placeholder)
                        .into(holder.image);
            } catch(Exception e) {
                // Only exceptions thrown while building the request reach here; the toast shows
                // the exception's text.
                Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
            }
        }
       else holder.image.setImageResource(R.drawable.movie_placeholder);

        // The listeners get the holder rather than pos, so they find the row when the tap happens.
        holder.card.setOnClickListener(new FavoriteMovieItemClickListener(this, holder));

        holder.card.setOnLongClickListener(new FavoriteMovieLongClickListener(this, holder));

        Boolean isFavourite=false;

        // Reads the bind position pos, which stays valid during layout changes.
        if (database.isFavourite(movies.get(pos).getStreamId()))
            holder.heart.setVisibility(View.VISIBLE);
        else holder.heart.setVisibility(View.GONE);


    }

    /**
     * Builds the long-press menu anchored on the title. Whether the stream is already a favourite
     * decides which of menu items 3 and 4 is made visible. FavoriteMoviePopupMenuListener handles
     * the choice and receives the popup itself so it can dismiss it.
     */
    final void showPopupMenu(final FavoriteMovieViewHolder holder, final int streamId,
                                   String categoriId, final String movieName,
                                   final String streamType, final String imgUrl, final String ContainerExtension) {

        if (context != null) {

            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavourite=false;
            //check isFavourite
            if (database.isFavourite(streamId)) popup.getMenu().getItem(3).setVisible(true);
            else popup.getMenu().getItem(4).setVisible(true);

            popup.setOnMenuItemClickListener(new FavoriteMoviePopupMenuListener
                    (this, streamId, ContainerExtension, popup, holder, movieName, streamType, imgUrl));
            popup.show();
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    class FavoriteMovieViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout card;
        private ImageView image;
        ImageView heart;
        private TextView title;

        FavoriteMovieViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a FavoriteMovieViewHolder.
        bindViewHolder((FavoriteMovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }
}
