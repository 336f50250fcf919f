/*
 * Lists saved playlists inside an add-to-playlist dialog. Tapping a row's title or its outer
 * layout calls PlaylistDialogs.addToPlaylist with that playlist's name and id plus the hosting
 * dialog. Both click paths make the same call, so either area of the row adds the item.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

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
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryInfo;

import java.util.ArrayList;

public class PlaylistDialogAdapter extends RecyclerView.Adapter<PlaylistDialogAdapter.PlaylistViewHolder> {

    ArrayList<CategoryInfo> playlists;
    Context context;
    private PlaylistDatabaseHelper database;
    Dialog dialog;

    public PlaylistDialogAdapter(Context context, ArrayList<CategoryInfo> playlists, Dialog dialog) {
        this.context = context;
        this.playlists = playlists;
        this.dialog = dialog;
        database = new PlaylistDatabaseHelper(context);
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with a null root, so the root element's layout parameters are not applied and
        // RecyclerView supplies default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        holder.titleView.setText(playlists.get(position).getCategoryName());
        // Both listeners receive the holder rather than the index and read the adapter position
        // when clicked, so they follow the row if the list changes.
        holder.titleView.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.outerLayout.setOnClickListener(new PlaylistItemSelectListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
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
}
