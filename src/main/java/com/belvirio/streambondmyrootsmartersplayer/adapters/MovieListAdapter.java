/*
 * Shows movies and series in a RecyclerView; each row has a poster, a title and a heart that marks
 * favourites. The adapter keeps the SeriesItem list and the context, and it opens one movie
 * favourites helper and one series favourites helper in its constructor. Each bind asks the
 * matching helper whether the row's id is a favourite, and it attaches ItemClickListener2 for taps
 * and ItemLongClickListener2 for long presses. The long-press path calls showPopupMenu, which sets
 * which menu items are visible and hands the chosen action to SeriesMenuClickListener.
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
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class MovieListAdapter extends RecyclerView.Adapter {
    ArrayList<SeriesItem> items;
    Context context;
    FavouritesDbHelper movieFavorites;
    SeriesFavouritesDbHelper seriesFavorites;

    public MovieListAdapter(ArrayList<SeriesItem> items, Context context) {
        this.items = items;
        this.context = context;

        // Both helpers are created once for each adapter, so binds reuse them;
        // SeriesMenuClickListener recreates seriesFavorites if that field is null.
        this.movieFavorites = new FavouritesDbHelper(context);
        this.seriesFavorites = new SeriesFavouritesDbHelper(context);
    }

    final void showPopupMenu(
            final ItemViewHolder holder,
            final int movie_id,
            final String movie_name,
            final String stream_type,
            final String movie_image,
            final String containerExtension,
            final String plot,
            final String cast,
            final String backdrop,
            final String director,
            final String genre,
            final String rating,
            final String releaseDate,
            final String youtubeTrailer
    ) {
        // When there is no context, no menu is shown and no listener is attached.
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);


            Boolean favexists = false;
            // Only "series" (in any case) hides items 0 to 2; every other stream type shows them.
            // The matching favourites helper then decides between item 4, shown when the id is not
            // a favourite, and item 3, shown when it is. Whichever of the two is not set keeps the
            // visibility the menu resource gives it.
            if (stream_type.equalsIgnoreCase("series")) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(false);
                popup.getMenu().getItem(2).setVisible(false);

                if (!seriesFavorites.isFavourite(movie_id)) {
                    popup.getMenu().getItem(4).setVisible(true);
                } else {
                    popup.getMenu().getItem(3).setVisible(true);
                }
            } else {

                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(true);
                popup.getMenu().getItem(2).setVisible(true);

                if (!movieFavorites.isFavourite(movie_id)) {
                    popup.getMenu().getItem(4).setVisible(true);
                } else {
                    popup.getMenu().getItem(3).setVisible(true);
                }
            }

            // The arguments follow SeriesMenuClickListener's constructor order, which differs from
            // this method's parameters: cast, director and genre come before release date and
            // rating, and backdrop moves after rating.
            popup.setOnMenuItemClickListener(new SeriesMenuClickListener(this, stream_type, movie_id, containerExtension, popup, movie_name, movie_image, plot, cast, director, genre, releaseDate, rating, backdrop, youtubeTrailer, holder));

            popup.show();
        }
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new ItemViewHolder(view);
    }

    public void populateViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A null name sets an empty title, so a reused holder does not keep the previous row's
        // text.
        if (this.items.get(position).getName() != null) {
            holder.titleView.setText(this.items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        // A null or empty URL shows the placeholder at once. Otherwise Picasso loads the image
        // scaled to 120 by 160 pixels and shows the placeholder while it loads and on error. An
        // exception thrown while starting the load appears as a toast instead of ending the bind.
        if (this.items.get(position).getMovieSeriesImage() != null) {
            if (!this.items.get(position).getMovieSeriesImage().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.items.get(position).getMovieSeriesImage()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterView);
                } catch (Exception e) {
                    Toast.makeText(this.context, e + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.posterView.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The favourite lookup below uses the bind-time position; the click listener reads the
        // holder's position at tap time.
        holder.outerLayout.setOnClickListener(new ItemClickListener2(this, position, holder));
        // Movies are checked against the movie favourites and every other type against the series
        // favourites; the heart is visible only when the matching helper reports the id.
        if (this.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Boolean favexists = false;
            if (!this.movieFavorites.isFavourite(this.items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        } else {
            Boolean favexists2 = false;
            if (!this.seriesFavorites.isFavourite(this.items.get(position).getMovieSeriesId())) {
                holder.favoriteIcon.setVisibility(View.GONE);
            } else {
                holder.favoriteIcon.setVisibility(View.VISIBLE);
            }
        }
        // Both listeners are created again on every bind, so a reused holder never keeps the
        // previous row's handlers.
        holder.outerLayout.setOnLongClickListener(new ItemLongClickListener2(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder instances.
        populateViewHolder((MovieListAdapter.ItemViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Looks up the row's views once for each holder, so a bind does not search the layout again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView posterView;
        private TextView titleView;
        ImageView favoriteIcon;
        private LinearLayout outerLayout;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.posterView = (ImageView) itemView.findViewById(R.id.iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            this.outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }
    }
}
