/*
 * Shows a list of category names as RecyclerView rows, each row titled from the items list and
 * given an empty count label. onCreateViewHolder and onBindViewHolder only cast and forward to
 * typed helpers that inflate the row layout and fill it. Each bind attaches a
 * CategoryClickListener5 that holds this adapter and the row position, and that listener reads
 * items and context from the adapter when tapped, so both fields must stay set for as long as rows
 * can be clicked.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;

import java.util.ArrayList;

public class CategoryAdapter2 extends RecyclerView.Adapter {
 ArrayList<String> items;
 Context context;
 private MovieDatabase dbHelper;

  public CategoryAdapter2(ArrayList<String> items, Context context) {
   this.items=items;
   this.context=context;
   dbHelper=new MovieDatabase(context);
  }

  class CategoryViewHolder extends RecyclerView.ViewHolder{
    TextView titleView, countView;
    RelativeLayout outerLayout;
    CategoryViewHolder(@NonNull View itemView) {
      super(itemView);
     countView = itemView.findViewById(R.id.tv_count);
     titleView = itemView.findViewById(R.id.tv_title);
      outerLayout = itemView.findViewById(R.id.rl_outter);
    }
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @NonNull
  public CategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.custom_movie_catagires, parent, false);
    return new CategoryViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    CategoryViewHolder vh = (CategoryViewHolder) holder;
    bindViewHolder(vh, position);
  }

  public void bindViewHolder(@NonNull CategoryViewHolder holder, int position) {


    // items must be non-null and hold an entry at position, and the string is shown unchanged.
    holder.titleView.setText(items.get(position));


    // The count is cleared on every bind, so a recycled row never keeps text from an earlier item.
    holder.countView.setText("");



    // A new listener is attached on every bind, replacing the one left from the row's previous
    // item.
    holder.outerLayout.setOnClickListener(new CategoryClickListener5(this,position));


  }

  @Override
  public int getItemCount() {
    return items.size();

  }
}
