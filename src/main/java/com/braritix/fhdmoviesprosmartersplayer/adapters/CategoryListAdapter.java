/*
 * Shows a list of category names in a RecyclerView, one inflated row per string.
 * onCreateViewHolder and onBindViewHolder hand off to createCategoryViewHolder and bindCategory.
 * bindCategory fills the title, blanks the count and attaches a CategoryClickListener4. That
 * listener reads categories and context straight from this adapter, which is why those two fields
 * are package-visible.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, with no copy made. Listeners index into it with positions fixed at bind
     * time.
     */
    ArrayList<String> categories;
    Context context;
    private MoviesDatabase store;

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        RelativeLayout container;
        TextView titleView;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.rl_outter);

        }
    }

    public CategoryListAdapter(ArrayList<String> categories, Context context) {
        this.categories = categories;
        this.context = context;
        store = new MoviesDatabase(context);

    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires, parent, false);

        return new CategoryViewHolder(view);
    }

    public void bindCategory(@NonNull CategoryViewHolder holder, int position) {

        holder.titleView.setText(categories.get(position));
        // The count is cleared on every bind, so a reused row keeps no earlier text.
        holder.countView.setText("");
        // A new listener is made on each bind. It replaces the one left from the row's previous
        // position.
        holder.container.setOnClickListener(new CategoryClickListener4(this, position));
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        bindCategory((CategoryViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createCategoryViewHolder(viewGroup, viewType);
    }
}
