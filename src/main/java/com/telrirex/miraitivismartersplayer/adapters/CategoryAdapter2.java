/*
 * Shows a list of strings as RecyclerView rows, setting each row's title from the list and
 * clearing its count text. The framework's onCreateViewHolder and onBindViewHolder pass their work
 * to createHolder and bindHolder, which inflate the row layout and fill its cached views. Each
 * bind also attaches a click listener that carries this adapter and the row's position.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder has to cast; the cast holds only
 * because onCreateViewHolder returns a CategoryViewHolder for every view type.
 */
public class CategoryAdapter2 extends RecyclerView.Adapter {

    /**
     * Held by reference and read again on every getItemCount and bind, so a change to the list
     * shows only after a notify call.
     */
    ArrayList<String> items;
    Context context;
    private MovieDatabase favourites;

    public CategoryAdapter2(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
        this.favourites = new MovieDatabase(context);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, viewGroup, false));
    }

    public void bindHolder(@NonNull CategoryViewHolder viewHolder, int position) {
        viewHolder.title.setText(this.items.get(position));
        // The count is cleared on every bind so that a recycled holder does not keep text from the
        // row it showed before.
        viewHolder.count.setText("");
        // The position is fixed when the row is bound, so the listener keeps that index until the
        // row is bound again.
        viewHolder.container.setOnClickListener(new SeasonClickListener(this, position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((CategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binding does not repeat
     * findViewById.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView count;
        RelativeLayout container;
        TextView title;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.count = (TextView) itemView.findViewById(R.id.tv_count);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.container = (RelativeLayout) itemView.findViewById(R.id.rl_outter);
        }
    }
}
