/*
 * Shows a list of LiveStream movies as poster cards in a RecyclerView. onCreateViewHolder and
 * onBindViewHolder delegate to inflateViewHolder and bindItem. These fill each MovieViewHolder
 * with a title, a poster and a heart icon taken from FavouritesDbHelper, and attach the click and
 * long-click listeners. Those listeners and MovieMenuItemClickListener2 reach back into the
 * package-private context, items and favoriteDb fields, and showOptionsMenu builds the popup they
 * act on. MovieViewHolder also drives the add and remove animations for rows.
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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieSubCategoryAdapter2
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    /**
     * The list is kept as passed in, not copied. getItemCount and every listener read it, so
     * changes to it need an adapter notify call.
     */
    ArrayList<LiveStream> items;
    FavouritesDbHelper favoriteDb;


    public MovieSubCategoryAdapter2(ArrayList<LiveStream> items, Context context) {
        this.items=items;
        this.context=context;
        // One database helper is created per adapter and used for every favourite lookup, insert
        // and delete.
        favoriteDb=new FavouritesDbHelper(context);

    }

    /**
     * Builds and shows the options popup anchored on the row's title, and does nothing when
     * context is null. The menu entry at index 3 or at index 4 is made visible, depending on
     * whether streamId is a favourite. The menu resource must therefore keep those entries at
     * those positions.
     */
    final void showOptionsMenu(final MovieViewHolder holder, final int streamId, final String catID, final String name, final String streamType, final String image, final String extension) {


        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.titleText);
            popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            Boolean isFav=false;
            // show either the "unfavourite" or the "favourite" entry
            if(favoriteDb.isFavourite(streamId)){

                popupMenu.getMenu().getItem(3).setVisible(true);
            }
            else{
                popupMenu.getMenu().getItem(4).setVisible(true);
            }
            // The listener keeps the popup so it can dismiss it, and the holder so it can change
            // the heart icon and read the row position.
            popupMenu.setOnMenuItemClickListener(new MovieMenuItemClickListener2(this, streamId, extension, popupMenu, holder, name,streamType,image));

            popupMenu.show();


        }
    }

    public MovieViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new MovieViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment, parent, false));
    }



    public void bindItem(@NonNull MovieViewHolder holder, final int position) {
        // A null name is shown as an empty title.
        holder.titleText.setText(items.get(position).getName() != null ? items.get(position).getName() : "");
        // There are three poster cases: a non-empty icon URL is loaded through Picasso, while an
        // empty or null URL shows the placeholder directly.
        if(items.get(position).getStreamIcon()!=null)
        {
            if(!items.get(position).getStreamIcon().equalsIgnoreCase(""))
            {
                try
                {
                    // Picasso scales the image to 120 by 160 pixels and shows the placeholder both
                    // while loading and when the load fails.
                    Picasso.with(context).load(items.get(position).getStreamIcon()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.posterImage);
                }
                catch (Exception e)
                {
                    // An exception thrown while setting up the load is shown to the user as a
                    // toast of the exception text.
                    Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }

        }
        else
        {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        // A new listener is made on each bind. It keeps the holder, not the position, and reads
        // the position only when clicked.
        holder.outerLayout.setOnClickListener(new MovieItemClickListener(this,holder));

         Boolean isFay=false;
         // This uses the position argument. It does a database lookup for every bind.
         if(favoriteDb.isFavourite(items.get(position).getStreamId()))
         {
             holder.favoriteIcon.setVisibility(View.VISIBLE);
         }
        else{
            holder.favoriteIcon.setVisibility(View.GONE);
         }
        holder.outerLayout.setOnLongClickListener(new MovieItemLongClickListener(this,holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MovieViewHolder) holder, position);
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
    /**
     * Finds its row views once, at creation, and implements the animator library's add and remove
     * hooks. The outer adapter reads the private view fields directly, which Java permits for
     * nested classes.
     */
    class MovieViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private ImageView posterImage;
        private TextView titleText;
        private CardView card;
        private LinearLayout outerLayout;

        ImageView favoriteIcon;


        MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon=itemView.findViewById(R.id.iv_heart);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }


        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Starts an added row 30% of its height above its place and fully transparent; for
            // example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Slides the row back to its place and fades it in over 300 ms. The listener tells the
            // animator when the animation ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1)
                    .setDuration(300).setListener(listener).start();
        }

        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener) {
            // Removal reverses the add animation, moving the row up by 30% of its height and
            // fading it out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(listener).start();
        }
    }

}
