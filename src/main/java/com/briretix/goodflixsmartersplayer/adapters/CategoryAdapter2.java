/*
 * Shows a list of category name strings in a RecyclerView, one inflated row per name, and sends a
 * tap on a row to the season sub-category screen. onCreateViewHolder and onBindViewHolder only
 * forward to the typed createCategoryViewHolder and bindCategory. They cast the holder because the
 * class extends the raw Adapter type. Each bind installs a fresh CategoryClickListener4 holding
 * the row index, so a recycled row loses its earlier listener.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;

import java.util.ArrayList;

public class CategoryAdapter2 extends RecyclerView.Adapter {

    /**
     * Shared with CategoryClickListener4, which reads the name at the clicked index; its size is
     * the item count.
     */
    ArrayList<String> items;
    Context context;
    private MovieDatabase favoritesStore;

    public CategoryAdapter2(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
        favoritesStore = new MovieDatabase(context);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        TextView titleView;
        RelativeLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.countView = (TextView) itemView.findViewById(R.id.tv_count);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            outerLayout = (RelativeLayout) itemView.findViewById(R.id.rl_outter);
        }
    }
    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, parent, false);
        return new CategoryViewHolder(inflate);
    }


    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {
        holder.titleView.setText(items.get(position));
        // The count view is always blanked, so a recycled row never shows text left from an
        // earlier bind.
        holder.countView.setText("");
        holder.outerLayout.setOnClickListener(new CategoryClickListener4(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindCategory((CategoryViewHolder) holder, position);
    }

    @Override
    @NonNull

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createCategoryViewHolder(parent, viewType);
    }
}
