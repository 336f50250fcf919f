/*
 * Shows favourite movie streams as poster cards in a RecyclerView. onCreateViewHolder inflates a
 * card through createMovieViewHolder. onBindViewHolder passes each MovieViewHolder to bindMovie,
 * which sets the title, loads the poster with Picasso, attaches click and long-click listeners,
 * and shows a heart icon when FavouritesDatabaseHelper marks the stream id as a favourite.
 * showPopupMenu builds an options menu anchored at the title and hands the chosen item to
 * FavMovieMenuListener. The holder also supplies slide-and-fade animations for added and removed
 * items.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.activities.FavMoviesubCatActivity;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

public class FavMovieAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and bindMovie read this list; the constructor gives filteredMovies the same
     * list object.
     */
    ArrayList<StreamItem> movies;
    /**
     * Each bind overwrites this, so it holds the position bound most recently, not a position the
     * user picked.
     */
    int selectedPosition = 0;
    Context context;
    private ArrayList<StreamItem> filteredMovies;
    FavMoviesubCatActivity activity;
    /**
     * Created once in the constructor and queried on every bind and every popup.
     */
    FavouritesDatabaseHelper favouriteStore;

    public FavMovieAdapter(ArrayList<StreamItem> list, Context mContext, FavMoviesubCatActivity favMoviesubCatActivity) {
        this.movies = list;
        this.context = mContext;
        this.filteredMovies = list;
        this.activity = favMoviesubCatActivity;
        this.favouriteStore = new FavouritesDatabaseHelper(mContext);
    }

    /**
     * Does nothing when the adapter has no context. The menu reads the favourite state when it
     * opens, so it reflects the latest database contents.
     */
    final void showPopupMenu(MovieViewHolder movieViewHolder, int streamId, String catId, String streamName, String streamType, String streamIcon, String cntainerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavRstoBoolean = false;
            isFavRstoBoolean = this.favouriteStore.isFavourite(streamId);
            // Reveal the menu entry that matches the current favourite state
            if (isFavRstoBoolean) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener gets the stream fields, the menu and the holder, so it can act on the
            // choice without going back to the list.
            popupMenu.setOnMenuItemClickListener(new FavMovieMenuListener(this, streamId, cntainerExtension, popupMenu, movieViewHolder, streamName, streamType, streamIcon));
            popupMenu.show();
        }
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new MovieViewHolder(view);
    }

    public void bindMovie(@NonNull MovieViewHolder holder, int position) {

        selectedPosition = position;
        if (movies.get(position).getName() != null) {
            holder.title.setText((CharSequence) movies.get(position).getName());
        } else {
            holder.title.setText((CharSequence) "");
        }
        // A null or empty icon URL skips Picasso and shows the placeholder directly.
        if (movies.get(position).getStreamIcon() != null && !movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                // The image is resized to 120x160. The placeholder shows while loading and stays
                // if loading fails. Exceptions thrown by this call appear as a short toast with
                // the exception text.
                Picasso.with(this.context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
            } catch (Exception e) {
                Toast.makeText(this.context, e + "", Toast.LENGTH_SHORT).show();
            }

        } else {
            holder.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // Listeners are rebuilt on every bind because holders are recycled. They receive the
        // holder rather than a fixed position.
        holder.card.setOnClickListener(new FavMovieClickListener(this, holder));
        holder.card.setOnLongClickListener(new FavMovieLongClickListener(this, holder));
        Boolean isFavRstoBoolean = false;
        isFavRstoBoolean = this.favouriteStore.isFavourite(movies.get(position).getStreamId());

        // Both branches set visibility, so a recycled holder never keeps the heart from its
        // previous item.
        if (isFavRstoBoolean) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from movies, the same list bindMovie indexes into.
        return movies.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MovieViewHolder instances.
        bindMovie((FavMovieAdapter.MovieViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieViewHolder(parent, viewType);
    }


    /**
     * Implements the wasabeef AnimateViewHolder interface, so an animator from that library calls
     * these methods instead of its defaults.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout card;
        ImageView favIcon;

        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.iv_image);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.card = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            this.favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add, the row starts 30% of its height above its slot and fully
            // transparent; for example, a height of 200 gives a start of -60.
            ViewCompat.setTranslationY(this.itemView, ((float) -this.itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Moves back to 0 and full opacity over 300 ms. The listener lets the animator know
            // when the add finishes.
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(listener).start();
        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Reverses the add animation, sliding up 30% of the height while fading out over 300
            // ms.
            ViewCompat.animate(this.itemView).translationY(((float) (-this.itemView.getHeight())) * 0.3f).alpha(0.0f).setDuration(300).setListener(listener).start();
        }
    }

}
