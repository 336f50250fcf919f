/*
 * Shows a list of MovieItem entries as poster cards in a RecyclerView and connects each card to
 * its actions. onCreateViewHolder and onBindViewHolder pass straight to createMovieViewHolder and
 * bindMovieViewHolder, which fill in the title, load the poster with Picasso, and show the heart
 * icon when FavouritesDatabaseHelper reports the stream id as a favourite. A tap goes to
 * MovieClickListener2. A long press goes to MovieLongClickListener2, which calls showPopupMenu,
 * and MovieMenuListener handles the chosen item. Those listener classes read the movie list, the
 * context and the favourites store straight from this adapter's package-visible fields.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps the caller's list reference rather than a copy, so the caller's later
     * edits show only after a notify call. getItemCount and every bind read items by index from
     * this list.
     */
    ArrayList<MovieItem> movies;
    Context context;
    /**
     * Created once in the constructor. It is queried on every bind and every menu opening, and
     * MovieMenuListener also uses it to add and delete favourites.
     */
    FavouritesDatabaseHelper favouriteStore;

    public MovieAdapter(ArrayList<MovieItem> movies, Context context) {
        this.movies = movies;
        this.context = context;
        favouriteStore = new FavouritesDatabaseHelper(context);
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would add the view to the parent twice.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(v);
    }

    public void bindMovieViewHolder(@NonNull final MovieViewHolder holder, int position) {
        // A null name is shown as an empty title, so a reused card never keeps the text from its
        // previous item.
        holder.title.setText(movies.get(position).getName() != null ? movies.get(position).getName() : "");
        // There are three poster cases. With a null icon URL the placeholder is set from resources
        // (64). With an empty URL the placeholder is set directly (61). With any other URL,
        // Picasso loads it scaled to 120x160 and shows the placeholder while loading and on error.
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context)
                            .load(movies.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.poster);
                } catch (Exception e) {
                    // Only an exception thrown while the Picasso request is being built lands
                    // here, and it is shown as a short toast. Load failures after that show the
                    // error placeholder instead.
                    Toast.makeText(context, e + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The listener gets the holder, not the position, so the movie is looked up from the
        // holder's adapter position at tap time.
        holder.outer.setOnClickListener(new MovieClickListener2(this, holder));

        Boolean isFavourite = false;
        // Uses the bind position, like the title and poster above.
        if (favouriteStore.isFavourite(movies.get(position).getStreamId())) {
            // The heart is set both ways on every bind because holders are reused: a card recycled
            // from a favourite would otherwise keep showing the heart.
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);
        }

        // Like the click listener, this reads the holder's position when pressed, not the bind
        // position.
        holder.outer.setOnLongClickListener(new MovieLongClickListener2(this, holder));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a MovieViewHolder.
        bindMovieViewHolder((MovieViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }

    /**
     * Caches the card's views. It also implements the recyclerview-animators AnimateViewHolder
     * hooks, so an item animator from that library uses these add and remove animations.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {

        private ImageView poster;
        ImageView heart;
        private TextView title;
        private LinearLayout outer;
        private CardView card;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
            outer = itemView.findViewById(R.id.ll_outer);
        }


        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // The add animation starts with the item shifted up by 30% of its height and fully
            // transparent. For example, a 200 px card starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // The listener must be passed through so the item animator learns when the 300 ms
            // slide-in and fade-in has finished.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * Removal needs no setup; it starts from the view's current offset and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: the item slides up by 30% of its height and fades out
            // over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }



    /**
     * Shows the long-press menu anchored on the title.
     */
    final void showPopupMenu(MovieViewHolder viewHolder, int streamId, String categoryId, String MovieName, String stream_type, String image, String containerExtension) {
        // With a null context no menu is shown and the long press does nothing visible.
        if (context != null) {
            PopupMenu popup = new PopupMenu(context, viewHolder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavourite = false;

            // Depends on the item order in menu_option_vls_mx_dwnld_fav. Index 3 is made visible
            // when the stream is already a favourite and index 4 otherwise, so reordering that
            // resource changes which item appears.
            if (favouriteStore.isFavourite(streamId)) {
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }
            // The listener gets the values captured at long-press time, not the item, so its
            // actions use those values even if the list changes while the menu is open.
            popup.setOnMenuItemClickListener(new MovieMenuListener(this, streamId, containerExtension, popup,
                    viewHolder, MovieName, stream_type, image));

            popup.show();


        }
    }

}
