package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.fragments.FavMovieSeriesCatFragment;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Binds favourite movies into a horizontal strip of poster cards. Each card shows the movie's name
 * and a Picasso-loaded poster, plus a heart icon when FavouritesDbHelper reports the stream id as
 * a favourite. A tap opens the detail screen through SubCategoryClickListener, and a long press
 * goes through FavMovieLongClickListener. showPopupMenu builds the options menu, whose item picks
 * are handled by FavMovieMenuClickListener. The item list is held by reference, not copied.
 */
public class SubCategoryAdapter3 extends RecyclerView.Adapter<SubCategoryAdapter3.SubCategoryViewHolder> {
    Context context;
    int count = 0;
    String defaultSort = ApiConstants.movieTypeAlt;
    FavouritesDbHelper favoritesHelper;

    FavMovieSeriesCatFragment fragment;
    ArrayList<StreamItem> items;
    public SubCategoryAdapter3(ArrayList<StreamItem> arrayList, Context context, FavMovieSeriesCatFragment favMovieSeriesCatFragment) {
        this.items = arrayList;
        this.context = context;
        this.favoritesHelper = new FavouritesDbHelper(context);
        this.fragment = favMovieSeriesCatFragment;
    }
    /**
     * Keeps the card's views. Its animation hooks match CategoryAdapter4's rows: a card starts 30%
     * of its height above its place and transparent, then slides and fades over 300 ms.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        private CardView card;

        ImageView heartIcon;
        private LinearLayout container;
        private ImageView poster;
        private TextView titleView;

        SubCategoryViewHolder(@NonNull View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.iv_image);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.card = view.findViewById(R.id.card_movie_sub_cat);
            this.heartIcon = (ImageView) view.findViewById(R.id.iv_heart);
            this.container = view.findViewById(R.id.ll_outer);
        }



        @Override public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        @Override public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {}

        @Override public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0).setDuration(300).setListener(listener).start();
        }
    }





    /**
     * Anchors the options menu to the card's title. The favourite check picks which of two items
     * to make visible: index 3 when the stream is already a favourite, index 4 otherwise. The item
     * order in menu_option_vls_mx_dwnld_fav must therefore stay fixed for these indexes to reach
     * the intended entries.
     */
    final void showPopupMenu(SubCategoryViewHolder holder, int streamId, String categoryId, String name, String streamType, String streamIcon, String containerExtension) {
        // With a null context no menu is shown and nothing else happens.
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, holder.titleView);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
            Boolean valueOf = false;
            // Integer.valueOf(...).intValue() only boxes and unboxes the int id, so the lookup
            // uses streamId unchanged.
            if (this.favoritesHelper.isFavourite(Integer.valueOf(streamId).intValue())) {
                popupMenu.getMenu().getItem(3).setVisible(true);
            } else {
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The stream data, the holder and the menu itself are handed to the listener, which
            // runs when an item is picked.
            popupMenu.setOnMenuItemClickListener(new FavMovieMenuClickListener(this, streamId, containerExtension, popupMenu, holder, name, streamType, streamIcon));
            popupMenu.show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryAdapter3.SubCategoryViewHolder holder, int position) {
        final SubCategoryViewHolder holder1 = (SubCategoryViewHolder) holder;
        // A null name clears the title so a recycled card does not keep the previous movie's name.
        if (this.items.get(position).getName() != null) {
            holder1.titleView.setText(this.items.get(position).getName());
        } else {
            holder1.titleView.setText("");
        }
        // There are three cases for the poster. A null icon sets the placeholder drawable
        // directly. A non-empty URL is loaded by Picasso, resized to 120x160, with the placeholder
        // shown while loading and on error. An empty string sets the placeholder resource.
        if (this.items.get(position).getStreamIcon() == null) {
            holder1.poster.setImageDrawable(this.context.getResources().getDrawable(R.drawable.movie_placeholder));
        } else if (!this.items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            // Any exception thrown while building or starting the request is shown as a short
            // toast with the exception's text, instead of escaping the bind.
            try {
                Picasso.with(this.context).load(this.items.get(position).getStreamIcon()).resize(120, 160)
                        .error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder1.poster);
            } catch (Exception e) {
                Toast.makeText(this.context, e + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            holder1.poster.setImageResource(R.drawable.movie_placeholder);
        }
        // A new click listener is made on each bind, and it reads the holder's adapter position
        // when fired rather than this bind index.
        holder1.container.setOnClickListener(new SubCategoryClickListener(this, holder1));
        Boolean valueOf = false;
        // The bind index position is used, since the adapter position can be NO_POSITION (-1) during a
        // bind.
        if (this.favoritesHelper.isFavourite(this.items.get(position).getStreamId())) {
            // The heart is set on both branches, so a recycled card never keeps the previous
            // movie's heart state.
            holder1.heartIcon.setVisibility(View.VISIBLE);
        } else {
            holder1.heartIcon.setVisibility(View.GONE);
        }
        holder1.container.setOnLongClickListener(new FavMovieLongClickListener(this, holder1));
    }

    /**
     * Reports the size of the held list, so a null list would throw here.
     */
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public SubCategoryAdapter3.SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but left unattached, because RecyclerView
        // attaches the card itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new SubCategoryAdapter3.SubCategoryViewHolder(inflate);
    }
}
