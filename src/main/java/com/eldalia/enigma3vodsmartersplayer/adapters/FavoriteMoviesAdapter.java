/*
 * Shows favourite movies as poster cards in a RecyclerView. Each row takes its title and poster
 * from a ChannelItem, and a heart appears when FavouritesDatabase reports the stream id as a
 * favourite. Clicks and long clicks go to MovieClickListener and MovieLongClickListener.
 * showPopupMenu builds the options menu, and PopupMenuItemListener carries out the choices against
 * the same database, context and hosting FavMoviesubCatActivity. Holders slide and fade in and out
 * as rows are added or removed.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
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
import com.eldalia.enigma3vodsmartersplayer.activities.FavMoviesubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

import java.util.ArrayList;

public class FavoriteMoviesAdapter extends RecyclerView.Adapter {

    /**
     * The list that is drawn and counted; the constructor points both this and allItems at the
     * caller's list object rather than a copy.
     */
    ArrayList<ChannelItem> items;
    Context context;
    private ArrayList<ChannelItem> allItems;
    /**
     * Position of the row bound most recently; every bind overwrites it, so it follows scrolling,
     * not a selected row.
     */
    int lastPosition = 0;
    FavouritesDatabase favDb;
    FavMoviesubCatActivity activity;

    public FavoriteMoviesAdapter(ArrayList<ChannelItem> list, Context context, FavMoviesubCatActivity activity) {
        this.items = list;
        this.context = context;
        this.allItems = list;
        this.activity = activity;
        // One helper per adapter, shared by binding and by PopupMenuItemListener for favourite
        // lookups and changes.
        favDb = new FavouritesDatabase(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MovieViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the RecyclerView attaches the row itself, and parent
        // only supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }


    public void bindViewHolder(@NonNull final MovieViewHolder holder, final int position) {
        this.lastPosition = position;
        // A null name clears the title explicitly, since a recycled holder would otherwise keep
        // the previous row's text.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // Only a non-null, non-empty icon URL is loaded; Picasso scales it to 120 by 160 and shows
        // the placeholder while loading and on failure, and any exception thrown while starting
        // the load becomes a toast.
        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a URL the placeholder is set directly, so a reused holder does not keep
            // another movie's poster.
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // New listeners are attached on every bind and receive the adapter and holder rather than
        // a fixed position.
        holder.card.setOnClickListener(new MovieClickListener(this,holder));

        holder.card.setOnLongClickListener(new MovieLongClickListener(this,holder));

        Boolean isFav=false;
        // Uses the bound position, which stays valid while the holder is not attached to a layout.
        isFav = favDb.isFavourite(items.get(position).getStreamId());

        // Both branches set visibility because holders are reused across rows.
        if (isFav) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }


    }

    /**
     * Nothing is shown when context is null; the popup is anchored at the title, and the stream
     * details are handed to PopupMenuItemListener to act on after a choice.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamid, String category, String name, String streamtype, String streamicon, String containerextension) {
        if (context != null) {

            PopupMenu popup = new PopupMenu(context, holder.title);
            //----inflating menu from xml resource
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = favDb.isFavourite(streamid);

            // Reveals an entry by index, item 3 for a favourite and item 4 otherwise, so the menu
            // resource's item order must match these indices.
            if (isFav) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            //----adding click listener
            popup.setOnMenuItemClickListener(new PopupMenuItemListener(this,streamid,containerextension,popup,holder,name,streamtype,streamicon));
            //----displaying the popup
            popup.show();
        }
    }

    /**
     * Implementing AnimateViewHolder lets the item animator call the add and remove hooks below
     * for this card.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        private LinearLayout card;
        private ImageView poster;
        private TextView title;
        ImageView heart;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            heart = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // An added row starts 30% of its height above its slot and fully transparent; a 200 px
            // row starts at -60 px.
            ViewCompat.setTranslationY(this.itemView, -this.itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides back to 0 and fades in over 300 ms; the listener passed in must be set so the
            // animator learns when the add ends.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(listener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Removal mirrors the add, moving up 30% of the height and fading out over 300 ms from
            // the row's current state, since preAnimateRemoveImpl sets nothing.
            ViewCompat.animate(this.itemView).translationY(-this.itemView.getHeight() * 0.3f).alpha(0.0f).setDuration(300).setListener(listener).start();
        }
    }
}
