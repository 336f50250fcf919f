/*
 * Shows favourite movies as poster cards in a RecyclerView, one LiveStream per row, and attaches
 * click, long-click and popup-menu handling to each row. The framework calls onCreateViewHolder
 * and onBindViewHolder, which pass straight to inflateHolder and bindViewHolder. Binding fills the
 * title and poster from the list and asks the favourites database whether to show the heart.
 * showMovieMenu builds the options popup and hands its clicks to MovieMenuListener, which edits
 * the same movies list and database held here. The holder supplies the slide-and-fade animations
 * used when rows are added or removed.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;
import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

import java.util.ArrayList;

public class FavMovieAdapter extends RecyclerView.Adapter {
    /**
     * Backing list shared with MovieMenuListener, which removes rows from it directly;
     * getItemCount reads its size.
     */
    ArrayList<LiveStream> movies;
    Context context;
    FavMovieSeriesCatFragment fragment;
    FavouritesDatabase favDb;
    int offset = 0;
    String defaultCategory = ApiConstants.movieFilter;
    public FavMovieAdapter(ArrayList<LiveStream> movies, Context context, FavMovieSeriesCatFragment fragment) {
        this.movies = movies;
        this.context = context;
        favDb = new FavouritesDatabase(context);
        this.fragment = fragment;
    }


    /**
     * Does nothing when there is no context. The popup is anchored on the row's title. Only one of
     * the entries at menu index 3 or 4 is made visible, chosen by whether streamId is already
     * stored, so the menu depends on the favourite state at the moment of the long press.
     */
    final void showMovieMenu(final MovieViewHolder holder, final int streamId, final String catId, final String name, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            PopupMenu menu = new PopupMenu(context, holder.title);
            menu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isFavorite = false;
            if (favDb.isFavourite(streamId)) {
                menu.getMenu().getItem(3).setVisible(true);
            } else {
                menu.getMenu().getItem(4).setVisible(true);
            }
            menu.setOnMenuItemClickListener(new MovieMenuListener(this, streamId, containerExtension, menu, holder, name, streamType, imageUrl));
            menu.show();
        }
    }


    @NonNull
    public MovieViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new MovieViewHolder(v);

    }

    /**
     * A null name sets an empty title so a recycled row never keeps the previous movie's text.
     */
    public void bindViewHolder(@NonNull final MovieViewHolder holder, final int position) {
        if (movies.get(position).getName() != null) {
            holder.title.setText(movies.get(position).getName());
        } else {
            holder.title.setText("");
        }
        // Three poster cases: a non-empty URL loads through Picasso at 120x160 with the
        // placeholder shown while loading and on error; an empty string or null sets the
        // placeholder directly, replacing whatever a recycled row showed.
        if (movies.get(position).getStreamIcon() != null) {
            if (!movies.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(movies.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    // An exception thrown while starting the request is shown as a short toast
                    // instead of failing the bind.
                    Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.poster.setImageResource(R.drawable.movie_placeholder);

            }

        } else {
            holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // New listeners are attached on every bind, each holding the holder rather than a fixed
        // position.
        holder.outer.setOnClickListener(new FavMovieRowClickListener(this, holder));
        Boolean isFavorite = false;
        // Reads the bind argument, like the title, so the heart matches the title.
        isFavorite = favDb.isFavourite(movies.get(position).getStreamId());
        if (isFavorite) {
            holder.heart.setVisibility(View.VISIBLE);
        } else {
            holder.heart.setVisibility(View.GONE);

        }

        holder.outer.setOnLongClickListener(new FavMovieRowLongClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return movies.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MovieViewHolder.
        bindViewHolder((MovieViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView poster;
        private TextView title;
        private LinearLayout outer;
        ImageView heart;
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
            // Before an add animation the row starts 30% of its height above its place and fully
            // transparent; a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Slides back to 0 and fades in over 300 ms, passing the caller's listener so it
            // receives the animation callbacks.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Mirror of the add: rises by 30% of the height while fading out over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }
    }
}
