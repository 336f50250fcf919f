/*
 * Lists saved playlists, given as VodCategory items, inside a dialog so the user can pick one.
 * Each row shows the playlist name, and tapping either the title or the whole row passes that
 * playlist's name and id, together with the dialog given to the constructor, to
 * PlaylistHelper.addToPlaylist. The framework callbacks onCreateViewHolder and onBindViewHolder
 * only forward to the typed create and bind methods.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.PlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.VodCategory;

import java.util.ArrayList;

//Adapter to show the list of playlists in a dialog

public class PlaylistAdapter extends RecyclerView.Adapter {
    /**
     * Handed to addToPlaylist by the row listeners, so the helper receives the dialog that hosts
     * this list.
     */
    Dialog dialog;
    Context context;
    ArrayList<VodCategory> items;
    private PlaylistDatabase favoritesDb;

    public PlaylistAdapter(Context context, ArrayList<VodCategory> cateItem, Dialog dialog) {
        this.context = context;
        this.items = cateItem;
        this.dialog = dialog;
        favoritesDb = new PlaylistDatabase(context);
    }

    @NonNull
    public PlaylistViewHolder createPlaylistViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params declared on the row's root are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }

    public void bindViewHolder(@NonNull PlaylistViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getCategoryName());
        // Two listeners with the same action cover taps on the title text and on the surrounding
        // layout; each reads the holder's current adapter position only when clicked.
        holder.titleView.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outerLayout.setOnClickListener(new PlaylistOuterClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        private LinearLayout outerLayout;

        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlaylistViewHolder
        // instances.
        bindViewHolder((PlaylistViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPlaylistViewHolder(parent, viewType);
    }
}
