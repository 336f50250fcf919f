/*
 * Lists season names as plain strings through a raw RecyclerView.Adapter. onCreateViewHolder and
 * onBindViewHolder only delegate to createHolder and bindHolder, which work on the typed
 * CategoryViewHolder. Each bind sets the title, blanks the count and attaches a new
 * SeasonClickListener. That listener reads this adapter's context and items fields when the row is
 * tapped.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

/**
 * Lists plain string names; a tap opens the season sub-category screen for that name.
 */
public class SeasonListAdapter extends RecyclerView.Adapter {
   /**
    * context and items are package-private because SeasonClickListener reads them directly.
    */
   Context context;
   ArrayList<String> items;
   private MovieDatabase favoritesDb;

   public SeasonListAdapter(ArrayList<String> items, Context context) {
      this.items = items;
      this.context = context;
      // The database is opened in the constructor.
      this.favoritesDb = new MovieDatabase(context);
   }

   @NonNull
   public SeasonListAdapter.CategoryViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
      // This is the only holder type created, which is what makes the cast in onBindViewHolder
      // hold.
      return new SeasonListAdapter.CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, parent, false));
   }

   /**
    * The count text is always cleared, so a recycled row never shows a stale count.
    */
   public void bindHolder(@NonNull SeasonListAdapter.CategoryViewHolder holder, int position) {
      holder.titleText.setText(this.items.get(position));
      holder.countText.setText("");
      // A new click listener is made on every bind, so it holds the position of the current
      // binding.
      holder.outerLayout.setOnClickListener(new SeasonClickListener(this, position));
   }

   @Override
   public int getItemCount() {
      // The list must not be null, or this throws when the view first asks for its size.
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The cast relies on onCreateViewHolder always returning a CategoryViewHolder through
      // createHolder.
      this.bindHolder((SeasonListAdapter.CategoryViewHolder)holder, position);
   }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }

   /**
    * Views are looked up once per holder. If custom_movie_catagires lacks tv_count, tv_title or
    * rl_outter, findViewById returns null and bindHolder throws.
    */
   class CategoryViewHolder extends RecyclerView.ViewHolder {
      TextView countText;
      TextView titleText;
      RelativeLayout outerLayout;

      CategoryViewHolder(@NonNull View view) {
         super(view);
         this.countText = (TextView)view.findViewById(R.id.tv_count);
         this.titleText = (TextView)view.findViewById(R.id.tv_title);
         this.outerLayout = (RelativeLayout)view.findViewById(R.id.rl_outter);
      }
   }
}
