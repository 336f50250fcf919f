/*
 * Shows a list of LiveStream movies as RecyclerView cards with a title, a poster and a heart that
 * marks favourites. bindHolder fills each card and attaches a MovieCardClickListener for taps and
 * a MovieCardLongClickListener that opens showPopupMenu, whose choices MovieCardMenuListener
 * handles. Those listeners hold the view holder, not a position, and reach the package-visible
 * items, context and FavouritesDatabase directly. The view holder also runs its own add and remove
 * animations.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder;

public class MovieSubCategoryAdapter extends RecyclerView.Adapter{
    Context context;
    ArrayList<LiveStream> items;
    /**
     * Created once per adapter and shared by binding, the popup menu and MovieCardMenuListener for
     * every favourite lookup and change.
     */
    FavouritesDatabase favoritesDb;

    public MovieSubCategoryAdapter(ArrayList<LiveStream> items, Context context){
        this.items=items;
        this.context=context;
        favoritesDb = new FavouritesDatabase(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        bindHolder((SubCategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @NonNull
    public SubCategoryViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType){
        View v= LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category_fragment,parent,false);
        return new SubCategoryViewHolder(v);
    }

    /**
     * Falls back in order: a null name becomes empty text, a null or empty icon URL shows the
     * placeholder drawable, and any other URL is loaded by Picasso.
     */
    public void bindHolder(@NonNull SubCategoryViewHolder holder, int position){
        if (items.get(position).getName() != null) {
            holder.title.setText(items.get(position).getName());
        } else {
            holder.title.setText("");
        }

        if (items.get(position).getStreamIcon() == null) {
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        } else {
            if(!items.get(position).getStreamIcon().equalsIgnoreCase("")) {
                try {
                    // Picasso scales the image to 120 by 160 pixels, with the placeholder shown
                    // while loading and on error; any exception thrown by this call becomes a
                    // toast of its text.
                    Picasso.with(context).load(items.get(position).getStreamIcon())
                            .resize(120, 160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.image);
                }catch (Exception ex){
                    Toast.makeText(context,ex+"",Toast.LENGTH_SHORT).show();
                }

            }else{
                holder.image.setImageResource(R.drawable.movie_placeholder);
            }

        }

        // Listeners are recreated on every bind; because they read the holder's adapter position
        // at event time, a card that shifts after binding still reports its current row.
        holder.outer.setOnClickListener(new MovieCardClickListener(this,holder));
        Boolean found = false;
        // Looked up by the bind position argument.
        found = favoritesDb.isFavourite(items.get(position).getStreamId());
        if (found)
            holder.heart.setVisibility(View.VISIBLE);
        else
            holder.heart.setVisibility(View.GONE);

        holder.outer.setOnLongClickListener(new MovieCardLongClickListener(this,holder));

    }

    /**
     * View holder that also supplies its own enter and exit animations through the AnimateViewHolder callbacks.
     */
    class SubCategoryViewHolder extends RecyclerView.ViewHolder implements AnimateViewHolder {
        private TextView title;
        private ImageView image;
        private CardView card;
        ImageView heart;
        private LinearLayout outer;

        SubCategoryViewHolder(@NonNull View itemView){
            super(itemView);
            image=itemView.findViewById(R.id.iv_image);
            title=itemView.findViewById(R.id.tv_title);
            card=itemView.findViewById(R.id.card_movie_sub_cat);
            heart=itemView.findViewById(R.id.iv_heart);
            outer = itemView.findViewById(R.id.ll_outer);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Example: with an item height of 200 px the card starts 60 px above its slot and
            // fully transparent.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener) {
            // Slides the card back into place while fading in over 300 ms.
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
            // The reverse of the add animation: moves up by 30 percent of the height and fades out
            // over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(animatorListener)
                    .start();
        }

    }

    /**
     * Does nothing when context is null; otherwise anchors the popup to the card's title and gives
     * the stream fields and the popup itself to a new MovieCardMenuListener.
     */
    final void showPopupMenu(final SubCategoryViewHolder holder, final int streamId, final String catid, final String title, final String streamtype, final String imagurl, final String containerExtension) {

        if (context != null) {

            PopupMenu popup = new PopupMenu(context, holder.title);
            popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);

            {
                // Which menu item is shown depends on whether the stream is already a favourite
                Boolean found = false;
                found = favoritesDb.isFavourite(streamId);
                // Index 3 is made visible when the stream is a favourite and index 4 otherwise;
                // these indices follow the item order in the menu resource.
                if (found)
                    popup.getMenu().getItem(3).setVisible(true);
                else
                    popup.getMenu().getItem(4).setVisible(true);
            }

            popup.setOnMenuItemClickListener(new MovieCardMenuListener(this,streamId,containerExtension,popup,holder,title,streamtype,imagurl));

            popup.show();
        }
    }
}
