/*
 * Lists playlists, each a VodCategory, as rows inside a dialog supplied by the caller. The name
 * text and the row's outer layout each get a listener that hands the playlist's name and id,
 * together with that dialog, to PlaylistHelper.addToPlaylist. A tap on either part of the row
 * therefore has the same effect. The listeners receive the holder rather than the bound position
 * and read the adapter position when tapped.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabaseHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {
    ArrayList<VodCategory> playlists;
    Context context;
    private PlaylistDatabaseHelper playlistDb;
    /**
     * Passed unchanged to PlaylistHelper.addToPlaylist by both row listeners.
     */
    Dialog dialog;

    public PlaylistAdapter(Context context, ArrayList<VodCategory> playlists, Dialog dialog) {
        this.context = context;
        this.playlists = playlists;
        this.dialog = dialog;
        playlistDb = new PlaylistDatabaseHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindPlaylist((PlaylistViewHolder) viewHolder, position);
    }

    @NonNull
    public PlaylistViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }

    public void bindPlaylist(@NonNull PlaylistViewHolder holder, int position) {
        holder.nameView.setText(playlists.get(position).getCategoryName());
        // New listeners on each bind, because holders are reused for other playlists while
        // scrolling.
        holder.nameView.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outerLayout.setOnClickListener(new PlaylistAddClickListener(this, holder));

    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }


    public class PlaylistViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameView;
        private LinearLayout outerLayout;
        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }


}
