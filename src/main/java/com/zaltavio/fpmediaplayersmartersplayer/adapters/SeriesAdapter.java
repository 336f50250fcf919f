/*
 * Shows series as poster cards, each with a name, a cover image and a heart that appears when the
 * series is marked as a favourite. Binding loads the cover with Picasso and asks
 * SeriesFavouritesDbHelper whether the series id is a favourite. Tapping a card passes this
 * adapter and the bound position to a RelatedSeriesClickListener. The constructor stores the
 * activity and source and creates both database helpers.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;
import com.zaltavio.fpmediaplayersmartersplayer.activities.SeriesDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<SeriesItem2> items;
    private SeriesDatabaseHelper dbHelper;
    private ArrayList<SeriesItem2> filteredItems;
    SeriesDetailActivity activity;
    /**
     * It is queried once for each bind, so the heart reflects the favourites table as it is at
     * bind time.
     */
    private SeriesFavouritesDbHelper favoritesDb;
    String source;

    public SeriesAdapter(Context context, ArrayList<SeriesItem2> items, SeriesDetailActivity activity, String source) {
        this.context = context;
        this.items = items;
        dbHelper = new SeriesDatabaseHelper(context);
        this.activity = activity;
        this.source = source;

        favoritesDb = new SeriesFavouritesDbHelper(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, viewGroup, false);

        return new SeriesViewHolder(view);
    }

    /**
     * A null name is shown as "Movie".
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ((SeriesViewHolder) viewHolder).title.setText((items.get(i).getName() != null) ? items.get(i).getName() : "Movie");

        // A null or empty cover URL shows the placeholder; otherwise Picasso loads it at 120×160
        // and shows the placeholder while loading and on a load error.
        String posterUrl = items.get(i).getCover();

        if (posterUrl != null) {
            if (!items.get(i).getCover().equalsIgnoreCase("")) {
                try {
                    Picasso.with(context).load(items.get(i).getCover()).resize(120, 160).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(((SeriesViewHolder) viewHolder).image);
                } catch (Exception ex) {
                    // Only exceptions thrown while the request is being set up reach this catch;
                    // they are shown as a toast.
                    Toast.makeText(context, "" + ex, Toast.LENGTH_SHORT).show();
                }
            } else {
                ((SeriesViewHolder) viewHolder).image.setImageResource(R.drawable.movie_placeholder);
            }
        } else {
            ((SeriesViewHolder) viewHolder).image.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The heart's visibility follows the favourite lookup.
        Boolean isFavourite = false;

        // Uses the bound index i, since getAdapterPosition is -1 for a holder not yet laid out.
        isFavourite = favoritesDb.isSeriesFavourite(items.get(i).getSeriesId());


        // A null result is treated as not a favourite, so the heart is hidden rather than an
        // unboxing exception being thrown.
        if (isFavourite != null && isFavourite) {
            ((SeriesViewHolder) viewHolder).heart.setVisibility(View.VISIBLE);
        } else {
            ((SeriesViewHolder) viewHolder).heart.setVisibility(View.GONE);
        }

        ((SeriesViewHolder) viewHolder).card.setOnClickListener(new RelatedSeriesClickListener(this, i));

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the card's views once per holder; the heart view is shown or hidden on each bind.
     */
    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;
        private LinearLayout card;
        private ImageView heart;

        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            card = itemView.findViewById(R.id.card_movie_sub_cat);
            heart = itemView.findViewById(R.id.iv_heart);

        }
    }
}
