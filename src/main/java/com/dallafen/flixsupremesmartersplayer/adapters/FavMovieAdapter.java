/*
 * Shows one horizontal strip of favourite movie posters, binding each stream's name, cover image
 * and a heart that reflects the favourites database. A tap opens the movie detail screen through
 * FavMovieClickListener. A long press goes through FavMovieLongClickListener to showPopupMenu,
 * whose choices PopupItemClickListener handles. The items list is shared with FavCategoryAdapter
 * and is edited in place when a favourite is removed, so the listeners read the holder's current
 * position, not the one it had when bound.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavMovieAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by the listeners in this package, which index it by the holder's adapter
     * position.
     */
    ArrayList<StreamItem> items;
    Context context;
    int selectedPosition = 0;
    /**
     * Queried on every bind and every time the popup opens, to set the heart and the menu entries.
     */
    FavouritesDbHelper favDb;
    FavMovieSeriesCatFragment fragment;
    String streamType = AppConstants.MOVIE_STREAM_TYPE;


    public FavMovieAdapter(ArrayList<StreamItem> items, Context context , FavMovieSeriesCatFragment fragment) {
        this.items = items;
        this.context = context;
        // Each adapter creates its own helper, and FavCategoryAdapter builds a new adapter on each
        // bind of its movie row.
        this.favDb = new FavouritesDbHelper(context);
        this.fragment = fragment;
    }

    @NonNull
    public FavHolder createHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FavHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false));
    }

    public void bindHolder(@NonNull FavHolder favHolder, int position) {

        TextView titleView;
        String title;
        // A null name is shown as empty text, so a reused holder never keeps the previous poster's
        // title.
        if (this.items.get(position).getName() != null) {
            titleView = favHolder.title;
            title = this.items.get(position).getName();
        } else {
            titleView = favHolder.title;
            title = "";
        }
        titleView.setText(title);
        if (this.items.get(position).getStreamIcon() != null) {
            if (!this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Scales the cover to 120x160 and shows the placeholder while loading and when
                    // the load fails; an exception thrown while setting up the request is shown as
                    // a short toast instead of ending the bind.
                    Picasso.with(this.context).load(this.items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(favHolder.image);

                } catch (Exception exception) {
                    Toast.makeText(this.context, exception + "", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Empty and null icon strings both fall back to the placeholder, so a reused
                // holder does not show another movie's cover.
                favHolder.image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            favHolder.image.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The listener gets the holder rather than a position, so it can look up the item when the
        // click happens.
        favHolder.container.setOnClickListener(new FavMovieClickListener(this, favHolder));

        // show the heart when the stream is a favourite
        Boolean isFavourite = false;
        // Looks the item up by the bound index position, which stays valid while the list changes.
        if (favDb.isFavourite(items.get(position).getStreamId())){
            // Both branches set the visibility because holders are reused; without the GONE
            // branch, a heart from an earlier favourite would stay.
            favHolder.heart.setVisibility(View.VISIBLE);
        } else {
            favHolder.heart.setVisibility(View.GONE);

        }

        // A long press opens the options popup for this poster.
        favHolder.container.setOnLongClickListener(new FavMovieLongClickListener(this, favHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((FavHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * Builds the long-press menu anchored on the poster title, and shows nothing when the context
     * is null; only the id, name, type, icon and extension reach the click listener.
     */
    final void showPopupMenu(final FavHolder holder, final int streamId, final String categoryId, final String name, final String type, final String icon, final String extension){
        Context context = this.context;
        if (context != null){
            PopupMenu popupMenu = new PopupMenu(context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            // reveal the menu entry that matches the current favourite state
            Boolean isFavourite = false;
            if (favDb.isFavourite(streamId)){
                // Reveals the fourth entry for a current favourite and the fifth otherwise, so the
                // menu resource must keep those entries at indexes 3 and 4.
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(this,  streamId,  extension,  popupMenu,  holder,  name, type, icon));

            popupMenu.show();
        }

    }

    class FavHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private ImageView image;
        private CardView card;
        private LinearLayout container;
        private TextView title;
        /**
         * Package-visible so that PopupItemClickListener can show or hide it after a favourite
         * change.
         */
        ImageView heart;

        FavHolder(@NonNull View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.iv_image);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.card = (CardView) view.findViewById(R.id.card_movie_sub_cat);
            heart = (ImageView) view.findViewById(R.id.iv_heart);
            this.container = (LinearLayout) view.findViewById(R.id.ll_outer);
        }

        //        ============animation
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Uses the same entrance as the category rows: an added poster starts 30% of its
            // height higher and transparent.
            ViewCompat.setTranslationY(this.itemView, (-this.itemView.getHeight()) * 0.3f);
            ViewCompat.setAlpha(this.itemView, 0.0f);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            ViewCompat.animate(this.itemView).translationY(0.0f).alpha(1.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener) {
            // Moves up 30% of the height and fades out over 300 ms, reporting the end to the item
            // animator.
            ViewCompat.animate(this.itemView).translationY((-this.itemView.getHeight()) * 0.3f).alpha(0.0f).setDuration(300).setListener(viewPropertyAnimatorListener).start();
        }
    }
}
