/*
 * Shows a list of movies as animated cards, each with a title, poster and favourite heart, for a
 * list type given at construction. Binding checks favourite state in a FavouritesDatabase opened
 * by the constructor. A tap opens the detail screen through SubcategoryFragmentClickListener, and
 * long presses go to SubcategoryFragmentLongClickListener. showPopupMenu routes menu choices to
 * PopupMenuClickListener.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class SubcategoryFragmentAdapter extends RecyclerView.Adapter {
    int lastPosition = 0;
    ArrayList<ChannelItem> items;
    Context context;
    String listType = ApiConstants.movieType;
    FavouritesDatabase favoritesDb;

    /**
     * The items list is kept by reference, not copied, so the caller's later changes to it appear
     * after the next notify.
     */
    public SubcategoryFragmentAdapter(ArrayList<ChannelItem> items, Context context, String listType) {
        this.items = items;
        this.context = context;
        this.favoritesDb = new FavouritesDatabase(this.context);
        this.listType = listType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false);
        return new SubcategoryFragmentViewHolder(view);
    }

    public void bindItem(@NonNull final SubcategoryFragmentViewHolder holder, int position) {
        // Every view is reset on each bind because holders are recycled: a null name clears the
        // title, and a null or empty icon URL falls back to the placeholder.
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else holder.title.setText("");

        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Images are resized to 120 by 160, with the placeholder shown during loading
                    // and on error; an exception from building the request is shown as a toast.
                    Picasso.with(this.context).load(items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.poster);
                } catch (Exception e) {
                    Toast.makeText(this.context, "" + e, Toast.LENGTH_SHORT).show();
                }
            } else
                holder.poster.setImageResource(R.drawable.movie_placeholder);
        } else holder.poster.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));

        // A new click listener is made per bind; it resolves the item from getAdapterPosition at
        // tap time, not from this bind's position.
        holder.container.setOnClickListener(new SubcategoryFragmentClickListener(this, holder));

        Boolean isExist = false;

        // The bound position is used; getAdapterPosition can differ from it during layout changes.
        isExist = this.favoritesDb.isFavourite(this.items.get(position).getStreamId());

        // Setting both states keeps a recycled card from showing a previous item's heart.
        if (isExist) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.container.setOnLongClickListener(new SubcategoryFragmentLongClickListener(this, holder));
    }

    // Shows the item's options menu; only the favourite or the unfavourite entry is made visible
    final void showPopupMenu(SubcategoryFragmentViewHolder holder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean isExist = false;

            if (this.favoritesDb.isFavourite(streamId)) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }

            // Choices are handled by PopupMenuClickListener, which receives the holder along with
            // the captured item details.
            popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(this, streamId, containerExtension, popupMenu, holder, name, streamType, streamIcon));

            popupMenu.show();
        }
    }

    /**
     * Implements the recyclerview-animators AnimateViewHolder interface, whose item animator calls
     * these methods to animate this card when it is added or removed.
     */
    class SubcategoryFragmentViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private LinearLayout container;
        private CardView card;
        private ImageView poster;
        private TextView title;
        ImageView favoriteIcon;

        SubcategoryFragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.iv_image);
            this.title = itemView.findViewById(R.id.tv_title);
            this.card = itemView.findViewById(R.id.card_movie_sub_cat);
            this.favoriteIcon = itemView.findViewById(R.id.iv_heart);
            this.container = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Before an add, the card starts 30% of its height above its place and fully
            // transparent; for a 200 px card that is a translationY of -60.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // It then slides into place and fades in over 300 ms; passing listener lets the item
            // animator know when the animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        /**
         * Nothing is prepared before a removal, so it starts from the card's current position and
         * alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // A removal mirrors the add: the card slides up by 30% of its height while fading out,
            // over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }
    }
}
