/*
 * Shows season names as rows of custom_movie_catagires, each with the name as its title and an
 * empty count, and sends a tap to SeasonClickListener. The framework callbacks onCreateViewHolder
 * and onBindViewHolder only forward to createCategoryViewHolder and bindCategory. categories and
 * context are package-level because the click listener reads them directly.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;

import java.util.ArrayList;

/**
 * List of plain category names. A tap opens SessonSubCatActivity for the tapped name. The
 * dataHelper is created here but not read in this class.
 */
public class SeasonListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is shown by reference. Adding or removing names needs a notify call on the
     * adapter before it appears.
     */
    ArrayList<String> categories;
    Context context;
    private MovieDatabaseHelper dataHelper;

    public SeasonListAdapter(ArrayList<String> arrayList, Context context) {
        this.categories = arrayList;
        this.context = context;
        this.dataHelper = new MovieDatabaseHelper(context);
    }

    @NonNull
    public CategoryViewHolder createCategoryViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_movie_catagires, viewGroup, false));
    }

    /**
     * The count field is always blanked, since no count is computed for these rows.
     */
    public void bindCategory(@NonNull CategoryViewHolder categoryViewHolder, int position) {
        // An index past the end of categories throws here, so the count from getItemCount must
        // match the list.
        categoryViewHolder.titleView.setText(this.categories.get(position));
        categoryViewHolder.countView.setText("");
        // Captures the bind-time index, so taps use this position even if the list shifts later.
        categoryViewHolder.outerLayout.setOnClickListener(new SeasonClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns a CategoryViewHolder.
        bindCategory((CategoryViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createCategoryViewHolder(viewGroup, viewType);
    }

    /**
     * Looks up the count, title and outer layout once for each inflated row, so binding only sets
     * text and a listener.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView countView;
        RelativeLayout outerLayout;
        TextView titleView;

        CategoryViewHolder(@NonNull View view) {
            super(view);
            this.countView = view.findViewById(R.id.tv_count);
            this.titleView = view.findViewById(R.id.tv_title);
            this.outerLayout = view.findViewById(R.id.rl_outter);
        }
    }
}
