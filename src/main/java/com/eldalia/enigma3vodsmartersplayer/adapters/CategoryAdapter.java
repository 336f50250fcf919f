/*
 * Shows a list of category names in a RecyclerView, one inflated row per string, with an empty
 * count label and a click listener that gets the adapter and the row's position. The RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which pass the work on to createHolder and
 * bindHolder. The constructor keeps the caller's list by reference, so changes to it appear only
 * after the adapter is notified.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    ArrayList<String> categories;
    Context context;
    private MovieDatabase categoryStore;

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        TextView countView, titleView;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_outter);
        }
    }

    public CategoryAdapter(ArrayList<String> categories, Context context) {
        this.categories = categories;
        this.context = context;
        this.categoryStore=new MovieDatabase(context);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, parent, false);
        return new CategoryViewHolder(view);
    }

    public void bindHolder(@NonNull final CategoryViewHolder holder, final int position) {

        // The title comes straight from the list, so position must be below getItemCount.
        holder.titleView.setText(categories.get(position));
        // Cleared on every bind so a recycled row never shows a count left over from another row.
        holder.countView.setText("");


        //region onItemClick
        holder.container.setOnClickListener(new SeasonClickListener(CategoryAdapter.this, position));
        //endregion onItemClick
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder rows.
        bindHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
