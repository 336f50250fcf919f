/*
 * Shows a list of movie StreamItems as RecyclerView cards. Each card has a title, a poster loaded
 * through Picasso, and a heart icon that appears when the stream id is in the favourites database.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to inflateViewHolder
 * and bindItem. Binding attaches a click listener that opens the detail screen and a long-click
 * listener that calls showPopupMenu. The menu listener built there plays the stream, adds it to a
 * playlist or toggles the favourite. The list, context and favourites helper are package-visible
 * so those listener classes read them directly.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.CardView;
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieAdapter extends RecyclerView.Adapter {

    /**
     * Backing list whose indices are the adapter positions used by getItemCount, bindItem and the
     * listeners, so it must change only together with an adapter notify call.
     */
    ArrayList<StreamItem> movies;
    Context context;
    /**
     * Created once from the same context; every bind and every popup queries it, so the heart and
     * the menu entry follow the database rather than a cached flag.
     */
    FavouritesDatabaseHelper favorites;

    public MovieAdapter(ArrayList<StreamItem> arrayList, Context context) {
        this.movies = arrayList;
        this.context = context;
        this.favorites = new FavouritesDatabaseHelper(this.context);
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView adds the row itself; the view
     * type i is ignored because every row uses the same layout.
     */
    @NonNull
    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MovieViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    /**
     * Fills one row from movies.get(i) and replaces both listeners, so a recycled holder never
     * keeps the previous item's handlers.
     */
    public void bindItem(@NonNull MovieViewHolder movieViewHolder, int i) {
        if (this.movies.get(i).getName() != null) {
            movieViewHolder.title.setText(this.movies.get(i).getName());
        } else {
            movieViewHolder.title.setText("");
        }
        // A null icon and an empty icon both show the placeholder without a network load. Any
        // other string, even one of spaces, goes to Picasso, which scales the poster to 120 by 160
        // pixels and shows the placeholder while loading and on error.
        if (this.movies.get(i).getStreamIcon() != null) {
            if (!this.movies.get(i).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    Picasso.with(this.context).load(this.movies.get(i).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(movieViewHolder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else {
                movieViewHolder.poster.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            movieViewHolder.poster.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The listener keeps the holder, not i, and looks up the position only when tapped.
        movieViewHolder.container.setOnClickListener(new MovieItemClickListener(this, movieViewHolder));
        Boolean valueOf = Boolean.valueOf(false);
        // The favourite lookup uses i, like the title and poster.
        if (this.favorites.isFavourite(this.movies.get(i).getStreamId())) {
            movieViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.favoriteIcon.setVisibility(View.GONE);
        }

        movieViewHolder.container.setOnLongClickListener(new MovieItemLongClickListener(this, movieViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MovieViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((MovieViewHolder) viewHolder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * Holder for one movie cell. It also provides the enter and exit animation callbacks through
     * AnimateViewHolder.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        /**
         * Outer layout that receives the click and long-click listeners.
         */
        private LinearLayout container;
        private ImageView poster;
        private TextView title;
        private CardView card;
        /**
         * Package-visible so the menu listener can show or hide the heart right after a database
         * change.
         */
        ImageView favoriteIcon;


        MovieViewHolder(@NonNull View view) {

            super(view);
            this.poster = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_title);
            this.card = view.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = view.findViewById(R.id.iv_heart);

            this.container = view.findViewById(R.id.ll_outer);
        }

        // Slides the item back into place while fading it in.
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        /**
         * Nothing is prepared before removal, so the remove animation starts from the row's
         * current position and opacity.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {
        }

        /**
         * Sets the start point for animateAddImpl: the row moves up by 30% of its height and
         * becomes transparent. For example, a 200-pixel row starts 60 pixels higher.
         */
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            ViewCompat.setTranslationY(this.itemView, ((float) (-this.itemView.getHeight())) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        // Slides the item up while fading it out.
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(this.itemView).translationY(((float) (-this.itemView.getHeight())) * 0.3f).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }

    /**
     * Shows a context menu anchored on the title. categoryId is not passed on.
     */
    final void showPopupMenu(MovieViewHolder movieViewHolder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        // Without a context no menu is shown, although the long-click listener still reports the
        // press as consumed.
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, movieViewHolder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean valueOf = Boolean.valueOf(false);
            // Reveal the entry that matches the item's current favourite state.
            MenuItem item = this.favorites.isFavourite(streamId) ? popupMenu.getMenu().getItem(3) : popupMenu.getMenu().getItem(4);
            item.setVisible(true);
            // The listener gets the values read at long-click time and keeps using them even if
            // the list changes later.
            popupMenu.setOnMenuItemClickListener(new MovieItemMenuListener(this, streamId, containerExtension, popupMenu, movieViewHolder, name, streamType, streamIcon));
            popupMenu.show();
        }
    }
}
