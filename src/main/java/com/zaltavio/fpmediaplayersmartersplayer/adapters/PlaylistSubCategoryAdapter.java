/*
 * Shows playlist entries (movies and series) as poster cards in a RecyclerView. Each bind sets the
 * title and poster, and wires a tap that opens a movie or series detail screen based on the
 * entry's stream type. It also wires a long press that builds a popup menu through
 * showItemPopupMenu. The favourite heart on each card and the favourite-related menu entries both
 * come from two favourites databases. These databases are created once in the constructor and
 * shared by every bind. confirmRemove shows a yes/no dialog whose positive button hands the entry
 * id to a removal listener.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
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
import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.PlayListSubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class PlaylistSubCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The list every bind and getItemCount read; positions from the RecyclerView index straight
     * into it.
     */
    ArrayList<SeriesItem> items;
    Context context;
    FavouritesDbHelper movieFavoriteDb;
    private SeriesFavouritesDbHelper seriesFavoriteDb;
    MoviesSeriesPlaylistDb database;
    /**
     * Assigned the same list object as items in the constructor, not a copy, so changes to one are
     * seen through the other.
     */
    private ArrayList<SeriesItem>allItems;
    PlayListSubCatActivity activity;
    public PlaylistSubCategoryAdapter(ArrayList<SeriesItem> items, Context context, PlayListSubCatActivity activity) {

        this.items = items;
        this.context = context;
        this.allItems = items;
        this.activity = activity;
        // Movie and series favourites are kept in separate helpers, and binds pick one by stream
        // type.
        movieFavoriteDb = new FavouritesDbHelper(context);
        seriesFavoriteDb = new SeriesFavouritesDbHelper(context);
        database = new MoviesSeriesPlaylistDb(context);
    }

    @NonNull
    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;

        // A null name is shown as empty text so a recycled card does not keep the previous row's
        // title.
        holder.titleView.setText(items.get(i).getName() != null ? items.get(i).getName() : "");
        // Null or empty image URLs skip Picasso and set the placeholder directly; otherwise the
        // poster is scaled to 120x160 with the same placeholder used while loading and on error.
        if (items.get(i).getMovieSeriesImage() != null && !items.get(i).getMovieSeriesImage().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(i).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                // An exception thrown while starting the load is shown as a short toast instead of
                // crashing the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }


        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is read at getAdapterPosition(), so after items move without a rebind
                // they still come from one row; a holder with no position (-1) is ignored.
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                String type = items.get(pos).getStreamType();

                Intent intent;
                int moviedI = items.get(holder.getAdapterPosition()).getMovieSeriesId();

                String containerExtension = items.get(holder.getAdapterPosition()).getContainerExtension();

                String name = items.get(holder.getAdapterPosition()).getName();

                // The "movie" check ignores case; any other value, including a null type, falls
                // through to the series screen.
                if (type != null  && type.equalsIgnoreCase("movie")) {
                    intent = new Intent(context, MovieDetailActivity.class);
                    // The movie screen gets the action "playlist" plus id, type, name, extension,
                    // image and playlist category id as extras.
                    intent.setAction("playlist");
                    intent.putExtra("streamId", moviedI);
                    intent.putExtra("stream_type", items.get(holder.getAdapterPosition()).getStreamType());
                    intent.putExtra("MovieName", name);
                    intent.putExtra("ContainerExtension", containerExtension);
                    intent.putExtra("ImageUrl", items.get(holder.getAdapterPosition()).getMovieSeriesImage());
                    intent.putExtra("catid",items.get(holder.getAdapterPosition()).getPlaylistCatId());
                    context.startActivity(intent);
                } else {
                        // The series screen gets id, name and the descriptive fields (plot, genre,
                        // cast, director, rating, release date, backdrop, trailer) read from the
                        // same position.
                        Intent seriesIntent = new Intent(context, NewSeriesDetailActivity.class);
                        seriesIntent.putExtra("series_id", moviedI);
                        seriesIntent.putExtra("seriesname", name);
                        seriesIntent.putExtra("plot", items.get(pos).getPlot());
                        seriesIntent.putExtra("genre", items.get(pos).getGenre());
                        seriesIntent.putExtra("cover", items.get(pos).getMovieSeriesImage());
                        seriesIntent.putExtra("cast", items.get(pos).getCast());
                        seriesIntent.putExtra("director", items.get(pos).getDirector());
                        seriesIntent.putExtra("rating", items.get(pos).getRating());
                        seriesIntent.putExtra("release_date", items.get(pos).getReleaseDate());
                        seriesIntent.putExtra("back_drop", items.get(pos).getBackdropPath());
                        seriesIntent.putExtra("youtube_trailer", items.get(pos).getYoutubeTrailer());
                        context.startActivity(seriesIntent);
                }

            }
        });
        holder.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Collects the row's fields and passes them to showItemPopupMenu; returning true
                // consumes the long press, so the tap listener does not also fire.
                showItemPopupMenu(holder,
                        items.get(holder.getAdapterPosition()).getMovieSeriesId(),
                        items.get(holder.getAdapterPosition()).getName(),
                        items.get(holder.getAdapterPosition()).getStreamType(),
                        items.get(holder.getAdapterPosition()).getMovieSeriesImage(),
                        items.get(holder.getAdapterPosition()).getContainerExtension(),
                        items.get(i).getPlot(), items.get(i).getCast(), items.get(i).getGenre(), items.get(i).getDirector(), items.get(i).getPlaylistCatId
                                (), items.get(i).getPlaylistName(), items.get(i).getBackdropPath(), items.get(i).getYoutubeTrailer(), items.get(i).getStreamType(), items.get(i).getRating(), items.get(i).getReleaseDate());
                return true;
            }
        });
        // Movies are checked against the movie favourites database and every other type against
        // the series one. A match shows the heart and returns early; a miss falls through to hide
        // it.
        if (items.get(i).getStreamType().equalsIgnoreCase("movie")){
            Boolean            mIsFav=false;
            if (movieFavoriteDb.isFavourite(items.get(i).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
        else {
            Boolean            mIsFav=false;
            if (seriesFavoriteDb.isSeriesFavourite(items.get(i).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Needed because holders are recycled. For example, a card first bound to a favourited
        // movie and then reused for a non-favourite would otherwise keep its visible heart.
        holder.favoriteIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of items, so an empty list shows no cards.
        return items.size();
    }

    /**
     * Looks up the card's views once, when it is created, so binds only set their contents.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ImageView poster;
        private TextView titleView;
        private LinearLayout card;
        ImageView favoriteIcon;

        SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

    /**
     * Shows a cancelable confirmation dialog. "No" is wired to CancelDialogListener and "Yes" to
     * RemoveFromPlaylistListener, which is given this adapter and the entry id.
     */
    final void confirmRemove(final  int id) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setCancelable(true)
                .setTitle(context.getResources().getString(R.string.confirm_to_removing))
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton(context.getResources().getString(R.string.no), new CancelDialogListener(this))
                .setPositiveButton(context.getResources().getString(R.string.yes), new RemoveFromPlaylistListener(this,id)).show();


    }
    /**
     * Builds the long-press menu. streamType decides which entries are visible, and the remaining
     * arguments are forwarded unchanged to the menu's click listener.
     */
    final void showItemPopupMenu(SubCategoryViewHolder holder, final int seriesID, final String title, String streamType,
                                 final String poster, final String containerExtention, final String plot, final String cast, final String genre, final String director,
                                 final String categoery_id, final String categoryName, final String backdropPath, final String youtubeTrailer, final String mediaType, final String rating, final String releaseDate) {

        // With no context, no menu is built or shown.
        if (context != null) {

            // The popup is anchored to the card's title view.
            final PopupMenu popupMenu = new PopupMenu(context, holder.titleView);
            popupMenu.inflate(R.menu.menu_playlist);

            Boolean mIsFav=false;
            // Item 4 is shown for items not yet favourited, item 3 for favourited ones
            if (streamType.equalsIgnoreCase("series"))
            {
                // Series entries hide the first two menu items; all other types show them.
                popupMenu.getMenu().getItem(0).setVisible(false);
                popupMenu.getMenu().getItem(1).setVisible(false);


                // The series favourites database is checked here, while non-series types use the
                // movie favourites database below.
                if (!seriesFavoriteDb.isSeriesFavourite(seriesID))
                {
                    popupMenu.getMenu().getItem(4).setVisible(true);

                }
                else
                {
                    popupMenu.getMenu().getItem(3).setVisible(true);


                }

            }
            else {
                popupMenu.getMenu().getItem(0).setVisible(true);
                popupMenu.getMenu().getItem(1).setVisible(true);
                if (!movieFavoriteDb.isFavourite(seriesID))
                {
                    popupMenu.getMenu().getItem(4).setVisible(true);

                }
                else
                {
                    popupMenu.getMenu().getItem(3).setVisible(true);


                }

            }

            // The click listener receives this adapter, the entry's fields, the popup itself and
            // the holder, so it can act on the row that was long-pressed.
            popupMenu.setOnMenuItemClickListener(new MovieOptionsMenuListener(this, seriesID, containerExtention, streamType, popupMenu, mediaType,
                    title, poster, plot, genre, cast, director, rating, releaseDate, backdropPath, youtubeTrailer, holder));
            popupMenu.show();

        }
    }


}
