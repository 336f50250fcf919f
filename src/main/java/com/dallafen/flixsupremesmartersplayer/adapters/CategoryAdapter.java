/*
 * Shows a list of season names as rows in a RecyclerView and opens a season screen when a row is
 * tapped. onCreateViewHolder and onBindViewHolder delegate to typed helpers that inflate the row
 * layout and fill it. Each bind attaches a CategoryClickListener2 holding the adapter and the
 * row's position, and that listener reads the adapter's context and items fields to build its
 * intent. The items list is the caller's own list, kept as passed, so callers must notify the
 * adapter after changing it.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<String> items;

    public CategoryAdapter(ArrayList<String> itemList, Context ctx) {
        this.items = itemList;
        this.context = ctx;
        this.seriesDatabase = new MovieDatabaseHelper(ctx);
    }

    /**
     * Sets the row title from the string at this position and blanks the count label, so a
     * recycled row never keeps count text from an earlier bind.
     */
    public void bindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.titleView.setText(this.items.get(position));
        TextView textView = holder.countView;
        textView.setText("");
        holder.container.setOnClickListener(new CategoryClickListener2(this, position));
    }

    /**
     * Inflates custom_movie_catagires against the parent with attachToRoot false, so the row picks
     * up the parent's layout params while RecyclerView attaches it itself.
     */
    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    private MovieDatabaseHelper seriesDatabase;
    /**
     * Caches the three child views found by id in the inflated row; findViewById returns null for
     * any of tv_count, tv_title or rl_outter the layout lacks.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        TextView titleView;
        RelativeLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.countView = itemView.findViewById(R.id.tv_count);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.container = itemView.findViewById(R.id.rl_outter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }
}
