/*
 * Shows favourite movies as a horizontal row of poster tiles, each with a title, a Picasso-loaded
 * poster and a heart that reflects whether the stream id is in the favourites database. A tap
 * opens the detail screen through MovieDetailClickListener, and a long press goes to
 * SubCatLongClickListener. showPopupMenu builds the options menu whose choices
 * FavMenuItemClickListener handles. That listener reads and changes this adapter's movies, favDb,
 * context and fragment directly. Because the movie list is kept by reference, removals also change
 * the caller's list.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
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
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class SubCatAdapter extends RecyclerView.Adapter {

    /**
     * Uses the same slide-and-fade add and remove animations as the category rows: 30% of the tile
     * height, 300 ms.
     */
    class SubCatViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder
    {

        private CardView card;
        /**
         * Package-visible so that FavMenuItemClickListener can show or hide the heart after a
         * database change.
         */
        ImageView favIcon;
        private ImageView posterImage;
        private LinearLayout outerLayout;
        private TextView titleText;

        SubCatViewHolder(@NonNull View view)
        {
            super(view);
            posterImage = (ImageView)view.findViewById(R.id.iv_image);
            titleText = (TextView)view.findViewById(R.id.tv_title);
            card = (CardView)view.findViewById(R.id.card_movie_sub_cat);
            favIcon = (ImageView)view.findViewById(R.id.iv_heart);
            outerLayout = (LinearLayout)view.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewholder)
        {
            ViewCompat.setTranslationY(itemView, (float)(-itemView.getHeight()) * 0.3F);
            ViewCompat.setAlpha(itemView, 0.0F);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener)
        {
            ViewCompat.animate(itemView).translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewholder)
        {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewholder, ViewPropertyAnimatorListener viewpropertyanimatorlistener)
        {
            ViewCompat.animate(itemView).translationY((float)(-itemView.getHeight()) * 0.3F).alpha(0.0F).setDuration(300L).setListener(viewpropertyanimatorlistener).start();
        }
    }


    Context context;
    int counter;
    FavouritesDatabaseHelper favDb;
    FavMovieSeriesCatFragment fragment;
    ArrayList<StreamItem> movies;
    String type;

    public SubCatAdapter(ArrayList<StreamItem> movieList, Context context1, FavMovieSeriesCatFragment favmovieseriescatfragment)
    {
        counter = 0;
        // Starts as the shared movie stream type from Constants.
        type = Constants.movieType;
        movies = movieList;
        context = context1;
        favDb = new FavouritesDatabaseHelper(context1);
        fragment = favmovieseriescatfragment;
    }

    /**
     * Does nothing when context is null. The menu is anchored to the tile's title, and the click
     * listener receives a snapshot of the stream details taken now.
     */
    final void showPopupMenu(SubCatViewHolder subcatviewholder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension)
    {
        if(context != null)
        {
            PopupMenu popupmenu = new PopupMenu(context, subcatviewholder.titleText);
            popupmenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean.valueOf(false);
            // Exactly one of menu items 3 and 4 is made visible, depending on favourite status, so
            // the menu resource must list at least five items in that order.
            if(favDb.isFavourite(streamId))
            {
                popupmenu.getMenu().getItem(3).setVisible(true);
            } else
            {
                popupmenu.getMenu().getItem(4).setVisible(true);
            }
            popupmenu.setOnMenuItemClickListener(new FavMenuItemClickListener(this, streamId, containerExtension, popupmenu, subcatviewholder, name, streamType, streamIcon));
            popupmenu.show();
        }
    }

    @NonNull
    public SubCatViewHolder createHolder(@NonNull ViewGroup viewgroup, int i)
    {
        return new SubCatViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewgroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position)
    {
        bindHolder((SubCatViewHolder)viewholder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int viewType)
    {
        return createHolder(viewgroup, viewType);
    }

    /**
     * Fills one tile from the movie at position and attaches fresh click and long-click listeners
     * each time, because holders are recycled between movies.
     */
    public void bindHolder(@NonNull SubCatViewHolder subcatviewholder, int position)
    {
        if(movies.get(position).getName() != null)
        {
            subcatviewholder.titleText.setText(movies.get(position).getName());
        } else
        {
            subcatviewholder.titleText.setText("");
        }
        // A null or empty icon URL sets the default background directly, without starting an image
        // request.
        if(movies.get(position).getStreamIcon() != null)
        {
            if(!movies.get(position).getStreamIcon().equalsIgnoreCase(""))
            {
                try
                {
                    // The poster is scaled to 120 by 160 pixels, and the same background drawable
                    // serves as the placeholder while loading and as the image on a failed load.
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(subcatviewholder.posterImage);
                }
                catch(Exception exception)
                {
                    // Only exceptions thrown while setting up the request reach this toast; load
                    // failures show the error drawable instead.
                    Toast.makeText(context, (new StringBuilder()).append("").append(exception).toString(), Toast.LENGTH_SHORT).show();
                }
            } else
            {
                subcatviewholder.posterImage.setImageResource(R.drawable.movie_sub_cat_background);
            }
        } else
        {
            subcatviewholder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }
        subcatviewholder.outerLayout.setOnClickListener(new MovieDetailClickListener(this, subcatviewholder));
        Boolean.valueOf(false);
        // Uses the bound position, like the rest of the bind.
        if(favDb.isFavourite(movies.get(position).getStreamId()))
        {
            subcatviewholder.favIcon.setVisibility(View.VISIBLE);
        } else
        {
            // The heart must be hidden explicitly, because a recycled holder may still show the
            // previous movie's heart.
            subcatviewholder.favIcon.setVisibility(View.GONE);
        }
        subcatviewholder.outerLayout.setOnLongClickListener(new SubCatLongClickListener(this, subcatviewholder));
    }

    @Override
    public int getItemCount()
    {
        // The movie list must be non-null; its current size is read on every layout pass, so
        // removals made elsewhere show up after a notify.
        return movies.size();
    }
}
