/*
 * Lists playlists inside a picker dialog. Each row shows a playlist name. Tapping either the name
 * or the row's outer layout passes that playlist's name and id, together with the dialog, to the
 * shared add-to-playlist routine.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.database.PlaylistDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.LiveCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistDialogAdapter extends RecyclerView.Adapter{
    Context context;
    ArrayList<LiveCategory> playlists;
    Dialog dialog;
    private PlaylistDatabase playlistDb;
    /**
     * The dialog is held so the row listeners can pass it on to the add routine.
     */
    public PlaylistDialogAdapter(Context context, ArrayList<LiveCategory> playlists, Dialog dialog){
        this.context =context;
        this.playlists = playlists;
        this.dialog = dialog;
        playlistDb = new PlaylistDatabase(context);
    }
    /**
     * The holder class that
     * keeps the reference of the
     * views
     */
    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        private LinearLayout outerLayout;
        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place holders are created.
        bindHolder((PlaylistViewHolder)holder, position);
    }

    public void bindHolder(@NonNull PlaylistViewHolder holder, final int position){
        holder.title.setText(playlists.get(position).getCategoryName());
        // The title and the outer layout get listeners that do the same thing, so a tap on either
        // part of the row gives the same result.
        holder.title.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outerLayout.setOnClickListener(new PlaylistItemAltClickListener(this, holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup parent, int viewType){
        // Inflated with no parent, so layout attributes on the root of the row layout are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }
}
