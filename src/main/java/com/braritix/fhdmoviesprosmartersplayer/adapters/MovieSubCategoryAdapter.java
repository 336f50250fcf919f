/*
 * Binds a list of MovieItem objects to card rows that show a poster, a title and a favourite
 * marker. Each bind attaches a fresh click listener that opens the detail screen and a long-click
 * listener that calls showPopupMenu. That menu's choices are handled by
 * PopupMenuItemClickListener, which reaches back into this adapter's package-private context,
 * items, favouriteDatabase and listType. The favourites helper is built once in the constructor
 * and is queried on every bind to set the marker. The nested holder also supplies the
 * slide-and-fade animations used when rows are added or removed.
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

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;
import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

import java.util.ArrayList;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so the listener classes in this package can start activities and show toasts
     * with it.
     */
    Context context;

    /**
     * Backing list shared with the listeners, which read and remove entries by adapter position;
     * it must be non-null because getItemCount returns its size.
     */
    ArrayList<MovieItem> items;
    /**
     * Opened once per adapter and used both while binding and by the popup listener to add, query
     * and delete favourites.
     */
    FavouritesDatabaseHelper favouriteDatabase;
    int selectedPosition = 0;
    /**
     * Overwritten by the constructor. When it equals AppConstants.favType, unfavouriting a row
     * also removes that row from the list.
     */
    String listType = AppConstants.movieKey;
    public MovieSubCategoryAdapter(ArrayList<MovieItem> items, Context context, String listType) {
        this.items = items;
        this.context = context;
        this.favouriteDatabase = new FavouritesDatabaseHelper(context);
        this.listType=listType;
    }

    /**
     * Sets the title, with null shown as empty, and the poster. It then installs both listeners
     * and shows or hides the heart based on a database lookup, so every bind costs one favourites
     * query.
     */
    public void bindMovieViewHolder(@NonNull MovieViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // A null icon and an empty icon both fall back to the placeholder drawable, and only a
        // non-empty URL goes to Picasso.
        if (items.get(position).getStreamIcon() != null) {
            if (!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                // Picasso scales the image to 120 by 160 and shows the placeholder both while
                // loading and on error.
                try {
                                 Picasso.with(context)
                                            .load(items.get(position).getStreamIcon())
                                            .resize(120, 160)
                                            .error(R.drawable.movie_placeholder)
                                            .placeholder(R.drawable.movie_placeholder)
                                            .into(holder.posterImage);
                } catch (Exception e) {
                    // An exception thrown while starting the load is shown to the user as its
                    // string form instead of being rethrown.
                    Toast.makeText(context,""+e,Toast.LENGTH_SHORT).show();

                }
            } else
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
        } else
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));


        // Listeners are recreated on every bind and keep only the holder, reading the current item
        // through it when the event fires.
        holder.container.setOnClickListener(new MovieItemClickListener(this,holder));

        /*------Check favourite -------*/
        boolean isFav = false;

        // Uses the position argument, since during a pending layout change getAdapterPosition can
        // differ from it or be NO_POSITION (-1).
        if (favouriteDatabase.isFavourite(items.get(position).getStreamId()))
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        else
            holder.favouriteIcon.setVisibility(View.GONE);


        holder.container.setOnLongClickListener(new MovieItemLongClickListener(this,holder));


    }
    /**
     * Builds the options menu anchored on the row's title. The favourite entry it reveals reflects
     * the database at the moment of the long press, not the heart's last bound state. Nothing is
     * shown when context is null.
     */
    final void showPopupMenu(final MovieViewHolder holder, final int streamId, final String categoryId, final String title, final String streamType, final String imageUrl, final String containerExtension) {
        if (context != null) {
            final PopupMenu popup = new PopupMenu(context, holder.titleView);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            boolean isFav = false;

            // Reveal the favourite entry that matches the current state
            if (favouriteDatabase.isFavourite(streamId)) {
                // The entries are addressed by index, so indexes 3 and 4 must stay the positions
                // of the unfavourite and favourite entries in the inflated menu.
                popup.getMenu().getItem(3).setVisible(true);
            } else {
                popup.getMenu().getItem(4).setVisible(true);
            }

            // The listener is given copies of the item's fields taken at long-press time, so its
            // actions use those values even if the list changes while the menu is open.
            popup.setOnMenuItemClickListener(new PopupMenuItemClickListener(this,streamId, containerExtension, popup, holder, title, streamType, imageUrl));

            popup.show();


        }
    }


    /**
     * Counts rows straight from the shared list, so removals done by the popup listener must be
     * followed by a notify call.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindMovieViewHolder((MovieViewHolder) viewHolder, position);
    }

    @NonNull
    public MovieViewHolder createMovieViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, viewGroup, false);
        return new MovieViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMovieViewHolder(viewGroup, viewType);
    }


    /**
     * Row holder that also supplies enter and exit animations through the AnimateViewHolder callbacks.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {


        private ImageView posterImage;
        private TextView titleView;
        private CardView card;
        ImageView favouriteIcon;
        private LinearLayout container;


        /**
         * Looks up the row's views once here so binding does not search the hierarchy again; the
         * card reference is stored but not read elsewhere.
         */
        MovieViewHolder(@NonNull View itemView) {
            super(itemView);

            posterImage = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            card = (CardView) itemView.findViewById(R.id.card_movie_sub_cat);
            favouriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            container = (LinearLayout) itemView.findViewById(R.id.ll_outer);
        }

        /**
         * With a row 200 px tall, for example, the row starts 60 px above its final place and
         * fully transparent.
         */
        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // Set the view to starting animation values
            ViewCompat.setTranslationY(itemView, (-itemView.getHeight() * 0.3f));
            ViewCompat.setAlpha(itemView, 0);
        }

        /**
         * Runs for 300 ms, and the listener passed in lets the item animator learn when the row
         * has finished.
         */
        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            // Apply/animate the view to final values
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        /**
         * Removal starts from the row's current look, so no starting values are set.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        /**
         * The reverse of the add animation: the row rises by 30 percent of its height and fades
         * out over 300 ms.
         */
        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            // Apply/animate the view to final values
            ViewCompat.animate(itemView).translationY((-itemView.getHeight() * 0.3f)).alpha(0).setDuration(300).setListener(listener).start();
        }
    }

}
