/*
 * Shows a list of category name strings in a RecyclerView, one inflated row per string. The
 * framework's onCreateViewHolder and onBindViewHolder only forward to createCategoryViewHolder and
 * bindViewHolder, and the row count is the size of the list.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;

import java.util.ArrayList;

public class CategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * The adapter keeps this list reference rather than a copy, so changes the caller makes to it
     * show on screen only after the adapter is notified.
     */
    ArrayList<String> items;
    Context context;
    private MovieDatabaseHelper database;

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        TextView titleView;
        RelativeLayout outerLayout;

        CategoryViewHolder(@NonNull View view) {
            super(view);
            countView = (TextView) view.findViewById(R.id.tv_count);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            outerLayout = (RelativeLayout) view.findViewById(R.id.rl_outter);

        }
    }

    public CategoryAdapter2(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
        database = new MovieDatabaseHelper(context);
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    public void bindViewHolder(@NonNull CategoryViewHolder vh, int position) {
        vh.titleView.setText(items.get(position));
        // The count text is cleared on every bind, so a recycled row never keeps text left from an
        // earlier category.
        vh.countView.setText("");
        // A new listener is made on each bind and keeps the position captured now, not the holder,
        // so it acts on that index even if the items shift without a rebind.
        vh.outerLayout.setOnClickListener(new SeasonClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns CategoryViewHolder
        // instances.
        bindViewHolder((CategoryViewHolder) viewHolder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createCategoryViewHolder(viewGroup, i);
    }
}
