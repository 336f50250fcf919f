/*
 * Binds favourite movies into a horizontal list of cards, each showing the name, a poster loaded
 * by Picasso, and a heart when FavouritesDbHelper reports the stream as a favourite. A tap goes
 * through MovieClickListener5 to the detail screen. A long press goes through
 * MovieLongClickListener4 to showPopupMenu, whose PopupMenuItemListener2 edits favourites and this
 * adapter's list. Those listeners read the list, context, favStore and fragment directly as
 * package fields.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class MovieListAdapter2 extends RecyclerView.Adapter<MovieListAdapter2.MovieViewHolder> {

    /**
     * The list passed in is stored as is, so rows removed by the popup listener are removed from
     * the caller's list too.
     */
    ArrayList<LiveStream> movies;
    Context context;
    /**
     * When the last favourite is removed, the popup listener calls loadData on this fragment. It
     * is skipped if null.
     */
    FavMovieSeriesCatFragment fragment;
    String streamType = Constants.movieCategory;
    /**
     * Queried on every bind and every popup to decide the heart and the menu entries.
     */
    FavouritesDbHelper favStore;
    int clickCount = 0;

    public MovieListAdapter2(ArrayList<LiveStream> movies, Context context, FavMovieSeriesCatFragment fragment) {
        this.movies = movies;
        this.context = context;
        favStore = new FavouritesDbHelper(context);
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {

        // A null name clears the text, so a recycled card does not keep an old title.
        if(movies.get(position).getName()!=null){
            holder.titleText.setText(movies.get(position).getName());
        }else {
            holder.titleText.setText("");
        }
        if (movies.get(position).getStreamIcon() != null) {
            // Picasso resizes the poster to 120×160 pixels and shows the placeholder both while
            // loading and when the load fails.
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                } catch (Exception e){
                    // An exception thrown while starting the load is shown as a short toast with
                    // its text instead of ending the bind.
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty URL shows the placeholder directly, without going through Picasso.
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // New listeners are set on each bind. They hold the holder rather than the position and
        // read the position only when fired.
        holder.outerLayout.setOnClickListener(new MovieClickListener5(
                this, holder));

        Boolean isFav = false;
        // Uses the bound position, since the holder's adapter position can be NO_POSITION (-1)
        // while binding.
        isFav = favStore.isFavourite(movies.get(position).getStreamId());

        // The heart is set both ways because holders are reused for other movies.
        if (isFav) {
            holder.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder.heartIcon.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnLongClickListener(new MovieLongClickListener4(
                this, holder));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Does nothing when context is null. For a favourite it makes the menu item at index 3
     * visible, and otherwise the one at index 4, so the menu resource must keep its items in those
     * positions.
     */
    final void showPopupMenu(MovieViewHolder holder, int streamId, String catId, String name, String streamType, String imageUrl, String extension) {
        if (context != null) {
            // The menu is anchored to the card's title so it opens next to the pressed card.
            PopupMenu popupMenu = new PopupMenu(context, holder.titleText);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = false;
            isFav = favStore.isFavourite(streamId);

            if (isFav) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }


            // The listener gets the holder and the menu so it can update the heart and dismiss the
            // menu after an action.
            popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener2(
                    this, streamId, extension, popupMenu, 
                    holder, name, streamType, imageUrl));
            popupMenu.show();
        }
    }

    /**
     * Uses the same add and remove animations as the category rows: a 30% slide combined with a
     * fade over 300 ms.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        ImageView heartIcon;
        private ImageView posterImage;
        private TextView titleText;
        private CardView card;
        private LinearLayout outerLayout;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heartIcon = itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }
}
