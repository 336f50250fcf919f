/*
 * Backs a RecyclerView of favourite movies: each StreamItem becomes a card with its title, a
 * poster loaded through Picasso and a heart icon shown when favDb reports the stream as a
 * favourite. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createMovieViewHolder and bindViewHolder. Each bind attaches new click and long-click listener
 * objects that receive this adapter and the holder. showPopupMenu builds the options menu and
 * passes the stream's fields to FavMovieSubCatMenuListener. MovieViewHolder also supplies add and
 * remove animations, sliding rows by 30% of their height and fading them over 300 ms.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.activities.FavMoviesubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavMovieSubCatAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten with each bound position, so it holds the most recently bound index, not the
     * highest or the one on screen.
     */
    int lastPosition = 0;
    /**
     * movieList and originalList are both set from the constructor argument, so they are the same
     * object as the caller's list; a change through any of the three is seen by all.
     */
    ArrayList<StreamItem> movieList;
    private ArrayList<StreamItem> originalList;
    Context context;
    FavouritesDbHelper favDb;
    FavMoviesubCatActivity activity;

    public FavMovieSubCatAdapter(ArrayList<StreamItem> movieList, Context context, FavMoviesubCatActivity activity) {
        this.movieList = movieList;
        this.context = context;
        this.originalList = movieList;
        this.activity = activity;
        // One helper per adapter, reused for every favourite lookup in bindViewHolder and
        // showPopupMenu.
        favDb = new FavouritesDbHelper(context);
    }

    /**
     * The menu is anchored on the row's title view, and the stream fields are captured at call
     * time, so a menu choice acts on the values read when the menu opened.
     */
    void showPopupMenu(final MovieViewHolder holder,
                       final int streamId,
                       final String categoryId,
                       final String name,
                       final String streamType,
                       final String streamIcon,
                       final String extension) {
        // With a null context no menu is built and the call returns without effect.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.title);

            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFav = false;
            // Reveal the menu entry that matches the current favourite state
            if (favDb.isFavourite(streamId)) {
                // Indexes 3 and 4 are positions in the inflated menu resource; reordering that
                // resource changes which entry this reveals.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            popupMenu.setOnMenuItemClickListener(new FavMovieSubCatMenuListener(FavMovieSubCatAdapter.this,
                    streamId,
                    extension,
                    popupMenu,
                    holder,
                    name,
                    streamType,
                    streamIcon));
            popupMenu.show();
        }

    }


    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindViewHolder(@NonNull MovieViewHolder holder, int position) {
        lastPosition = position;

        // A null name is written as empty text, so a recycled holder never keeps the previous
        // row's title.
        if (movieList.get(position).getName() != null) {
            holder.title.setText(movieList.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // Only a non-null, non-empty icon URL goes to Picasso, resized to 120x160 with the
        // placeholder shown while loading and on error; otherwise the placeholder is set directly,
        // which also replaces an image left from a recycled row.
        if (movieList.get(position).getStreamIcon() != null && !movieList.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context).load(movieList.get(position).getStreamIcon()).resize(120, 160).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                // An exception raised while building the request is shown as a toast with its text
                // instead of ending the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }
        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }

        // Listeners take the holder rather than the position, so they can read the holder's state
        // at click time.
        holder.outerLayout.setOnClickListener(new FavMovieSubCatClickListener(FavMovieSubCatAdapter.this, holder));
        holder.outerLayout.setOnLongClickListener(new FavMovieSubCatLongClickListener(FavMovieSubCatAdapter.this, holder));
        Boolean isFav = false;
        // Both branches set visibility because holders are recycled; a favourite row's heart would
        // otherwise stay on a later non-favourite row.
        if (favDb.isFavourite(movieList.get(position).getStreamId())) {

            holder.heart.setVisibility(View.VISIBLE);


        } else {

            holder.heart.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.ViewHolderAnimator {
        private ImageView poster;
        private TextView title;
        private LinearLayout outerLayout;
        ImageView heart;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAdd(RecyclerView.ViewHolder holder) {
            // For a 200 px row the view starts 60 px above its place at alpha 0, and animateAdd
            // then brings it to offset 0 and alpha 1.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }


        @Override
        public void preAnimateRemove(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300).setListener(listener).start();
        }

        @Override
        public void animateRemove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: a 200 px row moves 60 px up while fading to alpha 0 over
            // 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(listener).start();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MovieViewHolder instances.
        bindViewHolder((MovieViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        // The view type is passed on under the name position; one layout is used for every type.
        return createMovieViewHolder(parent, i);
    }
}
