/*
 * Lists playlists (CategoryEntry rows) by name in a RecyclerView. Each row gets two listeners, one
 * on the title and one on the outer layout. Both call PlaylistDialogHelper.addItemToPlaylist with
 * that playlist's name and id, plus the Dialog given to this adapter. The context, playlists and
 * dialog fields stay package-visible so those listeners can read them.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.database.PlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.e.CategoryEntry;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<CategoryEntry> playlists;
    private PlaylistDbHelper playlistDb;
    /**
     * Passed unchanged to addItemToPlaylist on every tap.
     */
    Dialog dialog;


    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        private LinearLayout outerLayout;

        public PlaylistViewHolder(@NonNull View view) {
            super(view);

            title = view.findViewById(R.id.tv_title);
            outerLayout = view.findViewById(R.id.ll_outer);
        }
    }

    public PlaylistAdapter(Context context, ArrayList<CategoryEntry> playlists, Dialog dialog){
        this.context = context;
        this.playlists = playlists;
        this.dialog = dialog;
        playlistDb = new PlaylistDbHelper(context);
    }

    @NonNull
    public PlaylistViewHolder createPlaylistViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so no parent layout params are generated here; RecyclerView
        // supplies its own when it attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);

        return new PlaylistViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPlaylistViewHolder(parent, viewType);
    }

    public void bindPlaylistViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        holder.title.setText(playlists.get(position).getCategoryName());
        // The title and the surrounding layout get separate but identical listeners, so a tap on
        // either one adds the item to this playlist.
        holder.title.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outerLayout.setOnClickListener(new PlaylistOuterClickListener(this, holder));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PlaylistViewHolder.
        bindPlaylistViewHolder((PlaylistViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }
}
