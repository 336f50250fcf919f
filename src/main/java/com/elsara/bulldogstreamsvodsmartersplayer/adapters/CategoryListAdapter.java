/*
 * Shows a list of category name strings in a RecyclerView, one row per string. RecyclerView gets
 * each row from onCreateViewHolder, which inflateHolder builds. It then fills the row through
 * onBindViewHolder, which hands off to bindHolder to set the title and attach a
 * SeasonClickListener that carries the row's position. The list passed to the constructor is
 * stored, not copied, and is read by position and size, so changes to it need a notify call before
 * the view shows them.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.database.MovieDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter {
    ArrayList<String> categoryNames;
    Context context;
    private MovieDatabaseHelper store;

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        RelativeLayout container;
        TextView titleView;

        /**
         * Looks up the row's count, title and click-target views once, so binding does not search
         * the view tree again.
         */
        CategoryViewHolder(@NonNull View view) {
            super(view);
            this.countView =  view.findViewById(R.id.tv_count);
            this.titleView =  view.findViewById(R.id.tv_title);
            this.container =  view.findViewById(R.id.rl_outter);
        }
    }

    public CategoryListAdapter(ArrayList<String> categoryNames, Context context) {
        this.categoryNames = categoryNames;
        this.context = context;
        this.store = new MovieDatabaseHelper(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup, viewType);
    }

    @NonNull
    public CategoryViewHolder inflateHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder this adapter creates comes from inflateHolder.
        bindHolder((CategoryViewHolder) viewHolder, position);
    }

    public void bindHolder(@NonNull CategoryViewHolder categoryViewHolder, int position) {
        categoryViewHolder.titleView.setText(this.categoryNames.get(position));
        // The count is always set to empty, which also clears any text left on a recycled row. The
        // click listener is replaced on every bind and keeps the position from bind time, not from
        // click time.
        categoryViewHolder.countView.setText("");
        categoryViewHolder.container.setOnClickListener(new SeasonClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.categoryNames.size();
    }
}
