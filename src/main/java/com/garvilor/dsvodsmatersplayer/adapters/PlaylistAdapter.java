/*
 * Lists playlist categories as text rows in a RecyclerView. Each bound row gets two listeners, on
 * the title and on the outer layout, and both call DialogHelper.addToPlaylist with the row's
 * category and the dialog given at construction, so tapping either area does the same. The item
 * count follows the size of the caller's list.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.database.PlaylistDbHelper;
import com.garvilor.dsvodsmatersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

    Context context;
    /**
     * Held by reference, not copied; the click listeners read it through this package-private
     * field, so changes by the caller show up on the next bind or click.
     */
    ArrayList<VodCategory> items;
    Dialog dialog;
    private PlaylistDbHelper dbHelper;

    public PlaylistAdapter(Context context, ArrayList<VodCategory> items, Dialog dialog) {
        this.context = context;
        this.items = items;
        this.dialog = dialog;
        dbHelper = new PlaylistDbHelper(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PlaylistAdapter.PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row's root layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);
        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder playlistViewHolder, int position) {
        playlistViewHolder.titleText.setText(items.get(position).getCategoryName());
        // Both listeners take the holder rather than the position, so they resolve the row's
        // current position when clicked.
        playlistViewHolder.titleText.setOnClickListener(new PlaylistItemClickListener(this, playlistViewHolder));
        playlistViewHolder.outerLayout.setOnClickListener(new PlayClickListener(this, playlistViewHolder));
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        private LinearLayout outerLayout;

        public PlaylistViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            outerLayout = itemView.findViewById(R.id.ll_outer);

        }
    }

}
