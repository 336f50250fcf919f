/*
 * Lists playlists, held as SeriesCategory entries with a name and an id, inside a dialog. Tapping
 * a row's title or its container calls PlayerHelper.addToPlaylist with that playlist's name, id
 * and the dialog. The listener classes read context, playlists and dialog from this adapter's
 * package fields when clicked.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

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
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistDatabase;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter{

    Context context;
    ArrayList<SeriesCategory> playlists;
    private PlaylistDatabase playlistDb;

    /**
     * Not used by this adapter itself. It is passed through to PlayerHelper.addToPlaylist by both
     * click listeners.
     */
    Dialog dialog;


    public PlaylistAdapter(Context ctx,ArrayList<SeriesCategory> playlists,Dialog dialog){
        context = ctx;
        this.playlists = playlists;
        this.dialog = dialog;
        playlistDb = new PlaylistDatabase(ctx);
    }

    @NonNull
    public PlaylistViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with a null root means the layout root's layout_* attributes are not applied
        // from a parent.
        View view = mInflater.inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }

    public void bindHolder(@NonNull PlaylistViewHolder holder, int position) {
        holder.title.setText(playlists.get(position).getCategoryName());
        // Title and container get listeners that make the same call, so a tap on either surface
        // does the same thing.
        holder.title.setOnClickListener(new PlaylistTitleClickListener(this,holder));
        holder.container.setOnClickListener(new PlaylistIconClickListener(this,holder));

    }
    @Override
    public int getItemCount() {
        return playlists.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PlaylistViewHolder instances.
        PlaylistViewHolder vh=(PlaylistViewHolder)holder;
        bindHolder(vh,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        private LinearLayout container;
        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.ll_outer);
        }

    }





}
