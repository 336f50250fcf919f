/*
 * Adapter over a list of plain strings: onCreateViewHolder and onBindViewHolder hand off to
 * createHolder and bindHolder. Each row shows its string as the title, an empty count, and a
 * SeasonClickListener that opens the season screen with that string. The list is kept by reference
 * and is read directly by the listener through the package-private fields.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;

import java.util.ArrayList;

/**
 * Lists category names; each row opens the season screen for that name.
 */
public class SeasonListAdapter
        extends RecyclerView.Adapter{
    /**
     * Shared with SeasonClickListener, which reads it at click time using the position given at
     * bind.
     */
    ArrayList<String> categories;
    Context context;
    private MovieDatabase store;

    public SeasonListAdapter(ArrayList<String> categories, Context context) {
        this.categories = categories;
        this.context = context;
        // The database is created with the adapter's context for the adapter's lifetime.
        this.store = new MovieDatabase(context);
    }

    @NonNull
    public CategoryViewHolder createHolder(@NonNull ViewGroup parent, int position) {
        // Every row inflates custom_movie_catagires without attaching it to the parent, so
        // RecyclerView can add the row itself.
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_movie_catagires,parent,false));
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return categories.size();
    }

    public void bindHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.titleView.setText(categories.get(position));

        // The count label is always cleared, so a recycled row never shows a previous row's text.
        holder.countView.setText("");

        // A new listener is attached on every bind, carrying the position of this bind.
        holder.outerLayout.setOnClickListener(new SeasonClickListener(this, position));
    }


    /**
     * Looks up the count, title and outer layout once when the row is created; the casts require
     * those ids to have those view types in the layout.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        RelativeLayout outerLayout;
        TextView titleView;

        CategoryViewHolder(@NonNull View view) {
            super(view);
            this.countView = (TextView) view.findViewById(R.id.tv_count);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.outerLayout = (RelativeLayout) view.findViewById(R.id.rl_outter);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder
        // instances.
        bindHolder((CategoryViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return createHolder(parent, position);
    }
}
