/*
 * Binds series items to cards showing a poster loaded by Picasso, a title and a heart for
 * favourites. Favourite state is read from SeriesFavouritesDbHelper on each bind and again when
 * the long-press popup opens, so the heart and menu follow the database rather than a flag on the
 * item. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder
 * and bindHolder. Clicks and long presses go to separate listener classes that receive this
 * adapter.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

public class MovieSubCategoryFragmentAdapter extends RecyclerView.Adapter {
    Context context;
    int position = 0;
    ArrayList<SeriesItem2> items;
    /**
     * Created once in the constructor from the same context; every favourite check in this adapter
     * goes through it.
     */
    SeriesFavouritesDbHelper favoriteStore;

    public MovieSubCategoryFragmentAdapter(ArrayList<SeriesItem2> items, Context context) {

        this.items = items;
        this.context = context;
        favoriteStore=new SeriesFavouritesDbHelper(context);

    }
    /**
     * Makes only one of the first two menu entries visible: entry 0 when the series is already a
     * favourite, entry 1 otherwise. All series fields go to SeriesPopupMenuListener, which handles
     * the chosen item. Nothing happens when the context is null.
     */
    final void showFavoritePopup(MovieFragmentViewHolder holder, final int seriesId,String name, String poster, String plot, String cast,
                                 String director, String genre, String releaseDate, String lastModified,
                                 String rating, String backdropPath, String trailerUrl){


        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_playlist_fav);
            Boolean valueOf = Boolean.valueOf(false);
            if (this.favoriteStore.isSeriesFavourite(seriesId).booleanValue()) {
                MenuItem item2 = popupMenu.getMenu().getItem(0);
                item2.setVisible(true);
            } else {
                MenuItem item3 = popupMenu.getMenu().getItem(1);
                item3.setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(
                    new SeriesPopupMenuListener(this,seriesId,holder,popupMenu,name,poster,plot,cast,director,genre,releaseDate,
                            lastModified,rating,backdropPath,trailerUrl));
            popupMenu.show();

        }

    }

    @NonNull
    public MovieFragmentViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new MovieFragmentViewHolder(view);
    }


    public void bindHolder(@NonNull MovieFragmentViewHolder viewHolder,final int position) {

        if (this.items.get(position).getName() != null) {
            viewHolder.titleView.setText(this.items.get(position).getName());
        } else {
            viewHolder.titleView.setText("");
        }

        // A null or empty cover skips Picasso and shows the placeholder at once; a non-empty one
        // is resized to 120 by 160, with the placeholder shown while loading and on error.
        if (this.items.get(position).getCover() != null) {
            if (!this.items.get(position).getCover().equalsIgnoreCase("")) {
                try{
                    Picasso.with(context).load(this.items.get(position).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(viewHolder.posterImage);
                }catch (Exception ex){
                    // An exception thrown while setting up the load is shown as a short toast and
                    // the bind goes on.
                    Toast.makeText(context,""+ex,Toast.LENGTH_SHORT).show();
                }
            } else {
                viewHolder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            viewHolder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The click listener and the heart use the position from bind time, while the long-press
        // listener uses the live adapter position.
        viewHolder.outerLayout.setOnClickListener(new SeriesItemClickListener(this,position));
        Boolean bool = Boolean.valueOf(false);
        // The heart is set in both branches because recycled holders may still show the previous
        // item's state.
        if (this.favoriteStore.isSeriesFavourite(this.items.get(position).getSeriesId())) {
            viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.favoriteIcon.setVisibility(View.GONE);
        }
        viewHolder.outerLayout.setOnLongClickListener(new SeriesItemLongClickListener(this,viewHolder));

    }



    @Override
    public int getItemCount() {
        // No null check here, so items must be non-null from construction.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((MovieFragmentViewHolder) viewHolder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }


    /**
     * Looks up the card's views once per inflated layout so that each bind can reuse them.
     */
    class MovieFragmentViewHolder extends RecyclerView.ViewHolder {


        private ImageView posterImage;
        private TextView titleView;
        ImageView favoriteIcon;

        private LinearLayout outerLayout;


        MovieFragmentViewHolder(@NonNull View view) {
            super(view);

            posterImage = view.findViewById(R.id.iv_image);
            titleView = view.findViewById(R.id.tv_title);
            favoriteIcon = view.findViewById(R.id.iv_heart);

            outerLayout = view.findViewById(R.id.ll_outer);
        }
    }
}
