/*
 * Shows a list of LiveStream movies as cards, each with a title, a poster loaded through Picasso
 * and a heart shown only when FavouritesDbHelper lists the stream id. Each bind attaches
 * MovieClickListener6, which opens the detail screen, and MovieLongClickListener5, which calls
 * showPopupMenu; that popup's MovieMenuClickListener2 then plays the movie, adds it to a playlist
 * or changes its favourite state. Those listeners read the adapter's items, context, activity and
 * favoritesStore directly, so this state is shared with them. The nested holder supplies the
 * slide-and-fade animations for added and removed rows.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.activities.FavMoviesubCatActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class MovieAdapter4 extends RecyclerView.Adapter {

    final Context context;

    /**
     * The owning screen; the menu listener calls its loadFavourites after a favourite is removed.
     */
    final FavMoviesubCatActivity activity;
    int lastPosition = 0;
    /**
     * The caller's list, kept by reference rather than copied; the click and menu listeners index
     * into it by adapter position.
     */
    ArrayList<LiveStream> items;
    FavouritesDbHelper favoritesStore;
    private ArrayList<LiveStream> sourceItems;

    public MovieAdapter4(ArrayList<LiveStream> items, Context c, FavMoviesubCatActivity activity) {
        this.items = items;
        this.context = c;
        sourceItems = items;
        this.activity = activity;
        favoritesStore = new FavouritesDbHelper(context);

    }

    /**
     * Builds the long-press menu anchored on the row title. The values passed in are copied into
     * MovieMenuClickListener2 now, so a later rebind of the holder does not change what the menu
     * acts on. Does nothing when context is null.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, final String catId, final String movieName, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            final PopupMenu popup = new PopupMenu((this.context), holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = false;
            // The database is asked again each time the menu opens, so the menu reflects changes
            // made since the row was bound.
            isFav = favoritesStore.isFavourite(streamId);
            // Only one of the unfavourite / favourite entries is shown
            if (isFav) {
                // Indices 3 and 4 follow the item order in menu_option_vls_mx_dwnld_fav; this code
                // only turns one of them on, so reordering that menu resource changes which entry
                // appears.
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);

            }
            popup.setOnMenuItemClickListener(new MovieMenuClickListener2(this, streamId, containerExtension, popup, holder, movieName, streamType, imageUrl));

            popup.show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindHolder((MovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);

        return new MovieViewHolder(rowView);
    }

    public void bindHolder(@NonNull final MovieViewHolder holder, final int position) {
        lastPosition = position;
        // Every view is set on every bind, even to an empty title or the placeholder, because a
        // recycled holder would otherwise keep the previous row's text and poster.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Picasso decodes the poster at 120 by 160 pixels and shows the placeholder
                    // while loading and on failure; an exception while building the request
                    // becomes a toast instead of ending the bind.
                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                } catch (Exception e) {
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.image.setImageResource(R.drawable.movie_placeholder);

        }

        // Fresh listeners are made on each bind; both keep the holder and read its adapter
        // position only when the user acts.
        holder.container.setOnClickListener(new MovieClickListener6(MovieAdapter4.this, holder));
        holder.container.setOnLongClickListener(new MovieLongClickListener5(MovieAdapter4.this, holder));


        Boolean isFav = false;
        // Uses the bound position, since getAdapterPosition can be NO_POSITION, which is -1,
        // during layout changes.
        isFav = favoritesStore.isFavourite(items.get(position).getStreamId());
        if (isFav) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {

        private TextView title;
        private LinearLayout container;

        private ImageView image;
        ImageView heart;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.container = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.heart = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder mViewHolder) {
            // Starting state for an add: raised by 30 percent of the row height and fully
            // transparent, so a 200 pixel row starts 60 pixels up.
            ViewCompat.setTranslationY(this.itemView, -this.itemView.getHeight() * 0.3F);
            ViewCompat.setAlpha(this.itemView, 0.0F);

        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder mViewHolder, ViewPropertyAnimatorListener listener) {
            // Slides back into place and fades in over 300 ms; the listener is passed on so the
            // item animator hears when the animation ends.
            ViewCompat.animate(this.itemView).translationY(0.0F).alpha(1.0F).setDuration(300L).setListener(listener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder mViewHolder) {
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder mViewHolder, ViewPropertyAnimatorListener listener) {
            // The reverse of the add: rises by 30 percent of the height and fades out over 300 ms,
            // starting from the row's current state because preAnimateRemoveImpl sets nothing.
            ViewCompat.animate(this.itemView).translationY(-this.itemView.getHeight() * 0.3F).alpha(0.0F).setDuration(300L).setListener(listener).start();
        }
    }
}
