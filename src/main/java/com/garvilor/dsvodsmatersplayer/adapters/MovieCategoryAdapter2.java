/*
 * Binds movie rows to a RecyclerView and filters them by name. items is the list on screen,
 * allItems keeps the full list, and filteredItems holds the latest filter result. filter runs a
 * FilterRunnable on a new thread, which matches names against allItems and posts back to the UI
 * thread. There, FilterResultRunnable picks items from allItems or filteredItems, toggles the
 * empty-state layout and redraws. A tap goes to MovieClickListener and a long press to
 * MovieLongClickListener, whose popup is handled by CategoryMenuListener.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class MovieCategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Set on each bind, so it holds the position of the most recently bound row.
     */
    int lastPosition = 0;
    String query = "";
    /**
     * The list currently shown. A filter result replaces this reference rather than its contents.
     */
    ArrayList<StreamItem> items;
    Context context;
    /**
     * FilterRunnable writes the length of the query it ran here, and FilterResultRunnable copies
     * it into previousCount when the result is applied.
     */
    public int queryLength;
    public int previousCount;
    /**
     * Starts as the same list as items. Each filter run matches against it, so narrowing a query
     * never loses rows that a later, wider query needs.
     */
    ArrayList<StreamItem> allItems;
    /**
     * Set on the UI thread by each finished filter run, and null until the first one.
     */
    ArrayList<StreamItem> filteredItems;
    FavouritesDatabaseHelper favoritesDatabase;

    public MovieCategoryAdapter2(ArrayList<StreamItem> items, Context context) {
        this.items = items;
        this.context = context;
        allItems = items;
        favoritesDatabase = new FavouritesDatabaseHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((CategoryViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public CategoryViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public void bindHolder(@NonNull CategoryViewHolder holder, final int position) {
        lastPosition = position;
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        // A null or empty icon sets the background drawable. Otherwise Picasso loads the URL
        // scaled to 120 by 160, with that drawable as the placeholder and the error image.
        if (items.get(position).getStreamIcon() != null && !items.get(position).getStreamIcon().equalsIgnoreCase("")) {
            try {
                Picasso.with(context)
                        .load(items.get(position).getStreamIcon())
                        .resize(120, 160)
                        .error(R.drawable.movie_sub_cat_background)
                        .placeholder(R.drawable.movie_sub_cat_background)
                        .into(holder.thumbnail);
            } catch (Exception e) {
                // An exception thrown while building the request is shown as a toast with its text
                // instead of failing the bind.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
            }

        } else {
            holder.thumbnail.setImageResource(R.drawable.movie_sub_cat_background);

        }
        // The listeners are recreated on each bind and hold the holder, so they read its adapter
        // position at click time.
        holder.container.setOnClickListener(new MovieClickListener(this,holder));
        holder.container.setOnLongClickListener(new MovieLongClickListener(this,holder));

        Boolean isFav = false;
        // The heart is set in both branches, so a recycled holder matches the item bound now.
        if (favoritesDatabase.isFavourite(items.get(position).getStreamId())) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;
        private LinearLayout container;
        ImageView favIcon;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            container = (LinearLayout) itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        }

    }


    final void showPopupMenu(final CategoryViewHolder holder, final int streamId, final String categoryId, final String title, final String streamType, final String streamIcon, final String containerExtension) {
        if (context == null) return;

        PopupMenu popupMenu = new PopupMenu(this.context, holder.title);
        //inflating menu from xml resource
        popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        Boolean isFav = false;
        // reveal the entry matching the current favourite state
        if (favoritesDatabase.isFavourite(streamId)) {
            popupMenu.getMenu().getItem(3).setVisible(true);
        } else {
            popupMenu.getMenu().getItem(4).setVisible(true);
        }
        //adding click listener
        popupMenu.setOnMenuItemClickListener(new CategoryMenuListener(this, streamId, containerExtension, popupMenu, title, streamType, streamIcon,holder));
        //displaying the popup
        popupMenu.show();
    }

    public void filter(final String text, LinearLayout layout) {
        // Each call starts a separate thread, so fast typing can leave several runs going at once.
        // The list shown is whichever result reaches the UI thread last. The context must be an
        // Activity, because FilterRunnable casts it to post its results.
        Thread filterRunnable = new Thread(new FilterRunnable(this,text,layout));
        filterRunnable.start();
    }


}
