/*
 * Shows a list of category name strings in a RecyclerView, one inflated row per string, and opens
 * the next screen when a row is tapped. The framework's onCreateViewHolder and onBindViewHolder
 * pass straight to the typed createCategoryViewHolder and bindViewHolder. Each bound row gets a
 * CategoryClickListener4 holding this adapter and the row position, which reads the name and
 * context back from this adapter's package-visible fields on click.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, held by reference; its size is the item count and CategoryClickListener4
     * reads the clicked name from it.
     */
    ArrayList<String> categories;
    Context context;
    private MovieDatabase categoryStore;

    public CategoryAdapter(ArrayList<String> categoryList, Context context) {
        this.categories = categoryList;
        this.context = context;
        categoryStore = new MovieDatabase(context);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView countView;
        TextView titleView;
        RelativeLayout container;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.rl_outter);
        }
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, parent, false);
        return new CategoryViewHolder(mView);
    }

    public void bindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.titleView.setText(categories.get(position));
        // The count text is cleared on every bind, so a reused row never keeps text set on an
        // earlier row.
        holder.countView.setText("");

        holder.container.setOnClickListener(new CategoryClickListener4(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder rows.
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

}
